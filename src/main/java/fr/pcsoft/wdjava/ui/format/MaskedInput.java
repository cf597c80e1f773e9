/*
 * Declares a masked text input: caret position and maximum length, text get and set, two
 * formatting entry points taking a ChampSaisie and a start–end range, a validity check and a
 * reset.
 */
package fr.pcsoft.wdjava.ui.format;

public interface MaskedInput
{
	public abstract int getPosition();

	public abstract int getMaxLength();

	public abstract void setText(String text);

	public abstract String getText();

	public abstract String formatText(fr.pcsoft.wdjava.ui.champs.ChampSaisie saisieutilisateur, String text, int start, int end, MaskedInput other);

	public abstract String formatTextWithOptions(fr.pcsoft.wdjava.ui.champs.ChampSaisie saisieutilisateur, String text, int start, int end, boolean firstFlag, boolean secondFlag);

	public abstract boolean isValid();

	public abstract void reset();
}
