package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Before languages are added: an inventory must be there and, when ORACLE_HOME is given, it must
 * name a home of that inventory, since languages are added only to installed components.
 */
public class OiifwLangAddonChecksWCCE extends OiifwBaseCondWCCE
{
    public OiifwLangAddonChecksWCCE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            // Going back skips the checks.
            return 1;
        }
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = (iac == null) ? null : iac.getInstallInventory();
        // This runs before ORACLE_HOME is read, so an inventory with no homes ends the chain even
        // when no home was named.
        if (inv == null || inv.getHomes().isEmpty())
        {
            throw new OiifbEndIterateException("There is no home to add languages to.");
        }
        // ORACLE_HOME is optional: null or empty skips the home check, and the whole inventory is
        // then the target.
        String sHome = (String) m_varOwner.getVarValue("ORACLE_HOME");
        if (sHome != null && sHome.length() > 0 && inv.getHomeWithLocation(sHome) == null)
        {
            throw new OiifbEndIterateException("The location " + sHome + " is not a home of the inventory.");
        }
        OiiolTextLogger.appendText("Languages can be added to " + (sHome == null ? "the homes of the inventory" : sHome));
        return 0;
    }
}
