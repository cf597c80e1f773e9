package fr.pcsoft.wdjava.encoding;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class BomInputStream
extends
InputStream {

	private final PushbackInputStream pushback;

	/**
	 * Encoding
	 */
	public final Encoding encoding;

	/**
	 * BOM
	 */
	private boolean bomSkipped = false;

	/**
	 * Wrapper constructor over the specified InputStream;
	 * 
	 * @param rawStream flux brut
	 */
	public BomInputStream(
			final InputStream rawStream
	) {
		try {
			this.pushback = new PushbackInputStream(rawStream,
					Encoding.getMaxSignatureLength());
			byte[] signature = new byte[Encoding.getMaxSignatureLength()];
			final int read = pushback.read(signature);
			switch (read) {
				case 4:
					if (Encoding.utf8.matches(signature)) {
						encoding = Encoding.utf8;
						break;
					}
					if (Encoding.utf8NoBom.matches(signature)) {
						encoding = Encoding.utf8NoBom;
						break;
					}
					// fall through
				case 3:
					if (Encoding.ansi.matches(signature)) {
						encoding = Encoding.ansi;
						break;
					}
					// fall through
				case 2:
					if (Encoding.unicode.matches(signature)) {
						encoding = Encoding.unicode;
					} else if (Encoding.utf16Be.matches(signature)) {
						encoding = Encoding.utf16Be;
					} else {
						encoding = null;
					}
					break;
				default:
					encoding = null;
					break;
			}
			if (read > 0) {
				pushback.unread(signature, 0, read);
			}
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * skipping BOM bytes if present from the stream
	 * 
	 * @return this
	 * @see java.io.InputStream#skip(long)
	 */
	public final BomInputStream skipBom() {
		if (!bomSkipped && encoding != null) {
			byte[] tmp = new byte[encoding.signature.length];
			System.arraycopy(encoding.signature, 0, tmp, 0, encoding.signature.length);
			try {
				pushback.skip(tmp.length);
			} catch (IOException e) {
				throw sneakyThrow(e);
			}
			bomSkipped = true;
		}
		return this;
	}

	/**
	 * @return
	 * @throws IOException
	 * @see java.io.InputStream#available()
	 */
	@Override
	public final int available() throws IOException {
		return pushback.available();
	}

	/**
	 * @throws IOException
	 * @see java.io.InputStream#close()
	 */
	@Override
	public final void close() throws IOException {
		pushback.close();
	}

	/**
	 * @param readlimit
	 * @see java.io.InputStream#mark(int)
	 */
	@Override
	public final synchronized void mark(final int readlimit) {
		pushback.mark(readlimit);
	}

	/**
	 * @return
	 * @see java.io.InputStream#markSupported()
	 */
	@Override
	public final boolean markSupported() {
		return pushback.markSupported();
	}

	/**
	 * @return
	 * @throws IOException
	 * @see java.io.InputStream#read()
	 */
	@Override
	public final int read() throws IOException {
		return pushback.read();
	}

	/**
	 * @param b
	 * @return
	 * @throws IOException
	 * @see java.io.InputStream#read(byte[])
	 */
	@Override
	public final int read(byte[] b) throws IOException {
		return pushback.read(b, 0, b.length);
	}

	/**
	 * @param b
	 * @param off
	 * @param len
	 * @return
	 * @throws IOException
	 * @see java.io.InputStream#read(byte[], int, int)
	 */
	@Override
	public final int read(byte[] b, final int off, final int len) throws IOException {
		return pushback.read(b, off, len);
	}

	/**
	 * @throws IOException
	 * @see java.io.InputStream#reset()
	 */
	@Override
	public final synchronized void reset() throws IOException {
		pushback.reset();
	}

	/**
	 * @param n
	 * @return
	 * @throws IOException
	 * @see java.io.InputStream#skip(long)
	 */
	@Override
	public final long skip(long n) throws IOException {
		return pushback.skip(n);
	}

	/**
	 * Relance une exception vérifiée sans la déclarer.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
