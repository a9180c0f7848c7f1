/*
 * Checked exception with no fields; its four constructors mirror Exception's, forwarding any
 * message and cause to the superclass.
 */
package oracle.as.install.engine.modules.presentation.util.exception;

public class UIClassNameNullException extends java.lang.Exception {
	public UIClassNameNullException() {
		super();
	}

	public UIClassNameNullException(String s) {
		super(s);
	}

	public UIClassNameNullException(String s, Throwable e) {
		super(s, e);
	}

	public UIClassNameNullException(Throwable e) {
		super(e);
	}
}
