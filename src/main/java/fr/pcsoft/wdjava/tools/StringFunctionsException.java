/*
 * Error that StringFunctions throws for a rank below 1 or a negative length.
 */
package fr.pcsoft.wdjava.tools;

import fr.pcsoft.wdjava.core.exception.WDException2;

public final class StringFunctionsException extends WDException2
{
	// fonction: StringFunctionsException
	public StringFunctionsException(String message )
	{
		super( message );
	}
}
