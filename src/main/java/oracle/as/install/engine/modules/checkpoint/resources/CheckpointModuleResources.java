/*
 * Default message bundle for the checkpoint module, mapping ids INST-6001 to INST-6003 to text
 * whose {0} and {1} are filled by MessageFormat.
 */
package oracle.as.install.engine.modules.checkpoint.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class CheckpointModuleResources extends ListResourceBundle  implements MessageIdKeyResourceBundle
{

 @Override
 protected Object[][] getContents() { return contents; }

  /**
   * Locale variants repeat these keys, and a key missing from a variant is looked up in this base
   * bundle.
   */
  static final Object[][] contents =
  {
      {"INST-6001", "Invalid checkpoint file: {0}."},
      {"INST-6002", "Invalid checkpoint file: {0}. The release and/or version of the product in the checkpoint does not match the current product. {1}."},
      {"INST-6003", "."}
  };
}
