/*
 * Supplies the Traditional Chinese (Taiwan) texts for the installation summary page as a
 * ListResourceBundle, a fixed table of key and value pairs. ResourceBundle.getBundle chooses this
 * class when the requested locale is zh_TW and matches it by the _zh_TW suffix on the class name.
 * A getString call with one of the keys below is answered from a lookup map that
 * ListResourceBundle builds from getContents the first time it is needed. The class has no
 * instance state, and every instance reads the same static array.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because key lookup, key
 * enumeration and parent fallback all come from the base class. The class must stay public and
 * keep its no-argument constructor, since ResourceBundle loads it by name and creates it
 * reflectively. When a key is not in this table, the lookup moves to the bundle set as its parent,
 * if getBundle found one for a shorter locale suffix of the same base name.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method once, when it first loads its lookup map, and copies each
   * row into the map with index 0 as the key and index 1 as the value. If a key appeared twice,
   * the later row would replace the earlier one in the map. A null key or null value in any row
   * makes that load fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. Because the base class reads
    // it only once, any change to the array after the first lookup is not seen by a bundle that
    // has already loaded.
    return contents;
  }

  /**
   * Each row is a two-element array whose first element is the exact, case-sensitive key that
   * callers pass to getString or getObject. Values containing {0} are java.text.MessageFormat
   * patterns, and the caller fills them with one argument. For example, formatting the
   * save-success pattern with the path /tmp/a.rsp replaces {0} with that path. Some values carry
   * HTML tags such as b and u, or \n line breaks, so they only display as written in a component
   * that reads HTML. The DEINSTALL and CONFIGURE_ONLY keys sit alongside their base keys, and it
   * is up to the caller to pick one. Several values are plain ASCII product names with no escapes.
   */
  public static final Object[][] contents = {
    { "TREE_DATA", "\u5B89\u88DD\u6458\u8981" }, 
    { "TREE_DATA_DEINSTALL", "\u89E3\u9664\u5B89\u88DD\u6458\u8981" }, 
    { "INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "\u5B89\u88DD\u6458\u8981" }, 
    { "INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", "" }, 
    { "INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "\u5132\u5B58\u56DE\u61C9\u6A94(&S)" }, 
    { "INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "\u5132\u5B58\u56DE\u61C9\u6A94:" }, 
    { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS", 
    "\u9078\u53D6<b>\u5B89\u88DD(<u>I</u>)</b>, \u5373\u53EF\u63A5\u53D7\u4E0A\u8FF0\u9078\u9805\u4E26\u958B\u59CB\u9032\u884C\u5B89\u88DD.\n\n\u82E5\u8981\u5148\u8B8A\u66F4\u4E0A\u8FF0\u9078\u9805\u518D\u958B\u59CB\u9032\u884C\u5B89\u88DD, \u8ACB\u5F9E\u5DE6\u7A97\u683C\u4E2D\u9078\u53D6\u8981\u8B8A\u66F4\u7684\u9078\u9805, \u6216\u4F7F\u7528\u300C\u4E0A\u4E00\u6B65(<u>B</u>)\u300D\u6309\u9215." }, 
    { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL", 
    "\u9078\u53D6<b>\u89E3\u9664\u5B89\u88DD(<u>D</u>)</b>, \u5373\u53EF\u63A5\u53D7\u4E0A\u8FF0\u9078\u9805\u4E26\u958B\u59CB\u9032\u884C\u89E3\u9664\u5B89\u88DD.\n\n\u82E5\u8981\u5148\u8B8A\u66F4\u4E0A\u8FF0\u9078\u9805\u518D\u958B\u59CB\u9032\u884C\u89E3\u9664\u5B89\u88DD, \u8ACB\u5F9E\u5DE6\u7A97\u683C\u4E2D\u9078\u53D6\u8981\u8B8A\u66F4\u7684\u9078\u9805, \u6216\u4F7F\u7528\u300C\u4E0A\u4E00\u6B65(<u>B</u>)\u300D\u6309\u9215." }, 
    { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY", 
    "\n\u6309\u4E00\u4E0B\u300C\u8A2D\u5B9A(<u>C</u>)\u300D, \u5373\u53EF\u63A5\u53D7\u6B64\u7D44\u614B\u4E26\u958B\u59CB\u9032\u884C\u7D44\u614B\u8A2D\u5B9A.\n\n\u5982\u679C\u60F3\u8981\u5148\u8B8A\u66F4\u7D44\u614B\u518D\u958B\u59CB\u9032\u884C\u5B89\u88DD, \u8ACB\u4F7F\u7528\u5C0E\u89BD\u7A97\u683C\u9078\u53D6\u60A8\u60F3\u8981\u7DE8\u8F2F\u7684\u4E3B\u984C." }, 
    { "INSTALLATION_SUMMARY_PAGE_LOCATION_TXT", "\u5B89\u88DD\u4F4D\u7F6E" }, 
    { "INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT", "\u78C1\u789F\u7A7A\u9593" }, 
    { "INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT", "\u8981\u5B89\u88DD\u7684\u529F\u80FD" }, 
    { "INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT", "\u8981\u89E3\u9664\u5B89\u88DD\u7684\u529F\u80FD" }, 
    { "INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT", "\u7CFB\u7D71\u5143\u4EF6" }, 
    { "INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT", "\u5B89\u88DD Oracle WebLogic" }, 
    { "INSTALLATION_SUMMARY_PAGE_TREE_TXT", "\u89E3\u9664\u5B89\u88DD Oracle WebLogic" }, 
    { "INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT", "WebCenter Suite" }, 
    { "INSTALLATION_SUMMARY_PAGE_OC4J_TXT", "Oracle Containers for J2EE" }, 
    { "INSTALLATION_SUMMARY_PAGE_OHS_TXT", "Oracle HTTP Server" }, 
    { "INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT", "\u9700\u8981" }, 
    { "INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT", "\u53EF\u7528" }, 
    { "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT", "\u5B89\u88DD\u5F8C\u53EF\u7528" }, 
    { "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT", "\u8A2D\u5B9A\u5F8C\u53EF\u7528" }, 
    { "INSTALLATION_SUMMARY_PAGE_TYPE_TXT", "\u985E\u578B" }, 
    { "INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT", "Oracle \u57F7\u884C\u8655\u7406\u540D\u7A31" }, 
    { "INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT", "Oracle \u57F7\u884C\u8655\u7406\u672C\u4F4D\u76EE\u9304" }, 
    { "INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT", "Oracle \u57F7\u884C\u8655\u7406\u5340\u540D\u7A31" }, 
    { "INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT", "\u975C\u614B\u9023\u63A5\u57E0\u6A94\u6848\u4F4D\u7F6E" }, 
    { "INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT", "Oracle Web Services Manager (OWSM - \u4ee5\u6a94\u6848\u70ba\u57fa\u790e)" }, 
    { "INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT", "Oracle Web Services Manager (OWSM - \u4ee5\u8cc7\u6599\u5eab\u70ba\u57fa\u790e)" }, 
    { "INSTALLATION_SUMMARY_PAGE_JSSO_TXT", "Java Single Sign On (JSSO)" }, 
    { "INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT", "Oracle ASControl (EM)" }, 
    { "INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT", "Oracle \u57F7\u884C\u8655\u7406\u5340\u9023\u63A5\u57E0\u865F\u78BC" }, 
    { "INSTALLATION_SUMMARY_PAGE_APP_URL_TXT", "\u61C9\u7528\u7A0B\u5F0F URL" }, 
    { "INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", "Coherence \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E" }, 
    { "INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", "WebLogic \u4F3A\u670D\u5668\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E" }, 
    { "INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", "Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E" }, 
    { "INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT", "Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow" }, 
    { "INSTALLATION_SUMMARY_PAGE_ORABAM_TXT", "Oracle Business Activity Monitoring (BAM)" }, 
    { "INSTALLATION_SUMMARY_PAGE_EM_TXT", "\u4F01\u696D\u7BA1\u7406" }, 
    { "INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT", "\u9078\u53D6\u8981\u5B89\u88DD\u7684\u9805\u76EE" }, 
    { "INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT", "\u9078\u53D6\u8981\u8A2D\u5B9A\u7D44\u614B\u7684\u9805\u76EE" }, 
    { "INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT", "Oracle Enterprise Manager" }, 
    { "INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT", "Oracle Coherence" }, 
    { "INSTALLATION_SUMMARY_PAGE_WASJRF_TXT", "Java Required Files for IBM WebSphere" }, 
    { "INSTALLATION_SUMMARY_PAGE_OEPE_TXT", "Oracle WebLogic Server Integrated Suite for Eclipse" }, 
    { "INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT", "TopLink" }, 
    { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE", "\u56DE\u61C9\u6A94\u8A0A\u606F" }, 
    { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE", "\u7121\u6CD5\u5C07\u56DE\u61C9\u6A94\u5132\u5B58\u5728 {0}" }, 
    { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE", "\u5DF2\u9806\u5229\u5728 {0} \u5EFA\u7ACB\u56DE\u61C9\u6A94" }, 
    { "INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", 
    "\u6A94\u6848\u540D\u7A31\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57, \u5E95\u7DDA (_), \u9023\u5B57\u865F (-) \u6216\u9EDE\u865F (.) \u5B57\u5143, \u800C\u4E14\u958B\u982D\u5FC5\u9808\u662F\u6587\u6578\u5B57\u5B57\u5143. \u8ACB\u63D0\u4F9B\u5176\u4ED6\u6A94\u6848\u540D\u7A31." }, 
    { "INSTALLATION_SUMMARY_PAGE_ERROR_HEADER", "\u932F\u8AA4" }, 
    { "INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", 
    "\u76EE\u9304\u540D\u7A31\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57, \u5E95\u7DDA (_), \u9023\u5B57\u865F (-), \u9EDE\u865F (.) \u6216\u7A7A\u683C\u5B57\u5143, \u800C\u4E14\u958B\u982D\u5FC5\u9808\u662F\u6587\u6578\u5B57\u5B57\u5143. \u8ACB\u63D0\u4F9B\u5176\u4ED6\u76EE\u9304\u540D\u7A31." }, 
    { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "\u6307\u5B9A\u7684\u6A94\u6848 {0} \u5DF2\u7D93\u5B58\u5728, \u8981\u8986\u5BEB\u6B64\u6A94\u6848\u55CE?" }, 
    { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER", "\u56DE\u61C9\u6A94\u8B66\u544A" }, 
    { "INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", "\u6307\u5B9A\u7684\u6A94\u6848 {0} \u7121\u6CD5\u5BEB\u5165. \u8ACB\u63D0\u4F9B\u5176\u4ED6\u4F4D\u7F6E." }, 
    { "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE", "\u7121\u6CD5\u5C07\u56DE\u61C9\u6A94\u5132\u5B58\u5728 {0}" }, 
    { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER", "\u56DE\u61C9\u6A94\u8A0A\u606F" }, 
    { "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "\u5DF2\u9806\u5229\u5728 {0} \u5EFA\u7ACB\u56DE\u61C9\u6A94" }, 
    { "INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", 
    "\u6307\u5B9A\u7684\u76EE\u9304 {0} \u6C92\u6709\u5BEB\u5165\u6B0A\u9650. \u8ACB\u63D0\u4F9B\u5177\u5BEB\u5165\u6B0A\u9650\u7684\u76EE\u9304." }, 
    { "INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT", "\u65E5\u8A8C\u6A94\u4F4D\u7F6E" } };
}
