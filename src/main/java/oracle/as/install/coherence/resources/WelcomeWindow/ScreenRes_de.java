/*
 * German welcome-window strings, chosen by ResourceBundle for German locales; same three keys as
 * the default ScreenRes, with the second entry empty.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Installationsprogramm für Oracle Coherence" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "Wird geladen ..." } };
}
