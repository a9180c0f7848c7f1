package oracle.as.install.template.resources.WelcomePage;

/**
 * This interface contains constants for the resource keys
 * used by the resource bundle.It help in accessing the resource 
 * values without hardcoding the Strings in program
 *
 */
public interface ResourceKeyConstants 
{
    /** The Header label key of welcome page */
    public static final String WELCOME_PAGE_MAIN_HEADER_LABEL="WELCOME_PAGE_MAIN_HEADER_LABEL";

    /** The checkbox to indicate whether the page should be shown next time onwards */
    public static final String WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME="WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX";

    /** Text message that appears on the Welcome Page */
    public static final String WELCOME_PAGE_DISPLAY_TEXT = "WELCOME_PAGE_DISPLAY_TEXT";
    
    /** The default value for the tree list of the installation wizard. */
    public static final String TREE_DATA = "TREE_DATA";
   
    /** The value that has to be shown in the title bar of the installation wizard. */
    public static final String WIZARD_TITLE_TEXT="WIZARD_TITLE_TEXT";
    
    /**
     * Key to get the CopyRight from the resource bundle  
     */
    public static final String CUSTOM_COPY_RIGHT = "CUSTOM_COPY_RIGHT"; 

}  // End of interface ResourceKeyConstants
