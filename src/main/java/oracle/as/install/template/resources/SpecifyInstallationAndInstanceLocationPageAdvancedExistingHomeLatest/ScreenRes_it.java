/*
 * Carries the Italian strings for the same installer screen: the Oracle home and instance
 * locations, the instance name, the optional front-end URL, and the dialog that warns when a
 * location is on a FAT file system. ResourceBundle.getBundle chooses it for an Italian locale
 * through the _it suffix, and ListResourceBundle serves lookups from the pairs that getContents
 * returns. The static table is its only state.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/** Screen specific resources for SpecifyInstallationAndInstanceLocationPage
 */

public class ScreenRes_it extends ListResourceBundle
{
  /**
   * Holds 23 key and string pairs whose keys match the other two tables one for one, so the screen
   * finds every key in each language. Values are stored exactly as written, including the
   * ampersands in labels and the two browse button rows, which place the ampersand on different
   * letters. If a key appeared twice, the row loaded later would replace the earlier one in the
   * bundle's map.
   */
  public static final Object[][] contents = {
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",             "Specificare la posizione di installazione"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",     "Dettagli Oracle home e istanza Oracle"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",        "Dettagli istanza"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",   "Posizione &Oracle home:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "Posizione i&stanza Oracle:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",      "N&ome istanza Oracle:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",               ""},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
        "Immettere il percorso assoluto della posizione della Oracle home. Si tratta della directory che conterrà i file binari del software; nessun processo runtime potrà scrivere su questa directory. La directory specificata deve essere vuota o essere una posizione Oracle home esistente."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
        "Immettere il percorso assoluto della posizione dell'istanza Oracle. Si tratta della posizione in cui risiederanno i file di configurazione del software e i processi runtime. I componenti runtime scriveranno soltanto in questa directory. "},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
    "Il nome dell'istanza Oracle può contenere solo caratteri alfanumerici e di sottolineatura (_), deve iniziare con un carattere alfabetico (a-z or A-Z) e avere una lunghezza compresa tra i 4 e i 30 caratteri."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","S&foglia"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT","Sfo&glia"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER","Informazioni URL front-end"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL","URL &front-end"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT","L'insieme AS viene configurato con l'URL front-end fornito. Si tratta di una configurazione facoltativa, che può essere eseguita a installazione conclusa."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL","[http://<host.nomedominio>:<porta>]"},
    {"INVALID_CHAR_MSG_STRING","I nomi di istanza possono contenere solo caratteri alfanumerici e di sottolineatura (_) e devono iniziare con un carattere alfabetico. Non possono iniziare con un carattere numerico o di sottolineatura (_). Devono inoltre avere una lunghezza di almeno quattro caratteri non superiore a 30 caratteri."},
   {"TREE_DATA", "Specificare la posizione di installazione"},
   {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","La posizione della Oracle home si trova nel file system FAT"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT","La posizione della home istanza si trova nel file system FAT"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT","Il file system FAT di Windows consente a qualsiasi utente di creare, modificare ed eliminare tutti i file presenti nel file system. Oracle consiglia l''uso di NTFS sui sistemi operativi Windows poiché preserva le limitazioni delle autorizzazioni sui file. "},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","Continuare?"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT","AVVERTENZA: file system FAT"}
  };
  
  /**
   * Read once by ListResourceBundle on the first lookup and cached in its own map; rows changed in
   * the array after that point are not seen by a bundle that is already loaded.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the static table itself, so every instance reads the same rows.
    return contents;
  }
}
