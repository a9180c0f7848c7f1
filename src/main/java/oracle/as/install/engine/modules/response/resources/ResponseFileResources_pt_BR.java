/*
 * Supplies Brazilian Portuguese text for the seven response-file message IDs. getBundle tries the
 * language-and-country class name first, so Brazilian locales resolve to this class. IDs missing
 * here fall back to the base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (Brazilian Portuguese)
 *
 */
public class ResponseFileResources_pt_BR extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle reads these rows lazily and indexes them by message ID. A null ID or text
   * throws NullPointerException at that moment.
   */
  protected Object[][] getContents()
  {
    // Returns the shared array, not a copy.
    return contents;
  }

  /**
   * Each row maps an ID to its text. In RESP-1001 the line number fills {0} and the detail fills
   * {1}, and in RESP-1007 the location fills {0}. The \n in RESP-1002 breaks the message before
   * its example line.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "Erro de parse no Arquivo de Resposta na Linha núm.: {0} - {1}" },
                                       { "RESP-1002",
                                           "O Arquivo de Resposta contém variáveis em Seções do tipo INI. O nome da Seção não pode estar vazio e deve estar entre colchetes. \n" +
                                           "Exemplo: [Genérico]" },
                                       { "RESP-1003",
                                           "Nenhuma Seção definida." },
                                       { "RESP-1004",
                                           "As variáveis devem ser definidas em uma seção no formato:VARIABLE_NAME=VALUE. No \"=\"found!" },
                                       { "RESP-1005", 
                                           "As variáveis devem ser definidas em uma seção no formato:VARIABLE_NAME=VALUE. Nenhum Nome de Variável foi encontrado!" },
                                       { "RESP-1006", 
                                           "As variáveis devem ser definidas em uma seção no formato:VARIABLE_NAME=VALUE. Nenhum valor encontrado. Ignorando!" },
                                       { "RESP-1007",
                                           "O local especificado ({0}), não tem permissões de gravação. Tente com outro caminho/local" }
                                     };

} //ResponseFileResources_pt_BR
