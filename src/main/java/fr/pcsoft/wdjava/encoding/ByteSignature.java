package fr.pcsoft.wdjava.encoding;

public class ByteSignature {
	public final byte[] signature;

	/**
	 * byte signature constructor
	 */
	protected ByteSignature(final byte[] value) {
		this.signature = value;
	}

	/**
	 * Comparaison.<br>
	 * <br>
	 * Renvoie faux si le buffer spécifié est null ou ne possède pas une taille suffisante
	 * pour couvrir par comparaison octet à octet la signature.
	 * 
	 * @param bytes
	 * @return vrai si le buffer commence par la signature
	 */
	public final boolean matches(final byte[] bytes) {
		final int length;
		if ((bytes != null) && ((length = signature.length) <= bytes.length)) {
			for (int i = 0; i < length; i++) {
				if (signature[i] != bytes[i])
					return false;
			}
			return true;
		}
		return false;
	}
}
