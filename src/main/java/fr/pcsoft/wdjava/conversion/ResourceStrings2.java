/*
 * Extends ExecutionPaths and adds a private two-entry string table, built at class load by its own
 * cyclic XOR helpers, and no public members.
 */
package fr.pcsoft.wdjava.conversion;

public class ResourceStrings2 extends ExecutionPaths {
  private static final String[] strings = { decode(toChars("")), decode(toChars("")) };

  private static String decode(char[] p_tstring) {
    for (int i = 0, n = p_tstring.length; n > i; i++)
      p_tstring[i] ^= ":A6&%".charAt(i % 5);
    return new String(p_tstring).intern();
  }

  private static char[] toChars(String p_string) {
    char[] _tchars = p_string.toCharArray();
    if (_tchars.length == 1) {
      _tchars[0] ^= '%';
    }
    return _tchars;
  }
}
