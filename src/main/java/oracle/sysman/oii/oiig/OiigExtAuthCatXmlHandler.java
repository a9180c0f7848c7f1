/*
 * Collects the NAME attribute of every AUTH_CAT element under the given element, in document
 * order, for getAuthCategories to return.
 */
package oracle.sysman.oii.oiig;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Takes the authentication categories of the reply (AUTH_CAT NAME).
 */
public class OiigExtAuthCatXmlHandler extends OiigXmlHandler
{
    /**
     * Filled across calls to handle and not cleared here, so a second call appends to the names
     * already held.
     */
    private Vector<String> m_vCats = new Vector<String>();

    void handle(Element elem)
    {
        NodeList cats = elem.getElementsByTagName("AUTH_CAT");
        for (int i = 0; i < cats.getLength(); i++)
            m_vCats.addElement(((Element) cats.item(i)).getAttribute("NAME"));
    }

    public Vector getAuthCategories()
    {
        return m_vCats;
    }
}
