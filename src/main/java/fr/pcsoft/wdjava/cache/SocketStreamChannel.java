/*
 * Socket-backed channel. The inherited framing reads and writes through streams fetched lazily
 * from the socket and cached in the parent's fields, the timeout maps to the socket's SO_TIMEOUT,
 * and the channel counts as open while the socket reference is non-null. isReady and duplicate
 * always throw a SocketException, and close shuts the cached streams before the socket.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

public final class SocketStreamChannel extends AbstractStreamChannel
{
  /**
    * Liste des messages internes utilisés par la classe {@link SocketStreamChannel}.
    */
    private final static String messageKeys2[] = { decode(toChars("")),
                                                 decode(toChars(""))};
   
   /**
    * Décode une chaine de caractères à partir d'un tableau de <code>char</code>
    * @param p_arrayChar Tableau de caractères.
    */
   private static String decode(char[] p_arrayChar)
   {
      int taille = p_arrayChar.length;
      // This is the same position-based XOR as in the parent class, but with its own five keys.
      for (int i = 0; taille > i; i++)
      {
    	  char key = 2;
          switch (i % 5)
          {
              case 0:
                 key = 42;
                 break;
              case 1:
                 key = 67;
                 break;
              case 2:
                 key = 1;
                 break;
              case 3:
                 key = 89;
                 break;
              case 4:
            	  key = 123;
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
      if (chars.length == 1)
      {
         chars[0] ^= 0x7b;
      }
      return chars;
   }
   /**
    * A null socket makes isOpen false, and setTimeout and the stream getters then do nothing.
    */
   private Socket socket;

   @Override
   public final void reset()
   {
      // Clears the parent's streams and delimiter, then the socket, without closing any of them.
      super.reset();
      socket = null;
   }
    
   @Override
   public final void setTimeout(final int millisecondes)
   {
      try
      {
         // With no socket the timeout is ignored; for Socket.setSoTimeout a value of 0 means no
         // timeout, which readLengthPrefixed relies on for payloads.
         if (socket != null)
         {
            socket.setSoTimeout(millisecondes);
         }
      }
      catch(Throwable e)
      {
        throw rethrow(e);
      }
   }

   @Override
   public final synchronized void close()
   {
      try
      {
          // Streams are closed first, then the socket; an IOException from socket.close is passed
          // on unchecked through rethrow.
          super.close();
         if (socket != null)
         {
            socket.close();
         }
      }
      catch(Throwable e)
      {
        throw rethrow(e);
      }
   }

   @Override
   public final boolean isReady() throws SocketException
   {
      throw new SocketException(MessageBundles.getFormattedMessage(messageKeys2[0],new String[0]));
   }

   @Override
   public final SocketStreamChannel duplicate() throws SocketException
   {
      throw new SocketException(MessageBundles.getFormattedMessage(messageKeys2[0],new String[0]));
   }

   @Override
   public final boolean isOpen()
   {
      return socket != null;
   }

   @Override
   public final InputStream getInputStream()
   {
    try
    {
      // The cached field wins when it is set, and it may be the BufferedInputStream installed by
      // readUntilDelimiter rather than the raw socket stream.
      if (inputStream == null && socket != null)
      {
         inputStream = socket.getInputStream(); 
      }
    
      return inputStream;
    }
    catch(Throwable f)
    {
      throw rethrow(f);
    }
   }
   
   @Override
   public final OutputStream getOutputStream()
   {
    try
    {
      if (outputStream == null && socket != null)
      {
         outputStream = socket.getOutputStream(); 
      }
    
      return outputStream;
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
      throw (T) thrown;
   }
}
