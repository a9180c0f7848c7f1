package oracle.as.install.engine.modules.configuration.resources;

/**
 * This class consist the Error ID's, Constants used in Configuration Module
 * which is part of core module..
 */
public interface ConfigurationExtensionErrorID {
  /**
   * Starting base id for API..
   */
  public static final int CONFIG_ERR_BASE_ID = 9000;

  /**
   * Starting base string for the error message
   */
  public static final String ERR_CONFIG_BASE_STRING = "CONF";

  /**
   * ERR_INTERNAL_ERROR
   */
  public static final int ERR_INTERNAL_ERROR_ID = CONFIG_ERR_BASE_ID + 0;

  /**
   * ERR_CREATE_MANAGER_INSTANCE
   */
  public static final int ERR_CREATE_MANAGER_INSTANCE_ID = CONFIG_ERR_BASE_ID + 1;

  /**
   * ERR_LOCATE_ACTIONS
   */
  public static final int ERR_LOCATE_ACTIONS_ID = CONFIG_ERR_BASE_ID + 2;

  /**
   * ERR_MANAGER_PUBLISH
   */
  public static final int ERR_MANAGER_PUBLISH_ID = CONFIG_ERR_BASE_ID + 3;

  /**
   * ERR_MANAGER_RUN_ACTION
   */
  public static final int ERR_MANAGER_RUN_ACTION_ID = CONFIG_ERR_BASE_ID + 4;

  /**
   * ERR_VARIABLE_NOT_FOUND
   */
  public static final int ERR_VARIABLE_NOT_FOUND_ID = CONFIG_ERR_BASE_ID + 5;

  /**
   * ERR_VARIABLE_NOT_INITIALIZED
   */
  public static final int ERR_VARIABLE_NOT_INITIALIZED_ID = CONFIG_ERR_BASE_ID + 6;

  /**
   * ERR_CLASS_NOT_FOUND
   */
  public static final int ERR_CLASS_NOT_FOUND_ID = CONFIG_ERR_BASE_ID + 7;
  
  /**
   * ERR_LIFECYCLE
   */
  public static final int ERR_LIFECYCLE_ID = CONFIG_ERR_BASE_ID + 8;

  /**
   * ERR_TRACKER
   */
  public static final int ERR_TRACKER_ID = CONFIG_ERR_BASE_ID + 9;
}
