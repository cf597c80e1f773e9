package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'entrée d'une opération de liaison.
 */
public final class BindingInput extends BindingMessage implements Named
{
}
