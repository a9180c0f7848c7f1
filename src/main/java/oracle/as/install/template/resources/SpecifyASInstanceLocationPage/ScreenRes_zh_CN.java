/*
 * Simplified Chinese strings for the instance location screen, chosen by ResourceBundle.getBundle
 * for zh_CN. Labels append the ampersand and its letter in parentheses, as in 浏览(&W), with the
 * letters A, M and W marked in English.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Simplified chinese resource bundle for the SpecifyASInstanceLocationPage screen
 *
 * 
 */
public class ScreenRes_zh_CN extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the shared table; ListResourceBundle builds its lookup map from it once.
        return contents;
    }

   /**
    * Each of the eight keys has a row, three with empty text, so lookups stop in this bundle;
    * TREE_DATA repeats the header.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "指定 AS 实例位置" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "AS 实例位置(&A):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "AS 实例名(&M):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "浏览(&W)" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "指定 AS 实例位置"}
   };
}
