package fr.pcsoft.wdjava.database.hf.serial;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class RecordInfo extends RecordHeader{



	public String description;
	
	

	public String title;


	/** Externalisation : une fiche se relit dans une instance vide. */
	public RecordInfo() {
		this(0);
	}

	public RecordInfo(long t) {
		super(t);
		description=title="";
	}

	/*
	 *	read receiver from input stream
	 */
	@Override
	public final void readExternal(ObjectInput in) throws IOException {
		super.readExternal(in);
		title=in.readUTF();
		description=in.readUTF();
	}

	/*
	 *	persist receiver into output stream
	 */
	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeUTF(title);
		out.writeUTF(description);
	}

}
