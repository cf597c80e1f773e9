package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'erreur d'une opération de liaison.
 */
public final class BindingFault extends BindingMessage
{
}
