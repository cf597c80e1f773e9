/*
 * Decides whether a given file lies inside one of the application's external storage directories
 * by checking whether its canonical path starts with any directory path, ignoring case. A static
 * string table is built once at class load by passing literals through prepareChars and then
 * xorDecode. isInAppDirectory reads only the table's first entry, and only to build a log message
 * when path resolution fails. After initialization the class holds no mutable state. The public
 * method can be called whenever WDAppManager can supply an Android context.
 */
package fr.pcsoft.wdjava.encoding;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.log.Log2;

import java.io.File;
import java.io.IOException;

/**
 * Classe d'utilitaires pour tester le dossier de stockage<br>
 */
public final class StorageDirChecker {

	/**
	 * Prepares a literal for xorDecode by copying its characters into a new array. A one-character
	 * input is first XORed with 0x7C, so it goes through two XOR passes in total. Inputs of any
	 * other length, including zero, pass through unchanged.
	 */
	private static char[] prepareChars(String inStr)
	{
		// toCharArray returns a fresh array, so xorDecode can modify it in place without touching
		// the literal it came from.
		char[] ret = inStr.toCharArray();
		// Only one-character inputs get this extra mask; longer ones rely on the index-based keys
		// in xorDecode alone.
		if (ret.length == 1)
		{
			// The cast back to char is required because XOR of a char and an int literal produces
			// an int.
			ret[0] = (char) (ret[0] ^ 0x7C);
		}
		return ret;
	}
	
	/**
	 * Reverses a position-dependent XOR mask in place: each character is XORed with one of five
	 * keys chosen by its index modulo 5, so the key sequence repeats every five characters. An
	 * empty array skips the loop and yields an empty string.
	 */
	private static String xorDecode(char[] a)
	{
		// Key selection by i % 5 gives 0→123, 1→4, 2→90, 3→26 and 4→124. For example, index 7
		// gives 7 % 5 = 2 and key 90, while index 10 wraps back to key 123. Since XOR is its own
		// inverse, applying the same key sequence twice restores the original characters.
		for (int i = 0, al = a.length; i < al; i++)
			a[i] = (char) (a[i] ^ (i % 5 == 0 ? 123 : (i % 5 == 1 ? 4 : (i % 5 == 2 ? 90 : (i % 5 == 3 ? 26 : 124)))));
		// intern returns the pooled instance for these characters, so equal decoded strings share
		// a single String object across the table.
		return new String(a).intern();
	}
	
	/**
	 * Filled once during class initialization, in declaration order. Entries are reached only by
	 * index, so code that reads lookupStrings[0] depends on the first position staying where it
	 * is. Inserting, removing or reordering entries shifts every later index.
	 */
	private static final String [] lookupStrings = { xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")),
		xorDecode(prepareChars("")),
		xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars("")), xorDecode(prepareChars(""))
	};
	
	/**
	 * Permet de savoir si le fichier référencé par le fichier abstrait spécifié est contenu dans le dossier applicatif.
	 * 
	 * @param file
	 *            Le fichier abstrait à tester
	 * 
	 * @return Retourne <code>true</code> si le fichier référencé se trouve à l'emplacement applicatif, <code>false</code> sinon.
	 */
	public static final boolean isInAppDirectory( File file ) {

		// Only IOException is caught. A null file raises NullPointerException at the first call
		// and propagates to the caller, as does any runtime failure from the context lookup.
		try {

			// The canonical form resolves relative segments such as ".." and symbolic links, so a
			// path like dir/files/../files/a.txt is compared as dir/files/a.txt. This is the call
			// in the block that can throw IOException.
			String filePath = file.getCanonicalPath();

			// On récupère l'ensemble des dossiers de stockages applicatif
			File[] directories = WDAppManager.getContext().getExternalFilesDirs(null);
			// getExternalFilesDirs(null) returns one entry per storage volume the app can use,
			// primary first. The loop stops at the first match, so the order decides only which
			// directory ends the search, not the result.
			for( File singleDirectory : directories ) {
				// An entry can be null when its volume is unavailable, for example removed media,
				// so it is skipped rather than dereferenced.
				if( singleDirectory != null ) {
					// The directory path is used as returned, while the file side was
					// canonicalized above.
					String directory = singleDirectory.getPath();
					// Both sides are lower-cased, so a file at
					// /Storage/Emulated/0/Android/data/x/files/a matches the directory
					// /storage/emulated/0/Android/data/x/files. filePath is lower-cased again for
					// each directory, but it yields the same string every time.
					if( filePath.toLowerCase().startsWith(directory.toLowerCase()) ) {
						// Returns at the first matching directory, so later volumes are never
						// examined once one contains the file.
						return true;
					}
				}
			}
		}
		catch( IOException e ) {
			// The log message joins the first table entry with the file's original path, because
			// the canonical one could not be obtained. The exception is not rethrown, and control
			// falls through to the false return below.
			Log2.logException(lookupStrings[0]+ file.getPath(), e);
		}
		// Reached when no directory matched, when the array was empty or held only nulls, or after
		// a logged IOException. A false result therefore does not tell callers whether the file is
		// outside the app directories or could not be checked.
		return false;
	}

}
