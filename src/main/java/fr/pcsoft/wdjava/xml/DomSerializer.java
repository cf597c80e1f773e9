package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

public final class DomSerializer 
{
  private static final String[] strings=new String[]{decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare(""))};
  
  /**
   * Serialize DOM Tree at startNode, given dom is the DOM that owns all its elements.
   * @param dom The DOMDocument that owns all elements in startNode's subtree.
   * @param startNode The Node to serialize.
   * @param bDeclaration Selects between two values of an output property.
   * @param xmlCharCode Optional value of an output property, ignored when empty.
   * @return String containing the serialized DOM tree.
   */
  public static String serialize(Document dom,Node startNode, boolean bDeclaration,String xmlCharCode) 
  {
    StringWriter writer=new StringWriter();
    String result=null;
    try 
    {
      DOMSource domSource=new DOMSource(startNode);
      StreamResult streamResult=new StreamResult(writer);
      TransformerFactory factory=TransformerFactory.newInstance();
      Transformer transformer = factory.newTransformer();
      transformer.setOutputProperty(strings[2],strings[6]);
      transformer.setOutputProperty(strings[8],strings[3]);
      transformer.setOutputProperty(strings[4],strings[5]);
      DocumentType doctype=dom.getDoctype();
      if(doctype!=null)
      {
        if(dom.getDoctype().getPublicId()!=null) 
        {
          transformer.setOutputProperty(strings[7],dom.getDoctype().getPublicId());
        } 
        if(dom.getDoctype().getSystemId()!=null) 
        {
          transformer.setOutputProperty(strings[9],dom.getDoctype().getSystemId());
        }
      }
      if(!bDeclaration)
      {
        transformer.setOutputProperty(strings[0],strings[6]);
      }
      else
      {
        transformer.setOutputProperty(strings[0],strings[1]);
      }
      if(xmlCharCode!=null&&!xmlCharCode.equals(""))
      {
        transformer.setOutputProperty(strings[10],xmlCharCode);
      }
      transformer.transform(domSource,streamResult);
      result = writer.toString();
    }
    catch(TransformerException e) 
    {
      throw new XmlException(e.getMessage());
    }
    finally 
    {
      try 
      {
        writer.close();
      } 
      catch (IOException e) 
      {
      }
    }
    return result;
  }
  
  /**
   * Méthode permettant la décryption de données.
   */
  private static String decode(char[] caract)
  {
    int size=caract.length;
    for(int idx=0;size>idx;idx++)
    {
      char c=caract[idx];
      switch(idx%5)
      {
        case 0:
          c^=0x16;
        break;
        case 1:
          c^=0x73;
        break;
        case 2:
          c^=0x3B;
        break;
        case 3:
          c^=0x19;
        break;
        default:
          c^=0x77;
        break;
      }
      caract[idx]=c;
    }
    return (new String(caract)).intern();
  }
  
  private static char[] prepare(String value)
  {
    char []chars = value.toCharArray();
    if (chars.length == 1) 
    {
      chars[0] = (char)(chars[0] ^ 0x77);
    }
    return chars;
  }
}
