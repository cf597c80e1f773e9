package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.ressources.AppResources;
import fr.pcsoft.wdjava.encoding.BomInputStream;
import fr.pcsoft.wdjava.encoding.Encoding;
import fr.pcsoft.wdjava.encoding.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class DomUtils
{
  private static final String[] strings;
  static
  {
    String [] tmpStrings = new String[11];
    int idx=0;
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    tmpStrings[idx++] = decode(prepare(""));
    strings = tmpStrings;
  }
  
  /**
   * Méthode permettant de récuprérer le qualified name contenu dans la valeur d'un attribut.
   * @param root élément portant l'attribut
   * @param attrName nom de l'attribut
   * @param deflt namespace par defaut
   * @param attrNs namespace de l'attribut
   * @return le qualified name
   */
  public static final QualifiedName resolveQName(Element root, String attrName, String deflt, String attrNs) 
  {
    String qName=getAttributeValue(attrName,attrNs,root);
    if(qName==null) 
    {
      return null;
    }
    int slash=qName.indexOf(':');
    String prefix=slash!=-1?qName.substring(0,slash):null;
    String localpart=qName.substring(slash+1);
    String ns=deflt;
    if(prefix!=null||deflt==null)
    {
      Node parent;
      switch(root.getNodeType())
      {
      case Node.ATTRIBUTE_NODE:
        parent=((Attr)root).getOwnerElement();
        break;
      case Node.ELEMENT_NODE:
        parent=root;
        break;
      default:
        parent=root.getParentNode();
      }
      ns=null;
      // Recherche de la déclaration du namespace en remontant les ancêtres
      while(parent!=null&&parent.getNodeType()==Node.ELEMENT_NODE)
      {
        if(prefix==null)
        {
          ns=getAttributeValue(strings[7], null,(Element)parent);
        }
        else
        {
          ns=getAttributeValue(prefix,strings[6],(Element)parent);
        }
        if(ns!=null)
        {
          break;
        }
        parent=parent.getParentNode();
      }
    }
    return (ns!=null)?new QualifiedName(ns,localpart):null;
  }

  /**
   * Méthode retournant la valeur d'un attribut dans le namespace indiqué ou <code>null</code> si l'attribut n'existe pas.
   */
  public static final String getAttributeValue(String attrName, String attrNs, Element elm) 
  {
    Attr attr;
    if(attrNs!=null)
    {
      attr=elm.getAttributeNodeNS(attrNs,attrName);
    }
    else
    {
      attr=elm.getAttributeNode(attrName);
    }
    return attr!=null?attr.getValue():null;
  }
  
  /**
   * Fetches text from a DOM Node and its children.
   */
  public static final String getTextContent(Node node) 
  {
    String content="";
    switch(node.getNodeType())
    {
    case Node.COMMENT_NODE:
      content="";
      break;
    case Node.TEXT_NODE:
    case Node.CDATA_SECTION_NODE:
    case Node.ATTRIBUTE_NODE:
      content=node.getNodeValue();
      break;
    case Node.ELEMENT_NODE:
    {
      NodeList childList=node.getChildNodes();
      if(childList!=null&&childList.getLength()!=0)
      {
        StringBuffer buf=new StringBuffer();
        boolean result=false;
        for(int i=0;i<childList.getLength();++i) 
        {
          Node child=childList.item(i);
          if(child.getNodeType()==Node.TEXT_NODE)
          {
            buf.append(child.getNodeValue());
            result=true;
          }
          else if(child.getNodeType()==Node.ENTITY_REFERENCE_NODE)
          {
            // On doit décoder l'entitée
            String entityName=child.getNodeName();
            if(entityName!=null&&entityName.matches(strings[8]))
            {
              buf.append((char)NumberParser.parseInt(entityName.substring(1)));
              result=true;
            }
            else if(result)
            {
              break;
            }
          }
          else if(result) 
          {
            break;
          }
        }
        content = buf.toString();
      }
      else
      {
        content="";
      }
    }
    break;
    default:
      break;
    }
    return content!=null?content:"";
  }
  
  /**
   * Méthode retournant le nom de l'élément.
   */
  public static final String getElementName(Node node,boolean useQualifiedName) 
  {
    String name="";
    switch(node.getNodeType())
    {
    case Node.ATTRIBUTE_NODE:
    case Node.ELEMENT_NODE:
    case Node.ENTITY_NODE:
    case Node.ENTITY_REFERENCE_NODE:
    case Node.DOCUMENT_NODE:
    case Node.NOTATION_NODE:
    
      if(!useQualifiedName&&node.getLocalName()!=null)
      {
        name=node.getLocalName();
      }
      else
      {
        name=node.getNodeName();
      }
    break;
    case Node.COMMENT_NODE:
      name=commentName;
    break;
    default:
    break;
    }
    return name;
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
          c^=0x44;
        break;
        case 1:
          c^=0x7E;
        break;
        case 2:
          c^=0x7F;
        break;
        case 3:
          c^=0x56;
        break;
        default:
          c^=0x09;
        break;
      }
      caract[idx]=c;
    }
    return (new String(caract)).intern();
  }
  
  /**
   * The name returned for a comment node.
   */
  private static final String commentName=decode(prepare(""));

  /**
   * Un DocumentBuilder par thread.
   */
  private static ThreadLocal<DocumentBuilder> documentBuilders;
  
  /**
   * Parses a document from the value of a WDObjet, either text or binary.
   * @param builder a DocumentBuilder injected from javax.xml.parsers
   * @param source the value holding the XML
   * @param packageEncoding encoding used for binary data when no other one is found
   * @return parsed document
   */
  public static Document parseDocument(DocumentBuilder builder,WDObjet source,String packageEncoding) 
  {
    try 
    {
      Document document=null;
      String charCode=null;
      if(!source.isMemoBinaire())
      {
        // On travaille différemment le XML couché directement à partir d'une chaine de caractère
        String xmlValue=source.getString();
        if(xmlValue==null)
        {
          xmlValue="";
        }
        else
        {
          xmlValue=xmlValue.trim();
        }
        if(xmlValue.equals(""))
        {
          document=builder.newDocument();
        }
        else
        {
          StringReader reader=null;
          try 
          {
            reader=new StringReader(xmlValue);
            document=builder.parse(new InputSource(reader));
          }
          finally
          {
            if(reader!=null)
            {
              reader.close();
            }
          }
        }
      }
      else
      {
        // Par défaut on se base sur l'encodage fourni.
        charCode=packageEncoding;
        // Puis on lit les données binaires prévu pour la représentation du XML
        byte []buffer=source.getDonneeBinaire();
        // On vérifie que ce buffer contient ou ne contient pas un BOM UTF.
        Encoding bom=FileUtils.detectEncoding(buffer);
        if(bom!=null)
        {
          // On a trouvé un BOM, donc la gestion de l'encoding et du cours
          // est différente de ce qui est normalement prévu.
          charCode=bom.label;
        }
        else if(source.isUnicode())
        {
          charCode=strings[9];
        }
        
        // Vérifier si l'encoding est reconnu
        if(charCode!=null&&!Charset.isSupported(charCode)) 
        {
          charCode=System.getProperty(strings[10]);
        }
        
        if(buffer==null||buffer.length<=0)
        {
          document=builder.newDocument();
        }
        else
        {
          ByteArrayInputStream bais=null;
          try
          {
            bais=new ByteArrayInputStream(buffer);
            if(bom!=null)
            {
              // On saute les octets du BOM
              bais.read(new byte[bom.signature.length]);
            }
            InputSource input=new InputSource(bais);
            if(charCode!=null) 
            {
              input.setEncoding(charCode);
            }
            document = builder.parse(input);
          }
          finally
          {
            if(bais!=null)
            {
              bais.close();
            }
          }
        }
      }
      return document;
    } 
    catch(Exception cause) 
    {
      throw new XmlException(MessageBundles.getFormattedMessage(strings[1],new String[0]),cause.getMessage());
    }
  }

  private static char[] prepare(String value)
  {
    char []chars = value.toCharArray();
    if (chars.length == 1) 
    {
      chars[0] = (char)(chars[0] ^ 0x9);
    }
    return chars;
  }

  /**
   * Creates a QualifiedName from a DOM Node. Shorthand for <code>new QualifiedName(element.getNamespaceURI(), element.getLocalName())</code>.
   */
  public static final QualifiedName getQName(Node element) 
  {
    return new QualifiedName(element.getNamespaceURI(),element.getLocalName());
  }

  /**
   * Parses a document from the provided "resourcePath", which is analyzed as follows:<ol>
   * <li>it is first opened as an application resource.
   * <li>otherwise, it is converted to a URL and its contents are parsed; if no URL can be built, an error is raised.</ol>
   * @param builder a DocumentBuilder injected from javax.xml.parsers
   * @param resourcePath path of the resource
   * @return parsed document
   */
  public static Document parseDocumentFromResource(DocumentBuilder builder,String resourcePath) 
  {
    Document document=null;
    InputStream input=AppResources.openRawResource2(resourcePath);
    if(input==null)
    {
      try
      {
        URL url=FileUtils.toUrl(resourcePath);
        if(url!=null)
        {
          input=url.openStream();
        }
        else
        {
          throw new XmlException(strings[5]);
        }
      }
      catch(IOException cause)
      {
        throw new XmlException(cause.getMessage());
      }
    }
    try 
    {
      BomInputStream bom=new BomInputStream(input);
      input=bom;
      bom.skipBom();
      InputSource inputSource=new InputSource(input);
      inputSource.setSystemId(resourcePath);
      if(bom.encoding!=null)
      {
        inputSource.setEncoding(bom.encoding.label);
      }
      document=builder.parse(inputSource);
    } 
    catch(IOException cause) 
    {
      throw new XmlException(cause.getMessage());
    }
    catch(SAXException e) 
    {
      throw new XmlException(MessageBundles.getFormattedMessage(strings[1],new String[0]),e.getMessage());
    }
    finally 
    {
      if(input!=null) 
      {
        try 
        {
          input.close();
        } 
        catch(IOException e) 
        {
        }
      }
    }
    return document;
  }

  static final DocumentBuilder createDocumentBuilder() 
  {
    try 
    {
      DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      factory.setIgnoringComments(false);
      factory.setNamespaceAware(true);
      factory.setValidating(false);
      DocumentBuilder parser=factory.newDocumentBuilder();
      parser.setEntityResolver(new EmptyEntityResolver());
      return parser;
    } 
    catch(ParserConfigurationException e) 
    {
      WDErreurManager.signalerErreur(e.getMessage(),new String[]{});
      return null;
    }
  }

  public static final DocumentBuilder getDocumentBuilder()
  {
    DocumentBuilder builder=null;
    if(documentBuilders!=null) 
    {
      builder=documentBuilders.get();
    }
    return (builder!=null) ? builder : (documentBuilders=new DocumentBuilderHolder()).get();
  }

  /**
   * Returns the first child node of the specified type, or <code>null</code> if none exist.
   */
  @SuppressWarnings("unchecked")
  public static final <T extends Node> T getFirstChildOfType(Node parent,Class<T> elementType) 
  {
    Node child=parent.getFirstChild();
    while(child!=null)
    {
      if(elementType.isInstance(child))
      {
        return (T)child;
      }
      child = child.getNextSibling();
    }
    return null;
  }

  /**
   * Returns the first next sibling of the specified type in the sibling list of the specified element, or <code>null</code> if none exist.
   */
  @SuppressWarnings("unchecked")
  public static final <T extends Node> T getNextSiblingOfType(Node element,Class<T> elementType) 
  {
    Node node=element;
    do 
    {
      node=node.getNextSibling();
      if(node==null) 
      {
        return null;
      }
    } 
    while(!elementType.isInstance(node));
    return (T)node;
  }
}
