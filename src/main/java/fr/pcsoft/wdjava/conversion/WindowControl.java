/*
 * Opens and closes windows for callers that name a window by a WDObjet or rely on the running
 * context's current window. Each public operation takes a WDContexte first and releases it in a
 * finally block. The two-argument closeWindow and openWindow are static synchronized, so calls
 * through them are serialized on the class lock. Names are resolved to a WindowContext by
 * getWindow, which reports lookup failures instead of throwing them, and the shorter overloads
 * delegate with null arguments.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.OpenMode;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContext;
import fr.pcsoft.wdjava.ui.utils.ObjectLookup;

/**
 * Classe de support pour la gestion des fenêtres<br>
 *
 *
 */
public class WindowControl {
    /**
     * <p>
     * Permet de fermer la fenêtre courante
     * </p>
     */
    public static void closeWindow() {
        // Both nulls make the main overload close the context's current window and skip storing a
        // return value.
        closeWindow(null, null);
    }

    /**
     * Ferme la fenêtre précisée par p_chaineNomFenetre.
     */
    public static void closeWindow(WDObjet p_chaineNomFenetre) {
        // No return value is stored, but the named window is still closed.
        closeWindow(p_chaineNomFenetre, null);
    }

    /**
     * Ferme la fenêtre précisée par p_chaineNomFenetre (ou la fenêtre courante), après y avoir stocké la valeur renvoyée p_valeur si elle est fournie.
     */
    public static synchronized WDObjet closeWindow(WDObjet p_chaineNomFenetre, WDObjet p_valeur) {
        // Obtained before the try so it is released even if lookup or closing throws.
        WDContexte ctx = ContextManager.getContext(strings[9], 4);
        try {
            // On recupere le WI-fenêtre
            WindowContext wdWintech = p_chaineNomFenetre != null ? getWindow(p_chaineNomFenetre) : ctx.getCurrentWindow();

            // Récupération de la valeur renvoyée
            if (p_valeur != null) {
                // Stored before ferme is called, so the value is already set on the window when it
                // closes.
                wdWintech.setValeurRenvoyee(p_valeur);
            }

            // Fermeture de la fenêtre
            wdWintech.ferme(true, true, null);

            // on renvoi la valeur renvoyée
            return p_valeur;
        } finally {
            ctx.release();
        }
    }

    public static void openWindow(WDObjet p_nomFenetre) {
        // Opens with no parameters; the null array is passed on to Fenetre.ouvrirFenetre
        // unchanged.
        openWindow(p_nomFenetre, null);
    }

    /**
     * Recherche la fenêtre désignée par l'objet fourni.
     */
    protected static final WindowContext getWindow(final WDObjet pWiWindow) {
        try {
            // Also called by WindowRefresher.refreshWindow, which casts the result to Fenetre.
            return ObjectLookup.findWindow(pWiWindow, true, true);
        } catch (MessageException e) {
            // Reports with an empty message array, and null is returned if reportError comes back.
            WDErreurManager.reportError(new String[]{});
            return null;
        }
    }

    /**
     * Ouvre la fenêtre indiquée avec les paramètres fournis.
     */
    public static synchronized void openWindow(WDObjet p_nomFenetre, WDObjet[] p_parametres) {
        WDContexte ctx = ContextManager.getContext(strings[13], 4);
        try {
            // Always opens in OpenMode.DEFAULT; holding the class lock means no closeWindow call
            // can interleave with it.
            Fenetre.ouvrirFenetre(p_nomFenetre, OpenMode.DEFAULT, p_parametres);
        } finally {
            ctx.release();
        }
    }

    /**
     * XORs each character in place with a five-character key chosen by index modulo 5, then
     * interns the result.
     */
    private static String decode(char[] chars) {
        for (int i = 0, n = chars.length; n > i; i++)
            chars[i] ^= "5?{\u0011Q".charAt(i % 5);
        return new String(chars).intern();
    }

    /**
     * A one-character input is first XORed with the key's last character; longer inputs are left
     * for decode alone.
     */
    private static char[] toXorChars(String p_string) {
        char[] _tchars = p_string.toCharArray();
        if (_tchars.length == 1) {
            _tchars[0] ^= 'Q';
        }
        return _tchars;
    }

    /**
     * Decoded once when the class initialises; the getContext names come from fixed indices, 9 for
     * closing and 13 for opening.
     */
    private static final String[] strings = {
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
            decode(WindowControl.toXorChars("")),
    };
}
