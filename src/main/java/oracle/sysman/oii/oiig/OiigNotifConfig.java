package oracle.sysman.oii.oiig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

/**
 * The user's settings for update notifications, kept as a properties file with the inventory:
 * the identity sent to the servers (GUID, e-mail, host), whether to check for patches and to
 * register for notifications, and the browser that shows them.
 */
public class OiigNotifConfig
{
    /**
     * calcFileLoc joins this to the inventory directory: "/inv" gives
     * "/inv/notifConfig.properties".
     */
    private static final String FILE_NAME = "notifConfig.properties";

    private Properties m_props = new Properties();
    private String m_sPersistLoc;

    public OiigNotifConfig()
    {
    }

    /**
     * The settings file of the inventory at sInvLoc.
     */
    public static String calcFileLoc(String sInvLoc)
    {
        return new File(sInvLoc, FILE_NAME).getPath();
    }

    /**
     * The location is set only after a successful load, so saveToFile writes back to the file that
     * was read.
     */
    public static OiigNotifConfig loadFromFile(String sLoc) throws IOException
    {
        OiigNotifConfig cfg = new OiigNotifConfig();
        FileInputStream in = new FileInputStream(sLoc);
        try
        {
            cfg.m_props.load(in);
        }
        finally
        {
            in.close();
        }
        cfg.m_sPersistLoc = sLoc;
        return cfg;
    }

    public void setPersistLoc(String sLoc)
    {
        m_sPersistLoc = sLoc;
    }

    public void saveToFile() throws IOException
    {
        // A config never given a location cannot be saved.
        if (m_sPersistLoc == null)
            throw new IOException("No location to save the notification settings to");
        // Makes sure a GUID exists before storing, so the next load keeps the same identity.
        getGUID();
        FileOutputStream out = new FileOutputStream(m_sPersistLoc);
        try
        {
            m_props.store(out, null);
        }
        finally
        {
            out.close();
        }
    }

    /**
     * The identifier of this installation, made on first use.
     */
    public String getGUID()
    {
        String sGUID = m_props.getProperty("GUID");
        if (sGUID == null)
        {
            // Kept in the properties, so later calls return the same value; it lasts beyond this
            // run only once saved.
            sGUID = UUID.randomUUID().toString();
            m_props.setProperty("GUID", sGUID);
        }
        return sGUID;
    }

    public String getEmailId()
    {
        // Missing e-mail and host give an empty string, but a missing browser location gives null.
        return m_props.getProperty("EMAIL_ID", "");
    }

    public String getHostName()
    {
        return m_props.getProperty("HOST_NAME", "");
    }

    public String getBrowserLoc()
    {
        return m_props.getProperty("BROWSER_LOC");
    }

    public boolean shouldCheckPatches()
    {
        // Boolean.valueOf ignores case: "TRUE" is true, and any other text is false.
        return Boolean.valueOf(m_props.getProperty("CHECK_PATCHES", "false")).booleanValue();
    }

    public boolean shouldRegisterForNotifs()
    {
        return Boolean.valueOf(m_props.getProperty("REGISTER_NOTIFS", "false")).booleanValue();
    }
}
