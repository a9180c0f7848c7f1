/*
 * Gives German text for the same install and instance location screen. ResourceBundle.getBundle
 * selects this class when the requested locale is German, with ScreenRes as its parent. The table
 * has an entry for every key of the English table, in the same order, so none of these keys falls
 * back to the English text. The superclass builds its lookup map from this table the first time a
 * key is requested.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here. Lookup, caching, key listing and fallback to the English
 * parent bundle all come from ListResourceBundle and ResourceBundle.getBundle.
 */
public class ScreenRes_de extends ListResourceBundle {
    /**
     * Returns the static table itself. The superclass copies its pairs into a map once, so changes
     * made to the array after the first lookup are not seen through this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows follow the same key-then-text rule as the English table: a non-String key or a null
     * text causes a NullPointerException on the first lookup. The underlined '&' letters are
     * chosen from the German words, so they differ from the English ones. For example,
     * "Web<U>&L</U>ogic" marks L where the English label marks W. The Browse captions mark D, D, e
     * and s in turn. The literals contain umlauts such as ö and ü, so the compiler must read the
     * source in the encoding the file was saved in, or these texts change.
     */
    public static final Object[][] contents = {
        {
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL,
            "<html>Installationsverzeichnis angeben</html>"
        },{   
          ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL,
          "Details zu Oracle Home-Verzeichnis und -Instanz"
        },{   
          ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL,
          "Informationen zum Frontend-URL"
        },{
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL,
            "<html>Home-Verzeichnis für Oracle Middleware<U>&n</U>:</html>"
        },{    
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL ,
        "<html>Speicherort von <U>&O</U>racle-Standardverzeichnis:</html>"
        },{
            ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL,
            "<html><U>&O</U>racle Home-Verzeichnis:"
        },{     
           ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL ,
           "<html>Web<U>&L</U>ogic-Serververzeichnis:</html>"
        },{    
             ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL , 
        "<html>Oracle-<U>&I</U>nstanzverzeichnis:</html>"
        },{   
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL , 
        "<html>Or<U>&a</U>cle-Instanzname:</html>"
        
        },{   
        ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE,
               ""
        },{    
        ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE ,
            "Der WebLogic-Server muss bereits in diesem " +
                "Home-Verzeichnis von Oracle Middleware installiert sein."
        },{    
         ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE ,
         "Das Oracle Home-Verzeichnis wird im Oracle Middleware-Verzeichnis unter dem angegebenen Namen erstellt."
        },{
             ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE ,
                "Der Speicherort des WebLogic-Servers."
        },{
        ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE, 
                "Dies ist der Speicherort, an dem die Softwarekonfigurationsdateien und Laufzeitprozesse " +
                    "gespeichert werden. Laufzeitkomponenten werden nur in dieses Verzeichnis geschrieben."
        },{
             ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE , 
                        "Der Oracle-Instanzname darf nur alphanumerische Zeichen und Unterstriche (_) " +
                        "enthalten. Er muss mit einem Buchstaben (a-z oder A-Z) beginnen und zwischen 4 und 30 Zeichen " +
                        "lang sein."
        
        },{
              ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT , 
              "&Durchsuchen"
        },{ ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT , 
              "&Durchsuchen"
        },{ ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT , 
              "Durchsuch&en" 
        },{ ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT , 
               "Durch&suchen" 
        },{ ResourceKeyConstants.INVALID_CHAR_MSG_STRING,  
            "Der Instanzname darf nur alphanumerische Zeichen und Unterstriche (_) enthalten " + 
                           "und muss mit einem Buchstaben beginnen. Der Instanzname muss zwischen 4 und 30 Zeichen " + 
                           "lang sein."    
        },{ ResourceKeyConstants.INVALID_ORACLE_DIRECTORY_MSG_STRING,
        "Der Verzeichnisname von Oracle Home darf nur alphanumerische Zeichen, Bindestriche " +
        "(-), Punkte (.) und den Unterstrich (_) beinhalten. " +
        "Er muss mit einem alphanumerischen Zeichen beginnen." 
        },{ ResourceKeyConstants.TREE_DATA,
        "Installationsverzeichnis angeben" 
        },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT ,
                      "Der Speicherort von Oracle Home ist ein FAT-Dateisystem"
        },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT ,
              "Das FAT-Dateisystem von Windows ermöglicht allen Benutzern, die Dateien im Dateisystem zu "  +
                "erstellen, zu bearbeiten oder zu löschen. "  +
                "Oracle empfiehlt die Verwendung von NTFS für Windows-Betriebssysteme, da dadurch die Berechtigungsbeschränkungen für "  +
                "die Dateien erhalten bleiben."
        },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT ,
                      "Möchten Sie fortfahren" },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT,
                "WARNUNG: FAT-Dateisystem"
        }
   
};
}
