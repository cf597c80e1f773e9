package fr.pcsoft.wdjava.ws.wsdl;

public class WsDefaultElement extends WsNamedItem implements Nameable
{
	public WsDefaultElement()
	{
		this("");
	}

	public WsDefaultElement(String name)
	{
		super(name);
	}
}
