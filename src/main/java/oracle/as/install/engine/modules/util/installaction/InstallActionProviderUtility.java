package oracle.as.install.engine.modules.util.installaction;

import java.util.logging.Logger;

import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Utility class for the generic api for different install actions 
 * used by Engine User Interface Layer module
 *
 */
public class InstallActionProviderUtility implements IDisposable
{
   /**
    * Static object for InstallActionProviderUtility class
    */
	private static InstallActionProviderUtility installActionProviderUtility = new InstallActionProviderUtility();
	/**
	 * Logger which will log messages to installer logs
	 */
	private Logger logger = Logger.getLogger("oracle.as.install.engine");
	/**
	 * InstallActionProvider object
	 */
	private InstallActionProvider installActionProvider=null;
	/**
	 * InstallActionProviderNew object
	 */
	private InstallActionProviderNew installActionProviderNew = null;
	/**
	 * InstallActionProvider2 object
	 */
	private InstallActionProvider2 installActionProvider2 = null;
	/**
	 * EngineGenericInstallActions object
	 */
	private EngineGenericInstallActions genericActions = null;
	
        
	/**
	 * Constructor for InstallActionProviderUtility class
	 * It loads the classes dynamically which implements InstallActionProvider, 
	 * InstallActionProviderNew or InstallActionProvider2 interfaces
	 */
	private InstallActionProviderUtility() { 
   		// Loads the configured provider first, so one instance is picked at the time the singleton
   		// is built.
   		getInstallActionProvider();
   		genericActions = new EngineGenericInstallActions();
   }

	/**
	 * Method to return the object for this class
	 * @return InstallActionProviderUtility
	 */
    public static InstallActionProviderUtility getInstance() {
   		// Returns null after destroy or dispose has cleared the static field.
   		return installActionProviderUtility;
   }

    /**
	 * Method to invoke executeBeforeCopy
	 * @throws - InstallActionException
	 */
    public void invokeExecuteBeforeCopy() throws InstallActionException {
        // Generic actions always run first. The older InstallActionProvider has no before-copy
        // step, so it is not called here.
        genericActions.executeBeforeCopy();
        if(installActionProvider2 != null){
    	  installActionProvider2.executeBeforeCopy();
        }
        else if(installActionProviderNew != null){
      	  installActionProviderNew.executeBeforeCopy();
        }
    }
    
    /**
	 * Method to invoke executeBeforeDeinstall
	 * @throws - InstallActionException
	 */
    public void invokeExecuteBeforeDeinstall() throws InstallActionException {
    	    genericActions.executeBeforeDeinstall();
            if(installActionProvider2 != null){                     	
            	installActionProvider2.executeBeforeDeinstall();
            }else if(installActionProviderNew != null){                     	
            	installActionProviderNew.executeBeforeDeinstall();
            }     
    }
    
	/**
	 * Method to invoke executeAfterCopy
	 * @throws - InstallActionException
	 */
	public void invokeExecuteAfterCopy() throws InstallActionException{
		genericActions.executeAfterCopy();
		// Only one provider field is ever set, so this chain calls at most one provider.
		// InstallActionProvider2 is checked first.
		try{ 		
			if(installActionProvider2 != null){
			  installActionProvider2.executeAfterCopy();
			}
			else if(installActionProviderNew != null){
			  installActionProviderNew.executeAfterCopy();
			}
			else if(installActionProvider!=null){
			  installActionProvider.executeAfterCopy();
			}
		}catch(InstallActionException ex){
			ex.printStackTrace();
			// Printed and rethrown, so the caller still sees the failure after the generic actions
			// have finished.
			throw ex;
		}
	}
	
 /**
  * Method to invoke executeBeforeConfig
  * @throws - InstallActionException
  */
	public void invokeExecuteBeforeConfig() throws InstallActionException{
		genericActions.executeBeforeConfig();
        if(installActionProvider2 != null){           	
        	installActionProvider2.executeBeforeConfig(); 
        }else if(installActionProviderNew != null){       	
        	installActionProviderNew.executeBeforeConfig();
        }else if(installActionProvider!=null){       	
        	installActionProvider.executeBeforeConfig();
        }
	}
	/**
	 * Method to invoke executeAfterDeinstall
	 * @throws - InstallActionException
	 */
	public void invokeExecuteAfterDeinstall() throws InstallActionException{
		genericActions.executeAfterDeinstall();
        if(installActionProvider2 != null){        	
        	installActionProvider2.executeAfterDeinstall(); 
        }else if(installActionProviderNew != null){        	
        	installActionProviderNew.executeAfterDeinstall();
        }else if(installActionProvider!=null){        	
        	installActionProvider.executeAfterDeinstall();
        }
	}
	
	/**
	 * Method to invoke executeAfterConfig
	 * @throws InstallActionException
	 */
	public void invokeExecuteAfterConfig() throws InstallActionException{
		genericActions.executeAfterConfig();
		if(installActionProvider2 != null){        	
        	installActionProvider2.executeAfterConfig();         	
        }else if(installActionProviderNew != null){        	
        	installActionProviderNew.executeAfterConfig();
        }else if(installActionProvider!=null){        	
        	installActionProvider.executeAfterConfig();
        }
	}
	
	/**
	 * Destroys the InstallActionProvider object
	 */
	public void destroyInstallActionProvider() {
   		// Clears only the oldest provider type; the other two stay in place.
   		installActionProvider=null;
   	}
	
	/**
	 * This is used to dispose the static variable
	 */
	public void destroy()
   {
      // Dispose the static variable.
   	installActionProviderUtility = null;
   }
	
	/**
	 * This method used to load the install action provider class
	 */
	private void getInstallActionProvider(){
		Class installActionProviderClass = null;
		
		/*
		 * Load the configured install action provider class, first through the
		 * shiphome jar loader, then through this class's loader.
		 */
		try{
			ConfigurationStore configStore = ConfigurationStore.getInstance();

			String installActionProviderClassName = 
				configStore.getProperty("oracle.install.engine.installaction.provider");

			// With no provider property set, only the generic actions run at each stage.
			if (installActionProviderClassName != null) {
				    try {
						installActionProviderClass = 
							ShiphomeJarLoader.getInstance().loadClass(installActionProviderClassName.trim());
				    }catch(Exception x){
					   x.printStackTrace();
					  logger.log(ODLLevel.TRACE, x.getMessage(), x);
					  installActionProviderClass=null;
                    }
				    // Falls back to this class's loader when the shiphome loader returned null or
				    // threw.
				    if (installActionProviderClass == null) {
						try {
						    installActionProviderClass = this.getClass().getClassLoader().
						    loadClass(installActionProviderClassName.trim());
				        }catch(Exception x){
					        x.printStackTrace();
					       logger.log(ODLLevel.TRACE, x.getMessage(), x);
					        installActionProviderClass=null;
					    }
				     }				
				
				if (installActionProviderClass != null) {
				  // Needs a public no-argument constructor. A class matching none of the three
				  // interfaces is instantiated but not used.
				  Object obj=installActionProviderClass.newInstance();
				  // InstallActionProvider2 is tested first, so a class that implements more than
				  // one interface is used only through InstallActionProvider2.
				  if(obj instanceof InstallActionProvider2){
					 installActionProvider2 = (InstallActionProvider2)obj;
			      }else if(obj instanceof InstallActionProviderNew){
			    	 installActionProviderNew = (InstallActionProviderNew)obj;
			      }else if(obj instanceof InstallActionProvider){
				    installActionProvider = (InstallActionProvider)obj;
			      }				  
				}
		    }
       }catch(Exception e){
    	   e.printStackTrace();
           logger.log(ODLLevel.TRACE, e.getMessage(), e);
       }
	}
	/**
	 * Implementation for InstallActionProviderUtility dispose
	 */
    @Override
    public void dispose() {
    	// Clears only the static reference. The genericActions and provider fields of an instance
    	// already held stay usable.
    	installActionProviderUtility = null;
	 }
}
