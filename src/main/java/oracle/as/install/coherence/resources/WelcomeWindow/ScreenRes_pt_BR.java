/*
 * Brazilian Portuguese welcome-window strings, chosen by ResourceBundle for the pt_BR locale; keys
 * match ScreenRes and the second value is empty.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Instalador do Oracle Coherence" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "Carregando..." } };
}
