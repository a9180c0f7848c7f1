/*
 * Holds the French text for the installation-location screen, which ResourceBundle.getBundle
 * returns for French locales in place of the English ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * In the browse label the ampersand sits inside the word, so the marked character need not be the
 * first letter of the text.
 */
public class ScreenRes_fr extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // If two rows shared a key, the later row's value would replace the earlier one in the
        // bundle's lookup table.
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "Emplacement d'installation"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>Emplacement d'installation</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Utiliser un répertoire d'origine Oracle Home de middleware existant"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Créer un répertoire d'origine Oracle Home de middleware"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Répertoire d'origine Oracle Home de &middleware :"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "P&arcourir"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "&Réinitialiser"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "Le répertoire d'origine Oracle Home Middleware ne peut contenir que des caractères alphanumériques, un trait de soulignement (_) ou un trait d'union (-) et il doit commencer par un caractère alphanumérique."},
    };
}
