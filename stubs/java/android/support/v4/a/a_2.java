/*
 * Stand-in (stubs/): replaces the support-library helper that the original app embedded under an
 * obfuscated name and that no registry serves. Written from its caller (StorageDirChecker).
 *
 * a_2: the application's storage folders on every external volume.
 */
package android.support.v4.a;

import java.io.File;

import android.content.Context;

public final class a_2 {

	private a_2() {
	}

	/** The application's files folder on each external storage volume (null for a missing one). */
	public static File[] a(Context contexte) {
		return contexte.getExternalFilesDirs(null);
	}
}
