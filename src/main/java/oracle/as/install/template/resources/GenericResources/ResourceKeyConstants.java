/*
 * Holds the lookup keys used by the GenericResources ScreenRes bundles. Each constant's value
 * equals its own name, so code and the bundle tables share one key string.
 */
package oracle.as.install.template.resources.GenericResources;

public class ResourceKeyConstants {
  public static final String GENERIC_WIZARD_TITLE_TEXT = "GENERIC_WIZARD_TITLE_TEXT";
  public static final String ALL_PRODUCTS_INSTALLED_ORACLE_HOME_PAGE_MESSAGE = "ALL_PRODUCTS_INSTALLED_ORACLE_HOME_PAGE_MESSAGE";
  public static final String ALL_PRODUCTS_INSTALLED_INSTALL_TYPE_PAGE_MESSAGE = "ALL_PRODUCTS_INSTALLED_INSTALL_TYPE_PAGE_MESSAGE";
  public static final String WARNING_HEADER = "WARNING_HEADER";
}
