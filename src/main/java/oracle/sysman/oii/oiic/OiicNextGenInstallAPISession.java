package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.impl.OUIConfigFactoryImpl;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocationUnixGroupWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiicNextGenInstallAPISession extends OiicInstallAPISession
{

  private Installer         _installer;
  private InstallerSession  _gdrSession;

  public OiicNextGenInstallAPISession(OiicAPIInstaller oInstaller, InstallerSession gdrSession) throws OiifbEndIterateException
  {
    super(oInstaller);
    _gdrSession = gdrSession;
  }

  @Override
  public void initialize()
  {
    super.initialize();
  }

  @Override
  public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
  {
    String oh   = OiixNextGenUtil.getValue(getSessionContext(), "ORACLE_HOME");
    String src  = OiixNextGenUtil.getValue(getSessionContext(), "FROM_LOCATION");
    String installType = OiixNextGenUtil.getValue(getSessionContext(), "INSTALL_TYPE");

    // The checks use isNullOrEmpty with true, so a value made only of blanks counts as missing and
    // fails here, before any installer is created.
    if(StringUtil.isNullOrEmpty(oh, true))
    {
      throw new OiicIllegalStateException("Required parameter was not set: ORACLE_HOME");
    }
    
    if(StringUtil.isNullOrEmpty(src, true))
    {
      throw new OiicIllegalStateException("Required parameter was not set: FROM_LOCATION");
    }

    if (StringUtil.isNullOrEmpty(installType, true))
    {
      throw new OiicIllegalStateException("Required parameter was not set: INSTALL_TYPE");
    }

    try
    {
      Map<String, String> variableMap = OiixNextGenUtil.getVariablesMap(getSessionContext().getAllVariables(), null);
      //Create Installer
      if (installType.equalsIgnoreCase(InstallType.Distribution.name()) || installType.equalsIgnoreCase("Complete"))
      {
        // A session passed to the constructor always wins; only without one is a session built
        // from the FROM_LOCATION source and the ORACLE_HOME target.
        final InstallerSession gdrSession = _gdrSession != null
            ? _gdrSession
            : InstallerConfig.getInstallerSession(new File(src), new File(oh));
        this._installer = OiixNextGenUtil.getInstaller(gdrSession, variableMap);
      }
      else if (installType.equalsIgnoreCase(InstallType.FeatureSet.name()))
      {
        final InstallerSession gdrSession = _gdrSession != null? _gdrSession : OiixNextGenUtil.getComponentArchiveInstallationSession(OUIConfigFactoryImpl.getInstance().getOUIConfig());
        this._installer = OiixNextGenUtil.getFeatureSetInstaller(gdrSession, variableMap);
      }
      else if (installType.equalsIgnoreCase(InstallType.ComponentArchive.name()))
      {
        final InstallerSession gdrSession = _gdrSession != null? _gdrSession : OiixNextGenUtil.getComponentArchiveInstallationSession(OUIConfigFactoryImpl.getInstance().getOUIConfig());
        this._installer = OiixNextGenUtil.getComponentArchiveInstaller(gdrSession, variableMap);
      }
      else
      {
        // This exception is thrown inside the try, so the catch below logs it and rethrows it
        // wrapped as an OiicInstallAPIException, like any failure while building the installer.
        throw new OiicIllegalStateException("Encountered unknown value for INSTALL_TYPE: " + installType);
      }
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendException(e);
      System.err.println(e.getMessage());
      throw new OiicInstallAPIException(e);
    }

    try
    {
      // The wizard runs only once the installer exists, because the Source Access step and the
      // install step both use _installer.
      doOperation(false);
    }
    catch (OiifbEndIterateException e)
    {
      OiiolTextLogger.appendException(e);
      System.err.println(e.getMessage());
      throw new OiicInstallAPIException(e);
    }
  }

  public long getTotalRequiredSpace()
  {
    // Throws NullPointerException if called before prepareForInstallOperations() has set the
    // installer.
    return _installer.getRequiredSpace();
  }

  /**
   * Return the elements of the condition wizard as a vector container.
   *
   * @return    Vector containing the wizard operations
   */
   @Override
   public Vector<OiifbWizOperation> getIterElements()
   {
     Vector<OiifbWizOperation> iterEls = new Vector<OiifbWizOperation>();

     // Inventory and opatch locations; next indices are positions in this list
     OiifwInvLocWCCE invLoc = new OiifwInvLocWCCE(
         m_sessionContext, 1, 2);

     // These elements run in the order they are added; Source Access needs _installer, so it has
     // to be set before the list is built.
     iterEls.addElement(invLoc);
     // on the unix platform, query for the unix group to change to
     OiifwInvLocationUnixGroupWCDE invLocUnixGrp =
             new OiifwInvLocationUnixGroupWCDE(m_sessionContext, 2);
     iterEls.addElement(invLocUnixGrp);

     // query for the inventory location
     OiicInvSetupWCCE setupInv = new OiicInvSetupWCCE(
         m_sessionContext, SH_LOC_IND);

     iterEls.addElement(setupInv);


     // handles Source Access.
     OiicNextGenSourceAccessSetupWCCE setupAccess = new OiicNextGenSourceAccessSetupWCCE(
         this._installer, m_sessionContext, PICK_SELMTHD_IND);
     iterEls.addElement(setupAccess);

     return iterEls;
   }

  /**
   * Return the elements of the iterator as a vector container, specific to
   * install
   *
   * @return    Vector containing the wizard operations
   */
  @Override
  protected Vector<OiifbWizOperation> getIterElementsForInstall()
  {
    Vector<OiifbWizOperation> iterEls = new Vector<OiifbWizOperation>();

    // Simulation prerequisite check
    OiifwPrereqWCDE prereqWCDE = new OiifwPrereqWCDE(m_sessionContext);
    iterEls.addElement(prereqWCDE);

    // Selecting Components for installation
    OiicNextGenAPISelCompsInstall m_selCompsInstall = new OiicNextGenAPISelCompsInstall(this, 2);

    // selected components wizard
    OiiolTextLogger.appendText("Adding the iterator " + m_selCompsInstall.getClass().getName());
    iterEls.addElement(m_selCompsInstall);

    // 'Install Exit' wizard element
    OiifwInstExitWCDE instExit = new OiifwInstExitWCDE(m_sessionContext);
    OiiolTextLogger.appendText("Adding the iterator " + instExit.getClass().getName());
    iterEls.addElement(instExit);

    return iterEls;
  }

  public Installer getNextGenInstaller() 
  {
    return this._installer;
  }

  public Set<Component> getSelectedComponents()
  {
    // Throws NullPointerException before the installer is set, unlike getTotalComps(), which
    // returns 0 in that case.
    return new HashSet<Component>(_installer.getSelectedComponents());
  }

  public int getTotalComps()
  {
    if (_installer != null)
    {
      return _installer.getSelectedComponents().size();
    }

    return 0;
  }

  @Override
  public OiiiCompInstallID[] getSelTopLevelCompIDs()
  {
    return m_sessionPlan.getSelectedComps();
  }
  
  /**
   * Populate the top level component list
   *
   * @param platSpecific Whether the stage components are checked against the current platform
   *
   * @exception IOException Thrown if the stage has no usable components
   */
  @Override
  public void setupTopLevelList(boolean platSpecific) throws IOException
  {
    // Setup the list
    m_availTopLevelIDs = validateComps(platSpecific);

    // all available top-level components are chosen
    OiiiCompInstallID[] chosenIDs = getCompIDValueForToplevel();

    OiiiCompInstallID chosenID = null;

    // Take the language of the first most parent
    if (chosenIDs != null)
    {
      // With no top-level components chosenID stays null, and setLanguage() is then called with
      // null.
      if (chosenIDs.length > 0)
        chosenID = chosenIDs[0];
    }

    setLanguage(chosenID);

    // set the top level components
    m_sessionPlan.setSelectedComps(chosenIDs);
  }

  /*--------------------------------------------------------------------------------------*/
  /*
   * Default the selected_languages variable
   *
   *----------------------------------------------------------------------------------------*/
  public void setLanguage(OiiiCompInstallID chosenID)
  {
    // get the variables.
    OiisVariable oLang      = m_sessionContext.getVariable("SELECTED_LANGUAGES");
    OiisVariable oLangResp  = m_sessionContext.getVariable("COMPONENT_LANGUAGES");

    try
    {
      // only when the advice is not set
      if ( ! oLangResp.getAdvice())
        oLangResp.setVariable(chosenID);
    }
    catch (OiisVarSettingException ive)
    {
    }
    catch (OiifbCancelException ce)
    {
    }
    catch (OiifbEndIterateException ce)
    {
    }


    //only when the advice is not set
    if ( ! oLang.getAdvice())
    {
      try
      {
        String strList[] = getDefaultLanguageSelection(chosenID);
        oLang.setValue(strList, true);
        // Advice is set only for API or silent mode and never in language add-on mode, so those
        // modes keep this default on a later call.
        oLang.setAdvice(( isAPIMode() || isSilentMode()) && ! isLangAddonMode());
      }
      
      catch (OiisVarSettingException ive)
      {
      }
      catch (OiifbCancelException ce)
      {
      }
    }
    
    if (!isLangAddonMode())
    {
      // Boolean.getBoolean reads a JVM system property, so this is off unless the property is set
      // to "true".
      boolean bAddDefLocale = Boolean.getBoolean("oracle.installer.defaultifyLanguages");
      OiiolTextLogger.appendText("DefaultifyLangiages : Value of oracle.installer.defaultifyLanguages : " + bAddDefLocale);
      if (bAddDefLocale)
        setDefaultLocale(oLang, chosenID);
    }
   
  }

  /**
   * Checks whether the stageversion is of previous installer version.
   * @param checkPlat a check on the platform stage
   * @return the install IDs of the stage components
   * @throws IOException
   */
  public Vector<OiiiCompInstallID> validateComps(boolean checkPlat) throws IOException
  {
    OiiiStageInventory stageInv = getStageInventory();
    Vector<OiiiStageCompInvEntry> comps = stageInv.getAllCompsSet(
            0,
            OiixPlatform.getCurrentPlatform(), checkPlat);

    // A null or empty component set means nothing on the stage can be installed on the current
    // platform; the platform name is put into the message.
    if (comps == null || comps.size() < 1)
    {
      //Canot install any comps for this plat
      Object[] msgArr = {OiixPlatform.getPlatformName(OiixPlatform. getCurrentPlatform())};
      String errString = MessageFormat.format(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INVALID_STAGE"), msgArr);
      throw new IOException(errString);
    }

    // The flag stays true unless a component fails the stage-version check, where it is cleared
    // just before the exception; it is also left true when the stage has no components for this
    // platform, because that throw comes before this line.
    m_bFailedForStgVersionChk = true;
    Vector<OiiiCompInstallID> retVal = new Vector<OiiiCompInstallID>();
    final OiiiVersion installerVersion = OiicInstVersion.getCompatibleInstallerVersion();

    for (OiiiStageCompInvEntry comp : comps)
    {
      // The first component whose stage version is older than the compatible installer version
      // aborts the whole scan, so no partial list is ever returned.
      if (comp.isStageVersionPreX(installerVersion.getVerString()))
      {
        Object[] msgArr = {installerVersion.getVerString() };
        String errString = MessageFormat.format(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-5005"), msgArr);
        m_bFailedForStgVersionChk = false;
        throw new IOException(errString);
      }
      else
      {
        retVal.add(comp.getCompInstallID());
      }
    }

    return retVal;

  }

  /**
   * Returns the CompInstallIDs for components which are chosen to install,
   * which are all the available top level components.
   *
   * @return    Array of OiiiCompInstallIDs for components chosen to install.
   */
  public OiiiCompInstallID[] getCompIDValueForToplevel()
  {
    // Take all available comps
    Vector<OiiiCompInstallID> vSelComps = new Vector<OiiiCompInstallID>();
    for (final Object comp : m_availTopLevelIDs)
    {
      // m_availTopLevelIDs must hold only OiiiCompInstallID objects; any other element makes this
      // cast throw ClassCastException.
      final OiiiCompInstallID id = (OiiiCompInstallID) comp;
      vSelComps.add(id);
    }

    int nSize = vSelComps.size();
    if (nSize > 0)
    {
      OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
      vSelComps.copyInto(ids);
      return ids;
    }

    // Returns null rather than an empty array when nothing is available; callers check for null.
    return null;
  }


  /**
   * Class to load and select components and perform install.
   *
   */
  class OiicNextGenAPISelCompsInstall implements OiifbCondWizOperation
  {

    private OiicInstallSession m_instSession = null;
    private OiifbLinearIterator m_stateChangeIter = null;
    private int m_nextInd = -1;

    /**
    * Construct the operation object
    *
    * @param  instSession The session object for the current install
    * @param  nextInd Next element to be executed after the current operation
    *
    */
    public OiicNextGenAPISelCompsInstall(OiicInstallSession instSession, int nextInd)
    {
      m_instSession = instSession;
      m_nextInd = nextInd;
    }

    /** Get the current Installation Session as well-typed object.
    *
    * @return    OiicInstallSession object
    */
    public OiicInstallSession getInstSession()
    {
      return m_instSession;
    }

    /**
    * Initialize the operation object
    *
    * @throws    OiifbEndIterateException Trying to intialize at end of iteration
    */
    @Override
    public void initialize() throws OiifbEndIterateException
    {
      // The true argument goes to the OiifbLinearIterator constructor; a new iterator is made on
      // every initialize().
      m_stateChangeIter = new OiifbLinearIterator(true);

    }

    /**
    * Perform the operation to load, select components and perform install.
    *
    * @param  back True if the operation is initiated by the Back action by
    *         user.
    * @return 0 when going back, otherwise the result of the actions phase iteration
    * @exception OiifbEndIterateException Thrown if iteration is complete
    */
    @Override
    public int doOperation(boolean back) throws OiifbEndIterateException
    {
      // Going back does no work and returns 0, so startInstall() is never run a second time on a
      // Back action.
      if (back)
        return 0;

      try
      {
        OiiolTextLogger.appendText("OiicNextGenInstallAPISession:: Strarting NextGen installation...........");
        OiicNextGenInstallAPISession.this._installer.startInstall();
        if (OiicPullSession.isSilentMode())
        {
          OiicSilentInterfaceManager osim = (OiicSilentInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager();
          //dump vars
          if (Boolean.getBoolean("oracle.installer.showVariables"))
            osim.logVarDetails();
        }

        addStateChangeEls(m_stateChangeIter);
        // The actions-phase elements are added only after startInstall() has run, so the
        // iterator's result is what this operation returns; completeInstall() runs only if the
        // iteration and the saving of end-of-install messages finish without throwing.
        int retVal = m_stateChangeIter.iterate(back);
        // On success the iterator is disposed here but the field is kept, so dispose() will call
        // dispose() on it once more.
        m_stateChangeIter.dispose();
        getInstSession().saveEndOfInstallMessages();
        OiicNextGenInstallAPISession.this._installer.completeInstall();
        OiiolTextLogger.appendText("OiicNextGenInstallAPISession:: NextGen installation completes...........");
        return (retVal);
      }
      catch (GdrException e)
      {
        // A GdrException from the installer is rethrown as an end-of-iteration exception, so the
        // wizard iteration stops instead of moving on to the next element.
        throw new OiifbEndIterateException(e);
      }


    }

    /**
     * Adds the actions phase element.
     */
    private void addStateChangeEls(OiifbLinearIterator iter)
    {
      // state changes display
      OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(m_instSession);

      // .. have to set this so that other classes can access.
      m_instSession.setActionsPhaseWCDE(actionsPhase);

      // add the actions phase wizard
      OiiolTextLogger.appendText("Adding iterator " + actionsPhase.getClass().getName());
      iter.addElement(actionsPhase);

    }

    // Cleans up all the resources
    @Override
    public void dispose()
    {
      // Ensure nothing leaks if this operation is disposed before finish
      if (m_stateChangeIter != null) {
        // Clearing the field after disposing keeps a second dispose() call, for example from
        // finalize(), from reaching the iterator again.
        m_stateChangeIter.dispose();
        m_stateChangeIter = null;
      }
      m_instSession = null;
    }

    /**
     * Finalizer releases the resources.
     * @throws Throwable
     */
    @Override
    public void finalize() throws Throwable
    {
      super.finalize();
      // The superclass finalize runs first, then dispose(), which is harmless after an earlier
      // dispose because both fields are already null.
      dispose();
    }

    @Override
    public String getName()
    {
      return this.getClass().getName();
    }

    /**
    * Return the index of the next operation to be executed.
    *
    * @return Index of the operation element that will be executed next.
    */
    @Override
    public int getNext()
    {
      return m_nextInd;
    }

  }

  public void setSessionSummary(OiicSummaryInformation summaryInfo)
  {
    m_oSummaryInfo = summaryInfo;
  }
}
