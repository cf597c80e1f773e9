/*
 * Bundles six values, CCosto, Descripcion, Orden, Nombre, Registros and Total, into one
 * WDStructure that the base class can reach by position or by name. getMembreByIndex numbers them
 * 0 to 5 in declaration order and shifts any higher index down by six into the base class.
 * getMembreByName maps each lowercase name to the same field object. Either path therefore returns
 * the live field rather than a copy.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCSTAutoriza extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_CCosto =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Descripcion =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Orden =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Nombre =  new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Registros =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Total =  new fr.pcsoft.wdjava.core.types.WDReel();
 public GWDCSTAutoriza()
 {
 }
 /**
  * Fills the caller's Membre with the field reference, its Java name, its name without the mWD_
  * prefix, false for static, true for serializable, and null serialization-name and mapping slots,
  * then reports success with true.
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
    membre.m_refMembre = mWD_Descripcion;
    membre.m_strNomMembre = "mWD_Descripcion";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Descripcion";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 2:
    membre.m_refMembre = mWD_Orden;
    membre.m_strNomMembre = "mWD_Orden";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Orden";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 3:
    membre.m_refMembre = mWD_Nombre;
    membre.m_strNomMembre = "mWD_Nombre";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Nombre";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 4:
    membre.m_refMembre = mWD_Registros;
    membre.m_strNomMembre = "mWD_Registros";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Registros";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 5:
    membre.m_refMembre = mWD_Total;
    membre.m_strNomMembre = "mWD_Total";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Total";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Indexes past 5 belong to the base class, so index 7 is passed on as 1; adding a field here
   // means adding a case and raising this offset together.
   default:
    return super.getMembreByIndex( indexMembre - 6 , membre );
  }
 }
 /**
  * Keys are compared with equals against lowercase literals, so only an exact lowercase name such
  * as "total" matches here; "Total" falls through to the base lookup.
  */
 protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String strNomMembre )
 {
  if ( strNomMembre.equals( "ccosto" ) )
   return mWD_CCosto;
  else if ( strNomMembre.equals( "descripcion" ) )
   return mWD_Descripcion;
  else if ( strNomMembre.equals( "orden" ) )
   return mWD_Orden;
  else if ( strNomMembre.equals( "nombre" ) )
   return mWD_Nombre;
  else if ( strNomMembre.equals( "registros" ) )
   return mWD_Registros;
  else if ( strNomMembre.equals( "total" ) )
   return mWD_Total;
  else return super.getMembreByName(strNomMembre);
 }
 /**
  * Declares no properties of its own and returns whatever the base class finds.
  */
 protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete ) 
 {
	return super.getProprieteByName(nomPropriete);
 }
}
