package fr.pcsoft.wdjava.tools;

import fr.pcsoft.wdjava.core.exception.WDException2;

public final class NamedItem extends WDException2
{
	// fonction: NamedItem
	public NamedItem(String message )
	{
		super( message );
	}
}
