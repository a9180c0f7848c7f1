/*
 * Brazilian Portuguese variant of the checkpoint module messages, picked by ResourceBundle for the
 * pt_BR locale, with the same three ids and {0} and {1} arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "Arquivo de checkpoint inválido: {0}."},
      {"INST-6002", "Arquivo de checkpoint inválido: {0}. A release e/ou versão do produto no checkpoint não corresponde ao produto atual. {1}."},
      {"INST-6003", "."}
  };
}
