/*
 * Models a record of thirteen typed values, made reachable through WDStructure's member lookups by
 * position and by lowercase name. Both lookups return the live field objects of this instance.
 * Positions 0 to 12 match the declaration order, and the name chain covers the same thirteen
 * members. Unknown positions are lowered by thirteen and, like unknown names, answered by the
 * parent.
 */
package com.ixsaro.pmxact.wdgen;

/**
 * No behaviour beyond the member tables. The field list, the switch, the name chain and the offset
 * of thirteen must stay in step whenever a member is added or removed.
 */
class GWDCSTOrdenCompra extends fr.pcsoft.wdjava.core.poo.WDStructure
{
    /**
     * Declaration order is the index order, mWD_Fecha at 0 through mWD_Accion at 12. Every
     * instance starts with its own new value objects.
     */
    public fr.pcsoft.wdjava.core.WDObjet mWD_Fecha = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_FechaPrometida = new fr.pcsoft.wdjava.core.types.WDDate(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_FechaProgramada = new fr.pcsoft.wdjava.core.types.WDDate(  );
    /**
     * Declared as WDEntier4, whereas GWDCSTOrdenCambio holds its Proveedor as WDChaineU, so a
     * member with this name is not stored with one type across the structures.
     */
    public fr.pcsoft.wdjava.core.WDObjet mWD_Proveedor = new fr.pcsoft.wdjava.core.types.WDEntier4(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Nombre = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Total = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Articulo = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Descripcion = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_UnidadMedida = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Cantidad = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Precio = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Importe = new fr.pcsoft.wdjava.core.types.WDReel(  );
    public fr.pcsoft.wdjava.core.WDObjet mWD_Accion = new fr.pcsoft.wdjava.core.types.WDChaineU(  );
    public GWDCSTOrdenCompra() {}
    /**
     * Sets the descriptor's reference to the field object itself, so the caller reads and writes
     * this instance's value. It also records the Java name, the short name and a non-static flag.
     * Example: index 10 gives mWD_Precio and Precio, then the tail runs and true is returned.
     */
    protected boolean getMembreByIndex( int _nIndiceMembre, fr.pcsoft.wdjava.core.poo.WDClasse.Membre _membre ) {
        switch (_nIndiceMembre) {
            case (0):
            _membre.m_refMembre = mWD_Fecha;
            _membre.m_strNomMembre = "mWD_Fecha";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Fecha";
            break;
            case (1):
            _membre.m_refMembre = mWD_FechaPrometida;
            _membre.m_strNomMembre = "mWD_FechaPrometida";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaPrometida";
            break;
            case (2):
            _membre.m_refMembre = mWD_FechaProgramada;
            _membre.m_strNomMembre = "mWD_FechaProgramada";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaProgramada";
            break;
            case (3):
            _membre.m_refMembre = mWD_Proveedor;
            _membre.m_strNomMembre = "mWD_Proveedor";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Proveedor";
            break;
            case (4):
            _membre.m_refMembre = mWD_Nombre;
            _membre.m_strNomMembre = "mWD_Nombre";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Nombre";
            break;
            case (5):
            _membre.m_refMembre = mWD_Total;
            _membre.m_strNomMembre = "mWD_Total";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Total";
            break;
            case (6):
            _membre.m_refMembre = mWD_Articulo;
            _membre.m_strNomMembre = "mWD_Articulo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Articulo";
            break;
            case (7):
            _membre.m_refMembre = mWD_Descripcion;
            _membre.m_strNomMembre = "mWD_Descripcion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Descripcion";
            break;
            case (8):
            _membre.m_refMembre = mWD_UnidadMedida;
            _membre.m_strNomMembre = "mWD_UnidadMedida";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "UnidadMedida";
            break;
            case (9):
            _membre.m_refMembre = mWD_Cantidad;
            _membre.m_strNomMembre = "mWD_Cantidad";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Cantidad";
            break;
            case (10):
            _membre.m_refMembre = mWD_Precio;
            _membre.m_strNomMembre = "mWD_Precio";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Precio";
            break;
            case (11):
            _membre.m_refMembre = mWD_Importe;
            _membre.m_strNomMembre = "mWD_Importe";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Importe";
            break;
            case (12):
            _membre.m_refMembre = mWD_Accion;
            _membre.m_strNomMembre = "mWD_Accion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Accion";
            break;
            default:
            // Everything past index 12 is the parent's, so thirteen is subtracted: index 13 maps
            // to parent member 0, and index 15 to parent member 2. The result comes straight from
            // WDStructure, bypassing the tail below.
            return super.getMembreByIndex( _nIndiceMembre - 13, _membre );
        }
        // Runs only for the thirteen members declared here and marks each serialisable, leaving
        // serialisation name and mapping null.
        _membre.m_bSerialisable = true;
        _membre.m_strNomSerialisation = null;
        _membre.m_strMapping = null;
        return (true);
    }
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( java.lang.String _strNomMembre ) {
		// Case-sensitive exact matching on lowercase keys means the name must arrive lowercased.
		// 'unidadmedida' returns mWD_UnidadMedida, while 'UnidadMedida' goes to the parent.
		// Passing null throws NullPointerException, since equals is invoked on the argument.
		if ( _strNomMembre.equals("fecha") ) { return mWD_Fecha; }
		else if ( _strNomMembre.equals("fechaprometida") ) { return mWD_FechaPrometida; }
		else if ( _strNomMembre.equals("fechaprogramada") ) { return mWD_FechaProgramada; }
		else if ( _strNomMembre.equals("proveedor") ) { return mWD_Proveedor; }
		else if ( _strNomMembre.equals("nombre") ) { return mWD_Nombre; }
		else if ( _strNomMembre.equals("total") ) { return mWD_Total; }
		else if ( _strNomMembre.equals("articulo") ) { return mWD_Articulo; }
		else if ( _strNomMembre.equals("descripcion") ) { return mWD_Descripcion; }
		else if ( _strNomMembre.equals("unidadmedida") ) { return mWD_UnidadMedida; }
		else if ( _strNomMembre.equals("cantidad") ) { return mWD_Cantidad; }
		else if ( _strNomMembre.equals("precio") ) { return mWD_Precio; }
		else if ( _strNomMembre.equals("importe") ) { return mWD_Importe; }
		else if ( _strNomMembre.equals("accion") ) { return mWD_Accion; }
        else { return super.getMembreByName( _strNomMembre ); }
    }
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName( java.lang.String _strNomPropriete ) {
        // No properties are declared in this structure, so all property lookups go to WDStructure.
        return super.getProprieteByName( _strNomPropriete  );
    }
}
