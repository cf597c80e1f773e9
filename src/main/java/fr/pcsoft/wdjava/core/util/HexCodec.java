/*
 * Converts between bytes and hexadecimal text. toHexString formats each byte in turn through a
 * format string from STRINGS. fromHexString reads pairs of hex digits into groups of 1, 2 or 4
 * bytes and writes each group in input order or in reversed order. The texts in STRINGS are built
 * by unmaskChars and xorChars when the class loads, so they are ready before either method runs.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

import java.io.ByteArrayOutputStream;

public final class HexCodec {

    private static final String[] STRINGS = {
            xorChars(unmaskChars("")),
            xorChars(unmaskChars("")),
            xorChars(unmaskChars("")),
            xorChars(unmaskChars("")),
            xorChars(unmaskChars("")),
            xorChars(unmaskChars("")),
            xorChars(unmaskChars(""))};

    /**
     * Lowercase digits indexed by nibble value, 0 to 15.
     */
    public static final char[] HEX_DIGITS = new char[] {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    public static final String toHexString(byte[] bytes) {
        int i = bytes.length;
        StringBuilder stringBuilder = new StringBuilder(i * 2);
        for (int index = 0; index < i; index++) {
            // Masking with 255 turns the signed byte into 0 to 255, so byte -1 is formatted as 255
            // rather than -1.
            Object[] args = {new Integer(255 & bytes[index])};
            String format = STRINGS[6];
            stringBuilder.append(String.format(format, args));
        }
        return stringBuilder.toString();
    }

    /**
     * XORs each char in place with a key picked by its index modulo 5, then interns the result.
     */
    private static String xorChars(char[] chars) {
        int i = chars.length;
        for (int j = 0; i > j; j++) {
            char c = chars[j];
            switch (j % 5) {
                case 0:
                    chars[j] = (char) (20 ^ c);
                    break;
                case 1:
                    chars[j] = (char) (9 ^ c);
                    break;
                case 2:
                    chars[j] = (char) (91 ^ c);
                    break;
                case 3:
                    chars[j] = (char) (112 ^ c);
                    break;
                default:
                    chars[j] = (char) (79 ^ c);
                    break;
            }
        }
        return new String(chars).intern();
    }

    public static final byte[] fromHexString(String hex, int groupSize, int flags) {
        // A group size of 0 is taken as 1, and any size other than 1, 2 or 4 raises an error and
        // yields an empty array.
        if (groupSize == 0)
            groupSize = 1;
        if (groupSize != 1 && groupSize != 2 && groupSize != 4) {
            WDErreurManager.raiseError(MessageBundles.getFormattedMessage(STRINGS[1], new String[0]));
            return new byte[0];
        }
        int i = hex.length();
        // Trailing line breaks and spaces end the input, so that a last partial group is still written
        while (i > 0 && " \r\n".indexOf(hex.charAt(i - 1)) >= 0)
            i--;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] group = new byte[groupSize];
        int position = 0;
        int filled = 0;
        while (position < i) {
            char c = hex.charAt(position);
            // Whitespace between pairs is skipped, so "01 02" and "0102" give the same bytes,
            // while a pair itself is read from two adjacent characters.
            if (c == '\n' || c == '\r' || c == ' ') {
                position++;
                continue;
            }
            if (!((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f')))
                WDErreurManager.raiseError(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]));
            int next = position + 1;
            if (next >= i)
                WDErreurManager.raiseError(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]));
            // The first digit is the high nibble: "3F" gives (3 << 4) + 15 = 63.
            byte value = (byte) ((Character.digit(c, 16) << 4) + Character.digit(hex.charAt(next), 16));
            if (filled < groupSize) {
                group[filled] = value;
                filled++;
            }
            position = next + 1;
            // A group is written once it is full or when the input ends, so with groupSize 2 and
            // no flags "010203" gives 02 01 and then the partial group 03.
            if (filled != groupSize && position < i)
                continue;
            // Flag 0x200 keeps the bytes of a group in input order, otherwise they are reversed
            if ((flags & 0x200) > 0) {
                for (int k = 0; k < filled; k++)
                    byteArrayOutputStream.write(group[k]);
            } else {
                for (int k = filled - 1; k >= 0; k--)
                    byteArrayOutputStream.write(group[k]);
            }
            filled = 0;
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Only a one-character input is XORed here, and longer input passes to xorChars unchanged.
     */
    private static char[] unmaskChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1)
            chars[0] = (char) (0x4F ^ chars[0]);
        return chars;
    }
}
