/*
 * German variant of the checkpoint module messages, picked by ResourceBundle for German locales,
 * with the same three ids and the same {0} and {1} arguments.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_de extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "Ungültige Checkpoint-Datei: {0}."},
      {"INST-6002", "Ungültige Checkpoint-Datei: {0}. Release und/oder Version des Produkts im Checkpoint entsprechen nicht dem aktuellen Produkt. {1}."},
      {"INST-6003", "."}
  };
}
