/*
 * Holds the default English text for the screen that asks for the install and instance locations,
 * as a Java ListResourceBundle. One static table pairs key constants with header and group labels,
 * field labels, help messages shown when a field has focus, Browse button captions, validation
 * messages and a warning dialog about FAT file systems. ResourceBundle.getBundle returns this
 * class when no locale-specific class of the same family matches. It is also the parent that
 * locale classes such as ScreenRes_de fall back to for any key they lack.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents from a subclass. The superclass does lookup by key,
 * key listing and parent fallback, and builds its own map from the table the first time any key is
 * requested.
 */
public class ScreenRes extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. The superclass reads it once, when it
     * builds its lookup map, and answers all later requests from that map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair of key and text. The superclass throws NullPointerException
     * on the first lookup if a key is not a String or a text is null. If a key appears twice, the
     * later row wins. Field labels are wrapped in html and underline the letter that follows '&'.
     * For example, "Loca<U>&t</U>ion" underlines t. The four Browse captions put '&' before r, w,
     * e and s in turn, so each button marks a different letter.
     */
    public static final Object[][] contents = {
        {
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL,
            "<html>Specify Installation Location</html>"
        },{   
          ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL,
          "Oracle Home and Instance Details"
        },{   
          ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL,
          "Front-ending URL Information"
        },{
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL,
            "<html>Oracle Middleware Home Loca<U>&t</U>ion:</html>"
        },{    
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL ,
        "<html><U>&O</U>racle Home Location:</html>"
        },{
            ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL,
            "<html><U>&O</U>racle Home Directory:"
        },{     
           ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL ,
           "<html><U>&W</U>eblogic Server Directory:</html>"
        },{    
             ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL , 
        "<html>Oracle <U>&I</U>nstance Location:</html>"
        },{   
            ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL , 
        "<html>Or<U>&a</U>cle Instance Name:</html>"
        },{   
        ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE,
               ""
        },{    
        ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE ,
            "The WebLogic Server must already be " +
                "installed in the same Middleware Home."
        },{    
         ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE ,
         "The Oracle home will be created under the Oracle Middleware Home location with the given name."
        },{
             ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE ,
                "This is the location containing the WebLogic Server."
        },{
        ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE, 
                "This is the location where the software configuration files and runtime processes " +
                    "will reside. Runtime components will write to this directory only."
        },{
             ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE , 
                        "The Oracle Instance name may only contain alphanumeric and underscore (_) " +
                        "characters, it must begin with an alphabetic (a-z or A-Z) character, and must be from " +
                        "4 to 30 characters in length."
        },{
              ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT , 
              "B&rowse"
        },{ ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT , 
              "Bro&wse"
        },{ ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT , 
              "Brows&e" 
        },{ ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT , 
               "Brow&se" 
        },{ ResourceKeyConstants.INVALID_CHAR_MSG_STRING,  
            "The instance name may only contain alphanumeric and underscore (_) " + 
                           "characters, and it must begin with an alphanumeric character. The instance " + 
                           "name must be at least 4 characters long and up to 30 characters long."    
        },{ ResourceKeyConstants.INVALID_ORACLE_DIRECTORY_MSG_STRING,
        "The oracle home directory name may only contain alphanumeric , hyphen (-) , dot (.) and " +
        "underscore (_) characters, and it must begin with an alphanumeric character." 
        },{ ResourceKeyConstants.TREE_DATA,
        "Specify Installation Location" 
        },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT ,
                      "Oracle Home Location is in FAT FileSystem"
        },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT ,
               "The Windows FAT file system allows any user to create, modify and delete all files on the file system. " +
                      "Oracle recommends use of NTFS on windows operating systems because it preserves permission restrictions on " +
                      "files. "
        },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT ,
                      "Do you want to Continue" },{ ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT,
                "WARNING: FAT File System"
        }
   
};
}
