package oracle.as.install.engine.modules.util.patch.exception;

import java.util.List;

/**
 * Thrown when patches cannot be applied or removed; carries the patches that failed, if any.
 */
public class PatchInvokerException extends Exception {

	/**
	 * Stays null unless setFailureList is called, because no constructor sets it, so callers must
	 * handle a null list.
	 */
	private List<String> failureList;

	public PatchInvokerException(String message) {
		super(message);
	}

	public PatchInvokerException(String message, Throwable cause) {
		super(message, cause);
	}

	public PatchInvokerException(Throwable cause) {
		super(cause);
	}

	public List<String> getFailureList() {
		return failureList;
	}

	public void setFailureList(List<String> failureList) {
		this.failureList = failureList;
	}
}
