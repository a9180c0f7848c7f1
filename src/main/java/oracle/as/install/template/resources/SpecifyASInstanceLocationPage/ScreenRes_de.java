/*
 * German strings for the instance location screen, chosen by ResourceBundle.getBundle for a German
 * locale such as de_DE. It has a row for each of the eight keys of the base ScreenRes, so none of
 * its lookups fall through to the English text.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * German resource bundle for the SpecifyASInstanceLocationPage screen
 */
public class ScreenRes_de extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Same array object on every call; ListResourceBundle copies its pairs into a map the
        // first time a key is looked up.
        return contents;
    }

   /**
    * TREE_DATA carries the same text as the main header label; a key placed twice would keep only
    * its last row's value.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "Speicherort der AS-Instanz angeben" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "&AS-Instanzverzeichnis" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "AS-Instanz&name:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "&Durchsuchen" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "Speicherort der AS-Instanz angeben"}
   };
}
