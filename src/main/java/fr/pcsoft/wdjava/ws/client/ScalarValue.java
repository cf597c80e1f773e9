/*
 * Base for single-value nodes: it records whether a value was ever set, and create maps a schema
 * value kind to the matching concrete node.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.wsdl.schema.ValueKind;

public abstract class ScalarValue extends AbstractValue implements Cloneable {
	/**
	 * True until setObject or assignFrom runs; isEmpty reports it, and subclass reset methods
	 * cannot restore it because it is private.
	 */
	private boolean unset;

	protected ScalarValue() {
		unset = true;
	}

	public static final ScalarValue create(ValueKind kind) {
		// The kind's ordinal is first remapped through EnumOrdinalMap; any mapped value not
		// listed, such as 6 or 7, gives a StringValue.
		switch (EnumOrdinalMap.ordinals[kind.ordinal()]) {
			case 2:
				return new IntValue();
			case 4:
			case 5:
				return new DoubleValue();
			case 10:
				return new DateTimeValue();
			case 8:
				return new DateValue();
			case 9:
				return new TimeValue();
			case 3:
				return new LongValue();
			case 1:
				return new BooleanValue();
			case 12:
				return new BinaryValue();
			case 11:
				return new DurationValue();
			default:
				return new StringValue();
		}
	}

	@Override
	public void setObject(WDObjet wDObject) {
		unset = false;
	}

	@Override
	public boolean assignFrom(Object object) {
		unset = false;
		return true;
	}

	@Override
	protected Object clone()
			throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public final String getGroupName() {
		return "";
	}

	@Override
	public final boolean isScalar() {
		return true;
	}

	@Override
	public final boolean isEmpty() {
		return unset;
	}

	@Override
	public final boolean isChanged() {
		return false;
	}
}
