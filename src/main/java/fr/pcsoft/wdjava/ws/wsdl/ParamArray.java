package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.ValueKind;

/**
 * Paramètres d'une opération : leurs noms et la nature de leurs valeurs.
 */
public final class ParamArray
{
	public final String[] names;
	public final ValueKind[] types;

	public ParamArray(int count)
	{
		names = new String[count];
		types = new ValueKind[count];
	}
}
