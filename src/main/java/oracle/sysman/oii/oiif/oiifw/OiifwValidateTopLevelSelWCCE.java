package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard step that stops the user from installing a top-level component over a different version
 * already in the chosen home.
 */
public class OiifwValidateTopLevelSelWCCE implements OiifbWizOperation
{
    private int m_nextInd = -1;
    private OiisVariableOwner m_vo = null;
    private boolean m_bShow = true;


    public OiifwValidateTopLevelSelWCCE(OiisVariableOwner vo, int nextInd)
    {
        m_vo = vo;
        m_nextInd = nextInd;
    }


    public void initialize()
    {
        m_bShow = !OiicPullSession.isSilentMode();
    }


    public void dispose()
    {
        m_vo = null;
    }


    public int doOperation(boolean isBack)
            throws OiifbEndIterateException
    {
        // Going back always returns 1 and skips the downgrade check.
        if (isBack) return 1;

        boolean bProper = true;

        try
        {
            bProper = !checkForDowngrade();

            return (bProper) ? 0 :
                    1;
        }
        catch (OiifbCancelException e)
        {
            // A cancel from the check ends the whole wizard iteration rather than just this step.
            throw new OiifbEndIterateException(e);
        }
    }


    public int getNext()
    {
        return m_nextInd;
    }


    /**
     * Determines whether a down grade is taking place. If one is,
     * the user is alerted with this information. In interactive mode
     * the Oracle home variables are invalidated so that another home
     * can be chosen; otherwise the session is cancelled.
     *
     * @throws OiifbCancelException   thrown when a downgrade is detected in silent mode
     *                                or from a suppressed source
     * @return boolean value indicating whether a downgrade was detected
     */
    private boolean checkForDowngrade()
            throws OiifbCancelException
    {
        boolean bDowngrade = false;
        OiisVariable topLevel =
                m_vo.getVariable("ToplevelComp");
        OiiiCompInstallID id = (OiiiCompInstallID) topLevel.getValue();
        OiicInstallSession oSession = (OiicInstallSession) m_vo.getSession();
        OiiiInstallInventory installInv =
                oSession.getInstallAreaControl().getInstallInventory();
        // The same ignore-build-number flag is used both to find the compatible entry and to
        // compare IDs, so the two agree on what counts as equal.
        boolean bIgnoreBuildNumber = DefaultOraparamIni.canIgnoreBuildNumber();
        OiiiCompInvEntry ie =
                installInv.getCompatCompEntry(
                        id,
                        oSession.getHomeIndex(id),
                        OiixPlatform.getCurrentPlatform(), bIgnoreBuildNumber);

        // No compatible entry in the inventory means a fresh install and no downgrade.
        if (ie != null && !ie.getCompInstallID().equals(id, bIgnoreBuildNumber))
            bDowngrade = true;

        if (bDowngrade)
        {
            String sMsg =
                    OiixResourceBundle.getString(
                            "S_TOP_LEVEL_DOWNGRADE",
                            new String[]{ie.getName()});

            // An extra hint is appended for Oracle home or APPL_TOP components; other kinds get
            // only the base message.
            if (id.isOracleHomeComp())
                sMsg += OiixResourceBundle.getString(
                        "S_TOP_LEVEL_DOWNGRADE_OH");

            else if (id.isAppltopComponent())
                sMsg += OiixResourceBundle.getString(
                        "S_TOP_LEVEL_DOWNGRADE_APPLTOP");

            // The error is shown in every mode before deciding whether to retry or cancel.
            OiifmAlert.displayError(sMsg);

            // in silent mode or from a suppressed source the session is cancelled
            if (m_bShow && !oSession.isSuppressedSource())
            {
                OiisVariable oOracleHome =
                        m_vo.getVariable(
                                "ORACLE_HOME");
                OiisVariable oOracleHomeName =
                        m_vo.getVariable(
                                "ORACLE_HOME_NAME");

                // ensure the home name and location are invalidated
                // to force the user to select a diff home
                oOracleHome.invalidateValue();
                // Both the home location and its name are cleared, so neither keeps the rejected
                // home when the user returns to choose another.
                oOracleHomeName.invalidateValue();

            }
            else
                throw new OiifbCancelException("", true);
        }

        // Reaching here with true happens only in interactive mode, so the caller keeps the user
        // on this step.
        return bDowngrade;
    }
}
