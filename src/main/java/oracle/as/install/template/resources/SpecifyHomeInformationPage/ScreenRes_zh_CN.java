/*
 * Holds the Simplified Chinese texts for the same installation location screen, keyed exactly like
 * ScreenRes_pt_BR so that either class can answer the same getString calls.
 * ResourceBundle.getBundle picks this class for the zh_CN locale, and getContents feeds the table
 * to ListResourceBundle, which builds its map on first use. In the HTML labels and button texts
 * the underlined ampersand letter sits in parentheses after the Chinese text, as in the Oracle
 * home label ending in (O).
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * A locale that resolves to zh_CN but asks for a key not listed here gets the parent bundle's
 * text, or MissingResourceException if no bundle has the key.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * returns the contents for this resource bundle
   *
   * @return the contents
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array directly; it is read once to build the lookup map, so the texts are
    // fixed from then on, and every key and value must be non-null or that load fails.
    return contents;
  }

  /*
   * the contents for this resource bundle
   */
  public static final Object[][] contents =
  {
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
      "<html>指定安装位置</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
      "Oracle 主目录和实例详细资料"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL",
      "前端 URL 信息"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
      "<html>Oracle Middleware 主目录位置(<U>&T</U>):</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
      "<html>Oracle 主目录位置(<U>&O</U>):</html>"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
      "<html>Oracle 主目录(<U>&O</U>):"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL",
      "<html>Weblogic 服务器目录(<U>&W</U>):</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
      "<html>Oracle 实例位置(<U>&I</U>):</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
      "<html>Oracle 实例名(<U>&A</U>):</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
      ""
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "WebLogic Server 必须已安装在相同中间件主目录中。"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "将在 Oracle 中间件主目录位置下使用指定名称创建 Oracle 主目录。"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "这是包含 WebLogic Server 的位置。"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
      "这是软件配置文件和运行时进程将驻留的位置。运行时组件将只写入到此目录中。"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
      "Oracle 实例名只能包含字母数字字符和下划线 (_), 必须以字母 (a-z 或 A-Z) 字符开头, 并且长度必须为 4 到 30 个字符。"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT",
      "浏览(&R)"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
      "浏览(&W)"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT",
      "浏览(&E)"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
      "浏览(&S)"
    }
    ,
    {
      "INVALID_CHAR_MSG_STRING",
      "实例名只能包含字母数字字符和下划线 (_), 并且必须以字母数字字符开头。实例名的长度最少为 4 个字符, 最多为 30 个字符。"
    }
    ,
    {
      "INVALID_ORACLE_DIRECTORY_MSG_STRING",
      "Oracle 主目录名称只能包含字母数字字符, 连字符 (-), 点 (.) 和下划线 (_) 字符, 并且必须以字母数字字符开头。"
    }
    ,

    {
      "TREE_DATA", "指定安装位置"
    },

    {
      "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
      "Oracle 主目录位置位于 FAT 文件系统中"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
      "Windows FAT 文件系统允许任意用户创建, 修改和删除文件系统上的所有文件。Oracle 建议在 Windows 操作系统中使用 NTFS, 因为它保留了对文件的权限限制。"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "是否要继续"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "警告: FAT 文件系统"
    }

  }
  /**
   * Lookup does not depend on entry order because the pairs are placed in a hash map, and a
   * repeated key would keep only its last value.
   */
  ;
}
