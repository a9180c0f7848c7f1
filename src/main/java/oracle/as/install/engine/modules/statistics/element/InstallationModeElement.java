/*
 * Reports the install mode as a profile string, read lazily from a system property.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;

public class InstallationModeElement implements ProfileElement
{
    private String m_installMode;

    public InstallationModeElement()
    {

    }

    public String getDisplayValue()
    {
        // The property is read on the first call and cached, so later changes to it are not seen.
        // When it is unset, the value is "GUI".
        if (m_installMode == null)
        {
            m_installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
        }
        return m_installMode;
    }

    public String getName()
    {
        return "Install Mode";
    }

    public String getDescription()
    {
        return "Indicates SILENT or GUI mode install type.";
    }

    public String getID()
    {
        return "INSTALL_MODE_ID";
    }
}
