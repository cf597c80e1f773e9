package fr.pcsoft.wdjava.ui.graphics;

/**
 * Elément d'un dessin vectoriel.
 */
interface Shape {
}
