package oracle.as.install.engine.modules.handler.config.lib;

import java.util.HashMap;

import oracle.as.install.engine.util.IDisposable;

/**
 * <p>This class maintains a <code>HashMap</code> that maps the name of 
 * a handler library to the object <code>SingleLibraryInfo</code> representing 
 * the handler library being referenced.
 * </p>
 * 
 */

public class AllHandlerLibraries implements IDisposable {

	/**
	 * Keyed by library name; a later addLibrary with the same name replaces the earlier entry
	 * without error.
	 */
	private HashMap lib;
	private static AllHandlerLibraries pointer = null;
	
	private AllHandlerLibraries() {
		this.lib = new HashMap();
	}
	
	/**
	 * <p>This method returns the singleton instance of this class.
	 * </p>
	 * 
	 * @return the singleton instance of this class.
	 */
	public static AllHandlerLibraries getInstance() {
		// Lazy and unsynchronized, like HandlerRepository, so it assumes single-threaded access.
		if (AllHandlerLibraries.pointer == null)
			AllHandlerLibraries.pointer = new AllHandlerLibraries();
		return AllHandlerLibraries.pointer;
	}
	
	/**
	 * <p>This method adds a new entry to the <code>HashMap</code> that maps library name
	 * to the object information.
	 * </p>
	 * 
	 * @param info the object information.
	 */
	public void addLibrary (SingleLibraryInfo info) {
		// Unlike HandlerRepository, duplicates overwrite instead of throwing.
		this.lib.put(info.getLibName(), info);
	}
	
	/**
	 * <p>This method returns the object information for the given library name.
	 * </p>
	 * 
	 * @param name the name of the library.
	 * 
	 * @return object information for the given library name.
	 */
	public SingleLibraryInfo getLibraryInfo (String name) {
		return (SingleLibraryInfo) this.lib.get(name);
	}
	
	@Override
	public void dispose() {
		// Drops only the static reference; the next getInstance starts with an empty map.
		AllHandlerLibraries.pointer = null;
	}
}
