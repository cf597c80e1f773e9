/*
 * Holds four Point values for a matrix-transformable shape, filled one at a time by setPoint and
 * cleared by reset. setPoint maps the command through EnumSwitchMaps.commandOrdinals. X1, Y1, X2
 * and Y2 (codes 12 to 15) fill startPoint, midPoint, endPoint and controlPoint, and any other
 * command is only logged with its name. reset lets MatrixShape drop the matrix first and then
 * detaches each stored point.
 */
package fr.pcsoft.wdjava.ui.graphics;

import fr.pcsoft.wdjava.core.log.Log2;

final class ArcShape extends MatrixShape {
	Point startPoint;
	Point midPoint;
	Point endPoint;
	Point controlPoint;

	private static final String message;

	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 1;
		}
		message = decode(chars);
	}

	// XOR-decodes an obfuscated string with a five-character key.
	private static String decode(char[] chars) {
		int length = chars.length;

		for (int i = 0; length > i; ++i) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 16;
					break;
				case 1 :
					key = 117;
					break;
				case 2 :
				default :
					key = 1;
					break;
				case 3 :
					key = 118;
			}

			chars[i] = (char) (c ^ key);
		}

		return (new String(chars)).intern();
	}

	@Override
	public final void reset() {
		super.reset();
		if (this.startPoint != null) {
			// The unit is cleared on the Point object itself, so any other holder of this same
			// Point also sees a null unit.
			this.startPoint.unit = null;
			this.startPoint = null;
		}

		if (this.midPoint != null) {
			this.midPoint.unit = null;
			this.midPoint = null;
		}

		if (this.endPoint != null) {
			this.endPoint.unit = null;
			this.endPoint = null;
		}

		if (this.controlPoint != null) {
			this.controlPoint.unit = null;
			this.controlPoint = null;
		}

	}

	@Override
	public final void setPoint(Command command, Point point) {
		switch (EnumSwitchMaps.commandOrdinals[command.ordinal()]) {
			case 12 : {
				this.startPoint = point;
				return;
			}
			case 13 : {
				this.midPoint = point;
				return;
			}
			case 14 : {
				this.endPoint = point;
				return;
			}

			case 15 : {
				this.controlPoint = point;
				return;
			}

			default : {
				Log2.log(message + command.name());
			}

		}
	}
}
