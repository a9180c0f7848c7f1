package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * A variable of another component that takes the value of a variable (its parent) when that is
 * set.
 */
public class OiisChildVarElem implements Serializable
{
    private OiiiCompInstallID m_compID;
    private String m_sChildVarName;

    /**
     * Both values are stored as passed; neither is checked for null.
     */
    public OiisChildVarElem(OiiiCompInstallID compID, String sChildVarName)
    {
        m_compID = compID;
        m_sChildVarName = sChildVarName;
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return m_compID;
    }

    public String getChildVarName()
    {
        return m_sChildVarName;
    }
}
