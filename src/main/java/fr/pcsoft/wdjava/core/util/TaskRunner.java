/*
 * A Runnable that, when run, calls cancel on the HandlerTask passed to its constructor.
 */
package fr.pcsoft.wdjava.core.util;

final class TaskRunner implements Runnable {
	final HandlerTask target;

	TaskRunner(HandlerTask targetTask) {
		target = targetTask;
	}

	@Override
	public final void run() {
		target.cancel();
	}

}
