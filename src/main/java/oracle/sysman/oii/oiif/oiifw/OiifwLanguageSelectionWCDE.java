/*
 * A wizard page element that binds the SelectedLanguages field to the SELECTED_LANGUAGES variable
 * and shows it on the named panel class with its own help key and title.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page where the user picks the languages to add (SELECTED_LANGUAGES).
 */
public class OiifwLanguageSelectionWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpLanguageSelectionPanel";
    private int m_nextInd;

    public OiifwLanguageSelectionWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("SelectedLanguages", "SELECTED_LANGUAGES"));
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwLanguageSelectionWCDE");
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_LANGUAGE_SELECTION");
    }

    /**
     * Always the index given to the constructor, whatever languages were picked, so the page
     * cannot branch the chain.
     */
    public int getNext()
    {
        return m_nextInd;
    }
}
