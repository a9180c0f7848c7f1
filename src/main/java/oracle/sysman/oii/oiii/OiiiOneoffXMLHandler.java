/*
 * Collects the one-off entries of a parsed ONEOFF_LIST: the base class builds the element tree
 * from the SAX events, and when the document ends onDocument reads it with this handler's home
 * index.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads an ONEOFF_LIST (as OiiiInstallInventory.writeOneoffs writes it) through a SAX parser.
 */
public class OiiiOneoffXMLHandler extends OiiiSAXTreeHandler
{
    private int m_nHomeIndex;
    /**
     * Empty until onDocument runs, so getOneoffs before the parse ends returns an empty vector.
     */
    private Vector m_vOneoffs = new Vector();

    public OiiiOneoffXMLHandler(int nHomeIndex, int nHomeType, int nPlatform)
    {
        m_nHomeIndex = nHomeIndex;
    }

    protected void onDocument(Element root)
    {
        m_vOneoffs = OiiiInstallXMLReader.readOneoffList(root, m_nHomeIndex);
    }

    public Vector getOneoffs()
    {
        return m_vOneoffs;
    }
}
