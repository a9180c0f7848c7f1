/*
 * Supplies the Simplified Chinese text of the deinstall welcome screen as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for a zh_CN locale. The static contents table pairs the
 * header, skip checkbox label, welcome text, title text and TREE_DATA keys with Chinese values,
 * and getContents passes that table to ListResourceBundle. That base class loads the rows into a
 * map on the first request and answers later lookups from the map, leaving any keys it lacks to
 * the parent bundles.
 */
package oracle.as.install.template.resources.DeinstallWelcomePage;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by name: it appends the locale suffix _zh_CN to the base name
 * ScreenRes in this package and instantiates the result through the implicit public no-argument
 * constructor. Renaming the class, moving it, or giving it only constructors that take arguments
 * stops zh_CN lookups from reaching it. The Chinese characters in its literals depend on javac
 * reading the source in the encoding it was saved with.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Runs when ListResourceBundle first needs a value or the key list, not at construction. The
   * rows are copied into a HashMap in order, so a duplicated key ends up with its last value, and
   * a null key or value throws NullPointerException during that load.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call, with no copy. Because the map is built only
    // once, later edits to the array leave lookups that are already loaded unchanged.
    return contents;
  };

  /**
   * Keys must equal, case included, the strings that callers pass to getString, or the lookup
   * falls through to a parent bundle. The checkbox label ends with (&D) followed by a full-width
   * period, which keeps the ampersand on the Latin D marked in the English &Display. The welcome
   * text keeps a space before the first \n\n, as the English comment does, and surrounds button
   * names with full-width quotation marks. Example: a zh_CN lookup of
   * WELCOME_PAGE_MAIN_HEADER_LABEL returns <html>欢迎使用</html>, while TREE_DATA returns the same
   * words without the <html> wrapper.
   */
  public static final Object contents[][] = {
    {"WELCOME_PAGE_MAIN_HEADER_LABEL", "<html>欢迎使用</html>"} // #
                                                                               // English:
                                                                               // <html>welcome</html>#
                                                                               // Translator:

    , {"WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX", "以后不再显示此页(&D)。"} // #
                                                                                     // English:
                                                                                     // Skip
                                                                                     // &Display
                                                                                     // This
                                                                                     // Page
                                                                                     // Next
                                                                                     // Time#
                                                                                     // Translator:

    , {"WELCOME_PAGE_DISPLAY_TEXT", "欢迎使用 Oracle Fusion Middleware 12<i>c</i> \n\n您将要卸载 Oracle 主目录中包含的应用程序。在卸载期间, 如果需要附加信息, 您可以随时查看“发行说明”。单击“帮助”可获取上下文相关帮助。\n\n单击“下一步”按钮可开始卸载"} // #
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

    , {"WELCOME_PAGE_TITLE_TEXT", "Oracle Fusion Middleware 12c 卸载"}

    , {"TREE_DATA", "欢迎使用"} // # English: Welcome# Translator:

  };

}
