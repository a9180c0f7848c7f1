/*
 * Traditional Chinese strings for the instance location screen, chosen by ResourceBundle.getBundle
 * for zh_TW and kept apart from the zh_CN table. Labels append the ampersand and its letter in
 * parentheses, as in 瀏覽(&W), using the letters A, M and W.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Traditional chinese resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes_zh_TW extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Returns the same array on each call; ListResourceBundle reads it once into a map.
        return contents;
    }

   /**
    * All eight keys are defined here, three with empty text, so none fall back to English;
    * TREE_DATA matches the header.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "指定 AS 執行處理位置" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "AS 執行處理位置(&A):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "AS 執行處理名稱(&M):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "瀏覽(&W)" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "指定 AS 執行處理位置"}
   };
}
