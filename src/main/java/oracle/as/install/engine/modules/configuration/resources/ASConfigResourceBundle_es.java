/*
 * Supplies Spanish text for the same eleven keys as the default bundle. ResourceBundle picks it
 * for a Spanish locale, and any key missing here falls back to the base bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_es extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "M\u00f3dulo de Configuraci\u00f3n" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "Conectar a Servidor de Administraci\u00f3n" },
      { ASConfigResourceBundleID.CREATE_FARM, "Crear Granja" },
      { ASConfigResourceBundleID.CREATE_OC4J, "Crear Componente de OC4J" },
      { ASConfigResourceBundleID.CREATE_OHS, "Crear Componente de OHS" },
      { ASConfigResourceBundleID.START_FARM, "Iniciar Granja" },
      { ASConfigResourceBundleID.START_OC4J, "Iniciar Componente de OC4J" },
      { ASConfigResourceBundleID.START_OHS, "Iniciar Componente de OHS" },
      { ASConfigResourceBundleID.JOIN_FARM, "Conectando a Granja" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "Crear Instancia de LAS" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "Iniciar Instancia de LAS" }};

}
