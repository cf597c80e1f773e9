package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Contexte d'exécution d'un traitement WLangage. Les contextes d'un thread forment une pile : une
 * fonction ouvre le sien en entrant et le libère en sortant.
 */
public class WDContexte {

	private static final ThreadLocal<ArrayDeque<WDContexte>> pile = ThreadLocal.withInitial(ArrayDeque::new);

	private final String nom;
	private final int mode;
	private WDFenetre fenetre;
	private WDObjet moiMeme;

	WDContexte(String nom, int mode) {
		this.nom = nom;
		this.mode = mode;
	}

	/**
	 * Ouvre le contexte d'un traitement de fenêtre : sa fenêtre et l'objet dont l'événement s'exécute
	 * (le champ, ou la ligne d'une zone répétée).
	 */
	public static WDContexte entrer(String nom, WDFenetre fenetre, WDObjet moiMeme) {
		WDContexte contexte = empiler(nom, 0);
		contexte.fenetre = fenetre;
		contexte.moiMeme = moiMeme;
		return contexte;
	}

	/**
	 * Ouvre un contexte et l'empile sur le thread courant.
	 */
	static WDContexte empiler(String nom, int mode) {
		WDContexte contexte = new WDContexte(nom, mode);
		pile.get().push(contexte);
		return contexte;
	}

	/**
	 * Contexte le plus récent du thread courant, null s'il n'y en a pas.
	 */
	public static WDContexte getContexteCourant() {
		return pile.get().peek();
	}

	/**
	 * Fenêtre du traitement en cours : celle du contexte de traitement le plus récent, sinon la
	 * fenêtre affichée au premier plan.
	 */
	public static WDFenetre getMaFenetre() {
		for (WDContexte contexte : pile.get()) {
			if (contexte.fenetre != null) {
				return contexte.fenetre;
			}
		}
		WDActivite activite = WDActivite.getActiviteCourante();
		return activite != null ? activite.getFenetre() : null;
	}

	/**
	 * Objet dont l'événement s'exécute : le champ, ou la ligne sélectionnée d'une zone répétée.
	 */
	public static WDObjet getMoiMeme() {
		for (WDContexte contexte : pile.get()) {
			if (contexte.moiMeme != null) {
				return contexte.moiMeme;
			}
		}
		return null;
	}

	public WDFenetre getCurrentWindow() {
		return getMaFenetre();
	}

	public WDFenetre getWindowContext() {
		return getMaFenetre();
	}

	public WDObjet getCurrentObject() {
		return getMoiMeme();
	}

	/**
	 * Vrai si l'option donnée est active pour ce contexte et si l'élément est l'objet en cours.
	 */
	public boolean hasFlag(int option, UIElement element) {
		return (mode & option) != 0 && getMoiMeme() == element;
	}

	public String getNom() {
		return nom;
	}

	/**
	 * Libère le contexte : il est retiré de la pile avec ceux ouverts après lui et pas encore libérés.
	 */
	public void release() {
		ArrayDeque<WDContexte> contextes = pile.get();
		if (contextes.contains(this)) {
			while (contextes.pop() != this) {
				// les contextes ouverts après celui-ci se terminent avec lui
			}
		}
	}

	/**
	 * Sortie du contexte ; identique à release.
	 */
	public void leave() {
		release();
	}
}
