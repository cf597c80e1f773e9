package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Port d'un service : sa liaison et son adresse.
 */
public final class TypeEntry
{
	public final String name;
	public WsdlBinding binding = null;
	public String address = null;

	public TypeEntry(String name)
	{
		this.name = (name == null) ? "" : name;
	}
}
