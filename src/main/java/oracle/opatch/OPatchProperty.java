package oracle.opatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import oracle.opatch.opatchlogger.OLogger;

/**
 * The tool's properties: the bundled defaults (opatch.properties beside this class) and the
 * user's own file, named by the OPatch.PROPERTY_FILE system property; the user's values win.
 */
public class OPatchProperty
{
    /**
     * Resolved against this class's package, so the file sits beside OPatchProperty; when it is
     * absent the bundled set is empty.
     */
    private static final String BUNDLED_FILE = "opatch.properties";
    private static final String USER_FILE_OPTION = "OPatch.PROPERTY_FILE";

    /**
     * The user's properties, empty when no file is named or it cannot be read.
     */
    public static Properties getUserProperty()
    {
        Properties props = new Properties();
        String file = System.getProperty(USER_FILE_OPTION);
        if (file == null || file.trim().length() == 0)
            return props;
        try
        {
            // A missing or unreadable file is only logged at debug level, so the user's set is
            // just empty and the run goes on.
            load(props, new FileInputStream(new File(file.trim())));
        }
        catch (IOException e)
        {
            OLogger.debug("OPatchProperty: cannot read user property file " + file + ": " + e.getMessage());
        }
        return props;
    }

    public Properties getBundledProperty()
    {
        Properties props = new Properties();
        try
        {
            InputStream is = getClass().getResourceAsStream(BUNDLED_FILE);
            if (is != null)
                load(props, is);
        }
        catch (IOException e)
        {
            OLogger.debug("OPatchProperty: cannot read bundled properties: " + e.getMessage());
        }
        return props;
    }

    private static void load(Properties props, InputStream is) throws IOException
    {
        try
        {
            // load takes over the stream and closes it even when reading throws, so callers pass a
            // freshly opened one.
            props.load(is);
        }
        finally
        {
            is.close();
        }
    }

    /**
     * The bundled properties overridden by the user's.
     */
    public static Properties mergeProperties(Properties userProp, Properties bundledProp)
    {
        Properties merged = new Properties();
        // The bundled values are copied first so that each user value set below overwrites its
        // bundled key.
        merged.putAll(bundledProp);
        for (Enumeration e = userProp.propertyNames(); e.hasMoreElements(); )
        {
            String name = (String) e.nextElement();
            merged.setProperty(name, userProp.getProperty(name));
        }
        return merged;
    }
}
