/*
 * Base for named references to a WSDL message, whose typeInfo links the message.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Structure interne
 */
public abstract class MessageReference
{
	public MessageReference(String name)
	{
		setName(name);
	}

	/**
	 * The initializer runs before the constructor body, whose setName call replaces a null name
	 * with an empty string, so it is never left null.
	 */
	String							name						= null;
	public WsdlMessage				typeInfo					= null;

	final void setName(String name)
	{
		this.name = (name == null) ? "" : name;
	}

	public final String getName()
	{
		return name;
	}
}
