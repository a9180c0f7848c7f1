/*
 * Italian strings for the instance location screen, loaded by ResourceBundle.getBundle for Italian
 * locales, with the base ScreenRes as parent. It defines all eight keys of ResourceKeyConstants.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Italian resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes_it extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the shared table, which ListResourceBundle turns into its lookup map once.
        return contents;
    }

   /**
    * For Locale.ITALY, getBundle tries ScreenRes_it_IT, then ScreenRes_it, so this class answers;
    * TREE_DATA holds the same text as the main header, and the three empty values are still
    * defined keys.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "Specificare la posizione dell'istanza AS" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "Posizione istanza &AS:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "No&me istanza AS:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "Sfo&glia" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "Specificare la posizione dell'istanza AS"}
   };
}
