/*
 * Exception bound to a WDObjet whose buildMessage turns a numeric error code into user text, using
 * MessageBundles templates picked from the static messages table. Codes 1000 to 1999 on an object
 * whose isObjetAPCode is true get a per-code template, mostly filled with the object's name as a
 * UIElement and its type name. Any other code, or an object that is not AP-code, falls back to a
 * generic template with the type name. The base message is empty, so the text exists only when
 * buildMessage is called.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.ui.UIElement;

public final class ObjectException extends WDException2
{
  private static final String[] messages = {
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode("")),
    toScrambled(decode(""))
  };

  private WDObjet wdObject = null;

  public ObjectException(WDObjet wdobjet)
  {
    super("");
    wdObject = wdobjet;
  }

  public final String buildMessage(int nErrorCode)
  {
    // Gives Log2 the condition wdObject != null together with messages[10]. This happens before
    // the null check below returns an empty string.
    Log2.logMessage(wdObject != null, messages[10]);

    if(wdObject == null)
    {
      return "";
    }

    if((nErrorCode >= 1000) && (nErrorCode < 2000))
    {
      // Within the range, an object that is not AP-code gets messages[6] with its type name and
      // the parameter text of messages[5], not a code-specific message.
      if(!wdObject.isObjetAPCode())
      {
        return MessageBundles.getFormattedMessage(messages[6], wdObject.getNomType(), MessageBundles.getParamMessage(messages[5], new String[0]));
      }
      
      // Every branch except 1000 casts wdObject to UIElement to read its name. Those codes
      // therefore expect a UI element; any other object throws ClassCastException.
      switch(nErrorCode)
      {
      
        case 1000 : 
        {
          return MessageBundles.getFormattedMessage(messages[11], wdObject.getString());
        }
        
      	// Codes 1001, 1007, 1010 and 1012 share template messages[9] and differ only in the
      	// parameter text they fetch: messages[17], [8], [4] and [19] respectively.
      	case 1001 : 
      	{
      		final String paramMessage = MessageBundles.getParamMessage(messages[17], new String[0]);
      		return MessageBundles.getFormattedMessage(messages[9], ((UIElement) wdObject).getName(), paramMessage);
      	}
        
        // Joins two separately formatted lines, the name line and then the type line, with a
        // newline.
        case 1004 :
        {
          return MessageBundles.getFormattedMessage(messages[14], ((UIElement) wdObject).getName()) + "\n" + MessageBundles.getFormattedMessage(messages[15], wdObject.getNomType());
        }
        
        case 1005 : 
        {
          return MessageBundles.getFormattedMessage(messages[16], ((UIElement) wdObject).getName());
        }
        
        case 1007 : 
        {
        	final String paramMessage = MessageBundles.getParamMessage(messages[8], new String[0]);
          return MessageBundles.getFormattedMessage(messages[9], ((UIElement) wdObject).getName(), paramMessage);
        }
        
        case 1008 : 
        {
          return MessageBundles.getFormattedMessage(messages[13], ((UIElement) wdObject).getName());
        }
        
        case 1010 : 
        {
        	final String paramMessage = MessageBundles.getParamMessage(messages[4], new String[0]);
        	return MessageBundles.getFormattedMessage(messages[9], ((UIElement) wdObject).getName(), paramMessage);
        }
        
        case 1016 : 
        {
          return MessageBundles.getFormattedMessage(messages[2], ((UIElement) wdObject).getName(), wdObject.getNomType());
        }
        
        case 1014 : 
        {
          return MessageBundles.getFormattedMessage(messages[3], ((UIElement) wdObject).getName(), wdObject.getNomType());
        }
        
        // These three codes all produce the same name-and-type message from messages[7].
        case 1011 : 
        case 1020 : 
        case 1019 : 
        {
          return MessageBundles.getFormattedMessage(messages[7], ((UIElement) wdObject).getName(), wdObject.getNomType());
        }
        
        case 1017 : 
        {
        	final String paramMessage = MessageBundles.getParamMessage(messages[0], new String[0]);
          return MessageBundles.getFormattedMessage(messages[1], ((UIElement) wdObject).getName(), paramMessage);
        }
        
        case 1018 : 
        {
          return MessageBundles.getFormattedMessage(messages[12], ((UIElement) wdObject).getName(), wdObject.getNomType());
        }
       
        case 1015 : 
        {
          return MessageBundles.getFormattedMessage(messages[18], ((UIElement) wdObject).getName(), wdObject.getNomType());
        }
        
        case 1012 : 
        {
        	final String paramMessage = MessageBundles.getParamMessage(messages[19], new String[0]);
          return MessageBundles.getFormattedMessage(messages[9], ((UIElement) wdObject).getName(), paramMessage);
        }
        // Any other code in the range, for example 1013, formats messages[9] with the element's
        // name and the text "1013" from NumberParser.intToString.
        default :
        {
          return MessageBundles.getFormattedMessage(messages[9], ((UIElement) wdObject).getName(), NumberParser.intToString(nErrorCode));
        }
      
      }
    }
    
    // Codes outside 1000..1999, such as 2500 or a negative code, give messages[6] with the type
    // name and the code as text. This is the same template as the non-AP-code case, with the
    // number in place of the parameter text.
    return MessageBundles.getFormattedMessage(messages[6], wdObject.getNomType(), NumberParser.intToString(nErrorCode));
  }

  private static char[] decode( String str)
  {
	  char[] tabCar = str.toCharArray(); 
	  if (tabCar.length == 1)
	  {
		  tabCar[0] = (char) (tabCar[0] ^ 80);
	  }
	  return tabCar;

  }

  
  
  private static String toScrambled(char[] tabCar)
  {
  	char mask;
  	int i =0;
  	for( int count = tabCar.length; count>i;i++)
  	{
  		switch (i%5)
  		{
  		case 0:{ 	mask = 37; } break;
  		case 1:{ 	mask = 49; } break;
  		case 2:{ 	mask = 32; } break;
  		case 3:{ 	mask = 73; } break;
  		default:{ 	mask = 80; } break;
  		}
  		tabCar[i] = (char) (tabCar[i] ^ mask);
  	}
  	return new String(tabCar).intern();
  }   
}
