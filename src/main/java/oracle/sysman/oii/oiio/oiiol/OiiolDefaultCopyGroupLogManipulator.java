package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The default copy group log of a component: the files its default copy group put in the home,
 * one per line (home paths as %ORACLE_HOME%), kept as defaultCopyGroup.log in the component's
 * inventory directory.
 */
public class OiiolDefaultCopyGroupLogManipulator
{
    static final String LOG_FILE = "defaultCopyGroup.log";

    private OiiiCompIdOhPair m_compIdOh;
    private List<String> m_entries;

    public OiiolDefaultCopyGroupLogManipulator(OiiiCompIdOhPair compIdOh)
    {
        m_compIdOh = compIdOh;
    }

    private File getLogFile()
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        // Without an install area control there is no log file, and readEntries leaves the entries
        // null.
        if (iac == null)
            return null;
        String sDir = iac.getXMLCompFullLoc(m_compIdOh.getCompID(), m_compIdOh.getOHIndex());
        return new File(OiixPathOps.getNativeForm(OiixPathOps.concatPath(sDir, LOG_FILE)));
    }

    /**
     * Reads the log; a missing log has no entries.
     */
    public void readEntries()
    {
        // Cleared first, so a missing or unreadable log makes iterator return null rather than
        // stale entries.
        m_entries = null;
        File f = getLogFile();
        if (f == null || !f.exists())
            return;
        try
        {
            m_entries = Files.readAllLines(f.toPath());
            // Blank lines are dropped, so every entry holds a file name.
            m_entries.removeIf(s -> s.trim().length() == 0);
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText("Could not read " + f.getPath() + ": " + e.getMessage());
        }
    }

    /**
     * The files of the log, or null when there is no log.
     */
    public Iterator iterator()
    {
        // Also null before readEntries has been called.
        return (m_entries == null) ? null : m_entries.iterator();
    }
}
