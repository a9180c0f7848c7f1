package oracle.sysman.oii.oiis;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicCloneSession;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiic.OiicLWSessionContext;
import oracle.sysman.oii.oiic.OiicNextGenCloneAPISession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbSilentRetryAdapter;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionContinue;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionFailure;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixRetryException;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Component context: holds the variables, constants and wizard chain
 * elements of a component.
 */
public class OiisCompContext extends OiicLWSessionContext
        implements OiifbWizOperation, OiisVariableOwner {
  private static final boolean s_debug =
          Boolean.getBoolean("oracle.installer.debug");

  private static final int s_debugCategory = 2097152;

  protected Vector m_wceArray;
  private transient OiifbCondIterator m_iter;
  private OiiiCompInstallID m_compID;
  protected Vector m_varOrderTable;
  /**
   * The read-only variables, keyed by the names in s_roVarList. They are created in the
   * constructor and can be replaced by setProdHome and setPreRequisite.
   */
  private Hashtable m_roVars;
  protected OiicPullSession m_pullSession;
  /**
   * Fallback for variable lookups, and the source of the command line table and the response file
   * manager.
   */
  private OiisVariableOwner m_parContext = null;
  private OiiozResponseFileManager m_responseFile;
  private OiixProgressListener m_progressListener;
  /**
   * Set only by a component cancel in doOperation; it is never reset.
   */
  private boolean m_bContextFailed;
  private OiisCompConstants m_compConst;
  private int m_iActionsIP1 = 0;
  private int m_iActionsIP2 = 0;
  private int m_iActionsLKP = 0;
  private transient String m_compInsJarLoc;

  public static final String PROD_HOME_VARNAME = "PROD_HOME";

  public static final String PRE_REQUISITE_VARNAME = "PRE_REQUISITE";

  public static final String DEPENDEES_VARNAME = "DEPENDENCY_LIST";

  public static final String OPTCONFIGTOOLS_VARNAME = "OPTIONAL_CONFIG_TOOLS";

  /**
   * s_roVarList, s_roVarTypes and s_roVarPublic are parallel arrays. A new name needs its type and
   * export flag at the same index.
   */
  private static final String[] s_roVarList =
          {
                  PROD_HOME_VARNAME,
                  PRE_REQUISITE_VARNAME,
                  DEPENDEES_VARNAME,
                  OPTCONFIGTOOLS_VARNAME
          };

  private static final int[] s_roVarTypes =
          {
                  OiisVariable.STRING,
                  OiisVariable.BOOL,
                  OiisVariable.STRINGLIST,
                  OiisVariable.STRINGLIST
          };

  private static final boolean[] s_roVarPublic = new boolean[]
          {
                  true,
                  false,
                  true,
                  true
          };

  // THis is the exception name for uncaught runtime exceptions of query...
  private static final String UNCAUGHT_RUNTIME_EX_NAME =
          "UNCAUGHT_RUNTIME";

  /**
   * Constructor
   */
  public OiisCompContext() {
    this(10, 10, 10);
  }

  /**
   * Constructor
   */
  public OiisCompContext(int nVarSize) {
    this(nVarSize, 10, 10);
  }

  /**
   * Constructor
   */
  public OiisCompContext(int nVarSize, int nChainElems, int nConstSize) {
    // One variable is made per read-only name; PRE_REQUISITE is the only one not exported.
    super(nVarSize);
    m_varOrderTable = new Vector(nVarSize);
    m_roVars = new Hashtable();
    for (int i = 0; i < s_roVarList.length; i++) {
      OiisVariable oVar = new OiisVariable(this, s_roVarList[i]);
      oVar.setType(s_roVarTypes[i]);
      oVar.setExported(s_roVarPublic[i]);
      m_roVars.put(s_roVarList[i], oVar);
    }
    m_wceArray = new Vector(nChainElems);
    m_compConst = new OiisCompConstants(nConstSize);

  }
  /**
   * Get this component session context's command line argument table
   *
   * @return the parent context's command line argument table
   */
  @Override
  public Hashtable getCommandLineArgsTable() {
    // Requires a parent context; the table returned is the parent's.
    return m_parContext.getCommandLineArgsTable();
  }

  /**
   * Set the pull session
   *
   * @param pSession session handle
   */
  public void setPullSession(OiicPullSession pSession) {
    m_pullSession = pSession;
  }

  /**
   * Set the no. of Install phase 1 flows for this component
   *
   * @param sz no. of flows
   */
  public void setIP1FlowCount(int sz) {
    m_iActionsIP1 = sz;
  }

  /**
   * Get the no. of Install phase 1 flows for this component
   *
   * @return no. of flows
   */
  public int getIP1FlowCount() {
    return m_iActionsIP1;
  }

  /**
   * Set the no. of Install phase 2 flows for this component
   *
   * @param sz no. of flows
   */
  public void setIP2FlowCount(int sz) {
    m_iActionsIP2 = sz;
  }

  /**
   * Get the no. of Install phase 2 flows for this component
   *
   * @return no. of flows
   */
  public int getIP2FlowCount() {
    return m_iActionsIP2;
  }
  /**
   * Set the no. of LaunchPad flows for this component
   *
   * @param sz no. of flows
   */
  public void setLKPFlowCount(int sz) {
    m_iActionsLKP = sz;
  }
  /**
   * Get the no. of LaunchPad flows for this component
   *
   * @return no. of flows, 0 outside platform group -1
   */
  public int getLKPFlowCount() {
    // Launch pad flows count only in the UNIX platform group; elsewhere this is 0, whatever was
    // set.
    int curPlatGroup = OiixPlatform.getPlatGroup(OiixPlatform
            .getCurrentPlatform());
    return(curPlatGroup == OiixPlatform.UNIX) ?
            m_iActionsLKP : 0;
  }
  /**
   * Get the number of constants of this component
   *
   * @return number of constants, 0 if there are none
   */
  public int getConstantsCount() {
    // 0 also when the constants were set to null.
    return m_compConst != null ? m_compConst.size() : 0;
  }

  /**
   * Set the component id
   *
   * @param compID id
   */
  public void setCompID(OiiiCompInstallID compID) {
    m_compID = compID;
  }

  /**
   * create a variable in this context
   *
   * @param oCompContext this context
   * @param sName        variable name
   * @param sDescID      descriptive id
   * @param iType        variable type
   * @param bExport      whether this variable is exported
   * @param bSecure      whether this variable is secure
   * @return variable in this context
   */
  public OiisVariable createVariable(OiisCompContext oCompContext, String sName,
                                     String sDescID, int iType,
                                     boolean bExport, boolean bSecure,
                                     String sSerLoc,
                                     OiixJarClassLoader oClassLoader,
                                     boolean bCalcMethodSet,
                                     boolean bValidationMethodSet) {
    OiisVariable v = new OiisVariable(oCompContext, sName);
    v.setType(iType);
    v.setExported(bExport);
    v.setSecure(bSecure);
    if (sSerLoc != null)
      v.setChildVarElems(sSerLoc, oClassLoader);
    // A blank or whitespace-only description ID is not set.
    if (sDescID != null && sDescID.trim().length() != 0)
      v.setDescriptionID(sDescID);
    v.setCalcMethodPresent(bCalcMethodSet);
    v.setValidationMethodPresent(bValidationMethodSet);
    return v;
  }


  public OiisVariable createVariable(OiisCompContext oCompContext, String sName,
                                     String sDescID, int iType,
                                     boolean bExport, boolean bSecure,
                                     boolean bCalcMethodSet,
                                     boolean bValidation) {
    return createVariable(oCompContext, sName, sDescID, iType, bExport, bSecure,
            null, null, bCalcMethodSet, bValidation);
  }

  /**
   * Calculate the value of the variable.
   */
  public OiisAdvisedValue getCalculatedValue(String varName)
          throws OiifbCancelException,
          OiisVarSettingException, OiixRetryException {
    return new OiisAdvisedValue(getCalculatedValueObject(varName), false);
  }

  public Object getCalculatedValueObject(String varName)
          throws OiifbCancelException,
          OiisVarSettingException, OiixRetryException {
    return null;
  }

  /**
   * Set the comp constants
   *
   * @param consts constants
   */
  public void setConstants(OiisCompConstants consts) {
    m_compConst = consts;
  }

  @Override
  public OiisCompConstants getCompConstants() {
    return m_compConst;
  }

  /**
   * Get an enumeration of all constants
   *
   * @return an enumeration of all constants
   */
  @Override
  public Enumeration getConstants() {
    if (m_compConst != null) {
      return m_compConst.getAllConstants();
    }
    return new Vector().elements();
  }

  /**
   * Dispose the wizard chain iterator
   */
  @Override
  public void dispose() {
    m_iter.dispose();
  }

  /**
   * Only delete the variables in this context. Support profiles need this.
   */
  public void disposeVars() {
    // The read-only variables are cleared too, so later lookups of their names fall back to the
    // parent context.
    m_varOrderTable.removeAllElements();
    m_varTable.clear();
    m_roVars.clear();
    if (m_compConst != null)
      m_compConst.dispose();
  }

  /**
   * Only dispose the wizard elements.
   */
  public void disposeWizardElems() {
    if (m_wceArray != null)
      m_wceArray.removeAllElements();
  }

  @Override
  public void initialize() {
    if (s_debug)
      OiixDebug.debug("OiisCompContext", "doing logging for " +
              "variables ");
    // Requires the component ID to be set through init or setCompID.
    String tempStr =
            OiixResourceBundle.getString("S_LOG_ENTERING_COMP") +
                    m_compID.getName() +
                    OiixResourceBundle.getString("S_LOG_INSTALLATION");
    OiiolTextLogger.appendText(tempStr,OiiolTextLogger.LOG_BASIC);
  }

  /**
   * Set resource bundle in all the variables. Used to localize the
   * descriptions.
   */
  public void setResourceBundle(OiixJarResourceBundle rb) {
    // Only variables in the order table get the bundle; the read-only variables do not.
    int nVars = m_varOrderTable.size();
    for (int i = 0; i < nVars; i++) {
      OiisVariable oVar = (OiisVariable)m_varOrderTable.elementAt(i);
      oVar.setResourceBundle(rb);
    }
  }

  /**
   * Set the read only product home
   *
   * @param oProdhome Oracle home variable for component
   */
  public void setProdHome(OiisProdHomeVar oProdhome) {
    // Replaces the PROD_HOME variable made by the constructor.
    m_roVars.put(PROD_HOME_VARNAME, oProdhome);
  }

  public void setProdHome(String pHome)
          throws OiisVarSettingException {
    OiisVariable pHomeVar = (OiisVariable)m_roVars.get(PROD_HOME_VARNAME);
    try {
      pHomeVar.setValue(pHome, true);
    }
    catch (OiifbCancelException ce) {
      ce.printStackTrace();
    }
  }

  /**
   * Set the read only prereq status
   *
   * @param oPreReq prerequisite variable for component
   */
  public void setPreRequisite(OiisPreRequisiteVar oPreReq) {
    m_roVars.put(PRE_REQUISITE_VARNAME, oPreReq);
  }

  /**
   * Get product home
   *
   * @return product home
   */
  public String getProdHome() {
    OiisVariable pHomeVar = (OiisVariable)m_roVars.get(PROD_HOME_VARNAME);
    return (String)pHomeVar.getValue();
  }

  /**
   * Find out whether prereqs are ok.
   *
   * @return true if preequisites are fine
   */
  public boolean isPreRequisiteFine() {
    OiisVariable pVar = (OiisVariable)m_roVars.get(PRE_REQUISITE_VARNAME);
    Boolean bVal = (Boolean)pVar.getValue();
    // An unset value counts as prerequisites being fine.
    if (bVal == null)
      return true;
    return bVal.booleanValue();
  }

  /**
   * @return the selected optional config tools, null on any error
   */
  public String[] getOptionalConfigTools() {
    OiisVariable pVar = (OiisVariable)m_roVars.get(OPTCONFIGTOOLS_VARNAME);
    try {
      // The value is recomputed for this component before it is read. Any failure, including a
      // value of another type, gives null.
      pVar.setVariable(getCompInstallID());
      return(String[])pVar.getValue();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public OiicPullSession getSession() {
    return m_pullSession;
  }

  /**
   * Sets the parent context. This will be the session context.
   *
   * @param parContext the parent context
   */
  public void setParContext(OiisVariableOwner parContext) {
    m_parContext = parContext;
  }

  /**
   * Gets the parent context.
   *
   * @return the parent context
   */
  public OiisVariableOwner getParContext() {
    return m_parContext;
  }

  /**
   * Initializes the component context so it now belongs to a particular
   * component.
   *
   * @param cid         component id
   * @param pullSession pull session
   */
  public void init(OiiiCompInstallID cid, OiicPullSession pullSession) {
    // With a null pull session nothing changes: neither the ID nor the chain is updated.
    if (pullSession != null) {
      m_pullSession = pullSession;
      m_compID = cid;
      // The chain is rebuilt from scratch so repeated init does not duplicate elements. The
      // iterator is made after initChainElements so it sees what subclasses add.
      m_wceArray.removeAllElements();
      initChainElements();
      m_iter = new OiifbCondIterator(m_wceArray, false);
    }
  }

  /**
   * Override this to add wizard chain elements
   */
  public void initChainElements() {
  }

  /**
   * Returns the current collection of wizard chain elements for this context
   *
   * @return the wizard chain elements
   */
  public Vector getWizChainElems() {
    return m_wceArray;
  }

  /**
   * do the task.
   *
   * @param isBack whether a back or next operation is to be done
   * @return operation code indicating the next operation to be done
   * @throws OiifbEndIterateException
   */
  @Override
  public final int doOperation(boolean isBack)
          throws OiifbEndIterateException {

    // Once a component cancel has failed this context, the chain is not run again: back returns 1
    // and forward returns 0.
    if (m_bContextFailed)
      return isBack ? 1 : 0;
    int retBack;
    OiicSessionPlan sessionPlan = m_pullSession.getSessionPlan();
    try {
      if (s_debug)
        OiixDebug.debug("OiisCompContext",
                "In doOperation of OiisCompContext for .. " +
                        getClass());

      // Update comp progress bar with request to update by 1
      if (!isBack) {
        // Each forward pass adds one unit to the progress bar, and the back branch removes it, so
        // repeated back and next keep the count balanced.
        if (m_progressListener != null) {
          String sName = m_pullSession
                  .getStgCompDisplayName(getCompInstallID());
          String sMsg = OiixResourceBundle.getString(
                  "S_INTERVIEW_PROG_MSG",
                  new String[]
                          {
                                  sName
                          });
          m_progressListener.setStatus(sMsg);
          m_progressListener.addBytes(1);
        }

        OiisCompContext installInvContext = null;
        boolean useOldAlgorithm = false;
        if (m_pullSession.isCloneMode()) {
          // The true list is applied first, so a variable named in both lists ends up not computed
          // at clone.
          updateComputeAtCloneVars(true);
          updateComputeAtCloneVars(false);

          OiiiInstallInventory instInv =
                  OiiiInstallAreaControl.getInstallAreaControl()
                          .getInstallInventory();
          int ohIndex = m_pullSession.getHomeIndex(m_compID);
          OiiiInstallCompInvEntry oInstCompInvEntry =
                  instInv.getInstallCompInvEntry(m_compID, ohIndex);
          OiisCompInstallation compInstall = m_pullSession
                  .getCompInstall(m_compID);
          OiiiStageCompInvEntry oEntry = null;
          // In NextGen clone mode the stage entry comes from the clone API session, and the cast
          // requires that session type. Otherwise it comes from the source stage inventory.
          if (OiixNextGenUtil.isNextGen() && m_pullSession.isCloneMode()) {
            oEntry = ((OiicNextGenCloneAPISession)m_pullSession).
                    getCompInvEntry(m_compID);
          } else {
            OiiiStageInventory stageInv =
                    compInstall.getContext().getSession()
                    .getSourceAccess()
                    .getStageInventory();
            oEntry = stageInv.getStageCompInvEntry(m_compID,
                    new Vector());
          }
          // Components whose stage version is earlier than 2.3 have their variables set with the
          // old algorithm.
          if (new OiiiVersion("2.3").laterThan(oEntry.getStageVersion()))
            useOldAlgorithm = true;


          // Only a component already installed in this home gets an installed context. If that
          // context cannot be read, the interview for it ends.
          if (oInstCompInvEntry != null) {
            installInvContext =
                    createContextFromInstallInv(oInstCompInvEntry, ohIndex);
            if (null == installInvContext) {
              String sMsg =
                      OiixResourceBundle.getString(
                              "S_NO_INSTALL_CONTEXT",
                              new String[]
                                      {
                                              this.getCompInstallID()
                                                      .toString()
                                      });
              throw new OiifbEndIterateException(sMsg);
            }
            OiisVariable varSelLangs =
                    getVariable("SELECTED_LANGUAGES");
            try {
              Vector vLangs = oInstCompInvEntry.getLanguages();
              // SELECTED_LANGUAGES takes the installed languages. A setting failure is printed and
              // does not stop the component.
              varSelLangs.setValue(OiixLanguage.getStringArray(vLangs));
            }
            catch (OiisVarSettingException vse) {
              vse.printStackTrace();
            }
          }
        }
        Enumeration e = getAllVariables();
        while (e.hasMoreElements()) {
          OiisVariable v = (OiisVariable)e.nextElement();

          try {
            v.setVariable(m_compID, installInvContext, useOldAlgorithm);
          }
          catch (OiisVarSettingException vse) {
            String sName = m_pullSession
                    .getStgCompDisplayName(getCompInstallID());
            String sMsg =
                    OiixResourceBundle.getString(
                            "S_INSTALL_CANT_CONTINUE",
                            new String[]
                                    {
                                            vse.getMessage(),
                                            sName
                                    });

            int button_ops = 0;
            button_ops |= 1;
            button_ops |= 2;

            OiicInstallCancelHandler errDlg =
                    OiicSessionInterfaceManager.getInterfaceManager().
                            getInstallCancelHandler(button_ops, sMsg, 1);

            // Choice 1 cancels the whole session and 2 only this component; see the catch below.
            // Any other choice moves on to the next variable.
            int userInput = errDlg.doCancelOperation();
            switch (userInput) {
              case 1:
                throw new OiifbCancelException(vse.getMessage(), true);
              case 2:
                throw new OiifbCancelException(vse.getMessage(), false);
              default:
                break;
            }
          }
        }
        // The installed context is needed only while the variables are set.
        installInvContext = null;
      }
      else {
        // Update progress bar with request to remove the 1 we added
        if (m_progressListener != null)
          m_progressListener.removeBytes(1);

        Enumeration e = getAllVariables();
        while (e.hasMoreElements()) {
          OiisVariable v = (OiisVariable)e.nextElement();

          // Going back undoes what setChildVariables did on the way forward.
          v.unsetChildVariables();
        }
      }

      if (s_debug)
        OiixDebug.debug("OiisCompContext",
                "In OiisCompContext.doOperation before iterate");

      try {
        // An end-of-iteration that wraps a cancel is rethrown as the cancel itself, so the catch
        // below can tell session cancel from component cancel.
        retBack = m_iter.iterate(isBack);
      }
      catch (OiifbEndIterateException eie) {
        // See if it was a cancel with a previous exception ...
        Exception ex = eie.getException();
        if ((ex != null) && (ex instanceof OiifbCancelException)) {
          throw (OiifbCancelException)ex;
        }
        else {
          throw eie;
        }
      }

      // Child variables are set only when the chain did not return back.
      if (retBack != 1) { // not back
        Enumeration e = getAllVariables();
        while (e.hasMoreElements()) {
          OiisVariable v = (OiisVariable)e.nextElement();
          v.setChildVariables();
        }
      }

      // Update the plan
      int compPhase = 0;
      if (retBack == 0) {
        compPhase = 10;
      }
      else {
        compPhase = 5;
      }
      sessionPlan
              .setAdditionPhase(m_compID, compPhase);
    }
    catch (OiifbCancelException ce) {
      // A session cancel ends the iteration with the cancel wrapped.
      if (ce.isCancelSession()) {
        throw new OiifbEndIterateException(ce);
      }
      else {
        // A component cancel marks this context failed and returns 0 so the wizard moves on. If
        // the plan then has no additions for getSuccessfulAdditions(10), the cancel is raised to a
        // session cancel.
        retBack = 0;
        m_bContextFailed = true;
        sessionPlan
                .setAdditionPhase(m_compID, 5);
        Vector v = sessionPlan
                .getSuccessfulAdditions(10);
        if (v.size() == 0) {
          throw new OiifbEndIterateException(new OiifbCancelException(
                  ce.getMessage(), true));
        }
      }
    }

    return retBack;
  }

  /**
   * Flags the variables of this component that are listed for clone time
   * computation.
   */
  private void updateComputeAtCloneVars(boolean bComputeAtClone) {
    // Only called in clone mode; the cast requires a clone session.
    OiicCloneSession oCloneSession = (OiicCloneSession)m_pullSession;
    OiisComputeAtCloneVars ccv = oCloneSession.
            getComputeAtCloneVarsList();
    // the session keeps no list when the home has none: no variable is flagged
    if (ccv == null)
      return;
    Iterator it = ccv.getComputeAtCloneVariables(m_compID, bComputeAtClone);
    if (null != it) {
      while (it.hasNext()) {
        String sVar = (String)it.next();
        // Names may resolve through the parent context, so a session variable of that name is
        // flagged too. Unknown names are skipped.
        OiisVariable oVar = getVariable(sVar);
        if (null != oVar) {
          if (s_debug)
            OiixDebug
                    .debug("OiisCompContext:", "Flagging " +
                            sVar + " in " + m_compID +
                            " to be computeAtClone:"
                            + bComputeAtClone);
          oVar.setComputeAtClone(bComputeAtClone);
        }
      }
    }
  }

  @Override
  public OiiozResponseFileManager getResponseFileManager() {
    // Refreshed from the parent on every call, so the parent's manager replaces one set directly.
    if (m_parContext != null)
      setResponseFileManager(m_parContext.getResponseFileManager());
    return m_responseFile;
  }

  @Override
  public void setResponseFileManager(OiiozResponseFileManager rf) {
    m_responseFile = rf;
  }

  /**
   * Get the hash code for this object
   */
  @Override
  public final int hashCode() {
    // Hash and equality depend only on the component ID, so two contexts for the same component
    // are equal.
    return m_compID.hashCode();
  }

  /**
   * If obj is a component context, then call equals on the component ids
   * otherwise return false.
   *
   * @param obj object to check with
   * @return true if same comp id and obj is an OiisCompContext
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj != null) {
      if (obj instanceof OiisCompContext) {
        return ((OiisCompContext)obj).getCompInstallID().equals(m_compID);
      }
    }
    return false;
  }

  public OiiiCompInstallID getCompInstallID() {
    return m_compID;
  }

  /**
   * Gets the value of the variable in the settings context.
   *
   * @param name variable name
   * @return name-value pair
   */
  @Override
  public OiisVariable getVariable(String name) {
    OiisVariable retVar = null;
    // The name must not be null. Read-only names are looked up only in the read-only table and all
    // others only in m_varTable. A miss in either falls back to the parent context.
    name = name.toUpperCase();
    if (isROVarName(name)) {
      // then search in RO table
      retVar = (OiisVariable)m_roVars.get(name);
    }
    else {
      retVar = (OiisVariable)m_varTable.get(name);
    }

    // fall back to the parent context
    if (retVar == null && m_parContext != null) {
      retVar = m_parContext.getVariable(name);
    }

    return retVar;
  }

  /**
   * Order: component variables, then read-only variables, then the parent's. Duplicates are not
   * removed.
   */
  public Vector getInstantiableVariables() {
    Vector instVars = new Vector();

    Enumeration rwVars = getAllVariables();
    while (rwVars.hasMoreElements()) {
      instVars.addElement(rwVars.nextElement());
    }

    Enumeration roVars = getROVariables();
    while (roVars.hasMoreElements()) {
      instVars.addElement(roVars.nextElement());
    }

    if (m_parContext != null) {
      Enumeration sesVars = m_parContext.getAllVariables();
      while (sesVars.hasMoreElements())
        instVars.addElement(sesVars.nextElement());
    }
    return instVars;
  }

  /**
   * Adds the variable to the settings context.
   *
   * @param v name-value pair
   */
  @Override
  public void addVariable(OiisVariable v) {
    // Keyed upper-case like the constants. A replaced variable leaves the order table and the new
    // one goes to the end.
    String varName = v.getName().toUpperCase();

    // add to hashtable
    Object prevVal = m_varTable.put(varName, v);
    if (prevVal != null) {
      // already in table, now remove from order table
      m_varOrderTable.removeElement(prevVal);
    }
    // add to order table
    m_varOrderTable.addElement(v);
  }

  /**
   * Adds a constant
   *
   * @param oConst constant
   */
  public void addConstant(OiisGenericConstant oConst) {
    m_compConst.addConstant(oConst);
  }

  /**
   * This writes the context to the named file
   */
  public void writeContext(String fileName)
          throws IOException {
    // Layout: variable count, then name, advice and value per variable, then constant count, then
    // name, type and value per constant. readContext() reads in exactly this order, and every
    // value must be serializable.
    FileOutputStream fos = new FileOutputStream(fileName);
    ObjectOutputStream oos = new ObjectOutputStream(fos);
    Vector varVect = getAllVarsVect();
    int numVars = varVect.size();
    oos.writeInt(numVars);
    for (int i = 0; i < numVars; i++) {
      OiisVariable var = (OiisVariable)varVect.elementAt(i);
      oos.writeUTF(var.getName().toUpperCase());
      oos.writeBoolean(var.getAdvice());
      oos.writeObject(var.getValue());
    }
    // the constants follow the variables; readContext() tolerates their
    // absence
    Enumeration e = getConstants();
    // The count is written before the entries, so the enumeration is walked twice: once to count,
    // once to write.
    int nConst = 0;
    while (e.hasMoreElements()) {
      e.nextElement();
      nConst++;
    }
    oos.writeInt(nConst);
    e = getConstants();
    for (int i = 0; i < nConst; i++) {
      OiisGenericConstant oConst = (OiisGenericConstant)e.nextElement();
      oos.writeUTF(oConst.getName().toUpperCase());
      oos.writeInt(oConst.getType());
      oos.writeObject(oConst.getValue());
    }
    oos.flush();
    oos.close();
    fos.close();
  }

  public void writeXMLContext(String sXmlContextFile) throws IOException {
    // The directory of the file is created first so that FileWriter can open it.
    File oXmlContextDir = new File(new File(sXmlContextFile).getParent());
    OiixFileOps.mkdirs(oXmlContextDir);
    FileWriter fileWriter = new FileWriter(sXmlContextFile);
    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
    PrintWriter printWriter = new PrintWriter(bufferedWriter);
    printWriter.println(OixsXMLOps.createXMLDirective(true));
    printWriter.println(OixsXMLOps.getStandardHeader());

    XMLElement oXMLCompContext = buildDOMTree();
    oXMLCompContext.print(printWriter);
    printWriter.close();
    bufferedWriter.close();
    fileWriter.close();

  }

  private XMLElement buildDOMTree() {
    XMLElement elemCompContext = new XMLElement("COMP_CONTEXT");

    // Set the Variable List details
    XMLElement elemVarList = new XMLElement("VAR_LIST");
    // SIZE counts only the component variables. The PROD_HOME and language entries appended below
    // are not included in it.
    elemVarList.setAttribute("SIZE", new Integer(m_varOrderTable.size()).toString());

    // PROD_HOME is written along with the component variables
    Vector vCompVariables = new Vector(getAllVarsVect());
    vCompVariables.addElement(getVariable(PROD_HOME_VARNAME));

    if(OiicPullSession.isLangAddonMode()) {
      // SELECTED_LANGUAGES may resolve through the parent context.
      vCompVariables.addElement(getVariable("SELECTED_LANGUAGES"));
    }

    Enumeration enVars = vCompVariables.elements();
    while (enVars.hasMoreElements()) {
      XMLElement elemVar = new XMLElement("VAR");
      OiisVariable oVar = (OiisVariable)enVars.nextElement();
      elemVar.setAttribute("NAME", oVar.getName());
      String sType = OiisVariable.getTypeString(oVar.getType());
      elemVar.setAttribute("TYPE", sType);
      elemVar.setAttribute("DESC_RES_ID", oVar.getDescriptionID());

      // A secure variable's value is never written. ADV records advice only for secure variables;
      // non-secure ones always get F.
      if (!oVar.isSecure()) {
        elemVar.setAttribute("SECURE", "F");
        elemVar.setAttribute("VAL", OiisDataTypes.getStringValue(oVar
                .getValue(), sType));
        elemVar.setAttribute("ADV", "F");
      }
      else {
        elemVar.setAttribute("SECURE", "T");
        if (oVar.getAdvice()) {
          elemVar.setAttribute("ADV", "T");
        } else {
          elemVar.setAttribute("ADV", "F");
        }
      }

      if (oVar.isComputeAtClone()) {
        elemVar.setAttribute("CLONABLE", "T");
      } else {
        elemVar.setAttribute("CLONABLE", "F");
      }

      elemVar.setAttribute("USER_INPUT", oVar.getValueTypeString());


      elemVarList.appendChild(elemVar);
    }
    elemCompContext.appendChild(elemVarList);

    // Now outout the constants (if exist).
    XMLElement elemConstList = new XMLElement("CONST_LIST");
    elemConstList.setAttribute("SIZE", new Integer(getCompConstants().size())
            .toString());
    Enumeration enConst = getConstants();
    while (enConst.hasMoreElements()) {
      XMLElement elemConst = new XMLElement("CONST");
      OiisGenericConstant oConstant = (OiisGenericConstant)enConst
              .nextElement();
      elemConst.setAttribute("NAME", oConstant.getName());

      if (oConstant instanceof OiisPlatformSpecificConstant) {
        oConstant = (OiisPlatformSpecificConstant)oConstant;
        elemConst.setAttribute("PLAT_SP", "T");
      }
      else {
        elemConst.setAttribute("PLAT_SP", "F");
      }

      String sType = OiisVariable.getTypeString(oConstant.getType());
      elemConst.setAttribute("TYPE", sType);
      // For translatable constants VAL holds the resource ID, not the value. Readers resolve it
      // through the bundle set in createContextFromInstallInv().
      if (oConstant.isTranslatable()) {
        elemConst.setAttribute("TRANS", "T");
        elemConst.setAttribute("VAL", oConstant.getID());
      } else {
        elemConst.setAttribute("TRANS", "F");
        elemConst.setAttribute("VAL", OiisDataTypes.getStringValue(oConstant
                .getValue(), sType));
      }

      elemConstList.appendChild(elemConst);
    }

    elemCompContext.appendChild(elemConstList);

    return elemCompContext;
  }

  protected Vector getAllVarsVect() {
    return m_varOrderTable;
  }

  /**
   * Creates a component context from the install inventory. This has to do
   * more than the process of simply reading in the context file for the
   * component: the component context may contain references to certain
   * "lateral" variables like ORACLE_HOME.
   *
   * @param oInstComp install inventory entry of the component
   * @param ohIndex   home index
   * @return the component context, null if it could not be read
   */
  public static OiisCompContext createContextFromInstallInv(
          OiiiInstallCompInvEntry oInstComp, int ohIndex) {
    OiiiInstallAreaControl iac =
            OiiiInstallAreaControl.getInstallAreaControl();

    String sXMLContextPath =
            iac.getXMLContextLoc(ohIndex, oInstComp
                    .getLocationInXMLInventory());

    // A context file that cannot be parsed or read gives null, and then neither the bundle nor the
    // session variables are applied.
    OiisCompContext oCompContext = readXMLContext(sXMLContextPath);
    OiixJarResourceBundle oResourceBundle =
            new OiixJarResourceBundle(iac.getResourceBundle(oInstComp));
    if (oCompContext != null) {
      oCompContext.setResourceBundle(oResourceBundle);
      // Translatable constants read their values from the component's bundle.
      oCompContext.getCompConstants().setResourceBundle(oResourceBundle, true);
      addSessionVariablesToCompContext(oCompContext, oInstComp, ohIndex);
    }
    return oCompContext;
  }

  private static void addSessionVariablesToCompContext(
          OiisCompContext oContext,
          OiiiInstallCompInvEntry icie, int nOHIndex) {
    OiiiInstallAreaControl iac =
            OiiiInstallAreaControl.getInstallAreaControl();

    OiisVariable oVar = new OiisVariable(oContext,
            "INVENTORY_LOCATION");
    // These values come from the inventory, so they are set without validation.
    oVar.setValueWithoutValidation(iac.getAreaRoot());
    oContext.addVariable(oVar);

    int nHomeType = icie.getCompInstallID().getHomeType();
    OiiiInstallInventory instInv = iac.getInstallInventory();
    OiiiOracleHomeInfo oInfo = instInv.getHomeInfo(nOHIndex);

    String sVarName;
    // The home type decides which home variables are added. getVariablesForDeinstallLogs() lists
    // the same names per type, so the two must stay in step.
    switch (nHomeType) {
      case OiiiCompInstallID.S_SINGLE_ORACLE_HOME:
      case OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME:
        String sLocation = oInfo.getLocation();
        String sHomeName = oInfo.getName();

        sVarName = "ORACLE_HOME";
        oVar = new OiisVariable(oContext, sVarName);
        oVar.setValueWithoutValidation(sLocation);
        oContext.addVariable(oVar);

        sVarName = "ORACLE_HOME_NAME";
        oVar = new OiisVariable(oContext, sVarName);
        oVar.setValueWithoutValidation(sHomeName);
        oContext.addVariable(oVar);

        int curPlatGroup = OiixPlatform
                .getPlatGroup(OiixPlatform.getCurrentPlatform());
        if (curPlatGroup == OiixPlatform.MS_PLATS) {
          try {
            sVarName = "ORACLE_HOME_FOLDER";
            oVar = new OiisVariable(oContext, sVarName);
            String sValue = OiipgOracleHomes.getHomeGroupName(sHomeName);
            oVar.setValueWithoutValidation(sValue);
            oContext.addVariable(oVar);

            sVarName = "ORACLE_HOME_SERVICE";
            oVar = new OiisVariable(oContext, sVarName);
            oVar.setValueWithoutValidation(sHomeName);
            oContext.addVariable(oVar);

            sVarName = "ORACLE_HOME_KEY";
            oVar = new OiisVariable(oContext, sVarName);
            sValue = OiipgOracleHomes.getHomeKey(sHomeName);
            oVar.setValueWithoutValidation(sValue);
            oContext.addVariable(oVar);
          }
          catch (OiilNativeException ne) {
            ne.printStackTrace();
          }
        }
        break;

      case OiiiCompInstallID.S_APPLTOP:
        String sAppltopLocation = oInfo.getLocation();
        String sAppltopName = oInfo.getName();

        sVarName = "APPLTOP";
        oVar = new OiisVariable(oContext, sVarName);
        oVar.setValueWithoutValidation(sAppltopLocation);
        oContext.addVariable(oVar);

        sVarName = "APPLTOP_NAME";
        oVar = new OiisVariable(oContext, sVarName);
        oVar.setValueWithoutValidation(sAppltopName);
        oContext.addVariable(oVar);
        break;

      default:
        break;
    }
  }

  /**
   * This method reads in the context from the named file
   */
  public void readContext(String fileName)
          throws IOException,
          OiisVarSettingException, ClassNotFoundException {
    FileInputStream fis = new FileInputStream(fileName);
    ObjectInputStream ois = new ObjectInputStream(fis);
    // Mirrors the layout written by writeContext().
    int numVars = ois.readInt();

    for (int i = 0; i < numVars; i++) {
      String varName = ois.readUTF();
      boolean advice = ois.readBoolean();
      Object val = ois.readObject();

      OiisVariable oVar = new OiisVariable(this, varName);
      try {
        // A cancel while setting is printed and ignored, and the variable is still added.
        oVar.setValue(new OiisAdvisedValue(val, advice), true);
      }
      catch (OiifbCancelException ce) {
        ce.printStackTrace();
        // we are acting on our own and not the user, shouldn't cancel..
      }
      addVariable(oVar);
    }
    // Now try to see if there are any constants ...
    // A context file without constants ends here, continue if nothing ...
    try {
      // A file that ends after the variables raises EOFException here, which is tolerated. Read
      // constants are merged into any existing ones by name.
      int numConst = ois.readInt();
      if (numConst > 0) {
        OiisCompConstants oConstants = getCompConstants();
        if (oConstants == null) {
          oConstants = new OiisCompConstants(numConst);
          setConstants(oConstants);
        }
        for (int i = 0; i < numConst; i++) {
          String constName = ois.readUTF();
          int nType = ois.readInt();
          Object val = ois.readObject();

          OiisGenericConstant oConst = new OiisGenericConstant(constName, nType);
          try {
            // A value the constant rejects is ignored, and the constant is still added.
            oConst.setValue(val);
          }
          catch (OiisConstantException ce) {
            // we are acting on our own and not the user, shouldn't cancel..
          }
          oConstants.addConstant(oConst);
        }
      }
    }
    catch (EOFException ie) {
    }
    ois.close();
    fis.close();
  }

  /**
   * Reads the context from a given xml file and generate a comp context out
   * of it.
   *
   * @param sContextFile
   * @return the component context, null if it could not be read
   */
  public static OiisCompContext readXMLContext(String sContextFile) {
    OiisCompContext oContext = null;

    // Parse and I/O errors are printed and give null.
    try {
      Parser m_xmlParser = OixsXMLOps.createSAXParser();
      OiisCompContextHandler handlerCompContext = new OiisCompContextHandler();
      FileReader fContextReader = new FileReader(sContextFile);
      BufferedReader bufferedReader = new BufferedReader(fContextReader);
      m_xmlParser.setDocumentHandler(handlerCompContext);
      m_xmlParser.setErrorHandler(handlerCompContext);
      m_xmlParser.parse(new InputSource(bufferedReader));
      bufferedReader.close();
      fContextReader.close();
      oContext = handlerCompContext.getCompContext();

    }
    catch (SAXException sxe) {
      sxe.printStackTrace();
    }
    catch (IOException ioe) {
      ioe.printStackTrace();
    }
    return oContext;
  }

  /**
   * Return the index of the WCE matching the name, -1 if not found
   *
   * @param sWceName name of WCE element
   * @return index of the WCE matching the name, -1 if not found
   */
  public int getWCEIndex(String sWceName) {
    int numElems = m_wceArray.size();
    for (int i = 0; i < numElems; i++) {
      OiifbCondWizOperation wce =
              (OiifbCondWizOperation)m_wceArray.elementAt(i);
      // Names match case-sensitively, and the first match is returned.
      if (wce.getName().equals(sWceName)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Gets all the variables in the context.
   *
   * @return an enumeration of all the name-value pairs.
   */
  @Override
  public Enumeration getAllVariables() {
    return m_varOrderTable.elements();
  }

  public Enumeration getROVariables() {
    return m_roVars.elements();
  }

  /**
   * Gets all the variables in the context including some, like Prod Home
   * which otherwise are hard to access.
   *
   * @return a vector of all the name-value pairs.
   */
  public Vector getVariablesForDeinstallLogs() {
    // The extra 10 covers the at most 7 fixed entries added ahead of the component variables. An
    // entry is null where getVariable finds no such variable here or in the parent.
    Vector vVars = new Vector(m_varOrderTable.size() + 10);
    vVars.addElement(getVariable(PROD_HOME_VARNAME));
    vVars.addElement(getVariable("INVENTORY_LOCATION"));
    int nHomeType = m_compID.getHomeType();
    switch (nHomeType) {
      case OiiiCompInstallID.S_SINGLE_ORACLE_HOME:
      case OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME:
        vVars.addElement(getVariable("ORACLE_HOME"));
        vVars.addElement(getVariable("ORACLE_HOME_NAME"));
        int curPlatId = OiixPlatform.getCurrentPlatform();
        if (OiixPlatform
                .getPlatGroup(curPlatId) == OiixPlatform.MS_PLATS) {
          vVars.addElement(getVariable("ORACLE_HOME_SERVICE"));
          vVars.addElement(getVariable("ORACLE_HOME_FOLDER"));
          vVars.addElement(getVariable("ORACLE_HOME_KEY"));
        }
        break;
      case OiiiCompInstallID.S_APPLTOP:
        vVars.addElement(getVariable("APPLTOP"));
        vVars.addElement(getVariable("APPLTOP_NAME"));
        break;
      default:
        break;

    }
    vVars.addAll(m_varOrderTable);
    return vVars;
  }

  /**
   * Set the comp installation jar location
   *
   * @param jarLoc full jar loc
   */
  public void setCompInsJarLoc(String jarLoc) {
    m_compInsJarLoc = jarLoc;
  }

  /**
   * Gets the comp installation jar location
   *
   * @return full jar loc
   */
  public String getCompInsJarLoc() {
    return m_compInsJarLoc;
  }

  public static Vector getDisplayROVarNames() {
    Vector roList = OiicSessionContext.getDisplayROVarNames();
    if (roList == null)
      roList = new Vector();

    roList.addElement(PROD_HOME_VARNAME);
    return roList;
  }

  /**
   * Case-insensitive; a null name throws.
   */
  public static boolean isROVarName(String varName) {
    for (int i = 0; i < s_roVarList.length; i++) {
      if (varName.equalsIgnoreCase(s_roVarList[i]))
        return true;
    }
    return false;
  }

  /**
   * An error Meesage Dialog box .
   *
   * @param msg
   * @return true if the user chose to try again
   * @throws OiifbCancelException special handling of exception
   */
  private boolean showErrorDlg(String msg)
          throws OiifbCancelException {
    int button_ops = OiifbSilentRetryAdapter.RETRY;
    OiifbIRetry actionDlg = OiicSessionInterfaceManager.
            getInterfaceManager().
                    getRetryHandler(msg, button_ops, 0);
    int userInput = actionDlg.doModal();
    actionDlg = null;
    Thread.yield();
    // Retry returns true to load again. The two stop choices throw a cancel for the session (true)
    // or the component (false). Anything else returns false and ends the retry loop.
    switch (userInput) {
      case OiifbSilentRetryAdapter.RETRY:
        return true;
      case OiifbSilentRetryAdapter.STOP_INSTALL:
        throw new OiifbCancelException(msg, true);
      case OiifbSilentRetryAdapter.STOP_PART:
        throw new OiifbCancelException(msg, false);
      default:
        return false;
    }
  }

  /**
   * Retrieves data based on the specified attributes, without query
   * specific exception handlers.
   *
   * @param lid       Identifies the library in which the query resides.
   * @param queryName Identifies the query for which data is to be retrieved.
   * @param inputs    Identifies the values which should be used for
   *                  calculating the query results.
   * @return An object of a type defined by the query.
   * @throws OiifbCancelException special handling of exception
   */
  public Object doQuery(
          OiiiLibraryID lid,
          String queryName,
          Vector inputs)
          throws OiifbCancelException {
    // With no handlers, every query exception goes to the default retry dialog.
    OiilExceptionHandler[] queryExcHandlerArr = null;
    return doQuery(lid, queryName, inputs, null, queryExcHandlerArr);
  }

  // Log the list of arguments.
  private void toLog(OiiiLibraryID lid, String actionName, Vector inputs) {
    StringBuffer sb = new StringBuffer();
    sb.append(OiixResourceBundle.getString("S_CALLING"));
    sb.append(OiixResourceBundle.getString("S_QUERY"));
    sb.append(lid.getName());
    sb.append(lid.getVersion());
    sb.append("  ");
    sb.append(actionName);

    // Get the input values of the query:
    int size = inputs.size();
    for (int i = 0; i < size; i++) {
      OiilActionInputElement elem = (OiilActionInputElement)inputs.elementAt(i);
      // implicitly added ones should not be shown...
      if (!elem.isImplicit()) {
        sb.append(OiiolTextLogger.NEW_LINE);
        sb.append(OiiolTextLogger.getLogLevelStr(OiiolTextLogger.LOG_BASIC));
        sb.append(elem.getParamName());
        sb.append(" = ");
        Object value = elem.getObject();
        if (value instanceof OiisVariable) {
          OiisVariable var = (OiisVariable)value;
          value = var.getLogValue();
        }
        if (value instanceof String[]) {
          value =
                  OiiolTextLogger.StringArrayToStringBuf((String[])value);
        }
        // Secure inputs log only the protected placeholder, whatever their value.
        if (elem.isSecure()) {
          value = OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
        }

        sb.append(value);
      }
    }
    OiiolTextLogger.appendText(sb.toString());
  }

  /**
   * Retrieves data based on the specified attributes.
   *
   * @param lid                Identifies the library in which the query resides.
   * @param queryName          Identifies the query for which data is to be retrieved.
   * @param inputs             Identifies the values which should be used for calculating
   *                           the query results.
   * @param defaultVal         default return value.
   * @param queryExcHandlerArr kind of exception handlers.
   * @return An object of a type defined by the query.Or the default value.
   * @throws OiifbCancelException special handling of exception
   *
   */
  public Object doQuery(OiiiLibraryID lid, String queryName,
                        Vector inputs, Object defaultVal,
                        OiilExceptionHandler[] queryExcHandlerArr)
          throws OiifbCancelException {
    return doQuery(lid, queryName, inputs, defaultVal, queryExcHandlerArr, true);
  }

  public Object doQuery(OiiiLibraryID lid, String queryName,
                        Vector inputs, Object defaultVal,
                        OiilExceptionHandler[] queryExcHandlerArr,
                        boolean bLogResult)
          throws OiifbCancelException {
    // If the query library does not support the current platform, do not
    // run the query and return the default value.
    if (!(lid.getPlatforms().size() == 0) &&
            !lid.forPlatform(OiixPlatform.getCurrentPlatform()))
      return defaultVal;

    boolean retry = false;
    boolean ignore = false;
    Object returnVal = defaultVal;
    OiilQuery query = null;
    // Initialize the string buffer used to print to...
    StringBuffer sb = new StringBuffer();

    OiisCompInstallation compInstall = m_pullSession
            .getCompInstall(m_compID);

    boolean bSuppressIgnore = DefaultOraparamIni.isSuppressIgnoreWarnings();

    // Check for install session, comp installation
    inputs = OiilActionInputElement.addImplicitArg(inputs, m_pullSession,
            "installSession");
    inputs = OiilActionInputElement.addImplicitArg(inputs, compInstall,
            "compInstallation");


    // Instantiate the query and log the call; loading failures end up
    // as OiisQueryLoadingException.
    try {
      OiisQueryLibLoader lLoader;
      try {
        int homeIndex = m_pullSession.getHomeIndex(m_compID);
        lLoader = m_pullSession.getQueryLibLoader(m_compID, lid, homeIndex);
        // A missing loader is raised as an IOException so it ends in the same loading-failure
        // dialog as other load errors.
        if (lLoader == null) {
          throw new IOException(OiixResourceBundle.
                  getString("S_LOADER_NOT_FOUND"));
        }
      }
      catch (IOException ioe) {
        ioe.printStackTrace();
        throw new OiisQueryLoadingException(ioe.getMessage());
      }

      toLog(lLoader.getLibraryID(), queryName, inputs);

      // An action the loader cannot run here is logged and skipped with the default value. With
      // debug on, extra guidance is logged as well.
      if (!lLoader.isActionAvailable(queryName, OiixPlatform
              .getCurrentPlatform())) {
        StringBuffer logMsg = new StringBuffer();
        logMsg.append(OiixResourceBundle.getString("S_QUERY"));
        logMsg.append(" '").append(queryName).append("' ");
        logMsg.append("from library '");
        logMsg.append(lid.getName()).append(lid.getVersion()).append("' ");
        logMsg.append("is not supported on the current platform '");
        logMsg.append(OiixPlatform.getCurrentPlatformCommonNameEx());
        logMsg.append(" ' . This query is skipped on the current platform .");
        if (s_debug) {
          String debugMsg =
                  "If this is an error, fix the library to support the " +
                          "current platform and update the shiphome. It is " +
                          "best practice to define the libraries support " +
                          "ALL_PLATFORMS, UNIX or Windows. It is not advisable" +
                          " to list specific platforms except in exception cases.";
          OiiolTextLogger.appendText(logMsg.toString() + debugMsg,OiiolTextLogger.LOG_BASIC);
          return defaultVal;
        }
        OiiolTextLogger.appendText(logMsg.toString(),OiiolTextLogger.LOG_BASIC);
        return defaultVal;
      }

      boolean tryAgain = false;
      // An IOException offers Retry. A retry loads again, and any other choice leaves query null,
      // so the default is returned. Other load failures go straight to the loading-failure dialog.
      do {
        tryAgain = false;
        try {
          query = lLoader.getQuery(queryName, OiixPlatform
                  .getCurrentPlatform());
          if (query == null) {
            String msgDesc = OiixResourceBundle.getString("S_QUERY_UNAVAILABLE")
                    + OiiolTextLogger.NEW_LINE
                    + OiixResourceBundle.getString("S_LOG_USING_DEFAULT_QUERY");
            OiiolTextLogger.appendText(msgDesc);
            return defaultVal;
          }
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
          String errMsg = OiixResourceBundle.getString("S_ERROR_LOADING",
                  new String[]{lid.getName()});
          OiiolTextLogger.appendErrorText(ioe.getMessage());
          OiiolTextLogger.appendText(ioe.getMessage());
          tryAgain = showErrorDlg(errMsg);
        }
        catch (Exception e) {
          e.printStackTrace();
          throw new OiisQueryLoadingException(e.getMessage(), e);
        }
      }
      while (tryAgain);
    }
    catch (OiisQueryLoadingException qle) {
      int button_ops = 0;
      button_ops |= 1;
      button_ops |= 2;

      String errMsg = OiixResourceBundle.getString("S_ERROR_LOADING",
              new String[]{lid.getName()});

      OiicInstallCancelHandler queryDlg = OiicSessionInterfaceManager.
              getInterfaceManager().
                      getInstallCancelHandler(button_ops, errMsg, 1);

      // Choice 1 cancels the session and 2 the component. Any other choice falls through with
      // query still null, so the default value is returned.
      int userInput = queryDlg.doCancelOperation();
      switch (userInput) {
        case 1:
          throw new OiifbCancelException(qle.getMessage(),true);
        case 2:
          throw new OiifbCancelException(qle.getMessage(),false);
        default:
          break;
      }
    }

    if (query == null)
      return defaultVal;

    do {
      retry = false;

      try {
        try {
          returnVal = query.performQuery(inputs);
          sb.append(OiixResourceBundle.getString("S_LOG_QUERY_RETURNED"));
        }
        catch (RuntimeException re) {
          // For exceptions that are not OIILExceptionHandler...
          re.printStackTrace();
          String exMsg = re.getMessage();
          if (exMsg == null)
            exMsg = OiixResourceBundle.getString(
                    "S_UNCAUGHT_RUNTIME_QUERY");
          // Runtime failures become a query exception with a fixed name, so handlers can match
          // them like any other query exception.
          throw new OiilQueryException(UNCAUGHT_RUNTIME_EX_NAME, exMsg);
        }
      }
      catch (OiilQueryException qe) {
        String excName = qe.getExceptionName();

        sb.append(OiiolTextLogger.NEW_LINE + OiixResourceBundle
                .getString("S_LOG_QUERY_EXCEPTION") + excName);
        sb.append(OiiolTextLogger.NEW_LINE + OiixResourceBundle
                .getString("S_LOG_QUERY_EXECPTION_CLASS") + qe.getClass());
        // Log the compiled message and start a new one...
        OiiolTextLogger.appendText(sb.toString());
        sb = new StringBuffer();

        int index = -1;

        if (queryExcHandlerArr != null) {
          // Handlers are matched by internal name, and the first match wins with index left on it.
          // With no handlers index stays -1; with 3 handlers and no match the loop leaves index at
          // 3. Either case takes the default dialog below.
          for (index = 0; index < queryExcHandlerArr.length; index++) {
            if (excName.
                    equals(queryExcHandlerArr[index].getHandlerIntlName())) {
              // The failure handler's own message is used unless it is empty or the literal text
              // "null". Choice 1 cancels the session and 2 the component. Any other choice ends
              // the retry loop with returnVal unchanged.
              if (queryExcHandlerArr[index] instanceof OiilExceptionFailure) {
                int button_ops = 0;
                button_ops |= 1;
                button_ops |= 2;
                String instMsg = qe.getMessage();
                String userMsg = ((OiilExceptionFailure)
                        (queryExcHandlerArr[index])).getFailMsg();

                OiicInstallCancelHandler queryDlg = OiicSessionInterfaceManager.
                        getInterfaceManager().getInstallCancelHandler(button_ops,
                                (StringUtil.isNullOrEmpty(userMsg) ||
                                        userMsg.equals("null")) ?
                                        instMsg : userMsg,
                                0);

                int userInput = queryDlg.doCancelOperation();
                switch (userInput) {
                  case 1:
                    throw new OiifbCancelException(qe.getMessage(),true);
                  case 2:
                    throw new OiifbCancelException(qe.getMessage(),false);
                  default:
                    break;
                }
                break;
              }

              // A continue handler returns the default value with no dialog.
              if (queryExcHandlerArr[index] instanceof
                      OiilExceptionContinue) {
                ignore = true;
                returnVal = defaultVal;
                break;
              }

              if (queryExcHandlerArr[index] instanceof OiilExceptionDlg) {
                int button_ops = 0;
                if (
                        ((OiilExceptionDlg)(queryExcHandlerArr[index])).getRetry())
                  button_ops |= OiifbSilentRetryAdapter.RETRY;
                if (
                        ((OiilExceptionDlg)(queryExcHandlerArr[index])).
                                getContinue())
                  button_ops |= OiifbSilentRetryAdapter.IGNORE;

                // A dialog handler that allows neither retry nor continue still gets both buttons,
                // so the user is never left without a choice.
                if (button_ops == 0) {
                  button_ops |= OiifbSilentRetryAdapter.RETRY;
                  button_ops |= OiifbSilentRetryAdapter.IGNORE;
                }
                if (s_debug) {
                  OiixDebug.debug("OiisCompContext", "qe's message is " +
                          qe.getMessage());
                  OiixDebug.debug("OiisCompContext", "other message is " +
                          ((OiilExceptionDlg)(queryExcHandlerArr[index])).
                                  getErrMsg());
                }

                int userInput = OiifbSilentRetryAdapter.IGNORE;
                String instMsg = qe.getMessage();
                String userMsg = ((OiilExceptionDlg)
                        (queryExcHandlerArr[index])).getErrMsg();

                // With ignore warnings suppressed and Ignore among the buttons, no dialog is
                // shown, even if Retry is offered too. The message is logged, userInput stays
                // IGNORE and the default value is returned.
                if (bSuppressIgnore &&
                        ((button_ops & OiifbSilentRetryAdapter.IGNORE) == OiifbSilentRetryAdapter.IGNORE)) {
                  String sSuppressDesc = OiixResourceBundle.getString(
                          "S_SUPPRESS_WARNING", new String[]{instMsg});
                  OiiolTextLogger.appendText(sSuppressDesc);
                }
                else {
                  OiifbIRetry queryDlg = OiicSessionInterfaceManager.
                          getInterfaceManager().
                                  getRetryHandler((StringUtil.isNullOrEmpty(userMsg)
                                          || userMsg.equals("null")) ?
                                          instMsg : userMsg,
                                          button_ops,
                                          1);

                  userInput = queryDlg.doModal();
                  queryDlg = null;
                  Thread.yield();
                }

                switch (userInput) {
                  case OiifbSilentRetryAdapter.RETRY: //come back to try again
                    retry = true;
                    break;
                  case OiifbSilentRetryAdapter.IGNORE: //ignore errors and continue
                    returnVal = defaultVal;
                    ignore = true;
                    break;
                  case OiifbSilentRetryAdapter.STOP_INSTALL: //cancel & exit session
                    OiiolTextLogger.appendText(userMsg);
                    throw new OiifbCancelException(qe.getMessage(),true);
                  case OiifbSilentRetryAdapter.STOP_PART: //cancel component
                    OiiolTextLogger.appendText(userMsg);
                    throw new OiifbCancelException(qe.getMessage(), false);
                  default:
                    break;
                }
              }
              // A matched handler of any other kind neither retries nor shows a dialog.
              break;
            }
          }

        }//handler ends

        // No matching exception handler: show the default retry dialog.
        if (index == -1 ||
                index >= queryExcHandlerArr.length) {
          int button_ops = 0;
          button_ops |= OiifbSilentRetryAdapter.RETRY;
          button_ops |= OiifbSilentRetryAdapter.IGNORE;

          OiifbIRetry queryDlg = OiicSessionInterfaceManager.
                  getInterfaceManager().
                          getRetryHandler(qe.getMessage(), button_ops, 1);

          int userInput = queryDlg.doModal();
          queryDlg = null;
          Thread.yield();

          switch (userInput) {
            case OiifbSilentRetryAdapter.RETRY: //come back to try again
              retry = true;
              break;
            case OiifbSilentRetryAdapter.IGNORE: //ignore errors and continue
              returnVal = defaultVal;
              ignore = true;
              break;
            case OiifbSilentRetryAdapter.STOP_INSTALL: //cancel & exit session
              throw new OiifbCancelException(qe.getMessage(),true);
            case OiifbSilentRetryAdapter.STOP_PART: //cancel component
              throw new OiifbCancelException(qe.getMessage(),false);
            default:
              break;
          }
        }
      }
    }
    while (retry);

    // Now for the return values ...
    if (bLogResult) {
      if (returnVal == null) {
        sb.append(OiixResourceBundle.getString("S_LOG_NULL") + OiiolTextLogger.NEW_LINE);
        sb.append(OiixResourceBundle.getString("S_LOG_USING_DEFAULT_QUERY"));
      }
    } else {
      sb.append(OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE"));
    }

    // A null result, whether returned by the query or left after an ignore, is replaced by the
    // default.
    returnVal = (returnVal == null) ? defaultVal : returnVal;

    if (bLogResult) {
      // Display the return string to the log ...
      if (returnVal instanceof String[])
        sb.append(
                OiiolTextLogger.StringArrayToStringBuf((String[])
                        returnVal));
      else
        sb.append(returnVal);
    }

    OiiolTextLogger.appendText(sb.toString());

    return returnVal;
  }

  public void setProgressListener(OiixProgressListener l) {
    m_progressListener = l;
  }

  public OiixProgressListener getProgressListener() {
    return m_progressListener;
  }

  public static Vector getROVariablesList(OiiiStageInventory stageInv,
                                          OiisCompInstallation ci) {
    OiixJarResourceBundle jrb =
            new OiixJarResourceBundle(OiixResourceBundle.getBundle());
    Vector v = new Vector();
    OiisVariable oVar = null;

    String sNewLine = System.getProperty("line.separator");

    // Builds the read-only variables shown for the component; each is added only when the
    // component has something for it to list.
    OiisCompContext oContext = ci.getContext();
    OiiiCompInstallID id = ci.getCompInstallID();
    // PROD_HOME is offered only when id.isNOHComp() is true.
    if (id.isNOHComp()) {
      oVar = new OiisVariable(oContext, PROD_HOME_VARNAME);
      oVar.setType(OiisVariable.STRING);

      oVar.setExported(true);
      oVar.setDescription("S_PROD_HOME_VARNAME_DESC");
      oVar.setResourceBundle(jrb);
      oVar.setCalcMethodPresent(true);

      String sDesc = OiixResourceBundle.getString("S_EXAMPLE_FORMAT",
              new String[]
                      {
                              PROD_HOME_VARNAME,
                              "\"" + "C:\\ProductName\"",
                      });
      oVar.setAllValueList(sDesc);
      v.addElement(oVar);
    }

    // Generate the DependencyList variable if the comp has dependees.
    generateDepsVar(stageInv, ci, jrb, v);

    OiisCompProperties compProps = ci.getProperties();

    // if a component has optional config tools, then it will have an
    // OPTIONAL_CONFIG_TOOLS variable
    Vector vTools = compProps.getConfigToolDetails();
    int nTools = vTools.size();
    if (nTools >= 1) {
      oVar = new OiisVariable(oContext, OPTCONFIGTOOLS_VARNAME);
      oVar.setType(OiisVariable.STRINGLIST);
      oVar.setExported(true);
      oVar.setDescription("S_OPTCONFIGTOOLS_VARNAME_DESC");
      oVar.setResourceBundle(jrb);

      String sConfigsList = "";
      String sSampleValue = "";
      int nOptionalConfigTools = 0;
      for (int i = 0; i < nTools; i++) {
        OiisConfigToolDetails cd = (OiisConfigToolDetails)vTools.elementAt(i);
        OiisCompJarLoader cjl = ci.getCompJarLoader();

        OiisPostInstallTool pTool = null;
        try {
          if (null != cd.getToolClassName() &&
                  cd.getToolClassName().trim().length() > 0) {
            String toolClassName = cd.getToolClassName();
            if (toolClassName != null) {
              // A tool class that fails to load is printed and skipped; it is neither counted nor
              // listed.
              pTool = cjl.loadConfigTool(toolClassName);
              pTool.initToolProperties();
            }
          }
        }
        catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        catch (InstantiationException e) {
          e.printStackTrace();
        }
        catch (IllegalAccessException e) {
          e.printStackTrace();
        }

        if (pTool != null) {
          pTool.setCompContext(oContext);
          cd.setPostInstallTool(pTool);
          // Only tools that are not required are listed. The sample value is the first of them.
          if (!pTool.isRequired()) {
            nOptionalConfigTools++;
            String s = OiixResourceBundle.getString("S_ALL_VALUE_COMPS_FROMAT",
                    new String[]
                            {
                                    cd.getConfigToolID().getInternalName(),
                                    "",
                                    cd.getExternalName()
                            });
            sConfigsList += (sNewLine + s);
            if (sSampleValue.equals(""))
              sSampleValue = OiixResourceBundle.getString("S_STRLIST_FROMAT",
                      new String[]
                              {
                                      cd.getConfigToolID().getInternalName()
                              });
          }
        }
      }

      // The variable is added only when at least one optional tool loaded.
      if (nOptionalConfigTools > 0) {
        String sDesc = OiixResourceBundle.getString("S_EXAMPLE_FORMAT",
                new String[]
                        {
                                OPTCONFIGTOOLS_VARNAME,
                                sSampleValue,
                        });
        sConfigsList += sNewLine + sDesc;

        String sChoices = OiixResourceBundle.getString("S_CHOICES1_FORMAT") +
                sNewLine;
        sChoices += OiixResourceBundle.getString("S_CHOICES3_FORMAT");
        // The choices header goes in front of the list and the example after it.
        sConfigsList = sChoices + sConfigsList;
        oVar.setAllValueList(sConfigsList);
        oVar.setCalcMethodPresent(true);
        v.addElement(oVar);
      }
    }

    return v;
  }

  /**
   * Adds the DEPENDENCY_LIST variable to v if the component has dependees.
   *
   * @param stageInv stage inventory
   * @param ci       component installation
   * @param jrb      resource bundle for the variable description
   * @param v        list the variable is added to
   */
  private static void generateDepsVar(OiiiStageInventory stageInv,
                                      OiisCompInstallation ci,
                                      OiixJarResourceBundle jrb, Vector v) {
    final String sNewLine = System.getProperty("line.separator");
    OiiiCompInstallID id = ci.getCompInstallID();

    OiisVariable oVar = null;
    OiisCompContext oContext = ci.getContext();
    OiiiStageCompInvEntry invEntry = stageInv.getStageCompInvEntry(id, new Vector());

    Vector vComps = new Vector();
    if (id.getCompType() == 1) {
      // Generate dependency for component
      OiisDeps oDeps = invEntry.getDeps();
      // A stage entry without dependencies falls back to the component installation's dependency
      // info.
      if (oDeps == null) {
        OiisDepInfo depInfo = ci.getDepInfo();
        oDeps = depInfo.getDeps();
      }
      Vector vRules = oDeps.getDepRules();
      int nRules = vRules.size();
      for ( int i=0; i<nRules; i++ ) {
        OiisDepRule oRule = (OiisDepRule)vRules.elementAt(i);
        // Rules of type 3 contribute no dependees. The union keeps each dependee once.
        if (oRule.getType() != 3) {
          Vector vDeps = oRule.getDepCompIds();
          OiixVectorOps.unionInPlace(vComps, vDeps);
        }
      }
    }

    if (id.getCompType() == 2) {
      // Generate dependency for patch
      OiisPatchDeps oDeps = ((OiiiStagePatchInvEntry)invEntry).getPatchDeps();
      Vector vDeps = oDeps.getDepObjs();
      int nSize = vDeps.size();
      for ( int i=0; i<nSize; i++ ) {
        OiisPatchDepObj oPatchObj = (OiisPatchDepObj)vDeps.elementAt(i);
        // Only version-upgraded dependency objects are listed, and duplicates are not removed
        // here.
        if (oPatchObj.isVerUpgraded()) {
          OiiiCompInstallID dependee = oPatchObj.getCurDepId();
          vComps.addElement(dependee);
        }
      }
    }

    if (vComps.size() > 0) {
      oVar = new OiisVariable(oContext, DEPENDEES_VARNAME);
      oVar.setType(OiisVariable.STRINGLIST);
      oVar.setExported(true);
      oVar.setDescription("S_DEPENDEES_VARNAME_DESC");
      oVar.setResourceBundle(jrb);

      String sCompsList = "";
      String sSampleValue = "";
      int nComps = vComps.size();
      for ( int j=0; j<nComps; j++ ) {
        OiiiCompInstallID depId = (OiiiCompInstallID)vComps.elementAt(j);
        OiiiStageCompInvEntry depEntry = (OiiiStageCompInvEntry)
                                         stageInv.getCompatCompEntry(depId,
                                         0, 0);
        // Dependees without a compatible stage entry are left out. If none remain, the variable is
        // not added.
        if ( depEntry != null ) {
          String s = OiixResourceBundle.getString("S_ALL_VALUE_COMPS_FROMAT",
                  new String[]
                  {
                  depId.getName(),
                  depId.getVersion().toString(),
                  depEntry.getFullDisplayName()
                  });
          sCompsList += (sNewLine + s);
          if (sSampleValue.equals(""))
            sSampleValue = OiixResourceBundle.getString(
                    "S_DEPENDENCY_COMP_FORMAT",
                    new String[]
                    {
                    depId.getName(),
                    depId.getVersion().toString()
                    });
        }
      }

      if (!sCompsList.equals("")) {
        String sDesc = OiixResourceBundle.getString("S_EXAMPLE_FORMAT",
              new String[]
                      {
                              DEPENDEES_VARNAME,
                              sSampleValue,
                      });
        sCompsList += sNewLine + sDesc;

        String sChoices = OiixResourceBundle.getString("S_CHOICES2_FORMAT") +
           sNewLine;
        sChoices += OiixResourceBundle.getString("S_CHOICES_TOPLEVEL_FORMAT");
        sCompsList = sChoices + sCompsList;
        oVar.setAllValueList(sCompsList);
        oVar.setCalcMethodPresent(true);
        v.addElement(oVar);
      }
    }
  }

  /**
   * Rejects null values. May be overridden.
   *
   * @param varName
   * @param val
   * @throws OiisVarSettingException
   */
  public void validate(String varName, Object val)
          throws OiisVarSettingException,
          OiifbCancelException,
          OiixRetryException {
    // Only null is rejected here; any other value passes.
    if (val == null)
      throw new OiisVarSettingException(this,
              getVariable(varName),
              "Null value for variable");
  }

  public int getWCCNext(String varName) {
    return -1;
  }

  public void doCalculation(String varName)
          throws OiifbCancelException, OiisVarSettingException {
  }

  public int getNextDialog(String dialogName) {
    return -1;
  }

  public void initializeDialog(String dialogName)
          throws OiifbCancelException, OiisDialogLoadingException {
  }

  /**
   * Only for adding elements at the start.
   *
   * @param oElem
   */
  protected void addChainElement(OiifbCondWizOperation oElem) {
    m_wceArray.addElement(oElem);
  }

  /**
   * Gets the Wizard element at the given index.
   *
   * @param i index
   * @return wizard operation
   */
  public OiifbCondWizOperation getChainElementAt(int i) {
    // i must not be negative. An index at or past the end returns null after printing.
    if (i < m_wceArray.size()) {
      return (OiifbCondWizOperation)m_wceArray.elementAt(i);
    }
    else {
      System.err.println("Incorrect access into the wizard chain.");
      return null;
    }

  }

  /**
   * Not supported on a component context: logs the call and always throws
   * a RuntimeException.
   */
  @Override
  public void setVariablesMap(Map oMap) throws RuntimeException {
    String sMsg = "Method 'setVariablesMap(Map)' should not be called on the " +
            "instance of the class '"+ getClass().getName() + "'.";
    OiiolTextLogger.appendText(sMsg);
    throw new RuntimeException(sMsg);
  }
}
