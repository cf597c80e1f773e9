/*
 * Stores four Points of a matrix-transformable shape, set through setPoint and cleared by reset.
 * setPoint maps the command through EnumSwitchMaps.commandOrdinals. CX and CY (9, 10) fill
 * startPoint and midPoint. RX and RY (7, 8) fill endPoint and controlPoint and throw
 * ShapeException when the point's value is negative. Any other command is only logged. reset
 * clears the matrix through MatrixShape first and then detaches each point.
 */
package fr.pcsoft.wdjava.ui.graphics;

import fr.pcsoft.wdjava.core.log.Log2;

final class CubicShape extends MatrixShape {
	Point startPoint;
	Point midPoint;
	Point endPoint;
	Point controlPoint;
	/**
	 * messages[0] is the ShapeException text for a negative value, and messages[1] is the prefix
	 * of the log line for an unhandled command.
	 */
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
					key = 80;
					break;
				case 1 :
					key = 116;
					break;
				case 2 :
					key = 61;
					break;
				case 3 :
					key = 98;
					break;
				default :
					key = 100;
			}

			chars[i] = (char) (c ^ key);
		}

		return (new String(chars)).intern();
	}

	@Override
	public final void setPoint(Command command, Point point) {
		switch (EnumSwitchMaps.commandOrdinals[command.ordinal()]) {
			case 7 : {
				// The point is stored before the check, so after a throw the field still holds the
				// rejected point. A null point throws NullPointerException when its value is read.
				this.endPoint = point;

				if (this.endPoint.value < 0.0F) {
					throw new ShapeException(messages[0]);
				}
				return;
			}
			case 8 : {
				this.controlPoint = point;

				if (this.controlPoint.value < 0.0F) {
					throw new ShapeException(messages[0]);
				}
				return;
			}
			case 9 : {
				this.startPoint = point;
				return;
			}
			case 10 : {
				this.midPoint = point;
				return;
			}
			default : {
				Log2.log(messages[1] + command.name());
			}
		}
	}

	private static char[] toCharBuffer(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 100);
		}

		return chars;
	}

	@Override
	public final void reset() {
		super.reset();
		if (this.startPoint != null) {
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
}
