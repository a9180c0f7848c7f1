/*
 * Shows a settings panel that comes from the shared OiifoOCMInterfaceManager and moves values
 * between that manager's variable map and this page's data variables. Each time the page is shown,
 * updateData rebuilds the content panel around the manager's UI and, on the first visit only,
 * seeds the map from response-file values. On leaving, updateModel copies map entries into the
 * page variables, and validateData packages the same entries for the validation handler.
 * updateDataFromCheckpoint writes overridden values into the map, and going back calls resetCount
 * on the manager.
 */
package oracle.as.install.template.screens12gc;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.JPanel;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.sysman.oii.oiif.oiifo.OiifoOCMInterfaceManager;

public class SpecifyOCMDetails extends BaseWizardPage implements  ItemListener{
	
	/**
	 * Static, so it is shared by every instance of this page. It is set once by the first
	 * updateData and never cleared here, so response-file values are pushed into the map only once
	 * and later visits keep whatever the map then holds.
	 */
	private static boolean isResponseFileValuesPopulated = false;
	private String strHeader = null;
	/**
	 * Every method here reads and writes the variable map through this one manager. The panel it
	 * returns from getOCMUI is the component the page displays.
	 */
	final OiifoOCMInterfaceManager ocmIntfMgr = OiifoOCMInterfaceManager.getInstance(false);
	
     public void initGUI() {
	   		try{
	   	strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");		
		getContentPanel().setLayout(new BorderLayout());

		// Sets the anti-aliased-text client property on the page.
		putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
			}catch(Exception e)
 		{
 			e.printStackTrace();
 			System.exit(-1);
 		}
 	}
     
     public void populateResponseFileValues() {
    	 try {
	    	// Read-modify-write: the manager's current map is fetched, only the keys that have a
	    	// response-file value are overwritten, and the map is handed back at the end.
	    	HashMap input = ocmIntfMgr.getVariableMap();
	    	String temp = "";
	    	temp = (String) getResponseFileValue ( "m_myOracleSupportUserName" );
             if ( temp != null) {
          	input.put ("MYORACLESUPPORT_USERNAME", temp);
             }
             temp = (String) getResponseFileValue ( "m_securityUpdatesViaMyOracleSupport" );
             // new Boolean(String) gives true only for "true", ignoring case, so "TRUE" gives true
             // while "yes" or "1" give false.
             if ( temp != null) {
          	   input.put ("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(temp));
             }
             
             
	    	ocmIntfMgr.setVariableMap(input);
    	 }catch(Exception e) {}
     }
     
	 public void updateModel()
	 {
		PageDataVariable tempVar = null;
		// The map's values are typed by key: the username, password, proxy and hub URL entries are
		// cast to String, and the two security-update entries are cast to Boolean.
		HashMap input = ocmIntfMgr.getVariableMap();
		// only the keys are printed, the map also holds passwords
		System.out.println("From update model.."+input.keySet());
		String temp = "";
		
		//m_myOracleSupportUserName - myOracleSupportUserName
		temp = (String)input.get("MYORACLESUPPORT_USERNAME");
		tempVar = singlePageData.getPageDataVariableByName("m_myOracleSupportUserName");
	    // A missing map entry is stored as "" rather than left at its previous value; every
	    // variable below follows the same pattern.
	    if ( temp != null )  {
	       tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
		
	    tempVar = singlePageData.getPageDataVariableByName("m_isOCMToBeShownInSummaryScreen");
	    // The summary flag depends only on the username. For example, "  " trims to length 0 and
	    // gives "false", while "jdoe" gives "true".
	    if ( ( ( temp!= null) &&  ( temp.trim().length() > 0 ) ) )  {
		    tempVar.setValue("true");
	    } else {
	   	tempVar.setValue("false");
	    }
		
		temp = (String)input.get("MYORACLESUPPORT_PASSWORD");
		tempVar = singlePageData.getPageDataVariableByName("m_myOracleSupportPassword");
	    if ( temp != null )  {
	       tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
	    	    
	    Boolean blnTemp = null;
	    blnTemp = (Boolean)input.get("DECLINE_SECURITY_UPDATES");
	    tempVar = singlePageData.getPageDataVariableByName("m_declineSecurityUpdates");
	    // Boolean entries become "true" or "false" through toString, and an absent entry becomes
	    // "".
	    if ( blnTemp  != null )  {
	       tempVar.setValue(blnTemp.toString());   
	    } else {
	   	tempVar.setValue("");
	    }
	    
	    	    
	    blnTemp = (Boolean)input.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
	    tempVar = singlePageData.getPageDataVariableByName("m_securityUpdatesViaMyOracleSupport");
	    if ( blnTemp  != null )  {
	       tempVar.setValue(blnTemp.toString());   
	    } else {
	   	tempVar.setValue("");
	    }
	    
	    	    
	    temp = (String)input.get("PROXY_HOST");
	    tempVar = singlePageData.getPageDataVariableByName("m_proxyHost");
	    if ( temp != null )  {
		 tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
	    
	    
	    temp = (String)input.get("PROXY_PORT");
	    tempVar = singlePageData.getPageDataVariableByName("m_proxyPort");
	    if ( temp != null )  {
		 tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
	    
	    	    
	    temp = (String)input.get("PROXY_USER");
	    tempVar = singlePageData.getPageDataVariableByName("m_proxyUser");
	    if ( temp != null )  {
		 tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
	   
	    
	    temp = (String)input.get("PROXY_PWD");
	    tempVar = singlePageData.getPageDataVariableByName("m_proxyPassword");
	    if ( temp != null )  {
		 tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
	    
	    
	    temp = (String)input.get("COLLECTOR_SUPPORTHUB_URL");
	    tempVar = singlePageData.getPageDataVariableByName("m_collectorSupportHubURL");
	    System.out.println("Setting collector hub url in screen:"+temp);
	    if ( temp != null )  {
		 tempVar.setValue(temp);   
	    } else {
	   	tempVar.setValue("");
	    }
	    
	 }
	 
	 public void updateData(ModifiedDWizard wizard)
	    {
		    // Clearing first keeps repeated visits from stacking a second copy of the spacer and
		    // the manager's panel.
		    getContentPanel().removeAll();
		    // A 500 by 75 spacer sits above the manager's panel in the NORTH slot.
		    CustomDummyPanel dummyPanel = new CustomDummyPanel(500,75);
		    getContentPanel().add(dummyPanel,BorderLayout.NORTH);
		    // The cast requires getOCMUI to return a JPanel. It is made transparent so the page
		    // background shows through.
		    JPanel comp = (JPanel) ocmIntfMgr.getOCMUI();
		    comp.setOpaque(false);
		    getContentPanel().add(comp, BorderLayout.CENTER);
	    	getContentPanel().repaint();
	        // This runs after the UI is attached, so the response-file values go into the map
	        // behind the panel that is already shown.
	        if ( !isResponseFileValuesPopulated ) {
        	   populateResponseFileValues();
        	   isResponseFileValuesPopulated = true;
 	        }
	    }	    	    

	 public HandlerDataset validateData()
 	{
 	    
		HashMap input = ocmIntfMgr.getVariableMap();
		HandlerDataset dataset = new HandlerDataset (getPageName ());
		Validatable validatable = null;
		String temp = "";
		
		
		// Only four map entries are validated. Proxy and hub URL values are copied by updateModel
		// but are not added to this dataset.
		temp = (String)input.get("MYORACLESUPPORT_USERNAME");
		if ( temp != null)
		validatable = new ValidatableImpl ("m_myOracleSupportUserName", temp );
	    else 
		validatable = new ValidatableImpl ("m_myOracleSupportUserName", "" );
	    dataset.addValidatableItem(validatable);
		
		temp = (String)input.get("MYORACLESUPPORT_PASSWORD");
		if ( temp != null)
		validatable = new ValidatableImpl ("m_myOracleSupportPassword", temp );
	    else 
		validatable = new ValidatableImpl ("m_myOracleSupportPassword", "" );
	    dataset.addValidatableItem(validatable);
		

		Boolean blnTemp = null;
		blnTemp = (Boolean)input.get("DECLINE_SECURITY_UPDATES");
		if ( blnTemp != null)
		validatable = new ValidatableImpl ("m_declineSecurityUpdates", blnTemp.toString() );
	    else 
		validatable = new ValidatableImpl ("m_declineSecurityUpdates", ""  );
	    dataset.addValidatableItem(validatable);
	    
	    blnTemp = (Boolean)input.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
	    if ( blnTemp != null)
	    validatable = new ValidatableImpl ("m_securityUpdatesViaMyOracleSupport", blnTemp.toString() );
	    else 
	    validatable = new ValidatableImpl ("m_securityUpdatesViaMyOracleSupport", "" );
	    dataset.addValidatableItem(validatable);
	    
	    // Added as a constant on every call, with no condition checked.
	    validatable = new ValidatableImpl ("m_isGUIInstall", "true" );
	    dataset.addValidatableItem(validatable);
		
		return dataset;
 	}
	 
	 public void executeEvent(PresentationModuleEvent event)
	{
	 	if(event.getID()==2301){
 		    
	 	}
	}

	 public void updateDataFromCheckpoint(){
	    HashMap input = ocmIntfMgr.getVariableMap();
	 	String temp = "";

	 	// Unlike populateResponseFileValues, there is no null check here. A missing username
	 	// override stores null under its key.
	 	temp = (String)getOverriddenValue("m_myOracleSupportUserName");
        input.put ("MYORACLESUPPORT_USERNAME", temp);
        
        temp = (String)getOverriddenValue("m_securityUpdatesViaMyOracleSupport");
        // A missing or non-"true" override becomes Boolean false, because new Boolean(null) is
        // false.
        input.put ("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean( temp) ) ;
        
        ocmIntfMgr.setVariableMap(input);
        
	  }


	public void itemStateChanged(ItemEvent e) {
		
	}			
	
	 public void updateModelOnBackWard(){
		 try {
			 // Runs when the user moves backward off this page. Any exception from resetCount is
			 // discarded.
			 ocmIntfMgr.resetCount();
		 }catch(Exception e) {}
	 }	    
 
	 
	 public void updateDataOnBackward(ModifiedDWizard wizard)
	  {
	          
	  }	    
	  
}
