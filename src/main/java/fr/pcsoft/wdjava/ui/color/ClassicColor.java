package fr.pcsoft.wdjava.ui.color;

import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * Couleur spécifique aux couleurs par défaut.
 */
public final class ClassicColor extends Color {
    /**
     * Instance unique de la couleur noir par défaut
     */
    private static ClassicColor black;
    /**
     * Couleur blanche par défaut
     */
    private static ClassicColor white;
    /**
     * Couleur gris foncé par défaut
     */
    private static ClassicColor darkGray;
    /**
     * Couleur grise par défaut.
     */
    private static ClassicColor gray;
    /**
     * Couleur bouton par défaut
     */
    private static ClassicColor buttonFace;
    /**
     * Couleur navy foncé
     */
    private static ClassicColor navyTitle;

    /**
     * Constructeur de la classe. <br>
     *
     * @param _red   le niveau de rouge (entre 0 et 255).
     * @param _green le niveau de vert (entre 0 et 255).
     * @param _blue  le niveau de blue(entre 0 et 255).
     * @see Color#Color(int, int, int)
     */
    private ClassicColor(int _red, int _green, int _blue) {
        super(_red, _green, _blue);
    }


    /**
     * Construit un {@link ColorStateList} dont la couleur est blanche à l'état
     * sélectionné et égale à la couleur de texte par défaut du composant sinon.
     *
     * @param _tv le composant pour lequel on souhaite récupérer le {@link
     *            ColorStateList}
     * @return le {@link ColorStateList} associé à ce composant
     */
    public static final ColorStateList textColorStateList(TextView _tv)
    {
      return new ColorStateList(new int[][]{
              new int[]{android.R.attr.state_selected},
              new int[]{}
      },
          new int[]{
              0xFFFFFFFF,

              _tv.getTextColors().getDefaultColor()
          });

    }

    /**
     * Retourne toujours {@code null}.
     */
    public static Color none() {
        return null;
    }

    /**
     * Retourne une instance unique de la couleur noire par défaut.
     *
     * @return L'instance de {@code ClassicColor} représentant le noir par défaut.
     */
    public static final ClassicColor getBlack() {
        if (black == null) {
            black = new ClassicColor(0, 0, 0);
        }
        return black;
    }

    /**
     * Retourne une instance unique de la couleur blanche par défaut.
     *
     * @return L'instance de {@code ClassicColor} représentant le blanc par défaut.
     */
    public static final ClassicColor getWhite() {
        if (white == null) {
            white = new ClassicColor(255, 255, 255);
        }
        return white;
    }

    /**
     * Retourne une instance unique de la couleur grise par défaut.
     *
     * @return L'instance de {@code ClassicColor} représentant le gris par défaut.
     */
    public static final ClassicColor getGray() {
        if (gray == null) {
            gray = new ClassicColor(
                    128, 128, 128);
        }
        return gray;
    }

    /**
     * Retourne une instance unique de la couleur gris foncé par défaut.
     *
     * @return L'instance de {@code ClassicColor} représentant le gris foncé par
     * défaut.
     */
    public static final ClassicColor getDarkGray() {
        if (darkGray == null) {
            darkGray = new ClassicColor(
                    64, 64, 64);
        }
        return darkGray;
    }

    /**
     * Retourne la couleur blanche par défaut sous forme d'instance de
     * {@code ClassicColor}.
     *
     * @return L'instance de {@code ClassicColor} représentant le blanc par défaut.
     */
    public static final ClassicColor getWhiteDefault() {
        return getWhite();
    }

    /**
     * Retourne une instance unique de la couleur bouton par défaut.
     *
     * @return L'instance de {@code ClassicColor} représentant la couleur de bouton
     * par défaut.
     */
    public static final ClassicColor getButtonFace() {
        if (buttonFace == null) {
            buttonFace = new ClassicColor(
                    212, 208, 200);
        }
        return buttonFace;
    }

    /**
     * Retourne la couleur noire par défaut sous forme d'instance de
     * {@code ClassicColor}.
     *
     * @return L'instance de {@code ClassicColor} représentant le noir par défaut.
     */
    public static final ClassicColor getBlackDefault() {
        return getBlack();
    }

    /**
     * Retourne une variante de la couleur blanche par défaut.
     * <p>
     * Identique à {@link #getWhite()}.
     * </p>
     *
     * @return L'instance de {@code ClassicColor} représentant le blanc par défaut.
     */
    public static final ClassicColor getWhiteAlt() {
        return getWhite();
    }

    /**
     * Retourne une variante de la couleur de face de bouton par défaut.
     * <p>
     * Identique à {@link #getButtonFace()}.
     * </p>
     *
     * @return L'instance de {@code ClassicColor} représentant la couleur de bouton
     * par défaut.
     */
    public static final ClassicColor getButtonFaceAlt() {
        return getButtonFace();
    }

    /**
     * Retourne une autre variante de la couleur blanche par défaut.
     * <p>
     * Identique à {@link #getWhite()}.
     * </p>
     *
     * @return L'instance de {@code ClassicColor} représentant le blanc par défaut.
     */
    public static final ClassicColor getWhiteAlt2() {
        return getWhite();
    }

    /**
     * Retourne une instance unique de la couleur navy foncé (10,36,106).
     *
     * @return L'instance de {@code ClassicColor} représentant la couleur navy
     * foncé.
     */
    public static final ClassicColor getNavyTitle() {
        if (navyTitle == null) {
            navyTitle = new ClassicColor(10, 36, 106);
        }
        return navyTitle;
    }
}
