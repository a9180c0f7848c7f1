/*
 * Measures an installation directory in two ways. The display value walks the directory tree and
 * sums file lengths, shown in GB, while the model value parses a byte count from a system
 * property. The instance display method resolves the home from the data center on every call, and
 * the static overload walks any given path. Both rely on the recursive getFileSize helper.
 */
package oracle.as.install.engine.modules.statistics.element;

import java.io.File;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;

public class OracleHomeSizeElement implements ConstantModelElement
{
    private long m_oracleHomeSize;

    public OracleHomeSizeElement()
    {
        this.m_oracleHomeSize = 0;
    }

    public String getDisplayValue()
    {
        String oracleHomePath = DataCenter.getInstance().getValue("ORACLE_HOME");

        // The size is reset before each walk, so an unset or nonexistent home shows "0.0 GB."
        // rather than an earlier size.
        m_oracleHomeSize = 0;
        if (oracleHomePath != null)
        {
            File oracleHome = new File(oracleHomePath);
            if (oracleHome.exists())
            {
                m_oracleHomeSize = OracleHomeSizeElement.getFileSize(oracleHome);
            }
        }
        // Example: 1610612736 bytes / 1073741824 gives "1.5 GB.".
        return (double) m_oracleHomeSize / GIGA + " GB.";
    }

    public static String getDisplayValue(String homeLocation)
    {
        long m_homeSize = 0;
        if (homeLocation != null)
        {
            File oracleHome = new File(homeLocation);
            if (oracleHome.exists())
            {
                m_homeSize = OracleHomeSizeElement.getFileSize(oracleHome);
            }
        }
        return (double) m_homeSize / GIGA + " GB.";
    }

    private static long GIGA = 1024 * 1024 * 1024;


    public String getName()
    {
        return "Oracle Home Size";
    }

    public String getDescription()
    {
        return "Total size of files copied on the machine by the installer";
    }

    public String getID()
    {
        return "OH_SIZE_ID";
    }

    public double getValue()
    {
        String oracleHomeSize = System.getProperty("oracle.install.engine.oh_size", "0");
        m_oracleHomeSize = Long.parseLong(oracleHomeSize);
        // Returns the raw byte count, unscaled, which is 0 when the property is unset.
        return m_oracleHomeSize;
    }

    // returns size in bytes.
    public static long getFileSize(File folder)
    {
        long foldersize = 0;

        File[] filelist = folder.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, and that counts
        // as zero bytes. A plain file passed in directly therefore also yields 0.
        if (filelist == null)
        {
            return foldersize;
        }
        for (int i = 0; i < filelist.length; i++)
        {
            if (filelist[i].isDirectory())
            {
                foldersize += getFileSize(filelist[i]);
            }
            else
            {
                foldersize += filelist[i].length();
            }
        }
        return foldersize;
    }
}
