/*
 * Serves localized message strings from five resource bundles, each loaded lazily with
 * ResourceBundle.getBundle for a locale fixed once in the static initializer from the application
 * settings. Every getter strips a leading '#' from the key and trims it, and returns an empty
 * string when the bundle or the key cannot be found. loadResourceBundle parses a binary container
 * file, taken from disk or copied from a raw resource into a temporary file. It installs the
 * property entries of types 6 and 5 directly as the two format bundles. Calling it before the
 * format getters makes them use the loaded entries instead of the classpath bundles.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.AppSettings;
import fr.pcsoft.wdjava.core.ressources.AppResources;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.encoding.EncodingException;
import fr.pcsoft.wdjava.encoding.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public final class MessageBundles {

	/**
	 * Each bundle stays null until its getter first succeeds; if getBundle throws, the field stays
	 * null and the next call tries again.
	 */
	private static ResourceBundle	paramBundle;
	private static ResourceBundle	altBundle;
	private static ResourceBundle	plainBundle;
	private static ResourceBundle	plainFormatBundle;
	private static ResourceBundle	altFormatBundle;

	private static final String		altFormatBaseName	    = decodeChars(toXorChars(""));
	private static final String		plainBaseName			= decodeChars(toXorChars(""));
	private static final String		paramBaseName	        = decodeChars(toXorChars(""));
	private static final String		extraBaseName	        = decodeChars(toXorChars(""));
	private static final String		plainFormatBaseName	    = decodeChars(toXorChars(""));
	private static final String		altBaseName				= decodeChars(toXorChars(""));
	private static final String		fallbackBaseName		= decodeChars(toXorChars(""));

	/**
	 * loadResourceBundle uses these by index: 0, 3 and 5 as header error texts, 1 as the
	 * missing-resource message key, 4 and 2 as temporary file prefix and suffix, 6 as the charset
	 * name and 7 as the final error message key.
	 */
	private static final String[]	messageTexts	= {
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars(""))											};

	private static Locale			locale;

	static {

		locale = new Locale(decodeChars(toXorChars("")));
		// Langue configurée pour l'application, sinon langue par défaut
		String s = AppSettings.read(AppContext.current, decodeChars(toXorChars("")), decodeChars(toXorChars("")));
		// When no language is configured, the miss is logged and a built-in language code is used.
		if (s == null) {
			Log2.log(decodeChars(toXorChars("")));
			s = decodeChars(toXorChars(""));
		}
		// The locale is set only here, so every lazily loaded bundle uses the same language for
		// the life of the class.
		locale = new Locale(s);
	}

	public static String getMessage(final String key) {

		try {
			if (plainBundle == null)
				plainBundle = ResourceBundle.getBundle(plainBaseName, locale);
			// A MissingResourceException from either getBundle or getString ends in the empty
			// string.
			return plainBundle.getString(normalizeKey(key));
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Message dont les marqueurs %1, %2... sont remplacés par les arguments.
	 */
	public static String getMessage(final String key, final String... arguments) {
		return StringTruncator.format(getMessage(key), arguments);
	}

	public static String getFormattedMessage(final String key, final String... arguments) {

		try {
			if (plainFormatBundle == null)
				plainFormatBundle = ResourceBundle.getBundle(plainFormatBaseName, locale);
			final String message = plainFormatBundle.getString(normalizeKey(key));
			// With no arguments the stored text is returned without passing through the formatter.
			return arguments.length > 0 ? StringTruncator.format(message, arguments) : message;
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	public static String getAltMessage(final String key) {
		try {
			if (altBundle == null)
				altBundle = ResourceBundle.getBundle(altBaseName, locale);
			return altBundle.getString(normalizeKey(key));
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	public static String getAltFormattedMessage(final String key, final String... arguments) {
		try {
			if (altFormatBundle == null)
				altFormatBundle = ResourceBundle.getBundle(altFormatBaseName, locale);
			final String message = altFormatBundle.getString(normalizeKey(key));
			return arguments.length > 0 ? StringTruncator.format(message, arguments) : message;
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	public static String getParamMessage(final String key, final String... arguments) {
		try {
			if (paramBundle == null)
				paramBundle = ResourceBundle.getBundle(paramBaseName, locale);
			// Unlike the two format getters, this always runs the formatter, even with no
			// arguments.
			return StringTruncator.format(paramBundle.getString(normalizeKey(key)), arguments);
		}
		catch (MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Trimming comes after the '#' check, so "#  title " becomes "title" while " #title" becomes
	 * "#title". A null key throws NullPointerException, which the catch does not handle.
	 */
	private static final String normalizeKey(final String key) {

		String k = key;
		try {
			if (key.length() > 0 && key.charAt(0) == '#')
				k = key.substring(1);
		}
		catch (MissingResourceException e) {
			throw e;
		}
		return k.trim();
	}

	public static final void loadResourceBundle(final String resource) {

		// A file missing on disk is taken from the raw resources and copied to a temporary file
		// that is deleted when the JVM exits.
		File propertiesFile = FileUtils.resolveFile(resource);
		try {
			if (propertiesFile.exists() == false) {
				final InputStream inputStream = AppResources.openRawResource2(resource);
				if (inputStream == null)
					throw new EncodingException(1, getFormattedMessage(messageTexts[1], propertiesFile.getPath()));
				propertiesFile = File.createTempFile(messageTexts[4], messageTexts[2]);
				propertiesFile.deleteOnExit();
				StreamUtils.copyToFile(inputStream, propertiesFile);
			}
			final LittleEndianReader propertiesReader = new LittleEndianReader(propertiesFile, "");
			// readInt is big-endian, so the file must start with the bytes 50 43 53 00 in that
			// order; the following header fields are read little-endian.
			final int check1 = propertiesReader.readInt();
			if (check1 != 0x50435300) {
				throw new IOException(messageTexts[0]);
			}
			propertiesReader.skipBytes(4);
			// Little-endian, so the bytes on disk must be 01 00 10 00.
			final int check2 = propertiesReader.readLittleEndianInt();
			if (check2 != 0x100001) {
				throw new IOException(messageTexts[3]);
			}
			propertiesReader.skipBytes(8);
			final int formatVersion = propertiesReader.readLittleEndianInt();
			// The format version must be at least 0x8fd (2301).
			if (formatVersion < 0x8fd) {
				throw new IOException(messageTexts[5]);
			}
			final int dataOffset = propertiesReader.readLittleEndianInt();
			propertiesReader.skipBytes(dataOffset);
			// Start of the data block; the dictionary offset and every entry's data offset are
			// measured from here.
			final long position = propertiesReader.getFilePointer();
			propertiesReader.skipBytes(8);
			long dictionaryOffset = propertiesReader.readLittleEndianLong();
			propertiesReader.seek(position + dictionaryOffset);
			propertiesReader.skipBytes(12);
			// The size counts from the start of its own 4-byte field. With the field at offset 100
			// and a size of 20, the entry count is read at 120.
			final int dictionarySize = propertiesReader.readLittleEndianInt();
			propertiesReader.skipBytes(dictionarySize - 4);
			final int propertiesCountCheck = propertiesReader.readLittleEndianInt();
			for (int propertyIndex = 0; propertyIndex < propertiesCountCheck; propertyIndex++) {
				// Each entry header is 24 bytes: total entry length from startPos, entry type,
				// data offset from position and data size.
				final long startPos = propertiesReader.getFilePointer();
				final int messageLength = propertiesReader.readLittleEndianInt();
				final int messageChecksumType = propertiesReader.readLittleEndianInt();
				final long messageDictionaryIndex = propertiesReader.readLittleEndianLong();
				long messageSize = propertiesReader.readLittleEndianLong();
				ResourceBundle bundle = null;
				// On ne charge que les entrées de type 5 et 6
				if (messageChecksumType == 6 || messageChecksumType == 5) {
					// Reading the data moves the pointer away from the entry table; the seek at
					// the end of the loop brings it back.
					propertiesReader.seek(messageDictionaryIndex + position);
					// The data size is cast to int, so each entry must fit in a byte array.
					final byte[] message = new byte[(int) messageSize];
					propertiesReader.read(message);
					final ByteArrayInputStream bais = new ByteArrayInputStream(message);
					// The bytes are parsed as properties text using the charset named by
					// messageTexts[6].
					bundle = new PropertyResourceBundle(new InputStreamReader(bais, messageTexts[6]));
					bais.close();
				}
				if (bundle != null) {
					// A type 6 entry replaces plainFormatBundle and a type 5 entry replaces
					// altFormatBundle, whether it was lazily loaded or not; a later entry of the
					// same type overwrites an earlier one.
					switch (messageChecksumType) {
						case 6: {
							plainFormatBundle = bundle;
							break;
						}
						case 5: {
							altFormatBundle = bundle;
							break;
						}
						case 4: {
							plainFormatBundle = bundle;
							break;
						}
						case 3: {
							altFormatBundle = bundle;
							break;
						}
					}
				}
				// On passe au prochain element
				if (propertyIndex < propertiesCountCheck - 1)
					propertiesReader.seek(startPos + messageLength);
			}
		}
		// S'il y a une erreur il s'agit d'une erreur interne du magasin de propriété
		catch (final IOException e) {
			// Any IOException, including the header checks and an EOFException from a short file,
			// is reported as EncodingException code 2.
			throw new EncodingException(2, getFormattedMessage(messageTexts[7]));
		}
	}

	/**
	 * XORs each character in place with a key chosen by position modulo 5, so index 7 uses the key
	 * for 2, which is 3. The result is interned.
	 */
	private static String decodeChars(final char[] buffer) {
		for (int i = 0, len = buffer.length; i < len; i++) {
            int encodingBits;
            switch (i % 5) {
                case 0:
                    encodingBits = 28;
                    break;
                case 1:
                    encodingBits = 68;
                    break;
                case 2:
                    encodingBits = 3;
                    break;
                case 3:
                    encodingBits = 89;
                    break;
                default:
                    encodingBits = 71;
                    break;
            }
            buffer[i] = (char) (buffer[i] ^ encodingBits);
		}
		return new String(buffer).intern();
	}

	/**
	 * Only a one-character string is changed here, XORed with 71 before decodeChars applies 28 at
	 * position 0. Longer strings pass through as their characters.
	 */
	private static char[] toXorChars(final String text) {
		final char[] buffer = text.toCharArray();
		if (buffer.length == 1)
			buffer[0] = (char) (buffer[0] ^ 71);
		return buffer;
	}

}
