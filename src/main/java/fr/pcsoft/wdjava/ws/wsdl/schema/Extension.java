package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Extension d'un type de base.
 */
public final class Extension extends Derivation
{
}
