package fr.pcsoft.wdjava.ws.wsdl;

public class WsTypedName extends WsNamedItem implements Named
{
	public WsTypedName()
	{
		this("");
	}

	public WsTypedName(String name)
	{
		super(name);
	}
}
