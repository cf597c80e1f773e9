package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class ChaineConverter {

  private static final String[] encodedStrings = new String[] {
      decodeString(prepareChars("")),
      decodeString(prepareChars("")) };

  /**
   * Convertit une expression ou une valeur numérique en chaîne, sans format
   * d'affichage.
   * 
   * @param value
   *          Expression à convertir en chaîne.
   */
  public static WDChaine convertToString(WDObjet value) {
    return convertToString(value, "");
  }

  /**
   * Convertit une expression ou une valeur numérique en chaîne. Une valeur
   * numérique est mise en forme suivant le format d'affichage.
   * 
   * @param value
   *          Expression à convertir en chaîne.
   * @param formatAffichage
   *          Format d'affichage à utiliser.
   */
  public static WDChaine convertToString(WDObjet value, String formatAffichage) {
    WDContexte ctx = ContextManager.enter(encodedStrings[1]);
    try {
      WDObjet o = value.getValeur();

      if (!o.isNumerique()) {
        return new WDChaine(o);
      }
      return new WDChaine(fr.pcsoft.wdjava.format.NumberFormatter.format(o.getDouble(), formatAffichage));
    } catch (NumberFormatException e) {
      WDErreurManager.raiseMessage(MessageBundles.getFormattedMessage(encodedStrings[0], formatAffichage, MessageBundles.getMessage(encodedStrings[1])));
      return new WDChaine("");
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
        key = 65;
        break;
      case 1:
        key = 75;
        break;
      case 2:
        key = 69;
        break;
      case 3:
        key = 106;
        break;
      default:
        key = 100;
      }
      array[i] ^= key;
    }
    return new String(array).intern();
  }

  private static char[] prepareChars(String str) {
    char[] array = str.toCharArray();
    if (array.length == 1)
      array[0] ^= 100;
    return array;
  }
}
