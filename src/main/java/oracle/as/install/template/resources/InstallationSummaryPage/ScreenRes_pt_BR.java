/*
 * Supplies Brazilian Portuguese text for the installation summary page as a Java resource bundle.
 * ResourceBundle.getBundle picks this class for the pt_BR locale from its name suffix, and each
 * getString or getObject call then looks the key up in the contents table. getContents hands that
 * table to ListResourceBundle, which reads it once, on the first lookup, and answers later lookups
 * from its own map. A key missing here is looked up in the parent bundles for less specific
 * locales that getBundle links in. The class keeps no other state and needs no call order beyond
 * what ResourceBundle manages.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Only the class name ties this bundle to its locale. Renaming it, or moving the package, changes
 * the base name and suffix that getBundle searches for. The keys must also be spelled exactly as
 * callers pass them: a misspelled key is not found here and falls through to the parent bundles,
 * or to a MissingResourceException if none has it.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle walks it row by
   * row, taking element 0 as a String key and element 1 as the value. It throws
   * NullPointerException if either one is null. If two rows carry the same key, the later row's
   * value replaces the earlier one in the lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  public static final Object[][] contents =
  {
    {"TREE_DATA","Resumo da Instala\u00e7\u00e3o"}
    ,{"TREE_DATA_DEINSTALL","Resumo da Desinstala\u00e7\u00e3o"} 
    ,{"INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL","Resumo da Instala\u00e7\u00e3o"}
    ,{"INSTALLATION_SUMMARY_PAGE_HEADER_LABEL",""}
    ,{"INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL","&Salvar Arquivo de Resposta"}
    ,{"INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL","Salvar Arquivo de Resposta:"}
    ,{"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS","Selecione <b><u>I</u>nstalar</b> para aceitar as op\u00e7\u00f5es acima e inicializar a instala\u00e7\u00e3o.\n\nPara alterar as op\u00e7\u00f5es acima antes de inicializar a instala\u00e7\u00e3o, selecione a op\u00e7\u00e3o a alterar no painel esquerdo ou use o bot\u00e3o <u>V</u>oltar."}
    ,{"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL","Selecione <b><u>D</u>esinstalar</b> para aceitar as op\u00e7\u00f5es acima e inicializar a desinstala\u00e7\u00e3o.\n\nPara alterar as op\u00e7\u00f5es acima antes de inicializar a desinstala\u00e7\u00e3o, selecione a op\u00e7\u00e3o a alterar no painel esquerdo ou use o bot\u00e3o <u>V</u>oltar."}  
    ,{"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY","\nClique em <u>C</u>onfigurar para aceitar esta configura\u00e7\u00e3o e iniciar a configura\u00e7\u00e3o.\n\nSe quiser fazer altera\u00e7\u00f5es \u00e0 configura\u00e7\u00e3o antes de iniciar a instala\u00e7\u00e3o, use o painel de navega\u00e7\u00e3o e selecione o t\u00f3pico que deseja editar."}
    ,{"INSTALLATION_SUMMARY_PAGE_LOCATION_TXT","Local de Instala\u00e7\u00e3o"}
    ,{"INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT","Espa\u00e7o em Disco"}
    ,{"INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT","Recursos a Instalar"}  
    ,{"INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT","Recursos a Desinstalar"}     
    ,{"INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT","Componentes do Sistema"}
    ,{"INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT","Instalar o Oracle WebLogic"}
    ,{"INSTALLATION_SUMMARY_PAGE_TREE_TXT","Desinstalar o Oracle WebLogic"}
    ,{"INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT","WebCenter Suite"}
    ,{"INSTALLATION_SUMMARY_PAGE_OC4J_TXT","Oracle Containers para J2EE"}
    ,{"INSTALLATION_SUMMARY_PAGE_OHS_TXT","Oracle HTTP Server"}
    ,{"INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT","Obrigat\u00f3rio"}
    ,{"INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT","Dispon\u00edvel"}
    ,{"INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT","Liberar Ap\u00f3s a Instala\u00e7\u00e3o"}
    ,{"INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT","Liberar Ap\u00f3s a Configura\u00e7\u00e3o"}
    ,{"INSTALLATION_SUMMARY_PAGE_TYPE_TXT","Tipo"}
    ,{"INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT","Nome da Inst\u00e2ncia Oracle"}
    ,{"INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT","Home da Inst\u00e2ncia do Oracle"}
    ,{"INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT","Nome da Farm da Oracle"}
    ,{"INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT","Localiza\u00e7\u00e3o do Arquivo da Porta Est\u00e1tica"}
    
    ,{"INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT","Oracle Web Services Manager (OWSM - Baseado no Arquivo)"}
    ,{"INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT","Oracle Web Services Manager (OWSM - Baseado no Banco de Dados)"}
        
    ,{"INSTALLATION_SUMMARY_PAGE_JSSO_TXT","Java Single Sign On (JSSO)"}      
    
    ,{"INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT","Oracle ASControl (EM)"}
    ,{"INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT","N\u00famero da Porta da Farm da Oracle"}
    ,{"INSTALLATION_SUMMARY_PAGE_APP_URL_TXT","URL das Aplica\u00e7\u00f5es"}
    ,{"INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", "Localiza\u00e7\u00e3o do Home do Coherence"}
    ,{"INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", "Localiza\u00e7\u00e3o do Home do WebLogic Server"}
    ,{"INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", "Localiza\u00e7\u00e3o do Oracle Home"}
    ,{"INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT","Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow"}    
    ,{"INSTALLATION_SUMMARY_PAGE_ORABAM_TXT","Oracle Business Activity Monitoring (BAM)"}    
    
    ,{"INSTALLATION_SUMMARY_PAGE_EM_TXT","Enterprise Management"}
            
    ,{"INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT","Selecionado para Instala\u00e7\u00e3o"}
    ,{"INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT","Selecionado para Configura\u00e7\u00e3o"}        
    ,{"INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT","Oracle Enterprise Manager"} 
    ,{"INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT","Oracle Coherence"}    
    ,{"INSTALLATION_SUMMARY_PAGE_WASJRF_TXT", "Arquivos Java Necess\u00e1rios para o IBM WebSphere"} 
    
    ,{"INSTALLATION_SUMMARY_PAGE_OEPE_TXT","Oracle WebLogic Server Integrated Suite para Eclipse"}
    ,{"INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT","TopLink"}      
    
    ,{"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE","Mensagem do Arquivo de Resposta"}
    ,{"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE", "Falha ao salvar o arquivo de resposta em {0}"}
    ,{"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE","O arquivo de resposta foi criado com \u00eaxito em {0}"}
    ,{"INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "O nome do arquivo somente pode conter caracteres alfanum\u00e9ricos, sublinhados (_), hifens (-) ou pontos (.) e deve come\u00e7ar com um caractere alfanum\u00e9rico. Forne\u00e7a outro nome de arquivo."}
    ,{"INSTALLATION_SUMMARY_PAGE_ERROR_HEADER","Erro"}
    ,{"INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "O nome do diret\u00f3rio somente pode conter caracteres alfanum\u00e9ricos, sublinhados (_), hifens (-), pontos (.) ou caracteres de espa\u00e7o e deve come\u00e7ar com um caractere alfanum\u00e9rico. Forne\u00e7a outro nome de diret\u00f3rio."}
    ,{"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "O arquivo especificado {0} j\u00e1 existe. Deseja sobregravar o arquivo?" }
    ,{"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER","Advert\u00eancia do Arquivo de Resposta"}
    ,{"INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", "O arquivo especificado {0} n\u00e3o \u00e9 grav\u00e1vel. Forne\u00e7a uma localiza\u00e7\u00e3o diferente."}
    ,{"INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE","Falha ao salvar o arquivo de resposta em {0}"}
    ,{"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER","Mensagem do Arquivo de Resposta"}
    ,{"INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE","O arquivo de resposta foi criado com \u00eaxito em {0}"}
    ,{"INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE","O Diret\u00f3rio Especificado {0} n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o. Forne\u00e7a um diret\u00f3rio com permiss\u00e3o de grava\u00e7\u00e3o"}
    ,{"INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT","Localiza\u00e7\u00e3o do Arquivo de Log"}
  };
}
