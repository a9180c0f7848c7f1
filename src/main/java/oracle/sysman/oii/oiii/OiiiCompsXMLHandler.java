package oracle.sysman.oii.oiii;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads the component entries of a comps.xml (COMP_LIST children) through a SAX parser.
 */
public class OiiiCompsXMLHandler extends OiiiSAXTreeHandler
{
    private int m_nHomeIndex;
    private int m_nPlatform;
    private boolean m_bUseCompIdPool = true;
    private Vector m_vComps = new Vector();

    /**
     * nHomeType is accepted but not kept.
     */
    public OiiiCompsXMLHandler(int nHomeIndex, int nHomeType, int nPlatform)
    {
        m_nHomeIndex = nHomeIndex;
        m_nPlatform = nPlatform;
    }

    /**
     * With false, the ids read are not shared through the component id pool.
     */
    public void setUseCompIdPool(boolean bUse)
    {
        m_bUseCompIdPool = bUse;
    }

    protected void onDocument(Element root)
    {
        // The list is reset for each document, so a handler used for several documents holds only
        // the last one's entries.
        m_vComps = new Vector();
        if (root == null)
            return;
        Vector lists = OiiiInstallXMLReader.childElements(root, "COMP_LIST");
        for (int i = 0; i < lists.size(); i++)
        {
            Vector elems = OiiiInstallXMLReader.childElements((Element) lists.elementAt(i), null);
            for (int j = 0; j < elems.size(); j++)
            {
                OiiiInstallCompInvEntry entry = OiiiInstallXMLReader.readComp((Element) elems.elementAt(j), m_nHomeIndex,
                                                                              m_bUseCompIdPool);
                Vector plats = entry.getPlatforms();
                // An entry with no platform list, or an empty one, is kept for every platform.
                // Otherwise its list must contain the handler's platform.
                if (plats == null || plats.isEmpty() || plats.contains(Integer.valueOf(m_nPlatform)))
                    m_vComps.addElement(entry);
            }
        }
    }

    /**
     * The entries read that are for the platform the handler was made for.
     */
    public Vector getComps()
    {
        return m_vComps;
    }
}
