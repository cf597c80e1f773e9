package fr.pcsoft.wdjava.ui.graphics;

/**
 * Elément d'un dessin vectoriel (SVG), dans l'ordre des tables de EnumSwitchMaps.
 */
enum ShapeType {
	SVG,
	GROUP,
	DEFS,
	USE,
	SYMBOL,
	RECT,
	CIRCLE,
	ELLIPSE,
	LINE,
	POLYLINE,
	POLYGON,
	PATH,
	TEXT,
	TSPAN,
	IMAGE,
	LINEAR_GRADIENT,
	RADIAL_GRADIENT,
	STOP
}
