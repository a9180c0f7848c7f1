package oracle.as.install.engine.modules.util.installaction;

/**
 * InstallActionProviderNew interface used by Engine User Interface Layer 
 * to execute the method at different operations
 *
 */
public interface InstallActionProviderNew
{	
	/**
	 * Execution before copy files operation
	 */
	public void executeBeforeCopy();
	/**
	 * Execution after copy files operation
	 */
	public void executeAfterCopy();
	/**
	 * Execution before config operation
	 */
	public void executeBeforeConfig();
	/**
	 * Execution after deinstall operation
	 */
	public void executeAfterDeinstall();
	/**
	 * Execution before deinstall operation. Called only when no InstallActionProvider2 was loaded.
	 */
	public void executeBeforeDeinstall();
		
	/**
	 * Execution after config operation
	 */
	public void executeAfterConfig();
}
