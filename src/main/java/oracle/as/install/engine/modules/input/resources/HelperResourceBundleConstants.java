/*
 * Defines the string keys shared by HelperResourceBundle and its locale variants, which import
 * them statically. Each value equals its field name, so the key written in a bundle row and the
 * string passed to getString are the same text. A key added here needs a row in at least the base
 * bundle, or lookups of it throw MissingResourceException.
 */
package oracle.as.install.engine.modules.input.resources;

/**
 * <code>HelperResourceBundleConstants.java</code> encapsulates the key to get the
 * localized Usage Message from <code>HelperResourceBundle_xx.java</code>.
 */
public interface HelperResourceBundleConstants
{
  /**
   * The key to get usage from the ResourceBundle.
   */
  public static final String USAGE_KEY = "USAGE_KEY";
  /**
   * Key for the heading of the option list, just as MODE_KEY heads the mode list.
   */
  public static final String OPTION_KEY = "OPTION_KEY" ;
  
  public static final String MODE_KEY = "MODE_KEY";
  /**
   * Key for the note under the mode heading, which says that exactly one mode must be given.
   */
  public static final String MODE_HELP_KEY = "MODE_HELP_KEY";
  public static final String HELP_MESSAGE = "HELP_MESSAGE";
  /**
   * This key, through EXECUTE_SYS_PREREQS_MESSAGE, holds one description per installer mode or
   * prerequisite option.
   */
  public static final String GUI_OPTION_MESSAGE = "GUI_OPTION_MESSAGE";
  public static final String SILENT_OPTION_MESSAGE =  "SILENT_OPTION_MESSAGE";
  public static final String RESPONSE_FILE_MESSAGE =  "RESPONSE_FILE_MESSAGE";
  public static final String DEINSTALL_OPTION_MESSAGE = "DEINSTALL_OPTION_MESSAGE";
  public static final String SILENT_DEINSTALL_OPTION_MESSAGE =  "SILENT_DEINSTALL_OPTION_MESSAGE";
  public static final String CONFIG_ONLY_MESSAGE =  "CONFIG_ONLY_MESSAGE";
  public static final String STANDALONE_PREREQUISITE_MESSAGE =  "STANDALONE_PREREQUISITE_MESSAGE";

  public static final String STANDALONE_VALIDATION_MESSAGE =  "STANDALONE_VALIDATION_MESSAGE";
  public static final String SILENT_STANDALONE_VALIDATION_MESSAGE =  "SILENT_STANDALONE_VALIDATION_MESSAGE";
  
  public static final String PATCH_GUI_INSTALL_MESSAGE = "PATCH_GUI_INSTALL_MESSAGE";
  public static final String PATCH_SILENT_INSTALL_MESSAGE =  "PATCH_SILENT_INSTALL_MESSAGE";
  public static final String IGNORE_SYS_PREREQS_MESSAGE = "IGNORE_SYS_PREREQS_MESSAGE";
  public static final String EXECUTE_SYS_PREREQS_MESSAGE =  "EXECUTE_SYS_PREREQS_MESSAGE";
  
  /**
   * Keys for descriptions of further command-line options, one key per option.
   */
  public static final String PARAM_FILE_MESSAGE = "PARAM_FILE_MESSAGE";
  public static final String INV_PTR_LOC_MESSAGE = "INV_PTR_LOC_MESSAGE";
  public static final String NO_VALIDATION_MESSAGE = "NO_VALIDATION_MESSAGE";
  public static final String NO_DEFAULT_INPUT_MESSAGE = "NO_DEFAULT_INPUT_MESSAGE";
  
  public static final String JRE_LOC_MESSAGE = "JRE_LOC_MESSAGE";
  public static final String LOG_LEVEL_MESSAGE = "LOG_LEVEL_MESSAGE";
  public static final String LOG_FILE_MESSAGE = "LOG_FILE_MESSAGE";
  public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";
  public static final String FORCE_MESSAGE = "FORCE_MESSAGE";
  public static final String PRINT_DISK_USAGE_MESSAGE = "PRINT_DISK_USAGE_MESSAGE";
  public static final String PRINT_MEMORY_MESSAGE = "PRINT_MEMORY_MESSAGE";
  public static final String PRINT_TIME_MESSAGE = "PRINT_TIME_MESSAGE";
  public static final String WAIT_FOR_COMPLETION_MESSAGE = "WAIT_FOR_COMPLETION_MESSAGE";
  public static final String NO_CONSOLE_MESSAGE = "NO_CONSOLE_MESSAGE";
  public static final String NO_WAIT_MESSAGE = "NO_WAIT_MESSAGE";
  
  /**
   * Keys for explaining installer, session and component variable syntax. The bundle texts for
   * them contain the literal patterns that the user types.
   */
  public static final String INSTALL_VARIABLES_MSG = "INSTALL_VARIABLES_MSG";
  public static final String INSTALL_VARIABLES_HELP = "INSTALL_VARIABLES_HELP";
  
  public static final String SESSION_VARIABLE_MSG = "SESSION_VARIABLE_MSG";
  public static final String COMPONENT_VARIABLE_MSG = "COMPONENT_VARIABLE_MSG";
  public static final String SESSION_VARIABLE_HELP = "SESSION_VARIABLE_HELP";
  /**
   * Keys for short labels that prefix sample lines.
   */
  public static final String EXAMPLE = "EXAMPLE";
  public static final String EXAMPLE1 = "EXAMPLE1";
  public static final String EXAMPLE2 = "EXAMPLE2";
  public static final String COMPONENT_VARIABLE_HELP = "COMPONENT_VARIABLE_HELP";
  /**
   * Keys for the heading and lead-in sentence of the command-line variable section.
   */
  public static final String COMMANDLINE_VARIABLE_USAGE = "COMMANDLINE_VARIABLE_USAGE";
  public static final String COMMANDLINE_VARIABLE_USAGE_MESSAGE = "COMMANDLINE_VARIABLE_USAGE_MESSAGE";
  
  /**
   * Keys for describing the two update-related options.
   */
  public static final String NO_CHECK_FOR_UPDATES_MESSAGE = "NO_CHECK_FOR_UPDATES_MESSAGE";
  public static final String UPDATES_DIR_MESSAGE = "UPDATES_DIR_MESSAGE";
}
