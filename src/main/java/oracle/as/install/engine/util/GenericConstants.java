package oracle.as.install.engine.util;

import java.io.File;

/**
 * Provides generic constants to be used across all engine classes.
 */
public interface GenericConstants
{
  /**
   * FORWARD SLASH separation in path.
   */
  String PACKAGE_SEPARATOR = "/";

  /**
   * Engine config directory.
   */
  String ENGINE_CONFIG_DIR = PACKAGE_SEPARATOR + "oracle" + PACKAGE_SEPARATOR + "config";

  /**
   * Platform independent file separation.
   */
  char FILE_SEPARATOR = File.separatorChar;

  /**
   * Specifies the name for the engine logs.
   */
  String ENGINE_LOGGER_NAME = "oracle.as.install.engine";
}
