package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Resolvable;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Type complexe d'un schéma : ses éléments, ou un contenu dérivé d'un autre type.
 */
public final class ComplexType extends SchemaType implements ParticleContainer, Resolvable
{
	private final String name;
	private final Schema schema;
	public ComplexContent content = null;
	public final LinkedList<ElementDecl> elements = new LinkedList<>();

	public ComplexType(String name, Schema schema)
	{
		this.name = (name == null) ? "" : name;
		this.schema = schema;
	}

	public Schema getSchema()
	{
		return schema;
	}

	@Override
	public void addElement(ElementDecl element)
	{
		elements.add(element);
	}

	/**
	 * Rattache à chaque élément, y compris ceux de ses dérivations, le type nommé qu'il référence,
	 * une fois tous les schémas lus.
	 */
	@Override
	public void resolve()
	{
		LinkedList<ElementDecl> declarations = new LinkedList<>(elements);
		if(content != null && content.particles != null)
		{
			for(Derivation derivation : content.particles)
			{
				declarations.addAll(derivation.elements);
			}
		}
		for(ElementDecl element : declarations)
		{
			if(element.inlineType == null && schema.owner != null)
			{
				element.inlineType = schema.owner.findType(element.type);
			}
		}
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public QualifiedName getTypeName()
	{
		return new QualifiedName(schema.targetNamespace, name);
	}

	/** Un type complexe n'est pas une valeur simple. */
	@Override
	public ValueKind getParamType()
	{
		return null;
	}
}
