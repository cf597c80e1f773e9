/*
 * Holds twenty-six WDEntier4, WDChaineU, WDDate and WDReel values as one WDStructure record,
 * reachable by position or by lowercase name. getMembreByIndex describes indexes 0 to 25 in
 * declaration order and hands larger indexes to the base shifted down by 26. getMembreByName
 * returns the same objects and defers to the base for unknown keys. The first nineteen members
 * mirror GWDCSTEstimaciones index for index, while the last seven differ in both set and order.
 * The field list, cases, offset and name chain must be edited together.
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

class GWDCSTEstimacionesInd extends WDStructure
{
	/**
	 * Per-instance value objects. Their declaration order defines the index used by
	 * getMembreByIndex, starting at 0.
	 */
	public WDObjet mWD_Estimacion = new WDEntier4();
	public WDObjet mWD_OT = new WDEntier4();
	public WDObjet mWD_Proveedor = new WDChaineU();
	public WDObjet mWD_Descripcion = new WDChaineU();
	/**
	 * The WDDate members sit at indexes 4, 5 and 6.
	 */
	public WDObjet mWD_FechaIni = new WDDate();
	public WDObjet mWD_FechaFin = new WDDate();
	public WDObjet mWD_Fecha = new WDDate();
	/**
	 * Unsuffixed and P-suffixed values alternate at indexes 7/8 and 9/10, and their keys differ
	 * only by a trailing p.
	 */
	public WDObjet mWD_AntxAmortizar = new WDReel();
	public WDObjet mWD_AntxAmortizarP = new WDReel();
	public WDObjet mWD_SaldoPrestamo = new WDReel();
	public WDObjet mWD_SaldoPrestamoP = new WDReel();
	/**
	 * The WDReel members from here through mWD_Subtotal occupy indexes 11 to 18.
	 */
	public WDObjet mWD_MontoEstimacion = new WDReel();
	public WDObjet mWD_Prestamo = new WDReel();
	public WDObjet mWD_Anticipo = new WDReel();
	public WDObjet mWD_Otros = new WDReel();
	public WDObjet mWD_Amortizacion = new WDReel();
	public WDObjet mWD_Abonos = new WDReel();
	public WDObjet mWD_RetFdoGtia = new WDReel();
	public WDObjet mWD_Subtotal = new WDReel();
	/**
	 * From here the members differ from GWDCSTEstimaciones. Tipo moves up to 19, and Grupo,
	 * TipoPda and Porcentaje appear only in this structure.
	 */
	public WDObjet mWD_Tipo = new WDChaineU();
	public WDObjet mWD_EstaEst = new WDReel();
	public WDObjet mWD_Grupo = new WDChaineU();
	public WDObjet mWD_TipoPda = new WDChaineU();
	public WDObjet mWD_Importe = new WDReel();
	public WDObjet mWD_Porcentaje = new WDReel();
	public WDObjet mWD_Accion = new WDChaineU();

	/**
	 * Constructeur de la structure CSTEstimacionesInd.
	 */
	public GWDCSTEstimacionesInd()
	{
		// The fields are assigned only after this call returns, so they are null while the base
		// constructor runs.
		super();
	}

	/**
	 * Fills the caller's Membre for one position and returns true, or lets the base class handle
	 * positions past index 25.
	 */
	@Override
	protected boolean getMembreByIndex(int p_nIndex, WDClasse.Membre p_oMembre)
	{
		// Each case points m_refMembre at the live field object and records the Java name and the
		// mWD_-less name. It marks the member non-static and serialisable and sets the other two
		// strings to null, so a reused Membre carries nothing over from a previous index.
		switch(p_nIndex)
		{
			case 	0	:
			{
				// Case numbers must follow the field declaration order for positional access to
				// reach the intended field.
				p_oMembre.m_refMembre = mWD_Estimacion;
				p_oMembre.m_strNomMembre = "mWD_Estimacion";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Estimacion";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	1	:
			{
				p_oMembre.m_refMembre = mWD_OT;
				p_oMembre.m_strNomMembre = "mWD_OT";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "OT";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	2	:
			{
				// "Proveedor", lowercased, is the key getMembreByName tests for this same field,
				// so the two names must change together.
				p_oMembre.m_refMembre = mWD_Proveedor;
				p_oMembre.m_strNomMembre = "mWD_Proveedor";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Proveedor";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	3	:
			{
				p_oMembre.m_refMembre = mWD_Descripcion;
				p_oMembre.m_strNomMembre = "mWD_Descripcion";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Descripcion";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	4	:
			{
				p_oMembre.m_refMembre = mWD_FechaIni;
				p_oMembre.m_strNomMembre = "mWD_FechaIni";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "FechaIni";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	5	:
			{
				p_oMembre.m_refMembre = mWD_FechaFin;
				p_oMembre.m_strNomMembre = "mWD_FechaFin";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "FechaFin";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	6	:
			{
				p_oMembre.m_refMembre = mWD_Fecha;
				p_oMembre.m_strNomMembre = "mWD_Fecha";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Fecha";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	7	:
			{
				// Indexes 7 and 8 are separate objects even though one WL name is a prefix of the
				// other.
				p_oMembre.m_refMembre = mWD_AntxAmortizar;
				p_oMembre.m_strNomMembre = "mWD_AntxAmortizar";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "AntxAmortizar";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	8	:
			{
				p_oMembre.m_refMembre = mWD_AntxAmortizarP;
				p_oMembre.m_strNomMembre = "mWD_AntxAmortizarP";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "AntxAmortizarP";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	9	:
			{
				p_oMembre.m_refMembre = mWD_SaldoPrestamo;
				p_oMembre.m_strNomMembre = "mWD_SaldoPrestamo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "SaldoPrestamo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	10	:
			{
				p_oMembre.m_refMembre = mWD_SaldoPrestamoP;
				p_oMembre.m_strNomMembre = "mWD_SaldoPrestamoP";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "SaldoPrestamoP";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	11	:
			{
				p_oMembre.m_refMembre = mWD_MontoEstimacion;
				p_oMembre.m_strNomMembre = "mWD_MontoEstimacion";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "MontoEstimacion";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	12	:
			{
				p_oMembre.m_refMembre = mWD_Prestamo;
				p_oMembre.m_strNomMembre = "mWD_Prestamo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Prestamo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	13	:
			{
				p_oMembre.m_refMembre = mWD_Anticipo;
				p_oMembre.m_strNomMembre = "mWD_Anticipo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Anticipo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	14	:
			{
				p_oMembre.m_refMembre = mWD_Otros;
				p_oMembre.m_strNomMembre = "mWD_Otros";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Otros";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	15	:
			{
				p_oMembre.m_refMembre = mWD_Amortizacion;
				p_oMembre.m_strNomMembre = "mWD_Amortizacion";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Amortizacion";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	16	:
			{
				p_oMembre.m_refMembre = mWD_Abonos;
				p_oMembre.m_strNomMembre = "mWD_Abonos";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Abonos";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	17	:
			{
				p_oMembre.m_refMembre = mWD_RetFdoGtia;
				p_oMembre.m_strNomMembre = "mWD_RetFdoGtia";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "RetFdoGtia";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	18	:
			{
				p_oMembre.m_refMembre = mWD_Subtotal;
				p_oMembre.m_strNomMembre = "mWD_Subtotal";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Subtotal";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	19	:
			{
				// Tipo is index 19 here but 22 in GWDCSTEstimaciones. Code that reads by position
				// cannot share indexes between the two structures.
				p_oMembre.m_refMembre = mWD_Tipo;
				p_oMembre.m_strNomMembre = "mWD_Tipo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Tipo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	20	:
			{
				p_oMembre.m_refMembre = mWD_EstaEst;
				p_oMembre.m_strNomMembre = "mWD_EstaEst";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "EstaEst";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	21	:
			{
				// Grupo and TipoPda, at 21 and 22, are both WDChaineU.
				p_oMembre.m_refMembre = mWD_Grupo;
				p_oMembre.m_strNomMembre = "mWD_Grupo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Grupo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	22	:
			{
				p_oMembre.m_refMembre = mWD_TipoPda;
				p_oMembre.m_strNomMembre = "mWD_TipoPda";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "TipoPda";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	23	:
			{
				// Importe is index 23 here and 21 in GWDCSTEstimaciones.
				p_oMembre.m_refMembre = mWD_Importe;
				p_oMembre.m_strNomMembre = "mWD_Importe";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Importe";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	24	:
			{
				// Porcentaje, at index 24, is a WDReel with no counterpart in GWDCSTEstimaciones.
				p_oMembre.m_refMembre = mWD_Porcentaje;
				p_oMembre.m_strNomMembre = "mWD_Porcentaje";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Porcentaje";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	25	:
			{
				// Index 25 is the final member, and the default offset of 26 is one past it.
				p_oMembre.m_refMembre = mWD_Accion;
				p_oMembre.m_strNomMembre = "mWD_Accion";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Accion";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;

			default :
			{
				// Indexes beyond 25 are rebased before delegating, so 26 becomes 0 and 29 becomes
				// 3. The result comes from the base class, while matched cases always yield true.
				return super.getMembreByIndex(p_nIndex - (26), p_oMembre);

			}
		}
		// Only matched cases reach this line, with the descriptor already filled.
		return true;
	}

	/**
	 * Returns the field object for a lowercase key, the same one exposed by position, or the base
	 * class's result when no key matches.
	 */
	@Override
	protected WDObjet getMembreByName(String p_strNomMembre)
	{
		// Each test is an exact, case-sensitive equals, so mixed-case names fall through to the
		// base. Whole-string matching keeps "tipo" from catching "tipopda", and test order does
		// not affect which field is returned. A null name throws NullPointerException here.
		if		(p_strNomMembre.equals("estimacion"))
	    	return mWD_Estimacion;
		else if(p_strNomMembre.equals("ot"))
	    	return mWD_OT;
		else if(p_strNomMembre.equals("proveedor"))
	    	return mWD_Proveedor;
		else if(p_strNomMembre.equals("descripcion"))
	    	return mWD_Descripcion;
		else if(p_strNomMembre.equals("fechaini"))
	    	return mWD_FechaIni;
		else if(p_strNomMembre.equals("fechafin"))
	    	return mWD_FechaFin;
		else if(p_strNomMembre.equals("fecha"))
	    	return mWD_Fecha;
		else if(p_strNomMembre.equals("antxamortizar"))
	    	return mWD_AntxAmortizar;
		else if(p_strNomMembre.equals("antxamortizarp"))
	    	return mWD_AntxAmortizarP;
		else if(p_strNomMembre.equals("saldoprestamo"))
	    	return mWD_SaldoPrestamo;
		else if(p_strNomMembre.equals("saldoprestamop"))
	    	return mWD_SaldoPrestamoP;
		else if(p_strNomMembre.equals("montoestimacion"))
	    	return mWD_MontoEstimacion;
		else if(p_strNomMembre.equals("prestamo"))
	    	return mWD_Prestamo;
		else if(p_strNomMembre.equals("anticipo"))
	    	return mWD_Anticipo;
		else if(p_strNomMembre.equals("otros"))
	    	return mWD_Otros;
		else if(p_strNomMembre.equals("amortizacion"))
	    	return mWD_Amortizacion;
		else if(p_strNomMembre.equals("abonos"))
	    	return mWD_Abonos;
		else if(p_strNomMembre.equals("retfdogtia"))
	    	return mWD_RetFdoGtia;
		else if(p_strNomMembre.equals("subtotal"))
	    	return mWD_Subtotal;
		else if(p_strNomMembre.equals("tipo"))
	    	return mWD_Tipo;
		else if(p_strNomMembre.equals("estaest"))
	    	return mWD_EstaEst;
		else if(p_strNomMembre.equals("grupo"))
	    	return mWD_Grupo;
		else if(p_strNomMembre.equals("tipopda"))
	    	return mWD_TipoPda;
		else if(p_strNomMembre.equals("importe"))
	    	return mWD_Importe;
		else if(p_strNomMembre.equals("porcentaje"))
	    	return mWD_Porcentaje;
		else if(p_strNomMembre.equals("accion"))
	    	return mWD_Accion;
	    else
	    	return super.getMembreByName(p_strNomMembre);
	}

	/**
	 * Declares no properties of its own, so every property name is resolved by the base class.
	 */
	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{

		return super.getProprieteByName(p_strNomPropriete);
	}

}
