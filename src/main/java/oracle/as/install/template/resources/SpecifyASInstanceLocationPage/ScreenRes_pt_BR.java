/*
 * Brazilian Portuguese strings for the instance location screen, chosen by
 * ResourceBundle.getBundle for the pt_BR locale. For a plain pt locale this class is not a
 * candidate, since its country part is more specific, and lookup goes on to other candidates,
 * ending at the base ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Brazilian portuguese resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes_pt_BR extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the static table itself; ListResourceBundle reads it once on first lookup.
        return contents;
    }

   /**
    * All eight keys are present, so no lookup reaches the parent; each label keeps one ampersand,
    * as before c in Procurar.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "Especificar Localização da Instância do AS" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "Localização da Instância do &AS:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "No&me da Instância do AS:" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "Pro&curar" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "Especificar Localização da Instância do AS"}
   };
}
