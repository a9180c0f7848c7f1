package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/** 
*  This class provides the resource strings for InstallationCompletedPage.
*
 */
public class ScreenRes_de extends ListResourceBundle {
  
  /**
   * ResourceBundle.getBundle instantiates this class by reflection, so this public no-argument
   * constructor must stay. Without it, German lookups cannot load this bundle.
   */
  public ScreenRes_de()
  {
    
  }
  /**
   * This returns the shared static array, not a copy. A change made through it affects all later
   * readers of this class. ListResourceBundle rejects a null key or value with
   * NullPointerException when it builds its table.
   */
  public Object[][] getContents() {return contents;}
  
  /**
   * German bundle, chosen for locales whose language is "de". Its parent is the base ScreenRes
   * bundle, so any key left out here falls back to the English text rather than failing. Keys must
   * match ResourceKeyConstants exactly; a misspelled key is never looked up and the English text
   * shows instead. Every pattern with {0} must keep the placeholder, because callers pass the path
   * as argument 0. If one of these patterns ever needs an apostrophe, it must be written as two
   * apostrophes, or the text after it is not substituted. The HTML-wrapped "Next Steps" values and
   * the space-padded Save label keep the same form as in the base bundle.
   */
  public static final Object[][] contents= {
  
  // Title for the Tree Data
    { ResourceKeyConstants.TREE_DATA,
      "Installation abgeschlossen" },
   // Title for the Tree Data - in 'Deinstall' mode
    { ResourceKeyConstants.TREE_DATA_DEINSTALL,
        "Deinstallation abgeschlossen" },

    // Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL,
      "Installation abgeschlossen" },
    
    // Main Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL,
      "Installierte Konfiguration:" },

    // Main Header label message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL,
      "<html><b>Nächste Schritte:</b></html>" },
    
    // Tree Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL,
      "Installationskonfiguration:" },

    // Save button label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL,
      "    &Speichern    " },

    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL,
      "<html><b>Nächste Schritte:</b></html>" },

     // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, 
      "Oracle Coherence-Installation erfolgreich abgeschlossen" },

    // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, 
      "Oracle Coherence-Installation nicht erfolgreich" },

    //Error message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE,
           "Der Dateiname darf nur Buchstaben, Unterstriche (_), " + 
           "Gedankenstriche (-) oder Punkte (.) enthalten, und er muss mit einem" +
           " Buchstaben beginnen. Geben Sie einen anderen Dateinamen an." },
           
    //Error heading
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER,
       "Fehler" },
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE,
           "Der Verzeichnisname darf nur alphanumerische Zeichen, " + 
           "Unterstriche (_), Punkte oder Leerzeichen enthalten und "         +
           "muss mit einem Buchstaben beginnen. Geben Sie einen "       +
           "anderen Verzeichnisnamen an." },
     //Message to be displayed when the file that is specified in the 
     //  save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE,
           "Die angegebene Datei {0} ist bereits vorhanden. Soll die Datei überschrieben werden?"}, 
           
    //Header of the warning displayed when the file that is specified in the 
    //  save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER,
           "Konfigurationsdateiwarnung"}, 
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is not writable
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR,
           "In die angegebene Datei {0} kann nicht geschrieben "     +
           "werden. Geben Sie einen anderen Speicherort an."}, 
           
    //Message to be displayed when the save configuration file 
    //  fails to create
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE,
           "Die Konfigurationsdatei kann nicht in {0} gespeichert werden"}, 
           
    //Header of the messages displayed for the 
    //  save configuration file
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER,
           "Konfigurationsdateinachricht"}, 
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is created successfully
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE,
           "Konfigurationsdatei wurde erfolgreich in {0} erstellt"}, 
    
    // Install text for the success page
    { ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT,
       "Installieren" },
    
     // Oracle Home size text
    { ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT,
       "Größe von Oracle Home:" },
      
    //Message to be displayed when the specified directory 
    //  does not have write permission
    {  ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE,
           "Für das angegebene Verzeichnis {0} sind keine Schreibberechtigungen vorhanden. Geben Sie"
           + " ein Verzeichnis mit Schreibberechtigung an"}, 
           
    // Textpane's text to display for the Applications installed Text
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, 
          "Erfolgreich installierte Features" }, 
          
    // Textpane's text to display as applications when 'Deinstall Successful'
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, 
          "Erfolgreich deinstallierte Features" }, 

    // Textpane's text to display while display deinstall success message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, 
          "Oracle Distribution-Deinstallation erfolgreich abgeschlossen" },  
          
    // Text to display for deinstall location 
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, 
          "Deinstallationsverzeichnis" },        

    }; 
}
