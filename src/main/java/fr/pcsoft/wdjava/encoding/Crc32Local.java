package fr.pcsoft.wdjava.encoding;

/**
 * ThreadLocal CRC32 initializer
 */
final class Crc32Local extends ThreadLocal {
/* (non-Javadoc)
 * @see java.lang.ThreadLocal#initialValue()
 */
@Override
protected final Object initialValue() {
	return new java.util.zip.CRC32();
}
}
