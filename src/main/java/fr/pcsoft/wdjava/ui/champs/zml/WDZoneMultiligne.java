/*
 * Multiline text field that keeps WDLibelle's value handling and changes only the view: the
 * TextView may wrap and its text is top-aligned.
 */
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Zone multiligne : texte sur plusieurs lignes ; sa valeur est son texte.
 */
public class WDZoneMultiligne extends WDLibelle {

	@Override
	public View creerVue(Context contexte) {
		TextView texte = (TextView) super.creerVue(contexte);
		texte.setSingleLine(false);
		texte.setGravity(Gravity.TOP);
		return texte;
	}

	@Override
	public String getNomType() {
		return "Zone multiligne";
	}
}
