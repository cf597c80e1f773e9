/*
 * Scalar node holding raw bytes, filled from a WD object's binary data or from an assigned value,
 * and returned as a WDBuffer or as the array itself.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ws.client.codec.ByteArraySerializer;

public final class BinaryValue extends ScalarValue {
	private byte[] data;

	public BinaryValue() {
		data = null;
	}

	@Override
	public final void clear() {
		data = null;
	}

	@Override
	public final void setObject(WDObjet wDObject) {
		super.setObject(wDObject);
		data = wDObject.getDonneeBinaire();
	}

	@Override
	public final boolean assignFrom(Object object) {
		super.assignFrom(object);
		// A byte array is stored by reference; other non-null input is turned to text, normalized
		// and converted to bytes; null becomes an empty array, so data is non-null after
		// assignFrom.
		if (object instanceof byte[])
			data = (byte[]) object;
		else if (object != null)
			data = StringTruncator.toBytes(NumberParser.normalize(object.toString()));
		else
			data = new byte[0];
		return true;
	}

	@Override
	public final WDObjet toWDObject() {
		return new WDBuffer(data);
	}

	@Override
	public final Object toJavaValue() {
		return data;
	}

	@Override
	public final Class getValueClass() {
		return ByteArraySerializer.byteArrayClass;
	}

	@Override
	public final void reset() {
		data = null;
	}

	@Override
	public final String toString() {
		return "";
	}
}
