/*
 * Abstract byte channel that frames messages over a pair of cached input and output streams
 * according to an integer mode: delimiter-terminated, length-prefixed or raw chunks. Subclasses
 * supply the streams, the open state and the timeout. read applies the timeout, checks that the
 * channel is open and dispatches on mode to one of three private readers, while write frames the
 * buffer the same way and flushes. The protected mode, delimiter and stream fields are shared with
 * subclasses, and close and reset both drop the cached streams. Checked exceptions pass through
 * rethrow so public methods can throw them without declaring them.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class AbstractStreamChannel
{
   /**
    * Liste des messages internes utilisés par la classe {@link AbstractStreamChannel}.
    */
   private final static String messageKeys[] = { decode(toChars("")),
                                                 decode(toChars("")),
                                                 decode(toChars("")),
                                                 decode(toChars("")),
                                                 decode(toChars("")) };
   
   /**
    * Décode une chaine de caractères à partir d'un tableau de <code>char</code>
    * @param p_arrayChar Tableau de caractères.
    */
   private static String decode(char[] p_arrayChar)
   {
      int taille = p_arrayChar.length;
      // Each char is XORed with a key picked by its position modulo 5, and positions 3 and 4 keep
      // the default key. The result is interned, so equal keys share one String instance.
      for (int i = 0; taille > i; i++)
      {
         char key = 44;
         switch (i % 5)
         {
            case 0:
               key = 121;
               break;
            case 1:
               key = 43;
               break;
            case 2:
               key = 37;
               break;
         }
         
         p_arrayChar[i] = (char) (p_arrayChar[i] ^ key);
      }
      return new String(p_arrayChar).intern();
   }

   /**
    * Convertit une chaine en tableau de <code>char</code> avant décodage.
    * @param p_string Chaine à convertir.
    */
   private static char[] toChars(String p_string)
   {
      char[] chars = p_string.toCharArray();
      // Only a one-char input gets an extra XOR before decode; longer inputs pass through
      // unchanged.
      if (chars.length == 1)
      {
         chars[0] ^= 0x2c;
      }
      return chars;
   }

   // 0 : jusqu'au délimiteur (nouveau tampon), 1 : taille en tête, 2 : jusqu'au délimiteur, 3 : bloc brut
   protected int mode = 1;

   /**
    * The default delimiter comes from the message table and is converted to bytes by
    * NumberParser.stringToBytes on every read and write in modes 0 and 2.
    */
   protected String delimiter = messageKeys[3];

   /**
    * Cached stream; in mode 2 readUntilDelimiter replaces it with a BufferedInputStream wrapper so
    * read-ahead bytes survive between calls.
    */
   protected InputStream inputStream = null;

   protected OutputStream outputStream = null;

   
   public abstract boolean isReady() throws SocketException;

   public abstract SocketStreamChannel duplicate() throws SocketException;

   /**
    * read passes its own timeout argument here before reading, and readLengthPrefixed calls it
    * with 0 once the header line has arrived.
    */
   public abstract void setTimeout(int millisecondes);
   
   public abstract boolean isOpen();

   public abstract InputStream getInputStream();
   public abstract OutputStream getOutputStream();
   
   public void reset()
   {
      // Unlike close, this drops the stream references without closing them, and it also clears
      // the delimiter.
      delimiter = null;
      inputStream = null;
      outputStream = null;
   }

   private byte[] readLengthPrefixed()
   {
    try
    {
      int taille = 0;
      byte[] data = null;
      final InputStream is = getInputStream();
      if(is == null)
      {
         throw new SocketException(MessageBundles.getFormattedMessage(messageKeys[0],new String[0]));
      }

      final DataInputStream dis = new DataInputStream(is);
      // The header is a text line parsed as a byte count, so an end of stream before any header
      // gives a count of 0 and an empty array.
      String taille_chaine = dis.readLine();
      // la méthode readLine retourne null en fin de flux
      taille = taille_chaine != null ? NumberParser.parseInt(taille_chaine) : 0;
      // A negative count aborts with an IOException carrying the header text.
      if (taille < 0)
      {
         throw new IOException(taille_chaine);
      }

      // The timeout is cleared for the body, so once the header has arrived the payload read waits
      // without limit.
      setTimeout(0);

      // Lecture du buffer par blocs, au fur et à mesure de l'arrivée des données
      final ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(taille, 4096));
      final byte[] bloc = new byte[4096];
      int reste = taille;
      // Example: a header of 10000 gives reads of at most 4096, 4096 and 1808 bytes, or more reads
      // if the stream returns less; a -1 before the count is reached raises EOFException.
      while (reste > 0)
      {
         final int lu = dis.read(bloc, 0, Math.min(reste, bloc.length));
         if (lu < 0)
         {
            throw new EOFException();
         }
         baos.write(bloc, 0, lu);
         reste -= lu;
      }
      data = baos.toByteArray();

      return data;
    }
    catch(Throwable e)
    {
      throw rethrow(e);
    }
   }

   /**
    * Lit les données jusqu'au délimiteur.
    * @return byte[] : données lues.
    */
   private byte[] readUntilDelimiter(final boolean isDebug)
   {
    try
    {
      int octet_cible = '\0';
      int etat_delimiter = 0;
      boolean trouve = false;
      byte[] tmpBuffer = null;
      ByteArrayOutputStream baos = null;
      byte[] tmpData;

      try
      {
         InputStream is_data = getInputStream();
         if (is_data == null)
         {
            throw new SocketException(MessageBundles.getFormattedMessage(messageKeys[0],new String[0]));
         }

         // In mode 0 a fresh BufferedInputStream wraps the stream on each call; otherwise the
         // wrapper is stored in inputStream, so bytes buffered past a delimiter remain for the
         // next read.
         BufferedInputStream bis_data = isDebug ? new BufferedInputStream(is_data)
               : is_data instanceof BufferedInputStream ? ((BufferedInputStream) is_data)
                     : (BufferedInputStream) (inputStream = new BufferedInputStream(is_data));

         baos = new ByteArrayOutputStream();

         final byte[] dataBuffer = new byte[4096];

         // octets du délimiteur
         byte[] delimiterBytes = NumberParser.stringToBytes(delimiter);

         int taille_couper = delimiterBytes.length;
         // etat_delimiter counts how many delimiter bytes have matched in a row, and octet_cible
         // is the next byte expected.
         octet_cible = delimiterBytes[0];
         final int taille_buffer = dataBuffer.length;
         // on marque la position courante du flux
         bis_data.mark(taille_buffer);
         // on lit les données du buffer dans un tableau de types bytes
         for (int lu = 0; (lu = bis_data.read(dataBuffer, 0, taille_buffer)) >= 0;)
         {
            int i = 0;
            for (; i < lu; i++)
            {
               if (dataBuffer[i] == octet_cible)
               {
                  etat_delimiter++;
                  // The full delimiter has matched, ending at index i of this chunk.
                  if (etat_delimiter >= taille_couper)
                  {
                     // If bytes follow the delimiter in this chunk, the stream is rewound to the
                     // mark taken before the read and skipped just past the delimiter; the mark
                     // limit equals the maximum read size, so reset stays valid.
                     if (i < (lu - 1))
                     {
                        // In mode 0 the chunk text is reported through WDErreurManager before
                        // rewinding.
                        if (isDebug)
                        {
                           tmpBuffer = new byte[lu];
                           System.arraycopy(dataBuffer, 0, tmpBuffer, 0, lu);
                           WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messageKeys[4],
                                                                                       NumberParser.decodeBytes(tmpBuffer, null)));
                        }
                        // on replace le flux juste après le délimiteur
                        bis_data.reset();
                        bis_data.skip(i + 1);
                     }
                     trouve = true;
                     break;
                  }
                  octet_cible = delimiterBytes[etat_delimiter];
               }
               else
               {
                  // A mismatch after a partial match: any partial delimiter carried from the
                  // previous chunk is written back as data, then matching restarts from the first
                  // delimiter byte.
                  if (etat_delimiter > 0)
                  {
                     if (tmpBuffer != null)
                     {
                        baos.write(tmpBuffer);
                        tmpBuffer = null;
                     }
                     
                     octet_cible = delimiterBytes[0];
                     etat_delimiter = 0;
                     // l'octet courant peut commencer un nouveau délimiteur
                     if (dataBuffer[i] == octet_cible)
                     {
                        etat_delimiter = 1;
                        octet_cible = delimiterBytes[1];
                     }
                  }
               }
            }
            
            // The mark moves to the start of the next chunk so a later rewind covers only that
            // chunk.
            bis_data.mark(taille_buffer);

            if (trouve)
            {
               // Writes the data before the delimiter. With a two-byte delimiter ending at i=3 in
               // a four-byte chunk, etat_delimiter is 2 and 3-2+1=2 bytes are kept. When the
               // delimiter began in the previous chunk the value is negative and Math.max gives 0.
               baos.write(dataBuffer, 0, Math.max(0, i - etat_delimiter + 1));
               break;
            }
            
            if(etat_delimiter > 0)
            {
               // on garde le début de délimiteur lu en fin de buffer
               tmpBuffer = new byte[etat_delimiter];
               System.arraycopy(delimiterBytes, 0, tmpBuffer, 0, etat_delimiter);
            }
            // The held-back partial delimiter is left out here; for example lu=4096 with one byte
            // matched writes 4095 bytes.
            baos.write(dataBuffer, 0,  Math.max(0, lu - etat_delimiter));
         }

         // Reached after a delimiter or after read returns -1; in the second case whatever was
         // collected is returned.
         tmpData = baos.toByteArray();
      }
      catch(Throwable e)
      {
         if (baos != null)
         {
            baos.close();
         }
         throw e;
      }
      baos.close();
      return tmpData;
    }
    catch(Throwable e)
    {
      throw rethrow(e);
    }
   }

   private byte[] readChunk()
   {
    try
    {
      final InputStream is = getInputStream();
      if(is == null)
      {
         throw new SocketException(MessageBundles.getFormattedMessage(messageKeys[0],new String[0]));
      }
      final byte[] g_buffer = new byte[4096];
      // One read of up to 4096 bytes: a short read is copied into an exact-size array, a full read
      // returns the buffer itself, and end of stream returns null.
      final int lu = is.read(g_buffer, 0, g_buffer.length);
      if (lu >= 0)
      {
         if (lu < g_buffer.length)
         {
            byte[] ret = new byte[lu];
            System.arraycopy(g_buffer, 0, ret, 0, lu);
            return ret;
         }
         return g_buffer;
      }
      return null;
    }
    catch(Throwable e)
    {
      throw rethrow(e);
    }
   }

   /**
    * Ecriture de données sur un flux externe suivant le mode courant.
    * @param p_buffer : données à écrire.
    */
   public final void write(byte[] p_buffer) throws IOException
   {
    try
    {
      if (isOpen() == false)
      {
         throw new SocketException(MessageBundles.getFormattedMessage(messageKeys[0],new String[0]));
      }

      final OutputStream os = getOutputStream();
      if(os == null)
      {
         throw new SocketException(MessageBundles.getFormattedMessage(messageKeys[0],new String[0]));
      }
      
      switch (mode)
      {
         // Modes 0 and 2 write the data followed by the delimiter bytes.
         case 0:
         case 2:
            os.write(p_buffer);
            os.write(NumberParser.stringToBytes(delimiter));
            break;
         // Mode 1 has no break: after the decimal length and the messageKeys[1] suffix it falls
         // into mode 3 to write the data. Example: 5 bytes give the text 5, the suffix, then the 5
         // bytes.
         case 1:
            // envoi de la taille avant les données
            os.write(NumberParser.stringToBytes(String.valueOf(p_buffer.length)+messageKeys[1]));
         case 3:
            os.write(p_buffer);
            break;
         default:
            throw new SocketException(messageKeys[2]);
      }
      // Flushed after each write so no framed data stays buffered in the stream.
      os.flush();
    }
    catch(Throwable e)
    {
      throw rethrow(e);
    }
   }

   public synchronized void close() throws IOException
   {
      // Each stream is closed separately and its IOException is ignored, so a failure on the input
      // still lets the output close; both fields end up null.
      if (inputStream != null)
      {
         try
         {
            inputStream.close();
         }
         catch (IOException ignoredException)
         {
         }
         inputStream = null;
      }
      if (outputStream != null)
      {
         try
         {
            outputStream.close();
         }
         catch (IOException ignoredException)
         {
         }
         outputStream = null;
      }
   }

   /**
    * Lecture de données sur un flux externe suivant le mode courant.
    * @return données lues ou null si rien.
    */
   public final byte[] read(int msTimeout) throws IOException
   {
    try
    {
      // The timeout is applied before the open check, and modes 0 and 2 differ only in the isDebug
      // flag.
      setTimeout(msTimeout);

      if (isOpen() == false)
      {
         throw new SocketException(MessageBundles.getFormattedMessage(messageKeys[0],new String[0]));
      }

      switch (mode)
      {
         case 0:
            return readUntilDelimiter(true);
         case 2:
            return readUntilDelimiter(false);
         case 3:
            return readChunk();
         case 1:
            return readLengthPrefixed();
         default:
            throw new SocketException(messageKeys[2]);
      }
    }
    catch(Throwable f)
    {
      throw rethrow(f);
    }
   }

   /**
    * Relance une exception sans avoir à la déclarer.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged;
      // the RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
