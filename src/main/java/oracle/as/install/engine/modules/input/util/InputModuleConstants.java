/*
 * Shared string constants for the input module: system-property names, the logger and
 * resource-bundle names, launcher names for each platform, and the usage-bundle base name. Because
 * it extends GenericConstants, any implementer also sees those inherited constants.
 */
package oracle.as.install.engine.modules.input.util;

import oracle.as.install.engine.util.GenericConstants;

/**
 * Utility constants that are used in this module.
 */
public interface InputModuleConstants extends GenericConstants
{
  public static final String HIPHEN = "-";
  public final static String RESPONSE_FILE_PROPERTY =
    "oracle.install.response.file";
  public final static String COLLECTOR_RESPONSE_FILE_PROPERTY =
    "oracle.install.collector.response.file";
  public final static String SOFTWARE_UPDATES_DIR_PROPERTY =
    "oracle.install.software.updates.dir";
  public static final String LOGGER_NAME =
    "oracle.as.install.engine.modules.input";

  public static final String MODULE_RESOURCE_BUNDLE =
    "oracle.as.install.engine.modules.input.resources.InputResourceBundle";

  public static final String SEQUENCE = "sequence";
  
  /**
   * Launcher names come in Windows and Unix pairs, and the angle-bracketed values are placeholders
   * written into usage text rather than real file names.
   */
  public static final String LAUNCH_EXEC = "setup.exe";
  public static final String LAUNCH_EXEC_UNIX = "runInstaller";

  public static final String GENERIC_LAUNCH_EXEC = "java -jar <shiphome>.jar";

  public static final String BOOT_STRAPED_LAUNCH_EXEC =
    "<shiphome executable>.exe";
  public static final String BOOT_STRAPED_LAUNCH_EXEC_UNIX =
    "<shiphome executable>.bin";

  public final static String CONFIG_LAUNCH_EXEC = "config.bat";
  public final static String CONFIG_LAUNCH_EXEC_UNIX = "config.sh";
  /**
   * This is the base name of the InputGroupingsUsage bundle family; both InputGroupings and
   * InputOptions pass it to ResourceBundleHelper.
   */
  public final static String USAGE_HELPER = 
     "oracle.as.install.engine.modules.input.util.InputGroupingsUsage";
  /**
   * Combined with HIPHEN it forms -D, the java launcher's system-property switch.
   */
  public final static String JAVAVM_PROPERTY_FLAG="D"; 
}
