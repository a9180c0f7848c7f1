package oracle.as.install.engine.modules.handler.config.handler;

import java.util.ArrayList;

/**
 * <p>This class contains a list of parameters required by a handler implementation
 * </p>
 *
 */

public class HandlerParams {

	/**
	 * Names are kept in insertion order, and duplicates are allowed.
	 */
	private ArrayList params;
	
	/**
	 * <p>This public constructor initializes the collection objects.
	 * </p>
	 */
	public HandlerParams() {
		this.params = new ArrayList();
	}
	
	/**
	 * <p>This method takes the name of the handler parameter as an argument and 
	 * adds it to the prerequisite parameters for the handler.
	 * </p>
	 * 
	 * @param param the handler parameter to be set.
	 */
	public void addParameter (String param) {
		this.params.add(param);
	}
	
	/**
	 * <p>This method returns the list of parameters required for this handler.
	 * </p>
	 * 
	 * @return the list of parameters.
	 */
	public ArrayList getParameters() {
		// The live list is returned, so callers can change the stored parameters.
		return this.params;
	}
}
