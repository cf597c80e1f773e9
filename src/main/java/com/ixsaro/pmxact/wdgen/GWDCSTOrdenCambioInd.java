/*
 * Describes a record of thirteen typed values and publishes them to WDStructure's member lookups
 * by index and by lowercase name. The lookups return the instance's own field objects, not copies.
 * Index 0 to 12 and the thirteen names map to the same fields, and anything else is forwarded to
 * the parent, with the index lowered by thirteen.
 */
package com.ixsaro.pmxact.wdgen;

/**
 * Holds data only. Adding a member means editing the field list, both lookups and the offset in
 * the default branch together.
 */
class GWDCSTOrdenCambioInd extends fr.pcsoft.wdjava.core.poo.WDStructure
{
    /**
     * Fields are listed in index order, mWD_Orden at 0 through mWD_Accion at 12, and each instance
     * gets fresh value objects from these initializers.
     */
    public fr.pcsoft.wdjava.core.WDObjet mWD_Orden = new fr.pcsoft.wdjava.core.types.WDEntier4(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Descripcion = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Tipo = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    /**
     * Here Fecha sits at index 3, ahead of FechaIni and FechaFin, while GWDCSTOrdenCambio puts it
     * at 9. Positional access therefore cannot be shared between the two structures even for
     * members with the same name.
     */
    public fr.pcsoft.wdjava.core.WDObjet mWD_Fecha = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_FechaIni = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_FechaFin = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_TipoPda = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Grupo = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_SolicitadoPV = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_SolicitadoPG = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_AprobadoPV = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_AprobadoPG = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Accion = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public GWDCSTOrdenCambioInd() {}
    /**
     * Each matched case points the descriptor at the field itself and records both the
     * mWD_-prefixed Java name and the short name. For instance, index 8 gives mWD_SolicitadoPV and
     * SolicitadoPV before the common tail sets the serialisation fields and returns true.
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
            _membre.m_refMembre = mWD_Descripcion;
            _membre.m_strNomMembre = "mWD_Descripcion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Descripcion";
            break;
            case (2):
            _membre.m_refMembre = mWD_Tipo;
            _membre.m_strNomMembre = "mWD_Tipo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Tipo";
            break;
            case (3):
            _membre.m_refMembre = mWD_Fecha;
            _membre.m_strNomMembre = "mWD_Fecha";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Fecha";
            break;
            case (4):
            _membre.m_refMembre = mWD_FechaIni;
            _membre.m_strNomMembre = "mWD_FechaIni";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaIni";
            break;
            case (5):
            _membre.m_refMembre = mWD_FechaFin;
            _membre.m_strNomMembre = "mWD_FechaFin";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaFin";
            break;
            case (6):
            _membre.m_refMembre = mWD_TipoPda;
            _membre.m_strNomMembre = "mWD_TipoPda";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "TipoPda";
            break;
            case (7):
            _membre.m_refMembre = mWD_Grupo;
            _membre.m_strNomMembre = "mWD_Grupo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Grupo";
            break;
            case (8):
            _membre.m_refMembre = mWD_SolicitadoPV;
            _membre.m_strNomMembre = "mWD_SolicitadoPV";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "SolicitadoPV";
            break;
            case (9):
            _membre.m_refMembre = mWD_SolicitadoPG;
            _membre.m_strNomMembre = "mWD_SolicitadoPG";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "SolicitadoPG";
            break;
            case (10):
            _membre.m_refMembre = mWD_AprobadoPV;
            _membre.m_strNomMembre = "mWD_AprobadoPV";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "AprobadoPV";
            break;
            case (11):
            _membre.m_refMembre = mWD_AprobadoPG;
            _membre.m_strNomMembre = "mWD_AprobadoPG";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "AprobadoPG";
            break;
            case (12):
            _membre.m_refMembre = mWD_Accion;
            _membre.m_strNomMembre = "mWD_Accion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Accion";
            break;
            default:
            // Thirteen is the count of members declared above, so index 13 becomes parent index 0
            // and index 20 becomes parent index 7. The parent's boolean is returned unchanged, and
            // its members never pass through the tail below.
            return super.getMembreByIndex( _nIndiceMembre - 13, _membre );
        }
        // Applied only to this structure's own thirteen members: each is serialisable, with null
        // serialisation name and null mapping.
        _membre.m_bSerialisable = true;
        _membre.m_strNomSerialisation = null;
        _membre.m_strMapping = null;
        return (true);
    }
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( java.lang.String _strNomMembre ) {
		// Compares with equals against fixed lowercase strings, so case matters and the caller
		// must lowercase first: 'aprobadopg' returns mWD_AprobadoPG, while 'AprobadoPG' is handed
		// to the parent. A null argument throws NullPointerException.
		if ( _strNomMembre.equals("orden") ) { return mWD_Orden; }
		else if ( _strNomMembre.equals("descripcion") ) { return mWD_Descripcion; }
		else if ( _strNomMembre.equals("tipo") ) { return mWD_Tipo; }
		else if ( _strNomMembre.equals("fecha") ) { return mWD_Fecha; }
		else if ( _strNomMembre.equals("fechaini") ) { return mWD_FechaIni; }
		else if ( _strNomMembre.equals("fechafin") ) { return mWD_FechaFin; }
		else if ( _strNomMembre.equals("tipopda") ) { return mWD_TipoPda; }
		else if ( _strNomMembre.equals("grupo") ) { return mWD_Grupo; }
		else if ( _strNomMembre.equals("solicitadopv") ) { return mWD_SolicitadoPV; }
		else if ( _strNomMembre.equals("solicitadopg") ) { return mWD_SolicitadoPG; }
		else if ( _strNomMembre.equals("aprobadopv") ) { return mWD_AprobadoPV; }
		else if ( _strNomMembre.equals("aprobadopg") ) { return mWD_AprobadoPG; }
		else if ( _strNomMembre.equals("accion") ) { return mWD_Accion; }
        else { return super.getMembreByName( _strNomMembre ); }
    }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName( java.lang.String _strNomPropriete ) {
        // No properties are defined here, so the lookup is a direct pass-through to WDStructure.
        return super.getProprieteByName( _strNomPropriete  );
    }
}
