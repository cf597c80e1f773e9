package fr.pcsoft.wdjava.crypto;

final class PbeSecret extends SecretBase {
   /**
    * L'algorithme de base à utiliser pour crypter.
    */
   static final String algorithm;
   /**
    * Le sel à utiliser pour crypter.
    */
   static final byte[] salt;

   static {
      final char[] result = "".toCharArray();
      if (result.length == 1) {
         result[0] ^= ((char) 0x1d);
      }
      algorithm = unscramble(result);
      salt = new byte[] {};
   }

   
  static private String unscramble(char[] data) {
    for (int i=0,l=data.length;i<l;i++) {
      int key=29;
      switch (i%5) {
        case 0: key=28;break;
        case 1: key=77;break;
        case 2: key=76;break;
        case 3: key=19;break;
      }
      data[i]=(char)(data[i]^key);
    }
    return new String(data).intern();
  }
   
   /**
    * Le mot de passe.
    */
   final String password;

   /**
    * Constructeur.
    * @param password String, le mot de passe.
    */
   PbeSecret(final String password) {
      this.password = password;
   }

}
