/*
 * Supplies French text for the same eleven keys as the default bundle. ResourceBundle picks it for
 * a French locale, and any key missing here falls back to the base bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_fr extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  /**
   * Accented letters are written literally, so the file must be compiled with its actual source
   * encoding, or the accents come out garbled at run time.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "Module de configuration" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "Se connecter au serveur d'administration" },
      { ASConfigResourceBundleID.CREATE_FARM, "Créer un groupe d'instances (farm)" },
      { ASConfigResourceBundleID.CREATE_OC4J, "Créer un composant OC4J" },
      { ASConfigResourceBundleID.CREATE_OHS, "Créer un composant OHS" },
      { ASConfigResourceBundleID.START_FARM, "Démarrer le groupe d'instances (farm)" },
      { ASConfigResourceBundleID.START_OC4J, "Démarrer le composant OC4J" },
      { ASConfigResourceBundleID.START_OHS, "Démarrer le composant OHS" },
      { ASConfigResourceBundleID.JOIN_FARM, "Connexion au groupe d'instances (farm)" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "Créer une instance LAS" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "Démarrer l'instance LAS" } };
}
