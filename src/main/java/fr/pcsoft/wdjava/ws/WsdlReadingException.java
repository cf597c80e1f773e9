package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.WDException2;

/**
 * Erreur de lecture d'un WSDL : document introuvable ou invalide.
 */
public final class WsdlReadingException extends WDException2
{
	public WsdlReadingException(String message)
	{
		super(message);
	}

	public WsdlReadingException(String message, String detail)
	{
		super(message, detail);
	}
}
