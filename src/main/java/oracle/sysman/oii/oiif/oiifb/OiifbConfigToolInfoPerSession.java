/*
 * Holds the names of one session's top level component with its recommended and optional tool
 * lists, keeping the given vectors themselves rather than copies.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

/**
 * The recommended and optional configuration tools of one session's top level component.
 */
public class OiifbConfigToolInfoPerSession
{
    private String m_sTLCompExtName;
    private String m_sTLCompName;
    private Vector<OiifbConfigToolInfo> m_recPluginList;
    private Vector<OiifbConfigToolInfo> m_optPluginList;

    public OiifbConfigToolInfoPerSession(String sTLCompExtName, String sTLCompName,
            Vector<OiifbConfigToolInfo> recPluginList, Vector<OiifbConfigToolInfo> optPluginList)
    {
        m_sTLCompExtName = sTLCompExtName;
        m_sTLCompName = sTLCompName;
        // A null list is replaced by an empty vector, so both getters always return a list a
        // caller can loop over without a null check.
        m_recPluginList = (recPluginList == null) ? new Vector<OiifbConfigToolInfo>() : recPluginList;
        m_optPluginList = (optPluginList == null) ? new Vector<OiifbConfigToolInfo>() : optPluginList;
    }

    public Vector<OiifbConfigToolInfo> getRecPluginList()
    {
        return m_recPluginList;
    }

    public Vector<OiifbConfigToolInfo> getOptPluginList()
    {
        return m_optPluginList;
    }
}
