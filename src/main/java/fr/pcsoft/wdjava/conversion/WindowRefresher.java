package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.util.MessagePump;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

/**
 * Classe de support pour la gestion des fenêtres<br>
 *
 *
 */
public class WindowRefresher extends WindowControl {
    public static final void refreshWindow() {
        refreshWindow(null);
    }

    public static final void refreshWindow(final WDObjet pWiWindow) {
        WDContexte wdContexte = ContextManager.getContext(strings[8]);
        try {
            // On recupere la WD-fenêtre
            Fenetre wdFenetre = (Fenetre) getWindow(pWiWindow);
            wdFenetre.getCompConteneur().invalidate();
            MessagePump.pumpMessages(1L, MessagePump.nextId(), 1, null);
        } finally {
            wdContexte.release();
        }
    }

    private static String decode(char[] chars) {
        for (int i = 0, n = chars.length; n > i; i++)
            chars[i] ^= "N\u001b;\u000f{".charAt(i % 5);
        return new String(chars).intern();
    }

    private static char[] toXorChars(String p_string) {
        char[] _tchars = p_string.toCharArray();
        if (_tchars.length == 1) {
            _tchars[0] ^= '{';
        }
        return _tchars;
    }

    private static final String[] strings = {
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
            decode(WindowRefresher.toXorChars("")),
    };
}
