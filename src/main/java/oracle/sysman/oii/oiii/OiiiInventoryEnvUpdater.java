package oracle.sysman.oii.oiii;

/**
 * Told after each save of the install inventory, to bring what depends on it up to date.
 */
public interface OiiiInventoryEnvUpdater
{
    /**
     * instInv is the inventory that was just saved.
     */
    public void updateEnv(OiiiInstallInventory instInv);
}
