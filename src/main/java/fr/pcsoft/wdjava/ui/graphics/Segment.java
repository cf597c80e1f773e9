package fr.pcsoft.wdjava.ui.graphics;

/**
 * Segment d'un élément de dessin fait de segments.
 */
interface Segment {
}
