/*
 * Provides the Spanish text for the proxy details screen as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for any locale whose language is es, for example es_ES or
 * es_MX, because no country-specific class is shown. Its keys mirror the default ScreenRes table
 * row for row, so no lookup reaches the English parent unless a row is removed. The bypass-address
 * help text uses Spanish example domains, while the invalid-character message keeps the same
 * examples as the default bundle.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle
{

  /**
   * Returns the static table unchanged; ListResourceBundle turns it into a key map on the first
   * lookup and keeps that map for later calls.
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
    { "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL"                               , "Especificar Detalles del Proxy"},
    { "TREE_DATA"                                                          , "Especificar Detalles del Proxy"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_LABEL"                                  , "&Host de Proxy HTTP:"},	
    { "PROXY_DETAILS_PAGE_PORT_LABEL"                                      , "Puerto de P&roxy HTTP:"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL"                           , "Saltar Proxy en &Direcciones"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT"                          , ""},
    { "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT"                              , ""},
    { "INVALID_CHAR_MSG_STRING"                                            , "Utilice caracteres de barra vertical (|) para separar varias entradas. Los dominios se pueden mostrar con un asterisco (*). Por ejemplo: *.us.company.example|*.in.company.example"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT"                   , "Utilice caracteres de barra vertical (|) para separar varias entradas. Los dominios se pueden mostrar con un asterisco (*). Por ejemplo: *.nombre_dominio.com|*.ejemplo.com"},
    { "PROXY_DETAILS_PAGE_MESSAGE_TEXT"                                    , 
  		  "Utilice esta pantalla para proporcionar los detalles del proxy HTTP " +
  		  "si utiliza uno. " +
  		  "El servidor utilizará este proxy para obtener acceso a cualquier servicio Web " +
  		  "no abarcado por las reglas de \"Salta lista de proxies\"."},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL"                        , "&No Usar Valores de Proxy"},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL"                            , "Activar Pro&xy"},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT"        , ""},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT"       , ""}
  };

  /**
   * Must stay public and argument-free so that getBundle can instantiate the bundle reflectively.
   */
  public ScreenRes_es()
  {
    super();

  }
}
