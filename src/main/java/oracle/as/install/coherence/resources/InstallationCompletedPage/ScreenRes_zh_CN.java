/*
 * Holds the Simplified Chinese texts for the installation-completed screen as a
 * ListResourceBundle, which ResourceBundle.getBundle selects for the zh_CN locale and fills from
 * getContents on first key lookup. Strings containing {0} expect a path inserted by the caller,
 * and keys missing here resolve through the parent bundle.
 */
package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Kept public and argument-free so that ResourceBundle.getBundle can instantiate the class by
   * reflection.
   */
  public ScreenRes_zh_CN(){}

  /**
   * Hands back the static table directly; the base class copies its pairs into an internal map on
   * first use and answers later lookups from that map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Keys match those of the other locale bundles so that the same lookup works in every locale.
   * The save label places "(&S)" after the Chinese word and keeps the padding spaces inside the
   * value.
   */
  public static final Object[][] contents = 
  {
      {"TREE_DATA","安装完成"},
        {"TREE_DATA_DEINSTALL","卸载完成"},
      {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL","安装完成"},
      {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL","已安装的配置:"},
      {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL","<html><b>后续步骤:</b></html>"},
      {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL","安装配置:"},
      {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL","    保存(&S)    "},
      {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL","<html><b>后续步骤:</b></html>"},
      {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS","Oracle Coherence 安装已成功完成"},
      {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE","Oracle Coherence 安装失败"},
      {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE","文件名只能包含字母数字字符, 下划线 (_), 连字符 (-) 或点 (.), 并且必须以字母数字字符开头。请提供其他文件名。"},
      {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER","错误"},
      {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE","目录名只能包含字母数字字符, 下划线 (_), 连字符 (-), 点 (.) 或空格字符, 并且必须以字母数字字符开头。请提供其他目录名。"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE","指定的文件 {0} 已存在, 是否要覆盖文件?"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER","配置文件警告"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR","指定的文件 {0} 不可写。请提供其他位置。"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE","无法在 {0} 中保存配置文件"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER","配置文件消息"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE","已成功在 {0} 中创建了配置文件"},
      {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT","安装"},
      {"ORACLE_HOME_SIZE_TEXT","Oracle 主目录大小:"},
      {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE","指定的目录 {0} 没有写权限。请提供具有写权限的目录"},
      {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT","功能安装成功"},
      {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT","功能卸载成功"},
      {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS","Oracle 分发卸载已成功完成"},
      {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT","卸载位置"},
  };
}
