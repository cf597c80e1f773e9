package fr.pcsoft.wdjava.core.util;

/**
 * Utility class for estimating the size of a String object in bytes.
 */
public final class StringSizeUtil {

	/**
	 * Estimates the size in bytes of a given String.
	 * 
	 * @param str the String whose size is to be estimated
	 * @return the estimated size of the String in bytes
	 */
	public static long estimateStringBytes(String str) {
		if (str == null) {
			return 0;
		}
		// Fixed overhead of 38 bytes plus 2 bytes per char
		return 38 + (2 * str.length());
	}
}
