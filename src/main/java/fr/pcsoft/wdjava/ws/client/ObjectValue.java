package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Specialisation of ScalarValue where the underlying value is a WD object
 */
public abstract class ObjectValue extends ScalarValue {
	/**
	 * clear releases this object before dropping the reference, while reset only drops it.
	 */
	protected WDObjet value = null;

	@Override
	public final void clear() {
		if (value != null) {
			value.release();
			value = null;
		}
	}

	@Override
	public final WDObjet toWDObject() {
		return value;
	}

	@Override
	public final Class getValueClass() {
		return this.getClass();
	}

	@Override
	public final void reset() {
		value = null;
	}

	@Override
	public String toString() {
		// Relies on toJavaValue not returning null, which the date and time subclasses meet by
		// returning an empty string when unset.
		return toJavaValue().toString();
	}
}
