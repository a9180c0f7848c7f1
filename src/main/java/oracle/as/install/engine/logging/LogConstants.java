/*
 * Names the log file parts and the system property keys used to publish log settings.
 * EngineLogHelper writes the same strings as literals, so editing a value here does not change the
 * names or properties it produces.
 */
package oracle.as.install.engine.logging;

public abstract interface LogConstants
{
  public static final String LOG_CONFIG_FILE = "log-config.xml";
  public static final String OJDL_LOGGING_CONFIG_CLASS = "oracle.core.ojdl.logging.LoggingConfiguration";
  public static final String OJDL_LOGGING_CONFIG_FILE_PROPERTY = "oracle.core.ojdl.logging.config.file";
  public static final String OJDL_LOGGING_CONFIG_FILE = "log-config.xml";
  public static final String ENGINE_LOG_DIR_PROPERTY = "oracle.install.engine.log.dir";
  public static final String ENGINE_LOG_FILE_PROPERTY = "oracle.install.engine.log.file";
  public static final String CONFIG_LOG_FILE_PROPERTY = "oracle.as.config.log.file";
  /**
   * A log name is a prefix, then the launch timestamp, then FILE_SEPARATOR_CHAR and
   * LOG_FILE_EXTENSION: install, T, ".", "log" gives installT.log.
   */
  public static final String LOG_FILE_NAME = "install";
  public static final String DEINSTALL_LOG_FILE_NAME = "deinstall";
  public static final String CONFIG_LOG_FILE_NAME = "configActions";
  /**
   * This is the dot before the extension, not a path separator.
   */
  public static final String FILE_SEPARATOR_CHAR = ".";
  public static final String LOG_FILE_EXTENSION = "log";
  public static final String INSTALL_MODULE_LOG_FILE_NAME = "installActions";
  public static final String INSTALL_MODULE_LOG_FILE_PROPERTY = "oracle.install.engine.modules.install.log.file";

  public static final String ENGINE_LOG_LEVEL = "oracle.install.engine.log.level";
}
