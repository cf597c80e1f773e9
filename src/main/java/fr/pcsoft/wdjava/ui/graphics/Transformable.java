package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Matrix;

/**
 * Elément de dessin qui porte une transformation.
 */
interface Transformable {
	void setMatrix(Matrix matrix);
}
