package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * What help to show: a topic of the installer's own help, or a topic of a component's help (with
 * the installer topic to fall back to).
 */
public class OiixHelpDetails
{
    private String m_sKey;
    private boolean m_bInstHelp;
    private OiisVariableOwner m_vo;
    private OiiiCompInstallID m_cid;
    private String m_sDefaultInstHelp;

    /**
     * A topic of the installer's help.
     */
    public OiixHelpDetails(String sKey)
    {
        m_sKey = sKey;
        m_bInstHelp = true;
    }

    /**
     * A topic of the help of the component that owns the variables.
     */
    public OiixHelpDetails(OiisVariableOwner vo, OiiiCompInstallID cid, String sKey, String sDefaultInstHelp)
    {
        m_vo = vo;
        m_cid = cid;
        m_sKey = sKey;
        m_sDefaultInstHelp = sDefaultInstHelp;
        m_bInstHelp = false;
    }

    public boolean isInstHelp()
    {
        return m_bInstHelp;
    }

    public String getKey()
    {
        return m_sKey;
    }

    public OiisVariableOwner getVariableOwner()
    {
        return m_vo;
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return m_cid;
    }

    public String getDefaultInstHelp()
    {
        return m_sDefaultInstHelp;
    }
}
