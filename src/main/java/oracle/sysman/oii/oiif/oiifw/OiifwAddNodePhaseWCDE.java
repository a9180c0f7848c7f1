/*
 * Adds the nodes in CLUSTER_NEW_NODES to the home at ORACLE_HOME in two progress phases. First it
 * copies the home's whole tree to each new node with OiifwClusterCopyWCCE.copyTree. Then it merges
 * the new nodes into CLUSTER_NODES, writes the merged list to the inventory's entry for the home
 * and to the variable, and saves the inventory on every node in that list. Any remote, I/O, cancel
 * or variable failure is rethrown as OiifbEndIterateException. A failed copy throws before the
 * node list or the inventory is touched.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Adds the new nodes (CLUSTER_NEW_NODES) to the home's cluster: the home is copied to each
 * of them, then the nodes become part of the home's node list (CLUSTER_NODES) and the inventory
 * is saved on every node.
 */
public class OiifwAddNodePhaseWCDE implements OiifbWizOperation
{
    /**
     * The session's variables, read on each run; dispose sets it to null, so doOperation cannot
     * run after dispose.
     */
    private OiisVariableOwner m_varOwner;

    public OiifwAddNodePhaseWCDE(OiisVariableOwner vo)
    {
        m_varOwner = vo;
    }

    public void initialize() throws OiifbEndIterateException
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        // Going back does no work and returns 1.
        if (isBack)
        {
            return 1;
        }
        String[] newNodes = (String[]) m_varOwner.getVarValue("CLUSTER_NEW_NODES");
        // With no new nodes, no progress is set up and nothing is copied or saved.
        if (newNodes == null || newNodes.length == 0)
        {
            return 0;
        }
        OiicSessionInterfaceManager manager = OiicSessionInterfaceManager.getInterfaceManager();
        // The copy phase and the save phase are ORed into one mask for the progress setup, and the
        // save phase is also passed on its own.
        int nPhases = OiifrProgressPhases.ADD_NODE_COPY | OiifrProgressPhases.ADD_NODE_SAVE_INV;
        manager.setupAddNodeProgress(this, nPhases, OiifrProgressPhases.ADD_NODE_SAVE_INV);
        // The listener is read only after setupAddNodeProgress has been called with this
        // operation.
        OiixProgressListener listener = manager.getProgressListener();
        String sHome = (String) m_varOwner.getVarValue("ORACLE_HOME");

        listener.setTitle(OiifrProgressPhases.getPhaseInProgressString(OiifrProgressPhases.ADD_NODE_COPY));
        try
        {
            // Nodes are copied one after another, and the status shows the current node. If one
            // node fails, the later nodes are not copied, and the copies already made stay.
            for (String node : newNodes)
            {
                listener.setStatus(node);
                OiifwClusterCopyWCCE.copyTree(new File(sHome), node);
            }
        }
        catch (OiipgRemoteOpsException e)
        {
            throw new OiifbEndIterateException(e);
        }

        listener.setTitle(OiifrProgressPhases.getPhaseInProgressString(OiifrProgressPhases.ADD_NODE_SAVE_INV));
        // The merged list keeps the existing nodes in order, then adds each new node not already
        // present. List.contains uses equals, so the match is case-sensitive: {a,b} plus new {b,c}
        // gives {a,b,c}.
        List<String> allNodes = new ArrayList<String>();
        String[] nodes = (String[]) m_varOwner.getVarValue("CLUSTER_NODES");
        // A null CLUSTER_NODES counts as an empty list.
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            allNodes.add(nodes[i]);
        }
        for (String node : newNodes)
        {
            if (!allNodes.contains(node))
                allNodes.add(node);
        }
        String[] asAll = allNodes.toArray(new String[allNodes.size()]);
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        // A missing install area control, inventory or home entry all end the run here, after the
        // copies to the nodes have already been made.
        OiiiInstallInventory inv = (iac == null) ? null : iac.getInstallInventory();
        OiiiOracleHomeInfo home = (inv == null) ? null : inv.getHomeWithLocation(sHome);
        if (home == null)
        {
            throw new OiifbEndIterateException("The location " + sHome + " is not a home of the inventory.");
        }
        // The home entry is changed in memory and flagged dirty before the save below.
        home.setNodeList(asAll);
        home.setDirty(true);
        try
        {
            // The variable is set before the save. If setting it fails, the inventory is not
            // saved, but the in-memory home entry already holds the new list.
            m_varOwner.getVariable("CLUSTER_NODES").setValue(asAll, false);
            // The save is given the full merged list, so the new nodes receive the inventory too.
            iac.saveInstallInventory(asAll);
        }
        catch (IOException e)
        {
            throw new OiifbEndIterateException(e);
        }
        catch (OiifbCancelException e)
        {
            throw new OiifbEndIterateException(e);
        }
        catch (OiisVarSettingException e)
        {
            throw new OiifbEndIterateException(e);
        }
        // Progress is reported done only when every step above has succeeded.
        listener.onDoneProgress();
        OiiolTextLogger.appendText("The home " + sHome + " is now on the nodes " + allNodes);
        return 0;
    }

    public void dispose()
    {
        m_varOwner = null;
    }
}
