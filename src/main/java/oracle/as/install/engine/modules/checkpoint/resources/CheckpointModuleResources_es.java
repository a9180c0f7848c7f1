/*
 * Spanish variant of the checkpoint module messages, picked by ResourceBundle for Spanish locales,
 * supplying the same three ids and the same {0} and {1} arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_es extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "Archivo de punto de control no válido: {0}."},
      {"INST-6002", "Archivo de punto de control no válido: {0}. La versión del producto en el punto de control no coincide con el producto actual. {1}."},
      {"INST-6003", "."}
  };
}
