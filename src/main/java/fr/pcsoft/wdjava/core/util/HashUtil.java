package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Fournit des méthodes utilitaires statiques pour calculer des codes de hachage personnalisés
 * à partir de données primitives ou d’objets {@link WDObjet}.
 * <p>
 * Cette classe contient uniquement des méthodes de hachage pour les types courants
 * (int, double, long, String, boolean, etc.).
 */
public final class HashUtil
{

  /**
   * Calcule le hachage d’un nombre {@code double} à partir de sa représentation en bits.
   *
   * @param paramDouble la valeur double à hacher
   * @return le code de hachage de la valeur
   */
  public final static int hashDouble(double paramDouble)
  {
    long bits = Double.doubleToLongBits(paramDouble);
    return hashLong(bits);
  }

  /**
   * Applique un hachage simple sur un entier.
   *
   * <p>
   * Le hachage est réalisé via une série d’opérations binaires non linéaires pour assurer une bonne répartition.
   * </p>
   *
   * @param paramInt la valeur à hacher
   * @return le hachage de l’entier
   */
  public static final int hashInt(int paramInt)
  {
    paramInt += (paramInt << 9 ^ 0xFFFFFFFF);
    paramInt ^= paramInt >>> 14;
    paramInt += (paramInt << 4);
    paramInt ^= paramInt >>> 10;
    return paramInt;
  }

  /**
   * Applique un hachage sur un {@code long} en le réduisant à un {@code int}.
   *
   * @param paramLong la valeur longue à hacher
   * @return le hachage de la valeur
   */
  public static final int hashLong(long paramLong)
  {
    return hashInt((int) (paramLong ^ paramLong >>> 32));
  }

  /**
   * Applique un hachage personnalisé sur un objet {@link WDObjet} selon son type.
   * <p>
   * Cette méthode s’appuie sur la nature du champ pour calculer le bon type de hachage :
   * booléen, entier, texte, date, etc.
   * </p>
   *
   * @param paramWDObjet l’objet à hacher
   * @param paramInt    la longueur maximale si texte
   * @param paramInt1   le type de champ défini via un entier
   * @return le hachage de l’objet
   */
  public static final int hashObject(WDObjet paramWDObjet, int paramInt, int paramInt1)
  {
    int j;
    if (paramWDObjet == null)
      return 0;
    switch (paramInt1)
    {
      case 1:
        return hashBoolean(paramWDObjet.getBoolean());
      case 8:
        j = paramWDObjet.getInt();
        return hashInt(j);
      case 9:
        long lValue = paramWDObjet.getLong();
        return hashLong(lValue);
      case 12:
        double dValue = paramWDObjet.getDouble();
        return hashDouble(dValue);
      case 10:
      case 13:
        j = paramWDObjet.getBigDecimal().hashCode();
        j = hashInt(j);
        return j;
      case 16:
      case 19:
      case 21:
      case 22:
      case 23:
      case 28:
        String str = paramWDObjet.getString();
        return hashString(str, paramInt);
      case 25:
        str = paramWDObjet.getHeure();
        return hashString(str, 0);
      case 24:
      case 26:
        str = paramWDObjet.getDate();
        return hashString(str, 0);
      case 27:
        lValue = paramWDObjet.getDuree();
        return hashLong(lValue);
    }
    j = paramWDObjet.hashCode();
    j = hashInt(j);
    return j;
  }

  /**
   * Applique un hachage sur une chaîne de caractères.
   * <p>
   * Si une longueur maximale est spécifiée, la chaîne sera tronquée avant le hachage.
   * </p>
   *
   * @param paramString la chaîne à hacher
   * @param paramInt    la longueur maximale de la chaîne (ou 0 pour ne pas tronquer)
   * @return le hachage de la chaîne
   */
  public static final int hashString(String paramString, int paramInt)
  {
    String str = paramString;
    if (paramInt > 0)
      str = StringTruncator.truncate(paramString, paramInt, 0);
    int j = str.hashCode();
    j = hashInt(j);
    return j;
  }

  /**
   * Applique un hachage spécifique sur un {@code boolean}.
   * <p>
   * Chaque booléen est hashé via une représentation prédéfinie (1231 pour {@code true}, 1237 pour {@code false}).
   * </p>
   *
   * @param paramBoolean la valeur booléenne à hacher
   * @return le hachage du booléen
   */
  public static final int hashBoolean(boolean paramBoolean)
  {
    int j = paramBoolean ? 1231 : 1237;
    return hashInt(j);
  }
}
