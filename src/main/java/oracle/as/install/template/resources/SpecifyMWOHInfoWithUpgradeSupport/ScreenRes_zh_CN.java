/*
 * Supplies Simplified Chinese text for an installer screen that asks for an Oracle home, a
 * Middleware home, farm administrator details and upgrade confirmations. Each row of the table
 * pairs a string key with its display text. ListResourceBundle reads the table through getContents
 * when the bundle is first queried, and later key lookups are answered from what it read. Keys
 * absent here fall back along the usual ResourceBundle parent chain.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for the zh_CN locale because its name is the base name plus the
 * _zh_CN suffix. It uses the same keys as ScreenRes_zh_TW, so both locales answer the same
 * lookups.
 */
public class ScreenRes_zh_CN extends ListResourceBundle {
   /**
    * Each row is read with the key at index 0 and the text at index 1, and a null in either place
    * makes loading fail with NullPointerException. An '&' before a letter marks a mnemonic, and
    * some entries wrap it in HTML with <u> to underline it. In
    * UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG, {0} is a positional argument that the caller fills with
    * the name of the product found in that home.
    */
   public static final Object[][] contents = {{
         "SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL",
         "<html>安装位置</html>"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS",
         "将在 Oracle 中间件主目录位置下使用指定名称创建 Oracle 主目录。"
      },
      {
         "SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS",
         "WebLogic Server 必须已安装在相同中间件主目录中。"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
         "浏览(&O)"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT",
         "浏览(&R)"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL",
         "Oracle 主目录(&H):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
         "<html>Oracle 主目录(<u>&O</u>):</html>"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL",
         "<html>Oracle Middleware 主目录(<u>&M</u>):</html>"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "管理员口令(&D):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "确认口令(&C):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
         "场名(&N):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", 
         "输入场的管理员口令。该口令只能包含字母数字字符, 下划线 (_), 美元符号 ($) 或井号 (#) 字符, 并且必须以字母 (a-z 或 A-Z) 字符开头。\n实例口令的长度必须为 5 到 30 个字符, 并且必须至少包含一个数字。"
      }, 
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", 
         "重新输入管理员口令以确认该口令。"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE",
         "输入场名。"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT",
         "创建新场详细资料"
      },
      {"BOOTSTRAP_MAS_LABEL",
         "引导 MAS 和 Oracle Enterprise Manager(&M)"
      },
      {
         "BOOTSTRAP_MAS_FOCUS_MSG",
         "引导 MAS 和 Oracle Enterprise Manager:\n此选项引导 MAS 和 Oracle Enterprise Manager"
      },
      {
         "INVALID_CHAR_MSG_STRING",
         "口令只能包含字母数字字符, 下划线 (_), 美元符号 ($) 或井号 (#) 字符, 并且必须以字母 (a-z 或 A-Z) 字符开头。实例口令的长度必须为 5 到 30 个字符, 并且必须至少包含一个数字。"
      },
      {
         "TREE_DATA",
		 "安装位置"
      },
      {
         "INVALID_ORACLE_DIRECTORY_MSG_STRING",
	 "Oracle 主目录名称只能包含字母数字字符, 连字符 (-), 点 (.) 和下划线 (_) 字符, 并且必须以字母数字字符开头。"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
         "Oracle 主目录位置位于 FAT 文件系统中"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
         "Windows FAT 文件系统允许任意用户创建, 修改和删除文件系统上的所有文件。Oracle 建议在 Windows 操作系统中使用 NTFS, 因为它保留了对文件的权限限制。"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
         "是否要继续"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT",
         "警告: FAT 文件系统"
      },
	  {
         "WARNING_HEADER_MSG",
         "警告"
      },
      {
	    "UPGRADE_WARNING_MSG",
		"检测到现有的 Oracle Service Bus (OSB) 主目录。\n\n是否希望升级此现有 OSB 主目录? 选择“是”可继续升级。选择“否”可返回到向导页, 然后选择其他 Oracle 主目录。"
      },
	  {
	  	"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG",
		"指示的 Oracle 主目录不包含 Oracle Service Bus (OSB), 而是{0}的 Oracle 主目录。将只升级 oracle_common 目录以及这两个产品公用的任何组件。\n\n是否希望继续升级公用组件? 选择“是”可继续升级。选择“否”可返回到向导页, 然后选择其他 Oracle 主目录。"
	  }
   };

   /**
    * ListResourceBundle calls this, not the screen code, the first time any key is looked up in
    * this bundle.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy.
      return contents;
   }
}
