/*
 * Supplies the Brazilian Portuguese wording for the installer page where the Oracle home location
 * is chosen, as key/value pairs served by java.util.ListResourceBundle. For a pt_BR locale,
 * ResourceBundle.getBundle tries ScreenRes_pt_BR before ScreenRes_pt and the base ScreenRes, so
 * this class is matched first, and any key it lacks is taken from a parent in that chain.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; every other ResourceBundle behaviour is inherited.
 */
public class ScreenRes_pt_BR extends ListResourceBundle {

  /**
   * Returns the shared static table, which ListResourceBundle converts into its lookup map; each
   * row must be a {String key, text} pair.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The & sits inside the word, as in P&rocurar and &Redefinir, before one letter per label. TEXT1
   * has one {0} slot followed by \n; formatted with home1 it reads "O Oracle Home home1 será
   * usado…". TEXT2 holds an embedded \n, and any apostrophe added to TEXT1 would need doubling for
   * MessageFormat.
   */
  public static final Object[][] contents = { { "TREE_DATA",
                                                "Local de Instalação" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
                                                "<html>Local de Instalação</html>" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "&Use um Home do Middleware Existente" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "&Criar um novo Home do Middleware" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
                                                "&Oracle Home:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
                                                "P&rocurar" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
                                                "&Redefinir" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
                                                "O Oracle Home pode conter somente caracteres alfanuméricos, sublinhado (_), hífen (-) ou ponto (.) e deve começar com um caractere alfanumérico." },
                                              { "EXISITING_INSTALLATION_FEATURESET_LABEL",
                                                "Conjuntos de Funcionalidades Instaladas no Oracle Home Selecionado:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
                                                "&Exibir" },
                                              { "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
                                                "Nenhum Recurso foi instalado no Oracle Home selecionado." },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
                                                "O Oracle Home {0} será usado para todos os Conjuntos de Funcionalidades do Oracle nesta instalação.\n" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
                                                "Esta página mostra somente Conjuntos de Funcionalidades instalados no Oracle Home selecionado.\nNão mostra os Conjuntos de Funcionalidades instalados em nenhum outro lugar." } };


}
