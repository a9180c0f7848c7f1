/*
 * Receives a process's standard output one character at a time, as ProcessOutputHandler reads it.
 */
package oracle.as.install.engine.modules.configuration.standard.process.event;

/**
 * ProcessOutputListener object
 */
public interface ProcessOutputListener {
	/**
	 * Called on the reader thread for every character, newlines included.
	 */
	public void onProcessOutput(char ch);
}
