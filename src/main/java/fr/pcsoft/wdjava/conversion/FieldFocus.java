/*
 * Resolves a target object, or the running context's current object when none is given, to a
 * UIElement, then either gives it focus or rejects focus on it. Both public entry points take a
 * WDContexte, look up the element through findComponent, and release the context in a finally
 * block, so the release happens on normal return and on any thrown error. Lookup and focus
 * failures are reported through WDErreurManager rather than propagated. Context names and message
 * keys come from the strings table built at class load.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.exception.FocusError;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.exception.ObjectException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.utils.FocusUtils;
import fr.pcsoft.wdjava.ui.utils.ObjectLookup;

/**
 * Utilitaire pour la gestion du focus sur les champs.
 *
 */
public class FieldFocus {
  /**
   * Permet de d'indiquer que le champ ciblé ne doit pas avoir le focus.
   */
  public static void rejectNonField() {
    // Passing null makes the target fall back to the context's current object.
    rejectNonField(null);
  }

  /**
   * Permet de d'indiquer que le champ ciblé ne doit pas avoir le focus.
   * 
   * @param e_objetCible
   *          l'objet ciblé
   */
  public static void rejectNonField(final WDObjet e_objetCible) {
    // The context is acquired before the try so that the finally block always has one to release.
    WDContexte l_contexteEnCours = ContextManager.getContext(strings[22], 4);
    try {
      UIElement l_theChamp = findComponent(e_objetCible != null ? e_objetCible : l_contexteEnCours.getCurrentObject(), UIElement.class);

      // Only an element that is neither a field nor a column triggers the report, whose text joins
      // a generic message with one formatted from the element's name and type name.
      if (!l_theChamp.isChamp() && !l_theChamp.isColonne()) {
        WDErreurManager.reportError(MessageBundles.getFormattedMessage(strings[6], new String[0]) + "" + MessageBundles.getFormattedMessage(strings[21], l_theChamp.getName(), l_theChamp.getNomType()));
      }

      // Whether or not the report fired, control leaves by throwing FocusError built from the
      // element, so this method never returns normally.
      throw new FocusError(l_theChamp);

    } finally {
      // Also runs on the FocusError path, which is how this method ends.
      l_contexteEnCours.release();
    }

  }

  /**
   * Gives focus to the element resolved from e_objetCible, or from the context's current object
   * when it is null, then calls FocusUtils.updateFocus; a WDException from either step is reported
   * as a generic message followed by the exception text instead of being rethrown.
   */
  public static void setFocus(final WDObjet e_objetCible) {

    WDContexte l_contexteEnCours = ContextManager.getContext(strings[7], 4);
    try {
      UIElement l_theChamp = findComponent(e_objetCible != null ? e_objetCible : l_contexteEnCours.getCurrentObject(), UIElement.class);
      try {
        // updateFocus is reached only if prendreFocus returned without throwing.
        l_theChamp.prendreFocus();
        FocusUtils.updateFocus();
      } catch (WDException e) {
        WDErreurManager.reportError(MessageBundles.getFormattedMessage(strings[6], new String[0]) + "" + e.getMessage());
      }
    } finally {
      l_contexteEnCours.release();
    }
  }

  /**
   * Recherche le champ ciblé par l'objet fourni.
   * 
   */
  private static <T extends UIElement> T findComponent(final WDObjet e_objet, Class<T> e_class) {
    try {
      // The result is cast to T without a runtime check; the Class argument is handed to
      // ObjectLookup, which decides what match comes back.
      return (T) ObjectLookup.lookup(e_objet, e_class);
    } catch (MessageException e) {
      // Both failure kinds report a formatted header plus the exception's own message; for
      // ObjectException the message is built with the argument 1000.
      WDErreurManager.reportError(new String[]{MessageBundles.getFormattedMessage(strings[26], ""), e.getMessage()});
    } catch (ObjectException e) {
      WDErreurManager.reportError(new String[]{MessageBundles.getFormattedMessage(strings[26], ""), e.buildMessage(1000)});
    }
    // Reached only when reportError returns instead of throwing, so callers then receive null.
    return null;
  }

  /**
   * XORs each character in place with a five-character key chosen by index modulo 5, then interns
   * the result; for example index 7 uses key position 2.
   */
  private static String decode(char[] chars) {
    for (int i = 0, n = chars.length; n > i; i++)
      chars[i] ^= "D.YNw".charAt(i % 5);
    return new String(chars).intern();
  }

  /**
   * A one-character input is first XORed with the key's last character, and decode then applies
   * the key's first; longer inputs pass through untouched before decode rewrites the array.
   */
  private static char[] toXorChars(String p_string) {
    char[] _tchars = p_string.toCharArray();
    if (_tchars.length == 1) {
      _tchars[0] ^= 'w';
    }
    return _tchars;
  }

  /**
   * Built once at class initialisation; the methods above read it by fixed index, so reordering
   * entries changes which names and messages they use.
   */
  private static final String[] strings = {
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars("")),
      decode(FieldFocus.toXorChars(""))

                              };
}
