/*
 * Sets the lowest installer version able to deinstall on each successful addition the session plan
 * reports for PHASE_INSTALLED that has no deinstall version yet. The inventory is saved only when
 * at least one entry changed. With bRemote, the save is given REMOTE_NODES, otherwise null. The
 * count of changed entries is always logged. Save failures are rethrown as
 * OiifbEndIterateException.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Makes the components that the session installed removable: each gets the lowest installer
 * version that can deinstall it, and the inventory is saved with it. With bRemote the inventory
 * is saved on the cluster nodes as well.
 */
public class OiifwEnableDeinstallWCCE implements OiifbWizOperation
{
    /** The lowest phase of an installed component whose files are all in place. */
    private static final int PHASE_INSTALLED = 40;

    /**
     * The session's variables; it is set to null by dispose.
     */
    private OiisVariableOwner m_varOwner;
    private boolean m_bRemote;
    private int m_nextInd;

    public OiifwEnableDeinstallWCCE(OiisVariableOwner vo, boolean bRemote, int nextInd)
    {
        m_varOwner = vo;
        m_bRemote = bRemote;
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
        OiicPullSession session = m_varOwner.getSession();
        // Without a session or a plan, nothing is changed, saved or logged.
        if (session == null || session.getSessionPlan() == null)
        {
            return 0;
        }
        OiiiVersion deinstVer = OiicInstVersion.getInstallerVersionForDeInstall();
        Vector<OiiiInstallCompInvEntry> vInstalled = session.getSessionPlan().getSuccessfulAdditions(PHASE_INSTALLED, true);
        int nChanged = 0;
        for (OiiiInstallCompInvEntry icie : vInstalled)
        {
            // An entry that already has a deinstall version keeps it, so a second run changes
            // nothing and skips the save.
            if (icie.getDeinstallVersion() == null)
            {
                icie.setDeinstallVersion(deinstVer);
                nChanged++;
            }
        }
        // No save is needed when no entry changed. If there is no install area control, the save
        // is skipped too, but the count is still logged.
        if (nChanged > 0)
        {
            OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
            try
            {
                if (iac != null)
                {
                    // When bRemote is false, the node list is null.
                    String[] nodes = m_bRemote ? (String[]) m_varOwner.getVarValue("REMOTE_NODES") : null;
                    iac.saveInstallInventory(nodes);
                }
            }
            catch (IOException e)
            {
                throw new OiifbEndIterateException(e);
            }
            catch (OiifbCancelException e)
            {
                throw new OiifbEndIterateException(e);
            }
        }
        // The count is logged even when it is zero.
        OiiolTextLogger.appendText(nChanged + " components can now be deinstalled with installer " + deinstVer);
        return 0;
    }

    public void dispose()
    {
        m_varOwner = null;
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
