/*
 * Runs after a cluster install or deinstall and applies it to each node in REMOTE_NODES. After an
 * install, it copies the ORACLE_HOME tree to each node at the same path. After a deinstall, it
 * removes each home listed by the deinstall session from each node. A remote failure stops the
 * work and is rethrown as OiifbEndIterateException. If a local start time was set, the elapsed
 * time is logged at the end.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.util.List;

import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Carries a cluster installation to the other nodes (REMOTE_NODES): after an install the
 * home is copied to each node, after a deinstall the removed homes are deleted from them.
 */
public class OiifwClusterCopyWCCE extends OiifwBaseCondWCCE
{
    private boolean m_bDeinstall;
    private OiicDeinstallSession m_delSession;
    /**
     * Used only in the log message at the end of doOperation.
     */
    private int m_nProgressRange = 0;
    /**
     * Zero means no start time was set, and then no timing line is logged.
     */
    private long m_lLocalStart = 0;

    public OiifwClusterCopyWCCE(OiisVariableOwner vo, int nextInd, boolean bDeinstall)
    {
        this(vo, nextInd, bDeinstall, null);
    }

    public OiifwClusterCopyWCCE(OiisVariableOwner vo, int nextInd, boolean bDeinstall, OiicDeinstallSession session)
    {
        super(vo, nextInd);
        m_bDeinstall = bDeinstall;
        m_delSession = session;
    }

    /**
     * The share of the installation's progress that the copy takes.
     */
    public void setProgressRange(int nRange)
    {
        m_nProgressRange = nRange;
    }

    /**
     * When the local installation started, to log how long the whole took.
     */
    public void setLocalInstallStartTime(long lTime)
    {
        m_lLocalStart = lTime;
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        String[] nodes = (String[]) m_varOwner.getVarValue("REMOTE_NODES");
        if (nodes == null || nodes.length == 0)
        {
            // Without remote nodes, nothing is copied, removed or logged.
            return 0;
        }
        try
        {
            if (m_bDeinstall)
            {
                // Without a deinstall session, no homes are removed. Each home is removed from
                // every node, using the element's toString as the path.
                List homes = (m_delSession == null) ? null : m_delSession.getHomesToDelete();
                for (int i = 0; homes != null && i < homes.size(); i++)
                {
                    for (String node : nodes)
                    {
                        OiipgClusterOps.removeDirFromNode(node, homes.get(i).toString());
                    }
                }
            }
            else
            {
                String sHome = (String) m_varOwner.getVarValue("ORACLE_HOME");
                for (String node : nodes)
                {
                    OiiolTextLogger.appendText("Copying " + sHome + " to " + node);
                    copyTree(new File(sHome), node);
                }
            }
        }
        catch (OiipgRemoteOpsException e)
        {
            throw new OiifbEndIterateException(e);
        }
        // The time is measured from the local start, so it covers the local install as well as
        // this copy.
        if (m_lLocalStart > 0)
        {
            OiiolTextLogger.appendText("The cluster copy (" + m_nProgressRange + "% of the progress) ended "
                    + (System.currentTimeMillis() - m_lLocalStart) + " ms after the local installation started.");
        }
        return 0;
    }

    /**
     * Copies the file, or the directory with all it holds, to the same path on the node.
     */
    static void copyTree(File f, String sNode) throws OiipgRemoteOpsException
    {
        // Walks depth first, creating each directory on the node before its children. For
        // /h/bin/x, it creates /h, then /h/bin, then transfers x to the same path.
        if (f.isDirectory())
        {
            OiipgClusterOps.createDirOnNode(sNode, f.getPath());
            File[] children = f.listFiles();
            // If listFiles returns null, such as for an unreadable directory, the directory is
            // still created on the node but stays empty there.
            for (int i = 0; children != null && i < children.length; i++)
            {
                copyTree(children[i], sNode);
            }
        }
        else
        {
            OiipgClusterOps.transferFileToNode(f.getPath(), sNode, f.getPath());
        }
    }

    public void dispose()
    {
        // Releases the variable owner through the base class and drops the deinstall session.
        super.dispose();
        m_delSession = null;
    }
}
