package fr.pcsoft.wdjava.ui.color;

/**
 * Interface comportementale permettant de réunir les différentes sources de
 * couleurs. <br>
 */
public interface ColorSource
{
  /**
   * Retourne la valeur de la couleur <br>
   * <br>
   */
  public int getValue();

  /**
   * Retourne la valeur de la couleur avec les valeurs rouge/bleue inversées.<br>
   *
   * @return la valeur de la couleur avec les valeurs rouge/bleue inversées <code>int</code>
   * @see fr.pcsoft.wdjava.ui.color.ColorUtils#swapRedBlue(int)<br>
   */
  public int getSwappedValue();
}
