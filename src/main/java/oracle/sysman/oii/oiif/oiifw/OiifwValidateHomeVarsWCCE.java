/*
 * Validates the Oracle home, optional Appl Top home and source location variables for an installer
 * wizard page, then checks free disk space before the wizard may move on. doOperation is the entry
 * point: it runs either the normal or the language add-on chain of checks, where each check shows
 * its own alert and returns false. On any failure it clears advice on the three variables,
 * invalidates them outside silent mode and returns 1 to stay on the page. Otherwise it compares
 * free space on the temp and home volumes with sizes derived from the stage directory, updates the
 * source configs and returns 0. initialize must run before doOperation because it sets the mode
 * flags the whole chain reads.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The result of doOperation is 0 to let the wizard proceed and 1 to stay, and getNext hands back
 * the index given to the constructor.
 */
public class OiifwValidateHomeVarsWCCE implements OiifbWizOperation {

    /**
     * false in silent mode
     */
    private boolean m_bShow = true;

    /**
     * the variable owner
     */
    private OiisVariableOwner m_vo = null;

    /**
     * the operation's next index
     */
    private int m_nextInd = -1;

    /**
     * Read from the pull session in initialize. It selects the add-on validation chain, skips the
     * location and conflict checks in isValidHome, and keeps the install session cast out of the
     * disk space check.
     */
    private boolean m_bIsLangAddonMode = false;

    /** 
     * @param vo Variable owner
     * @param nextInd next index
     */    
    public OiifwValidateHomeVarsWCCE(OiisVariableOwner vo, int nextInd) {
        // The variable owner supplies FROM_LOCATION, ORACLE_HOME, ORACLE_HOME_NAME and, for Appl
        // Top stages, APPLTOP and APPLTOP_NAME, plus the session these checks update.
        m_vo = vo;
        m_nextInd = nextInd;
    }

    @Override
    public void initialize() {
        // Both flags come from static session state and are captured once here, so a later mode
        // change is only seen after another initialize.
        m_bShow = !OiicPullSession.isSilentMode();
        m_bIsLangAddonMode = OiicPullSession.isLangAddonMode();
    }

    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        // Going back returns 1 before any check, so nothing is validated, invalidated or
        // recomputed.
        boolean bAllVariableValuesProper = true;

        // go back
        if (isBack) {
            return 1;
        }

        /*
         * Validate Oracle Home definition 
         * Validate source area location
         */
        bAllVariableValuesProper = m_bIsLangAddonMode ?
            validateLangAddonVariableValues() : validateVariableValues();
        // The validators have already shown their alert, so this branch only resets variable
        // state; advice is cleared on all three variables even when only one of them failed.
        if (!bAllVariableValuesProper) {
            OiisVariable oFromLoc = m_vo.getVariable("FROM_LOCATION");
            OiisVariable oOracleHome = m_vo.getVariable("ORACLE_HOME");
            OiisVariable oOracleHomeName = m_vo.getVariable("ORACLE_HOME_NAME");
            oFromLoc.setAdvice(false);
            oOracleHome.setAdvice(false);
            oOracleHomeName.setAdvice(false);
            // In silent mode the values stay in place and only advice is cleared.
            if (!OiicPullSession.isSilentMode()) {
                // Invalidate variable values except in silent mode
                oFromLoc.invalidateValue();
                oOracleHome.invalidateValue();
                oOracleHomeName.invalidateValue();
            }

            //exiting the installer due to failure in home variable validation
            if (Boolean.getBoolean("oracle.installer.exitOnVarValidationFailure")) {
                // Boolean.getBoolean is true only when the system property equals "true", ignoring
                // case. In that case the exit code is set to -2, any interface manager is
                // disposed, and an end-iterate exception ends the wizard instead of returning 1.
                OiicExitCode.setExitCode(-2);
                
                OiicSessionInterfaceManager sSessionInterfaceManager = 
                    OiicSessionInterfaceManager.getInterfaceManager();
                if (sSessionInterfaceManager != null) {
                    sSessionInterfaceManager.dispose();
                }
                
                throw new OiifbEndIterateException(new OiifbUserEndException(""));
            }

            // stay on this page
            return 1;
        }

        // validate the disk space
        if (!m_vo.getSession().isCloneMode()) {
            // check the space requirements for the temp dir
            OiisVariable oFromLoc = m_vo.getVariable("FROM_LOCATION");
            // Clone mode skips the whole space check but still reaches updateSourceConfigs and
            // returns 0.
            String sLocation = (String)oFromLoc.getValue();
            // The stage directory is the parent of FROM_LOCATION in standard form, and the library
            // sizes below are measured under it.
            String sStageDir = OiixPathOps.getParentDir
                                (OiixPathOps.getStandardForm(sLocation));
            OiipgFileSystem oFS = new OiipgFileSystem();
            String sTempLoc = OiipgFileSystem.getTempLoc();
            String sTempVolume = oFS.getVolumeName(sTempLoc);
            // Stays null in add-on mode; every use below is guarded by the same flag.
            OiicInstallSession oInstSess = null;
            if (!m_bIsLangAddonMode) {
                oInstSess = (OiicInstallSession)m_vo.getSession();
            }
            try {
                sStageDir = OiixPathOps.getFileCanonicalPath(sStageDir);
                boolean bNetworkMode = OiiofFileLoaderFactory.isNetworkSource("");
                long lLibsAggregate = getLibrariesSize(sStageDir);
                /*
                 * in network mode, the size of the whole stage dir is
                 * counted as well
                 */
                long lCompDefnAggregate = bNetworkMode ? getCompDefnSize(sStageDir) : 0;
                long lAvailableSpace = oFS.getVolumeFreeSpace(sTempVolume);
                // Temp space needed is half the library size plus, only in network mode, the whole
                // stage directory size. For example, 800 MB of libraries needs 400 MB; with
                // network mode and a 2000 MB stage it needs 2400 MB.
                long lAggregate = (lLibsAggregate/2) + lCompDefnAggregate;
                if (!m_bIsLangAddonMode) {
                    // The full, not halved, library size is recorded on the install session before
                    // the free-space comparison, so it is set even when the check then fails.
                    oInstSess.setLibsSpaceRequired(lLibsAggregate);
                }
                if (lAvailableSpace < lAggregate) {
                    // The alert reports only the shortfall: 400 MB needed with 150 MB free reports
                    // 250 MB, with the temp location as the first argument.
                    String sTempSpace = OiixPathOps.getDiskSpaceString(
                            (lAggregate - lAvailableSpace), 2);
                    String[] args = new String[2];
                    args[0] = sTempLoc;
                    args[1] = sTempSpace;
                    String sErr = OiixResourceBundle.getString("S_NO_TEMP_MIN_SPACE",
                                                               args);
                    OiifmAlert.displayError(sErr);
                    return 1;
                }
                // check disk space for ORACLE_HOME
                OiisVariable oOracleHome = m_vo.getVariable("ORACLE_HOME");
                String sHomeLoc = (String) oOracleHome.getValue();
                String sHomeLocVolume = oFS.getVolumeName(sHomeLoc);
                long lHomeLocAvailableSpace = oFS.getVolumeFreeSpace(sHomeLocVolume);
                // MIN_ORACLE_HOME_SPACE is read from the oraparam profile with "0" as default and
                // parsed as an Integer. A value that does not parse lands in the general Exception
                // handler below, and the operation goes on to return 0.
                Integer iMinOracleHomeSpace =
                        new Integer(DefaultOraparamIni.getOraparamProfileString("MIN_ORACLE_HOME_SPACE",
                                                                                "0"));
                // A positive minimum replaces the aggregate as the home-volume requirement. With
                // no positive minimum, the else branch requires the home volume to hold the same
                // lAggregate used for the temp check.
                if (iMinOracleHomeSpace.intValue() > 0) {
                    // Megabytes become bytes in double arithmetic before the cast, so large values
                    // do not overflow int. For example, 500 becomes 524,288,000.
                    long lMinOracleHomeSpace = (long)(iMinOracleHomeSpace.intValue() * 1024.0 * 1024.0);
                    if (lHomeLocAvailableSpace < lMinOracleHomeSpace) {
                        String sTempSpace = OiixPathOps.getDiskSpaceString(
                                (lMinOracleHomeSpace - lHomeLocAvailableSpace), 2);
                        String[] args = new String[2];
                        args[0] = sHomeLoc;
                        args[1] = sTempSpace;
                        String sErr = OiixResourceBundle.getString("S_NO_OH_MIN_SPACE",
                                                                   args);
                        OiifmAlert.displayError(sErr);
                        return 1;
                    }
                    /*
                     * Without a configured minimum, compare the home
                     * location available space with lAggregate.
                     */
                } else if (lHomeLocAvailableSpace < lAggregate) {
                    String sTempSpace = OiixPathOps.getDiskSpaceString(
                        (lAggregate - lHomeLocAvailableSpace), 2);
                    String[] args = new String[2];
                    args[0] = sHomeLoc;
                    args[1] = sTempSpace;
                    String sErr = OiixResourceBundle.getString("S_NO_OH_MIN_SPACE",
                                                               args);
                    OiifmAlert.displayError(sErr);
                    return 1;
                }
            } catch (IOException e) {
                // display this error message and proceed
                if (!m_bIsLangAddonMode) {
                    // Library space is reset to 0, even if it was recorded above before the
                    // failure. After printing, control continues to the config update and returns
                    // 0.
                    oInstSess.setLibsSpaceRequired(0);
                }
                System.err.println(e.getMessage());
            } catch (Exception e1) {} 
        }
        // update the staging configurations
        m_vo.getSession().updateSourceConfigs();
        // Every path that reaches here returns 0, including after a caught exception in the space
        // check.
        return 0; // proceed w/ the operation
    }

    @Override
    public void dispose() {
        // After dispose this object no longer holds the variable owner, and every validation path
        // reads variables through it.
        m_vo = null;
    }

/*
    ===========================================================================
                                Helper Methods
    ===========================================================================
 */

    /**
     * Validates the values of the variables for this page.
     *
     * @return true - if all values are valid
     *         false - otherwise
     */
    private boolean validateVariableValues() {

        // Checks stop at the first failure, so at most one alert is shown per pass; the Appl Top
        // home is checked only for an Appl Top stage and only after the Oracle home passes.
        boolean isValid = validateOracleHomeVariables();

        // Check if this is an Appl Top stage
        if (isValid && DefaultOraparamIni.isApplTopStage()) {
            isValid = validateAppltopVariables();
        }

        if (isValid) {
            isValid = validateSourceLocationVariable();
        }
        return isValid;
    }

    /**
     * Validates the values of the variables for this page in Language
     * Add on mode
     *
     * @return true - if all values are valid
     *         false - otherwise
     */
    private boolean validateLangAddonVariableValues() {
        // Order matters. The home fields are checked first (in add-on mode isValidHome skips
        // location and conflict checks), then the home must already be in the inventory, then it
        // must have top-level components, and finally the source location is checked.
        boolean isValid = validateOracleHomeVariables();
        if (isValid) {
            isValid = validateHomeExistsLangAddon();
        }
        if (isValid) {
            isValid = validateHomeHasTLC();
        }
        if (isValid) {
            isValid = validateSourceLocationVariable();
        }
        return isValid;
    }

    private boolean validateHomeExistsLangAddon() {
        // getHomeIndex yields -1 when there is no inventory or no matching home, which fails this
        // check.
        boolean bHomeExists = getHomeIndex() >= 0;
        if (!bHomeExists) {
            // The message is looked up by id in the runtime resource bundle rather than the
            // default bundle.
            String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                       "OUI-25026");
            OiifmAlert.displayError(sErr);
        }
        return bHomeExists;
    }

    /**
     * Finds the inventory home whose normalized absolute location matches ORACLE_HOME (via
     * areLocsSame) and whose name matches ORACLE_HOME_NAME. It returns that home's own stored
     * index, not its position in the vector, and -1 when nothing matches or there is no inventory.
     */
    private int getHomeIndex() {
        int homeIndex = -1;

        OiisVariable oHomeNameVar = m_vo.getVariable("ORACLE_HOME_NAME");
        OiisVariable oHomeLocVar = m_vo.getVariable("ORACLE_HOME");
        String sLoc = (String) oHomeLocVar.getValue();
        String sName = (String) oHomeNameVar.getValue();
        OiiiInstallAreaControl oAreaControl =
            (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
        if (null != oInventory) {
            Vector vHomes = oInventory.getHomes();
            int nHomeCount = vHomes.size();
            OiipgFileSystem oFileOps = new OiipgFileSystem();

            // normalize path (absoluteness)
            String sAbsHomeLoc = OiixPathOps.getAbsolutePath(sLoc);

            for (int i = 0; i < nHomeCount; i++) {
                OiiiOracleHomeInfo oInfo =
                    (OiiiOracleHomeInfo) vHomes.elementAt(i);
                // normalize path (absoluteness)
                String sHomeLoc =
                    OiixPathOps.getAbsolutePath(oInfo.getLocation());
                String sHomeName = oInfo.getName();
                boolean bLocsSame =
                    oFileOps.areLocsSame(sHomeLoc, sAbsHomeLoc);
                // Name comparison ignores case, so an entered "orahome1" matches an inventory home
                // named "OraHome1".
                boolean bSameHomeName = sHomeName.equalsIgnoreCase(sName);
                if (bLocsSame && bSameHomeName) {
                    //home found in inventory
                    homeIndex = oInfo.getIndex();
                    return homeIndex;
                }
            }
        }

        return homeIndex;
    }

    private boolean validateHomeHasTLC() {
        // With no inventory or no matching home this returns false without its own alert. In the
        // add-on chain that case has already failed validateHomeExistsLangAddon, which showed the
        // alert.
        boolean bTLCExists = false;

        OiiiInstallAreaControl oAreaControl =
            (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
        if (null != oInventory && getHomeIndex() != -1) {
            // Top-level components are fetched by the home's inventory index, the same value
            // getHomeIndex returned for the check above.
            Vector tlcList = oInventory.getTopLevelComps(getHomeIndex());
            if (tlcList.size() > 0) {
                bTLCExists = true;
            } else {
                //display error message
                String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                           "OUI-25027");
                OiifmAlert.displayError(sErr);
                bTLCExists = false;
            }
        }
        return bTLCExists;
    }

    /**
     * Validates the source location variable.
     *
     * @return True if valid, otherwise False.
     */
    private boolean validateSourceLocationVariable() {
    
        OiisVariable oSLVar = m_vo.getVariable("FROM_LOCATION");
        String val = (String) oSLVar.getValue();
        String sErr = null;
    
        // A null or empty FROM_LOCATION fails with S_ERROR_EMPTY_FROMLOC before any suffix test.
        if (StringUtil.isNullOrEmpty(val, true)) {
            sErr = OiixResourceBundle.getString("S_ERROR_EMPTY_FROMLOC");
            OiifmAlert.displayError(sErr);
        } else {
            // Only the suffix test uses the lower-cased copy, so the match ignores case provided
            // STAGED_LOC_JAR is itself lower case.
            val = val.toLowerCase();
            if (val.endsWith(OiifwValidateShipHomeVarsWCCE.STAGED_LOC_JAR)) {
                    //show error for jar file
                    sErr = OiixResourceBundle.getString("S_ERROR_OLD_FROMLOC");
                    OiifmAlert.displayError(sErr);
            }
        }        
        // The location is valid exactly when no error message was set.
        return (null == sErr);        
    }

    /**
     * Validates the variables associated with the Oracle Home.
     *
     * @return Valid if True, otherwise False
     */
    private boolean validateOracleHomeVariables() {
        // Home type 0 is the Oracle home and 1 the Appl Top home. The type fills {0} in error
        // messages and is compared with inventory home types in isConflictingHome.
        return isValidHome("ORACLE_HOME_NAME", "ORACLE_HOME",
                           0);
    }

    /**
     * Validates the variables associated with the Appltop. Only used for
     * Appl Top stage.
     *
     * @return Valid if True, otherwise False
     */
    private boolean validateAppltopVariables() {
        return isValidHome("APPLTOP_NAME", "APPLTOP",
                           1);
    }

    /**
     * Validates the Home variables for both normal and appltop cases.
     * @param p_sHomeNameVar  Name of the home name variable.
     * @param p_sHomeLocVar   Name of the home location variable.
     * @param p_nHomeType     The home type.
     * @return                True if the home name and location are valid.
     */
    private boolean isValidHome(String p_sHomeNameVar, String p_sHomeLocVar,
                                int p_nHomeType) {

        OiisVariable oHomeNameVar = m_vo.getVariable(p_sHomeNameVar);
        OiisVariable oHomeLocVar = m_vo.getVariable(p_sHomeLocVar);

        boolean retVal = true;
        String sErr = null;

        // Both values are cast to String and their length() is called directly, so the variables
        // must hold non-null strings here.
        String sLoc = (String) oHomeLocVar.getValue();
        String sName = (String) oHomeNameVar.getValue();

        // The first failing check wins, in this order: empty location, empty name, disallowed name
        // characters, then the platform file check on the location.
        if (0 >= sLoc.length()) {
            // empty home location
            sErr = OiixResourceBundle.getString("S_EMPTY_TOLOC");
        } else if (0 >= sName.length()) {
            // empty home name
            sErr = OiixResourceBundle.getString("S_ERR_NO_HOME_NAME");
        } else if (!validateHomeName(sName)) {
            // invalid home name
            sErr = OiixResourceBundle.getString("S_ERR_BAD_HOME_NAME");
        } else if (!OiiiInstallAreaControl.readPlatformFile(sLoc)) {
            // ORACLE_HOME must be from the same platform
            sErr = OiixResourceBundle.getString("S_HOME_PLATFORM_ERR");
        }
        if (null != sErr) {
            // format home type in message
            String[] sArgs = new String[1];
            sArgs[0] = OiiiOracleHomeInfo.getHomeTypeString(p_nHomeType);
            // Each of these messages takes the home type string as its only argument, for example
            // the string for type 1 when the Appl Top variables fail.
            String sErrMsg = MessageFormat.format(sErr, sArgs);
            OiifmAlert.displayError(sErrMsg);
            retVal = false;
        } else if (!m_bIsLangAddonMode) {
            // isValidHomeLoc reports a file path or a refused non-empty directory by throwing with
            // a ready message shown here. When the user declines the warning it returns false and
            // no further alert appears.
            try {
                retVal = isValidHomeLoc(sLoc);
            } catch (IOException e) {
                sErr = e.getMessage();
                OiifmAlert.displayError(sErr);
                retVal = false;
            }
            // check for conflicting home name/location
            if (retVal) {
                // The conflict check runs only after the location is accepted, and it also sets
                // the session's new-home flag as a side effect.
                retVal = isConflictingHome(sName, sLoc, p_nHomeType);
            }
        }
        return retVal;
    }

    /**
     * Walks the inventory homes, compares each with the requested name, location and type, and
     * decides both whether to refuse the entry and whether the session treats it as a new home. It
     * returns false only after showing a conflict alert; otherwise, including with no inventory,
     * it returns true.
     */
    private boolean isConflictingHome(String sName, String sLoc, int nHomeType) {
        String sErr = null;
        boolean bConflict = false;
        boolean bConflictPossible = false;
        OiiiInstallAreaControl oAreaControl =
            (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
        OiicPullSession pullSession = m_vo.getSession();
        // Maps a location to a String array whose element 1 is a home name and element 0 a
        // directory path. An inventory home whose name equals element 1 is treated as installed in
        // this session and cannot cause a conflict.
        Hashtable oOhLocName = pullSession.getOhLocName();
        // The flag starts false on every call; it is raised again below for an empty inventory, a
        // session-installed entry being rewritten, or a request with no overlap at all.
        pullSession.setNewOraclHome(false);    //set it to false always as from
        // scratch
        boolean bNewHomeSelected = true;
        if (null != oInventory) {
            Vector vHomes = oInventory.getHomes();
            int nHomeCount = vHomes.size();
            OiipgFileSystem oFileOps = new OiipgFileSystem();

            //          normalize path (absoluteness)
            String sAbsHomeLoc = OiixPathOps.getAbsolutePath(sLoc);
            // Message arguments, reused across iterations: 0 is the existing home's type, 1 a home
            // name, 2 a location, and 3 the requested type.
            String[] vArgs = new String[4];
            if (nHomeCount == 0) {
                pullSession.setNewOraclHome(true);    //set it to true only for
                // fresh inventory
            }
            for (int i = 0; i < nHomeCount; i++) {
                OiiiOracleHomeInfo oInfo =
                    (OiiiOracleHomeInfo) vHomes.elementAt(i);
                //              normalize path (absoluteness)
                String sHomeLoc =
                    OiixPathOps.getAbsolutePath(oInfo.getLocation());
                String sHomeName = oInfo.getName();
                int nExistingHomeType = oInfo.getHomeType();
                vArgs[0] =
                        OiiiOracleHomeInfo.getHomeTypeString(nExistingHomeType);
                boolean bSameHomeType = nExistingHomeType == nHomeType;
                boolean bLocsSame =
                    oFileOps.areLocsSame(sHomeLoc, sAbsHomeLoc);
                boolean bSameHomeName = sHomeName.equalsIgnoreCase(sName);
                boolean bInstalledHomeInInv = true;
                // Keys are looked up with the absolute inventory location, and null values are
                // skipped, so such an entry counts as a normal inventory home.
                if (oOhLocName.containsKey(sHomeLoc)) {
                    String[] ohInfo =
                        (String[])oOhLocName.get(sHomeLoc);
                    if (ohInfo != null) {
                        String OHName = ohInfo[1];
                        if (sHomeName.equals(OHName)) { //Home is installed by OUI
                            bInstalledHomeInInv = false;
                        }
                    }
                }
                // An exact match on location, type and name means an existing home is reused. The
                // loop stops with the new-home flag still false.
                if (bLocsSame && bSameHomeType && bSameHomeName) { // home
                    // found
                    bNewHomeSelected = false;
                    break;
                }
                // same location, different home type or name
                if (bLocsSame && (!bSameHomeType || !bSameHomeName)) {
                    // The same location under another name or type is refused only when the
                    // existing entry is a normal inventory home; the message names the existing
                    // home and the entered location.
                    bConflictPossible = true;

                    vArgs[1] = oInfo.getName();
                    vArgs[2] = sLoc;
                    if (bInstalledHomeInInv) {
                        vArgs[3] = OiiiOracleHomeInfo.getHomeTypeString(nHomeType);
                        sErr =
                                OiixResourceBundle.getString("S_ERR_CONFLICTING_HOME_LOC");
                        sErr = MessageFormat.format(sErr, vArgs);
                        bConflict = true;
                        break;
                    }
                }
                // same home name, at different location/home type
                if (bSameHomeName && (!bSameHomeType || !bLocsSame)) {
                    // The same name elsewhere or with another type is refused likewise. For
                    // example, inventory "OraHome1" at /u01/a against an entry "OraHome1" at
                    // /u01/b gives S_ERR_CONFLICTING_HOME_NAME with /u01/a as the location.
                    bConflictPossible = true;
                    vArgs[1] = sHomeName;
                    vArgs[2] = oInfo.getLocation();

                    if (bInstalledHomeInInv) {
                        vArgs[3] = OiiiOracleHomeInfo.getHomeTypeString(nHomeType);
                        sErr =
                                OiixResourceBundle.getString("S_ERR_CONFLICTING_HOME_NAME");
                        sErr = MessageFormat.format(sErr, vArgs);
                        bConflict = true;
                        break;
                    }
                }
                // A session-installed entry is rewritten in the inventory with the requested name,
                // location and type, and the session is marked as installing a new home.
                if (!bInstalledHomeInInv && bNewHomeSelected) {
                    pullSession.setNewOraclHome(true);
                    oInventory.updateInventory(oInfo, sName, sLoc, nHomeType);
                }
            }
            if (bConflict) {
                // display error message
                OiifmAlert.displayError(sErr);
                return false;
            }
        }
        // No overlap with any home and no exact match means a fresh home.
        if (!bConflictPossible && bNewHomeSelected) {
            pullSession.setNewOraclHome(true);
        }
        // When the only overlaps were session-installed entries and the session holds a record for
        // the entered location, that record is dropped. The directory stored in its element 0 is
        // then deleted recursively, unless that path is an empty string.
        if (oOhLocName.containsKey(sLoc) && bConflictPossible) {
            String[] ohInfo =
                (String[])oOhLocName.get(sLoc);
            String OHLoc = ohInfo[0];
            oOhLocName.remove(sLoc);
    
            if (! OHLoc.equals("")) { 
                OHLoc = OiixPathOps.getStandardForm(OHLoc);
                File dir = new File(OHLoc);
                OiixFileOps.recdelete(dir);
            }
        }
        return true;
    }

    /**
     * Checks if the given string uses only valid characters to construct a home
     * name.
     * 
     * @param name      Home name string to be validated
     * @return          Valid if True, otherwise False
     */
    private boolean validateHomeName(String name) {
        // A null name counts as length 0. Allowed names are 1 to 128 characters of letters, digits
        // or underscore, where Character.isLetterOrDigit also accepts non-ASCII letters: "Home_1"
        // passes, while "Home-1" and "my home" fail.
        int length = (name != null) ? name.length() : 0;
        // name should be 1..128 characters long
        if (length <= 0 || length > 128) {
            return false;
        }
        // check if the name contains only letters, digits and underscore
        for (int i = 0; i < length; i++) {
            char thisChar = name.charAt(i);
            if (!(Character.isLetterOrDigit(thisChar)) && thisChar != '_') {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks to see if the Oracle Home location is valid. The location must
     * not be a file, and a non-empty directory that is not a registered home
     * is only accepted when allowed.
     * 
     * @param   sLoc      Location of the oracle home
     */
    private boolean isValidHomeLoc(String sLoc) throws IOException {
        // A missing path, an empty directory, a non-empty registered home, and any non-empty
        // directory when there is no inventory are all accepted. An existing file always throws. A
        // non-empty unregistered directory throws unless allowNonEmptyDestination permits it, and
        // then it needs the user's consent through warnForcedInstall.
        boolean bValidLoc = true;
        File fLoc = new File(sLoc);
        if (fLoc.exists()) {
            String v_sLocNative = OiixPathOps.getNativeForm(sLoc);
            String v_sLocStandard = OiixPathOps.getStandardForm(sLoc);
            if (fLoc.isFile()) {
                String[] sArgs = {v_sLocNative};
                throw new IOException(OiixResourceBundle.getString("S_ERR_FILENAME_SPECIFIED",
                                                                   sArgs));
            } else if (fLoc.isDirectory()) {
                // File.list returns null when the directory cannot be read, which is treated the
                // same as an empty directory and accepted.
                String[] dirList = fLoc.list();
                if ((null != dirList) && (0 < dirList.length)) {
                    OiiiInstallAreaControl oAreaControl =
                        (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
                    OiiiInstallInventory oInventory =
                        oAreaControl.getInstallInventory();
                    if (null != oInventory) {
                        OiiiOracleHomeInfo oHomeInfo =
                            oInventory.getHomeWithLocation(sLoc);
                        if (null == oHomeInfo) {
                            // target folder is not empty and is not a registered home
                            String sInvLocation = OiixPathOps.concatPath(v_sLocStandard, "inventory");
                            File fInvLocation = new File(OiixPathOps.getNativeForm(sInvLocation));
                            // A directory holding an inventory subdirectory is handled with the
                            // same messages and the same force or warning rules as any other
                            // non-empty directory.
                            if( fInvLocation.exists() && fInvLocation.isDirectory() ) {

                                // The folder contains an inventory directory.
                                String[] sArgs = {v_sLocNative};

                                if (!allowNonEmptyDestination()) {
                                    throw new IOException(OiixResourceBundle.getString("S_ERR_NONEMPTY_HOME_SPECIFIED",
                                                                                       sArgs));
                                } else {
                                    String warningMsg = OiixResourceBundle.getString("S_WARNING_NONEMPTY_HOME_SPECIFIED",
                                                                                       sArgs);

                                    // Alert the user on a forced non-empty destination install.
                                    boolean bProceed = warnForcedInstall(sLoc, warningMsg);
                                    if (!bProceed) {
                                        bValidLoc = false;
                                    }
                                }
                            } else {
                                // The specified folder is not empty.
                                String[] sArgs = {v_sLocNative};

                                if (!allowNonEmptyDestination()) {
                                    throw new IOException(OiixResourceBundle.getString("S_ERR_NONEMPTY_HOME_SPECIFIED",
                                                                                       sArgs));
                                } else {
                                    String warningMsg = OiixResourceBundle.getString("S_WARNING_NONEMPTY_HOME_SPECIFIED",
                                                                                       sArgs);
                                    // Alert the user on a forced non-empty destination install.
                                    boolean bProceed = warnForcedInstall(sLoc, warningMsg);
                                    if (!bProceed) {
                                        bValidLoc = false;
                                    }
                                }
                            }    
                        } else {
                            /* Home already exists. If the oracle home
                             * properties file does not exist at the oracle
                             * home, log a message and let users continue.
                             */
                            if (m_vo.getSession().isInstallMode()) {
                                // Only in install mode: a missing home properties file is logged
                                // as OIIFW1001 with the home location and the
                                // shiphomeproperties.xml path next to the stage directory. The
                                // location stays valid, and the path is empty when FROM_LOCATION
                                // is absent.
                                String sOHPropLoc = OiiiInstallAreaControl.getOHPropertiesFileLoc(sLoc);
                                File f = new File(sOHPropLoc);
                                if (!f.exists()) {
                                    String sSHLoc = "";
                                    if (m_vo != null) {
                                        OiisVariable oFromLoc = 
                                            m_vo.getVariable("FROM_LOCATION");
                                        if (oFromLoc != null) {
                                            String sLocation = 
                                                (String) oFromLoc.getValue();
                                            String sStageDir = 
                                                OiixPathOps.getParentDir
                                                    (OiixPathOps.getStandardForm(sLocation));
                                            sSHLoc = OiixPathOps.concatPath(sStageDir,
                                                                            "shiphomeproperties.xml");        
                                        }
                                    }
                                    String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                               "OIIFW1001",
                                                                               new Object[] {sLoc,
                                                                                             sSHLoc});
                                    OiiolTextLogger.appendText(sMsg);
                                }
                            }
                        }
                    }
                }
            }
        }
        return bValidLoc;
    }

    /**
     * Calculates the total size of all the libraries.
     *
     * @return long The total size, in bytes, of all the libraries
     */
    private long getLibrariesSize(String sStageDir) {

        File fNew = null;
        long lDirsTotalSize = 0;
        String sLoc = null;
    
        // Each entry of LIBS_LOC is resolved under the stage directory and its size added. For
        // example, entries of 300 MB and 500 MB give 800 MB, which doOperation halves for the temp
        // check and records in full on the session.
        for (String lib : OiiiTargetAreaControl.LIBS_LOC) {
            sLoc = OiixPathOps.concatPath(sStageDir, lib);
            fNew = new File(sLoc);
    
            lDirsTotalSize += OiixFileOps.getTotalFileSize(fNew, true);
        }
        return lDirsTotalSize;
    }

    /**
     * Sizes the stage directory itself; doOperation calls it only when the source is a network
     * source.
     */
    private long getCompDefnSize(String sStageDir) {
        
        long lTotalSize = 0;
        File fNew = null;

        fNew = new File(sStageDir);
        lTotalSize = OiixFileOps.getTotalFileSize(fNew, false);
        return lTotalSize;
    }

    /**
     * Installing into a non-empty destination is allowed in GUI mode
     * (after a warning) or when oracle.installer.force is set.
     */
    private boolean allowNonEmptyDestination() {

        boolean bGUI = !OiicPullSession.isSilentMode();

        boolean bForce = Boolean.getBoolean("oracle.installer.force");

        // Silent mode without the force property refuses a non-empty destination, so
        // isValidHomeLoc throws instead of warning.
        return (bGUI || bForce);
    }

    /**
     * Warns the user about installing into a non-empty destination.
     *
     * @return false if the user chose not to proceed
     */
    private boolean warnForcedInstall(String sHomeLoc, String sWarningMsg) {
        boolean shouldProceed = true;
        // A yes/no warning is shown only in GUI mode without the force property. With force set
        // there is no dialog, the install proceeds and S_LOG_FORCE_OPTION is written to the log.
        boolean bGUI = !OiicPullSession.isSilentMode();

        // In GUI mode alert the user unless oracle.installer.force is set.
        boolean bForce = Boolean.getBoolean("oracle.installer.force");

        if (!bForce && bGUI) {
            int result = 
                OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING"),
                                        sWarningMsg, OiifmAlert.WARNING, 3, OiifmAlert.YES,
                                        OiifmAlert.SEVERITY_NORMAL);
            // 2 means the user declined
            if (result == OiifmAlert.NO) {
                 // Declining makes isValidHomeLoc return false, so doOperation stays on the page.
                 shouldProceed = false;
            }
        }

        // Logging it into the log file.
        if (bForce) {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_LOG_FORCE_OPTION"));
        }
        
        return shouldProceed;
    }

    /**
     * Returns the index given to the constructor, unchanged by any validation outcome.
     */
    public int getNext() {
        return m_nextInd;
    }
}
