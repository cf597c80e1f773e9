/*
 * Static text field whose value is its label: getValeur wraps libelle in a Unicode string, and
 * setValeur stores any value's text in libelle before refreshing.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * Libellé : texte statique ; sa valeur est son libellé.
 */
public class WDLibelle extends ChampBase {

	@Override
	public View creerVue(Context contexte) {
		TextView texte = new TextView(contexte);
		// Text is centred vertically here; WDZoneMultiligne reuses this view and switches it to
		// top alignment.
		texte.setGravity(Gravity.CENTER_VERTICAL);
		return texte;
	}

	@Override
	public WDObjet getValeur() {
		return new fr.pcsoft.wdjava.core.types.WDChaineU(libelle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		libelle = valeur.getString();
		updateUI_WL();
	}

	@Override
	public String getNomType() {
		return "Libellé";
	}
}
