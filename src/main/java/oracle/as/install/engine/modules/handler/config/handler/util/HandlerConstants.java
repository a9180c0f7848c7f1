/*
 * Names of the XML elements and attributes in a handler config file, which HandlerDataParser
 * matches against element local names and reads as attribute names.
 */
package oracle.as.install.engine.modules.handler.config.handler.util;

/**
 * <p>This interface contains constants related to handler module.
 * </p>
 * 
 */

public interface HandlerConstants {

	/**
	 * Root element; its libName attribute names the library.
	 */
	public static String HANDLERS = "handlers";
	public static String LIB_NAME = "libName";
	public static String HANDLER = "handler";
	public static String NAME = "name";
	public static String TYPE = "type";
	public static String CLASS = "class";
	public static String PLATFORM =  "platform";
	public static String PARAMS = "params";
	public static String PARAM = "param";
	public static String OPTIONAL = "optional";
	
}
