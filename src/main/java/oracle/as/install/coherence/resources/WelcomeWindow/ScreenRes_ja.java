/*
 * Japanese welcome-window strings written as Unicode escapes so the source stays ASCII;
 * ResourceBundle selects them for Japanese locales, keys matching ScreenRes.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Oracle Coherence\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "\u30ED\u30FC\u30C9\u4E2D..." } };
}
