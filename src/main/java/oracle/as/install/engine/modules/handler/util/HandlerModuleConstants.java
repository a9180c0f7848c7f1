package oracle.as.install.engine.modules.handler.util;

import oracle.as.install.engine.util.GenericConstants;

/**
 * Constants pertaining to the entire handler plug-in.
 */

public interface HandlerModuleConstants extends GenericConstants {

  // ================== Constants for resources and logging ===============
  public String LOGGER_NAME = "oracle.as.install.engine.modules.validation";

  public String MODULE_RESOURCE_BUNDLE = "oracle.as.install.engine.modules.handler.resources.HandlerModuleResources";

  // ==================== Constants for Handler Initialization ================
  public String CURRENT_PLATFORM = System.getProperty("os.name");

  /**
   * Evaluated once when the interface is loaded, so later changes to the os.name property are not
   * seen.
   */
  public String MASTER_LIB_FILE_TYPE = "repository";

}
