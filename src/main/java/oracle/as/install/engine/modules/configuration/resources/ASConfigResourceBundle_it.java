/*
 * Supplies Italian text for the same eleven keys as the default bundle. ResourceBundle picks it
 * for an Italian locale, and any key missing here falls back to the base bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_it extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  /**
   * Every string here is plain ASCII, so the text compiles the same under any source encoding.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "Modulo di configurazione" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "Connetti al server di amministrazione" },
      { ASConfigResourceBundleID.CREATE_FARM, "Crea insieme" },
      { ASConfigResourceBundleID.CREATE_OC4J, "Crea componente OC4J" },
      { ASConfigResourceBundleID.CREATE_OHS, "Crea componente OHS" },
      { ASConfigResourceBundleID.START_FARM, "Avvia insieme" },
      { ASConfigResourceBundleID.START_OC4J, "Avvia componente OC4J" },
      { ASConfigResourceBundleID.START_OHS, "Avvia componente OHS" },
      { ASConfigResourceBundleID.JOIN_FARM, "Connessione all'insieme" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "Crea istanza LAS" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "Avvia istanza LAS" } };

}
