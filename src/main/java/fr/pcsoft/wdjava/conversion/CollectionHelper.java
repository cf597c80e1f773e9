package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.TableauBase;

/**
 * Fonctions utilitaires pour un type collection / tableau.
 */
public class CollectionHelper {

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
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")),
      decodeString(prepareChars("")) };

  public static final WDObjet addItems(WDObjet collection, WDObjet... wdObjets) {
    WDContexte ctx = ContextManager.enter(encodedStrings[16]);
    try {
      WDCollection tableau;
      tableau = getCollection(collection);
      return new WDEntier4(tableau.add(wdObjets));
    } finally {
      ctx.release();
    }

  }

  public static WDEntier4 insertItems(WDObjet tableau, int index, WDObjet[] wdObjets) {
    WDContexte ctx = ContextManager.enter(encodedStrings[25]);
    try {
      WDCollection collection;
      collection = getCollection(tableau);
      return new WDEntier4(collection.insert(index, wdObjets));
    } finally {
      ctx.release();
    }

  }

  public static WDEntier4 indexOfItem(WDObjet tableau, WDObjet cle) {
    WDContexte ctx = ContextManager.enter(encodedStrings[8]);
    try {
      WDCollection collection;
      collection = getCollection(tableau);
      return new WDEntier4(collection.indexOf(cle, 0));
    } finally {
      ctx.release();
    }

  }

  private static final <T extends TableauBase> T findTableau(WDObjet tableauObject, Class<T> oTableauClass, boolean checkDef) {
    T tableau = tableauObject != null ? tableauObject.checkType(oTableauClass) : null;

    // Si l'objet a été trouvé ...
    if (tableau != null) {
      // La définition doit être correcte

      if (checkDef && !tableau.isDefined()) {
        WDErreurManager.raiseMessage(MessageBundles.getFormattedMessage(encodedStrings[5], new String[0]));
      }

    } else {
      WDErreurManager.raise(new String[] {});
    }
    return tableau;
  }

  // Déchiffrement XOR avec une clé cyclique de 5 valeurs
  private static String decodeString(char[] array) {
    int l = array.length;
    for (int i = 0; l > i; i++) {
      int key;
      switch (i % 5) {
      case 0:
        key = 72;
        break;
      case 1:
        key = 62;
        break;
      case 2:
        key = 118;
        break;
      case 3:
        key = 76;
        break;
      default:
        key = 83;
      }
      array[i] ^= key;
    }
    return new String(array).intern();
  }

  /**
   * Rafraîchit une collection.
   */
  public static void refreshCollection(WDObjet collectionObjet) {
    WDContexte ctx = ContextManager.enter(encodedStrings[2]);
    try {
      WDCollection collection = getCollection(collectionObjet);
      collection.refresh();
    } finally {
      ctx.release();
    }
  }

  /**
   * Attache un écouteur à une collection.
   * 
   * @param collection
   *          Collection cible qui recevra les notifications. Type: Collection
   * @param eventFlags
   *          Type d'évènement pour lequel l'écouteur sera notifié. Type: Constante
   *          entière
   * @param listener
   *          Callback de notification.
   */
  public static void attachListener(WDObjet collection, int eventFlags, Callback listener) {
    WDContexte ctx = ContextManager.enter(encodedStrings[0]);
    try {
      getCollection(collection).addListener(eventFlags, listener);
    } finally {
      ctx.release();
    }
  }

  /**
   * Enregistre une entrée dans le tableau associatif 'valeur', sans suffixe.
   * 
   * @param nomCle
   *          Objet dont la chaîne définit la clé de l'entrée.
   * @param valeur
   *          Tableau associatif à utiliser.
   * @param collection
   *          Chaîne transmise au tableau associatif.
   */
  public static void registerEntry(WDObjet nomCle, WDObjet valeur, String collection) {
    registerEntryWithSuffix(nomCle, valeur, collection, "");
  }

  /**
   * Enregistre une entrée dans le tableau associatif 'valeur'. Une erreur est
   * déclenchée si le tableau n'est pas défini.
   * 
   * @param nomCle
   *          Objet dont la chaîne définit la clé de l'entrée.
   * @param valeur
   *          Tableau associatif à utiliser.
   * @param collection
   *          Chaîne transmise au tableau associatif.
   * @param suffixe
   *          Suffixe transmis au tableau associatif.
   */
  public static void registerEntryWithSuffix(WDObjet nomCle, WDObjet valeur, String collection, String suffixe) {
    WDContexte ctx = ContextManager.enter(encodedStrings[13]);
    try {
      findTableau(valeur, WDTableauAssociatif.class, true).registerEntry(nomCle.getString(), collection, suffixe);
    } finally {
      ctx.release();
    }
  }

  private static char[] prepareChars(String str) {
    char[] array = str.toCharArray();
    if (array.length == 1)
      array[0] ^= 83;
    return array;
  }

  /**
   * Retourne le nombre d'éléments d'une collection, ou la taille d'un tableau.
   * 
   * @param tableau
   *          Tableau ou collection.
   * @return Nombre d'éléments de la collection ou taille du tableau.
   */
  public static WDEntier4 countItems(WDObjet tableau) {
    WDContexte ctx = ContextManager.enter(encodedStrings[19]);
    try {
      WDCollection collection;
      collection = tableau.checkType(WDCollection.class);
      if (collection != null && !(collection instanceof TableauBase)) {
        return new WDEntier4(collection.count());
      }

      TableauBase tab = findTableau(tableau, TableauBase.class, false);
      return new WDEntier4(tab.getSize());
    } finally {
      ctx.release();
    }
  }

  private static final WDCollection getCollection(WDObjet collectionObjet) {
    WDCollection collection = collectionObjet != null ? collectionObjet.checkType(WDCollection.class) : null;
    if (collection != null) {
      // ... une erreur est déclenchée si la collection n'est pas définie.
      if (!collection.isDefined()) {
        WDErreurManager.raiseMessage(MessageBundles.getFormattedMessage(encodedStrings[5], new String[0]));
      }
      return collection;
    }
    WDErreurManager.raise(new String[] {});

    return null;
  }

  /**
   * Supprime tous les éléments d'un tableau.
   */
  public static void deleteAllItems(WDObjet tableau) {
    findTableau(tableau, TableauBase.class, true).supprimerTout();
  }

  /**
   * Recherche le premier élément d'un tableau de structures dont le membre nommé vaut la valeur
   * donnée (recherche linéaire, mode 2).
   *
   * @param critere nom du membre puis valeur cherchée
   * @return indice de l'élément trouvé (à partir de 1), -1 s'il n'y en a pas
   */
  public static WDEntier4 seekItem(WDObjet tableau, int mode, WDObjet[] critere) {
    WDCollection collection = getCollection(tableau);
    String membre = critere[0].getString();
    for (int i = 0; i < collection.getElementCount(); i++) {
      WDObjet valeur = collection.getElement(i).get(membre);
      if (valeur.opEgal(critere[1])) {
        return new WDEntier4(i + 1);
      }
    }
    return new WDEntier4(-1);
  }

  /**
   * Vide le tableau puis le remplit avec les morceaux de la chaîne découpée par le séparateur.
   */
  public static void splitToArray(WDObjet chaine, WDObjet tableau, String separateur) {
    TableauBase cible = findTableau(tableau, TableauBase.class, true);
    cible.supprimerTout();
    String s = chaine.getString();
    if (s.isEmpty()) {
      return;
    }
    int debut = 0;
    int pos;
    while (separateur.length() > 0 && (pos = s.indexOf(separateur, debut)) >= 0) {
      cible.add(new WDObjet[] {new WDChaineU(s.substring(debut, pos))});
      debut = pos + separateur.length();
    }
    cible.add(new WDObjet[] {new WDChaineU(s.substring(debut))});
  }
}
