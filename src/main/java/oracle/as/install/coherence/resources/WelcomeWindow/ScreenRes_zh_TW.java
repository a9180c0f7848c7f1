/*
 * Welcome-window strings for the zh_TW locale, stored as Unicode escapes; ResourceBundle selects
 * them by language and country, with keys matching ScreenRes.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Oracle Coherence \u5B89\u88DD\u7A0B\u5F0F" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "\u6B63\u5728\u8F09\u5165..." } };
}
