/*
 * Holds the description and run state of one configuration tool: name, recommended or optional
 * type, status code and attempt count. When built from a configuration session, it also holds the
 * action, step and micro-step identifiers, the Oracle home, the aggregate name and the command
 * line. The first constructor takes name, type and status directly. The second reads everything
 * through extractToolInfo from the session's micro-step state, then stores the caller's status,
 * component names and command. Other code changes status, attempts, command and external name
 * through the setters.
 */
package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IActionState;
import oracle.sysman.emCfg.common.IActionStepState;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IPlugIn;
import oracle.sysman.emCfg.common.IPlugInInvocationState;
import oracle.sysman.emCfg.common.IPlugInReference;
import oracle.sysman.emCfg.common.macros.PlugInInvocation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiifbConfigToolInfo {
    /**
     * Status codes 0 to 6 stored in m_nToolStatus; this class only stores and returns them.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_WAITING = 2;
    public static final int STATUS_SUCCEEDED = 3;
    public static final int STATUS_FAILED = 4;
    public static final int STATUS_CANCELED = 5;
    public static final int STATUS_SKIPPED = 6;

    /**
     * Type codes; extractToolInfo picks one from whether the action step is required.
     */
    public static final int TOOLTYPE_RECOMMENDED = 0;
    public static final int TOOLTYPE_OPTIONAL = 1;

    private static final boolean s_debug = false;

    private static final int s_debugCategory = 16;

    private String m_sToolName;

    private int m_nToolType;

    private int m_nToolStatus;

    private int m_nAttempts;

    private String m_sOraHome;

    private String m_sActionID;

    private String m_sStepIndex;

    private String m_sMicroStepIndex;

    private String m_sTopLevelCompName;

    private String m_sTopLevelCompExtName;

    private String m_sAggrName;

    private String m_toolCommand;

    private IMicroStepStateReference m_oPluginRef;

    /**
     * Starts empty, so the first constructor leaves an empty external name rather than null.
     */
    private String m_sExternalName = "";

    /**
     * Starts empty and gets one "command args" line plus a newline from extractToolInfo.
     */
    private String m_sToolArgs = "";

    public OiifbConfigToolInfo(String sToolName, int nToolType, int nToolStatus) {

        m_sToolName = sToolName;
        m_nToolType = nToolType;
        m_nToolStatus = nToolStatus;
    }

    public OiifbConfigToolInfo(CfwSession cfwSession, IAggregate aggr,
            IMicroStepStateReference sPlugin, int nToolStatus,
            String sTLCompName, String sTLCompExtName, String toolCommand,
            boolean bSilent) {
        // Kept so that callers can find the same micro-step again through getPluginReference.
        m_oPluginRef = sPlugin;
        extractToolInfo(sPlugin, cfwSession, aggr, bSilent);
        // Assigned after extraction, so status, component names and command are set even when
        // extraction hits a CfwException.
        m_nToolStatus = nToolStatus;
        m_sTopLevelCompName = sTLCompName;
        m_sTopLevelCompExtName = sTLCompExtName;
        m_toolCommand = toolCommand;

    }

    private void extractToolInfo(IMicroStepStateReference invocation,
            CfwSession cfwSession, IAggregate aggr, boolean bSilent) {
        CfwIdentifier ident;

        // Fetched outside the try, so only the reads after it are covered by the CfwException
        // handler.
        IMicroStepState mstate = cfwSession.getMicroStepState(invocation);
        try {
            IActionState astate = mstate.getActionState();
            IActionStepState sstate = mstate.getActionStepState();
            // A required action step gives TOOLTYPE_RECOMMENDED; any other step gives
            // TOOLTYPE_OPTIONAL.
            m_nToolType = sstate.isRequired() ? TOOLTYPE_RECOMMENDED
                    : TOOLTYPE_OPTIONAL;

            m_sToolName = mstate.getPlugInID();
            // The external name starts as the plugin ID and is replaced below by the localized
            // display name when a matching plugin is found.
            m_sExternalName = mstate.getPlugInID();
            m_sMicroStepIndex = mstate.getSelfID();
            m_sStepIndex = sstate.getSelfID();
            m_sActionID = astate.getSelfID();
            m_sOraHome = astate.getOriginator().getOracleHome();
            m_sAggrName = astate.getOriginator().getSelfID();
            IPlugInInvocationState pState = mstate.getPlugInInvocationState();
            // A missing command becomes "#" and missing arguments become "", so with no command
            // and arguments "-silent" the line reads "# -silent" followed by a newline.
            String cmd = pState.getCommand() == null ? "#" : pState
                    .getCommand();
            // getNextInvocationArgs is called once for the null test and again for the value when
            // it is not null.
            String args = PlugInInvocation.getNextInvocationArgs(mstate,
                    bSilent, true) == null ? "" : PlugInInvocation
                    .getNextInvocationArgs(mstate, bSilent, true);
            m_sToolArgs = m_sToolArgs.concat(cmd + " " + args);
            m_sToolArgs = m_sToolArgs.concat("\n");

            // Now that we have the aggregate name and the plugin ID, we have to
            // get the external
            // plugin name.
            ident = new CfwIdentifier(astate.getOriginator().getSelfID());
            // The plugin references are listed from the originator's aggregate, and each one is
            // resolved through that same aggregate.
            IAggregate aggrgate = cfwSession.getAggregate(cfwSession
                    .getAggregateReference(ident));
            // The loop stops at the first plugin whose ID equals the micro-step's plugin ID; if
            // none matches, the external name stays the plugin ID.
            IPlugInReference[] allPlugIns = aggrgate.getPlugInReferences();
            // Now loop through all to get the external plugin name.
            for (int i = 0; i < allPlugIns.length; i++) {
                IPlugIn plugIn = aggrgate.getPlugIn(allPlugIns[i]);
                if (plugIn.getSelfID().equals(mstate.getPlugInID())) {
                    m_sExternalName = plugIn.getLocalizedDisplayName();
                    break;
                }
            }
        } catch (CfwException ce) {
            // Fields assigned before the failure keep their values and the rest stay null; if the
            // failure comes before the type is read, m_nToolType keeps its default 0, which equals
            // TOOLTYPE_RECOMMENDED.
            OiiolTextLogger.appendErrorText(ce.getMessage());
            ce.printStackTrace();
        }

    }

    public String getToolArgs() {
        return m_sToolArgs;
    }

    public String getToolName() {
        return m_sToolName;
    }

    public String getActionID() {
        return m_sActionID;
    }

    public String getAggrName() {
        return m_sAggrName;
    }

    public String getStepIndex() {
        return m_sStepIndex;
    }

    public String getMicroStepIndex() {
        return m_sMicroStepIndex;
    }

    public String getOraHome() {
        return m_sOraHome;
    }

    public String getTopLevelCompName() {
        return m_sTopLevelCompName;
    }

    public String getTopLevelCompExtName() {
        return m_sTopLevelCompExtName;
    }

    public int getToolType() {
        return m_nToolType;
    }

    public int getToolStatus() {
        return m_nToolStatus;
    }

    /**
     * Any int is accepted; no check against the STATUS_ codes is made.
     */
    public void setToolStatus(int nToolStatus) {
        m_nToolStatus = nToolStatus;
    }

    public void setAttempts(int nAttempts) {
        m_nAttempts = nAttempts;
    }

    public int getAttempts() {
        return m_nAttempts;
    }

    public String getToolCommand() {
        return m_toolCommand;
    }

    public void setToolCommand(String sToolCmd) {
        m_toolCommand = sToolCmd;
    }

    public void setExternalName(String sName) {
        m_sExternalName = sName;
    }

    public String getExternalName() {
        return m_sExternalName;
    }

    public IMicroStepStateReference getPluginReference() {
        return m_oPluginRef;
    }

    public void printDebugMsg() {
        String sMsg = "";

        sMsg += " Tool External name  = " + m_sExternalName;
        sMsg += " Aggregate Name  = " + m_sAggrName;
        sMsg += " Oracle Home Name  = " + m_sOraHome;
        sMsg += " Tool Internal Name  = " + m_sToolName;
        sMsg += " Step Index   = " + m_sStepIndex;
        sMsg += " Micro Step Index  = " + m_sMicroStepIndex;
        sMsg += " Action ID  = " + m_sActionID;
        sMsg += " Tool Command  = " + m_toolCommand;
        sMsg += " Tool args Name  = " + m_sToolArgs;
        sMsg += " Tool Attempts = " + m_nAttempts;

    }
}
// end of class OiifbConfigToolInfo.

// end of file
