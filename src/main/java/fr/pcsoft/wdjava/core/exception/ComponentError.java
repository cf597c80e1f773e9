/*
 * Unchecked Error that stores the UIElement it concerns in a public field and reports fixed text.
 * getMessage returns messages[0], the PrintStream printStackTrace prints messages[1] instead of a
 * trace, and the other two printStackTrace overloads print nothing. The message table is built
 * once, at class load, by passing each string through decode and then toScrambled.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.UIElement;

public final class ComponentError extends Error
{
  public UIElement component = null;

  private static final String[] messages = {
    toScrambled(decode("")),
  	toScrambled(decode(""))
  };

  @Override
  public final void printStackTrace(java.io.PrintWriter printwriter)
  {
    return;
  }

  @Override
  public final void printStackTrace()
  {
    return;
  }

  @Override
  public final void printStackTrace(java.io.PrintStream printstream)
  {
    printstream.println(messages[1]);
  }

  @Override
  public final String getMessage()
  {
    return messages[0];
  }

  public ComponentError(UIElement wdobjet)
  {
    component = wdobjet;
  }
  
  /**
   * Rewrites the array in place, XORing character i with the constant chosen by i % 5, and interns
   * the resulting string.
   */
  private static String toScrambled(char[] tabCar)
  {
  	char mask;
  	int i =0;
  	for( int count = tabCar.length; count>i;i++)
  	{
  		switch (i%5)
  		{
  		case 0:{ 	mask = 34; } break;
  		case 1:{ 	mask = 26; } break;
  		case 2:{ 	mask = 119; } break;
  		case 3:{ 	mask = 12; } break;
  		default:{ 	mask = 72; } break;
  		
  		}
  		tabCar[i] = (char) (tabCar[i] ^ mask);
  	}
  	return new String(tabCar).intern();
  }
  
  private static char[] decode( String str)
  {
	  char[] tabCar = str.toCharArray(); 
		if (tabCar.length == 1)
		{
			tabCar[0] = (char) (tabCar[0] ^ 72);
		}
		return tabCar;
  	
  }
}
