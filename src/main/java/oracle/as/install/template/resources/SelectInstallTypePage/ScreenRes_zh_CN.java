/*
 * Supplies Simplified Chinese strings for the same page under the same keys, and
 * ResourceBundle.getBundle chooses it for the zh_CN locale.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Several keys share one value, such as the install-and-configure label, the tree data and the
    * tree display value. Each key must still be listed, since a lookup never falls back to another
    * key's value.
    */
   public static final Object[][] contents = 
   {
      { "INSTALL AND CONFIGURE LATER TYPE", "安装软件 - 不配置"},
      {"INSTALL AND CONFIGURE TYPE", "安装和配置"},
      {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>选择安装类型</html>"},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE", "仅安装软件。安装完成后, 从  ORACLE HOME 中的 ''bin'' 目录使用 config.{0} 来配置这些已安装组件的工作实例。"},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE", "安装完成之后, 可以使用 Enterprise Manager 或 WebLogic Server 管理控制台修改已配置的实例。"},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT", "<html>安装并配置(<u>I</u>)<br>在 ORACLE HOME 中安装二进制文件, <BR>并在 INSTANCE HOME 中配置工作实例。</html>"},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT", "<html>安装软件 - 不配置(<u>O</u>)<br>必须先通过运行配置向导来配置这些已安装的组件, 然后这些组件才能工作。</html>"},
      {"TREE_DATA", "安装和配置"},
      {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE", "仅安装"},
      {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE", "安装和配置"}
   };

}
