/*
 * Japanese strings for the instance location screen, loaded by ResourceBundle.getBundle for
 * Japanese locales, with the base ScreenRes as parent. Labels put the ampersand and its letter in
 * parentheses after the text, as in 参照(&W), using the letters the English labels mark, written
 * upper case.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Japanese resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes_ja extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the shared static table; ListResourceBundle reads it once into its own map.
        return contents;
    }

   /**
    * All eight keys appear, so no lookup for them falls back to English; TREE_DATA repeats the
    * header text.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "ASインスタンスの場所の指定" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "ASインスタンスの場所(&A):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "ASインスタンス名(&M):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "参照(&W)" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "ASインスタンスの場所の指定"}
   };
}
