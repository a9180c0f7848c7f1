/*
 * Chooses the next step of the inventory setup from INVENTORY_LOCATION. The location is new when
 * it has no ContentsXML directory. A new inventory on Unix goes to the group step, and every other
 * case goes straight to the inventory setup. An unset location is written to the console and ends
 * the chain.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Decides how the inventory is set up. An inventory that already exists at INVENTORY_LOCATION
 * needs no group, so the chain goes on with the inventory setup; a new inventory on Unix first
 * asks for the group that owns it (UNIX_GROUP_NAME).
 */
public class OiifwInvLocWCCE implements OiifbCondWizOperation
{
    /**
     * m_nNext holds the step chosen by doOperation and is read by getNext.
     */
    private OiisVariableOwner m_varOwner;
    private int m_nUnixGroupInd;
    private int m_nInvSetupInd;
    private int m_nNext;

    public OiifwInvLocWCCE(OiisVariableOwner vo, int nUnixGroupInd, int nInvSetupInd)
    {
        m_varOwner = vo;
        m_nUnixGroupInd = nUnixGroupInd;
        m_nInvSetupInd = nInvSetupInd;
        m_nNext = nInvSetupInd;
    }

    public void initialize() throws OiifbEndIterateException
    {
        // Resets the choice to the inventory setup, so an earlier run's choice is not carried
        // over.
        m_nNext = m_nInvSetupInd;
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            // Going back returns 1 and leaves the earlier choice of next step as it is.
            return 1;
        }
        OiisVariable oInvLoc = m_varOwner.getVariable("INVENTORY_LOCATION");
        String sInvLoc = (oInvLoc == null) ? null : (String) oInvLoc.getValue();
        if (sInvLoc == null || sInvLoc.trim().length() == 0)
        {
            String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_SILENT_VAR_NOT_SET", new Object[] { "INVENTORY_LOCATION" });
            OiiolTextLogger.writeMessageToConsole(sMsg);
            throw new OiifbEndIterateException(sMsg);
        }
        // For /inv with no /inv/ContentsXML directory, the inventory is new, so Unix goes to the
        // group index; any other platform, or an existing inventory, goes to the setup index.
        boolean bNewInventory = !new File(sInvLoc, "ContentsXML").isDirectory();
        m_nNext = (bNewInventory && OiixInstallUtil.isUnix()) ? m_nUnixGroupInd : m_nInvSetupInd;
        OiiolTextLogger.appendText("The inventory is at " + sInvLoc + (bNewInventory ? " (new)" : ""));
        return 0;
    }

    public void dispose()
    {
        m_varOwner = null;
    }

    public int getNext()
    {
        return m_nNext;
    }

    public String getName()
    {
        return getClass().getName();
    }
}
