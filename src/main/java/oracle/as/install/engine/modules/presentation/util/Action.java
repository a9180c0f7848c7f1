package oracle.as.install.engine.modules.presentation.util;

/**
 * A unit of work run by ActionQueue; execute() reports failure by throwing ActionFailedException.
 */
public interface Action {
	/**
	 * Gets the name of the action that is executed.
	 * 
	 * @return name
	 */
	public String getName();

	/**
	 * Sets the name for the action, that will be executed.
	 * 
	 * @param name
	 */
	public void setName(String name);

	/**
	 * Execute method that is called when the action is run
	 */
	public void execute() throws ActionFailedException;
}
