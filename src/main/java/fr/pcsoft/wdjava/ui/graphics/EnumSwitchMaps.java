/*
 * Translates enum ordinals into fixed small codes, so that switch statements in the shape classes
 * keep their cases whatever order ShapeType and Command declare their constants in. Both arrays
 * are filled once, in the static initializer, when the class is first used. The code for a
 * constant is stored at that constant's ordinal, and a switch reads
 * commandOrdinals[command.ordinal()] and branches on the code. Codes start at 1, so a slot left at
 * 0 matches no case and falls to the default branch.
 */
package fr.pcsoft.wdjava.ui.graphics;

// Ordinal lookup tables used by switches over ShapeType and Command.
final class EnumSwitchMaps {
	/**
	 * There is one slot per ShapeType constant, so indexing by any ordinal of the loaded enum
	 * stays in range. SVG through STOP receive codes 1 to 18.
	 */
	static final int[] shapeOrdinals = new int[ShapeType.values().length];
	/**
	 * This array is created further down, after shapeOrdinals is filled, and is sized by
	 * Command.values().length.
	 */
	static final int[] commandOrdinals;

	static {
		// Each assignment has its own try. A constant absent from the loaded enum raises
		// NoSuchFieldError, and this skips only that entry instead of failing class initialization
		// along with every later entry.
		try {
			shapeOrdinals[ShapeType.SVG
					.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.GROUP
					.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.DEFS
					.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.USE
					.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.SYMBOL
					.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.RECT
					.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.CIRCLE
					.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.ELLIPSE
					.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.LINE
					.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.POLYLINE
					.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.POLYGON
					.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.PATH
					.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.TEXT
					.ordinal()] = 13;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.TSPAN
					.ordinal()] = 14;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.IMAGE
					.ordinal()] = 15;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.LINEAR_GRADIENT
					.ordinal()] = 16;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.RADIAL_GRADIENT
					.ordinal()] = 17;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			shapeOrdinals[ShapeType.STOP
					.ordinal()] = 18;
		} catch (NoSuchFieldError ignored) {
			;
		}

		// Command codes 1 to 54 follow the same pattern, and they are what the setPoint switches
		// in ArcShape, CubicShape and QuadShape compare against.
		commandOrdinals = new int[Command.values().length];

		try {
			// Example: if X were the fifth Command constant, slot 4 would hold 1, and a switch
			// would see 1 wherever X is declared.
			commandOrdinals[Command.X
					.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.Y
					.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.WIDTH
					.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.HEIGHT
					.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.VIEW_BOX
					.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.PRESERVE_ASPECT_RATIO
					.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// RX and RY (7 and 8) select CubicShape's endPoint and controlPoint, and both reject
			// negative point values.
			commandOrdinals[Command.RX
					.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.RY
					.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// CX and CY (9 and 10) are read by two classes: CubicShape and QuadShape both store
			// them as startPoint and midPoint.
			commandOrdinals[Command.CX
					.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.CY
					.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// R (11) is QuadShape's endPoint and is checked for a negative value. CubicShape has
			// no case 11, so it only logs R.
			commandOrdinals[Command.R
					.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// X1, Y1, X2 and Y2 (12 to 15) fill ArcShape's startPoint, midPoint, endPoint and
			// controlPoint in that order. Among the point shapes, only ArcShape has cases for
			// these codes.
			commandOrdinals[Command.X1
					.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.Y1
					.ordinal()] = 13;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.X2
					.ordinal()] = 14;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.Y2
					.ordinal()] = 15;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// From FX (16) onward, none of the setPoint switches in ArcShape, CubicShape or
			// QuadShape has a matching case, so such commands reach the default branch and are
			// logged.
			commandOrdinals[Command.FX
					.ordinal()] = 16;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FY
					.ordinal()] = 17;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.OFFSET
					.ordinal()] = 18;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.GRADIENT_UNITS
					.ordinal()] = 19;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.GRADIENT_TRANSFORM
					.ordinal()] = 20;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.SPREAD_METHOD
					.ordinal()] = 21;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.HREF
					.ordinal()] = 22;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.ID
					.ordinal()] = 23;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.CLASS_NAME
					.ordinal()] = 24;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STYLE
					.ordinal()] = 25;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.TRANSFORM
					.ordinal()] = 26;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// SampleBufferShape checks Command.POINTS by direct comparison, so this code does not
			// affect its behaviour.
			commandOrdinals[Command.POINTS
					.ordinal()] = 27;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FILL
					.ordinal()] = 28;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FILL_OPACITY
					.ordinal()] = 29;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// PathShape likewise compares PATH_LENGTH and PATH directly instead of going through
			// this table.
			commandOrdinals[Command.PATH_LENGTH
					.ordinal()] = 30;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FILL_RULE
					.ordinal()] = 31;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE
					.ordinal()] = 32;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_WIDTH
					.ordinal()] = 33;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_OPACITY
					.ordinal()] = 34;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_LINECAP
					.ordinal()] = 35;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_LINEJOIN
					.ordinal()] = 36;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_MITERLIMIT
					.ordinal()] = 37;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_DASHARRAY
					.ordinal()] = 38;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STROKE_DASHOFFSET
					.ordinal()] = 39;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.OPACITY
					.ordinal()] = 40;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STOP_COLOR
					.ordinal()] = 41;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.STOP_OPACITY
					.ordinal()] = 42;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.DISPLAY
					.ordinal()] = 43;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.VISIBILITY
					.ordinal()] = 44;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FONT_FAMILY
					.ordinal()] = 45;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FONT_SIZE
					.ordinal()] = 46;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FONT_WEIGHT
					.ordinal()] = 47;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.FONT_STYLE
					.ordinal()] = 48;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.TEXT_ANCHOR
					.ordinal()] = 49;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.CLIP_PATH
					.ordinal()] = 50;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.PATH
					.ordinal()] = 51;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.CLIP_RULE
					.ordinal()] = 52;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			commandOrdinals[Command.COLOR
					.ordinal()] = 53;
		} catch (NoSuchFieldError ignored) {
			;
		}

		try {
			// 54 is the highest code, and any Command constant without an entry here keeps 0 in
			// its slot.
			commandOrdinals[Command.CLIP_PATH_UNITS
					.ordinal()] = 54;
		} catch (NoSuchFieldError ignored) {
			;
		}

	}
}
