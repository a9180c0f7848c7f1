package oracle.as.install.engine.modules.util.installaction;

/**
 * InstallActionProvider interface used by Engine User Interface layer
 * to invoke the actions set by one class at different times

 */
public interface InstallActionProvider{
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
	 * Execution after config operation
	 */
	public void executeAfterConfig();
}
