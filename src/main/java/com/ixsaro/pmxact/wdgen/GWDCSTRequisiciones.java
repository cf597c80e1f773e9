/*
 * Declares a record of eleven typed values that the runtime can list by position and look up by
 * name, so generic code can serialize it or reach its fields at run time. Each value is a public
 * field created with its type's default, so a new instance holds no data until something writes
 * into those objects. getMembreByIndex describes the fields in declaration order as indices 0 to
 * 10 and passes any later index to the base class. getMembreByName maps lowercase names to the
 * same objects, so writing through either lookup's result changes this record.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTRequisiciones
  extends WDStructure
{
  /**
   * Each field object is created once, and both lookups hand out these same objects; replacing a
   * field object after construction would leave references taken earlier pointing at the old one.
   */
  public WDObjet mWD_Concepto = new WDChaineU();
  public WDObjet mWD_Cantidad = new WDEntier4();
  public WDObjet mWD_Unidad = new WDChaineU();
  public WDObjet mWD_Tipo = new WDChaineU();
  public WDObjet mWD_Importe = new WDReel();
  public WDObjet mWD_Fecha = new WDDate();
  public WDObjet mWD_FechaCritProg = new WDDate();
  public WDObjet mWD_FechaCritReq = new WDDate();
  public WDObjet mWD_PpstoACobro = new WDReel();
  public WDObjet mWD_TipoPda = new WDChaineU();
  public WDObjet mWD_Accion = new WDChaineU();
  
  /**
   * Needs no body, because every field is already initialised by its declaration.
   */
  public GWDCSTRequisiciones() {}
  
  @Override
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    // Cases must stay gapless from 0 to 10 and follow the field order, because any index this
    // switch misses goes to the base class after subtracting 11.
    switch (index)
    {
    // Every case fills the descriptor the same way: the Java field name, the name without the mWD_
    // prefix, instance scope, serializable, and null for both the serialization name and the
    // mapping. Returning true tells the caller the index was found.
    case 0: 
      membre.m_refMembre = this.mWD_Concepto;
      membre.m_strNomMembre = "mWD_Concepto";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Concepto";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 1: 
      membre.m_refMembre = this.mWD_Cantidad;
      membre.m_strNomMembre = "mWD_Cantidad";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Cantidad";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 2: 
      membre.m_refMembre = this.mWD_Unidad;
      membre.m_strNomMembre = "mWD_Unidad";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Unidad";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 3: 
      membre.m_refMembre = this.mWD_Tipo;
      membre.m_strNomMembre = "mWD_Tipo";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Tipo";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 4: 
      membre.m_refMembre = this.mWD_Importe;
      membre.m_strNomMembre = "mWD_Importe";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Importe";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 5: 
      membre.m_refMembre = this.mWD_Fecha;
      membre.m_strNomMembre = "mWD_Fecha";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Fecha";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 6: 
      membre.m_refMembre = this.mWD_FechaCritProg;
      membre.m_strNomMembre = "mWD_FechaCritProg";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FechaCritProg";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 7: 
      membre.m_refMembre = this.mWD_FechaCritReq;
      membre.m_strNomMembre = "mWD_FechaCritReq";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FechaCritReq";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 8: 
      membre.m_refMembre = this.mWD_PpstoACobro;
      membre.m_strNomMembre = "mWD_PpstoACobro";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "PpstoACobro";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 9: 
      membre.m_refMembre = this.mWD_TipoPda;
      membre.m_strNomMembre = "mWD_TipoPda";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "TipoPda";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 10: 
      membre.m_refMembre = this.mWD_Accion;
      membre.m_strNomMembre = "mWD_Accion";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Accion";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    }
    // Shifts past this class's eleven members so the base class sees its own numbering; for
    // example, index 12 reaches the base as 1.
    return super.getMembreByIndex(index - 11, membre);
  }
  
  @Override
  protected WDObjet getMembreByName(String name)
  {
    // Matches only the exact lowercase spelling, so "Concepto" misses every test here and goes to
    // the base lookup; a null name throws on this first equals call.
    if (name.equals("concepto")) {
      return this.mWD_Concepto;
    }
    if (name.equals("cantidad")) {
      return this.mWD_Cantidad;
    }
    if (name.equals("unidad")) {
      return this.mWD_Unidad;
    }
    if (name.equals("tipo")) {
      return this.mWD_Tipo;
    }
    if (name.equals("importe")) {
      return this.mWD_Importe;
    }
    if (name.equals("fecha")) {
      return this.mWD_Fecha;
    }
    if (name.equals("fechacritprog")) {
      return this.mWD_FechaCritProg;
    }
    if (name.equals("fechacritreq")) {
      return this.mWD_FechaCritReq;
    }
    if (name.equals("ppstoacobro")) {
      return this.mWD_PpstoACobro;
    }
    if (name.equals("tipopda")) {
      return this.mWD_TipoPda;
    }
    if (name.equals("accion")) {
      return this.mWD_Accion;
    }
    return super.getMembreByName(name);
  }
  
  /**
   * Declares no properties of its own, so every property lookup is answered by the base class.
   */
  @Override
  protected WDPropriete getProprieteByName(String name)
  {
    return super.getProprieteByName(name);
  }
}
