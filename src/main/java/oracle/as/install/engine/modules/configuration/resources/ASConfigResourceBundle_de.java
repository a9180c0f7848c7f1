/*
 * Supplies German text for the same eleven keys as the default bundle. ResourceBundle picks it for
 * a German locale, and any key missing here falls back to the base bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_de extends ListResourceBundle
{

  /**
   * Returns the shared array directly. ListResourceBundle reads it once to build its lookup table.
   */
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Every string here is plain ASCII, so the text compiles the same under any source encoding.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "Konfigurationsmodule" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "Verbindungsaufbau zum Admin-Server" },
      { ASConfigResourceBundleID.CREATE_FARM, "Farm erstellen" },
      { ASConfigResourceBundleID.CREATE_OC4J, "OC4J-Komponente erstellen" },
      { ASConfigResourceBundleID.CREATE_OHS, "OHS-Komponente erstellen" },
      { ASConfigResourceBundleID.START_FARM, "Farm starten" },
      { ASConfigResourceBundleID.START_OC4J, "OC4J-Komponente starten" },
      { ASConfigResourceBundleID.START_OHS, "OHS-Komponente starten" },
      { ASConfigResourceBundleID.JOIN_FARM, "Verbindungsaufbau zur Farm" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "LAS-Instanz erstellen" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "LAS-Instanz starten" } };

}
