/*
 * Holds the Korean strings for the port configuration screen, keyed exactly as in the other locale
 * tables, and hands them to ListResourceBundle through getContents. ResourceBundle.getBundle picks
 * this class when the requested locale is Korean, matched by the _ko suffix, and builds it through
 * the empty constructor. The base class then turns the rows into its key table on first lookup,
 * and keys missing here resolve through the parent bundle.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * <p> Screen Resource Bundle for Korean Locale </p>
 */
public class ScreenRes_ko extends ListResourceBundle
{
  /**
   * Must stay public and argument-free so ResourceBundle.getBundle can instantiate it
   * reflectively.
   */
  public ScreenRes_ko()
  {
  }

  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so every instance of this bundle reads the
    // same rows.
    return contents;
  }
  
  /**
   * Key in column zero, translated text in column one; a key listed twice would leave only one of
   * its values reachable.
   */
  public static final Object[][] contents = new Object[][]
  {
    { "PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL", "포트 구성" },
    { "PORT_CONFIGURATION_PAGE_PANEL_HEADER", "포트 구성" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT", "자동 포트 구성(&A)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT", "구성 파일을 사용하여 포트 지정(&S)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT", "사용자 정의 포트 지정(&C)" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL", "파일 이름(&F):" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT", "찾아보기(&R)" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL", "Webcache(&W):" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL", "O&HS:" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT", "이 정보는 <code>staticports.ini</code>와 동일한 형식의 파일로 제공되어야 합니다. 이 파일을 편집하여 사용자 정의 포트 번호를 제공하거나, 새 파일을 함께 생성할 수 있습니다. 설치 프로그램이 이 파일에 제공된 포트를 지정합니다. 제공되지 않은 포트는 자동으로 계산 후 지정됩니다." },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT", "HTTP 및 HTTPS 모드에 대한 포트를 제공하십시오." },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT", "파일 보기/편집(&V)" },
    { "PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT", "저장(&S)" },
    { "PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT", "취소(&C)" },
    { "PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT", "파일을 읽는 중 오류가 발생했습니다." },
    { "PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT", "파일을 성공적으로 저장했습니다." },
    { "PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT", "파일에 쓰는 중 오류가 발생했습니다." },

    { "TREE_DATA", "포트 구성" }

  };

}
