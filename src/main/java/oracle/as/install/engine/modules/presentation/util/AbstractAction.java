package oracle.as.install.engine.modules.presentation.util;

/**
 * Base of the actions run by ActionQueue; keeps the action's name, which defaults to its class
 * name.
 */
public abstract class AbstractAction implements Action {

	/**
	 * getClass returns the runtime subclass, so the default names the concrete action.
	 */
	private String name = getClass().getName();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public abstract void execute() throws ActionFailedException;
}
