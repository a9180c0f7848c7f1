/*
 * Korean strings for the instance location screen, loaded by ResourceBundle.getBundle for Korean
 * locales, with the base ScreenRes as parent. Labels append the ampersand and its letter in
 * parentheses, as in 찾아보기(&W), using the letters A, M and W that the English labels mark.
 */
package oracle.as.install.template.resources.SpecifyASInstanceLocationPage;

/**
 * Korean resource bundle for the SpecifyASInstanceLocationPage screen
 *
 */
public class ScreenRes_ko extends java.util.ListResourceBundle
{
    /**
     * Return the contents of this resource
     *
     * @return a list of resources for the SpecifyASInstanceLocationPage
     *
     */
    public Object[][] getContents()
    {
        // Same array on each call; ListResourceBundle copies it into a map once.
        return contents;
    }

   /**
    * Every key has a row, including the three with empty text, so lookups end here; TREE_DATA
    * equals the header text.
    */
   public static final Object[][] contents ={
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, "AS 인스턴스 위치 지정" },	
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_LABEL, "AS 인스턴스 위치(&A):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_LABEL, "AS 인스턴스 이름(&M):" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, "찾아보기(&W)" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,""},
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_LOCATION_INFOCUS_TEXT, "" },
           { ResourceKeyConstants.SPECIFY_AS_INSTANCE_LOCATION_PAGE_AS_INSTANCE_NAME_INFOCUS_TEXT, ""},
           { ResourceKeyConstants.TREE_DATA, "AS 인스턴스 위치 지정"}
   };
}
