package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Echange d'une opération d'un type de port, d'après l'ordre de ses messages d'entrée et de sortie.
 */
public enum OperationType
{
	NONE,
	INPUT_ONLY,
	OUTPUT_ONLY,
	INPUT_OUTPUT,
	OUTPUT_INPUT
}
