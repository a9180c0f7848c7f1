package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * What the steps that set up a home share: the home's variables and the registry entries
 * that a home gets where the platform keeps a registry of homes.
 */
abstract class OiifwBaseHomeSetupWCCE implements OiifbWizOperation
{
    /** The names of the registry values of a home, in the order of getRegKeyValues. */
    private static final String[] REG_KEYS = { "ORACLE_HOME", "ORACLE_HOME_NAME" };

    protected OiisVariableOwner m_oVarOwner;

    OiifwBaseHomeSetupWCCE(OiisVariableOwner oVarOwner)
    {
        m_oVarOwner = oVarOwner;
    }

    public void initialize() throws OiifbEndIterateException
    {
    }

    public void dispose()
    {
        m_oVarOwner = null;
    }

    protected String getHomeName()
    {
        return (String) m_oVarOwner.getVarValue("ORACLE_HOME_NAME");
    }

    /**
     * @return true when the home needs a registry key of its own
     */
    protected boolean is10gRegistrySetupRequired()
    {
        return OiipgOracleHomes.is10gRegistrySetupRequired(getHomeName());
    }

    protected String[] getRegKeys()
    {
        // A copy is returned so that callers cannot change the array the values are read by.
        return REG_KEYS.clone();
    }

    protected String[] getRegKeyValues()
    {
        // Each value sits at the index of its name in REG_KEYS. An unset variable leaves null at
        // its index.
        String[] asValues = new String[REG_KEYS.length];
        for (int i = 0; i < REG_KEYS.length; i++)
        {
            asValues[i] = (String) m_oVarOwner.getVarValue(REG_KEYS[i]);
        }
        return asValues;
    }

    /**
     * @return the registry key of the home, or null where the platform has none
     */
    protected String getHomeKey()
    {
        // A native failure is logged and gives null, the same result as a platform with no key, so
        // callers cannot tell the two apart.
        try
        {
            return OiipgOracleHomes.getHomeKey(getHomeName());
        }
        catch (OiilNativeException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return null;
        }
    }
}
