package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.ui.champs.ChampListe;

/**
 * Combo : liste déroulante.
 */
public class ChampCombo extends ChampListe {

	/**
	 * Position (à partir de 1) affichée par la dernière mise à jour de la vue : Android signale aussi
	 * les sélections faites par programme, qui ne sont pas des choix de l'utilisateur.
	 */
	private int affichee;

	@Override
	public View creerVue(Context contexte) {
		Spinner combo = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View vueElement, int position, long id) {
				if (position + 1 != affichee) {
					affichee = position + 1;
					choisir(position + 1);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		return combo;
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		Spinner combo = (Spinner) v;
		ArrayAdapter<String> adaptateur = new ArrayAdapter<>(v.getContext(), android.R.layout.simple_spinner_item, textes);
		adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		combo.setAdapter(adaptateur);
		// Sans sélection, le Spinner affiche quand même le premier élément : il le choisit alors.
		affichee = selection;
		combo.setSelection(Math.max(selection, 1) - 1, false);
	}

	@Override
	public String getNomType() {
		return "Combo";
	}
}
