package fr.pcsoft.wdjava.core.application;

import java.io.File;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;

/**
 * Accès au contexte Android de l'application et à ses dossiers.
 */
public final class WDAppManager {

	private static Context context;

	private WDAppManager() {
	}

	/**
	 * Mémorise le contexte de l'application ; appelé au lancement.
	 */
	public static void setContext(Context contexte) {
		context = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
		AppContext.current = context;
		try {
			AppSettings.values = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			AppSettings.values = null;
		}
	}

	public static Context getContext() {
		return context;
	}

	public static Resources getResources() {
		return context.getResources();
	}

	public static AssetManager getAssets() {
		return context.getAssets();
	}

	/**
	 * Dossier des fichiers de l'application.
	 */
	public static File getFilesDirectory() {
		return context.getFilesDir();
	}

	/**
	 * Dossier de l'application (son dossier de données).
	 */
	public static File getAppDirectory() {
		return context.getFilesDir().getParentFile();
	}

	/**
	 * Dossier courant : le dossier des fichiers de l'application.
	 */
	public static File getCurrentDirectory() {
		return getFilesDirectory();
	}

	public static File getSdCardDirectory() {
		return Environment.getExternalStorageDirectory();
	}

	/**
	 * Vérifie que l'application détient la permission ; sinon lève PermissionException avec le
	 * message donné.
	 */
	public static void checkPermission(String permission, String message) throws PermissionException {
		if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			throw new PermissionException(message);
		}
	}

	private static int tailleEcran() {
		return getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}

	public static boolean isTablet() {
		return tailleEcran() >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isSmartphone() {
		return !isTablet() && !isWearable();
	}

	public static boolean isWearable() {
		return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_WATCH;
	}

	public static boolean isSmartwatch() {
		return isWearable();
	}
}
