/*
 * Runs configuration tools one at a time and records each tool's status and attempt count. A
 * deinstall calls initializeForDeinstall to build its own list from the aggregate, then
 * launchConfigToolsForDeinstall; a silent install calls initialize, then
 * launchConfigToolsForSilent over the manager's list. Both launches go through runTool, which
 * treats exit code 0 as success, and once a recommended tool fails every later tool is marked
 * skipped. The failed and skipped flags together answer isRecommendedToolFailed and
 * isOptionalToolFailed.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSilentInterfaceManager;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixCFOps;

/**
 * Runs the configuration tools of the sessions one after another, in the order of the manager's
 * list: each tool's command runs in the home it belongs to, and its exit code gives its status.
 * After a recommended tool fails the remaining tools are skipped.
 */
public class OiifbConfigController
{
    private OiicSilentInterfaceManager m_manager;
    private boolean m_bSkipAll;
    private OiicInstPostActionsPhase m_phase;
    private OiicPullSession m_session;
    /**
     * runTool sets the failed flags when a tool of that type exits non-zero; initialize clears
     * them but leaves the two skipped flags as they are, so a skip recorded earlier still counts
     * as a failure.
     */
    private boolean m_bRecFailed = false;
    private boolean m_bOptFailed = false;
    private boolean m_bRecSkipped = false;
    private boolean m_bOptSkipped = false;

    /** The deconfiguration tools of a deinstall, recommended first. */
    private Vector<OiifbConfigToolInfo> m_deinstallTools;

    public OiifbConfigController()
    {
    }

    /**
     * Prepares the deconfiguration tools of the top level component's aggregate.
     */
    public void initializeForDeinstall(boolean bSilent, IAggregate topLevelAggr, CfwSession cfwSession)
    {
        m_bSkipAll = false;
        m_deinstallTools = new Vector<OiifbConfigToolInfo>();
        IMicroStepStateReference[][] lists;
        try
        {
            // The recommended listing comes first, so recommended tools run before optional ones
            // and a recommended failure skips every optional tool.
            lists = new IMicroStepStateReference[][] {
                topLevelAggr.listTools(true, bSilent, false, true, ActionType.DECONFIGURE),
                topLevelAggr.listOptionalTools(bSilent, false, true, ActionType.DECONFIGURE) };
        }
        catch (CfwException e)
        {
            // If either listing throws, the list stays empty but not null, so the launch runs
            // nothing.
            OiiolTextLogger.appendException(e);
            return;
        }
        for (IMicroStepStateReference[] list : lists)
        {
            // A null array from either listing adds no tools instead of failing.
            for (int i = 0; list != null && i < list.length; i++)
            {
                String sCommand = OiixCFOps.getPlugInCommand(cfwSession, list[i]);
                // The command is resolved once here, and each tool starts as pending.
                m_deinstallTools.addElement(new OiifbConfigToolInfo(cfwSession, topLevelAggr, list[i],
                        OiifbConfigToolInfo.STATUS_PENDING, topLevelAggr.getSelfID(), topLevelAggr.getSelfID(),
                        sCommand, bSilent));
            }
        }
    }

    /**
     * Runs the deconfiguration tools prepared by initializeForDeinstall, telling the listener
     * which one runs.
     */
    public void launchConfigToolsForDeinstall(OiifrProgressActionListener listener)
    {
        // Null only when initializeForDeinstall has not been called.
        if (m_deinstallTools == null)
        {
            return;
        }
        // Once set, the flag stays true for the rest of the loop; with tools R1, R2 and O1 where
        // recommended R1 fails, R2 and O1 are marked skipped and both skipped flags are set.
        boolean bSkipRest = false;
        for (OiifbConfigToolInfo tool : m_deinstallTools)
        {
            if (bSkipRest)
            {
                tool.setToolStatus(OiifbConfigToolInfo.STATUS_SKIPPED);
                markSkipped(tool);
                continue;
            }
            if (listener != null)
            {
                listener.onCurrentComponent(tool.getExternalName());
            }
            bSkipRest = runTool(tool);
        }
    }

    public void initialize(OiicSilentInterfaceManager manager, boolean bSkipAll,
            OiicInstPostActionsPhase phase, OiicPullSession session)
    {
        m_manager = manager;
        m_bSkipAll = bSkipAll;
        m_phase = phase;
        m_session = session;
        m_bRecFailed = false;
        m_bOptFailed = false;
    }

    /**
     * Runs every tool of the manager's list without asking the user.
     */
    public void launchConfigToolsForSilent()
    {
        if (m_bSkipAll)
        {
            // Every tool is marked skipped through the manager, but neither skipped flag is set,
            // so the failure queries stay false.
            m_manager.setAllToolStatus(OiifbConfigToolInfo.STATUS_SKIPPED);
            return;
        }
        boolean bSkipRest = false;
        int nTools = m_manager.getToolCount();
        for (int i = 0; i < nTools; i++)
        {
            OiifbConfigToolInfo tool = m_manager.getToolInfo(i);
            if (bSkipRest)
            {
                tool.setToolStatus(OiifbConfigToolInfo.STATUS_SKIPPED);
                markSkipped(tool);
                continue;
            }
            bSkipRest = runTool(tool);
        }
    }

    /**
     * Runs one tool and records how it ended.
     * @return true when a recommended tool failed, so that the rest are skipped
     */
    private boolean runTool(OiifbConfigToolInfo tool)
    {
        tool.setToolStatus(OiifbConfigToolInfo.STATUS_RUNNING);
        // The attempt is counted before the command runs, so a tool that cannot start still adds
        // one.
        tool.setAttempts(tool.getAttempts() + 1);
        OiiolTextLogger.writeToLogAndConsole("-----------------------------------------------------------------------------");
        OiiolTextLogger.writeToLogAndConsole(tool.getExternalName() + ": " + tool.getToolCommand());
        int nExit = runCommand(tool.getToolCommand(), tool.getOraHome());
        OiiolTextLogger.writeToLogAndConsole(tool.getExternalName() + " exit code: " + nExit);
        // Also reached for an empty or "#" command, which counts as succeeded.
        if (nExit == 0)
        {
            tool.setToolStatus(OiifbConfigToolInfo.STATUS_SUCCEEDED);
            return false;
        }
        tool.setToolStatus(OiifbConfigToolInfo.STATUS_FAILED);
        // Only a recommended failure stops the rest; a tool of any other type counts as optional.
        if (tool.getToolType() == OiifbConfigToolInfo.TOOLTYPE_RECOMMENDED)
        {
            m_bRecFailed = true;
            return true;
        }
        m_bOptFailed = true;
        return false;
    }

    private void markSkipped(OiifbConfigToolInfo tool)
    {
        if (tool.getToolType() == OiifbConfigToolInfo.TOOLTYPE_RECOMMENDED)
            setRecommendedToolsSkipped();
        else
            setOptionalToolsSkipped();
    }

    /**
     * Runs the command with the system shell in the given directory; a tool without a command
     * ("#") has nothing to run.
     * @return the exit code, 1 when it could not be started
     */
    private int runCommand(String sCommand, String sDir)
    {
        // A null, blank or "#"-prefixed command starts no process and reports exit code 0.
        if (sCommand == null || sCommand.trim().length() == 0 || sCommand.trim().startsWith("#"))
        {
            return 0;
        }
        boolean bWindows = File.separatorChar == '\\';
        ProcessBuilder pb = bWindows ? new ProcessBuilder("cmd", "/c", sCommand)
                : new ProcessBuilder("/bin/sh", "-c", sCommand);
        // A missing or non-directory home leaves the child in the installer's own working
        // directory.
        if (sDir != null && new File(sDir).isDirectory())
        {
            pb.directory(new File(sDir));
        }
        // With errors merged into output, one reader drains both streams, so the child cannot
        // block on a full error pipe.
        pb.redirectErrorStream(true);
        try
        {
            Process p = pb.start();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String sLine;
            // Output is read to the end before waitFor, which then returns the exit code.
            while ((sLine = in.readLine()) != null)
            {
                OiiolTextLogger.appendText(sLine);
            }
            return p.waitFor();
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendException(e);
            // A start or read failure reports 1, which runTool treats as the tool failing.
            return 1;
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag for the caller and reports the tool as failed.
            Thread.currentThread().interrupt();
            return 1;
        }
    }

    public boolean isRecommendedToolFailed()
    {
        return m_bRecFailed || m_bRecSkipped;
    }

    public boolean isOptionalToolFailed()
    {
        return m_bOptFailed || m_bOptSkipped;
    }

    public void setRecommendedToolsSkipped()
    {
        m_bRecSkipped = true;
    }

    public void setOptionalToolsSkipped()
    {
        m_bOptSkipped = true;
    }
}
