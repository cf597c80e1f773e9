package fr.pcsoft.wdjava.database.hf.serial;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class RecordHeader implements Externalizable{
	public long timestamp;
	public String name="";
	public int major=0;
	public int minor=0;
	/** Externalisation : un en-tête se relit dans une instance vide. */
	public RecordHeader(){
		this(0);
	}
	public RecordHeader(long t){
		timestamp=t;
	}
	/*
	 *	read receiver from input stream
	 */
	public void readExternal(ObjectInput in) throws IOException  {
		name=in.readUTF();
		major=in.readInt();
		minor=in.readInt();
		timestamp=in.readLong();
	}
	/*
	 *	persist receiver into output stream
	 */
	public void writeExternal(ObjectOutput out) throws IOException  {
		out.writeUTF(name);
		out.writeInt(major);
		out.writeInt(minor);
		out.writeLong(timestamp);
	}
}
