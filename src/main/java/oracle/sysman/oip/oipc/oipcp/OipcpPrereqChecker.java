package oracle.sysman.oip.oipc.oipcp;

import com.oracle.cie.common.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixSet;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineFactory;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Default implementation for prerequisite checking framework
 * 
 */
public class OipcpPrereqChecker
    implements OipcpIProgressUIListener, OipcpIPrereqNotifier, OipcpIPrereqChecker

{

   private final static String CLUSTERPARAMFILE = "clusterparam.ini";

   private final static String OUI_EXEC_UNIX = "install.sh";

   private final static String OUI_EXEC_WINDOWS = "setup.exe";

   private final static String QUOTE = "\"";

   private final static String SPACE = " ";

   private final static String EQ = "=";

   /** Collection of prereq sets from prereq configuration files */
   private OipcpPrereqCollection m_oPrereqCollection;

   /** Tracks listeners. Listeners are notified of any prereq events */
   private List                 m_prereqListeners;

   /** Prereq configuration file or resource location */
   private String               m_sPrereqConfigLoc;

   /** Location for writing results */
   private String               m_sPrereqResultsLoc;

   /** Name of the file, if any, that maps a rule to implementing jar file */
   private String               m_sRuleMapFile;

   /** Prereq input files that hold the prereq configuration */
   private Collection           m_oPrereqInputFiles;

   /** Actual rules engine */
   private OipcrIRulesEngine    m_oRulesEngine;

   /** Property set provided to prereq framework */
   private OipcuPrereqProps     m_oPrereqProps;

   /** Holds summary of prereq processing */
   private OipcpIPrereqResultsSummary  m_oResultsSummary;

   /** Used to cancel any executing prereqs */
   private boolean              m_bSessionCancelled;

   /** Nodes that have already been bootstrapped */
   private static Vector        s_saAlreadyCopied = new Vector();

   public static final String   S_PREREQ_INPUT_PROP_NAME = "prerequisite_input";

   private OipcpPrereqCollection m_oPrereqResultCollection;

   private OipcpIPrereqResultsSummary m_oResultsSummaryRemote;

   private OipcpPrerequisiteSet oEntrySetResult = null;

   /**
    * Static, so setting the remote mode on one checker affects every instance, and each
    * constructor resets it to false.
    */
   private static boolean executeRemotePrereqs   = false;

   private HashMap  resultPrereqRemoteNode;

   String remoteNodes[];

   String        scratchPath  = System.getProperty("oracle.installer.scratchPath");
   String        sInvPtrLoc   =  System.getProperty("oracle.installer.invPtrLoc");
   String        sOracleHomLoc= System.getProperty("oracle.installer.ORACLE_HOME");
   String        sInvLoc      = System.getProperty("oracle.installer.inventory_location");
   public static final int s_curPlatformId    = OiixPlatform.getCurrentPlatform();
   public static final int s_curPlatformGroup = OiixPlatform.getPlatGroup(s_curPlatformId);

   /**
    * Constructor, initializes the prereq checking framework by retrieving the properties
    * required for prereq checking
    * 
    * @param oPrereqProps
    *           properties
    */
   protected OipcpPrereqChecker(OipcuPrereqProps oPrereqProps)
   {

      m_prereqListeners = new ArrayList(5);
      m_sPrereqConfigLoc = oPrereqProps.getConfigLoc();
      m_sPrereqResultsLoc = oPrereqProps.getResultsLoc();
      m_oPrereqInputFiles = oPrereqProps.getPrereqInputFiles();
      m_sRuleMapFile = oPrereqProps.getPropertyValue("rulemap");
      m_oPrereqProps = oPrereqProps;
      m_oResultsSummary = new OipcpPrereqResultsSummary();
      m_bSessionCancelled = false;
      // Per-node remote summaries, keyed by node name.
      resultPrereqRemoteNode = new HashMap(1);
      // Resets the shared static flag, so building a new checker turns remote mode off for all
      // instances.
      executeRemotePrereqs = false;
   }

   public void initialize()
         throws OipcrRulesEngineInitException

   {
      m_oRulesEngine = OipcrRulesEngineFactory.getRulesEngine(getPrereqConfigLoc(), getPrereqResultsLoc(),
            getPrereqProps());
      m_oRulesEngine.initialize();
   }

   public String getPrereqConfigLoc()
   {
      return m_sPrereqConfigLoc;
   }

   public void setPrereqConfigLoc(String sPrereqConfigLoc)
   {

      m_sPrereqConfigLoc = sPrereqConfigLoc;
   }

   public String getPrereqResultsLoc()
   {
      return m_sPrereqResultsLoc;
   }

   public void setPrereqResultsLoc(String sPrereqResultsLoc)
   {
      m_sPrereqResultsLoc = sPrereqResultsLoc;
   }

   public Collection getPrereqInputFiles()
   {
      return m_oPrereqInputFiles;
   }

   public void setPrereqInputFiles(Collection oPrereqInputFiles)
   {
      m_oPrereqInputFiles = oPrereqInputFiles;
   }

   public void setPrereqInputFile(String sPrereqInputFile)
   {
      Collection oPrereqInputFiles = new ArrayList();
      oPrereqInputFiles.add(sPrereqInputFile);
      setPrereqInputFiles(oPrereqInputFiles);
   }

   public String getRuleMap()
   {
      return m_sRuleMapFile;
   }

   public void setRuleMap(String sRuleMap)
   {
      m_sRuleMapFile = sRuleMap;
   }

   public OipcrIRulesEngine getRuleEngine()
   {
      return m_oRulesEngine;
   }

   public void setRuleEngine(OipcrIRulesEngine oRuleEngine)
   {
      m_oRulesEngine = oRuleEngine;
   }

   public OipcuPrereqProps getPrereqProps()
   {
      return m_oPrereqProps;
   }

   public synchronized OipcpIPrereqResultsSummary getResultsSummary()
   {
      return m_oResultsSummary;
   }

   public synchronized void setSessionCancelled(boolean bCancel)
   {
      m_bSessionCancelled = bCancel;
   }

   public synchronized boolean isSessionCancelled()
   {
      return m_bSessionCancelled;
   }

   public void addPrereqListener(OipcpIPrereqListener oListener)
   {
      m_prereqListeners.add(oListener);
   }

   public void removePrereqListener(OipcpIPrereqListener oListener)
   {
      m_prereqListeners.remove(oListener);
   }

   /**
    * Executes the prereq checks at a given entry point
    * 
    * @param sEntryPoint
    * @throws OipcpPrereqExecException
    */
   public void executePrereqs(String sEntryPoint)
         throws OipcpPrereqExecException
   {

      try {
         loadPrereqs();
      } catch (OipcpPrereqInputException pie) {
         throw new OipcpPrereqExecException(pie.getMessage(), pie);
      }

      OipcpPrerequisiteSet oEntrySet = m_oPrereqCollection.getPrereqSet(sEntryPoint);

      // An unknown entry point and an entry point with no checks are both errors, so a caller
      // never runs an empty check list.
      if (oEntrySet == null) {
         System.err.println("No checks to execute for entry point:" + sEntryPoint + "Please check input files");
         throw new OipcpPrereqExecException("No checks found");
      }

      OiixSet oChecks = oEntrySet.getContainedChecks();
      if (oChecks == null || oChecks.size() == 0) {
         System.err.println("No checks to execute.Please check the input files");
         throw new OipcpPrereqExecException("No checks found");
      }

      Vector vChecks = oEntrySet.getContainedChecks().elementsVect();

      // Event 0 carries all checks before any runs, and event 1 the summary after all have run.
      notifyPrereqEvent(0, vChecks);

      runChecks(vChecks);

      notifyPrereqEvent(1, m_oResultsSummary);
   }

   /**
    * Loads the prereq properties value. Indicates that a reliable object model has been built and can now reflect rules
    * engine results
    * 
    * @throws OipcpPrereqInputException
    ******************************************************************/
   public void loadPrereqs()
         throws OipcpPrereqInputException
   {
      // The input files are parsed once; later changes to the input file setters take no effect
      // until dispose clears the collection.
      if (m_oPrereqCollection == null) {
         OipcpPrereqDOMReader oReader = new OipcpPrereqDOMReader(getPrereqInputFiles());

         m_oPrereqCollection = oReader.buildPrereqCollection();
      }
   }

   /**
    * Indicates if atleast one prereq set has been defined at a given entry point
    * 
    * @param sEntryPoint
    * @throws OipcpPrereqInputException
    * @return true if an entry point exists, false otherwise
    ******************************************************************/
   public boolean entryPointExists(String sEntryPoint)
         throws OipcpPrereqInputException
   {
      if (m_oPrereqCollection == null) {
         loadPrereqs();
      }
      OipcpPrerequisiteSet oEntrySet = m_oPrereqCollection.getPrereqSet(sEntryPoint);
      return oEntrySet != null;
   }
   
   /**
    * Executes each prereq check in the vector. This method is used both by execute and retry methods
    * 
    * @param vChecks
    * @throws OipcpPrereqExecException
    ******************************************************************/
   public void runChecks(Vector vChecks)
         throws OipcpPrereqExecException
   {

      /** Every cancelled check will be added to this list */
      Vector vSkippedChecks = new Vector(vChecks.size());

      try {
         int numChecks = vChecks.size();
         for (int i = 0; i < numChecks; i++) {
            OipcpPrerequisiteCheck oCheck = (OipcpPrerequisiteCheck) vChecks.elementAt(i);
            notifyPrereqEvent(2, oCheck);

            // Once cancelled, every remaining check is still visited and given an empty result, so
            // each check ends with a result and listeners still get start and end events for it.
            if (isSessionCancelled()) {
               /**
                * When a cancel occurs, each check that is still left unexecuted results in a re-visit to this block,
                * before it appropriately exits
                */
               vSkippedChecks.add(oCheck);

               /**
                * Create and set a result on the check so that each skipped check has a result set on it. The result
                * will have a zero return value
                */
               oCheck.setResult(new OipcpPrerequisiteResult());
            } else
               executeCheck(oCheck);

            // Skipped and executed checks both go through the summary, so a cancelled check lands
            // in the list its empty result maps to.
            updateResultsSummary(oCheck);

            notifyPrereqEvent(3, oCheck);

         }

         if (isSessionCancelled()) {
            /**
             * Notify everyone that cancelled operation was carried out successfully.
             */
            notifyPrereqEvent(8, vSkippedChecks);

            /** Reset the cancel session flag */
            setSessionCancelled(false);
         }

      } catch (OipcrExecuteRuleException re) {
         // The cause is printed here because callers may only see the wrapped message.
         if (re.getCause() != null) {
            re.getCause().printStackTrace();
         }
         throw new OipcpPrereqExecException(re.getMessage(), re);
      }

   }

   /**
    * Executes a prereq check
    * 
    * @param oCheck
    * @throws OipcrExecuteRuleException
    ******************************************************************/
   private OipcpPrerequisiteResult executeCheck(OipcpPrerequisiteCheck oCheck)
         throws OipcrExecuteRuleException
   {
      OipcpPrerequisiteResult oPrereqResult;

      // Manual checks are not sent to the rules engine; they get an empty result that the user
      // must verify.
      if (isManualCheck(oCheck)) {
         oPrereqResult = new OipcpPrerequisiteResult();
         oCheck.setResult(oPrereqResult);
      } else {
         OipcrIResult oResult = m_oRulesEngine.executeRule(oCheck.getRuleSet(), oCheck.getRule(),
               oCheck.getRefFile());
         oPrereqResult = new OipcpPrerequisiteResult(oResult);
         oCheck.setResult(oPrereqResult);
      }
      return oPrereqResult;

   }

   /**
    * Check if a given check is provided by rules engine or the user
    * 
    * @param oCheck
    *           prerequisite check
    * @return true if the check is provided by user,false otherwise
    *******************************************************************/
   private boolean isManualCheck(OipcpPrerequisiteCheck oCheck)
   {
      // Execution mode 1 marks a check the user performs.
      return oCheck.getExecutionMode() == OipcpPrerequisiteCheck.S_MANUAL;
   }
   
   /**
    * Notifies all registered listeners of a prereq event
    * 
    * @params nEventId
    *         eventId
    * @params oEventInfo
    *         event data
    * @return none ******************************************************************
    */
   public void notifyPrereqEvent(int nEventId, Object oEventInfo)
   {
      OipcpPrereqEvent oEvent = new OipcpPrereqEvent(nEventId, oEventInfo);
      // Listeners are called in the order added, on the caller's thread; adding or removing one
      // during a notification fails the iteration.
      for (Iterator oItr = m_prereqListeners.iterator(); oItr.hasNext();) {
         OipcpIPrereqListener oListener = (OipcpIPrereqListener) oItr.next();
         oListener.onPrereqEvent(oEvent);
      }
   }
   
   
   /**
    * Updates the results summary with result of each executed check
    * 
    * @params oCheck
    *         check
    * @return none ******************************************************************
    */
   private void updateResultsSummary(OipcpPrerequisiteCheck oCheck)
   {
      OipcpPrerequisiteResult oResult = oCheck.getResult();

      if (oResult != null) {

         if (oResult.isSuccess())
            m_oResultsSummary.addToSuccessfulChecks(oCheck);

         else if (oResult.isFailed()) {
            // A failed optional check counts as a warning, not a failure, but both go on the retry
            // list.
            if (oCheck.isRequired())
               m_oResultsSummary.addToFailedChecks(oCheck);
            else
               m_oResultsSummary.addToWarnings(oCheck);

            m_oResultsSummary.addToRetryList(oCheck);
         } else if (oResult.isSkipped()) {
            m_oResultsSummary.addToUserVerifyList(oCheck);
            m_oResultsSummary.addToRetryList(oCheck);
         }

         m_oResultsSummary.addToAllChecks(oCheck);

      }
   }
   
   
   /**
    * Default implementation of UI listener. This implementation carries out stop operation.
    * 
    * @return none ******************************************************************
    */
   public void onPrereqStop()
   {
      setSessionCancelled(true);
   }
   
   /**
    * Default implementation of UI listener. This implementation carries out retry operation.
    * 
    * @return none ******************************************************************
    */
   public void onPrereqRetry()
   {

      // The retry list is copied before the summary is reset, since the reset would otherwise
      // empty the list being retried.
      final Vector v = (Vector) m_oResultsSummary.getChecksToRetry().clone();
      /** Reset result summary for the retry operation */
      m_oResultsSummary.resetForRetry();

      Runnable oRunnable = new Runnable() {

         public void run()
         {
            try {

               // With this property set, the rules engine is reloaded before a retry so changed
               // rule files take effect.
               if (Boolean.getBoolean("oracle.installer.dynamicLoadOnPrereqRetry")) {

                  m_oRulesEngine.dispose();
                  m_oRulesEngine.initialize();

               }

               runChecks(v);
               notifyPrereqEvent(5, getResultsSummary());

            } catch (OipcpPrereqExecException pe) {
               pe.printStackTrace();
               notifyPrereqEvent(5, getResultsSummary());
            } catch (OipcrRulesEngineInitException re) {
               re.printStackTrace();
               notifyPrereqEvent(5, getResultsSummary());
            }
         }

      };

      // Listeners hear of the retry before the background thread starts, so the start event always
      // precedes its results.
      notifyPrereqEvent(4, v);
      Thread retryThread = new Thread(oRunnable);
      // The retry runs on its own thread so the calling UI thread is not blocked; errors there are
      // printed and the retry-finished event is still sent.
      retryThread.start();

   }
   
   
   /**
    * Default implementation of UI listener. Does nothing on continue.
    * 
    * @return none ******************************************************************
    */
   public void onPrereqContinue()
   {

   }
   
   
   /**
    * Default implementation of UI listener. Does nothing on suspend.
    * 
    * @return none ******************************************************************
    */
   public void onPrereqSuspend()
   {

   }
   
   public OipcpIProgressUIListener getProgressUIListener()
   {

      return (OipcpIProgressUIListener) this;
   }
   
   /**
    * Disposes the rules engine and then cleans up prereq-related objects
    * 
    * @return none ******************************************************************
    */
   public void dispose()
   {

      // The engine is disposed before the references are dropped, and a later loadPrereqs rereads
      // the input files.
      if (m_oRulesEngine != null)
         m_oRulesEngine.dispose();

      m_oRulesEngine = null;
      m_oPrereqCollection = null;
      m_oPrereqProps = null;
   }
   
   /** 
    *  Calls the executeRemotePrereqs method 
    * @param sEntryPoint the entry point for the prereq checks
    * @throws OipcpPrereqExecException If prereqs are not executed successfully 
    * @return none   
    */         
   public void executeRemotePrereqs(String sEntryPoint) throws OipcpPrereqExecException    {
      executeRemotePrereqs( sEntryPoint, sOracleHomLoc);
   }

   /**
    * Runs Oracle Home specific prereqs on Remote node of Cluster.
    * @params oracleHome Oracle Home location
    * @params sEntryPoint the entry point for the prereq checks
    * @throws OipcpPrereqExecException
    **/
   public void executeRemotePrereqs(String sEntryPoint, String oracleHome) throws OipcpPrereqExecException
   {
      // Remote execution is opt-in; while the flag is false this method does nothing.
      if (!getExecuteRemotePrereqs())
         return;
      // The remote side reads its configuration from the system property, not from
      // m_sPrereqConfigLoc; both are logged below for comparison.
      String prereqConfigLoc = System.getProperty("oracle.installer.prereqConfigLoc");
      prereqConfigLoc = OiixPathOps.getNativeForm(prereqConfigLoc);
      String sOUILoc = System.getProperty("oracle.installer.oui_loc");
      String s_paramFile = OiixPathOps.concatPath(sOUILoc, CLUSTERPARAMFILE);


      // Passing the scratchpath /logs   to copy and process the native form of the path
      String logLocAtRemoteNodes = OiixPathOps.concatPath(scratchPath, "logs");
      logLocAtRemoteNodes = OiixPathOps.getNativeForm(logLocAtRemoteNodes);

      String sExecLoc = OiixPathOps.concatPath(sOUILoc, "bin");
      String jreLoc = System.getProperty("oracle.installer.jre_loc");
      String sOracleHomeName = System.getProperty("oracle.installer.ORACLE_HOME_NAME");
      // The service name only matters on Windows, where the command is run through that service.
      String serviceNameIfWindows = "OracleOUI" + sOracleHomeName + "Service";
      String nodeList[] = getRemoteNodes();
      OiipgClusterRunCmd runCmdOnNodes = new OiipgClusterRunCmd();

      OiiolTextLogger.appendText("Setting  getPrereqConfigLoc to " + getPrereqConfigLoc() + ".");
      OiiolTextLogger.appendText("Setting System.getProperty() to " + System.getProperty("oracle.installer.prereqConfigLoc") + ".");

      OiiolTextLogger.appendText("Setting scratchPath to " + scratchPath + ".");
      OiiolTextLogger.appendText("Setting prereqConfigLoc to " + prereqConfigLoc + ".");
      OiiolTextLogger.appendText("Setting logLocAtRemoteNodes to " + logLocAtRemoteNodes + ".");
      OiiolTextLogger.appendText("Setting serviceNameIfWindows to " + serviceNameIfWindows + ".");
      OiiolTextLogger.appendText("Setting jreLoc to " + jreLoc + ".");
      OiiolTextLogger.appendText("Setting paramFile to " + s_paramFile + ".");

      // start bootstrap
      boolean isAPIMode = Boolean.getBoolean("oracle.installer.ouiApiMode");
      OiipgClusterRunCmd clsCmdOnNodes = new  OiipgClusterRunCmd();
      // In case of API mode or if explicitly set via system property
      bootstrap:
      if ((!isAPIMode && Boolean.getBoolean("oracle.installer.bootstrap"))
           || isAPIMode)
      {
         // Nodes already listed in the static s_saAlreadyCopied are dropped, so a node is
         // bootstrapped at most once per process, across all checker instances.
         Vector newNodeList = OiixVectorOps.arrayToVect(nodeList);

         // Discard the nodes that have already been considered for bootstrapping
         // This avoids initiating copy to nodes that were sucessfully bootstrapped in a previous operation
         Vector nodesToBootstrap =
             OiixVectorOps.subtract(newNodeList, s_saAlreadyCopied);

         // Leaving the bootstrap block here skips only the copy; the checks still run and results
         // are still fetched for already-bootstrapped nodes.
         if (nodesToBootstrap == null || nodesToBootstrap.size() == 0)
         // nothing to copy. Any of the previous/subsequent nodes have already seen this content
            break bootstrap;

         String nodesToBootstrapArr[] =
             OiixVectorOps.list2StrArr(nodesToBootstrap);

         ClusterCmd clsCmd = OiipgClusterRunCmd.getClusterCmdObj();

         try
         {
             // Start bootstrapping
             clsCmd.transferDirToNodes(nodesToBootstrapArr, scratchPath, null);

             // Update bootstrapped nodes
             OiixVectorOps.unionInPlace(s_saAlreadyCopied, nodesToBootstrap);
         }
         catch (ClusterException ce)
         {
             // The ClusterException is likewise wrapped and then only printed; execution continues
             // with the command run.
             try
             {
                 // Bootstrapping failed on all nodes.
                 // Construct the error message and throw this as an exception
                 String args[] = {scratchPath,
                                  ce.getMessage()};

                 OiipgClusterOps.throwRemoteOpsException("OUI-35031", args, ce);
             }
             catch (OiipgRemoteOpsException fe)
             {
                 System.err.println("exception is " + fe);
             }
         }
         catch (RemoteFileOperationException rfoe)
         {
             try
             {
                 String args[] = {scratchPath,
                                  rfoe.getMessage()};

                 Vector nodesOK = new Vector();

                 String exceptionMsg =
                     OiipgClusterOps.constructOiipgRemoteFileOperationException(
                         "OUI-35031", args, rfoe, nodesToBootstrapArr, nodesOK);

                 // Nodes that did receive the copy before the failure are still recorded, so a
                 // later call copies only to the ones that failed.
                 OiixVectorOps.unionInPlace(s_saAlreadyCopied, nodesOK);

                 // This exception is caught just below and only printed, so a failed bootstrap
                 // does not stop the remote run that follows.
                 throw new OiipgRemoteFileOperationException(exceptionMsg, rfoe);
             }
             catch (OiipgRemoteFileOperationException e)
             {
                 System.err.println("Exception is " + e);
             }

         }
      }

      // Executing Prereq checks on the remote nodes through the installer executable

      String sOUIExecLoc;
      // get the executable to be run.
      if (s_curPlatformGroup == OiixPlatform.UNIX)
         sOUIExecLoc = OiixPathOps.concatPath(sExecLoc, OUI_EXEC_UNIX);
      else if (s_curPlatformGroup == OiixPlatform.MS_PLATS)
         sOUIExecLoc = OiixPathOps.concatPath(sExecLoc, OUI_EXEC_WINDOWS);
      else
         // Some other platform group
         sOUIExecLoc = OiixPathOps.concatPath(sExecLoc, OUI_EXEC_UNIX);


      sOUIExecLoc = OiixPathOps.getNativeForm(sOUIExecLoc);
      StringBuffer cmdToRun = new StringBuffer(sOUIExecLoc);
      // Add the -invPtrLoc argument, if specified
      if (!StringUtil.isNullOrEmpty(sInvPtrLoc, true))
      {
         cmdToRun.append(" -invPtrLoc ").append(QUOTE).append(sInvPtrLoc).append(QUOTE);
      }
      //Pass INVENTORY_LOCATION, if specified
      if( sInvLoc != null ) {

         // Quoting the whole NAME=value pair keeps paths with spaces as one argument on the remote
         // command line.
         cmdToRun.append(SPACE).append(QUOTE).append("INVENTORY_LOCATION").append(EQ)
         .append(sInvLoc).append(QUOTE);

      }

      cmdToRun.append(" -prereqchecker");
      cmdToRun.append(" -entryPoint ").append(QUOTE).append(sEntryPoint).append(QUOTE);
      cmdToRun.append(" -silent");
      cmdToRun.append(" -ignoreSysPrereqs");
      cmdToRun.append(" -prereqLogLoc ").append(QUOTE).append(logLocAtRemoteNodes).append(QUOTE);
      cmdToRun.append(" -jreLoc ").append(QUOTE).append(jreLoc).append(QUOTE);
      // Indicate to installer that this is not a clusterenabled operation
        cmdToRun.append(" -noclusterenabled");
      //Pass PREREQ_CONFIG_LOCATION argument
      cmdToRun.append(" ").append(QUOTE).append("PREREQ_CONFIG_LOCATION").
         append(EQ).append(prereqConfigLoc).append(QUOTE);

      if (new File(s_paramFile).exists())
         cmdToRun = cmdToRun.append(" -paramFile ").append(QUOTE).append(s_paramFile).append(QUOTE);

      else
         OiiolTextLogger.appendText("clusterparam.ini does not exist at location:" + s_paramFile);

      //Pass ORACLE_HOME, if specified

      if( !StringUtil.isNullOrEmpty(oracleHome) ) {

         cmdToRun = cmdToRun.append(SPACE).append(QUOTE).append("ORACLE_HOME").append(EQ)
            .append(oracleHome).append(QUOTE);

      }


      // Run the command on the remote nodes
      String cmd = cmdToRun.toString();
      OiiolTextLogger.appendText("Command to be executed is " + cmd);
      try
      {
         // Commands are sent only for groups -1 and -3; on any other group nothing runs remotely,
         // yet result files are still fetched below.
         if (s_curPlatformGroup == OiixPlatform.UNIX)
             runCmdOnNodes.runAnyCmdOnNodes(cmd,
                                            nodeList, null);
         else if (s_curPlatformGroup == OiixPlatform.MS_PLATS)
             // On Windows, this is invoked as a service. Pass the service name
             runCmdOnNodes.runAnyCmdOnNodes(cmd,
                                            nodeList, serviceNameIfWindows);

      }
      catch (OiipgRemoteOpsException e)
      {
         OiiolTextLogger.appendException(e);
      }      

      // looping in all the nodes of the cluster and fetch the Files
      // and add it to a collection
      for (String nodeName : nodeList) {

         m_oResultsSummaryRemote = new OipcpPrereqResultsSummary();
         boolean fileNotNull = false;
         try {
            String logLocname = OiixPathOps.concatPath(logLocAtRemoteNodes, "results");
            logLocname = OiixPathOps.getNativeForm(logLocname);
            // Each node gets a fresh summary, and a node is skipped as a whole if even one of its
            // result files is missing, so no node is reported from a partial set of results.
            Collection files = getPrereqResultFiles(logLocname, nodeName);
            // Skip the node if any of its result files could not be fetched
            for (Iterator oVal = files.iterator(); oVal.hasNext();)
               if (oVal.next() == null)
                  fileNotNull = true;
            if (fileNotNull == false) {
               OipcpResultDOMReader oReaderResult = new OipcpResultDOMReader(files);
               m_oPrereqResultCollection = oReaderResult.buildPrereqCollection();
            }
         } catch (OipcpPrereqInputException pie) {
            throw new OipcpPrereqExecException(pie.getMessage(), pie);
         }
         // if all result files were fetched, store the summary for this node.
         if (fileNotNull == false) {

            // This reads the collection built for the current node; it is only reached when the
            // files were fetched, so a collection left over from an earlier node is never used
            // here.
            oEntrySetResult = m_oPrereqResultCollection.getPrereqSet(sEntryPoint);

            if (oEntrySetResult == null) {
               System.err.println("No checks to execute for entry point:" + sEntryPoint + "Please check input files");
               throw new OipcpPrereqExecException("No checks found");
            }

            OiixSet oChecks = oEntrySetResult.getContainedChecks();
            if (oChecks == null || oChecks.size() == 0) {
               System.err.println("No checks to execute.Please check the input files");
               throw new OipcpPrereqExecException("No checks found");
            }

            Vector vChecks = oEntrySetResult.getContainedChecks().elementsVect();

            /** Every cancelled check will be added to this list */
            Vector vSkippedChecks = new Vector(vChecks.size());
            try {
               int numChecks = vChecks.size();
               for (int j = 0; j < numChecks; j++) {
                  OipcpPrerequisiteCheck oCheck = (OipcpPrerequisiteCheck) vChecks.elementAt(j);

                  if (isSessionCancelled()) {
                     /**
                      * When a cancel occurs, each check that is still left unexecuted results in a re-visit to this
                      * block, before it appropriately exits
                      */
                     vSkippedChecks.add(oCheck);

                     /**
                      * Create and set a result on the check so that each skipped check has a result set on it. The
                      * result will have a zero return value
                      */
                     oCheck.setResult(new OipcpPrerequisiteResult());
                  } else
                     executeCheck(oCheck);

                  // The remote results are re-run through the local rules engine using the fetched
                  // result files, then sorted into success, failure, warning and user-verify lists
                  // with the same rules as updateResultsSummary.
                  OipcpPrerequisiteResult oResult = oCheck.getResult();

                  if (oResult != null) {
                     if (oResult.isSuccess())
                        m_oResultsSummaryRemote.addToSuccessfulChecks(oCheck);
                     else if (oResult.isFailed()) {
                        if (oCheck.isRequired())
                           m_oResultsSummaryRemote.addToFailedChecks(oCheck);
                        else
                           m_oResultsSummaryRemote.addToWarnings(oCheck);

                        m_oResultsSummaryRemote.addToRetryList(oCheck);
                     } else if (oResult.isSkipped()) {
                        m_oResultsSummaryRemote.addToUserVerifyList(oCheck);
                        m_oResultsSummaryRemote.addToRetryList(oCheck);
                     }
                     m_oResultsSummaryRemote.addToAllChecks(oCheck);
                  }
               }
               if (isSessionCancelled()) {
                  notifyPrereqEvent(8, vSkippedChecks);
                  setSessionCancelled(false);
               }

            } catch (OipcrExecuteRuleException re) {
               if (re.getCause() != null) {
                  re.getCause().printStackTrace();
               }
               throw new OipcpPrereqExecException(re.getMessage(), re);
            }
            // holding the results to a node vs the result object
            resultPrereqRemoteNode.put(nodeName, m_oResultsSummaryRemote);
         } else {
            resultPrereqRemoteNode.put(nodeName, null);
         }
      }
   }

   /**
    * Returns the collection of all prereq result files fetched from a particular node.
    * A null entry marks a file that could not be fetched.
    * @params nodeName
    * @params locAtLocalNode 
    * @return Collection oFiles of all prereq result files, or null if no input files are configured.
    **/
   public Collection getPrereqResultFiles(String locAtLocalNode, String nodeName)
   {
      Iterator oVal = m_oPrereqProps.getFilesListForProperty(S_PREREQ_INPUT_PROP_NAME);
      Collection oFiles = new ArrayList();

      String oldFormat = ".xml";
      String newFormatRemote = "_results.xml";
      String newFormatLocal = "_" + nodeName + "_results.xml";
      String sDir = "";
      if (oVal != null) {
         while (oVal.hasNext()) {
            boolean exceptionCaught = false;
            String fileNameDB = (String) oVal.next();
            String fileName = OiixPathOps.concatPath(locAtLocalNode, fileNameDB);
            fileName = OiixPathOps.getNativeForm(fileName);
            // The local copy is named per node so results fetched from several nodes land side by
            // side; for a configured input "checks.xml" the remote file is "checks_results.xml"
            // and the local one is "checks_node1_results.xml" for node "node1". String.replace
            // swaps every ".xml" in the path, not only the extension.
            fileName = fileName.replace(oldFormat, newFormatRemote);
            fileNameDB = OiixPathOps.concatPath(scratchPath, fileNameDB);
            fileNameDB = fileNameDB.replace(oldFormat, newFormatLocal);
            // Only the forward slash is searched for the directory separator, and the part up to
            // and including it is stripped, so the copy is written under a name relative to the
            // current working directory rather than under the scratch path.
            int iSep = fileNameDB.lastIndexOf('/');
            if (iSep != -1) {
               sDir = fileNameDB.substring(0, iSep + 1);
            }
            // replaceFirst treats sDir as a regular expression, so path characters with regex
            // meaning are matched as patterns; sDir keeps the value from an earlier file when this
            // path has no slash.
            fileNameDB = fileNameDB.replaceFirst(sDir, "");
            fileNameDB = OiixPathOps.getNativeForm(fileNameDB);
            try {
               // getting the prereq file to the main node from a particular node
               OiipgClusterOps.transferFileFromNode(nodeName, fileName, fileNameDB);
            } catch (OiipgRemoteOpsException fe) {
               System.err.println("Exception is " + fe);
               exceptionCaught = true;
            }
            // A null entry stands for a file that could not be fetched; callers count on the
            // collection keeping one entry per configured input file in order.
            if (exceptionCaught) {
               oFiles.add(null);
            } else {

               oFiles.add(fileNameDB);
            }
         }
         return oFiles;
      } else {
         // Null here, rather than an empty collection, means no input files are configured at all.
         return null;
      }
   }

   /**
    * Returns the prereq result object for a node in case of prereqs to be executed on remote nodes.
    * @params nodeName
    * @return OipcpIPrereqResultsSummary  The prereqresult object 
    **/
   public OipcpIPrereqResultsSummary getPrereqResultObj(String  nodeName) {
      return (OipcpIPrereqResultsSummary) resultPrereqRemoteNode.get(nodeName);
   }
   
   /**
    * Sets the remote prereqs mode
    *@params boolean
    **/
   public void setExecuteRemotePrereqs(boolean bRemotePrereqs)
   {
      executeRemotePrereqs = bRemotePrereqs;

   }

   /**
    * Gets the remote prereqs mode
    * @return boolean 
    **/
   public boolean getExecuteRemotePrereqs()
   {
     return executeRemotePrereqs;
   }
   
   /**
    * Sets the remote nodes for the prereqs to be executed on . 
    * @params remoteNodesParam remotenodes
    **/
   public void setRemoteNodes(String[] remoteNodesParam)
   {
      remoteNodes = remoteNodesParam;
   }
   
   /**
    * Returns the remote nodes
    * @return remoteNodes  the remote nodes
    **/
   public String[] getRemoteNodes()
   {
      return remoteNodes ;
   }
 
}
