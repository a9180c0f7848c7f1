package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The summary before nodes are added: the home, the nodes it is on and the nodes it is copied to.
 */
public class OiifwAddNodeSummaryWCDE extends OiifwSummaryWCDE
{
    public OiifwAddNodeSummaryWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
        setHelpKey("OiifwAddNodeSummaryWCDE");
    }

    public Vector getSummary()
    {
        Vector vLines = super.getSummary();
        vLines.addElement("Nodes: " + list("CLUSTER_NODES"));
        vLines.addElement("New nodes: " + list("CLUSTER_NEW_NODES"));
        return vLines;
    }

    /**
     * An unset variable shows as an empty text. Names are joined with ", ", so {"a", "b"} gives
     * "a, b".
     */
    private String list(String sVar)
    {
        String[] nodes = (String[]) m_varOwner.getVarValue(sVar);
        return (nodes == null) ? "" : String.join(", ", nodes);
    }
}
