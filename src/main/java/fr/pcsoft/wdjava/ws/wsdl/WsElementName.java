/*
 * Named message reference; the no-argument constructor gives it an empty name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsElementName extends MessageReference implements Named
{
	public WsElementName()
	{
		this("");
	}

	public WsElementName(String name)
	{
		super(name);
	}
}
