package oracle.as.install.engine.util.help;

/**
 * Names of the engine help jar, its helpset file, and topic ids passed to loadHelpTopicId.
 */
public class EngineHelpConstants {
	
	/**
	 * This is the name of the jar file that contains engine help sets.
	 */
	public static final String ENGINE_HELP_JAR = "inhlp.jar";
	
	/**
	 * This is the name of the hs file that contains help sets.
	 */
	public static final String ENGINE_HELP_HS_FILE_NAME = "inhlp.hs";
	
	/**
	 * This is the help id for inventory location.
	 */
	public static final String INVENTORY_HELP_TOPIC_ID = "inventory_location";
	
	/**
	 * This is the help id for the inventory location confirmation dialog.
	 */
	public static final String INVENTORY_CONFIRMATION_HELP_TOPIC_ID = "inventory_confirm";
}
