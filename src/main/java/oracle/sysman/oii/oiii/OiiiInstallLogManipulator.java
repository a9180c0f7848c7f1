package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLInstallLog;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Finds the XML action logs of an installed component for one install phase: the log of that
 * phase, and for phase 1 also the general install log and the language add-on logs.
 */
public class OiiiInstallLogManipulator
{
    private OiiiInstallCompInvEntry m_icie;
    private OiiiCompIdOhPair m_idOh;
    private boolean m_bLangAddonOnly;

    /**
     * With bLangAddonOnly only the language add-on logs are returned.
     */
    public OiiiInstallLogManipulator(OiiiInstallCompInvEntry icie, OiiiCompIdOhPair idOh, boolean bLangAddonOnly)
    {
        m_icie = icie;
        m_idOh = idOh;
        m_bLangAddonOnly = bLangAddonOnly;
    }

    /**
     * The logs of the phase as OiiolLogManipulator objects, or null when there is none.
     */
    public Vector getInstallLogManipulator(int phase)
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        int homeIndex = m_idOh.getOHIndex();
        String sCompLoc = m_icie.getLocationInXMLInventory();
        Vector files = new Vector();
        // With bLangAddonOnly the phase log and the general install log are skipped, but the
        // language add-on logs below are still gathered.
        if (!m_bLangAddonOnly)
        {
            files.addElement(iac.getXMLLogLoc(homeIndex, sCompLoc, phase));
            if (phase == 1)
                files.addElement(iac.getXMLLogLoc(homeIndex, sCompLoc));
        }
        if (phase == 1)
        {
            // The add-on logs are taken from the directory that holds the general install log. A
            // missing parent or an unreadable directory adds none.
            File dir = new File(OiixPathOps.getNativeForm(iac.getXMLLogLoc(homeIndex, sCompLoc))).getParentFile();
            File[] logs = (dir == null) ? null : dir.listFiles();
            for (int i = 0; logs != null && i < logs.length; i++)
            {
                if (logs[i].getName().startsWith(OiiiInstallAreaControl.XML_LANGADDON_INSTALL_LOG_FILENAME_PREFIX))
                    files.addElement(logs[i].getPath());
            }
        }
        Vector manips = new Vector();
        // A listed path that doesn't exist is skipped. A log that fails to open is only written to
        // the text log, and the remaining logs are still returned.
        for (int i = 0; i < files.size(); i++)
        {
            String sFile = OiixPathOps.getNativeForm((String) files.elementAt(i));
            if (!new File(sFile).exists())
                continue;
            try
            {
                manips.addElement(new OiiolXMLInstallLog(sFile));
            }
            catch (IOException e)
            {
                OiiolTextLogger.appendText("Could not open the action log " + sFile + ": " + e.getMessage());
            }
        }
        // With bLangAddonOnly and a phase other than 1, no file is listed, so the result is always
        // null.
        return manips.isEmpty() ? null : manips;
    }
}
