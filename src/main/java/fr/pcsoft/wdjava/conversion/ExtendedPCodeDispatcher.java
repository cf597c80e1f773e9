package fr.pcsoft.wdjava.conversion;

public class ExtendedPCodeDispatcher extends PCodeDispatcher {

   /**
    * Liste des messages internes utiliss par la classe {@link ExtendedPCodeDispatcher}.
    */
   private final static String extraMessageKeys[] = { decode(toChars("")),
                                                      decode(toChars("")),
                                                      decode(toChars("")) };

   /**
    * Décode une chaine de caractères à partir d'un tableau de <code>char</code>
    * @param p_arrayChar Tableau de caractères.
    */
   private static String decode(char[] p_arrayChar)
   {
      int taille = p_arrayChar.length;
      for (int i = 0; taille > i; i++)
      {
         char key;
         switch (i % 5)
         {
            case 0:
               key = 28;
               break;
            case 1:
               key = 89;
               break;
            case 2:
               key = 114;
               break;
            case 3:
               key = 65;
               break;
            default:
               key = 98;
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
      if (chars.length == 1)
      {
         chars[0] ^= 0x62;
      }
      return chars;
   }
   
}
