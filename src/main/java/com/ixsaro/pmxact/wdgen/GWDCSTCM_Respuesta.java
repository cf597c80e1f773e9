/*
 * Carries seventeen values in one WDStructure so the runtime can address each by position or by
 * name. Among them are CCosto, Orden, Folio, three WDDate members, one WDReel Total and the OTEst
 * pair. getMembreByIndex fills a Membre descriptor for indexes 0 to 16 in declaration order and
 * shifts any later index down by seventeen into the base class. getMembreByName accepts the
 * lowercase form of each name and otherwise delegates. Both lookups hand back the field object
 * itself, so a caller writing through it changes this instance.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCSTCM_Respuesta extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * Declaration order here is the index order used by getMembreByIndex, from 0 for CCosto
	 * through 16 for OTEstPda.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_CCosto =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_CcostoNombre =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Descripcion =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Orden =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Nombre =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Tipo =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Folio =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * Fecha, FechaIni and FechaFin are the only WDDate members, at indexes 7, 9 and 10.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_Fecha =  new fr.pcsoft.wdjava.core.types.WDDate();
	/**
	 * Total is the only WDReel member and answers index 8, between Fecha and FechaIni.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_Total =  new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_FechaIni =  new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_FechaFin =  new fr.pcsoft.wdjava.core.types.WDDate();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Dias =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Usuario =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Proveedor =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Estatus =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * OTEst and OTEstPda are both WDEntier4 and take the last two indexes, 15 and 16;
	 * getMembreByName tests "otest" before "otestpda", which causes no mix-up because equals needs
	 * a full match.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_OTEst =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_OTEstPda =  new fr.pcsoft.wdjava.core.types.WDEntier4();
 public GWDCSTCM_Respuesta()
 {
 }
 /**
  * Each case sets the same seven descriptor slots: the field reference, the Java field name, the
  * name without the mWD_ prefix, false for static, true for serializable, and null for
  * serialization name and mapping.
  */
 protected boolean getMembreByIndex( int indexMembre , fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
 {
  switch(indexMembre)
  {
   // Cases follow field order exactly; a skipped or swapped number would make indexed access
   // return the wrong field.
   case 0:
    membre.m_refMembre = mWD_CCosto;
    membre.m_strNomMembre = "mWD_CCosto";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "CCosto";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 1:
    membre.m_refMembre = mWD_CcostoNombre;
    membre.m_strNomMembre = "mWD_CcostoNombre";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "CcostoNombre";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Descripcion is index 2 here but index 1 in GWDCSTAutoriza, so positions belong to each
   // structure and cannot be reused across types.
   case 2:
    membre.m_refMembre = mWD_Descripcion;
    membre.m_strNomMembre = "mWD_Descripcion";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Descripcion";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 3:
    membre.m_refMembre = mWD_Orden;
    membre.m_strNomMembre = "mWD_Orden";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Orden";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 4:
    membre.m_refMembre = mWD_Nombre;
    membre.m_strNomMembre = "mWD_Nombre";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Nombre";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 5:
    membre.m_refMembre = mWD_Tipo;
    membre.m_strNomMembre = "mWD_Tipo";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Tipo";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 6:
    membre.m_refMembre = mWD_Folio;
    membre.m_strNomMembre = "mWD_Folio";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Folio";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 7:
    membre.m_refMembre = mWD_Fecha;
    membre.m_strNomMembre = "mWD_Fecha";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Fecha";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 8:
    membre.m_refMembre = mWD_Total;
    membre.m_strNomMembre = "mWD_Total";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Total";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 9:
    membre.m_refMembre = mWD_FechaIni;
    membre.m_strNomMembre = "mWD_FechaIni";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "FechaIni";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 10:
    membre.m_refMembre = mWD_FechaFin;
    membre.m_strNomMembre = "mWD_FechaFin";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "FechaFin";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 11:
    membre.m_refMembre = mWD_Dias;
    membre.m_strNomMembre = "mWD_Dias";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Dias";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 12:
    membre.m_refMembre = mWD_Usuario;
    membre.m_strNomMembre = "mWD_Usuario";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Usuario";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 13:
    membre.m_refMembre = mWD_Proveedor;
    membre.m_strNomMembre = "mWD_Proveedor";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Proveedor";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 14:
    membre.m_refMembre = mWD_Estatus;
    membre.m_strNomMembre = "mWD_Estatus";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Estatus";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 15:
    membre.m_refMembre = mWD_OTEst;
    membre.m_strNomMembre = "mWD_OTEst";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OTEst";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // OTEstPda is the last own member; case 16 is the highest index this class answers before the
   // default branch.
   case 16:
    membre.m_refMembre = mWD_OTEstPda;
    membre.m_strNomMembre = "mWD_OTEstPda";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OTEstPda";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Seventeen own members occupy 0 to 16, so index 20 is asked of the base class as 3; inserting
   // a field means renumbering the later cases and raising this offset.
   default:
    return super.getMembreByIndex( indexMembre - 17 , membre );
  }
 }
 /**
  * Walks a chain of exact equals tests against lowercase names in field order and returns the
  * first match. Anything unmatched, including mixed-case input such as "Folio", goes to the base
  * class. The name must be non-null, since equals is called on it.
  */
 protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String strNomMembre )
 {
  if ( strNomMembre.equals( "ccosto" ) )
   return mWD_CCosto;
  else if ( strNomMembre.equals( "ccostonombre" ) )
   return mWD_CcostoNombre;
  else if ( strNomMembre.equals( "descripcion" ) )
   return mWD_Descripcion;
  else if ( strNomMembre.equals( "orden" ) )
   return mWD_Orden;
  else if ( strNomMembre.equals( "nombre" ) )
   return mWD_Nombre;
  else if ( strNomMembre.equals( "tipo" ) )
   return mWD_Tipo;
  else if ( strNomMembre.equals( "folio" ) )
   return mWD_Folio;
  else if ( strNomMembre.equals( "fecha" ) )
   return mWD_Fecha;
  else if ( strNomMembre.equals( "total" ) )
   return mWD_Total;
  else if ( strNomMembre.equals( "fechaini" ) )
   return mWD_FechaIni;
  else if ( strNomMembre.equals( "fechafin" ) )
   return mWD_FechaFin;
  else if ( strNomMembre.equals( "dias" ) )
   return mWD_Dias;
  else if ( strNomMembre.equals( "usuario" ) )
   return mWD_Usuario;
  else if ( strNomMembre.equals( "proveedor" ) )
   return mWD_Proveedor;
  else if ( strNomMembre.equals( "estatus" ) )
   return mWD_Estatus;
  else if ( strNomMembre.equals( "otest" ) )
   return mWD_OTEst;
  else if ( strNomMembre.equals( "otestpda" ) )
   return mWD_OTEstPda;
  else return super.getMembreByName(strNomMembre);
 }
 /**
  * No properties are declared here, so every property lookup resolves in the base class.
  */
 protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete ) 
 {
	return super.getProprieteByName(nomPropriete);
 }
}
