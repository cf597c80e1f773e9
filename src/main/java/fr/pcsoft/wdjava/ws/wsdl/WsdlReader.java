/*
 * Reads a WSDL document and the documents it imports into an in-memory service model rooted at a
 * ServiceDefinition. readWsdl resets the lookup state, loads the root document and hands its root
 * element to parseDefinitions, which dispatches each top-level child by qualified name to the
 * handlers for messages, port types, bindings, services and imports, and sends embedded schemas to
 * parseSchema. Schema content is read recursively through parseComplexType, parseComplexContent,
 * parseDerivation, parseParticles, parseOperation and parsePart; every complex type is queued in
 * pendingEntries, and readWsdl resolves that queue only after all documents are read. A message or
 * binding referenced before its declaration is created with placeholder set, and the flag is
 * cleared when the declaration is reached. Element, attribute and namespace names are compared
 * through string and QualifiedName constants built once in the static initializer.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.compat.version.Versions;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.encoding.FileUtils;
import fr.pcsoft.wdjava.ws.WsdlReadingException;
import fr.pcsoft.wdjava.ws.client.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.AttributeDecl;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.Derivation;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDecl;
import fr.pcsoft.wdjava.ws.wsdl.schema.Extension;
import fr.pcsoft.wdjava.ws.wsdl.schema.ParticleContainer;
import fr.pcsoft.wdjava.ws.wsdl.schema.Restriction;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType;
import fr.pcsoft.wdjava.xml.DomUtils;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Gestion du parsing du WSDL d'un service web et construction du modèle associé.
 */
public final class WsdlReader
{
   /**
    * String constants used as local names, namespace URIs and attribute names by the parsers
    * below. Each is computed at class load by passing toMaskedChars output to unmask, so the
    * values cannot be read from the literals here; match each one by where it is used.
    */
   private final static String nsWsdl;
   private final static String tagSchema;
   private final static String attrMode;
   private final static String attrKind;
   private final static String attrFindRef;
   private final static String elemPortType;
   private final static String attrRef;
   /**
    * Attribute value that parseOperation turns into -1 for both the lower and the upper occurrence
    * bound.
    */
   public final static String valueNone;
   private final static String elemOperation;
   private final static String elemOutput;
   private final static String tagRoot;
   private final static String attrValue;
   private final static String attrTargetNs;
   private final static String tagSchemaText;
   private final static String elemInput;
   private final static String attrDocumentation;
   private final static String attrXsiType;
   public final static String attrEncoding;
   private final static String elemFault;
   private final static String attrMinOccurs;
   private final static String elemBinding;
   /**
    * Attribute that parseOperation reads as the lower occurrence bound of a declaration; when it
    * is absent the bound defaults to 1.
    */
   public final static String attrUse;
   private final static String elemService;
   private final static String attrMaxOccurs;
   private final static String elemPort;
   private final static String attrNillable;
   private final static String attrParameterOrder;
   /**
    * Attribute of a schema root element that parseSchema compares with Schema.QUALIFIED to set
    * Schema.qualified.
    */
   public final static String attrSoapAction;
   /**
    * Attribute whose value, compared case-insensitively, selects the ServiceMode of a binding or
    * of a binding operation.
    */
   public final static String attrNamespaceUri;
   private final static String nsXmlSchema;
   private final static String attrRequired;
   /**
    * Attribute that parseOperation reads as the upper occurrence bound of a declaration; when it
    * is absent the bound defaults to 1.
    */
   public final static String attrStyle;
   private final static String tagSoapBody;
   /**
    * Attribute holding a referenced type, element or port type; it is resolved as a qualified name
    * for declarations, simple types, message parts and bindings.
    */
   public final static String attrPartName;
   private final static String elemSequence;
   private final static String attrComplexType;
   private final static String elemSimpleType;
   private final static String attrBaseType;
   private final static String attrElement;
   private final static String nsSoap;
   private final static String tagSoapEnv;
   private final static String elemPartName;
   private final static String attrLocation;
   private final static String elemSchemaType;
   private final static String elemOperationSoap;
   private final static String attrMessage;
   /**
    * Attribute whose value parseBindingOperation copies into BindingOperation.soapAction.
    */
   public final static String attrPartMessage;
   private final static String attrBindingRef;
   private final static String attrTransport;
   private final static String attrTypeRef;
   private final static String attrName;
   private final static String nsSchemaNamespace;
   private final static String elemSoapAddress;
   private final static String attrSchemaRef;
   
   /**
    * Messages looked up by position. Index 0 is compared with the required attribute, 1 and 2 go
    * to Log2 when an output or input element repeats, 3 is used for a wrong root element or a part
    * with no type, 4 and 5 build the load error, 6 goes to Log2 when an import has no definition,
    * 7 is logged when reflective instantiation fails, and 8 is reported when the project version
    * is not compatible.
    */
   private final static String[] errorMessages;
   
   /**
    * Qualified names compared with DomUtils.getQName of child elements in parseDefinitions,
    * parseBindingOperation and isKnownElement. Most of them pair the nsXmlSchema namespace with
    * one local name, so only elements in that namespace match.
    */
   private final static QualifiedName qnameSchemaElement;
   private final static QualifiedName qnameSchemaSequence;
   private final static QualifiedName qnameSchemaTypeRef;
   private final static QualifiedName qnameSchemaComplex;
   private final static QualifiedName qnameSchemaImport;
   private final static QualifiedName qnameSchemaPart;
   private final static QualifiedName qnameSchemaAttr;
   private final static QualifiedName qnameSchemaElemRef;
   private final static QualifiedName qnameSchemaOperation;
   private final static QualifiedName qnameSchemaDocumentation;
   private final static QualifiedName qnameSchemaBinding;
   private final static QualifiedName qnameSchemaPort;
   private final static QualifiedName qnameSchemaService;
   /**
    * These three share one local name and differ only by namespace; isKnownElement accepts an
    * element matching any of them as the root of a schema.
    */
   private final static QualifiedName qnameSoapBody;
   private final static QualifiedName qnameSoapHeader;
   private final static QualifiedName qnameSoapFault;
   public final static QualifiedName qnameTargetNs;
   /**
    * Each Simple/Complex pair shares a local name and differs by namespace, tagSoapEnv or
    * tagSoapBody, so both forms of the extension element are accepted. For a binding, the
    * tagSoapBody namespace is what selects SoapVersion.SOAP_12.
    */
   private final static QualifiedName qnameBindingSimple;
   private final static QualifiedName qnameBindingComplex;
   private final static QualifiedName qnameElemSimple;
   private final static QualifiedName qnameElemComplex;
   private final static QualifiedName qnameMsgSimple;
   private final static QualifiedName qnameMsgComplex;
   private final static QualifiedName qnamePortSimple;
   private final static QualifiedName qnamePortComplex;
   public final static QualifiedName qnameSoapBinding;
   public final static QualifiedName qnameSoapAddress;
   
   /**
    * Schemas already read during the current readWsdl, keyed by the path or URL they were read
    * from rather than by their target namespace. parseSchema consults it before loading an
    * imported schema, so a location is read once. The field is static, so every WsdlReader shares
    * it, and each readWsdl call clears it.
    */
   private static Map<String,Schema> documentsByNamespace;
   
   static
   {
      // The string fields must be assigned before the QualifiedName constants further down,
      // because those constructors read them; keep this order when adding constants.
      nsWsdl = unmask(toMaskedChars(""));
      tagSchema = unmask(toMaskedChars(""));
      attrMode = unmask(toMaskedChars(""));
      attrKind = unmask(toMaskedChars(""));
      attrFindRef = unmask(toMaskedChars(""));
      elemPortType = unmask(toMaskedChars(""));
      attrRef = unmask(toMaskedChars(""));
      valueNone = unmask(toMaskedChars(""));
      elemOperation = unmask(toMaskedChars(""));
      elemOutput = unmask(toMaskedChars(""));
      tagRoot = unmask(toMaskedChars(""));
      attrValue = unmask(toMaskedChars(""));
      attrTargetNs = unmask(toMaskedChars(""));
      tagSchemaText = unmask(toMaskedChars(""));
      elemInput = unmask(toMaskedChars(""));
      attrDocumentation = unmask(toMaskedChars(""));
      attrXsiType = unmask(toMaskedChars(""));
      attrEncoding = unmask(toMaskedChars(""));
      elemFault = unmask(toMaskedChars(""));
      attrMinOccurs = unmask(toMaskedChars(""));
      elemBinding = unmask(toMaskedChars(""));
      attrUse = unmask(toMaskedChars(""));
      elemService = unmask(toMaskedChars(""));
      attrMaxOccurs = unmask(toMaskedChars(""));
      elemPort = unmask(toMaskedChars(""));
      attrNillable = unmask(toMaskedChars(""));
      attrParameterOrder = unmask(toMaskedChars(""));
      attrSoapAction = unmask(toMaskedChars(""));
      attrNamespaceUri = unmask(toMaskedChars(""));
      nsXmlSchema = unmask(toMaskedChars(""));
      attrRequired = unmask(toMaskedChars(""));
      attrStyle = unmask(toMaskedChars(""));
      tagSoapBody = unmask(toMaskedChars(""));
      attrPartName = unmask(toMaskedChars(""));
      elemSequence = unmask(toMaskedChars(""));
      attrComplexType = unmask(toMaskedChars(""));
      elemSimpleType = unmask(toMaskedChars(""));
      attrBaseType = unmask(toMaskedChars(""));
      attrElement = unmask(toMaskedChars(""));
      nsSoap = unmask(toMaskedChars(""));
      tagSoapEnv = unmask(toMaskedChars(""));
      elemPartName = unmask(toMaskedChars(""));
      attrLocation = unmask(toMaskedChars(""));
      elemSchemaType = unmask(toMaskedChars(""));
      elemOperationSoap = unmask(toMaskedChars(""));
      attrMessage = unmask(toMaskedChars(""));
      attrPartMessage = unmask(toMaskedChars(""));
      attrBindingRef = unmask(toMaskedChars(""));
      attrTransport = unmask(toMaskedChars(""));
      attrTypeRef = unmask(toMaskedChars(""));
      attrName = unmask(toMaskedChars(""));
      nsSchemaNamespace = unmask(toMaskedChars(""));
      elemSoapAddress = unmask(toMaskedChars(""));
      attrSchemaRef = unmask(toMaskedChars(""));
      
      // Nine entries; the indexes used across the class run from 0 to 8, so the array length must
      // not shrink.
      errorMessages = new String[] { 
            unmask(toMaskedChars("")), unmask(toMaskedChars("")), unmask(toMaskedChars("")),
            unmask(toMaskedChars("")), unmask(toMaskedChars("")), unmask(toMaskedChars("")),
            unmask(toMaskedChars("")), unmask(toMaskedChars("")), unmask(toMaskedChars("")) };
      
      // From here on, each QualifiedName is built from string fields assigned above in this block.
      qnameSchemaElement = new QualifiedName( nsXmlSchema, elemSchemaType );
      qnameSchemaSequence = new QualifiedName( nsXmlSchema, nsSchemaNamespace );
      qnameSchemaTypeRef = new QualifiedName( nsXmlSchema, attrRef );
      qnameSchemaComplex = new QualifiedName( nsXmlSchema, attrComplexType );
      qnameSchemaImport = new QualifiedName( nsXmlSchema, attrSchemaRef );
      qnameSchemaPart = new QualifiedName( nsXmlSchema, attrMessage );
      qnameSchemaAttr = new QualifiedName( nsXmlSchema, attrMinOccurs );
      qnameSchemaElemRef = new QualifiedName( nsXmlSchema, attrMaxOccurs );
      qnameSchemaOperation = new QualifiedName( nsXmlSchema, attrMode );
      qnameSchemaDocumentation = new QualifiedName( nsXmlSchema, elemSequence );
      qnameSchemaBinding = new QualifiedName( nsXmlSchema, attrTypeRef );
      qnameSchemaPort = new QualifiedName( nsXmlSchema, attrBaseType );
      qnameSchemaService = new QualifiedName( nsXmlSchema, nsWsdl );
      // The namespaces of these three names are computed inline and kept in no field.
      qnameSoapBody = new QualifiedName( unmask(toMaskedChars("")), nsSoap );
      qnameSoapHeader = new QualifiedName( unmask(toMaskedChars("")), nsSoap );
      qnameSoapFault = new QualifiedName( unmask(toMaskedChars("")), nsSoap );
      qnameTargetNs = new QualifiedName( nsXmlSchema, attrTargetNs );
      qnameBindingSimple = new QualifiedName( tagSoapEnv, attrSchemaRef );
      qnameBindingComplex = new QualifiedName( tagSoapBody, attrSchemaRef );
      qnameElemSimple = new QualifiedName( tagSoapEnv, attrMode );
      qnameElemComplex = new QualifiedName( tagSoapBody, attrMode );
      qnameMsgSimple = new QualifiedName( tagSoapEnv, attrXsiType );
      qnameMsgComplex = new QualifiedName( tagSoapBody, attrXsiType );
      qnamePortSimple = new QualifiedName( tagSoapEnv, attrNillable );
      qnamePortComplex = new QualifiedName( tagSoapBody, attrNillable );
      qnameSoapBinding = new QualifiedName( tagRoot, attrBindingRef );
      qnameSoapAddress = new QualifiedName( tagRoot, attrTargetNs );
      
      // The map is created once for the class and then only cleared by readWsdl, never replaced.
      documentsByNamespace = new HashMap<String, Schema>();
   }
   
   /**
    * Builds a port-type message reference of the requested class through its no-argument
    * constructor. On instantiation failure it logs errorMessages[7] and returns null, so callers
    * may store or add a null entry. Its name comes from the name attribute of the element.
    */
   private static <T extends MessageReference> T createMessageReference( WsdlDocument schemaDocument, Element e, Class<T> clazz )
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      T elem;
      try
      {
         elem = clazz.newInstance();
      }
      catch (Exception exception)
      {
         Log2.logException( errorMessages[ 7 ], exception);
         return null;
      }
      elem.setName( nom );
      // The reference attribute is resolved as a qualified name. If no message with that name
      // exists yet in the whole definition, one is created in this document with placeholder set;
      // parseDefinitions clears the flag when it later reads the declaration. Example: a reference
      // resolving to {urn:a}Req before any declaration gives a placeholder, and a later
      // declaration named Req in a document whose target namespace is urn:a finds it and clears
      // the flag.
      QualifiedName qname = DomUtils.resolveQName( e, attrRef, null, null );
      if( qname != null )
      {
         WsdlMessage message = schemaDocument.definition.findMessage( qname );
         if( message == null )
         {
            message = schemaDocument.newMessage( qname );
            message.placeholder = true;
         }
         elem.typeInfo = message;
      }
      return elem;
   }
   
   /**
    * Builds a binding input, output or fault of the requested class and links it to a message. The
    * message comes from the reference attribute of a child element matching qnameMsgSimple or
    * qnameMsgComplex; with several such children the last one wins. It reads
    * operation.binding.document, so operation.binding must be set before the call, as
    * parseBindingOperation does.
    */
   private static <T extends BindingMessage> T createBindingMessage( BindingOperation operation, Element e, Class<T> clazz )
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      T instance;
      try
      {
         instance = clazz.newInstance();
      }
      catch (Exception exception)
      {
         Log2.logException( errorMessages[ 7 ], exception);
         return null;
      }
      instance.setName( nom );
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ) ; sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName type = DomUtils.getQName( sousElement );
         if( qnameMsgSimple.equals( type ) || qnameMsgComplex.equals( type ) )
         {
            QualifiedName nomType = DomUtils.resolveQName( sousElement, attrRef, null, null );
            if( nomType != null )
            {
               // Same lookup-or-placeholder rule as createMessageReference, using the document
               // that owns the binding.
               WsdlDocument document = operation.binding.document;
               WsdlMessage message = document.definition.findMessage( nomType );
               if( message == null )
               {
                  message = document.newMessage( nomType );
                  message.placeholder = true;
               }
               instance.message = message;
            }
         }
      }
      return instance;
   }
   
   /**
    * Rebuilds a string from a char array by XOR-ing each char with one of five fixed values chosen
    * by its position modulo 5. The array is changed in place, and the result is interned, so equal
    * constants are the same String instance.
    */
   private static String unmask( char[] chars )
   {
      for( int i = 0, count = chars.length ; i < count; ++i )
      {
         char c = chars[ i ];
         int caractere;
         switch( ( i % 5 ) )
         {
            case 0:
               caractere = 61;
               break;
            case 1:
               caractere = 92;
               break;
            case 2:
               caractere = 64;
               break;
            case 3:
               caractere = 34;
               break;
            default:
               caractere = 118;
               break;
         }
         chars[ i ] = (char)(c ^ caractere);
      }
      return new String(chars).intern();
   }
   
   /**
    * Replaces any earlier content of the complex type with a new ComplexContent. Each child
    * element of one of two local names, taken in the namespace of e, becomes an Extension or a
    * Restriction. It is appended to particles in document order and then filled by parseDerivation
    * against the schema that owns the type.
    */
   private final ComplexContent parseComplexContent( ComplexType portTypeElement, Element e ) throws WsdlReadingException
   {
      ComplexContent conteneur = portTypeElement.content = new ComplexContent();
      QualifiedName qnameInput = new QualifiedName( e.getNamespaceURI(), elemOperation );
      QualifiedName qnameOutput = new QualifiedName( e.getNamespaceURI(), elemFault );
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( typeElement.equals( qnameInput ) )
         {
            Schema typesDeclaration = portTypeElement.getSchema();
            Extension fault = new Extension();
            // particles is created only when the first derivation is found, so it stays null for
            // content with no matching child.
            if( conteneur.particles == null )
            {
               conteneur.particles = new LinkedList<>();
            }
            conteneur.particles.add( fault );
            parseDerivation( typesDeclaration, fault, sousElement );
         }
         else if( typeElement.equals( qnameOutput ) )
         {
            Schema typesDeclaration = portTypeElement.getSchema();
            Restriction reponse = new Restriction();
            if( conteneur.particles == null )
            {
               conteneur.particles = new LinkedList<>();
            }
            conteneur.particles.add( reponse );
            parseDerivation( typesDeclaration, reponse, sousElement );
         }
      }
      return conteneur;
   }
   
   /**
    * Builds a complex type named by the name attribute. Only a named type is registered in its
    * schema through addComplexType; an anonymous one is reachable only through the
    * ElementDecl.inlineType set by parseOperation. Children are matched by local name in the
    * namespace of e: one kind goes to parseComplexContent, two others are read as particle groups
    * into the type itself.
    */
   private final ComplexType parseComplexType( Schema declaration, Element e, boolean anonymous ) throws WsdlReadingException
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      ComplexType portTypeElement = new ComplexType( nom, declaration );
      if( !anonymous )
      {
         declaration.addComplexType( portTypeElement );
      }
      QualifiedName qnamePortType = new QualifiedName( e.getNamespaceURI(), elemPortType );
      QualifiedName qnameService = new QualifiedName( e.getNamespaceURI(), elemService );
      QualifiedName qnameBinding = new QualifiedName( e.getNamespaceURI(), elemBinding );
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( typeElement.equals( qnamePortType ) )
         {
            parseComplexContent( portTypeElement, sousElement );
         }
         else if( typeElement.equals( qnameService ) || typeElement.equals( qnameBinding ) )
         {
            parseParticles( declaration, portTypeElement, sousElement );
         }
      }
      // Every complex type, anonymous or not, is queued so readWsdl can call resolve on it once
      // all documents are read, when every referenced type is known. The list is created on first
      // use.
      if( pendingEntries == null )
      {
         pendingEntries = new LinkedList<Resolvable>();
      }
      pendingEntries.add( portTypeElement );
      return portTypeElement;
   }
   
   /**
    * Maps each attribute of the element to its value resolved as a qualified name. The schema
    * targetNamespace and the attribute's own namespace are passed to DomUtils.resolveQName; what
    * an unprefixed or non-name value becomes is left to that method. For an Element the DOM
    * returns a map of its attributes, so the result is an empty or filled map sized to the
    * attribute count.
    */
   private static Map<QualifiedName, QualifiedName> readAttributes( Element portElement, Schema definitions )
   {
      Map<QualifiedName, QualifiedName> attrs = null;
      NamedNodeMap attrib = portElement.getAttributes();
      if( attrib != null )
      {
         int nb = attrib.getLength();
         attrs = new HashMap<QualifiedName, QualifiedName>( nb );
         for( int i = 0; i < nb; ++i )
         {
            Node attr = attrib.item( i );
            QualifiedName qname = DomUtils.getQName( attr );
            QualifiedName value = DomUtils.resolveQName( portElement, attr.getLocalName(), definitions.targetNamespace, attr.getNamespaceURI() );
            attrs.put( qname, value );
         }
      }
      return attrs;
   }
   
   /**
    * Reads a particle group into the container. Child elements of one local name become local
    * ElementDecl entries, parsed with global false so they are not registered in the schema.
    * Nested groups of two other kinds are read by recursion into the same container, so the
    * nesting is flattened into one element list in document order.
    */
   private final void parseParticles( Schema definitions, ParticleContainer outputMessage, Element e ) throws WsdlReadingException
   {
      // This local name is the same one parseSchema reads as a global element declaration, so the
      // same kind of element is local here and global there.
      QualifiedName qnameSoapAddress = new QualifiedName( e.getNamespaceURI(), elemSoapAddress );
      QualifiedName qnameService = new QualifiedName( e.getNamespaceURI(), elemService );
      QualifiedName qnameBinding = new QualifiedName( e.getNamespaceURI(), elemBinding );
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( typeElement.equals( qnameSoapAddress ) )
         {
            ElementDecl outputElement = parseOperation( definitions, sousElement, false );
            outputMessage.addElement( outputElement );
         }
         else if( typeElement.equals( qnameService ) || typeElement.equals( qnameBinding ) )
         {
            parseParticles( definitions, outputMessage, sousElement );
         }
      }
   }
   
   /**
    * Fills a derivation: its base type comes from one attribute resolved as a qualified name.
    * Child elements of one kind each add an AttributeDecl whose properties are the raw attribute
    * map from readAttributes, in document order. Another kind is read as a particle group into the
    * derivation itself.
    */
   private final void parseDerivation( Schema definitions, Derivation se, Element e ) throws WsdlReadingException
   {
      se.base = DomUtils.resolveQName( e, attrValue, null, null );
      
      QualifiedName qnameSimpleType = new QualifiedName( e.getNamespaceURI(), elemSimpleType );
      QualifiedName qnameService = new QualifiedName( e.getNamespaceURI(), elemService );
      
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( typeElement.equals( qnameSimpleType ) )
         {
            AttributeDecl enum_eleme = new AttributeDecl();
            if( se.attributeDecls == null )
            {
               se.attributeDecls = new LinkedList<AttributeDecl>();
            }
            se.attributeDecls.add( enum_eleme );
            
            Map<QualifiedName, QualifiedName> attrs = readAttributes( sousElement, definitions );
            // The condition given to Log2.logMessage is that properties is still unset; the
            // assignment below happens either way.
            Log2.logMessage( enum_eleme.properties == null, AttributeDecl.ALREADY_SET_MESSAGE );
            enum_eleme.properties = attrs;
         }
         else if( typeElement.equals( qnameService ) )
         {
            // The cast throws ClassCastException if the derivation passed in is not a
            // ParticleContainer.
            parseParticles( definitions, (ParticleContainer)se, sousElement );
         }
      }
   }
   
   /**
    * Reads one operation of a binding, appends it to the binding's operation list and links it to
    * the matching port-type operation. The back link to the binding is set before the children are
    * read, because createBindingMessage reads operation.binding.document. When an input or output
    * element repeats, the last one is kept and the condition handed to Log2 is false.
    */
   private static void parseBindingOperation( WsdlBinding schemaDocument, Element e ) throws WsdlReadingException
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      BindingOperation operation = new BindingOperation( nom );
      operation.binding = schemaDocument;
      if( schemaDocument.bindingOperations == null )
      {
         schemaDocument.bindingOperations = new LinkedList<BindingOperation>();
      }
      schemaDocument.bindingOperations.add( operation );
      
      Element sousElement = DomUtils.getFirstChildOfType( e, Element.class );
      
      BindingInput portimpl = null;
      BindingOutput operationimpl = null;
      
      LinkedList<BindingFault> listportimpl = null;
      
      while( sousElement != null )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( qnameSchemaDocumentation.equals( typeElement ) )
         {
            Log2.logMessage(portimpl == null, errorMessages[2]);
            portimpl = createBindingMessage( operation, sousElement, BindingInput.class );
         }
         else if( qnameSchemaBinding.equals( typeElement ) )
         {
            Log2.logMessage(operationimpl == null, errorMessages[1]);
            operationimpl = createBindingMessage( operation, sousElement, BindingOutput.class );
         }
         else if( qnameSchemaPort.equals( typeElement ) )
         {
            if( listportimpl == null )
            {
               listportimpl = new LinkedList<BindingFault>();
            }
            listportimpl.add( createBindingMessage( operation, sousElement, BindingFault.class ) );
         }
         else if( qnameElemSimple.equals( typeElement ) || qnameElemComplex.equals( typeElement ) )
         {
            // A mode attribute equal to MODES[1], ignoring case, gives ALTERNATE. Any other value
            // gives STANDARD, and Log2 receives whether it matched MODES[0]. Without the
            // attribute, operation.mode is left as it was.
            operation.soapAction = DomUtils.getAttributeValue( attrPartMessage, null, sousElement );
            String mode = DomUtils.getAttributeValue( attrNamespaceUri, null, sousElement );
            if( mode != null )
            {
               ServiceMode serviceMode;
               if( mode != null && mode.equalsIgnoreCase( BindingOperation.MODES[ 1 ] ) )
               {
                  serviceMode = ServiceMode.ALTERNATE;
               }
               else
               {
                  Log2.logMessage(mode.equalsIgnoreCase(BindingOperation.MODES[0]), BindingOperation.MODES[2]);
                  serviceMode = ServiceMode.STANDARD;
               }
               operation.mode = serviceMode;
            }
         }
         sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class );
      }
      operation.input = portimpl;
      operation.output = operationimpl;
      // faults stays unset when no fault element was read. A null element from a failed
      // instantiation is copied along with the others.
      if( listportimpl != null && listportimpl.size() > 0 )
      {
         operation.faults = new LinkedList<BindingFault>(listportimpl);
      }
      
      // Linking needs the port type that parseDefinitions attached to the binding before its
      // operations were read; without one, operation.operation stays unset.
      OperationMap table = schemaDocument.operations;
      if( table != null )
      {
         // An exact match on name, input and output is tried first; if it fails, each message with
         // an empty name is left out of the match. Example: input named "" and output named
         // "getResp" give a second lookup with a null input and the output kept.
         WsOperation operationImpl = table.findOperation( nom, portimpl, operationimpl );
         if( operationImpl == null )
         {
            // Recherche en ignorant les messages sans nom
            if( portimpl != null && portimpl.name.equals( "" ) && operationimpl != null && operationimpl.name.equals( "" ) )
            {
               operationImpl = table.findOperation( nom, null, null );
            }
            else if( portimpl != null && portimpl.name.equals( "" ) )
            {
               operationImpl = table.findOperation( nom, null, operationimpl );
            }
            else if( operationimpl != null && operationimpl.name.equals( "" ) )
            {
               operationImpl = table.findOperation( nom, portimpl, null );
            }
         }
         if( operationImpl == null )
         {
            // With no match at all, a new port-type operation is created from the names of the
            // binding messages, and the table is marked resolved.
            operationImpl = table.newOperation( nom );
            WsElementName element = ( portimpl != null ? new WsElementName( portimpl.name ) : null );
            operationImpl.element = element;
            WsTypedName binding = ( operationimpl != null ? new WsTypedName( operationimpl.name ) : null);
            operationImpl.binding = binding;
            table.resolved = true;
         }
         operation.operation = operationImpl;
      }
   }
   
   /**
    * Reads one port-type operation. The order of input and output children decides the style:
    * input only gives INPUT_ONLY, output only gives OUTPUT_ONLY, input then output gives
    * INPUT_OUTPUT, output then input gives OUTPUT_INPUT, and neither leaves NONE. Fault children
    * are collected into parts.
    */
   private static void parsePortTypeOperation( OperationMap table, Element e ) throws WsdlReadingException
   {
      OperationType style = OperationType.NONE;
      
      Element sousElement = DomUtils.getFirstChildOfType( e, Element.class );
      WsElementName inputElement = null;
      WsTypedName inputBinding = null;
      LinkedList<WsNamedElement> parts = null;
      String soapAction = null;
      
      while( sousElement != null )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( qnameSchemaDocumentation.equals( typeElement ) )
         {
            Log2.logMessage(inputElement == null, errorMessages[2]);
            inputElement = createMessageReference( table.document, sousElement, WsElementName.class );
            // Example: an output met first sets OUTPUT_ONLY, so a following input turns it into
            // OUTPUT_INPUT.
            if( style == OperationType.OUTPUT_ONLY )
            {
               style = OperationType.OUTPUT_INPUT;
            }
            else
            {
               style = OperationType.INPUT_ONLY;
            }
         }
         else if( qnameSchemaBinding.equals( typeElement ) )
         {
            Log2.logMessage(inputBinding == null, errorMessages[1]);
            inputBinding = createMessageReference( table.document, sousElement, WsTypedName.class );
            if( style == OperationType.INPUT_ONLY )
            {
               style = OperationType.INPUT_OUTPUT;
            }
            else
            {
               style = OperationType.OUTPUT_ONLY;
            }
         }
         else if( qnameSchemaPort.equals( typeElement ) )
         {
            if( parts == null )
            {
               parts = new LinkedList<WsNamedElement>();
            }
            parts.add( createMessageReference( table.document, sousElement, WsNamedElement.class ) );
         }
         sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class );
      }
      
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      WsOperation op;
      // An operation already in the table with the same name and messages, for example one created
      // while reading a binding, is reused and gets oneWay false; otherwise a new operation is
      // added. Without a name attribute the operation is added under an empty name.
      if( nom != null )
      {
         op = table.findOperation( nom, inputElement, inputBinding );
         if( op != null )
         {
            op.oneWay = false;
         }
         else
         {
            op = table.newOperation( nom );
         }
      }
      else
      {
         nom = "";
         op = table.newOperation( nom );
      }
      soapAction = DomUtils.getAttributeValue( attrKind, null, e );
      
      // These values overwrite those of a reused operation. parts is replaced only when at least
      // one fault was read, so a reused operation keeps its earlier parts otherwise.
      op.style = style;
      op.soapAction = soapAction;
      op.element = inputElement;
      op.binding = inputBinding;
      if( parts != null && parts.size() > 0 )
      {
         op.parts = new LinkedList<WsNamedElement>(parts);
      }
   }
   
   /**
    * True when the node's qualified name equals one of the three schema root names;
    * parseDefinitions and parseSchema use it to decide whether an element or a loaded document is
    * read as a schema.
    */
   private static boolean isKnownElement( Node n )
   {
      QualifiedName qname = DomUtils.getQName( n );
      return qname.equals( qnameSoapBody ) || qname.equals( qnameSoapHeader ) 
            || qname.equals( qnameSoapFault );
   }
   
   /**
    * Reads one port of a service into a new TypeEntry appended to the service. The binding
    * reference is looked up across the whole definition, or created in this document as a
    * placeholder that parseDefinitions clears when the binding declaration is read.
    */
   private static void parsePort( TypeList service, Element e ) throws WsdlReadingException
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      TypeEntry operationMap = new TypeEntry( nom );
      if( service.entries == null )
      {
         service.entries = new LinkedList<TypeEntry>();
      }
      service.entries.add( operationMap );
      
      QualifiedName nomType = DomUtils.resolveQName( e, attrSchemaRef, null, null );
      if( nomType != null )
      {
         WsdlBinding entree = service.document.definition.findBinding( (Object)nomType );
         if( entree == null )
         {
            entree = service.document.newBinding( nomType );
            entree.placeholder = true;
         }
         operationMap.binding = entree;
      }
      // Children are matched by local name only, whatever their namespace; the address comes from
      // one attribute, and the last matching child wins.
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         if( sousElement.getLocalName().equals( attrTransport ) )
         {
            operationMap.address = DomUtils.getAttributeValue( attrParameterOrder, null, sousElement );
         }
      }
   }
   
   /**
    * Reads one schema into a new Schema appended to bindingList. Its targetNamespace defaults to
    * an empty string, and qualified is true only when the attribute equals Schema.QUALIFIED. Named
    * complex types, simple types and global element declarations are read from the children, and
    * referenced schema files are loaded by recursion.
    */
   private final void parseSchema( BindingList bindingList, Element e, String wsdlDocumentPath ) throws WsdlReadingException
   {
      Schema definitions = new Schema( wsdlDocumentPath );
      definitions.owner = bindingList;
      if( bindingList.bindings == null )
      {
         bindingList.bindings = new LinkedList<Schema>();
      }
      bindingList.bindings.add( definitions );
      String documentation = DomUtils.getAttributeValue( attrDocumentation, null, e );
      definitions.targetNamespace = ( documentation != null ? documentation : "" );
      String transportSoap = DomUtils.getAttributeValue( attrSoapAction, null, e );
      definitions.qualified = Schema.QUALIFIED.equals( transportSoap ) ;
      // The schema is registered under its path before its children are read, so a schema that
      // imports back to this path finds it and is not loaded again. All schemas embedded in one
      // WSDL are registered under that WSDL's URL, so the map keeps the last one read.
      documentsByNamespace.put( wsdlDocumentPath, definitions );
      
      QualifiedName qnameTypesDeclaration = new QualifiedName( e.getNamespaceURI(), attrMinOccurs );
      QualifiedName qnameXmlSchemaSequence = new QualifiedName( e.getNamespaceURI(), elemPartName );
      QualifiedName qnameNamespacedSequence = new QualifiedName( e.getNamespaceURI(), elemInput );
      QualifiedName qnameSchemaType = new QualifiedName( e.getNamespaceURI(), elemOperationSoap );
      QualifiedName qnameOutput = new QualifiedName( e.getNamespaceURI(), elemOutput );
      QualifiedName qnameSoapAddress = new QualifiedName( e.getNamespaceURI(), elemSoapAddress );
      
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName typeElement = DomUtils.getQName( sousElement );
         if( typeElement.equals( qnameTypesDeclaration ) || typeElement.equals( qnameXmlSchemaSequence )
               || typeElement.equals( qnameNamespacedSequence ) )
         {
            String namespaceCible = DomUtils.getAttributeValue(attrFindRef, null, sousElement);
            if( namespaceCible != null )
            {
               // Chemin relatif : complété à partir de l'emplacement du WSDL
               if( namespaceCible.indexOf( '/' ) == -1 && namespaceCible.indexOf( '\\' ) == -1 )
               {
                  namespaceCible = FileUtils.extractPathPart( bindingList.document.definition.url, 3 ) + namespaceCible;
               }
               Schema definitionsCible = documentsByNamespace.get( namespaceCible );
               if( definitionsCible == null )
               {
                  // A loaded document is read only when its root is a schema root; it goes into a
                  // new document and binding list of the same definition, keyed by the prefixed
                  // location.
                  Document document = loadDocument( namespaceCible );
                  if( isKnownElement(document.getDocumentElement() ))
                  {
                     BindingList wsdl = bindingList.document.definition.newDocument().newBindingList();
                     parseSchema( wsdl, document.getDocumentElement(), namespaceCible );
                  }
               }
            }
         }
         else if( typeElement.equals( qnameSchemaType ) )
         {
            parseComplexType( definitions, sousElement, false );
         }
         else if( typeElement.equals( qnameOutput ) )
         {
            parsePart( definitions, sousElement, false );
         }
         else if( typeElement.equals( qnameSoapAddress ) )
         {
            parseOperation( definitions, sousElement, true );
         }
      }
   }
   
   /**
    * Loads and parses an XML document from a path or URL through DomUtils. An XmlException becomes
    * a WsdlReadingException whose message is the formatted errorMessages[5], then
    * errorMessages[4], then the XML error text, with the exception detail passed on.
    */
   private static Document loadDocument( String p ) throws WsdlReadingException
   {
      try
      {
         return DomUtils.parseDocumentFromResource( DomUtils.getDocumentBuilder(), p );
      }
      catch( XmlException ex )
      {
         throw new WsdlReadingException( MessageBundles.getFormattedMessage( errorMessages[ 5 ], new String[0] ) + errorMessages[ 4 ] + ex.getMessage(), ex.getDetail() );
      }
   }
   
   /**
    * Reads a WSDL root element into a new WsdlDocument of the definition; imported WSDLs come back
    * here and add their own document to the same definition. A root whose qualified name differs
    * from qnameSchemaElement throws with errorMessages[3]. The target namespace defaults to an
    * empty string.
    */
   private final void parseDefinitions( ServiceDefinition definition, Element e ) throws WsdlReadingException
   {
      if( !qnameSchemaElement.equals( DomUtils.getQName( e ) ) )
      {
         throw new WsdlReadingException( MessageBundles.getFormattedMessage(
               errorMessages[ 3 ], new String[0] ) );
      }
      WsdlDocument wsdlDocument = definition.newDocument();
      String namespace = DomUtils.getAttributeValue( attrDocumentation, null, e );
      wsdlDocument.targetNamespace = ( namespace != null ? namespace : "" );
      
      for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
            sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
      {
         QualifiedName type = DomUtils.getQName( sousElement );
         if( qnameSchemaSequence.equals( type ) )
         {
            // Each schema found in this section is read under the definition's URL, which stays
            // that of the root WSDL even when this document was imported.
            BindingList typesDeclaration = wsdlDocument.newBindingList();
            for( Element sousElement2 = DomUtils.getFirstChildOfType( sousElement, Element.class ); sousElement2 != null; 
                  sousElement2 = DomUtils.getNextSiblingOfType( sousElement2, Element.class ) )
            {
               if(isKnownElement(sousElement2))
               {
                  parseSchema( typesDeclaration, sousElement2, wsdlDocument.definition.url );
               }
            }
         }
         else if( qnameSchemaTypeRef.equals( type ) )
         {
            // Message declaration: the name is looked up as {targetNamespace}name in each document
            // of the definition, stopping at the first match. A match is a message created earlier
            // by a reference, so its placeholder flag is cleared. Without a match a new message is
            // created here, and without a name attribute it is created under an empty name.
            String nomType = DomUtils.getAttributeValue( attrName, null, sousElement );
            WsdlMessage entreeType = null;
            if( nomType != null )
            {
               for( WsdlDocument document : wsdlDocument.definition.documents )
               {
                  QualifiedName qNomType = new QualifiedName( document.targetNamespace, nomType );
                  entreeType = document.findMessage( qNomType );
                  if( entreeType != null )
                  {
                     break;
                  }
               }
               if( entreeType != null )
               {
                  entreeType.placeholder = false;
               }
               else
               {
                  entreeType = wsdlDocument.newMessage( nomType );
               }
            }
            else
            {
               nomType = "";
               entreeType = wsdlDocument.newMessage( nomType );
            }
            
            for( Element sousElement2 = DomUtils.getFirstChildOfType( sousElement, Element.class ); sousElement2 != null; 
                  sousElement2 = DomUtils.getNextSiblingOfType( sousElement2, Element.class ) )
            {
               QualifiedName type2 = DomUtils.getQName( sousElement2 );
               // Each part links back to its message. Its type comes from one attribute or,
               // failing that, from a second one; a part with neither throws errorMessages[3],
               // which ends the whole read.
               if( qnameSchemaElemRef.equals( type2 ) )
               {
                  nomType = DomUtils.getAttributeValue( attrName, null, sousElement2 );
                  MessagePart element = new MessagePart( nomType );
                  element.message = entreeType;
                  if( entreeType.parts == null )
                  {
                     entreeType.parts = new LinkedList<MessagePart>();
                  }
                  entreeType.parts.add( element );
                  QualifiedName qnameElement = DomUtils.resolveQName( sousElement2, attrPartName, null, null );
                  if( qnameElement == null )
                  {
                     qnameElement = DomUtils.resolveQName( sousElement2, elemSoapAddress, null, null );
                     if( qnameElement == null )
                     {
                        throw new WsdlReadingException( MessageBundles.getFormattedMessage(
                                                  errorMessages[ 3 ], new String[0] ) );
                     }
                  }
                  Log2.logMessage(element.typeName == null, MessagePart.TYPE_ALREADY_SET );
                  if( element.typeName == null )
                  {
                     element.typeName = qnameElement;
                  }
               }
            }
         }
         else if( qnameSchemaComplex.equals( type ) )
         {
            // Port type declaration: an existing port type of that name, for example one a binding
            // created by reference, is reused and resolved is set back to false; otherwise a new
            // one is created, or one with an empty name when the attribute is absent. Each
            // operation child is then read into it.
            String nomType = DomUtils.getAttributeValue( attrName, null, sousElement );
            OperationMap complexType = null;
            if( nomType != null )
            {
               complexType = wsdlDocument.definition.findPortType( (Object)nomType );
               if( complexType != null )
               {
                  complexType.resolved = false;
               }
               else
               {
                  complexType = wsdlDocument.newPortType( nomType );
               }
            }
            else
            {
               nomType = "";
               complexType = wsdlDocument.newPortType( nomType );
            }
            for( Element sousElement2 = DomUtils.getFirstChildOfType( sousElement, Element.class ); sousElement2 != null; 
                  sousElement2 = DomUtils.getNextSiblingOfType( sousElement2, Element.class ) )
            {
               QualifiedName type2 = DomUtils.getQName( sousElement2 );
               if( qnameSchemaOperation.equals( type2 ) )
               {
                  parsePortTypeOperation( complexType, sousElement2 );
               }
            }
         }
         else if( qnameSchemaImport.equals( type ) )
         {
            // Binding declaration: a binding of that name already created by a port reference is
            // reused and its placeholder flag cleared; otherwise a new one is created. The
            // port-type link is set before the children are read, because parseBindingOperation
            // matches each operation against that table.
            String nom = DomUtils.getAttributeValue( attrName, null, sousElement );
            WsdlBinding entreeType = null;
            if( nom != null )
            {
               entreeType = wsdlDocument.definition.findBinding( nom );
               if( entreeType != null )
               {
                  entreeType.placeholder = false;
               }
               else
               {
                  entreeType = wsdlDocument.newBinding( nom );
               }
            }
            else
            {
               nom = "";
               entreeType = wsdlDocument.newBinding( nom );
            }
            QualifiedName qnameInterface = DomUtils.resolveQName( sousElement, attrPartName, null, null );
            if( qnameInterface != null )
            {
               // A port type referenced before it is declared is created here with resolved true;
               // the later declaration sets it back to false.
               OperationMap complexType = wsdlDocument.definition.findPortType( (Object)qnameInterface );
               if( complexType == null )
               {
                  complexType = wsdlDocument.newPortType( qnameInterface );
                  complexType.resolved = true;
               }
               entreeType.operations = complexType;
            }
          
            for( Element sousElement2 = DomUtils.getFirstChildOfType( sousElement, Element.class ); sousElement2 != null; 
                  sousElement2 = DomUtils.getNextSiblingOfType( sousElement2, Element.class ) )
            {
               QualifiedName type2 = DomUtils.getQName( sousElement2 );
               if( qnameSchemaOperation.equals( type2 ) )
               {
                  parseBindingOperation( entreeType, sousElement2 );
               }
               else if( qnameBindingComplex.equals( type2 ) || qnameBindingSimple.equals( type2 ) )
               {
                  SoapVersion style;
                  // The namespace comparison ignores case; any namespace other than tagSoapBody
                  // gives SOAP_11.
                  if( type2.namespaceUri.equalsIgnoreCase( tagSoapBody ))
                  {
                     style = SoapVersion.SOAP_12;
                  }
                  else
                  {
                     style = SoapVersion.SOAP_11;
                  }
                  entreeType.protocol = style;
                  String mode = DomUtils.getAttributeValue( attrNamespaceUri, null, sousElement2 );
                  if( mode != null )
                  {
                     ServiceMode serviceMode;
                     // Same mode rule as for a binding operation: WsdlBinding.ALTERNATE_MODE gives
                     // ALTERNATE, any other value gives STANDARD with a Log2 message, and an
                     // absent attribute leaves mode unchanged.
                     if( mode.equalsIgnoreCase( WsdlBinding.ALTERNATE_MODE ))
                     {
                        serviceMode = ServiceMode.ALTERNATE;
                     }
                     else
                     {
                        Log2.logMessage(mode.equalsIgnoreCase(WsdlBinding.STANDARD_MODE), WsdlBinding.INVALID_MODE );
                        serviceMode = ServiceMode.STANDARD;
                     }
                     entreeType.mode = serviceMode;
                  }
               }
            }
         }
         else if( qnameSchemaPart.equals( type ) )
         {
            // Service declaration: stored in services under {targetNamespace}name, so a second
            // service with the same name replaces the first in the map. Each port child is read
            // into it.
            String nomOperation = DomUtils.getAttributeValue( attrName, null, sousElement );
            TypeList operation = new TypeList(new QualifiedName(wsdlDocument.targetNamespace, 
                  nomOperation ));
            operation.document = wsdlDocument;
            if( wsdlDocument.services == null )
            {
               wsdlDocument.services = new HashMap<QualifiedName, TypeList>();
            }
            wsdlDocument.services.put( operation.xmlNameValue, operation );
            for( Element sousElement2 = DomUtils.getFirstChildOfType( sousElement, Element.class ); sousElement2 != null; 
                  sousElement2 = DomUtils.getNextSiblingOfType( sousElement2, Element.class ) )
            {
               QualifiedName qname3 = DomUtils.getQName( sousElement2 );
               if( qnameSchemaService.equals( qname3 ) )
               {
                  parsePort( operation, sousElement2 );
               }
            }
         }
         else if( qnameSchemaAttr.equals( type ) )
         {
            // Import: an absent or empty location is ignored. A relative location gets the same
            // prefix rule as schema imports, based on the root definition URL.
            String nomOperation = DomUtils.getAttributeValue( attrParameterOrder, null, sousElement );
            if( nomOperation != null && !nomOperation.equals( "" ) )
            {
               ServiceDefinition operation = wsdlDocument.definition;
               Log2.logMessage(operation != null, errorMessages[ 6 ]);
               // Chemin relatif : complété à partir de l'emplacement du WSDL
               if( operation != null && nomOperation.indexOf( '/' ) == -1 && nomOperation.indexOf( '\\' ) == -1 )
               {
                  nomOperation = FileUtils.extractPathPart( operation.url, 3 ) + nomOperation;
               }
               // Un WSDL déjà lu n'est pas relu : deux WSDL qui s'importent l'un l'autre sont lus une fois
               if(operation != null && wsdlLocations.add( nomOperation )){
                  Element securityElement = loadDocument( nomOperation ).getDocumentElement();
                  if( qnameSchemaElement.equals( DomUtils.getQName( securityElement ) ))
                  {
                     parseDefinitions( operation, securityElement );
                  }
                  else if(isKnownElement(securityElement))
                  {
                     parseSchema( operation.newDocument().newBindingList(), securityElement, nomOperation );
                  }
               }
            }
         }
      }
   }
   
   /**
    * Reads an element declaration; with global true it is also stored in the schema's element map
    * under its qualified name, replacing an earlier one with the same name. The type reference is
    * resolved with the element's namespace as default. required is true only when the attribute
    * equals errorMessages[0], ignoring case.
    */
   private final ElementDecl parseOperation( Schema definitions, Element e, boolean global ) throws WsdlReadingException
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      ElementDecl operationReturnValue = new ElementDecl( nom, definitions );
      if( global )
      {
         if( definitions.elements == null )
         {
            definitions.elements = new HashMap<>();
         }
         definitions.elements.put( operationReturnValue.getQualifiedName(), operationReturnValue );
      }
      operationReturnValue.type = DomUtils.resolveQName( e, attrPartName, e.getNamespaceURI(), null );
      
      String requis = DomUtils.getAttributeValue( attrRequired, null, e );
      operationReturnValue.required = ( requis != null ? 
                              requis.equalsIgnoreCase( errorMessages[ 0 ] ) : false);
      
      String min = DomUtils.getAttributeValue( attrUse, null, e );
      int occurrencesMin;
      if( min != null )
      {
         // Example: an absent bound gives 1, valueNone gives -1, and any other text goes through
         // NumberParser.parseInt, so minOccurs 0 with valueNone for the upper bound gives 0 and
         // -1.
         occurrencesMin = min.equals( valueNone ) ? -1 : NumberParser.parseInt( min );
      }
      else
      {
         occurrencesMin = 1;
      }
      operationReturnValue.minOccurs = occurrencesMin;
      String max = DomUtils.getAttributeValue( attrStyle, null, e );
      int occurrencesMax;
      if( max != null )
      {
         occurrencesMax = max.equals( valueNone ) ? -1 : NumberParser.parseInt( max );
      }
      else
      {
         occurrencesMax = 1;
      }
      operationReturnValue.maxOccurs = occurrencesMax;
      
      // Pas de type référencé : recherche d'une définition de type en ligne
      if( operationReturnValue.type == null )
      {
         QualifiedName qnameSoapPart = new QualifiedName( e.getNamespaceURI(),
               elemOperationSoap );
         QualifiedName qnameOutput = new QualifiedName( e.getNamespaceURI(), elemOutput );
         for( Element sousElement = DomUtils.getFirstChildOfType( e, Element.class ); sousElement != null; 
               sousElement = DomUtils.getNextSiblingOfType( sousElement, Element.class ) )
         {
            SchemaType souselements = null;
            QualifiedName typeElement = DomUtils.getQName( sousElement );
            if( typeElement.equals( qnameSoapPart ) )
            {
               ComplexType parametreInput = parseComplexType( definitions, sousElement, true );
               souselements = parametreInput;
            }
            else if( typeElement.equals( qnameOutput ) )
            {
               SimpleType valeurRetour = parsePart( definitions, sousElement, true );
               souselements = valeurRetour;
            }
            if( souselements != null )
            {
               operationReturnValue.inlineType = souselements;
               operationReturnValue.type = souselements.getTypeName();
               break;
            }
         }
      }
      // The attribute map is stored as is; the condition handed to Log2 is that no map was set
      // before.
      Map<QualifiedName, QualifiedName> attrs = readAttributes( e, definitions );
      Log2.logMessage(operationReturnValue.attributes == null, ElementDecl.MESSAGES[ 0 ]);
      operationReturnValue.attributes = attrs;
      return operationReturnValue;
   }
   
   /**
    * Builds a simple type whose base is one attribute resolved with the element's namespace as
    * default. Only a named one is registered through addSimpleType; an anonymous one is reached
    * through ElementDecl.inlineType. Child elements are not read.
    */
   private static SimpleType parsePart( Schema definitions, Element e, boolean anonymous )
   {
      String nom = DomUtils.getAttributeValue( attrName, null, e );
      SimpleType partI = new SimpleType( nom, definitions );
      if( !anonymous )
      {
         definitions.addSimpleType( partI );
      }
      partI.type = DomUtils.resolveQName( e, attrPartName, e.getNamespaceURI(), null );
      return partI;
   }

   /**
    * Copies the string into a new char array. Only a one-character input is changed here, by XOR
    * with a fixed value; other lengths are returned as copied, and unmask then applies its own
    * position-based XOR.
    */
   private static char[] toMaskedChars(String field)
   {
      char[] chars = field.toCharArray();
      if( chars.length == 1 )
      {
         // Return the chars masked as needed.
         chars[ 0 ] =  (char)(chars[ 0 ] ^ 118);
      }
      return chars;
   }   

   /**
    * Lecture du WSDL et génération des entrées correspondant aux opérations associées.
    * @param url Nom du fichier du WSDL (ou URL de celui-ci).
    * @return Représentation du WSDL.
    */
   public final ServiceDefinition readWsdl(String url) throws WsdlReadingException
   {
      // If reportError returns, the read goes on regardless of the version check.
      if(!WDProjet.getInstance().isVersionCompatible( Versions.WSDL_IMPORT ))
      {
         WDErreurManager.reportError( MessageBundles.getFormattedMessage( errorMessages[ 8 ], new String[0] ) );
      }
      ServiceDefinition definitions = new ServiceDefinition();
      // Both lookup sets are reset so a previous read on any instance cannot suppress loading; the
      // root URL is seeded so an import of that same string is not read again.
      documentsByNamespace.clear();
      wsdlLocations.clear();
      wsdlLocations.add( url );
      definitions.url = url;
      parseDefinitions(definitions, loadDocument( url ).getDocumentElement());
      // Complex types are resolved in the order they were queued, after every document has been
      // read, and the queue is then emptied. If parsing throws, this step is skipped and the
      // queued types stay in the list for the next call on this instance.
      if(pendingEntries != null)
      {
         for(Resolvable operationMap : pendingEntries)
         {
            operationMap.resolve();
         }
         pendingEntries.clear();
      }
      return definitions;
   }
   
   /**
    * Complex types waiting for resolve; filled by parseComplexType and emptied by readWsdl.
    * Created on first use.
    */
   private LinkedList<Resolvable> pendingEntries = null;

   /**
    * Locations of WSDL documents already loaded during the current readWsdl call; used by the
    * import handler in parseDefinitions to read each location once.
    */
   private final HashSet<String> wsdlLocations = new HashSet<String>();
}
