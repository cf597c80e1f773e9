/*
 * Routes an integer code to a callback or a UI field, with each entry point holding a context
 * acquired under messageKeys[0] and released in finally. dispatchPCode resolves the target from
 * the holder: codes 9 and 10 go straight to the callback. Other holders are narrowed to a UI
 * element, possibly by reading a field's value as a field name and looking it up, and that element
 * then receives the code through appelPCode. dispatchPCodeWithArgs handles 9, 10 and 234 itself
 * and sends any other code back to dispatchPCode, which only calls it back for those three codes,
 * so the two never loop.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.CallbackHolder;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.RefreshableField;
import fr.pcsoft.wdjava.ui.champs.composite.base.CompositeField;
import fr.pcsoft.wdjava.ui.menu.MenuEntry;

public class PCodeDispatcher
{
    /**
    * Liste des messages internes utilisés par la classe {@link PCodeDispatcher}.
    */
    private final static String messageKeys[] = { decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")),
                                                  decode(toChars("")) };
   
   /**
    * Décode une chaine de caractères à partir d'un tableau de <code>char</code>
    * @param p_arrayChar Tableau de caractères.
    */
   private static String decode(char[] p_arrayChar)
   {
      int taille = p_arrayChar.length;
      // Position-based XOR with one key for each value of i % 5.
      for (int i = 0; taille > i; i++)
      {
         char key;
         switch (i % 5)
         {
            case 0:
               key = 82;
               break;
            case 1:
               key = 43;
               break;
            case 2:
               key = 16;
               break;
            case 3:
               key = 77;
               break;
            default:
               key = 97;
               break;
         }
         p_arrayChar[i] = (char) (p_arrayChar[i] ^ key);
      }
      return new String(p_arrayChar).intern();
   }

   /**
    * Convertit une chaine en tableau de <code>char</code> avant décodage.
    * @param p_string Chaine à convertir.
    */
   private static char[] toChars(String p_string)
   {
      char[] chars = p_string.toCharArray();
      if (chars.length == 1)
      {
         chars[0] ^= 0x61;
      }
      return chars;
   }

   public static WDObjet dispatchPCode(CallbackHolder p_callbackHolder, int p_pcode)
   {
      // Contexts nest: when this method calls dispatchPCodeWithArgs, that method acquires its own
      // context and releases it before this one is released.
      final WDContexte ctx = ContextManager.acquire(messageKeys[0]);
      try
      {
         // 9 et 10 : appel direct du callback
         if (p_pcode == 9 || p_pcode == 10)
         {
            return dispatchPCodeWithArgs(p_callbackHolder, p_pcode, new WDObjet[0]);
         }
         
         // For every code other than 9 and 10, the value returned is WDObjet.NULL, including the
         // 234 path.
         WDNull result = WDObjet.NULL;

         WDObjet wdobj_cible = null;
         try
         {
            wdobj_cible = p_callbackHolder instanceof WDObjet ? (WDObjet) p_callbackHolder : null;
         }
         catch (WDException e)
         {
            throw e;
         }
         // A holder that is not a WDObjet gives no target, and the code is dropped without an
         // error.
         if (wdobj_cible == null)
         {
            return result;
         }

         // Pour un champ qui n'est ni un RefreshableField, ni un CompositeField, ni un menu,
         // on utilise la valeur du champ comme chaine contenant le nom du champ cible.
         UIElement champCible = wdobj_cible.checkType(UIElement.class);
         if (champCible != null && wdobj_cible.checkType(RefreshableField.class) == null && wdobj_cible.checkType(CompositeField.class) == null && wdobj_cible.checkType(MenuEntry.class) == null)
         {
            wdobj_cible = wdobj_cible.getValeur();
            // On désactive la recherche par champ.
            champCible = null;
         }

         // si le wdobj_cible est une chaine
         if (wdobj_cible.isChaine())
         {
            // On recherche le champ associé au nom contenu dans la chaine.
            champCible = (UIElement) WDIndirection.get2(wdobj_cible.getString(), 4);
            // Si on ne trouve pas de champ on déclenche une erreur.
            if (champCible == null)
            {
               // The error names the string that matched no field.
               WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messageKeys[10], wdobj_cible.getString()));
            }
         }

         // Si un champ a été trouvé, on lui transmet le pcode
         if (champCible != null)
         {
            // Code 234 is routed through dispatchPCodeWithArgs, which refreshes the field only if
            // it passes checkType for RefreshableField; a field found by name that fails that
            // check is left unchanged.
            if (p_pcode == 234)
            {
               return dispatchPCodeWithArgs(champCible, p_pcode, new WDObjet[0]);
            }
            else
            {
               champCible.appelPCode(p_pcode);
            }
         }
         else
         {
            // Reached with no target. The message joins messageKeys[13] with messageKeys[12], the
            // latter filled with the holder's type name and the text of messageKeys[11].
            WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messageKeys[13],
                                                                        new String[] { "" })
                  + ""
                  + MessageBundles.getFormattedMessage(messageKeys[12],
                                                              new String[] {
                                                                            wdobj_cible.getNomType(),
                                                                            MessageBundles.getParamMessage(messageKeys[11], new String[0]) }));
         }

         return result;
      }
      finally 
      {
         ctx.release();
      }
   }

   public static WDObjet dispatchPCodeWithArgs(CallbackHolder callbackHolder, int pcode, WDObjet[] p_args)
   {
      final WDContexte ctx = ContextManager.acquire(messageKeys[0]);
      try
      {
         if (pcode == 9 || pcode == 10)
         {
            // p_args reaches only the callback, for codes 9 and 10; the other codes ignore it.
            return WDCallback.call(callbackHolder, p_args);
         }
         else if (pcode == 234)
         {
            RefreshableField champ = null;
            try
            {
              // A holder that is not a WDObjet, or one whose checkType returns null, leaves champ
              // null, so the code does nothing beyond returning NULL.
              champ = callbackHolder instanceof WDObjet ? (RefreshableField)((WDObjet) callbackHolder).checkType(RefreshableField.class) : null;
            }
            catch(WDException e)
            {
              throw e;
            }
            
            if (champ != null)
            {
               champ.updateUI_WL();        
            }
            
            return WDObjet.NULL;               
         }
         // Other codes go through field resolution in dispatchPCode, which never sends them back
         // here.
         return dispatchPCode(callbackHolder, pcode);
      }
      finally 
      {
         ctx.release();
      }
   }

   /**
    * Retourne un wdobjet de type booléen en la valeur <code>false</code> pour les cas ou cela est nécessaire.
    */
   public static WDBooleen newFalse()
   {
      // A new WDBooleen is built on each call, so each caller gets its own instance.
      return new WDBooleen(false);
   }
   
}
