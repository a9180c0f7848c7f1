/*
 * Supplies Brazilian Portuguese text for the same eleven keys as the default bundle. It matches
 * only a locale with language pt and country BR, so a bare pt locale does not reach it.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_pt_BR extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  /**
   * Accented letters are written literally, so the file must be compiled with its actual source
   * encoding, or the text comes out garbled.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "Módulo de Configuração" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "Conecte-se ao Servidor de Administração" },
      { ASConfigResourceBundleID.CREATE_FARM, "Criar Farm" },
      { ASConfigResourceBundleID.CREATE_OC4J, "Criar Componente OC4J" },
      { ASConfigResourceBundleID.CREATE_OHS, "Criar Componente OHS" },
      { ASConfigResourceBundleID.START_FARM, "Iniciar Farm" },
      { ASConfigResourceBundleID.START_OC4J, "Iniciar Componente OC4J" },
      { ASConfigResourceBundleID.START_OHS, "Iniciar Componente OHS" },
      { ASConfigResourceBundleID.JOIN_FARM, "Conectando à Farm" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "Criar Instância do LAS" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "Iniciar Instância do LAS" } };

}
