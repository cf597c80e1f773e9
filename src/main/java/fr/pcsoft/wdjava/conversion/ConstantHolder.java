/*
 * Derives one private string constant once, when the class loads, by XOR-ing each character of a
 * literal with a key chosen by its position and interning the result.
 */
package fr.pcsoft.wdjava.conversion;

public class ConstantHolder {

  private static final String constant;

  static {
    char[] array = "".toCharArray();
    if (array.length == 1)
      array[0] ^= 58;
    constant = decodeString(array);
  }

  // Déchiffrement XOR avec une clé cyclique de 5 valeurs
  private static String decodeString(char[] array) {
    int l = array.length;
    for (int i = 0; l > i; i++) {
      int key;
      // Position i uses key i % 5, so index 6 takes 122.
      switch (i % 5) {
      case 0:
        key = 90;
        break;
      case 1:
        key = 122;
        break;
      case 2:
        key = 38;
        break;
      case 3:
        key = 11;
        break;
      default:
        key = 58;
      }
      array[i] ^= key;
    }
    return new String(array).intern();
  }
}
