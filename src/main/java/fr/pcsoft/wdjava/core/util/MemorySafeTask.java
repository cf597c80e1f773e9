/*
 * Runs a ResultTask body and recovers once from running out of memory. On OutOfMemoryError it
 * notifies the project, logs a message, requests garbage collection and runs the task again
 * through runTask. A second OutOfMemoryError is shown to the user through WDErreurManager instead
 * of being thrown. ResultTask.run already captures exceptions, so only errors reach this handler.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

public abstract class MemorySafeTask<T> extends ResultTask<T> {
	private static final String[] messages = {
		decodeXor(toXorChars("")),
		decodeXor(toXorChars(""))
	};
	
	private static String decodeXor(char[] cs) {
		int xor = 0;
		final int count = cs.length;
		for (int i = 0; count > i; i++) {
			final int ci = cs[i];
			switch (i % 5) {
			case 0:
				xor = 30;
				break;
			case 1:
				xor = 104  ;
				break;
			case 2:
				xor = 69;
				break;
			case 3:
				xor = 111;
				break;
			default:
				xor = 92;
				break;
			}
			cs[i] = (char) (ci ^ xor);
		}
		return new String(cs).intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] xorChars = encoded.toCharArray();
		if (xorChars.length == 1) {
			xorChars[0] ^= 0x5c;
		}
		return xorChars;
	}
	
	/**
	 * Calls ResultTask.run directly and skips this class's run, so the retry cannot start another
	 * recovery round.
	 */
	protected void runTask() {
		super.run();
	}
	
	@Override
	public void run() {
		try {
			super.run();
		} catch (OutOfMemoryError ex) {
			final WDProjet wdProjet = WDProjet.getInstance();
			wdProjet.notifSaturationMemoire();
			Log2.log(messages[0]);
			// On collecte la mémoire considérée comme perdue
			System.gc();
			try {
				runTask();
			} catch (OutOfMemoryError ex2) {
				// The key in messages[1] is formatted with no arguments, and no further attempt is
				// made after this.
				WDErreurManager.showError(MessageBundles.getFormattedMessage(messages[1], new String[0]));
			}
		}
	}
}
