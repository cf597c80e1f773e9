/*
 * Answers questions about the running Android device: its SDK level and codename, free and total
 * bytes on the data partition, keyboard type, screen size, whether given classes are present, and
 * whether it matches a known model. Fixed strings are read by position from encodedStrings, which
 * class loading fills by passing each literal through toXorChars and then decodeXor. isDeviceMatch
 * relies on DeviceMatchSwitchMap to turn enum constants into its case numbers, and getCodename is
 * built on getSdkVersion.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.ApplicationState;
import fr.pcsoft.wdjava.encoding.EncodingException;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;

import java.io.File;

public final class DeviceInfo {
	/**
	 * Entries are read by fixed position: 0 to 10 for codenames, 16 to 24 for device checks, 25
	 * and 26 for the permission check, and 33 and 34 for class lookups. Reordering the entries
	 * changes those results.
	 */
	private static final String[] encodedStrings = { decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")),
			decodeXor(toXorChars("")) };

	public static final File getExternalStorage() {
		try {
			// The permission is checked only on SDK levels at or above the threshold of
			// ApplicationState.EXTERNAL_STORAGE. A PermissionException becomes an
			// EncodingException with code 101794 and the original message.
			if (isSdkAtLeast(ApplicationState.EXTERNAL_STORAGE)) {
				try {
					WDAppManager.checkPermission(encodedStrings[26],
							encodedStrings[25]);
				} catch (PermissionException e) {
					throw new EncodingException(101794, e.getMessage());
				}
			}
			return Environment.getExternalStorageDirectory();
		} catch (Throwable failure) {
			throw rethrow(failure);
		}
	}

	/**
	 * Uses the same in-place XOR scheme with keys 64, 23, 124, 89 and 84 for index modulo 5; the
	 * interned results are what encodedStrings holds.
	 */
	private static String decodeXor(char[] cs) {
		int xor = 0;
		final int count = cs.length;
		for (int i = 0; count > i; i++) {
			final int ci = cs[i];
			switch (i % 5) {
			case 0:
				xor = 64;
				break;
			case 1:
				xor = 23;
				break;
			case 2:
				xor = 124;
				break;
			case 3:
				xor = 89;
				break;
			default:
				xor = 84;
				break;
			}
			cs[i] = (char) (ci ^ xor);
		}
		final String ldcKey = new String(cs);
		return ldcKey.intern();
	}

	public static final void logError(String msg) {
		// The application name from WDProjet is used as the log tag, and a null message is logged
		// as an empty string.
		android.util.Log.e(WDProjet.getInstance().getNomApplication(),
				msg == null ? "" : msg);
	}

	public static final boolean isSdkAtLeast(ApplicationState state) {
		// For example, a state with minSdk 23 on a device reporting SDK 28 gives true.
		return Build.VERSION.SDK_INT >= state.minSdk;
	}

	public static final boolean isDeviceMatch(DeviceMatch which) {
		String deviceValue = null, typeDevice = null;
		// Case numbers come from DeviceMatchSwitchMap, not from the ordinal itself. A constant
		// with no entry maps to 0, falls to default and gives false.
		switch (DeviceMatchSwitchMap.ordinalMap[which.ordinal()]) {
		case 1:
			// Brand, product and device are joined into one string and compared with entry 24.
			String buf = new StringBuffer().append(Build.BRAND).append("")
					.append(Build.PRODUCT).append("").append(Build.DEVICE)
					.toString();
			deviceValue = buf;
			typeDevice = encodedStrings[24];
			break;
		case 2:
			deviceValue = Build.MODEL;
			typeDevice = encodedStrings[20];
			break;
		case 3:
			deviceValue = Build.MODEL;
			typeDevice = encodedStrings[22];
			break;
		case 4:
			deviceValue = Build.MODEL;
			typeDevice = encodedStrings[23];
			break;
		case 5:
			// Cases 5 to 7 need both model and brand to match, so they return directly instead of
			// reaching the single comparison at the end.
			return Build.MODEL.equals(encodedStrings[16])
					&& Build.BRAND.equals(encodedStrings[21]);
		case 6:
			return Build.MODEL.equals(encodedStrings[18])
					&& Build.BRAND.equals(encodedStrings[19]);
		case 7:
			return Build.MODEL.equals(encodedStrings[17])
					&& Build.BRAND.equals(encodedStrings[21]);
		default:
			return false;
		}
		return deviceValue.equals(typeDevice);
	}

	public static long getFreeDataBytes() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long bytesAvailable;
		// From SDK 18 the long getters are used. Earlier, the int results are widened before
		// multiplying so the product cannot overflow: 4096-byte blocks times 1,000,000 free blocks
		// is 4,096,000,000, which is beyond the int maximum of 2,147,483,647.
		if (Build.VERSION.SDK_INT >= 18) {
			bytesAvailable = (long) stat.getBlockSizeLong()
					* stat.getAvailableBlocksLong();
		} else {
			bytesAvailable = (long) stat.getBlockSize()
					* (long) stat.getAvailableBlocks();
		}
		return bytesAvailable;
	}

	private static char[] toXorChars(String encoded) {
		// A single-character input is XORed with 0x54 before decodeXor runs; longer inputs pass
		// through unchanged.
		char[] xorChars = encoded.toCharArray();
		if (xorChars.length == 1) {
			xorChars[0] ^= 0x54;
		}
		return xorChars;
	}

	public static long getTotalDataBytes() {
		// Same calculation as getFreeDataBytes but with the total block count, so the result is
		// the partition size.
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long bytesAvailable;
		if (Build.VERSION.SDK_INT >= 18) {
			bytesAvailable = (long) stat.getBlockSizeLong()
					* stat.getBlockCountLong();
		} else {
			bytesAvailable = (long) stat.getBlockSize()
					* (long) stat.getBlockCount();
		}
		return bytesAvailable;
	}

	public static boolean hasHardwareKeyboard() {
		// 2 is the value of Configuration.KEYBOARD_QWERTY, so no keys or a 12-key pad gives false.
		return WDAppManager.getResources().getConfiguration().keyboard == 2;
	}

	public static final boolean isAndroidNougatOrLater() {
		// The result depends only on ScreenUtils.getScreenSize() being at least 7.0; the SDK level
		// is not read.
		return ScreenUtils.getScreenSize() >= 7.0d;
	}

	public static final boolean isVendorClassPresent() {
		// Only ClassNotFoundException is caught, so linkage or initialization errors from loading
		// the class named by entry 34 propagate.
		try {
			Class.forName(encodedStrings[34]);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public static final boolean isOtherClassPresent() {
		try {
			Class.forName(encodedStrings[33]);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * @return Le niveau d'API natif du système
	 */
	public static final int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static final String getReleaseVersion() {
		return Build.VERSION.RELEASE;
	}

	public static final String getCodename() {
		// Neighbouring levels share an entry: 21 and 22 map to 5, 19 and 20 to 1, 16 to 18 to 0,
		// 14 and 15 to 9, 11 to 13 to 3, 9 and 10 to 8, and 5 to 7 to 7. Levels 23 to 28 return
		// literals, and any unlisted level, including one above 28, gets entry 2.
		switch (getSdkVersion()) {
		case 28:
			return "";
		case 27:
			return "";
		case 26:
			return "";
		case 25:
			return "";
		case 24:
			return "";
		case 23:
			return "";
		case 21:
			return encodedStrings[5];
		case 22:
			return encodedStrings[5];
		case 19:
			return encodedStrings[1];
		case 20:
			return encodedStrings[1];
		case 15:
			return encodedStrings[9];
		case 16:
			return encodedStrings[0];
		case 17:
			return encodedStrings[0];
		case 18:
			return encodedStrings[0];
		case 10:
			return encodedStrings[8];
		case 11:
			return encodedStrings[3];
		case 12:
			return encodedStrings[3];
		case 13:
			return encodedStrings[3];
		case 14:
			return encodedStrings[9];
		case 8:
			return encodedStrings[6];
		case 6:
			return encodedStrings[7];
		case 7:
			return encodedStrings[7];
		case 4:
			return encodedStrings[10];
		case 9:
			return encodedStrings[8];
		case 3:
			return encodedStrings[4];
		case 5:
			return encodedStrings[7];
		default:
			return encodedStrings[2];
		}
	}

	public static boolean isSupported() {
		return true;
	}

	public static final boolean isRestricted() {
		return false;
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable source)
		throws T {
		// T is erased, so the cast is never checked and the original throwable is thrown
		// unchanged. The RuntimeException return type only lets callers write throw rethrow(x).
		throw (T) source;
	}
}
