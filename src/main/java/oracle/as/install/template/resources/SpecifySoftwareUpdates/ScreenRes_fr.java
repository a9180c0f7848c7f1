/*
 * Supplies French-language text for the software-updates screen of an installer as a list resource
 * bundle keyed by fixed string names. The inherited ResourceBundle lookup calls getContents,
 * receives the contents table and indexes its key/value rows, so callers only ever ask for a key
 * and get back a string. The keys cover the page headings, radio-button and tree labels, the proxy
 * dialog, connection-test outcomes and update-count messages. Any key missing here is resolved
 * through the bundle's parent chain instead.
 */
package oracle.as.install.template.resources.SpecifySoftwareUpdates;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because the base name is followed
 * by the _fr suffix. This means the class name and package must stay exactly as they are for the
 * lookup to find it. Extending ListResourceBundle means the only work here is to supply the table;
 * ListResourceBundle builds the key map and answers getString and getObject from it.
 */
public class ScreenRes_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first lookup, and turns the returned rows into a
     * map. A row whose key or value is null makes that loading fail with a NullPointerException
     * rather than being skipped. If a key appears twice, the later row wins, because each row is
     * put into the map in order.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy. Whatever the array holds
        // at the moment of that first lookup is what the bundle will serve, since the map is built
        // from it only once.
        return contents;
    }

    public static final Object [][] contents =
    {
        { "SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "Mises \u00E0 jour My Oracle Support" },
        { "SPECIFY_DOWNLOAD_LOCATION", "Mises \u00E0 jour du r\u00E9pertoire local" },
        { "SKIP_SOFTWARE_UPDATES", "Ignorer les mises \u00E0 jour logicielles" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_MAIN_HEADER_LABEL", "<html>Mises \u00E0 jour logicielles</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_MY_ORACLE_SUPPORT_DETAILS_DESCRIPTION_MESSAGE", "Permet \u00E0 l'utilisateur de rechercher des mises \u00E0 jour logicielles \u00E0 partir de My Oracle Support et de les t\u00E9l\u00E9charger en utilisant le nom utilisateur et le mot de passe du compte My Oracle Support. Cliquez sur Tester la connexion pour tester les informations d\'identification et de connexion." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_DOWNLOAD_LOCATION_DESCRIPTION_MESSAGE", "Permet \u00E0 l'utilisateur de rechercher et de sp\u00E9cifier le chemin du r\u00E9pertoire dans lequel les mises \u00E0 jour logicielles sont disponibles." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_BUTTTON_SKIP_UPDATES_DESCRIPTION_MESSAGE", "" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_MY_ORACLE_SUPPORT_DETAILS_TEXT", "Rechercher les mises \u00E0 jour &My Oracle Support" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_DOWNLOAD_LOCATION_TEXT", "Rechercher les mises \u00E0 jour du r\u00E9pertoire &local" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_SKIP_UPDATES_TEXT", "Ignorer les mises \u00E0 jour logi&cielles" },
        { "TREE_DATA", "Mises \u00E0 jour logicielles" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DETAILS_TREE_DISPLAY_VALUE", "Mises \u00E0 jour My Oracle Support" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_LOCATION_TREE_DISPLAY_VALUE", "Mises \u00E0 jour du r\u00E9pertoire local" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_SKIP_UPDATES_TREE_DISPLAY_VALUE", "Ignorer les mises \u00E0 jour logicielles" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_USER_NAME_VALUE", "Nom utilis&ateur :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_PWD_VALUE", "M&ot de passe :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_PROXY_SETTINGS_VALUE", "Param\u00E8tres p&roxy" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_TEST_CONNECTION_VALUE", "&Tester la connexion" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_LOCATION_VALUE", "&R\u00E9pertoire local :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_BROWSE_VALUE", "Parc&ourir" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DESC_HEADER_MSG_VALUE", "S\u00E9lectionnez la m\u00E9thode d\'installation des mises \u00E0 jour logicielles (pr\u00E9requis, patches critiques, patches temporaires, etc.) pour cette session d\'installation" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_HEADER", "Param\u00E8tres proxy" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ENABLE_PROXT_TXT", "Activ&er le proxy" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SERVER_PROMPT", "Ser&veur proxy :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PORT_PROMPT", "Port pro&xy :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_USER_PROMPT", "Nom utilisateur de p&roxy :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PASS_PROMPT", "Mot de &passe :" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_TEST_CONN_BTN_TXT", "&Tester la connexion" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_OK_BTN_TXT", "&OK" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_CANCEL_BTN_TXT", "&Annuler" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_DESCRIPTION", "Les champs suivants activent la communication avec My Oracle Support via une connexion Internet s\u00E9curis\u00E9e." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ADDITIONAL_TXT", "Laissez le nom utilisateur et le mot de passe vides si votre serveur proxy n\'exige aucune authentification." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SUCCESS_MSG", "Test de connexion r\u00E9ussi." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_EMPTY_ERROR_TXT", "Vous devez indiquer \u00E0 la fois le serveur proxy et le port." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_FAILURE_MSG", "Impossible d\'\u00E9tablir la connexion. V\u00E9rifiez les informations d\'identification et de connexion" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_SUCCESS_TXT", "Le test de la connexion a r\u00E9ussi" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_FAILURE_TXT", "Le test de connexion a \u00E9chou\u00E9" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_ONE_TXT", "<html>Echec du test de connexion.<br><br><b>Cause probable :</b> ACCES REFUSE</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_TWO_TXT", "<html>Echec du test de connexion.<br><br><b>Cause probable :</b> FORMAT D\'URL INCORRECT</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_THREE_TXT", "<html>Echec du test de connexion.<br><br><b>Cause probable :</b> AUCUN PROXY DEFINI</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FOUR_TXT", "<html>Echec du test de connexion.<br><br><b>Cause probable :</b> URL NON VALIDE</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FIVE_TXT", "<html>Echec du test de connexion.<br><br><b>Cause probable :</b> HOTE INCONNU</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_INFO_TXT", "Informations" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_ERROR_TXT", "Erreur" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "<html>Echec du test de connexion.<br><br><b>Cause probable :</b> nom utilisateur et mot de passe My Oracle Support manquants.</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "Les informations d\'identification et de connexion My Oracle Support que vous avez entr\u00E9es sont incorrectes. Si vous choisissez de continuer, les mises \u00E0 jour logicielles ne seront pas t\u00E9l\u00E9charg\u00E9es \u00E0 partir de My Oracle Support." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_STAGE_LOCATION_INCORRECT_TXT", "L\'emplacement interm\u00E9diaire indiqu\u00E9 est incorrect. Entrez le chemin correct o\u00F9 les mises \u00E0 jour logicielles sont t\u00E9l\u00E9charg\u00E9es ou s\u00E9lectionnez d\'autres options pour continuer." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_SEARCH_FOR_UPDATES_VALUE", "Rech. les mises \u00E0 &jour" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTIVITY_TEST_RESULTS_TXT", "R\u00E9sultats du test de connexion" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DOWNLOAD_MSG", "Les mises \u00E0 jour logicielles trouv\u00E9es dans le r\u00E9pertoire My Oracle Support seront t\u00E9l\u00E9charg\u00E9es et install\u00E9es automatiquement." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_DOWNLOAD_MSG", "Les mises \u00E0 jour logicielles contenues dans le r\u00E9pertoire local seront install\u00E9es automatiquement." },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_UPDATE_FOUND_MSG", "{0} mise(s) \u00E0 jour trouv\u00E9e(s) (dans le compte My Oracle Support : {1})" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_UPDATE_FOUND_MSG", "{0} mise(s) \u00E0 jour trouv\u00E9e(s) (dans le r\u00E9pertoire local : {1})" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_NAME_HEADER", "Nom de la mise \u00E0 jour" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_TYPE_HEADER", "Type de mise \u00E0 jour" }, 
        { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_AND_RESTART_MESSAGE", "<html>Les mises \u00E0 jour vont \u00EAtre t\u00E9l\u00E9charg\u00E9es et install\u00E9es maintenant.</b>Certaines d\'entre elles exigent le red\u00E9marrage du programme d\'installation.<br>Ce dernier sera red\u00E9marr\u00E9 une fois le t\u00E9l\u00E9chargement termin\u00E9.</b><br>Voulez-vous continuer ?</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_MESSAGE", "<html>Les mises \u00E0 jour vont \u00EAtre t\u00E9l\u00E9charg\u00E9es et install\u00E9es maintenant.<br>Voulez-vous continuer ?</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_INSTALL_AND_RESTART_MESSAGE", "<html>Les mises \u00E0 jour vont \u00EAtre t\u00E9l\u00E9charg\u00E9es et install\u00E9es maintenant.<br><b>Certaines d\'entre elles exigent le red\u00E9marrage du programme d\'installation.</b><br>Voulez-vous continuer ?</html>" },
        { "SPECIFY_SOFTWARE_UPDATES_INSTALL_MESSAGE", "<html>Les mises \u00E0 jour vont \u00EAtre t\u00E9l\u00E9charg\u00E9es et install\u00E9es maintenant.<br>Voulez-vous continuer ?</html>" }, 
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATES_FOUND_TXT", "Aucune mise \u00E0 jour trouv\u00E9e." }, 
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_FOUND_MSG", "{0} mises \u00E0 jour trouv\u00E9es" }, 
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATE_FOUND_MSG", "Aucune mise \u00E0 jour trouv\u00E9e" }, 
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_INSTALL_ALL_UPDATES_VALUE", "Installer toutes les &mises \u00E0 jour" },
        { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PROT_NUMBER_FORMAT_ERROR_TXT", "Le port proxy doit \u00EAtre num\u00E9rique." }
    };
}
