/*
 * Stateless unchecked Error that reports only fixed text. getMessage returns messages[1], the
 * PrintStream printStackTrace prints messages[0], and the no-argument and PrintWriter overloads
 * print nothing.
 */
package fr.pcsoft.wdjava.core.exception;

public final class MessageError extends Error
{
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
    printstream.println(messages[0]);
  }

  @Override
  public final String getMessage()
  {
    return messages[1];
  }
  
  private static String toScrambled(char[] tabCar)
  {
  	char mask;
  	int i =0;
  	for( int count = tabCar.length; count>i;i++)
  	{
  		switch (i%5)
  		{
  		case 0:{ 	mask = 99; } break;
  		case 1:{ 	mask = 30; } break;
  		case 2:{ 	mask = 35; } break;
  		case 3:{ 	mask = 23; } break;
  		default:{ 	mask = 11; } break;
  		}
  		tabCar[i] = (char) (tabCar[i] ^ mask);
  	}
  	return new String(tabCar).intern();
  }

  /**
   * Only a one-character string is changed, XORed with 11, which is the key toScrambled uses where
   * i % 5 == 4. Other lengths pass through unchanged before the array goes to toScrambled.
   */
  private static char[] decode( String str)
  {
	  char[] tabCar = str.toCharArray(); 
		if(tabCar.length == 1)
		{
			tabCar[0] = (char) (tabCar[0] ^ 11);
		}
		return tabCar;
  }

}
