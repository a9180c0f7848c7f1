/*
 * A wizard page element that binds the PublishedComponents field to the plural ToplevelComps
 * variable. This is the list form, unlike the single ToplevelComp that the top level selection
 * page uses. It shows the field on its own panel class and help key, and always moves on to the
 * index given at construction.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page where the user picks the components to install from the list that a server
 * publishes (ToplevelComps).
 */
public class OiifwPubInvCompsSelWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpPubInvCompsSelPanel";
    private int m_nextInd;

    public OiifwPubInvCompsSelWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("PublishedComponents", "ToplevelComps"));
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwPubInvCompsSelWCDE");
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_SELECT_PRODUCT");
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
