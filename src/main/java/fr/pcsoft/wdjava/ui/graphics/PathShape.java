/*
 * Holds an Android Path for a matrix-transformable shape. setPath stores the path only for
 * Command.PATH. setValue accepts only Command.PATH_LENGTH and throws ShapeException for a negative
 * length. Any other command is logged by name with messages[0]. reset clears the matrix through
 * MatrixShape and then the path.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Path;
import fr.pcsoft.wdjava.core.log.Log2;

final class PathShape extends MatrixShape {
	Path path = null;
	private static final String[] messages = new String[]{decode(toCharBuffer("")),
			decode(toCharBuffer(""))};

	// XOR-decodes an obfuscated string with a five-character key.
	private static String decode(char[] chars) {
		int length = chars.length;

		for (int i = 0; length > i; ++i) {
			char c = chars[i];
			char key;
			switch (i % 5) {
				case 0 :
					key = 81;
					break;
				case 1 :
					key = 8;
					break;
				case 2 :
					key = 101;
					break;
				case 3 :
					key = 46;
					break;
				default :
					key = 5;
			}

			chars[i] = (char) (c ^ key);
		}

		return (new String(chars)).intern();
	}

	// Only validates the value; it is not stored.
	@Override
	public final void setValue(Command command, float value) {
		if (command != Command.PATH_LENGTH) {
			Log2.log(messages[0] + command.name());
			return;
		}
		// Zero passes; only a strictly negative length, such as -1.0, throws.
		if (value < 0.0F) {
			throw new ShapeException(messages[1]);

		}
	}

	private static char[] toCharBuffer(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 5);

		}

		return chars;
	}

	@Override
	public final void reset() {
		super.reset();
		this.path = null;
	}

	@Override
	public final void setPath(Command command, Path path) {
		if (command == Command.PATH) {
			this.path = path;

		}

		else
			Log2.log(messages[0] + command.name());
	}
}
