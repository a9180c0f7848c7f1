/*
 * Turns a parsed inventory element tree into a list of remote homes and a minimum installer
 * version, which the getters return after onDocument has run. Before that, or when the root is
 * null, callers get an empty home list and version 0.0.0.0.0.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads a copy of another node's inventory.xml through a SAX parser: the minimum installer
 * version it needs and the homes that it holds, each with its node list.
 */
public class OiiiRemoteInventoryXMLHandler extends OiiiSAXTreeHandler
{
    /**
     * Filled in document order across every HOME_LIST; getAllHomes hands out this vector itself,
     * so callers share it.
     */
    private Vector<OiiiRemoteHome> m_vHomes = new Vector<OiiiRemoteHome>();
    private OiiiVersion m_minVersion = new OiiiVersion("0.0.0.0.0");

    protected void onDocument(Element root)
    {
        if (root == null)
            return;
        Vector verInfos = OiiiInstallXMLReader.childElements(root, "VERSION_INFO");
        if (!verInfos.isEmpty())
        {
            // Only the first VERSION_INFO counts, and a missing MINIMUM_VER keeps the current
            // version.
            String sMin = OiiiInstallXMLReader.childText((Element) verInfos.elementAt(0), "MINIMUM_VER");
            if (sMin != null)
                m_minVersion = new OiiiVersion(sMin.trim());
        }
        Vector lists = OiiiInstallXMLReader.childElements(root, "HOME_LIST");
        for (int i = 0; i < lists.size(); i++)
        {
            Vector homes = OiiiInstallXMLReader.childElements((Element) lists.elementAt(i), "HOME");
            for (int j = 0; j < homes.size(); j++)
            {
                OiiiOracleHomeInfo read = OiiiInstallXMLReader.readHome((Element) homes.elementAt(j));
                // Removed homes are skipped entirely, so they never reach the list.
                if (read.isRemoved())
                    continue;
                OiiiRemoteHome home = new OiiiRemoteHome(read.getIndex(), read.getLocation(), read.getName(), read.getHomeType());
                // A null or empty node list leaves the home's node list unset instead of setting
                // an empty array.
                if (read.getNodeList() != null && !read.getNodeList().isEmpty())
                    home.setNodeList((String[]) read.getNodeList().toArray(new String[0]));
                home.setCRSHome(read.isCRSHome());
                m_vHomes.addElement(home);
            }
        }
    }

    public Vector<OiiiRemoteHome> getAllHomes()
    {
        return m_vHomes;
    }

    public OiiiVersion getMinOUIVersion()
    {
        return m_minVersion;
    }

    /**
     * True when the inventory has homes registered in it.
     */
    public boolean isAttached()
    {
        // An inventory whose homes are all removed counts as not attached.
        return !m_vHomes.isEmpty();
    }
}
