/*
 * Declares a record of eighteen values that the runtime can list by position and look up by name:
 * three four-byte integers, one string and fourteen WDNumerique values. Each value is a public
 * field created at construction and exposed by both lookups as the same object, so writes through
 * a lookup result change this instance. getMembreByIndex describes the fields in declaration order
 * as indices 0 to 17 and hands later indices to the base class with the count subtracted.
 * getMembreByName answers only exact lowercase names and defers everything else to the base class.
 * Nothing here computes or checks values; the record only stores what callers put in.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

class GWDCSTResumenFacturacionCobranza
  extends WDStructure
{
  /**
   * The first and third and fourth fields are plain four-byte integers, unlike the amount fields
   * below, so they hold whole numbers only.
   */
  public WDObjet mWD_CCosto = new WDEntier4();
  public WDObjet mWD_NombreCCosto = new WDChaineU();
  public WDObjet mWD_Anio = new WDEntier4();
  public WDObjet mWD_Mes = new WDEntier4();
  /**
   * All fourteen numeric fields are built with the same constructor argument, so they start out
   * alike. A field added to this list also needs a case in each lookup below and a larger offset
   * in getMembreByIndex.
   */
  public WDObjet mWD_FacturacionMes = new WDNumerique((byte)0);
  /**
   * Each amount is followed by a field with the Porc suffix. The pair is separate storage, and
   * nothing in this class keeps one in step with the other.
   */
  public WDObjet mWD_FacturacionMesPorc = new WDNumerique((byte)0);
  public WDObjet mWD_FacturacionAnio = new WDNumerique((byte)0);
  public WDObjet mWD_FacturacionAnioPorc = new WDNumerique((byte)0);
  public WDObjet mWD_FacturacionTodo = new WDNumerique((byte)0);
  public WDObjet mWD_FacturacionTodoPorc = new WDNumerique((byte)0);
  public WDObjet mWD_CobranzaMes = new WDNumerique((byte)0);
  public WDObjet mWD_CobranzaMesPorc = new WDNumerique((byte)0);
  public WDObjet mWD_CobranzaAnio = new WDNumerique((byte)0);
  public WDObjet mWD_CobranzaAnioPorc = new WDNumerique((byte)0);
  public WDObjet mWD_CobranzaTodo = new WDNumerique((byte)0);
  public WDObjet mWD_CobranzaTodoPorc = new WDNumerique((byte)0);
  /**
   * The last two numeric fields have no Porc companion, which is why the index list ends at 17
   * rather than at an even pair boundary.
   */
  public WDObjet mWD_Saldo = new WDNumerique((byte)0);
  public WDObjet mWD_DiferenciaCambiaria = new WDNumerique((byte)0);
  
  /**
   * Needs no body, because every field is already initialised by its declaration.
   */
  public GWDCSTResumenFacturacionCobranza() {}
  
  @Override
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    // Case numbers must run without gaps from 0 to 17 in field order, since the runtime walks
    // members by index and any index missed here is passed to the base class.
    switch (index)
    {
    // Every case writes the same descriptor pattern: the Java field name, the name without the
    // mWD_ prefix, instance scope, serializable, and null serialization name and mapping.
    // Returning true reports a hit.
    case 0: 
      membre.m_refMembre = this.mWD_CCosto;
      membre.m_strNomMembre = "mWD_CCosto";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CCosto";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 1: 
      membre.m_refMembre = this.mWD_NombreCCosto;
      membre.m_strNomMembre = "mWD_NombreCCosto";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "NombreCCosto";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 2: 
      membre.m_refMembre = this.mWD_Anio;
      membre.m_strNomMembre = "mWD_Anio";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Anio";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 3: 
      membre.m_refMembre = this.mWD_Mes;
      membre.m_strNomMembre = "mWD_Mes";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Mes";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 4: 
      membre.m_refMembre = this.mWD_FacturacionMes;
      membre.m_strNomMembre = "mWD_FacturacionMes";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FacturacionMes";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 5: 
      membre.m_refMembre = this.mWD_FacturacionMesPorc;
      membre.m_strNomMembre = "mWD_FacturacionMesPorc";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FacturacionMesPorc";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 6: 
      membre.m_refMembre = this.mWD_FacturacionAnio;
      membre.m_strNomMembre = "mWD_FacturacionAnio";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FacturacionAnio";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 7: 
      membre.m_refMembre = this.mWD_FacturacionAnioPorc;
      membre.m_strNomMembre = "mWD_FacturacionAnioPorc";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FacturacionAnioPorc";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 8: 
      membre.m_refMembre = this.mWD_FacturacionTodo;
      membre.m_strNomMembre = "mWD_FacturacionTodo";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FacturacionTodo";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 9: 
      membre.m_refMembre = this.mWD_FacturacionTodoPorc;
      membre.m_strNomMembre = "mWD_FacturacionTodoPorc";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "FacturacionTodoPorc";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 10: 
      membre.m_refMembre = this.mWD_CobranzaMes;
      membre.m_strNomMembre = "mWD_CobranzaMes";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CobranzaMes";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 11: 
      membre.m_refMembre = this.mWD_CobranzaMesPorc;
      membre.m_strNomMembre = "mWD_CobranzaMesPorc";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CobranzaMesPorc";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 12: 
      membre.m_refMembre = this.mWD_CobranzaAnio;
      membre.m_strNomMembre = "mWD_CobranzaAnio";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CobranzaAnio";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 13: 
      membre.m_refMembre = this.mWD_CobranzaAnioPorc;
      membre.m_strNomMembre = "mWD_CobranzaAnioPorc";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CobranzaAnioPorc";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 14: 
      membre.m_refMembre = this.mWD_CobranzaTodo;
      membre.m_strNomMembre = "mWD_CobranzaTodo";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CobranzaTodo";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 15: 
      membre.m_refMembre = this.mWD_CobranzaTodoPorc;
      membre.m_strNomMembre = "mWD_CobranzaTodoPorc";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "CobranzaTodoPorc";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 16: 
      membre.m_refMembre = this.mWD_Saldo;
      membre.m_strNomMembre = "mWD_Saldo";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "Saldo";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 17: 
      membre.m_refMembre = this.mWD_DiferenciaCambiaria;
      membre.m_strNomMembre = "mWD_DiferenciaCambiaria";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "DiferenciaCambiaria";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    }
    // The offset equals the eighteen members declared here. Index 18 reaches the base class as 0
    // and index 20 as 2; a different offset would make the base skip or repeat some of its own
    // members.
    return super.getMembreByIndex(index - 18, membre);
  }
  
  @Override
  protected WDObjet getMembreByName(String name)
  {
    // Tests run in declaration order and compare exact lowercase text, so "CCosto" or "CCOSTO"
    // fall through to the base lookup; a null name throws on this first equals call.
    if (name.equals("ccosto")) {
      return this.mWD_CCosto;
    }
    if (name.equals("nombreccosto")) {
      return this.mWD_NombreCCosto;
    }
    if (name.equals("anio")) {
      return this.mWD_Anio;
    }
    if (name.equals("mes")) {
      return this.mWD_Mes;
    }
    if (name.equals("facturacionmes")) {
      return this.mWD_FacturacionMes;
    }
    if (name.equals("facturacionmesporc")) {
      return this.mWD_FacturacionMesPorc;
    }
    if (name.equals("facturacionanio")) {
      return this.mWD_FacturacionAnio;
    }
    if (name.equals("facturacionanioporc")) {
      return this.mWD_FacturacionAnioPorc;
    }
    if (name.equals("facturaciontodo")) {
      return this.mWD_FacturacionTodo;
    }
    if (name.equals("facturaciontodoporc")) {
      return this.mWD_FacturacionTodoPorc;
    }
    if (name.equals("cobranzames")) {
      return this.mWD_CobranzaMes;
    }
    if (name.equals("cobranzamesporc")) {
      return this.mWD_CobranzaMesPorc;
    }
    if (name.equals("cobranzaanio")) {
      return this.mWD_CobranzaAnio;
    }
    if (name.equals("cobranzaanioporc")) {
      return this.mWD_CobranzaAnioPorc;
    }
    if (name.equals("cobranzatodo")) {
      return this.mWD_CobranzaTodo;
    }
    if (name.equals("cobranzatodoporc")) {
      return this.mWD_CobranzaTodoPorc;
    }
    if (name.equals("saldo")) {
      return this.mWD_Saldo;
    }
    if (name.equals("diferenciacambiaria")) {
      return this.mWD_DiferenciaCambiaria;
    }
    // Any name not listed above, including every mixed-case spelling, is resolved by the base
    // class.
    return super.getMembreByName(name);
  }
  
  /**
   * Adds no properties, so property lookups go straight to the base class.
   */
  @Override
  protected WDPropriete getProprieteByName(String name)
  {
    return super.getProprieteByName(name);
  }
}
