package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Champ de saisie. Sa valeur garde le type de la dernière valeur affectée (les calculs sur un
 * champ qui a reçu un nombre sont numériques) ; une saisie de l'utilisateur en fait une chaîne.
 */
public class ChampSaisie extends ChampBase {

	private boolean majEnCours;

	/**
	 * Texte affiché dans le champ.
	 */
	@Override
	public String getTexteAffiche() {
		return valeur.getString();
	}

	@Override
	public View creerVue(Context contexte) {
		EditText saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		saisie.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nombre, int apres) {
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nombre) {
			}

			@Override
			public void afterTextChanged(Editable texte) {
				if (!majEnCours && !texte.toString().equals(valeur.getString())) {
					valeur = new WDChaineU(texte.toString());
				}
			}
		});
		return saisie;
	}

	@Override
	protected void majVue(View v) {
		majEnCours = true;
		try {
			super.majVue(v);
		} finally {
			majEnCours = false;
		}
	}

	@Override
	public String getNomType() {
		return "Champ de saisie";
	}
}
