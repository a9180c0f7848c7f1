/*
 * Keeps two most-recent-first lists, update servers and stages, and mirrors them to a properties
 * file at m_sPersistLoc. The insert methods move a URL to the front and drop its old entry.
 * loadFromFile replaces both lists from the file, and saveToFile writes them back with indexes
 * counted from 0. setPersistLoc must come before loading or saving, since calcFileLoc only
 * computes the usual path and does not set it.
 */
package oracle.sysman.oii.oiig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

/**
 * The sources the user has installed from: update servers (with their log on details, no
 * password kept) and stages, most recent first. They are kept as a properties file with the
 * inventory: SERVER.n, SERVER.n.ANON, SERVER.n.USER, SERVER.n.CATEGORY and STAGE.n.
 */
public class OiigSourceConfigs
{
    private static final String FILE_NAME = "sourceConfigs.properties";

    /**
     * Index 0 is the most recently used server; saveToFile writes this order as SERVER.0, SERVER.1
     * and so on.
     */
    private Vector<OiigServerConfig> m_vServers = new Vector<OiigServerConfig>();
    private Vector<OiigStgAreaInfo> m_vStages = new Vector<OiigStgAreaInfo>();
    /**
     * Null until setPersistLoc is called; saveToFile reports a null location as an IOException.
     */
    private String m_sPersistLoc;

    public String calcFileLoc(String sInvLoc)
    {
        return new File(sInvLoc, FILE_NAME).getPath();
    }

    public String getPersistLoc()
    {
        return m_sPersistLoc;
    }

    public void setPersistLoc(String sLoc)
    {
        m_sPersistLoc = sLoc;
    }

    /**
     * Returns a new raw Vector of URL strings in list order, so changing it does not change the
     * stored servers.
     */
    public Vector getPubSvrURLs()
    {
        Vector urls = new Vector();
        for (int i = 0; i < m_vServers.size(); i++)
            urls.addElement(m_vServers.elementAt(i).getURL());
        return urls;
    }

    public Vector getStgAreaURLs()
    {
        Vector urls = new Vector();
        for (int i = 0; i < m_vStages.size(); i++)
            urls.addElement(m_vStages.elementAt(i).getURL());
        return urls;
    }

    /**
     * Forgets the publishing server of that URL.
     */
    public void removeSvrConfig(String sURL)
    {
        // For an unknown URL getSvrConfig gives null, and removeElement(null) finds nothing
        // because null servers are never stored, so nothing changes.
        m_vServers.removeElement(getSvrConfig(sURL));
    }

    public OiigServerConfig getSvrConfig(String sURL)
    {
        for (int i = 0; i < m_vServers.size(); i++)
        {
            if (m_vServers.elementAt(i).getURL().equals(sURL))
                return m_vServers.elementAt(i);
        }
        return null;
    }

    /**
     * Puts the server first, replacing the record of the same URL.
     */
    public void insertSvrConfig(OiigServerConfig cfg)
    {
        if (cfg == null)
            return;
        // Removing the old record before inserting keeps each URL once; e.g. for [A, B, C],
        // inserting a new B gives [B, A, C].
        OiigServerConfig old = getSvrConfig(cfg.getURL());
        if (old != null)
            m_vServers.removeElement(old);
        m_vServers.insertElementAt(cfg, 0);
    }

    /**
     * Puts the stage first, replacing the record of the same URL.
     */
    public void insertStgArea(OiigStgAreaInfo info)
    {
        // A stage with no URL is ignored, as the URL is what identifies and stores a stage.
        if (info == null || info.getURL() == null)
            return;
        for (int i = 0; i < m_vStages.size(); i++)
        {
            if (m_vStages.elementAt(i).getURL().equals(info.getURL()))
            {
                m_vStages.removeElementAt(i);
                // Stops at the first match; insertStgArea keeps each URL once, so at most one can
                // match.
                break;
            }
        }
        m_vStages.insertElementAt(info, 0);
    }

    public void loadFromFile() throws IOException
    {
        Properties props = new Properties();
        FileInputStream in = new FileInputStream(m_sPersistLoc);
        try
        {
            props.load(in);
        }
        finally
        {
            in.close();
        }
        // The lists are cleared only after the file has been read, so a missing or unreadable file
        // throws and leaves the current lists as they were.
        m_vServers.clear();
        m_vStages.clear();
        // Reading stops at the first missing index: with only SERVER.0 and SERVER.2 in the file,
        // SERVER.2 is never read.
        for (int i = 0; props.getProperty("SERVER." + i) != null; i++)
        {
            OiigServerConfig cfg = new OiigServerConfig(props.getProperty("SERVER." + i));
            // A missing ANON entry counts as anonymous; user and category stay null when absent.
            cfg.getAuthDets().setAnonLogin(Boolean.valueOf(props.getProperty("SERVER." + i + ".ANON", "true")).booleanValue());
            cfg.getAuthDets().setUsername(props.getProperty("SERVER." + i + ".USER"));
            cfg.getAuthDets().setCategory(props.getProperty("SERVER." + i + ".CATEGORY"));
            m_vServers.addElement(cfg);
        }
        for (int i = 0; props.getProperty("STAGE." + i) != null; i++)
            m_vStages.addElement(new OiigStgAreaInfo(props.getProperty("STAGE." + i)));
    }

    public void saveToFile() throws IOException
    {
        if (m_sPersistLoc == null)
            throw new IOException("No location to save the source configurations to");
        // Built fresh, so servers or stages removed since loading are left out of the file.
        Properties props = new Properties();
        for (int i = 0; i < m_vServers.size(); i++)
        {
            OiigServerConfig cfg = m_vServers.elementAt(i);
            props.setProperty("SERVER." + i, cfg.getURL());
            props.setProperty("SERVER." + i + ".ANON", String.valueOf(cfg.getAuthDets().isAnonLogin()));
            // Null user and category are skipped because Properties does not accept null values;
            // loadFromFile reads the missing keys back as null.
            if (cfg.getAuthDets().getUsername() != null)
                props.setProperty("SERVER." + i + ".USER", cfg.getAuthDets().getUsername());
            if (cfg.getAuthDets().getCategory() != null)
                props.setProperty("SERVER." + i + ".CATEGORY", cfg.getAuthDets().getCategory());
        }
        for (int i = 0; i < m_vStages.size(); i++)
            props.setProperty("STAGE." + i, m_vStages.elementAt(i).getURL());
        // Overwrites the whole file; no password is ever written.
        FileOutputStream out = new FileOutputStream(m_sPersistLoc);
        try
        {
            props.store(out, null);
        }
        finally
        {
            out.close();
        }
    }
}
