/*
 * Prepares the state for one web service call: after checking that the project supports web
 * services, it derives the SOAP action, creates a writer for SOAP 1.1 or 1.2 suited to the
 * request's mode, registers three shared serializers on it and gives it a root node named after
 * the operation. The writer stays public, and getRootNode reads the root back from it.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.compat.version.Versions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.ws.client.codec.ByteArraySerializer;
import fr.pcsoft.wdjava.ws.client.codec.DateTimeSerializer;
import fr.pcsoft.wdjava.ws.client.codec.StringSerializer;
import fr.pcsoft.wdjava.ws.wsdl.ServiceDefinition;
import fr.pcsoft.wdjava.ws.wsdl.ServiceMode;
import fr.pcsoft.wdjava.ws.wsdl.ServiceRequest;

/**
 * Context describing a service invocation, containing the action, the
 * serialization envelope and contextual information
 */
public final class ServiceCallContext {
	public String serviceName = null;
	public String endpoint = null;
	private String host;
	public String target;
	public org.a.a.j writer;

	/**
	 * @param request
	 *            request definition
	 */
	public ServiceCallContext(ServiceRequest request, String scheme, String operation) {
		if (!WDProjet.getInstance().isVersionCompatible(Versions.WEB_SERVICES)) {
			WDErreurManager.raiseError(
					MessageBundles.getFormattedMessage(messageKeys[0], new String[0]));
		}
		host = request.service.description.schema.namespace;
		target = request.soapAction;
		// Without an explicit SOAP action, the target is built from the schema namespace followed
		// by the operation name.
		if (target == null) {
			target = new StringBuilder().append(host).append((host.endsWith("") ? "" : "")).append(request.operationName).toString();
		}
		int v;
		// The writer receives 120 for a SOAP 1.2 binding and 110 for any other binding.
		if (request.binding.soapVersion == SoapVersion.SOAP_12)
			v = 120;
		else
			v = 110;
		// A mode set on the request overrides the binding's mode; only CUSTOM gets an
		// XmlValueWriter, which is also handed this context.
		ServiceMode mode = request.mode != null ? request.mode : request.binding.mode;
		if (mode == ServiceMode.CUSTOM) {
			writer = new XmlValueWriter(this, v);
		} else {
			writer = new org.a.a.j(v);
		}
		// The serializers are static, so the same three instances are registered on every writer
		// this class creates.
		prefixRegistry.a(writer);
		attributeRegistry.a(writer);
		namespaceRegistry.a(writer);
		org.a.a.h rootNode = new org.a.a.h(host, request.operationName);
		writer.c = rootNode;
		ServiceDefinition definition = (request.service != null ? request.service.getDefinition()
				: (ServiceDefinition) null);
		// writer.q is switched on only when the second message key appears in the definition
		// content after its first character.
		if (definition.content.indexOf(messageKeys[1]) > 0) {
			writer.q = true;
		}
		writer.p = true;
		this.serviceName = scheme;
		this.endpoint = operation;
	}

	public final org.a.a.h getRootNode() {
		return (org.a.a.h) writer.c;
	}

	/**
	 * Built once at class load; index 0 feeds the compatibility error raised by the constructor
	 * and index 1 the search in the definition.
	 */
	public static final String[] messageKeys = new String[] {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	private final static DateTimeSerializer prefixRegistry;
	private final static ByteArraySerializer attributeRegistry;
	private final static StringSerializer namespaceRegistry;
static{
	prefixRegistry=new DateTimeSerializer();
	attributeRegistry=new ByteArraySerializer();
	namespaceRegistry=new StringSerializer();
}

	private static String decodeString(char[] a) {
		int length = a.length;
		for (int i = 0; length > i; i++) {
			char word0 = a[i];
			switch (i % 5) {
				case 0:
					a[i] = (char) (word0 ^ '|');
					break;
				case 1:
					a[i] = (char) (word0 ^ '6');
					break;
				case 2:
					a[i] = (char) (word0 ^ 28);
					break;
				case 3:
					a[i] = (char) (word0 ^ 'q');
					break;
				default:
					a[i] = (char) (word0 ^ 71);
					break;
			}
		}
		return new String(a).intern();
	}

	private static char[] prepareChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x47;
		return chars;
	}
}
