/*
 * Keys for the welcome window's three text lines; each value equals its own name, and the
 * ScreenRes bundles map them to localized strings.
 */
package oracle.as.install.engine.modules.presentation.ui.resources.screenresources.WelcomeWindow;

/**
 * SplashWindow related resource key constants.
 * 
 */
public interface ResourceKeyConstants
{
    public static final String WELCOME_WINDOW_TEXT1   = "WELCOME_WINDOW_TEXT1";

    public static final String WELCOME_WINDOW_TEXT2   = "WELCOME_WINDOW_TEXT2";

    public static final String WELCOME_WINDOW_TEXT3   = "WELCOME_WINDOW_TEXT3";

}
