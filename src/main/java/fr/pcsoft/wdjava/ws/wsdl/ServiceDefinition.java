package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Web service déclaré : l'adresse de sa description (WSDL), son texte et son espace de noms.
 */
public class ServiceDefinition {

	/**
	 * Espace de noms des éléments du service.
	 */
	public static final class Schema {
		public String namespace = "";
	}

	/**
	 * Description du service.
	 */
	public static final class Description {
		public final Schema schema = new Schema();
	}

	public String url;
	public String content = "";
	public final Description description = new Description();

	public ServiceDefinition getDefinition() {
		return this;
	}
}
