/*
 * Exception that keeps the ApplicationState passed to it and, when no message is given, uses
 * defaultMessage formatted through MessageBundles with no arguments. defaultMessage is computed
 * once, in the static block, by decode followed by toScrambled.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.application.ApplicationState;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.util.StringTruncator;

@SuppressWarnings("serial")
public final class EmptyMessageException extends WDException2
{
  private static final String defaultMessage;
  private ApplicationState source;

  static
  {
	  defaultMessage = toScrambled(decode(""));
  }
  
  /**
   * Passes an empty message, so the text comes from the empty-message branch of the private
   * constructor.
   */
  public EmptyMessageException(ApplicationState mainthread)
  {
    this("", mainthread);
  }
  
  private EmptyMessageException(String message, ApplicationState mainthread)
  {
    // The message must be settled inside the super call, before source is assigned. A message that
    // StringTruncator.isEmpty rejects is replaced by the formatted default.
    super(StringTruncator.isEmpty(message) ? MessageBundles.getFormattedMessage(defaultMessage, new String[0]) : message);
    source = mainthread;
    
  }
  
  private static char[] decode( String str)
  {
	  char[] tabCar = str.toCharArray();
	  
		if (tabCar.length == 1)
		{
			tabCar[0] = (char) (tabCar[0] ^ 82);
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
  		case 0:{ 	mask = 5; } break;
  		case 1:{ 	mask = 46; } break;
  		case 2:{ 	mask = 96; } break;
  		case 3:{ 	mask = 71; } break;
  		default:{ 	mask = 82; } break;
  		}
  		tabCar[i] = (char) (tabCar[i] ^ mask);
  	}
  	return new String(tabCar).intern();
  }
    
}
