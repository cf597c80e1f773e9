/*
 * Converts between charset names, numeric codes and Java locales, using a string table that is
 * built once when the class loads and only read afterwards. codePageOf compares a name, ignoring
 * case, with fixed table entries and returns the matching number. charsetName turns such a number
 * back into the same entry, sends 255 to the project singleton's charset, and sends any other
 * number to the JVM default charset. codePageForLocale works in two stages: it maps a Locale to an
 * intermediate language number, then translates that number into a code from 0 to 50. remapIndex
 * is a separate integer-to-integer table that uses no shared state.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.Constants;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Holds no instance state, and every member is static, so callers use it through the class name.
 * Class initialization runs the strings initializer, which calls toCharBuffer and xorDecode before
 * any public method can run. Those two helpers touch only their argument and constant keys, so
 * they work while the table is still half built. No method writes to the table, so after
 * initialization every caller sees the same fixed contents.
 */
public final class CodePageTable implements Constants {
   /**
    * Lookup table addressed purely by position. Each literal passes through toCharBuffer and then
    * xorDecode, and the resulting interned String is stored in the same slot. The methods below
    * reach entries only by fixed numeric positions (357, the 1034 to 1075 block, 1076 to 1090 and
    * 1330). Inserting, deleting or reordering any literal therefore shifts every later index and
    * silently changes what those methods match. Replace entries in place. Because both steps are
    * XORs, applying the same pair of steps to the wanted text gives the literal to store.
    */
   private static final String[] strings = new String[] {
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")),
      xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer("")), xorDecode(toCharBuffer(""))
   };
   private static String[][] encodingAliases;
   private static String[][] encodingAliasesExtra;

   /**
    * Compares the name, ignoring case, with table entries 1076 to 1090 in a fixed order, and the
    * first match wins. If two of those entries compared equal ignoring case, the one tested later
    * could never be returned. A name that matches none of them yields 127. The first comparison is
    * called on name itself, so a null argument throws NullPointerException instead of reaching the
    * 127 fallback. Every result except 127 has a case in charsetName that returns the very entry
    * matched here.
    */
   public static final int codePageOf(String name) {
      // Order of these tests matters only when entries overlap ignoring case. Otherwise each entry
      // maps to exactly one number, and the same number leads charsetName back to the same entry.
      if (name.equalsIgnoreCase(strings[1088])) {
         return 0;
      } else if (name.equalsIgnoreCase(strings[1081])) {
         return 178;
      } else if (name.equalsIgnoreCase(strings[1076])) {
         return 186;
      } else if (name.equalsIgnoreCase(strings[1090])) {
         return 134;
      } else if (name.equalsIgnoreCase(strings[1086])) {
         return 136;
      } else if (name.equalsIgnoreCase(strings[1089])) {
         return 129;
      } else if (name.equalsIgnoreCase(strings[1079])) {
         return 238;
      } else if (name.equalsIgnoreCase(strings[1085])) {
         return 161;
      } else if (name.equalsIgnoreCase(strings[1078])) {
         return 177;
      } else if (name.equalsIgnoreCase(strings[1082])) {
         return 128;
      } else if (name.equalsIgnoreCase(strings[1080])) {
         // 65001 is the only result here above 255; every other code this method returns,
         // including the 127 fallback, fits in 0 to 255. Callers that store the code in a narrower
         // type must allow for this value.
         return 65001;
      } else if (name.equalsIgnoreCase(strings[1084])) {
         return 204;
      } else if (name.equalsIgnoreCase(strings[1087])) {
         return 222;
      } else if (name.equalsIgnoreCase(strings[1077])) {
         return 162;
      } else {
         // Folds the last test and the no-match fallback into one expression: entry 1083 gives
         // 163, and anything else gives 127. charsetName has no case for 127, so passing that
         // result on yields Charset.defaultCharset().name(). An unrecognised name therefore comes
         // back as the JVM default charset rather than as itself.
         return (name.equalsIgnoreCase(strings[1083]) ? 163 : 127);
      }
   }

   // First maps the locale to an intermediate language number, then translates that number into the returned code.
   public static int codePageForLocale(Locale locale) {
      // Exactly one branch of the chain below assigns this before the switch reads it, so the
      // compiler's definite-assignment check holds. The value -1 marks a locale that no branch
      // recognised.
      int language;
      // Locale.equals compares language, country, variant, script and extensions, so these three
      // tests match only the exact constants. For example, a French locale with a different
      // country is not equal to Locale.FRENCH, Locale.FRANCE or Locale.CANADA_FRENCH. It moves on
      // to the tests below, where only a getLanguage() comparison can still catch it. A null
      // locale throws NullPointerException here, because equals is called on it.
      if (locale.equals(Locale.FRENCH) || locale.equals(Locale.FRANCE) || locale.equals(Locale.CANADA_FRENCH)) {
         language = 12;
      } else if (locale.equals(Locale.US) || locale.equals(Locale.UK) || locale.equals(Locale.ENGLISH) || locale.getVariant().equals(strings[357])) {
         language = 9;
      } else if (locale.getLanguage().equals(strings[1061])) {
         language = 10;
      } else if (locale.equals(Locale.GERMAN) || locale.equals(Locale.GERMANY)) {
         language = 7;
      } else if (locale.equals(Locale.ITALIAN) || locale.equals(Locale.ITALY)) {
         language = 16;
      } else if (locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN)) {
         language = 17;
      } else if (locale.getLanguage().equals(strings[1051])) {
         language = 22;
      } else if (locale.equals(Locale.TRADITIONAL_CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE) || locale.equals(Locale.CHINESE) || locale.equals(Locale.CHINA)) {
         language = 4;
      } else if (locale.getLanguage().equals(strings[1073])) {
         language = 1;
      } else if (locale.getLanguage().equals(strings[1036])) {
         language = 2;
      } else if (locale.equals(Locale.KOREAN) || locale.equals(Locale.KOREA)) {
         language = 18;
      } else if (locale.getLanguage().equals(strings[1042]) || locale.getLanguage().equals(strings[1039])) {
         language = 26;
      } else if (locale.getLanguage().equals(strings[1068])) {
         language = 6;
      } else if (locale.getLanguage().equals(strings[1070])) {
         language = 37;
      } else if (locale.getLanguage().equals(strings[1074])) {
         language = 11;
      } else if (locale.getLanguage().equals(strings[1047])) {
         language = 8;
      } else if (locale.getLanguage().equals(strings[1034])) {
         language = 13;
      } else if (locale.getLanguage().equals(strings[1071])) {
         language = 14;
      } else if (locale.getLanguage().equals(strings[1058])) {
         language = 15;
      } else if (locale.getLanguage().equals(strings[1043])) {
         language = 38;
      } else if (locale.getLanguage().equals(strings[1059])) {
         language = 39;
      } else if (locale.getLanguage().equals(strings[1046])) {
         language = 19;
      } else if (locale.getLanguage().equals(strings[1049])) {
         language = 20;
      } else if (locale.getLanguage().equals(strings[1069])) {
         language = 21;
      } else if (locale.getLanguage().equals(strings[1075])) {
         language = 24;
      } else if (locale.getLanguage().equals(strings[1066])) {
         language = 25;
      } else if (locale.getLanguage().equals(strings[1062])) {
         language = 27;
      } else if (locale.getLanguage().equals(strings[1045])) {
         language = 36;
      } else if (locale.getLanguage().equals(strings[1065])) {
         language = 29;
      } else if (locale.getLanguage().equals(strings[1037])) {
         language = 5;
      } else if (locale.getLanguage().equals(strings[1052])) {
         language = 30;
      } else if (locale.getLanguage().equals(strings[1055])) {
         language = 31;
      } else if (locale.getLanguage().equals(strings[1064])) {
         language = 42;
      } else if (locale.getLanguage().equals(strings[1063])) {
         language = 35;
      } else if (locale.getLanguage().equals(strings[1054])) {
         language = 47;
      } else if (locale.getLanguage().equals(strings[1040])) {
         language = 54;
      } else if (locale.getLanguage().equals(strings[1050])) {
         language = 69;
      } else if (locale.getLanguage().equals(strings[1056])) {
         language = 3;
      } else if (locale.getLanguage().equals(strings[1053])) {
         language = 33;
      } else if (locale.getLanguage().equals(strings[1060])) {
         language = 70;
      } else if (locale.getLanguage().equals(strings[1073])) {
         language = 89;
      } else if (locale.getLanguage().equals(strings[1041])) {
         language = 57;
      } else if (locale.getLanguage().equals(strings[1044])) {
         language = 28;
      } else if (locale.getLanguage().equals(strings[1330])) {
         language = 34;
      } else if (locale.getLanguage().equals(strings[1067])) {
         language = 43;
      } else if (locale.getLanguage().equals(strings[1072])) {
         language = 55;
      } else if (locale.getLanguage().equals(strings[1048])) {
         language = 67;
      } else {
         // No branch matched. -1 has no case at any level of the switches below, so it reaches the
         // innermost default and the method returns 0.
         language = -1;
      }

      // Second stage. The switches are nested through their default labels, so a value is tried
      // against each level in turn until one has a case. Locale.GERMANY sets 7 and the first level
      // returns 1. Locale.JAPAN sets 17 and returns 31. A language of 36 misses the first three
      // levels and the fourth returns 38. Language numbers assigned above with no case at any
      // level, such as 28, 34, 43, 55 and 67, return 0, the same as an unrecognised locale.
      switch(language) {
      case 1:
         return 19;
      case 2:
         return 21;
      case 3:
         return 45;
      case 4:
         return 23;
      case 5:
         return 18;
      case 6:
         return 6;
      case 7:
         return 1;
      case 8:
         return 27;
      case 9:
         return 3;
      case 10:
         return 7;
      case 11:
         return 8;
      case 12:
         return 5;
      case 13:
         return 28;
      case 14:
         return 29;
      case 15:
         return 10;
      case 16:
         return 11;
      case 17:
         return 31;
      case 18:
         return 24;
      case 19:
         return 12;
      case 20:
         return 13;
      case 21:
         return 34;
      case 22:
         return 14;
      // Everything not listed in the first level (1 to 22) continues here, then to the deeper
      // levels. The levels are not in numeric order: 33 is only matched at the innermost level,
      // after 69 and 70 have been tried.
      default:
         switch(language) {
         case 24:
            return 35;
         case 25:
            return 16;
         case 26:
            return 25;
         case 27:
            return 37;
         default:
            switch(language) {
            case 29:
               return 17;
            case 30:
               return 39;
            case 31:
               return 40;
            default:
               switch(language) {
               case 35:
                  return 44;
               case 36:
                  return 38;
               case 37:
                  return 26;
               case 38:
                  return 32;
               case 39:
                  return 33;
               default:
                  switch(language) {
                  case 69:
                     return 43;
                  case 70:
                     return 48;
                  default:
                     switch(language) {
                     case 33:
                        return 46;
                     case 42:
                        return 41;
                     case 47:
                        return 47;
                     case 54:
                        return 42;
                     case 57:
                        return 50;
                     case 89:
                        return 49;
                     // Reached by -1 and by every language number that has no case at any level
                     // above, so 0 is the result for both kinds of input.
                     default:
                        return 0;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Inverse of codePageOf for the fifteen codes it can return other than 127. Each case below
    * returns the same table entry that codePageOf compares against for that number. There are two
    * extra behaviours. 255 is answered from the project settings instead of the table. Every other
    * number, including 127, negatives and anything unlisted, gives the JVM default charset name.
    * An unknown code thus maps to a real charset name and never to an error.
    */
   public static final String charsetName(int codePage) {
      // When adding a code, keep its entry identical to the one codePageOf tests for that number.
      // Otherwise the name-to-code-to-name round trip breaks for that pair.
      switch(codePage) {
      case 0:
         return strings[1088];
      case 128:
         return strings[1082];
      case 129:
         return strings[1089];
      case 134:
         return strings[1090];
      case 136:
         return strings[1086];
      case 161:
         return strings[1085];
      case 162:
         return strings[1077];
      case 163:
         return strings[1083];
      case 177:
         return strings[1078];
      case 178:
         return strings[1081];
      case 186:
         return strings[1076];
      case 204:
         return strings[1084];
      case 222:
         return strings[1087];
      case 238:
         return strings[1079];
      // 255 is the only case resolved at call time rather than from the table. It reads the
      // charset of the object returned by WDProjet.getInstance(), so the answer follows whatever
      // that object holds when the call is made. codePageOf never returns 255, so a number
      // obtained from a name never reaches this branch.
      case 255:
         return WDProjet.getInstance().getCharset();
      case 65001:
         return strings[1080];
      // Charset.defaultCharset() is the JVM's default charset, fixed when the JVM starts from the
      // platform settings. The name returned for unknown codes can therefore differ from one
      // machine or launch configuration to another.
      default:
         return Charset.defaultCharset().name();
      }
   }

   // Decodes an obfuscated string with a repeating five-value XOR key.
   private static String xorDecode(char[] chars) {
      // Rewrites the passed array in place and then builds the result from it, so the caller's
      // array is changed. This is harmless here, because toCharBuffer hands over a new array from
      // String.toCharArray that nothing else references.
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         int c = chars[i];
         int key;
         // The key depends only on the position modulo 5. Positions 0, 5 and 10 use 123, positions
         // 1, 6 and 11 use 27, and so on, up to 55 for positions 4, 9 and 14. For example, a char
         // of value 65 at position 2 is XORed with 104 and becomes 41. Because XOR undoes itself,
         // running the same loop over the output restores the input.
         switch(i % 5) {
         case 0:
            key = 123;
            break;
         case 1:
            key = 27;
            break;
         case 2:
            key = 104;
            break;
         case 3:
            key = 52;
            break;
         default:
            key = 55;
         }

         // The key is below 128 and a char is 16 bits wide, so the XOR result still fits in a char
         // and the cast back loses nothing.
         c ^= key;
         chars[i] = (char)c;
      }

      // intern() returns the JVM string pool's canonical instance, so equal table entries, and
      // equal string literals anywhere in the program, share one object. The lookups in this class
      // use equals and equalsIgnoreCase, not identity, so they do not depend on that sharing.
      return (new String(chars)).intern();
   }

   /**
    * Pure integer table with no use of the strings table or any state. Inputs 10 to 18 map to
    * themselves, and 19 to 30 map to 201 to 212 (index plus 182, so 25 gives 207). Inputs 31 to 61
    * map to index minus 12 (45 gives 33), 65 gives 50, and 2 to 9 are permuted among 1 to 4 and 6
    * to 9. Every other input returns 5, and no explicit case yields 5, so a result of 5 always
    * means the fallback was taken.
    */
   public static int remapIndex(int index) {
      // The outer switch covers 2 to 31, and every other value drops through its default into the
      // inner switch, which covers 32 to 65.
      switch(index) {
      case 2:
         return 3;
      case 3:
         return 1;
      case 4:
         return 2;
      case 5:
         return 4;
      case 6:
         return 9;
      case 7:
         return 6;
      case 8:
         return 7;
      case 9:
         return 8;
      // Identity mappings still need explicit cases: removing one would send that input to the
      // inner default and make it return 5 instead of itself.
      case 10:
         return 10;
      case 11:
         return 11;
      case 12:
         return 12;
      case 13:
         return 13;
      case 14:
         return 14;
      case 15:
         return 15;
      case 16:
         return 16;
      case 17:
         return 17;
      case 18:
         return 18;
      // The only block mapped upward; its results, 201 to 212, are the only ones above 50. Code
      // that sizes arrays from these results must allow for them.
      case 19:
         return 201;
      case 20:
         return 202;
      case 21:
         return 203;
      case 22:
         return 204;
      case 23:
         return 205;
      case 24:
         return 206;
      case 25:
         return 207;
      case 26:
         return 208;
      case 27:
         return 209;
      case 28:
         return 210;
      case 29:
         return 211;
      case 30:
         return 212;
      // From 31 the results resume at 19, continuing upward from the 10 to 18 identity block, each
      // being index minus 12. This is the last case of the outer switch, and 32 onward is handled
      // by the inner one.
      case 31:
         return 19;
      // Values outside 2 to 31 land here, including 0, 1 and negatives. Those three kinds have no
      // case in either switch and end at the inner default.
      default:
         switch(index) {
         case 32:
            return 20;
         case 33:
            return 21;
         case 34:
            return 22;
         case 35:
            return 23;
         case 36:
            return 24;
         case 37:
            return 25;
         case 38:
            return 26;
         case 39:
            return 27;
         case 40:
            return 28;
         case 41:
            return 29;
         case 42:
            return 30;
         case 43:
            return 31;
         case 44:
            return 32;
         case 45:
            return 33;
         case 46:
            return 34;
         case 47:
            return 35;
         case 48:
            return 36;
         case 49:
            return 37;
         case 50:
            return 38;
         case 51:
            return 39;
         case 52:
            return 40;
         case 53:
            return 41;
         case 54:
            return 42;
         case 55:
            return 43;
         case 56:
            return 44;
         case 57:
            return 45;
         case 58:
            return 46;
         case 59:
            return 47;
         case 60:
            return 48;
         case 61:
            return 49;
         case 62:
         case 63:
         case 64:
         // 62, 63 and 64 share the default label, so they give the same 5 as any unknown input.
         // The case for 65 placed after default is still matched, because switch labels are chosen
         // by value, not by their position in the block.
         default:
            return 5;
         // 65 is the only input above 61 with its own result, and it continues the minus-12 block
         // only in the sense that 50 follows 49; it does not follow the index minus 12 rule.
         case 65:
            return 50;
         }
      }
   }

   /**
    * Returns a new array copied from the literal, which xorDecode then rewrites in place. An array
    * whose length is not exactly 1 is returned with its values untouched.
    */
   private static char[] toCharBuffer(String s) {
      char[] chars = s.toCharArray();
      // A single character is XORed with 55 here and then with 123 by xorDecode, since it sits at
      // position 0. The net change for one-character entries is therefore XOR with 76 (55 ^ 123),
      // while longer entries get only xorDecode's cycling key.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 55);
      }

      return chars;
   }
}
