package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * The entry of an installed patch: it names the component it patches (the base) and, when it
 * came with a patch set, that patch set and its home.
 */
public class OiiiInstallPatchInvEntry extends OiiiInstallCompInvEntry
{
    static final long serialVersionUID = -5104271745211390331L;

    private OiiiCompInstallID m_baseID;
    /**
     * Not serialized. After deserialization it stays null until setBaseInvEntry is called, and
     * getFullDisplayName then shows the patch name alone.
     */
    private transient OiiiInstallCompInvEntry m_baseInvEntry;
    private OiiiCompIdOhPair m_psetIDOH;

    public OiiiInstallPatchInvEntry(OiiiPatchInstallID pid, String sInstallLoc, Vector vDependees, Vector vReferencers,
                                    String sProdHomeLoc)
    {
        super(pid, sInstallLoc, vDependees, vReferencers, sProdHomeLoc);
        // The base starts as the component id carried inside the patch id.
        m_baseID = pid.getCompInstallID();
    }

    public OiiiCompInstallID getBaseID()
    {
        return m_baseID;
    }

    public void setBaseID(OiiiCompInstallID baseID)
    {
        m_baseID = baseID;
    }

    /**
     * The patch takes the languages of the base entry.
     */
    public void setBaseInvEntry(OiiiInstallCompInvEntry baseInvEntry)
    {
        m_baseInvEntry = baseInvEntry;
        // A null entry only clears the link. The base id and languages set earlier are kept.
        if (baseInvEntry != null)
        {
            m_baseID = baseInvEntry.getCompInstallID();
            // The languages are copied into a new vector, so later changes to the base's list
            // don't reach the patch.
            setLanguages(new Vector(baseInvEntry.getLanguages()));
        }
    }

    public OiiiCompIdOhPair getPSetIDOH()
    {
        return m_psetIDOH;
    }

    public void setPSetIDOH(OiiiPatchSetInstallID psid, int nOHIndex)
    {
        // A null patch set id clears the pair, whatever home index is passed.
        m_psetIDOH = (psid == null) ? null : new OiiiCompIdOhPair(psid, nOHIndex);
    }

    /**
     * The name of the patch followed by the name of the component it patches.
     */
    public String getFullDisplayName()
    {
        String sName = super.getFullDisplayName();
        if (m_baseInvEntry != null)
            return sName + " (" + m_baseInvEntry.getFullDisplayName() + ")";
        return sName;
    }
}
