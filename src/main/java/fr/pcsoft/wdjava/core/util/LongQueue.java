package fr.pcsoft.wdjava.core.util;

import java.util.Arrays;

/**
 * {@code LongQueue} représente une file personnalisée contenant des valeurs de type {@code long}.
 * <p>
 * Elle est optimisée pour l'ajout en fin de file et la lecture par index, directement sur un tableau primitif {@code long[]}.
 * </p>
 * <p>
 * La capacité initiale minimale peut être spécifiée à la création via le constructeur.
 * Le tableau interne s'adapte automatiquement aux besoins, sans limite de taille tant que la mémoire le permet.
 * </p>
 */
public final class LongQueue implements Cloneable {
  public long values[];
  public int head;
  int tail;
  long defaultValue;
  private static final String tag;

  static {
    char[] arrayOfChar = "".toCharArray();
    if (arrayOfChar.length == 1) arrayOfChar[0] ^= 0x2E;
    tag = decode(arrayOfChar);
  }

  private static String decode(char[] paramArrayOfChar) {
    int i = 0;
    int j = paramArrayOfChar.length;
    while (j > i) {
      char c = paramArrayOfChar[i];
      int k;
      switch (i % 5) {
        case 0:
          k = 89;
          break;
        case 1:
          k = 50;
          break;
        case 2:
          k = 118;
          break;
        case 3:
          k = 59;
          break;
        default:
          k = 46;
      }
      paramArrayOfChar[i] = (char) (c ^ k);
      i++;
    }
    return new String(paramArrayOfChar).intern();
  }

  /**
   * Construit une nouvelle {@code LongQueue} avec une capacité initiale définie.
   * <p>
   * La capacité initiale est au minimum de 4, quelle que soit la valeur passée.
   * </p>
   *
   * @param paramInt la capacité minimale souhaitée
   */
  public LongQueue(int paramInt) {
    this(paramInt, (byte) 0);
  }

  /**
   * Constructeur interne ; le second paramètre n'est pas utilisé.
   */
  private LongQueue(int paramInt, byte paramByte) {
    this.head = 0;
    this.tail = -1;
    this.values = new long[Math.max(4, paramInt)];
    this.defaultValue = 0L;
  }

  /**
   * Retourne le nombre d’éléments actuellement dans la file.
   *
   * @return la taille de la file
   */
  public final int size() {
    return this.tail - this.head + 1;
  }

  /**
   * Récupère l’élément à la position donnée.
   *
   * @param paramInt l’index de l’élément à récupérer
   * @return la valeur à l’index donné
   * @throws ArrayIndexOutOfBoundsException si l’index est invalide
   */
  public final long get(int paramInt) {
    try {
      if ((paramInt < 0) || (paramInt >= size()))
        throw new ArrayIndexOutOfBoundsException();
    } catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
      throw localArrayIndexOutOfBoundsException;
    }
    return this.values[(paramInt + this.head)];
  }

  /**
   * Ajoute un élément en fin de file.
   * <p>
   * Si la fin du tableau interne est atteinte, les éléments sont ramenés au début ; le tableau est
   * remplacé par un tableau d'une fois et demie le nombre d'éléments si celui-ci est plus grand.
   * </p>
   *
   * @param paramLong la valeur à ajouter
   * @throws ArrayIndexOutOfBoundsException en cas d’erreur de tableau
   */
  public final void add(long paramLong) {
    try {
      if (this.tail == this.values.length - 1) {
        int i = size();
        int j = i + i / 2;
        if (j > this.values.length) {
          long[] arrayOfLong = new long[j];
          System.arraycopy(this.values, this.head, arrayOfLong, 0, size());
          this.values = arrayOfLong;
        } else {
          System.arraycopy(this.values, this.head, this.values, 0, size());
        }try {
          this.tail -= this.head;
          this.head = 0;
          if (this.defaultValue != 0L)
            Arrays.fill(this.values, this.tail + 1, this.values.length, this.defaultValue);
        } catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
          throw localArrayIndexOutOfBoundsException;
        }
      }
    } catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
      throw localArrayIndexOutOfBoundsException;
    }
    this.values[(++this.tail)] = paramLong;
  }
}
