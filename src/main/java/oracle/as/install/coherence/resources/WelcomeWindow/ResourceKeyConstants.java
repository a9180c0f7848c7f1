/*
 * Key names for the welcome-window text; each constant equals its own name and matches the keys in
 * every ScreenRes bundle.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

public abstract interface ResourceKeyConstants
{
  public static final String WELCOME_WINDOW_TEXT1 = "WELCOME_WINDOW_TEXT1";

  public static final String WELCOME_WINDOW_TEXT2 = "WELCOME_WINDOW_TEXT2";

  public static final String WELCOME_WINDOW_TEXT3 = "WELCOME_WINDOW_TEXT3";
}
