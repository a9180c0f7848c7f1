/*
 * Supplies the Brazilian Portuguese text of the deinstall welcome screen as a ListResourceBundle,
 * which ResourceBundle.getBundle chooses for a locale whose language is pt and whose country is
 * BR. Its static contents table maps the same five keys as the Korean and Chinese tables to
 * translated values: the header, the skip checkbox label, the welcome text, the title text and
 * TREE_DATA. getContents returns that table, and ListResourceBundle loads it into a map on the
 * first lookup and serves every later getString call from there. A key missing here is searched
 * next in the more general parent bundles.
 */
package oracle.as.install.template.resources.DeinstallWelcomePage;

import java.util.ListResourceBundle;

/**
 * For a pt_BR request, getBundle tries ScreenRes_pt_BR first, then ScreenRes_pt, then ScreenRes,
 * and uses any of the later ones that exist as parents. A request for plain pt never reaches this
 * class, because the search only moves toward shorter names. The class name and package must stay
 * exactly as they are, and the implicit public no-argument constructor must remain usable for
 * reflective instantiation.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this lazily, when a value or the key set is first requested, and
   * copies each row into its lookup map. A row with a null key or null value makes that load fail
   * with NullPointerException, and a repeated key keeps the value of its last row. The accented
   * characters in the table compile correctly only if javac reads this file in the encoding it was
   * saved with.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array without copying it. The bundle builds its map from the
    // array once, so edits to the array after the first lookup do not change what getString
    // returns.
    return contents;
  };


  /**
   * Rows are {key, value} pairs whose keys must match the lookup strings character for character,
   * since ResourceBundle keys are case-sensitive. The checkbox label puts its ampersand before the
   * N of Não rather than the D that the English text marks, so the marked letter differs between
   * translations. The welcome text keeps the <i>c</i> tags and the \n\n escapes from the English,
   * and each pair of escapes produces an empty line between paragraphs. Example: a pt_BR lookup of
   * WELCOME_PAGE_TITLE_TEXT returns Desinstalação do Oracle Fusion Middleware 12c, with a plain
   * 12c rather than the italic markup used in the welcome text.
   */
  public static final Object contents[][] = {
    {"WELCOME_PAGE_MAIN_HEADER_LABEL", "<html>Bem-vindo</html>"} // #
                                                                 // English:
                                                                 // <html>welcome</html>#
                                                                 // Translator:

    , {"WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX", "&Não exibir esta página no futuro."} // #
                                                                                          // English:
                                                                                          // Skip
                                                                                          // &Display
                                                                                          // This
                                                                                          // Page
                                                                                          // Next
                                                                                          // Time#
                                                                                          // Translator:

    , {"WELCOME_PAGE_DISPLAY_TEXT", "Bem-vindo ao Oracle Fusion Middleware 12<i>c</i>\n\nVocê está prestes a desinstalar as aplicações contidas no Oracle Home. A qualquer momento, durante a desinstalação, você poderá exibir as Notas da Release para obter mais informações. A ajuda contextual está disponível clicando em Ajuda.\n\nClique no botão Próximo para iniciar a desinstalação"} // #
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

    , {"WELCOME_PAGE_TITLE_TEXT", "Desinstalação do Oracle Fusion Middleware 12c"}

    , {"TREE_DATA", "Bem-vindo"} // # English: Welcome# Translator:

  };

}
