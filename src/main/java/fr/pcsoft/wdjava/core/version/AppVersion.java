package fr.pcsoft.wdjava.core.version;

import fr.pcsoft.wdjava.core.application.AppSettings;
import fr.pcsoft.wdjava.core.application.SettingsReader;

/**
 * Classe utilitaire pour générer la version de l'application.
 */
public final class AppVersion
{
	private static final String[]	messages;

	static
	{
		messages = new String [ ] { decode( prepareChars( "" ) ),
										decode( prepareChars( "" ) ),
										decode( prepareChars( "" ) ),
										decode( prepareChars( "" ) ),
										decode( prepareChars( "" ) ),
										decode( prepareChars( "" ) ) };
	}

	/**
	 * Construit la chaîne de version de l'application.
	 * 
	 * <p>
	 * Quatre valeurs lues dans les paramètres de l'application sont séparées par des points.
	 * Si l'option lue en dernier est active, un suffixe est ajouté à la suite.
	 * </p>
	 * 
	 * @return la version de l'application sous forme de chaîne.
	 */
	public static String getVersionName()
	{
		StringBuilder version = new StringBuilder( 8 );
		version.append( SettingsReader.getString( AppSettings.values, messages[ 5 ], "" ) );
		version.append( '.' );
		version.append( SettingsReader.getString( AppSettings.values, messages[ 4 ], "" ) );
		version.append( '.' );
		version.append( SettingsReader.getString( AppSettings.values, messages[ 2 ], "" ) );
		version.append( '.' );
		version.append( SettingsReader.getString( AppSettings.values, messages[ 3 ], "" ) );
		if ( SettingsReader.getBoolean( AppSettings.values, messages[ 1 ] ) )
		{
			version.append( messages[ 0 ] );
		}

		return version.toString();
	}

	/**
	 * Méthode de décodage simple (XOR) pour récupérer la chaîne originale.
	 * 
	 * @param encoded tableau de caractères obfusqué
	 * @return chaîne originale déchiffrée
	 */
	private static String decode( char[] encoded )
	{
		int length = encoded.length;
		for ( int i = 0; length > i; i++ )
		{
			char c = encoded[ i ];
			int key;

			switch ( i % 5 )
			{
				case 0:
					key = 40;
					break;
				case 1:
					key = 125;
					break;
				case 2:
					key = 4;
					break;
				case 3:
					key = 113;
					break;
				default:
					key = 95;
			}

			encoded[ i ] = ( char ) ( c ^ key );
		}
		return new String( encoded ).intern();
	}

	/**
	 * Prépare un tableau de caractères pour le décodage.
	 * 
	 * @param input chaîne initiale
	 * @return tableau de caractères modifié
	 */
	private static char[] prepareChars( String input )
	{
		char[] chars = input.toCharArray();
		if ( chars.length == 1 ) chars[ 0 ] ^= 0x5F;
		return chars;
	}

}
