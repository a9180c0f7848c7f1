package oracle.as.install.engine.modules.util.installaction;

/**
 * InstallActionProvider interface used by Engine User Interface Layer 
 * to execute the method at different operations
 *
 */
public interface InstallActionProvider2
{    
	/**
	 * Execution before copy files operation
	 * @throws - InstallActionException
	 */
	public void executeBeforeCopy() throws InstallActionException;
    /**
	 * Execution after copy files operation
	 * @throws - InstallActionException
	 */
    public void executeAfterCopy() throws InstallActionException;
    /**
	 * Execution before config operation
	 * @throws - InstallActionException
	 */
    public void executeBeforeConfig() throws InstallActionException;
    /**
     * Execution after deinstall operation
     * @throws - InstallActionException
     */
    public void executeAfterDeinstall() throws InstallActionException;
    /**
     * Execution before deinstall operation. InstallActionProviderUtility calls it after the
     * generic actions have published the deinstall variables.
     */
    public void executeBeforeDeinstall() throws InstallActionException;
        
    /**
	 * Execution after config operation
	 * @throws - InstallActionException
	 */
    public void executeAfterConfig() throws InstallActionException;
}
