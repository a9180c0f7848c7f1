package oracle.as.install.engine.modules.presentation.util;

/**
 * Thrown by Action.execute when the action fails; wraps the cause.
 */
public class ActionFailedException extends Exception {

	/**
	 * The detail message comes from the cause's toString, or is null without a cause.
	 */
	public ActionFailedException(Throwable cause) {
		super(cause);
	}
}
