package fr.pcsoft.wdjava.encoding;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.core.util.StringTruncator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.CRC32;

/**
 * Classe utilitaire sur les fichiers.
 */
public final class FileUtils
{
	private static String rootPath;
	private static FileHelper instance;
	private static ThreadLocal<CRC32> crcHolder;

	private final static String FIRST_STRING;
	
	private final static String[] strings;

	private static String appDirectory;

	static {
		FIRST_STRING = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings = new String[51];
		strings[ 0 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 1 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 2 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 3 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 4 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 5 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 6 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 7 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 8 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 9 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 10 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 11 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 12 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 13 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 14 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 15 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 16 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 17 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 18 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 19 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 20 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 21 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 22 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 23 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 24 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 25 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 26 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 27 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 28 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 29 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 30 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 31 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 32 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 33 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 34 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 35 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 36 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 37 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 38 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 39 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 40 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 41 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 42 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 43 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 44 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 45 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 46 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 47 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 48 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 49 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		strings[ 50 ] = FileUtils.decodeString( FileUtils.applyParityObfuscation( "" ) );

		appDirectory = WDProjet.getInstance( ).getRepertoireApplication( );
	}

	/**
	 * Fichier à partir du chemin de fichier spécifié.<br>
	 * Si le chemin du fichier est relatif, il est converti en chemin absolu par rapport au
	 * répertoire des ressources. ({@link #getAppDirectory()})<br>
	 * <br>
	 * Si le chemin spécifié est null ou vide, le fichier retourné correspond au répertoire
	 * des resources. ({@link #getAppDirectory()})<br>
	 * <br>
	 * (conversion des séparateurs)
	 * 
	 * @param filePath Chemin d'un fichier (relatif ou absolu)
	 * @return L'instance de fichier correspondant
	 */
	public static final File resolveFile(String filePath) {
		String sFullNamePath = normalizePath(filePath);
		File fFullNamePath = new File(sFullNamePath);
		if (fFullNamePath.isAbsolute()) {
			return fFullNamePath;
		}
		if (!sFullNamePath.equals("") && sFullNamePath.lastIndexOf(':') == sFullNamePath.length() - 1) {
			return new File(sFullNamePath + File.separator);
		}
		if (sFullNamePath.indexOf(File.separator) == 0
				&& sFullNamePath.indexOf(File.separator, 1) != 1) {
			return new File(getRootPath(), sFullNamePath);
		}
		return new File(getAppDirectory(), sFullNamePath);
	}

	/**
	 * Retourne la racine du disque (lecteur de disque virtuel) sur lequel se trouve le rép.
	 * des ressources.
	 * 
	 * @return Le chemin du lecteur sur lequel se trouve le répertoire des ressources.
	 */
	private static String getRootPath()
	{
		if ( rootPath == null ) {
			computeRootPath( );
		}
		return rootPath;
	}

	/**
	 * Répertoire des ressources de l'application.
	 * 
	 * @return le répertoire des ressources
	 */
	private static synchronized String getAppDirectory() {
		return appDirectory;
	}

	private final static synchronized void computeRootPath() {
		File root = resolveFile(getAppDirectory());
		while (root.getParentFile() != null) {
			root = root.getParentFile();
		}
		String sRoot = root.getPath();
		if (sRoot.endsWith(strings[22])) {
			sRoot = sRoot.substring(0, sRoot.lastIndexOf("") + 1);
		}
		rootPath = sRoot;
	}

	/**
	 * Transformation d'une chaine de caractère représentant l'URL d'un fichier en instance
	 * de URL.
	 * 
	 * @param url URL du fichier
	 * @return l'URL du fichier correspond ou null en cas d'erreur
	 */
	public final static URL toUrl(String url) {
		try {
			return new URL(url);
		} catch (MalformedURLException e1) {
			Log2.logException(strings[40], e1);
		}
		return null;
	}

	/**
	 * Nettoyage d'un chemin de fichier (conversion des séparateurs).<br>
	 * <br>
	 * Retourne une chaîne vide si le chemin spécifié est null.
	 * 
	 * @param path
	 * @return le chemin nettoyé
	 */
	private final static String normalizePath(String path) {
		final String sep = File.separator;
		return path != null ? StringTruncator.replace(StringTruncator.replace(path, "", sep), "", sep)
				: "";
	}

	/**
	 * Calcul du CRC32 du tableau d'octets spécifié.<br>
	 * <br>
	 * Retourne 0 si le tableau spécifié est null ou vide.
	 * 
	 * @param data Tableau d'octets
	 * @return la valeur du CRC32 du tableau d'octet ou 0
	 */
	public static long computeCrc32(byte[] data) {
		long iCrc32 = 0;
		if (data != null && data.length != 0) {
			if (crcHolder == null) {
				crcHolder = new Crc32Local();
			}
			CRC32 crc1 = crcHolder.get();
			crc1.reset();
			crc1.update(data);
			iCrc32 = crc1.getValue();
		}
		return iCrc32;
	}

	public static final Encoding detectEncoding(byte[] rawBytes)
	{
		Encoding encoding = Encoding.utf8 ;
		if( false
			|| Encoding.utf8.matches( rawBytes )
			|| Encoding.utf8NoBom.matches( rawBytes )
			){
			encoding = Encoding.utf8;
		}
		else if( Encoding.unicode.matches( rawBytes ) ) {
			encoding = Encoding.unicode;
		}
		else if( Encoding.utf16Be.matches( rawBytes ) ) {
			encoding = Encoding.utf16Be;
		}
		else if( Encoding.ansi.matches( rawBytes ) ) {
			encoding = Encoding.ansi;
		} else {
			encoding = null;
		}
		return encoding;
	}

	/**
	 * Ajoute le séparateur de fichier sur le chemin spécifié si nécessaire.
	 * 
	 * @param pathname
	 * @return le chemin se terminant par un séparateur ou vide si le chemin spécifié est vide
	 */
	public final static String withTrailingSeparator(String pathname) {
		pathname = pathname.trim();
		if (pathname.equals(""))
			return "";
		char lastc = pathname.charAt(pathname.length() - 1);
		if (!(lastc == '\\' || lastc == '/')) {
			pathname += File.separator;
		}
		return pathname;
	}

	/**
	 * Supprime le séparateur de fichier sur le chemin spécifié si nécessaire.
	 * 
	 * @param pathname
	 * @return le chemin spécifié sans séparateur final
	 */
	public final static String withoutTrailingSeparator(String pathname) {
		pathname = pathname.trim();
		if (pathname.equals(""))
			return "";
		int cl = pathname.length() - 1;
		char lastc = pathname.charAt(cl);
		if (lastc == '\\' || lastc == '/') {
			return pathname.substring(0, cl);
		}
		return pathname;
	}

	/**
	 * Extrait une portion du chemin spécifié. Le paramètre est un masque de bits :
	 * 1 (lecteur ou partage réseau), 2 (répertoire), 4 (nom sans extension), 8 (extension).<br>
	 * <br>
	 * La valeur retournée est non null.
	 * 
	 * @param path
	 * @param flag
	 * @return une portion du chemin spécifié
	 */
	public static final String extractPathPart(String path, int flag) {
		String sSep = File.separator;
		String sDoubleSep = sSep + sSep;
		path = normalizePath(path);
		if (path.length() > 260)
			return "";
		StringBuffer sbResult = new StringBuffer("");
		if (path.startsWith(sDoubleSep)) {
			int iIdx = path.indexOf(sSep, 2);
			if (iIdx != -1) {
				int iIdx2 = path.indexOf(sSep, iIdx + 1);
				if (iIdx2 != -1) {
					if ((flag & 1) == 1) {
						sbResult.append(path.substring(0, iIdx2));
					}
					path = path.substring(iIdx2, path.length());
				} else // C'est le cas où le chemin correspond à \\xxx
				{
					if ((flag & 1) == 1) {
						sbResult.append(path.substring(0, path.length()));
					}
					path = "";
				}
			}
		} else if (path.length() > 1) {
			char oSecondChar = path.charAt(1);
			if (oSecondChar == ':') {
				if ((flag & 1) == 1) {
					sbResult.append(path.substring(0, 2));
				}
				path = path.substring(2, path.length());
			}
		}

		if (path.lastIndexOf(sSep) != -1) {
			int iIdx = path.lastIndexOf(sSep);
			if ((flag & 2) == 2) {
				sbResult.append(path.substring(0, iIdx + 1));
			}
			path = path.substring(iIdx + 1, path.length());
		}
		int iIdx = path.lastIndexOf('.');
		if (iIdx != -1) {
			if ((flag & 4) == 4) {
				sbResult.append(path.substring(0, iIdx));
			}
			String sFileExtent = path.substring(iIdx, path.length());
			if ((flag & 8) == 8) {
				sbResult.append(sFileExtent);
			}
		} else {
			if ((flag & 4) == 4) {
				sbResult.append(path.substring(iIdx + 1, path.length()));
			}
		}
		return sbResult.toString();
	}

	public final static File createTempFileOrFallback(String prefix, String suffix) {
		File res;

		try {
			res = File.createTempFile(prefix, suffix);
		} catch (Exception e) {
			res = resolveFile(prefix + System.currentTimeMillis() + suffix);
			try {
				res.createNewFile();
			} catch (IOException ee) {
				throw sneakyThrow(ee);
			}
		}
		return res;
	}

	/**
	 * Lecture d'une ressource dans le classpath actuel.
	 * 
	 * @param resourceName
	 * @return le contenu de la ressource spécifiée.
	 * @throws EncodingException en cas d'erreur de lecture
	 */
	public final static byte[] readResource(final String resourceName) {
		InputStream is = StreamUtils.openStream( resourceName, null );
		try {
			if (is != null) {
				return StreamUtils.readAllBytes( is );
			}
			return new byte[] {};
		} catch (IOException e1) {
			throw new EncodingException(MessageBundles.getFormattedMessage(strings[14],
					resourceName), e1.getMessage());
		}
	}

	/**
	 * Décodage XOR par une clé cyclique de 5 valeurs.
	 */
	private final static String decodeString(char[] value) {
		for (int i = 0, c = value.length; c > i; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 95;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 75;
					break;
				case 3:
					key = 118;
					break;
				default:
					key = 4;
					break;
			}
			value[i] ^= key;
		}
		return new String(value).intern();
	}

	/**
	 * Convertit la chaîne en tableau de caractères ; si le tableau contient un seul
	 * caractère, celui-ci est combiné par XOR avec 4.
	 * 
	 * @param value la chaîne à convertir
	 * @return le tableau de caractères
	 */
	private final static char[] applyParityObfuscation(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 4;
		}
		return chars;
	}

	/**
	 * Relance une exception vérifiée sans la déclarer.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
