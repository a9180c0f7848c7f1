package oracle.as.install.engine.modules.presentation.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs actions in the order they were added and stops at the first one that throws.
 */
public class ActionQueue {

	/**
	 * Raw list, so any Object could be added through other code, but addAction only accepts Action
	 * and run casts each entry back.
	 */
	private List queue = null;

	/**
	 * Constructor, internally creates an arraylist to hold the different actions
	 */

	public ActionQueue() {
		// Initial capacity of 5 only sizes the backing array; the list grows as more actions are
		// added.
		queue = new ArrayList(5);
	}

	/**
	 * Add an action to the queue
	 * 
	 * @param action
	 */
	public void addAction(Action action) {
		// Duplicates are kept, so adding the same action twice runs it twice; a null entry makes
		// run throw NullPointerException when it is reached.
		queue.add(action);
	}

	/**
	 * Runs the queue of actions. If an action fails it throws an exception
	 * 
	 * @throws ActionFailedException
	 */
	public void run() throws ActionFailedException {
		// The size is read on every pass, so an action that adds to this queue while running is
		// also run in the same pass.
		for (int i = 0; i < queue.size(); i++) {
			Action action = (Action) queue.get(i);
			// A failure propagates immediately and the remaining actions are not run; actions
			// already executed are not undone.
			action.execute();
		}
	}
}
