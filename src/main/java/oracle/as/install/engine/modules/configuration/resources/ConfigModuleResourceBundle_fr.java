/*
 * Supplies French texts for the configuration-module keys. ResourceBundle loads it for French
 * locales such as fr_FR or fr_CA and consults the default bundle for any key it does not define.
 * Its seven rows mirror the default bundle's keys one for one.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle_fr extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when the bundle is first used and builds its lookup map from the
   * rows. A null key or value in those rows raises NullPointerException.
   */
  protected Object[][] getContents() {
    return contents;
  }

  // LOCALIZE THE FOLLOWING FRENCH TEXT
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "Le répertoire parent n'est pas présent. Créez-le"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "Impossible de créer le fichier."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "Espace disque non disponible"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "Erreur inconnue"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "Outil de configuration d'une installation AS 11"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "Outil de configuration d'une installation AS 11"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
          "Classe introuvable : {0}"}
  };

}
