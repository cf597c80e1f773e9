package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Activité de démarrage de l'application : elle crée le lanceur du projet (classe nommée par la
 * méta-donnée "lanceur" de l'activité dans le manifeste), appelle init() puis run() et se termine.
 */
public class WDActiviteLanceur extends Activity {

	/**
	 * Nom de la méta-donnée qui désigne la classe du lanceur.
	 */
	public static final String META_LANCEUR = "lanceur";

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDAppManager.setContext(this);
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(info.metaData.getString(META_LANCEUR)).getDeclaredConstructor().newInstance();
			lanceur.init();
			lanceur.run();
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Lanceur du projet introuvable", e);
		}
		finish();
	}
}
