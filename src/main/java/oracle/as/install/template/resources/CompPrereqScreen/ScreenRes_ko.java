/*
 * Supplies the Korean text for the prerequisite screen, which getBundle selects for a Korean
 * locale by the _ko suffix, with the base ScreenRes as parent for absent keys. All 14 keys are
 * mapped, each message as one literal.
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The Korean resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_ko extends ListResourceBundle
{

  /**
   * Default constructor.
   */
  public ScreenRes_ko()
  {
    // getBundle needs this public no-argument constructor to create the bundle reflectively.
    super();
  }

  /**
   * Fetches the content of the resource bundle.
   * @return the contents of this resource bundle.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Labels append the marked Latin letter in parentheses, as in "재시도(&R)", using P, R, A, C and S
   * as the English bundle does; the square brackets in the INFOCUS sentences are plain text, and
   * the Hangul survives only if the source is compiled in its actual encoding.
   */
  public static final Object[][] contents = 
  {

    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "필요 조건 검사"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "필요 조건 검사(&P)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "재시도(&R)"},

    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "중단(&A)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "계속(&C)"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "정지(&S)"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "선택 사항"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "검사"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT, 
                                              "필수 구성 요소"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT, 
                                              "상태"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "필요 조건 검사는 필요 조건 모듈을 호출하여 수행됩니다."},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "필요 조건 검사를 재시도하려면 [재시도] 단추를 누르십시오."},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "언제라도 필요 조건 검사를 정지하려면 [정지] 단추를 누르십시오."},

    {ResourceKeyConstants.TREE_DATA, "필요 조건 검사"}
  };

}
