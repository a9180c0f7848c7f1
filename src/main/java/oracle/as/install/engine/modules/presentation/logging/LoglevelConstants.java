package oracle.as.install.engine.modules.presentation.logging;

/**
 * <p>
 * This interface holds some constants that are used as key stroke combinations
 * to map them to log level for various loggers in the Install Engine.
 * </p>
 */
public interface LoglevelConstants {

    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+1 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_INTERNAL_ERROR = "alt 1";

    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+2 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_SEVERE = "alt 2";

    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+3 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_WARNING = "alt 3";
    
    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+4 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_INFO = "alt 4";

    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+5 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_CONFIG = "alt 5";
    
    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+6 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_FINE = "alt 6";

    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+7 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_FINER = "alt 7";
    
    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+8 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_FINEST = "alt 8";

    /**
     * <p>
     * The constant represents the key combination to update loglevel when
     * Alt+9 is pressed in the GUI. 
     * </p>
     */
    public static final String LOG_LEVEL_OFF = "alt 9";

}
