package oracle.as.install.engine.modules.handler.config;

import java.util.HashMap;

import oracle.as.install.engine.modules.handler.config.handler.SingleHandlerLibrary;
import oracle.as.install.engine.util.IDisposable;

/**
 * <p>This class is a singleton, which contains a collection of <code>SingleHandlerLibrary</code> objects.
 * The collection is stored using a <code>HashMap</code>. The key for each <code>SingleHandlerLibrary</code>
 * object is the name of the library.</p>
 */

public class HandlerRepository implements IDisposable {

	/**
	 * Holds library name to corresponding <code>SingleHandlerLibrary</code> object mapping.
	 */
	HashMap<String, SingleHandlerLibrary> store;
	/**
	 * Shared instance; created lazily by getInstance and cleared by dispose, so the next
	 * getInstance builds an empty repository.
	 */
	private static HandlerRepository pointer;
	
	private HandlerRepository() {
		store = new HashMap<String, SingleHandlerLibrary>();
	}
	
	/**
	 * <p>Returns singleton instance of this class.</p>
	 * 
	 * @return the <code>HandlerRepository</code> instance.
	 */
	public static HandlerRepository getInstance() {
		// Lazy creation has no synchronization, so it relies on callers reaching it from one
		// thread.
		if (pointer == null)
			pointer = new HandlerRepository();
		return pointer;
	}
	
	/**
	 * <p>Adds a given <code>SingleHandlerLibrary</code> object to the repository. The name of the
	 * given <code>SingleHandlerLibrary</code> object must be unique within this index.
	 * </p>
	 * 
	 * @param lib the <code>SingleHandlerLibrary</code> object to be added.
	 */
	public void addLibrary (SingleHandlerLibrary lib) {
		// The name is the map key, so a library whose name is already present is rejected instead
		// of replacing the stored one.
		String name = lib.getName();
		if (this.getLibrary(name) != null)
			throw new UnsupportedOperationException("The library name must be unique: " + name);
		// A null name is accepted as a key by HashMap, so one library may be stored under null.
		this.store.put(lib.getName(), lib);
	}
	
	/**
	 * <p>Creates a new <code>SingleHandlerLibrary</code> object with the given name and adds it to
	 * the repository. The name must be unique within this index.
	 * </p>
	 * 
	 * @param libName the name of the <code>SingleHandlerLibrary</code> object to be added.
	 */
	public void addLibrary (String libName) {
		// Same uniqueness rule as addLibrary(SingleHandlerLibrary); the new library starts with no
		// handlers.
		if (this.getLibrary(libName) != null)
			throw new UnsupportedOperationException("The library name must be unique: " + libName);
		this.store.put(libName, new SingleHandlerLibrary(libName));
	}

	/**
	 * <p>Returns the <code>SingleHandlerLibrary</code> object having a given name.
	 * </p>
	 * 
	 * @param name the name of <code>SingleHandlerLibrary</code> object that is to be returned.
	 * @return the <code>SingleHandlerLibrary</code> object having the given name.
	 */
	public SingleHandlerLibrary getLibrary (String name) {
		// Returns null when no library has this name; addLibrary relies on that null to detect
		// duplicates.
		return this.store.get(name);
	}
	
	/**
	 * <p>Removes the <code>SingleHandlerLibrary</code> object having a given name.
	 * 
	 * @param name the name of <code>SingleHandlerLibrary</code> object that is to be removed.
	 */
	public void removeLibrary (String name) {
		// A null name is ignored rather than removing an entry stored under the null key.
		if (name != null)
			this.store.remove(name);
	}
	
	@Override
	public void dispose() {
		// Only the static reference is dropped; the map of this instance is left as it is, and a
		// holder of the old instance still sees its libraries.
		pointer = null;
	}
}
