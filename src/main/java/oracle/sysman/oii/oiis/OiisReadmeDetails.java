package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * A readme of a component: where it is, the name shown for it, the program preferred to show it,
 * and the platforms (or platform groups) it applies to; no platforms means all.
 */
public class OiisReadmeDetails implements Serializable
{
    private OiiiReadmeID m_readmeID;
    private String m_sExternalName;
    private String m_sLocation;
    private String m_sPreferredDisplayTool;
    private Vector<Integer> m_platforms;

    public OiisReadmeDetails(OiiiReadmeID readmeID, String sExternalName, String sLocation,
        String sPreferredDisplayTool, Vector<Integer> platforms)
    {
        m_readmeID = readmeID;
        m_sExternalName = sExternalName;
        m_sLocation = sLocation;
        m_sPreferredDisplayTool = sPreferredDisplayTool;
        // The vector is stored as given, so later changes by the caller show here.
        m_platforms = platforms;
    }

    public OiiiReadmeID getReadmeID()
    {
        return m_readmeID;
    }

    public String getExternalName()
    {
        return m_sExternalName;
    }

    public String getLocation()
    {
        return m_sLocation;
    }

    public void setLocation(String sLocation)
    {
        m_sLocation = sLocation;
    }

    public String getPreferredDisplayTool()
    {
        return m_sPreferredDisplayTool;
    }

    public void setPreferredDisplayTool(String sTool)
    {
        m_sPreferredDisplayTool = sTool;
    }

    public boolean isApplicableOnThisPlatform()
    {
        // A null or empty list applies on every platform. Otherwise OiixPlatform.platInVector
        // decides for the current platform.
        return m_platforms == null || m_platforms.isEmpty()
            || OiixPlatform.platInVector(m_platforms, OiixPlatform.getCurrentPlatform());
    }
}
