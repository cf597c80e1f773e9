/*
 * A SAXException subtype with no members of its own, which can be caught apart from other SAX
 * errors.
 */
package fr.pcsoft.wdjava.ui.graphics;

import org.xml.sax.SAXException;

public final class ShapeParseException extends SAXException {
}
