/*
 * French variant of the checkpoint module messages, picked by ResourceBundle for French locales.
 * In INST-6001 the file argument {0} sits mid-sentence, and the ids match the base bundle.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources_fr extends ListResourceBundle implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  static final Object[][] contents =
  {
      {"INST-6001", "Fichier de point de reprise {0} non valide."},
      {"INST-6002", "Fichier de point de reprise {0} non valide. La release et/ou la version du produit dans le point de reprise ne concordent pas avec le produit en cours. {1}."},
      {"INST-6003", "."}
  };
}
