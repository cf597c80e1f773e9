/*
 * Anything with a name; findOperation compares these names with the stored ones.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface Named
{
	public String getName();
}
