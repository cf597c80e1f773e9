package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Mise en forme du texte d'un champ de saisie pendant la frappe.
 */
interface Formatter
{
	/**
	 * Texte mis en forme ; "pos" est la position de la saisie dans le texte du champ.
	 */
	String format(String text, int pos, ChampSaisie field);
}
