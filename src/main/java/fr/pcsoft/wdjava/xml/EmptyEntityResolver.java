/*
 * Installed on the parsers that DomUtils.createDocumentBuilder builds, so referenced external
 * content is replaced rather than read.
 */
package fr.pcsoft.wdjava.xml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves every external entity to empty content.
 */
final class EmptyEntityResolver implements EntityResolver
{
  @Override
  public final InputSource resolveEntity(String publicId, String systemId)
  {
    return new InputSource(new StringReader(""));
  }
}
