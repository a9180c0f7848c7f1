package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicBaseApp;
import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard Chain Dialog Element. Counterpart to OiifpWizEndPanel
 *
 */
public class OiifwInstEndSessionWCDE extends OiifbWizChainDlgElem
{

	/**
	 * Each flag below is filled from the session in the constructor and read again in
	 * initialize(), so the getters report the state at the time the page is shown.
	 */
	private OiicPullSession          m_session     = null;
	private OiicInstPostActionsPhase m_phase       = null;
	private String[]                 m_readmeNames = null;
	private Vector                   m_toolNames   = null;
	private boolean                  m_hasALtools  = false;
	private boolean                  m_bSuccess    = false;
	private boolean                  m_bToolSuccess= false;
	private boolean                  m_bRecToolSuccess= false;
	private String 				m_sDisplayName  = null;
	
	public static final String s_panelClass="oracle.sysman.oii.oiif.oiifp.OiifpWizEndPanel";

	/**
	 * Object Construction
	 * 
	 * @param vo a variable owner.
	 * @param phase a post actions phase.
	 * @param readmeNames array of readme names
	 * @param toolNames vector of tool names
	 * @param compHasALtools whether the components have AL tools
	 */
	public OiifwInstEndSessionWCDE(OiisVariableOwner vo, OiicInstPostActionsPhase phase, String[] readmeNames,
	        Vector toolNames,boolean compHasALtools)
	{
		super(vo);
		
		m_session     = vo.getSession();
		m_phase       = phase;
		m_toolNames   = toolNames;
		m_hasALtools  = compHasALtools;
		setDisplayControlVariable("SHOW_END_SESSION_PAGE");

		// In add-node mode the page uses its own help key; every other mode shares the default
		// key.
		if (m_session.isAddNodeMode())
			setHelpKey("S_OIIFW_ADDNODE_ENDPAGE_WCDE");       // DOCUMENT REFERENCE
		else
			setHelpKey("OiifwInstEndSessionWCDE");       // DOCUMENT REFERENCE
		setWizPanelClassName(OiifwInstEndSessionWCDE.s_panelClass);
		setWizardPageID(OiicInstallSession.EXIT_SESSION_IND);

		OiisVariable v = m_session.getSessionContext().getVariable("SHOW_RELEASE_NOTES");
		// Only a Boolean true keeps the readme names; a null or false value leaves m_readmeNames
		// null, so no readmes are listed.
		Boolean bVal = (Boolean) v.getValue();

		// If user says to show readmes, then fill in readme names
		if (bVal != null && bVal.booleanValue() == true) {
			m_readmeNames = readmeNames;
		} else {
			m_readmeNames = null;  // Set to null -- don't show any readmes
		}

		m_bSuccess = m_session.isSuccessfullInstallation();
		m_bToolSuccess= m_session.isSuccessfulOptionalTools();
		m_bRecToolSuccess=m_session.isSuccessfulRecommendedTools();
	}

	/**
	 * Does nothing; no default panel is created here.
	 */
	public void setWizPanel() {
	}

	/**
	 * The session's work is done when this page shows, so it has no Back.
	 */
	protected void setDialogProperties()
	{
		super.setDialogProperties();
		m_session.getWizardDialog().setEnabledButton(OiifwNavigationPanel.BACK_BTN, false);
	}

	/**
	 * Going back from the end of the session is not possible: the post-install phase would step
	 * back through steps that cannot be undone.
	 */
	public boolean onBack()
	{
		return false;
	}

	/**
	 * Get display name
	 */
	public String getDisplayName()
	{
		// The name is built once and cached, so a mode change after the first call does not change
		// it. Clone mode is checked before add-node, then language add-on, then plain
		// installation.
		if(m_sDisplayName==null)
		{
			String sSessionStr = null;
			if (m_session.isCloneMode())
			{
				sSessionStr = OiixResourceBundle.getString("S_CLONING_CAP");
			}
			else if(m_session.isAddNodeMode())
				sSessionStr = OiixResourceBundle.getString("S_ADDNODE");
			else if (OiicPullSession.isLangAddonMode())
			{
				sSessionStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"OIIFW1016");
			}
			else
				sSessionStr = OiixResourceBundle.getString("S_INSTALLATION_CAP");
			m_sDisplayName = OiixResourceBundle.getString("S_END_SESSION", new Object[]
			{ sSessionStr });
		}
		return m_sDisplayName;
	}

 
    /**
     * called when wizard first comes to this dialog element
     * @throws OiifbEndIterateException 
     */
    public void initialize() throws OiifbEndIterateException
    {
        super.initialize();
        OiisVariable oVar = m_varOwner.getVariable("NEXT_SESSION");
        Boolean bVal = (Boolean) oVar.getValue();
        // Re-read on entry because the install may have finished or failed since construction.
        // logStatus() below can then override these flags.
        m_bSuccess = m_session.isSuccessfullInstallation();
        m_bToolSuccess= m_session.isSuccessfulOptionalTools();
        m_bRecToolSuccess=m_session.isSuccessfulRecommendedTools();
		logStatus();
    }

    /**
     * invoked when wizard will move from this dialog element.
     */
	public int doOperation(boolean isBack) throws OiifbEndIterateException
    { 
		int retVal=super.doOperation(isBack);
		
		if(retVal!= 1)
		{
			// if not in API mode , do ouica and save configTools.xml to remote nodes
			if(System.getProperty("oracle.installer.ouiApiMode", "false").equalsIgnoreCase("false"))
			{
		        // OUICA runs only after a successful install-mode session with no reboot pending.
		        if (!m_session.isRebootInfoSet() && m_session.isSuccessfullInstallation() && m_session.isInstallMode())
		        {           
				    ((OiicInstallSession) m_session).runOuica(true);
		        }
	        	// Clients are disconnected and the config tools file is pushed to the nodes before
	        	// the reboot step, which always comes last.
	        	OiixCFOps.disconnectCfwClients();
				// Save configTools.xml to remote nodes
				if (m_phase != null)
					m_phase.saveConfigToolsXMLToNodes();
				doRebootOperations();
			}
			
	        // Reset the install properties on the installer instance for the current mode.
	        if(!OiicBaseApp.getAltInstallProps())
	        {
	        	OiicBaseApp o_oiicInstaller = null;
	        	// The same property chooses which installer instance has its install properties
	        	// reset.
	        	if(System.getProperty("oracle.installer.ouiApiMode", "false").equalsIgnoreCase("true")){
	        	   o_oiicInstaller = OiicAPIInstaller.getHandleToAPIInstaller();
	        	}
	        	else{
	        	o_oiicInstaller = OiicInstaller.getOiicInstallerInstance();
	        	}
	            o_oiicInstaller.resetInstallProps();
	        }
		}

		return retVal;
    }
    
	/**
	 * Writes the result line to the log every time. It also goes to the console and error text in
	 * silent mode or when oracle.installer.silentLogs is "true".
	 */
	protected void logStatus()
    {
		String status="";
		
		boolean isAPIMode = System.getProperty("oracle.installer.ouiApiMode", "false").equalsIgnoreCase("true");
		if(isAPIMode)
		{
			status=getAPISessionResultMessage();
		}
		else
		{
			status=getSessionResultMessage();
		}
		// Specifies whether logs will be generated for silent mode as well
    	boolean isGenSilentLogs = System.getProperty("oracle.installer.silentLogs", "false").equalsIgnoreCase("true");
        if(OiicPullSession.isSilentMode() || isGenSilentLogs)
        {
        	String sDet;
        	OiiolTextLogger.writeMessageToConsole(status);
        	OiiolTextLogger.appendErrorText(status, false);
        	sDet=OiixResourceBundle.getString("S_SILENT_INSTALL_DETAILS");
        	String[] objs= new String[1]; 
        	// A clone session points the user to the current log file; all other sessions point to
        	// the error log.
        	if(m_session.isCloneMode())
        		objs[0]=OiiolTextLogger.getCurLogFileName();
        	else
        		objs[0]=OiiolTextLogger.getErrorLogFileName();
        	sDet=MessageFormat.format(sDet, objs);
        	OiiolTextLogger.writeMessageToConsole(sDet);
        }
     
        OiiolTextLogger.appendText(status,OiiolTextLogger.LOG_WITHOUT_LEVEL);
    }

	public Vector getToolNames()
	{
		return m_toolNames;
	}

	public String[] getReadmeNames()
	{
		return m_readmeNames;
	}

	public OiicInstPostActionsPhase getPostActionPhase()
	{
		return m_phase;
	}

    public boolean isInstallSuccess()
    {
        return m_bSuccess;
    }
    
    public boolean isToolSuccess()
	{
    	return m_bToolSuccess;
	}
    
    public boolean isRecommendedToolSuccess()
	{
    	return m_bRecToolSuccess;
	}
	
	public boolean hasALTools()
	{
    	return m_hasALtools;
	}
	
	
	/**
	 * Result message for API mode. Unlike getSessionResultMessage(), it ignores the tool-success
	 * flags. It also updates m_bSuccess: add-node takes the remote operation result, and a
	 * language add-on is always treated as successful.
	 */
	public String getAPISessionResultMessage()
	{
		String sessionStr = null;
        String targetStr=null;
        String status=null;

        if (m_session.isCloneMode())
        {
            sessionStr = OiixResourceBundle.getString("S_CLONING");
            OiisVariable homeNameVar = m_session.getSessionContext()
                    .getVariable("ORACLE_HOME_NAME");
            // For a clone, the target shown is the home name. For add-node it is the ORACLE_HOME
            // location.
            targetStr = (String) homeNameVar.getValue();
        }
        else if(m_session.isAddNodeMode())
        {
        	sessionStr = OiixResourceBundle.getString("S_ADDNODE");
            OiisVariable homeNameVar = m_session.getSessionContext()
                    .getVariable("ORACLE_HOME");
            targetStr = (String) homeNameVar.getValue();
            // for addNode, success depends on the remote operation
            m_bSuccess = m_session.isRemoteOperationSuccessful();
        }
        else
        {

        	if(OiicPullSession.isLangAddonMode())
            {
        		sessionStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OIIFW1016");
        		targetStr = OiixResourceBundle.getString("S_SEL_PRODS");
        		m_bSuccess = true;
            }
        	else
        	{
        		sessionStr = OiixResourceBundle.getString("S_INSTALLATION");
            
        		// If more than one top level components installation has been done
        		// then set selected products name else single component name
        		OiiiCompInstallID[] cids = m_session.getSelTopLevelCompIDs();
        		// With exactly one selected top-level component, its staged name is the target, so
        		// the array must hold at least one entry.
        		if (cids.length > 1)
        		{
        			targetStr = OiixResourceBundle.getString("S_SEL_PRODS");
        		}
        		else
        		{
        			targetStr = m_session.getStgCompName(cids[0]);
        		}
        	}
        }
		
        	// A failed remote operation takes precedence over the plain success text.
        	if (m_bSuccess)
        	{
        		// if the remote operation failed, update msg accordingly.
        		if (!m_session.isRemoteOperationSuccessful())
        		{
        			status = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1203");
        		}
        		else
        			status = OiixResourceBundle.getString("S_SESSION_SUCCESS");
        	}
        	else
        	{
        		status = OiixResourceBundle.getString("S_SESSION_FAILURE");
        	}
        	String[] arr = new String[]
        	{ sessionStr, targetStr };
        	// The pattern receives {0} as the session kind and {1} as the target.
        	status = MessageFormat.format(status, arr);
		
        	return status;
	}
	
	/**
	 * Result message for non-API mode. Besides m_bSuccess, it sets both tool flags to true for
	 * add-node and language add-on sessions, so those report plain success. A remote failure still
	 * wins over tool results. A failed optional or recommended tool downgrades success to the
	 * "minus config tools" text.
	 */
	public String getSessionResultMessage()
	{
		String sessionStr = null;
        String targetStr=null;
        String status=null;


        if (m_session.isCloneMode())
        {
            sessionStr = OiixResourceBundle.getString("S_CLONING");
            OiisVariable homeNameVar = m_session.getSessionContext()
                    .getVariable("ORACLE_HOME_NAME");
            targetStr = (String) homeNameVar.getValue();
        }
        else if(m_session.isAddNodeMode())
        {
        	sessionStr = OiixResourceBundle.getString("S_ADDNODE");
            OiisVariable homeNameVar = m_session.getSessionContext()
                    .getVariable("ORACLE_HOME");
            targetStr = (String) homeNameVar.getValue();
            // for addNode, success depends on the remote operation
            m_bSuccess = m_session.isRemoteOperationSuccessful();
            m_bToolSuccess =true;
            m_bRecToolSuccess =true;
        }
        else
        {

        	if(OiicPullSession.isLangAddonMode())
            {
        		sessionStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OIIFW1016");
        		targetStr = OiixResourceBundle.getString("S_SEL_PRODS");
        		m_bSuccess = true;
        		m_bToolSuccess =true;
        		m_bRecToolSuccess =true;
            }
        	else
        	{
        		sessionStr = OiixResourceBundle.getString("S_INSTALLATION");
            
        		// If more than one top level components installation has been done
        		// then set selected products name else single component name
        		OiiiCompInstallID[] cids = m_session.getSelTopLevelCompIDs();
        		if (cids.length > 1)
        		{
        			targetStr = OiixResourceBundle.getString("S_SEL_PRODS");
        		}
        		else
        		{
        			targetStr = m_session.getStgCompName(cids[0]);
        		}
        	}
        }
		
        	if (m_bSuccess)
        	{
        		// if the remote operation failed, update msg accordingly.
        		if (!m_session.isRemoteOperationSuccessful())
        		{
        			status = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1203");
        		}
        		else if(m_bToolSuccess && m_bRecToolSuccess)
        			status = OiixResourceBundle.getString("S_SESSION_SUCCESS");
        		else if(!m_bToolSuccess || !m_bRecToolSuccess)
	        		status = OiixResourceBundle.getString("S_SESSION_SUCCESS_MINUS_CONFIGTOOLS");
	        }
        	else
        	{
        		status = OiixResourceBundle.getString("S_SESSION_FAILURE");
        	}
        	String[] arr = new String[]
        	{ sessionStr, targetStr };
        	status = MessageFormat.format(status, arr);
		
        	return status;
	}
	/**
	 * If a reboot info is set, then perform all reboot ops such as telling the system to do a reboot etc.
	 */
	private void doRebootOperations()
	{
		// Reboot info also stops OUICA in doOperation(), so a session needing a reboot only gets
		// the system reboot step.
		if (m_session.isRebootInfoSet())
		{
			OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
			osim.doRebootOperations();
		}
	}


}
