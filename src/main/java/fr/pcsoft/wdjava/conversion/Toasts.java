/*
 * Shows a toast message by posting a ToastShower to the main thread. While it does so, it holds a
 * context acquired under a key that is computed once when the class loads. The context is released
 * even if posting the toast throws.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.thread.MainThread;
import fr.pcsoft.wdjava.toast.ToastShower;

public class Toasts
{
   /**
    * Clé de contexte associée à Toasts.
    */
   private final static String contextKey;
   
   /**
    * Décode une chaine de caractères à partir d'un tableau de <code>char</code>
    * @param p_arrayChar Tableau de caractères.
    */
   private static String decode(char[] p_arrayChar)
   {
      int taille = p_arrayChar.length;
      // Each character is XORed with a key that cycles through five values, chosen by index modulo
      // 5, changing the caller's array in place.
      for (int i = 0; taille > i; i++)
      {
         char key;
         switch (i % 5)
         {
            case 0:
               key = 74;
               break;
            case 1:
               key = 99;
               break;
            case 2:
               key = 97;
               break;
            case 3:
               key = 79;
               break;
            default:
               key = 118;
               break;
         }
         p_arrayChar[i] = (char) (p_arrayChar[i] ^ key);
      }
      // Interning returns the canonical String instance, so equal keys share one object.
      return new String(p_arrayChar).intern();
   }
   
   static
   {
      char[] chars = "".toCharArray();
      if (chars.length == 1)
      {
         chars[0] ^= 0x76;
      }
      // Runs once at class load, so every call to show uses the same key.
      contextKey = decode(chars);
   }

   public final static void show(final String message, final int duration, final int horizontalPosition, final int verticalPosition) 
   {
      WDContexte ctx = ContextManager.acquire(contextKey);
      try
      {
         MainThread.runOnMainThread(new ToastShower(message,duration,horizontalPosition,verticalPosition));
      }
      finally
      {
         // Released in finally so the acquired context is given back even when scheduling the
         // toast fails.
         ctx.release();
      }
   }
   
}
