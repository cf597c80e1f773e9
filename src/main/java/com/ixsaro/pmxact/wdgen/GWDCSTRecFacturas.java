/*
 * Holds a 9-member record of Unicode strings, one four-byte integer, a date and a real, and lets
 * the WDStructure runtime reach each member by position 0 to 8 or by lowercase name. Anything
 * beyond those positions or names is resolved by the base structure, with positions shifted down
 * by 9.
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

class GWDCSTRecFacturas extends WDStructure {
	/**
	 * The declaration order of these fields matches the case numbers in getMembreByIndex.
	 */
	public WDObjet mWD_ccosto = new WDChaineU();
	public WDObjet mWD_Area = new WDChaineU();
	public WDObjet mWD_factura = new WDEntier4();
	public WDObjet mWD_serie = new WDChaineU();
	public WDObjet mWD_prove = new WDChaineU();
	public WDObjet mWD_fecha = new WDDate();
	public WDObjet mWD_descripcion = new WDChaineU();
	public WDObjet mWD_valor = new WDReel();
	public WDObjet mWD_reviso = new WDChaineU();

	public GWDCSTRecFacturas() {
	}

	/**
	 * Fills the descriptor for an own member and returns true. The name written to
	 * m_strNomMembreWL keeps the field's casing, so it is "Area" here even though getMembreByName
	 * looks it up as "area".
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
				refMembre.m_refMembre = mWD_Area;
				refMembre.m_strNomMembre = "mWD_Area";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Area";
				break;
			}
			case 2 : {
				refMembre.m_refMembre = mWD_factura;
				refMembre.m_strNomMembre = "mWD_factura";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "factura";
				break;
			}
			case 3 : {
				refMembre.m_refMembre = mWD_serie;
				refMembre.m_strNomMembre = "mWD_serie";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "serie";
				break;
			}
			case 4 : {
				refMembre.m_refMembre = mWD_prove;
				refMembre.m_strNomMembre = "mWD_prove";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "prove";
				break;
			}
			case 5 : {
				refMembre.m_refMembre = mWD_fecha;
				refMembre.m_strNomMembre = "mWD_fecha";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "fecha";
				break;
			}
			case 6 : {
				refMembre.m_refMembre = mWD_descripcion;
				refMembre.m_strNomMembre = "mWD_descripcion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "descripcion";
				break;
			}
			case 7 : {
				refMembre.m_refMembre = mWD_valor;
				refMembre.m_strNomMembre = "mWD_valor";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "valor";
				break;
			}
			case 8 : {
				refMembre.m_refMembre = mWD_reviso;
				refMembre.m_strNomMembre = "mWD_reviso";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "reviso";
				break;
			}
			// Hands positions 9 and up to the parent, renumbered from zero; for example, idx 11
			// becomes 2. The parent's result is returned directly.
			default : {
				return super.getMembreByIndex(idx - 9, refMembre);
			}
		}
		// Only own members reach this point; each is set serializable with no alternate
		// serialization name and no mapping.
		refMembre.m_bSerialisable = true;
		refMembre.m_strNomSerialisation = null;
		refMembre.m_strMapping = null;
		return true;
	}

	/**
	 * Case-sensitive checks against lowercase keys: "area" returns mWD_Area, while "Area" falls
	 * through to the base structure. A null nom throws NullPointerException.
	 */
	@Override
	protected WDObjet getMembreByName(String nom) {
		if (nom.equals("ccosto")) {
			return mWD_ccosto;
		}
		if (nom.equals("area")) {
			return mWD_Area;
		}
		if (nom.equals("factura")) {
			return mWD_factura;
		}
		if (nom.equals("serie")) {
			return mWD_serie;
		}
		if (nom.equals("prove")) {
			return mWD_prove;
		}
		if (nom.equals("fecha")) {
			return mWD_fecha;
		}
		if (nom.equals("descripcion")) {
			return mWD_descripcion;
		}
		if (nom.equals("valor")) {
			return mWD_valor;
		}
		if (nom.equals("reviso")) {
			return mWD_reviso;
		}
		return super.getMembreByName(nom);
	}

	/**
	 * No own properties; the lookup is forwarded to the base structure unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom) {
		WDPropriete propriete = null;
		propriete = super.getProprieteByName(nom);
		return propriete;
	}
}
