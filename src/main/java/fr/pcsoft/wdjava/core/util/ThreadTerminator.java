package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.thread.ExecutionContext;
import fr.pcsoft.wdjava.thread.MainThread;

/**
 * Utilitaire permettant de terminer le thread courant ou l’application,
 * selon le type du thread et le contexte d’exécution.
 *
 * <p>
 * <ul>
 *   <li>Si le thread n’est pas un {@link ExecutionContext} et qu’aucun contexte n’est fourni
 *   par {@link MainThread}, l’application entière est arrêtée via {@link WDProjet}.</li>
 *   <li>Sinon, une {@link ThreadDeath} est levée.</li>
 * </ul>
 * </p>
 */
public final class ThreadTerminator {
  /** Chaînes internes encodées */
  private static final String[] messages;

  static {
    messages = new String[]{
      decode(prepareChars("")),
      decode(prepareChars("")),
      decode(prepareChars(""))
    };
  }

  /**
   * Décode un tableau de caractères obfusqué par XOR.
   *
   * @param encoded le tableau encodé
   * @return la chaîne de caractères décodée
   */
  private static String decode(char[] encoded) {
    int i = 0;
    int l = encoded.length;
    while (l > i) {
      char c = encoded[i];
      int k;
      switch (i % 5) {
        case 0:
          k = 97;
          break;
        case 1:
          k = 126;
          break;
        case 2:
          k = 37;
          break;
        case 3:
          k = 25;
          break;
        default:
          k = 22;
      }
      encoded[i] = (char) (c ^ k);
      i++;
    }
    return new String(encoded).intern();
  }

  /**
   * Convertit une chaîne en tableau de caractères ; si elle a un seul caractère,
   * le premier est combiné par XOR avec 0x16.
   *
   * @param input chaîne d’entrée
   * @return tableau de caractères prêt à être décodé
   */
  private static char[] prepareChars(String input) {
    char[] chars = input.toCharArray();
    if (chars.length == 1) chars[0] ^= 0x16;
    return chars;
  }

  /**
   * Tente d’arrêter le thread actuel selon son type.
   *
   * <p>Règles :
   * <ul>
   *   <li>Si le thread n’est pas un {@link ExecutionContext} et que {@link MainThread#getContextProvider()}
   *   renvoie {@code null}, ferme l’application via {@link WDProjet#terminerApplication()}.</li>
   *   <li>Sinon, lève une {@link ThreadDeath}.</li>
   * </ul>
   * </p>
   *
   * <p>Cette méthode doit être appelée depuis le thread à terminer.</p>
   */
  public static final void exitThread() {
    Thread currentThread = Thread.currentThread();
    if ((!(currentThread instanceof ExecutionContext)) && (MainThread.getContextProvider() == null)) {
      WDProjet.getInstance().terminerApplication();
    }
    else if (Thread.currentThread() == currentThread) {
      throw new ThreadDeath();
    }
  }

}
