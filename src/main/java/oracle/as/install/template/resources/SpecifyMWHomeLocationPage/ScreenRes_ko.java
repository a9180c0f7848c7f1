/*
 * Supplies Korean texts for the keys of the base ScreenRes bundle, picked by
 * ResourceBundle.getBundle for Korean locales through the _ko suffix. Keys missing here are
 * resolved from the parent bundle.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_ko extends ListResourceBundle {
  /**
   * Returns the shared static array, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its Korean text. As in the Japanese bundle, the & letter is appended
   * in parentheses, such as (&W) and (&S), so the two browse buttons share one word and differ
   * only in that letter. The middleware label underlines the M inside those parentheses on its
   * second line. The closing braces on their own lines do not change the two-element rows.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "설치 위치 지정"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
        "Oracle 홈 위치(&O):"
      }  ,
      {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL ,
        "<html>Middleware 홈 <br>위치(<U>&M</U>):</html>"
      } ,
       {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
               "찾아보기(&W)"
        }  ,
          { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
              "찾아보기(&S)",
        }  ,
         {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
             ""
        }
     ,
       { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
          "Middleware 홈 내의 Oracle 홈에 대한 디렉토리 이름을 입력하십시오. 이 위치는 소프트웨어 구성 파일 및 런타임 프로세스가 상주하는 디렉토리입니다. 런타임 구성 요소는 이 디렉토리에만 기록합니다."}
        ,
       { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
     "드롭다운 목록에서 기존 Middleware 홈을 선택하거나 Middleware 홈에 대한 절대 경로를 입력하십시오."}
        ,
        { ResourceKeyConstants.TREE_DATA,
             "설치 위치 지정"
        }
};

}
