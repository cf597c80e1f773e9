package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Base64Decoder
{
	private final static String	errorMessage;

	static
	{
		char[] chars = "".toCharArray();
		if ( chars.length == 1 )
		{
			chars[ 0 ] ^= 0x4C;
		}
		errorMessage = decode( chars );
	}

	/**
	 * Décode une chaîne Base64 UTF-8 en tableau d'octets.
	 * <p>
	 * Cette méthode convertit la chaîne d'octets passée en paramètres en octets décodés à partir de la représentation Base64.
	 * </p>
	 * <p>
	 * Elle ignore les caractères non valides, tels que <code>\r</code>, <code>\n</code>, <code>\t</code> et espace.
	 * </p>
	 *
	 * @param sourceBytes chaîne Base64 encodée en UTF-8, sous forme de tableau d'octets.
	 * @return les octets décodés correspondant à la chaîne Base64.
	 * @throws IOException si le nombre de caractères valides n'est pas un multiple de quatre.
	 */
	public static byte[] decodeBase64( byte[] sourceBytes )
	{
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream( sourceBytes );
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try
			{
				int pos = 0;
				byte[] buffer = new byte[ 512 ];
				int numBytes;
				byte[] quad = new byte[ 4 ];
				do
				{
					numBytes = bais.read( buffer );
					if ( numBytes > 0 )
					{
						for ( int b = 0; b < numBytes; b++ )
						{
							byte octet = buffer[ b ];
							int octetReel = -1;
							if ( ( octet >= 65 ) && ( octet <= 90 ) )
							{
								octetReel = octet - 65;
							}
							else if ( ( octet >= 97 ) && ( octet <= 122 ) )
							{
								octetReel = octet - 97 + 26;
							}
							else if ( ( octet >= 48 ) && ( octet <= 57 ) )
							{
								octetReel = octet - 48 + 26 + 26;
							}
							else
							{
								switch ( octet )
								{
									case 43:
										octetReel = 62;
										break;
									case 47:
										octetReel = 63;
										break;
									case 61:
										octetReel = 65;
										break;
									default:
										octetReel = -1;

								}
							}
							if ( octetReel >= 0 )
							{
								quad[ pos++ ] = (byte)octetReel;
							}
							if ( pos > 3 )
							{
								if ( quad[ 2 ] == 65 )
								{
									baos.write( unpackFirstByte( quad ) );
									return baos.toByteArray();
								}
								else if ( quad[ 3 ] == 65 )
								{
									baos.write( unpackFirstByte( quad ) );
									baos.write( unpackSecondByte( quad ) );
									return baos.toByteArray();
								}
								else
								{
									baos.write( unpackFirstByte( quad ) );
									baos.write( unpackSecondByte( quad ) );
									baos.write( ( ( quad[ 2 ] & 0x03 ) << 6 ) | ( quad[ 3 ] & 0x3F ) );
								}
								pos = 0;
							}
						}
					}
				}
				while ( numBytes > 0 );
				if ( pos != 0 )
				{
					throw new IOException( errorMessage );
				}
				baos.flush();
				return baos.toByteArray();
			}
			finally
			{
				bais.close();
				baos.close();
			}
		}
		catch ( Throwable throwable )
		{
			throw rethrow( throwable );
		}
	}

	/**
	 * Décompacte le premier octet à partir d'un bloc de 4 octets Base64 pour produire l'octet original.
	 * <p>
	 * Cette méthode effectue une manipulation de bits (masques, décalages) sur les deux premiers octets du bloc
	 * afin d'extraire le premier octet original.
	 * </p>
	 *
	 * @param fourBytes tableau de 4 octets (Base64 encodé) à décompacter.
	 * @return le premier octet décompacté sous forme d'entier.
	 */
	private static final int unpackFirstByte( byte[] fourBytes )
	{
		return ( ( fourBytes[ 0 ] & 0x3F ) << 2 ) | ( ( fourBytes[ 1 ] & 0x30 ) >>> 4 );
	}

	/**
	 * Décompacte le deuxième octet à partir d'un bloc de 4 octets Base64 pour produire l'octet original.
	 * <p>
	 * Cette méthode effectue une manipulation de bits (masques, décalages) sur le deuxième et le troisième octet du bloc
	 * afin d'extraire le deuxième octet original.
	 * </p>
	 *
	 * @param fourBytes tableau de 4 octets (Base64 encodé) à décompacter.
	 * @return le deuxième octet décompacté sous forme d'entier.
	 */
	private static final int unpackSecondByte( byte[] fourBytes )
	{
		return ( ( fourBytes[ 1 ] & 0x0F ) << 4 ) | ( ( fourBytes[ 2 ] & 0x3C ) >>> 2 );
	}

	private static String decode( char[] paramArrayOfChar)
	{
		int i = 0;
		int j = paramArrayOfChar.length;
		while (j > i) {
			char c = paramArrayOfChar[i];
			int k;
			switch (i % 5) {
				case 0:
					k = 49;
					break;
				case 1:
					k = 68;
					break;
				case 2:
					k = 99;
					break;
				case 3:
					k = 118;
					break;
				default:
					k = 76;
			}
			paramArrayOfChar[i] = (char) (c ^ k);
			i++;
		}
		return new String(paramArrayOfChar).intern();
	}

	/** Relance l'exception telle quelle, sans la déclarer dans la signature. */
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}
}
