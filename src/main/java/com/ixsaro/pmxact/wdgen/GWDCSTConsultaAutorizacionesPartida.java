/*
 * Holds a WDEntier4 Cuenta and a WDReel Total, the pair that GWDCSTConsultaAutorizaciones nests
 * ten times. getMembreByIndex exposes them at 0 and 1 and shifts higher indexes down by two into
 * the base class. getMembreByName matches "cuenta" and "total" exactly before deferring.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCSTConsultaAutorizacionesPartida extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_Cuenta =  new fr.pcsoft.wdjava.core.types.WDEntier4();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Total =  new fr.pcsoft.wdjava.core.types.WDReel();
 public GWDCSTConsultaAutorizacionesPartida()
 {
 }
 protected boolean getMembreByIndex( int indexMembre , fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
 {
  switch(indexMembre)
  {
   case 0:
    membre.m_refMembre = mWD_Cuenta;
    membre.m_strNomMembre = "mWD_Cuenta";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Cuenta";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 1:
    membre.m_refMembre = mWD_Total;
    membre.m_strNomMembre = "mWD_Total";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Total";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Index 3, for instance, is passed to the base class as 1.
   default:
    return super.getMembreByIndex( indexMembre - 2 , membre );
  }
 }
 protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String strNomMembre )
 {
  if ( strNomMembre.equals( "cuenta" ) )
   return mWD_Cuenta;
  else if ( strNomMembre.equals( "total" ) )
   return mWD_Total;
  else return super.getMembreByName(strNomMembre);
 }
 /**
  * No properties of its own; the base class resolves them.
  */
 protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete ) 
 {
	return super.getProprieteByName(nomPropriete);
 }
}
