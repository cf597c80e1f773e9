package fr.pcsoft.wdjava.ui.champs;

/**
 * Elément placé dans un conteneur de champs (fenêtre, zone répétée) : champ ou attribut.
 */
public interface Field {
}
