package oracle.as.install.engine.modules.configuration.standard.process;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * OUI input handler to wrap the method of posting information to
 * the process input.
 */
public class ProcessInputHandler implements Runnable {
	/**
	 * enter key: the platform line separator
	 */
	public static final String ENTER = System.getProperty("line.separator");
	/**
	 * underlying process object to deal with
	 */
	private Process process;
	/**
	 * the queued input to be sent to the process, may be null
	 */
	private ProcessInputQueue  inputQueue;
	/**
	 * we use a buffered writer
	 */
	private Writer             writer;
	/**
	 * output stream writer to wrap the streaming to the writer
	 */
	private OutputStreamWriter oswriter;

	public ProcessInputHandler(InteractiveProcess interactiveProcess) {
		// get the underlying process handle
		process = interactiveProcess.getRuntimeProcess();
		// create the writer
		try {
			// If the encoding is rejected the writer stays null, and every later input call then
			// fails silently in its own catch.
			writer   = new BufferedWriter(new OutputStreamWriter(process.getOutputStream(), System.getProperty("file.encoding")));
		} catch(Exception e) {
			// ignore
		};
	
		// get the input queue, if the queue is null,
		// nothing will be sent to the process
		this.inputQueue = interactiveProcess.getProcessInputQueue();
		// spawn another thread to send out commands
		// and free up the start to take place instantly
		if (inputQueue != null) {
			// create thread to send the input
			Thread inputThread = new Thread(this);
			// start the parallel thread
			inputThread.start();
		}
	}

	/**
	 * writes the command followed by the enter key to the process input
	 */
	void input(String command) {
		// Write errors, including a closed process pipe, are swallowed, so a lost command goes
		// unreported.
		try {
			// direct writing
			// add enter character
			writer.write(command + ENTER);
			// flush
			writer.flush();
		} catch(Exception e) {};
	}
	/**
	 * this is run in parallel and
	 * walks list field 'inputQueue'
	 */
	public void run() {
		// The size is read once, so lines added to the queue after the thread starts are not sent.
		int queueSize = inputQueue.size();
		for (int i=0; i < queueSize; i++) {
			// get the input as defined
			String inputCommand = inputQueue.getInputAt(i);
			// pass to the default input implemented by the interactive process
			// which is the writer
			input(inputCommand);
		}
	}
}
