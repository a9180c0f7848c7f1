/*
 * Provides the Italian text for the proxy details screen as a ListResourceBundle, selected by
 * ResourceBundle.getBundle for locales whose language is it. Its rows cover the same keys as the
 * default ScreenRes table, so the English parent is consulted only for a key missing here. The
 * message text is split across several literals joined with plus signs, which compile to one
 * constant string. The blank line before the closing brace adds no row.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle
{

  /**
   * Returns the static table as is. ListResourceBundle rejects null keys or values with
   * NullPointerException when it first loads the rows, and keeps the last value when a key
   * repeats.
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
    { "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL"                               , "Specificare i dettagli proxy"},
    { "TREE_DATA"                                                          , "Specificare i dettagli proxy"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_LABEL"                                  , "Ho&st proxy HTTP:"},	
    { "PROXY_DETAILS_PAGE_PORT_LABEL"                                      , "Porta p&roxy HTTP:"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL"                           , "Ignor&a proxy per gli indirizzi:"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT"                          , ""},
    { "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT"                              , ""},
    { "INVALID_CHAR_MSG_STRING"                                            , "Utilizzare il carattere barra verticale (|) per separare più voci. È possibile elencare i domini utilizzando l'asterisco (*), ad esempio: *.us.company.example|*.in.company.example"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT"                   , "Utilizzare il carattere barra verticale (|) per separare più voci. È possibile elencare i domini utilizzando l'asterisco (*), ad esempio *.nomedominio.com|*.example.com"},
    { "PROXY_DETAILS_PAGE_MESSAGE_TEXT"                                    , 
  		  "Utilizzare questa schermata per fornire i dettagli del proxy HTTP " +
          "nel caso se ne utilizzi uno. " +
  		  "Il server utilizzerà il proxy specificato per accedere a qualsiasi servizio " +
          "Web non coperto dalle regole nella \"lista Ignora proxy\"."},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL"                          , "Non &utilizzare le impostazioni proxy"},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL"                            , "A&bilita proxy"},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT"        , ""},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT"       , ""}
                   
  };

  /**
   * Kept public and without parameters because getBundle instantiates the class through
   * reflection.
   */
  public ScreenRes_it()
  {
    super();

  }
}
