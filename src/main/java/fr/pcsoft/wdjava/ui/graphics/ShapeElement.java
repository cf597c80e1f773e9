package fr.pcsoft.wdjava.ui.graphics;

/**
 * Elément de dessin fourni par un autre.
 */
interface ShapeElement extends Shape {
}
