/*
 * Describes a fixed record of fifteen typed values and lets the runtime's structure machinery
 * reach them by position or by lowercase name. Each instance builds its own value objects, and
 * both lookups hand back those same objects, so anything written through a returned reference
 * changes this instance. Positions 0 to 14 and the fifteen lowercase names cover the same fields.
 * Any other position or name goes on to WDStructure, with positions shifted down by fifteen so the
 * parent's members start again at zero.
 */
package com.ixsaro.pmxact.wdgen;

/**
 * The member tables are the only logic here. A field added to this class must also be added to the
 * switch, to the name chain and to the shift in the default branch, or the runtime will not see
 * it.
 */
class GWDCSTOrdenCambio extends fr.pcsoft.wdjava.core.poo.WDStructure
{
    /**
     * Declaration order matches the index order in getMembreByIndex, from mWD_Orden at 0 to
     * mWD_Accion at 14. Each initializer creates a new value object, so instances never share one.
     */
    public fr.pcsoft.wdjava.core.WDObjet mWD_Orden = new fr.pcsoft.wdjava.core.types.WDEntier4(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Folio = new fr.pcsoft.wdjava.core.types.WDEntier4(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Descripcion = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_PpstoG = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Tipo = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Importe = new fr.pcsoft.wdjava.core.types.WDReel(  );
    /**
     * Held as WDChaineU here, while GWDCSTOrdenCompra declares a member of the same name as
     * WDEntier4, so the two structures store this member with different types.
     */
    public fr.pcsoft.wdjava.core.WDObjet mWD_Proveedor = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_FechaIni = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_FechaFin = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Fecha = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Concepto = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_ImportePda = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_TipoPda = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Margen = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Accion = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public GWDCSTOrdenCambio() {}
    /**
     * Fills the caller's descriptor with the live field reference, the Java field name, the name
     * without the mWD_ prefix and a non-static flag. For example, index 3 yields mWD_PpstoG with
     * short name PpstoG, then breaks to the shared tail and returns true.
     */
    protected boolean getMembreByIndex( int _nIndiceMembre, fr.pcsoft.wdjava.core.poo.WDClasse.Membre _membre ) {
        switch (_nIndiceMembre) {
            case (0):
            _membre.m_refMembre = mWD_Orden;
            _membre.m_strNomMembre = "mWD_Orden";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Orden";
            break;
            case (1):
            _membre.m_refMembre = mWD_Folio;
            _membre.m_strNomMembre = "mWD_Folio";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Folio";
            break;
            case (2):
            _membre.m_refMembre = mWD_Descripcion;
            _membre.m_strNomMembre = "mWD_Descripcion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Descripcion";
            break;
            case (3):
            _membre.m_refMembre = mWD_PpstoG;
            _membre.m_strNomMembre = "mWD_PpstoG";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "PpstoG";
            break;
            case (4):
            _membre.m_refMembre = mWD_Tipo;
            _membre.m_strNomMembre = "mWD_Tipo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Tipo";
            break;
            case (5):
            _membre.m_refMembre = mWD_Importe;
            _membre.m_strNomMembre = "mWD_Importe";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Importe";
            break;
            case (6):
            _membre.m_refMembre = mWD_Proveedor;
            _membre.m_strNomMembre = "mWD_Proveedor";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Proveedor";
            break;
            case (7):
            _membre.m_refMembre = mWD_FechaIni;
            _membre.m_strNomMembre = "mWD_FechaIni";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaIni";
            break;
            case (8):
            _membre.m_refMembre = mWD_FechaFin;
            _membre.m_strNomMembre = "mWD_FechaFin";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaFin";
            break;
            case (9):
            _membre.m_refMembre = mWD_Fecha;
            _membre.m_strNomMembre = "mWD_Fecha";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Fecha";
            break;
            case (10):
            _membre.m_refMembre = mWD_Concepto;
            _membre.m_strNomMembre = "mWD_Concepto";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Concepto";
            break;
            case (11):
            _membre.m_refMembre = mWD_ImportePda;
            _membre.m_strNomMembre = "mWD_ImportePda";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "ImportePda";
            break;
            case (12):
            _membre.m_refMembre = mWD_TipoPda;
            _membre.m_strNomMembre = "mWD_TipoPda";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "TipoPda";
            break;
            case (13):
            _membre.m_refMembre = mWD_Margen;
            _membre.m_strNomMembre = "mWD_Margen";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Margen";
            break;
            case (14):
            _membre.m_refMembre = mWD_Accion;
            _membre.m_strNomMembre = "mWD_Accion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Accion";
            break;
            default:
            // Indices beyond this structure's fifteen members belong to the parent, so fifteen is
            // subtracted first: index 15 asks WDStructure for its member 0, and index 17 for its
            // member 2. The parent's answer is returned as is, and the tail below is skipped.
            return super.getMembreByIndex( _nIndiceMembre - 15, _membre );
        }
        // Reached only after a matched case, so only members declared here are marked serialisable
        // with no separate serialisation name and no mapping.
        _membre.m_bSerialisable = true;
        _membre.m_strNomSerialisation = null;
        _membre.m_strMapping = null;
        return (true);
    }
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( java.lang.String _strNomMembre ) {
		// The match is exact and case-sensitive against lowercase names, so the caller must pass
		// an already-lowercased name. For example, 'fechaini' finds mWD_FechaIni, while 'FechaIni'
		// falls through to the parent. A null name throws NullPointerException, because equals is
		// called on it.
		if ( _strNomMembre.equals("orden") ) { return mWD_Orden; }
		else if ( _strNomMembre.equals("folio") ) { return mWD_Folio; }
		else if ( _strNomMembre.equals("descripcion") ) { return mWD_Descripcion; }
		else if ( _strNomMembre.equals("ppstog") ) { return mWD_PpstoG; }
		else if ( _strNomMembre.equals("tipo") ) { return mWD_Tipo; }
		else if ( _strNomMembre.equals("importe") ) { return mWD_Importe; }
		else if ( _strNomMembre.equals("proveedor") ) { return mWD_Proveedor; }
		else if ( _strNomMembre.equals("fechaini") ) { return mWD_FechaIni; }
		else if ( _strNomMembre.equals("fechafin") ) { return mWD_FechaFin; }
		else if ( _strNomMembre.equals("fecha") ) { return mWD_Fecha; }
		else if ( _strNomMembre.equals("concepto") ) { return mWD_Concepto; }
		else if ( _strNomMembre.equals("importepda") ) { return mWD_ImportePda; }
		else if ( _strNomMembre.equals("tipopda") ) { return mWD_TipoPda; }
		else if ( _strNomMembre.equals("margen") ) { return mWD_Margen; }
		else if ( _strNomMembre.equals("accion") ) { return mWD_Accion; }
        else { return super.getMembreByName( _strNomMembre ); }
    }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName( java.lang.String _strNomPropriete ) {
        // This structure declares no properties, so every property name is resolved by WDStructure
        // alone.
        return super.getProprieteByName( _strNomPropriete  );
    }
}
