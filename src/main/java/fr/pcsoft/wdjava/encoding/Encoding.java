package fr.pcsoft.wdjava.encoding;

public final class Encoding
extends
ByteSignature {
	
	/**
	 * Known encodings values
	 */
	public final static Encoding ansi      = new Encoding( new byte[] { },             decodeString( toPaddedChars( "" ) ) );
	public final static Encoding unicode   = new Encoding( new byte[] { },             decodeString( toPaddedChars( "" ) ) );
	public final static Encoding utf16Be   = new Encoding( new byte[] { (byte)-2, (byte)-1 },  decodeString( toPaddedChars( "" ) ) );
	public final static Encoding utf8      = new Encoding( new byte[] { },             decodeString( toPaddedChars( "" ) ) );
	public final static Encoding utf8NoBom = new Encoding( new byte[] { },             decodeString( toPaddedChars( "" ) ) );
	
	/**
	 * Encoding label
	 */
	public final String label ;
	
	/**
	 * longest signature length
	 */
	private static int maxSignatureLength;

	/**
	 * Encoding constructor
	 */
	private Encoding(
			final byte[] bom,
			final String label
			) {
		super( bom );
		maxSignatureLength = Math.max( maxSignatureLength, bom.length );
		this.label = label;
	}

	/**
	 * Longueur de la plus longue signature connue.
	 */
	public final static int getMaxSignatureLength(
			) {
		return maxSignatureLength ;
	}
	
	/**
	 * Décodage XOR par une clé cyclique de 5 valeurs.
	 */
	private final static String decodeString( char[] value )
	{
		for ( int i = 0, c = value.length; c > i; i++ )
		{
			int key ;
			switch ( i % 5 )
			{
				case 0:
					key = 123 ;
					break;
				case 1:
					key = 54 ;
					break;
				case 2:
					key = 63 ;
					break;
				case 3:
					key = 108 ;
					break;
				default:
					key = 102 ;
					break;
			}
			value[i] ^= key ;
		}
		return new String( value ).intern() ;
	}
	
	/**
	 * Convertit la chaîne en tableau de caractères ; si le tableau contient un seul
	 * caractère, celui-ci est combiné par XOR avec 0x66.
	 * 
	 * @param value la chaîne à convertir
	 * @return le tableau de caractères
	 */
	private final static char[] toPaddedChars( final String value )
	{
		char[] chars = value.toCharArray() ;
		if ( chars.length == 1 )
		{
			chars[0] ^= 0x66 ;
		}
		return chars ;
	}
	
	@Override
	public final String toString() {
		return label;
	}
}
