/*
 * Traditional Chinese strings matched for zh_TW; getBundle searches zh_TW then zh, never the
 * sibling zh_CN, and falls back to the base ScreenRes for any key not found.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle {

  /**
   * Like zh_CN, the display lines wrap ASCII letters in <u> tags within parentheses and the
   * checkbox label ends with a parenthesised '&' letter; the blank line between rows has no effect
   * on the array.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "\u6b61\u8fce"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "\u4ee5\u5f8c\u4e0d\u8981\u518d\u986f\u793a\u6b64\u9801\u9762(&D)."},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "\u6b61\u8fce\u4f7f\u7528 Oracle Fusion Middleware 12g Coherence \u5b89\u88dd\u7a0b\u5f0f.\n\n"+
          "\u5982\u9700\u8a73\u7d30\u8cc7\u8a0a, \u8acb\u53c3\u95b1 <i>Oracle Fusion Middleware Installation Planning Guide</i>.\n\n"+
          "\u5982\u9700\u76f8\u95dc\u5167\u5bb9\u8aaa\u660e, \u8acb\u6309\u4e00\u4e0b\u300c\u8aaa\u660e(<u>H</u>)\u300d.\n"+
          "\u6309\u4e00\u4e0b\u300c\u4e0b\u4e00\u6b65(<u>N</u>)\u300d, \u5373\u53ef\u958b\u59cb\u9032\u884c\u5b89\u88dd."},
      {
          ResourceKeyConstants.TREE_DATA,
          "\u6b61\u8fce"},

      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Oracle Coherence \u5b89\u88dd\u7cbe\u9748"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>\u7248\u6b0a\u6240\u6709 (c) 1996, 2013, Oracle \u548c (\u6216) \u5176\u95dc\u4fc2\u516c\u53f8. \u4fdd\u7559\u4e00\u5207\u6b0a\u5229.</html>"}

  };

  /**
   * Returns the shared static array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
