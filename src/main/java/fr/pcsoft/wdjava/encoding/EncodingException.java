package fr.pcsoft.wdjava.encoding;

/**
 * Exception levée en cas d'erreur de manipulation d'encodage.
 */
public final class EncodingException
extends
fr.pcsoft.wdjava.core.exception.WDException2 {
	/**
	 * Constructor
	 * 
	 * @param message Message d'erreur
	 */
	public EncodingException(
			final String message
			) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param message Message d'erreur
	 * @param details Détail de l'erreur
	 */
	public EncodingException(
			final String message, final String details
			) {
		super(message, details);
	}
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.exception.WDException2#getCode()
	 */
	@Override
	public final int getCode() {
		return code;
	}

	private int code = 0;

	/**
	 * Constructor
	 * 
	 * @param code
	 * @param message
	 */
	public EncodingException(
			final int code,
			final String message
			) {
		super(message);
		this.code = code;
	}
}
