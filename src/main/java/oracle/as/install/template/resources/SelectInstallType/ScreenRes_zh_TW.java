package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

/**
 * this is the Traditional Chinese version of resources for the Select Install Type page.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{
    /**
     * Matched by ResourceBundle to the zh_TW locale. Keys not defined here come from ScreenRes.
     */
    public static final Object[][] contents =
    { 
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"安裝並設定"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"先安裝, 稍後再設定"},
        
       /*
        *     Traditional Chinese version of resource items for the Select Install Type and related screens.
        */
        
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,"選取安裝類型"},
                 
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b>安裝並設定軟體元件和應用程式(<u>I</u>)</b><br>在 ORACLE_HOME 中安裝二進位檔, 並在<BR>INSTANCE_HOME 中設定工作執行處理.</html>"},
               
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>安裝軟體元件和應用程式(<u>S</u>)</b><br>在 ORACLE_HOME 中安裝二進位檔, 但不設定<BR>任何已安裝之元件的工作執行處理.</html>"},

           {  ResourceKeyConstants.TREE_DATA,  "選取安裝類型"},

    };

    /**
     * Returns the static table that ListResourceBundle reads on first load.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
