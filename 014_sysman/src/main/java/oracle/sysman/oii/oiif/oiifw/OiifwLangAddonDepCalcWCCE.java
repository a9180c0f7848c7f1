package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicDepWizEngine;
import oracle.sysman.oii.oiic.OiicLangAddonSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Works out what a language add-on installs: the top level components that the home and the
 * stage share, with what they need, so that their files in the chosen languages are added.
 */
public class OiifwLangAddonDepCalcWCCE extends OiifwBaseCondWCCE
{
    public OiifwLangAddonDepCalcWCCE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        OiicLangAddonSession session = (OiicLangAddonSession) m_varOwner.getSession();
        Vector vShared = session.getTopLevelComponentIntersection();
        Vector vIds = new Vector();
        for (int i = 0; vShared != null && i < vShared.size(); i++)
        {
            if (vShared.elementAt(i) instanceof OiiiCompInstallID)
            {
                vIds.addElement(vShared.elementAt(i));
            }
        }
        if (vIds.isEmpty())
        {
            throw new OiifbEndIterateException("The stage holds none of the home's top level components.");
        }
        OiiiCompInstallID[] ids = new OiiiCompInstallID[vIds.size()];
        vIds.copyInto(ids);
        OiicDepWizEngine.planComps(session, ids);
        session.setTopLevelComponentsUpgraded(vIds);
        return 0;
    }
}
