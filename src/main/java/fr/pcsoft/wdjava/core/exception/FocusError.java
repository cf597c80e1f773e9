/*
 * Unchecked Error naming the UIElement that should receive focus. activate gives focus to that
 * element either at once or later through a posted FocusRunnable, depending on flag 16 of the
 * current WDAppelContexte for that component. It reports only fixed text: getMessage returns
 * messages[1], the PrintStream printStackTrace prints messages[0], and the other overloads print
 * nothing.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

public final class FocusError extends Error
{
  private static final String[] messages = {
    toScrambled(decode("")),
    toScrambled(decode(""))
  };

  public UIElement component = null;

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

  public FocusError(UIElement wdobjet)
  {
    component = wdobjet;
  }

  public final void activate()
  {
    if(component != null)
    {
      // Prise de focus différée lorsque le contexte d'appel le demande
      if((WDAppelContexte.getContexte().hasFlag(16, component)) || (WDAppelContexte.getContexte().hasFlag(16, component)))
      {
        // The runnable captures this error and the component. Focus is then taken when UIUtils
        // runs the posted task, not during the current call.
        UIUtils.post(new FocusRunnable(this, component));
      }
      else
      {
        component.prendreFocus();
      }
    }
  }
  
  private static String toScrambled(char[] tabCar)
  {
  	char mask;
  	int i =0;
  	for( int count = tabCar.length; count>i;i++)
  	{
  		switch (i%5)
  		{
  		case 0:{ 	mask = 53; } break;
  		case 1:{ 	mask = 8; } break;
  		case 2:{ 	mask = 105; } break;
  		case 3:{ 	mask = 19; } break;
  		default:{ 	mask = 120; } break;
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
			tabCar[0] = (char) (tabCar[0] ^ 120);
		}
		return tabCar;
  	
  }
}
