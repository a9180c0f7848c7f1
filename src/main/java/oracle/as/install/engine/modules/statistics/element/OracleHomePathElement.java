/*
 * Reports the installation directory, resolved lazily the first time it is displayed.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.statistics.core.ProfileElement;

public class OracleHomePathElement implements ProfileElement
{
    private String m_oracleHomePath;

    public String getDisplayValue()
    {
        // Lookup order is the data center's ORACLE_HOME value, then the system property, then the
        // literal "Not Available". The first result is cached and never re-read.
        if (m_oracleHomePath == null)
        {
            m_oracleHomePath = DataCenter.getInstance().getValue("ORACLE_HOME");
        }
        if (m_oracleHomePath == null)
        {
            m_oracleHomePath = System.getProperty("oracle.install.engine.oracle_home", "Not Available");
        }
        return m_oracleHomePath;
    }

    public String getName()
    {
        return "Oracle Home";
    }

    public String getDescription()
    {
        return "Installation Directory";
    }

    public String getID()
    {
        return "OH_PATH_ID";
    }
}
