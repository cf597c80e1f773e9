/*
 * Formats WDDate, WDHeure and WDDateHeure values as text by walking a mask and substituting date
 * and time tokens, and supplies month and weekday names. Names come from the project's configured
 * lists in WDProjet and fall back to message-bundle entries when a list is missing or too short;
 * short names are cut from the full names. Token strings, bundle keys and the default-mask marker
 * are all read by fixed index from a static table built once at class load by toChars and
 * decodeString. formatDateTime chains the two formatters, running formatDate over the mask first
 * and then formatTime over that output.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.Constants;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Only static members; the tables below are shared by every caller and are filled once, when the
 * class is first loaded.
 */
public final class DateUtils {
    public static String dateMask;

    public static String timeMask;

    /**
     * Each element is produced by toChars and then decodeString, and methods refer to elements
     * only by fixed index. For example, 231 is compared against masks in three methods, and 3
     * serves both as a month token and as the minutes token. Inserting or removing an element
     * shifts every later index, so entries may only be appended or replaced in place.
     */
    private static final String[] encodedStrings = {decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars("")), decodeString(toChars("")),
            decodeString(toChars(""))};

    private static final int[] emptyIntArray = {};

    /**
     * Maps month names to the numbers 1 to 12; the static block puts two keys for each month.
     */
    protected static final Map<String, Integer> monthNumbers = new HashMap<>(20);

    /**
     * Maps day names to the numbers 1 to 7; the static block puts two keys for each value.
     */
    protected static final Map<String, Integer> dayNumbers = new HashMap<>(60);

    static {
        // Runs after encodedStrings is built, because static initializers execute in textual
        // order; both maps are ordinary mutable HashMaps.
        monthNumbers.put(decodeString(toChars("")), 1);
        monthNumbers.put(decodeString(toChars("")), 1);
        monthNumbers.put(decodeString(toChars("")), 2);
        monthNumbers.put(decodeString(toChars("")), 2);
        monthNumbers.put(decodeString(toChars("")), 3);
        monthNumbers.put(decodeString(toChars("")), 3);
        monthNumbers.put(decodeString(toChars("")), 4);
        monthNumbers.put(decodeString(toChars("")), 4);
        monthNumbers.put(decodeString(toChars("")), 5);
        monthNumbers.put(decodeString(toChars("")), 5);
        monthNumbers.put(decodeString(toChars("")), 6);
        monthNumbers.put(decodeString(toChars("")), 6);
        monthNumbers.put(decodeString(toChars("")), 7);
        monthNumbers.put(decodeString(toChars("")), 7);
        monthNumbers.put(decodeString(toChars("")), 8);
        monthNumbers.put(decodeString(toChars("")), 8);
        monthNumbers.put(decodeString(toChars("")), 9);
        monthNumbers.put(decodeString(toChars("")), 9);
        monthNumbers.put(decodeString(toChars("")), 10);
        monthNumbers.put(decodeString(toChars("")), 10);
        monthNumbers.put(decodeString(toChars("")), 11);
        monthNumbers.put(decodeString(toChars("")), 11);
        monthNumbers.put(decodeString(toChars("")), 12);
        monthNumbers.put(decodeString(toChars("")), 12);

        dayNumbers.put(decodeString(toChars("")), 1);
        dayNumbers.put(decodeString(toChars("")), 1);
        dayNumbers.put(decodeString(toChars("")), 2);
        dayNumbers.put(decodeString(toChars("")), 2);
        dayNumbers.put(decodeString(toChars("")), 3);
        dayNumbers.put(decodeString(toChars("")), 3);
        dayNumbers.put(decodeString(toChars("")), 4);
        dayNumbers.put(decodeString(toChars("")), 4);
        dayNumbers.put(decodeString(toChars("")), 5);
        dayNumbers.put(decodeString(toChars("")), 5);
        dayNumbers.put(decodeString(toChars("")), 6);
        dayNumbers.put(decodeString(toChars("")), 6);
        dayNumbers.put(decodeString(toChars("")), 7);
        dayNumbers.put(decodeString(toChars("")), 7);
    }

    /**
     * Subtracts the getInt values, second minus first, so swapping the arguments only flips the
     * sign; a null argument throws NullPointerException.
     */
    public static final int daysBetween(WDDate date1, WDDate date2) {
        return date2.getInt() - date1.getInt();
    }

    public static final WDDate newDate(int annee, int mois) {

        // Only months 1 to 12 pass silently; any other value, such as 0 or 13, is reported through
        // WDErreurManager with the message from entry 228.
        if (mois <= 0 || mois > 12) {
            WDErreurManager.raiseError(MessageBundles.getFormattedMessage(
                    encodedStrings[228]));
        }
        // The allocator's result is cast to WDDate, so it must yield a WDDate or the cast throws
        // ClassCastException.
        WDDate retour = (WDDate) Allocator.allocate(24);
        retour.setAnnee(annee);
        retour.setMois(mois);
        retour.setJour(31);

        return retour;
    }

    /**
     * Reads the clock on each call and formats the current instant with NumberParser.dateToString.
     */
    public static final String today() {
        return NumberParser.dateToString(new Date());
    }

    /**
     * Returns the name for months 1 to 12, with January as 1. It uses the project's month list
     * when that list has at least mois entries; otherwise a message-bundle entry stands in for
     * that month alone. For example, with a list of 10 names, mois 10 returns the tenth name while
     * mois 11 falls back to entry 252. Any other mois, such as 0 or 13, returns an empty string.
     */
    public static final String monthName(int mois) {

        // The list is read and split on every call; a null list skips the split and sends every
        // month to its fallback entry.
        String lib = WDProjet.getInstance().getMoisAnnee();
        String[] noms = null;

        if (lib != null) {
            noms = StringTruncator.split(lib);
        }

        switch (mois) {
            // Calendar months are zero-based (JANUARY is 0), so adding 1 yields the 1-based
            // numbers this method takes. The fallback indexes are not in month order, so each case
            // keeps its own.
            case Calendar.JANUARY + 1:
                if (noms == null || noms.length <= 0) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[244]);
                } else {
                    return noms[0];
                }
            case Calendar.FEBRUARY + 1:
                if (noms == null || noms.length < 2) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[243]);
                } else {
                    return noms[1];
                }
            case Calendar.MARCH + 1:
                if (noms == null || noms.length < 3) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[248]);
                } else {
                    return noms[2];
                }
            case Calendar.APRIL + 1:
                if (noms == null || noms.length < 4) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[247]);
                } else {
                    return noms[3];
                }
            case Calendar.MAY + 1:
                if (noms == null || noms.length < 5) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[254]);
                } else {
                    return noms[4];
                }
            case Calendar.JUNE + 1:
                if (noms == null || noms.length < 6) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[253]);
                } else {
                    return noms[5];
                }
            case Calendar.JULY + 1:
                if (noms == null || noms.length < 7) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[249]);
                } else {
                    return noms[6];
                }
            case Calendar.AUGUST + 1:
                if (noms == null || noms.length < 8) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[250]);
                } else {
                    return noms[7];
                }
            case Calendar.SEPTEMBER + 1:
                if (noms == null || noms.length < 9) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[251]);
                } else {
                    return noms[8];
                }
            case Calendar.OCTOBER + 1:
                if (noms == null || noms.length < 10) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[245]);
                } else {
                    return noms[9];
                }
            case Calendar.NOVEMBER + 1:
                if (noms == null || noms.length < 11) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[252]);
                } else {
                    return noms[10];
                }
            case Calendar.DECEMBER + 1:
                if (noms == null || noms.length < 12) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[246]);
                } else {
                    return noms[11];
                }
            default:
                return "";
        }
    }

    /**
     * Walks the mask from left to right. At each position it tries the longest token first for the
     * letter found: 4 then 2 letters for years, and 4, 3, 2, then 1 for months and days. On a
     * match it appends the date part and jumps past the token; characters that start no token are
     * copied as they are. Letters are detected on an upper-cased copy, while the capitalized and
     * all-caps name forms are compared against the mask as written. Passing entry 231 as the mask
     * swaps in the project's default date mask.
     */
    public static final String formatDate(WDDate date, String masque) {

        // Force le calcul des composantes de la date au cas où...
        date.computeFields(true);

        StringBuffer retour = new StringBuffer("");

        // The test runs on the caller's mask before upper-casing, so only an exact match with
        // entry 231 selects the project default.
        if (masque.equals(encodedStrings[231])) {
            masque = WDProjet.getInstance().getFormatMasqueDate();
        }

        // tempMasque is indexed with the same positions as masque, so the code relies on both
        // having the same length; masque.length() bounds the loop.
        String tempMasque = masque.toUpperCase();
        // Scratch buffer filled with the current letter to build runs of identical letters; for
        // car 'Y', all four characters give "YYYY" and the first two give "YY".
        char[] carInit = new char[4];
        String sousMasque;
        String valeur;
        char car;

        // i moves only inside the switch, by the number of characters consumed, so every branch
        // must advance it at least one step or the loop never ends.
        for (int i = 0, taille = masque.length(); i < taille; ) {
            // The letter comes from the upper-cased copy, so lower-case a, y, m, d, j and l also
            // reach their cases.
            car = tempMasque.charAt(i);
            switch (car) {
                case 'A':
                case 'Y':
                    Arrays.fill(carInit, car);
                    // indexOf(run, i) == i tests whether the run starts exactly at i; a match
                    // further right does not count.
                    if (tempMasque.indexOf(new String(carInit, 0, 4), i) == i) {
                        retour.append(date.getYearString());
                        i += 4;
                    } else {
                        if (tempMasque.indexOf(new String(carInit, 0, 2), i) == i) {
                            // Keeps the third and fourth characters of the year string, which must
                            // be at least four characters long for substring(2, 4).
                            retour.append(date.getYearString().substring(2, 4));
                            i += 2;
                        } else {
                            // A lone A or Y is not a token and is copied in its original case.
                            retour.append(masque.charAt(i));
                            i++;
                        }
                    }
                    break;
                case 'M':
                    // The 4-character name tests run in order, and the first hit wins. Entries 264
                    // and 255 are matched against the mask as written and print the month name
                    // capitalized or upper-cased. Then entry 261 is matched against the
                    // upper-cased mask and prints the name unchanged.
                    if (masque.indexOf(encodedStrings[264], i) == i) {

                        retour.append(StringTruncator
                                .capitalize(monthName(date.month)));
                        i += 4;
                    } else {
                        if (masque.indexOf(encodedStrings[255], i) == i) {
                            retour.append(monthName(date.month).toUpperCase());
                            i += 4;
                        } else {
                            if (tempMasque.indexOf(encodedStrings[261], i) == i) {
                                retour.append(monthName(date.month));
                                i += 4;
                            } else {
                                // The same three-step order repeats for short month names, with
                                // entries 263, 258 and 268, each consuming three characters.
                                if (masque.indexOf(encodedStrings[263], i) == i) {
                                    retour.append(StringTruncator
                                            .capitalize(shortMonthName(date.month)));
                                    i += 3;
                                } else {
                                    if (masque.indexOf(encodedStrings[258], i) == i) {
                                        retour.append(
                                                shortMonthName(date.month).toUpperCase());
                                        i += 3;
                                    } else {
                                        if (tempMasque.indexOf(encodedStrings[268],
                                                i) == i) {
                                            retour.append(shortMonthName(date.month));
                                            i += 3;
                                        } else {
                                            // Entry 3 consumes two characters and prints
                                            // getMonthString; formatTime uses the same entry as
                                            // its minutes token.
                                            if (tempMasque.indexOf(encodedStrings[3],
                                                    i) == i) {
                                                valeur = date.getMonthString();
                                                retour.append(valeur);
                                                i += 2;
                                            } else {
                                                if (masque.indexOf(
                                                        "", i) == i) {
                                                    retour.append(date.month);
                                                    i++;
                                                } else {
                                                    // No month token starts here, so the single
                                                    // character is copied and scanning resumes at the
                                                    // next one.
                                                    retour.append(masque.charAt(i));
                                                    i++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                // D and J are handled alike, but each run is built from one letter only, so a
                // mixed pair such as DJ is read as two one-letter tokens.
                case 'D':
                case 'J':
                    Arrays.fill(carInit, car);
                    if (tempMasque.indexOf(new String(carInit, 0, 4), i) == i) {
                        valeur = date.getDayName();
                        // The original-case substring is compared with entries 262 and 260 for a
                        // capitalized name and with 259 and 256 for an upper-cased one. Any other
                        // spelling prints getDayName as returned.
                        sousMasque = masque.substring(i, i + 4);
                        if (sousMasque.equals(encodedStrings[262])
                                || sousMasque.equals(encodedStrings[260])) {
                            valeur = StringTruncator.capitalize(valeur);
                            retour.append(valeur);
                        } else {
                            if (sousMasque.equals(encodedStrings[259])
                                    || sousMasque.equals(encodedStrings[256])) {
                                valeur = valeur.toUpperCase();
                                retour.append(valeur);
                            } else {
                                retour.append(valeur);
                            }
                        }
                        i += 4;
                    } else {
                        if (tempMasque.indexOf(new String(carInit, 0, 3), i) == i) {
                            valeur = date.getShortDayName();
                            // Short day names follow the same pattern: entries 266 and 265 give a
                            // capitalized name, 257 and 267 an upper-cased one, and anything else
                            // the name as returned.
                            sousMasque = masque.substring(i, i + 3);
                            if (sousMasque.equals(encodedStrings[266])
                                    || sousMasque.equals(encodedStrings[265])) {
                                valeur = StringTruncator.capitalize(valeur);
                                retour.append(valeur);
                            } else {
                                if (sousMasque.equals(encodedStrings[257])
                                        || sousMasque
                                        .equals(encodedStrings[267])) {
                                    valeur = valeur.toUpperCase();
                                    retour.append(valeur);
                                } else {
                                    retour.append(valeur);
                                }
                            }
                            i += 3;
                        } else {
                            if (tempMasque.indexOf(new String(carInit, 0, 2), i) == i) {
                                valeur = date.getDayString();
                                retour.append(valeur);
                                i += 2;
                            } else {
                                // This test uses masque while carInit holds the upper-case letter.
                                // A lower-case d or j therefore falls through and is copied
                                // literally, while D or J prints date.day without padding.
                                if (masque.indexOf(new String(carInit, 0, 1), i) == i) {
                                    retour.append(date.day);
                                    i++;
                                } else {
                                    retour.append(masque.charAt(i));
                                    i++;
                                }
                            }
                        }
                    }
                    break;
                case 'L':
                    // Only an upper-case L in the original mask is a token; a lower-case l reaches
                    // this case through tempMasque but is copied unchanged.
                    if (masque.charAt(i) == car) {
                        // WDDate.calendar is a static Calendar shared with other code; clear()
                        // drops fields left by earlier use so that only year, month and day decide
                        // the weekday.
                        WDDate.calendar.clear();
                        // Calendar months are zero-based, hence month - 1.
                        WDDate.calendar.set(date.year, date.month - 1, date.day);
                        // DAY_OF_WEEK counts Sunday as 1, so it is converted to Monday-first
                        // before dayName; Calendar.SUNDAY (1) becomes 7.
                        valeur = dayName(calendarToWeekDay(WDDate.calendar.get(Calendar.DAY_OF_WEEK)));
                        // Emits only the first letter, upper-cased; a name of one character or
                        // none is upper-cased whole.
                        if (valeur.length() > 1) {
                            retour.append(valeur.substring(0, 1).toUpperCase());
                        } else {
                            retour.append(valeur.toUpperCase());
                        }
                        i++;
                    } else {
                        retour.append(masque.charAt(i));
                        i++;
                    }
                    break;

                default:
                    retour.append(masque.charAt(i));
                    i++;
            }
        }
        return retour.toString();
    }

    /**
     * Formats d2 minus d1 as a sign character followed by days padded to 7, then hours, minutes,
     * seconds and hundredths padded to 2 each. The hundredths come from integer division, so 567
     * ms gives 56. If padNumber pads to those widths, the result is 16 characters, the buffer's
     * initial capacity.
     */
    public static String formatDuration(WDDateHeure d1, WDDateHeure d2) {
        WDDuree t = new WDDuree(d2.getTimestamp() - d1.getTimestamp());
        StringBuffer retour = new StringBuffer(16);

        // signe is -1 for a negative duration and multiplies every component, so the minus sign is
        // written once at the front rather than inside each padded field.
        int signe = 1;
        if (t.isNegative()) {
            retour.append('-');
            signe = -1;
        } else {
            retour.append('+');
        }

        return retour.append(NumberParser.padNumber(t.getDays() * signe, 7))
                .append(NumberParser.padNumber(t.getHours() * signe, 2))
                .append(NumberParser.padNumber(t.getMinutes() * signe, 2))
                .append(NumberParser.padNumber(t.getSeconds() * signe, 2))
                .append(NumberParser.padNumber(t.getMilliseconds() / 10 * signe, 2)).toString();

    }

    /**
     * Formats a WDDateHeure in two passes over one mask. formatDate substitutes the date tokens,
     * then formatTime substitutes the time tokens in the text that remains. With entry 231 as the
     * mask, each part instead uses its own project default, and the two results are joined by a
     * single space.
     */
    public static final String formatDateTime(WDDateHeure dateHeure,
                                              String masque) {

        if (masque.equals(encodedStrings[231])) {
            return formatDate(dateHeure.getPartieDate(),
                    encodedStrings[231]) + " " + formatTime(
                    dateHeure.getPartieHeure(), encodedStrings[231]);
        } else {

            masque = StringTruncator.replaceAll(masque, "",
                    Constants.PLACEHOLDER);

            // Every Constants.PLACEHOLDER is stripped from the date pass's output, so whatever the
            // previous step put in the mask must pass through formatDate for this removal to find
            // it.
            String masqueTemp = StringTruncator.replaceAll(
                    formatDate(dateHeure.getPartieDate(), masque),
                    Constants.PLACEHOLDER, "");

            // Time tokens are resolved last, so formatTime sees the digits and names already
            // written by the date pass.
            return formatTime(dateHeure.getPartieHeure(), masqueTemp);
        }
    }

    /**
     * Fills time tokens by successive whole-string replacements rather than a left-to-right scan.
     * The order is: optional AM/PM conversion, then two-digit hours, one-digit hours, minutes,
     * seconds and milliseconds. Each step works on the output of the step before, so reordering
     * them changes what later tokens can match. A null or empty mask returns an empty string, and
     * entry 231 selects the project's default time mask.
     */
    private static String formatTime(WDHeure heure, String masque) {

        // Evaluated before the mask checks, so getMillisString is called even when the result will
        // be empty. At most two characters of the milliseconds string are kept: a three-character
        // string keeps its first two, and a one-character string stays whole.
        final int minuteLen = Math.min(heure.getMillisString().length(), 2);

        if (masque == null || masque.equals("")) {
            return "";
        }

        if (masque.equals(encodedStrings[231])) {
            masque = WDProjet.getInstance().getFormatMasqueHeure();
        }

        int heures = heure.hours;
        // Label used for hours below 12; entry 276 replaces it for hours 12 to 23.
        String ampmlib = encodedStrings[274];

        // The 12-hour conversion happens only when the upper-cased mask contains entry 277, and
        // that token is then replaced by the label. Hour 0 prints 12 with the entry 274 label, 12
        // stays 12 with entry 276, 15 becomes 3 with entry 276, and 9 stays 9 with entry 274.
        if (masque.toUpperCase().indexOf(encodedStrings[277]) >= 0) {

            if (heures >= 12) {
                // heures dans la tranche 12-23

                ampmlib = encodedStrings[276];

                if (heures > 12) {
                    // heures dans la tranche 13-23
                    heures = heures - 12;
                }
            } else {
                // heures dans la tranche 0-11

                if (heures == 0) {
                    // heures=0
                    heures = 12;
                }
            }
            masque = StringTruncator.replaceToken(masque, encodedStrings[277],
                    ampmlib);
        }

        // Remplacement des heures (2 chiffres) ;
        masque = StringTruncator.replaceToken(masque, encodedStrings[234],
                NumberParser.padNumber(heures, 2));

        // Remplacement des heures (1 chiffre) ;
        masque = StringTruncator.replaceToken(masque, encodedStrings[275],
                NumberParser.padNumber(heures, 1) + "");

        // Remplacement des minutes ;
        masque = StringTruncator.replaceToken(masque, encodedStrings[3],
                heure.getMinutesString());

        // Remplacement des secondes ;
        masque = StringTruncator.replaceToken(masque, encodedStrings[233],
                heure.getSecondsString());

        // Remplacement de la milliseconde
        masque = StringTruncator.replaceToken(masque, encodedStrings[273],
                heure.getMillisString().substring(0, minuteLen));

        // Text that matches none of the replaced tokens is returned unchanged.
        return masque;
    }

    /**
     * XORs each character in place with a key that cycles every five positions: 93, 68, 64, 87 and
     * 76 for positions 0 to 4, then repeating. The caller's array is overwritten. For example,
     * position 7 uses 7 % 5 = 2, so key 64.
     */
    private static String decodeString(char[] enc) {
        int len = enc.length;
        int i = 0;
        for (; len > i; i++) {
            char c = (char) (enc[i] ^ (i % 5 == 0 ? 93 : (i % 5 == 1 ? 68
                    : (i % 5 == 2 ? 64 :
                    (i % 5 == 3 ? 87 : 76)))));
            enc[i] = c;
        }
        // Interned, so equal results share one String instance in the JVM pool.
        return new String(enc).intern();
    }

    /**
     * Requires getString to be exactly 8 characters before asking the date itself; a 7- or
     * 9-character string returns false without calling isValid.
     */
    public static final boolean isValidDate(WDDate date) {
        if (date.getString().length() != 8) {
            return false;
        }
        return date.isValid();
    }

    /**
     * Cuts the full month name to 3 characters, or to 4 for months 6 and 7 when the project's
     * current language code is 5. Month 7 with language 5 and a 6-character name keeps 4
     * characters, while the same month in another language keeps 3. Names no longer than the limit
     * are returned whole.
     */
    public static final String shortMonthName(int mois) {

        final String moisLib = monthName(mois);

        final int taille;
        if (WDProjet.getInstance()
                .getLangueCourante() == 5) {
            if (mois == 6 || mois == 7) {
                taille = 4;
            } else {
                taille = 3;
            }
        } else {
            taille = 3;
        }
        String retour = moisLib;
        if (moisLib.length() > taille) {
            retour = new StringBuilder().append(moisLib.substring(0, taille))
                    .append("").toString();
        }
        return retour;
    }

    /**
     * Returns the weekday name for 1 to 7, Monday first as in calendarToWeekDay. It uses the
     * project's weekday list when that list has at least jour names, otherwise the message-bundle
     * entry for that day alone. With a list of 5 names, jour 5 returns the fifth while jour 6
     * falls back to entry 238; any other jour returns an empty string.
     */
    public static final String dayName(int jour) {

        // Read and split on every call; a null list sends every day to its fallback entry.
        String lib = WDProjet.getInstance().getJourSemaine();
        String[] noms = null;

        if (lib != null) {
            noms = StringTruncator.split(lib);
        }

        switch (jour) {
            case 1:// LUNDI
                if (noms == null || noms.length <= 0) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[241]);
                } else {
                    return noms[0].toString();
                }

            case 2:// MARDI
                if (noms == null || noms.length < 2) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[236]);
                } else {
                    return noms[1].toString();
                }

            case 3:// MERCREDI
                if (noms == null || noms.length < 3) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[242]);
                } else {
                    return noms[2].toString();
                }

            case 4:// JEUDI
                if (noms == null || noms.length < 4) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[239]);
                } else {
                    return noms[3].toString();
                }

            case 5:// VENDREDI
                if (noms == null || noms.length < 5) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[240]);
                } else {
                    return noms[4].toString();
                }

            case 6:// SAMEDI
                if (noms == null || noms.length < 6) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[238]);
                } else {
                    return noms[5].toString();
                }

            case 7:// DIMANCHE
                if (noms == null || noms.length < 7) {
                    return MessageBundles
                            .getAltFormattedMessage(encodedStrings[237]);
                } else {
                    return noms[6].toString();
                }
            default:
                return "";
        }
    }

    /**
     * Keeps the first 3 characters of dayName in every language, unlike shortMonthName; names of 3
     * characters or fewer are returned whole.
     */
    public static final String shortDayName(int jour) {
        final String jourLib = dayName(jour);
        String retour = jourLib;
        if (jourLib.length() > 3) {
            retour = new StringBuilder().append(jourLib.substring(0, 3))
                    .append("").toString();
        }
        return retour;
    }

    /**
     * Copies the string into a new array. Only a one-character input is XORed with 76 here;
     * decodeString then XORs position 0 with 93, so a single character ends up XORed with 17 in
     * total (76 ^ 93). Longer inputs go to decodeString unchanged.
     */
    private static char[] toChars(String encodedChars) {
        char[] chars = encodedChars.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 76);
        }
        return chars;
    }

    // Convertit un jour Calendar (dimanche = 1) en jour de semaine (lundi = 1, dimanche = 7)
    public static final byte calendarToWeekDay(int day) {
        // Any argument other than MONDAY to SATURDAY returns 7, including SUNDAY and out-of-range
        // values such as 0 or 8; Calendar.MONDAY (2) gives 1 and Calendar.SATURDAY (7) gives 6.
        switch (day) {
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
            default:
                return 7;
        }
    }

    /**
     * Converts a 1-based day or month to the 0-based form, so month 1 becomes 0 like
     * Calendar.JANUARY; there is no range check, so 0 gives -1.
     */
    public static final int toZeroBased(int jourOuMois) {
        return jourOuMois - 1;
    }

}
