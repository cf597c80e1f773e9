package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * Champ image : affiche une image enregistrée par le projet.
 */
public class WDImage extends ChampBase {

	private String image = "";

	/**
	 * Image affichée, désignée par son chemin de conception.
	 */
	public void setImage(String chemin) {
		this.image = chemin;
	}

	@Override
	public View creerVue(Context contexte) {
		ImageView vueImage = new ImageView(contexte);
		vueImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		vueImage.setImageDrawable(chargerImage(contexte, image));
		return vueImage;
	}

	@Override
	public String getNomType() {
		return "Image";
	}
}
