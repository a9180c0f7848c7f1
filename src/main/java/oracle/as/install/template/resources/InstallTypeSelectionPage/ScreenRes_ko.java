/*
 * Holds the Korean strings for the install type selection screen, which ResourceBundle.getBundle
 * finds through the _ko suffix of the class name. The shared contents table feeds every lookup by
 * way of getContents.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

/**
 *
 * Provides the resources for the graphical user interface
 * of the screen
 *
 */
public class ScreenRes_ko extends ListResourceBundle
{

  /**
   * A public no-argument constructor lets ResourceBundle.getBundle create this class by
   * reflection.
   */
  public ScreenRes_ko()
  {
    super(); 
  }

  /**
   * Hands back the static table itself, so every call sees the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Unlike the Japanese table, the two longer HTML labels here underline T and C, the same letters
   * that follow the ampersand in the short button texts.
   */
  public static final Object[][] contents = 
  {
                {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",                              "<html>설치 유형</html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",                "<html>일반(<u>T</u>)<br><ul>다음 소프트웨어 제품 및 구성 요소를 설치합니다.<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",                 "<html>사용자 정의(<u>C</u>)<br><ul>설치할 소프트웨어 제품 및 구성 요소를 선택하고<br>선택적 구성을 수행합니다.</ul></html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",                      "일반 설치(&T)"}, 
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",                       "사용자 정의 설치(&C)"},
                {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",                "기본"},
                {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",                 "사용자"},
                {"TREE_DATA",                                                               "설치 유형"},          
                {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG",                                     "설치 프로세스에서 나중에 [설치할 기능]을 선택할 수 있습니다."},          
  };
}
