package oracle.as.install.engine.modules.install.util;

/**
 * This interface exposes the constants associated with the CreateCentralInventory script.
 */
public interface CreateCentralInventoryScriptConstants
{
    /**
     * File Name of the Inventory Script.
     */
    public static final String INV_SCRIPT_FILE = "createCentralInventory";
    
    /**
     * The ".sh" or "Shell Extension".
     */
    public static final String SH_EXT = ".sh"; 
    
    /**
     * Name of the Script File.
     */
    public static final String INV_SCRIPT_FILE_NAME = "createCentralInventory.sh";
    
    /**
     * This constant denotes the current directory name.
     */
    public static final String CURRENT_DIR_NAME = "CURRENT_DIR_NAME";
}
