package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicDepWizEngine;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Works out what a clone or an added node installs: every top level component that the source
 * home holds, with its dependees, goes into the session plan.
 */
public class OiifwCloneDepCalcWCCE extends OiifwBaseCondWCCE
{
    public OiifwCloneDepCalcWCCE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
    }

    /**
     * Going back returns 1 without touching the session plan.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        OiicPullSession session = m_varOwner.getSession();
        // Having no source access and having no stage inventory both end the iteration.
        OiiiStageInventory stageInv = (session.getSourceAccess() == null) ? null
                : session.getSourceAccess().getStageInventory();
        if (stageInv == null)
        {
            throw new OiifbEndIterateException("The components of the source home are not known.");
        }
        Vector vTopLevel = stageInv.getTopLevelComps(0, OiixPlatform.getCurrentPlatform());
        // The array is only for planComps. The vector itself is what is stored as the chosen
        // components.
        OiiiCompInstallID[] ids = new OiiiCompInstallID[vTopLevel.size()];
        vTopLevel.copyInto(ids);
        OiicDepWizEngine.planComps(session, ids);
        // they are the top level components of the session, as the install chooses its own
        try
        {
            // Any failure here ends the iteration. planComps has already run by then and is not
            // undone.
            session.setChosenTLComps(vTopLevel);
        }
        catch (Exception e)
        {
            throw new OiifbEndIterateException(e);
        }
        return 0;
    }
}
