package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'entrée, de sortie ou d'erreur d'une opération de liaison.
 */
public abstract class BindingMessage
{
	public String name = "";
	public WsdlMessage message = null;

	final void setName(String name)
	{
		this.name = (name == null) ? "" : name;
	}

	public final String getName()
	{
		return name;
	}
}
