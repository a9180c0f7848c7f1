/*
 * Supplies the Korean text of the deinstall welcome screen as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle finds through the _ko suffix on the class name when a Korean
 * locale is requested. The static contents table pairs five keys with values: the page header, the
 * skip-next-time checkbox label, the main welcome text, the title text and TREE_DATA. getContents
 * hands that table to ListResourceBundle, which reads it on the first lookup and answers later
 * getString calls from its own map. Keys this table lacks are looked up in the parent bundles that
 * getBundle links behind it.
 */
package oracle.as.install.template.resources.DeinstallWelcomePage;

import java.util.ListResourceBundle;

/**
 * getBundle builds the candidate class name from the base name ScreenRes plus the locale suffix,
 * then creates the instance through the implicit public no-argument constructor. The class must
 * therefore keep this exact name, stay in this package and not gain a constructor that needs
 * arguments, or Korean lookups will skip it and use a more general bundle. The Korean literals
 * below compile to the intended text only when javac reads this source in the encoding it was
 * saved with.
 */
public class ScreenRes_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value or the key set, and copies the rows
   * into a HashMap in array order. A key listed twice would therefore keep the later value, and a
   * row with a null key or null value would make that first load throw NullPointerException. The
   * semicolon after this method's closing brace is an empty member declaration that Java accepts
   * and ignores.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so code that reads ScreenRes_ko.contents
    // directly sees the same rows. Changes made to the array after the bundle's first load do not
    // reach the map that was already built.
    return contents;
  };

  /**
   * Each row is a two-element {key, value} pair. Keys are case-sensitive and must be spelled
   * exactly as in the other locale tables, or Korean lookups fall through to a parent bundle. The
   * checkbox value appends (&D), so the ampersand still precedes the letter D that the English
   * text marks in &Display. The welcome text keeps the <html> wrapper of the header, the <i>c</i>
   * tags and the \n\n escapes, where each pair of newlines leaves a blank line between paragraphs.
   * Example: a Korean lookup of TREE_DATA yields 시작, which is the header text without its <html>
   * wrapper.
   */
  public static final Object contents[][] = {
    {"WELCOME_PAGE_MAIN_HEADER_LABEL", "<html>시작</html>"} // #
                                                                          // English:
                                                                          // <html>welcome</html>#
                                                                          // Translator:

    , {"WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX", "다음부터는 이 페이지를 표시하지 않음(&D)"} // #
                                                                                                // English:
                                                                                                // Skip
                                                                                                // &Display
                                                                                                // This
                                                                                                // Page
                                                                                                // Next
                                                                                                // Time#
                                                                                                // Translator:

    , {"WELCOME_PAGE_DISPLAY_TEXT", "Oracle Fusion Middleware 12<i>c</i>를 시작합니다.\n\nOracle 홈에 포함된 응용 프로그램의 설치를 해제하려고 합니다. 설치 해제 중 언제라도 추가 정보를 위해 릴리스 노트를 볼 수 있습니다. 문맥에 따른 도움말을 보려면 [도움말]을 누르십시오.\n\n설치 해제를 시작하려면 [다음] 단추를 누르십시오."} // #
                                                                                                                                                                                  // English:
                                                                                                                                                                                  // Welcome
                                                                                                                                                                                  // to
                                                                                                                                                                                  // Oracle
                                                                                                                                                                                  // Fusion
                                                                                                                                                                                  // Middleware
                                                                                                                                                                                  // 12<i>c</i>\n\nYou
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
                                                                                                                                                                                  // help.\n\nClick
                                                                                                                                                                                  // the
                                                                                                                                                                                  // Next
                                                                                                                                                                                  // button
                                                                                                                                                                                  // to
                                                                                                                                                                                  // begin
                                                                                                                                                                                  // the
                                                                                                                                                                                  // deinstallation.#
                                                                                                                                                                                  // Translator:

    , {"WELCOME_PAGE_TITLE_TEXT", "Oracle Fusion Middleware 12c 설치 해제"}

    , {"TREE_DATA", "시작"} // # English: Welcome# Translator:
    
  };

}
