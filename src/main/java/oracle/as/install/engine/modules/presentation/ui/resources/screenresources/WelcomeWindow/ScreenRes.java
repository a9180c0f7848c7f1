package oracle.as.install.engine.modules.presentation.ui.resources.screenresources.WelcomeWindow;

import java.util.ListResourceBundle;

/**
 * This class is used to provide the locale-based data. Country/Language specific strings are to be
 * added here. Please add the keys from ResourceKeyConstants. Add the (key, value) in the
 * ContentTable.
 * <p>
 */
public class ScreenRes extends ListResourceBundle
{
    /**
     * Default bundle, used when no locale-specific ScreenRes class matches.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key from ResourceKeyConstants and its displayed text.
     */
    public static final Object[][]  contents = { 

        {
            ResourceKeyConstants.WELCOME_WINDOW_TEXT1, "Oracle Fusion Middleware 11g"
        }, 
        {
            ResourceKeyConstants.WELCOME_WINDOW_TEXT2, "Installer"
        }, 
        {
            ResourceKeyConstants.WELCOME_WINDOW_TEXT3, "Loading ..."
        }
    };
}
