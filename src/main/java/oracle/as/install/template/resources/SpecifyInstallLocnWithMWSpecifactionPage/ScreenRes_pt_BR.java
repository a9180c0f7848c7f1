/*
 * Holds the Brazilian Portuguese text for the installation-location screen. Its suffix names both
 * language and country, so ResourceBundle.getBundle matches it by name only for the pt_BR locale.
 * ScreenRes is the parent that answers any key missing here.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * The message pane value states the directory name rule only as text; nothing in this bundle
 * checks a name against it.
 */
public class ScreenRes_pt_BR extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "Local de Instalação"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>Local de Instalação</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Use um Home do Middleware Existente"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Criar um novo Home do Middleware"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Diretório do Home do &Middleware:"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "&Procurar"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "&Redefinir"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "O Middleware Home só pode conter caracteres alfanuméricos, sublinhado (_), hífen (-) e deve começar com um caractere alfanumérico."},
    };
}
