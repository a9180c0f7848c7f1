/*
 * Supplies the Italian text for the installation and instance location page as a fixed table of
 * key and value pairs. The standard ResourceBundle lookup serves this table when getBundle
 * resolves an Italian locale for this base name. The keys match those of the Japanese table, so
 * page code can ask for one key in either locale and get the translated text back. The only state
 * is the static contents array, which getContents hands to ListResourceBundle so it can build its
 * lookup map.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedLatest;

import java.util.ListResourceBundle;

/**
 * This class holds the labels that appear on the installation and instance location page
 * 
 */

public class ScreenRes_it extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it builds its key map on the first lookup, so every
     * getString or getObject on this bundle resolves through the pairs returned here. A key
     * missing from the table falls through to the parent bundle if getBundle set one, and
     * otherwise raises MissingResourceException.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so the map is built from
        // exactly the rows declared below.
        return contents;
    }

    /**
     * Each row is a two-element array holding the String key first and the String value second. A
     * null in either place makes the map building throw NullPointerException, and if a key
     * appeared twice the later row would overwrite the earlier one. Values come back exactly as
     * written: the empty GENERIC_MESSAGE value makes getString return an empty string instead of
     * failing, and text split with plus signs is joined at compile time into one constant.
     * TREE_DATA carries the same text as the main header.
     */
    public static final Object[][] contents = {

        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
            "Specificare la posizione di installazione" },        
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
            "Dettagli Oracle home e istanza Oracle" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
            "Dettagli istanza" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
            "Posizione &home:" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
            "Posizione &istanza:" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
            "No&me istanza:" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", "" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE", 
            "Immettere il percorso assoluto della posizione della Oracle home. " +
            "Si tratta della directory che conterrà i file binari del software; " + 
            "nessun processo runtime potrà scrivere su questa directory. "+
            "La directory specificata deve essere vuota o essere una posizione Oracle home esistente."},
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE", 
            "Immettere il percorso assoluto della posizione dell'istanza Oracle. " +  
            "Si tratta della posizione in cui risiederanno i file di configurazione del software e i processi runtime. " +
            "I componenti runtime scriveranno soltanto in questa directory."},                            
	{ "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE", 
            "I nomi di istanza Oracle possono contenere solo caratteri alfanumerici e di sottolineatura (_), " + 
            "devono iniziare con un carattere alfabetico (a-z o A-Z) e devono avere una lunghezza compresa tra quattro e 30 caratteri."},							
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "S&foglia" },
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT", "Sfo&glia" },            
	{ "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER", "Informazioni URL front-end"},
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL", "URL &front-end"},
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT", "L'insieme AS viene configurato con l'URL "+ 
                                                       "front-end fornito. Si tratta di una configurazione facoltativa, "+
                                                       "che può essere eseguita a installazione conclusa."},
	{ "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL", 
			"[http://<host.nomedominio>:<porta>]"},							
        { "INVALID_CHAR_MSG_STRING", "I nomi di istanza possono contenere solo caratteri alfanumerici e di sottolineatura (_) e " +
                                      "devono iniziare con un carattere alfabetico. Non possono iniziare con un " +
                                      "carattere numerico o di sottolineatura (_). "+
                                      "Devono inoltre avere una lunghezza di almeno quattro caratteri " + 
                                      "non superiore a 30 caratteri." },


        { "TREE_DATA", "Specificare la posizione di installazione" }, 
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La posizione della Oracle home si trova nel file system FAT"},
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La posizione della home istanza si trova nel file system FAT"},
        { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Il file system FAT di Windows consente a qualsiasi utente di creare, modificare ed eliminare tutti i file presenti nel file system. " +
                                                              "Oracle consiglia l''uso di NTFS sui sistemi operativi Windows poiché preserva le limitazioni delle autorizzazioni sui file. "
        },
	{ "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Continuare?"},
	{ "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVVERTENZA: file system FAT"}
    };

}
