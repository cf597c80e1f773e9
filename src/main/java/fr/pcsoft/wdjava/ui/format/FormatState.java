package fr.pcsoft.wdjava.ui.format;

/**
 * Etat de la mise en forme d'un champ, partagé par ses formateurs : le masque de saisie et la
 * sélection à rétablir après la mise en forme.
 */
final class FormatState
{
	/** Début et fin de la sélection à appliquer au champ après la mise en forme. */
	static final int[] selection = new int[2];

	String mask = "";
	int maskLength;

	/**
	 * Caractère d'un masque de saisie qui attend un caractère saisi (les autres sont écrits tels quels).
	 */
	static boolean isSpecialChar(char c)
	{
		return "9CAalL?".indexOf(c) >= 0;
	}
}
