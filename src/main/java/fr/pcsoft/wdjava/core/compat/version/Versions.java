package fr.pcsoft.wdjava.core.compat.version;

/**
 * Niveaux d'API Android requis par les fonctions du framework.
 */
public final class Versions {

	/** Appels de web services. */
	public static final int WEB_SERVICES = 21;

	/** Lecture des WSDL qui importent d'autres documents. */
	public static final int WSDL_IMPORT = 21;

	private Versions() {
	}
}
