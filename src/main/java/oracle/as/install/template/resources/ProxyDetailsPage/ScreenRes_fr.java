/*
 * Provides the French text for the proxy details screen as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for locales whose language is fr. Like the other variants, it repeats
 * every key of the default ScreenRes table. A missing row would quietly show the English parent
 * text instead of raising MissingResourceException. The labels keep a space before each colon
 * because values are handed back character for character. The multi-line message is a single
 * constant formed by joining literals with plus signs.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle
{

  /**
   * Gives ListResourceBundle the same static array on every call. Only the first lookup actually
   * reads it, to build the cached key map.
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
    { "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL"                               , "Indiquer les détails du proxy"},
    { "TREE_DATA"                                                          , "Indiquer les détails du proxy"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_LABEL"                                  , "Hôte proxy &HTTP :"},	
    { "PROXY_DETAILS_PAGE_PORT_LABEL"                                      , "Port p&roxy HTTP :"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL"                           , "I&gnorer le proxy pour l'&adresse :"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT"                          , ""},
    { "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT"                              , ""},
    { "INVALID_CHAR_MSG_STRING"                                            , "Utilisez la barre verticale (|) pour séparer plusieurs entrées. Les domaines peuvent être listés à l'aide de l'astérisque (*). Par exemple : *.us.company.example|*.in.company.example"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT"                   , "Utilisez la barre verticale (|) pour séparer plusieurs entrées. Les domaines peuvent être listés à l'aide de l'astérisque (*). Par exemple : *.domainname.com|*.example.com"},
    { "PROXY_DETAILS_PAGE_MESSAGE_TEXT"                                    , 
        "Utilisez cet écran pour fournir les détails de votre proxy HTTP le cas " + 
     	 "échéant. " +
         "Le serveur utilisera le proxy pour obtenir l'accès à tout service Web non couvert " +
         "par les règles contenues dans la liste des proxies à ignorer."},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL"                        , "Ne pas utiliser les paramètres de pro&xy"},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL"                            , "Activ&er le proxy"},
     { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT"        , ""},
     { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT"       , ""}
  };

  /**
   * The public no-argument form is what getBundle calls when it creates the bundle reflectively.
   */
  public ScreenRes_fr()
  {
    super();

  }
}
