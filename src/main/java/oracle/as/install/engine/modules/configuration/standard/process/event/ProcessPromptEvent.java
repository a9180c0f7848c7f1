package oracle.as.install.engine.modules.configuration.standard.process.event;

import java.util.EventObject;

import oracle.as.install.engine.modules.configuration.standard.process.InteractiveProcess;

/**
 * Reports a prompt of an interactive process: the line in which the prompt was seen and the
 * number of the prompt in the process.
 */
public class ProcessPromptEvent extends EventObject {

	private String prompt;

	private int promptNumber;

	/**
	 * The prompt text and number stay null and 0 until their setters are called.
	 */
	public ProcessPromptEvent(InteractiveProcess source) {
		super(source);
	}

	/**
	 * @return the process that prompted
	 */
	public InteractiveProcess getProcess() {
		// The cast cannot fail, because the constructor only accepts an InteractiveProcess as
		// source.
		return (InteractiveProcess)getSource();
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public int getPromptNumber() {
		return promptNumber;
	}

	public void setPromptNumber(int promptNumber) {
		this.promptNumber = promptNumber;
	}
}
