/*
 * Builds a fixed table of 24 strings once, at class load. Each literal goes through prepare and
 * then decode, and the static array tk keeps the results. The two private helpers are called only
 * by that initializer.
 */
package fr.pcsoft.wdjava.conversion;

public class DataKeys
{
   private static final String[] tk = new String[]
   {
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare("")),
     decode(prepare(""))
   };

   // Déchiffre une chaîne masquée par XOR
   private static String decode(char[] chars)
   {
     int length = chars.length;
     for (int i = 0; length > i; i++)
     {
       char c = chars[i];
       int key;
       // The key cycles with the position. For example, index 7 gives 7 % 5 = 2, so key 89, and
       // positions 4, 9 and 14 take the default 50.
       switch (i % 5)
       {
         case 0:
           key = 15;
           break;
         case 1:
           key = 10;
           break;
         case 2:
           key = 89;
           break;
         case 3:
           key = 40;
           break;
         default:
           key = 50;
           break;
       }
       chars[i] = (char) (c ^ key);
     }
     // Interning makes equal results share one pooled String instance.
     return new String(chars).intern();
   }

   private static char[] prepare(String s)
   {
     char[] chars = s.toCharArray();
     // Only a one-character input is changed. Its char is XORed with 0x32 (50), the same value as
     // decode's default key. Combined with decode's position-0 key 15, the net mask is 50 ^ 15 =
     // 61.
     if (chars.length == 1)
     {
       chars[0] ^= 0x32;
     }
     return chars;
   }
}
