/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see e.java).
 *
 * f: converter between a Java value and the text of an XML element, registered on an envelope.
 */
package org.a.a;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface f {

	/** Reads the value of the current element. */
	Object a(XmlPullParser lecteur, String type) throws IOException, XmlPullParserException;

	/** Writes the value as the text of the current element. */
	void a(XmlSerializer ecrivain, Object valeur) throws IOException;

	/** Registers this converter on the envelope. */
	void a(j enveloppe);
}
