/*
 * Names, as String constants, the keys that the Component Selection screen's resource bundles map
 * to display text; each constant's value is spelled exactly like its own name. ScreenRes and
 * ScreenRes_de list these spellings as literals rather than referring to the constants, so
 * renaming a key here means renaming it in each bundle too, or lookups throw
 * MissingResourceException. Interface fields are implicitly public, static and final.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

/**
 * This class contains all the resource bundle Key Constants used in
 * Component Selection Screen.
 *
 */
public interface ResourceKeyConstants
{
  /**
   * The English and German values for this key are wrapped in html tags, so callers receive the
   * markup along with the text.
   */
  public static final String  COMPONENT_SELECTION_PAGE_HEADER_LABEL = "COMPONENT_SELECTION_PAGE_HEADER_LABEL";
  public static final String  WEBLOGIC_SERVER_GROUP = "WEBLOGIC_SERVER_GROUP";
  public static final String  CORE_APPLICATION_SERVER = "CORE_APPLICATION_SERVER";
  public static final String  ADMINISTRATION_CONSOLE = "ADMINISTRATION_CONSOLE";
  public static final String  CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK = "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK";
  public static final String  WEB_2_HTTP_PUB_SUB_SERVER = "WEB_2_HTTP_PUB_SUB_SERVER";
  public static final String  WEBLOGIC_SCA = "WEBLOGIC_SCA";
  public static final String  WEBLOGIC_JDBC_DRIVERS = "WEBLOGIC_JDBC_DRIVERS";
  public static final String  THIRDPARTY_JDBC_DRIVERS = "THIRDPARTY_JDBC_DRIVERS";
  public static final String  WEBLOGIC_SERVER_CLIENTS = "WEBLOGIC_SERVER_CLIENTS";
  public static final String  WEBLOGIC_WEB_SERVER_PLUGINS = "WEBLOGIC_WEB_SERVER_PLUGINS";
  public static final String  UDDI_AND_XQUERY_SUPPORT = "UDDI_AND_XQUERY_SUPPORT";
  public static final String  SERVER_EXAMPLES = "SERVER_EXAMPLES";
  public static final String  EVALUATION_DATABASE = "EVALUATION_DATABASE";
  public static final String  ORACLE_COHERENCE_GROUP = "ORACLE_COHERENCE_GROUP";
  public static final String  COHERENCE_PRODUCT_FILES = "COHERENCE_PRODUCT_FILES";
  public static final String  COHERENCE_EXAMPLES = "COHERENCE_EXAMPLES";
  /**
   * Each name ending in _DESC pairs with the same name without the suffix: the plain key gives a
   * feature's label and the _DESC key its longer description.
   */
  public static final String  CORE_APPLICATION_SERVER_DESC = "CORE_APPLICATION_SERVER_DESC";
  public static final String  WEBLOGIC_SERVER_GROUP_DESC = "WEBLOGIC_SERVER_GROUP_DESC";
  public static final String  ADMINISTRATION_CONSOLE_DESC = "ADMINISTRATION_CONSOLE_DESC";
  public static final String  CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC = "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC";
  public static final String  WEB_2_HTTP_PUB_SUB_SERVER_DESC = "WEB_2_HTTP_PUB_SUB_SERVER_DESC";
  public static final String  WEBLOGIC_SCA_DESC = "WEBLOGIC_SCA_DESC";
  public static final String  WEBLOGIC_JDBC_DRIVERS_DESC = "WEBLOGIC_JDBC_DRIVERS_DESC";
  public static final String  THIRDPARTY_JDBC_DRIVERS_DESC = "THIRDPARTY_JDBC_DRIVERS_DESC";
  public static final String  WEBLOGIC_SERVER_CLIENTS_DESC = "WEBLOGIC_SERVER_CLIENTS_DESC";
  public static final String  WEBLOGIC_WEB_SERVER_PLUGINS_DESC = "WEBLOGIC_WEB_SERVER_PLUGINS_DESC";
  public static final String  UDDI_AND_XQUERY_SUPPORT_DESC = "UDDI_AND_XQUERY_SUPPORT_DESC";
  public static final String  SERVER_EXAMPLES_DESC = "SERVER_EXAMPLES_DESC";
  public static final String  EVALUATION_DATABASE_DESC = "EVALUATION_DATABASE_DESC";
  public static final String  ORACLE_COHERENCE_GROUP_DESC = "ORACLE_COHERENCE_GROUP_DESC";
  public static final String  COHERENCE_PRODUCT_FILES_DESC = "COHERENCE_PRODUCT_FILES_DESC";
  public static final String  COHERENCE_EXAMPLES_DESC = "COHERENCE_EXAMPLES_DESC";
  public static final String  COMPONENT_SELECTION_ROOT = "COMPONENT_SELECTION_ROOT";

  /**
   * ERROR_MSG and ERROR_MSG1 below have values in ScreenRes but not in ScreenRes_de, so a German
   * bundle returns the English text for them through its parent.
   */
  public static final String  TREE_DATA = "TREE_DATA";
  public static final String  TREE_DATA_DEINSTALL = "TREE_DATA_DEINSTALL";
  public static final String  ERROR_MSG = "ERROR_MSG";
  public static final String  ERROR_MSG1 = "ERROR_MSG1";
}
