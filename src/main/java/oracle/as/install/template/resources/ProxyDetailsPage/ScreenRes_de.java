/*
 * Provides the German text for the proxy details screen as a ListResourceBundle.
 * ResourceBundle.getBundle picks it for a German locale because its name is the base name plus the
 * language suffix de. It has a row for every key in the default ScreenRes table, so lookups are
 * answered here. A key dropped from this table would fall through to the English parent text
 * rather than fail. The ampersands sit on different letters than in the English rows, because each
 * value is returned exactly as written.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the static table, which is read once on the first lookup and cached.
   * Replacing array elements afterwards does not change the text that lookups return.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys used are defined in class 'ResourceKeyConstants'
   */
  public static final Object[][] contents =
  {
    { "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL"                               , "Proxydetails bestimmen"},
    { "TREE_DATA"                                                          , "Proxydetails bestimmen"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_LABEL"                                  , "HTTP-Proxyho&st:"},	
    { "PROXY_DETAILS_PAGE_PORT_LABEL"                                      , "HTTP-&Proxyport:"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL"                           , "Proxy &umgehen für Adresse:"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT"                          , ""},
    { "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT"                              , ""},
    { "INVALID_CHAR_MSG_STRING"                                            , "Verwenden Sie vertikalen Balken (|), um mehrere Eingaben zu trennen. Domains werden mit einem Sternchen (*) gekennzeichnet. Beispiel: *.us.company.example|*.in.company.example"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT"                   , "Verwenden Sie vertikalen Balken (|), um mehrere Eingaben zu trennen. Domains werden mit einem Sternchen (*) gekennzeichnet. Beispiel: *.domainname.com|*.example.com"},
    { "PROXY_DETAILS_PAGE_MESSAGE_TEXT"                                    , 
  		  "Verwenden Sie diesen Bildschirm, um die Details Ihres HTTP-Proxy " +
  		  "einzugeben (falls Sie einen verwenden). " +
  		  "Der Server verwendet diesen Proxy zum Zugriff auf Webdienste, " +
  		  "die nicht unter die in der \"Bypass proxy list\" (Liste zur Proxyumgehung) " +
  		  "beinhalteten Regeln fallen."},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL"                             , "&Proxyeinstellungen nicht anwenden"},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL"            , "Proxy a&ktivieren"},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT"        , ""},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT"       , ""}
  };

  /**
   * getBundle needs this public no-argument constructor to create the class by reflection.
   */
  public ScreenRes_de()
  {
    super();

  }
}
