/*
 * French strings for the instance location screen, loaded by ResourceBundle.getBundle for French
 * locales such as fr_FR. Its rows cover the same eight keys, in the same order, as the English
 * table, with the base ScreenRes as parent.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * French resource bundle for the SpecifyASInstanceLocationPage screen
 *
 * 
 */
public class ScreenRes_fr extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Hands back the shared array; ListResourceBundle reads its pairs once, on first lookup.
        return contents;
    }

   /**
    * The three empty-text keys stay defined, so their lookups end in this bundle instead of
    * reaching the parent; each label keeps one ampersand, as before a in Parcourir.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "Indiquer l'emplacement d'instance AS" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "Emplacement de l'instance &AS :" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "No&m de l'instance AS :" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "P&arcourir" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "Indiquer l'emplacement d'instance AS"}
   };
}
