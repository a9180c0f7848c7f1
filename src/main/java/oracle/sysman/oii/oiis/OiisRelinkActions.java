package oracle.sysman.oii.oiis;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The relink phase: runs the make commands collected in OiisMakeDeps (make -f MAKEFILE TARGET in
 * the command's directory), for the home being installed or for each home of a deinstall. A
 * failed command is logged and the rest still run; a cancel stops the phase.
 */
public class OiisRelinkActions
{
    /**
     * Fallback session for runAll when init was not called on the instance.
     */
    private static OiicInstallTimeSession s_instTimeSession = null;

    private OiicInstallTimeSession m_session;
    private OiifrProgressActionListener m_listener;

    /**
     * The deinstall session whose homes are relinked, or null once it is done.
     */
    public static void setInstTimeSession(OiicInstallTimeSession session)
    {
        s_instTimeSession = session;
    }

    /**
     * Drops all the collected make commands.
     */
    public static void removeAll()
    {
        OiisMakeDeps.removeAll();
    }

    public void init(OiicPullSession session)
    {
        m_session = session;
    }

    public void init(OiicInstallTimeSession session)
    {
        m_session = session;
    }

    public void setCallBack(OiifrProgressActionListener listener)
    {
        m_listener = listener;
    }

    /**
     * Runs the commands of the current table, for the home of OiisMakeConfig.
     */
    public void doReLink() throws OiifbCancelException
    {
        runAll(OiisMakeDeps.getTable());
        // Cleared after the run, so a second call does not run the same commands again.
        OiisMakeDeps.clearCommandTable();
    }

    /**
     * Runs the commands kept for each home of the deinstall.
     */
    public void doReLinkGroupByOH() throws OiifbCancelException
    {
        // Unlike doReLink, the per-home tables are left in place after the run.
        for (Enumeration e = OiisMakeDeps.getTablesByHome().keys(); e.hasMoreElements();)
        {
            Integer home = (Integer) e.nextElement();
            runAll(OiisMakeDeps.retrieveFromHash(home));
        }
    }

    private void runAll(ArrayList table) throws OiifbCancelException
    {
        if (table == null)
            return;
        // A session given to init wins over the static one.
        OiicInstallTimeSession session = (m_session != null) ? m_session : s_instTimeSession;
        for (int i = 0; i < table.size(); i++)
        {
            // Cancel is checked before each command, so a command that is already running finishes
            // first. Only a pull session can cancel here.
            if (session instanceof OiicPullSession
                && !((OiicPullSession) session).getActionsPhaseWCDE().getProgressControl().canContinue())
                throw new OiifbCancelException("relink cancelled", true);
            // Each entry is {make file, target, directory}. A null directory runs make in the
            // current working directory.
            String[] cmd = (String[]) table.get(i);
            if (m_listener != null)
                m_listener.setStatus(cmd[0] + " " + cmd[1]);
            runMake(cmd[0], cmd[1], cmd[2]);
        }
    }

    private void runMake(String sMakeFile, String sTarget, String sDir)
    {
        // The arguments go to make one by one with no shell, so spaces in the file name or target
        // are not split.
        ProcessBuilder pb = new ProcessBuilder("make", "-f", sMakeFile, sTarget);
        if (sDir != null)
            pb.directory(new File(sDir));
        // Merging stderr into stdout lets one reader drain all output, so make cannot stall on a
        // full error pipe.
        pb.redirectErrorStream(true);
        try
        {
            Process p = pb.start();
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            // Output is read to the end before waitFor for the same reason.
            while ((line = br.readLine()) != null)
                OiiolTextLogger.appendText(line);
            br.close();
            int rc = p.waitFor();
            // A nonzero exit code is only logged, and the remaining commands still run.
            if (rc != 0)
                OiiolTextLogger.appendText("make -f " + sMakeFile + " " + sTarget + " failed with " + rc);
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText("make -f " + sMakeFile + " " + sTarget + ": " + e.getMessage());
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag. Nothing is logged, and the next command still starts.
            Thread.currentThread().interrupt();
        }
    }
}
