package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.util.StringTruncator;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Objet effectuant un cryptage selon l'algorithme PBE.
 *
 */
public final class PbeCrypto {
   private static final String password;   

   private static String unscramble(char[] data) {
     for (int i=0,l=data.length;i<l;i++) {
       int key=52;
       switch (i%5) {
         case 0: key=95;break;
         case 1: key=90;break;
         case 2: key=15;break;
         case 3: key=96;break;
       }
       data[i]=(char)(data[i]^key);
     }
     return new String(data).intern();
   }
   
  private static char[] prepareChars(String text) {
     final char[] result = text.toCharArray();
     if (result.length == 1) {
        result[0] ^= ((char) 0x34);
     }
     return result;
  }
  static {
    password = unscramble(prepareChars(""));
  }
   private static final String[] messages = { 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")), 
      unscramble(prepareChars("")) };

   /**
    * Je cryptage via l'algorithme PBE du texte passé en paramètre.
    * @param text byte[].
    * @return byte[] le texte crypté.
    */
   public static byte[] encrypt(final byte[] text) {

      // Et si je n'ai pas de données à crypter ?
      if (text.length == 0) {
         // Je retourne la données telle qu'elle.
         return text;
      }

      final PbeSecret secret = new PbeSecret(password);
      try {

         // Je crée une Butée PBE via les données du secret.
         final PBEKeySpec keySpec = new PBEKeySpec(secret.password.toCharArray(), PbeSecret.salt, 19);

         // Je crée une clef secrète.
         final SecretKey pbeKey = SecretKeyFactory.getInstance(PbeSecret.algorithm).generateSecret(keySpec);

         // Je crée un Chiffrement.
         final Cipher cipher = Cipher.getInstance(pbeKey.getAlgorithm());
         // Je l'initialise avec en paramètre la clef.
         cipher.init(Cipher.ENCRYPT_MODE, pbeKey, new PBEParameterSpec(PbeSecret.salt, 19));

         // Je retourne en résultat la donnée transformée.
         return StringTruncator.encode(cipher.doFinal(text));
      } catch (final Exception e) {
         Log2.logError(messages[8], e);
         return new byte[0];
      }
   }

   /**
    * Je décrypte via PBE les données passées en paramètre.
    * @param text byte[].
    * @return byte[] le résultat du décryptage.
    */
   public static byte[] decrypt(final byte[] text) {
      // Et si je n'ai pas de données à crypter ?
      if (text.length == 0) {
         // Je retourne la données telle qu'elle.
         return text;
      }
      final PbeSecret secret = new PbeSecret(password);
      try {
         // Je crée une Butée PBE via les données du secret.
         final PBEKeySpec keySpec = new PBEKeySpec(secret.password.toCharArray(), PbeSecret.salt, 19);

         // Je crée la Clef PBE
         final SecretKey pbeKey = SecretKeyFactory.getInstance(PbeSecret.algorithm).generateSecret(keySpec);

         // Je décode les données avant de les déchiffrer.
         final byte[] data = StringTruncator.decode(text);

         // Je crée un Chiffrement.
         final Cipher cipher = Cipher.getInstance(pbeKey.getAlgorithm());
         // Je l'initialise avec en paramètre la clef.
         cipher.init(Cipher.DECRYPT_MODE, pbeKey, new PBEParameterSpec(PbeSecret.salt, 19));

         // Je retourne en résultat la donnée transformée.
         return cipher.doFinal(data);
      } catch (final Exception e) {
         Log2.logError(messages[2], e);
         return new byte[0];
      }
   }

}
