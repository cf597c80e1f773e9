/*
 * Groups a CCosto code and a Nombre text with ten nested GWDCSTConsultaAutorizacionesPartida
 * structures, each holding its own Cuenta and Total. The ten nested fields start on the
 * WDVarNonAllouee.ref placeholder, and the constructor replaces each with a new Partida, so every
 * instance owns ten separate sub-structures. getMembreByIndex numbers all twelve members 0 to 11
 * and shifts later indexes into the base class. getMembreByName maps the lowercase names to the
 * same field objects.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCSTConsultaAutorizaciones extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * CCosto and Nombre are the scalar members at indexes 0 and 1; the nested structures follow at
	 * 2 to 11.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_CCosto =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Nombre =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * Each nested field is first set to the static WDVarNonAllouee.ref, one object shared by every
	 * field that still points to it; field initialisers run before the constructor body, which
	 * then overwrites all ten.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_OrdenesCambio =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_Requisiciones =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_OrdenesCompra =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_OrdenesTrabajo =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_EstimacionesOT =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_EstimacionesCliente =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * The four Indirecto members at indexes 8 to 11 use the same Partida type as OrdenesCambio,
	 * OrdenesTrabajo, EstimacionesOT and Requisiciones but are separate objects with their own
	 * Cuenta and Total.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_OrdenesCambioIndirecto =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_OrdenesTrabajoIndirecto =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_EstimacionesOTIndirecto =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet mWD_RequisicionesIndirecto =  fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
 /**
  * Allocates one fresh Partida per nested field, so no two fields and no two instances share a
  * sub-structure; dropping a line here would leave that field on the placeholder.
  */
 public GWDCSTConsultaAutorizaciones()
 {
     mWD_OrdenesCambio = new GWDCSTConsultaAutorizacionesPartida();
     mWD_Requisiciones = new GWDCSTConsultaAutorizacionesPartida();
     mWD_OrdenesCompra = new GWDCSTConsultaAutorizacionesPartida();
     mWD_OrdenesTrabajo = new GWDCSTConsultaAutorizacionesPartida();
     mWD_EstimacionesOT = new GWDCSTConsultaAutorizacionesPartida();
     mWD_EstimacionesCliente = new GWDCSTConsultaAutorizacionesPartida();
     mWD_OrdenesCambioIndirecto = new GWDCSTConsultaAutorizacionesPartida();
     mWD_OrdenesTrabajoIndirecto = new GWDCSTConsultaAutorizacionesPartida();
     mWD_EstimacionesOTIndirecto = new GWDCSTConsultaAutorizacionesPartida();
     mWD_RequisicionesIndirecto = new GWDCSTConsultaAutorizacionesPartida();
 }
 /**
  * For indexes 2 to 11 the descriptor gets whatever object the field holds at the moment of the
  * call, so a Partida assigned after construction is what callers see.
  */
 protected boolean getMembreByIndex( int indexMembre , fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
 {
  switch(indexMembre)
  {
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
    membre.m_refMembre = mWD_Nombre;
    membre.m_strNomMembre = "mWD_Nombre";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Nombre";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Index 2 starts the nested members; their descriptor flags match those of the scalar members,
   // serializable and non-static.
   case 2:
    membre.m_refMembre = mWD_OrdenesCambio;
    membre.m_strNomMembre = "mWD_OrdenesCambio";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OrdenesCambio";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 3:
    membre.m_refMembre = mWD_Requisiciones;
    membre.m_strNomMembre = "mWD_Requisiciones";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Requisiciones";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 4:
    membre.m_refMembre = mWD_OrdenesCompra;
    membre.m_strNomMembre = "mWD_OrdenesCompra";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OrdenesCompra";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 5:
    membre.m_refMembre = mWD_OrdenesTrabajo;
    membre.m_strNomMembre = "mWD_OrdenesTrabajo";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OrdenesTrabajo";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 6:
    membre.m_refMembre = mWD_EstimacionesOT;
    membre.m_strNomMembre = "mWD_EstimacionesOT";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "EstimacionesOT";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 7:
    membre.m_refMembre = mWD_EstimacionesCliente;
    membre.m_strNomMembre = "mWD_EstimacionesCliente";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "EstimacionesCliente";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 8:
    membre.m_refMembre = mWD_OrdenesCambioIndirecto;
    membre.m_strNomMembre = "mWD_OrdenesCambioIndirecto";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OrdenesCambioIndirecto";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 9:
    membre.m_refMembre = mWD_OrdenesTrabajoIndirecto;
    membre.m_strNomMembre = "mWD_OrdenesTrabajoIndirecto";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "OrdenesTrabajoIndirecto";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 10:
    membre.m_refMembre = mWD_EstimacionesOTIndirecto;
    membre.m_strNomMembre = "mWD_EstimacionesOTIndirecto";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "EstimacionesOTIndirecto";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 11:
    membre.m_refMembre = mWD_RequisicionesIndirecto;
    membre.m_strNomMembre = "mWD_RequisicionesIndirecto";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "RequisicionesIndirecto";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Twelve own members occupy 0 to 11, so index 12 reaches the base class as 0 and index 15 as 3.
   default:
    return super.getMembreByIndex( indexMembre - 12 , membre );
  }
 }
 /**
  * Compares exact lowercase keys such as "ordenescambioindirecto", so the Indirecto variants never
  * collide with their shorter counterparts. Unmatched or mixed-case names go to the base class,
  * and the name must not be null.
  */
 protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String strNomMembre )
 {
  if ( strNomMembre.equals( "ccosto" ) )
   return mWD_CCosto;
  else if ( strNomMembre.equals( "nombre" ) )
   return mWD_Nombre;
  else if ( strNomMembre.equals( "ordenescambio" ) )
   return mWD_OrdenesCambio;
  else if ( strNomMembre.equals( "requisiciones" ) )
   return mWD_Requisiciones;
  else if ( strNomMembre.equals( "ordenescompra" ) )
   return mWD_OrdenesCompra;
  else if ( strNomMembre.equals( "ordenestrabajo" ) )
   return mWD_OrdenesTrabajo;
  else if ( strNomMembre.equals( "estimacionesot" ) )
   return mWD_EstimacionesOT;
  else if ( strNomMembre.equals( "estimacionescliente" ) )
   return mWD_EstimacionesCliente;
  else if ( strNomMembre.equals( "ordenescambioindirecto" ) )
   return mWD_OrdenesCambioIndirecto;
  else if ( strNomMembre.equals( "ordenestrabajoindirecto" ) )
   return mWD_OrdenesTrabajoIndirecto;
  else if ( strNomMembre.equals( "estimacionesotindirecto" ) )
   return mWD_EstimacionesOTIndirecto;
  else if ( strNomMembre.equals( "requisicionesindirecto" ) )
   return mWD_RequisicionesIndirecto;
  else return super.getMembreByName(strNomMembre);
 }
 /**
  * Declares no properties; every lookup is answered by the base class.
  */
 protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete ) 
 {
	return super.getProprieteByName(nomPropriete);
 }
}
