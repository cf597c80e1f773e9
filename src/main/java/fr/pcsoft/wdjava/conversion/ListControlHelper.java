package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.ObjectException;
import fr.pcsoft.wdjava.core.exception.ResolutionException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampListe;
import fr.pcsoft.wdjava.ui.champs.ListeElements;
import fr.pcsoft.wdjava.ui.champs.combo.ChampCombo;
import fr.pcsoft.wdjava.ui.utils.ChampUtils;

public class ListControlHelper {

  private static final String[] encodedStrings = new String[] {
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")) };

  /**
   * Ajoute des éléments à une liste.<br>
   * <br>
   * Retourne vrai si l'ajout s'est correctement déroulé.
   * 
   * @param controle
   *          Champ liste.
   * @param nomFichier
   *          Éléments à ajouter.
   * @return Succès de l'opération.
   */
  public static synchronized WDBooleen ajouterElements(WDObjet controle, String nomFichier) {
    WDContexte contexte = ContextManager.enterWithMode(encodedStrings[19], 12);
    try {
      ListeElements listeBase = getListControl(controle, false);
      return new WDBooleen(listeBase.ajouterElements(nomFichier));
    } finally {
      contexte.release();
    }

  }

  /**
   * Cette fonction retourne le nombre d'éléments d'une liste.
   * 
   * @param controle
   *          Champ liste. Type: Objet
   * @return Nombre d'élément dans la liste. Type: Entier
   */
  public static synchronized WDEntier4 getItemCount(WDObjet controle) {
    WDContexte contexte = ContextManager.enterWithMode(encodedStrings[15], 12);
    try {
      ListeElements listeBase = getListControl(controle, true);
      return new WDEntier4(listeBase.getItemCount());
    } finally {
      contexte.release();
    }
  }

  /**
   * Récupération d'un control de type liste.
   * 
   * @param controlObject
   *          Objet à partir duquel on veut récupérer le champ correspondant.
   * @param memoire
   *          Si faux, une erreur est déclenchée lorsque le controle n'est pas de
   *          type memoire
   * @param expectedClass
   *          Classe du control à récupérer
   * @return Le champ correspondant à l'objet passé en argument.
   */
  private static <T extends ChampBase> T findControl(WDObjet controlObject, boolean memoire, Class<T> expectedClass) {
    T control = null;
    try {
      control = ChampUtils.getChamp(controlObject, expectedClass);

      if (!memoire && !control.isMemoire()) {
        // La liste n'est pas en mémoire : on déclenche une erreur.
        WDErreurManager.raise(new String[] {});
      }
      return control;
    } catch (ResolutionException e1) {
      WDErreurManager.raise(new String[] {});
      return control;
    } catch (ObjectException e1) {
      // Le code d'erreur diffère suivant qu'il s'agit d'un champ combo ou non
      int idError = expectedClass == ChampCombo.class ? 1008 : 1005;

      WDErreurManager.raise(new String[] {});
      return control;
    }
  }

  private static ChampListe getListControl(WDObjet controlObject, boolean memoire) {
    return findControl(controlObject, memoire, ChampListe.class);
  }

  // Déchiffrement XOR avec une clé cyclique de 5 valeurs
  private static String decodeString(char[] array) {
    int l = array.length;
    for (int i = 0; l > i; i++) {
      int key;
      switch (i % 5) {
      case 0:
        key = 83;
        break;
      case 1:
        key = 17;
        break;
      case 2:
        key = 49;
        break;
      case 3:
        key = 120;
        break;
      default:
        key = 45;
      }
      array[i] ^= key;
    }
    return new String(array).intern();
  }

  /**
   * Sélectionne des éléments d'une liste suivant la liste d'index spécifiés en
   * paramètres.
   * 
   * @param controlObject
   *          Champ de type liste.
   * @param selection
   *          Liste d'index des éléments à sélectionner.
   */
  public static synchronized void selectItems(WDObjet controlObject, int[] selection) {
    WDContexte contexte = fr.pcsoft.wdjava.core.context.ContextManager.enter(encodedStrings[2]);
    ListeElements liste = null;
    try {
      liste = getListControl(controlObject, true);

      // On vient de créer notre contexte, il faut activer le flag de sélection par
      // programmation ...
      liste.setSelectionParProgrammation(true);
      // Ajout de la sélection
      liste.ajouterSelection(selection);

    } finally {
      // On ré-intialise le flag de sélection par programmation dans tous les cas
      if (liste != null) {
        liste.setSelectionParProgrammation(false);
      }
      contexte.release();
    }
  }

  private static char[] prepareChars(String str) {
    char[] array = str.toCharArray();
    if (array.length == 1)
      array[0] ^= 45;
    return array;
  }

  /**
   * Vide une liste de tous ses éléments.
   * 
   * @param controlObject
   *          Champ liste.
   */
  public static synchronized void clearItems(WDObjet controlObject) {
    WDContexte contexte = ContextManager.enterWithMode(encodedStrings[20], 12);
    ListeElements listeBase = null;
    try {
      listeBase = getListControl(controlObject, false);
      // On vient de créer notre contexte, il faut activer le flag de sélection par
      // programmation ...
      listeBase.setSelectionParProgrammation(true);
      // Suppression de tous les éléments
      listeBase.supprimerTout();
    } finally {
      // On ré-intialise le flag de sélection par programmation dans tous les cas
      if (listeBase != null) {
        listeBase.setSelectionParProgrammation(false);
      }
      contexte.release();
    }
  }
}
