/*
 * Welcome-window strings for the zh_CN locale, written as Unicode escapes; ResourceBundle picks
 * them by language and country, keys matching ScreenRes.
 */
package oracle.as.install.coherence.resources.WelcomeWindow;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents =
    { { "WELCOME_WINDOW_TEXT1", 
        "Oracle Coherence \u5B89\u88C5\u7A0B\u5E8F" }, 
       { "WELCOME_WINDOW_TEXT2", "" }, 
       { "WELCOME_WINDOW_TEXT3", "\u6B63\u5728\u52A0\u8F7D..." } };
}
