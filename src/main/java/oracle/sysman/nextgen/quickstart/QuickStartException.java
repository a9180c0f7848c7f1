package oracle.sysman.nextgen.quickstart;

/**
 * Thrown when a quick start configuration can't be read or run.
 */
public class QuickStartException extends Exception {

	public QuickStartException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public QuickStartException(Throwable cause) {
		super(cause);
	}
}
