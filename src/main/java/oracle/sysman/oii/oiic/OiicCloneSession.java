package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwCloneDepCalcWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwHostNameWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwOCMInfoWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateOraHomeVarsWCCE;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageInvEntryNotFoundException;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiil.OiilWinActions;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisComputeAtCloneVars;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class represents a clone session. It attaches an existing Oracle Home
 * to the inventory and runs the clone actions on it.
 **/

public class OiicCloneSession extends OiicPullSession
{
  // Vector list of variables that should be computed at the time of clone. 
  private OiisComputeAtCloneVars m_oComputeAtCloneVars;	

  /**
   * An implementation of the OiifbCondWizOperation interface that used to
   * determine the locations of the inventory and Oracle Homes.
   *
   *
   **/

  protected class OiifwCloneModeInvSetupWCCE implements OiifbCondWizOperation
  {
    private OiisVariableOwner m_vo = null;
    private int m_nextInd = -1;

    /**
     * Class constructor.
     *
     * @param vo
     *          the variable owner object to which all the variables associated
     *          with the action is defined.
     * @param nextInd
     *          the index of the next element to be navigated to after the
     *          finish of the current action object.
     */
    public OiifwCloneModeInvSetupWCCE(final OiisVariableOwner vo,
                                      final int nextInd)
    {
      m_vo = vo;
      m_nextInd = nextInd;
    }
    
    
             /**
     * Loads the properties files found in the Oracle Home's scripts location
     * into the current session. All properties are loaded as system properties.
     * 
     */
    private void loadInstallPropertiesFile() {
	// Any exception stops the remaining files from loading and is logged only at detailed level.
	// Properties already copied into the system properties stay set. When two files define the
	// same key, the file read later wins, and the order follows dir.list().
	try {
	    final OiiiInstallAreaControl iac = OiicCloneSession.this.getInstallAreaControl();
	    String destdir =  iac.getScriptsLoc(OiicCloneSession.this.getOHIndex());

	    File dir = new File(destdir);
	    String[] files = dir.list();
	    
	    FilenameFilter filter = new FilenameFilter() {
        	    public boolean accept(File dir, String name) {
        		// The suffix match is case-sensitive, so a name ending in ".PROPERTIES" is not
        		// loaded.
        		return name.endsWith(".properties");
        	    }
        	  };
	    files = dir.list(filter);
	    for (int i = 0; i < files.length; i++) {
		String name = files[i];
		name = OiixPathOps.concatPath(destdir, name);
		OiiolTextLogger.appendText("loading install properties filename: " + name);
		Properties props = new Properties();
		final FileInputStream fs = new FileInputStream(name);
		props.load(fs);

		final Properties sysProps = System.getProperties();

		for(final String propName : props.stringPropertyNames()) {
		    final String propValue = (String) props.get(propName);
		    OiiolTextLogger.appendText("Set " + propName + " to " + propValue, OiiolTextLogger.LOG_DETAILED);
		    sysProps.put(propName,propValue);
		}
		fs.close();
	    }
	    
	} catch (Exception error) {
	    OiiolTextLogger.appendText(error.toString(), OiiolTextLogger.LOG_DETAILED);
	    
	}

	

    }
     /**
     * Performs action specific initializations.
     * 
     * @exception OiifbEndIterateException
     */
    public void initialize() throws OiifbEndIterateException
    {
      final OiisVariable homeVar = m_vo.getVariable("ORACLE_HOME");
      final String  sHomeLoc = (String)homeVar.getValue();
      OiisVariable homeNameVar = m_vo.getVariable("ORACLE_HOME_NAME");
      final OiisVariable chVar = OiicCloneSession.this.m_sessionContext.
        getVariable("COMPOSITE_HOME");

      final String compositeHome = (String)chVar.getValue();

      final OiisVariable chTypeVar =
        OiicCloneSession.this.m_sessionContext.
        getVariable("COMPOSITE_HOME_TYPE");
      final String compositeHomeType = (String)chTypeVar.getValue();

      String sHomeName = (String)homeNameVar.getValue();
      boolean b_AllValuesProvided = true;
      Object[] args = null;

      // Make sure that the path and the name of the Oracle Home are set; a
      // missing name may be replaced by a default one.
      if(StringUtil.isNullOrEmpty(sHomeLoc))
      {
        b_AllValuesProvided = false;
        args = new Object [] {"ORACLE_HOME"};
      }

      if(StringUtil.isNullOrEmpty(sHomeName))
      {
        // A missing home name is an error unless oracle.installer.defaultHomeName is true, in
        // which case a free default name is generated. If both the location and the name are
        // missing, both are reported in one message.
        if (!Boolean.getBoolean("oracle.installer.defaultHomeName"))
        {
          if (!b_AllValuesProvided)
          {    
            args = new Object [] {"ORACLE_HOME", "ORACLE_HOME_NAME"};           
          }
          else
          {
            b_AllValuesProvided = false;
            args = new Object [] {"ORACLE_HOME_NAME"};
          }          
        }
        else
        {          
          try 
          {
            // Failures here are only printed, so the home name may stay unset when attachHomeEx is
            // called.
            homeNameVar.setValue(getDefaultHomeName());
          } 
          catch (OiisVarSettingException e) 
          {
            e.printStackTrace();
          } 
          catch (OiifbCancelException e) 
          {
            e.printStackTrace();
          }
        }
      }

      if(!b_AllValuesProvided)
      {
        // Report the variables that are not set and stop.
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_VAR_NOT_SET_CLONE", args);
        OiiolTextLogger.writeToLogAndConsole(sMsg);
        throw  new OiifbEndIterateException(sMsg);
      }

      try{
        OiisVariable oNodeNames = m_vo.getVariable("CLUSTER_NODES");

        // CLUSTER_NODES is given an empty list when it has no value, so later code can read it.
        // Advice is turned off for it.
        if(!oNodeNames.isValueSet()) {
          oNodeNames.setValue(new String[] {});
          oNodeNames.setAdvice(false);
        }
      }
      catch (Throwable e) {
        e.printStackTrace();
        throw new OiifbEndIterateException(""+e);
      }

      // check that the given Oracle Home location is valid (i.e. comps.xml
      // file exists in it

      final String sCompsXMLLoc = OiiiInstallAreaControl.
          getXMLCompsFileLoc(sHomeLoc);


      // A comps.xml under the given location is what marks it as an Oracle Home. Without it, the
      // clone stops before anything is attached.
      if(!(new File(sCompsXMLLoc)).exists())
      {
        String[] sArgs = {sHomeLoc};
        final String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_ERR_CLONE_OH_LOC", sArgs);
        OiiolTextLogger.writeToLogAndConsole(sMsg);
        throw  new OiifbEndIterateException(sMsg);
      }

      OiixFileOps.setFileModifiedTime(sCompsXMLLoc, -1L); //trigger reload on all subsequent calls
      //to check time.

	  // Disable clustering.
      OiipgDetectCluster.setClusterEnabled(false);

      // Attach the Oracle Home the installer Home Inventory
      OiiiOracleHomeInfo homeInfo = null;

      try {
        homeInfo =
            OiicCloneSession.this.m_installInv.
            attachHomeEx(
            (String)homeNameVar.getValue(), // home name
            (String)homeVar.getValue(), // home's location
            0, // home type
            new int[] {0}, // nodes

            compositeHome,
            compositeHomeType);

        // Record which nodes are associated
        // with homes under this inventory.
        setClusterNodes(homeInfo);

        ( (OiicSessionContext) m_vo).setLocalNodeName(null);
        final String[] oEmptyArray = {};
        OiisVariable oRemoteNodeNames = m_vo.
            getVariable("REMOTE_NODES");
        oRemoteNodeNames.setValue(oEmptyArray);
      }
      catch (OiiiMultipleSOHException e) {
        OiifmAlert.displayError(e.getErrorMessage());
        throw new OiifbEndIterateException(e.getErrorMessage());
      }
      catch (Throwable e) {
        // The exception message is used as a MessageFormat pattern, and {0} is replaced by the
        // type string of home type 0.
        final String sErr = e.getMessage();
        final int nHomeType = OiiiOracleHomeInfo.S_ORACLE_HOME;
        Object[] sArgs = new String[1];
        sArgs[0] = OiiiOracleHomeInfo.getHomeTypeString(nHomeType);
        final String sErrMsg = MessageFormat.format(sErr, sArgs);
        OiifmAlert.displayError(sErrMsg);
        throw new OiifbEndIterateException(""+e);
      }

      /** Now the install inventory has definitely been created, Set up the
          log location. Any errors after this will now get logged to a file in
          addition to the console. */

      try
      {
        // Logs go to <ORACLE_HOME>/cfgtoollogs. A failure here is only printed and the clone
        // continues.
        final OiisVariable logLocVar = m_vo.
          getVariable("LOG_LOCATION");

        logLocVar.setValue(OiixPathOps.concatPath(sHomeLoc, 
            "cfgtoollogs"),true);
        OiiolTextLogger.setConfigLogLoc(sHomeLoc);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      // Retrieve the Oracle Home index.
      OiicCloneSession.this.setOHIndex(homeInfo.getIndex());
      
      // This must follow setOHIndex, because the scripts location is looked up by the home index.
      // It also runs before the oracle.installer.useORACLE_BASE and forceClone checks below, so a
      // properties file in the home can switch those on.
      loadInstallPropertiesFile();

      // When ORACLE_BASE is in use it must be set.


      if (Boolean.getBoolean("oracle.installer.useORACLE_BASE")){
        final OiisVariable oBaseVar = m_vo.getVariable("ORACLE_BASE");

        final String sBaseLoc = (String)oBaseVar.getValue();

        if(StringUtil.isNullOrEmpty(sBaseLoc))
        {
          b_AllValuesProvided = false;
          args = new Object [] {"ORACLE_BASE"};
        }
      }

      // An earlier missing value has already ended the iteration, so only ORACLE_BASE can make
      // this check fail.
      if(!b_AllValuesProvided)
      {
        // Report the variables that are not set and stop.
        final String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_VAR_NOT_SET_CLONE", args);
        OiiolTextLogger.writeToLogAndConsole(sMsg);
        throw  new OiifbEndIterateException(sMsg);
      }

      // update the promoted Oracle Home properties with the values as set by
      // the user.
      OiicCloneSession.this.updateOHProperties(homeInfo);

      // Validation of Oracle Home information is done. Set up the reference
      // registry keys
      if (OiixPlatform.isPlatInGroup(OiixPlatform.MS_PLATS,
                                     OiixPlatform.getCurrentPlatform()))
      {
        // A failure to set up the registry entries is logged as OUI-5100, and the clone continues.
        try
        {
          final boolean bOldStyleReg =
              DefaultOraparamIni.createOldStyleRegEntries();
          OiipgOracleHomes.setupRegEntriesAndContext(OiicCloneSession.this.
                                                     m_sessionContext,
                                                     bOldStyleReg);
        }
        catch (IOException ioe)
        {
          String sMsg;

          ioe.printStackTrace();
          sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                              "OUI-5100",
                                              new String[]{ioe.getMessage()});
          OiiolTextLogger.appendText(sMsg);
        }
      }


      // Get the list of non-clonable comps
      Vector<OiiiInstallCompInvEntry> vNonClonable = getNonClonableComps(homeInfo.getIndex());
      // Components that cannot be cloned are always logged. The clone ends unless
      // oracle.installer.forceClone is true, in which case the message is only logged.
      if (vNonClonable != null && !vNonClonable.isEmpty() )
      {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_COMPS_NOT_CLONABLE"));
        for(OiiiInstallCompInvEntry icie: vNonClonable)
        {
          OiiolTextLogger.appendText("\t" + icie.getFullDisplayName());
        }

        final String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_ERR_HOME_NOT_CLONABLE", new Object [] {sHomeLoc});
        if (!isForceClone())
        {
          throw  new OiifbEndIterateException(sMsg);
        }
        else
        {
          OiiolTextLogger.appendText(sMsg);
          final String sMsgForce = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
              "S_FORCE_CLONE_HOME_NOT_CLONABLE");
          OiiolTextLogger.appendText(sMsgForce);
        }
      }

      // Libraries, then templates, then scripts are applied to the attached home. The first
      // failure ends the iteration and the later steps are skipped.
      try {
	  updateLibraries();
      } catch (IOException e) {
	  throw new OiifbEndIterateException(e);
      }
      try {
	  saveTemplates();
      } catch (IOException e) {
	  throw new OiifbEndIterateException(e);
      }

      try {
	  saveScripts();
      } catch (IOException e) {
	  throw new OiifbEndIterateException(e);
      } catch (OiifbCancelException e) {
	  throw new OiifbEndIterateException(e);
      } catch (OiitTargetLockNotAvailableException e) {
	  throw new OiifbEndIterateException(e);
      } catch (OiixJarModifyException e) {
	  throw new OiifbEndIterateException(e);
      } catch (OiiiStageInvEntryNotFoundException e) {
	  throw new OiifbEndIterateException(e);
      }
      
    }

    /**
     * Reads <code>LIBRARIES</code> attribute from precheck tag and retrieves all
     * libraries inside specified directory. On success adds them to target area
     * inventory.
     * 
     * @throws IOException
     *           if one or more libraries can not be added to the target area
     *           inventory
     */
    private void updateLibraries() throws IOException {

      String sLibsDirectory = DefaultOraparamIni.getOraparamProfileString(
          "PRECLONE_CHECK", "LIBRARIES", "");

      // An empty value means the LIBRARIES entry is absent, and the step is skipped.
      if (sLibsDirectory.length() > 0) {
        OiiolTextLogger.appendText(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLONE_UPDATE_LIBRARIES",
            new Object[] { OiixPathOps.getNativeCanonicalPath(sLibsDirectory) }));

        int homeIdx = OiicCloneSession.this.getOHIndex();
        final ArrayList al = OiicCloneSession.this.m_installInv.addLibrariesToHome(
            sLibsDirectory, homeIdx, true);

        // process libraries that failed to load, if any
        int nCnt = al.size();
        if (nCnt > 0) {
          StringBuffer sb = new StringBuffer("");
          for (int i = 0; i < nCnt; i++) {
            sb.append((String)al.get(i));

            if (i + 1 < nCnt) {
              sb.append(",\n");
            }
          }

          OiiiOracleHomeInfo homeInfo = OiicCloneSession.this.m_installInv.getHomeInfo(
              homeIdx );

          String[] args = new String[] {
              sLibsDirectory,
              homeInfo.getLocation(),
              sb.toString()
              };

          throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
              "S_LIBRARIES_NOT_ADDED", args));
        }
      }
    }
    /**
     * Reads  <code>SCRIPTS</code> attribute from precheck tag and saves the
     * stage inventory found in that directory as the Oracle home's staging area.
     * 
     * @throws IOException
     * @throws OiifbCancelException
     * @throws OiixJarModifyException 
     * @throws OiiiStageInvEntryNotFoundException
     * @throws OiitTargetLockNotAvailableException
     */
    private void saveScripts() throws IOException, OiifbCancelException, OiixJarModifyException, OiiiStageInvEntryNotFoundException, OiitTargetLockNotAvailableException {

      String sScriptsDir = DefaultOraparamIni.getOraparamProfileString("PRECLONE_CHECK",
        "SCRIPTS", "");

      if(sScriptsDir.length() > 0)
      {
        final File f = new File(sScriptsDir);

        // A SCRIPTS directory that does not exist is skipped without any message, unlike missing
        // libraries.
        if(!f.exists())
        {
          return;
        }

        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_CLONE_UPDATE_SCRIPTS",
            new Object [] {OiixPathOps.getNativeCanonicalPath(sScriptsDir)}));

        sScriptsDir = OiixPathOps.getStandardForm(sScriptsDir);
       

        int iHomeIndex = OiicCloneSession.this.getOHIndex();

        // The directory must contain products.xml, which is read as a stage inventory. dispose()
        // runs even when saving the stage inventory fails.
        final String sStageInvLoc =
            OiixPathOps.concatPath(sScriptsDir,
            "products.xml");
        final OiiiSourceAccess oSrcAcc = new OiiiSourceAccess (sStageInvLoc,
            null);
        OiiiStageInventory si = oSrcAcc.getStageInventory();

        
       
        try {
        // set this directory as oracle home staging area
        
          OiicCloneSession.this.m_installInv.saveHomeStageInventory(iHomeIndex, si, sScriptsDir,
                                                                    true);
        } finally {
        	oSrcAcc.dispose();
        }
        
        
      }
    }
    private void saveTemplates() throws IOException {

      String sTemplatesDirectory = DefaultOraparamIni.getOraparamProfileString(
          "PRECLONE_CHECK", "TEMPLATES", "");

      if (sTemplatesDirectory.length() > 0) { 
        OiiolTextLogger.appendText(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLONE_UPDATE_TEMPLATES",
            new Object[] { OiixPathOps.getNativeCanonicalPath(sTemplatesDirectory) }));
        // copy templates folder from input to oracle home /templates 
	String sDestDir = OiicCloneSession.this.getInstallAreaControl().
          getTemplatesLoc(OiicCloneSession.this.getOHIndex() );

	// The whole TEMPLATES directory is copied into the home's templates location.
	OiixFileOps.copyDir(new File(sTemplatesDirectory), new File(sDestDir), true);
      }
    }
    /**
     * Returns true if forceClone is set from property file or the command line
     * 
     * @return true if java property oracle.installer.forceClone
     */
    private boolean isForceClone()
    {
      return Boolean.getBoolean("oracle.installer.forceClone");
    }

    /**
     * The method expected to contain the operation implementation of the
     * object.
     *
     * @param back
     *          a flag specifying whether the active iterable element is
     *          navigated to via forward or backward navigation.
     * @return an index to the next iterable element that must be navigated to.
     * @exception OiifbEndIterateException
     *             Iteration ends and the calling navigation container will take
     *             some action upon it
     */
    public int doOperation(boolean back) throws OiifbEndIterateException
    {
      // All the work is done in initialize(). Going back returns 1 and going forward returns 0.
      if(back)
        return 1; // back is allowed since no action was taken.
      return 0;
    }

    /**
     * Clean up the object
     */
    public void dispose()
    {
      // This clears the list held by the enclosing session, not by this element. finalize() also
      // calls it, so after this object is disposed or collected, getComputeAtCloneVarsList()
      // returns null.
      OiicCloneSession.this.m_oComputeAtCloneVars = null;
    }

    /**
     * Run the finalize method of the object.
     */
    public void finalize()
    {
      dispose();
    }

    /**
     * Get the name of the session handler.
     *
     * @return the name of the class.
     */
    public String getName()
    {
      return this.getClass().getName();
    }

    /**
     * Return the next element index.
     *
     * @return the next element index.
     */
    public int getNext()
    {
      return m_nextInd;
    }

    /**
     * Get a vector of all non clonable comps for a given home index.
     *
     * @param homeIndex
     *            int
     * @return Vector
     */
    private Vector<OiiiInstallCompInvEntry> getNonClonableComps(int homeIndex)
    {
      Enumeration enumComps =
          OiicCloneSession.this.getInstallAreaControl().getInstallInventory().getAllComps(
          homeIndex);
      Vector<OiiiInstallCompInvEntry> vNonClonable = new Vector<OiiiInstallCompInvEntry>();

      while (enumComps.hasMoreElements())
      {
        OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) enumComps.
            nextElement();
        if (!icie.isClonable())
        {
          vNonClonable.addElement(icie);
        }
      }
      return vNonClonable;
    }

  }

  /**
   * Class constructor.
   *
   * @param install
   *          an OiicInstaller object that is the modal object for all sessions
   *          of the process.
   * @param silentMode
   *          a flag specifying whether the current session to be validated is
   *          created for running silent mode instead of graphical UI based
   *          operation.
   * @exception OiifbEndIterateException
   */
  public OiicCloneSession(final OiicInstaller install,
                          final boolean silentMode) throws OiifbEndIterateException
  {
    // Passing null makes setAreaControls take the inventory location from the custom_inventory
    // property or from the location file.
    super(install, silentMode);
    // create the session context object
    m_sessionContext = new OiicSessionContext(this);
    setAreaControls(null);
    OiixInstallUtil.setOption("oracle.installer.local");
  }

  /**
   * Class constructor.
   *
   * @param install
   *          an OiicInstaller object that is the modal object for all sessions
   *          of the process.
   * @exception OiifbEndIterateException
   */
  public OiicCloneSession(final OiicInstaller install) throws OiifbEndIterateException
  {
    this(install, false);
  }

    
    
    
 
  /**
   * A missing ORACLE_BASE is created together with its parent directories. An existing path that
   * is not a directory is rejected.
   */
  private void validateOraBase(String oracleBaseString) throws IOException{
    
    File oracleBase = new File(oracleBaseString);
    oracleBaseString = OiixPathOps.getNativeCanonicalPath(oracleBaseString);

    // if the ORACLE_BASE directory doesn't exist, create it & its intermediate directories
    if (!(oracleBase.exists())) {
      if (!OiixFileOps.mkdirs(oracleBase)) {
        // Couldn't create the path specified.
        throw(new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                           "S_ERROR_CREAT_BASELOC_REASON")));
      }
    }
    else if (!(oracleBase.isDirectory())) {
      // something exists with the same name, but it is not a directory.
      throw(new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                         "S_ERROR_BASELOC_DIR")));

}
    }
  
  /**
   * This method validates the ORACLE_BASE location, creating it if needed,
   * and stores its canonical form in the ORACLE_BASE variable.
   *
   *
   * @exception IOException
   * if it is not possible to create the directory
   */

  private void updateOracleBase() throws IOException
  {
    try
    {
      final OiisVariable obVar =
        m_sessionContext.getVariable("ORACLE_BASE");

      String oracleBasestring = (String) obVar.getValue();

      // Make sure the location is writable.

      try {
        // The value is checked for writability first. The stored value is the unexpanded canonical
        // form of the path.
        oracleBasestring = OiipgFileSystem.checkWritablePath(oracleBasestring);
      }
      catch (OiipgPathException pge) {
        throw new IOException(pge.getMessage() +
                              System.getProperty("line.separator") +
                              OiixResourceBundle.getString(
                                  "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                  "S_ERROR_CREAT_BASELOC_REASON"));
      }

      try {
        validateOraBase(oracleBasestring);
        oracleBasestring = OiixPathOps.getUnexpandedCanonicalPath(oracleBasestring);

        try
        {
          obVar.setValue(oracleBasestring, true);
        }
        catch (OiifbCancelException e)
        {
          e.printStackTrace();
        }
        catch (OiisVarSettingException e)
        {
          e.printStackTrace();
        }
      }
      catch (NullPointerException npe) {
        throw new IOException(
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                     "S_ERROR_OPEN_BASELOC"));
      }
    }
    catch(IOException e)
    {
      throw e;
    }


  } // end of updateOracleBase()

  public void setupOHAccessObjects() throws IOException,
      ClassNotFoundException,
      OiisCompLoadingException,
      OiitTargetLockNotAvailableException {
    // The UI session and the actions phase are set up before the base access objects. ORACLE_BASE
    // is validated only when oracle.installer.useORACLE_BASE is true.
    OiifbUIManager.setSession(this);
    getPgActionsPhase().initialize();
    super.setupAccessObjects();

    if(Boolean.getBoolean("oracle.installer.useORACLE_BASE"))
    updateOracleBase();
    OiixPlatform.optimize();
  }
  /**
   * A method to get a list of wizard component execution elements that will be
   * used during this session.
   *
   * @return a vector of all component execution elements used during this
   *         session.
   */
  public Vector getIterElements()
  {
    Vector iterEls = new Vector();
    // Each element is given the index of the element that follows it. The first constructor call
    // takes j twice: Java evaluates arguments left to right, so both are 1 and j becomes 2 only
    // afterwards. The next indexes are then 2 for the home inventory setup, 3 for the clone setup,
    // 4 for home variable validation, 5 for access setup, 6 for OCM, 7 for dependency calculation
    // and 8 for the host name step. The elements after those take no index.
    int j = 1;

    OiifwInvLocWCCE setupInv =
      new OiifwInvLocWCCE(m_sessionContext, j, j++);

    iterEls.addElement(setupInv);
    OiicInvSetupWCCE setupHomeInv =
      new OiicInvSetupWCCE(m_sessionContext, j++);
    iterEls.addElement(setupHomeInv);

    OiifwCloneModeInvSetupWCCE cloneInv =
      new OiifwCloneModeInvSetupWCCE(m_sessionContext, j++);
    iterEls.addElement(cloneInv);

    OiifwValidateOraHomeVarsWCCE validateHomeVars =
      new OiifwValidateOraHomeVarsWCCE(m_sessionContext, j++);
    iterEls.addElement(validateHomeVars);

    OiicInstOHSetupWCCE setupAccess =
      new OiicInstOHSetupWCCE(m_sessionContext, j++);
    iterEls.addElement(setupAccess);

    OiifwOCMInfoWCDE setupOCM =
      new OiifwOCMInfoWCDE(m_sessionContext, j++);
    iterEls.addElement(setupOCM);

    OiifwCloneDepCalcWCCE depCalc =
      new OiifwCloneDepCalcWCCE(m_sessionContext, j++);
    iterEls.addElement(depCalc);

    // Slot in the host name initialization action which resolves the host name
    // for the cluster nodes, so that the local node is set as early as possible.
    final OiifwHostNameWCDE hostNameWCDE = new OiifwHostNameWCDE(m_sessionContext,
        j++);
    iterEls.addElement(hostNameWCDE);

    OiicCompsWizEngine compsWizEngine =
      new OiicCompsWizEngine(this);

    iterEls.addElement(compsWizEngine);

    OiifwActionsPhaseWCDE actionsPhase =
      new OiifwActionsPhaseWCDE(this);
    this.setActionsPhaseWCDE(actionsPhase);
    iterEls.addElement(actionsPhase);

    OiicInstPostActionsPhase postActionsPhase =
      new OiicInstPostActionsPhase(this);
    iterEls.addElement(postActionsPhase);

    return iterEls;
  }

  /**
   * returns OiisComputeAtCloneVars object for this session
   * 
   * @return object representing list of computeAtCloneVars
   */
  public OiisComputeAtCloneVars getComputeAtCloneVarsList() {
    return m_oComputeAtCloneVars;
  }
  
  /**
   * Initializes the session; sets the FROM_LOCATION variable to the comps.xml
   * of the Oracle home being cloned.
   */
  public void initSession() throws OiifbEndIterateException
  {
    // Instantiate the namespace vector and create the namespace hashtables
    m_namespaceTable = new Hashtable();
    // Session variables are looked up in a namespace table keyed by the session context, so the
    // entry must exist before setVariables().
    m_namespaceTable.put(m_sessionContext, new Hashtable());

    m_sessionContext.setVariables();

    // Set the session mode and Set the UNIX user group is available.
    setSessionMode("Clone");
    setUnixGroupName(m_sessionContext);

    setInventoryLocation(getInvLoc());

    try
    {
      final OiisVariable homeVar = m_sessionContext.
        getVariable("ORACLE_HOME");
      final OiisVariable fromLocVar = m_sessionContext.
        getVariable("FROM_LOCATION");


      final String  sHomeLoc = (String)homeVar.getValue();
      final String invDir = OiixPathOps.concatPath(sHomeLoc, "inventory");

      final String sCompsFileLoc = OiiiInstallAreaControl.getXMLCompsFileLoc(
          sHomeLoc);

      // FROM_LOCATION points at the comps.xml of the home being cloned, so the home acts as its
      // own source.
      fromLocVar.setValue(sCompsFileLoc);
      fromLocVar.setAdvice(true);

	// Initialize the list of computeAtCloneVars
	// Get the path for computeAtCloneVars file from invDir
      final String scriptsDir = OiixPathOps.concatPath(invDir, "Scripts"); 
	// The list is read from <ORACLE_HOME>/inventory/Scripts/computeAtCloneVars.txt. Any failure in
	// this block is only printed, and the list stays null.
	final String sComputeAtCloneVarsList = 
	    OiixPathOps.concatPath(scriptsDir, "computeAtCloneVars.txt");
	m_oComputeAtCloneVars = new OiisComputeAtCloneVars(sComputeAtCloneVarsList);
      
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }

    // Instantiate the dependency engine
    OiiodDepEngine depEngine = new OiiodDepEngine(this);
    setDepEngine(depEngine);
  }

  /**
   * This method takes as an input a path to a global inventory directory and sets up
   * the area controls for install.
   *
   * @param sInvLoc the path to the global inventory directory to be used
   *        for this run.
   *
   * @exception OiifbEndIterateException if it is not possible to set up the area
   *            control for any reason.
   */
  public void setAreaControls(final String sInvLoc) throws OiifbEndIterateException
  {
    // A location that is already set wins and the argument is ignored. Otherwise the precedence
    // is: a non-empty oracle.installer.custom_inventory property, then sInvLoc, then the location
    // file.
    String invLoc = getInvLoc();
    if (invLoc != null)
    {
      // inventory already set
      return;
    }
    try
    {
      invLoc = System.getProperty("oracle.installer.custom_inventory");

      if((invLoc != null) && !"".equals(invLoc))
      {
        setInvLoc(invLoc);
      }
      else if(sInvLoc != null)
        setInvLoc(sInvLoc);
      else
        setInvLoc(OiipgPropertyLoader.getLocationFileLoc());

      // after this point, it is an exception worthy thing if
      // we fail to initialize all necesary pieces.

      invLoc = getInvLoc();
      if (invLoc != null)
      {
        // the inventory location is set as required and also is set
        // in the target area control
        // confirm that it is writable and if so continue
        OiipgFileSystem.checkWritablePath(invLoc);
        OiiiInstallAreaControl.initAreaControl(invLoc);

        OiiiInstallAreaControl targetAreaControl =  OiiiInstallAreaControl.
            getInstallAreaControl();

        // Initialize the Oracle Home inventory object extracted from the comp-list.xml.
        m_installInv = targetAreaControl.getInstallInventory();

        if (m_installInv != null)
        {
          setTargetAreaControl(targetAreaControl);
          // Figure out the log location inside the inventory.
          String logLoc = targetAreaControl.genFileSysLoc("logs");

          // The log under the inventory "logs" directory is named with the "cloneActions" prefix.
          OiiolTextLogger.renameInstallActionsLog(logLoc, "cloneActions");


          OiiolTextLogger.setLogLoc(logLoc, "cloneActions");

          // Custom Log and log level are applicable only for API installer
          boolean bIsAPI = isAPIMode();
          boolean bUseCustomLog = false;

          // Use the custom log location if it is given and differs from the inventory root
          final String sCustomLogLoc = System.getProperty("oracle.installer.log_loc");
          // The custom log location is used only when it differs from the inventory root. The
          // comparison ignores case.
          if (null != sCustomLogLoc && !targetAreaControl.getAreaRoot().equalsIgnoreCase(sCustomLogLoc)) {
            logLoc = sCustomLogLoc;
            bUseCustomLog = true;
          }
          
		 // If the custom log directory is specified and if it is API mode, override
         // the log level and log location with the options specified by the caller.
          if (bIsAPI && null != OiicAPIInstaller.getHandleToAPIInstaller().getCustomLogDir()) {
            final OiicAPIInstaller installerInst = OiicAPIInstaller.getHandleToAPIInstaller();

            // If the API caller's custom log directory cannot be used, logging falls back to the
            // inventory log location and the duplicate streams below use the inventory location.
            try {
              logLoc = installerInst.getCustomLogDir();
              OiiolTextLogger.setLogLoc(installerInst.getCustomLogDir(),
                                        installerInst.getCustomLogFileName(),
                                        installerInst.getCustomLogFileExtn(),
                                        installerInst.getCustomLevel(),
                                        installerInst.getCustomFormatter()
              );

            bUseCustomLog = true;
            }
            catch (IOException e) {
		      // check for custom log directory failed. So, use the default.
              OiiolTextLogger.setLogLoc(logLoc);
              bUseCustomLog = false;
            }
          }

          if (bIsAPI && (invLoc != null || invLoc.length()>0)) {
            if (bUseCustomLog) {
              setupDuplicateStreamsForLog(logLoc);
            }
            else {
              setInvLoc(invLoc);
              setupDuplicateStreams();
            }
          }

          if(!Boolean.getBoolean("oracle.installer.ignoreLogMsg"))
          {
            final String logStr = OiixResourceBundle.getString(
                "S_LOG_LOC_PROMPT");
            final String curLogFile = OiiolTextLogger.getCurLogFileName();

            if ( (curLogFile != null) && !"".equals(curLogFile))
            {
              final Object[] arr =
                  {curLogFile};
              OiiolTextLogger.writeMessageToConsole(MessageFormat.
                  format(logStr, arr));
            }
          }

          /* Save the logfile name that can be used later */
          OiiolTextLogger.setSilentInstallErrLog(logLoc);

          // Record the installer version in the log.
          OiiolTextLogger.appendText(OiixResourceBundle.getString(
              "oracle.sysman.oii.oiir.OiirRuntimeRes",
              "S_TL_INSTVER") +
                                     OiicBaseApp.getInstallerVersion().toString()
                                     + System.getProperty("line.separator")
              );

          // call util for variable initialisation
          initSessionCloneVars();
        }
        else
          invLoc = null;
      }
      // If the install inventory could not be obtained, invLoc was set to null above, so the
      // session ends up with no inventory location.
      setInvLoc(invLoc);
    }
    catch (IOException e)
    {
      // An IOException does not stop the session. It only clears the inventory location.
      setInvLoc(null);
    }
    catch (OiipgPathException pge)
    {
      if (pge.getLevel() == OiipgPathException.INVALID_PATH)
      { // delete the file if it was created but unused.
        File f = new File(invLoc);
        f.delete();
      }

      Object args[] = new Object[] {invLoc};
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_INV_START_SETUP_ERR", args);

      throw  new OiifbEndIterateException(sMsg);
    }
  }

  /**
   * Sets the CLUSTER_NODES variable to an empty list unless the user set it.
   *
   * @param homeInfo
   * @exception OiisVarSettingException
   * @exception OiifbCancelException
   */
  private void setClusterNodes(OiiiOracleHomeInfo homeInfo) throws
      OiisVarSettingException,
      OiifbCancelException
  {
    // In API mode CLUSTER_NODES is left untouched.
    if(isAPIMode())
      return;

    OiisVariable nodesVar = m_sessionContext.getVariable("CLUSTER_NODES");

    // If there are no nodes already specified set up an empty array so at least
    // the variable is set.
    if(!nodesVar.isValueSetByUser())
    {
      String[] oEmptyArray =
        {};
      nodesVar.setValue(oEmptyArray);
    }
  }

  /***
   * Update Oracle Home information based on data returned from the prompted
   * variables. This information is used to set various flags on the Oracle Home
   * object.
   *
   * @param homeInfo an Oracle Home object from the inventory that was just
   *              read in and may need to be updated
   */
  private void updateOHProperties(OiiiOracleHomeInfo homeInfo)
    {
      if(OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
      {
        OiiolTextLogger.appendText("Entering OiicCloneSession.updateOHProperties",
            OiiolTextLogger.LOG_TRACE);
      }

      OiisVariable crsVar =
          m_sessionContext.getVariable("CRS");

      // The home's existing CRS flag is kept unless the user set CRS. Boolean.parseBoolean treats
      // any value other than "true", ignoring case, as false.
      boolean bCRS = homeInfo.isCRSHome();

      if (crsVar.isValueSetByUser())
      {
        bCRS = Boolean.parseBoolean(crsVar.getValueAsString());
      }

      homeInfo.setCRSHome(bCRS);

      OiisVariable nodesVar = m_sessionContext.
          getVariable("CLUSTER_NODES");
      // The node list is replaced only by a user-supplied value. The empty default set by
      // setClusterNodes is not copied.
      if(nodesVar.isValueSetByUser())
      {
        homeInfo.setNodeList((String [])nodesVar.getValue());
      }
      String localNode = (String)m_sessionContext.getVarValue("LOCAL_NODE");
      // When oracle.installer.cfs is true, no local node is recorded for the home, even if
      // LOCAL_NODE is set.
      if(Boolean.getBoolean("oracle.installer.cfs"))
      {
        localNode = null;
      }
      homeInfo.setLocalNode(localNode);
      if(OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
      {
        OiiolTextLogger.appendText("Exiting OiicCloneSession.updateOHProperties" +
                                   homeInfo.toString(),
                                   OiiolTextLogger.LOG_TRACE);
      }
    }

    /**
     * Saves the Windows actions XML for all components of the home, if that
     * file exists in the home's inventory directory.
     *
     * @param inv install inventory
     */
    public void saveWinActionsXML(OiiiInstallInventory inv)
    {
      // This only runs on Windows and only when the actions XML already exists in the home's
      // inventory directory. The file is then rewritten for all components of the home.
      if(!OiixFunctionOps.isPlatformWindows()) // Windows only
        return;

      // find XML file itself
      String sHomeInvLoc = OiixPathOps.concatPath(inv.getHomeLocation(getOHIndex()), "inventory");
      String sWinXmlTargetLoc = OiilWinActions.getWinActionsFileName(sHomeInvLoc);

      if(!(new File(sWinXmlTargetLoc).exists()))
        return;

      // find out all components in the target install inventory
        Vector vComps = inv.getAllCompsVect(getOHIndex(), OiixPlatform.getCurrentPlatform());
        //make an array of comp ids

      OiiiCompInstallID[] cidArray = new OiiiCompInstallID[vComps.size()];
      for (int i = 0; i < vComps.size(); i++)
       {
          OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry)vComps.elementAt(i) ;
          cidArray[i] = ie.getCompInstallID();
        }

      OiilWinActions.saveWinActionsXml(cidArray, null, sWinXmlTargetLoc, true);
    }

  /**
   * Updates the install time, product homes and patch links of all components
   * of the Oracle home and saves the install inventory.
   */

  public void saveInventoryWithUpdate() throws IOException, OiifbCancelException
  {
    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
      "S_INIT_SAV_INV"), OiiolTextLogger.LOG_BASIC);


    final OiiiInstallAreaControl iac = getInstallAreaControl();
    final OiiiInstallInventory instInv = iac.getInstallInventory();

    Vector installIEs = instInv.getAllCompsVect(getOHIndex(), OiixPlatform.getCurrentPlatform());
    final int nComps = installIEs.size();
    // One timestamp is taken so that every component of the home gets an identical install time.
    final java.util.Date newInstallTime = new Date(System.currentTimeMillis());

    for (int i = 0; i < nComps; i++)
    {
        OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry)installIEs.elementAt(i) ;
        ie.setInstallTime(newInstallTime);
    }

    // This pass runs before the patch pass below, because patches copy their product home from the
    // base entry, and that value is only set here.
    for (int i = 0; i < nComps; i++)
    {
        OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry)installIEs.elementAt(i) ;
        if (ie.getCompInstallID().getCompType() == 1)
        {
          OiiiCompInstallID cid = ie.getCompInstallID();
          OiisCompInstallation ci = getCompInstall(cid);
          if(ci != null)
          {
            if(OiixNextGenUtil.isNextGen() && isCloneMode())
            {
              ci.setSession(this);
            }

          // This component was installed by the current session. Write
          // its Oracle Home to the inventory.

            String sProdHome = ci.getContext().getProdHome();
            ie.setProdHomeLoc(sProdHome);
            // the copy's entry still names the original home: it takes the location and index planned for the clone,
            // and its dependees and referencers in the original home are those of the copy
            OiiiInstallCompInvEntry planned = (OiiiInstallCompInvEntry) m_sessionPlan.getAdditionInfo(cid);
            if (planned != null)
            {
              movePairs(ie.getDependees(), ie.getOHIndex(), planned.getOHIndex());
              movePairs(ie.getReferencers(), ie.getOHIndex(), planned.getOHIndex());
              ie.setLocation(planned.getLocation());
              ie.setOHIndex(planned.getOHIndex());
            }
          }
        }
    }

    for (int i = 0; i < nComps; i++)
    {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry)installIEs.elementAt(i) ;
      // Entries of this type are cast to OiiiInstallPatchInvEntry. A patch is linked both ways to
      // its base only when the base is found in the inventory; otherwise it keeps its own product
      // home.
      if (ie.getCompInstallID().getCompType() == 2)
      {
        // Initialize the baseInvEntry field of the patch inventory items.

        OiiiInstallPatchInvEntry ipie = (OiiiInstallPatchInvEntry) ie;

        // Get the base ID of this patch into a local variable and locate the install entry
        // for it.

        OiiiCompInstallID baseID = ipie.getBaseID();
        OiiiInstallCompInvEntry bcie = instInv.getInstallCompInvEntry( baseID, getHomeIndex(baseID));

        // Make sure that the base is really installed

        if (bcie != null)
        {
            // All is OK, Set up the cross links

            ipie.setBaseInvEntry( bcie);
            bcie.setPatchInvEntry( ipie );
            ipie.setProdHomeLoc( bcie.getProdHomeLoc());
        }
      }
    }

    // Write the Windows actions XML for the components of the home.
    saveWinActionsXML(instInv);

    // The global variables are written into the inventory object before it is saved, so the saved
    // file contains them.
    getSessionContext().writeGlobalVarsToInv();

    iac.saveInstallInventory();

  }

  /**
   * Points the pairs that name the home iFrom at the home iTo, keeping their dependency type and group.
   */
  private static void movePairs(Vector<OiiiCompIdOhPair> vPairs, int iFrom, int iTo)
  {
    for (int i = 0; i < vPairs.size(); i++)
    {
      OiiiCompIdOhPair oPair = vPairs.elementAt(i);
      if (oPair.getOHIndex() == iFrom)
      {
        OiiiCompIdOhPair oMoved = new OiiiCompIdOhPair(oPair.getCompID(), iTo);
        oMoved.setDepType(oPair.getDepType());
        oMoved.setDepGroup(oPair.getDepGroup());
        vPairs.setElementAt(oMoved, i);
      }
    }
  }

  /**
   * Returns the base name of the file that output is sent to in silent mode.
   * @return the output file name for the clone session.
   */
  protected static String getOutStreamFileName()
  {
    // This is the base name of the silent mode output file for clone sessions.
    return ("oraClone");
  }

  /**
   * Dispose an OiicCloneSession object.
   */
  public void dispose()
  {
    // Locks are released only after the parent session has been disposed.
    super.dispose();
    releaseLocks();
  }
  private String getDefaultHomeName()
  {
    String sName = null;
    OiiiInstallAreaControl oAreaControl = getInstallAreaControl();
    OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
    String name = OiiiOracleHomeInfo.getDefHomeName(oInventory, 
                                                    0); 
    int idx = 1;
    boolean bNameExists = true;
    
    // Numeric suffixes start at 1 and the loop stops only on a name the inventory does not hold.
    // If name + "1" and name + "2" are both registered, the result is name + "3".
    while(bNameExists)
    {
      sName = name + idx;
      OiiiOracleHomeInfo info = oInventory.getHomeWithName(sName);
      bNameExists = (info != null);
      if(bNameExists)
      {
        ++idx ;
      }
    }
    return name + idx;
  }
}
