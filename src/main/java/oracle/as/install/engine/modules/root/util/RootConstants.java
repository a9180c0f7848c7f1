package oracle.as.install.engine.modules.root.util;

/**
 * ROOT_FILE_NAME is built from the two constants above, so renaming either changes the script
 * name, currently "oracleRoot.sh".
 */
public interface RootConstants {
    
    /**
     *Root File token
     */
    public static final String ROOT_FILE = "oracleRoot";
    
    /**
     * Extension for shell executable
     */
    public static final String SH_EXT = ".sh";
    
    /**
     * Root actions file name
     */
    public static final String ROOT_FILE_NAME = ROOT_FILE + SH_EXT;
    
    /**
     * variable to indicate script location in generated root scripts
     */
    public static final String CURRENT_DIR_NAME = "CURRENT_DIR_NAME";
}
