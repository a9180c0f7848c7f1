/*
 * Holds the Brazilian Portuguese text for the installer's usage and option help, one string for
 * each fixed key. ResourceBundle.getBundle chooses this class when the requested locale is pt_BR,
 * matching it through the _pt_BR suffix of the class name. For any key not found here it falls
 * back to less specific bundles of the family. On the first lookup the superclass calls
 * getContents, copies the pairs into a hash map, and answers every later getString from that map.
 * The key names mirror those of the Korean bundle, so the same call yields the matching sentence
 * in either language.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

/**
 * The class is public and has the implicit public no-argument constructor, which the bundle loader
 * needs so it can create the class by reflection; without them the loader could not use this class
 * for the pt_BR locale.
 */
public class HelperResourceBundle_pt_BR extends ListResourceBundle {
  /**
   * Rows are {key, text} pairs, and the keys are case-sensitive. If a key appeared twice, the
   * later row would overwrite the earlier one in the superclass map. Every value is a String, so
   * callers may use getString as well as getObject. The embedded newline plus padding spaces in
   * the entries ending in _MSG lay the variable syntax out on its own indented line. Command-line
   * names inside the text, such as oraparam.ini, invPtrLoc and the log level names, appear
   * untranslated, exactly as in the Korean bundle.
   */
  static final Object[][] contents = { { "USAGE_KEY", "Uso:" },
      { "MODE_KEY", "Onde modo inclui:" },
      { "MODE_HELP_KEY",
          "[Modo é um parâmetro obrigatório. Somente um modo pode ser especificado.]" },
      { "OPTION_KEY", "Onde opções incluem:" },
      { "HELP_MESSAGE", "Exibe o uso acima." },
      { "GUI_OPTION_MESSAGE", "Modo de operação default. Inicia o instalador em modo GUI para a instalação. (Este modo é iniciado se nada for especificado)" },
      { "SILENT_OPTION_MESSAGE",
          "Para operações em modo silencioso, as entradas podem ser um arquivo de resposta ou uma lista de pares variável-valor de linha de comandos." },
      { "RESPONSE_FILE_MESSAGE",
          "Especifica o arquivo de resposta e o caminho a ser usado." },
      { "DEINSTALL_OPTION_MESSAGE",
          "Inicia o instalador em modo de desinstalação." },
      { "SILENT_DEINSTALL_OPTION_MESSAGE",
          "Para operações em modo de desinstalação silencioso, as entradas podem ser um arquivo de resposta ou uma lista de pares variável-valor de linha de comandos." },
      { "CONFIG_ONLY_MESSAGE",
          "Para operações de configuração somente. Neste modo, os binários não serão copiados." },
      { "STANDALONE_PREREQUISITE_MESSAGE",
          "Para executar pré-requisitos em modo standalone." },
      { "STANDALONE_VALIDATION_MESSAGE",
          "Para executar validação e pré-requisitos em modo standalone." },
      { "SILENT_STANDALONE_VALIDATION_MESSAGE",
          "Para executar validação e pré-requisitos em modo silencioso, as entradas podem ser um arquivo de resposta ou uma lista de pares variável-valor de linha de comandos." },
      { "PATCH_GUI_INSTALL_MESSAGE",
          "Para operações de aplicação de patch em modo GUI." },
      { "PATCH_SILENT_INSTALL_MESSAGE",
          "Para operações de aplicação de patch em modo silencioso." },
      { "IGNORE_SYS_PREREQS_MESSAGE", "Para ignorar os resultados das verificações de pré-requisitos do sistema." },
      { "EXECUTE_SYS_PREREQS_MESSAGE",
          "Para executar verificações de pré-requisitos e sair." },
      { "PARAM_FILE_MESSAGE",
          "Especifica o local do arquivo oraparam.ini a ser usado pelo OUI." },
      { "INV_PTR_LOC_MESSAGE",
          "Inicia o instalador com um local de inventário personalizado. O invPtrLoc deve apontar para um arquivo que contenha as informações a seguir." },
      { "NO_VALIDATION_MESSAGE",
          "Desativa as validações; pode ser chamado em conjunto com o GUI ou em modo silencioso." },
      { "NO_DEFAULT_INPUT_MESSAGE",
          "Desativa o cálculo default para valores (preenchimento antecipado de valores quando a tela é carregada) na instalação GUI." },
      { "COMMANDLINE_VARIABLE_USAGE", "Uso de Variáveis de Linha de Comando:" },
      { "COMMANDLINE_VARIABLE_USAGE_MESSAGE",
          "As variáveis de linha de comando são especificadas usando <nome=valor>; por exemplo:" },
      { "JRE_LOC_MESSAGE",
          "Caminho onde o Java Runtime Environment está instalado. O OUI não pode ser executado sem ele." },
      { "LOG_LEVEL_MESSAGE",
          "Para filtrar mensagens de log que tenham um nível de prioridade mais baixo que <nível>. As opções válidas são: severe, warning, info, config, fine, finer, finest, basic, general, detailed, trace. O uso de basic, general, detailed, trace foi descontinuado." },
      { "LOG_FILE_MESSAGE", "Especifique um nome de arquivo de log." },
      { "DEBUG_MESSAGE",
          "Para obter as informações de depuração do OUI." },
      { "FORCE_MESSAGE",
          "Para permitir instalação no modo silencioso em um diretório não vazio." },
      { "PRINT_DISK_USAGE_MESSAGE",
          "Informações de depuração do log para uso do disco." },
      { "PRINT_MEMORY_MESSAGE",
          "Caminho onde o Java Runtime Environment está instalado. O OUI não pode ser executado sem ele." },
      { "PRINT_TIME_MESSAGE",
          "Informações de depuração do log para uso de tempo." },
      { "WAIT_FOR_COMPLETION_MESSAGE",
          "Para o Windows. setup.exe aguardará a conclusão da operação em vez de gerar o mecanismo java e encerrar sua execução." },
      { "NO_CONSOLE_MESSAGE",
          "Para suprimir a exibição de mensagens para a console. A console não está alocada." },
      { "NO_WAIT_MESSAGE",
          "Para o Windows. Não aguarda o usuário pressionar a tecla Enter na console após a tarefa (instalação etc.) ser concluída." },
      { "INSTALL_VARIABLES_MSG", "As variáveis do Instalador são especificadas usando:\n                           varName=value" },
      { "SESSION_VARIABLE_MSG", "As variáveis de Sessão do OUI são especificadas usando:\n                           session:varName=value" },
      { "COMPONENT_VARIABLE_MSG", "As variáveis de Componente do OUI são especificadas usando:\n                           session:compInternalName:[Version:]varName" },
      { "SESSION_VARIABLE_HELP", "" },
      { "COMPONENT_VARIABLE_HELP", "A ordem de pesquisa é compInternalName:Version:varName e compInternalName:varName" },
      { "EXAMPLE", "Ex.: " }, { "EXAMPLE1", "Ex 1: " }, { "EXAMPLE2", "Ex 2: " },
      { "NO_CHECK_FOR_UPDATES_MESSAGE",
          "Para desativar a verificação de todas as atualizações" },
      { "UPDATES_DIR_MESSAGE",
          "Para especificar o diretório onde é feito o download das mais recentes atualizações. Pode ser usado em modo desconectado." } };

  /**
   * The annotation makes the compiler check that this method really overrides the protected
   * abstract getContents of ListResourceBundle, so a misspelt signature fails to compile instead
   * of leaving the bundle empty.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the static array without copying it, so every instance shares it. Once the
    // superclass has built its map on first use, later changes to the array are not seen by
    // lookups.
    return contents;
  }
}
