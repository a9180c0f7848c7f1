package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard step that checks FROM_LOCATION and, outside clone mode, that the temp volume has room for
 * the staged libraries; doOperation returns 0 to continue and 1 to stay on the step.
 */
public class OiifwValidateShipHomeVarsWCCE implements OiifbWizOperation
{
    private boolean m_bShow = true;
    private OiisVariableOwner m_vo = null;
    private int m_nextInd = -1;
    private boolean m_bIsLangAddonMode = false;
    // a staged location pointing at this jar file is rejected
    public static String STAGED_LOC_JAR = "products.jar";

    public OiifwValidateShipHomeVarsWCCE(OiisVariableOwner vo, int nextInd)
    {
        m_vo = vo;
        m_nextInd = nextInd;
    }

    public void initialize()
    {
        m_bShow = !OiicPullSession.isSilentMode();
        m_bIsLangAddonMode = OiicPullSession.isLangAddonMode();
    }

    /**
     * Going back always returns 1 without validating, so a bad FROM_LOCATION never blocks backward
     * navigation.
     */
    public int doOperation(boolean isBack)
            throws OiifbEndIterateException
    {
        if (isBack) return 1;
        // now validate the from location
        if (!validateShipHomeVariableValues())
        {
            OiisVariable oFromLoc = m_vo.getVariable("FROM_LOCATION");

            // Advice is cleared on the failing variable before any exit path, so it is set whether
            // the session then continues or ends.
            oFromLoc.setAdvice(false);
            // in interactive mode invalidate the variable so the user has to enter it again
            if (m_bShow) oFromLoc.invalidateValue();

            // if the property "oracle.installer.exitOnVarValidationFailure" is set to "true",
            // then the session quits on failure of validation.
            if (Boolean.getBoolean("oracle.installer.exitOnVarValidationFailure"))
            {
                // The exit code is set before the interface manager is disposed, so it is already
                // recorded when the iteration is ended by the exception below.
                OiicExitCode.setExitCode(-2);

                // cleanup the session
                OiicSessionInterfaceManager sSessionInterfaceManager =
                        OiicSessionInterfaceManager.getInterfaceManager();

                if (sSessionInterfaceManager != null)
                    sSessionInterfaceManager.dispose();

                throw new OiifbEndIterateException(new OiifbUserEndException(""));
            }

            // With the exit property unset, a failed check only keeps the wizard on this step.
            return 1;
        }

        OiicPullSession oSession = m_vo.getSession();

        if (!oSession.isCloneMode())
        {
            // check if there is enough temporary space to perform the remaining operations
            // of the installation
            OiisVariable oFromLoc = m_vo.getVariable("FROM_LOCATION");
            String sLocation = (String) oFromLoc.getValue();
            File fNew = new File(sLocation);

            // the stage directory is the parent of the given location
            String sStageDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sLocation));

            // ensure there is enough room in the temp location
            OiipgFileSystem oFS = new OiipgFileSystem();
            String sTempLoc = OiipgFileSystem.getTempLoc();
            String sTempVolume = oFS.getVolumeName(sTempLoc);
            OiicInstallSession oInstSess = null;

            try
            {
                // only an install session records the library space required
                if (!m_bIsLangAddonMode)
                {
                    // In language add-on mode oInstSess stays null, which is why every later use
                    // is guarded by the same flag.
                    oInstSess = (OiicInstallSession) oSession;
                }
                // resolve the stage directory to its canonical path
                sStageDir = OiixPathOps.getFileCanonicalPath(sStageDir);

                // a network source also needs temp space for the component definitions
                boolean bNetworkMode = OiiofFileLoaderFactory.isNetworkSource("");
                // Example: 400 MB of libraries and 30 MB of component definitions on a network
                // source need 400/2 + 30 = 230 MB free in temp.
                long lLibsAggregate = getLibrariesSize(sStageDir);
                long lCompDefnAggregate = bNetworkMode ? getCompDefnSize(sStageDir) :
                        0;
                long lAvailableSpace = oFS.getVolumeFreeSpace(sTempVolume);

                // required temp space is half the library total plus the comp defn space
                long lAggregate = (lLibsAggregate / 2) + lCompDefnAggregate;

                // The full library total is recorded on the session, not the halved figure used
                // for the space check.
                if (!m_bIsLangAddonMode) oInstSess.setLibsSpaceRequired(lLibsAggregate);

                if (lAvailableSpace < lAggregate)
                {
                    // Only the shortfall is reported; with 230 MB needed and 180 MB free the
                    // message names 50 MB.
                    String sTempSpace = OiixPathOps.getDiskSpaceString(
                            lAggregate - lAvailableSpace,
                            2);

                    String[] args = new String[2];
                    args[0] = sTempLoc;
                    args[1] = sTempSpace;

                    String sErr = OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_NO_TEMP_MIN_SPACE",
                            args);

                    OiifmAlert.displayError(sErr);

                    return 1;
                }
                else
                    return 0;
            }
            catch (IOException e)
            {
                // reset the library space required
                if (!m_bIsLangAddonMode && oInstSess != null) oInstSess.setLibsSpaceRequired(0);

                System.err.println(e.getMessage());
            }
            catch (Exception e) {}
        }
        return 0;
    }

    public void dispose()
    {
        m_vo = null;
    }

    private boolean validateShipHomeVariableValues()
    {
        OiisVariable oSLVar = m_vo.getVariable("FROM_LOCATION");

        String val = (String) oSLVar.getValue();

        String sErr = null;

        // A null, empty or blank value fails here.
        if (StringUtil.isNullOrEmpty(val, true))
        {
            sErr = OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_ERROR_EMPTY_FROMLOC");

            OiifmAlert.displayError(sErr);
        }

        // reject a location that points at the products jar itself
        else
        {
            // Lowercasing makes the jar-name match case-insensitive, so PRODUCTS.JAR is rejected
            // too.
            val = val.toLowerCase();

            if (val.endsWith(STAGED_LOC_JAR))
            {
                sErr = OiixResourceBundle.getString("S_ERROR_OLD_FROMLOC");
                OiifmAlert.displayError(sErr);
            }
        }

        // Valid only when neither check produced an error message.
        return (null == sErr);
    }

    private long getLibrariesSize(final String sStageDir)
    {
        // sum the sizes of the library locations under the stage directory
        long lDirsTotalSize = 0;

        // Each entry of LIBS_LOC is resolved against the stage directory; a location that does not
        // exist contributes whatever getTotalFileSize returns for it.
        for (int i = 0; i < OiiiTargetAreaControl.LIBS_LOC.length; i++)
        {
            String sLoc = OiixPathOps.concatPath(sStageDir, OiiiTargetAreaControl.LIBS_LOC[i]);
            File fNew = new File(sLoc);

            lDirsTotalSize += OiixFileOps.getTotalFileSize(fNew, true);
        }

        return lDirsTotalSize;
    }

    private long getCompDefnSize(final String sStageDir)
    {
        // The false argument differs from the library sum's true, so the stage directory is
        // measured with the other traversal mode of getTotalFileSize.
        return OiixFileOps.getTotalFileSize(new File(sStageDir), false);
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
