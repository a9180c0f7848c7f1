/*
 * Supplies the Brazilian Portuguese text for the same installer engine messages, under the same
 * keys as the other locale bundles. ResourceBundle.getBundle chooses this class for a locale with
 * language pt and country BR. It searches EngineResourceBundle_pt_BR first, then the pt and
 * base-name bundles, and takes each missing key from the first parent that has it.
 * ListResourceBundle turns the static table into a key map on first use. Callers fill the {0} and
 * {1} placeholders in the formatted entries with MessageFormat.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The class keeps nothing but the static table, so the single instance ResourceBundle caches for
 * pt_BR can serve every caller. Every key here is the lookup identifier callers use, so renaming
 * one breaks every caller that asks for it. A caller then gets MissingResourceException unless a
 * parent bundle still defines the old key. Adding a key only to this class leaves the other
 * locales without it, so they fall back to their parents for it.
 */
public class EngineResourceBundle_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle invokes this once, when the lookup map is still empty, and loads each row
   * into that map. A row with a null key or null value makes the loading throw
   * NullPointerException. A repeated key would keep only the value from the row that comes last.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array directly, so the rows loaded into the lookup map are the
    // same objects held by the public contents field.
    return contents;
  }
  public static final Object[][] contents = { 
    { "LOG_ENVIRONMENT_VARIABLE", "Registrando Vari\u00E1veis de Ambiente" }, 
    { "LOG_SYSTEM_PROPERTIES", "Registrando Propriedades do Sistema" }, 
    { "RESPONSE_FILE_NOT_SPECIFIED", "Erro: Arquivo de resposta n\u00E3o especificado.\nEspecifique um arquivo de resposta v\u00E1lido. Uso: setup.exe/runInstaller -silent -responseFile <Caminho completo para o arquivo de resposta>" }, 
    { "RESPONSE_FILE_DOES_NOT_EXIST", "Erro: O arquivo de resposta {0} n\u00E3o existe.\nEspecifique um arquivo de resposta v\u00E1lido. Uso: setup.exe/runInstaller -silent -responseFile <Caminho completo para o arquivo de resposta>" }, 
    { "RESPONSE_FILE", "Arquivo de resposta: " }, 
    { "COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED", "Erro: Arquivo de resposta n\u00E3o especificado.\nEspecifique um arquivo de resposta v\u00E1lido. Uso: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <Caminho completo para o arquivo de resposta>" }, 
    { "COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST", "Erro: Arquivo de resposta: {0} n\u00E3o existe.\nEspecifique um arquivo de resposta v\u00E1lido. Uso: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <Caminho completo para o arquivo de resposta>" }, 
    { "COLELCTOR_RESPONSE_FILE", "Arquivo de resposta do coletor: " }, 
    { "TMP_LOCATION_NOT_SPECIFIED", "O Local Tempor\u00E1rio Precisa ser especificado" }, 
    { "TMP_LOCATION", "Local tempor\u00E1rio: " }, 
    { "BOOTSTRAP_LOCATION", "Local do Bootstrap: " }, 
    { "RECORD", "Registro: " }, 
    { "SETTING", "Defini\u00E7\u00E3o "}, 
    { "TO", " para "}, 
    { "OPERATION", "Opera\u00E7\u00E3o: " }, 
    { "PARSE_ERROR", "\nErro de parse: " }, 
    { "SPECIFY_ONE_OPERATION_AT_A_TIME", "Especifique uma opera\u00E7\u00E3o de cada vez: " }, 
    { "AND", " e "}, 
    { "SETTING_OPERATION_PARAM", "Definindo Par\u00E2metros de Opera\u00E7\u00E3o para:" }, 
    { "DEFAULT_OPERATION_NOT_SPECIFIED", "Opera\u00E7\u00E3o Default n\u00E3o especificada: " }, 
    { "LOG", "Log: " }, 
    { "SCRATCH_PATH_NOT_LOADED", "Sess\u00E3o de Instala\u00E7\u00E3o Inv\u00E1lida. ScratchPath N\u00E3o carregado" }, 
    { "HANDLER_DIR_NOT_PRESENT", "O Diret\u00F3rio de Handlers n\u00E3o existe."}, 
    { "SETTING_OUI_HANDLER_DIR", "Definindo OUI/JLIB como o classpath do handler." }, 
    { "FILE_DOES_NOT_EXISTS", "O arquivo: {0} n\u00E3o existe " }, 
    { "NULL_FILE", "Arquivo Nulo" }, 
    { "BASE_LOCATION_CANNOT_BE_NULL", "O Local B\u00E1sico n\u00E3o pode ser nulo" }, 
    { "BASE_LOCATION_DOES_NOT_EXIST", "O Local B\u00E1sico n\u00E3o existe" }, 
    { "INVALID_OPTION_WITH_ARG", "O(s) argumento(s) da linha de comando \"{0}\" ou o modo de instala\u00E7\u00E3o especificado n\u00E3o \u00E9 v\u00E1lido." }, 
    { "INVALID_OPTION", "O argumento da linha de comando ou o modo de instala\u00E7\u00E3o especificado n\u00E3o \u00E9 v\u00E1lido." }, 
    { "WIN_INVALID_OPTION_WITH_ARG", "O(s) argumento(s) da linha de comando \"{0}\" ou o modo de instala\u00E7\u00E3o especificado n\u00E3o \u00E9 v\u00E1lido. Digite setup.exe -help na linha de comando para obter instru\u00E7\u00F5es sobre o uso apropriado da linha de comando. " }, 
    { "WIN_INVALID_OPTION", "O argumento da linha de comando ou o modo de instala\u00E7\u00E3o especificado n\u00E3o \u00E9 v\u00E1lido. Digite setup.exe -help na linha de comando para obter instru\u00E7\u00F5es sobre o uso apropriado da linha de comando. " }, 
    { "ERROR", "Erro" }, 
    { "WARNING", "Advert\u00EAncia" }, 
    { "RETRY", "Repetir" }, 
    { "CONTINUE", "Continuar" }, 
    { "CANCEL", "&Cancelar" }, 
    { "JAR_NOT_PRESENT", "ADVERT\u00CANCIA: A vers\u00E3o mais recente de {0} n\u00E3o est\u00E1 dispon\u00EDvel em {1} " }, 
    { "LOADING_JARS", "Carregando {0}. A vers\u00E3o mais recente dispon\u00EDvel em {1} ser\u00E1 carregada. " }, 
    { "XSERVER_MSG", "Acesso ao X-Server negado no host" }, 
    { "FATAL_DISPLAY_ERR", "[Erro Fatal] Vari\u00E1vel DISPLAY definida incorretamente: " }, 
    { "FATAL_DISPLAY_RESOLUTION", "[Resolu\u00E7\u00E3o] Verifique se a vari\u00E1vel de ambiente DISPLAY est\u00E1 definida corretamente, \ne se h\u00E1 um servidor X11 no sistema. Se voc\u00EA estiver \nexecutando o Oracle Installer como um usu\u00E1rio diferente ou em outro host, \npode precisar usar o comando xhost para garantir que o host/usu\u00E1rio \ntenha permiss\u00E3o para gravar na sua exibi\u00E7\u00E3o.\n" }, 
    { "NO_DISPLAY_SET_MSG", "\nNenhuma vari\u00E1vel X11 DISPLAY foi definida. \nDefina esta vari\u00E1vel como um valor v\u00E1lido, por exemplo:\n\nset DISPLAY=localhost:0.0" }, 
    { "WRITING_TO_RESPONSE_FILE", "Gravando Arquivo de Resposta" }, 
    { "WRITING_RESPONSE_FILE_MSG", "Gravando arquivo de resposta em:" }, 
    { "READING_RESPONSE_FILE", "Lendo Arquivo de Resposta" }, 
    { "FATAL_NO_RSP_FILE_ERR", "Erro Fatal: Nenhum arquivo de resposta especificado" }, 
    { "FATAL_RSP_FILE_NOT_READABLE_ERR", "Erro Fatal: O Local do Arquivo de Resposta n\u00E3o \u00E9 leg\u00EDvel." }, 
    { "RSP_FILE_VALID_CHAR_MSG", "Verifique se o arquivo de resposta \u00E9 leg\u00EDvel e se o caminho do arquivo de resposta n\u00E3o cont\u00E9m caracteres especiais.\nSomente os caracteres alfanum\u00E9ricos,_,ponto e espa\u00E7o s\u00E3o permitidos." }, 
    { "RSP_FILE_READ_ERR_MSG", "Erro: Ocorreu um erro ao ler o arquivo de resposta. Verifique se o arquivo de resposta existe e se est\u00E1 no formato correto." }, 
    { "RSP_FILE_NOT_DEFINED_MSG", "Erro Fatal: Local do Arquivo de Resposta n\u00E3o definido." }, 
    { "RSP_LOC_NOT_WRITABLE", "Erro Fatal: O Local do Arquivo de Resposta n\u00E3o \u00E9 grav\u00E1vel." }, 
    { "RSP_LOC_NOT_WRITABLE_SUGGESTION", "Verifique se o arquivo de resposta \u00E9 leg\u00EDvel e se o caminho do arquivo de resposta n\u00E3o cont\u00E9m caracteres especiais.\nSomente os caracteres alfanum\u00E9ricos, sublinhado (_), h\u00EDfen (-) ou ponto (.) e espa\u00E7o s\u00E3o permitidos." }, 
    { "FATAL_RSP_FILE_NOT_WRITABLE_ERR", "Erro Fatal: O Local do Arquivo de Resposta n\u00E3o \u00E9 grav\u00E1vel.\nVerifique se o caminho do arquivo de resposta tem as permiss\u00F5es apropriadas e se ele n\u00E3o cont\u00E9m caracteres especiais." }, 
    { "ERROR_IN_WRITING_RSP_FILE_MSG", "Erro ao gravar no arquivo de resposta. Verifique se o caminho do arquivo de resposta \u00E9 grav\u00E1vel." }, 
    { "ADDING_TO_CLASSPATH", "Adicionando ao classpath:" }, 
    { "ALL_SH_JARS_NOT_LOADED_MSG", "Nem todos os jars do shiphome foram carregados. Saindo." }, 
    { "INVALID_SESSION_SCRATHCPATH_NOT_LOADED", "Sess\u00E3o de Instala\u00E7\u00E3o Inv\u00E1lida. ScratchPath N\u00E3o carregado" }, 
    { "WRONG_DATA_FORMAT", "Formato de Dados Incorreto:" }, 
    { "CMD_IS_MSG", "O comando \u00E9: " }, 
    { "SUCCESS_MSG", "Sucesso.." }, 
    { "FAILURE_MSG", "Falha.." }, 
    { "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG", "O diret\u00F3rio pai do Oracle Home n\u00E3o \u00E9 um Home do Middleware v\u00E1lido. Ignorando desinstala\u00E7\u00E3o de patches WLS." }, 
    { "UNINSTALL_CMD_IS_MSG", "O Comando de Desinstala\u00E7\u00E3o \u00E9: " }, 
    { "ORACLE_HOME_CANNOT_BE_NULL_MSG", "O Oracle Home n\u00E3o pode ser nulo" }, 
    { "UNINSTALL_WLS_PATCHES_MSG", "Tentando desinstalar patches do WLS..." }, 
    { "PATCH_INSTALL_SUCCESS", "Sucesso na instala\u00E7\u00E3o do patch" }, 
    { "PATCH_INSTALL_FAILURE", "Falha na instala\u00E7\u00E3o do patch" }, 
    { "PATCH_UNINSTALL_SUCCESS", "Sucesso na desinstala\u00E7\u00E3o do patch" }, 
    { "PATCH_UNINSTALL_FAILURE", "Falha na desinstala\u00E7\u00E3o do patch" }, 
    { "FAILED_TO_RETRIEVE_TOP_COMP_MSG", "Falha ao recuperar detalhes do componente de n\u00EDvel superior do Oracle Home. Ignorando desinstala\u00E7\u00E3o de patches do WLS." }, 
    { "PATCH_DIR_EXISTS_MSG", "O Diret\u00F3rio do Patch Existe.." }, 
    { "PATCH_FILE_DOES_NOT_EXIST", "O arquivo de patch n\u00E3o existe" }, 
    { "ERR_UNABLE_TO_CREATE_LOG_MSG", "ERROR - N\u00E3o \u00E9 poss\u00EDvel criar arquivo de log <{0}>" }, 
    { "ERR_NO_UNINSTALL_PATCHES", "ERROR>> N\u00E3o h\u00E1 patches para desinstalar. Desinstala\u00E7\u00E3o de patch ignorada." }, 
    { "ERR_NO_INSTALL_PATCHES", "ERROR>> N\u00E3o h\u00E1 patches para instalar. Instala\u00E7\u00E3o de patch ignorada." }, 
    { "ATTEMPT_INSTALL_PATCH", "Tentando instalar {0} patches" }, 
    { "ATTEMPT_UNINSTALL_PATCH", "Tentando desinstalar {0} patches" }, 
    { "INVALID_WEBLOGIC_MW_HOME_MESSAGE", "O Home do Middleware ({0}) fornecido n\u00E3o \u00E9 um Home do WebLogic Middleware v\u00E1lido. Ignorando a instala\u00E7\u00E3o do patch" }, 
    { "SOFTWARE_UPDATES_DIR_NOT_SPECIFIED", "Erro: Diret\u00F3rio de Atualiza\u00E7\u00E3o n\u00E3o especificado.\nEspecifique um diret\u00F3rio v\u00E1lido. Uso: setup.exe/runInstaller -updatesDir <Caminho completo para o diret\u00F3rio>" }, 
    { "SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST", "Erro: Diret\u00F3rio de Atualiza\u00E7\u00F5es: {0} n\u00E3o \u00E9 v\u00E1lido ou n\u00E3o existe.\nEspecifique um diret\u00F3rio v\u00E1lido. Uso: setup.exe/runInstaller -updatesDir <Caminho completo do diret\u00F3rio>" },
  };
}
