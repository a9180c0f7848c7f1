/*
 * Holds what the update metadata says about one patch. Only the bug number and build platform are
 * fixed by the constructor; every other value is filled in through a setter and read back through
 * its getter. Nothing is checked or derived here.
 */
package oracle.sysman.oii.oiii;

import java.util.ArrayList;
import java.util.Properties;

/**
 * What the update metadata says about one patch: its bug number and platform, its type
 * (shiphome, oui, opatch, one_click, prerequisite), the home it is for, its release, readme,
 * description, the bugs it fixes and where it was downloaded to.
 */
public class OiiiPatchMetadata
{
    private int m_nPatchBugNumber;
    private int m_nPlatform;
    /**
     * Stays -1 until setApplicablePlatform is called, so -1 also means no applicable platform was
     * given.
     */
    private int m_nApplicablePlatform = -1;
    private String m_sType;
    private String m_sHomeTag;
    private String m_sVersion;
    private String m_sDesc;
    private String m_sReadMe;
    private String m_sMetalinkNodeId;
    private String m_sDownloadLocation;
    /**
     * False unless a setter turns it on.
     */
    private boolean m_bRestart = false;
    /**
     * Neither this list nor m_props is ever null: both start empty and their setters swap null for
     * a new empty object, so callers can iterate without a null check.
     */
    private ArrayList m_bugList = new ArrayList();
    private Properties m_props = new Properties();
    /**
     * Stored and returned as given, with no type check.
     */
    private Object m_prereqResult;

    /**
     * nPlatform is the platform the patch was built for (-1 for any).
     */
    public OiiiPatchMetadata(int nPatchBugNumber, int nPlatform)
    {
        m_nPatchBugNumber = nPatchBugNumber;
        m_nPlatform = nPlatform;
    }

    public int getPatchBugNumber()
    {
        return m_nPatchBugNumber;
    }

    public int getPlatform()
    {
        return m_nPlatform;
    }

    public int getApplicablePlatform()
    {
        return m_nApplicablePlatform;
    }

    public void setApplicablePlatform(int nPlatform)
    {
        m_nApplicablePlatform = nPlatform;
    }

    public String getType()
    {
        return m_sType;
    }

    public void setType(String sType)
    {
        m_sType = sType;
    }

    public String getHomeTag()
    {
        return m_sHomeTag;
    }

    public void setHomeTag(String sHomeTag)
    {
        m_sHomeTag = sHomeTag;
    }

    public String getVersion()
    {
        return m_sVersion;
    }

    public void setVersion(String sVersion)
    {
        m_sVersion = sVersion;
    }

    public String getDesc()
    {
        return m_sDesc;
    }

    public void setDesc(String sDesc)
    {
        m_sDesc = sDesc;
    }

    public String getreadMe()
    {
        return m_sReadMe;
    }

    public void setreadMe(String sReadMe)
    {
        m_sReadMe = sReadMe;
    }

    public String getmetalink_node_id()
    {
        return m_sMetalinkNodeId;
    }

    public void setmetalink_node_id(String sId)
    {
        m_sMetalinkNodeId = sId;
    }

    public String getDownloadLocation()
    {
        return m_sDownloadLocation;
    }

    public void setDownloadLocation(String sLocation)
    {
        m_sDownloadLocation = sLocation;
    }

    public boolean isRestart()
    {
        return m_bRestart;
    }

    public void setRestart(boolean bRestart)
    {
        m_bRestart = bRestart;
    }

    /**
     * Returns the held list itself, so a caller's changes alter this metadata.
     */
    public ArrayList getBugList()
    {
        return m_bugList;
    }

    /**
     * A null argument leaves a new empty list in place, which keeps getBugList from returning
     * null.
     */
    public void setBugList(ArrayList bugList)
    {
        m_bugList = (bugList != null) ? bugList : new ArrayList();
    }

    public Properties getPropertyList()
    {
        return m_props;
    }

    public void setPropertyList(Properties props)
    {
        // A null argument leaves new empty Properties in place, as setBugList does for its list.
        m_props = (props != null) ? props : new Properties();
    }

    public Object getPrereqResult()
    {
        return m_prereqResult;
    }

    public void setPrereqResult(Object prereqResult)
    {
        m_prereqResult = prereqResult;
    }

    public String toString()
    {
        // Unset strings print as "null": bug 1234 with type "opatch" and no version gives "1234
        // (opatch, null)".
        return m_nPatchBugNumber + " (" + m_sType + ", " + m_sVersion + ")";
    }
}
