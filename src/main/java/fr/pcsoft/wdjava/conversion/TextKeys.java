/*
 * Fills the five-entry static table tk at class load. Each literal passes through prepare, then
 * decode, which XORs every char with a key picked by its position.
 */
package fr.pcsoft.wdjava.conversion;

public class TextKeys
{
  private static final String[] tk = new String[]
  {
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
      // The key depends on i % 5. For example, position 7 uses 70.
      switch (i % 5)
      {
        case 0:
          key = 12;
          break;
        case 1:
          key = 109;
          break;
        case 2:
          key = 70;
          break;
        case 3:
          key = 100;
          break;
        default:
          key = 80;
          break;
      }
      chars[i] = (char) (c ^ key);
    }
    return new String(chars).intern();
  }

  private static char[] prepare(String s)
  {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
    {
      // A lone char is XORed with 0x50 (80) here and with 12 in decode, a net mask of 80 ^ 12 =
      // 92.
      chars[0] ^= 0x50;
    }
    return chars;
  }
}
