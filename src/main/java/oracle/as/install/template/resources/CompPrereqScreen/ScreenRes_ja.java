/*
 * Supplies the Japanese text for the prerequisite screen, which getBundle selects for a Japanese
 * locale by the _ja suffix, with the base ScreenRes as parent for absent keys. All 14 keys are
 * mapped, each message as one literal.
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The Japanese resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes_ja extends ListResourceBundle
{

  /**
   * Default constructor.
   */
  public ScreenRes_ja()
  {
    // getBundle needs this public no-argument constructor to create the bundle.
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
   * Labels put a Latin letter in parentheses after the word, as in "再試行(&R)", since the word has
   * no Latin letter of its own to mark; the letters P, R, A, C and S match the English choices.
   * The source must be compiled in its actual encoding for these characters to come through.
   */
  public static final Object[][] contents = 
  {

    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "前提条件のチェック"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "前提条件チェック(&P)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "再試行(&R)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "中止(&A)"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "続行(&C)"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "停止(&S)"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, 
                                              "選択"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, 
                                              "チェック"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT,
                                              "必須"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT,
                                              "ステータス"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "前提条件チェックは前提条件モジュールを起動して実行されます"},

    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "前提条件を再試行するには「再試行」ボタンをクリックします"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "前提条件チェックを停止するにはいつでも「停止」ボタンをクリックします。"},
    
    {ResourceKeyConstants.TREE_DATA, "前提条件のチェック"}
  };

}
