/*
 * Supplies Simplified Chinese text for the same installer screen, chosen by getBundle when the
 * locale is zh_CN. It carries the same keys as the pt_BR bundle, row for row, with only the values
 * translated. A renamed key must be renamed in every locale class, or lookups for that locale fall
 * through to the parent chain.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * Served through ListResourceBundle, so all lookup and caching behaviour comes from that class and
 * this one only provides the table.
 */
public class ScreenRes_zh_CN extends ListResourceBundle {
  /**
   * Must stay public and parameterless so getBundle can instantiate it by reflection.
   */
  public ScreenRes_zh_CN() {
  }

  /**
   * Read by ListResourceBundle when the bundle is first queried. A null key or value there throws
   * NullPointerException, and a repeated key keeps its last value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Labels carry the '&' inside parentheses after the text, as in "(&O)". The value is returned
   * exactly as written, so that suffix reaches the screen unchanged.
   */
  public static final Object[][] contents = {
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL", "指定安装位置" },
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL", "Oracle 主目录和实例详细资料" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
      "实例详细资料" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
      "Oracle 主目录位置(&O):" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
      "Oracle 实例位置(&I):" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
      "Oracle 实例名(&M):" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", "" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "输入 Oracle 主目录位置的绝对路径。这是软件二进制文件所在的目录; 不能将任何运行时进程写入到此目录中。指定的目录必须是现有的 Oracle 主目录位置。" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
       "输入 Oracle 实例位置的绝对路径。这是软件配置文件和运行时进程将驻留的位置。运行时组件将只写入到此目录中。" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
      "Oracle 实例名只能包含字母数字字符和下划线 (_), 必须以字母 (a-z 或 A-Z) 字符开头, 并且长度必须为 4 到 30 个字符。"},
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
      "浏览(&R)" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
      "浏览(&W)" },
    {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
      "前端 URL 信息" },
    {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
      "前端 URL(&F)" },
    {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
      "已使用所提供的前端 URL 配置了 AS Farm。这是可选配置。这可以在安装后配置" },
      {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL",
      "[http://<host.domainname>:<port>]" },
    { "INVALID_CHAR_MSG_STRING", "实例口令只能包含字母数字字符和下划线 (_) 字符, 并且必须以字母字符开头, 而不能以数字字符或下划线 (_) 字符开头。实例名的长度必须至少为 4 个字符, 最多可为 30 个字符。" },
    { "TREE_DATA", "指定安装位置" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "Oracle 主目录位置位于 FAT 文件系统中" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "实例主目录位置位于 FAT 文件系统中" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Windows FAT 文件系统允许任意用户创建, 修改和删除文件系统上的所有文件。Oracle 建议在 Windows 操作系统中使用 NTFS, 因为它保留了对文件的权限限制。" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "是否要继续" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT", "警告: FAT 文件系统" }
  };
}
