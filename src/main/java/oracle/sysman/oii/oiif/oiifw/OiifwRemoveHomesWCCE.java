/*
 * The last step of a deinstall, run going forward. It takes the homes that the delete session's
 * plan marks for removal. For each home, it drops the home from the install inventory, deletes its
 * directory recursively, and logs when the directory still exists afterwards. The inventory is
 * then saved once. A failed save ends the iteration, and going back returns 1.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.sysman.oii.oiic.OiicDelSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * Last step of a deinstall: the homes whose components are all gone are removed from the
 * inventory, and what is left of their directories is deleted.
 */
public class OiifwRemoveHomesWCCE implements OiifbCondWizOperation
{
    private OiicDelSession m_session;
    private int m_nextInd;

    public OiifwRemoveHomesWCCE(OiicDelSession session, int nextInd)
    {
        m_session = session;
        m_nextInd = nextInd;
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
        List<OiiiOracleHomeInfo> homes = m_session.getSessionPlan().getHomesToRemove();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = (iac == null) ? null : iac.getInstallInventory();
        // With nothing to remove or no inventory, it returns before any save, so the inventory
        // file is left untouched.
        if (homes == null || homes.isEmpty() || inv == null)
        {
            return 0;
        }
        for (OiiiOracleHomeInfo home : homes)
        {
            OiiolTextLogger.appendText("Removing the home " + home.getName() + " at " + home.getLocation());
            // The inventory entry goes before the files. A directory that survives deletion is
            // only logged, and its home stays removed from the inventory.
            inv.removeHome(home);
            File fHome = new File(home.getLocation());
            OiixFileOps.recdelete(fHome);
            if (fHome.exists())
            {
                OiiolTextLogger.appendText("The directory " + fHome + " could not be removed entirely.");
            }
        }
        try
        {
            // iac cannot be null here, since inv is null whenever iac is. The single save after
            // the loop means a failed save leaves none of the removals in the saved inventory,
            // though the directories are already deleted.
            iac.saveInstallInventory();
        }
        catch (IOException e)
        {
            // Both kinds of save failure are wrapped alike, so either one ends the wizard's
            // iteration.
            throw new OiifbEndIterateException(e);
        }
        catch (OiifbCancelException e)
        {
            throw new OiifbEndIterateException(e);
        }
        return 0;
    }

    public void dispose()
    {
        m_session = null;
    }

    public int getNext()
    {
        return m_nextInd;
    }

    public String getName()
    {
        return getClass().getName();
    }
}
