package fr.pcsoft.wdjava.core.cache;

/**
 * Interface générique représentant un cache clé-valeur.
 * <p>
 * Définit les opérations de base pour un cache, telles que l'insertion,
 * la récupération, la suppression et le nettoyage complet.
 *
 * @param <C> le type de la clé (key) utilisée dans le cache
 * @param <V> le type de la valeur (value) stockée dans le cache
 */
public interface Cache<C,V> {
  /**
   * Récupère une valeur depuis le cache en fonction de sa clé.
   *
   * @param paramKey la clé correspondant à la valeur recherchée
   * @return la valeur associée à la clé, ou {@code null} si non trouvée
   */
  public V get(C paramKey);
  
  /**
   * Ajoute une paire clé-valeur dans le cache.
   * Si la clé existe déjà, la valeur est remplacée.
   *
   * @param paramKey   la clé à associer
   * @param paramValue la valeur associée à la clé
   * @return l'ancienne valeur associée à la clé, ou {@code null} si aucune
   */
  public V put(C paramKey, V paramValue);
  
  /**
   * Vide entièrement le cache.
   */
  public void clear();
  
  /**
   * Supprime l'entrée associée à une clé spécifique.
   *
   * @param paramKey la clé de l'entrée à supprimer
   * @return la valeur supprimée, ou {@code null} si la clé n'existait pas
   */
  public V remove(C paramKey);
}
