/*
 * Stream helpers: open a file or application resource with optional BOM-based encoding detection,
 * copy a stream to a file, read a stream fully as bytes or text, and close without errors.
 * copyToFile, readAllBytes and readText close the streams they receive in finally blocks, so
 * callers must not reuse them. I/O failures escape through rethrow without being declared, except
 * in openStream, which wraps them in EncodingException. Message keys and log tags come from the
 * keys table, built at class load through toKeyChars then decode.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ResultHolder;
import fr.pcsoft.wdjava.core.ressources.AppResources;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.encoding.BomInputStream;
import fr.pcsoft.wdjava.encoding.Encoding;
import fr.pcsoft.wdjava.encoding.EncodingException;
import fr.pcsoft.wdjava.encoding.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamUtils {

    /**
     * Index 4 serves as closeQuietly's log tag; indexes 0 to 3 are message keys for openStream.
     */
    private static final String[] keys = new String[]{
                                                        /* [0] */decode(toKeyChars("")),
                                                        /* [1] */decode(toKeyChars("")),
                                                        /* [2] */decode(toKeyChars("")),
                                                        /* [3] */decode(toKeyChars("")),
                                                        /* [4] */decode(toKeyChars("")) };

    /**
     * XORs each char in place with one of the five case values, chosen by position modulo 5, then
     * interns the result.
     */
    private static String decode(char[] chars) {

        for (int i = 0, len = chars.length; len > i; i++) {

            int cryptKey = 0;
            switch (i % 5) {
                case 0:
                    cryptKey = 0x12;
                    break;
                case 1:
                    cryptKey = 7;
                    break;
                case 2:
                    cryptKey = 0x42;
                    break;
                case 3:
                    cryptKey = 0x79;
                    break;
                case 4:
                    cryptKey = 1;
                    break;
            }
            chars[i] = (char) (chars[i] ^ cryptKey);
        }
        return new String(chars).intern();
    }

    /**
     * Tente de refermer le flux sans générer d'erreur, n'appel la méthode pas
     * si le flux est null
     * @param c
     *            flux à fermer
     */
    public static final void closeQuietly(Closeable c) {

        // Null is ignored so finally blocks can pass streams that were never opened, such as os
        // when the FileOutputStream fails.
        if (c == null) {
            return;
        }
        try {
            c.close();
        }
        catch (IOException e) {
            // Only IOException is swallowed and logged; runtime exceptions from close still
            // propagate.
            Log2.logException(keys[4], e);
        }
    }

    /**
     * Copie le flux dans le fichier
     * @param is
     * @param outFile
     * @throws IOException
     */
    public static final void copyToFile(InputStream is, File outFile) {

        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(outFile));
            byte[] bytes = new byte[4092];
            int nb = 0;
            while ((nb = is.read(bytes)) >= 0) {
                os.write(bytes, 0, nb);
            }
            os.flush();
        }
        catch (IOException e) {
            // The original IOException escapes unchanged even though no throws clause is declared.
            throw rethrow(e);
        }
        finally {
            closeQuietly(is);
            closeQuietly(os);
        }
    }

    /**
     * Retourne le contenu d'un flux
     * @param isStream Flux
     */
    public static final byte[] readAllBytes(InputStream isStream) throws IOException {

        try {
            // available() only sizes the initial buffer; the loop still reads to end of stream,
            // growing the buffer as needed.
            ByteArrayOutputStream abuout = new ByteArrayOutputStream(isStream.available());
            byte[] btbuff = new byte[4092];
            int nb = 0;
            while ((nb = isStream.read(btbuff)) >= 0) {
                abuout.write(btbuff, 0, nb);
            }
            return abuout.toByteArray();
        }
        catch (IOException e) {
            throw rethrow(e);
        }
        finally {
            closeQuietly(isStream);
        }
    }

    /**
     * Ouvre un flux sur un fichier ou sur une ressource de l'application. Si
     * enc est fourni, le BOM est lu et l'encodage détecté y est stocké.
     * @param objet
     *            fichier ou nom du fichier
     * @param enc
     *            reçoit l'encodage détecté
     */
    public static final InputStream openStream(Object objet, ResultHolder<Encoding> enc) {

        String fichier = null;
        InputStream is = null;
        File fichierToOpen = null;
        try {
            // A File is opened directly; any other object is turned into a name and tried first as
            // an application resource.
            if (objet instanceof File) {
                fichierToOpen = (File) objet;
                fichier = fichierToOpen.getPath();
            }
            else {
                fichier = objet.toString();
                is = AppResources.openRawResource2(fichier);
                // The name is resolved as a file only when no resource matches, so a resource wins
                // over a file with the same name.
                if (is == null) {
                    // Ressource introuvable : recherche du fichier correspondant
                    fichierToOpen = FileUtils.resolveFile(fichier);
                }
            }
            if (fichierToOpen != null) {
                if (!fichierToOpen.exists()) {
                    throw new EncodingException(MessageBundles.getFormattedMessage(keys[3], fichierToOpen.toString()), MessageBundles.getFormattedMessage(keys[2]));
                }
                long len = fichierToOpen.length();
                // Rejecting lengths above Integer.MAX_VALUE also keeps the int cast below in
                // range.
                if (len > Integer.MAX_VALUE) {
                    throw new EncodingException(keys[0]);
                }
                // The buffer size is the length clamped to 1..8192, because BufferedInputStream
                // rejects a size of 0. For example, an empty file gets 1, a 300-byte file gets
                // 300, and a 1 MB file gets 8192.
                if (len <= 0l) {
                    len = 1l;
                }
                is = new BufferedInputStream(new FileInputStream(fichierToOpen), ((len > 8192) ? 8192 : (int) len));
            }
            // With a holder, skipBom consumes any BOM and the detected encoding goes into
            // enc.values[0]; without one, the stream is returned unwrapped.
            if (enc != null) {
                // Détecte l'encodage à partir du BOM
                is = new BomInputStream(is);
                ((BomInputStream) is).skipBom();
                enc.values[0] = ((BomInputStream) is).encoding;
            }
            return is;
        }
        catch (IOException ie) {
            // Keeps the file name in the formatted message and the cause's text as the second
            // argument.
            throw new EncodingException(MessageBundles.getFormattedMessage(keys[1], fichier), ie.getMessage());
        }
    }

    /**
     * Only one-character strings change, XORed with 1; other lengths are returned as is.
     */
    private static char[] toKeyChars(String key) {

        char[] chars = key.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 1);
        }
        return chars;
    }

    /**
     * Récupére le contenu sous forme de texte d'un flux
     * @param isStream
     */
    public static final String readText(InputStream isStream) {

        StringBuilder sbToRead = new StringBuilder();
        // A null stream yields an empty string.
        if (isStream != null) {
            BufferedReader bReader = null;
            try {
                // No charset is given, so decoding uses the platform default rather than any
                // BOM-detected encoding.
                bReader = new BufferedReader(new InputStreamReader(isStream));
                char[] chars = new char[8192];
                int read;
                while ((read = bReader.read(chars)) >= 0) {
                    sbToRead.append(chars, 0, read);
                }
            }
            catch (IOException ie) {
                throw rethrow(ie);
            }
            finally {
                // Closing the reader also closes isStream.
                closeQuietly(bReader);
            }
        }
        return sbToRead.toString();
    }

    /**
     * Relance l'exception sans la déclarer
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the checked Throwable is thrown as is. The RuntimeException
        // return type lets callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) t;
    }

}
