/*
 * Provides the Brazilian Portuguese texts for the presentation module's keys, chosen by
 * ResourceBundle.getBundle for pt_BR. The rows of contents are cached on the first lookup, and
 * keys absent here fall back to the parent bundle.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Presentation Module Resource Bundle
 * 
 */
public class PresentationResourceBundle_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle {

  /**
   * Stays public and argument-free for reflective creation by ResourceBundle.getBundle.
   */
  public PresentationResourceBundle_pt_BR() {
    super();
  }

  /**
   * Hands the static table to ListResourceBundle, which reads it once into its lookup map.
   */
  protected Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents = {
    {"INST-3001", "ClassName est\u00e1 em branco no arquivo de mapa da p\u00e1gina: {0} "},
    {"INST-3002", "ClassName \u00e9 nulo ou n\u00e3o foi fornecido no arquivo de mapa da p\u00e1gina: {0} "},
    {"INST-3003", "A classe {0} n\u00e3o foi encontrada."},
    {"INST-3004", "Ocorreu um erro de runtime durante o carregamento da p\u00e1gina: {0} "},
    {"INST-3005", "Entrando no construtor do LaunchWizardAction"},
    {"INST-3006", "Saindo do construtor do LaunchWizardAction"},
    {"INST-3007", "O nome da Chave do Recurso fornecido est\u00e1 em branco."},
    {"INST-3008", "O n\u00famero da coluna deve ser um inteiro n\u00e3o negativo."},
    {"INST-3009", "Os dados da coluna n\u00e3o podem ser nulos."},
    {"INVALID_OPTION", "A Op\u00e7\u00e3o Especificada n\u00e3o \u00e9 uma op\u00e7\u00e3o v\u00e1lida."},
    {"Error", "Erro"},
    {"Warning", "Advert\u00eancia"},
    {"Success Message", "Mensagem de Sucesso"},
    {"Suggestion", "Sugest\u00e3o"},
    {"ELAPSED_TIME_TEXT", "Tempo Decorrido: {0}m {1}s"}
  };
}
