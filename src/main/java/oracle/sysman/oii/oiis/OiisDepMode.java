package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * An install type of a top level component: its internal name and the name shown to the user.
 */
public class OiisDepMode implements Serializable
{
    private String m_sInternalName;
    private String m_sName;

    public OiisDepMode(String sInternalName, String sName)
    {
        m_sInternalName = sInternalName;
        m_sName = sName;
    }

    public String getInternalName()
    {
        return m_sInternalName;
    }

    /**
     * Whether this is the custom install type, where the user picks the components.
     */
    public boolean isCustomMode()
    {
        // Matched without regard to case, and false when the internal name is null.
        return "Custom".equalsIgnoreCase(m_sInternalName);
    }

    public String getName()
    {
        // Falls back to the internal name, so a mode with no display name still shows one.
        return (m_sName != null) ? m_sName : m_sInternalName;
    }
}
