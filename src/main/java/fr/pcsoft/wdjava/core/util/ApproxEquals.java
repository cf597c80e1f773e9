/*
 * Approximate equality for numbers: two values count as equal when their absolute difference is
 * strictly below 0.000001, with int and long arguments widened to double first.
 */
package fr.pcsoft.wdjava.core.util;

public final class ApproxEquals {
    private static double EPSILON = 0.000001d;

    public static  boolean approxEquals(double a, double b) {
        // Strict less-than means a difference of exactly EPSILON is unequal; NaN on either side
        // always gives false.
        return Math.abs(a - b) < EPSILON;
    }
    public static  boolean approxEquals(double a, int b) {
        return Math.abs(a - b) < EPSILON;
    }
    public static  boolean approxEquals(int a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
    public static  boolean approxEquals(double a, long b) {
        return Math.abs(a - b) < EPSILON;
    }
    public static  boolean approxEquals(long a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
}
