/*
 * Holds a WDBooleen WithError and a WDChaineU Mensaje, the same two members that GWDCSTAutorizaEOT
 * declares, as one WDStructure. getMembreByIndex describes them at positions 0 and 1 and hands any
 * higher position to the base class reduced by two. getMembreByName returns the matching field
 * object for the lowercase keys and otherwise asks the base class.
 */
package com.ixsaro.pmxact.wdgen;

class GWDCSTAutorizaOrdenCompra extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_WithError =  new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Mensaje =  new fr.pcsoft.wdjava.core.types.WDChaineU();
 public GWDCSTAutorizaOrdenCompra()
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
   // Position 4, for example, is looked up in the base class as 2.
   default:
    return super.getMembreByIndex( indexMembre - 2 , membre );
  }
 }
 /**
  * Matching is exact and case-sensitive against lowercase keys, so "Mensaje" is not found here and
  * goes to the base lookup.
  */
 protected fr.pcsoft.wdjava.core.WDObjet getMembreByName( String strNomMembre )
 {
  if ( strNomMembre.equals( "witherror" ) )
   return mWD_WithError;
  else if ( strNomMembre.equals( "mensaje" ) )
   return mWD_Mensaje;
  else return super.getMembreByName(strNomMembre);
 }
 protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete ) 
 {
	return super.getProprieteByName(nomPropriete);
 }
}
