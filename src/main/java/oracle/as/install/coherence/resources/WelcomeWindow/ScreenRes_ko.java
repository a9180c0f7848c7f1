/*
 * Korean welcome-window bundle: only the third entry differs from the default, given as Unicode
 * escapes; the title keeps the English text.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Oracle Coherence Installer" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "\uB85C\uB4DC \uC911..." } };
}
