package oracle.as.install.engine.modules.configuration.standard.process;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessErrorListener;

/**
 * ProcessErrorHandler reads the errors from the process error stream
 * stderr. In case there are any error listeners registered with the 
 * interactive process, it propagates them with errors arriving character
 * by character.
 */
public class ProcessErrorHandler implements Runnable {
	/**
	 * underlying process handle
	 */
	private Process process;
	/**
	 * process error stream reader
	 */
	private InputStream reader;
	/**
	 * error event listeners
	 */
	private List errorListeners;
	/**
	 * get the process and listeners from interactive process
	 */
	public ProcessErrorHandler(InteractiveProcess interactiveProcess) {
		// get the underlying process to handle
		this.process         = interactiveProcess.getRuntimeProcess();
		// the error listeners are those which want to get reported
		// errors that arrive from stderr
		this.errorListeners  = interactiveProcess.getProcessErrorListeners();
	}

	/**
	 * reads the whole process error output, sending the signals to all listeners.
	 */
	public void run() {
		try {
			// get error stream of the process to read
			this.reader = process.getErrorStream();
			// Reads raw bytes, so each listener receives one byte per call cast to char, not a
			// decoded character; multi-byte text arrives split.
			int ch = this.reader.read();
			// normal pattern of reading from readers
			while (ch != -1) {
				// inform listeners about the letter recieved
				notifyListeners((char)ch);
				// continuing reading
				ch = this.reader.read();
			}
		} catch(IOException e) { 
			// The Error is thrown on the reader thread and ends only that thread, not the caller
			// of start.
			throw new Error("Unable to hook onto process "); 
		} finally {
			// close the reader
			if (reader != null ) 
				try {
					// Closing is done even after a read failure so the pipe handle is released.
					reader.close();
				} catch(IOException ioe) {}
		}
	}

	/**
	 * Notify all error listeners
	 */
	private void notifyListeners(char ch) {
		Iterator it = errorListeners.iterator();
		// walk through all listeners and call their 
		// error processor function.
		while (it.hasNext()) { 
			ProcessErrorListener listener = (ProcessErrorListener)it.next();
			// Listeners are called on the error-reader thread, so they must be thread safe with
			// respect to the caller.
			listener.onProcessError(ch);
		}
	}
}
