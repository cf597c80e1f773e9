/*
 * Adds reads of 32- and 64-bit integers stored least significant byte first to a RandomAccessFile,
 * alongside the inherited big-endian readInt and readLong. Each read fills the first four or eight
 * bytes of one shared buffer with readFully, then builds the value from those bytes.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

final class LittleEndianReader extends RandomAccessFile {

	private byte[] buffer;

	/**
	 * The string is handed to RandomAccessFile as its open mode.
	 */
	public LittleEndianReader(final File file, final String ignored) throws FileNotFoundException {
		super(file, ignored);
		buffer = new byte[8];
	}

	// Lecture d'un entier 32 bits en little endian
	public final int readLittleEndianInt() throws IOException {
		super.readFully(buffer, 0, 4);
		// The top byte needs no mask because shifting by 24 drops its sign-extended bits; the
		// lower bytes are masked with 0xFF so negative bytes do not set high bits. Bytes FF 00 00
		// 00 give 255, and 00 00 00 80 give Integer.MIN_VALUE.
		return ((int) buffer[3] << 24) | (((int) buffer[2] & 0xFF) << 16) | (((int) buffer[1] & 0xFF) << 8)
				| ((int) buffer[0] & 0xFF);
	}

	// Lecture d'un entier 64 bits en little endian
	public final long readLittleEndianLong() throws IOException {
		super.readFully(buffer, 0, 8);
		// Same assembly as the 32-bit read, over eight bytes with the top byte shifted by 56.
		return ((long) buffer[7] << 56) | (((long) buffer[6] & 0xFF) << 48) | (((long) buffer[5] & 0xFF) << 40)
				| (((long) buffer[4] & 0xFF) << 32) | (((long) buffer[3] & 0xFF) << 24) | (((long) buffer[2] & 0xFF) << 16)
				| (((long) buffer[1] & 0xFF) << 8) | ((long) buffer[0] & 0xFF);
	}

}
