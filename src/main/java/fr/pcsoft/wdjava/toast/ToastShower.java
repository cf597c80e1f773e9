/*
 * Shows an Android toast from a message, a duration code and two position codes, all held in final
 * fields set by the constructor. The run method cleans the text, optionally formats it with
 * TextFormatter, and creates the toast with the context from WDAppManager. It then maps each
 * position code to a Gravity constant before showing the toast. As a Runnable it can be posted to
 * the UI thread, where Toast needs a Looper.
 */
package fr.pcsoft.wdjava.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.text.TextUtils;
import fr.pcsoft.wdjava.ui.text.TextFormatter;

/**
 * Contient le texte de la toast ainsi que les options d'affichage.<br>
 */
public final class ToastShower implements Runnable
{
   /**
    * Built once in the static block below, then passed to StringTruncator.replace with an empty
    * replacement on every run.
    */
   private static final String tk;
   final int    verticalPosition;
   final int    horizontalPosition;
   final String message;
   final int    duration;

   static
   {
      char[] chars = "".toCharArray();
      if (chars.length == 1)
      {
         // A one-character literal is XORed with 0x79 (121) here and with decode's position-0 key
         // 122, a net mask of 121 ^ 122 = 3.
         chars[0] ^= 0x79;
      }
      tk = decode(chars);
   }
   
   /**
    * Constructeur
    * @param message String
    * @param duration int
    * @param verticalPosition int
    * @param horizontalPosition int
    */
   public ToastShower(String message,
                      int    duration,
                      int    verticalPosition,
                      int    horizontalPosition)
   {
      this.message = message;
      this.duration = duration;
      this.verticalPosition = verticalPosition;
      this.horizontalPosition = horizontalPosition;
   }

   // Déchiffre une chaîne masquée par XOR
   private static String decode(char[] chars)
   {
      int length = chars.length;
      for (int i = 0; length > i; i++)
      {
         char c = chars[i];
         int key;
         // The key follows i % 5. For example, position 8 uses 4.
         switch (i % 5)
         {
            case 0:
               key = 122;
               break;
            case 1:
               key = 40;
               break;
            case 2:
               key = 32;
               break;
            case 3:
               key = 4;
               break;
            default:
               key = 121;
               break;
         }
         chars[i] = (char) (c ^ key);
      }
      return new String(chars).intern();
   }

  /***
   * Affiche la toast.
   */
  @Override
  public final void run()
  {
     CharSequence msg = StringTruncator.replace(message, tk, ""); 
     // Only text that TextUtils recognises as formatted goes through TextFormatter; other text is
     // shown as is.
     if (TextUtils.isFormattedText(msg.toString())) {
       msg = TextFormatter.format(msg.toString());
     }       
       
     // A duration code of 1 selects LENGTH_LONG. Every other value, including 0, gives
     // LENGTH_SHORT.
     final Context context = WDAppManager.getContext();

     /*
      * Creates the toast
      */
     final Toast toast = Toast.makeText(context, msg, (duration == 1?Toast.LENGTH_LONG:Toast.LENGTH_SHORT));
     
     // The toast's default offsets are kept for edge placements but set to zero on a centred axis.
     int xOffset = toast.getXOffset();
     int yOffset = toast.getYOffset();

     int vertical;
     // Vertical code 0 means top, 2 means bottom, and any other value centres. The horizontal
     // codes map the same way to left and right.
     switch (verticalPosition)
     {
       case 0:    
         vertical = Gravity.TOP;  
         break;
       case 2: 
         vertical = Gravity.BOTTOM;  
         break;
       default:                          
         vertical = Gravity.CENTER_VERTICAL;
         yOffset = 0; 
     }

     int horizontal;
     switch (horizontalPosition)
     {
       case 0:   
         horizontal = Gravity.LEFT;    
         break;
       case 2:  
         horizontal = Gravity.RIGHT;   
         break;
       default:                          
         horizontal = Gravity.CENTER_HORIZONTAL;
         xOffset = 0;
     }
     
     // OR-ing one vertical and one horizontal constant gives a single gravity. For example, codes
     // 0 and 2 give TOP | RIGHT.
     toast.setGravity(vertical | horizontal, xOffset, yOffset);
     toast.show();     
  }
}
