/*
 * Default English strings for the AS instance location screen, as key/value rows keyed by
 * ResourceKeyConstants. ResourceBundle.getBundle uses this class when no locale class matches, and
 * it is the last parent of each ScreenRes_xx bundle, so a key a translation leaves out resolves
 * here.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * English resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the shared static table; ListResourceBundle reads it once into its lookup map on
        // first use.
        return contents;
    }

   /**
    * Each row is {key, value} and neither may be null; the three empty values keep those keys
    * defined, so getString on them does not throw MissingResourceException.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "Specify AS Instance Location" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "&AS Instance Location:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "AS Instance Na&me:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "Bro&wse" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "Specify AS Instance Location"}
   };
}
