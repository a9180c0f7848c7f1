/*
 * Turns SAX events into a DOM tree and hands its root element to the subclass. m_current is the
 * node that new children go under: startDocument points it at a fresh Document, startElement
 * appends an element and steps into it, and endElement steps back to the parent.
 */
package oracle.sysman.oii.oiii;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * Builds the element tree of a document from the events of a SAX parser, then hands its root to
 * onDocument, so that the inventory handlers read the same elements as OiiiInstallXMLReader.
 */
abstract class OiiiSAXTreeHandler extends HandlerBase
{
    private Document m_doc;
    private Node m_current;

    public void startDocument() throws SAXException
    {
        try
        {
            m_doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (Exception e)
        {
            // Only the message of the builder failure is carried into the SAXException.
            throw new SAXException(e.getMessage());
        }
        m_current = m_doc;
    }

    public void startElement(String sName, AttributeList atts) throws SAXException
    {
        Element elem = m_doc.createElement(sName);
        // A null attribute list adds no attributes.
        for (int i = 0; atts != null && i < atts.getLength(); i++)
            elem.setAttribute(atts.getName(i), atts.getValue(i));
        m_current.appendChild(elem);
        m_current = elem;
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // Text outside the root element, such as whitespace around it, is dropped, because a DOM
        // Document cannot hold text nodes as children.
        if (m_current != m_doc)
            m_current.appendChild(m_doc.createTextNode(new String(ch, start, length)));
    }

    public void endElement(String sName) throws SAXException
    {
        m_current = m_current.getParentNode();
    }

    public void endDocument() throws SAXException
    {
        onDocument(m_doc.getDocumentElement());
    }

    protected abstract void onDocument(Element root) throws SAXException;
}
