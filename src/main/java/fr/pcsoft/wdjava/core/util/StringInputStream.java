package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.log.Log2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Extension de {@link DataInputStream} offrant un raccourci pour la lecture de chaînes de caractères
 * au format personnalisé.
 *
 * <p>Cette classe lit une chaîne encodée avec une longueur en premier, puis les octets, et un octet final ignoré.
 * Le décodage est effectué à l’aide d’un {@link NumberParser} avec une chaîne interne.
 *
 * <p><b>Spécification du format :</b></p>
 * <ul>
 *   <li>1er entier : taille des données (inclut l'octet final),</li>
 *   <li>données brutes ({@code taille - 1} octets),</li>
 *   <li>1 octet final, lu puis ignoré.</li>
 * </ul>
 */
public final class StringInputStream extends DataInputStream {
  /**
   * Constructeur qui encapsule le flux de base.
   *
   * @param paramInputStream le flux d’entrée à lire.
   */
  public StringInputStream(InputStream paramInputStream) {
    super(paramInputStream);
  }


  /** Chaînes internes encodées. */
  private static final String[] messages;

  static
  {
    messages = new String[]{
      decode(prepareChars("")),
      decode(prepareChars("")),
    };
  }

  /**
   * Méthode de décodage par XOR.
   *
   * <p>Chaque caractère est combiné avec une clé différente selon sa position modulo 5.</p>
   *
   * @param paramArrayOfChar tableau contenant les caractères encodés.
   * @return la chaîne de caractères décodée.
   */
  private static String decode(char[] paramArrayOfChar) {
    int i = 0;
    int j = paramArrayOfChar.length;
    while (j > i) {
      char c = paramArrayOfChar[i];
      int k;
      switch (i % 5) {
        case 0:
          k = 70;
          break;
        case 1:
          k = 32;
          break;
        case 2:
          k = 35;
          break;
        case 3:
          k = 83;
          break;
        default:
          k = 45;
      }
      paramArrayOfChar[i] = (char) (c ^ k);
      i++;
    }
    return new String(paramArrayOfChar).intern();
  }

  /**
   * Convertit une chaîne en tableau de caractères ; si elle a un seul caractère,
   * le premier est combiné par XOR avec 0x2D.
   *
   * @param paramString chaîne d’entrée.
   * @return tableau de caractères à décoder.
   */
  private static char[] prepareChars(String paramString) {
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length == 1) arrayOfChar[0] ^= 0x2D;
    return arrayOfChar;
  }

  /**
   * Lit une chaîne encodée depuis le flux.
   *
   * <p>Le format est lu comme suit :
   * <ol>
   *   <li>Un entier précisant la taille totale (avec l'octet final),</li>
   *   <li>{@code taille - 1} octets bruts,</li>
   *   <li>1 octet final ignoré.</li>
   * </ol>
   *
   * <p>Les octets lus sont ensuite décodés par {@link NumberParser#decodeBytes(byte[], String)} avec une chaîne interne.</p>
   *
   * @return la chaîne décodée ou {@code null} si aucune donnée n’est présente.
   * @throws IOException en cas d’erreur de lecture.
   */
  public final String readString() {
    try {
      int i = readInt();
      if (i <= 0) {
        Log2.logMessage(i == 0, messages[1]);
        return null;
      }
      if (i == 1) {
        try {
          read();
          return "";
        } catch (IOException e) {
          throw e;
        }
      }
      byte[] bytes = new byte[i - 1];
      readFully(bytes, 0, bytes.length);
      read();
      return NumberParser.decodeBytes(bytes, messages[0]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Relance l'exception telle quelle, sans la déclarer dans la signature. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
