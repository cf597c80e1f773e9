/*
 * Runs the task and then wakes every thread waiting on this object's monitor; the finally block
 * makes sure waiters are woken even if run throws.
 */
package fr.pcsoft.wdjava.core.util;

public abstract class WaitableTask<T> extends ResultTask<T> {

	@Override
	public void run() {
		try {
			super.run();
		} finally {
			synchronized (this) {
				notifyAll();
			}
		}
	}

}
