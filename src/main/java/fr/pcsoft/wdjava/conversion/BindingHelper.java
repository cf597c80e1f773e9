package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.binding.BindingException;
import fr.pcsoft.wdjava.core.binding.BindingMode;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Fonctions en relation avec les bindings.
 */
public class BindingHelper {

  private static final String[] encodedStrings = new String[] {
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")) };

  /**
   * Attache un objet à un binding suivant le mode de mise à jour indiqué.
   * 
   * @param ui
   *          UI que l'on veut binder. Type: Variable
   * @param binding
   *          Binding à attacher. Type: Binding
   * @param updateMode
   *          Mode de mise à jour. Type: Constante entière
   * @return Succès de l'attache. Type: Logique
   */
  public static WDBooleen bindObject(WDObjet ui, WDObjet binding, int updateMode) {
    WDContexte ctx = ContextManager.enter(encodedStrings[3]);
    try {
      Bindable b = ui.checkType(Bindable.class);
      if (b == null) {
        WDErreurManager.raiseMessage(MessageBundles.getFormattedMessage(encodedStrings[2], new String[0]));
      }
      BindingMode.forMode(updateMode).bind(binding, b);
      return new WDBooleen(true);
    } catch (BindingException e) {
      WDErreurManager.raiseMessage(e.getMessage());
      return new WDBooleen(false);
    } finally {
      ctx.release();
    }
  }

  // Déchiffrement XOR avec une clé cyclique de 5 valeurs
  private static String decodeString(char[] array) {
    int l = array.length;
    for (int i = 0; l > i; i++) {
      int key;
      switch (i % 5) {
      case 0:
        key = 70;
        break;
      case 1:
        key = 100;
        break;
      case 2:
        key = 66;
        break;
      case 3:
        key = 52;
        break;
      default:
        key = 77;
      }
      array[i] ^= key;
    }
    return new String(array).intern();
  }

  private static char[] prepareChars(String str) {
    char[] array = str.toCharArray();
    if (array.length == 1)
      array[0] ^= 77;
    return array;
  }
}
