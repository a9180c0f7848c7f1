/*
 * Supplies the Italian text for the domain selection page as a fixed table of key and value pairs.
 * The standard ResourceBundle lookup picks this class for an Italian locale by the "_it" suffix of
 * its name. It calls getContents on the first lookup to build its map and answers later getString
 * calls from that map. A key not listed here is looked up in the parent bundle instead. Keys must
 * match, character for character, the ones requested by the code that reads the bundle.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle needs a public no-argument constructor so that
 * ResourceBundle.getBundle can create the class by reflection, and the implicit default
 * constructor provides it.
 */
public class ScreenRes_it extends ListResourceBundle 
{

  /**
   * ListResourceBundle calls this lazily on the first lookup and copies the pairs into a hash map.
   * A key listed twice therefore resolves to its last row, and a null key or value makes that
   * first lookup throw NullPointerException.
   */
  public  Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance of this bundle reads the
    // same table.
    return contents;
  }

  /**
   * Each row is a two-element array holding a String key and its value. Keys such as "CREATE NEW
   * FARM" contain spaces and must be requested exactly so. A row with an empty value still counts
   * as present, so lookup returns the empty string instead of falling back to the parent.
   * Ampersands inside labels and the leading newline of the user-name message are part of the
   * returned text. The password rule text appears under two keys, so edit both together.
   */
  public static final Object[][] contents = { 
    { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "Selezionare il dominio" },
    { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "Crea nuovo &dominio" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "E&stendi dominio esistente" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Pass&word utente:" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "N&ome utente:" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "&Confermare la password:" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
      "Immettere i dettagli di amministrazione del dominio" },
    { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "Nome h&ost:" },
    { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "&Porta:" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", "Password u&tente:" },
    { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
      "Per utilizzare un dominio esistente, è necessario che il dominio sia attivo e in esecuzione." },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
      "Le password valide hanno una lunghezza compresa tra 8 e 30 caratteri, devono iniziare con un carattere alfabetico, utilizzare solo caratteri alfanumerici, il caratteri di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e includere almeno un numero." },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "" },
    { "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "Nome do&minio:" },
    { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", "" },
    { "CREATE NEW FARM", "Crea dominio" },
    { "JOIN EXISTING FARM", "Usa dominio esistente" },
    { "NO DOMAIN", "Configura senza dominio" },
    { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Crea dettagli nuovo dominio" },
    { "FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Usa dettagli dominio esistente" },
    { "FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
      "Il nome dominio può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_) o trattini (-)." },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",
      "\nIl valore Nome utente può contenere solo caratteri alfanumerici, il carattere di sottolineatura (_) o il trattino (-)." },
    { "INVALID_TEXT_CHAR_MSG_STRING",
      "Il valore potrebbe contenere solo caratteri alfanumerici oppure caratteri di sottolineatura (_) o trattini (-)." },
    { "INVALID_CHAR_MSG_STRING",
      "Le password valide hanno una lunghezza compresa tra 8 e 30 caratteri, devono iniziare con un carattere alfabetico, utilizzare solo caratteri alfanumerici, il caratteri di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e includere almeno un numero." },
    { "TREE_DATA", "Usa dominio esistente" },
    { "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL", "Configur&a senza dominio" },
    { "FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE", "" },
    { "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG", "Il server WebLogic deve essere già installato." },
    { "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN",
      "Il server WebLogic deve essere già installato e il dominio deve essere attivo e in esecuzione." },
    { "EXTEND_CLUSTER_LABEL_TEXT", "Espandi cl&uster" },
    { "EXTEND_CLUSTER_IN_FOCUS_TEXT", "" },
    { "EXPAND_CLUSTER_DISPLAY_VALUE", "Espandi cluster" },
    { "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
      "Il dominio selezionato non è un dominio Identity Management valido, oppure il programma di installazione non è in grado di stabilire se è valido. Se il dominio è stato creato con il programma di installazione di Identity Management, ignorare questo messaggio e continuare. In caso contrario, consultare la documentazione di Identity Management per informazioni su come verificare la validità del dominio. Scegliere Sì per continuare o No per tornare alla stessa schermata e specificare i dettagli di un altro dominio." }
    };
}
