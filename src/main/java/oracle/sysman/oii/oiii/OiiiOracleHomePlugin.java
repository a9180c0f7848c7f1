package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * A class, named by a property, that is run on the home location once the home is validated.
 */
public interface OiiiOracleHomePlugin
{
    public void setContext(OiisVariableOwner context);

    public void setInstallInventory(OiiiInstallInventory inventory);

    /**
     * Receives the home location as a path string; failures propagate as Exception.
     */
    public void doOperation(String sOracleHome) throws Exception;
}
