package oracle.as.install.engine.modules.checkpoint.util;

import oracle.as.install.engine.util.GenericConstants;

/**
 * This is an interface and has constants used by Checkpoint module classes. 
 */
public interface CheckpointModuleConstants extends GenericConstants {

   /**
    * Logger Name used for Checkpoint module
    */
   public static final String LOGGER_NAME = "oracle.as.install.engine.modules.checkpoint";    

   /**
    * Resource bundle that is used by the checkpoint module
    */
   public static final String MODULE_RESOURCE_BUNDLE = "oracle.as.install.engine.modules.checkpoint.resources.CheckpointModuleResources";    

   /**
    * This constant holds the version of checkpoint
    */
   public static final String CHECKPOINT_VERSION = "1.0";    

   /**
    * This constant holds the file type for checkpoint
    */
   public static final String CHECKPOINT_FILE_TYPE = "checkpoint";    

   /**
    * This constant holds the directory name in which the checkpoint files are saved
    */
   public static final String CHECKPOINT_DIR = "checkpoint";    
   
   /**
    * This constant is used to identify the root tag for the XML is <CONFIGURATION>
    */
   public static final String CONFIGURATION = "CONFIGURATION";    

   /**
    * This constant is used to identify the release tag in the checkpoint  
    */
   public static final String RELEASE = "release";      

   /**
    * This constant is used to represent the version tag in the checkpoint
    */
   public static final String VERSION = "version";    

   /**
    * This constant is used to represent the release name value in the checkpoint
    */
   public static final String RELEASE_NAME_PROPERTY = "name";    

   /**
    * This constant is use as the datasource name for checkpoint module
    */
   public static final String DATA_SOURCE = "CHECKPOINT";  

   /**
    * This constant is used to distinguish the data source with the interview in checkpoint. 
    */
   public static final String PRESENTATION_LAYER_TYPE = "interview";    

   /**
    * Checkpoint Status Config
    */
   public static final String STATUS_CONFIG = "Config";
   
   /**
    * Configuration succeeded
    */
   public static final String STATUS_SUCCESS = "Success";
   
   /**
    * Configuration failed status
    */
   public static final String STATUS_FAILED = "Failed";
   
   /**
    * Configuration started status
    */
   public static final String STATUS_STARTED = "Started";
   
   /**
    * Configuration not started status
    */
   public static final String STATUS_NOT_STARTED = "Not started";
   
   /**
    * Configuration abort succeeded
    */
   public static final String STATUS_ABORT_SUCCESS = "Stopped";
   
   /**
    * Configuration abort failed status
    */
   public static final String STATUS_ABORT_FAILED = "Stopping Failed";

   /**
    * Property to indicate that the session is being restored from a checkpoint.
    * 
    */
   public static final String RESTORE_FROM_CHECKPOINT = 
                      "oracle.install.engine.modules.checkpoint.restore";    
}
