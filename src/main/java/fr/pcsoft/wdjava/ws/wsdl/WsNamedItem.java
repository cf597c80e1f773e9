package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Structure interne
 */
public abstract class WsNamedItem
{
	public WsNamedItem(String name)
	{
		setName(name);
	}

	String							name						= null;
	public ElementList				typeInfo					= null;

	final void setName(String name)
	{
		this.name = (name == null) ? "" : name;
	}

	public final String getName()
	{
		return name;
	}
}
