package oracle.as.install.engine.modules.configuration.standard.process;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessOutputListener;
import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessPromptEvent;
import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessPromptListener;

/**
 * Process Output Handler is responsible from the process
 * standard output handling. Essentially the process output stream
 * is send character by character through a reader interface to provide
 * an easy access for input refernces and also differentiate user input 
 * from default prompts. All the available listeners are notified from the
 * process.
 */
public class ProcessOutputHandler implements Runnable {
	private InteractiveProcess ip;
	
	/**
	 * reference to underlying process for buffering
	 */
	private Process process;
	/**
	 * process standard output reader
	 */
	private InputStreamReader reader;
	
	/**
	 * process output and prompt listeners
	 */
	private List outputListeners;
	private List promptListeners;
	/**
	 * process prompts which can be supplied by user
	 * and the commands input mode (sequential/interactive)
	 */
	private ProcessPrompts prompts;
	private int commandInputMode;
	/**
	 * prompt number is attached when providing response to prompts
	 * and passed to ProcessPromptEvent
	 */
	private int promptNo;
	
	public ProcessOutputHandler(InteractiveProcess interactiveProcess) {
		// keeping the instance and having the process
		this.ip = interactiveProcess;		
		this.process = interactiveProcess.getRuntimeProcess();
		// getting the command input mode from the process
		this.commandInputMode = ip.getCommandInputMode();		
		// listeners are reported the process output
		this.outputListeners  = ip.getProcessOutputListeners();
		// prompt listeners are notified and may supply input
		this.promptListeners  = ip.getProcessPromptListeners();
		// command prompt and all other prompts are input prompts.
		// the handler will treat the command prompt and other prompts
		// and make it possible for registering listeners to provide input
		this.prompts          = ip.getProcessPrompts();
	}
	
	public void run() {
		// buffer holding the current output line
		StringBuffer line = new StringBuffer();
        try {
		    // initialize reader
            this.reader = new InputStreamReader(process.getInputStream());
		    // get first character
		    int ch  = this.reader.read();
			// walk while not end of stream
			while (ch != -1) {
				// A carriage return is kept in the buffer, so a Windows line ending leaves a
				// trailing '\r' before the next line starts.
				if ((char) ch != '\n') {
					// appending the character for buffering line
					line.append((char)ch);
					// in case of performing the interactive mode, it will be checked
					// whether the line starts with one of the misc prompts. If so notify
					// prompt listeners with the line and the prompt number.
					if (isCommandModeInteractive() && isMiscPrompt(line.toString())) {
						// Numbers start at 1 and grow by one for each prompt, command or misc,
						// over the life of this handler.
						notifyPromptListeners(line.toString(), ++promptNo);
						// after a prompt the buffering starts again
						line = new StringBuffer();
					} else 
						// it is done for the command prompt as well, the logic is same.
						if (isCommandModeInteractive() && isCommandPrompt(line.toString())) {
							// Misc prompts are tested first, so a line matching both is reported
							// once as a misc prompt.
							notifyPromptListeners(line.toString(), ++promptNo);						
							line = new StringBuffer();;
						}
				} else {
					// the buffering will begin; so new line is opened
					line = new StringBuffer();
				}
				// notifying output listeners of only the character by character received
				notifyOutputListeners((char)ch);
					
				// continue appending another character until end of stream				
				ch = this.reader.read();					
			}
        } catch (Exception e) {
            e.printStackTrace();
            // The Error ends only this reader thread; the stack trace above is the only other
            // report.
            throw new Error("Unable to hook onto process ");
        } finally {
			try {
				if (reader != null) {
					reader.close();
				}
            } catch (IOException ioe) {}
		}
	}
	
	/**
	 * Output listeners are getting any output they want
	 */
	private void notifyOutputListeners(char ch) {
		Iterator it = outputListeners.iterator();
		// walk through all listeners and call their 
		// output processor function.
		while (it.hasNext()) { 
			ProcessOutputListener listener = (ProcessOutputListener)it.next();
			listener.onProcessOutput(ch);
		}
	}

	/**
	 * Prompt listeners are notified with the prompt line and its number.
	 */
	private void notifyPromptListeners(String prompt, int promptNo) {
		// Each listener receives its own event instance, so changes one listener makes to its
		// event are not seen by the next.
		Iterator it = promptListeners.iterator();
		// walk through all listeners and call their 
		// prompt processor function.
		while (it.hasNext()) { 
			ProcessPromptListener listener = (ProcessPromptListener)it.next();
			// Prompt listeners run on the output-reader thread; answering through input writes to
			// stdin from this thread.
			ProcessPromptEvent    e        = new ProcessPromptEvent(this.ip);
			// setting the default prompt and prompt number which is registered here
			e.setPrompt(prompt);
			e.setPromptNumber(promptNo);
			// notify the subscribers
			listener.onProcessPrompt(e);
		}
	}
	
	/**
	 * Checks whether the line starts with one of the misc prompts.
	 * @param line String
	 */
	private boolean isMiscPrompt(String line) {
		// no prompts defined
		if ( prompts == null )
			return false;
		// distinguishing regular entity of the stream
		// from a prompt. This is needed to differentiate input
		// from output
		Iterator it = prompts.getMiscPrompts().iterator();			
		// walk through all misc prompts
		while (it.hasNext()) { 
			// Prompts are compared through toString, so list entries may be any object whose text
			// is the prompt.
			String prompt = it.next().toString();
			if (line.startsWith(prompt))
				return true;
		}
		return false;
	}

	/**
	 * Checks whether the line starts with the command prompt.
	 * @param line String
	 */
	private boolean isCommandPrompt(String line) {
		// no prompts defined
		if (prompts == null)
			return false;
		// this is the command prompt at the beginning of the line
		String prompt = prompts.getCommandPrompt();
		// A null command prompt makes startsWith throw, ending the reader thread through the Error
		// below; an empty one matches every line after its first character.
		return line.startsWith(prompt);
	}
	
	/**
	 * Returns whether the commnds are either sequential or interactive.
	 */
	private boolean isCommandModeInteractive() {
		// Read once at construction, so changing the mode after start has no effect.
		return commandInputMode == CommandInputMode.INTERACTIVE;
	}
}
