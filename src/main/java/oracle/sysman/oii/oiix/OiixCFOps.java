package oracle.sysman.oii.oiix;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAction;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.IPlugIn;
import oracle.sysman.emCfg.common.IPlugInInvocationState;
import oracle.sysman.emCfg.common.IPlugInReference;
import oracle.sysman.emCfg.common.macros.PlugInInvocation;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisDataTypes;

/**
 * Operations of the installer on the configuration framework (CF): opening clients and sessions
 * on the configuration aggregates of a home, looking up aggregates, actions, parameters
 * and plug-ins, and building the commands that run the config tools later by hand.
 *
 * CF errors never reach the callers: they are logged and the lookup gives null (or false).
 *
 * The clients opened here are remembered until disconnectCfwClients, and so is the session
 * opened last, until destroyCFSession. The homes for which a runConfig command was given
 * are remembered too, so that the failed-tools file of such a home again gets the runConfig
 * command instead of the single plug-in commands.
 */
public class OiixCFOps
{
    /** Permissions of the files and directories the CF commands are written to. */
    public static final String S_PERMS_FOR_CFW_DIR = "750";

    /** Suffix of the instance files CF writes next to the aggregate definitions. */
    public static final String S_INST_FILE_SUFFIX = ".inst.xml";

    /** When this option is true the config tool commands are appended to the existing file. */
    public static final String S_APPEND_CMDS_OPTION = "oracle.installer.appendConfigToolCommands";

    /**
     * Script names of the runConfig command, under S_RUNCONFIG_DIR of the home.
     */
    private static final String S_RUNCONFIG_UNIX = "runConfig.sh";
    private static final String S_RUNCONFIG_WIN = "runConfig.bat";
    private static final String S_RUNCONFIG_DIR = "oui/bin";
    /**
     * Stands for a missing command in getPlugInCommand.
     */
    private static final String HASH = "#";

    /**
     * Clients opened and not yet disconnected; also the lock for s_curClient and s_curSession.
     */
    private static final List<CfwClient> s_clients = new ArrayList<CfwClient>();
    /**
     * Homes, in homeKey form, that a runConfig command was given for; guarded by itself.
     */
    private static final Set<String> s_runConfigHomes = new HashSet<String>();
    private static CfwClient s_curClient = null;
    private static CfwSession s_curSession = null;

    private OiixCFOps()
    {
    }

    /**
     * Opens a CF client on the given aggregates of the home. The two paths are where the
     * aggregate definitions and their instance files lie, relative to the home.
     *
     * @return the client, or null if CF refused it (the reason is logged).
     */
    public static CfwClient getCfwClient(boolean bDebug, String sOHLoc, String sDefPath,
                                         String sInstPath, List aggregatesToLoad)
    {
        // A null list gives no aggregates; each element goes in by String.valueOf, so a null
        // element becomes "null".
        String[] aggrs = new String[(aggregatesToLoad == null) ? 0 : aggregatesToLoad.size()];
        for (int i = 0; i < aggrs.length; i++)
            aggrs[i] = String.valueOf(aggregatesToLoad.get(i));

        if (bDebug)
            OiixDebug.debug("OiixCFOps", "creating cf client for home " + sOHLoc + ", definitions in "
                            + sDefPath + ", instances in " + sInstPath + ", aggregates "
                            + Arrays.asList(aggrs));
        try
        {
            // The client gets only the home and the aggregate names; the two paths reach only the
            // debug message.
            CfwClient client = new CfwClient(sOHLoc, aggrs);
            synchronized (s_clients)
            {
                s_clients.add(client);
                // The newest client becomes current, so a later destroyCFSession disconnects it
                // even when no session was taken from it.
                s_curClient = client;
            }
            return client;
        }
        catch (CfwException e)
        {
            // Logged as an error, unlike the lookup failures below, which are plain text.
            OiiolTextLogger.appendErrorText("Could not create the configuration client for "
                                            + sOHLoc + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The session of the client; it becomes the current session that destroyCFSession drops.
     *
     * @return the session, or null if the client is null or CF refused (logged).
     */
    public static CfwSession getCfwSession(CfwClient client)
    {
        if (client == null)
            return null;
        try
        {
            CfwSession session = client.getSession();
            synchronized (s_clients)
            {
                // The session's client becomes current again, so destroyCFSession disconnects the
                // client of the session taken last.
                s_curClient = client;
                s_curSession = session;
            }
            return session;
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendErrorText("Could not get the configuration session: "
                                            + e.getMessage());
            return null;
        }
    }

    /**
     * Drops the current session: its client is disconnected and forgotten.
     */
    public static void destroyCFSession()
    {
        synchronized (s_clients)
        {
            if (s_curClient != null)
            {
                // Only the current client is disconnected; the others stay in s_clients until
                // disconnectCfwClients.
                s_curClient.disconnect();
                s_clients.remove(s_curClient);
            }
            s_curClient = null;
            s_curSession = null;
        }
    }

    /**
     * Disconnects every client opened through getCfwClient.
     */
    public static void disconnectCfwClients()
    {
        synchronized (s_clients)
        {
            for (CfwClient client : s_clients)
                client.disconnect();
            s_clients.clear();
            s_curClient = null;
            s_curSession = null;
        }
    }

    /**
     * The aggregate of the given name in the session, or null if the session is null or has no
     * such aggregate.
     */
    public static IAggregate getAggregate(CfwSession session, String sAggrName)
    {
        if (session == null || sAggrName == null)
            return null;
        try
        {
            // The name becomes an identifier, then a reference; an unknown name comes back as a
            // CfwException and gives null.
            return session.getAggregate(session.getAggregateReference(new CfwIdentifier(sAggrName)));
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }

    /**
     * The aggregate the reference points to, or null if the session or reference is null or the
     * session does not know it.
     */
    public static IAggregate getAggregate(CfwSession session, IAggregateReference ref)
    {
        if (session == null || ref == null)
            return null;
        try
        {
            return session.getAggregate(ref);
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }

    /**
     * The aggregates the given (encapsulating) aggregate refers to, or null.
     */
    public static IAggregateReference[] getReferredAggregates(IAggregate aggr)
    {
        if (aggr == null)
            return null;
        try
        {
            return aggr.getReferredAggregates();
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }

    /**
     * The action of the given type of the aggregate, or null.
     */
    public static IAction getAction(IAggregate aggr, ActionType type)
    {
        if (aggr == null || type == null)
            return null;
        try
        {
            return aggr.getAction(type);
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }

    /**
     * The action the config tools run now: deconfigure while deinstalling, configure otherwise.
     */
    public static ActionType getActionType()
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        // Without an install area control, configure is assumed.
        if (iac != null && iac.isDeinstallMode())
            return ActionType.DECONFIGURE;
        return ActionType.CONFIGURE;
    }

    /**
     * The parameter of the aggregate that the reference names, or null.
     */
    public static IParameter getParameter(IAggregate aggr, IParameterReference ref)
    {
        if (aggr == null || ref == null)
            return null;
        try
        {
            return aggr.getParameter(ref);
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }

    /**
     * Hands an installer variable value to a CF parameter. The value is first brought into the
     * form of the variable type (an OiisDataTypes id): a string, an Integer, a Boolean or a
     * string array. A refused value is logged.
     */
    public static void passParameter(IParameter param, Object value, int nType)
    {
        if (param == null)
            return;
        Object val = value;
        OiisDataTypes type = OiisDataTypes.findTypeWithID(nType);
        // A value already of the variable type, a null value and an unknown type id are passed
        // unchanged; other values are converted through their string form.
        if (val != null && type != null && !OiisDataTypes.checkObjectType(nType, val))
        {
            String sVal = OiisDataTypes.getStringValue(val, type.getName());
            val = OiisDataTypes.getValueObject(sVal, type.getName());
        }
        try
        {
            param.setValue(val);
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendErrorText("Could not pass the value of parameter "
                                            + param.getSelfID() + ": " + e.getMessage());
        }
    }

    /**
     * The plug-in id of a micro step, or null for none.
     */
    public static String getPlugInID(IMicroStepState state)
    {
        return (state == null) ? null : state.getPlugInID();
    }

    /**
     * The display name of the plug-in a micro step runs, looked up in the aggregate that
     * originated the step. Falls back to the plug-in id.
     */
    public static String getPlugInName(IMicroStepStateReference mssr, CfwSession session)
    {
        if (mssr == null || session == null)
            return null;
        IMicroStepState state = session.getMicroStepState(mssr);
        String sID = state.getPlugInID();
        try
        {
            IAggregate aggr = state.getActionState().getOriginator();
            IPlugInReference[] refs = (aggr == null) ? null : aggr.getPlugInReferences();
            if (refs != null)
            {
                for (int i = 0; i < refs.length; i++)
                {
                    IPlugIn plugIn = aggr.getPlugIn(refs[i]);
                    if (plugIn != null && plugIn.getSelfID().equals(sID))
                    {
                        String sName = plugIn.getLocalizedDisplayName();
                        // An empty display name also falls back to the id.
                        return (sName == null || sName.length() == 0) ? sID : sName;
                    }
                }
            }
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
        }
        // Reached when no plug-in of the originator has the id, or when CF fails.
        return sID;
    }

    /**
     * The command line that runs the plug-in of a micro step: "command args", "#" standing for a
     * missing command. An internal or Java plug-in has no command line of its own, so the
     * runConfig command of its home is given instead.
     *
     * @return the command, or null if CF could not describe the step (logged).
     */
    public static String getPlugInCommand(CfwSession session, IMicroStepStateReference mssr)
    {
        if (session == null || mssr == null)
            return null;
        IMicroStepState state = session.getMicroStepState(mssr);
        try
        {
            // These flavors have no command line. Passing false registers the home, so that home's
            // failed-tools entry also gets runConfig later.
            if (state.getFlavor() != null
                && (state.getFlavor().isInternalPlugInInvocation()
                    || state.getFlavor().isJavaPlugInInvocation()))
            {
                return getCommandForRunConfig(state.getActionState().getOriginator().getOracleHome(),
                                              false);
            }
            IPlugInInvocationState pState = state.getPlugInInvocationState();
            // Without a command, the line starts with "#" and is followed by the arguments.
            String cmd = (pState == null || pState.getCommand() == null) ? HASH : pState.getCommand();
            String args = PlugInInvocation.getNextInvocationArgs(state, OiixInstallUtil.isSilent(), true);
            // Null arguments leave a trailing space, e.g. "cmd ".
            return cmd + " " + ((args == null) ? "" : args);
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }

    /**
     * Whether an exit-only plug-in still runs detached once the given component is deinstalled:
     * not if the step comes from the aggregate of that component in the same home, nor if
     * CF cannot tell where the step comes from.
     */
    public static boolean isPlugInToBeExecutedAsDetached(CfwSession session,
                                                         IMicroStepStateReference mssr,
                                                         OiiiCompIdOhPair ohPair)
    {
        if (session == null || mssr == null)
            return false;
        // Without a component to compare against, the step always runs detached.
        if (ohPair == null || ohPair.getCompID() == null)
            return true;
        try
        {
            IAggregate origin = session.getMicroStepState(mssr).getActionState().getOriginator();
            // A step of unknown origin does not run detached.
            if (origin == null)
                return false;
            // A step from another component's aggregate runs detached whatever its home.
            if (!ohPair.getCompID().getName().equals(origin.getSelfID()))
                return true;
            String sHome = getHomeLocation(ohPair.getOHIndex());
            // Without the home of the pair the aggregate name alone decides.
            return sHome != null && !sameHome(sHome, origin.getOracleHome());
        }
        catch (CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return false;
        }
        catch (IllegalArgumentException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return false;
        }
    }

    /**
     * Deletes the CF instance files of an aggregate in the config XML directory: the files named
     * "<aggregate>.*" that end in S_INST_FILE_SUFFIX (or "<aggregate>" + suffix itself).
     */
    public static void deleteCFInstanceFiles(String sConfigXMLDir, String sAggrName)
    {
        if (sConfigXMLDir == null || sAggrName == null)
            return;
        File[] files = new File(sConfigXMLDir).listFiles();
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++)
        {
            String sName = files[i].getName();
            // For aggregate "A" this matches "A.inst.xml" and "A.1.inst.xml", but not
            // "AB.inst.xml".
            if (files[i].isFile() && sName.endsWith(S_INST_FILE_SUFFIX)
                && (sName.equals(sAggrName + S_INST_FILE_SUFFIX) || sName.startsWith(sAggrName + ".")))
            {
                if (files[i].delete())
                    OiiolTextLogger.appendText("Deleted the instance file " + files[i].getAbsolutePath());
                else
                    OiiolTextLogger.appendText("Could not delete the instance file "
                                               + files[i].getAbsolutePath());
            }
        }
    }

    /**
     * The runConfig command that runs the config tools of a home:
     * "<home>/oui/bin/runConfig.sh ORACLE_HOME=<home> MODE=perform ACTION=<action> RERUN=<b> $*"
     * (runConfig.bat and %* on Windows).
     *
     * @param sOracleHome the home
     * @param bFailed true when the command is for the failed tools: it is then given (with
     *        RERUN=true) only for a home a runConfig command was already given for, and null is
     *        returned for others, whose single plug-in commands serve.
     */
    public static String getCommandForRunConfig(String sOracleHome, boolean bFailed)
    {
        if (sOracleHome == null)
            return null;
        // Homes are compared in homeKey form: trailing slashes are dropped, and on Windows the
        // case is ignored.
        String sKey = homeKey(sOracleHome);
        synchronized (s_runConfigHomes)
        {
            // A failed-tools command is given only for a home that already got a runConfig
            // command.
            if (bFailed && !s_runConfigHomes.contains(sKey))
                return null;
            // Registering here even when bFailed is false is what lets later failed-tools calls
            // return runConfig for this home.
            s_runConfigHomes.add(sKey);
        }
        boolean bWin = OiixInstallUtil.isWindows();
        String sScript = OiixPathOps.getNativeForm(OiixPathOps.concatPath(
            OiixPathOps.concatPath(sOracleHome, S_RUNCONFIG_DIR), bWin ? S_RUNCONFIG_WIN : S_RUNCONFIG_UNIX));
        // E.g. for home /oh on Unix: "/oh/oui/bin/runConfig.sh ORACLE_HOME=/oh MODE=perform
        // ACTION=<action> RERUN=false $*". $* passes on the arguments of the script the line is
        // written into.
        return sScript + " ORACLE_HOME=" + sOracleHome + " MODE=perform ACTION="
               + getActionType().toString() + " RERUN=" + bFailed + (bWin ? " %*" : " $*");
    }

    /**
     * Whether the config tool commands files are replaced (after a backup) rather than appended
     * to: they are, unless the option S_APPEND_CMDS_OPTION is set.
     */
    public static boolean isOverwriteConfigToolCommands()
    {
        return !OiixInstallUtil.isOptionSet(S_APPEND_CMDS_OPTION);
    }

    /**
     * The message telling where the commands of the config tools were written, to run them by
     * hand later: the all-commands file, or the failed-commands file when bFailed is set.
     */
    public static String getConfigToolCommandsMessage(boolean bFailed)
    {
        String sFile = bFailed ? OiiolTextLogger.getFailedConfigToolCommandsFileName()
                               : OiiolTextLogger.getConfigToolCommandsFileName();
        // If the logger has no file name yet, a placeholder path under <ORACLE_HOME>/cfgtoollogs
        // is named instead.
        if (sFile == null)
            sFile = OiixPathOps.concatPath("<ORACLE_HOME>/cfgtoollogs",
                                           bFailed ? OiiolTextLogger.s_sConfigToolFailedCommand
                                                   : OiiolTextLogger.s_sConfigToolCommands);
        return OiixResourceBundle.getString(bFailed ? "S_FAILED_CONFIG_TOOL_COMMANDS_MSG"
                                                    : "S_CONFIG_TOOL_COMMANDS_MSG",
                                            new Object[] { sFile });
    }

    /**
     * Logs where the commands of the config tools that did not succeed were written.
     */
    public static void logMsgForUnsuccessfulTools()
    {
        OiiolTextLogger.appendText(getConfigToolCommandsMessage(true));
    }

    private static String getHomeLocation(int nOHIndex)
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = (iac == null) ? null : iac.getInstallInventory();
        return (inv == null) ? null : inv.getHomeLocation(nOHIndex);
    }

    private static boolean sameHome(String sHome1, String sHome2)
    {
        // A null second home never matches; the first must not be null.
        return sHome2 != null && homeKey(sHome1).equals(homeKey(sHome2));
    }

    private static String homeKey(String sHome)
    {
        String s = OiixPathOps.getStandardForm(sHome);
        // Stops at length 1 so that the root "/" is kept.
        while (s.length() > 1 && s.endsWith("/"))
            s = s.substring(0, s.length() - 1);
        // Lower case on Windows, where paths ignore case.
        return OiixInstallUtil.isWindows() ? s.toLowerCase() : s;
    }
}
