/*
 * Builds a SOAP request from queued name/value pairs, posts it over HTTP and returns the text
 * inside the reply's result element. Callers queue parameters with fWD_addParam and then call
 * fWD_callService, which reads the queue to build the body. It wraps the body in an envelope whose
 * sci namespace is the base URL, posts it to the base URL plus the path, and clears the queue
 * after extracting the result. The URL, path and queue are instance state shared by both methods,
 * so parameters queued by different callers on one instance go into the same request.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.HttpRequests;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.tools.StringFunctions;

class GWDCclWebservice
  extends WDClasse
{
  /**
   * Default base URL, kept unless a non-empty url reaches the private constructor. It serves both
   * as the prefix of the request target and as the sci namespace inside the envelope.
   */
  public WDObjet mWD_m_sURL = new WDChaineU("http://www.service-host.example/");
  public WDObjet mWD_m_sPath = new WDChaineU();
  /**
   * Growable array of "name$&$value" strings that starts empty and is emptied at the end of each
   * callService that reaches its return.
   */
  public WDObjet mWD_m_arrParams = new WDTableauSimple(new int[] { 0 })
  {
    @Override
    public final boolean b_()
    {
      return true;
    }
  };
  
  /**
   * Passes empty strings, so the default URL and the empty path both stay in place.
   */
  public GWDCclWebservice()
  {
    this(new WDChaineU(""), new WDChaineU(""));
  }
  
  /**
   * Only non-empty arguments overwrite the fields. The init call and the finally block bracket the
   * body, so the runtime's constructor bookkeeping is closed even if parameter processing throws.
   */
  private GWDCclWebservice(WDObjet url, WDObjet path)
  {
    initExecConstructeurClasse();
    try
    {
      WDObjet urlValue = WDParametre.traiterParametre(url, 1, false, 16);
      WDObjet pathValue = WDParametre.traiterParametre(path, 2, false, 16);
      if (urlValue.opDiff("")) {
        this.mWD_m_sURL.setValeur(urlValue);
      }
      if (pathValue.opDiff("")) {
        this.mWD_m_sPath.setValeur(pathValue);
      }
    }
    finally
    {
      finExecConstructeurClasse();
    }
  }
  
  public void fWD_addParam(WDObjet name, WDObjet value)
  {
    initExecMethodeClasse("addParam");
    try
    {
      // Queues one parameter for the next callService, and the order of calls sets the order of
      // elements in the body. Neither part may contain $&$, because callService splits on that
      // marker and keeps only the first two pieces.
      WDObjet paramName = WDParametre.traiterParametre(name, 1, false, 16);
      WDObjet paramValue = WDParametre.traiterParametre(value, 2, false, 16);
      // Stored as name$&$value, split again in callService
      CollectionHelper.addItems(this.mWD_m_arrParams, paramName.opPlus("$&$").opPlus(paramValue));
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public WDObjet fWD_callService(WDObjet method)
  {
    // Returns the extracted result as text; the queued parameters are consumed by this call.
    initExecMethodeClasse("callService");
    try
    {
      WDObjet paramsXml = new WDChaineU();
      WDObjet resultTag = new WDChaineU();
      WDObjet envelope = new WDChaineU();
      WDObjet requestSent = new WDBooleen();
      WDObjet response = new WDChaineU();
      WDObjet start = new WDEntier4();
      WDObjet end = new WDEntier4();
      WDObjet result = new WDChaineU();
      WDObjet methodName = WDParametre.traiterParametre(method, 1, false, 16);
      IWDParcours parcours = null;
      try
      {
        // Walks the queued entries in array order; the finally block below ends the traversal even
        // if building the XML throws.
        WDObjet element = WDParcoursFactory.creerVariableParcours(this.mWD_m_arrParams);
        parcours = WDParcoursFactory.pourTout(this.mWD_m_arrParams, element, null, null, null, 0, 2);
        while (parcours.testParcours())
        {
          WDObjet paramName = new WDChaineU();
          
          paramName.setValeur(Conversions.extractString(parcours.getVariableParcours(), 1, new WDChaineU("$&$")));
          WDObjet paramValue = new WDChaineU();
          
          paramValue.setValeur(Conversions.extractString(parcours.getVariableParcours(), 2, new WDChaineU("$&$")));
          
          // Each parameter becomes its own line. Only the value is escaped. For example, name "id"
          // with value "a&b" gives "<sci:id>a&amp;b</sci:id>".
          paramsXml.setValeur(paramsXml.opPlus(new WDChaineU("\r\n<sci:").opPlus(paramName).opPlus(">").opPlus(xmlText(paramValue.getString())).opPlus("</sci:").opPlus(paramName).opPlus(">")));
        }
      }
      finally
      {
        if (parcours != null) {
          parcours.finParcours();
        }
      }
      // %1 becomes the base URL used as the sci namespace, %2 the method name, and %3 the
      // parameter lines. %2 appears twice, so the closing operation tag always matches the opening
      // one.
      envelope
        .setValeur("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sci=\"%1\">\r\n<soapenv:Header/>\r\n<soapenv:Body>\r\n<sci:%2>%3\r\n</sci:%2>\r\n</soapenv:Body>\r\n</soapenv:Envelope>");
      
      envelope
        .setValeur(Conversions.format(envelope, new String[] { this.mWD_m_sURL.getString(), methodName.getString(), paramsXml.getString() }));
      // The result element depends on the path. A path containing php in any letter case expects
      // "return"; otherwise the tag is the method name plus Result, so "GetItems" looks for
      // "GetItemsResult".
      if (Conversions.indexOfWithOptions(this.mWD_m_sPath, new WDChaineU("php"), 1, StringFunctions.IGNORE_CASSE).opSup(0))
      {
        resultTag.setValeur("return");
      }
      else
      {
        resultTag.setValeur(methodName.opPlus("Result"));
      }
      WDObjet httpResult;
      // On Android the envelope is sent unchanged and the reply is read as is. Elsewhere the
      // envelope passes through convertLimited before sending and the reply through
      // transformLimited afterwards.
      if (GWDPPMXact.vWD_gsPlatform.opEgal("Android"))
      {
        requestSent.setValeur(HttpRequests.sendHttpRequest(this.mWD_m_sURL.opPlus(this.mWD_m_sPath).getString(), "", new WDChaineU(""), envelope, "text/xml"));
        
        httpResult = HttpRequests.getHttpValue(2);
      }
      else
      {
        requestSent.setValeur(HttpRequests.sendHttpRequest(this.mWD_m_sURL.opPlus(this.mWD_m_sPath).getString(), "", new WDChaineU(""), Conversions.convertLimited(envelope), "text/xml"));
        
        httpResult = Conversions.transformLimited(HttpRequests.getHttpValue(2));
      }
      response.setValeur(httpResult);
      // Content between the result element's opening and closing tags
      start
        .setValeur(Conversions.indexOfWithOptions(response, new WDChaineU("<").opPlus(resultTag), 1, 0));
      // Positions are 1-based. In "<a><GetItemsResult>42</GetItemsResult></a>" the opening tag
      // starts at 4 and its ">" is at 19, so start becomes 20. The closing tag is found at 22, so
      // end becomes 21, and the two bound "42".
      start
        .setValeur(Conversions.indexOfWithOptions(response, new WDChaineU(">"), start.opPlus(1).getInt(), 0).opPlus(1));
      end
        .setValeur(Conversions.indexOfWithOptions(response, new WDChaineU("</").opPlus(resultTag).opPlus(">"), start.opPlus(1).getInt(), 0).opMoins(1));
      
      result.setValeur(response.extraireSousChaine(start.getInt(), end.getInt()));
      // Empties the queue so the next call starts without parameters; this happens only after
      // extraction completes.
      CollectionHelper.deleteAllItems(this.mWD_m_arrParams);
      return result;
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  /**
   * Replaces the five XML special characters with their entities, so "a<b" becomes "a&lt;b". Other
   * characters pass through unchanged, and an empty string returns empty.
   */
  private static String xmlText(String value)
  {
    // The builder is sized to the input because most characters are copied one for one; entities
    // only make it grow.
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
      case '&': sb.append("&amp;"); break;
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&apos;"); break;
      default: sb.append(c);
      }
    }
    return sb.toString();
  }
  
  @Override
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    // Exposes the three fields as members 0 to 2 with the same descriptor pattern for each. Any
    // later index goes to the base class after subtracting 3.
    switch (index)
    {
    case 0: 
      membre.m_refMembre = this.mWD_m_sURL;
      membre.m_strNomMembre = "mWD_m_sURL";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sURL";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 1: 
      membre.m_refMembre = this.mWD_m_sPath;
      membre.m_strNomMembre = "mWD_m_sPath";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sPath";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    case 2: 
      membre.m_refMembre = this.mWD_m_arrParams;
      membre.m_strNomMembre = "mWD_m_arrParams";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_arrParams";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = null;
      membre.m_strMapping = null;
      return true;
    }
    return super.getMembreByIndex(index - 3, membre);
  }
  
  @Override
  protected WDObjet getMembreByName(String name)
  {
    // Compares exact lowercase names only, so "m_sURL" falls through to the base lookup; a null
    // name throws on this first equals call.
    if (name.equals("m_surl")) {
      return this.mWD_m_sURL;
    }
    if (name.equals("m_spath")) {
      return this.mWD_m_sPath;
    }
    if (name.equals("m_arrparams")) {
      return this.mWD_m_arrParams;
    }
    return super.getMembreByName(name);
  }
  
  @Override
  protected WDPropriete getProprieteByName(String name)
  {
    // Adds no properties, so every property lookup is answered by the base class.
    return super.getProprieteByName(name);
  }
}
