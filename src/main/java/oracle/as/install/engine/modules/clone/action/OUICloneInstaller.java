/*
 * Runs installer clone sessions for one or more Oracle homes through three phases: link, setup and
 * configure. initializeVariableMap turns each variable map into a session detail and queues it in
 * m_sessionList, and configure(Properties, int) sets up the installer environment. Each start
 * phase registers the whole queue, then for each entry it initializes a clone session, prepares
 * it, logs a summary and records the top product name. It then runs doOperation with a phase code
 * and passes the root script paths to the Unix root acceptor. Begin, log, error and success events
 * go through command objects inherited from AbstractOUIHandler, and one shared instance lives in a
 * static field until dispose.
 */
package oracle.as.install.engine.modules.clone.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.action.AbstractOUIHandler;
import oracle.as.install.engine.modules.install.content.InstallProductDataService;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;
import oracle.as.install.engine.modules.root.content.UnixRootDataAcceptorImpl;
import oracle.as.install.engine.modules.root.content.UnixRootDataProvider;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicCloneAPISession;
import oracle.sysman.oii.oiic.OiicIllegalStateException;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiic.OiicSummaryInformation;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

/**
 * Serves as the data source for product names and Unix root actions, and can be disposed through
 * IDisposable.
 */
public class OUICloneInstaller extends AbstractOUIHandler
  implements InstallProductDataService, UnixRootDataProvider, IDisposable
{
  private Logger             m_logger      = LogFactory.getLogger(OUICloneInstaller.class.getName());
  /**
   * Shared instance. getInstance creates it lazily, and dispose sets it back to null so that the
   * next getInstance call builds a new object.
   */
  private static OUICloneInstaller myInstaller;

  /**
   * Raw list of OiicAPISessionDetails, one for each initializeVariableMap call. It is never
   * cleared here, so every phase registers the full accumulated list again.
   */
  private ArrayList m_sessionList;
  /**
   * Gets one top-level component name per processed session in each phase. If several phases run
   * on the same instance, the same name can appear more than once.
   */
  private List<String> productNames = new ArrayList<String>(1);

  /**
   * Root script paths gathered across all sessions and phases. The list is never emptied, so each
   * updateRootActions call reports every path collected so far.
   */
  List<String> ouiRootFiles = new ArrayList<String>(3);

  /**
   * Private so that getInstance is the only way an instance is created here.
   */
  private OUICloneInstaller(OiicAPIInstaller installer)
  {
    super(installer);
    m_sessionList = new ArrayList(2);
  }

  /**
   * Not synchronized. The first call, and the first call after dispose, wraps the installer
   * returned by OiicAPIInstaller.getAPIInstallerInstance.
   */
  public static OUICloneInstaller getInstance()
  {
    if (myInstaller == null) {
      myInstaller = new OUICloneInstaller(
        OiicAPIInstaller.getAPIInstallerInstance());
    }

    return myInstaller;
  }

  /**
   * Throws OracleHomeNotSetException before any state changes when the map has no ORACLE_HOME
   * entry. Otherwise it derives the home name through the inherited getOracleHomeName and queues a
   * new session detail. For example, two calls for two homes give a list of size 2, so each phase
   * loops twice.
   */
  public void initializeVariableMap(HashMap variableMap)
    throws OracleHomeNotSetException
  {
    String oracleHome = (String)variableMap.get("ORACLE_HOME");
    m_logger.log(ODLLevel.INFO, "Inintated OUI variablemap. Setting the OracleHome path " + oracleHome);

    if (oracleHome == null) {
      throw new OracleHomeNotSetException();
    }

    String oracleHomeName = getOracleHomeName(oracleHome);
    m_logger.log(ODLLevel.INFO, "Parameters for OiicAPISessionDetails are:\n OracleHome path " + oracleHome + " ," +
                                "oracleHomeName =" + oracleHomeName + " ," +
                                " variableMap =" + variableMap + "\n");

    System.out.println("OUICloneInstaller:initializeVariableMap Parameters for OiicAPISessionDetails are:\n OracleHome =" + oracleHome + " ," +
        "oracleHomeName =" + oracleHomeName + " ," +
        " variableMap =" + variableMap + "\n");                                
                                      
    OiicAPISessionDetails sessionDetails = 
      new OiicAPISessionDetails(oracleHomeName, 
                                (String)variableMap.get("ORACLE_HOME"),
                                variableMap, "");
    // Publishes the home path as a system property. Each call overwrites it, so after several
    // calls it holds the last home queued.
    System.setProperty("oracle.install.engine.oracle_home", (String)variableMap.get("ORACLE_HOME"));
                    
    this.m_sessionList.add(sessionDetails);
  }

  /**
   * Link phase. It registers the queue and runs every session with operation code 2. A phase with
   * an empty queue fires only the begin and success events.
   */
  public void startLink()
  {
    fireInstallEvent(this.m_installBeginCommand);
    this.m_logger.log(ODLLevel.INFO, "Linking Install session.");

    // The installer receives all queued details before any session is initialized, and the loop
    // below then asks it for one session per queued entry.
    this.m_installer.registerInstallAPISession(this.m_sessionList);

    int chainedInstallTopLevels = this.m_sessionList.size();
    for (int i = 0; i < chainedInstallTopLevels; i++)
    {
      OiicCloneAPISession oSession = null;
      try
      {
    	  // The session returned is cast to the clone session type, and its source location is
    	  // only printed.
    	  oSession = (OiicCloneAPISession)this.m_installer.initOUIAPISession();
    	  String source = oSession.getFromLocation();
    	  System.out.println("Source Loc:" + source);
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      // When initialization fails, the error event has already fired. The whole phase then returns
      // without a success event and skips any later sessions.
      if (oSession == null) {
        return;
      }

      // A failed prepare only fires an error event. The loop still goes on to the summary, the
      // operation and the root script collection.
      try
      {
        this.m_installer.prepareForInstallOperations();
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }

      // oSession is not null here: when initOUIAPISession throws, the error event is fired and the
      // phase returns before this call.
      OiicSummaryInformation oSummary = oSession.getSessionSummary();
      // The log text joins the fields with no separators between them. With a null summary, no
      // product name is recorded for this session.
      if (null != oSummary) {
        String str = "";
        str = str + "Volumes shared ? =" + oSummary.allVolsShared();
        str = str + "Display Cluster Space  ? =" + oSummary.displayClusterSpace();
        str = str + "Number of Components 4 Install =" + oSummary.getComponentsForInstall().size();
        List oInstallComps = oSummary.getComponentsForInstall();
       
        Object topComp = null;
        
        // Picks the top component: the first one for install, or, if there are none, the first one
        // for reinstall. If both lists are empty, the installer instance is disposed, success is
        // fired and the phase returns, so later sessions are not processed.
        if(oInstallComps.size() == 0){
        	List oReinstallComponents = oSummary.getComponentsForReinstall();
        	if(oReinstallComponents.size() == 0){
        	  this.m_installer.disposeInstance();
              succeed();
        	  return;
        	}
        	topComp = oReinstallComponents.get(0);
        } else{
        	topComp = oInstallComps.get(0);
        }
        
        OiicSessionPlan sessionPlan = oSession.getSessionPlan();
        // The plan entry for the chosen component is cast to an inventory entry, and its name is
        // what getProductNames later reports.
        OiiiInstallCompInvEntry planInfo = (OiiiInstallCompInvEntry)sessionPlan.getAdditionInfo(topComp);
      
        String topLevelCompName = planInfo.getName(true);
        this.productNames.add(topLevelCompName);
        // Only install components are added to the log text, so a session with reinstall
        // components only logs none.
        Iterator itr = oInstallComps.iterator();
        while (itr.hasNext()) {
          OiiiCompInstallID cid = (OiiiCompInstallID)itr.next();
          str = str + cid.toString();
        }
        this.m_installLogCommand.setMessage(str);
        fireInstallEvent(this.m_installLogCommand);
      }

      try
      {
        // Operation code 2 for this phase. Setup uses 4 and configure uses 6. A failure fires an
        // error event and processing continues.
        this.m_installer.doOperation(2);
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      
      // Root script info is read even after a failed operation. A null array means no root actions
      // for this session.
      OiifmIRootShInfo[] list = oSession.getRootShInfo();
      if (null != list)
      {
        System.out.println("Root sh files = " + list.length);
        for (int k = 0; k < list.length; k++)
        {
          OiifmRootShInfo rsh = (OiifmRootShInfo)list[k];
          String ouiRootSh = rsh.getRootShLocation();
          this.m_logger.log(ODLLevel.FINE, "[OUI] Adding Root File: " + ouiRootSh);
          this.ouiRootFiles.add(ouiRootSh);
        }
        // Runs inside the session loop, so with several sessions the acceptor is called again each
        // time with the cumulative path text.
        this.updateRootActions(UnixRootDataAcceptorImpl.getInstance());
      }
      else
      {
        this.m_logger.log(ODLLevel.FINE, "[OUI] No Root Actions.");
      }
    }
    // Fired once after all sessions, even when prepare or operation errors were reported along the
    // way.
    succeed();
    
  }

  /**
   * Setup phase. It follows the same steps as startLink but runs operation code 4.
   */
  public void startSetup()
  {
    fireInstallEvent(this.m_installBeginCommand);
    this.m_logger.log(ODLLevel.INFO, "Setup the Install session.");

    this.m_installer.registerInstallAPISession(this.m_sessionList);

    int chainedInstallTopLevels = this.m_sessionList.size();

    System.out.println(this.getClass().getName()+"in startup method");
    
    for (int i = 0; i < chainedInstallTopLevels; i++)
    {
      OiicCloneAPISession oSession = null;
      try
      {
    	oSession = (OiicCloneAPISession)this.m_installer.initOUIAPISession();
    	String source = oSession.getFromLocation();
    	System.out.println("Source Loc:" + source);
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      // Init failure ends the phase here without a success event.
      if (oSession == null) {
        return;
      }

      try
      {
        this.m_installer.prepareForInstallOperations();
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }

      // oSession is not null here: when initOUIAPISession throws, the error event is fired and the
      // phase returns before this call.
      OiicSummaryInformation oSummary = oSession.getSessionSummary();
      if (null != oSummary) {
        String str = "";
        str = str + "Volumes shared ? =" + oSummary.allVolsShared();
        str = str + "Display Cluster Space  ? =" + oSummary.displayClusterSpace();
        str = str + "Number of Components 4 Install =" + oSummary.getComponentsForInstall().size();
        List oInstallComps = oSummary.getComponentsForInstall();
        
        Object topComp = null;
        // Same top-component choice as the link phase. A session with nothing to install or
        // reinstall disposes the installer and ends the phase with success.
        if(oInstallComps.size() == 0){
        	List oReinstallComponents = oSummary.getComponentsForReinstall();
        	if(oReinstallComponents.size() == 0){
          	  this.m_installer.disposeInstance();
              succeed();
        	  return;
        	}
        	topComp = oReinstallComponents.get(0);
        } else{
        	topComp = oInstallComps.get(0);
        }
        
        OiicSessionPlan sessionPlan = oSession.getSessionPlan();
        OiiiInstallCompInvEntry planInfo = (OiiiInstallCompInvEntry)sessionPlan.getAdditionInfo(topComp);
        String topLevelCompName = planInfo.getName(true);
        this.productNames.add(topLevelCompName);
        
        Iterator itr = oInstallComps.iterator();
        while (itr.hasNext()) {
          OiiiCompInstallID cid = (OiiiCompInstallID)itr.next();
          str = str + cid.toString();
        }
        this.m_installLogCommand.setMessage(str);
        fireInstallEvent(this.m_installLogCommand);
      }

      try
      {
        // Operation code 4 for the setup phase.
        this.m_installer.doOperation(4);
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      
      OiifmIRootShInfo[] list = oSession.getRootShInfo();
      if (null != list) {
        System.out.println("Root sh files = " + list.length);
        for (int k = 0; k < list.length; k++)
        {
          OiifmRootShInfo rsh = (OiifmRootShInfo)list[k];
          String ouiRootSh = rsh.getRootShLocation();
          this.m_logger.log(ODLLevel.FINE, "[OUI] Adding Root File: " + ouiRootSh);
          this.ouiRootFiles.add(ouiRootSh);
        }
        // Passes all root paths gathered so far, including any from earlier phases on this
        // instance.
        this.updateRootActions(UnixRootDataAcceptorImpl.getInstance());
      }
      else
      {
        this.m_logger.log(ODLLevel.FINE, "[OUI] No Root Actions.");
      }
    }
    // Reached when every session has been handled without an init failure or an early
    // empty-summary return.
    succeed();
    
  }

  /**
   * Configure phase. It follows the same steps as startLink with operation code 6, and also logs
   * the start and end of session initialization.
   */
  public void startConfigure()
  {
    fireInstallEvent(this.m_installBeginCommand);
    this.m_logger.log(ODLLevel.INFO, "Configure Install session.");

    this.m_installer.registerInstallAPISession(this.m_sessionList);

    int chainedInstallTopLevels = this.m_sessionList.size();
    for (int i = 0; i < chainedInstallTopLevels; i++)
    {
      OiicCloneAPISession oSession = null;
      try
      {
        this.m_logger.log(ODLLevel.INFO, "Intialize OUI API Session started ...");
        oSession = (OiicCloneAPISession)this.m_installer.initOUIAPISession();
        this.m_logger.log(ODLLevel.INFO, "Intialize OUI API Session completed.");
        String source = oSession.getFromLocation();
    	System.out.println("Source Loc:" + source);

      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Init OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      // Init failure ends the phase here without a success event.
      if (oSession == null) {
        return;
      }

      try
      {
        this.m_installer.prepareForInstallOperations();
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("Prepare Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }

      // oSession is not null here: when initOUIAPISession throws, the error event is fired and the
      // phase returns before this call.
      OiicSummaryInformation oSummary = oSession.getSessionSummary();
      if (null != oSummary) {
        String str = "";
        str = str + "Volumes shared ? =" + oSummary.allVolsShared();
        str = str + "Display Cluster Space  ? =" + oSummary.displayClusterSpace();
        str = str + "Number of Components 4 Install =" + oSummary.getComponentsForInstall().size();
        
        List oInstallComps = oSummary.getComponentsForInstall();
        Object topComp = null;
        // Same top-component choice as the other phases. If both component lists are empty, the
        // installer is disposed and success is fired early.
        if(oInstallComps.size() == 0){
        	List oReinstallComponents = oSummary.getComponentsForReinstall();
        	if(oReinstallComponents.size() == 0){
          	  this.m_installer.disposeInstance();
              succeed();
              return;
        	}
        	topComp = oReinstallComponents.get(0);
        } else{
        	topComp = oInstallComps.get(0);
        }
        OiicSessionPlan sessionPlan = oSession.getSessionPlan();
        OiiiInstallCompInvEntry planInfo = (OiiiInstallCompInvEntry)sessionPlan.getAdditionInfo(topComp);
        String topLevelCompName = planInfo.getName(true);
        this.productNames.add(topLevelCompName);
        
        Iterator itr = oInstallComps.iterator();
        while (itr.hasNext()) {
          OiiiCompInstallID cid = (OiiiCompInstallID)itr.next();
          str = str + cid.toString();
        }
        this.m_installLogCommand.setMessage(str);
        fireInstallEvent(this.m_installLogCommand);
      }

      try
      {
        // Operation code 6 for the configure phase.
        this.m_installer.doOperation(6);
      }
      catch (OiicIllegalStateException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      catch (OiicInstallAPIException e)
      {
        this.m_installErrorCommand.setException(e);
        this.m_installErrorCommand.setMessage("OUI Session failed");
        fireInstallEvent(this.m_installErrorCommand);
      }
      
      OiifmIRootShInfo[] list = oSession.getRootShInfo();
      if (null != list) {
        System.out.println("Root sh files = " + list.length);
        for (int k = 0; k < list.length; k++)
        {
          OiifmRootShInfo rsh = (OiifmRootShInfo)list[k];
          String ouiRootSh = rsh.getRootShLocation();
          this.m_logger.log(ODLLevel.FINE, "[OUI] Adding Root File: " + ouiRootSh);
          this.ouiRootFiles.add(ouiRootSh);
        }
        this.updateRootActions(UnixRootDataAcceptorImpl.getInstance());
      }
      else
      {
        this.m_logger.log(ODLLevel.FINE, "[OUI] No Root Actions.");
      }
    }
    // One success event for the whole phase.
    succeed();

  }

  /**
   * Sets up the installer environment with the given properties, false and the clone type. Either
   * installer exception is wrapped in a plain Exception that keeps the original as its cause.
   */
  public void configure(Properties properties, int clonetype)
    throws Exception
  {
    try
    {
      this.m_installer.initInstallEnvironment(properties, false, clonetype);
    }
    catch (OiicIllegalStateException e)
    {
      throw new Exception(e);
    }
    catch (OiicInstallAPIException e)
    {
      throw new Exception(e);
    }
  }

  /**
   * Reports phase success to listeners through the inherited success command.
   */
  public void succeed()
  {
    fireInstallEvent(this.m_installSuccessCommand);
  }

  /**
   * The null check covers an instance whose installer was released by dispose.
   */
  public void suspend()
  {
    this.m_logger.log(ODLLevel.INFO, "[OUI]Suspending Current Operation.");
    if (this.m_installer != null)
      this.m_installer.suspendOperation();
  }

  /**
   * Does nothing on the installer once dispose has set it to null.
   */
  public void resume()
  {
    this.m_logger.log(ODLLevel.INFO, "[OUI]Resuming Current Operation.");
    if (this.m_installer != null)
      this.m_installer.resumeOperation();
  }

  /**
   * Returns a new array of the recorded names in the order the phases added them. It is empty if
   * no session reached the summary step.
   */
  public String[] getProductNames()
  {
    return this.productNames.toArray(new String[this.productNames.size()]);
  }

  /**
   * Calls the superclass dispose first, then releases the installer once and clears the shared
   * instance. The name and root-path lists stay with this object and are not carried over to the
   * next getInstance result.
   */
  public void dispose()
  {
    super.dispose();
    if(m_installer != null){
    	System.out.println("OUICloneInstaller:dispose Disposing m_installer");
    	m_installer.disposeInstance();
    	m_installer = null;
    }
    myInstaller = null;
  }

  /**
   * Builds one text block from the collected paths: a header line, then a path line, for each
   * path, each ended with the platform line separator. For example, paths a and b give "#OUI Root
   * Action File", "a", "#OUI Root Action File", "b" as four lines. The acceptor is not called when
   * no paths were collected.
   */
  public void updateRootActions(UnixRootDataProvider.UnixRootDataAcceptor acceptor)
  {
    if (!this.ouiRootFiles.isEmpty()) {
      String rootActions = "";
      String lineSep = System.getProperty("line.separator");

      for (int i = 0; i < this.ouiRootFiles.size(); i++) {
        rootActions = rootActions + 
          "#OUI Root Action File" + lineSep + 
          this.ouiRootFiles.get(i) + 
          lineSep;
      }

      acceptor.accept(rootActions);
    }
  }
  
  /**
   * Turns installer disk requests into disk-change events on the shared command held by the outer
   * object.
   */
  private class DiskChangeHandler
    implements OiifmDiskChangeHandler
  {
    private DiskChangeHandler()
    {
    }

    /**
     * Stores the default location, label and number on the shared command and fires the event. It
     * returns whatever location the command holds afterwards, so a listener that sets it during
     * the event decides the answer.
     */
    public String getDiskLocation(String defaultDiskLocation, String diskLabel, int diskNumber)
    {
      OUICloneInstaller.this.m_diskChangeCommand.setDefaultDiskLocation(defaultDiskLocation);
      OUICloneInstaller.this.m_diskChangeCommand.setDiskLabel(diskLabel);
      OUICloneInstaller.this.m_diskChangeCommand.setDiskNumber(diskNumber);
      OUICloneInstaller.this.fireInstallEvent(OUICloneInstaller.this.m_diskChangeCommand);
      return OUICloneInstaller.this.m_diskChangeCommand.getDiskLocation();
    }
  }

	/**
	 * Empty. The work is done by startLink, startSetup and startConfigure.
	 */
	public void start() {
	}

	/**
	 * Empty. Environment setup is done by the overload that also takes a clone type.
	 */
	public void configure(Properties properties) throws Exception {
	}
  
}
