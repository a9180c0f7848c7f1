/*
 * Supplies the Simplified Chinese text for the prerequisite screen; getBundle selects it for a
 * zh_CN locale, with any ScreenRes_zh class and then the base ScreenRes as parents for keys
 * missing here. All 14 keys are mapped, each in a single literal.
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The Simplified Chinese resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Default constructor.
   */
  public ScreenRes_zh_CN()
  {
    // Public with no arguments, as getBundle requires to create the class.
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
   * Labels append the marked Latin letter in parentheses, as in "重试(&R)", using P, R, A, C and S;
   * the full-width quotes in the two INFOCUS sentences are ordinary characters of the string and
   * need no escaping, unlike ASCII double quotes.
   */
  public static final Object[][] contents = 
  {
    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "先决条件检查"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "先决条件检查(&P)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "重试(&R)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "中止(&A)"},

    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "继续(&C)"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "停止(&S)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "选择"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "检查"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT,
                                              "必需"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT,
                                              "状态"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "通过调用先决条件模块来完成先决条件检查"},

    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "单击“重试”按钮可重试先决条件检查"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "单击“停止”按钮可随时停止先决条件检查。"},
    
    {ResourceKeyConstants.TREE_DATA, "先决条件检查"}
  };
}
