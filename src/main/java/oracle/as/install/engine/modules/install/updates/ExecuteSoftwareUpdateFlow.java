/*
 * Decides how the installer obtains software updates before the main install continues: it skips
 * them, validates an already downloaded directory, or logs in online and downloads them.
 * executeFlow picks one path and records the choice under INSTALL_UPDATES_SELECTION in
 * UpdateStaticVariables.OUIInputMap, after setting BASEDIR for that path.
 * executeSpecifyDownloadLocationFlow and executeDownloadAndInstallFlow do the checks and may
 * restart the installer. Both rely on UpdateStaticVariables.setValues having run first, and they
 * share state through system properties such as the scratch path, the prereq bootstrap dir and the
 * product updates flag. When a silent run succeeds, the b_apply* flags are also written into the
 * same map.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;

public class ExecuteSoftwareUpdateFlow {

	/**
	 * Written only through setUserSelectedNotDownloadUpdates; the online download path resets it
	 * to false before downloading.
	 */
	static boolean userSelectedNotDownloadUpdates = false;
	
	/**
	 * Returns true unless the chosen sub-flow fails. The branches are tried in a fixed order, so a
	 * directory set in the data manager wins over any screen choice. If no screen flag equals
	 * "true", the method returns true and records no selection.
	 */
	public static boolean executeFlow(boolean isSilent) {
		// Flow of Checking for updates for main install flow is as follows :
		// Step 1:  Validate if -nocheckForUpdates flag is passed. 
		// If passed then skip the flow and return to main install flow
		// If not passed then continue with Step 2 
		// Step 2 : Check if an updates directory is set in the data manager. 
		// If set, validate that download location and return to main install flow 
		// If not set then continue with step 3
		// Step 3 : (UI Screen) Check for myOracleSupport UserName and Password
		// If provided then continue with step 4
		// Else show an error message and return. ( This is for UI Install )
		// Step 4 : Check for the connection 
		// If connection succeeds then continue with step 5
		// Else show an error message and return ( This is for UI install )
		// Step 5 : Check if any updates are found
		// If no updates are found return to main install flow
		// Else continue with step 6
		// Step 6 : Check if any restart is required
		// If yes restart the installer
		// Else continue to main install flow.
		
		boolean isSuccess = true;
		System.out.println("In executeFlow method..");
		// Boolean.parseBoolean gives false for a missing property or any value other than "true"
		// (in any letter case), so by default the flow runs.
		boolean skipSoftwareUpdates = Boolean.parseBoolean(System.getProperty("oracle.install.skip.software.updates"));
		if(skipSoftwareUpdates)
		{
			System.out.println("-nocheckForUpdates flag is passed and hence skipping the flow");
			return isSuccess;
		}
		// Static values are loaded before BASEDIR and the map are touched. The product updates
		// property is reset to false, so only a completed online download can turn it back to
		// true.
		UpdateStaticVariables.setValues();
		System.setProperty("oracle.install.product.updates", "false");
		
		// BOOTSTRAP_DIR must be set here, because System.setProperty rejects a null value with a
		// NullPointerException.
		String scratchPath = System.getProperty("BOOTSTRAP_DIR");
		// Setting the scratch path with the bootstrap dir
		System.setProperty("oracle.installer.scratchPath", scratchPath);			
		System.setProperty("PREREQ_BOOTSTRAP_DIR", scratchPath);
		
		DataManager dataManager = DataManager.getInstance();
		String updatesDir = (String)dataManager.getProperty("oracle.install.software.updates.dir");
		
		// A value of only whitespace, such as "  ", counts as unset and falls through to the
		// screen choices.
		if(updatesDir != null && updatesDir.trim().length()>0){
			
			System.out.println("executeSpecifyDownloadLocationFlow");
			UpdateStaticVariables.setBASEDIR(updatesDir);
			UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION","download");
			// Validate if download location is correct or not
			isSuccess = executeSpecifyDownloadLocationFlow(isSilent,updatesDir);
			
			if(isSuccess && isSilent){
				
				setProductUpdateParametersInSilent();
			}
			return isSuccess;
		}
		// Screen flags must equal "true" exactly, so a value such as "TRUE" does not select this
		// path.
		String temp = GetScreenVariableValue.getGlobalVariableValue("SPECIFY_MY_ORACLE_SUPPORT_DETAILS");
		
		if( (temp != null) && (temp.equals("true")) ) {
			System.out.println("executeDownloadAndInstallFlow");
			// This is the Download and install flow
			// Setting the variable to call the staged install
			UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION","staged");
			
			// The updates are staged under the scratch path; for example, "/tmp/boot" becomes
			// "/tmp/boot/updates".
			UpdateStaticVariables.setBASEDIR(scratchPath +File.separator + "updates");
			isSuccess = executeDownloadAndInstallFlow(isSilent);
			if(isSuccess && isSilent){
				
				setProductUpdateParametersInSilent();
			}
			
			return isSuccess;
		}
		// The location typed on screen is used as-is; a null or blank value is rejected inside the
		// sub-flow, which then returns false.
		temp = GetScreenVariableValue.getGlobalVariableValue("SPECIFY_DOWNLOAD_LOCATION");
		
		if( (temp != null) && (temp.equals("true")) ) {
			System.out.println("executeSpecifyDownloadLocationFlow");
			UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION","download");
			// This is the download location specified flow and user may not be having a myoracle support account
			String downloadLocation = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_DOWNLOAD_LOCATION");
			UpdateStaticVariables.setBASEDIR(downloadLocation);
			
			isSuccess = executeSpecifyDownloadLocationFlow(isSilent, downloadLocation);
			if(isSuccess && isSilent){
				
				setProductUpdateParametersInSilent();
			}
			
			return isSuccess;
		}
		
		temp = GetScreenVariableValue.getGlobalVariableValue("SKIP_SOFTWARE_UPDATES");
		
		// Records "skip" so the choice is visible in the map; the final return covers the case
		// where no option was chosen at all.
		if( (temp != null) && (temp.equals("true")) ) {
			// Simply skip and return
			System.out.println("skip updates flow");
			UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION","skip");
			return isSuccess;
		}
				
		return isSuccess;
	}
	
	
    
	/**
	 * Silent runs always ask for the flags to be computed from the found updates.
	 */
	public static void setProductUpdateParametersInSilent(){
		
		setProductUpdateParameters(true);
	}
    /**
     * Writes b_applyOMSOneOff, b_applyDBOneOffs and b_applyAgentOneOff into OUIInputMap as the
     * strings "true" or "false". With false, all three are set to "false". With true, a flag
     * becomes "true" when its one-off list or its matching cpu list is non-empty. Only the OMS and
     * agent lists are filled here, from DownloadUpdates.
     */
    public static void setProductUpdateParameters(boolean isApplyProductUpdates)
    {
    	HashMap map = UpdateStaticVariables.OUIInputMap;
        ArrayList dbOneOffs = new ArrayList();
        ArrayList omsOneOffs = new ArrayList();
        ArrayList agentOneOffs = new ArrayList();
        ArrayList m_dbcpus = new ArrayList();
        ArrayList m_omscpus = new ArrayList();
        ArrayList m_agentcpus = new ArrayList();
        ArrayList m_patchList = new ArrayList();
        boolean downloadoms = false;
        boolean downloaddb = false;
        boolean downloadagent = false;
        boolean downloadpatchset = false;
        if(isApplyProductUpdates){
        	String DBOneOffsDownLoadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator + "oneoffs"
    		+File.separator + "dboneoffs";
            String OMSOneOffsDownLoadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator + "oneoffs"
    		+File.separator + "omsoneoffs";
            String AgentOneOffsDownLoadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator + "oneoffs"
    		+File.separator + "agentoneoffs";
            String m_dbcpuDownloadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator + "oneoffs"
    		+File.separator + "dbcpus";
            String m_omscpuDownloadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator + "oneoffs"
    		+File.separator + "omscpus";
            String m_agentcpuDownloadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator + "oneoffs"
    		+File.separator + "agentcpus";
            
            // The layout is BASEDIR/InstallUpdates/patchset, next to
            // BASEDIR/InstallUpdates/oneoffs/<type>; for example, BASEDIR "/u01/upd" gives
            // "/u01/upd/InstallUpdates/patchset".
            String m_patchsetDownloadLocation = UpdateStaticVariables.BASEDIR + File.separator + "InstallUpdates" + File.separator +"patchset";
            
            UpdateLoggingUtil.debug("Patchset Download Location is :" + m_patchsetDownloadLocation);
            // Uses the same DownloadUpdates.getInstance() accessor as the sub-flows, so the lists
            // reflect what the earlier validation or download left there.
            DownloadUpdates du = DownloadUpdates.getInstance();
            omsOneOffs = du.getOMSOffsList();
            agentOneOffs = du.getAgentOneOffsList();
            
            // For example, two OMS one-offs give a size of 2, which is greater than 0, so
            // downloadoms is set and the flag becomes "true".
            if(omsOneOffs.size()>0 || m_omscpus.size()>0)
            {
            	downloadoms = true;
                map.put("b_applyOMSOneOff","true");
                System.out.println("OMS oneoffs found");
            }
            else
            {
            	map.put("b_applyOMSOneOff","false");
            	System.out.println("OMS oneoffs not found");
            }
            
            if(dbOneOffs.size()>0 || m_dbcpus.size()>0) {
            	downloaddb = true;
                map.put("b_applyDBOneOffs","true");
                System.out.println("db oneoffs found");
            }
            else
            {
                map.put("b_applyDBOneOffs","false");
                System.out.println("db oneoffs not found");
            }
            if(agentOneOffs.size()>0 || m_agentcpus.size()>0)
            {
                downloadagent = true;
                map.put("b_applyAgentOneOff","true");
                System.out.println("Agent oneoffs found");
            }
            else
            {
            	map.put("b_applyAgentOneOff","false");
                System.out.println("Agent oneoffs not found");
            }
            if(m_patchList.size()>0)
            {
            	downloadpatchset = true;
                UpdateLoggingUtil.debug("PatchSet is found");
            }
            
        }
        else
        {
            map.put("b_applyOMSOneOff","false");
            map.put("b_applyDBOneOffs","false");
            map.put("b_applyAgentOneOff","false");
        }
      }	
	/**
	 * In silent mode this returns true at once, with no credential check, connection or download.
	 * Otherwise a blank login or a failed connection shows a warning and returns false.
	 */
	public static boolean executeDownloadAndInstallFlow(boolean isSilent)
	{
		String errorText = null;
		String errorMessage = null;
		
		if(isSilent)
			return true;
		
		System.out.println("Inside executeDownloadAndInstallFlow");
		// Validating myOracleSupport User Name and password
		String myOracleSupportUserName = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_USERNAME");
		String myOracleSupportPwd = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD");
		// Whitespace-only entries, such as "  ", count as missing. Either a missing username or a
		// missing password stops the flow.
		if( (myOracleSupportUserName == null || myOracleSupportUserName.trim().length() == 0) || 
				(myOracleSupportPwd == null || myOracleSupportPwd.trim().length() == 0) ){
			errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
			errorMessage = InstallModuleResourceUtil.getMessage("PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS");
			if(isSilent){
				SilentInstallTextLogger.getInstance().printMessageToConsole(errorMessage);
			}
			else{
				ShowOptionPane showOptionPane = new ShowOptionPane();
				showOptionPane.displayWarningMessage(errorMessage, errorText);
			}
			UpdateLoggingUtil.debug(errorMessage);
			return false;
		}
		
		
		// GET THE PROXY SETTINGS FROM THE SCREEN
		String s_server = "";
        // Without a proxy, the server stays empty and the port defaults to "80". With a proxy, all
        // four values are taken from the screen as they are.
        String s_port = "80";
        String s_user = "";
        String s_pswd = "";
        
        
        String enableProxy = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_IS_PROXY_ENABLED");
        
        if( (enableProxy != null) && (enableProxy.equals("true")) ) {
        	s_server = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_SERVER");
        	s_port = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_PORT");
        	s_user = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_USER");
        	s_pswd = GetScreenVariableValue.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_PASSWORD");
        }
        UpdateLoggingUtil.debug("The Server name is" + s_server);
        UpdateLoggingUtil.debug("The port number is" + s_port);
        	
		// Check for updates after logging in
		
    	System.out.println("isSilent:"+isSilent);
		// The progress helper is created before the connection check and is used only after the
		// connection succeeds.
		DownloadProgress dp = new DownloadProgress(UpdateStaticVariables.Disk1Loc);
		
		Connection cn = new Connection(myOracleSupportUserName,myOracleSupportPwd);
		System.out.println("Checking the connection here...");
		// The connection is made with the support credentials plus the proxy settings. On failure,
		// the prereq properties are reset before returning false.
		if(cn.setUpARUConnection(s_server,s_port,s_user,s_pswd))
		{
			if(isSilent)
			{
				System.out.println("Executing the silent install flow..");
				return true;
			}	
			else			
				System.out.println("Connecton successful\n");
		}
		else {
			errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
			errorMessage = InstallModuleResourceUtil.getMessage("INVALID_USERNAME_PASSWORD");
			ShowOptionPane showOptionPane = new ShowOptionPane();
			showOptionPane.displayWarningMessage(errorMessage, errorText);
			UpdateLoggingUtil.debug(errorMessage);
			resetPrereqVariables();
			return false;
		}
			
		// A result of -1 from getDownloadXML or getUpdatesFound means nothing to apply; the method
		// still returns true, so the install continues without updates.
		if(dp.getDownloadXML()!=-1)
		{
			dp.checkUpdates();
			dp.showBusyDialog();
			//After getting the updates xml, check for updates
			if(dp.getUpdatesFound()!=-1)
			{
				// The busy dialog is closed before the download starts and its progress dialog is
				// shown.
				DownloadProgress.getDialog().setVisible(false);
				DownloadProgress.getDialog().dispose();					
				System.out.println("Updates Found\n");
				setUserSelectedNotDownloadUpdates(false);
				dp.downloadAllUpdates();
				System.out.println("calling download updates \n");
				dp.showProgressDialog();
				// Get the instance for downloadUpdates and check if restart required
				DownloadUpdates o = DownloadUpdates.getInstance();
				// Classifies the downloaded content first, because the three checks below read the
				// results of that classification.
				o.checkForDifferentTypesOfUpdates();
				
				// Restart, XML reload and the product updates flag are checked in this order,
				// after all updates have been downloaded.
				if(o.isRequireRestart())
				{
					System.out.println("Restarting the installer...\n");
					RestartUtils.restartInstaller();
				}
				if(o.isValidationXMLsUpdates())
				{
					UpdateUtils.loadXMLSFromDownloadLocation();
				}
				if(o.isProductUpdates())
				{
					System.setProperty("oracle.install.product.updates", "true");
				}
			}
			else
			{
				// Skip applying any updates
			}
		}
		return true;	
			
	}

	/**
	 * Points the prereq configuration back at the install media and the bootstrap dir; for
	 * example, Disk1Loc "/d1" gives "/d1/stage/prereq".
	 */
	public static void resetPrereqVariables()
	{
		System.setProperty("oracle.installer.prereqConfigLoc", UpdateStaticVariables.Disk1Loc + File.separator + "stage" + File.separator + "prereq");
		String scratchPath = System.getProperty("BOOTSTRAP_DIR");
		// Setting the prereq bootstrap dir with the bootstrap dir
		System.setProperty("PREREQ_BOOTSTRAP_DIR", scratchPath);
	}
	
	/**
	 * Returns false, with the message on the console in silent mode or in a dialog otherwise, when
	 * the location is blank or checkForUpdatesAtDowloadedLocation rejects it. On success, the
	 * location becomes the DownloadUpdates scratch path, and the installer restarts if the content
	 * requires it.
	 */
	public static boolean executeSpecifyDownloadLocationFlow(boolean isSilent, String downloadLocation)
	{
		String errorText = null;
		String errorMessage = null;
		
		System.out.println("Inside executeSpecifyDownloadLocationFlow");
		System.out.println("downloadLocation:"+downloadLocation);
		
		// Validate download location here
		// Error message is shown when download location is not specified
		if(downloadLocation == null || downloadLocation.trim().length() == 0){
			 
			errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
			errorMessage = InstallModuleResourceUtil.getMessage("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
			if(isSilent){
				SilentInstallTextLogger.getInstance().printMessageToConsole(errorMessage);
			}
			else{
				ShowOptionPane showOptionPane = new ShowOptionPane();
				showOptionPane.displayWarningMessage(errorMessage, errorText);
			}
			UpdateLoggingUtil.debug(errorMessage);
			return false;
			
		}
		
		System.out.println("The download location is :" + downloadLocation);
		DownloadUpdates downloadUpdates = DownloadUpdates.getInstance();
		if( downloadUpdates.checkForUpdatesAtDowloadedLocation(downloadLocation) ) {
			// Now set the scratchpath value
			downloadUpdates.setScratchPath(downloadLocation);
			System.out.println("The downloaded location has been validated "+ downloadLocation);
			if(downloadUpdates.isRequireRestart())
			{
				RestartUtils.restartInstaller();
			}
			
		}else {
			errorText = InstallModuleResourceUtil.getMessage("UPDATE_RESULTS");
			errorMessage = InstallModuleResourceUtil.getMessage("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
			if(isSilent){
				SilentInstallTextLogger.getInstance().printMessageToConsole(errorMessage);
			}
			else{
				ShowOptionPane showOptionPane = new ShowOptionPane();
				showOptionPane.displayWarningMessage(errorMessage, errorText);
			}
			UpdateLoggingUtil.debug(errorMessage);
			return false;
		}

		return true;
	}
	
	/**
	 * Only reloads the static values; no update lookup is done here.
	 */
	public static void getAvailableUpdates() {
		UpdateStaticVariables.setValues();
	}
	
	/**
	 * Runs the download-location path in silent mode against a fixed local Windows path, then
	 * computes the apply flags.
	 */
	public static void main(String args[])
	{
		try{
	    	 // The result is only printed; for this path, the parent directory is C:\MyWork\Work.
	    	 String Disk1Loc = new File("C:\\MyWork\\Work\\scratchpath").getCanonicalFile().getParent() + File.separator;
	    	 System.out.println("Disk1Loc:"+Disk1Loc);
	     }catch(IOException e)
	     {
	    	 e.printStackTrace();
	     }
		System.setProperty("oracle.installer.scratchPath", "C:\\MyWork\\Work\\scratchpath");
		// The library location is derived only when it is not already set; for example, on Windows
		// it becomes the scratch path plus "\oui\lib\win32". On other systems only the "oui/lib"
		// directory is appended.
		if(System.getProperty("oracle.installer.library_loc")==null)
		{
			String libDir = File.separator + "oui" + File.separator + "lib"
					+ File.separator;
			String osName = System.getProperty("os.name");
			if (osName.indexOf("Windows") != -1) {
				libDir = libDir + "win32";
			} else if (osName.indexOf("Linux") != -1) {
				libDir = libDir + "linux";
			}
			
			System.setProperty("oracle.installer.library_loc",
					System.getProperty("oracle.installer.scratchPath") + libDir);
			
		}
		
		System.out.println("Calling check for updates\n");
		String updatesDir = "C:\\MyWork\\Work\\scratchpath\\updates";
		
		UpdateStaticVariables.setBASEDIR(updatesDir);
		UpdateStaticVariables.setValues();
		UpdateStaticVariables.OUIInputMap.put("INSTALL_UPDATES_SELECTION","download");
		
	    // Now check for the downloaded location
		
		executeSpecifyDownloadLocationFlow(true,updatesDir);
	
		setProductUpdateParameters(true);
	}

	public static void setUserSelectedNotDownloadUpdates(boolean userSelectedNotDownloadUpdates) {
		ExecuteSoftwareUpdateFlow.userSelectedNotDownloadUpdates = userSelectedNotDownloadUpdates;
	}

	public static boolean isUserSelectedNotDownloadUpdates() {
		return userSelectedNotDownloadUpdates;
	}
	
	
}
