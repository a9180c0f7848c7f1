/*
 * Supplies the Simplified Chinese strings for the farm selection page as a ListResourceBundle.
 * getBundle chooses it for the zh_CN locale under the base name ScreenRes, and keys are then
 * resolved against the contents table.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix ties this class to Chinese as used in China. A request for a zh locale with
 * another country code will not pick it. Keys it lacks are resolved through the parent bundle
 * chain.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // The same static array is handed back on every call. ListResourceBundle reads it once to fill
    // its lookup map.
    return contents;
  }

  /**
   * The rows are {key, value} pairs, and every value must be non-null. Empty-string values still
   * stop the parent fallback, because the key is found. As in the Korean table, each label adds
   * its ampersand letter in parentheses after the Chinese text, for example "创建场(&F)". The key
   * strings must stay identical to those in the other locale classes.
   */
  public static final Object[][] contents = new Object[][] {new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "选择场"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "创建场(&F)"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "加入场(&J)"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "管理员口令(&D):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "管理员用户名(&U):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "确认口令(&C):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL", "输入场管理详细资料"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "主机名(&O):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "端口(&P):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", "管理员口令(&A):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", "创建新场"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE", "加入现有场。要加入现有场, 该场必须已启动且正在运行。"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "有效口令长为 5 到 30 个字符, 必须以字母字符开头, 只能使用字母数字字符, 下划线 (_), 美元符号 ($) 或井号 (#) 字符, 且必须至少包含一个数字。"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", ""}, new Object[] {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "场名(&A):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", ""}, new Object[] {"CREATE NEW FARM", "创建场"}, new Object[] {"JOIN EXISTING FARM", "加入场"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "创建新场详细资料"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "加入现有场详细资料"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE", "场名只能包含字母数字字符, 下划线 (_) 或连字符 (-) 字符。但场名不应为 \"AdminServer\"。"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE", ""}, new Object[] {"INVALID_TEXT_CHAR_MSG_STRING", "值只能包括字母数字字符, 下划线 (_) 或连字符 (-) 字符。"}, new Object[] {"INVALID_CHAR_MSG_STRING", "有效口令长为 5 到 30 个字符, 必须以字母字符开头, 只能使用字母数字字符, 下划线 (_), 美元符号 ($) 或井号 (#) 字符, 且必须至少包含一个数字。"}, new Object[] {"TREE_DATA", "加入场"}};

}
