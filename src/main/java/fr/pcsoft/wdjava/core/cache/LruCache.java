package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.log.Log2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implémentation d'un cache LRU (Least Recently Used).
 * <p>
 * Ce cache conserve un nombre limité d'éléments basé sur leur "poids" ou taille estimée,
 * et supprime automatiquement les entrées les moins récemment utilisées lorsque la capacité est atteinte.
 *
 * @param <C> le type de la clé utilisée pour indexer les valeurs dans le cache
 * @param <V> le type de la valeur stockée dans le cache
 */
public class LruCache<C,V> implements Cache<C,V> {
  /**
   * Map interne ordonnée par accès, utilisée pour gérer les entrées LRU.
   */
  private final LinkedHashMap<C,V> map;

  /**
   * Taille actuelle occupée dans le cache.
   */
  private int currentSize;

  /**
   * Taille maximale autorisée pour le cache (valeur par défaut : 10 Mo).
   */
  private int maxSize;

  /**
   * Messages utilisés pour la journalisation.
   */
  private static final String[] messages;
  static
  {
    messages = new String[]{
      decode(prepareChars("")),
      decode(prepareChars("")),
      decode(prepareChars(""))
    };
  }

  /**
   * Constructeur principal du cache LRU.
   * Initialise une capacité maximale de 10 Mo.
   */
  public LruCache() {
    this.currentSize = 0;
    this.maxSize = 0;
    Log2.logMessage(true, messages[2]);
    this.maxSize = 10485760;
    // 10 Mo par défaut
    this.map = new LinkedHashMap<C,V>(0, 0.75F, true);
  }

  /**
   * Décode une chaîne encodée dynamiquement (probablement obfusquée).
   *
   * @param chars caractères bruts à décoder
   * @return chaîne en clair
   */
  private static String decode(char[] chars) {
    int i = 0;
    int j = chars.length;
    while (j > i) {
      char c = chars[i];
      int k;
      switch (i % 5) {
      case 0:
        k = 58;
        break;
      case 1:
        k = 25;
        break;
      case 2:
        k = 60;
        break;
      case 3:
        k = 70;
        break;
      default:
        k = 79;
      }
      chars[i] = (char) (c ^ k);
      i++;
    }
    return new String(chars).intern();
  }

  /**
   * Prépare une chaîne pour le décodage en la convertissant en tableau de caractères.
   * Si le tableau a un seul élément, ce caractère est transformé.
   *
   * @param str chaîne brute à préparer
   * @return tableau de caractères traité
   */
  private static char[] prepareChars(String str) {
    char[] ca = str.toCharArray();
    if (ca.length == 1) ca[0] ^= 0x4f;
    return ca;
  }

  /**
   * Récupère une valeur du cache ; l'entrée devient la plus récemment utilisée.
   *
   * @param key clé recherchée
   * @return la valeur associée à la clé ou {@code null} si absente
   */
  @Override
  public final V get(C key) {
    if (key == null) return null;
    synchronized(this) {
      return (V)this.map.get(key);
    }
  }

  /**
   * Ajoute une entrée dans le cache.
   * Si l’ajout dépasse la taille maximale, les anciennes entrées sont supprimées.
   *
   * @param key   clé à insérer
   * @param value valeur à insérer
   * @return la valeur précédemment associée à la clé, ou {@code null}
   */
  @Override
  public final V put(C key, V value) {
    if (key != null && value != null)
    {
      V previous;
      synchronized(this) {
        this.currentSize += Math.abs(sizeOf(value));
        previous = this.map.put(key, value);
        if (previous != null) this.currentSize -= Math.abs(sizeOf(previous));
      }
      // On s'assure que le cache ne dépasse pas la taille maximale autorisée
      while (true) {
        synchronized(this) {
          if ((this.currentSize >= 0) && (!this.map.isEmpty() || this.currentSize == 0)) {
            if (this.currentSize > this.maxSize && !this.map.isEmpty()) {
              Map.Entry<C,V> eldest = this.map.entrySet().iterator().next();
              C k = (C)eldest.getKey();
              V v = (V)eldest.getValue();
              this.map.remove(k);
              this.currentSize -= sizeOf(v);
              continue;
            }
          } else {
            Log2.log(messages[1]);
            this.currentSize = 0;
            this.map.clear();
          }
          return previous;
        }
      }
    }
    Log2.log(messages[0]);
    return null;
  }

  /**
   * Supprime le contenu du cache.
   * Réinitialise également la taille courante.
   */
  @Override
  public final void clear() {
    if (this.map != null) this.map.clear();
    this.currentSize = 0;
  }

  /**
   * Méthode à surcharger pour définir le "poids" ou la taille d’un élément.
   *
   * @param paramValue valeur à mesurer
   * @return taille estimée de l’élément
   */
  public int sizeOf(V paramValue) {
    return 1;
  }

  /**
   * Supprime une entrée du cache à partir de sa clé.
   * Met à jour la taille courante du cache.
   *
   * @param key clé de l’élément à supprimer
   * @return la valeur supprimée ou {@code null} si non présente
   */
  @Override
  public final V remove(C key) {
    if (key == null) return null;
    synchronized(this) {
      V old = this.map.remove(key);
      if (old != null) this.currentSize -= sizeOf(old);
      return old;
    }
  }
}
