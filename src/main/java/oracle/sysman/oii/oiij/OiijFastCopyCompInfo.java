package oracle.sysman.oii.oiij;

import java.util.Vector;

/**
 * A component (or patch) of a fast copy file list with the jars that hold its files.
 */
public class OiijFastCopyCompInfo
{
    private String m_sName;
    private String m_sVersion;
    private Vector<String> m_vJars = new Vector<String>();

    public OiijFastCopyCompInfo(String sName, String sVersion)
    {
        m_sName = sName;
        m_sVersion = sVersion;
    }

    public String getName()
    {
        return m_sName;
    }

    public String getVersion()
    {
        return m_sVersion;
    }

    public void addDefaultJar(String sJarLoc)
    {
        // Duplicates are ignored and the order of first addition is kept.
        if (!m_vJars.contains(sJarLoc))
            m_vJars.addElement(sJarLoc);
    }

    public Vector<String> getDefaultJars()
    {
        // Returns the live vector, so changes made by the caller show here.
        return m_vJars;
    }
}
