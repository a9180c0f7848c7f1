package oracle.as.install.engine.modules.presentation.ui.resources.screenresources.WelcomeWindow;

import java.util.ListResourceBundle;

/**
 * This class is used to provide the locale-based data. Country/Language specific strings are to be
 * added here. Please add the keys from ResourceKeyConstants. Add the (key, value) in the
 * ContentTable.
 * <p>
 * 
 */
public class ScreenRes_fr extends ListResourceBundle
{
    /**
     * French bundle, chosen by ResourceBundle for locales with language fr.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Must hold the same keys as the default ScreenRes table; missing keys fall back to it.
     */
    public static final Object[][]  contents = { 

        {
            ResourceKeyConstants.WELCOME_WINDOW_TEXT1, "Oracle Fusion Middleware 11g"
        }, 
        {
            ResourceKeyConstants.WELCOME_WINDOW_TEXT2, "Programme d'installation"
        }, 
        {
            ResourceKeyConstants.WELCOME_WINDOW_TEXT3, "Chargement en cours..."
        }
    };
}
