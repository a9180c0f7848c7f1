package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * The dependencies of a component and the install type chosen for it.
 */
public class OiisDepInfo implements Serializable
{
    private OiisDeps m_deps;
    /**
     * Null until setDepModeName is called; the constructor sets only the dependencies.
     */
    private String m_sDepModeName;

    public OiisDepInfo(OiisDeps deps)
    {
        m_deps = deps;
    }

    public OiisDeps getDeps()
    {
        return m_deps;
    }

    public String getDepModeName()
    {
        return m_sDepModeName;
    }

    public void setDepModeName(String sName)
    {
        m_sDepModeName = sName;
    }
}
