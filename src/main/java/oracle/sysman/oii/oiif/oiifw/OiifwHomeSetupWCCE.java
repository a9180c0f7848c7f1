/*
 * Creates the directory named by ORACLE_HOME and, when OiipgOracleHomes requires a registry key
 * for the home name, writes the home's registry entries. An unset home, an uncreatable directory
 * or a registry failure ends the chain with OiifbEndIterateException.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgRegistryException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * First step of the install phases: creates the home on this host and, where the platform
 * keeps a registry of homes, writes the home's key.
 */
public class OiifwHomeSetupWCCE extends OiifwBaseHomeSetupWCCE
{
    public OiifwHomeSetupWCCE(OiisVariableOwner oVarOwner)
    {
        super(oVarOwner);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        String sHomeLoc = (String) m_oVarOwner.getVarValue("ORACLE_HOME");
        // A null or empty ORACLE_HOME ends the run with the resource message that names the unset
        // variable.
        if (sHomeLoc == null || sHomeLoc.length() == 0)
        {
            throw new OiifbEndIterateException(OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SILENT_VAR_NOT_SET",
                    new Object[] { "ORACLE_HOME" }));
        }
        File fHome = new File(sHomeLoc);
        // An existing directory is accepted as is. If the path is an existing regular file,
        // isDirectory is false and mkdirs fails, so the run ends.
        if (!fHome.isDirectory() && !fHome.mkdirs())
        {
            throw new OiifbEndIterateException("The home " + sHomeLoc + " cannot be created.");
        }
        OiiolTextLogger.appendText("The home is " + fHome.getAbsolutePath());

        if (is10gRegistrySetupRequired())
        {
            try
            {
                // The key names and values are in the same order, ORACLE_HOME then
                // ORACLE_HOME_NAME. getHomeKey returns null after a native error, and that null is
                // passed on as it is.
                OiipgOracleHomes.setup10gStyleRegEntries(getHomeKey(), getRegKeys(), getRegKeyValues());
            }
            catch (OiipgRegistryException e)
            {
                throw new OiifbEndIterateException(e);
            }
        }
        return 0;
    }
}
