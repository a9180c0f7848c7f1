package oracle.as.install.engine.modules.footprint.util;

/**
 * Constants used by FootPrint Module.
 */
public interface FootPrintModuleConstants{

	/**
	 * Name of the Logger associated with this installer plugin.
	 */
	public static final String LOGGER_NAME = "oracle.as.install.engine.modules.footprint";
        
}
