package oracle.as.install.engine.modules.configuration.standard.process;

import java.util.ArrayList;

/**
 * An input queue for an interactive process.
 * Contains input objects which will be passed into a process that is executed.
 */
public class ProcessInputQueue extends ArrayList {	
	/**
	 * Appends an input line to the queue.
	 */
	public void addInput(String input) {
		// Any object can also be added through the inherited add, but getInputAt then fails with
		// ClassCastException.
		super.add(input);
	}
	
	/**
	 * Returns the input line at the given position.
	 */
	public String getInputAt(int index) {
		return (String)super.get(index);
	}
}
