/*
 * A wizard page element that binds the TopLevelComponent field to the single ToplevelComp
 * variable. On Next, it turns that choice into a one-element list that is handed to the session as
 * the chosen top level components. A rejection becomes a cancel, so the page stays. validate
 * cancels with the runtime resource message naming TOPLEVEL_COMPONENT unless the session reports a
 * non-null first selected id.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page where the user picks the top level component of the stage to install (ToplevelComps).
 */
public class OiifwTopLevelSelWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpTopLevelSelPanel";
    private int m_nextInd;

    public OiifwTopLevelSelWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("TopLevelComponent", "ToplevelComp"));
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwTopLevelSelWCDE");
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_SELECT_PRODUCT");
    }

    /**
     * The component the user chose on the page becomes the chosen top level components
     * (ToplevelComps), which the rest of the session reads.
     */
    public boolean onNext() throws OiifbCancelException
    {
        Object chosen = m_varOwner.getVariable("ToplevelComp").getValue();
        // Only an OiiiCompInstallID is passed on. A null or any other value leaves the session's
        // chosen components unchanged and goes straight to the base onNext.
        if (chosen instanceof OiiiCompInstallID)
        {
            Vector vChosen = new Vector();
            vChosen.addElement(chosen);
            try
            {
                // This runs before super.onNext, so the base handling sees the new choice in the
                // session.
                m_session.setChosenTLComps(vChosen);
            }
            catch (OiisVarSettingException e)
            {
                // OiifwWizDialog.onNext shows this message in an error alert and keeps the page
                // open.
                throw new OiifbCancelException(e.getMessage(), false);
            }
        }
        return super.onNext();
    }

    /**
     * A top level component must be chosen.
     */
    public boolean validate() throws OiifbCancelException, OiifbEndIterateException
    {
        OiiiCompInstallID[] ids = m_session.getSelTopLevelCompIDs();
        // Only the first entry is checked, so a list whose first id is set passes even if later
        // entries are null.
        if (ids == null || ids.length == 0 || ids[0] == null)
        {
            throw new OiifbCancelException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_SILENT_VAR_NOT_SET", new Object[] { "TOPLEVEL_COMPONENT" }), false);
        }
        return super.validate();
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
