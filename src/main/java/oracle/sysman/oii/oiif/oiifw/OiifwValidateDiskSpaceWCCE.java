package oracle.sysman.oii.oiif.oiifw;

import java.io.File;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Checks, before the installation starts, that the volume of the home has room for what
 * the session copies; when it has not, the user may go back and choose another home.
 */
public class OiifwValidateDiskSpaceWCCE implements OiifbWizOperation
{
    private OiisVariableOwner m_varOwner;

    public OiifwValidateDiskSpaceWCCE(OiisVariableOwner vo)
    {
        m_varOwner = vo;
    }

    public void initialize() throws OiifbEndIterateException
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        String sHome = (String) m_varOwner.getVarValue("ORACLE_HOME");
        // Without a home, or outside an install session, the check is skipped and the step
        // proceeds.
        if (sHome == null || !(m_varOwner.getSession() instanceof OiicInstallSession))
        {
            return 0;
        }
        // This is the full library size recorded by OiifwValidateHomeVarsWCCE. It is 0 when that
        // step hit an IOException or never ran, and then the check always passes.
        long lRequired = ((OiicInstallSession) m_varOwner.getSession()).getLibsSpaceRequired();
        // The nearest existing directory tells the free space of the home's volume.
        File fVolume = new File(sHome).getAbsoluteFile();
        while (fVolume != null && !fVolume.exists())
        {
            // The walk climbs towards the root. For example, if only /u01/app exists, a home of
            // /u01/app/x/home is measured on /u01/app.
            fVolume = fVolume.getParentFile();
        }
        // With no existing ancestor the free space is taken as 0, so any positive requirement
        // fails.
        long lFree = (fVolume == null) ? 0 : fVolume.getUsableSpace();
        OiiolTextLogger.appendText("Space needed in " + sHome + ": " + lRequired + " bytes, free: " + lFree);
        if (lFree < lRequired)
        {
            String sMsg = "There is not enough space in " + sHome + ": " + lRequired + " bytes are needed and "
                    + lFree + " are free.";
            OiifmAlert.displayError(sMsg);
            // Back to the locations so that another home can be chosen.
            return 1;
        }
        return 0;
    }

    public void dispose()
    {
        m_varOwner = null;
    }
}
