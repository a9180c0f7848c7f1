/*
 * Supplies Brazilian Portuguese texts for the configuration-module keys. Because the class name
 * carries both a language and a country, ResourceBundle matches it only for the pt_BR locale.
 * Another Portuguese locale, such as pt_PT, goes through pt and then falls back to the default
 * bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 *
 */
public class ConfigModuleResourceBundle_pt_BR
  extends ListResourceBundle {
  /**
   * Entry 9007 keeps its {0} slot unformatted for the caller to fill.
   */
  protected Object[][] getContents() {
    return contents;
  }

  // Localize Brazilian Portuguese Changes below
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "O Diretório Pai não está presente. Crie o diretório pai"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "Não é possível criar arquivo."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "Espaço em disco não disponível"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "Erro Desconhecido"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "Ferramenta de Configuração de Instalação do AS 11"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "Ferramenta de Configuração de Instalação do AS 11"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
      "Classe Não Encontrada: {0}"}   
 };

}
