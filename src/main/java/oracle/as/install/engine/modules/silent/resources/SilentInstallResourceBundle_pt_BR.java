/*
 * Supplies Brazilian Portuguese texts for the silent installer's messages as a fixed table of key
 * and text pairs that the standard ResourceBundle machinery reads. ResourceBundle.getBundle picks
 * this class when the requested locale is pt_BR. It calls getContents once to build its lookup map
 * and then answers each getString call by key. Callers ask by key, not by text, so keys must match
 * the other locale bundles exactly. A key absent here is looked up in the parent bundle chain
 * instead.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Extending ListResourceBundle leaves only one job to this subclass: supplying the array. No
 * member of the MessageIdKeyResourceBundle interface is implemented in this class itself.
 */
public class SilentInstallResourceBundle_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle{
  /**
   * ListResourceBundle calls this when it first needs a value. The first element of each row
   * becomes a key and the second its value, and they are put into a map in array order.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, so every bundle instance of this class reads the
    // same rows. A change made to the array through this reference would be seen by all of them.
    return oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle_pt_BR.contents;
  }



  /**
   * Each row is {key, text}. Texts containing {0}, {1} or {2} are patterns in the
   * java.text.MessageFormat style, where each index is filled from the argument at that position.
   * For example, CONFIG_COMPLETE_FAILED with arguments "deploy" and "OC4J" gives "O deploy de OC4J
   * falhou." LAUNCHING_CONFIG_ACTIONS appears twice, and since rows are put into the map in order,
   * the later "[CONFIG] ..." text is the one returned. Tags such as EXIT0, EXIT1 and the [CONFIG]
   * status lines keep the same text in both locale bundles shown.
   */
  static final Object[][] contents = {
	{"RULE-0001", "Todas as vari\u00e1veis a seguir devem estar presentes."},
	{"RULE-0002", "Pelo Menos Uma das vari\u00e1veis a seguir deve estar presente."},
	{"RULE-0003", "Uma e Somente Uma das vari\u00e1veis a seguir deve estar presente"},
	{"RULE-0004", "Come\u00e7ando a Avalia\u00e7\u00e3o da Regra:{0}."},			
	{"RULE-0005", "Regra Aplicada:{0} com \u00caxito"},
	{"RULE-0006","ERRO:\n{0}"},
        {"RULE_InstallType_Error","Selecione um \u00fanico Tipo de Instala\u00e7\u00e3o. Qualquer uma das vari\u00e1veis SOFTWARE ONLY TYPE,BASIC TYPE ou ADVANCED TYPE na Se\u00e7\u00e3o GEN\u00c9RICO deve ser definida como verdadeira."},
        {"RULE_OnlySupportedInstallType_Error","No momento, somente \"Software only Install Type\" e \"Basic Install\" s\u00e3o suportados. Defina a vari\u00e1vel SOFTWARE ONLY TYPE ou BASIC INSTALL TYPE na Se\u00e7\u00e3o GEN\u00c9RICO como verdadeiro."},
        {"Rule_OC4J_Selected_Error","OC4J deve sempre ser selecionado em uma instala\u00e7\u00e3o do AS. Defina o valor da vari\u00e1vel OC4J na Se\u00e7\u00e3o SISTEMA como verdadeiro."},
        {"Rule_OHNotNull_Error","Forne\u00e7a um valor para a vari\u00e1vel ORACLE HOME PATH"},
        {"Rule_InstanceNameNotNull_Error","Forne\u00e7a um valor para a vari\u00e1vel IAS INSTANCE NAME"},
        {"Rule_InstancePasswdNotNull_Error","Forne\u00e7a um valor para a vari\u00e1vel IAS INSTANCE PASSWORD"},
        {"VALIDATIONS_ENABLED","As valida\u00e7\u00f5es est\u00e3o ativadas para esta sess\u00e3o."},
        {"VALIDATIONS_DISABLED","As valida\u00e7\u00f5es est\u00e3o desativadas para esta sess\u00e3o."},
        {"STARTED_FILTER","Filtro Iniciado:"},
        {"ERROR_ABORTING_INSTALL","[ERROR] {0}. Abortando Instala\u00e7\u00e3o"},
        {"EXIT1","EXIT[1]"},
        {"EXIT0","EXIT[0]"},
        {"FILTER_COMPLETED_SUCCESSFULLY","Filtro {0} conclu\u00eddo com sucesso."},
        {"VERIFYING_DATA","Verificando dados......"},
        {"VERIFICATION_COMPLETED","Verifica\u00e7\u00e3o conclu\u00edda......"},
        {"INTERNAL_ERROR_ABORT_INSTALL_MSG","Erro Interno: Abortando Instala\u00e7\u00e3o"},
        {"LAUNCHING_CONFIG_ACTIONS","Iniciando A\u00e7\u00f5es de Configura\u00e7\u00e3o...."},
        {"LAUNCH_FILE_COPY_OP","Preparando para Iniciar Opera\u00e7\u00f5es de C\u00f3pia de Arquivo...."},
        {"CREATING_PAGE_SEQ","Criando Sequ\u00eancia de P\u00e1ginas a partir de origens de dados..."},
        {"PAGE_SEQ","Sequ\u00eancia de P\u00e1ginas:"},
        {"RESPONSE_FILE_DATA_INCOMPLETE","[ERROR] Os Dados do Arquivo de Resposta est\u00e3o incompletos."},
        {"PROCESSING_EVENT","Processando evento:"},
        {"ERROR_IN_READING_RSP_FILE","Erro ao ler o arquivo de resposta. Abortando Instala\u00e7\u00e3o."},
        {"ERROR_DURING_FILE_COPY","Erro Interno: Falha na C\u00f3pia do Arquivo. Abortando Instala\u00e7\u00e3o"},
        {"PREREQ_RESULT_NOT_AVAILABLE","Resultado N\u00e3o Dispon\u00edvel"},
        {"PREREQ_SUCCESS","{0} Verificar: Sucesso."},
        {"PREREQ_FAIL","Erro: Falha ao verificar:{0}."},
        {"PREREQ_WARNING","Advert\u00eancia: Falha ao verificar:{0}."},
        {"PREREQ_FAILED_ABORTING_INSTALL","Falha do pr\u00e9-requisito. Abortando Instala\u00e7\u00e3o"},
        {"CONFIG_INITIALIZE_ERROR","Erro ao Inicializar Configura\u00e7\u00e3o.\nO {0} de {1} falhou."},
        {"CONFIG_COMPLETE_SUCCESSFULLY","O {0} de {1} foi conclu\u00eddo com sucesso."},
        {"CONFIG_COMPLETE_FAILED","O {0} de {1} falhou."},
        {"LAUNCHING_CONFIG_ACTIONS","[CONFIG] Iniciando A\u00e7\u00f5es de Configura\u00e7\u00e3o...."},
        {"CONFIG_FAILED","[CONFIG] Falhou."},
        {"ACTION","[ACTION]: "},
        {"VALIDATION_FAILED_EXIT_MSG","Falha na Valida\u00e7\u00e3o. Saindo devido \u00e0 falha na valida\u00e7\u00e3o de dados."},
        {"FAILED_EXITING_DUE_TO_VALIDATION_FAILURE","{0} Falha. Saindo de {0} devido \u00e0 falha na valida\u00e7\u00e3o de dados."},
        {"COPYING_FILES","Copiando Arquivos..."},
        {"STARTED_CONFIG","Configura\u00e7\u00e3o Iniciada:"},
        {"CONFIG_SUCCESS_MSG","Configura\u00e7\u00e3o:{0} conclu\u00edda com sucesso"},    
        {"CONFIG_SUCCESS_LOG_MSG","[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]"},      
        {"CONFIG_FAIL_MSG","Falha na configura\u00e7\u00e3o:{0}"},
        {"CONFIG_FAIL_LOG_MSG","[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]"},
        {"ERROR_WHILE_RUNNING_CONFIG","Erro ao executar a Configura\u00e7\u00e3o.\nO {0} de {1} falhou."},
        {"CONFIG_STR","[CONFIG]"},
        {"QUESTION_RECEIVED","Pergunta Recebida:"},
        {"CONFIG_SUC_STR","[CONFIG] SUCCESS:"},
        {"CONFIG_WARNING_STR","[CONFIG] WARNING:"},        
        {"CONFIG_FAILED_STR","[CONFIG] FAILED:"},
        {"CONFIG_STEP_RETURN_SUCCESS","[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]"},
        {"CONFIG_STEP_RETURN_FAILED","[CONFIG] STEP: {0} : RETURN STATUS [FAILED]"},
        {"VALIDATION_ERROR","[VALIDATION] [ERROR]:"},
        {"VALIDATION_SUGGESTION","[VALIDATION] [SUGGESTION]:"},
        {"EXECUTE_SOFTWARE_UPDATES_ERROR_MSG","Ocorreu um erro ao verificar as atualiza\u00e7\u00f5es no local de teste especificado. Certifique-se de que os valores informados estejam corretos ou escolha ignorar as atualiza\u00e7\u00f5es de software."},
        {"SILENT_INSTALL_PATCHSET_MESSAGE1","A instala\u00e7\u00e3o foi conclu\u00edda com sucesso."},
        {"SILENT_INSTALL_PATCHSET_MESSAGE2","A instala\u00e7\u00e3o de {0} no home do {1} foi conclu\u00edda com sucesso."},
        {"SILENT_INSTALL_PATCHSET_MESSAGE3","A instala\u00e7\u00e3o de {0} no {1} e no {2} foi conclu\u00edda com sucesso."},
        {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME"," home"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME1"," home "},
        {"SILENT_INSTALL_PATCHSET_MESSAGE_AND"," e "},
        {"SILENT_INSTALL_PATCHSET_MESSAGE4","A instala\u00e7\u00e3o do {0} foi conclu\u00edda com sucesso."},
        {"SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1","{0} em {1}"},
   	{"READ_RESPONSE_FILE_MESSAGE","Lendo o arquivo de resposta.."}
  };

}
