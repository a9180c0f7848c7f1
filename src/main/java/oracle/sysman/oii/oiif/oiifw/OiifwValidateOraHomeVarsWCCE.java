package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiOracleHomePlugin;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Class OiifwValidateOraHomeVarsWCCE.
 * This class implements OiifbWizOperation interface. A non-GUI job that verifies that all the required
 * input variables have been set.
 */

public class OiifwValidateOraHomeVarsWCCE  implements OiifbWizOperation
{
  //
  // Member Data
  //
  private boolean            m_bShow                 = true;
  private OiisVariableOwner  m_vo                    = null;
  private int                m_nextInd               = -1;
  private boolean            m_bIsLangAddonMode      = false;

  /**
   * Constructs an OiifwValidateOraHomeVarsWCCE object.
   * @param vo
   * @param nextInd
   */
  public OiifwValidateOraHomeVarsWCCE(OiisVariableOwner vo, int nextInd)
  {
     m_vo = vo;
     m_nextInd = nextInd;
  }

  /**
   * Initialize the OiifwValidateOraHomeVarsWCCE object.
   */
  public void initialize()
  {
    // The silent and lang add-on flags are read once here, so doOperation must run after
    // initialize.
    m_bShow            = !OiicPullSession.isSilentMode();
    m_bIsLangAddonMode = OiicPullSession.isLangAddonMode();
    // ORACLE_BASE is defaulted at this point, before any validation reads it.
    setOracleBase();
  }

  /**
   * Does all the Operation related to validating the Variables
   * @param - isBack - tells that the wizard panel is going back one page.
   */


  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    // The return value tells the wizard whether to move on: 1 keeps it on this step, 0 lets it
    // proceed.
    boolean bAllVariableValuesProper = true;

    // Going back needs no validation.
    if (isBack == true)
    {
      return 1;
    }

    // If we are installing from a language add-on CD, do the lang add-on
    //  specific validations now.
    bAllVariableValuesProper = m_bIsLangAddonMode ? validateLangAddonVariableValues()
                                                  : validateVariableValues();

    // If there not all proper values then invalidate certain variable values.
    OiisVariable oOracleHome = m_vo.getVariable("ORACLE_HOME");
    OiisVariable oOracleHomeName = m_vo.getVariable("ORACLE_HOME_NAME");
    OiisVariable oOracleBaseName = m_vo.getVariable("ORACLE_BASE");
    // On failure the home variables lose their advice flag, and in GUI mode their values are also
    // invalidated. ORACLE_BASE is treated the same way only when useORACLE_BASE is set.
    if (bAllVariableValuesProper == false)
    {
      boolean bUseOracleBase;
      bUseOracleBase = Boolean.getBoolean("oracle.installer.useORACLE_BASE");
      if(bUseOracleBase)
      {
        oOracleBaseName.setAdvice(false);
      }
      oOracleHome.setAdvice(false);
      oOracleHomeName.setAdvice(false);
      if (m_bShow == true)
      {
        if (bUseOracleBase)
        {
          oOracleBaseName.invalidateValue();
        }
        oOracleHome.invalidateValue();
        oOracleHomeName.invalidateValue();
      }
      // With exitOnVarValidationFailure the installer stops with exit code -2. The interface
      // manager is disposed before the end-of-iteration exception is thrown.
      if (Boolean.getBoolean("oracle.installer.exitOnVarValidationFailure"))
      {
        OiicExitCode.setExitCode(-2);
        OiicSessionInterfaceManager sSessionInterfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
      
        if(sSessionInterfaceManager != null)
        {
          sSessionInterfaceManager.dispose();
        }
        throw new OiifbEndIterateException(new OiifbUserEndException(""));
      }
      else
      {
        return 1;
      }
    }

    OiicPullSession oSession = m_vo.getSession();

    // If we are not cloning; then check for some free space in the temp area,
    //   the FROM_LOCATION may not be set when we are
    //   running the add language feature set now.
    if (!oSession.isCloneMode())
    {
      OiisVariable oFromLoc = m_vo.getVariable("FROM_LOCATION");
      String sLocation = (String)oFromLoc.getValue();
      String sStageDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sLocation));
      OiipgFileSystem oFS      = new OiipgFileSystem();
      String          sTempLoc = OiipgFileSystem.getTempLoc();
      String          sTempVolume = oFS.getVolumeName(sTempLoc);
      OiicInstallSession oInstSess = null;

      // The cast is made only outside language add-on mode; in that mode oInstSess stays null and
      // every use of it below is guarded by the same flag.
      if( !m_bIsLangAddonMode )
      {
         oInstSess = (OiicInstallSession)oSession;
      }

      try
      {
        sStageDir            = OiixPathOps.getFileCanonicalPath(sStageDir);
        // The source check is made with an empty location argument, so the result does not depend
        // on this stage directory.
        boolean  bNetworkMode = OiiofFileLoaderFactory.isNetworkSource("");
        long     lLibsAggregate = getLibrariesSize(sStageDir);
        long     lCompDefnAggregate = bNetworkMode ? getCompDefnSize(sStageDir) : 0;
        long     lAvailableSpace = oFS.getVolumeFreeSpace(sTempVolume);        
        // Half the summed library size plus, for a network source only, the whole staging area
        // size. Example: 400 MB of libs and a 0 MB component figure need 200 MB free in the temp
        // volume.
        long     lAggregate     = (lLibsAggregate / 2 + lCompDefnAggregate);	//Need only relink files space
        
        if( !m_bIsLangAddonMode )
        {
          oInstSess.setLibsSpaceRequired( lLibsAggregate );
        }

        if (lAvailableSpace < lAggregate)
        {
          // The shortfall is reported, not the full requirement. Example: 200 MB needed with 150
          // MB free reports 50 MB.
          String sTempSpace = OiixPathOps.getDiskSpaceString(lAggregate - lAvailableSpace, 2);
          String args[] = new String[2];
          args[0] = sTempLoc;
          args[1] = sTempSpace;
          String sErrorMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                          "S_NO_TEMP_MIN_SPACE", args);
          OiifmAlert.displayError(sErrorMsg);
          return 1;
        }
      }
      catch(IOException ex)
      {
        //In case we could not get the available space to be on the safe side
        //We set it to zero
        if( !m_bIsLangAddonMode )
        {
          oInstSess.setLibsSpaceRequired( 0 );
        }

        System.err.println(ex.getMessage());
      }
      catch(Exception ex)
      {
      }
    }

    // Now time to process source Oracle Homes, if any.
    oSession.updateSourceConfigs();

    // Loading oracle home plugin
    processOracleHomePlugin();


    return 0;
  }

  /**
   * Perform operation to dispose of Wizards Objects or any class member objects.
   * **/

  public void dispose()
  {
    m_vo = null;
  }

    /**
     * helper function to see if the BASE and HOME variables are valid
     * @param p_sBaseLocVar: base variable name (ORACLE_BASE)
     * @param p_sHomeLocVar: home variable name (ORACLE_HOME)
     * @param alertIfNotInBase (e.g., "true" or "false") - should user be given an alert if oracle home is not under oracle base
     * @param alertIfInBase - should user be given an alert if oracle home IS under oracle base
     * @param alertType - "warning" or "error" (if user wants alert for above two cases
     * @return true    - if the variable values are valid; else return false
     */
    private boolean isValidBaseAndHome(
         String p_sBaseLocVar,
         String p_sHomeLocVar, 
         String alertIfNotInBase,
         String alertIfInBase,
         String alertType)
    {
        boolean bHomeInBase = true;
        boolean bGUI = !OiicPullSession.isSilentMode();
        OiisVariable oBaseLocVar = m_vo.getVariable(p_sBaseLocVar);
        String baseLoc = (String)oBaseLocVar.getValue();
        if (baseLoc == null)
            baseLoc = "";
        String baseLocNative = OiixPathOps.getNativeForm(baseLoc);
        String baseLocStandard = OiixPathOps.getStandardForm(baseLoc);
        // A trailing '/' is added so a prefix test matches whole path segments only. For example,
        // "/u01/app/" is not a prefix of "/u01/application/", but "/u01/app" would be. An empty
        // base would fail charAt here, so it becomes "/", which contains every standard path.
        if (baseLocStandard.charAt(baseLocStandard.length()-1) != '/')
        {        
          // add a / at the end if not already present
          baseLocStandard += "/";        
        }
        
        OiisVariable oHomeLocVar = m_vo.getVariable(p_sHomeLocVar);
        String homeLoc = (String)oHomeLocVar.getValue();
        String homeLocNative = OiixPathOps.getNativeForm(homeLoc);
        String homeLocStandard = OiixPathOps.getStandardForm(homeLoc);
        
        // lower case for platform group -3
        int curPlatId;
        int curPlatGroup;
        curPlatId = OiixPlatform.getCurrentPlatform();
        curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);      
        // Platform group -3 compares paths without case, so both sides are lower-cased before the
        // prefix test.
        if (curPlatGroup == OiixPlatform.MS_PLATS)
        {
          homeLocStandard = homeLocStandard.toLowerCase();
          baseLocStandard = baseLocStandard.toLowerCase();
        }
        
        // just like baseLocStandard, add / at the end if not already present
        if (homeLocStandard.charAt(homeLocStandard.length()-1) != '/')
        {        
          // add a / at the end if not already present
          homeLocStandard += "/";        
        }

        // check if homeLoc starts with baseLoc
        bHomeInBase = homeLocStandard.startsWith(baseLocStandard);
        String sArgs[] = {homeLocNative, baseLocNative};
        // The alert flags arrive as strings and go through Boolean.parseBoolean, so any value
        // other than "true" (ignoring case) counts as false.
        if (bHomeInBase && Boolean.parseBoolean(alertIfInBase))
        {
          // Any alertType other than "error" (ignoring case) is treated as a warning.
          if (alertType.equalsIgnoreCase("error"))
          {
            String sErrorMsg = OiixResourceBundle.getString("S_ERROR_HOME_SPECIFIED_IN_BASE", sArgs);
            OiifmAlert.displayError(sErrorMsg);
            return false;
          }
          else
          {
            String sWarningMsg = OiixResourceBundle.getString("S_WARNING_HOME_SPECIFIED_IN_BASE", sArgs);
            if (bGUI)
            {
              int result = OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING"),
                                                  sWarningMsg,
                                                  OiifmAlert.WARNING,
                                                  3,
                                                  OiifmAlert.YES,
                                                  OiifmAlert.SEVERITY_NORMAL);
              // A dialog result of 2 rejects the values; every other result accepts them. In
              // silent mode the warning is only logged and the check passes.
              return result != OiifmAlert.NO;
            }
            else
            {
              sWarningMsg = OiixResourceBundle.getString("S_WARNING_HOME_SPECIFIED_IN_BASE_SILENT",  sArgs);
              OiiolTextLogger.appendText(sWarningMsg, OiiolTextLogger.LOG_WARNING);
            }
          }
        }
        if (!bHomeInBase && Boolean.parseBoolean(alertIfNotInBase))
        {
          if (alertType.equalsIgnoreCase("error"))
          {
            String sErrorMsg = OiixResourceBundle.getString("S_ERROR_HOME_NOT_SPECIFIED_IN_BASE", sArgs);
            OiifmAlert.displayError(sErrorMsg);
            return false;
          }
          else
          {
            String sWarningMsg = OiixResourceBundle.getString("S_WARNING_HOME_NOT_SPECIFIED_IN_BASE", sArgs);
            if (bGUI)
            {
              int result = OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING"),
                                                   sWarningMsg,
                                                   OiifmAlert.WARNING,
                                                   3,
                                                   OiifmAlert.YES,
                                                   OiifmAlert.SEVERITY_NORMAL);
              return result != OiifmAlert.NO;
            }
            else
            {
              sWarningMsg = OiixResourceBundle.getString("S_WARNING_HOME_NOT_SPECIFIED_IN_BASE_SILENT", sArgs);
              OiiolTextLogger.appendText(sWarningMsg, OiiolTextLogger.LOG_WARNING);
            }
          }
        }
        return true;
    } 

    /**
     * This function validate all the required variable values have been set.
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean validateVariableValues()
    {
      boolean bUseOracleBase;
      boolean bAlertIfInBase;
      boolean bAlertIfNotInBase;
      bUseOracleBase = Boolean.getBoolean("oracle.installer.useORACLE_BASE");
      bAlertIfInBase = Boolean.getBoolean("oracle.installer.alertIfOHInBase");
      bAlertIfNotInBase = Boolean.getBoolean("oracle.installer.alertIfOHNotInBase");
      String alertType = System.getProperty("oracle.installer.alertTypeForOH", "warning");
      // ORACLE_BASE is checked only when useORACLE_BASE is set, and before the home, so a failure
      // here stops all later checks.
      if (bUseOracleBase && !validateBaseVar("ORACLE_BASE"))
      {
        // if a failure has occurred then return false.
        return false;
      }
      // validate ORACLE_HOME_NAME and ORACLE_HOME
      boolean isValid = validateOracleHomeVariables();
      // The base-versus-home placement check runs only when the home is already valid and at least
      // one alert property is set.
      if (isValid && bUseOracleBase && (bAlertIfInBase || bAlertIfNotInBase))
      {
        // alert if the home is (or is not) under the base, as requested
        isValid = isValidBaseAndHome("ORACLE_BASE", "ORACLE_HOME", Boolean.toString(bAlertIfNotInBase), Boolean.toString(bAlertIfInBase), alertType);
      }
      // If we are in appl_top staging mode, also validate appl_top, if necessary.
      if (isValid && DefaultOraparamIni.isApplTopStage())
      {
        isValid = validateAppltopVariables();
      }
      
      // Finally, validate the Composite Home, if one is set
      return isValid &&
             validateCompositeHomeVariables();
    }

    /**
     * This function validates the variable values required for language
     * add-on installations: the home must be valid, must exist in the
     * inventory and must have top level components.
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean validateLangAddonVariableValues()
    {
      boolean isValid = validateOracleHomeVariables();

      // Each check runs only when the one before it passed, so at most one error is shown.
      if( isValid == true )
      {
        isValid = validateHomeExistsLangAddon();
      }
      if( isValid == true )
      {
        isValid = validateHomeHasTLC();
      }

      return( isValid );
    }

    /**
     * This function makes sure that ORACLE_HOME indeed exists in the inventory file
     * if this is an add-on CD triggered install session.
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean validateHomeExistsLangAddon()
    {
      String sErr         = null;
      boolean  bHomeExists = false;

      // Any index of zero or more counts as found; -1 means no inventory or no match.
      bHomeExists = getHomeIndex() >= 0;

      if( bHomeExists == false )
      {
        sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25026");
		OiifmAlert.displayError(sErr, OiixResourceBundle.getString("S_ERROR"),"OUI-25026");
      }

      return( bHomeExists );
    }

    /**
     * This function returns the index for the Oracle Home we are working with.
     * If the ORACLE_HOME variable indicates the same location as a home in
     * the inventory file and ORACLE_HOME_NAME has the same value for the
     * home we found at the ORACLE_HOME location, then we found the home.
     */
    private int getHomeIndex()
    {
      int  homeIndex      = -1;

      OiisVariable   oHomeNameVar = m_vo.getVariable("ORACLE_HOME_NAME");
      OiisVariable   oHomeLocVar  = m_vo.getVariable("ORACLE_HOME");
      
      String sLoc  = (String)oHomeLocVar.getValue();
      String sName = (String)oHomeNameVar.getValue();

      OiiiInstallAreaControl oAreaControl;
      OiiiInstallInventory   oInventory;

      oAreaControl = (OiiiInstallAreaControl)OiiiInstallAreaControl.getInventoryAreaControl();
      oInventory   = oAreaControl.getInstallInventory();

      if( null != oInventory )
      {
        List   vHomes      = oInventory.getHomes();
        int    nHomeCount  = vHomes.size();
        OiipgFileSystem oFileOps = new OiipgFileSystem();
        String sAbsHomeLoc = OiixPathOps.getAbsolutePath(sLoc);

        for( int i = 0; i < nHomeCount; ++i )
        {
          OiiiOracleHomeInfo    oInfo        = (OiiiOracleHomeInfo)vHomes.get(i);

          String  sHomeLoc    = OiixPathOps.getAbsolutePath(oInfo.getLocation());
          String  sHomeName   = oInfo.getName();

          boolean bLocsSame     = oFileOps.areLocsSame(sHomeLoc, sAbsHomeLoc);
          // The name compare ignores case, while the location compare is left to areLocsSame.
          boolean bSameHomeName = sHomeName.equalsIgnoreCase(sName);

          if( bLocsSame && bSameHomeName )
          {
            homeIndex = oInfo.getIndex();
            break;
          }
        }
      }

      return( homeIndex );
    }

    /**
     * This function makes sure that the oracle home found at ORACLE_HOME location is
     * not lacking top level components.
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean validateHomeHasTLC()
    {
      String     sErr         = null;
      boolean    bTLCExists   = false;

      OiiiInstallAreaControl oAreaControl;
      OiiiInstallInventory   oInventory;

      oAreaControl = (OiiiInstallAreaControl)OiiiInstallAreaControl.getInventoryAreaControl();
      oInventory   = oAreaControl.getInstallInventory();

      if( null != oInventory )
      {
        int        iIndex       = getHomeIndex();

        // When there is no inventory or no matching home, no error is shown here and false is
        // returned.
        if( iIndex != -1 )
        {
          List   tlcList = oInventory.getTopLevelComps(iIndex);
          if(tlcList.size() > 0)
            bTLCExists   = true;
          else
          {
            sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25027");
            OiifmAlert.displayError(sErr, OiixResourceBundle.getString("S_ERROR"),"OUI-25027");
            bTLCExists = false;
          }
        }
      }

      return( bTLCExists );
    }

   /**
    * This function just makes sure that some ORACLE_HOME and ORACLE_HOME_NAME 
    * valuess have been provided to do an install;. If variables are not valid it 
    * displays error and returns false.
    * @return true    - if the variables values are all valid; else return false
    */
    private boolean validateOracleHomeVariables()
    {
      return isValidHome("ORACLE_HOME_NAME", "ORACLE_HOME", 0);
    }
    
    /**
     * This function just makes sure that some COMPOSITE_HOME value have been 
     * provided to do an install;. If variables are not valid it displays error 
     * and returns false.
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean validateCompositeHomeVariables()
    {
      return isValidCompositeHome("COMPOSITE_HOME_TYPE", "COMPOSITE_HOME", 4);
    }
    
   /**
    * This function just makes sure some APPLTOP and APPLTOP_NAME values have 
    * been provided to do an appl_top stage installation. If variables are not 
    * valid it displays error and returns false.
    * @return true    - if the variables values are all valid; else return false
    */
    private boolean validateAppltopVariables()
    {
      return isValidHome("APPLTOP_NAME", "APPLTOP", 1);
    }

  /**
   * Common validation logic done for an Oracle Home (APPLTOP or ORACLE_HOME)
   *  variable set
   * @param p_nHomeType The type of the Oracle Home being installed.
   * @return boolean Value - true if the values were all valid for the type of Oracle Home
   *  value set identified.
   */
    private boolean isValidHome(String p_sHomeNameVar, String p_sHomeLocVar, int p_nHomeType)
    {
        OiisVariable   oHomeNameVar = m_vo.getVariable(p_sHomeNameVar);
        OiisVariable   oHomeLocVar	= m_vo.getVariable(p_sHomeLocVar);

        boolean retVal = true;
        String sErr = null;
        String sLoc = (String)oHomeLocVar.getValue();
        String sName  = (String)oHomeNameVar.getValue();
        // Location and name are dereferenced without a null check, so both variables must hold
        // strings. The checks are ordered so that only the first failure is reported.
        if(0 >= sLoc.length())
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_EMPTY_TOLOC");
        }
        else if(0 >= sName.length())
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_NO_HOME_NAME");
        }
        else if(!validateHomeName(sName))
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_BAD_HOME_NAME");
        }
        else if( !OiiiInstallAreaControl.readPlatformFile(sLoc) )
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HOME_PLATFORM_ERR");
        }

        if(null != sErr)
		{          
          String sArgs[] = new String[1];
          sArgs[0] = OiiiOracleHomeInfo.getHomeTypeString(p_nHomeType);
          String sErrMsg = MessageFormat.format(sErr, sArgs);
          OiifmAlert.displayError(sErrMsg);
          retVal = false;
		}// The remaining checks are skipped in Language Add On mode
        else if ( !m_bIsLangAddonMode )
        {
          //Validatefor conflicting homes
		  boolean cloneForce = false;
		  OiicPullSession pSession = m_vo.getSession();
          // A conflicting home is ignored only in clone mode with oracle.installer.force set; in
          // that case the location is still validated.
          if(pSession.isCloneMode())
		    cloneForce = (Boolean.getBoolean("oracle.installer.force"));
		  
          if(!cloneForce)
		    retVal = isConflictingHome(sName, sLoc, p_nHomeType);
		  
          if(retVal || cloneForce) //Validate the home location only if no conflicting home was found
          {
            try
            {
              retVal = isValidHomeLoc(sLoc);
            }
            catch(IOException e)
            {
              sErr = e.getMessage();
              OiifmAlert.displayError(sErr);
              retVal = false;
            }
          }
        }
		
        return retVal;
    }

  private boolean isValidCompositeHome(String p_sHomeNameVar, String p_sHomeLocVar, int p_nHomeType)
    {
        OiisVariable   oHomeLocVar = m_vo.getVariable(p_sHomeLocVar);

        boolean retVal = true;
        String sErr = null;
        String sLoc = (String)oHomeLocVar.getValue();
        // A null composite home is accepted, but an empty string is an error.
        if(sLoc == null)
        {
          return true; //composite home can be empty . So just return
        }
        else if(0 >= sLoc.length())
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_EMPTY_TOLOC");
        }
        if(null != sErr)
        {
          String sArgs[] = new String[1];
          sArgs[0] = OiiiOracleHomeInfo.getHomeTypeString(p_nHomeType);
          String sErrMsg = MessageFormat.format(sErr, sArgs);
          OiifmAlert.displayError(sErrMsg);
          retVal = false;
        }// The location check is skipped in Language Add On mode
        else if ( !m_bIsLangAddonMode )
        {
          try
          {
            retVal = isValidCompositeHomeLoc(sLoc);
          }
          catch(IOException e)
          {
            sErr = e.getMessage();
            OiifmAlert.displayError(sErr);
            retVal = false;
          }
        }
        return retVal;
    }

    /**
     * This function validate the home name and home location to check whether
     * a new home is being installed or if there is probably a missconfiguration
     * where modifying either the home name or home location might work.
     * @param sName Oracle Home name
     * @param sLoc Oracle Home location
     * @param nHomeType Oracle Home type
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean isConflictingHome(String sName, String sLoc, int nHomeType)
    {
      OiicPullSession              pullSession = m_vo.getSession();
      String                sErr         = null;
      boolean               bConflict    = false;
      boolean               bConflictPossible = false;

      OiiiInstallAreaControl oAreaControl;
      OiiiInstallInventory   oInventory;

      oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();

      oInventory   = oAreaControl.getInstallInventory();
      
      Map   oOH = pullSession.getOhLocName();
      
      // The new-home flag starts false and is set true only when the inventory has no homes, or no
      // match or possible conflict was found.
      pullSession.setNewOraclHome(false);      
      
      boolean     bNewHomeSelected = true;

      if(null != oInventory)
      {
        List   vHomes      = oInventory.getHomes();
        int    nHomeCount  = vHomes.size();
        OiipgFileSystem oFileOps = new OiipgFileSystem();
        String sNatHomeLoc = OiixPathOps.getNativeCanonicalPath(sLoc);

        String sNativeHomeLoc = null;  
        String []vArgs = new String[4];
        if(nHomeCount == 0)
        	pullSession.setNewOraclHome(true);
          
        for(int i=0; i<nHomeCount; i++)
        {
          OiiiOracleHomeInfo    oInfo        = (OiiiOracleHomeInfo)vHomes.get(i);
          
          sNativeHomeLoc = OiixPathOps.getNativeCanonicalPath(oInfo.getLocation());
          //The above last line is prone to problems. The location might belong to 
          //another filesystem and might not be accessible for the current user.
          
          String  sHomeName   = oInfo.getName();
          int     nExistingHomeType  = oInfo.getHomeType();
          vArgs[0] = OiiiOracleHomeInfo.getHomeTypeString(nExistingHomeType);
          
          boolean bSameHomeType = (nExistingHomeType == nHomeType);
          
          boolean bLocsSame = oFileOps.areLocsSame(sNativeHomeLoc, sNatHomeLoc);          
          boolean bSameHomeName = sHomeName.equalsIgnoreCase(sName);
          boolean bInstalledHomeInInv = true; 
          
          // The session map holds location-to-{location, name} pairs. When an entry's name matches
          // the inventory name, that home counts as not installed: a clash with it is not an
          // error, and its inventory entry is rewritten to the requested name, location and type.
          if (oOH.containsKey(sNativeHomeLoc)) {
        	  String []ohInfo = (String[])oOH.get(sNativeHomeLoc);
	      	  if (ohInfo != null) {
	      	  		String OHName = ohInfo[1];
	      	  		if (sHomeName.equals(OHName))
	      	  			bInstalledHomeInInv = false;   	  			
	      	  }
          }
          // An exact match on location, type and name means an existing home is reused, and the
          // scan stops.
          if(bLocsSame && bSameHomeType && bSameHomeName)
          {
            // note but don't care; same home type and all
            bNewHomeSelected = false;
            break;
          }
          else if(bLocsSame && (!bSameHomeType || !bSameHomeName))
          {
            bConflictPossible = true;
        		//Same Home Location, but different Home names or types
            vArgs[1] = oInfo.getName();
            vArgs[2] = sLoc;
            if(bInstalledHomeInInv)
            {
            	vArgs[3] = OiiiOracleHomeInfo.getHomeTypeString(nHomeType);
        		sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        				"S_ERR_CONFLICTING_HOME_LOC");
        		sErr = MessageFormat.format(sErr, vArgs);
        		bConflict = true;
            	break;
            }
          }
          // When the name matches but the location or type differs, it is handled the same way as
          // a location clash.
          if(bSameHomeName && (!bSameHomeType || !bLocsSame))
          {
            bConflictPossible = true;
        		//Same Home name, but different Home locations or types
            vArgs[1] = sHomeName;
            vArgs[2] = oInfo.getLocation();
            if(bInstalledHomeInInv)
            {
            	vArgs[3] = OiiiOracleHomeInfo.getHomeTypeString(nHomeType);
        		sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        				"S_ERR_CONFLICTING_HOME_NAME");
        		sErr = MessageFormat.format(sErr, vArgs);
        		bConflict = true;
            	break;
            }
          }
          if(!bInstalledHomeInInv && bNewHomeSelected)
          {
        	  pullSession.setNewOraclHome(true);
              oInventory.updateInventory(oInfo,sName,
              		OiixPathOps.getNativeCanonicalPath(sLoc),nHomeType);        	  
          }
        }
        // If either variety of conflict was found,
        if(bConflict) // warn about it.
        {
          OiifmAlert.displayError(sErr);
          return false;
        }
      }

      if( !bConflictPossible && bNewHomeSelected ) {
    	  pullSession.setNewOraclHome(true);
      }
      
      // After a possible conflict, the mapped directory for this location is removed from the map
      // and deleted recursively. Empty map locations and locations under the scratch path are
      // never deleted.
      sLoc = OiixPathOps.getNativeCanonicalPath(sLoc);
      if (oOH.containsKey(sLoc) && bConflictPossible) {
    	  String []ohInfo = (String[])oOH.get(sLoc);
    	  String OHLoc = ohInfo[0];
    	  oOH.remove(sLoc);
    	  if (! OHLoc.equals("")) {
	    	  OHLoc = OiixPathOps.getNativeForm(OHLoc);
	    	  File dir = new File(OHLoc);
	    	  String scratch = System.getProperty("oracle.installer.scratchPath");
	    	  // The scratch path property is used without a null check.
	    	  scratch = OiixPathOps.getStandardForm(scratch);
	    	  String delDir = OiixPathOps.getStandardForm(OHLoc);
	    	  if (! delDir.startsWith(scratch)) {
		    	  OiiolTextLogger.appendText("recDelete: " + OHLoc);
		    	  OiixFileOps.recdelete(dir); //don't delete if this is in install image		    		                           
	    	  }
    	  }
      }
      return true;
    }

    /**
     * This function validate the home name to check whether
     * it's appropriate ... no special characters.
     * @param name Oracle Home name
     * @return true    - if the variables values are all valid; else return false
     */
    private boolean validateHomeName( String name )
    {
      // Okay, oracle homes must have names.
      int length = (name != null) ? name.length() : 0;
      // A name must be 1 to 128 characters long. Character.isLetterOrDigit accepts Unicode letters
      // and digits, not only ASCII.
      if( (length <= 0) || (length > 128) )
      {
        return( false );
      }
      // And they must be only composed of letters , numbers, and underscore.
      for(int i = 0; i < length; ++i)
      {
        char thisChar = name.charAt(i);
        if( !Character.isLetterOrDigit(thisChar) && (thisChar != '_') )
        {
          return( false );
        }
      }

      return( true );
    }

    /*
     * This function validates the ORACLE_BASE location: it is compared with
     * the base recorded for an existing home at ORACLE_HOME, it must not be
     * empty and must not be a file. A warning is given if it is the user's
     * home directory.
     * returns true if the location so provided is valid.
     */
    private boolean validateBaseVar(String p_sBaseLocVar)
    {
      boolean bValidLoc;
      String  sErr;

      bValidLoc = true;
      sErr = null;

      OiisVariable oBaseLocVar = m_vo.getVariable(p_sBaseLocVar);
      String sLoc = (String) oBaseLocVar.getValue();
      if (sLoc == null)
    	  sLoc = "";
      String v_sLocNative = OiixPathOps.getNativeForm(sLoc);
      
      // Only the first one or two slots of the ten-element array are ever filled.
      String[] sArgs = new String[10];
      sArgs[0] = v_sLocNative;
      
      // check if base has a different value from that in an existing home
      OiisVariable oHomeLocVar = m_vo.getVariable("ORACLE_HOME");
      String OracleHome = (String) oHomeLocVar.getValue();
      boolean bGUI = !OiicPullSession.isSilentMode();
      OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
      OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
      if (null != oInventory)
      {
        OiiiOracleHomeInfo oHomeInfo = oInventory.getHomeWithLocation(OracleHome);
        if (oHomeInfo != null)
        {
          // The property name used to look up the recorded base comes from a system property, so
          // the lookup depends on it being set.
          String propVal = System.getProperty("oracle.installer.ORACLE_BASEvar");
          String ob = oHomeInfo.getAdditionalOracleHomeProperty(propVal);
          // When a recorded base differs (ignoring case) from the entered one outside clone mode,
          // silent mode fails. GUI mode instead replaces the entered value with the recorded base.
          if (ob != null && sLoc.length() > 0 && (!ob.equalsIgnoreCase(sLoc)))
          {
            boolean v_bcloneMode;
            v_bcloneMode = Boolean.getBoolean("oracle.installer.clone");

            if (!v_bcloneMode)
            {
          	  if (bGUI == false)
          	  {
	              sArgs[0] = sLoc;
          	    sArgs[1] = ob;
          	    sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_BASE_DIFF_SPECIFIED", sArgs);
                OiifmAlert.displayError(sErr);
                bValidLoc = false;
                return bValidLoc;
              }
              else
              {
          	    try
          	    {
          	      oBaseLocVar.setValue(ob);
          	    }
                catch (OiifbCancelException e)
          	    {
          		    OiiolTextLogger.appendException(e);
          	    } 
          	    catch (OiisVarSettingException e)
          	    {
          		    OiiolTextLogger.appendException(e);
          	    }
          	    sLoc = ob;
              }
            }
          } 
          else if (sLoc.length() <= 0 || ob != null)
          {
            if (ob != null && 0 >= sLoc.length())
            {
              try
              {
                oBaseLocVar.setValue(ob);
              } 
              catch (OiifbCancelException e)
              {
                OiiolTextLogger.appendException(e);
              } 
              catch (OiisVarSettingException e)
              {
                OiiolTextLogger.appendException(e);
              } 
              sLoc = ob;
            }
            else
            {
              if (ob == null && 0 >= sLoc.length())
              {
                sArgs[0] = "ORACLE_BASE";
                if (bGUI == false)
                {
                  sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_BASE_NONE_SPECIFIED", sArgs);
                } 
                else
                {
                  sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_EMPTY_BASE_LOC", sArgs);
                }
                OiifmAlert.displayError(sErr);
                bValidLoc = false;
                return bValidLoc;
              }
            }
          }
        }
      }
    
      // This empty check also covers homes that are missing from the inventory or have no
      // inventory at all.
      if (0 >= sLoc.length())
      {
        sArgs[0] = "ORACLE_BASE";
        if (bGUI == false)
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_BASE_NONE_SPECIFIED", sArgs);
        }
        else
        {
          sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_EMPTY_BASE_LOC");
        }
      }

      String[] sBase =
      { "ORACLE_BASE" };
      if (null != sErr)
      {
        // The silent message was already formatted with sArgs, so this second format fills any
        // remaining placeholder with "ORACLE_BASE".
        String sErrMsg = MessageFormat.format(sErr, sBase);
        OiifmAlert.displayError(sErrMsg);
        bValidLoc = false;
        return bValidLoc;
      }

      File fLoc = new File(sLoc);

      // If the location is an existing file, let the user know that's a problem.
      if ( true == fLoc.exists() && fLoc.isFile() )
      {
        sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_BASE_FILENAME_SPECIFIED", sArgs);
        OiifmAlert.displayError(sErr);
        bValidLoc = false;
        return bValidLoc;
      }
      
      // check if user has specified ORACLE_BASE as his home directory.
      //Alert and/or Abort the Installation if user has specified ORACLE_BASE
      //to be his home directory
      // check if ORACLE_BASE (sLoc) is same as user's home directory.
      OiipgFileSystem oFileOps = new OiipgFileSystem();
      String sNatUserHomeLoc = OiixPathOps.getNativeCanonicalPath(System.getProperty("user.home"));
      String sNatLoc = OiixPathOps.getNativeCanonicalPath(sLoc);
      // A base equal to the user's home directory is only warned about. It fails only when the GUI
      // dialog, outside API mode, returns 2.
      if(oFileOps.areLocsSame(sNatUserHomeLoc, sNatLoc))
      {
      	String warningMsg = OiixResourceBundle.getString( "S_WARNING_HOME_SPECIFIED", sArgs ); 
      	boolean isAPIMode = Boolean.getBoolean("oracle.installer.ouiApiMode");
        if(bGUI && !isAPIMode)
        {
     	  int result = OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING"), warningMsg,
     	    	            OiifmAlert.WARNING, 3, OiifmAlert.YES, OiifmAlert.SEVERITY_NORMAL);
     	            
     	  if (result == OiifmAlert.NO)
           bValidLoc = false;
        }
        else    //silent mode
        {
     	  OiiolTextLogger.appendText(warningMsg);    	  
     	    
        }        
      }
      
      return bValidLoc;
    }

    /**
     * This function validates the home location: it must not be a file, and a
     * non-empty directory must either belong to a home in the inventory or be
     * accepted by the user. For an existing home in install mode, a saved
     * patchset inventory is reported and the location must be writable
     * (unless it is a CRS home).
     * @return true    - if the location so provided is valid.
     * @exception  IOException  if the location provided is not appropriate
     */
    private boolean isValidHomeLoc(String sLoc) throws IOException
    {
      boolean bValidLoc   = true;

      File fLoc = new File(sLoc);
	  
      // If the location is an existing file, let the user know that's a problem.
      if( true == fLoc.exists() )
      {
        String v_sLocNative = OiixPathOps.getNativeForm(sLoc);
        if( fLoc.isFile() )
        {
          String[] sArgs = { v_sLocNative };
		      
          throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                       "S_ERR_FILENAME_SPECIFIED", sArgs));
        }// else If it is a directory, then make sure we aren't going to install on
         // an unknown non-empty directory
        else if( fLoc.isDirectory() )
        {
          String[]  dirList  = fLoc.list();
		      
          // An empty or unreadable directory is accepted without further checks.
          if( (null == dirList) || (0 >= dirList.length) )
          {
            /* an existing empty directory's okay */
          }
          else
          {
             OiiiInstallAreaControl oAreaControl;
              
             OiiiInstallInventory   oInventory;
              
             oAreaControl = (OiiiInstallAreaControl)OiiiInstallAreaControl.getInventoryAreaControl();
              
             oInventory   = oAreaControl.getInstallInventory();
              
             if( null != oInventory )
             {
               OiiiOracleHomeInfo  oHomeInfo = oInventory.getHomeWithLocation(sLoc);
              
               // A non-empty directory that belongs to no inventory home is an error in silent
               // mode without force. Otherwise it needs confirmation through warnForcedInstall.
               if( null == oHomeInfo )
               { 
                 //e.g., if there is a non-empty directory other than one managed by OUI, don't use it.
                 String[] sArgs = { v_sLocNative };
			     if(!isForceOrGUI())
			     {
                    String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                      "S_ERR_NONEMPTY_HOME_SPECIFIED", sArgs);
                    throw new IOException(sMsg);
                 }
      
                  String warningMsg = OiixResourceBundle.getString( "S_WARNING_NONEMPTY_HOME_SPECIFIED", sArgs );         
                  boolean bProceed = warnForcedInstall(sLoc,warningMsg);
                  if(!bProceed)
                    bValidLoc = false;
               }
               else if ( m_vo.getSession().isInstallMode() ) {
            	   //log a message if the Oracle Home properties file is missing.
            	   String sOHPropLoc = OiiiInstallAreaControl.getOHPropertiesFileLoc(sLoc);
            	   File f = new File(sOHPropLoc);
            	   
            	   if (!f.exists()) {					   
					   String sSHLoc = "";
					   if(m_vo != null)
					   {
					   	   OiisVariable oFromLoc = m_vo.getVariable("FROM_LOCATION");
					   	   if(oFromLoc != null)
					   	   {
					           String  sLocation = (String)oFromLoc.getValue();
					           String sStageDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sLocation));
					           sSHLoc = OiixPathOps.concatPath( sStageDir, "shiphomeproperties.xml" );
					       }
					   }				   
					   String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
							   "OIIFW1001", new Object[] {sLoc, sSHLoc});
					   OiiolTextLogger.appendText(sMsg);
            	   }
            	   //A saved patchset inventory exists in the home.
            	   String s_compsNewLoc = OiixPathOps.concatPath( sLoc, "inventory" );
            	   s_compsNewLoc = OiixPathOps.concatPath(s_compsNewLoc, "ContentsXML");
            	   s_compsNewLoc = OiixPathOps.concatPath(s_compsNewLoc, "comps.new.xml");
            	   // The path string is never empty at this point, so only the file's existence
            	   // matters.
            	   if (!StringUtil.isNullOrEmpty(s_compsNewLoc) && (new File(s_compsNewLoc).exists())) {
					  if (!isForceOrGUI()) { 

						String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SAVED_PATCHSET_INVENTORY_ERROR");
						throw new IOException(sMsg);
					 } else {
						String warningMsg = OiixResourceBundle.getString("S_SAVED_PATCHSET_INVENTORY_ERROR");
            	    	int result = OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING"), warningMsg,
            	          OiifmAlert.WARNING, 3, OiifmAlert.YES, OiifmAlert.SEVERITY_NORMAL);
            	          
		            		if (result == OiifmAlert.NO) {
		            			bValidLoc = false;
		            		}
					 }
            	   }
                                  
            	   if(!oHomeInfo.isCRSHome())
            	   {
                   try
                   {
                      //the home location must be writable
                      OiipgFileSystem.checkWritablePath(sLoc);
                   }
                   catch (Exception e)
                   {
                     String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                "OUI-35100", new String[] {sLoc});
                     // Any failure of the write check is rethrown as an IOException carrying
                     // message OUI-35100, which isValidHome shows to the user.
                     throw new IOException(sMsg);
                   }
            	   }
               } // end of else if install mode processing
             } // End if there is an OiiiInstallInventory object
          } // end of else for non-empty oracle home candidate directory
        } // end of else if for directory oracle home candidate
      }

      return bValidLoc;
    }

    /**
     * This function validates the composite home location: it must not be a
     * file, and an existing directory must be writable.
     * @return true    - if the location so provided is valid.
     * @exception  IOException  if the location provided is not appropriate
     */
  private boolean isValidCompositeHomeLoc(String sLoc) throws IOException
  {
    boolean bValidLoc   = true;

    File fLoc = new File(sLoc);
    
      // If the location is an existing file, let the user know that's a problem.
      if( true == fLoc.exists() )
      {
        String v_sLocNative = OiixPathOps.getNativeForm(sLoc);
        if( fLoc.isFile() )
        {
          String[] sArgs = { v_sLocNative };            
          throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                       "S_ERR_FILENAME_SPECIFIED", sArgs));
        }// else It is a directory, try creating the file to check whether
      // we have proper access to it. 
      else if( fLoc.isDirectory() )
      {
        try
        {
          //Check the permissions now.
          OiipgFileSystem.checkWritablePath(sLoc);
        }
        catch (Exception e)
        {
          String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                 "OUI-35100", new String[] {sLoc});
          throw new IOException(sMsg);
        }
      }
    }
    
      return bValidLoc;
  }
	
	/**
	 * Summation of sizes of all files under various local 'libs' directories in
	 *  specified staging area.
	 */
    private long getLibrariesSize(String sStageDir)
    {
		long lDirsTotalSize = 0;
		
	  // Each LIBS_LOC entry is resolved under the stage directory, and the file sizes are summed.
	  for( int i = 0; i < OiiiTargetAreaControl.LIBS_LOC.length; ++i )
	  {
	    String sLoc    = OiixPathOps.concatPath(sStageDir, OiiiTargetAreaControl.LIBS_LOC[i]);
	    File   fNew    = new File(sLoc);
	    long   dirSize = OiixFileOps.getTotalFileSize(fNew, true);
	    
	    lDirsTotalSize += dirSize; 
	  }
	  return( lDirsTotalSize );
    }
    
	/**
	* Total file size of the staging area, counted for the component definitions.
	*/
    private long getCompDefnSize(String sStageDir)
    {
      return( OiixFileOps.getTotalFileSize(new File(sStageDir),false) );
    }

    /**
    * @return true if (process is in GUI mode || -force option is specified )
    */
    private boolean isForceOrGUI()
    {
      boolean bGUI = !OiicPullSession.isSilentMode();
      boolean bForce = Boolean.getBoolean("oracle.installer.force");    
      
      if(bGUI || bForce)
        return true;
      else
        return false; 
    }


	/**
	*  Brings up the given warning dialog in GUI mode unless -force is specified;
	*  with -force, the force option is logged instead.
	*  @return  false if the "No" button was selected; true otherwise.
	*
	*/
  private boolean warnForcedInstall(String sHomeLoc, String sWarningMsg)
  {
  boolean shouldProceed = true;

   boolean bGUI = !OiicPullSession.isSilentMode();
  boolean bForce = Boolean.getBoolean("oracle.installer.force");
    
    // With force set, no dialog is shown and the result is always true; the force option is logged
    // instead. Without force in silent mode, the result is also true.
    if( false == bForce )
    {
      if(  true == bGUI  )
      {
      int result = OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING"), sWarningMsg,
        OiifmAlert.WARNING, 3, OiifmAlert.YES, OiifmAlert.SEVERITY_NORMAL);
              
      if (result == OiifmAlert.NO)
      {
        shouldProceed = false;
      }      
      }
    }

    if( true == bForce )
    {
      OiiolTextLogger.appendText( OiixResourceBundle.getString("S_LOG_FORCE_OPTION") );
    }

    return( shouldProceed );
  }

  /**
   * This function returns the next index from here.
   * @return the next index from this index of the wizard PanelSequence array
   */
  public int getNext()
  {
    return m_nextInd;
  }

  private void processOracleHomePlugin() 
  {
    String pluginClassName = System.getProperty("oracle.installer.processOracleHomePlugin");    
    if(!(StringUtil.isNullOrEmpty(pluginClassName)))       
    {
      try
      {            
        // The plugin class named by the property must have a public no-argument constructor. Any
        // failure is printed and then ignored.
        Class pluginClass = Class.forName(pluginClassName);
        OiiiOracleHomePlugin plugin = (OiiiOracleHomePlugin) pluginClass.newInstance();

        if(plugin != null)
        {            
          if(m_vo != null)
          {
              plugin.setContext(m_vo);
          }
          OiiiInstallAreaControl oAreaControl;
          OiiiInstallInventory   oInventory;
          
          oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();          
          oInventory   = oAreaControl.getInstallInventory();      
          if(oInventory != null)
          {                    
            plugin.setInstallInventory(oInventory);
          }
          // This line reads m_vo without the null guard used just above.
          OiisVariable oOracleHome = m_vo.getVariable("ORACLE_HOME");
          String sLoc  = (String)oOracleHome.getValue();            
          plugin.doOperation(sLoc);                    
        }                            
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }            
    }                
       
  }
  private void setOracleBase()
  {
      // Default ORACLE_BASE to the value recorded for an existing home at ORACLE_HOME.
      OiisVariable oHomeLocVar = m_vo.getVariable("ORACLE_HOME");
      String OracleHome = (String) oHomeLocVar.getValue();
      OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
      OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
      if (null != oInventory)
      {
        OiiiOracleHomeInfo oHomeInfo = oInventory.getHomeWithLocation(OracleHome);
        if (oHomeInfo != null)
        {
          String oBase = oHomeInfo.getAdditionalOracleHomeProperty("ORACLE_BASE");
          if(!StringUtil.isNullOrEmpty(oBase))
          {
           OiisVariable oOracleBaseName = m_vo.getVariable("ORACLE_BASE");           
	          try
	          {	                         
	            String oBaseVal  = (String)oOracleBaseName.getValue();
	            // The recorded base is used only when ORACLE_BASE has no value yet, and it is then
	            // marked as a clone-XML value type.
	            if(oBaseVal == null)
	            {
	              //Set Default value
	              oOracleBaseName.setValue(oBase);
	              oOracleBaseName.setValueTypeAsCloneXML();
	            }            
	          }            
	          catch(Exception e)
	          {            
	         	  OiiolTextLogger.appendException(e);
	          }
          }                            
        }
      }         
  }
}
