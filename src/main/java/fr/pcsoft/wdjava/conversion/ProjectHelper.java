package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class ProjectHelper {

  private static final String[] encodedStrings = new String[] {
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")) };

  /**
   * Évaluation en définissant le projet dans lequel elle doit se faire. Si le nom
   * du projet n'est pas fourni, le nom du projet courant complété d'un suffixe est
   * utilisé.
   * 
   * @param expression
   *          Type: Chaîne
   * @param value1
   *          Première valeur. Type: Variable
   * @param value2
   *          Seconde valeur. Type: Variable
   * @param projectName
   *          Nom du projet. Type: Chaîne (optionnel)
   * @return Résultat. Type: Logique
   */
  public static WDBooleen evaluateWithProjectName(String expression, WDObjet value1, WDObjet value2, String projectName) {
    WDContexte ctx = ContextManager.enter(encodedStrings[2]);
    try {
      String wdProjectName = projectName == null || projectName.equals("") ? WDProjet.getInstance().getNom() + encodedStrings[0] : projectName;

      return new WDBooleen(fr.pcsoft.wdjava.evaluation.ProjectEvaluator.evaluate(expression, value1, value2, wdProjectName));
    } finally {
      ctx.release();
    }
  }

  /**
   * Évaluation en définissant le projet dans lequel elle doit se faire. Si le nom
   * du projet n'est pas fourni, le nom du projet courant complété d'un suffixe est
   * utilisé.
   * 
   * @param expression
   *          Type: Chaîne
   * @param value1
   *          Première valeur. Type: Chaîne
   * @param value2
   *          Seconde valeur. Type: Chaîne
   * @param projectName
   *          Nom du projet. Type: Chaîne (optionnel)
   * @return Résultat, ou null s'il n'y en a pas. Type: Chaîne
   */
  public static WDChaine evaluateProjectString(String expression, String value1, String value2, String projectName) {
    WDContexte ctx = ContextManager.enter(encodedStrings[1]);
    try {
      String wdProjectName = projectName == null || projectName.equals("") ? WDProjet.getInstance().getNom() + encodedStrings[0] : projectName;

      String resultat = fr.pcsoft.wdjava.evaluation.ProjectEvaluator.evaluateString(expression, value1, value2, wdProjectName);

      if (resultat == null) {
        return null;
      }
      return new WDChaine(resultat);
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
        key = 39;
        break;
      case 1:
        key = 82;
        break;
      case 2:
        key = 68;
        break;
      case 3:
        key = 72;
        break;
      default:
        key = 9;
      }
      array[i] ^= key;
    }
    return new String(array).intern();
  }

  private static char[] prepareChars(String str) {
    char[] array = str.toCharArray();
    if (array.length == 1)
      array[0] ^= 9;
    return array;
  }
}
