/*
 * Pairs a WDBooleen flag, WithError, with a WDChaineU text, Mensaje, in one WDStructure.
 * getMembreByIndex exposes them as indexes 0 and 1 and passes higher indexes to the base class
 * minus two. getMembreByName resolves the exact keys "witherror" and "mensaje" and defers anything
 * else to the base class.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCSTAutorizaEOT extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_WithError =  new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Mensaje =  new fr.pcsoft.wdjava.core.types.WDChaineU();
 public GWDCSTAutorizaEOT()
 {
 }
 protected boolean getMembreByIndex( int indexMembre , fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre )
 {
  switch(indexMembre)
  {
   case 0:
    membre.m_refMembre = mWD_WithError;
    membre.m_strNomMembre = "mWD_WithError";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "WithError";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   case 1:
    membre.m_refMembre = mWD_Mensaje;
    membre.m_strNomMembre = "mWD_Mensaje";
    membre.m_bStatique = false;
    membre.m_strNomMembreWL = "Mensaje";
    membre.m_bSerialisable = true;
    membre.m_strNomSerialisation = null;
    membre.m_strMapping = null;
    return true;
   // Index 2 reaches the base class as 0, so base members are numbered after these two.
   default:
    return super.getMembreByIndex( indexMembre - 2 , membre );
  }
 }
 protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String strNomMembre )
 {
  if ( strNomMembre.equals( "witherror" ) )
   return mWD_WithError;
  else if ( strNomMembre.equals( "mensaje" ) )
   return mWD_Mensaje;
  else return super.getMembreByName(strNomMembre);
 }
 /**
  * Adds no properties; the lookup is left wholly to the base class.
  */
 protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete ) 
 {
	return super.getProprieteByName(nomPropriete);
 }
}
