/*
 * Base for value nodes that carry a text label: it stores the label, drops it on clear, and builds
 * copy on Object.clone, so copy succeeds only for subclasses that are Cloneable.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.log.Log2;

public abstract class AbstractValue implements ValueNode {
	protected String text;
	private final static String logTag;
static{
	char[] chars = "".toCharArray();
	if (chars.length == 1)
		chars[0] ^= 6;
	logTag = decodeString(chars);
}

	public AbstractValue() {
		text = "";
	}

	@Override
	public void clear() {
		text = null;
	}

	@Override
	public final void setText(String t) {
		text = t;
	}

	@Override
	public final String getText() {
		return text;
	}

	@Override
	public final ValueNode copy() {
		// A refused clone is logged under logTag and copy returns null, so callers of copy must
		// cope with null.
		try {
			return (ValueNode) clone();
		} catch (CloneNotSupportedException e) {
			Log2.logException(logTag, e);
			return null;
		}
	}

	
	private static String decodeString(char[] a) {
		int length = a.length;
		for (int i = 0; length > i; i++) {
			char word0 = a[i];
			switch (i % 5) {
				case 0:
				case 3:
					a[i] = (char) (word0 ^ '*');
					break;
				case 1:
					a[i] = (char) (word0 ^ 21);
					break;
				case 2:
					a[i] = (char) (word0 ^ 3);
					break;
				default:
					a[i] = (char) (word0 ^ 6);
					break;
			}
		}
		return new String(a).intern();
	}
}
