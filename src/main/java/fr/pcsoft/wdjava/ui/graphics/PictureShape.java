/*
 * Wraps an Android Picture as a drawable through PictureDrawable and adds no behaviour of its own.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public final class PictureShape extends PictureDrawable {
	public PictureShape(Picture picture) {
		super(picture);
	}
}
