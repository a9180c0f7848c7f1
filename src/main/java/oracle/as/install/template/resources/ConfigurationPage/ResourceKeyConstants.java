package oracle.as.install.template.resources.ConfigurationPage;

/**
 * Interface consisting of constants which are the keys used to look up
 * the texts of the configuration screen in its resource bundles.
 *
 */ 
public interface ResourceKeyConstants
{
    /** Key used as part of composite strings that represent labels. */ 
    public static final String CONFIG_SCREEN_MAIN_HEADER_LABEL                    = "CONFIG_SCREEN_MAIN_HEADER_LABEL"; 
    
    /** Key used as part of composite strings that represent labels. */ 
    public static final String CONFIG_SCREEN_TABLE_HEADER_LABEL                   = "CONFIG_SCREEN_TABLE_HEADER_LABEL";
    
    /** Key used as part of composite strings that represent button texts. */ 
    public static final String CONFIG_SCREEN_ABORT_BUTTON_TEXT                    = "CONFIG_SCREEN_ABORT_BUTTON_TEXT";
    
    /** Key used as part of composite strings that represent button texts. */ 
    public static final String CONFIG_SCREEN_RETRY_BUTTON_TEXT                    = "CONFIG_SCREEN_RETRY_BUTTON_TEXT";
    
    /** Key used as part of composite strings that represent button texts. */ 
    public static final String CONFIG_SCREEN_CONTINUE_BUTTON_TEXT                 = "CONFIG_SCREEN_CONTINUE_BUTTON_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT          = "CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT"; 
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT          = "CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT"; 
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT           = "CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT             = "CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT"; 
    
    /** Key used as part of composite strings that represent texts. */
    public static final String CONFIG_SCREEN_GENERIC_MESSAGE                      = "CONFIG_SCREEN_GENERIC_MESSAGE";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT            = "CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT            = "CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT         = "CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_SUCCESS_TEXT                         = "CONFIG_SCREEN_SUCCESS_TEXT";         
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_WARNING_TEXT                         = "CONFIG_SCREEN_WARNING_TEXT";        
      
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_INPROGRESS_TEXT                      = "CONFIG_SCREEN_INPROGRESS_TEXT";    
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_FAILED_TEXT                          = "CONFIG_SCREEN_FAILED_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_RECOMMENDED_TEXT                     = "CONFIG_SCREEN_RECOMMENDED_TEXT";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_LOG_TEXT                             = "CONFIG_SCREEN_LOG_TEXT";               
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ERROR_TEXT                           = "CONFIG_SCREEN_ERROR_TEXT";   
        
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_STEP_START_TEXT                      = "CONFIG_SCREEN_STEP_START_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_STEP_FAIL_TEXT                       = "CONFIG_SCREEN_STEP_FAIL_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_STEP_WARNING_TEXT                    = "CONFIG_SCREEN_STEP_WARNING_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_STEP_SUCCESS_TEXT                    = "CONFIG_SCREEN_STEP_SUCCESS_TEXT";
 
     /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ACTION_START_TEXT                    = "CONFIG_SCREEN_ACTION_START_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ACTION_FAIL_TEXT                     = "CONFIG_SCREEN_ACTION_FAIL_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ACTION_WARNING_TEXT                  = "CONFIG_SCREEN_ACTION_WARNING_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ACTION_SUCCESS_TEXT                  = "CONFIG_SCREEN_ACTION_SUCCESS_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT  = "CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT             = "CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT";
 
    /** Key used as part of composite strings that represent texts. */ 
    public static final String TREE_DATA                                           = "TREE_DATA";
    
    /** Key used as part of composite strings that represent texts. */ 
    public static final String CONFIG_SCREEN_OVERALL_PROGRESS_TEXT                 = "CONFIG_SCREEN_OVERALL_PROGRESS_TEXT";
 
    /** Key used as part of composite strings that represent text. */ 
    public static final String CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT            = "CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT";

    /** Key used as part of composite strings that represent text. */ 
    public static final String CONFIG_SCREEN_STARTING_ENGINE_TEXT                  = "CONFIG_SCREEN_STARTING_ENGINE_TEXT";
    
    /** Key used as part of composite strings that represent text. */ 
    public static final String CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT         = "CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT";
    
}
