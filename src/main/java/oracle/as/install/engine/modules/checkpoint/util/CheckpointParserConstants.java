package oracle.as.install.engine.modules.checkpoint.util;

/**
 *  All the tags and attributes specified in the check point configuration
 *  file are classified as constants for the ease of access in the code.
 */
public interface CheckpointParserConstants {
   /**
    * Checkpoint tag in the checkpoint configuration file
    */
   public static final String CHECKPOINT = "checkpoint";   

   /**
    * Version attribute in the checkpoint configuration file
    */
   public static final String VERSION = "version";   

   /**
    * Release tag in the checkpoint configuration file
    */
   public static final String RELEASE = "release";   

   /**
    * Name attribute in the checkpoint configuration file
    */
   public static final String NAME = "name";   

   /**
    * Module tag in the checkpoint configuration file
    */
   public static final String MODULE = "module";   

   /**
    * Type attribute in the checkpoint configuration file
    */
   public static final String TYPE = "type";   

   /**
    * Aggregate tag in the checkpoint configuration file
    */
   public static final String AGGREGATE = "aggregate";   

   /**
    * Property tag in the checkpoint configuration file
    */
   public static final String PROPERTY = "property";   

   /**
    * Value attribute in the checkpoint configuration file
    */
   public static final String VALUE = "value";   

   /**
    * Status attribute in the checkpoint configuration file
    */
   public static final String STATUS = "status";   

   /**
    * Secure attribute in the checkpoint configuration file
    */
   public static final String SECURE = "secure";   

}
