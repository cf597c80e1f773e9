/*
 * Holds a position index, starting at zero, plus length and limit values given by a
 * DateTimeEditor.
 */
package fr.pcsoft.wdjava.ui.format;

final class MaskCursor
{
	final DateTimeEditor owner;
	int index;
	int length;
	int limit;

	public MaskCursor(DateTimeEditor champx, int length, int limit)
	{
		this.index = 0;
		this.length = 15;
		this.limit = 0;
		this.owner = champx;
		this.length = length;
		this.limit = limit;
	}
}
