/*
 * Holds a record of 16 typed values (one four-byte integer, reals, Unicode strings and dates) and
 * makes them reachable by the WDStructure runtime through a position lookup and a name lookup that
 * return the same field objects. Many member names also appear in GWDCSTOrdenTrabajo, but the
 * positions differ: Proveedor is index 2 here, and the extra string member Grupo sits at 11.
 * Positions from 16 upward and unknown names are delegated to the base structure, so the offset of
 * 16 must track the number of own cases.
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

class GWDCSTOrdenTrabajoInd extends WDStructure {
	/**
	 * Each field is created with its typed default object, and the declaration order mirrors the
	 * case order in getMembreByIndex.
	 */
	public WDObjet mWD_Orden = new WDEntier4();
	public WDObjet mWD_Descripcion = new WDChaineU();
	public WDObjet mWD_Proveedor = new WDChaineU();
	public WDObjet mWD_EstaOT = new WDReel();
	public WDObjet mWD_Asignado = new WDReel();
	public WDObjet mWD_Importe = new WDReel();
	public WDObjet mWD_FechaIni = new WDDate();
	public WDObjet mWD_FechaFin = new WDDate();
	public WDObjet mWD_Fecha = new WDDate();
	public WDObjet mWD_Anticipo = new WDReel();
	public WDObjet mWD_Retencion = new WDReel();
	public WDObjet mWD_Grupo = new WDChaineU();
	public WDObjet mWD_Solicitado = new WDReel();
	public WDObjet mWD_Aprobado = new WDReel();
	public WDObjet mWD_TipoPda = new WDChaineU();
	public WDObjet mWD_Accion = new WDChaineU();

	/**
	 * Empty because the field initializers already build every member.
	 */
	public GWDCSTOrdenTrabajoInd() {
	}

	/**
	 * Writes into the caller-supplied descriptor the field object, its Java name, the name without
	 * the mWD_ prefix and a non-static flag for idx 0 to 15, then returns true.
	 */
	@Override
	protected boolean getMembreByIndex(int idx, WDClasse.Membre refMembre) {
		switch (idx) {
			case 0 : {
				refMembre.m_refMembre = mWD_Orden;
				refMembre.m_strNomMembre = "mWD_Orden";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Orden";
				break;
			}
			case 1 : {
				refMembre.m_refMembre = mWD_Descripcion;
				refMembre.m_strNomMembre = "mWD_Descripcion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Descripcion";
				break;
			}
			case 2 : {
				refMembre.m_refMembre = mWD_Proveedor;
				refMembre.m_strNomMembre = "mWD_Proveedor";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Proveedor";
				break;
			}
			case 3 : {
				refMembre.m_refMembre = mWD_EstaOT;
				refMembre.m_strNomMembre = "mWD_EstaOT";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "EstaOT";
				break;
			}
			case 4 : {
				refMembre.m_refMembre = mWD_Asignado;
				refMembre.m_strNomMembre = "mWD_Asignado";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Asignado";
				break;
			}
			case 5 : {
				refMembre.m_refMembre = mWD_Importe;
				refMembre.m_strNomMembre = "mWD_Importe";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Importe";
				break;
			}
			case 6 : {
				refMembre.m_refMembre = mWD_FechaIni;
				refMembre.m_strNomMembre = "mWD_FechaIni";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "FechaIni";
				break;
			}
			case 7 : {
				refMembre.m_refMembre = mWD_FechaFin;
				refMembre.m_strNomMembre = "mWD_FechaFin";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "FechaFin";
				break;
			}
			case 8 : {
				refMembre.m_refMembre = mWD_Fecha;
				refMembre.m_strNomMembre = "mWD_Fecha";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Fecha";
				break;
			}
			case 9 : {
				refMembre.m_refMembre = mWD_Anticipo;
				refMembre.m_strNomMembre = "mWD_Anticipo";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Anticipo";
				break;
			}
			case 10 : {
				refMembre.m_refMembre = mWD_Retencion;
				refMembre.m_strNomMembre = "mWD_Retencion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Retencion";
				break;
			}
			case 11 : {
				refMembre.m_refMembre = mWD_Grupo;
				refMembre.m_strNomMembre = "mWD_Grupo";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Grupo";
				break;
			}
			case 12 : {
				refMembre.m_refMembre = mWD_Solicitado;
				refMembre.m_strNomMembre = "mWD_Solicitado";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Solicitado";
				break;
			}
			case 13 : {
				refMembre.m_refMembre = mWD_Aprobado;
				refMembre.m_strNomMembre = "mWD_Aprobado";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Aprobado";
				break;
			}
			case 14 : {
				refMembre.m_refMembre = mWD_TipoPda;
				refMembre.m_strNomMembre = "mWD_TipoPda";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "TipoPda";
				break;
			}
			case 15 : {
				refMembre.m_refMembre = mWD_Accion;
				refMembre.m_strNomMembre = "mWD_Accion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Accion";
				break;
			}
			// Shifts the index into the parent's numbering. For example, idx 16 becomes 0 and idx
			// 20 becomes 4. The parent's boolean is returned instead of the shared settings below
			// being applied.
			default : {
				return super.getMembreByIndex(idx - 16, refMembre);
			}
		}
		// Applies to the 16 own members only. Each one is serializable and has no separate
		// serialization name or mapping.
		refMembre.m_bSerialisable = true;
		refMembre.m_strNomSerialisation = null;
		refMembre.m_strMapping = null;
		return true;
	}

	/**
	 * Matches exact lowercase strings only; a name in another case skips every check and goes to
	 * the base structure. A null nom throws NullPointerException at the first equals.
	 */
	@Override
	protected WDObjet getMembreByName(String nom) {
		if (nom.equals("orden")) {
			return mWD_Orden;
		}
		if (nom.equals("descripcion")) {
			return mWD_Descripcion;
		}
		if (nom.equals("proveedor")) {
			return mWD_Proveedor;
		}
		if (nom.equals("estaot")) {
			return mWD_EstaOT;
		}
		if (nom.equals("asignado")) {
			return mWD_Asignado;
		}
		if (nom.equals("importe")) {
			return mWD_Importe;
		}
		if (nom.equals("fechaini")) {
			return mWD_FechaIni;
		}
		if (nom.equals("fechafin")) {
			return mWD_FechaFin;
		}
		if (nom.equals("fecha")) {
			return mWD_Fecha;
		}
		if (nom.equals("anticipo")) {
			return mWD_Anticipo;
		}
		if (nom.equals("retencion")) {
			return mWD_Retencion;
		}
		if (nom.equals("grupo")) {
			return mWD_Grupo;
		}
		if (nom.equals("solicitado")) {
			return mWD_Solicitado;
		}
		if (nom.equals("aprobado")) {
			return mWD_Aprobado;
		}
		if (nom.equals("tipopda")) {
			return mWD_TipoPda;
		}
		if (nom.equals("accion")) {
			return mWD_Accion;
		}
		return super.getMembreByName(nom);
	}

	/**
	 * Adds no properties; the base structure's answer is returned unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom) {
		WDPropriete propriete = null;
		propriete = super.getProprieteByName(nom);
		return propriete;
	}
}
