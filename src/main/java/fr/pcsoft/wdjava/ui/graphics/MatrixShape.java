/*
 * Base class for shapes that carry an Android Matrix, which setMatrix stores and reset sets back
 * to null.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Matrix;

abstract class MatrixShape extends BaseShape implements Transformable {
	Matrix matrix;

	@Override
	public void reset() {
		super.reset();
		this.matrix = null;
	}

	@Override
	public final void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
