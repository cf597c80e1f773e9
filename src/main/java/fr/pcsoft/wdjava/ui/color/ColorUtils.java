package fr.pcsoft.wdjava.ui.color;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public final class ColorUtils
{
  private static final String decode(char[] _chars)
  {
    for (int _local2 = 0,_local3 = (_chars.length); _local3>_local2;_local2++) {
      _chars[_local2] = (char) (_chars[_local2] ^ ((new int[] { 0x35, 0x74, 0x76, 0x78,
          0x58 })[(_local2 % 5)]));
    }
    return (new String(_chars)).intern();
  }

  private static final char[] stringToChars(String _string)
  {
    char[] _retVal = _string.toCharArray();
    if (_retVal.length == 1) {
      _retVal[0] ^= 0x58;
    }
    return _retVal;
  }

  private static final String[] strings = { decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")), decode(stringToChars("")),
      decode(stringToChars("")), decode(stringToChars("")), };

  private static final int[] emptyIntsA = new int[] {};

  private static final int[] emptyIntsB = new int[] {};

  /**
   * Récupère la valeur de la composante alpha à partir d'une couleur ARGB.
   * 
   * @param _color
   *          La couleur en format ARGB (un entier).
   * @return La valeur de la composante alpha (0 à 255).
   */
  public static final int getAlpha(int _color)
  {
    return (_color >> 24) & 0xFF;
  }

  /**
   * Récupère la valeur de la composante rouge à partir d'une couleur ARGB.
   * 
   * @param _color
   *          La couleur en format ARGB (un entier).
   * @return La valeur de la composante rouge (0 à 255).
   */
  public static final int getRed(int _color)
  {
    return (_color >> 16) & 0xFF;
  }

  /**
   * Récupère la valeur de la composante verte à partir d'une couleur ARGB.
   * 
   * @param _color
   *          La couleur en format ARGB (un entier).
   * @return La valeur de la composante verte (0 à 255).
   */
  public static final int getGreen(int _color)
  {
    return (_color >> 8) & 0xFF;
  }

  /**
   * Récupère la valeur de la composante bleue à partir d'une couleur ARGB.
   * 
   * @param _color
   *          La couleur en format ARGB (un entier).
   * @return La valeur de la composante bleue (0 à 255).
   */
  public static final int getBlue(int _color)
  {
    return (_color >> 0) & 0xFF;
  }

  /**
   * Détermine si une couleur est "sombre".
   * <p>
   * Une couleur est considérée comme sombre si au moins une de ses composantes
   * rouge, verte ou bleue est inférieure ou égale à 128.
   * </p>
   * 
   * @param _color
   *          La couleur à vérifier.
   * @return {@code true} si la couleur est sombre, sinon {@code false} (par
   *         exemple si toutes les composantes sont strictement supérieures à
   *         128).
   */
  public static final boolean isDark(int _color)
  {
    return getRed(_color) <= 128 || getGreen(_color) <= 128
        || getBlue(_color) <= 128;
  }

  /**
   * Retourne une version plus sombre de la couleur donnée.
   * <p>
   * Chaque composante (rouge, verte et bleue) est réduite de 64, avec une
   * valeur minimale fixée à 0.
   * </p>
   * 
   * @param _color
   *          La couleur d'origine.
   * @return Une nouvelle couleur correspondant à une version plus sombre de
   *         l'entrée.
   */
  public static final Color darker(int _color)
  {
    ClassicColor.none();
    int red = Math.max(0, getRed(_color) - 64);
    int green = Math.max(0, getGreen(_color) - 64);
    int blue = Math.max(0, getBlue(_color) - 64);
    // Conserver l'alpha d'origine
    return getCachedColor((getAlpha(_color) & 0xFF) << 24 |
        (red & 0xFF) << 16 |
        (green & 0xFF) << 8 |
        (blue & 0xFF) << 0);
  }

  /**
   * Vérifie si une couleur est soit totalement blanche soit totalement noire.
   * 
   * @param _color
   *          La couleur à vérifier.
   * @return {@code true} si la couleur est soit blanche soit noire, sinon
   *         {@code false}.
   */
  public static final boolean isBlackOrWhite(int _color)
  {
    return _color == 0xFFFFFFFF
        || _color == 0xFF000000;
  }

  // _____________________________________________________________________________________
  // METHODES DE CACHE POUR LA GESTION DES COULEURS
  // _____________________________________________________________________________________
  /**
   * Table de hashage associant des codes de couleur à des références faibles
   * vers des objets {@link Color}.
   * <p>
   * Cette structure permet de réutiliser des instances de couleurs déjà
   * existantes tout en permettant au GC de libérer celles qui ne sont plus
   * utilisées.
   * </p>
   */
  public static final HashMap               colorCache   = new HashMap(
      16);
  private static int                        counter      = 0;

  /**
   * Le cache est nettoyé chaque fois que sa taille est un multiple de cette
   * valeur après un ajout.
   */
  private static final int                  STEPPING     = 5;

  /**
   * Récupère une instance de {@link Color} correspondant au code couleur donné.
   * Si une instance existe déjà dans le cache, elle est renvoyée sans création
   * supplémentaire.
   * 
   * @param _code
   *          Le code int de la couleur en format ARGB.
   * @return Une instance de {@code Color} correspondant au code. Jamais
   *         {@code null}.
   */
  private static final Color getCachedColor(int _code)
  {
    Color color = null;
    Integer typedCode = new Integer(_code);
    /*
     * Optimisation : objets WeakReference pour permettre au GC de faire son
     * travail
     */
    WeakReference ref = (WeakReference) colorCache.get(typedCode);
    if (ref == null || (color = (Color) ref.get()) == null) {
      color = new Color(_code);
      colorCache.put(typedCode, new WeakReference(color));
      /* Nettoyer périodiquement la Hashmap */
      if (colorCache.size() % STEPPING == 0) {
        for (Iterator iter = colorCache.keySet().iterator(); iter.hasNext();) {
          Object key = iter.next();
          if ((ref = (WeakReference) colorCache.get(key)).get() == null) {
            iter.remove();
          }
        }
      }
    }
    return color;
  }

  /**
   * Convertit un code couleur en instance de {@link Color}. Si le code
   * correspond à une couleur prédéfinie, l'instance correspondante est
   * renvoyée. Sinon, une couleur est créée (ou récupérée depuis le cache) en
   * échangeant les composantes rouge et bleue.
   * 
   * @param _code
   *          Le code couleur en format ARGB.
   * @return L'instance de {@code Color} correspondante. Jamais {@code null}.
   */
  public static final Color toColorObject(int _code)
  {
    Color color = Color.ofPredefined(_code);
    return color != null ? color : getCachedColor(swapRedBlueOpaque(_code));
  }

  /**
   * Convertit un code couleur au format RGB vers le format BGR ou inversement.
   * Retourne -1 si la composante alpha est nulle.
   * @param _value le code couleur à transformer.
   * @return le code couleur transformé.
   */
  public static final int swapRedBlue(int _value)
  {
    return getAlpha(_value) == 0 ? -1 
    		:((_value&0xFF)<<16) | 0xFF00&_value | (0xFF0000&_value)>>16;
  	
  }
  /**
   * Convertit un code couleur au format RGB ou BGR vers le format ARGB (BGRA).
   * 
   * @param _color
   *          Le code couleur au format RGB/BGR.
   * @return Le code couleur transformé au format ARGB.
   */
  public static final int normalizeColor(int _color) {
    Color predefinedColor = Color.ofPredefined(_color);
    
    return predefinedColor != null ? predefinedColor.value : swapRedBlueOpaque(_color);
  }

  /**
   * Convertit un code couleur ARGB/BGRA en format RGBA/ABGR (ou inversement).
   * 
   * @param _color
   *          La couleur en format ARGB.
   * @return La couleur transformée en format RGBA (rouge et bleu échangés, alpha
   *         forcé à 0xFF).
   */
  public static final int swapRedBlueOpaque(int _color)
  {
    return ((_color & 0xFF0000) >> 16) | 
    		((_color & 0x000000FF) << 16) | 0xFF000000 |
        ((_color & 0x0000FF00));
  }

  /**
   * Calcule la valeur d'un canal de couleur (rouge, vert ou bleu)
   * en fonction de la teinte HSL (aussi appelée Hue), de la valeur minimale (lower)
   * et maximale (upper).<br>
   * Cette méthode interne ne traite pas la composante alpha de la couleur.<BR>
   * <B>Note:</B> La teinte HSL (Hue) est une valeur de 0 à 360 qui représente
   * l'angle sur le cercle chromatique de la couleur. 0°=rouge, 120°=vert,
   * 240°=bleu.
   *
   * @param _lower
   *          la valeur minimale pour ce canal
   * @param _upper
   *          la valeur maximale pour ce canal
   * @param _hue
   *          la valeur de Hue en degré
   * @return la composante de couleur correspond à ce canal, de 0 à 255.
   */
  private static final int hueToChannel(double _lower, double _upper,
      double _hue)
  {
    if (_hue > 360) {
      _hue -= 360;
    }
    else if (_hue < 0) {
      _hue += 360;
    }

    double rc = _lower; // default to minimum
    // find the sector for the hue
    if (_hue < 60) {
      rc = _lower + (_upper - _lower) * _hue / 60;
    }
    else if (_hue < 180) {
      rc = _upper;
    }
    else if (_hue < 240) {
      rc = _lower + (_upper - _lower) * (240 - _hue) / 60;
    }

    int retVal = (int) Math.round(255 * rc);

    // clamp the value
    if (retVal < 0) {
      return 0;
    }
    else if (retVal > 255) {
      return 255;
    }
    return retVal;
  }

  /**
   * Calcule une couleur à partir d'une valeur HSL (teinte, luminosité, saturation).
   * 
   * @param _h
   *          La teinte (Hue), en degrés (0-360).
   * @param _l
   *          La luminosité en pourcentage (0-100).
   * @param _s
   *          La saturation en pourcentage (0-100).
   * @return Le code couleur correspondant au format ARGB.
   */
  public static int fromHsl(int _h, int _l, int _s)
  {
    int r, g, b;

    if (_s == 0) {
      // calculate from faster grayscale algorithm
      r = g = b = Math
          .max(0, Math.min(255, 255 * _l / 100));
    }
    else {
      double h = _h, l = _l / 100.0d, s = _s / 100.0d;
      /*
       * First, select the upper and lower level of each color channel
       */
      double upper, lower;

      if (l <= 0.5) {
        upper = s * l + l;
      }
      else {
        upper = l + s - s * l;
      }
      lower = 2 * l - upper;

      r = hueToChannel(lower, upper, h + 120);
      g = hueToChannel(lower, upper, h);
      b = hueToChannel(lower, upper, h - 120);
    }

    return 255 << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255) << 0;
  }

  /**
   * Retourne une variante inversée canalement d'une couleur.
   * <p>
   * Chaque composante (rouge, verte et bleue) est inversée en soustrayant sa
   * valeur à 255. L'alpha est conservé.
   * </p>
   * 
   * @param _color
   *          La couleur d'origine en format ARGB.
   * @return La couleur inversée au format ARGB.
   */
  public static int invert(int _color)
  {
    return (255 - getBlue(_color)) & 0xFF << 0 |
        ((getAlpha(_color) & 0xFF) << 24) |
        ((255 - getRed(_color)) & 0xFF) << 16 |
        ((255 - getGreen(_color)) & 0xFF) << 8;
  }

  /**
   * Convertit une couleur (format ARGB) en valeurs HSL (teinte, saturation, luminosité).
   * 
   * @param _color
   *          Le code couleur au format ARGB.
   * @return Un tableau d'entiers contenant [H, S, L] :
   *         <ul>
   *         <li>H : la teinte en degrés [0 - 359]</li>
   *         <li>S : la saturation en pourcentage [0 - 100]</li>
   *         <li>L : la luminosité en pourcentage [0 - 100]</li>
   *         </ul>
   */
  public static int[] toHsl(int _color)
  {
    double r = getRed(_color) / 255d, g = getGreen(_color) / 255d, b = getBlue(_color) / 255d;
    double h = 0, s = 0, l;

    double min = Math.min(r, Math.min(g, b));
    double max = Math.max(r, Math.max(g, b));
    double maxsubmin = max - min;
    double maxaddmin = max + min;

    l = maxaddmin / 2d;

    if (max == min) {
      // achromatic
    }
    else {
      if (l <= 0.5d) {
        s = maxsubmin / (maxaddmin);
      }
      else {
        s = maxsubmin / (2d - maxaddmin);
      }

      double rdist = (max - r) / maxsubmin;
      double gdist = (max - g) / maxsubmin;
      double bdist = (max - b) / maxsubmin;

      if (r == max) {
        h = 6d + bdist - gdist;
      }
      else if (g == max) {
        h = 2d + rdist - bdist;
      }
      else {
        // b == max
        h = 4d + gdist - rdist;
      }
      h *= 60d;
    }

    // h in [0, 360[
    int hue = (int) Math.round(h < 0 ? h + 360d
        : h) % 360;
    int light = Math.max(0, Math.min((int) Math.round(l * 100d), 100));
    int saturation = Math.max(0, Math.min((int) Math.round(s * 100d), 100));

    return new int[] { hue, saturation, light };
  }
}
