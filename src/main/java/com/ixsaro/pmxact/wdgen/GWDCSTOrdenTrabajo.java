/*
 * Holds a record of 22 typed values (four-byte integers, reals, Unicode strings and dates) and
 * exposes them to the WDStructure runtime both by position and by name. getMembreByIndex describes
 * the member at positions 0 to 21 and hands any higher position to the base structure after
 * subtracting 22. getMembreByName resolves lowercase names to the same field objects. Both lookups
 * return the field object itself, so a caller that changes the returned object changes this
 * record. The field declarations, the switch cases, the offset of 22 and the name checks must be
 * changed together whenever a member is added, removed or reordered.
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

class GWDCSTOrdenTrabajo extends WDStructure {
	/**
	 * Each field starts as a fresh typed object rather than null, and the declaration order
	 * matches the index order used by getMembreByIndex below.
	 */
	public WDObjet mWD_Orden = new WDEntier4();
	public WDObjet mWD_Folio = new WDEntier4();
	public WDObjet mWD_Descripcion = new WDChaineU();
	public WDObjet mWD_Concepto = new WDChaineU();
	public WDObjet mWD_EstaOT = new WDReel();
	public WDObjet mWD_Tipo = new WDChaineU();
	public WDObjet mWD_Asignado = new WDReel();
	public WDObjet mWD_Importe = new WDReel();
	public WDObjet mWD_Proveedor = new WDChaineU();
	public WDObjet mWD_FechaIni = new WDDate();
	public WDObjet mWD_FechaFin = new WDDate();
	public WDObjet mWD_Fecha = new WDDate();
	public WDObjet mWD_Anticipo = new WDReel();
	public WDObjet mWD_Retencion = new WDReel();
	public WDObjet mWD_Solicitado = new WDReel();
	public WDObjet mWD_Aprobado = new WDReel();
	public WDObjet mWD_TipoPda = new WDChaineU();
	public WDObjet mWD_PrecioPV = new WDReel();
	public WDObjet mWD_PrecioPG = new WDReel();
	public WDObjet mWD_VolumenEstimadoPda = new WDReel();
	public WDObjet mWD_MargenPVOT = new WDReel();
	public WDObjet mWD_Accion = new WDChaineU();

	/**
	 * Needs no setup, because every field initializer above has already run by the time this body
	 * executes.
	 */
	public GWDCSTOrdenTrabajo() {
	}

	/**
	 * Fills the caller's descriptor for the member at idx and returns true. The descriptor carries
	 * the field object, its Java field name, the name without the mWD_ prefix, and a non-static
	 * flag.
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
				refMembre.m_refMembre = mWD_Folio;
				refMembre.m_strNomMembre = "mWD_Folio";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Folio";
				break;
			}
			case 2 : {
				refMembre.m_refMembre = mWD_Descripcion;
				refMembre.m_strNomMembre = "mWD_Descripcion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Descripcion";
				break;
			}
			case 3 : {
				refMembre.m_refMembre = mWD_Concepto;
				refMembre.m_strNomMembre = "mWD_Concepto";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Concepto";
				break;
			}
			case 4 : {
				refMembre.m_refMembre = mWD_EstaOT;
				refMembre.m_strNomMembre = "mWD_EstaOT";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "EstaOT";
				break;
			}
			case 5 : {
				refMembre.m_refMembre = mWD_Tipo;
				refMembre.m_strNomMembre = "mWD_Tipo";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Tipo";
				break;
			}
			case 6 : {
				refMembre.m_refMembre = mWD_Asignado;
				refMembre.m_strNomMembre = "mWD_Asignado";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Asignado";
				break;
			}
			case 7 : {
				refMembre.m_refMembre = mWD_Importe;
				refMembre.m_strNomMembre = "mWD_Importe";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Importe";
				break;
			}
			case 8 : {
				refMembre.m_refMembre = mWD_Proveedor;
				refMembre.m_strNomMembre = "mWD_Proveedor";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Proveedor";
				break;
			}
			case 9 : {
				refMembre.m_refMembre = mWD_FechaIni;
				refMembre.m_strNomMembre = "mWD_FechaIni";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "FechaIni";
				break;
			}
			case 10 : {
				refMembre.m_refMembre = mWD_FechaFin;
				refMembre.m_strNomMembre = "mWD_FechaFin";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "FechaFin";
				break;
			}
			case 11 : {
				refMembre.m_refMembre = mWD_Fecha;
				refMembre.m_strNomMembre = "mWD_Fecha";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Fecha";
				break;
			}
			case 12 : {
				refMembre.m_refMembre = mWD_Anticipo;
				refMembre.m_strNomMembre = "mWD_Anticipo";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Anticipo";
				break;
			}
			case 13 : {
				refMembre.m_refMembre = mWD_Retencion;
				refMembre.m_strNomMembre = "mWD_Retencion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Retencion";
				break;
			}
			case 14 : {
				refMembre.m_refMembre = mWD_Solicitado;
				refMembre.m_strNomMembre = "mWD_Solicitado";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Solicitado";
				break;
			}
			case 15 : {
				refMembre.m_refMembre = mWD_Aprobado;
				refMembre.m_strNomMembre = "mWD_Aprobado";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Aprobado";
				break;
			}
			case 16 : {
				refMembre.m_refMembre = mWD_TipoPda;
				refMembre.m_strNomMembre = "mWD_TipoPda";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "TipoPda";
				break;
			}
			case 17 : {
				refMembre.m_refMembre = mWD_PrecioPV;
				refMembre.m_strNomMembre = "mWD_PrecioPV";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "PrecioPV";
				break;
			}
			case 18 : {
				refMembre.m_refMembre = mWD_PrecioPG;
				refMembre.m_strNomMembre = "mWD_PrecioPG";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "PrecioPG";
				break;
			}
			case 19 : {
				refMembre.m_refMembre = mWD_VolumenEstimadoPda;
				refMembre.m_strNomMembre = "mWD_VolumenEstimadoPda";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "VolumenEstimadoPda";
				break;
			}
			case 20 : {
				refMembre.m_refMembre = mWD_MargenPVOT;
				refMembre.m_strNomMembre = "mWD_MargenPVOT";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "MargenPVOT";
				break;
			}
			case 21 : {
				refMembre.m_refMembre = mWD_Accion;
				refMembre.m_strNomMembre = "mWD_Accion";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Accion";
				break;
			}
			// Positions past the last own member belong to the parent, renumbered from zero. For
			// example, idx 25 becomes 25 - 22 = 3 for the base structure, and the parent's return
			// value is passed back instead of true. A negative idx also lands here and reaches the
			// parent further below zero.
			default : {
				return super.getMembreByIndex(idx - 22, refMembre);
			}
		}
		// Reached only from one of the 22 own cases, since the default branch returns first. Every
		// own member is marked serializable with no alternate serialization name and no mapping,
		// so these three settings are written once here rather than in every case.
		refMembre.m_bSerialisable = true;
		refMembre.m_strNomSerialisation = null;
		refMembre.m_strMapping = null;
		return true;
	}

	/**
	 * Compares nom case-sensitively against all-lowercase keys. So "orden" finds mWD_Orden, but
	 * "Orden" matches nothing here and falls through to the base structure. A null nom throws
	 * NullPointerException on the first equals.
	 */
	@Override
	protected WDObjet getMembreByName(String nom) {
		if (nom.equals("orden")) {
			return mWD_Orden;
		}
		if (nom.equals("folio")) {
			return mWD_Folio;
		}
		if (nom.equals("descripcion")) {
			return mWD_Descripcion;
		}
		if (nom.equals("concepto")) {
			return mWD_Concepto;
		}
		if (nom.equals("estaot")) {
			return mWD_EstaOT;
		}
		if (nom.equals("tipo")) {
			return mWD_Tipo;
		}
		if (nom.equals("asignado")) {
			return mWD_Asignado;
		}
		if (nom.equals("importe")) {
			return mWD_Importe;
		}
		if (nom.equals("proveedor")) {
			return mWD_Proveedor;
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
		if (nom.equals("solicitado")) {
			return mWD_Solicitado;
		}
		if (nom.equals("aprobado")) {
			return mWD_Aprobado;
		}
		if (nom.equals("tipopda")) {
			return mWD_TipoPda;
		}
		if (nom.equals("preciopv")) {
			return mWD_PrecioPV;
		}
		if (nom.equals("preciopg")) {
			return mWD_PrecioPG;
		}
		if (nom.equals("volumenestimadopda")) {
			return mWD_VolumenEstimadoPda;
		}
		if (nom.equals("margenpvot")) {
			return mWD_MargenPVOT;
		}
		if (nom.equals("accion")) {
			return mWD_Accion;
		}
		// Unmatched names are resolved by the base structure, and its answer is returned as is.
		return super.getMembreByName(nom);
	}

	/**
	 * Declares no properties of its own. The lookup goes straight to the base structure and its
	 * result is returned unchanged; the null initializer is overwritten before use.
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom) {
		WDPropriete propriete = null;
		propriete = super.getProprieteByName(nom);
		return propriete;
	}
}
