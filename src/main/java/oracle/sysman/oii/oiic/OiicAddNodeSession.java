/*
 * Runs an add-node session, silent or not, against an existing home that is registered in the
 * inventory. Construction first locates and opens the inventory through setAreaControls, which
 * also starts the addNodeActions log. initialize then checks that ORACLE_HOME names a home found
 * there, and sets exit code -2 when it does not. initSession and initSessionWithDepEngine fill in
 * the session variables derived from that home and attach a dependency engine, while
 * getIterElements supplies the ordered wizard pages. setupAccessObjects registers the session with
 * the UI manager and takes the locks when an area control exists, and dispose clears that
 * registration and releases the locks.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodePhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodeSummaryWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodeWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwCloneDepCalcWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterChecksWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterHostNameCheckWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwWelcomeWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

public class OiicAddNodeSession extends OiicPullSession {
  private static final boolean s_debug = false;

  private static final int s_debugCategory = 4;

  /**
   * The constants from WELCOME_IND to ADDNODE_PROGRESS_IND equal the positions of the matching
   * elements in the vector built by getIterElements, from the welcome page at 0 to the progress
   * phase at 7; the end-session element after them sits at 8 and has no constant.
   */
  public static final int WELCOME_IND = 0;

  public static final int ADDNODE_IND = 1;

  public static final int CLUSTER_CHECK_IND = 2;

  public static final int HOSTNAME_CHECK_IND = 3;

  public static final int ACCESS_SETUP = 4;
  
  public static final int CLONE_DEP_IND = 5;

  public static final int INST_SUMMARY_IND = 6;

  public static final int ADDNODE_PROGRESS_IND = 7;

  private static final String ADDNODE_README_LOC = "install/addnodereadme.txt";

  /**
   * Puts System.out and System.err back to their original streams; an IOException is ignored, and
   * because both calls share one try, a failure in the first skips the second.
   */
  public void resetStreams() {
    try {
      OiixTeePrintStream.restoreSystemOut();
      OiixTeePrintStream.restoreSystemErr();
    } catch (IOException e) {}
  }

  /**
   * Resolves the readme as a path relative to the ORACLE_HOME session variable, so that variable
   * must be set before this is called.
   */
  protected String getReadmeLoc() {
    String sOracleHome = (String) getSessionVarValue("ORACLE_HOME");

    return OiixPathOps.concatPath(sOracleHome, ADDNODE_README_LOC);
  }

  /**
   * The inventory is set up before initialize runs because, in non-API mode, initialize looks the
   * home up in m_installInv and ends the session with exit code -2 when no inventory was loaded;
   * passing null makes setAreaControls search the property and the location file.
   */
  public OiicAddNodeSession(OiicInstaller install, boolean silentMode) throws OiifbEndIterateException {
    super(install, silentMode);
    setAreaControls(null);
    initialize();
  }

  public OiicAddNodeSession(OiicInstaller install) throws OiifbEndIterateException {
    this(install, false);
  }

  /**
   * Undoes setupAccessObjects by clearing the UI manager's session and releasing the locks;
   * finalize also calls this method.
   */
  public void dispose() {
    super.dispose();
    OiifbUIManager.setSession(null);
    releaseLocks();
  }

  public void disposeUnusedUIObjects() {
  }

  /**
   * Builds a new list on each call, in display order; the numbers passed to the page constructors
   * run from 1 to 7, while the progress phase and end-session elements take none.
   */
  public java.util.Vector getIterElements() {
    Vector iterEls = new Vector();

    /*
     * All elements for this session are listed here in the order they need to be displayed
     */
    OiifwWelcomeWCDE welcome = new OiifwWelcomeWCDE(m_sessionContext, 1);
    iterEls.addElement(welcome);

    OiifwAddNodeWCDE addNode = new OiifwAddNodeWCDE(m_sessionContext, 2);
    iterEls.addElement(addNode);

    OiifwClusterChecksWCCE clsCheck = new OiifwClusterChecksWCCE(m_sessionContext, 3);
    iterEls.addElement(clsCheck);

    OiifwClusterHostNameCheckWCCE hostCheck = new OiifwClusterHostNameCheckWCCE(m_sessionContext, 4);
    iterEls.addElement(hostCheck);

    OiicInstAccessSetupWCCE setupAccess = new OiicInstAccessSetupWCCE(m_sessionContext, 5);
    iterEls.addElement(setupAccess);
    
    OiifwCloneDepCalcWCCE depCalc = new OiifwCloneDepCalcWCCE(m_sessionContext, 6);
    iterEls.addElement(depCalc);

    OiifwAddNodeSummaryWCDE summary = new OiifwAddNodeSummaryWCDE(m_sessionContext, 7);
    iterEls.addElement(summary);

    OiifwAddNodePhaseWCDE addnodeWCDE = new OiifwAddNodePhaseWCDE(m_sessionContext);
    iterEls.addElement(addnodeWCDE);

    iterEls.addElement(new OiifwInstEndSessionWCDE(m_sessionContext, null, null, null, false));

    return iterEls;
  } // getIterElements

  /**
   * Replaces any earlier namespace table with one holding an empty table for the new session
   * context before its variables are set. Outside API mode ORACLE_HOME must be non-empty, else
   * exit code -2, and the home-derived variables are filled in; in API mode no dependency engine
   * is created here, and initSessionWithDepEngine creates one.
   */
  public void initSession() throws OiifbEndIterateException {
    m_namespaceTable = new Hashtable();
    m_sessionContext = new OiicSessionContext(this);
    m_namespaceTable.put(m_sessionContext, new Hashtable());
    m_sessionContext.setVariables();
    setInventoryLocation(getInvLoc());
    setSessionMode("AddNode");
    if (!isAPIMode()) {
      OiisVariable homeVar = m_sessionContext.getVariable("ORACLE_HOME");
      OiisVariable fromLocVar = m_sessionContext.getVariable("FROM_LOCATION");
      String sHomeLoc = (String) homeVar.getValue();
      if (sHomeLoc == null || sHomeLoc.equals("")) {
        String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OH_LOCATION_NOT_SPECIFIED");
        OiicExitCode.setExitCode(-2);
        throw new OiifbEndIterateException(sErr);
      }
      /*
       * For installations of other homes (not through home selection) we have
       * to set the ununique values, like FROMLOCATION, ROOTSH location, and
       * rootsh status.
       */

      try {
        OiixPathOps.concatPath(sHomeLoc, "inventory");
        // FROM_LOCATION, ROOTSH_LOCATION and ROOTSH_STATUS are each marked as advice after being
        // set; any failure in this block is printed and ignored, so the dependency engine is still
        // created.
        String sCompsFileLoc = OiiiInstallAreaControl.getXMLCompsFileLoc(sHomeLoc);
        fromLocVar.setValue(sCompsFileLoc);
        fromLocVar.setAdvice(true);
        OiisVariable oRootShLoc = m_sessionContext.getVariable("ROOTSH_LOCATION");
        oRootShLoc.setValue(OiixPathOps.concatPath(sHomeLoc, "root.sh"));
        oRootShLoc.setAdvice(true);
        OiisVariable oRootShStatus = m_sessionContext.getVariable("ROOTSH_STATUS");
        oRootShStatus.setValue(new Integer(3));
        oRootShStatus.setAdvice(true);

      } catch (Throwable e) {
        e.printStackTrace();
      }

      OiiodDepEngine depEngine = new OiiodDepEngine(this);
      this.setDepEngine(depEngine);
    }
  }

  /**
   * Recursively deletes the directory named by the oracle.installer.scratchPath system property,
   * after converting it to native path form.
   */
  public void cleanupScratchPath() {
    String compLoc = System.getProperty("oracle.installer.scratchPath");
    String cleanLoc = OiixPathOps.getNativeForm(compLoc);
    OiixFileOps.recdelete(new java.io.File(cleanLoc));
  }

  /**
   * Releases the target area's reader lock when an area control is set; any Exception is
   * swallowed, so callers see no failure from this method.
   */
  public void releaseReaderLock() {
    try {
      OiiiTargetAreaControl otac = getTargetAreaControl();
      if (otac != null) {
        otac.releaseReaderLock();
      }
    } catch (Exception e) {
    }
  }
  
  /**
   * Returns at once when an inventory location is already recorded. Otherwise the location comes
   * from sInvLoc, else the oracle.installer.custom_inventory property, else the location file, and
   * an empty property counts as unset. The path must pass the writable check before the area
   * control is initialised from it.
   */
  public void setAreaControls(String sInvLoc) throws OiifbEndIterateException {
    String invLoc = getInvLoc();
    if (invLoc != null) return; // area controls are already set up
    try {
      new OiipgPropertyLoader();
      invLoc = sInvLoc;
      if (invLoc == null) {
        invLoc = System.getProperty("oracle.installer.custom_inventory");
        if (invLoc == null || invLoc.length() < 1) invLoc = OiipgPropertyLoader.getLocationFileLoc();
      }

      // When no location is found this block is skipped: no area control is set and no
      // addNodeActions log is opened, yet null is still recorded below.
      if (invLoc != null) {
        OiipgFileSystem.checkWritablePath(invLoc);
        OiiiInstallAreaControl.initAreaControl(invLoc);
        OiiiInstallAreaControl targetAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
        m_installInv = targetAreaControl.getInstallInventory();
        if (m_installInv == null) {
          invLoc = null;
          String sMsg = OiixResourceBundle.getString("S_INV_SETUP_ERR");
          throw new OiifbEndIterateException(sMsg);
        }
        setTargetAreaControl(targetAreaControl);

        /*
         * The log is started in TargetAreaControl phase,
         * this is for appendText to work on.
         */
        String logLoc = targetAreaControl.genFileSysLoc("logs");
        OiiolTextLogger.setLogLoc(logLoc, "addNodeActions");
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INSTVER") + OiicBaseApp.getInstallerVersion().toString()
            + System.getProperty("line.separator"));

      }
      setInvLoc(invLoc);

      /* Write log location to stdout. */
      if (!Boolean.getBoolean("oracle.installer.ignoreLogMsg")) {
        String logStr = OiixResourceBundle.getString("S_LOG_LOC_PROMPT");
        String curLogFile = OiiolTextLogger.getCurLogFileName();
        if (curLogFile != null && !curLogFile.equals("")) {
          String[] arr = { curLogFile };
          OiiolTextLogger.writeMessageToConsole(MessageFormat.format(logStr, arr));
        }
      }
    } catch (IOException e) {
      // An I/O failure clears the recorded location before the setup error naming the location is
      // thrown.
      setInvLoc(null);
      Object[] args = { invLoc };
      String sMsg = OiixResourceBundle.getString("S_INV_START_SETUP_ERR", args);
      throw new OiifbEndIterateException(sMsg);
    } catch (OiipgPathException pge) {
      // Only a path rejected as invalid is deleted before reporting; other path errors leave the
      // file in place, and both cases end with the same setup error.
      if (pge.getLevel() == OiipgPathException.INVALID_PATH) {
        File f = new File(invLoc);
        f.delete();
      }
      Object[] args = { invLoc };
      String sMsg = OiixResourceBundle.getString("S_INV_START_SETUP_ERR", args);
      throw new OiifbEndIterateException(sMsg);
    }
  }

  /**
   * Keeps m_installInv in step with whichever area control is installed; the cast means only an
   * OiiiInstallAreaControl may be passed.
   */
  protected void setTargetAreaControl(OiiiTargetAreaControl targetAreaControl) {
    super.setTargetAreaControl(targetAreaControl);
    m_installInv = ((OiiiInstallAreaControl) targetAreaControl).getInstallInventory();
  }

  /**
   * The session is registered with the UI manager first; locks and the actions phase are set up
   * only when an area control exists, and the superclass setup runs after them.
   */
  public void setupAccessObjects() throws IOException, ClassNotFoundException, OiisCompLoadingException, OiitTargetLockNotAvailableException {
    OiifbUIManager.setSession(this);

    if (getTargetAreaControl() != null) {
      grabLocks();
      getPgActionsPhase().initialize();
    }
    super.setupAccessObjects();
    OiixPlatform.optimize();
  }

  /**
   * Returns null until initSession has created the session context.
   */
  public OiisVariable getSessionVariable(String varName) {
    OiisVariable returnVar = null;
    if (m_sessionContext != null) {
      returnVar = m_sessionContext.getVariable(varName);
    }
    return returnVar;
  }

  void disposePreStateObjects() {
    OiicSessionInterfaceManager.getInterfaceManager().disposePreStateChangeElements();

  }

  public void finalize() {
    dispose();
  }

  public String getName() {
    return getClass().getName();
  }

  /**
   * A failure in the superclass initialize is logged and sets exit code -1 before it is rethrown.
   * In non-API mode this method needs m_installInv, and it needs ORACLE_HOME to match a home in
   * the inventory. Otherwise the session stops with exit code -2.
   */
  public void initialize() throws OiifbEndIterateException {
    try {
      super.initialize();
    } catch (OiifbEndIterateException ee) {
      OiiolTextLogger.appendText(ee.getMessage());
      OiicExitCode.setExitCode(-1);
      throw ee;
    }

    if (!isAPIMode()) {
      OiisVariable homeVar = m_sessionContext.getVariable("ORACLE_HOME");
      String sHomeLoc = (String) homeVar.getValue();

      OiiiOracleHomeInfo homeInfo = (m_installInv == null) ? null : m_installInv.getHomeWithLocation((String) homeVar.getValue());
      if (homeInfo == null) {
        String[] args = { sHomeLoc };
        String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_ORACLE_HOME", args);
        OiicExitCode.setExitCode(-2);
        throw new OiifbEndIterateException(sErr);
      }
      setOHIndex(homeInfo.getIndex());

      // Sets LOG_LOCATION to the home's cfgtoollogs directory and points the configuration log at
      // the home; failures are printed and do not stop the session.
      try {
        OiisVariable logLocVar = m_sessionContext.getVariable("LOG_LOCATION");
        logLocVar.setValue(OiixPathOps.concatPath(sHomeLoc, "cfgtoollogs"),
            true);
        OiiolTextLogger.setConfigLogLoc(sHomeLoc);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  /**
   * Repeats the home-derived variable setup of initSession without the API-mode check and always
   * creates a dependency engine, then performs the home lookup and log setup that initialize does,
   * so the inventory must already be loaded. An empty ORACLE_HOME, or one that is missing from the
   * inventory, ends the session with exit code -2.
   */
  public void initSessionWithDepEngine() throws OiifbEndIterateException {
    OiisVariable homeVar = m_sessionContext.getVariable("ORACLE_HOME");
    OiisVariable fromLocVar = m_sessionContext.getVariable("FROM_LOCATION");
    String sHomeLoc = (String) homeVar.getValue();
    if (sHomeLoc == null || sHomeLoc.equals("")) {
      String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OH_LOCATION_NOT_SPECIFIED");
      OiicExitCode.setExitCode(-2);
      throw new OiifbEndIterateException(sErr);
    }
    /*
     * For installations of other homes (not through home selection) we have to
     * set the ununique values, like FROMLOCATION, ROOTSH location, and rootsh
     * status.
     */
    try {
      OiixPathOps.concatPath(sHomeLoc, "inventory");
      String sCompsFileLoc = OiiiInstallAreaControl.getXMLCompsFileLoc(sHomeLoc);
      fromLocVar.setValue(sCompsFileLoc);
      fromLocVar.setAdvice(true);
      OiisVariable oRootShLoc = m_sessionContext.getVariable("ROOTSH_LOCATION");
      oRootShLoc.setValue(OiixPathOps.concatPath(sHomeLoc, "root.sh"));
      oRootShLoc.setAdvice(true);
      OiisVariable oRootShStatus = m_sessionContext.getVariable("ROOTSH_STATUS");
      oRootShStatus.setValue(new Integer(3));
      oRootShStatus.setAdvice(true);
    } catch (Throwable e) {
      e.printStackTrace();
    }

    OiiodDepEngine depEngine = new OiiodDepEngine(this);
    this.setDepEngine(depEngine);
    // ORACLE_HOME is read again after the engine is created, and that value drives the inventory
    // lookup, the home index and the log path.
    homeVar = m_sessionContext.getVariable("ORACLE_HOME");
    sHomeLoc = (String) homeVar.getValue();
    OiiiOracleHomeInfo homeInfo = m_installInv.getHomeWithLocation((String) homeVar.getValue());
    if (homeInfo == null) {
      String[] args = { (String) homeVar.getValue() };
      String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_ORACLE_HOME", args);
      OiicExitCode.setExitCode(-2);
      throw new OiifbEndIterateException(sErr);
    }
    setOHIndex(homeInfo.getIndex());

    try {
      OiisVariable logLocVar = m_sessionContext.getVariable("LOG_LOCATION");
      logLocVar.setValue(OiixPathOps.concatPath(sHomeLoc, "cfgtoollogs"),
          true);
      OiiolTextLogger.setConfigLogLoc(sHomeLoc);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

}
