/*
 * Radio group built from (label, returned value) pairs, where each button's id is its 1-based
 * rank. A user choice stores that option's returned value as the field value and runs modification
 * inside a context entered for this field. majVue checks the button whose returned value matches
 * the current value.
 */
package fr.pcsoft.wdjava.ui.champs.selecteur;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * Sélecteur (boutons radio) : sa valeur est la valeur renvoyée par l'option cochée. Un choix de
 * l'utilisateur exécute {@link #modification()}.
 */
public class WDSelecteur extends ChampBase {

	private final List<String[]> options = new ArrayList<>();

	/**
	 * Ajoute une option : son libellé et la valeur qu'elle renvoie.
	 */
	public void ajouterOption(String libelleOption, String valeurRenvoyee) {
		options.add(new String[] {libelleOption, valeurRenvoyee});
	}

	/**
	 * Code exécuté quand l'utilisateur coche une option.
	 */
	public void modification() {
	}

	@Override
	public View creerVue(Context contexte) {
		RadioGroup groupe = new RadioGroup(contexte);
		groupe.setOrientation(RadioGroup.HORIZONTAL);
		for (int i = 0; i < options.size(); i++) {
			RadioButton bouton = new RadioButton(contexte);
			// Ids start at 1, so id r maps to options.get(r - 1); both choisir and majVue depend
			// on this.
			bouton.setId(i + 1);
			bouton.setText(options.get(i)[0]);
			groupe.addView(bouton);
		}
		groupe.setOnCheckedChangeListener((g, id) -> choisir(id));
		return groupe;
	}

	private void choisir(int rang) {
		// Out-of-range ids such as -1 are ignored. An unchanged value also returns early: majVue
		// checking id 2 for value "B" fires the listener, but choisir(2) finds "B" and does not
		// rerun modification.
		if (rang < 1 || rang > options.size() || options.get(rang - 1)[1].equals(valeur.getString())) {
			return;
		}
		valeur = new WDChaineU(options.get(rang - 1)[1]);
		// modification runs with this field's context, and the finally block releases it even if
		// the code throws.
		WDContexte contexte = WDContexte.entrer(getName(), fenetre, this);
		try {
			modification();
		} finally {
			contexte.release();
		}
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		// A value of -1 clears the group when no option matches; if returned values are
		// duplicated, the last matching rank is checked.
		int coche = -1;
		for (int i = 0; i < options.size(); i++) {
			if (options.get(i)[1].equals(valeur.getString())) {
				coche = i + 1;
			}
		}
		((RadioGroup) v).check(coche);
	}

	@Override
	public void setValeur(WDObjet nouvelle) {
		valeur = new WDChaineU(nouvelle.getString());
		updateUI_WL();
	}

	@Override
	public String getNomType() {
		return "Sélecteur";
	}
}
