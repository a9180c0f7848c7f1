/*
 * Supplies the Brazilian Portuguese text for the same server-selection page. getBundle chooses it
 * for the pt_BR locale before trying a plain pt bundle and then the base bundle. It uses the same
 * keys, in the same order, as the other locale bundles shown; only the display text differs.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

/**
 * Needs the public no-argument constructor so that getBundle can create it.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Constructor
   */
  public ScreenRes_pt_BR()
  {
  }
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Returns the static rows directly; ListResourceBundle turns them into its lookup map on first
    // use.
    return contents;
  }

  /**
   * Accented letters are written directly rather than as escapes, so the source must be compiled
   * with a matching encoding. The server names in the radio-button and tree-display rows stay as
   * written in every locale.
   */
  static final public Object[][] contents = {
  {"INSTALL JBOSS", "JBoss"},
  {"INSTALL AND CONFIGURE LATER TYPE", "WebSphere"},
  {"INSTALL AND CONFIGURE TYPE", "WebLogic Server"},

  {"SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>Servidor de Aplicações</html>"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE", "Instalação do WebSphere detectada, suporte ao WebSphere disponível neste Home do Middleware."},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE", "Instalação do WLS detectada, suporte ao WebLogic Server disponível neste Home do Middleware."},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE", "Instalação do JBoss detectada, suporte ao JBoss disponível neste Home do Middleware."},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE", "Escolha um tipo de Servidor de Aplicações e um diretório para o servidor (instale o WLS para ativar o suporte ao programa)."},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT", "WebLogic Server"},  
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT", "WebSphere"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT", "JBoss"},
  {"TREE_DATA", "Servidor de Aplicações"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE", "AppServer - WebSphere"},
  {"SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE", "AppServer - JBoss"},
  {"SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE", "AppServer - WebLogic Server"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL", "Localização do Servidor de Aplicações"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE","P&rocurar"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING", "Nome"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING", "Versão"},
  };
}
