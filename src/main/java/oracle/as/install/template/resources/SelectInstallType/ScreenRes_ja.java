/*
 * Japanese texts for the Select Install Type page, chosen by ResourceBundle.getBundle through the
 * _ja suffix when the locale's language is Japanese. It fills all six keys of the base ScreenRes.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle
{
    public static final Object[][] contents =
      {
        
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"インストールと構成"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"インストールして後で構成"},
        
       /*
        *     Japanese version of resource items for the Select Install Type and related screens.
        */
        
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,"インストール・タイプの選択"},
                 
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b>ソフトウェア・コンポーネントおよびアプリケーションのインストールと構成(<u>I</u>)</b><br>ORACLE_HOMEにバイナリをインストールし、INSTANCE_HOMEに作業<BR>インスタンスを構成します。</html>"},
               
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>ソフトウェア・コンポーネントおよびアプリケーションのインストール</b><br>ORACLE_HOMEにバイナリをインストールしますが、インストールされたコンポーネントの<BR>作業インスタンスは構成しません。</html>"},

        {  ResourceKeyConstants.TREE_DATA,  "インストール・タイプの選択"},
    };

    /**
     * Returns the static table unchanged.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
