/*
 * Supplies the Traditional Chinese text of the deinstall welcome screen as a ListResourceBundle,
 * which ResourceBundle.getBundle picks for a zh_TW locale. getContents exposes the static contents
 * table of five key/value rows: the header, the skip checkbox label, the welcome text, the title
 * text and TREE_DATA. ListResourceBundle turns these rows into a lookup map the first time a
 * string is asked for, and keys not in the table are looked up in parent bundles.
 */
package oracle.as.install.template.resources.DeinstallWelcomePage;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by the name formed from the base ScreenRes and the zh_TW suffix,
 * then constructs it through the implicit public no-argument constructor. Keep the name, the
 * package and that constructor as they are. The Chinese literals need javac to read the file in
 * the encoding it was saved with.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on first use and copies the rows into its map in array order. A
   * key given twice keeps its later value, and a null key or null value makes the load throw
   * NullPointerException. The semicolon after the method body is an empty declaration that
   * compiles to nothing.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. Since the map is built once, getString keeps
    // answering with the rows as they stood at the first lookup.
    return contents;
  };

  /**
   * Each {key, value} row must use the exact, case-sensitive key strings that callers pass, or the
   * lookup falls through to a parent bundle. Unlike the zh_CN table, these values use ASCII
   * periods and commas and put corner brackets 「」 around button names, while the checkbox label
   * still keeps (&D) on the letter the English text marks. TREE_DATA is not the same text as the
   * header here: a zh_TW lookup of TREE_DATA returns 歡迎, while WELCOME_PAGE_MAIN_HEADER_LABEL
   * returns <html>歡迎使用</html>.
   */
  public static final Object contents[][] = {
    {"WELCOME_PAGE_MAIN_HEADER_LABEL", "<html>歡迎使用</html>"} // #
                                                                                     // English:
                                                                                     // <html>welcome</html>#
                                                                                     // Translator:

    , {"WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX", "以後不要再顯示此頁面(&D)."} // #
                                                                                           // English:
                                                                                           // Skip
                                                                                           // &Display
                                                                                           // This
                                                                                           // Page
                                                                                           // Next
                                                                                           // Time#
                                                                                           // Translator:

    , {"WELCOME_PAGE_DISPLAY_TEXT", "歡迎使用 Oracle Fusion Middleware 12<i>c</i> \n\n您即將解除安裝 Oracle 本位目錄中的應用程式. 在解除安裝期間, 您可以隨時檢視「版本注意事項」以瞭解其他資訊. 如需相關內容說明, 請按一下「說明」.\n\n按一下「下一步」按鈕, 即可開始進行解除安裝."} // #
                                                                                                                                                             // English:
                                                                                                                                                             // Welcome
                                                                                                                                                             // to
                                                                                                                                                             // Oracle
                                                                                                                                                             // Fusion
                                                                                                                                                             // Middleware
                                                                                                                                                             // 12<i>c</i>
                                                                                                                                                             // \n\nYou
                                                                                                                                                             // are
                                                                                                                                                             // about
                                                                                                                                                             // to
                                                                                                                                                             // deinstall
                                                                                                                                                             // the
                                                                                                                                                             // applications
                                                                                                                                                             // contained
                                                                                                                                                             // in
                                                                                                                                                             // the
                                                                                                                                                             // Oracle
                                                                                                                                                             // Home.
                                                                                                                                                             // Any
                                                                                                                                                             // time
                                                                                                                                                             // during
                                                                                                                                                             // the
                                                                                                                                                             // deinstallation,
                                                                                                                                                             // you
                                                                                                                                                             // can
                                                                                                                                                             // view
                                                                                                                                                             // Release
                                                                                                                                                             // Notes
                                                                                                                                                             // for
                                                                                                                                                             // additional
                                                                                                                                                             // information.
                                                                                                                                                             // Click
                                                                                                                                                             // Help
                                                                                                                                                             // for
                                                                                                                                                             // context-dependent
                                                                                                                                                             // help.
                                                                                                                                                             // \n\nClick
                                                                                                                                                             // the
                                                                                                                                                             // Next
                                                                                                                                                             // button
                                                                                                                                                             // to
                                                                                                                                                             // begin
                                                                                                                                                             // the
                                                                                                                                                             // deinstallation.#
                                                                                                                                                             // Translator:

    , {"WELCOME_PAGE_TITLE_TEXT", "Oracle Fusion Middleware 12c 解除安裝"}

    , {"TREE_DATA", "歡迎"} // # English: Welcome# Translator:
    
  };

}
