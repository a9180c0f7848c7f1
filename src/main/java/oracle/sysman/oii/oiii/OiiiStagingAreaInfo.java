package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * A staging area known to the inventory: its location and the top level components it holds.
 * It equals its location string, so lists of them can be searched by location.
 */
public class OiiiStagingAreaInfo implements Serializable
{
    static final long serialVersionUID = 7004128838427063140L;

    private String m_sLocation;
    private Vector m_vTopLevelComps = new Vector();

    public OiiiStagingAreaInfo(String sLocation)
    {
        m_sLocation = sLocation;
    }

    public String getLocation()
    {
        return m_sLocation;
    }

    public Vector getTopLevelComps()
    {
        return m_vTopLevelComps;
    }

    /**
     * Keeps each id once, in first-added order.
     */
    public void addTopLevelComp(OiiiCompInstallID cid)
    {
        if (!m_vTopLevelComps.contains(cid))
            m_vTopLevelComps.addElement(cid);
    }

    /**
     * Adds the components of another record of the same area.
     */
    public void setAdditionalInfoFrom(OiiiStagingAreaInfo other)
    {
        Vector comps = other.getTopLevelComps();
        for (int i = 0; i < comps.size(); i++)
            addTopLevelComp((OiiiCompInstallID) comps.elementAt(i));
    }

    /**
     * Equal to a String holding the same location, or to a record of the same location. The
     * location must not be null.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof String)
            return m_sLocation.equals(obj);
        if (obj instanceof OiiiStagingAreaInfo)
            return m_sLocation.equals(((OiiiStagingAreaInfo) obj).m_sLocation);
        return false;
    }

    /**
     * Hashes the location only, matching equals between records.
     */
    public int hashCode()
    {
        return m_sLocation.hashCode();
    }
}
