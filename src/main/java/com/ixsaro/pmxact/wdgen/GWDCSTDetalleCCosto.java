/*
 * Holds one WDEntier4 and two WDNumerique values as a WDStructure record, and lets the base class
 * reach them by position or by lowercase name. Both lookups must stay in step with the field
 * declarations.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

class GWDCSTDetalleCCosto extends WDStructure
{
	public WDObjet mWD_Periodo = new WDEntier4();
	/**
	 * Built with the byte argument 0, as is mWD_Cobranza below.
	 */
	public WDObjet mWD_Facturacion = new WDNumerique((byte) 0);
	public WDObjet mWD_Cobranza = new WDNumerique((byte) 0);

	/**
	 * Constructeur de la structure CSTDetalleCCosto.
	 */
	public GWDCSTDetalleCCosto()
	{
		// Field initializers run only after this returns, so the fields are still null while the
		// base constructor executes.
		super();
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndex, WDClasse.Membre p_oMembre)
	{
		// Each case writes all seven descriptor fields, so nothing left by an earlier call on the
		// same Membre survives. m_refMembre receives the field object itself, not a copy.
		switch(p_nIndex)
		{
			case 	0	:
			{
				p_oMembre.m_refMembre = mWD_Periodo;
				p_oMembre.m_strNomMembre = "mWD_Periodo";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Periodo";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	1	:
			{
				p_oMembre.m_refMembre = mWD_Facturacion;
				p_oMembre.m_strNomMembre = "mWD_Facturacion";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Facturacion";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;
			case 	2	:
			{
				p_oMembre.m_refMembre = mWD_Cobranza;
				p_oMembre.m_strNomMembre = "mWD_Cobranza";
				p_oMembre.m_bStatique = false;
				p_oMembre.m_strNomMembreWL = "Cobranza";
				p_oMembre.m_bSerialisable = true;
				p_oMembre.m_strNomSerialisation = null;
				p_oMembre.m_strMapping = null;
			} break;

			default :
			{
				// The offset 3 must equal the number of cases above. Index 4, for example, is
				// passed to the base as index 1.
				return super.getMembreByIndex(p_nIndex - (3), p_oMembre);

			}
		}
		return true;
	}

	@Override
	protected WDObjet getMembreByName(String p_strNomMembre)
	{
		// The match uses equals, so it is case-sensitive and only these lowercase keys hit. A null
		// name throws NullPointerException.
		if		(p_strNomMembre.equals("periodo"))
	    	return mWD_Periodo;
		else if(p_strNomMembre.equals("facturacion"))
	    	return mWD_Facturacion;
		else if(p_strNomMembre.equals("cobranza"))
	    	return mWD_Cobranza;
	    else
	    	return super.getMembreByName(p_strNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{

		return super.getProprieteByName(p_strNomPropriete);
	}

}
