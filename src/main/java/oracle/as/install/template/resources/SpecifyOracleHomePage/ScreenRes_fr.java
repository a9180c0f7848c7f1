/*
 * Supplies the French wording for the installer page where the Oracle home location is chosen, as
 * fixed key/value pairs served through java.util.ListResourceBundle. ResourceBundle.getBundle
 * picks this class for a French locale by the _fr suffix on the base name ScreenRes, then answers
 * getString lookups from the pairs in contents. Keys must match the ones in the sibling locale
 * bundles exactly, including the EXISITING spelling.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundle of ResourceBundle's chain, so dropping a
 * row shows the parent's text, or raises MissingResourceException when no bundle in the chain has
 * that key.
 */
public class ScreenRes_fr extends ListResourceBundle {

  /**
   * Hands back the same static array on every call; ListResourceBundle reads it to build its
   * lookup table, so each row must be a two-element pair with the String key first and the text
   * second.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * TEXT1 holds a {0} slot and writes d''origine with a doubled apostrophe, because
   * java.text.MessageFormat treats a lone apostrophe as the start of quoted text; formatted with
   * home1 it yields "Le répertoire d'origine Oracle Home home1 sera utilisé…". Rows without a
   * placeholder keep a single apostrophe.
   */
  public static final Object[][] contents = { { "TREE_DATA",
                                                "Emplacement d'installation" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
                                                "<html>Emplacement d'installation</html>" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "&Utiliser un répertoire d'origine Oracle Home de middleware existant" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "&Créer un répertoire d'origine Oracle Home de middleware" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
                                                "Répertoire d'origine &Oracle Home :" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
                                                "Pa&rcourir" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
                                                "&Réinitialiser" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
                                                "Le répertoire d'origine Oracle Home ne peut contenir que des caractères alphanumériques, un trait de soulignement (_), un trait d'union (-) ou un point (.) et il doit commencer par un caractère alphanumérique." },
                                              { "EXISITING_INSTALLATION_FEATURESET_LABEL",
                                                "Ensembles de fonctionnalités installés au niveau du répertoire d'origine Oracle Home sélectionné :" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
                                                "&Visualiser" },
                                              { "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
                                                "Aucune fonctionnalité n'est installée au niveau du répertoire d'origine Oracle Home sélectionné." },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
                                                "Le répertoire d''origine Oracle Home {0} sera utilisé pour tous les ensembles de fonctionnalités Oracle dans cette installation.\n" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
                                                "Cette page affiche uniquement les ensembles de fonctionnalités installés dans le répertoire d'origine Oracle Home sélectionné.\nElle n'affiche pas les ensembles de fonctionnalités installés ailleurs." } };


}
