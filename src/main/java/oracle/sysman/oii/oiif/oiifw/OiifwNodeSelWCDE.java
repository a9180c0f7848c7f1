/*
 * A wizard page element that binds the ClusterNodes field to the CLUSTER_NODES variable, shows it
 * on the named panel class with its own help key and title, and always moves on to the index given
 * at construction.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page where the user picks the cluster nodes the session works on (CLUSTER_NODES).
 */
public class OiifwNodeSelWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpNodeSelPanel";
    private int m_nextInd;

    public OiifwNodeSelWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("ClusterNodes", "CLUSTER_NODES"));
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwNodeSelWCDE");
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_NODE_SELECTION");
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
