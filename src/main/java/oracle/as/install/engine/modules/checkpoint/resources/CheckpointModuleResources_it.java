/*
 * Italian variant of the checkpoint module messages, picked by ResourceBundle for Italian locales,
 * supplying the same three ids and the same {0} and {1} arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_it extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "File di checkpoint non valido: {0}."},
      {"INST-6002", "File di checkpoint non valido: {0}. La release e/o la versione del prodotto nel checkpoint non corrispondono al prodotto corrente. {1}."},
      {"INST-6003", "."}
  };
}
