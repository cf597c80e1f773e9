package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Mode d'ouverture d'une fenêtre.
 */
public enum OpenMode {
	/** Ouverture par-dessus la fenêtre courante, qui réapparaît à la fermeture. */
	DEFAULT
}
