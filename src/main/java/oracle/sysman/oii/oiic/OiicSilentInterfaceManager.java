package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigController;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigLauncher;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigToolInfo;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigToolInfoPerSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbSilentRetryAdapter;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodePhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAutoConfigWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixBufferOutputStream;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixWorkNotifiable;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipf.oipfc.OipfcSilentModeProgress;

/**
 * Silent-mode interface manager: instead of showing dialogs, it writes every prompt, alert and
 * result to the console and log. It returns default choices, and it ends the wizard iteration
 * wherever user input would be needed.
 */
public class OiicSilentInterfaceManager extends OiicSessionInterfaceManager implements OiixWorkNotifiable

{

/**
 * debug parameter.
 */
   private final static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
   // The user has to take some action
   private final static int  TOOL_CANCELED   = -1;
   // The tool failed
   private final static int  TOOL_FAILED     = 1;
   // The tool succeeded
   private final static int  TOOL_SUCCEEDED  = 0;

   private  Vector<OiifbConfigToolInfo> m_recToolNames;
   private  Vector<OiifbConfigToolInfo> m_optToolNames;
   private  OiifbConfigLauncher  m_configLauncher;
   private  OiifbSyncObject      m_toolFinishSync;
   private  OiicPullSession            m_pullSession;
   private  OiicInstPostActionsPhase   m_phase;

   private  static final  int         NEXT = 0;
   // is bSkipRemainingTools set to true
   private boolean m_bSkipRemainingTools        = false;
   // skip all config tools - initialized from "oracle.installer.config"
   private boolean m_bSkipAllConfigTools        = !Boolean.getBoolean("oracle.installer.config");
   private boolean m_bNoConfigMsgPrinted        = false;

   //vector-contains all the variables to be logged.
   private Vector<String> m_logVars;

   //string buffer used to record the unsuccessful tools.
   private StringBuffer m_sbLogBuffer    = new StringBuffer();

   // holds the config tools information.
   private Vector<OiifbConfigToolInfoPerSession>  m_configTools = new Vector<OiifbConfigToolInfoPerSession>();

   // holds all the plugins of the install session.
   private Vector<OiifbConfigToolInfo>   m_pluginList = new Vector<OiifbConfigToolInfo>();

   // handles the launching of different config tools.
   private OiifbConfigController       m_controller;
   
   //noConfigSetForRootSh will be set when user selected No config option on rootSh page.
   private boolean noConfigSetForRootSh = false; 
   
   /**
    * Constructor
    */
   public OiicSilentInterfaceManager()
   {
     m_logVars = new Vector<String>();
   }

   /**
    * Do any operations needed to be done when any wizard page operation is done in the
    * like: back or next operation of wizard pages.
    * @param wizardElem WizardElem which is requesting this given process to be performed
    * @param isBack if we are going back.
    * @returns 0=done normally      default silent mode behavior.
    */
   @Override
   public int doWizardPageOperation(OiifbWizChainDlgElem wizardElem, boolean isBack) throws OiifbEndIterateException {
     long lTime = 0;
     if (OiixDebug.PRINT_TIME)
         lTime = System.currentTimeMillis();
     //if the user pressed back, then terminate ...
     if (isBack)
         throw new OiifbEndIterateException("");

     //get the variable owner, and the input/output elements
     OiisVariableOwner oVarOwner = wizardElem.getVarOwner();
     Vector vInOutElems = wizardElem.getInOutElems();
     Vector<OiisDlgInOutElem> vUnInitializedElems = wizardElem.getAllUnInitializedElems();

     // A silent run cannot prompt for input, so any variable still uninitialized ends the
     // iteration. The variable names are listed in the error.
     if ( !(OiixUtil.isEmpty( vUnInitializedElems)))
     {
        String sErrorMsg = formatErrorMessage( vUnInitializedElems);
        OiiolTextLogger.writeMessageToConsole( sErrorMsg);
        throw new OiifbEndIterateException( sErrorMsg);
     }
     try
     {
       wizardElem.validate();
     }
     catch (OiifbCancelException oce)
     {
       // Validation cancelling is turned into ending the iteration, because no user is there to
       // correct the input.
       throw new OiifbEndIterateException( oce);
     }

     if (OiixInstallUtil.isOptionSet("oracle.installer.showVariables"))
     {
       setVariablesToLog( oVarOwner, vInOutElems);
     }

     if (OiixDebug.PRINT_TIME)
       OiixDebug.printTimeMsg( wizardElem.getDisplayName(), System.currentTimeMillis()-lTime);
     return 0;
   }

   private String formatErrorMessage( Vector<OiisDlgInOutElem> vUnInitializedElems){

        StringBuffer sVarsList = new StringBuffer();
        if ( !(OiixUtil.isEmpty( vUnInitializedElems)))
        {
           int i = 0;
           for( OiisDlgInOutElem elem: vUnInitializedElems){
              sVarsList.append(elem.getVarName());
              sVarsList.append("(").append(elem.getProperty()).append(")");
              i++;
              // A comma and a line break go between entries but not after the last one. For
              // example, two elements give "A(p1),\n  B(p2)".
              if (i < vUnInitializedElems.size()) { 
                  sVarsList.append(",\n  ");
              }
           }
        }

        String[] values = {sVarsList.toString()};
        String  sMsg = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SILENT_VAR_NOT_SET", values);

        StringBuffer sErrorMsg =  new StringBuffer( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                "S_LOG_ALERT_ERROR"));
        sErrorMsg.append(sMsg);
        return  sErrorMsg.toString();
   }

   public void logVariablesToConsole( OiisVariableOwner oVarOwner,
                                      Vector<OiisDlgInOutElem> vInOutElems)
   {
     if ( OiixUtil.isEmpty(vInOutElems))
       return;
     StringBuffer buf = new StringBuffer("");
     for( OiisDlgInOutElem elem: vInOutElems)
     {
       buf.append("   ").append(elem.getProperty());
       // This assumes every element's variable exists in the owner. A missing one would fail with
       // NullPointerException on the next line.
       OiisVariable v = oVarOwner.getVariable( elem.getVarName());
       Object dispVal = v.getLogValue();
       buf.append(" (").append(v.getName()).append(")");
       buf.append(" = ");
       if (dispVal instanceof String[])
          dispVal = OiiolTextLogger.StringArrayToStringBuf( (String [])dispVal);
       buf.append(dispVal);
     }
     OiiolTextLogger.writeMessageToConsole( buf.toString());
   }

   /**
    * display the variable details
    * //[Property Name] [Variable Name] = [Variable Value]
    * @param oVarOwner the variable owner
    * @param vInOutElems the elements whose variable values need to be logged.
    */
   public void setVariablesToLog(OiisVariableOwner oVarOwner, Vector<OiisDlgInOutElem> vInOutElems)
   {
       if (OiixUtil.isEmpty(vInOutElems))
           return;

       for (OiisDlgInOutElem elem : vInOutElems) {
           OiisVariable v = oVarOwner.getVariable( elem.getVarName());
           String sProperty = elem.getProperty();

           Object dispVal = v.getLogValue();
           if (dispVal instanceof String[])
               dispVal = OiiolTextLogger.StringArrayToStringBuf((String[])dispVal);

           Object[] args = new Object[]{sProperty, v.getName(), dispVal, v.getValueTypeLogString()};
           // The lines are only collected here; logVarDetails prints them later, between a heading
           // and a separator.
           m_logVars.addElement( OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_LOG_SETTING_VAR_VALUE_CONSOLE", args));
       }   //end for
   }

   /**
    * log the collected variable details to the console.
    */
   public void logVarDetails()
   {
       int iSize = m_logVars.size();

       if(iSize > 0)
         OiiolTextLogger.writeMessageToConsole( OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_LOG_VAR_CONSOLE"));

       for(int i=0; i<iSize; i++)
       {
           OiiolTextLogger.writeMessageToConsole(m_logVars.elementAt(i).toString());
       }
       if(iSize>0)
           OiiolTextLogger.writeMessageToConsole("-----------------------------------------------------------------------------");
   }

    /**
     * Display the given alert, using the parameters supplied.
     * @param title String title
     * @param msg String message
     * @param alertType int the type of alert
     * @param userChoices int the user choices available
     * @param defaultChoice int the default choice
     * @param severity int the severity of the alert
     * @param bSelectable ignored in silent mode
     */
    @Override
    public int displayAlert( String title,
                             String msg,
                             int alertType,
                             int userChoices,
                             int defaultChoice,
                             int severity,
                             boolean bSelectable)
    {
      return  displayAlert( title, msg, alertType, userChoices, defaultChoice, severity);
    }

    /**
    * log the alert and return the default choice; for severity 20 the
    * strongest available user choice is returned.
    */
   @Override
   public int displayAlert( String title,
                            String msg,
                            int alertType,
                            int userChoices,
                            int defaultChoice,
                            int severity)
   {
      int result = defaultChoice;
      //No format needed for display alerts in silent mode
      String sMsg = OiifmAlert.formatAlertMessageForLog( severity, msg);

      OiiolTextLogger.writeMessageToConsole( sMsg);
      OiiolTextLogger.appendErrorText(sMsg, false);
      // At severity 20 the highest choice offered by the bit mask is returned: 4, then 2,
      // otherwise 1. For example, userChoices 6 gives 4 and userChoices 3 gives 2. Every other
      // severity returns defaultChoice.
      if( severity == OiifmAlert.SEVERITY_FATAL )
      {
         if ((userChoices & OiifmAlert.CANCEL)==OiifmAlert.CANCEL)
             result = OiifmAlert.CANCEL;
         else if ((userChoices & OiifmAlert.NO)==OiifmAlert.NO)
             result = OiifmAlert.NO;
         else
             result = OiifmAlert.YES;
      }
      return result;
   }


    /**
     * Gets the progress listener to use. This progress listener will show the phase as the primary
     * progress device (than just the watch icon).
     * @return OiixProgressListener
     */
    @Override
    public OiixProgressListener getProgressListener() {

        // The listener is created lazily and cached; setProgressListener replaces it.
        if (m_progressListener != null)
            return m_progressListener;

        //Use the defaults
        OiicSilentInstallPhaseProgressListener l = new OiicSilentInstallPhaseProgressListener();
        l.setIvwPhase(true);
        m_progressListener = l;

        return m_progressListener;
    }
    
    @Override
    public void setProgressListener(OiixProgressListener listener) {
        m_progressListener = listener;
    }

    /**
     * Get an alternate handler for cancel/install operations
     * @param flags
     * @param msg String
     * @return OiicInstallCancelHandler
     */
    @Override
    public OiicInstallCancelHandler  getInstallCancelHandler( int flags,
                                                              String msg,
                                                              int type) {
        return new OiicSilentModeCancelHandler(this, flags, msg, type);
    }

    /**
     * Get an alternate handler for retry operations.
     * @param flags
     * @param msg
     * @return OiifbIRetry
     */
     @Override
     public OiifbIRetry getRetryHandler( String msg,
                                         int flags,
                                         int type) {
        return  new OiifbSilentRetryAdapter( msg, flags, type);
     }

     @Override
     public OiifbIRetry getRetryHandler( String title,
                                         String msg,
                                         int flags,
                                         int type,
                                         boolean bCancel ) {
        return  getRetryHandler(msg, flags, type);
     }

    /**
     * Checks the ACCEPT_LICENSE_AGREEMENT variable when a licence file is present.
     * @return true unless the licence was not accepted, in which case an exception is thrown
     */
   @Override
   public boolean processLicenceDialog()
   throws OiifbEndIterateException {

      boolean bRetVal = true;

      String lic = getLicenceFileName();
      // Without a licence file there is nothing to accept, so the method returns true.
      if (lic == null)
         return bRetVal;

      OiicPullSession               oSession  = null;

      //read in the ACCEPT_LICENSE variable
      if (getSession() instanceof OiicPullSession)
      {
         oSession    = (OiicPullSession)getSession();

         OiisVariable  oVar  = oSession.getSessionContext().getVariable( "ACCEPT_LICENSE_AGREEMENT");

         // The value must be a Boolean. If ACCEPT_LICENSE_AGREEMENT is unset (null), the check
         // passes silently; only an explicit false ends the iteration.
         Boolean val   = (Boolean)oVar.getValue();
         
         if (val != null)
         {
            Object[] args = new Object[]{lic};
            if (!val)
            {
               String sMsg = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
                     "S_SILENT_LICENSE_FALSE",  args);
               OiiolTextLogger.writeMessageToConsole( sMsg);
               throw new OiifbEndIterateException( sMsg);
            }
            OiiolTextLogger.writeMessageToConsole( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
                  "S_SILENT_LICENSE_TRUE",  args));
         }
      }

      return bRetVal;
   }

   /**
    * Returns the message to display for the root.sh prompts.
    *
    * @param args Object[] to use while preparing the message.
    * @param bCluster set this to true when this a cluster setup.
    * @return String the string to display.
    */
   @Override
   public String getRootSHMessage( Object[] args, boolean bCluster) {
          return  OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            (bCluster ?  "S_RUN_ROOTSH_CLUSTER_SILENT" :  "S_RUN_ROOTSH_PROMPT_SILENT"), args);
   }

   @Override
   public void logMessage( String sMessage) {
      OiiolTextLogger.writeMessageToConsole(sMessage);
      OiiolTextLogger.appendText(sMessage);
   }

   //ends the iteration if the inventory setup did not succeed.
   @Override
   public int doInvSetupOperations( String sInvLoc, String unixGroup)
                           throws OiifbEndIterateException
   {
      // Any non-zero result from the base class ends the wizard, because silent mode cannot ask
      // the user to correct the inventory setup.
      int retVal    = super.doInvSetupOperations(sInvLoc, unixGroup);
      if (retVal == 0)
             return retVal;
      else
             throw new OiifbEndIterateException("");
   }


   @Override
   public boolean performInvSetupRootOperations(String[] nodeList) throws IOException
   {

     if (getSession() instanceof OiicPullSession)
     {
         OiicPullSession oSession = (OiicPullSession)getSession();
         // No root prompt is shown here; the session is only flagged so the root script is run
         // later. The method always returns true.
         oSession.setInstRootSHNeeded( true);
     }

     return true;
   }

   @Override
   public void showMessage(String sMessage)
   {
      super.showMessage(sMessage);
      OiiolTextLogger.writeMessageToConsole( sMessage);
   }

   @Override
   public String getDiskLocation( String  sDefaultLoc,
                                  String  label,
                                  int     nDiskNumber)
                           throws OiiiDiskNotFoundException
   {
      Object[] args  = new Object[]{label};
      String sMessage = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_USER_CANCEL_DISK_FIND", args);
      OiiolTextLogger.writeMessageToConsole("");
      OiiolTextLogger.writeMessageToConsole(sMessage);
      // Silent mode cannot ask the user for another disk, so a disk request always fails.
      throw new OiiiDiskNotFoundException( sMessage);
   }

   
   /* Returns the configtools count in install phase.
    * @return: configtools count to be run.
    **/
   public int getToolCount(){
	   // This counts recommended plus optional plugins across all sessions. For example, two
	   // sessions with 2+1 and 0+3 tools give 6.
	   int iToolCount = 0;
	   if ( !(OiixUtil.isEmpty(m_configTools))) {   
	       for(OiifbConfigToolInfoPerSession  configToolWrapper : m_configTools){
	    	   iToolCount = iToolCount + configToolWrapper.getRecPluginList().size();
	    	   iToolCount = iToolCount + configToolWrapper.getOptPluginList().size();
	       }
	   }
	   return iToolCount;
   }
   
   /* Unifies plugin lists for Install Session
    * */
   public void listPlugins() {
       if ( !(OiixUtil.isEmpty(m_configTools))) {  
           int rowCount = 0;
           for(final OiifbConfigToolInfoPerSession  configToolWrapper : m_configTools){
               final Vector<OiifbConfigToolInfo> recTools = configToolWrapper.getRecPluginList();
               if(!OiixUtil.isEmpty(recTools)){
                   for(OiifbConfigToolInfo rp: recTools){
                       // Each plugin goes in at an increasing index: for every session wrapper,
                       // its recommended tools come first and then its optional tools. Row numbers
                       // therefore follow that order.
                       m_pluginList.add(rowCount++,rp);
                   }
               }
               final Vector<OiifbConfigToolInfo> optTools = configToolWrapper.getOptPluginList();
               if(!OiixUtil.isEmpty(optTools)){
                   for(OiifbConfigToolInfo op: optTools){
                       m_pluginList.add(rowCount++,op);
                   }
               }
           }
       }
   }

   /* Runs the config tools of the unified plugin lists for Install Session
    * */
   @Override
   public int processConfigTools(  OiifwAutoConfigWCDE wizElem, boolean isBack,
            OiicInstPostActionsPhase postActionsPhase,
            Vector pluginList) throws OiifbEndIterateException{

       // pluginList must hold OiifbConfigToolInfoPerSession wrappers. getToolCount and listPlugins
       // read each element as one.
       m_configTools    = pluginList;
       m_phase          = postActionsPhase;

       m_pullSession = wizElem.getInstallSession();

       m_controller = new OiifbConfigController();

       m_toolFinishSync = new OiifbSyncObject();

       // listPlugins appends to m_pluginList and never clears it, so calling this method twice
       // adds the same tools again.
       listPlugins();

       long lTime = 0;
       boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY || OiixDebug.PRINT_DISKUSAGE;
       Vector vVolumeInfo = null;
       int size = getToolCount();
       if (size > 0 && isDebugTMD)
       {
           lTime = System.currentTimeMillis();
           vVolumeInfo   = m_pullSession.getVolumeInfo();
           OiixDebug.printConfigDebugTMDMesages( "Start of launching config tools ", lTime, 0, vVolumeInfo);
       }

         String sStartOfToolsMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_LOG_BEGIN_TOOLS");
         OiiolTextLogger.writeToLogAndConsole( sStartOfToolsMsg);

            // Skipping, status tracking and the messages are all handled by the controller.
            // Success is read back from it, not from the return value.
            launchToolsForCfw();
            boolean bAllRecSucceeded  =  !m_controller.isRecommendedToolFailed();
            boolean bAllOptSucceeded  =  !m_controller.isOptionalToolFailed();

       if (size > 0 && isDebugTMD)
       {
           long lElapsedTime = System.currentTimeMillis();
           OiixDebug.printConfigDebugTMDMesages( "End of launching config tools ", lElapsedTime, lElapsedTime - lTime, vVolumeInfo);
       }

       if (bAllRecSucceeded && bAllOptSucceeded && !m_bSkipAllConfigTools)
       {
           //get the log messages for completing later
           OiiolTextLogger.appendText(OiixCFOps.getConfigToolCommandsMessage( false));
           OiiolTextLogger.appendText("-----------------------------------------------------------------------------", OiiolTextLogger.LOG_WITHOUT_LEVEL);       }
       else
       {
           // The buffer is reset first, so this branch logs only the per-home plugin commands
           // gathered from m_pluginList.
           m_sbLogBuffer = new StringBuffer();
           logUnsuccessfulTools();
       }

       //reset the values.
       m_sbLogBuffer = new StringBuffer();
       // Unlike the other overload, this one records optional and recommended success separately.
       m_pullSession.setSuccessfulOptionalTools(bAllOptSucceeded);
       m_pullSession.setSuccessfulRecommendedTools(bAllRecSucceeded);

       return 0;
   }


   /**
    * * process config tools.
    * @param recToolNames the rec tools
    * @param optToolNames  the optional tools
    * @return 0
    */
    @Override
    public int processConfigTools(  OiifwAutoConfigWCDE wizElem, boolean isBack,
                                    OiicInstPostActionsPhase postActionsPhase,
                                    Vector recToolNames, Vector optToolNames)
                                          throws OiifbEndIterateException
    {
       m_recToolNames  = recToolNames;
       m_optToolNames   = optToolNames;
       m_phase          = postActionsPhase;

       m_pullSession = wizElem.getInstallSession();

       m_configLauncher = new OiifbConfigLauncher( postActionsPhase);

       m_toolFinishSync = new OiifbSyncObject();

       long lTime = 0;
       boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY || OiixDebug.PRINT_DISKUSAGE;
       Vector vVolumeInfo = null;
       // Both tool vectors must be non-null here; this line dereferences them before anything
       // checks them.
       int size = m_optToolNames.size() + m_recToolNames.size();
       if (size > 0 && isDebugTMD)
       {
           lTime = System.currentTimeMillis();
           vVolumeInfo   = m_pullSession.getVolumeInfo();
           OiixDebug.printConfigDebugTMDMesages( "Start of launching config tools ", lTime, 0, vVolumeInfo);
       }

         String sStartOfToolsMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_LOG_BEGIN_TOOLS");
         OiiolTextLogger.writeToLogAndConsole( sStartOfToolsMsg);

       // Recommended tools run before optional ones. The order matters because a recommended
       // failure sets m_bSkipRemainingTools, and that turns the whole optional pass into logging
       // only.
       boolean  bAllRecSucceeded = launchTools(true);
       boolean bAllOptSucceeded  = launchTools(false);

       if (size > 0 && isDebugTMD)
       {
           long lElapsedTime = System.currentTimeMillis();
           OiixDebug.printConfigDebugTMDMesages( "End of launching config tools ", lElapsedTime, lElapsedTime - lTime, vVolumeInfo);
       }


       //if bSkipAllRecTools is selected then we need to log the commands
       if (!bAllRecSucceeded || !bAllOptSucceeded || m_bSkipAllConfigTools)
       {
           logUnsuccessfulTools();
           logSkippedConfigTools();

       }

       //reset the values.
       m_sbLogBuffer = new StringBuffer();

       // The optional-success flag is set only when both passes succeeded. This overload never
       // sets the recommended flag.
       m_pullSession.setSuccessfulOptionalTools(bAllRecSucceeded && bAllOptSucceeded);
       return 0;
    }

    private void setPhase( OiiiCompInstallID cid,
                           int               pNum){
        m_pullSession.getSessionPlan().setAdditionPhase( cid, pNum);
    }

    /**
     * get individual tool informaion
     * @param index
     * @return OiifbConfigToolInfo
     */
   public OiifbConfigToolInfo getToolInfo(int index)
   {
       // Rows follow the order built by listPlugins. An index outside the list throws
       // ArrayIndexOutOfBoundsException.
       return (OiifbConfigToolInfo)m_pluginList.elementAt(index);
   }
   /**
    * set all the tools to the status specified.
    * @param status the tool status
    */
   public void setAllToolStatus(int status)
   {
        OiifbConfigToolInfo toolInfo;

        for(int row=0; row< m_pluginList.size(); row++)
        {
            toolInfo = (OiifbConfigToolInfo)m_pluginList.elementAt(row);
            toolInfo.setToolStatus(status);
            m_pluginList.setElementAt(toolInfo, row);

            // Each tool marks its own category as skipped on the controller: type 0 is recommended
            // and type 1 is optional.
            if (toolInfo.getToolType() == 0)
                m_controller.setRecommendedToolsSkipped();
            else if (toolInfo.getToolType() == 1)
                m_controller.setOptionalToolsSkipped();
        }

   }

   /**
    * set the status of the running config tools.
    * @param toolname  The  Command Name
    * @param oraHomeName   The Ora Home Name
    * @param toplevelName  The top level Name
    * @param compName    The Aggr Name
    * @param actionName    The Action ID
    * @param stepIdx     The Step String
    * @param microStepIdx   The Micro Step variable.
    * @param status      The tool status
    * @param sMsg       The Tool Running Arguments.
    */
   public void setStatus(String toolname, String oraHomeName, String toplevelName, String compName, String actionName, String stepIdx, String microStepIdx,  int  status, String sMsg)
   {
        OiifbConfigToolInfo toolInfo;

        for(int row=0; row< m_pluginList.size(); row++)
        {
            toolInfo = m_pluginList.elementAt(row);

            // The match needs all six keys except toplevelName, which is ignored. Only the first
            // matching row is updated. A null argument throws NullPointerException; a null field
            // on the tool never matches.
            if (
                  toolname.equals(toolInfo.getToolName())
                        &&  oraHomeName.equals( toolInfo.getOraHome())
                        &&  compName.equals( toolInfo.getAggrName())
                        &&  actionName.equals( toolInfo.getActionID())
                        &&  stepIdx.equals( toolInfo.getStepIndex())
                        &&
                            microStepIdx.equals( toolInfo.getMicroStepIndex())
               )
            {
                toolInfo.setToolStatus(status);
                toolInfo.setToolCommand(sMsg);
                m_pluginList.setElementAt(toolInfo, row);
                break;
            }
        }

   }

   
   /**
     * Returns the first plugin that matches the given tool, home, component,
     * action and step details, or null if none matches.
     */
   public OiifbConfigToolInfo getToolInfo(String toolname, String oraHomeName, String toplevelName, String compName, String actionName, String stepIdx, String microStepIdx)
   {

        OiifbConfigToolInfo toolInfo;
        OiifbConfigToolInfo oToolInfo = null;

        for(int row=0; row< m_pluginList.size(); row++)
        {
            toolInfo = m_pluginList.elementAt(row);

            // Same match rule as setStatus: toplevelName is ignored and the first match wins.
            if (
                  toolname.equals(toolInfo.getToolName())
                        &&  oraHomeName.equals( toolInfo.getOraHome())
                        &&  compName.equals( toolInfo.getAggrName())
                        &&  actionName.equals( toolInfo.getActionID())
                        &&  stepIdx.equals( toolInfo.getStepIndex())
                        &&
                            microStepIdx.equals( toolInfo.getMicroStepIndex())
               )
            {
                oToolInfo = toolInfo;
                break;
            }
        }

        return oToolInfo;
   }

      /**
     * launch the config tools through the config controller.
     * @return true if all the tools succeeded and none were skipped
     */
   private boolean launchToolsForCfw()
   {
      boolean allSucceeded   = true;

      m_controller.initialize( this, m_bSkipAllConfigTools, m_phase, m_pullSession);
      m_controller.launchConfigToolsForSilent();

      allSucceeded = !(m_controller.isRecommendedToolFailed()) && !(m_controller.isOptionalToolFailed());

      // Skipping everything counts as not succeeded, so the no-config notice below is printed.
      if (m_bSkipAllConfigTools) allSucceeded = false;

      if (!allSucceeded)
      {
         String rerunStr = "";

         // A recommended failure takes priority over an optional one when choosing the warning
         // text.
         if (m_controller.isRecommendedToolFailed())
            rerunStr = OiixResourceBundle.getString("S_WARNING_FAILED_RECOMMENDED_TOOLS");
         else if (m_controller.isOptionalToolFailed())
            rerunStr = OiixResourceBundle.getString("S_WARNING_FAILED_OPTIONAL_TOOLS");

         if (m_bSkipAllConfigTools && !m_bNoConfigMsgPrinted)
         {
            if(noConfigSetForRootSh)
            {
               OiiolTextLogger.writeToLogAndConsole( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes","S_NOCONFIG_OPTION_SELECTED"));
            }
            else
            {
               OiiolTextLogger.writeToLogAndConsole( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes","S_NOCONFIG_OPTION_SELECTED_WITHOUT_ROOTSH"));
            }
            m_bNoConfigMsgPrinted = true;
         }
         else
         {
            if (!m_bSkipAllConfigTools)
            {
               OiifmAlert.displayError(rerunStr);
            }
         }
      }

      return allSucceeded;
   }

 
   /**
     * Launches the recommended or optional config tools one after another.
     * After a recommended tool fails, the remaining tools are only logged.
     * @param bRecommended true for the recommended tools, false for the optional ones
     * @return true if all the tools succeeded
     */
   private boolean launchTools(boolean bRecommended)
   {
      boolean allSucceeded   = true;
      boolean bRecommendedToolFailed   = false;

      // If all tools are skipped, this pass reports failure even when the list is empty. That
      // makes the caller log the skipped commands.
      if (m_bSkipAllConfigTools)
        allSucceeded =false;


      OiisConfigToolDetails toolDetails = null;
      // we are going to run through each tool
      Vector<OiifbConfigToolInfo> toolNames;

      if(bRecommended)
        toolNames   = m_recToolNames;
      else
        toolNames   = m_optToolNames;

      int size = toolNames.size();
      boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY || OiixDebug.PRINT_DISKUSAGE;
      Vector vVolumeInfo = null;
      if (size > 0 && isDebugTMD)
         vVolumeInfo   = m_pullSession.getVolumeInfo();
      for (int i = 0;  i < size;  ++i)
      {
        long lCurTime = System.currentTimeMillis();
        try{
            // The launcher reports the end of each tool back to this object through workCompleted.
            // Any failure to register is swallowed so that the loop still runs.
            m_configLauncher.setWorkNotifiable(this);
        }catch(Exception e){
            if(s_debug) e.printStackTrace();
        }

        // get the tool name at that index
        OiifbConfigToolInfo ctInfo = (OiifbConfigToolInfo)toolNames.elementAt(i);
        String curToolName = ctInfo.getToolName();

        OiixBufferOutputStream  outStream = new OiixBufferOutputStream();

        if(bRecommended)
              toolDetails = m_phase.getReqConfigToolDetails(i);
        else
              toolDetails = m_phase.getOptALConfigToolDetails(i);

        // The result defaults to failure, so an exception thrown while launching, or a tool that
        // was never reached, counts as failed.
        int toolResult = TOOL_FAILED;

        int nToolsType = 1;
        try {
           // The tool type maps to the launcher's numbering: type 0 becomes 1 and every other type
           // becomes 2.
           nToolsType = (ctInfo.getToolType() == 0)?  1 : 2;
           // check if we need to skip
           
           //If in previous passes some failed, the remaining tools are only logged.
           if ( ( m_bSkipRemainingTools) || (m_bSkipAllConfigTools) ) {
                if (bRecommended)
                    {
                    addToLogBuffer(toolDetails, nToolsType,  i);

                    } else {
                    addToLogBuffer(toolDetails, nToolsType,  i);
                    }
                // Skipped tools leave toolResult as TOOL_FAILED, but continue bypasses the phase
                // update and the failure bookkeeping below.
                continue;
            }
         
           OiiolTextLogger.writeToLogAndConsole("-----------------------------------------------------------------------------");
           
           m_configLauncher.onSelectConfig(
                                           curToolName,
                                           i, 
                                           nToolsType,
                                           outStream);

            // wait until workCompleted signals the end of the tool
            if (!m_toolFinishSync.signalHappenedBeforeSync())
                m_toolFinishSync.sync();

           toolResult = m_configLauncher.getResultFromLastTool();

           // Any exit code other than -1, 0 or 1 is treated as a failure. Here that only remaps
           // the code to TOOL_FAILED; the loop's later else-branch handles codes that were never
           // remapped.
           if (!isValidExitCode(toolResult))
           {
               toolResult = TOOL_FAILED;
           }
     } catch (Exception e)
      {
        e.printStackTrace();
      }

        OiisPostInstallTool pTool;
        if( bRecommended)
            pTool = m_phase.getReqConfigToolDetails(i).getPostInstallTool();
        else
            pTool = m_phase.getOptALConfigToolDetails(i).getPostInstallTool();

        if (toolResult == TOOL_FAILED)
        {
           OiisCompContext c = pTool.getCompContext();
           // Phase 40 is recorded for a failed or cancelled tool and phase 50 for a succeeded one.
           // In install mode the session's runOuica(false) is also called after a failure.
           setPhase( c.getCompInstallID(), 40);
           if (m_pullSession.isInstallMode())
           {
             ((OiicInstallSession)m_pullSession).runOuica( false);
           }
        }
        else if (toolResult == TOOL_CANCELED)
        {
           // the tool needs a user action
           OiisCompContext c = pTool.getCompContext();
           setPhase( c.getCompInstallID(), 40);

           if (m_pullSession.isInstallMode())
           {
	          ((OiicInstallSession)m_pullSession).runOuica( false);
           }
        }
        else  // case TOOL_SUCCEEDED:
         if( toolResult == TOOL_SUCCEEDED)
         {

            // set the compoennt phase
            OiisCompContext c = pTool.getCompContext();
            setPhase( c.getCompInstallID(), 50);
         }
         else
        // The tool return an unexpected exit code: "allSucceeded" must be set to false
        allSucceeded = false;

        if (toolResult != TOOL_SUCCEEDED)
        {
           allSucceeded = false;
           addToLogBuffer(toolDetails, nToolsType,  i);

           // Only a failing recommended tool (type 0) stops the tools after it; a failing optional
           // tool does not.
           if (ctInfo.getToolType() == 0)
           {
              // set the flag to indicate that we need to skip further Recommended tools
              m_bSkipRemainingTools = true;
              bRecommendedToolFailed = true;
           }
        }
        if (isDebugTMD)
        {
            long lElapsedTime = System.currentTimeMillis();
            OiixDebug.printConfigDebugTMDMesages( "Config Tool : "+curToolName, lElapsedTime, lElapsedTime - lCurTime, vVolumeInfo);
        }
      }
      if (!allSucceeded)
      {
        String rerunStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", bRecommendedToolFailed ? "S_WARNING_FAILED_RECOMMENDED_TOOLS" : "S_WARNING_FAILED_OPTIONAL_TOOLS");

        // The no-config notice is printed at most once, even though both the recommended pass and
        // the optional pass may reach this point.
        if (m_bSkipAllConfigTools && !m_bNoConfigMsgPrinted)
        {
           if(noConfigSetForRootSh)
            {
               OiiolTextLogger.writeToLogAndConsole( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes","S_NOCONFIG_OPTION_SELECTED"));
            }
            else
            {
               OiiolTextLogger.writeToLogAndConsole( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes","S_NOCONFIG_OPTION_SELECTED_WITHOUT_ROOTSH"));
            }
           m_bNoConfigMsgPrinted = true;
        }
        else
        {
           // When all tools are skipped on purpose, the failure alert is suppressed and only the
           // no-config notice is logged.
           if (!m_bSkipAllConfigTools)
              OiifmAlert.displayError(rerunStr);
        }
      }
      return allSucceeded;
   }

    /**
     * workStarted implementation
     * @param o
     */
    @Override
    public void workStarted( Object o) {
    }

    /**
     * workCompleted
     * @param o Object 
     */
    @Override
    public void workCompleted( Object o) {
    
        if( o instanceof OiifbConfigLauncher) {
            OiifbConfigLauncher configLauncher = (OiifbConfigLauncher) o;
            int toolResult = configLauncher.getResultFromLastTool();
            String sMsg = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                        "S_LOG_TOOL_RESULT",
                                                        new Object[]{ new Integer( toolResult)});
            OiiolTextLogger.writeToLogAndConsole(sMsg);
        }
        // This must run on every completion, whatever the source object. Otherwise launchTools
        // stays blocked in m_toolFinishSync.sync().
        m_toolFinishSync.signal();
    }

    /**
     * Tool results compare
     * @param code
     * @return boolean
     */
    private boolean isValidExitCode(int code)
    {
        return (
                code == TOOL_CANCELED ||
                code == TOOL_FAILED ||
                code == TOOL_SUCCEEDED
               ) ;
    }

    
    private void addToLogBuffer(OiisConfigToolDetails toolDetails, int nToolType, int nToolIndex)
    {
       m_sbLogBuffer.append( "echo ");
       m_sbLogBuffer.append( toolDetails.getExternalName());
       m_sbLogBuffer.append( OiiolTextLogger.NEW_LINE);
       String sCommandLine = m_configLauncher.getLogCommand( nToolType, nToolIndex);
       m_sbLogBuffer.append( sCommandLine);
       m_sbLogBuffer.append( OiiolTextLogger.NEW_LINE);
    }
    
    /**
     * write the log messages for the unsuccessful config tools.
     */
    private void logUnsuccessfulTools()
    {
        OiixCFOps.logMsgForUnsuccessfulTools();

        String sToLog = m_sbLogBuffer.toString();

             //collect the commands of the unsuccessful tools per Oracle home
             HashMap<String, String> oraHomeBasedLog = new HashMap<String, String>();
             if (null != m_configTools) {
               if ( !(OiixUtil.isEmpty( m_pluginList) )) {
                   for (int iCf = 0; iCf < m_pluginList.size(); iCf++) {
                       final OiifbConfigToolInfo toolInfoCf = m_pluginList.elementAt(iCf);
                       int  nStatusCf = toolInfoCf.getToolStatus();
                       // Status 3 is left out of the log. Every other status, including tools that
                       // were never run, has its command recorded.
                       if (nStatusCf != 3) 
                       { //we need to log
                           // The arguments of each tool are joined per Oracle home with the
                           // platform line separator. For example, two tools in one home give
                           // "args1" + separator + "args2".
                           if (null != oraHomeBasedLog.get(toolInfoCf.getOraHome())) {
                               final String cmd = (String)oraHomeBasedLog.get(toolInfoCf.getOraHome()) +
                               System.getProperty("line.separator") + toolInfoCf.getToolArgs();
                               oraHomeBasedLog.put(toolInfoCf.getOraHome(), cmd);
                           }
                           else {
                               oraHomeBasedLog.put(toolInfoCf.getOraHome(), toolInfoCf.getToolArgs());
                           }
                       }
                   }
               }
               if (!oraHomeBasedLog.isEmpty()) {
                   for (String oraHomeName : oraHomeBasedLog.keySet()) {
                       String value = (String)oraHomeBasedLog.get(oraHomeName);
                       try {
                           // If this home has a runConfig command, it replaces the individual
                           // plugin commands gathered for that home.
                           String tmpValue = OiixCFOps.getCommandForRunConfig(oraHomeName, true);
                           if (null != tmpValue) {
                              //the home has a plugin invocation, so the runConfig command is logged
                              OiiolTextLogger.appendText("Since there is an Internal Plugin Invocation or a Java Plugin Invocation tool in the Oracle Home "
                                                          + oraHomeName + " we use the runConfig Command instead of the plugin's command");
                              OiiolTextLogger.writePlugInCommands(oraHomeName,
                                      tmpValue, true, OiixCFOps.isOverwriteConfigToolCommands());
                           } else {
                               OiiolTextLogger.writePlugInCommands(oraHomeName,
                                       value, true, OiixCFOps.isOverwriteConfigToolCommands());
                           }
                       }catch (IOException e) {
                           OiiolTextLogger.appendException(e);
                       }
                       
                       
                   }
               }
             }
               

        //write the log message to console/log file.
        OiiolTextLogger.writeToLogAndConsole( sToLog);
        OiiolTextLogger.writeToLogAndConsole( "--------------------------------------");
    }

    //write the log to record file.
    private void logSkippedConfigTools()
{
   try {
      String sToLog = m_sbLogBuffer.toString();

      //write the info to the record file.
      OiiolTextLogger.writeToConfigToolCommandsFile(sToLog);
   } catch (IOException e) {
      String sErr = e.getMessage();
      int nHomeType = 0;
      String sErrMsg = null;

      e.printStackTrace();
      Object[] sArgs = new String[1];
      // The error text is used as a MessageFormat pattern, and its first argument is the name of
      // home type 0.
      sArgs[0] = OiiiOracleHomeInfo.getHomeTypeString(nHomeType);
      sErrMsg = MessageFormat.format(sErr, sArgs);
      OiifmAlert.displayError(sErrMsg);
   }
}

   @Override
   public void setupInstallProgress(OiifwActionsPhaseWCDE installStatus, int phases, int lastPhase) {
      setProgressListener(new OiicSilentInstallPhaseProgressListener(true, phases, lastPhase));
   }

   @Override
   public void setupAddNodeProgress(OiifwAddNodePhaseWCDE addNodeStatus, int phases, int lastPhase) {
      setProgressListener(new OiicSilentInstallPhaseProgressListener(true, phases, lastPhase));
   }

   /**
    * Override this function to handle showing of reboot operations in silent mode.
    */
    @Override
    public int doRebootOperations()
    {
      OiicPullSession        oSession  = (OiicPullSession) getSession();
      OiicInstallReboot      oir       = oSession.getRebootInfo();
      OiicSessionInterfaceManager interfaceMgr = OiicSessionInterfaceManager.getInterfaceManager();
      OiicInstallTimeSession instSession = interfaceMgr.getSession();
      // REMOTE_NODES may be null or empty; the node list counts as a cluster only when it is
      // non-empty.
      String[] remoteNodes  = (String[]) instSession.getSessionContext().getVarValue("REMOTE_NODES");
      String sMessage = oir.getMessage();
      boolean bClusterMode = !OiixUtil.isEmpty(remoteNodes);
      String remoteNodesStr = OiixFunctionOps.implodeList(remoteNodes, ",");
      String[] args = new String[] { remoteNodesStr };

      // A default reboot message is chosen only when the reboot info has none: cluster or single
      // node, with or without relaunching the installer.
      if(StringUtil.isNullOrEmpty(sMessage, true) && instSession != null)
      {
        try
        {
          if(bClusterMode == true)
          {
            if(oir.isLaunchOUI())
              sMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REBOOT_SILENT_LAUNCHOUI_CLUSTER_MESSAGE", args);
            else
              sMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REBOOT_SILENT_CLUSTER_MESSAGE", args);
          }
          else if(oir.isLaunchOUI())
          {
            sMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REBOOT_SILENT_LAUNCHOUI_MESSAGE");
          }
          else
          {
            sMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REBOOT_SILENT_MESSAGE");
          }
        } catch(Exception e)
        {
          e.printStackTrace();
        }
      }

      // check to see if it's the nextsession mode.
      boolean bNextSession = isNextSessionSet();
      boolean bRebootMode = false;
      boolean bRebootRemoteMode = false;
      // In next-session mode the restart variables are ignored and both reboot flags stay false.
      if (!bNextSession)
      {
          if (!isRestartVariableSet())
              bRebootMode = false;
          else
              bRebootMode = getRestartVarValue();
          if (!isRestartRemoteVariableSet())
              bRebootRemoteMode = false;
          else
              bRebootRemoteMode = getRestartRemoteVarValue();
      }

      //Check to see if restartRemote is set
      if (bClusterMode)
      {
          // The remote nodes are rebooted only when the remote restart variable is true; otherwise
          // only a message naming the nodes is logged.
          if (bRebootRemoteMode)
          {
            String srcLoc = (String) instSession.getSessionContext().getVarValue("ORACLE_HOME");
            try
            {
              String sProgressMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35202");
              OiiolTextLogger.writeToLogAndConsole(sProgressMessage);
              OiipwClusterWindowsOps.rebootNode(remoteNodes, srcLoc);
            } catch(OiipgRemoteOpsException oce)
            {
              OiiolTextLogger.appendErrorText(oce.getMessage());
            }catch(OiipgRemoteFileOperationException oce)
            {
              OiiolTextLogger.appendErrorText( oce.getMessage());
            }
          } else
          {
            String sMessageRemote = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35204", args);
            OiiolTextLogger.writeToLogAndConsole(sMessageRemote);
          }
      }
        try
        {
            //check to see if restart Variable is set
            if (bRebootMode)
            {
                String sProgressMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35203");
                OiiolTextLogger.writeToLogAndConsole(sProgressMessage);
            }
            oir.reboot(bRebootMode,bNextSession);
            // The manual-reboot message is printed only when neither an automatic reboot nor a
            // next session is going to happen.
            if (!bRebootMode && !bNextSession)
                OiiolTextLogger.writeToLogAndConsole( sMessage);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The result is always 1, whichever reboot path was taken.
        return 1;

    }
    /**
     * Do silent mode error show
     * @param sMsg
     * @throws OiifbEndIterateException
     */
    @Override
    public void showError(String sMsg)
    throws OiifbEndIterateException
    {
        // Any error ends the wizard, because silent mode has no dialog in which the user could
        // continue.
        throw new OiifbEndIterateException( sMsg);
    }

  /**
     * @param sMsg
     */
    @Override
    public boolean showWarning(String sMsg)
    {
      OiifmAlert.displayAlert( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                               "S_WARNING"),
                                 sMsg,
                                 10,
                                 5,
                                 4,
                                 2);
      // The warning alert is logged and true is always returned, so the caller carries on.
      return true;
    }

    /**
     * Overrides parent class method. Default implementation will call showWarning(sMsg).
     * @param sHostName
     * @param sMsg
     * @return boolean
     */
    @Override
    public boolean showHostNameWarning( String sHostName, String sMsg){

       boolean bRet               = true;
       DefaultOraparamIni.getShowHostNameValue();
       // The warning is shown only when canShowHostNameConditionally allows it; otherwise the
       // method returns true without output.
       boolean bOraparam          = canShowHostNameConditionally( sHostName);

       if(bOraparam)
          bRet = showWarning( sMsg);
       return bRet;
   }
   
   @Override
   public OipcpPrereqProgress getPrereqProgress(OiifwPrereqWCDE prereqWCDE) {
      m_oPrereqWCDE     = prereqWCDE;
      OipfcSilentModeProgress progress =  new OipfcSilentModeProgress();
      return progress;
   }

    @Override
    public void setSkipAllConfigTools( boolean bSkipAllConfigTools){
         // This always records the no-config choice as made on the root.sh page, even when false
         // is passed. That flag decides which no-config message is printed.
         m_bSkipAllConfigTools = bSkipAllConfigTools;
         //SetnoConfigSetForRootSh to true indicate the user has selected the no config option on rootsh page
         noConfigSetForRootSh = true;
    }
    
    @Override
    public void showNextSessionProgress(){
        if(getSession() instanceof OiicInstallSession){
               OiicInstallSession oSession = (OiicInstallSession)getSession();
               // NEXT_SESSION_PROGRESS_TEXT is optional; nothing is printed when it is unset.
               String sText = (String)oSession.getSessionContext().getVarValue( "NEXT_SESSION_PROGRESS_TEXT");
               if (sText != null)
                  OiiolTextLogger.writeToLogAndConsole(sText);
        }   
    }
}
