package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

/**
 * Opération d'une liaison : son action SOAP, son mode, ses messages et l'opération du type de port.
 */
public final class BindingOperation
{
	/** Modes d'écriture reconnus : standard, alternatif, puis le message d'un mode inconnu. */
	static final String[] MODES = {WsdlBinding.STANDARD_MODE, WsdlBinding.ALTERNATE_MODE, WsdlBinding.INVALID_MODE};

	public final String name;
	public WsdlBinding binding = null;
	public String soapAction = null;
	public ServiceMode mode = null;
	public BindingInput input = null;
	public BindingOutput output = null;
	public LinkedList<BindingFault> faults = null;
	public WsOperation operation = null;

	public BindingOperation(String name)
	{
		this.name = (name == null) ? "" : name;
	}
}
