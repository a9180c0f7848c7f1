/*
 * Runs one installer session: builds an Installer from a factory, hands it command objects and
 * registers this manager as its event listener, then starts it once every data model has been
 * turned into a variable map. The notify methods forward each installer event to the
 * ProgressListener given to the constructor. The system property oracle.install.engine.mode picks
 * the path: "nocopy" succeeds at once, "uninstall" skips the percentage, home and component
 * bookkeeping, and any other value runs a normal install. For install sessions, launchOUI fills
 * static vectors with one entry per model that runs and spreads the percentages of skipped models
 * over them, so the static getters and checkIfWeightageIsSetForChainInstallations read the results
 * of the latest launch.
 */
package oracle.as.install.engine.modules.install.action;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.install.command.DiskChangeCommand;
import oracle.as.install.engine.modules.install.command.InstallBeginCommand;
import oracle.as.install.engine.modules.install.command.InstallCommand;
import oracle.as.install.engine.modules.install.command.InstallErrorCommand;
import oracle.as.install.engine.modules.install.command.InstallLogCommand;
import oracle.as.install.engine.modules.install.command.InstallPhaseDescriptionCommand;
import oracle.as.install.engine.modules.install.command.InstallProgressCommand;
import oracle.as.install.engine.modules.install.command.InstallSuccessCommand;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.updates.UpdateStaticVariables;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.install.util.MyOracleSupportUtils;
import oracle.as.install.engine.modules.install.util.OUIObjectFactory;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;

/**
 * Instance fields hold one session's installer and its run and suspend flags, while the static
 * fields hold per-launch results that any caller can read through the static methods.
 */
public class InstallManager implements  Installer.InstallerEventListener {
   private Logger m_logger = Logger.getLogger(this.getClass().getName());
   private List<InstallDataModel> installDataModel;
   private Installer    m_installer;
   private ProgressListener progressListener;
   /**
    * Set true just before m_installer.start() and false after it returns, so suspendInstall and
    * resumeInstall act only while that call is in progress.
    */
   boolean running;
   boolean suspended;
   /**
    * Home of the last running model flagged createRootFile, or else of the last running model;
    * stays null in deinstall sessions, when no model runs, and before the first launch.
    */
   private static String  oracleHomeForCreatingRootFile = null;
   
   //Percentage values of the top level components that are going to be installed
   private static Vector<String> percentageVector = null;
   /**
    * Parallel to percentageVector and topComponentNames: index i in each refers to the same
    * running model, in data-model order, because all three are appended together in launchOUI.
    */
   private static Vector<String> oracleHomeLocations = null;
   private static Vector<String> topComponentNames = null;
   public static int installSessionCount = 0;
   
   /**
    * Counts the models that run in the current launch, in deinstall sessions too;
    * adjustPercentageValues divides by it.
    */
   public static int totalInstallSessionCount = 0;

   /**
    * Sum of the percentages of models whose condition is false, in install sessions only; a
    * percentage that fails to parse adds nothing.
    */
   public static int totalToBeAdjustedPercentage = 0;    
   
   
   /**
    * The manager starts not running; the installer itself is created only in launchOUI.
    */
   public InstallManager(List<InstallDataModel> installDataModel, ProgressListener progressListener) {
      super();
      this.installDataModel = installDataModel;
      this.setRunning(false);
      this.progressListener=progressListener;
   }
   
   /**
    * This constructor leaves installDataModel unset, so launchOUI throws after configuring.
    */
   public InstallManager(String oracleHomePath, ProgressListener progressListener) {
      super();
      this.progressListener=progressListener;
   }

   /**
    * The steps run in a fixed order: create and wire the installer, check the mode, configure,
    * check the data model, reset the statics, pass one variable map per running model, adjust the
    * percentages, then start.
    */
   public void launchOUI() throws Exception {

      // The factory is told whether this is a deinstall session, so the mode property must be set
      // before launch.
      m_installer = OUIObjectFactory.getInstance(this.isDeinstallSession());
      // Wiring happens before any other installer call, including succeed() in nocopy mode.
      intializeInstaller(m_installer);
      
      // Defaults to "install" when the property is unset and is compared case-insensitively.
      String  mode = System.getProperty("oracle.install.engine.mode", "install");

      if(mode.equalsIgnoreCase("nocopy")) {
         // Do not continue if it is nocopy mode
         m_installer.succeed();
         return;
      }
      
      OUILaunchAssistant launchAssistant = new OUILaunchAssistant();
      // Configure   
      Properties configuration = launchAssistant.getLaunchProperties();
      m_installer.configure(configuration);
      
      if(installDataModel == null) {
        throw new Exception("Install Data Model NULL.");
      }
      String oracleHomeValue = null;
      // The static session state is cleared here so each launch collects only its own homes, names,
      // weights and session count.
      oracleHomeForCreatingRootFile = null;
      
      percentageVector = new Vector<String>(3);
      oracleHomeLocations = new Vector<String>(3);
      setTopComponentNames(new Vector<String>(3));
      totalToBeAdjustedPercentage = 0;
      totalInstallSessionCount = 0;
      int count=0;
      Iterator<InstallDataModel> installDataModelIterator = installDataModel.iterator();
      while(installDataModelIterator.hasNext()) {
        
    	  InstallDataModel idm= installDataModelIterator.next();
    	  //if it is not a deinstallation session
    	  // parse the top component properties
    	  if(!isDeinstallSession()) idm.parseTopComponentProperties();
    	  
    	  // A model runs when it has no condition or its condition says to execute; otherwise only
    	  // its percentage is kept, for redistribution.
    	  if(idm.getCondition()==null || idm.isInstallDataToBeExecuted()) {
    		  if(!isDeinstallSession()) {
      		  percentageVector.add(idm.getPercentage());
      		  oracleHomeValue = idm.getOracleHome();
      		  oracleHomeLocations.add(oracleHomeValue);
      		  getTopComponentNames().add(idm.getTopLevelComponentName());		
      		  // A later flagged model overwrites an earlier one, so the last flagged running model
      		  // wins.
      		  if(idm.isCreateRootFile()) {
      			oracleHomeForCreatingRootFile = idm.getOracleHome();
      		  }  
    		  }
    		  // The installer receives one map per running model, in the order of the data model
    		  // list.
    		  m_installer.initializeVariableMap(launchAssistant.getOneClickRequiredOUIArgs(idm));
    		  try {
    			  // Pauses for one millisecond after each map; any exception from the sleep is
    			  // ignored.
    			  Thread.currentThread().sleep(1);
    		  }catch(Exception Ex) {   			  
    		  }
    		  
    		  //counting the install sessions that are going to run
    		  totalInstallSessionCount++;
    	  }else { 
    		  if(!isDeinstallSession()) {
    			  try {
    			   // For example, a skipped model with "25" adds 25, while one with "abc" or no
    			   // percentage throws inside the try and adds nothing.
    			   totalToBeAdjustedPercentage += Integer.parseInt(idm.getPercentage());
    			  }catch (Exception Ex) {
    			     // an invalid percentage is not taken into account
    			  }
    		  }
    	  }
    	  count++;
    	  
      }
   
     //we are sending the percentage of only that are going to install
     //if there is only one TLC,I would not like to adjust percentage
     //wants to adjust the percentages when there are two or more TLC is there
     if (!isDeinstallSession()) {
       // Falls back to the home of the last running model; this is null when no model ran.
       if(oracleHomeForCreatingRootFile== null) {
    	   oracleHomeForCreatingRootFile=oracleHomeValue;
       }
    	// Runs after the loop, so every skipped percentage is counted, and before start.
    	adjustPercentageValues();
     }
      
     setRunning(true);
     m_installer.start();
     setRunning(false);
   
   }
   /**
    * Adds the skipped total to the running entries of percentageVector, split evenly, with the
    * remainder going one point each to the first entries. It returns unchanged when exactly one
    * model runs or nothing was skipped.
    */
   public void adjustPercentageValues() {
    try {
      if(totalInstallSessionCount == 1) return;
      else if(totalToBeAdjustedPercentage == 0) return;
      else {
    	// Example: running "40" and "35" with 25 skipped gives adjusted 12 and remainder 25 - 24 =
    	// 1, so the entries become "53" and "47".
    	int adjustedPercentage = totalToBeAdjustedPercentage / totalInstallSessionCount;
    	int diffInVal = totalToBeAdjustedPercentage - (adjustedPercentage*totalInstallSessionCount);
    	// Integer division truncates toward zero, so a negative total such as -5 over two sessions
    	// gives adjusted -2 and remainder -1, which is clamped to 0.
    	if(diffInVal < 0) diffInVal = 0;
    	for(int i=0;i<percentageVector.size();i++) {
    		 // A null entry ends the loop early: earlier entries are already adjusted and later
    		 // ones are left as they were.
    		 if(percentageVector.get(i) == null) return;
    		 int percentage = Integer.parseInt(percentageVector.get(i));
    		 percentage += adjustedPercentage;
    		 if(diffInVal > 0 && i<diffInVal) percentage++;
    	     // Removing and inserting at the same index keeps the positions, so entry i still
    	     // lines up with oracleHomeLocations and topComponentNames.
    	     percentageVector.remove(i);
    	     percentageVector.insertElementAt(""+percentage,i);
    	}
      }
    }catch (Exception Ex) {
     // A non-numeric entry throws here, leaving only the entries before it adjusted.
     Ex.printStackTrace();
    }
    
  } 
   
   /**
    * Returns true for deinstall sessions or when exactly one model runs. Otherwise it returns true
    * only if there is one percentage per running model, each parses, and they sum to exactly 100;
    * for example "53" and "47" pass. Any exception, such as a null vector before the first launch
    * or a bad number, gives false.
    */
   public static boolean checkIfWeightageIsSetForChainInstallations() {
	   boolean isSuccess = true;
	   try {
		   if(!isDeinstallSession()) {
			   if(totalInstallSessionCount == 1) return true;
			   // This local shadows the static field but refers to the same vector.
			   Vector<String> percentageVector = getPercentageVector();
			   // Both totalInstallSessionCount and percentageVector are reset in each launchOUI.
			   if(percentageVector.size() != totalInstallSessionCount) return false;
			   int completedPercentage=0;
			   for(int i = 0;i<percentageVector.size();i++) {
				   if(percentageVector.get(i) == null) return false;
				   int weightage = Integer.parseInt(percentageVector.get(i));
				   completedPercentage = completedPercentage + weightage;
			   }
			   if(completedPercentage != 100) return false;
		   }
	   }catch (Exception Ex) {
		  Ex.printStackTrace();
		  isSuccess = false;
	   }
	   return isSuccess;
  }
   
   /**
    * Only suspends a running installer that is not already suspended, so repeated calls reach
    * m_installer.suspend() once.
    */
   public void suspendInstall() {
      if(m_installer != null && isRunning() && !isSuspended()) {
         m_installer.suspend();
         setSuspended(true);
      }

   }
   /**
    * The converse of suspendInstall: only a running, suspended installer is resumed.
    */
   public void resumeInstall() {
      if(m_installer != null && isRunning() && isSuspended()) {
         m_installer.resume();
         setSuspended(false);
      }

   }
   
   /**
    * This notify method and the ones below pass their arguments unchanged to the matching
    * ProgressListener callback, so the listener must be non-null.
    */
   public void notifyBegin(int eventType, String message) {
      this.progressListener.onBegin(eventType,message);
   }

   public void notifyProgress(int eventType, String message) {
      this.progressListener.onUpdate(eventType,message);
   }
   
   public void notifyPercentageComplete(int eventType, int progress) {
      this.progressListener.onProgress(eventType,progress);
   }

   public void notifySuccess(int eventType, String message) {
      this.progressListener.onSuccess(eventType,message);
   }

   public void notifyError(int eventType, String message, Throwable error) {
      this.progressListener.onError(eventType,message,error);
   }
   public void notifyLog(int eventType, String message ) {
     this.progressListener.onLog(eventType, message);
   }
   
   /**
    * The installer hands over a command, and this runs it on the thread that delivered the event.
    */
   public void onInstallEvent(InstallCommand command) {
      // delegate to the command.
      command.execute();
      
   }
   
   
   public void notifyPhaseDescription(int eventType, InstallPhase installPhase,PhaseState phaseState) {
      progressListener.onPhaseChange(eventType,installPhase,phaseState);
   }
   
   /**
    * Returns whatever string the listener returns, so the listener decides the reply to a disk
    * change request.
    */
   public String onDiskChange(int eventType, String strPath, String strMessage,
           int sizeRequired) {
       return progressListener.onDiskChange(eventType, strPath, strMessage,
               sizeRequired);
   }
   
   /**
    * Each command gets both this manager and the installer; registering this manager as a listener
    * is what routes events to onInstallEvent.
    */
   private void intializeInstaller(Installer installer) {
      InstallBeginCommand   installBeginCommand = new InstallBeginCommand(this,installer);
      InstallErrorCommand   installErrorCommand = new InstallErrorCommand(this,installer);
      InstallProgressCommand installProgressCommand = new InstallProgressCommand(this,installer);
      InstallSuccessCommand  installSuccessCommand = new InstallSuccessCommand(this,installer);
      InstallLogCommand  installLogCommand = new InstallLogCommand(this,installer);
      InstallPhaseDescriptionCommand   installPhaseCommand = new InstallPhaseDescriptionCommand(this,installer);
      DiskChangeCommand  diskChangeCommand = new DiskChangeCommand(this,installer);
      installer.setInstallBeginCommand(installBeginCommand);
      installer.setInstallErrorCommand(installErrorCommand);
      installer.setInstallProgressCommand(installProgressCommand);
      installer.setInstallSuccessCommand(installSuccessCommand);
      installer.setInstallLogCommand(installLogCommand);
      installer.setInstallPhaseCommand(installPhaseCommand);
      installer.setDiskChangeCommand(diskChangeCommand);
      installer.addListener(this);
      
   }
   
   
   /**
    * Reads the property on every call, so changing it during a session changes the answer; only
    * "uninstall", in any case, counts.
    */
   public static boolean isDeinstallSession(){
     String  mode = System.getProperty("oracle.install.engine.mode", "install");
     if(mode.equalsIgnoreCase("uninstall")) 
         return true;
     else
         return false;
   }

   public void setRunning(boolean installStarted) {
     this.running=installStarted;
   }

   public boolean isRunning() {
      return this.running;
   }
   
   public void setSuspended(boolean suspended) {
      this.suspended=suspended;
   }

   public boolean isSuspended() {
      return this.suspended;
   }


   /**
    *Disposes install manager.
    */
   public void dispose() {
	  
      //Change the log file permissions
      InventoryManager.changeLogFilePermissions();
      
	   // Log file permissions are changed first; m_installer is set only by launchOUI, so this
	   // call needs launchOUI to have run.
	   m_installer.dispose();
   }

    /**
     * @return the oracle home in which the root file is to be created
     */
  public static String  getOracleHomeForCreatingRootFile() {
    return oracleHomeForCreatingRootFile;
  }

/**
 * Returns the live vector, not a copy, so callers see adjustPercentageValues changes, and the next
 * launch replaces the vector.
 */
public static Vector<String> getPercentageVector() {
	return percentageVector;
}

public static Vector<String> getOracleHomeLocations() {
	return oracleHomeLocations;
}

public static Vector<String> getTopComponentNames() {
	return topComponentNames;
}

/**
 * launchOUI sets this to a new vector at each launch, replacing whatever was set before.
 */
public static void setTopComponentNames(Vector<String> topComponentNames) {
	InstallManager.topComponentNames = topComponentNames;
} 
  /*
  *Inner class that helps in populating the launch properties and the
  *oneclickRequired properties to OUI to ensure one click installation.
  */
   class OUILaunchAssistant {
   
      
       /*
        * Populate the products.xml location, cluster nodes, depmodes
        * and variables to OUI to ensure one click installation.
        */
        public HashMap getOneClickRequiredOUIArgs(InstallDataModel idm) {
          // Entries put later replace earlier ones with the same key, so the steps run in order of
          // rising priority: model variables, session variables, support variables, DataManager
          // session variables, and last UpdateStaticVariables.OUIInputMap.
          HashMap ocReqOUIArgs = new HashMap(5);
      
          //Initializing the source
          String  source = idm.getSourceLoc();
          // The source is taken from the model, then from the configuration, then from the
          // argument after "-sourceLoc" in the runtime arguments, where the last match wins.
          if ( source == null ) {
            // Check if the source already provided via the config
            source = ConfigurationStore.getInstance().getProperty("oracle.install.from.location");
            if ( source == null ) {
              String[] runtimeOUIArgs = (String[])DataManager.getInstance().getProperty("OUI_RUNTIME_ARGS");
              for(int i = 0; i < runtimeOUIArgs.length; i++) {
                 if(runtimeOUIArgs[i].equalsIgnoreCase("-sourceLoc")) {
                     source = runtimeOUIArgs[i+1];
                 }
              }
            }
          }
          //the products.xml path location
          if(!isDeinstallSession()) ocReqOUIArgs.put("FROM_LOCATION", source);
              
          if (source != null) {
             System.setProperty("oracle.instal.engine.shiphome_location", source);
          }
          else {
             //For Install session productsXMLPath to be set . For Deinstall session , can be null.
             if(!isDeinstallSession())  
                  throw new IllegalStateException("products.xml path not set.");
          }
       
        
          // Return only for non-windows. The installer will take care if the 
          // variable is null.
          if(!InventoryManager.isWindowsPlatform()) {
            //set the inventory and group only if the inventory scripts have
            //not already been run.
            InventoryManager inventoryManager = InventoryManager.getInstance();
            // Inventory location and group are passed only when no default inventory is set;
            // otherwise these keys are left out.
            if(!inventoryManager.isDefaultInventorySet()) {
               //INVENTORY_LOCATION is an internal OUI variable. The path 
               //specified via -invPtrLoc is never used by OUI.
               ocReqOUIArgs.put("INVENTORY_LOCATION", 
                               inventoryManager.getInventoryLocation());
               ocReqOUIArgs.put("UNIX_GROUP_NAME", inventoryManager.getInstallGroup());
            }
          }
         
          
          //Depmode is Complete in one-click
          ocReqOUIArgs.put("DEP_MODE", "Complete");
          ocReqOUIArgs.put("TLDepModes", "Complete");
          // An empty array, not null, is passed for cluster nodes.
          ocReqOUIArgs.put("CLUSTER_NODES", new String[0]);
          boolean isDependencyListProvided=false;
          Map variableMap = idm.getVariables();
          // While Populating the variables be careful on the Arry lists.
          for(Iterator<String> scalarKeyIterator= variableMap.keySet().iterator(); scalarKeyIterator.hasNext();) {
        	
          	 String key = scalarKeyIterator.next();
          	 // A DEPENDENCY_LIST array is turned into a brace string with a comma after each item,
          	 // e.g. ["a","b"] becomes {"a","b",}; a null or empty array becomes null.
          	 if(key.equals("DEPENDENCY_LIST")) {
          		 isDependencyListProvided=true;
                   String[] depList = (String[]) variableMap.get(key);
          	       String stringVal = null;
                   if(depList != null) {
                   	  if(depList.length==0) {
                   	     ocReqOUIArgs.put(key, null);
                   	  }else {
                   	  	  stringVal="{";
                   	  	  for(int i=0;i<depList.length;i++) {
                   	  	  	  stringVal=stringVal+"\""+depList[i]+"\",";
                   	  	  	  
                   	  	  }
                   	  	  stringVal=stringVal+"}";
                   	  	  ocReqOUIArgs.put(key, stringVal);
                   	  }
                   }else {
                   	  ocReqOUIArgs.put(key, null);
                   }
              }else if(key.equals("SESSION_VARIABLES")) {
            	  // SESSION_VARIABLES are skipped here and read from getVariablesWithNames below.
            	  continue;
              }else {
            	  ocReqOUIArgs.put(key, variableMap.get(key));
              }
      	  }
          
          // Guarantees the DEPENDENCY_LIST key is always present, null when the model gave none.
          if(!isDependencyListProvided) ocReqOUIArgs.put("DEPENDENCY_LIST", null);   
          try {
        	  // Session variables whose key contains PRE_REQUISITE become Boolean, true only for
        	  // "true" in any case, while all others are passed as strings. The three named
        	  // PRE_REQUISITE keys are matched case-insensitively, but the general check is
        	  // case-sensitive.
        	  Map variableMapWithNames = idm.getVariablesWithNames();
          
          for(Iterator<String> scalarKeyIteratorWithNames= variableMapWithNames.keySet().iterator(); scalarKeyIteratorWithNames.hasNext();) {
        	  String key = scalarKeyIteratorWithNames.next();
              if(key.equals("SESSION_VARIABLES")) {
               HashMap<String, String> sessionVariables = (HashMap<String, String>)variableMapWithNames.get(key);
               if(sessionVariables != null && sessionVariables.size()>0) {
       	         Set<String> keys = sessionVariables.keySet();
       	         Iterator<String> i = keys.iterator();
                 while ( i.hasNext() ){
                   String sessionKey = i.next();
                   String value = sessionVariables.get(sessionKey);
                   if(sessionKey.equalsIgnoreCase("oracle.jrockit:PRE_REQUISITE") || sessionKey.equalsIgnoreCase("oracle.jdk:PRE_REQUISITE") || sessionKey.equalsIgnoreCase("oracle.sysman.ccr:PRE_REQUISITE"))
                       ocReqOUIArgs.put(sessionKey, new Boolean(value));
                   else if(sessionKey.equalsIgnoreCase("ADDITIONAL_COMPONENTS"))
                	   ocReqOUIArgs.put(sessionKey, value);
                   else if(sessionKey.equalsIgnoreCase("SYSTEM_PROPERTIES")) 
                	   ocReqOUIArgs.put(sessionKey, value);
                   else {
                	   //here all the prerequisitie things will go
                	   //don't get confused with the iterator i in the above iterator
                	    if(sessionKey.indexOf("PRE_REQUISITE") != -1) ocReqOUIArgs.put(sessionKey, new Boolean(value));
                	    else ocReqOUIArgs.put(sessionKey, value);
                   }
                 } //loop
                 
               }
               
              }
          
          }
        }catch(Exception Ex) {
        	// An exception abandons the remaining session variables, but entries already put stay
        	// in the map.
        	Ex.printStackTrace();
        }
        
          // The MyOracleSupport variables are captured via the DataManager. Pass them to the ocReqOUIArgs
          // replacing the existing variables if any.
        
          try {
        	  // The first branch that holds wins. No CCR component, or an OCM response file
        	  // already in the home, blanks the usernames and declines updates; an upgradable OCM
        	  // only sets COLLECTOR_UPGRADE; a response file is passed through; otherwise support
        	  // values come from the DataManager, or failing that from screen variables.
        	  DataManager dataManager = DataManager.getInstance();
              String responseFile = (String)dataManager.getProperty("oracle.install.collector.response.file");
 		  if(!MyOracleSupportUtils.ccrComponentAvailableInShiphome()) {
 		        ocReqOUIArgs.put("METALINK_USERNAME", "");
 				ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME", "");
 				ocReqOUIArgs.put("DECLINE_SECURITY_UPDATES", Boolean.valueOf("true"));
 		  }else if(MyOracleSupportUtils.checkIfOCMResponseFileIsPresentInOracleHome()) {
 			 ocReqOUIArgs.put("METALINK_USERNAME", "");
 			 ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME", "");
 			 ocReqOUIArgs.put("DECLINE_SECURITY_UPDATES", Boolean.valueOf("true"));		          
 		  }
 		  else if(MyOracleSupportUtils.checkIfOCMInOracleHomeIsUpgradable()) {
 		     ocReqOUIArgs.put("COLLECTOR_UPGRADE", Boolean.valueOf("true"));		     
 		  }else if(responseFile != null) {
 		      ocReqOUIArgs.put("COLLECTOR_RESPONSE_FILE", responseFile);		     
 		  }else {
        	  boolean isVariablesSetUsingDataManager = false;
        	  try {
	    		  
	    		  // A non-empty DataManager map is copied whole and the screen variables are then
	    		  // not read.
	    		  HashMap sessionVariables = (HashMap)DataManager.getInstance().getProperty("MYORACLESUPPORT_SESSION_VARIABLES");
	    		  if(sessionVariables != null && sessionVariables.size()>0) {
	    			  isVariablesSetUsingDataManager = true;
	    			  ocReqOUIArgs.putAll(sessionVariables);
	    		  }
    		  }catch( Exception Ex ) {
    			  Ex.printStackTrace();
    		  }
        	  if(!isVariablesSetUsingDataManager) {
        		  String temp = null;
	              // Each missing screen variable defaults to "" or to false; Boolean.valueOf is
	              // true only for "true" in any case.
	              temp = GetScreenVariableValue.getGlobalVariableValue("MYORACLESUPPORT_USERNAME");
	              if(temp != null) ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME",temp);
	              else ocReqOUIArgs.put("MYORACLESUPPORT_USERNAME","");
	              temp = GetScreenVariableValue.getGlobalVariableValue("MYORACLESUPPORT_PASSWORD");
	              if(temp != null) ocReqOUIArgs.put("MYORACLESUPPORT_PASSWORD",temp);
	              else ocReqOUIArgs.put("MYORACLESUPPORT_PASSWORD","");
	              temp = GetScreenVariableValue.getGlobalVariableValue("DECLINE_SECURITY_UPDATES");
	              if(temp != null) ocReqOUIArgs.put("DECLINE_SECURITY_UPDATES",Boolean.valueOf(temp));
	              else ocReqOUIArgs.put("DECLINE_SECURITY_UPDATES",Boolean.valueOf("false"));
	              temp = GetScreenVariableValue.getGlobalVariableValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
	              if(temp != null) ocReqOUIArgs.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT",Boolean.valueOf(temp));
	              else ocReqOUIArgs.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT",Boolean.valueOf("false"));
	              temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_HOST");
	              if(temp != null) ocReqOUIArgs.put("PROXY_HOST",temp);
	              else ocReqOUIArgs.put("PROXY_HOST","");
	              temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_PORT");
	              if(temp != null) ocReqOUIArgs.put("PROXY_PORT",temp);
	              else ocReqOUIArgs.put("PROXY_PORT","");
	              temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_USER");
	              if(temp != null) ocReqOUIArgs.put("PROXY_USER",temp);
	              else ocReqOUIArgs.put("PROXY_USER","");
	              temp = GetScreenVariableValue.getGlobalVariableValue("PROXY_PWD");
	              if(temp != null) ocReqOUIArgs.put("PROXY_PWD",temp);
	              else ocReqOUIArgs.put("PROXY_PWD","");
	              temp = GetScreenVariableValue.getGlobalVariableValue("COLLECTOR_SUPPORTHUB_URL");
	              if(temp != null) ocReqOUIArgs.put("COLLECTOR_SUPPORTHUB_URL",temp);
	              else ocReqOUIArgs.put("COLLECTOR_SUPPORTHUB_URL","");
        	  }
          
 		  }
          }catch(Exception Ex) {
        	  Ex.printStackTrace();
          }
          
          try {
        	  // Keys containing ':' are copied as they are, and others get a "session:" prefix, so
        	  // "FOO" becomes "session:FOO" while "comp:FOO" stays unchanged.
        	  HashMap<String, String> sessionVariables = (HashMap<String, String>)DataManager.getInstance().getProperty("SESSION_VARIABLES");
        	  if(sessionVariables != null && sessionVariables.size()>0) {
        	         Set<String> keys = sessionVariables.keySet();
        	         Iterator<String> i = keys.iterator();
                     while ( i.hasNext() ){
                       String key = i.next();
                       String value = sessionVariables.get(key);
                       if ( key.indexOf(":") != -1)
                          ocReqOUIArgs.put(key, value);
                       else
                          ocReqOUIArgs.put("session:" + key, value);
                     }
        	  }
          }catch(Exception Ex) {
        	  Ex.printStackTrace();
          }
          try {
        	  // Put last, so these values replace any earlier entry with the same key.
        	  HashMap updateVariables = UpdateStaticVariables.OUIInputMap;
        	  if(updateVariables != null && updateVariables.size()>0) {
        		  ocReqOUIArgs.putAll(updateVariables);
        	  }
          }catch(Exception Ex) {
        	  Ex.printStackTrace();
          }
          return ocReqOUIArgs;
        }

       /**
        * Provide the OUI launch properties, including the printtime and printmemory arguments.
        */
       public Properties getLaunchProperties() {
          // Builds the fixed OUI properties plus optional flags from the runtime arguments.
          Properties prp = new Properties();
          
          //setting the OUI arguments
          String[] runtimeOUIArgs = (String[])DataManager.getInstance().getProperty("OUI_RUNTIME_ARGS");
          // Recognised flags are matched case-insensitively and set their property to "true";
          // other arguments are ignored.
          for(int i = 0; i < runtimeOUIArgs.length; i++) {
             if(runtimeOUIArgs[i].equalsIgnoreCase("-printtime")) {
                m_logger.info("[OUI] Setting oracle.installer.printtime to true");
                prp.setProperty("oracle.installer.printtime", "true");
             }
             else  if(runtimeOUIArgs[i].equalsIgnoreCase("-printmemory")) {
                m_logger.info("[OUI] Setting oracle.installer.printmemory to true");
                prp.setProperty("oracle.installer.printmemory", "true");
             }
            else  if(runtimeOUIArgs[i].equalsIgnoreCase("-printdiskusage")) {
               m_logger.info("[OUI] Setting oracle.installer.printdiskusage to true");
               prp.setProperty("oracle.installer.printdiskusage", "true");
            }
            else  if(runtimeOUIArgs[i].equalsIgnoreCase("-silent")) {
               m_logger.info("[OUI] Setting oracle.installer.silent to true");
               prp.setProperty("oracle.installer.silent", "true");
             }
            else  if(runtimeOUIArgs[i].equalsIgnoreCase("-ignoreDiskWarning")) {
               m_logger.info("[OUI] Setting oracle.installer.ignoreDiskWarning to true");
               prp.setProperty("oracle.installer.ignoreDiskWarning", "true");
             }
          }
          String scratchPath = System.getProperty("BOOTSTRAP_DIR");
          prp.setProperty("oracle.installer.oui_loc", 
                          scratchPath + File.separator + "oui");
          prp.setProperty("oracle.installer.scratchPath", scratchPath);
          // The location the installer was started from, as a launcher sets it; else the oui
          // directory, as the clone launch does.
          prp.setProperty("oracle.installer.startup_location",
                          System.getProperty("oracle.installer.startup_location", scratchPath + File.separator + "oui"));
          prp.setProperty("oracle.installer.exitOnPrereqFailure", "true");
          prp.setProperty("oracle.installer.exitOnVarValidationFailure", "true");
          // Silent is set unconditionally, so "-silent" above only adds a log line.
          prp.setProperty("oracle.installer.silent", "true");
          prp.setProperty("oracle.installer.cleanUpOnExit", "false");
          prp.setProperty("oracle.installer.force", "true");
          
          //Indicate that OUI is running in API mode.
          prp.setProperty("oracle.installer.ouiApiMode", "true");
          
          //Only set for uninstall sessions.
          if(isDeinstallSession())
         	 prp.setProperty("oracle.installer.removeallfiles", "true");
         	 
          ConfigurationStore configStore = ConfigurationStore.getInstance();
          // Backup stays false unless the configuration property parses as true, that is "true" in
          // any case.
          String backupInventory = configStore.getProperty("oracle.install.engine.backup.inventory");
          
          boolean isBackupInventory = false;
          if(backupInventory != null) {
          	isBackupInventory = Boolean.parseBoolean(backupInventory);
          }
          prp.setProperty("oracle.installer.backupInventory", Boolean.toString(isBackupInventory));                
          return prp;
       }
   }
}
