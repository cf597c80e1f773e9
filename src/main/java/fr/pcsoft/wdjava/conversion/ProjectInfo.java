/*
 * Answers a named information request with a WDChaine: the parameter is compared
 * case-insensitively against keys from the strings table, and the first matching branch supplies a
 * value from the project singleton, the runtime version, the Android release, the device form
 * factor or a reflective call. An unmatched key yields a chaine built from the empty literal. A
 * WDContexte is held for the whole call and released in a finally block on every exit, including
 * early returns and exceptions.
 */
package fr.pcsoft.wdjava.conversion;

import android.os.Build;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.version.AppVersion;

/**
 * Composant de récupération d'informations générales sur l'environnement / le contexte de l'application
 * 
 *
 */
public class ProjectInfo {
    /**
     * A null parameter throws NullPointerException at the first comparison; the finally block
     * still releases the context.
     */
    public static WDChaine getInfoValue(String p_parametrePourObtenirInfo) {
        WDContexte wdContexte = ContextManager.getContext(strings[10]);
        try {
            // Checks run in this order and each match returns at once, so the first key that
            // matches ignoring case decides the answer.
            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[2])) {
                // nom de l'exécutable
                return new WDChaine(WDProjet.getInstance().getNomAPK() + strings[5]);
            }

            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[15])) {
                // version de l'application
                return new WDChaine(WDProjet.getInstance().getVersionApplication());
            }

            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[11])) {
                // chaine de version de l'execution
                return new WDChaine(AppVersion.getVersionName());
            }

            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[9])) {
                // version de l'OS
                return new WDChaine(Build.VERSION.RELEASE);
            }

            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[6])) {
                // nom de la societe
                return new WDChaine(WDProjet.getInstance().getNomSociete());
            }

            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[7])) {
                // nom de l'environnement d'execution
                if (WDAppManager.isTablet()) {
                    // Tablet is tested before smartphone, so a device for which both checks hold
                    // is reported as a tablet.
                    return new WDChaine(strings[4]);
                } else if (WDAppManager.isSmartphone()) {
                    return new WDChaine(strings[8]);
                } else if (WDAppManager.isWearable()) {
                    return new WDChaine(strings[12]);
                }
                else if (WDAppManager.isSmartwatch()) {
                    // Returns the same string as the wearable branch, so the caller cannot tell
                    // the two apart.
                    return new WDChaine(strings[12]);
                }
                // Returned when none of the four form-factor checks holds.
                return new WDChaine();
            }

            if (p_parametrePourObtenirInfo.equalsIgnoreCase(strings[3])) {
                try { // appel par réflexion d'une méthode statique
                    // Loads the class named by strings[14], looks up a public no-argument method
                    // by the name given to getMethod, and invokes it with a null receiver, which
                    // works only for a static method; its result is turned into text with
                    // toString.
                    String className = strings[14];
                    Class<?> appMyClass = Class.forName(className);
                    Method method = (appMyClass.getMethod(""));
                    return new WDChaine(method.invoke(null).toString());
                } catch (Exception e) {
                    // Any failure, such as a missing class or method, an invocation error or a
                    // null result reaching toString, is logged here and falls through to a default
                    // WDChaine.
                    Log2.logException(strings[13], e);
                }
                return new WDChaine();
            }
            return new WDChaine(""); //$NON-NLS-1$
        } finally {
            wdContexte.release();
        }
    }

    /**
     * Applies a cyclic XOR to each character in place, using key position i % 5, and interns the
     * resulting string.
     */
    private static String decode(char[] chars) {
        for (int i = 0, n = chars.length; n > i; i++)
            chars[i] ^= "&q@OI".charAt(i % 5);
        return new String(chars).intern();
    }

    /**
     * Only single-character inputs get an extra XOR with the key's last character before decode
     * runs over the array.
     */
    private static char[] toXorChars(String p_string) {
        char[] _tchars = p_string.toCharArray();
        if (_tchars.length == 1) {
            _tchars[0] ^= 'I';
        }
        return _tchars;
    }

    /**
     * Filled at class initialisation; getInfoValue compares against fixed positions, so reordering
     * entries changes which key each branch matches.
     */
    private static final String[] strings = {
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars("")),
            decode(ProjectInfo.toXorChars(""))

    };
}
