package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Instance d'une classe WLangage. La classe générée décrit ses membres par
 * {@link #getMembreByIndex(int, Membre)} (par position) et {@link #getMembreByName(String)} (par nom
 * en minuscules) ; le framework les parcourt par {@link #getMembres()} et {@link #getMembre(String)}.
 */
public abstract class WDClasse extends WDObjet {

	/**
	 * Description d'un membre.
	 */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	private final List<WDContexte> executions = new ArrayList<>();

	/**
	 * Remplit la description du membre de rang donné ; faux au-delà du dernier membre.
	 */
	protected boolean getMembreByIndex(int indice, Membre membre) {
		return false;
	}

	/**
	 * Membre désigné par son nom en minuscules, null s'il n'existe pas.
	 */
	protected WDObjet getMembreByName(String nom) {
		return null;
	}

	protected WDPropriete getProprieteByName(String nom) {
		return null;
	}

	/**
	 * Description de chaque membre, dans l'ordre de déclaration.
	 */
	public List<Membre> getMembres() {
		List<Membre> membres = new ArrayList<>();
		Membre membre = new Membre();
		for (int i = 0; getMembreByIndex(i, membre); i++) {
			membres.add(membre);
			membre = new Membre();
		}
		return membres;
	}

	/**
	 * Membre désigné par son nom WLangage (sans tenir compte de la casse), null s'il n'existe pas.
	 */
	public WDObjet getMembre(String nom) {
		return getMembreByName(nom.toLowerCase(Locale.ROOT));
	}

	public void initExecConstructeurClasse() {
		executions.add(WDContexte.entrer(getClass().getSimpleName(), null, this));
	}

	public void finExecConstructeurClasse() {
		finExecMethodeClasse();
	}

	public void initExecMethodeClasse(String nomMethode) {
		executions.add(WDContexte.entrer(nomMethode, null, this));
	}

	public void finExecMethodeClasse() {
		if (!executions.isEmpty()) {
			executions.remove(executions.size() - 1).release();
		}
	}

	/**
	 * Membre désigné par son nom.
	 */
	@Override
	public WDObjet get(WDObjet nom) {
		WDObjet membre = getMembre(nom.getString());
		if (membre == null) {
			WDErreurManager.raiseError("Le membre " + nom.getString() + " n'existe pas dans " + getNomType() + ".");
		}
		return membre;
	}

	/**
	 * Affectation par copie : chaque membre reçoit le membre de même rang de l'autre instance.
	 */
	@Override
	public void setValeur(WDObjet valeur) {
		WDClasse source = valeur.checkType(WDClasse.class);
		if (source == null) {
			super.setValeur(valeur);
			return;
		}
		List<Membre> cibles = getMembres();
		List<Membre> sources = source.getMembres();
		for (int i = 0; i < cibles.size() && i < sources.size(); i++) {
			if (!cibles.get(i).m_bStatique) {
				cibles.get(i).m_refMembre.setValeur(sources.get(i).m_refMembre);
			}
		}
	}

	@Override
	public String getNomType() {
		return getClass().getSimpleName();
	}
}
