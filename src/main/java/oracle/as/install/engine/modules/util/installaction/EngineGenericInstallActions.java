package oracle.as.install.engine.modules.util.installaction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.action.NextGenInstallManager;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Runs before or after the provider loaded by InstallActionProviderUtility at each stage, so these
 * steps apply to every install whatever provider is configured.
 */
public class EngineGenericInstallActions implements InstallActionProviderNew
{
	/**
	 * Logger logger which will log messages to installer logs
	 */
	Logger logger = Logger.getLogger("oracle.as.install.engine.modules.util.installaction.EngineGenericInstallActions");	

	/**
	 * Entry written into oraparam.ini naming the OneClick installer class.
	 */
	private static final String INSTALL_CLASS = "INSTALL_CLASS=oracle.sysman.oio.oioc.OiocOneClickInstaller";
	/**
	 * This is the top level folder where prerequistes for all installers will land.
	 */
	private static final String PREREQ_FOLDER_NAME = "prereq";

	/**
	 * This is the location under the Oracle Home directory where we are building a relative path, where OUI can 
	 * load preq.xml at runtime.
	 */
	private static String OH_PREREQ_DIR_LOCATION =  "inventory" + File.separator + "Scripts"; 

	/**
	 * This entry will be added to the parameter ini file. This tells OUI the relative path to load prereq.xml
	 */
	private static String PREREQ_CONFIG_LOCATION = "PREREQ_CONFIG_LOCATION="+".."+File.separator+".."+File.separator+
	OH_PREREQ_DIR_LOCATION+File.separator+PREREQ_FOLDER_NAME;
	
	// backup location holding the saved jlib directory
	private static String backupDirLocn = null;

	/**
	 * Sets the ARU id and description for the given Oracle home.
	 * @param oracleHome
	 */
    private void updateARUID(String oracleHome){
    	// A missing home is skipped quietly, and a failure while setting the ARU id is only
    	// logged, so the after-copy step still goes on.
    	File oracleHomeDir = new File(oracleHome); 
   		if (oracleHomeDir.exists())
    	{
    		//update the ARUID
    		try{
    			InstallUtils.setARUIDandDescription(oracleHomeDir.getCanonicalPath());
    		}catch(Exception ex){
    			logger.log(ODLLevel.ERROR, ex.getMessage(), ex);
    		}
    	}    	
    }
	/** Default Constructor
	 */
	public EngineGenericInstallActions(){
	}

	public void executeAfterCopy(){
		// Fall back to ORACLE_HOME from the data center when no root file home is set.
		String oracleHomeLocation = NextGenInstallManager.getOracleHomeForCreatingRootFile() ;
		// This can still be null if ORACLE_HOME is unset, and the concatenation below then builds
		// a path beginning with "null".
		if (oracleHomeLocation == null) {
			oracleHomeLocation = DataCenter.getInstance().getValue("ORACLE_HOME");
		}
		updateARUID(oracleHomeLocation) ;
		// The oraparam.ini under the oui folder is rewritten only if it already exists.
		modifyOraParamIni(new File(oracleHomeLocation + File.separator + "oui" + File.separator + "oraparam.ini"));
		 
	}

	public void executeBeforeConfig(){
		// Use ORACLE_HOME from the data center
    	String oracleHomeLocation = DataCenter.getInstance().getValue("ORACLE_HOME");

		// Runs before configuration, so native libraries loaded after this point can be found
		// under the Oracle home.
		addOracleHomeLibAndJREToLibraryPath(oracleHomeLocation);
	}
		
	public void executeAfterDeinstall(){
	}
	public void executeAfterConfig(){
	}

	/**
	 * Method to Modify oraparam.ini file to add new or Modify existing per product specifics
	 * @param oraparamFile
	 */
    private void modifyOraParamIni(File oraparamFile){
    	// An absent file is left alone; read or write failures are printed and the file may be
    	// left partly written.
    	if (oraparamFile.exists())
    	{
    		try{
	    		BufferedReader in = new BufferedReader(new FileReader(oraparamFile)); 
	    		StringBuilder sBuilder = new StringBuilder();
				String sTemp = null;
				while( ( sTemp = in.readLine( ) ) != null ) {

					// Matching is by substring, so EXT_JLIB is checked before EXT_LIB, which it
					// contains. Any line naming EXT_JLIB is replaced by the EXT_JLIB entry, the
					// prereq location and the install class entry.
					if (sTemp.indexOf("EXT_JLIB")!=-1)
					{
						sBuilder.append(EXT_JLIB_ENTRY) ;
						sBuilder.append("\n");
						sBuilder.append(PREREQ_CONFIG_LOCATION) ;
						sBuilder.append("\n");
						sBuilder.append("\n");
						sBuilder.append(INSTALL_CLASS);
						sBuilder.append("\n");
						continue ;
					}else if (sTemp.indexOf("EXT_LIB")!=-1){
						sBuilder.append(EXT_LIB_ENTRY) ;
						sBuilder.append("\n");
						continue ;
					}else if (sTemp.indexOf("EXT_BIN")!=-1){
						sBuilder.append(EXT_BIN_ENTRY) ;
						sBuilder.append("\n");
						continue ;
					}else if (sTemp.indexOf("UMASK")!=-1){
						sBuilder.append("UMASK=027") ;
						sBuilder.append("\n");
						continue ;
					}else{
						sBuilder.append(sTemp);
						sBuilder.append("\n");
					}					
					
				}    		    		
	    				
	    		// The reader is closed before the FileWriter truncates the same file, and the
	    		// whole content is held in memory until then.
	    		in.close(); 
	    		in = null ; 
	    		PrintWriter out = new PrintWriter(new FileWriter(oraparamFile));
	    		out.print(sBuilder.toString());
	    		// Adds one more newline after the last line, so each rewrite leaves an extra blank
	    		// line at the end.
	    		out.println();
	    		out.flush();  
	    		out.close();  
	    		out = null ;
	    		    	
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    		
    	}    	
    }
    
    /**
	 * EXT_JLIB, EXT_LIB and EXT_BIN entries written into oraparam.ini.
    */
    private static String EXT_JLIB_ENTRY = "EXT_JLIB=../../inventory/Scripts/ext/jlib";
    /**
     * These relative paths always use "/", while the prereq entry uses File.separator.
     */
    private static String EXT_LIB_ENTRY = "EXT_LIB=../../inventory/Scripts/ext/lib";
    private static String EXT_BIN_ENTRY = "EXT_BIN=../../inventory/Scripts/ext/bin"; 
    
    /**
	 * Method to add the Oracle Home lib directory and JRE lib directory to java.library.path
	 * @param oracleHome Oracle Home location
	 */
    private void addOracleHomeLibAndJREToLibraryPath(String oracleHome) {
    	
    	String JAVA_LIBRARY_PATH;

		// Appends two folders to the existing path, the home's lib folder and jdk/jre/lib/i386.
		// Each ends with a separator. For example, with home /u01/oh on Unix it adds
		// ":/u01/oh/lib/:/u01/oh/jdk/jre/lib/i386/".
		JAVA_LIBRARY_PATH = System.getProperty("java.library.path") + File.pathSeparator +
								oracleHome + File.separator +
								"lib" + File.separator + File.pathSeparator +
								oracleHome + File.separator +
								"jdk" + File.separator +
								"jre" + File.separator +
								"lib" + File.separator +
								"i386" + File.separator;

		// Setting the property alone does not change where libraries load from. The cached
		// sys_paths on ClassLoader is cleared below so the path is read again on the next native
		// load.
		System.setProperty("java.library.path", JAVA_LIBRARY_PATH);
		System.out.println("JAVA.LIBRARY.PATH:" + JAVA_LIBRARY_PATH);
		
		// Reset the library path
		try {
			
			//get the private variable called 'sys_paths' 
			Field fieldSysPath = ClassLoader.class.getDeclaredField("sys_paths");   
			//set the accessibility as true
			fieldSysPath.setAccessible(true);

			//nullify the current path
			if (fieldSysPath != null)
			{
				// Setting the field on the system class loader with a null value clears the static
				// cache. If the field does not exist, the exception is swallowed and the new path
				// takes no effect.
				fieldSysPath.set(System.class.getClassLoader(), null);
			}
			//turn the accessibility to false back!
			fieldSysPath.setAccessible(false);

		} catch (IllegalAccessException e) {
		} catch (NoSuchFieldException nfe) {
		}
	}
	
	/*
	 * Restores the backed up ext jlib directories in patchset mode
	 */
	private void restoreExtJlibForPatchSet() {
		ConfigurationStore configStore = ConfigurationStore.getInstance();
		String patchsetMode = configStore.getProperty("oracle.install.engine.patchset.install");
		// Only acts when the patchset install property is "true", ignoring case.
		if(null != patchsetMode && patchsetMode.equalsIgnoreCase("true")){
			String oracleHomeLocation = NextGenInstallManager.getOracleHomeForCreatingRootFile() ;
			if (oracleHomeLocation == null) {
				oracleHomeLocation = DataCenter.getInstance().getValue("ORACLE_HOME");
			}

			String updateOracleCommon = configStore.getProperty("oracle.install.engine.patchset.install.update.oracle.common");
			// If the update property is absent, oracle_common is restored as well; only an
			// explicit value other than "true" skips it.
			if(null == updateOracleCommon || updateOracleCommon.equalsIgnoreCase("true")){
			try {
				// oracle_common is taken to be a sibling folder of the Oracle home.
				this.restoreExtJlibForOracleHome(oracleHomeLocation + "/../oracle_common", configStore);
			} catch (Exception e) {
				e.printStackTrace();
			}
			}
			
			try {
				this.restoreExtJlibForOracleHome(oracleHomeLocation, configStore);
				/*
				 * Remove the jlibs left behind from backup
				 */
				GenericFinishUtilities.removeDirRecursively(new File(backupDirLocn));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/*
	 * Replaces the ext jlib directory of the Oracle home with the backed up one,
	 * then copies the checked-in jars over it.
	 */
	private void restoreExtJlibForOracleHome(String oracleHomeLocation, ConfigurationStore configStore) throws IOException{
		// Does nothing if backupDirLocn has no jlib folder under it; a null backupDirLocn becomes
		// the path "null/jlib".
		File backupDir = new File(backupDirLocn + "/jlib");
		if (backupDir.exists()) {
			File newExtJlib = new File(oracleHomeLocation+"/inventory/Scripts/ext/jlib");
			// Removes the current ext/jlib, then copies the backup into its parent so the copy
			// takes its place.
			GenericFinishUtilities.removeDirRecursively(newExtJlib); 
			GenericFinishUtilities.copyDirRecursively(backupDir, newExtJlib.getParentFile());
			
			String checkinRelativeDir = configStore.getProperty("oracle.install.engine.patchset.checkin.relative.dir") ;
			// A blank or absent check-in folder means only the backup is restored.
			if(checkinRelativeDir!=null && !checkinRelativeDir.trim().equals("")) {
				// Copy the checked-in jars into the restored jlib
				String scratchPath = System.getProperty("oracle.installer.scratchPath");
				File computedRelativeDir = new File(scratchPath+"/ext/jlib/"+checkinRelativeDir);
				if(computedRelativeDir.exists()) {
					for(File f:computedRelativeDir.listFiles()) {
						GenericFinishUtilities.copyDirRecursively(f, newExtJlib);
					}
				}
				
			}
		}
	}


	/* 
	 * Publishes ORACLE_HOME, the selected feature set and the install type as system properties
	 */
	@Override
	public void executeBeforeCopy() {
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
        String selectedFS = GetScreenVariableValue.getGlobalVariableValue("SELECTED_FEATURESET");
        String installType = GetScreenVariableValue.getGlobalVariableValue("INSTALL_TYPE");
        // ORACLE_HOME is set without a null check. System.setProperty throws on a null value,
        // while the other two are set only when non-blank.
        System.setProperty("ORACLE_HOME",oracleHome);
        if ((null != selectedFS) && (!selectedFS.trim().equals(""))) {
        	System.setProperty("SELECTED_FEATURESET",selectedFS);
        }
        if ((null != installType) && (!installType.trim().equals(""))) {
        	System.setProperty("INSTALL_TYPE",installType);
        }
	}

	/* 
	 * Publishes ORACLE_HOME, the selected feature set, distribution and deinstall type as system properties
	 */
	@Override
	public void executeBeforeDeinstall() {
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
        String selectedFS = GetScreenVariableValue.getGlobalVariableValue("SELECTED_FEATURESET");
        String selectedDist = GetScreenVariableValue.getGlobalVariableValue("SELECTED_DISTRIBUTION");
        String deinstallType = GetScreenVariableValue.getGlobalVariableValue("DEINSTALL_TYPE");
        // Unlike before-copy, every value here is published only when non-blank.
        if ((null != oracleHome) && (!oracleHome.trim().equals(""))) {
        	System.setProperty("ORACLE_HOME",oracleHome);
        }
        if ((null != selectedFS) && (!selectedFS.trim().equals(""))) {
        	System.setProperty("SELECTED_FEATURESET",selectedFS);
        }
        if ((null != selectedDist) && (!selectedDist.trim().equals(""))) {
        	System.setProperty("SELECTED_DISTRIBUTION",selectedDist);
        }
  	    if ((null != deinstallType) && (!deinstallType.trim().equals(""))) {
  	    	System.setProperty("DEINSTALL_TYPE",deinstallType);
  	    }
	}

}
