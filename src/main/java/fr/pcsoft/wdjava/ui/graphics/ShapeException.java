package fr.pcsoft.wdjava.ui.graphics;

/**
 * Valeur d'attribut refusée par un élément de dessin (un rayon négatif par exemple).
 */
final class ShapeException extends RuntimeException {
	ShapeException(String message) {
		super(message);
	}
}
