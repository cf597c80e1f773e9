package fr.pcsoft.wdjava.core.poo;

/**
 * Instance d'une structure WLangage : ses membres sont décrits comme ceux d'une classe.
 */
public abstract class WDStructure extends WDClasse {
}
