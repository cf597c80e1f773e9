package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité qui affiche une fenêtre : la classe générée NomFenetre$WDActiviteFenetre renvoie sa
 * fenêtre par {@link #getFenetreAffichee()}.
 */
public abstract class WDActivite extends Activity {

	private static WDActivite courante;

	private WDFenetre fenetre;

	/**
	 * Fenêtre affichée par l'activité.
	 */
	protected abstract WDFenetre getFenetreAffichee();

	/**
	 * Activité au premier plan, null s'il n'y en a pas.
	 */
	public static WDActivite getActiviteCourante() {
		return courante;
	}

	public WDFenetre getFenetre() {
		return fenetre;
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDAppManager.setContext(this);
		courante = this;
		fenetre = getFenetreAffichee();
		try {
			fenetre.ouvrir(this);
		} catch (RuntimeException e) {
			// La fenêtre ne s'est pas ouverte : l'activité n'est pas au premier plan.
			courante = null;
			throw e;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		courante = this;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		fenetre.remplirMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return fenetre.selectionMenu(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (fenetre.demanderFermeture()) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (fenetre.getActivite() == this) {
			fenetre.liberer();
		}
		if (courante == this) {
			courante = null;
		}
	}
}
