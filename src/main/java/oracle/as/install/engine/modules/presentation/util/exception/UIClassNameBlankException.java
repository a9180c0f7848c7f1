/*
 * Checked exception carrying only what Exception carries; each of its four constructors forwards
 * its message, cause or both unchanged.
 */
package oracle.as.install.engine.modules.presentation.util.exception;

public class UIClassNameBlankException extends java.lang.Exception {
	public UIClassNameBlankException() {
		super();
	}

	public UIClassNameBlankException(String s) {
		super(s);
	}

	public UIClassNameBlankException(String s, Throwable e) {
		super(s, e);
	}

	public UIClassNameBlankException(Throwable e) {
		super(e);
	}
}
