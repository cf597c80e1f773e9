/*
 * Switch field that holds its value as a WDBooleen. The check box listener stores each user toggle
 * in valeur. setValeur turns any value into a boolean, stores it and calls updateUI_WL so the
 * display follows.
 */
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * Interrupteur (case à cocher) : sa valeur est un booléen.
 */
public class WDInterrupteur extends ChampBase {

	public WDInterrupteur() {
		valeur = new WDBooleen(false);
	}

	@Override
	public View creerVue(Context contexte) {
		CheckBox caseACocher = new CheckBox(contexte);
		// The listener only stores the new state and does not call updateUI_WL, so the box's own
		// change does not trigger another refresh of the view.
		caseACocher.setOnCheckedChangeListener((bouton, coche) -> valeur = new WDBooleen(coche));
		return caseACocher;
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		((CheckBox) v).setChecked(valeur.getBoolean());
	}

	@Override
	public void setValeur(WDObjet nouvelle) {
		valeur = new WDBooleen(nouvelle.getBoolean());
		updateUI_WL();
	}

	@Override
	public void appliquer(View v, fr.pcsoft.wdjava.core.EWDPropriete propriete, WDObjet valeurPropriete) {
		// For the value property the box is checked straight from the given value; every other
		// property falls through to the base handling.
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR) {
			((CheckBox) v).setChecked(valeurPropriete.getBoolean());
		} else {
			super.appliquer(v, propriete, valeurPropriete);
		}
	}

	@Override
	public String getNomType() {
		return "Interrupteur";
	}
}
