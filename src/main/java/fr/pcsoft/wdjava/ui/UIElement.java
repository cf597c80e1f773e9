package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Elément d'interface nommé, rattaché à une fenêtre : champ, attribut de zone répétée, option de
 * menu.
 */
public abstract class UIElement extends WDObjet {

	protected String nom = "";
	protected WDFenetre fenetre;

	public String getName() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	/**
	 * Vrai pour un champ (faux pour une colonne de table).
	 */
	public boolean isChamp() {
		return true;
	}

	public boolean isColonne() {
		return false;
	}

	/**
	 * Donne le focus à l'élément.
	 */
	public void prendreFocus() {
	}

	/**
	 * Exécute le traitement de l'élément désigné par son code.
	 */
	public void appelPCode(int pcode) {
	}

	/**
	 * Fin de l'initialisation de l'élément (après ses setters de conception).
	 */
	public void terminerInitialisation() {
	}

	/**
	 * Début de l'initialisation de l'élément.
	 */
	public void initialiserObjet() {
	}
}
