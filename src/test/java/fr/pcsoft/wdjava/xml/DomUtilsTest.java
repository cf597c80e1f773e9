package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * The XML utilities that work as the code stands: parsing from text, text and attribute access.
 * Parsing a raw resource or a binary value is blocked by Encoding's hidden BOM bytes and labels.
 */
@RunWith(RobolectricTestRunner.class)
public class DomUtilsTest
{
    @Test
    public void aDocumentParsedFromTextGivesItsElementsTextAndAttributes()
    {
        Document document = DomUtils.parseDocument(DomUtils.getDocumentBuilder(),
            new WDChaineU("<obra ccosto='105' xmlns='urn:pmx'><nombre><!-- nota -->Torre Norte</nombre></obra>"), null);
        Element obra = document.getDocumentElement();
        assertEquals("105", DomUtils.getAttributeValue("ccosto", null, obra));
        assertNull(DomUtils.getAttributeValue("ccosto", "urn:otro", obra));
        Element nombre = DomUtils.getFirstChildOfType(obra, Element.class);
        assertEquals(new QualifiedName("urn:pmx", "nombre"), DomUtils.getQName(nombre));
        assertEquals("Torre Norte", DomUtils.getTextContent(nombre));
        assertNull(DomUtils.getNextSiblingOfType(nombre, Element.class));
    }
}
