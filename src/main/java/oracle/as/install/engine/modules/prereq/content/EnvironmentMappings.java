/*
 * Public static string keys under which installer settings are stored and looked up, covering home
 * location and name, prerequisite config and log locations, entry point, and memory and disk
 * requirements.
 */
package oracle.as.install.engine.modules.prereq.content;

public class EnvironmentMappings 
{
	/**
	 * These fields are not final, so assigning one anywhere changes the key for every later
	 * reader.
	 */
	public static String ORACLE_HOME                 = "oracle.installer.ORACLE_HOME";
	public static String ORACLE_HOME_NAME            = "oracle.installer.ORACLE_HOME_NAME";
	public static String PREREQ_CONFIG_LOC  	     = "oracle.installer.prereqConfigLoc";
	public static String PREREQ_LOG_LOC    		     = "oracle.installer.prereqLogLoc";
	public static String PREREQ_ENTRY_POINT 		 = "oracle.installer.prereqEntryPoint";
	public static String PREREQ_MEMORY_REQUIRED_MB   = "oracle.installer.prereqMemory";
	public static String PREREQ_DISK_SPACE_REQUIRED_MB = "oracle.install.prereqDiskSpace";	
	public static String PREREQ_DISK_SPACE_REQUIREMENTS = "oracle.install.diskSpaceRequirements";
	public static String LD_ASSUME_KERNEL_VERSION    = "LD_ASSUME_KERNEL_VERSION";
}
