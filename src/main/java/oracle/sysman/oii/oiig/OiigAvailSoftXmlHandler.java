/*
 * Reads every COMP element under the given element and copies its NAME, VER and URL attributes
 * into one OiigAvailSoftware, which getAvailSoftware hands out.
 */
package oracle.sysman.oii.oiig;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Takes the components of an AvailSoft element (COMP NAME, VER, URL).
 */
public class OiigAvailSoftXmlHandler extends OiigXmlHandler
{
    /**
     * One object for the handler's whole life, so components from repeated calls to handle build
     * up in it.
     */
    private OiigAvailSoftware m_avail = new OiigAvailSoftware();

    void handle(Element elem)
    {
        // getElementsByTagName searches all descendants, not only direct children; a missing
        // attribute comes back as an empty string, so the entry is still added.
        NodeList comps = elem.getElementsByTagName("COMP");
        for (int i = 0; i < comps.getLength(); i++)
        {
            Element comp = (Element) comps.item(i);
            m_avail.addComponent(comp.getAttribute("NAME"), comp.getAttribute("VER"), comp.getAttribute("URL"));
        }
    }

    public OiigAvailSoftware getAvailSoftware()
    {
        return m_avail;
    }
}
