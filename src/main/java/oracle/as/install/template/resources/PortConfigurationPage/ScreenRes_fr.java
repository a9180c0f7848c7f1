/*
 * French counterpart of the ScreenRes table. ResourceBundle.getBundle selects it for locales whose
 * language is fr and links the base ScreenRes behind it as parent. Because it defines the same 22
 * keys as the base, French lookups are answered entirely here. A missing row would fall back to
 * the English string without any error. Text is returned as written, including the '&' characters
 * and the <code> markup inside the static-file help text.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only through its exact name, ScreenRes_fr, so renaming it would send
 * French locales to the English base.
 */
public class ScreenRes_fr extends ListResourceBundle {
  /**
   * Gives ListResourceBundle the static array directly; it is read once, at the first lookup, into
   * a key map used for every later call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Entries mapped to "" are found values, so they return an empty string and are not looked up in
   * the parent. Keys must be Strings, since they are cast when the map is built.
   */
  public static final Object[][] contents = {
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL,
     "Configurer les ports" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_PANEL_HEADER,
      "Configurer les ports" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT,
     "Configuration &automatique des ports" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT,
     "Spécifier les p&orts à l'aide d'un fichier de configuration" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT,
     "Indiquer les ports pe&rsonnalisés" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL,
      "Nom de fic&hier :" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT,
      "Pa&rcourir" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL,
      "&Web Cache :" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL,
      "O&HS:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT,
     "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT,
      "Ces informations doivent être fournies dans un fichier du même format que <code>staticports.ini</code>. Vous pouvez modifier ce fichier et indiquer vos numéros de port personnalisés, ou créer un tout nouveau fichier. Le programme d'installation va attribuer les ports qui sont indiqués dans ce fichier ; tout port non fourni sera calculé et attribué automatiquement." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT,
     "Indiquez les ports pour les modes HTTP et HTTPS." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT,
      "&Visualiser/Modif. fich." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT,
      "&Enregistrer" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT,
      "&Annuler" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT,
      "Erreur lors de la lecture de fichier." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT,
      "Le fichier a été enregistré" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT,
      "Erreur lors de l'écriture dans le fichier" },
    { ResourceKeyConstants.TREE_DATA,
      "Configurer les ports" }
  };
}
