package oracle.sysman.oii.oiif.oiifb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiix.OiixWorkNotifiable;

/**
 * Starts the configuration tools of a post actions phase: the tool's command line runs in its own
 * thread, its output goes to the given stream, and the notifiable hears when it ends. Tool type 1
 * is a recommended tool, 2 an optional one, each indexed in the phase's list of its type.
 */
public class OiifbConfigLauncher
{
    /** The exit code of a tool that could not be started. */
    private static final int TOOL_FAILED = 1;

    private OiicInstPostActionsPhase m_phase;
    private OiixWorkNotifiable m_notifiable;
    /**
     * volatile because the tool thread writes it while other threads read it; until a tool has
     * ended it reads as failed.
     */
    private volatile int m_nLastResult = TOOL_FAILED;

    public OiifbConfigLauncher(OiicInstPostActionsPhase phase)
    {
        m_phase = phase;
    }

    public void setWorkNotifiable(OiixWorkNotifiable notifiable)
    {
        m_notifiable = notifiable;
    }

    private OiisConfigToolDetails getDetails(int nToolType, int nToolIndex)
    {
        // Any type other than 1 reads from the optional list.
        return (nToolType == 1) ? m_phase.getReqConfigToolDetails(nToolIndex)
                : m_phase.getOptALConfigToolDetails(nToolIndex);
    }

    /**
     * The command that runs the tool later by hand, for the log.
     */
    public String getLogCommand(int nToolType, int nToolIndex)
    {
        OiisPostInstallTool tool = getDetails(nToolType, nToolIndex).getPostInstallTool();
        // Built with argument 1; onSelectConfig runs the line built with 0.
        return (tool == null) ? "" : tool.constructCommandLine(1);
    }

    /**
     * Starts the tool; the notifiable's workCompleted tells when it has ended.
     */
    public void onSelectConfig(final String sToolName, int nToolIndex, int nToolType, final OutputStream out)
    {
        OiisPostInstallTool tool = getDetails(nToolType, nToolIndex).getPostInstallTool();
        final String sCommand = (tool == null) ? null : tool.constructCommandLine(0);
        // workStarted is sent on the caller's thread before the tool thread starts, so it always
        // comes before workCompleted.
        if (m_notifiable != null)
        {
            m_notifiable.workStarted(this);
        }
        Thread t = new Thread("config tool " + sToolName)
        {
            public void run()
            {
                // The result is stored before workCompleted is sent, so a listener can read it
                // from the callback.
                m_nLastResult = runTool(sCommand, out);
                if (m_notifiable != null)
                {
                    m_notifiable.workCompleted(OiifbConfigLauncher.this);
                }
            }
        };
        t.start();
    }

    private int runTool(String sCommand, OutputStream out)
    {
        if (sCommand == null || sCommand.trim().length() == 0)
        {
            // A tool with no command line counts as failed, and workCompleted is still sent.
            return TOOL_FAILED;
        }
        OiiolTextLogger.writeToLogAndConsole(sCommand);
        ProcessBuilder pb = (File.separatorChar == '\\') ? new ProcessBuilder("cmd", "/c", sCommand)
                : new ProcessBuilder("/bin/sh", "-c", sCommand);
        pb.redirectErrorStream(true);
        try
        {
            Process p = pb.start();
            InputStream in = p.getInputStream();
            byte[] buf = new byte[4096];
            int n;
            // Output is drained even when there is no stream, so the child cannot block on a full
            // pipe; the stream is never closed here.
            while ((n = in.read(buf)) > 0)
            {
                if (out != null)
                {
                    out.write(buf, 0, n);
                }
            }
            return p.waitFor();
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendException(e);
            return TOOL_FAILED;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return TOOL_FAILED;
        }
    }

    public int getResultFromLastTool()
    {
        return m_nLastResult;
    }
}
