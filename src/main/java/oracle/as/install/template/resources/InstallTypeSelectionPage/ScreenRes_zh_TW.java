/*
 * Supplies the Traditional Chinese strings for the install type selection screen.
 * ResourceBundle.getBundle chooses this bundle for the zh_TW locale, and lookups read the table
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
public class ScreenRes_zh_TW extends ListResourceBundle
{
  /**
   * Public and parameterless so the bundle loader can create it by reflection.
   */
  public ScreenRes_zh_TW()
  {
    super(); 
  }

  /**
   * Returns the same static array on each call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The rows keep the key order of the other locales, and each key appears once, so a lookup of
   * any key yields one string.
   */
  public static final Object[][] contents = 
  {
	                {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL"	                     ,"<html>安裝類型</html>"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT"	     ,"<html>一般(<u>T</u>)<br><ul>安裝下列軟體產品和元件:<br><ul><li>WebLogic 伺服器</li><br><li>Oracle Coherence</li></ul></ul></html>"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT"		     ,"<html>自訂(<u>C</u>)<br><ul>選擇要安裝的軟體產品和元件,<br>並視需要執行組態設定</ul></html>"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT"	         ,"一般安裝(&T)"},
	                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT"		     ,"自訂安裝(&C)"},
	                {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE"		 ,"一般"},
	                {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE"		     ,"自訂"},
	                {"TREE_DATA"	      ,"安裝類型"},	
	                {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG"	      ,"您將可以在安裝程序稍後選取「要安裝的功能」."},		
  };

}
