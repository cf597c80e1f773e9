/*
 * Holds an object array and three boolean flags and externalizes them by hand: an int length, then
 * each element as an object, then the flags. Reading must mirror the write order exactly. Checked
 * stream exceptions escape undeclared through sneakyThrow.
 */
package fr.pcsoft.wdjava.database.hf.serial;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class ObjectArrayStore implements Externalizable {

	public transient Object[] values;
	public transient boolean	flagA,flagB,flagC;

	/**
	 * Externalizable requires this public no-arg constructor; readExternal then fills the fields.
	 */
	public ObjectArrayStore(){
		flagB=flagA=flagC=false;
	}

	public final void readExternal(ObjectInput input) {
		try {
			int len=input.readInt();
			// writeExternal marks a null array with a length of -1, so any negative length read
			// back gives null, and a length of 0 gives an empty array.
			if(len>=0) {
				values=new Object[len];
				int i=0;
				while(i<len) {
					try {
						values[i++]=input.readObject();
					} catch (IOException e) {
						throw e;
					}
				}
			}else {
				values=null;
			}
			// The flag order B, A, C must match writeExternal.
			flagB=input.readBoolean();
			flagA=input.readBoolean();
			flagC=input.readBoolean();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public final void writeExternal(ObjectOutput out){
		try {
			final int len=(values!=null)?values.length:-1;
			out.writeInt(len);
			if(values!=null){
				int i=0;
				while(i<len) {
					try {
						out.writeObject(values[i++]);
					} catch (IOException e) {
						throw e;
					}
				}
			}
			out.writeBoolean(flagB);
			out.writeBoolean(flagA);
			out.writeBoolean(flagC);
			out.flush();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/*
	 *	rethrows checked exceptions without declaring them
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
