/*
 * Gathers the string names the install engine shares: property keys (mostly under the
 * oracle.install.engine and oracle.as.install.engine prefixes), mode values, file names, classpath
 * resource paths and separators. Implementing or referencing the interface also gives access to
 * what GenericConstants declares. Every field here is implicitly public, static and final, whether
 * or not it says so. Fields set from a plain literal are compile-time constants and get copied
 * into the classes that use them, so changing one needs those classes recompiled. The three fields
 * built from File.separator are instead set when the interface initializes.
 */
package oracle.as.install.engine.util;

import java.io.File;

/**
 * Inherits every GenericConstants field, so those can also be reached as EngineConstants members;
 * a field declared here with the same name as one there would hide it.
 */
public interface EngineConstants extends GenericConstants
{
  /**
   * Same text as EngineModes.INIT_MODE and EngineOperationIdentifiers.OPERATION_INIT, so
   * String.equals finds them equal even though they are separate constants.
   */
  public static final String INIT = "init";
  
  /**
   * Fixed to '/' rather than File.separator; zip and jar entry names use '/' on every platform, so
   * this value does not change on Windows.
   */
  static final String JAR_SEPARATOR = "/";

  /**
   * Lower-case 'e', unlike the EngineConfig.xml in DEFAULT_ENGINE_CONFIG_CONFIG_XMLFILENAME; jar
   * entries and case-sensitive file systems treat those as different names.
   */
  static final String ENGINE_CONFIG_FILE = "engineConfig.xml";
  
  /**
   * A dotted base name, not a file path: EngineMessageUtil passes it, with its own class loader,
   * to MessageUtil.loadResource in a static initializer, so the error texts it formats come from
   * the resource found under this name.
   */
  static final String ENGINE_RESOURCES_FILE = "oracle.as.install.engine.resources.EngineResources";
  
  static final String INVENTORY_LOG_DIRECTORY = "logs";
  
  /**
   * A method name held as text, so the compiler cannot check it against any method; renaming the
   * method without this string leaves the two out of step.
   */
  public static final String PARTNER_MODULE_INVOCATION_METHOD = "launchModule";
  
  public static final String OUI_RUNTIME_ARGS = "OUI_RUNTIME_ARGS";

  /**
   * Under java.util.logging's dotted naming, loggers named below this, such as
   * oracle.as.install.engine.util.EngineMessageUtil, descend from it and take its level when they
   * set none of their own.
   */
  public static final String ENGINE_DEFAULT_LOGGER = "oracle.as.install.engine";

  public static final String ENGINE_LAUNCH_TIME_STAMP ="oracle.install.engine.timestamp"; 

  public static final String ENGINE_LOG_FILE ="oracle.install.engine.log.file"; 

  public static final String ENGINE_OPERATION = "oracle.install.engine.operation";
  
  public static final String ENGINE_MODE = "oracle.install.engine.mode";
  
  public static final String TEMP_LOCATION = "oracle.install.engine.tmp.location";
  
  public static final String BOOTSTRAP_DIR_LOCATION = "oracle.install.engine.bootstrap.location";
  
  /**
   * TIME_STAMP, ENGINE_LAUNCH_TIME_STAMP and ENGINE_SET_TIME_STAMP are three separate keys; a
   * value stored under one is not seen under another.
   */
  public static final String TIME_STAMP = "oracle.install.engine.launch.time";
  
  public static final String ENGINE_SET_TIME_STAMP = "oracle.install.engine.launch.time.engineset";
  
  public static final String INSTALL_PROPERTIES_FILE = "install.properties";
  
  public static final String SHIPHOME_DIR = "oracle.install.shiphome.location";
  
  public static final String INVENTORY_LOCATION = "oracle.install.inventory.location";
  
  public static final String INVENTORY_PTR_LOCATION = "oracle.install.inventory_ptr.location";

  public static final String SHIPHOME_PATH = "oracle.instal.engine.shiphome_location";
  
  public static final String SHIPHOME_SIZE = "oracle.install.engine.shiphome_size";
  
  public static final String ORACLE_HOME_SIZE = "oracle.install.engine.oh_size";

  public static final String INSTALL_MODE = "oracle.install.engine.install_mode";

  public static final String ORACLE_HOME = "oracle.install.engine.oracle_home";
  
  public static final String ORACLE_HOME_NAME = "oracle.install.engine.oracle_home_name";

  public static final String POST_INSTALL_SCRIPT_EXECUTION_WEIGHTAGE = "oracle.install.engine.postinstall.script.execution.weightage";
  
  public static final String ROOT_SH_EXECUTION_REQUIRED = "oracle.install.engine.rootsh.execution.required";
  
  /**
   * Upper case, while EngineModes uses "silent" and "gui"; String.equals is case-sensitive, so
   * only equalsIgnoreCase matches these against those.
   */
  public static final String INSTALL_MODE_SILENT = "SILENT";
  
  public static final String INSTALL_MODE_GUI = "GUI";
  
  public static final String ENGINE_MODE_INSTALL = "install";

  /**
   * The text is "uninstall", whereas EngineOperationIdentifiers.OPERATION_DEINSTALL is
   * "deinstall", so the two never compare equal.
   */
  public static final String ENGINE_MODE_DEINSTALL = "uninstall";
  
  /**
   * Matches EngineOperationIdentifiers.OPERATION_CLONE, as ENGINE_MODE_INSTALL matches
   * OPERATION_INSTALL.
   */
  public static final String ENGINE_MODE_CLONE = "clone";

  public static final String CONFIG_LONGTERM_EXTERNALNAME = "CONFIG_LONGTERM";
  
  /**
   * This key and the next sit directly under oracle.install, outside the oracle.install.engine
   * prefix of most keys above.
   */
  public static final String SKIP_SOFTWARE_UPDATES = "oracle.install.skip.software.updates";
  
  public static final String EXECUTE_PRODUCT_UPDATES = "oracle.install.product.updates";

  /**
   * Begins with '/', unlike DEFAULT_ENGINE_CONFIG_CONFIG_XMLFILENAME; Class.getResource treats a
   * leading slash as absolute from the classpath root, while ClassLoader.getResource expects no
   * leading slash, so each form suits only one of those calls.
   */
  public static final String ENGINE_PROPS = 
                       "/oracle/as/install/engine/external/engine.properties";

  /**
   * A slash-separated classpath name with no leading '/', the form ClassLoader.getResource takes.
   */
  public static final String DEFAULT_ENGINE_CONFIG_CONFIG_XMLFILENAME  =
                       "oracle/as/install/engine/external/EngineConfig.xml";

  /**
   * Keys from here through ENGINE_CONFIG_NETWORKXML_LOCATION use the oracle.as.install.engine
   * prefix rather than oracle.install.engine; a lookup must use the exact string, so mixing the
   * prefixes finds nothing.
   */
  public static final String ENGINE_CONFIG_ROADMAP = 
    "oracle.as.install.engine.roadmap";

  public static final String ENGINE_CONFIG_STANDALONE_VALIDATION_ROADMAP = 
    "oracle.as.install.engine.standalone.validation.roadmap";

  public static final String ENGINE_CONFIG_INPUT_PARSER = 
    "oracle.as.install.engine.input.parser";

  public static final String ENGINE_CONFIG_JAR_NAME = 
    "oracle.as.install.engine.jar.name";

  public static final String ENGINE_CONFIG_JAR_LOCATION = 
    "oracle.as.install.engine.jar.location";

  public static final String ENGINE_CONFIG_MODULES_PRESENTATION_CLASS = 
    "oracle.as.install.engine.modules.presentation.class";

  public static final String ENGINE_CONFIG_MODULES_CHECKPOINT_CLASS = 
    "oracle.as.install.engine.modules.checkpoint.class";

  public static final String ENGINE_CONFIG_CHECKPOINT_FILENAME = 
    "oracle.as.install.engine.checkpoint.fileName";

  public static final String ENGINE_CONFIG_CHECKPOINT_PARSER = 
    "oracle.as.install.engine.checkpoint.parser";
  
  public static final String ENGINE_CONFIG_MODULES_HANDLER_CLASS = 
    "oracle.as.install.engine.modules.handler.class";

  public static final String ENGINE_CONFIG_VALIDATION_XMLFILENAME = 
    "oracle.as.install.engine.validation.xmlFileName";

  public static final String ENGINE_CONFIG_VALIDATION_PARSER = 
    "oracle.as.install.engine.validation.parser";

  public static final String ENGINE_CONFIG_VALIDATION_HANDLERDIR = 
    "oracle.as.install.engine.validation.handlerDir";

  public static final String ENGINE_CONFIG_MODULES_INSTALL_CLASS = 
    "oracle.as.install.engine.modules.install.class";

  public static final String ENGINE_CONFIG_INSTALL_DATA = 
    "oracle.as.install.engine.install.data";

  public static final String ENGINE_CONFIG_INSTALL_XMLFILENAME = 
    "oracle.as.install.engine.install.xmlFileName";

  public static final String ENGINE_CONFIG_INSTALLDATA_PARSER = 
                       "oracle.as.install.engine.installData.parser";

  public static final String ENGINE_CONFIG_MODULES_CONFIGURATION_CLASS   =
                       "oracle.as.install.engine.modules.configuration.class";

  public static final String ENGINE_CONFIG_CONFIG_XMLFILENAME   =
                              "oracle.as.install.engine.config.xmlFileName";

  public static final String ENGINE_CONFIG_CONFIG_PARSER = 
                              "oracle.as.install.engine.config.parser";

  public static final String ENGINE_CONFIG_MODULES_PREREQ_CLASS = 
                              "oracle.as.install.engine.modules.prereq.class";

  public static final String ENGINE_CONFIG_MODULES_RESPONSE_CLASS     =
                              "oracle.as.install.engine.modules.response.class";

  public static final String ENGINE_CONFIG_MODULES_SILENT_CLASS   =
                              "oracle.as.install.engine.modules.silent.class";

  public static final String ENGINE_CONFIG_MODULES_STATISTICS_CLASS   =
                              "oracle.as.install.engine.modules.statistics.class";

  public static final String ENGINE_CONFIG_STATISTICS_XMLFILENAME   =
                              "oracle.as.install.engine.statistics.xmlFileName";

  public static final String ENGINE_CONFIG_INSTALL_PROPERTIES = 
                              "oracle.as.install.engine.install.properties";
  
  public static final String ENGINE_CONFIG_NETWORKXML_LOCATION = 
                              "oracle.as.install.engine.networkxml.location";

  /**
   * Same ';' as SHIPHOME_JAR_SEPERATOR. Because ';' is not a regex metacharacter, String.split
   * with it splits literally, so "a;b" gives [a, b]; a value split this way cannot itself carry a
   * ';'.
   */
  public static final String PARAMETER_SEPARATOR = ";";

  public static final String ENGINE_CONFIG_FROM_LOC = "oracle.install.from.location";

  public static final String RELEASE_NAME = "oracle.install.engine.release.name"; 

  public static final String RELEASE_VERSION = "oracle.install.engine.release.version"; 

  public static final String CHECKPOINT_MIN_VERSION="oracle.install.engine.checkpoint.min_version";
  public static final String CHECKPOINT_MAX_VERSION="oracle.install.engine.checkpoint.max_version";

  public static final String CHECKPOINT_IMAGE="oracle.install.engine.checkpoint.image";
  public static final String OPTIONS_DISABLE="oracle.install.engine.options.disable";

  public static final String CONFIG_LOCATION="oracle.install.engine.config.location";

  public static final String CONFIGTOOLS_PATH="oracle.install.engine.configtools.path";

  public static final String SCREENRESOURCE_BASEPACKAGEPATH = 
                                     "oracle.install.engine.screenresource.basepackagepath";

  public static final String IMAGE_BASEPACKAGEPATH = 
                                     "oracle.install.engine.image.basepackagepath";

  public static final String SHIPHOME_JAR="oracle.install.engine.shiphome.jar";

  public static final String SHIPHOME_JAR_SEPERATOR=";";

  public static final String DEFAULT_SHIPHOME_JAR_NAME = "shiphome.jar";

  public static final String SHIPHOMEJAR_PATH =
                                     "oracle.install.engine.shiphomejar.path";

  /**
   * Built at class initialization, so it becomes "ext/jlib" on Unix and "ext\jlib" on Windows; it
   * is relative, with no leading or trailing separator, so joining it to a base directory needs a
   * separator in between.
   */
  public static final String SHIPHOMEJAR_EXTPATH =
                                     "ext" + File.separator + "jlib";

  /**
   * Same pattern: "oui/mw" on Unix and "oui\mw" on Windows.
   */
  public static final String INSTALL_PROPERTIES_BASE_PATH =
                                     "oui" + File.separator + "mw";

  public static final String METADATA_FOLDER_NAME = "metadata";

  public static final String SHIPHOMEJAR_OUIPATH =
                                     "oui" + File.separator + "jlib";

  public static final String VALUES = "oracle.install.values"; 

  /**
   * A fully qualified class name stored as text, like PATCH_ACTION_INTERFACE below; moving or
   * renaming that class breaks anything that loads it by this string, and no compile error warns
   * of it.
   */
  public static final String UNIX_ROOT_SERVICE =  
                                     "oracle.as.install.engine.modules.root.content.UnixRootInformationService"; 

  public static final String FINISH_BUTTON_SERVICE =  "oracle.install.engine.modules.presentation.finish.button.service"; 

  public static final String PATCH_ACTION_INTERFACE =
                                    "oracle.as.install.engine.modules.patch.action.PatchActionInterface";

  public static final String INSTALL_ACTION_PROVIDER_CLASS =
                                    "oracle.install.engine.installaction.provider";
 
  /**
   * Also begins with '/', the absolute form for Class.getResource.
   */
  public static final String INVENTORY_PROPERTIES_FILE_LOCATION = 
                             "/oracle/as/install/engine/modules/install/config/oraInventoryLocation.properties";
  
  public static final String INSTALL_OPTIONS = "oracle.install.engine.install.options";
  
  public static final String ORACLE_HOME_INSTALL_OPTIONS = "oracle.install.engine.oraclehome.install.options";

  public static final String SUPPORTED_LANGS = "oracle.install.engine.supportedlangs";

  public static final String BANNER_IMAGE_NAME = "oracle.install.engine.banner";

  public static final String WIZARD_TITLE = "oracle.install.engine.wizard.title";

  public static final String CONFIG_MODE_FLAG = "oracle.config.mode";

  public static final String INSTALLER_COPYRIGHT_TEXT = "oracle.install.engine.copyright.text";

  public static final String SILENT_INSTALL_RETRY_OPTION = "oracle.install.engine.silent.install.continue.onfailure";

  public static final String BACKUP_INVENTORY = "oracle.install.engine.backup.inventory";
  
  public static final String UNPROCESSED_ARGUMENTS = "oracle.install.engine.unprocessed.arguments";

  public static final String RESTART_MODE = "oracle.install.engine.restart.mode";

  public static final String PATCHSET_INSTALL = "oracle.install.engine.patchset.install";

  public static final String CHECKIN_RELATIVE_DIR = "oracle.install.engine.patchset.checkin.relative.dir";
  
  public static final String SYSTEM_DEFAULT_LOCALE = "oracle.install.engine.system.default.locale";
  /**
   * ADD_LANGS_MODE and DISABLE_ADD_LANGS_MODE are separate keys, so setting one leaves the other
   * unset.
   */
  public static final String ADD_LANGS_MODE = "oracle.install.engine.addLangs.mode";
  public static final String DISABLE_ADD_LANGS_MODE = "oracle.install.engine.disable.addLangs.mode";

  public static final String RESPONSEFILE_VALIDATION_STRICT = 
                              "oracle.install.engine.responsefile.validation.strict";

  public static final String PATCHSET_INSTALL_UPDATE_ORACLE_COMMON = 
   "oracle.install.engine.patchset.install.update.oracle.common";

  public static final String CHECKPOINT_MODULE_PROPERTIES_RETAIN_ONSUCESS = 
   "oracle.install.engine.checkpoint.retain.module.properties.onsucess";

  /**
   * Differs from ENGINE_CONFIG_INSTALL_PROPERTIES only by the trailing .location, so the two are
   * separate entries in any property set.
   */
  public static final String ENGINE_CONFIG_INSTALL_PROPERTIES_LOCATION = 
                              "oracle.as.install.engine.install.properties.location";

  public static final String UNIX_ROOT_SERVICE_ROOT_FILE_LOC = 
                              "oracle.as.install.engine.modules.root.file.loc";

  public static final String REINSTALL_CASE_ALL_PRODUCTS_INSTALLED = 
                              "oracle.as.install.engine.reinstall.case.all.products.installed";

  public static final String SHOW_ROOT_SH_DIALOG =  "oracle.install.engine.show.rootsh.dialog";

  /**
   * This key and SHOW_ROOT_SH_DIALOG are under oracle.install.engine, while the three keys above
   * them use oracle.as.install.engine.
   */
  public static final String APPEND_TO_EXISTING_ROOT_SH_SCRIPT =  "oracle.install.engine.append.to.rootsh.script";

}
