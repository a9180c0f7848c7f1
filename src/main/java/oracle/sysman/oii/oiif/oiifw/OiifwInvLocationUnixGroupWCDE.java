/*
 * A wizard page element that binds two page fields to the INVENTORY_LOCATION and UNIX_GROUP_NAME
 * variables, names the panel class and help key, and always reports the index given at
 * construction as the next element. Its validate reads the group variable and cancels the step
 * before any base class check runs when the name holds a blank.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page that asks for the inventory location and the operating system group that owns a new
 * inventory.
 */
public class OiifwInvLocationUnixGroupWCDE extends OiifbWizChainDlgElem
{
    public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpInvLocationPanel";
    private int m_nextInd;

    public OiifwInvLocationUnixGroupWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo);
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("InventoryLocation", "INVENTORY_LOCATION"));
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("UnixGroupName", "UNIX_GROUP_NAME"));
        setWizPanelClassName(s_panelClass);
        setHelpKey("OiifwInvLocationUnixGroupWCDE");
        m_nextInd = nextInd;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_INVENTORY_LOC");
    }

    /**
     * The group must be a name without blanks.
     */
    public boolean validate() throws OiifbCancelException, OiifbEndIterateException
    {
        Object oGroup = m_varOwner.getVarValue("UNIX_GROUP_NAME");
        // The value is trimmed first, so " dba " passes while "d ba" is rejected; a null group
        // passes, and any value type is checked through toString.
        if (oGroup != null && oGroup.toString().trim().indexOf(' ') >= 0)
        {
            throw new OiifbCancelException("The group name " + oGroup + " is not valid.", false);
        }
        // Reached only when the group name passed, so the base checks never run for a rejected
        // name.
        return super.validate();
    }

    public int getNext()
    {
        return m_nextInd;
    }
}
