/*
 * Supplies the French text for the installation-completed page as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a French locale under the ScreenRes base name.
 * It then answers key lookups from a map that ListResourceBundle builds out of getContents on
 * first use. Keys absent here fall back to the parent bundle in the locale chain.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with its implicit public
 * no-argument constructor; the _fr suffix is what ties it to the French locale.
 */
public class ScreenRes_fr extends ListResourceBundle
{
  /**
   * Returning the static table directly is enough, because ListResourceBundle copies the pairs
   * into its own lookup map the first time a key is requested; a null key or value in the table
   * makes that load throw NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its text, and keys should match those in the sibling locale
   * bundles so a lookup succeeds in every language; if a key repeats, the later row overwrites the
   * earlier one in the lookup map. Rows with {0} are java.text.MessageFormat patterns, where a
   * doubled apostrophe prints as one: with {0} set to /tmp/out, n''est becomes n'est. Rows without
   * a placeholder write the apostrophe as \' instead, which Java reads as a single quote.
   */
  public static final Object[][] contents = {
  
  {"TREE_DATA", "Installation terminée"}
  , {"TREE_DATA_DEINSTALL", "Désinstallation terminée"}
  , {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL", "Installation terminée"}
  , {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL", "Configuration installée :"}
  , {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL", "<html><b>Etapes suivantes :</b></html>"}
  , {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL", "Configuration de l'installation :"}
  , {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL", "    &Enregistrer    "}
  , {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL", "<html><br><b>Etapes suivantes :</b><br><br></html>"}
  , {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS", "L\'installation d\'Oracle WebLogic est terminée"}
  , {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE", "Echec de l\'installation d\'Oracle WebLogic"}
  , {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "Le nom de fichier ne doit contenir que des caractères alphanumériques, le trait de soulignement (_), le trait d\'union (-) ou le point (.). En outre, il doit commencer par un caractère alphanumérique. Indiquez un autre nom de fichier."}
  , {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER", "Erreur"}
  , {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "Le nom de répertoire ne doit contenir que des caractères alphanumériques, le trait de soulignement (_), le trait d\'union (-) ou un espace. En outre, il doit commencer par un caractère alphanumérique. Indiquez un autre nom de répertoire."}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "Le fichier {0} indiqué existe déjà. Voulez-vous remplacer ce fichier ?"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER", "Avertissement lié au fichier de configuration"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR", "Le fichier spécifié ({0}) n''est pas accessible en écriture. Indiquez un autre emplacement."}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE", "Echec de l''enregistrement du fichier de configuration dans {0}"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER", "Message lié au fichier de configuration"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "Le fichier de configuration a été créé dans {0}"}
  , {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT", "Installer"}
  , {"ORACLE_HOME_SIZE_TEXT", "Taille du répertoire d\'origine Oracle Home :"}
  , {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "Le répertoire indiqué {0} ne dispose pas de droits d''accès en écriture. Indiquez un répertoire doté de droits d''accès en écriture"}
  , {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT", "Fonctionnalités installées"}
  , {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT", "Fonctionnalités désinstallées"}
  , {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS", "Désinstallation d\'Oracle Distribution terminée"}
  , {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT", "Emplacement de désinstallation"}

  };
}
