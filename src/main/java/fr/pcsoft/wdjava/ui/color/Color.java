/*
 * Stores a color as one packed ARGB int and turns predefined color codes into shared instances.
 * ofPredefined maps codes whose red sits in the low byte, plus a set of 0xF… codes, to cached
 * Color or ClassicColor objects, each created on first request. Any other code yields null, and
 * ColorUtils.toColorObject and normalizeColor then swap red and blue themselves. getSwappedValue
 * passes the stored value to ColorUtils.swapRedBlue for callers expecting the opposite byte order.
 */
package fr.pcsoft.wdjava.ui.color;

public class Color implements ColorSource {
    private static Color blackCache;
    private static Color whiteCache;

    private static Color redCache;

    private static Color greenCache;

    private static Color blueCache;

    private static Color yellowCache;

    private static Color magentaCache;

    private static Color cyanCache;

    private static Color maroonCache;

    private static Color silverCache;

    private static Color grayCache;

    private static Color navyCache;

    private static Color tealCache;

    private static Color transparentCache;
    /**
     * Unlike the lazy caches, this is built at class load. It holds the same value as
     * getBlackColor() but is a different object, returned for code 0xFF000001.
     */
    public static final Color opaqueBlack = new Color(0xff000000);

    /**
     * Return the color's value
     *
     * @return the color's value in ARGB format
     */
    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final int getSwappedValue() {
        // swapRedBlue returns -1 when alpha is 0, so the transparent color gives -1. Otherwise it
        // drops alpha: 0xFF112233 becomes 0x00332211.
        return ColorUtils.swapRedBlue(value);
    }

    /**
     * The value
     */
    public int value = 0xff000000;

    public Color(int value) {
        this.value = value;
    }

    public Color(int red, int green, int blue) {
        // Each component is masked to its low 8 bits, so out-of-range input wraps rather than
        // clamps (300 gives 44), and alpha is always 0xFF. For example, (212, 208, 200) packs to
        // 0xFFD4D0C8.
        this.value = ((red & 0xff) << 16) |
                0xff000000 |
                ((green & 0xff) << 8) |
                ((blue & 0xff) << 0);
    }

    /**
     * Input codes keep red in the low byte, so 0x000000FF gives red and 0x00FF0000 gives blue. Any
     * code not listed here returns null.
     */
    public final static Color ofPredefined(int _colorCode) {
        Color retVal = null;
        switch (_colorCode) {
            // Cas prédéfinis
            case 0x00000000:
                retVal = getBlackColor();
                break;
            case 0xFFFFFFFF:
                retVal = getTransparent();
                break;
            case 0x00FF0000:
                if (blueCache == null) {
                    blueCache = new Color(0xFF0000FF);
                }
                retVal = blueCache;
                break;
            case 0x000000FF:
                if (redCache == null) {
                    redCache = new Color(0xFFFF0000);
                }
                retVal = redCache;
                break;
            case 0x0000FF00:
                if (greenCache == null) {
                    greenCache = new Color(0xFF00FF00);
                }
                retVal = greenCache;
                break;
            case 0x00FFFF00:
                if (cyanCache == null) {
                    cyanCache = new Color(0xFF00FFFF);
                }
                retVal = cyanCache;
                break;
            // The OR evaluates to 0x0000FFFF, red plus green, hence yellow.
            case 0x000000FF | 0x0000FF00:
                if (yellowCache == null) {
                    yellowCache = new Color(0xFFFFFF00);
                }
                retVal = yellowCache;
                break;
            case 0x00FF00FF:
                if (magentaCache == null) {
                    magentaCache = new Color(0xFFFF00FF);
                }
                retVal = magentaCache;
                break;
            case 0x00FFFFFF:
                if (whiteCache == null) {
                    whiteCache = new Color(0xFFFFFFFF);
                }
                retVal = whiteCache;
                break;
            case 0x00808080:
                if (grayCache == null) {
                    grayCache = new Color(128, 128, 128);
                }
                retVal = grayCache;
                break;
            case 0x00C0C0C0:
                if (silverCache == null) {
                    silverCache = new Color(192, 192, 192);
                }
                retVal = silverCache;
                break;

            // The 0xF… codes map to ClassicColor singletons, and several codes share one instance.
            // For example, 0xF4000000, 0xF6000000 and 0xF7000000 all return the same black object.
            case 0xF1000000:
            case 0xF1800000:
                retVal = ClassicColor.getWhite();
                break;
            case 0xF2000000:
                retVal = ClassicColor.getButtonFace();
                break;
            case 0xF3000000:
                retVal = ClassicColor.getGray();
                break;
            case 0xF3800000:
                retVal = ClassicColor.getDarkGray();
                break;
            case 0xF4000000:
                retVal = ClassicColor.getBlack();
                break;
            case 0xF4800000:
                retVal = ClassicColor.getWhiteDefault();
                break;
            case 0xF5000000:
                retVal = ClassicColor.getNavyTitle();
                break;
            case 0xF5800000:
                retVal = ClassicColor.getWhiteAlt();
                break;
            case 0xF6000000:
                retVal = ClassicColor.getBlack();
                break;
            case 0xF6800000:
                retVal = ClassicColor.getButtonFace();
                break;
            case 0xF7000000:
                retVal = ClassicColor.getBlackDefault();
                break;
            case 0xF7000001:
                retVal = ClassicColor.getButtonFaceAlt();
                break;
            case 0xFF000001:
                retVal = Color.opaqueBlack;
                break;
        }
        return retVal;
    }


    public static final Color getBlackColor()
    {
      if(blackCache == null)
      {
        blackCache = new Color(0xff000000);
      }
      return blackCache;
    }

    public static final Color getTransparent()
    {
      if(transparentCache == null)
      {
        // Value 0 has alpha 0, so this color is fully transparent.
        transparentCache = new Color(0);
      }
      return transparentCache;
    }
    /**
     * The hash is the packed value, but equals is not overridden here. Two Colors with equal
     * values are therefore still unequal unless they are the same object.
     */
    @Override
    public int hashCode()
    {
      return this.value;
    }
}
