package oracle.as.install.engine.modules.presentation.util;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.WizardProperties;

public class PresentationUtils {
	
	 /**
	  * These fields are overwritten on every call and hold no state between calls; concurrent
	  * callers share them.
	  */
	 private static  DisplayConfigData     displayConfigData;
	 private static  WizardProperties 		wizardProperties;
	 
	 // A property set for the current operation mode takes precedence over the generic one
	 public static String getWizardPropertyValue(String propertyName)
	 {
		 displayConfigData = DisplayConfigData.getInstance();
	 	 // Read before the null check on the wizard properties below; a null there yields no
	 	 // generic value.
	 	 String genericProperty = displayConfigData.getWizardProperties() == null ? null :
	 				displayConfigData.getWizardProperties().getProperty(propertyName);
	 	 
	 	 // The mode is chosen by this system property; when it is unset or matches no mode, the
	 	 // generic value is used.
	 	 String operation = System.getProperty("oracle.install.engine.operation");	
	 	 wizardProperties = displayConfigData.getWizardProperties();
	 	 Mode currentMode = null;
	 	 if(wizardProperties != null)
	 	 {
	 		 currentMode = wizardProperties.getModeGivenName(operation);
	 	 }
	 	 String modeProperty = "";
	 	 if(currentMode != null)
	 	 {
	 	   modeProperty = currentMode.getProperties().get(propertyName);
	 	 
	 	   if(modeProperty != null && modeProperty.trim().length() > 0)
	 		 return modeProperty;
	 	 } 
	 	 
	 	 if(genericProperty != null && genericProperty.trim().length() > 0)
			 return genericProperty;
		 
		 return null;
	 }	

}
