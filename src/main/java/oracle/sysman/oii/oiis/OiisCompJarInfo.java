package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * The names of what a component jar holds: the classes of its context, its actions and its
 * resources, and the identifiers file.
 */
public class OiisCompJarInfo implements Serializable
{
    /**
     * All names are serialized with the jar info. A null actions class gives no actions, and a
     * null context class gives a plain context.
     */
    private String m_sContextClass;
    private String m_sActionsClass;
    private String m_sResourcesClass;
    private String m_sResourceBundleClass;
    private String m_sIdentifiersXML;
    private String m_sFastCopyLogXML;
    private String[] m_asActionPhaseClasses;

    public OiisCompJarInfo()
    {
    }

    public String getContextClass()
    {
        return m_sContextClass;
    }

    public void setContextClass(String s)
    {
        m_sContextClass = s;
    }

    public String getActionsClass()
    {
        return m_sActionsClass;
    }

    public void setActionsClass(String s)
    {
        m_sActionsClass = s;
    }

    public String getResourcesClass()
    {
        return m_sResourcesClass;
    }

    public void setResourcesClass(String s)
    {
        m_sResourcesClass = s;
    }

    /**
     * The class of the component's resource bundle; the resources class when none is named.
     */
    public String getResourceBundleClass()
    {
        return (m_sResourceBundleClass != null) ? m_sResourceBundleClass : m_sResourcesClass;
    }

    public String getIdentifiersXML()
    {
        return m_sIdentifiersXML;
    }

    public void setIdentifiersXML(String s)
    {
        m_sIdentifiersXML = s;
    }

    /**
     * The jar entry of the component's fast copy log, or null when the jar has none.
     */
    public String getFastCopyLogXML()
    {
        return m_sFastCopyLogXML;
    }

    public void setFastCopyLogXML(String s)
    {
        m_sFastCopyLogXML = s;
    }

    /**
     * The jar entries that the action phases read (the make dependency lists among them), or
     * null.
     */
    public String[] getActionPhaseClasses()
    {
        return m_asActionPhaseClasses;
    }

    public void setActionPhaseClasses(String[] as)
    {
        m_asActionPhaseClasses = as;
    }

    /**
     * Drops what an installation no longer needs once the component is installed: the
     * identifiers file, read only while the stage is verified.
     */
    public void disposeForInstall()
    {
        // Only the identifiers file is dropped. The class names stay, since getActions and
        // loadCompContext still read them after this.
        m_sIdentifiersXML = null;
    }
}
