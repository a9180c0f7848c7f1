/*
 * Wizard page that binds the panel's NewNodes field to CLUSTER_NEW_NODES. Before moving on, it
 * requires at least one new node and rejects any name already in CLUSTER_NODES, ignoring case. Its
 * next step is always the index given to the constructor.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page where the user names the nodes to add to the cluster of the home
 * (CLUSTER_NEW_NODES).
 */
public class OiifwAddNodeWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpAddNodePanel";
    private int m_nextInd;

    public OiifwAddNodeWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        // Maps the panel's NewNodes value to and from the CLUSTER_NEW_NODES variable.
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("NewNodes", "CLUSTER_NEW_NODES"));
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwAddNodeWCDE");
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_ADDNODE");
    }

    /**
     * At least one new node, none of them a node the home already has.
     */
    public boolean validate() throws OiifbCancelException, OiifbEndIterateException
    {
        String[] newNodes = (String[]) m_varOwner.getVarValue("CLUSTER_NEW_NODES");
        if (newNodes == null || newNodes.length == 0)
        {
            throw new OiifbCancelException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_SILENT_VAR_NOT_SET", new Object[] { "CLUSTER_NEW_NODES" }), false);
        }
        String[] nodes = (String[]) m_varOwner.getVarValue("CLUSTER_NODES");
        // A null CLUSTER_NODES skips the duplicate check.
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            for (String n : newNodes)
            {
                // The comparison ignores case, so NODE1 is rejected when node1 is already a node.
                if (n.equalsIgnoreCase(nodes[i]))
                {
                    throw new OiifbCancelException("The node " + n + " already belongs to the home's cluster.", false);
                }
            }
        }
        // The base validation runs only after both node checks pass.
        return super.validate();
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
