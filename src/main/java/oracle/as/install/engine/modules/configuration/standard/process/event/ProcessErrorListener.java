package oracle.as.install.engine.modules.configuration.standard.process.event;

/**
 * ProcessErrorListener for handling error input
 */
public interface ProcessErrorListener {
	/**
	 * Called once per byte from stderr, on the error-reader thread.
	 */
	public void onProcessError(char ch);
}
