package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiConfigToolID;

/**
 * A configuration tool of a component as its properties describe it: its ID, the name shown and
 * the class that runs it, with the tool object once loaded.
 */
public class OiisConfigToolDetails implements Serializable
{
    private OiiiConfigToolID m_toolID;
    private String m_sExternalName;
    private String m_sToolClassName;
    /**
     * The loaded tool is not serialized. After deserialization it is null until set again, while
     * the ID, name and class name are kept.
     */
    private transient OiisPostInstallTool m_tool;

    public OiisConfigToolDetails(OiiiConfigToolID toolID, String sExternalName, String sToolClassName)
    {
        m_toolID = toolID;
        m_sExternalName = sExternalName;
        m_sToolClassName = sToolClassName;
    }

    public OiiiConfigToolID getConfigToolID()
    {
        return m_toolID;
    }

    public String getExternalName()
    {
        return m_sExternalName;
    }

    public String getToolClassName()
    {
        return m_sToolClassName;
    }

    public OiisPostInstallTool getPostInstallTool()
    {
        return m_tool;
    }

    public void setPostInstallTool(OiisPostInstallTool tool)
    {
        m_tool = tool;
    }
}
