package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.BindingList;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Schéma XML d'un WSDL : ses éléments globaux et ses types nommés.
 */
public final class Schema
{
	/** Valeur de elementFormDefault pour des éléments locaux qualifiés. */
	public static final String QUALIFIED = "qualified";

	public final String location;
	public BindingList owner = null;
	public String targetNamespace = "";
	public boolean qualified = false;
	public Map<QualifiedName, ElementDecl> elements = null;
	private final Map<String, SchemaType> types = new HashMap<>();

	public Schema(String location)
	{
		this.location = location;
	}

	public void addComplexType(ComplexType type)
	{
		types.put(type.getName(), type);
	}

	public void addSimpleType(SimpleType type)
	{
		types.put(type.getName(), type);
	}

	/**
	 * Type nommé du schéma, null si le nom est d'un autre espace de noms ou inconnu.
	 */
	public SchemaType findType(QualifiedName name)
	{
		return (name != null && targetNamespace.equals(name.namespaceUri)) ? types.get(name.localName) : null;
	}
}
