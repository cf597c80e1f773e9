/*
 * Message reference whose public constructor always gives it an empty name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsNamedElement extends MessageReference
{
	public WsNamedElement()
	{
		this("");
	}

	private WsNamedElement(String name)
	{
		super(name);
	}
}
