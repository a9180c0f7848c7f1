package oracle.as.install.engine.modules.configuration.standard.process.event;

/**
 * ProcessPromptListener for handling information about prompts.
 */
public interface ProcessPromptListener {
	/** 
	 * ProcessPromptEvent which contains the line of the content
	 * in which prompt has been reported and the prompt number
	 * in the process handle.
	 * @param evt ProcessPromptEvent object
	 */
	public void onProcessPrompt(ProcessPromptEvent evt);
}
