package fr.pcsoft.wdjava.core.path;

/**
 * Résultat d'un parcours de chemins d'accès ({@link PathCursor#getResult()}).
 */
public final class PathResult {
}
