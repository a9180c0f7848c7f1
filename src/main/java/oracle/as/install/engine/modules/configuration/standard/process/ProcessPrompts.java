package oracle.as.install.engine.modules.configuration.standard.process;

import java.util.List;

/**
 * Contains information about all process prompts.
 */
public interface ProcessPrompts {
	/**
	 * Returns the prompt that marks the process waiting for a command.
	 *
	 * @return String The command prompt.
	 */
	public String getCommandPrompt();

	/**
	 * Returns a list of other prompts which indicate
	 * the process wants input from user.
	 *
	 * @return List Collection of misc prompts.
	 */
    public List getMiscPrompts();
}
