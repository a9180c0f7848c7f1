/*
 * Holds the Brazilian Portuguese text for the proxy details screen, picked for a pt_BR locale by
 * class-name suffix; ListResourceBundle reads the table from getContents once, on first lookup,
 * and builds its key map from it.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A key missing here is sought in the parent bundle instead; a key listed twice would keep only
   * its later pair, since the map load puts each pair in order.
   */
  public static final Object[][] contents =
  {
    {"PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL", "Especificar Detalhes de Proxy"},
    {"TREE_DATA", "Especificar Detalhes de Proxy"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_LABEL", "Ho&st do Proxy HTTP:"},
    {"PROXY_DETAILS_PAGE_PORT_LABEL", "Porta de P&roxy HTTP:"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL", "Ignor&ar proxy para o endereço:"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT", ""}, 
    {"INVALID_CHAR_MSG_STRING", "Use caracteres de barra vertical (|) para separar várias entradas. Os domínios podem ser listados com o uso de asterisco (*). Por exemplo: *.us.vendor.example|*.in.vendor.example"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT", "Use caracteres de barra vertical (|) para separar várias entradas. Os domínios podem ser listados com o uso de asterisco (*). Por exemplo: *.nomedodomínio.com|*.exemplo.com"}, 
    {"PROXY_DETAILS_PAGE_MESSAGE_TEXT", "Use esta tela para fornecer os detalhes do seu proxy HTTP, se você usar um proxy. O servidor usará esse proxy para acessar qualquer Web service não incluído nas regras da \"lista Ignorar o proxy\"."}, 
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL", "&Não Usar Definições de Proxy"},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL", "&Ativar Proxy"},
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT", ""} 
  };
}
