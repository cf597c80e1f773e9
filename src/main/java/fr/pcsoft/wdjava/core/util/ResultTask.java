/*
 * Adapts a Callable to Runnable: run stores the result of call or the Exception it threw, and
 * getResult later returns that result or rethrows the exception. Before run, getResult returns
 * null. Errors from call are not caught and leave run directly.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.concurrent.Callable;

public abstract class ResultTask<T> implements Runnable, Callable<T> {

	private T result = null;
	private Exception error = null;

	public final T getResult() {
		try {
			if (error != null) {
				throw error;
			}
			return result;
		} catch (Exception re) {
			// The stored exception is rethrown as is, checked or not, without wrapping.
			throw rethrow(re);
		}
	}

	@Override
	public void run() {
		try {
			result = call();
		} catch (Exception e) {
			error = e;
		} 
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	private static <E extends Throwable> RuntimeException rethrow(Throwable source)
		throws E {
		throw (E) source;
	}
}
