/*
 * Default welcome-window bundle: getContents gives ResourceBundle the key/value pairs it falls
 * back to when no locale-specific ScreenRes class matches.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes
  extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  public static final Object[][] contents = {
    { "WELCOME_WINDOW_TEXT1", 
    "Oracle Coherence Installer" },
    { "WELCOME_WINDOW_TEXT2", "" }, 
    { "WELCOME_WINDOW_TEXT3", "Loading ..." } };
}
