package fr.pcsoft.wdjava.ui.champs.composite.base;

/**
 * Champ composé d'autres champs, qui se rafraîchit par eux.
 */
public interface CompositeField {
}
