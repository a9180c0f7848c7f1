/*
 * Supplies German display text for an installer page where the user creates a domain, extends an
 * existing one or configures without one, with field labels, input hints and a warning about
 * Identity Management domains. ResourceBundle.getBundle picks this class by its _de suffix for a
 * German locale. ListResourceBundle calls getContents on the first key lookup, builds a map from
 * the returned pairs and answers later getString calls from that map. Keys missing here go to the
 * parent bundle, if one is set.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Lookups are exact and case-sensitive, so a key with spaces such as "CREATE NEW FARM" must be
 * asked for exactly as written. A key found neither here nor in a parent bundle makes getString
 * throw MissingResourceException.
 */
public class ScreenRes_de extends ListResourceBundle {
 /**
  * Called by ListResourceBundle when its lookup map is first needed. Each row must hold a String
  * key at index 0 and a non-null value at index 1, or building the map fails with
  * ClassCastException or NullPointerException.
  */
 public Object[][] getContents() {
     // Returns the static table itself, not a copy; the map is built once per bundle instance, so
     // edits to the array after the first lookup do not reach that instance.
     return contents;
 }
 /**
  * Values written as literals joined with + are folded by the compiler into one string with no
  * separator, so each piece carries its own trailing space: "... beinhalten " + "nur ..." gives
  * "... beinhalten nur ...". Keys mapped to "" are still found, so getString returns empty text
  * and does not ask the parent bundle. Ampersands in labels are stored as part of the text for the
  * rendering code to handle.
  */
 public static final Object[][] contents = {

     { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL",
         "Domain auswählen" },

     { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",
         "Neue &Domain erstellen" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
         "&Vorhandene Domain erweitern" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "B&enutzerkennwort:" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",
         "Benutzern&ame:" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "Kennwort be&stätigen:" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
         "Geben Sie die Daten für die Domain-Administration ein" },

     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL",
         "H&ostname:" },

     { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL",
         "&Port:" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",
         "Benutze&rkennwort:" },

     { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
         "Um eine vorhandene Domain verwenden zu können, muss die Domain aktiv sein." },
     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
       "Gültige Kennwörter sind 8 bis 30 Zeichen lang, beginnen mit einem Buchstaben und beinhalten " +
       "nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($)  und das Nummernzeichen " +
       "(#). Sie enthalten mindestens eine Ziffer." },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
         "" },

     { "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
         "Do&mainname:"
     },
     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",
         "" },
     {"CREATE NEW FARM","Domain erstellen"},
     {"JOIN EXISTING FARM","Vorhandene Domain verwenden"},
     {"NO DOMAIN","Ohne Domain konfigurieren"},
     {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Neue Domaindetails erstellen"},
     {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Vorhandene Domaindetails verwenden"},
     {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE","Der Domainname darf nur alphanumerische Zeichen, Unterstriche (_) oder Bindestriche (-) enthalten."},
     {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",""},
     {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE","\nDer Wert des Benutzernamens darf nur alphanumerische Zeichen, den "+
      "Unterstrich (_) und den Bindestrich (-) beinhalten."},
     {"INVALID_TEXT_CHAR_MSG_STRING","Der Wert darf nur Buchstaben, Unterstriche (_) oder Bindestriche (-) enthalten."},
     {"INVALID_CHAR_MSG_STRING",
      "Gültige Kennwörter sind 8 bis 30 Zeichen lang, beginnen mit einem Buchstaben und beinhalten " +
      "nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($)  und das Nummernzeichen " +
      "(#). Sie enthalten mindestens eine Ziffer."
     },
     { "TREE_DATA","Vorhandene Domain verwenden" },
     { "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL","Ohne Domain konfigurier&en"},
     {"FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE" ,""},
     {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG" ,"WebLogic Server muss vorinstalliert sein."},
     {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN" ,"WebLogic Server muss vorinstalliert sein, " + 
                                                                        "und die Domain muss hochgefahren und aktiv sein."},
     {"EXTEND_CLUSTER_LABEL_TEXT","Cl&uster erweitern"},
     {"EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
     {"EXPAND_CLUSTER_DISPLAY_VALUE","Cluster erweitern"},
     //Warning shown if the selected domain is not a valid Identity Management domain
     {
       "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
       "Die gewählte Domain ist keine gültige Identity Management-Domain, oder das " + 
       "Installationsprogramm kann nicht bestimmen, ob es sich um eine gültige Domain handelt. " + 
       "Wenn Sie die Domain mit dem Identity Management-Installationsprogramm erstellt haben, " + 
       "können Sie diese Meldung ignorieren und fortfahren. Wenn Sie die Domain nicht mit dem " + 
       "Identity Management-Installationsprogramm erstellt haben, finden Sie in der Identity " +
       "Management-Dokumentation Informationen dazu, wie Sie überprüfen, ob die Domain gültig ist. " + 
       "Wählen Sie \"Ja\", um fortzufahren, oder \"Nein\", um zum selben Bildschirm zurückzukehren und " + 
       "Details einer anderen Domain anzugeben."
     }

 };
}
