package oracle.sysman.oii.oiio.oiiol;

import java.io.Serializable;

/**
 * A configuration tool a component ran, with the command lines that undo it in silent and in
 * interactive mode.
 */
public class OiiolConfigLogEntry implements Serializable
{
    /**
     * Fixed so that configuration logs written earlier still deserialize; changing it makes them
     * unreadable.
     */
    static final long serialVersionUID = 2302513466930317617L;

    private String m_sName;
    private String m_sSilentCL;
    private String m_sInteractiveCL;

    public OiiolConfigLogEntry(String sName, String sSilentCL, String sInteractiveCL)
    {
        m_sName = sName;
        m_sSilentCL = sSilentCL;
        m_sInteractiveCL = sInteractiveCL;
    }

    public String getName()
    {
        return m_sName;
    }

    public String getSilentCL()
    {
        return m_sSilentCL;
    }

    public String getInteractiveCL()
    {
        return m_sInteractiveCL;
    }
}
