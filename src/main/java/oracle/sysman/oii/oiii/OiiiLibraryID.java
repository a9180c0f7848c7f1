package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Identifies an action or query library: its name, version, the platforms it is for and the
 * oldest version it replaces. An empty platform list means every platform.
 */
public class OiiiLibraryID implements Serializable
{
    static final long serialVersionUID = 2710316637346925151L;

    /**
     * Shared by all ids, and false until setShouldOptimize turns it on.
     */
    private static transient boolean s_bShouldOptimize = false;

    private String m_name;
    private OiiiVersion m_version;
    private Vector m_platforms;
    private OiiiVersion m_replaceVer;
    /**
     * Not set by the constructor, so it stays null until setInstVer is called.
     */
    private OiiiVersion m_instVer;

    public OiiiLibraryID(String name, OiiiVersion version, Vector platforms, OiiiVersion replaceVer)
    {
        m_name = name;
        m_version = version;
        // A null platform list becomes empty, which means every platform.
        m_platforms = (platforms != null) ? platforms : new Vector();
        // A null replace version becomes 0.0.0.0.0, so isCompatible then accepts every version up
        // to m_version.
        m_replaceVer = (replaceVer != null) ? replaceVer : new OiiiVersion("0.0.0.0.0");
    }

    public String getName()
    {
        return m_name;
    }

    public OiiiVersion getVersion()
    {
        return m_version;
    }

    /**
     * The installer version the dependency on this library was written for, or null when unknown.
     */
    public OiiiVersion getInstVer()
    {
        return m_instVer;
    }

    public void setInstVer(OiiiVersion instVer)
    {
        m_instVer = instVer;
    }

    public OiiiVersion getReplaceVersion()
    {
        return m_replaceVer;
    }

    public Vector getPlatforms()
    {
        return m_platforms;
    }

    public boolean forPlatform(int nPlatform)
    {
        // For example, platforms [46] match only 46, while an empty list matches any platform.
        return m_platforms.isEmpty() || m_platforms.contains(Integer.valueOf(nPlatform));
    }

    public static void setShouldOptimize(boolean bShouldOptimize)
    {
        s_bShouldOptimize = bShouldOptimize;
    }

    public void optimizePlatList()
    {
        // Does nothing unless setShouldOptimize(true) has been called.
        if (s_bShouldOptimize)
            m_platforms = OiixPlatform.getOptimizedPlatformVector(m_platforms);
    }

    /**
     * True when other has the same name and a version between this one's replace version and
     * version.
     */
    public boolean isCompatible(OiiiLibraryID other)
    {
        if (other == null || !m_name.equalsIgnoreCase(other.getName()))
            return false;
        // Both bounds are inclusive. With replace version 1.0 and version 2.0, versions 1.0, 1.5
        // and 2.0 are compatible but 2.1 is not.
        return !m_replaceVer.laterThan(other.getVersion()) && !other.getVersion().laterThan(m_version);
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof OiiiLibraryID))
            return false;
        OiiiLibraryID other = (OiiiLibraryID) obj;
        // The replace version and installer version take no part in equality, so ids that differ
        // only in those are equal.
        return m_name.equalsIgnoreCase(other.m_name) && m_version.equals(other.m_version)
            && OiixVectorOps.vectorsEqual(m_platforms, other.m_platforms);
    }

    public int hashCode()
    {
        // The name is lowercased to match the case-insensitive name test in equals. Platforms are
        // left out, which only lets unequal ids share a hash.
        return m_name.toLowerCase().hashCode() * 31 + m_version.hashCode();
    }

    public String toString()
    {
        return m_name + ", " + m_version + ", >" + m_replaceVer + ", " + m_platforms;
    }
}
