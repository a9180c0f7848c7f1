/*
 * Spanish strings for the instance location screen, picked by ResourceBundle.getBundle for a
 * Spanish locale such as es_ES. The base ScreenRes is its parent for any key absent here, but
 * every key of ResourceKeyConstants has a row.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Spanish resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes_es extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy; ListResourceBundle builds its key
        // map from it once.
        return contents;
    }

   /**
    * Each label keeps exactly one ampersand before a letter; here both the name label and the
    * Browse text place it before m, while the location label places it before A.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "Especificar Ubicación de la Instancia de AS" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "Ubicación de la Instancia de &AS:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "No&mbre de la Instancia de AS:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "Exa&minar" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "Especificar Ubicación de la Instancia de AS"}
   };
}
