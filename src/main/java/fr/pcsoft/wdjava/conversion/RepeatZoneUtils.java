/*
 * Sorts a repeated zone from a text list of attribute names, adds elements to one, and empties
 * one. Each runs inside a context opened with flag 4 and released in a finally block. The zone or
 * attribute is resolved through findRepeatedZone, which wraps ObjectLookup and reports lookup
 * failures through WDErreurManager. The three public entry points are synchronized on the class,
 * so a sort, an add and a clear never overlap. The tk table, built at class load by prepare and
 * decode, supplies their context names and message keys.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.exception.ObjectException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Field;
import fr.pcsoft.wdjava.ui.champs.FieldContainer;
import fr.pcsoft.wdjava.ui.champs.zr.RepeatedZone;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.utils.ObjectLookup;

public class RepeatZoneUtils
{
  private static final String[] tk = new String[] {decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare(""))};

  /**
   * Trie une zone répétée.
   * <br>L'extension doit contenir le nom des attributs et leur sens de tri. Le symbole (-) permet d'indiquer que le tri se fait dans l'ordre décroissant.
   * <br>Si vous indiquez plusieurs attributs dans votre extension, les valeurs des attributs sont triées et combinées.
   * @param stringExt extension
   * @return succès ou échec
   */
  public static synchronized WDBooleen sortRepeatedZone(String stringExt) 
  { 
      WDObjet _tmp = null;
      // The finally block releases this context even when the single-zone branch returns early.
      WDContexte c = ContextManager.openWithFlags(tk[8], 4);
      try
      {
        String[] aExt = StringTruncator.split(stringExt);

        // An extension that splits into no parts yields false without touching any zone.
        if (aExt.length == 0)
        {
          _tmp = new WDBooleen(false);
        }
        else
        {
          RepeatedZone zoneRepetee = null;
          String sExtAttr;
          int order;
          boolean bOrdreAscendant = true;

          // Un seul élément
          if (aExt.length == 1)
          {
            sExtAttr = aExt[0];
            if (sExtAttr.length() > 0)
            {
              // A leading '+' or '-' is stripped. Any other first character stays part of the name
              // and leaves the order ascending.
              order = sExtAttr.charAt(0);

              if (order == '-' || order == '+')
              {
                sExtAttr = sExtAttr.substring(1, sExtAttr.length());
              }

              bOrdreAscendant = (order != '-');
            }

            // If the single name resolves through WDIndirection to a whole repeated zone, that
            // zone is sorted with a null index array. Otherwise the name falls through to the
            // attribute loop below.
            WDObjet valAttr = WDIndirection.get2(sExtAttr,4);
            if (valAttr != null)
            {
              if (valAttr.isZoneRepetee())
              {
                RepeatedZone zr = (RepeatedZone) valAttr;
                // Trie de la ZR
                return new WDBooleen(zr.trierZR(null, bOrdreAscendant, true));
              }
            }
          }
          else
          {
            bOrdreAscendant = true; // pour compilation
          }

          // Plusieurs attributs 
          int[] aTri = new int[aExt.length]; // Indices de tri
          // Analyse des attributs demandés.
          for (int i = 0; i < aExt.length; i++)
          {
            // An empty entry keeps the direction of the entry before it, because bOrdreAscendant
            // is reassigned only for non-empty names.
            sExtAttr = aExt[i];
            if (sExtAttr.length() > 0)
            {
              order = sExtAttr.charAt(0);
              if (order == '-' || order == '+')
                sExtAttr = sExtAttr.substring(1, sExtAttr.length());

              bOrdreAscendant = (order != '-');           
            }

            
            WDAttributZR attr;
            // The first name is resolved by lookup and fixes the zone. Later names are searched
            // only inside that zone, and a missing one is reported with its name and the zone's
            // name.
            if (zoneRepetee != null)
            {
              attr = zoneRepetee.getAttributByName(sExtAttr);
              if (attr == null)
              {
                WDErreurManager.reportError(MessageBundles.getFormattedMessage(tk[27], sExtAttr, zoneRepetee.getName()));
              }
            }
            else
            {
              attr = findRepeatedZone(new WDChaine(sExtAttr), WDAttributZR.class);
            }

            // mémorise la ZR
            if (zoneRepetee == null)
            {
              zoneRepetee = attr.getZoneRepetee();
            }

            // Index du tri
            aTri[i] = attr.getIndiceAttribut() + 1;
            // Each sort index is the attribute index plus one, plus 0x1000 for a numeric sort,
            // negated when descending. For example, index 2, numeric, descending gives (2 + 1 +
            // 4096) * -1 = -4099. The +1 keeps index 0 nonzero so its sign can still carry the
            // direction.
            if (attr.isTriNumerique()) 
              aTri[i] += 0x1000;
            // tri descendant
            if (!bOrdreAscendant) 
              aTri[i] *= -1;
          }
          
          // The direction passed with the array is the one from the last parsed entry.
          _tmp = new WDBooleen(zoneRepetee.trierZR(aTri, bOrdreAscendant, true));
        }
      } finally {
        c.release();
      }

      return (WDBooleen) _tmp;
    }
  
  public static WDEntier4 addElement(WDObjet zr)
  {
    // An empty array, not null, stands for no elements.
    return addElements(zr,new WDObjet[0]);
  }
  
  /**
   * Ajoute un ou plusieurs éléments dans une zone répétée.
   * @param zr zone répétée
   * @param elements liste d'éléments
   * @return valeur renvoyée par la zone répétée lors de l'ajout
   */
  public static synchronized WDEntier4 addElements(WDObjet zr, WDObjet[] elements) 
  { 
    WDObjet vRet = null;
    WDContexte c = ContextManager.openWithFlags(tk[21], 4);
    try
    {
      RepeatedZone z = findRepeatedZone(zr, RepeatedZone.class);
      int n = z.ajouterElement(elements);
      vRet = new WDEntier4(n);
    }
    finally
    {
      c.release();
    }

    return (WDEntier4) vRet;
  }
  
  /**
   * Resolves o to an instance of clazz via ObjectLookup, returning null after reporting when it
   * cannot. A MessageException is reported with an empty message list. On an ObjectException, an
   * attribute request first falls back to the first attribute of o when o is a FieldContainer
   * whose first attribute is a WDAttributZR. Otherwise two messages are reported, the second built
   * with code 1015 for attributes and 1014 for any other class.
   */
  private static <T extends UIElement> T findRepeatedZone(WDObjet o, Class<T> clazz)
  {
    try 
    {
      return (T) ObjectLookup.lookup(o, clazz);
    } 
    catch (MessageException e) 
    {
      WDErreurManager.reportErrors(new String[] {});
    } 
    catch (ObjectException e) 
    {
      String[] msg;

      if (clazz == WDAttributZR.class)
      {
        FieldContainer win = (FieldContainer) o.checkType(FieldContainer.class);
        if (win != null)
        {
          Field champ = win.getPremierAttribut();
          if (champ instanceof WDAttributZR)
          {
            return (T) champ;
          }
        }

        msg = new String[] {
            MessageBundles.getFormattedMessage(tk[29], ""),
            e.buildMessage(1015)
        };
      }
      else
      {
        msg = new String[] {
            MessageBundles.getFormattedMessage(tk[29], ""),
            e.buildMessage(1014)
        };
      }

      WDErreurManager.reportErrors(msg);
    }
    return null;
  }

  // Déchiffre une chaîne masquée par XOR
  private static String decode(char[] chars)
  {
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      int key;
      // The key follows i % 5. For example, position 3 uses 26, and position 5 wraps back to 48.
      switch (i % 5)
      {
        case 0:
          key = 48;
          break;
        case 1:
          key = 126;
          break;
        case 2:
          key = 1;
          break;
        case 3:
          key = 26;
          break;
        default:
          key = 6;
          break;
      }
      chars[i] = (char) (c ^ key);
    }
    // Interning lets equal results share one pooled String.
    return new String(chars).intern();
  }

  /**
   * Supprime tous les éléments d'une zone répétée.
   * @param repeatedZoneExpression nom de la zone répétée ou expression de la zone répétée
   */
  public static synchronized void clearRepeatedZone(WDObjet repeatedZoneExpression)
  {
    WDContexte c = ContextManager.openWithFlags(tk[1],4);
    try
    {
      RepeatedZone zr = findRepeatedZone(repeatedZoneExpression, RepeatedZone.class);
      zr._tableSupprimeTout();
    }
    finally
    {
      c.release();
    }
  }

  private static char[] prepare(String s)
  {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
    {
      // A lone char is XORed with 6, equal to decode's default key. With decode's position-0 key
      // 48, the net mask is 6 ^ 48 = 54.
      chars[0] ^= 6;
    }
    return chars;
  }
  
}
