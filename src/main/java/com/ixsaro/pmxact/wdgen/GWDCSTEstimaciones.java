/*
 * Holds twenty-six WDEntier4, WDChaineU, WDDate and WDReel values as one WDStructure record, and
 * lets the runtime reach them by position or by lowercase name. getMembreByIndex describes indexes
 * 0 to 25 in declaration order and sends any larger index to the base class, shifted down by 26.
 * getMembreByName returns the same field objects and falls back to the base for unknown keys. The
 * field list, the switch cases, the offset and the name chain must change together: a member
 * missing from one of them cannot be reached that way.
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

class GWDCSTEstimaciones extends WDStructure
{
	/**
	 * Each instance creates its own value objects. The position in getMembreByIndex follows this
	 * declaration order, starting at 0 here.
	 */
	public WDObjet mWD_Estimacion = new WDEntier4();
	public WDObjet mWD_OT = new WDEntier4();
	public WDObjet mWD_Proveedor = new WDChaineU();
	public WDObjet mWD_Descripcion = new WDChaineU();
	/**
	 * The three WDDate members sit at indexes 4, 5 and 6.
	 */
	public WDObjet mWD_FechaIni = new WDDate();
	public WDObjet mWD_FechaFin = new WDDate();
	public WDObjet mWD_Fecha = new WDDate();
	/**
	 * Each unsuffixed value is paired with a P-suffixed one declared right after it, at indexes
	 * 7/8 and 9/10. Their lookup keys differ only by the trailing p.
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
	 * The last seven members, indexes 19 to 25, are where this structure differs from
	 * GWDCSTEstimacionesInd. The first nineteen match it index for index.
	 */
	public WDObjet mWD_Concepto = new WDChaineU();
	public WDObjet mWD_DesConcepto = new WDChaineU();
	public WDObjet mWD_Importe = new WDReel();
	public WDObjet mWD_Tipo = new WDChaineU();
	public WDObjet mWD_Acum = new WDReel();
	public WDObjet mWD_EstaEst = new WDReel();
	public WDObjet mWD_Accion = new WDChaineU();

	/**
	 * Constructeur de la structure CSTEstimaciones.
	 */
	public GWDCSTEstimaciones()
	{
		// The base constructor runs before the field initializers above, so every field is still
		// null while it executes.
		super();
	}

	/**
	 * Fills the caller's Membre for one position and returns true, or defers to the base class for
	 * positions beyond this structure's own members.
	 */
	@Override
	protected boolean getMembreByIndex(int p_nIndex, WDClasse.Membre p_oMembre)
	{
		// Every case sets m_refMembre to the live field object and records the Java field name and
		// the name without the mWD_ prefix. It marks the member as non-static and serialisable and
		// sets the two remaining strings to null, so a reused Membre keeps nothing from an earlier
		// call.
		switch(p_nIndex)
		{
			case 	0	:
			{
				// Index 0 is the first declared field. The case order must match the field order
				// for positional access to line up.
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
				// The WL name "Proveedor", lowercased, is the key getMembreByName tests for this
				// same field, so renaming one requires renaming the other.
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
				// Indexes 7 and 8 refer to distinct objects even though one WL name is a prefix of
				// the other.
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
				// Concepto and DesConcepto, at 19 and 20, are both WDChaineU and exist only in
				// this structure, not in GWDCSTEstimacionesInd.
				p_oMembre.m_refMembre = mWD_Concepto;
				p_oMembre.m_strNomMembre = "mWD_Concepto";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Concepto";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	20	:
			{
				p_oMembre.m_refMembre = mWD_DesConcepto;
				p_oMembre.m_strNomMembre = "mWD_DesConcepto";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "DesConcepto";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	21	:
			{
				// Importe is index 21 here but 23 in GWDCSTEstimacionesInd, and Tipo is 22 here
				// but 19 there. A position therefore does not carry over between the two
				// structures.
				p_oMembre.m_refMembre = mWD_Importe;
				p_oMembre.m_strNomMembre = "mWD_Importe";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Importe";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	22	:
			{
				p_oMembre.m_refMembre = mWD_Tipo;
				p_oMembre.m_strNomMembre = "mWD_Tipo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Tipo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	23	:
			{
				// Acum, at index 23, has no counterpart in GWDCSTEstimacionesInd.
				p_oMembre.m_refMembre = mWD_Acum;
				p_oMembre.m_strNomMembre = "mWD_Acum";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Acum";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	24	:
			{
				p_oMembre.m_refMembre = mWD_EstaEst;
				p_oMembre.m_strNomMembre = "mWD_EstaEst";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "EstaEst";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	25	:
			{
				// Index 25 is the last member. The default offset below is one more than this.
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
				// Any index outside 0 to 25 lands here. A larger index is rebased for the base
				// class, for example 26 becomes 0 and 30 becomes 4. The return value is whatever
				// the base reports, whereas matched cases always return true.
				return super.getMembreByIndex(p_nIndex - (26), p_oMembre);

			}
		}
		// Reached only from a matched case, after the descriptor is fully written.
		return true;
	}

	/**
	 * Resolves a lowercase member key to the same field object that getMembreByIndex hands out.
	 * Unknown keys go to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String p_strNomMembre)
	{
		// The comparisons are exact and case-sensitive against lowercase keys, so a caller passing
		// "Fecha" gets the base class's answer, not mWD_Fecha. Because equals matches whole
		// strings, "fecha" cannot be taken by "fechaini", and the order of the tests does not
		// change the result. A null name throws NullPointerException on this first test.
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
		else if(p_strNomMembre.equals("concepto"))
	    	return mWD_Concepto;
		else if(p_strNomMembre.equals("desconcepto"))
	    	return mWD_DesConcepto;
		else if(p_strNomMembre.equals("importe"))
	    	return mWD_Importe;
		else if(p_strNomMembre.equals("tipo"))
	    	return mWD_Tipo;
		else if(p_strNomMembre.equals("acum"))
	    	return mWD_Acum;
		else if(p_strNomMembre.equals("estaest"))
	    	return mWD_EstaEst;
		else if(p_strNomMembre.equals("accion"))
	    	return mWD_Accion;
	    else
	    	return super.getMembreByName(p_strNomMembre);
	}

	/**
	 * No properties are declared here, so every name goes straight to the base class.
	 */
	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{

		return super.getProprieteByName(p_strNomPropriete);
	}

}
