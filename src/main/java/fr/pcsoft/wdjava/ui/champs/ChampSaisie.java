package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Champ de saisie : son libellé au-dessus de la zone de saisie. Sa valeur garde le type de la
 * dernière valeur affectée (les calculs sur un champ qui a reçu un nombre sont numériques) ; une
 * saisie de l'utilisateur en fait une chaîne.
 */
public class ChampSaisie extends ChampBase {

	private boolean majEnCours;

	/**
	 * Texte affiché dans la zone de saisie.
	 */
	@Override
	public String getTexteAffiche() {
		return valeur.getString();
	}

	@Override
	public View creerVue(Context contexte) {
		LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		TextView libelleVue = new TextView(contexte);
		EditText saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		// Le libellé et la saisie partagent la hauteur de conception du champ.
		saisie.setPadding(0, 0, 0, 0);
		saisie.setTextSize(14);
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
		vue.addView(libelleVue, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		vue.addView(saisie, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		return vue;
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		LinearLayout vue = (LinearLayout) v;
		TextView libelleVue = (TextView) vue.getChildAt(0);
		libelleVue.setVisibility(libelle.isEmpty() ? View.GONE : View.VISIBLE);
		appliquerTexte(libelleVue, libelle, false);
		majEnCours = true;
		try {
			EditText saisie = (EditText) vue.getChildAt(1);
			saisie.setEnabled(v.isEnabled());
			if (!saisie.getText().toString().equals(valeur.getString())) {
				saisie.setText(valeur.getString());
			}
		} finally {
			majEnCours = false;
		}
	}

	/**
	 * Change la valeur affichée sans déclencher le code de modification du champ.
	 */
	public void modifValeurInterne(String texte) {
		valeur = new WDChaineU(texte);
		updateUI_WL();
	}

	public int getDebutSelection() {
		return vue != null ? ((EditText) ((LinearLayout) vue).getChildAt(1)).getSelectionStart() : 0;
	}

	public int getFinSelection() {
		return vue != null ? ((EditText) ((LinearLayout) vue).getChildAt(1)).getSelectionEnd() : 0;
	}

	@Override
	public String getNomType() {
		return "Champ de saisie";
	}
}
