/*
 * Thrown undeclared by the parse and serialize helpers, handing a message and an optional detail
 * to WDException2.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.WDException2;

public final class XmlException extends WDException2 
{
  public XmlException(String message) 
  {
    super(message);
  }
  
  public XmlException(String message,String messageDetail) 
  {
    super(message,messageDetail);
  }
  
}
