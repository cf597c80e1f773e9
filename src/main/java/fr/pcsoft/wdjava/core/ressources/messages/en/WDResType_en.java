/*
 * Supplies a fixed table of key/message pairs to Java's resource bundle lookup for the English
 * locale. Each stored string goes through toChars and then decrypt while the static initializer
 * builds entries, so all decoding happens once, when the class is initialised, before getContents
 * can run. Some message cells hold a plain literal and skip both steps. getContents only hands
 * back the finished table, and ListResourceBundle builds its key lookup from it.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

/**
 * Resource bundle of messages.<br>
 * This file concerns English.
 */
public class WDResType_en extends ListResourceBundle {
   /**
    * List of the resources of this bundle.
    * @return List of resources.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy, so any caller that writes into
      // a row changes what this bundle serves; ListResourceBundle rejects a null key or value with
      // a NullPointerException when it loads the table.
      return entries;
   }

   /**
    * Key/message pairs, stored encoded and decoded when the class is loaded.
    */
   static final Object[][] entries = {{decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), ""}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), ""},
         {decrypt(toChars("")), ""}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))}, {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))}, {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")),
         decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), decrypt(toChars(""))},
         {decrypt(toChars("")), ""}};

   /**
    * Turns a stored char array back into text by XOR-ing each char with a five-char repeating
    * mask; because XOR is its own inverse, running the same mask over the output again gives back
    * the input, which is how stored values in the table are produced to match.
    */
   private static String decrypt(char[] value) {
      // The length is read once up front; the loop never changes the array's size, so caching it
      // is exact.
      final int length = value.length;
      // r is the same array as value, not a copy, so the caller's array is overwritten in place;
      // this is harmless here because each array comes fresh from toChars and is used once.
      char[] r = value;
      int i;
      // The mask is rebuilt on every call; its order matters, since position i of the input always
      // pairs with mask[i % 5].
      char[] mask = { '8', '}', 'A', '^', 0x1C };
      // Walks every char from index 0 up to length minus one, so an input of any length is fully
      // covered by the repeating mask.
      for (i = 0; length > i; i++) {
         // The index wraps every five chars: for i = 7, 7 % 5 = 2, so that char is XOR-ed with
         // mask[2], 'A', and index 5 reuses mask[0], '8'; the cast back to char is needed because
         // the XOR is computed as an int.
         r[i] = (char) (r[i] ^ mask[i % 5]);
      }
      // Interning makes equal decoded strings share one pooled instance, so repeated keys or
      // messages in the table do not each keep their own copy.
      return new String(r).intern();
   }

   /**
    * Prepares a stored literal for decrypt, adding one extra XOR step that applies only to
    * one-char strings.
    */
   private static char[] toChars(String s) {
      // toCharArray gives a new array each time, so the in-place writes made later by decrypt
      // never reach the string literal itself.
      char[] r = s.toCharArray();
      // Only a string of exactly one char is changed here; longer strings pass through untouched
      // and rely on decrypt alone.
      if (r.length == 1) {
         // For a one-char input the char is XOR-ed with 0x1C here and then with mask[0], '8', in
         // decrypt, so its net change is both values applied in turn, unlike position 0 of a
         // longer string, which sees only '8'.
         r[0] ^= 0x1C;
      }
      // The same array is returned and then modified by decrypt, so it must not be shared with any
      // other caller.
      return r;
   }
}
