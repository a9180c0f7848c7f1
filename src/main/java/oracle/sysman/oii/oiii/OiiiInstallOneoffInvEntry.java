/*
 * Holds the inventory record of one one-off patch applied to a home; readOneoffList in
 * OiiiInstallXMLReader builds it through the constructor and setters when loading oneoffs.xml. The
 * list fields are never null, because the constructor and every list setter put an empty vector in
 * place of null. The getters return the stored vector itself, so a caller that changes it changes
 * the entry. equals compares the id, the home index and the unique id, and hashCode uses the first
 * two.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * A one-off patch applied to a home: its id, the bugs it fixes, the components it patches, the
 * patches it needs and the ones it supersedes.
 */
public class OiiiInstallOneoffInvEntry implements Serializable
{
    /**
     * Fixed serialization id; changing it makes entries serialized with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 8431873425906316125L;

    private OiiiOneoffInstallID m_id;
    private Vector m_vBugs;
    private boolean m_bRollbackable;
    private int m_nHomeIndex;
    private String m_sDescription;
    /**
     * Components the patch applies to, each a component id with its home index; the XML reader
     * fills it from the ONEOFF element's REF_LIST.
     */
    private Vector<OiiiCompIdOhPair> m_vBaseComps = new Vector<OiiiCompIdOhPair>();
    private Vector<String> m_vPrereqs = new Vector<String>();
    private Vector m_vSuperseded = new Vector();
    private Vector m_vLangs = new Vector();
    private String m_sUniqID;
    private String m_sXMLInvLoc;
    /**
     * Starts as the moment the entry is built; readOneoffList replaces it with INSTALL_TIME when
     * the element has a valid one.
     */
    private Date m_timestamp = new Date();
    private OiiiVersion m_installerVersion;

    public OiiiInstallOneoffInvEntry(String sID, Vector vBugs, boolean bRollbackable, int nHomeIndex, String sDescription)
    {
        m_id = new OiiiOneoffInstallID(sID);
        // A null bug list becomes an empty vector, so getBugs never returns null.
        m_vBugs = (vBugs != null) ? vBugs : new Vector();
        m_bRollbackable = bRollbackable;
        m_nHomeIndex = nHomeIndex;
        m_sDescription = sDescription;
    }

    public OiiiOneoffInstallID getID()
    {
        return m_id;
    }

    public int getHomeIndex()
    {
        return m_nHomeIndex;
    }

    public Vector getBugs()
    {
        return m_vBugs;
    }

    public boolean isRollbackable()
    {
        return m_bRollbackable;
    }

    public String getDescription()
    {
        return m_sDescription;
    }

    public void setDescription(String sDescription)
    {
        m_sDescription = sDescription;
    }

    public Vector<OiiiCompIdOhPair> getBaseComps()
    {
        return m_vBaseComps;
    }

    public void setBaseComps(Vector<OiiiCompIdOhPair> vBaseComps)
    {
        m_vBaseComps = (vBaseComps != null) ? vBaseComps : new Vector<OiiiCompIdOhPair>();
    }

    public Vector<String> getPrereqs()
    {
        return m_vPrereqs;
    }

    public void setPrereqList(Vector<String> vPrereqs)
    {
        m_vPrereqs = (vPrereqs != null) ? vPrereqs : new Vector<String>();
    }

    public Vector getSupersededOneOffsList()
    {
        return m_vSuperseded;
    }

    public void setSupersededOneOffsList(Vector vSuperseded)
    {
        m_vSuperseded = (vSuperseded != null) ? vSuperseded : new Vector();
    }

    public Vector getLangs()
    {
        return m_vLangs;
    }

    public void setLangs(Vector vLangs)
    {
        m_vLangs = (vLangs != null) ? vLangs : new Vector();
    }

    public String getUniqID()
    {
        return m_sUniqID;
    }

    public void setUniqID(String sUniqID)
    {
        m_sUniqID = sUniqID;
    }

    public String getXMLInvLocation()
    {
        return m_sXMLInvLoc;
    }

    public void setXmlInventoryLocation(String sXMLInvLoc)
    {
        m_sXMLInvLoc = sXMLInvLoc;
    }

    public Date getTimestamp()
    {
        return m_timestamp;
    }

    public void setTimestamp(Date timestamp)
    {
        m_timestamp = timestamp;
    }

    public OiiiVersion getInstallerVersion()
    {
        return m_installerVersion;
    }

    public void setInstallerVersion(OiiiVersion installerVersion)
    {
        m_installerVersion = installerVersion;
    }

    /**
     * Entries are equal when their ids, unique ids and homes are equal.
     */
    public boolean equals(Object obj)
    {
        // The instanceof test also turns away null. The getClass test keeps a mini patch set from
        // ever equalling a plain one-off that has the same id, home and unique id.
        if (!(obj instanceof OiiiInstallOneoffInvEntry) || obj.getClass() != getClass())
            return false;
        OiiiInstallOneoffInvEntry other = (OiiiInstallOneoffInvEntry) obj;
        // String.valueOf avoids a null check, so two entries that both lack a unique id still
        // compare equal.
        return m_id.equals(other.m_id) && m_nHomeIndex == other.m_nHomeIndex
            && String.valueOf(m_sUniqID).equals(String.valueOf(other.m_sUniqID));
    }

    public int hashCode()
    {
        // The unique id is left out, which keeps equal entries on equal hashes because equals also
        // requires the same id and home; e.g. an id hash of 7 with home 2 gives 7*31+2 = 219.
        return m_id.hashCode() * 31 + m_nHomeIndex;
    }
}
