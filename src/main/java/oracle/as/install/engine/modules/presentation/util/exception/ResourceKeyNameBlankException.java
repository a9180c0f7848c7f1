/*
 * Checked exception whose four constructors pass an optional message and/or cause straight to
 * Exception, adding no state of its own.
 */
package oracle.as.install.engine.modules.presentation.util.exception;

public class ResourceKeyNameBlankException extends java.lang.Exception {
	public ResourceKeyNameBlankException() {
		super();
	}

	public ResourceKeyNameBlankException(String s) {
		super(s);
	}

	public ResourceKeyNameBlankException(String s, Throwable e) {
		super(s, e);
	}

	public ResourceKeyNameBlankException(Throwable e) {
		super(e);
	}
}
