package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Restriction d'un type de base.
 */
public final class Restriction extends Derivation
{
}
