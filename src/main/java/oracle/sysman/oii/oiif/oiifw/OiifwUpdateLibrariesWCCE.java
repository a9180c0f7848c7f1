/*
 * Runs going forward for a pull session only. It copies the action, query and other subdirectories
 * of the stage directory into the inventory location of the session's home, then asks the
 * inventory to register the stage's libraries for that home, logging any that fail. Any other
 * session, or a missing FROM_LOCATION, install area control or inventory, makes it return 0 with
 * nothing done. A copy failure ends the iteration.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * First step of the actions phase: the action, query and other libraries that the stage ships
 * (in its action, query and other directories) are copied into the inventory of the home
 * and registered there, so that the home's components can be deinstalled without the stage.
 */
public class OiifwUpdateLibrariesWCCE implements OiifbWizOperation
{
    private static final String[] LIB_DIRS = { "action", "query", "other" };

    private OiifwActionsPhaseWCDE m_actionsPhase;

    public OiifwUpdateLibrariesWCCE(OiifwActionsPhaseWCDE actionsPhase)
    {
        m_actionsPhase = actionsPhase;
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
        // instanceof is false for null as well, so a missing install session also returns 0 here.
        if (!(m_actionsPhase.getInstallSession() instanceof OiicPullSession))
        {
            return 0;
        }
        OiicPullSession session = (OiicPullSession) m_actionsPhase.getInstallSession();
        String sFrom = (String) session.getSessionContext().getVarValue("FROM_LOCATION");
        OiiiInstallAreaControl iac = session.getInstallAreaControl();
        OiiiInstallInventory inv = session.getInstallInventory();
        if (sFrom == null || iac == null || inv == null)
        {
            return 0;
        }
        // The stage directory is what OiixPathOps.getParentDir gives for FROM_LOCATION, the same
        // rule the release notes step uses.
        String sStageDir = OiixPathOps.getParentDir(sFrom);
        int nHome = session.getOHIndex();
        // When the home has no inventory location, the loop copies nothing, but registration below
        // still runs.
        String sInvLoc = iac.getInventoryLocForHome(nHome);
        try
        {
            for (String sDir : LIB_DIRS)
            {
                File fSrc = new File(sStageDir, sDir);
                // A missing subdirectory is skipped. A stage with only action and query copies
                // those two.
                if (fSrc.isDirectory() && sInvLoc != null)
                {
                    OiixFileOps.copyDir(fSrc, new File(sInvLoc, sDir), false);
                }
            }
        }
        catch (IOException e)
        {
            // An IOException on one directory stops the remaining copies and skips registration.
            throw new OiifbEndIterateException(e);
        }
        ArrayList failed = inv.addLibrariesToHome(sStageDir, nHome, true);
        // Registration failures are only logged and never stop the actions phase.
        if (!failed.isEmpty())
        {
            OiiolTextLogger.appendText("These libraries could not be registered: " + failed);
        }
        return 0;
    }

    public void dispose()
    {
        m_actionsPhase = null;
    }
}
