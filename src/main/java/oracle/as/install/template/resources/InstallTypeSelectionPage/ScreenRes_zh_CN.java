/*
 * Supplies the Simplified Chinese strings for the install type selection screen.
 * ResourceBundle.getBundle chooses this bundle for the zh_CN locale, and the strings are read
 * through getContents.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

/**
 *
 * Provides the resources for the graphical user interface
 * of the screen
 *
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Public and parameterless so the bundle loader can create it by reflection.
   */
  public ScreenRes_zh_CN()
  {
    super(); 
  }

  /**
   * Returns the shared static table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Values that start with <html> carry markup such as <br>, <ul> and <li>. The rest are plain
   * text, and two of them carry &T and &C marks.
   */
  public static final Object[][] contents = 
  {
	                {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL"	                     ,"<html>安装类型</html>"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT"	     ,"<html>典型(<u>T</u>)<br><ul>安装以下软件产品和组件:<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT"		     ,"<html>定制(<u>C</u>)<br><ul>选择要安装的软件产品和组件<br>并执行可选的配置</ul></html>"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT"	         ,"典型安装(&T)"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT"		     ,"定制安装(&C)"},
	                {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE"		 ,"典型"},
	                {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE"		     ,"自定义"},
	                {"TREE_DATA"	      ,"安装类型"},	
	                {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG"	      ,"您将能够在后面的安装过程中选择“要安装的功能”。"},		
  };

}
