/*
 * Supplies the Japanese text for the install-type page. ResourceBundle.getBundle selects it for
 * Japanese locales ahead of the base ScreenRes, and because it defines all ten keys, none falls
 * back to English. Every non-ASCII character is written as a backslash-u escape, so the source
 * file itself stays ASCII.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle 
{
   /**
    * Returns the shared static table itself. ListResourceBundle reads it into a map on first
    * lookup, so later edits to the inner arrays may not show up in an already loaded bundle.
    */
   public Object[][] getContents()
   {
      return contents;
   } // getContents

   /**
    * The compiler turns the escapes into characters before parsing, so file encoding does not
    * affect these values, and adjacent literals joined by + become one constant. Latin pieces such
    * as Oracle, ORACLE, bin, config.{0}, Enterprise Manager, WebLogic and INSTANCE sit unescaped
    * inside the Japanese text. The {0} entry has no apostrophes, so nothing needed doubling for
    * MessageFormat. In the configure radio text, the <u>I</u> marker stands in parentheses after
    * the label rather than inside a word.
    */
   public static final Object[][] contents =
   {
      { "INSTALL AND CONFIGURE LATER TYPE", "\u30BD\u30D5\u30C8\u30A6\u30A7" +
      "\u30A2\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB - \u69CB\u6210\u306A\u3057" },

        { "INSTALL AND CONFIGURE TYPE", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" +
            "\u3068\u69CB\u6210" },

        { "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
            "<html>\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7" +
            "\u306E\u9078\u629E</html>" },

        {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE",
		 "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u307F\u30A4\u30F3\u30B9\u30C8" +
            "\u30FC\u30EB\u3057\u307E\u3059\u3002\u30A4\u30F3\u30B9\u30C8\u30FC" +
            "\u30EB\u306E\u5B8C\u4E86\u5F8C\u306BOracle\u30db\u30FC\u30E0\u306E" +
            "bin\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u3042\u308Bconfig.{0}" +
            "\u3092\u4F7F\u7528\u3057\u3066\u3001\u30A4\u30F3\u30B9\u30C8\u30FC" +
            "\u30EB\u6E08\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u4F5C" +
            "\u696D\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u69CB\u6210" +
            "\u3057\u307E\u3059\u3002"},

        {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE",
		 "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u5B8C\u4E86\u3059\u308B" +
            "\u3068\u3001Enterprise Manager\u307E\u305F\u306FWebLogic\u30B5" +
            "\u30FC\u30D0\u30FC\u7BA1\u7406\u30B3\u30F3\u30BD\u30FC\u30EB" + 
            "\u3092\u4F7F\u7528\u3057\u3066\u3001\u69CB\u6210\u6E08\u306E\u30A4" +
            "\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u5909\u66F4" + "\u3067\u304D" +
            "\u307E\u3059\u3002"},

        {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT",
		 "<html>\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3068\u69CB\u6210(<u>I</u>)" +
            "<br>ORACLE\u30db\u30FC\u30E0\u306B\u30D0\u30A4\u30CA\u30EA\u3092" +
            "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u3001INSTANCE\u30db" + 
            "\u30FC\u30E0\u306B<BR>\u4F5C\u696D\u30A4\u30F3\u30B9\u30BF\u30F3" +
            "\u30B9\u3092\u69CB\u6210\u3057\u307E\u3059\u3002</html>"},

        { "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT",
		 "<html>\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u30A4\u30F3\u30B9" +
            "\u30C8\u30FC\u30EB - \u69CB\u6210\u306A\u3057<br>\u30A4\u30F3\u30B9" + 
            "\u30C8\u30FC\u30EB\u3057\u305F\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3" + 
            "\u30C8\u304C\u6A5F\u80FD\u3059\u308B\u306B\u306F\u3001\u69CB\u6210" +
            "\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u5B9F\u884C\u3057\u3066\u69CB" +
            "\u6210\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "</html>"},

        { "TREE_DATA", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3068\u69CB\u6210" },

        {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u307F"},

        {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3068\u69CB\u6210"}
    };
}
