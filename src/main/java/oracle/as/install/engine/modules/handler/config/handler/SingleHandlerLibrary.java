package oracle.as.install.engine.modules.handler.config.handler;

import java.util.HashMap;

/**
 * <p>This class represents a handler library. A handler library has a name and holds
 * the handlers associated with it, keyed by handler name.
 * </p>
 * 
 */

public class SingleHandlerLibrary {

	private String libName;
	private HashMap handlers;
	
	/**
	 * <p>This public constructor accepts an argument that specifies the name of the handler
	 * library being represented.
	 * </p>
	 * 
	 * @param name the name of the handler library being represented.
	 */
	public SingleHandlerLibrary (String name) {
		// The handlers map starts empty; handler names must be unique within this library.
		this.libName = name;
		this.handlers = new HashMap();
	}
	
	/**
	 * <p>This method returns the name of this handler library.
	 * </p>
	 * 
	 * @return the name of this handler library.
	 */
	public String getName() {
		return this.libName;
	}
	
	/**
	 * <p>Has no effect; the name of the library is fixed at construction.
	 * </p>
	 * 
	 * @param name the name of this handler library.
	 */
	public void setName(String name) {
	}
	
	/**
	 * <p>This method adds a handler to the library. 
	 * </p>
	 * 
	 * @param handler the handler to be added to this library.
	 */
	
	public void addHandler(Handler handler) throws Exception {
		// A duplicate name throws a checked Exception, leaving the existing handler in place; the
		// parser logs this and continues.
		String name = handler.getName();
		if (getHandler(name) != null)
			throw new Exception("Handler with the name: " + name + " already exists in the library: " + this.libName);
		this.handlers.put(handler.getName(), handler);
	}
	
	/**
	 * <p>This method retrieves the handler associated with the library specified by  
	 * the name.
	 * </p>
	 * 
	 * @param handlerName the name of the handler.
	 * 
	 * @return the handler having a given name within this index.
	 */
	public Handler getHandler(String handlerName) {
		// Returns null for an unknown name, which addHandler uses as the uniqueness test.
		Handler handler = (Handler) this.handlers.get(handlerName);
		return handler;
	}
}
