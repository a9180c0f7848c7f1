/*
 * Carries out the start-deinstall event by reading mode flags from the DataCenter and choosing one
 * path: remove a managed instance, remove an unmanaged instance, or remove the whole home at the
 * startup location. Instance removal is handed to a DeinstallClassLoadAction that shares this
 * object's manager. When the ovab configuration property is true, an unmanaged instance directory
 * is instead queued for removal at JVM exit and success is reported at once. Home removal runs on
 * a new thread that uninstalls patches for some home types, deletes Windows shortcuts, then runs
 * InstallManager. setManager must be called before executeEvent, because it supplies the manager,
 * data models and listener that these paths use.
 */
package oracle.as.install.engine.modules.deinstall.manager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.modules.deinstall.DeinstallModule;
import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.util.OracleHomeTypeUtil;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.patch.PatchUtils;
import oracle.as.install.engine.modules.util.shortcututil.ShortcutUtilities;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutList;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class is meant to handle the event from the Deinstall module.
 * For an Oracle Home deinstallation it launches OUI, which runs in a
 * separate java thread.
 */

public class DeinstallCommandAction implements DeinstallActionInterface {
	
	protected  Logger logger = Logger.getLogger(this.getClass().getName());

	/**
	 * Copied from the manager's listener in setManager; the deinstall paths report through the
	 * manager's field directly.
	 */
	protected ProgressListener m_progressListner ;

	/**
	 * The manager's data models, handed to InstallManager when the home is removed.
	 */
	protected List<InstallDataModel> idm = null;

	protected String xmlPath;

	protected String selectOracleHome;

	protected boolean isCompSelected = false;
	
	/**
	 * Becomes true when whole-home removal is chosen and false again when launchOUI ends, whether
	 * it succeeds or fails; the launch thread writes it.
	 */
	private boolean runningOH;

	private DeinstallManager m_deinstallManager;
	
	// Flag to indicate if it is a silent mode or not
	private boolean isSilentModeMain = false;
	
	/**
	 * Assigned only in the silent branch of executeEvent, so it stays unset in GUI mode; the
	 * launch thread reads it only when isSilentModeMain is true.
	 */
	protected static SilentInstallTextLogger silentInstallTextLogger;
    
	/**
	 * Recomputed on each executeEvent call; true only when the property equals "true", ignoring
	 * case.
	 */
	private boolean bOVABDeInstall = false;
	

    /**
     * Handles only START_DEINSTALL_OPERATION and ignores other ids. Every exception, including
     * parse and validation failures, is caught at the end and printed, so the caller never sees
     * it.
     */
    @Override
    public void executeEvent(InstallEvent e) {
    	
        ConfigurationStore configStore = ConfigurationStore.getInstance();
        String sTemp = configStore.getProperty("oracle.install.engine.ovab");
        bOVABDeInstall = (sTemp != null && sTemp.equalsIgnoreCase("true"));;
    	  
        int id = e.getID();
        System.out.println("ID recieved  " + id);
		System.out.println("CHECK FOR SUB3710");
        
        logger.log(ODLLevel.INFO, "processing DeinstallModule event:" + e.getSource());
		
        try {
            switch (id) {
                case DeinstallModuleEvent.START_DEINSTALL_OPERATION: {
					
					// Each flag is null when its key was never set; silent and GUI branches read
					// the same keys.
					String managedMode = DataCenter.getInstance().getValue("DOMAIN_MANAGED_ASINSTANCE_DEINSTALL");
					String unmanagedMode = DataCenter.getInstance().getValue("UNMANAGED_ASINSTANCE_DEINSTALL");
					String ohMode = DataCenter.getInstance().getValue("OH_HOME_DEINSTALL");
					String ohTypeMode = DataCenter.getInstance().getValue("DEINSTALL_IN_ASINSTANCE_MODE");
					
					System.out.println("Printing the values of unmanagedMode="+unmanagedMode+" managedMode="+managedMode+" ohMode="+ohMode+" ohTypeMode="+ohTypeMode);
					
                	// Silent run: a missing or invalid setting prints an error through the text
                	// logger and throws, which ends at the outer catch.
                	if(System.getProperty("oracle.install.engine.operation").equalsIgnoreCase("SilentDeinstall")) {
                		silentInstallTextLogger = SilentInstallTextLogger.getInstance();
						
						if(managedMode == null && unmanagedMode == null && ohMode == null && ohTypeMode == null) {
							silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","INTERNAL_ERROR")); 
							throw new Exception("No valid  deinstall type selected. View help document for silent deinstallation usage");
						}
						
						// The following if construct ensures that OH will be removed 
						// if the instance type deinstallation is not opted
						if(ohTypeMode != null && ohTypeMode.equalsIgnoreCase("false")) {
							ohMode = "true";
						}

						// Only the first true flag runs, checked in the order managed, unmanaged,
						// home. For example, managed "true" with home "true" removes only the
						// managed instance.
						if (managedMode!= null && managedMode.equalsIgnoreCase("true")) { //removing the managed asinstance
							String m_host = DataCenter.getInstance().getValue("DOMAIN_HOST_NAME");
							int m_port = -1;
							// A missing or non-numeric port makes parseInt throw, which goes to
							// the outer catch before the field checks below.
							m_port = Integer.parseInt(DataCenter.getInstance().getValue("DOMAIN_PORT_NO"));
							
							String m_passwd = DataCenter.getInstance().getValue("DOMAIN_USER_NAME");
							String m_user = DataCenter.getInstance().getValue("DOMAIN_USER_PASSWORD");
							String list0fInstances = DataCenter.getInstance().getValue("MANAGED_INSTANCE_LIST");
							if(list0fInstances == null || m_host == null || m_port == -1 || m_passwd == null || m_user == null || m_host.equals("") || m_user.equals("") || m_passwd.equals("") || list0fInstances.equals("")) {
								silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","INTERNAL_ERROR")); 
								throw new Exception("Application data inconsistent, provide valid values for username, hostname, port ,password and middleware home");
							}
	                		silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","START_MANAGED_ASINSTANCE_DEINSTALL"));
							// The managed instance removal is delegated; this class only prints
							// the start and stop messages around it.
							DeinstallClassLoadAction deinstallClassLoadAction = new DeinstallClassLoadAction();
		                	deinstallClassLoadAction.setManager(m_deinstallManager);
		                	deinstallClassLoadAction.executeEvent(e);
							silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","STOP_MANAGED_ASINSTANCE_DEINSTALL"));
						}
						else if (unmanagedMode != null && unmanagedMode.equalsIgnoreCase("true")) { //removing the unmanag asinstance
	                		silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","START_UNMANAGED_ASINSTANCE_DEINSTALL"));
							String pathToASInstance = DataCenter.getInstance().getValue("ASINSTANCE_LOCATION_TEXTFIELD");
							// If the instance location is not proper 
							if(pathToASInstance == null || pathToASInstance.equals("")) {
								silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","INTERNAL_ERROR")); 
								throw new Exception("Invalid ASInstance location");	
							}
							// The path must exist and hold the instance properties file; otherwise
							// an error is printed and the call throws.
							if(!isValidInstance(pathToASInstance)) {
								silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","INTERNAL_ERROR")); 
								throw new Exception("Invalid ASInstance location");
							}
		                	
                            // In ovab mode the directory is only queued for removal at JVM exit,
                            // yet success is reported to the listener at once.
                            if (bOVABDeInstall) {
                                GenericFinishUtilities.removeDirRecursivelyOnExit(new File(pathToASInstance));
                                m_deinstallManager.m_progListner.onSuccess(DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS,"Deinstallation Completed Successfuly");
                            }
                            else {
                                DeinstallClassLoadAction deinstallClassLoadAction = new DeinstallClassLoadAction();
                                deinstallClassLoadAction.setManager(m_deinstallManager);
                                deinstallClassLoadAction.executeEvent(e);
                            }

                            silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","STOP_UNMANAGED_ASINSTANCE_DEINSTALL"));
						}
						else if (ohMode != null && ohMode.equalsIgnoreCase("true")) { //removing the whole oh
	                		silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","START_OH_DEINSTALL"));
							// Read later on the launch thread to print the stop message once the
							// home removal finishes.
							isSilentModeMain = true;
							ohDeinstallAction(true);
						}
						else {
							throw new Exception("No valid  deinstall type selected. View help document for silent deinstallation usage");
						}
                		
                	}
                	System.out.println(GetScreenVariableValue.getGlobalVariableValue("DEINSTALL_IN_ASINSTANCE_MODE"));
                	// GUI run: DEINSTALL_IN_ASINSTANCE_MODE picks between instance removal and
                	// home removal. The inner checks call equalsIgnoreCase on each flag value
                	// directly.
                	if(System.getProperty("oracle.install.engine.operation").equalsIgnoreCase("Deinstall")) {
							if(DataCenter.getInstance().getValue("DEINSTALL_IN_ASINSTANCE_MODE") != null && DataCenter.getInstance().getValue("DEINSTALL_IN_ASINSTANCE_MODE").equalsIgnoreCase("true")) {
                                if (DataCenter.getInstance().getValue("DOMAIN_MANAGED_ASINSTANCE_DEINSTALL").equalsIgnoreCase("true")) {
                                  DeinstallClassLoadAction deinstallClassLoadAction = new DeinstallClassLoadAction();
                                  deinstallClassLoadAction.setManager(m_deinstallManager);
                                  deinstallClassLoadAction.executeEvent(e);
                              }
                              else if(DataCenter.getInstance().getValue("UNMANAGED_ASINSTANCE_DEINSTALL").equalsIgnoreCase("true")) {
                                   if (bOVABDeInstall) {
                                       String pathToASInstance = DataCenter.getInstance().getValue("ASINSTANCE_LOCATION_TEXTFIELD");
                                       GenericFinishUtilities.removeDirRecursivelyOnExit(new File(pathToASInstance));
                                       m_deinstallManager.m_progListner.onSuccess(DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS, "Deinstallation Completed Successfuly" );
                                   }
                                   else {
                                       DeinstallClassLoadAction deinstallClassLoadAction = new DeinstallClassLoadAction();
                                       deinstallClassLoadAction.setManager(m_deinstallManager);
                                       deinstallClassLoadAction.executeEvent(e);
                                   }
                              }else if(DataCenter.getInstance().getValue("OH_HOME_DEINSTALL").equalsIgnoreCase("true")) {
                                  ohDeinstallAction(false);
                              }
							}
							else {
							// When instance mode is not "true", the whole home is removed.
							ohDeinstallAction(false);
							}
                      }
                	break;
                }
                default:
                	break;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
 
     /**
      * True only when the path exists and, after trimming, holds
      * config/OPMN/opmn/instance.properties. For example, "/u01/inst " gives
      * "/u01/inst/config/OPMN/opmn/instance.properties"; the existence check uses the untrimmed
      * path.
      */
     private boolean isValidInstance(String asInstancePath) {

		if (new File(asInstancePath).exists()) {
			// path valid now check for valid instance
			String locationOfInstancePropFile = asInstancePath.trim() + File.separator + "config" + File.separator + "OPMN" + File.separator + "opmn" + File.separator + "instance.properties";
			File instanceProp = new File(locationOfInstancePropFile);
			if (instanceProp.exists()) {
				return true;
			} else {
				return false;
			}
		}
		return false;

	}

		

        /**
         * This will actually start the Deinstall launch sequence
         * This method is used by both silent and GUI deinstall
         */
		private void ohDeinstallAction(final boolean isSilentMode) {
            int percentage = 0;
            int progressAdder = 0;
            Thread ouiThread = null;
            logger.log(ODLLevel.INFO, "Action in OH deinstall scenario");
			// In GUI mode the value comes from the tree page variable m_listOfInstance. In silent
			// mode it is replaced by the startup location, so the page value is used only for the
			// emptiness check in GUI mode.
			SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData("DeinstallOHTreeDisplayPage");
			String userValueOHTreePage =pagedata.getPageDataVariableByName("m_listOfInstance").getValue() ;
			if (isSilentMode) {
				userValueOHTreePage = System.getProperty("oracle.installer.startup_location");	
			}
            try {
                logger.log(ODLLevel.TRACE, "UI data sent by the screens for deinstalling Oracle Home :" + userValueOHTreePage);
                // An empty or null value stops the removal; the exception is caught below and
                // printed.
                if (userValueOHTreePage == null || userValueOHTreePage.equals("")) {
                    logger.log(ODLLevel.ERROR, "Application interrupted due to corrupt data");
                    logger.log(ODLLevel.ERROR, "UserInputData for Oracle Home "+userValueOHTreePage);
                    throw new Exception("Application Error, Data not consistent");
                }
				// Silent mode always launches the home removal.
				if (isSilentMode) {
					System.out.println("Value of idm");
					System.out.println(idm.size());
						logger.log(ODLLevel.TRACE, "Launching the OUI launcher for deisntall"+idm.size());
						runningOH = true;
				} else {

					// GUI mode launches only when the first comma-separated token is
					// "OracleHomeSelected". For example, "OracleHomeSelected,inst1" launches,
					// while "inst1" launches nothing.
					String[] arryUserValueOHTreePage = userValueOHTreePage.split(",");
					if (arryUserValueOHTreePage[0].equals("OracleHomeSelected")) {
						runningOH = true;
					} else if (arryUserValueOHTreePage.length > 0) {
						percentage = 100;
						progressAdder = 1;
					}
				}
				if(runningOH){
                    runningOH = true;
                	// The launch runs on its own thread, so this method returns before the removal
                	// finishes. Failures only set DeinstallModule.PROGRESS_STATUS to failed and
                	// are logged.
                	ouiThread = new Thread() {
                        @Override
                        public void run() {
                            try {                                    
                                logger.log(ODLLevel.TRACE, "Launching the OUI launcher for deisntall"+idm.size());
                        		launchOUI(idm);
                        		if(isSilentModeMain) {
                    				silentInstallTextLogger.print(GenericResourceUtil.getMessage("oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle","STOP_OH_DEINSTALL"));
                                }
                            } catch(Exception x) {
                                x.printStackTrace();
                                DeinstallModule.PROGRESS_STATUS = DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_FAILED;
                                logger.log(ODLLevel.ERROR,"Error occurred during OUI launch", x);
                            }
                        }
                    };
                    ouiThread.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Runs the home removal in steps. It first uninstalls WLS patches where the home type needs
     * it, then removes Windows shortcuts, and finally runs InstallManager with the manager's
     * listener. runningOH is reset on both success and failure, and an exception is logged and
     * rethrown to the launch thread.
     */
    public void launchOUI(List<InstallDataModel> idm) throws Exception {
        InstallManager launcher = new InstallManager(idm , m_deinstallManager.m_progListner);
        try {
			// The home type comes from the startup location system property, which every step
			// below also uses.
			int ohType = OracleHomeTypeUtil.getOracleHomeType(System.getProperty("oracle.installer.startup_location"));
			
			// Remove the WLS patches for these Oracle Home types
			if(ohType == OracleHomeTypeUtil.WEBCENTER || ohType == OracleHomeTypeUtil.SOA 
				|| ohType == OracleHomeTypeUtil.OWLCS || ohType == OracleHomeTypeUtil.CLASSIC)	{
				PatchUtils.uninstallWLSPatch(System.getProperty("oracle.installer.startup_location"));
			}
			// For the IDM type, patches are removed only when register.xml sits in the home's
			// parent directory. For example, home /a/b/oh needs /a/b/register.xml.
			if(ohType == OracleHomeTypeUtil.IDM)  {
				File parentOfOH = (new File(System.getProperty("oracle.installer.startup_location"))).getParentFile(); 
				if(parentOfOH != null) {
					String registerXML = parentOfOH.getCanonicalPath() + File.separator + "register.xml"; 
					if (new File(registerXML).exists()) {
						PatchUtils.uninstallWLSPatch(System.getProperty("oracle.installer.startup_location"));
					}
				}				
			}
            if(winOS()) {
            	checkAndDeleteShortCuts();
            }
			logger.log(ODLLevel.TRACE,"Invoking the Launcher.launchOUI method ");
			launcher.launchOUI();
		} catch (Exception e) {
			logger.log(ODLLevel.ERROR,"OUI deinstall was unsuccessful. Error thrown  "+e.getLocalizedMessage(),e);
			e.printStackTrace();
			// Reset before rethrowing, so a failed launch does not leave the flag set.
			this.runningOH = false;
			throw e;
		}
        this.runningOH = false;
	} 
	
	/**
	 * Reads install/config/shortcutList.xml under the startup location and clears its creation
	 * list before passing it to processShortcutList. A missing file does nothing, and any parse or
	 * processing exception is printed and ignored.
	 */
	private void checkAndDeleteShortCuts()
	{
		 String filePath = System.getProperty("oracle.installer.startup_location")
			 + File.separator + "install"
			 + File.separator + "config"
		 	 + File.separator + "shortcutList.xml";
		 if(new File(filePath).exists()) {
			 try
			 {
				 ShortcutList shortcutList = ShortcutUtilities.getShortcutDataFromXML(filePath);
				 shortcutList.setCreationList(null);
				 ShortcutUtilities.processShortcutList(shortcutList, null);
			 }catch(Exception e){e.printStackTrace();}
		 }
		
	}

    /**
     * Windows is detected by an os.name prefix; a missing property counts as not Windows.
     */
    private boolean winOS() {
        String os = System.getProperty("os.name");
        if(os != null && os.startsWith("Windows"))
            return true;
        return false;
    }
	
	/**
	 * Must run before executeEvent: it stores the manager and takes its data models and listener,
	 * which every deinstall path reads.
	 */
	@Override
	public void setManager(DeinstallManager deinstallManager) {
		setM_deinstallManager(deinstallManager);
		this.idm = m_deinstallManager.m_installDataModel;
		this.setM_progressListner(m_deinstallManager.m_progListner);
	}
	
	public DeinstallManager getM_deinstallManager() {
		return m_deinstallManager;
	}

	private void setM_deinstallManager(DeinstallManager deinstallManager) {
		m_deinstallManager = deinstallManager;
	}



	public ProgressListener getM_progressListner() {
		return m_progressListner;
	}

	private void setM_progressListner(ProgressListener progressListner) {
		m_progressListner = progressListner;
	}

	
    /**
     * Wraps the path in a File and removes it recursively.
     */
    public void deleteDirectory(String str)
    {
    	 File directory = new File(str);
         deleteDirectory(directory);
    }
    
	/**
	 * Depth-first removal: children are removed before their parent. A symbolic link is deleted as
	 * a link and never followed into, and anything that cannot be deleted now is queued for
	 * deletion at JVM exit.
	 */
	public void deleteDirectory(File directory)
	{
		if(directory.isDirectory() && !Files.isSymbolicLink(directory.toPath())) {
			String[] subtree = directory.list();
			for(int i=0; i<subtree.length; i++) {
				deleteDirectory(new File(directory,subtree[i]));
			}
		}
		boolean delVal = directory.delete();
		if(!delVal) {
			directory.deleteOnExit();
		}
		 
 	 }
}
