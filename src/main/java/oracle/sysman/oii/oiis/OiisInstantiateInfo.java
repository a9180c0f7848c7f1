package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * One file that a component instantiates after its files are copied: the template, the file made
 * from it with the variable references (%NAME%) replaced, and the permissions it gets (octal, or
 * null for those of the template).
 */
public class OiisInstantiateInfo implements Serializable
{
    private OiiiCompInstallID m_compID;
    private String m_sSource;
    private String m_sDestination;
    private String m_sPermissions;

    /**
     * The values are stored as given. OiisGenActionsReader passes the paths with their %NAME%
     * references still in place.
     */
    public OiisInstantiateInfo(OiiiCompInstallID compID, String sSource, String sDestination, String sPermissions)
    {
        m_compID = compID;
        m_sSource = sSource;
        m_sDestination = sDestination;
        m_sPermissions = sPermissions;
    }

    public OiiiCompInstallID getCompInstallId()
    {
        return m_compID;
    }

    public String getSource()
    {
        return m_sSource;
    }

    public String getDestination()
    {
        return m_sDestination;
    }

    public String getPermissions()
    {
        return m_sPermissions;
    }
}
