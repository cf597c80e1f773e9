package fr.pcsoft.wdjava.core;

/**
 * Objet dont on peut appeler le code (procédure, champ).
 */
public interface CallbackHolder {
}
