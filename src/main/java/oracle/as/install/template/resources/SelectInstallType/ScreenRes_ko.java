/*
 * Korean texts for the Select Install Type page, chosen by ResourceBundle.getBundle through the
 * _ko suffix when the locale's language is Korean. It fills all six keys of the base ScreenRes.
 */
package oracle.as.install.template.resources.SelectInstallType;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle
{
    public static final Object[][] contents =
      {
        
        /*
         * General UI elements
         */
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE,"설치 및 구성"},
                
        {  ResourceKeyConstants.INSTALL_AND_CONFIGURE_LATER,"설치 후 나중에 구성"},
        
       /*
        *     Korean version of resource items for the Select Install Type and related screens.
        */
        
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL,"설치 유형 선택"},
                 
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT,
                "<html><b>소프트웨어 구성 요소 및 응용 프로그램 설치 및 구성(<u>I</u>)</b><br>ORACLE_HOME에 이진 파일을 설치하고 INSTANCE_HOME에 작업 <BR>인스턴스를 구성합니다.</html>"},
               
        {  ResourceKeyConstants.SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT,
                "<html><b>소프트웨어 구성 요소 및 응용 프로그램 설치(<u>S</u>)</b><br>ORACLE_HOME에 이진 파일을 설치하지만 설치된 구성 요소의 작업 <BR>인스턴스를 구성하지 않습니다.</html>"},
                
        {  ResourceKeyConstants.TREE_DATA,  "설치 유형 선택"},
    };

    /**
     * Returns the static table unchanged.
     */
    public Object[][] getContents()
    {
        return (contents);
    }
}
