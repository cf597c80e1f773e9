package fr.pcsoft.wdjava.xml;

/**
 * Represents a qualified XML name.
 */
public final class QualifiedName
{
  /**
   * The local part of the name, generally the portion after the ":" in the name as it appears in the XML file.
   */
  public final String localName;

  /**
   * The namespace URI for the name, usually from the xmlns:___ or xmlns=""
   */
  public final String namespaceUri;
  
  /**
   * A qualifier for the localName.
   */
  private final String qualifier;

  /**
   * Convenience constructor which creates a QualifiedName with <code>qualifier</code> and <code>namespaceUri</code> blank.
   */
  public QualifiedName(String localName) 
  {
    this("",localName,"");
  }

  /**
   * Convenience constructor which creates a QualifiedName with <code>qualifier</code> blank.
   */
  public QualifiedName(String namespaceUri,String localName) 
  {
    this(namespaceUri,localName,"");
  }

  /**
   * Primary constructor; <code>null</code> namespace or local name become empty strings.
   */
  private QualifiedName(String namespaceUri, String localName, String qualifier) 
  {
    this.namespaceUri = (namespaceUri!=null) ? namespaceUri : "";
    this.localName = (localName!=null) ? localName : "";
    this.qualifier = qualifier;
  }

  /**
   * Returns whether two QualifiedNames have the same namespace and local name, ignoring case.
   */
  @Override
  public final boolean equals(Object o) 
  {
    boolean result=true;
    if(o instanceof QualifiedName) 
    {
      QualifiedName qname=(QualifiedName)o;
      result&=namespaceUri.equalsIgnoreCase(qname.namespaceUri);
      result&=localName.equalsIgnoreCase(qname.localName);
      if(result) 
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() 
  {
    int hashCode=namespaceUri.toLowerCase().hashCode();
    hashCode^=localName.toLowerCase().hashCode();
    return hashCode;
  }
}
