/*
 * Holds six typed values — a Unicode string, two dates, a real and two four-byte integers — and
 * exposes them to the WDStructure runtime by position 0 to 5 and by lowercase name. Other
 * positions, shifted down by 6, and other names go to the base structure.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTRecFacturasRes extends WDStructure {
	public WDObjet mWD_ccosto = new WDChaineU();
	public WDObjet mWD_fecha1 = new WDDate();
	public WDObjet mWD_fecha2 = new WDDate();
	public WDObjet mWD_valor = new WDReel();
	public WDObjet mWD_xrevisar = new WDEntier4();
	public WDObjet mWD_xautorizar = new WDEntier4();

	public GWDCSTRecFacturasRes() {
	}

	/**
	 * For idx 0 to 5, fills the caller's descriptor with the field object, its Java name, the name
	 * without the mWD_ prefix and a non-static flag, then returns true.
	 */
	@Override
	protected boolean getMembreByIndex(int idx, WDClasse.Membre refMembre) {
		switch (idx) {
			case 0 : {
				refMembre.m_refMembre = mWD_ccosto;
				refMembre.m_strNomMembre = "mWD_ccosto";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "ccosto";
				break;
			}
			case 1 : {
				refMembre.m_refMembre = mWD_fecha1;
				refMembre.m_strNomMembre = "mWD_fecha1";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "fecha1";
				break;
			}
			case 2 : {
				refMembre.m_refMembre = mWD_fecha2;
				refMembre.m_strNomMembre = "mWD_fecha2";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "fecha2";
				break;
			}
			case 3 : {
				refMembre.m_refMembre = mWD_valor;
				refMembre.m_strNomMembre = "mWD_valor";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "valor";
				break;
			}
			case 4 : {
				refMembre.m_refMembre = mWD_xrevisar;
				refMembre.m_strNomMembre = "mWD_xrevisar";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "xrevisar";
				break;
			}
			case 5 : {
				refMembre.m_refMembre = mWD_xautorizar;
				refMembre.m_strNomMembre = "mWD_xautorizar";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "xautorizar";
				break;
			}
			// Renumbers into the parent's positions; for example, idx 6 becomes 0 and idx 9
			// becomes 3. The parent's result is returned directly.
			default : {
				return super.getMembreByIndex(idx - 6, refMembre);
			}
		}
		// Runs only for the six own members, marking each serializable with no alternate
		// serialization name and no mapping.
		refMembre.m_bSerialisable = true;
		refMembre.m_strNomSerialisation = null;
		refMembre.m_strMapping = null;
		return true;
	}

	/**
	 * Exact, case-sensitive comparison with lowercase keys, so "fecha1" matches but "Fecha1" falls
	 * through to the base structure. A null nom throws NullPointerException.
	 */
	@Override
	protected WDObjet getMembreByName(String nom) {
		if (nom.equals("ccosto")) {
			return mWD_ccosto;
		}
		if (nom.equals("fecha1")) {
			return mWD_fecha1;
		}
		if (nom.equals("fecha2")) {
			return mWD_fecha2;
		}
		if (nom.equals("valor")) {
			return mWD_valor;
		}
		if (nom.equals("xrevisar")) {
			return mWD_xrevisar;
		}
		if (nom.equals("xautorizar")) {
			return mWD_xautorizar;
		}
		return super.getMembreByName(nom);
	}

	/**
	 * Declares no properties; the base structure's result is returned unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom) {
		WDPropriete propriete = null;
		propriete = super.getProprieteByName(nom);
		return propriete;
	}
}
