/*
 * Maps the farm selection screen's keys to Italian strings in one static key/value table handed to
 * java.util.ListResourceBundle. The bundle loader builds the instance, asks getContents for the
 * table when a key is first requested, and answers later lookups from its own map built from those
 * rows.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle when the requested locale resolves to the _it suffix of the
 * shared base name.
 */
public class ScreenRes_it extends ListResourceBundle {
    
    /**
     * Public no-argument constructor needed for reflective creation by ResourceBundle.getBundle.
     */
    public ScreenRes_it() {
    }
    
    /**
     * Hands back the static table itself; ListResourceBundle reads it lazily on the first key
     * request.
     */
    public Object [][] getContents(){
        return contents;
    }
    
    /**
     * Rows carry the same 29 keys as the French table in the same order, so a key added to one
     * table is absent from the Italian lookup unless a row is added here too. Empty values such as
     * FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE are found and returned as "", whereas a
     * key with no row at all leads to MissingResourceException if no parent bundle supplies it.
     * The password rule message is repeated under INVALID_CHAR_MSG_STRING, and TREE_DATA repeats
     * the JOIN EXISTING FARM value "Entra in insieme", so keep those pairs in step.
     */
    public static final Object  [][] contents = {
        {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL","Seleziona insieme"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL","Crea &insieme"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL","&Entra in insieme"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL","&Password amministratore:"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL","Nome &utente amministratore:"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL","&Confermare la password:"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL","Immettere i dettagli di amministrazione dell'insieme"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL","Nome h&ost:"},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL","&Porta:"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL","Password &amministratore:"},
        {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE","Creare un nuovo insieme."},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE","Entrare a far parte di un insieme esistente. L'insieme interessato deve essere attivo e in esecuzione."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE","Le password valide hanno una lunghezza compresa tra 5 e 30 caratteri, devono iniziare con un carattere alfabetico, utilizzare solo caratteri alfanumerici, il caratteri di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e includere almeno un numero."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",""},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL","Nome &insieme:"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",""},         
        {"CREATE NEW FARM","Crea insieme"},
        {"JOIN EXISTING FARM","Entra in insieme"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT","Dettagli creazione nuovo insieme"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT","Dettagli partecipazione a insieme esistente"},
        {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE","I nomi di insieme possono contenere solo caratteri alfanumerici, il carattere di sottolineatura (_) oppure il trattino (-). Non utilizzare il nome \"AdminServer\"."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",""},
        {"INVALID_TEXT_CHAR_MSG_STRING","Il valore potrebbe contenere solo caratteri alfanumerici oppure caratteri di sottolineatura (_) o trattini (-)."},
        {"INVALID_CHAR_MSG_STRING","Le password valide hanno una lunghezza compresa tra 5 e 30 caratteri, devono iniziare con un carattere alfabetico, utilizzare solo caratteri alfanumerici, il caratteri di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e includere almeno un numero."},
        {"TREE_DATA","Entra in insieme"}
    };
}
