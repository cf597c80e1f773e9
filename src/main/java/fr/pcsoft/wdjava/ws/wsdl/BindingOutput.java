package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message de sortie d'une opération de liaison.
 */
public final class BindingOutput extends BindingMessage implements Named
{
}
