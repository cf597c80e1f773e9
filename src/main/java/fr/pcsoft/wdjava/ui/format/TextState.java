package fr.pcsoft.wdjava.ui.format;

/**
 * Texte en cours d'édition d'un masque de date ou d'heure : le gabarit du masque, le texte saisi
 * et la position du curseur.
 */
final class TextState
{
	String text = "";
	String template = "";
	int caret;

	/**
	 * Remplace les "ancienneLongueur" caractères à la position donnée ; le curseur suit le texte inséré.
	 */
	void replace(int position, int ancienneLongueur, String nouveau)
	{
		int debut = Math.min(position, text.length());
		text = text.substring(0, debut) + nouveau + text.substring(Math.min(text.length(), debut + ancienneLongueur));
		caret = debut + nouveau.length();
	}

	void setText(String texte)
	{
		text = texte;
		caret = texte.length();
	}

	void setTemplate(String gabarit)
	{
		template = gabarit;
	}
}
