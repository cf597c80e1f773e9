package fr.pcsoft.wdjava.core.poo;

/**
 * Propriété d'une classe (membre accédé par des procédures de lecture et d'écriture).
 */
public class WDPropriete {
}
