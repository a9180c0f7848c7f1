package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * A component a patch depends on: the version the patch was made for and the one installed now.
 * When the installed version has moved on, the patch depends on that newer component.
 */
public class OiisPatchDepObj implements Serializable
{
    private OiiiCompInstallID m_baseDepId;
    private OiiiCompInstallID m_curDepId;

    public OiisPatchDepObj(OiiiCompInstallID baseDepId, OiiiCompInstallID curDepId)
    {
        m_baseDepId = baseDepId;
        m_curDepId = curDepId;
    }

    public OiiiCompInstallID getBaseDepId()
    {
        return m_baseDepId;
    }

    public OiiiCompInstallID getCurDepId()
    {
        return m_curDepId;
    }

    /**
     * True when the component installed now is another version than the one the patch was made
     * for.
     */
    public boolean isVerUpgraded()
    {
        // When either id is missing, the dependency never counts as upgraded.
        if (m_curDepId == null || m_baseDepId == null)
            return false;
        // This compares versions with equals, not by order, so a lower installed version also
        // counts as upgraded.
        return !m_curDepId.getVersion().equals(m_baseDepId.getVersion());
    }
}
