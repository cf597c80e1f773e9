/*
 * Message reference that is also Named; WsOperation.binding holds one.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsTypedName extends MessageReference implements Named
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
