/*
 * French welcome-window strings, picked by ResourceBundle for French locales; the three keys match
 * ScreenRes, and the second value is an empty string.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Programme d'installation d'Oracle Coherence" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "Chargement en cours..." } };
}
