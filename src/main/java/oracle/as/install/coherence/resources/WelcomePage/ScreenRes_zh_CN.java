/*
 * Simplified Chinese strings matched by ResourceBundle.getBundle for zh_CN; a zh_TW or zh_HK
 * locale searches its own name then zh and never reaches this class.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle {

  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "\u6b22\u8fce\u4f7f\u7528"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "\u4ee5\u540e\u4e0d\u518d\u663e\u793a\u6b64\u9875(&D)\u3002"},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "\u6b22\u8fce\u4f7f\u7528 Oracle Fusion Middleware 12g Coherence \u5b89\u88c5\u7a0b\u5e8f\u3002\n\n"+
          "\u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u53c2\u9605 <i>Oracle Fusion Middleware Installation Planning Guide</i>\u3002\n\n"+
          "\u5355\u51fb\u201c\u5e2e\u52a9(<u>H</u>)\u201d\u53ef\u83b7\u53d6\u4e0a\u4e0b\u6587\u76f8\u5173\u5e2e\u52a9\u3002\n"+
          "\u5355\u51fb\u201c\u4e0b\u4e00\u6b65(<u>N</u>)\u201d\u53ef\u5f00\u59cb\u5b89\u88c5\u3002"},
      {
          ResourceKeyConstants.TREE_DATA,
          "\u6b22\u8fce\u4f7f\u7528"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Oracle Coherence \u5b89\u88c5\u5411\u5bfc"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>\u7248\u6743\u6240\u6709 (c) 1996, 2013, Oracle \u548c/\u6216\u5176\u9644\u5c5e\u516c\u53f8\u3002\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002</html>"}

  };

  /**
   * Returns the static table for ListResourceBundle to index.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
