/*
 * Holds one shared WindowView, created by reflection from the class name in keys[1] and recreated
 * once it is missing or destroyed. isWindowShown reports on the current instance without creating
 * one. Both methods are static synchronized, so they lock the same class monitor.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.ui.utils.WindowView;

public final class WindowHolder {

    private static WindowView           window;
    private static final String[]       keys = new String[]{
                                                            /* [0] */decode(toKeyChars("")),
                                                            /* [1] */decode(toKeyChars("")) };

    public static synchronized WindowView getWindow() {

        if (window == null || window.isDestroyed()) {
            try {
                // The class needs an accessible no-argument constructor. On failure the error is
                // logged and the previous value, null or a destroyed instance, is returned.
                window = (WindowView) Class.forName(keys[1]).newInstance();
            }
            catch (Exception end) {
                Log2.logException(keys[0], end);
            }
        }
        return window;
    }

    /**
     * XORs each char in place with one of the five case values by position modulo 5, then interns
     * the string.
     */
    private static String decode(char[] chars) {

        for (int i = 0, len = chars.length; len > i; i++) {

            int cryptKey = 0;
            switch (i % 5) {
                case 0:
                    cryptKey = 0x61;
                    break;
                case 1:
                    cryptKey = 0x49;
                    break;
                case 2:
                    cryptKey = 0x0d;
                    break;
                case 3:
                    cryptKey = 0x53;
                    break;
                case 4:
                    cryptKey = 0x79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ cryptKey);
        }
        return new String(chars).intern();
    }

    private static char[] toKeyChars(String key) {

        char[] chars = key.toCharArray();
        // Only one-character strings change, XORed with 0x79.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 0x79);
        }
        return chars;
    }

    public static final synchronized boolean isWindowShown() {

        // Does not check isDestroyed, unlike getWindow.
        if (window != null) {
            return window.isShown();
        }
        return false;
    }

}
