/*
 * A Shape that hands out a ShapeElement through getShape.
 */
package fr.pcsoft.wdjava.ui.graphics;

interface ShapeProvider extends Shape {
	ShapeElement getShape();
}
