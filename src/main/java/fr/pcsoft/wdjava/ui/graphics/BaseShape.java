package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Path;

import fr.pcsoft.wdjava.core.log.Log2;

/**
 * Elément d'un dessin vectoriel : reçoit ses attributs, un à un, par leur commande. Un attribut que
 * l'élément ne connaît pas est journalisé.
 */
abstract class BaseShape implements Shape {

	public void reset() {
	}

	public void setPoint(Command command, Point point) {
		Log2.log("Attribut ignoré : " + command.name());
	}

	public void setValue(Command command, float value) {
		Log2.log("Attribut ignoré : " + command.name());
	}

	public void setPath(Command command, Path path) {
		Log2.log("Attribut ignoré : " + command.name());
	}
}
