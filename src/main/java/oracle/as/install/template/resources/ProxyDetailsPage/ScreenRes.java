/*
 * Supplies the default, untranslated text for the proxy details screen as a ListResourceBundle,
 * pairing each key from ResourceKeyConstants with its display string. ResourceBundle.getBundle
 * loads it by reflection for the base name ending in ScreenRes. It also makes it the parent of the
 * language variants in this package, so it answers any key a variant lacks. On the first lookup,
 * ListResourceBundle calls getContents once and copies the rows into its own map; later lookups
 * read that map.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle
{

  /**
   * Returns the shared static table itself, not a copy. Every row needs a non-null String key and
   * a non-null value, or the first lookup throws NullPointerException; if a key repeats, the later
   * row's value wins.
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
    { "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL"                               , "Specify Proxy Details"},
    { "TREE_DATA"                                                          , "Specify Proxy Details"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_LABEL"                                  , "HTTP Proxy Ho&st:"},	
    { "PROXY_DETAILS_PAGE_PORT_LABEL"                                      , "HTTP P&roxy Port:"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL"                           , "Byp&ass proxy for address:"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT"                          , ""},
    { "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT"                              , ""},
    { "INVALID_CHAR_MSG_STRING"                                            , "Use vertical bar characters (|) to separate multiple entries. Domains may be listed using asterisk (*). For example: *.us.company.example|*.in.company.example"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT"                   , "Use vertical bar characters (|) to separate multiple entries. Domains may be listed using asterisk (*). For example: *.domainname.com|*.example.com"},
    { "PROXY_DETAILS_PAGE_MESSAGE_TEXT"                                    , 
    		"Use this screen to provide the details of your HTTP proxy if you do use one. " +
    		"The server will use this proxy to gain access to any web service that is not covered by the rules in the " +
    		"\"Bypass proxy list\"."},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL"        , "&Do Not Use Proxy Settings"},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL"       , "&Enable Proxy"},
     { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT"        , ""},
     { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT"       , ""}
  };

  /**
   * Public and without arguments, because getBundle creates the bundle by reflection and cannot
   * load it without such a constructor.
   */
  public ScreenRes()
  {
    super();

  }
}
