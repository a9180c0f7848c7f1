/*
 * Stores the trimmed text of the first RESULT descendant of the element it is handed, or null when
 * there is none.
 */
package oracle.sysman.oii.oiig;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Takes the text of the reply's RESULT element.
 */
public class OiigXmlSimpleResultHandler extends OiigXmlHandler
{
    private String m_sResult;

    void handle(Element elem)
    {
        // Searches all descendants, so a nested RESULT is found too.
        NodeList results = elem.getElementsByTagName("RESULT");
        m_sResult = (results.getLength() > 0) ? results.item(0).getTextContent().trim() : null;
    }

    public String getResultString()
    {
        return m_sResult;
    }
}
