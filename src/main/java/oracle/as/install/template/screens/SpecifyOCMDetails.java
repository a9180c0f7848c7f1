package oracle.as.install.template.screens;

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
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.sysman.oii.oiif.oiifo.OiifoOCMInterfaceManager;

/**
 * This class/screen is created to display Oracle Configuration Manager UI. This class is responsible for all OCM related TASKS
 * Once Oracle Configuration Manager UI is enabled, this class populates relevant values from Oracle Configuration Manager UI into the variables.
 */

public class SpecifyOCMDetails extends BaseWizardPage implements ItemListener
{
    /**
     * Private variable for holding the Main Panel
     */
    private DecoratedPanel  mainPanel;

    /**
     * Flag for setting the response file values
     */
    private static boolean isResponseFileValuesPopulated = false;

    /**
     * Private variable for getting the Header Data from TRS
     */
    private String strHeader = null;

    /**
     * Instance variable for Oracle Configuration Manager Interface manager
     */
    final OiifoOCMInterfaceManager   ocmIntfMgr              = OiifoOCMInterfaceManager.getInstance(false);

    /**
     * This method initializes the GUI of this page.
     */
    public void initGUI() {
        // Any failure while building the page ends the installer with exit status -1.
        try {
            //get the Header resources from TRS
            strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
            //Display the Main Panel with the Header text
            mainPanel = new DecoratedPanel(imgURL, strHeader,
                                            DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
            mainPanel.getContentPanel().setLayout(new BorderLayout());
            //Inroduce the AA for this page
            mainPanel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
            //Display the image in the future page to the Main Panel
            mainPanel.addImageToBillBoard(billBoardImageURL);
            setLayout(new BorderLayout());
            this.add(mainPanel, BorderLayout.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * Populate the placeholder for keeping the response file values
     */
    public void populateResponseFileValues() {
        // Any failure while reading the response file is swallowed, leaving the OCM model as it
        // was; the page still shows with whatever defaults the manager has.
        try {
            //get the reference to Oracle Configuration Manager Data Model to store values.
            java.util.HashMap input = ocmIntfMgr.getVariableMap(); 
            //introduce a local variable and keep this as empty string
            String temp = "";
            //get the value of mos username and set it the Data Model
            temp = (String) getResponseFileValue("m_myOracleSupportUserName");

            if(temp != null){
              input.put("MYORACLESUPPORT_USERNAME", temp);
            }
            
            // The same local is reused; a null here leaves the earlier username entry untouched
            // and only skips this key.
            temp = (String) getResponseFileValue("m_securityUpdatesViaMyOracleSupport");

            if(temp != null){
              // Anything other than "true" (ignoring case) becomes false here, so a misspelled
              // response file value turns the option off rather than failing.
              input.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(temp));
            }

            //set the value to Data Model
            ocmIntfMgr.setVariableMap(input);
        }//Mask the exception if any
        catch(Exception e) {
        }
    }


    /**
     * Copies the values from the OCM variable map into the page data variables.
     */
    public void updateModel() {
        // Method initialization.
        PageDataVariable tempVar = null;
        java.util.HashMap input = ocmIntfMgr.getVariableMap();
        // Process method.
        String temp = "";
        // Every missing OCM key is written as an empty string rather than left unset, so the page
        // data never keeps a value from an earlier pass.
        temp = (String) input.get("MYORACLESUPPORT_USERNAME");
        tempVar = singlePageData.getPageDataVariableByName("m_myOracleSupportUserName");

        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }

        // OCM is shown in the summary only when a user name was given
        tempVar = singlePageData.getPageDataVariableByName("m_isOCMToBeShownInSummaryScreen");

        // A username made only of spaces counts as empty, so OCM is left out of the summary
        // screen.
        if(temp!= null && temp.trim().length() > 0){
          tempVar.setValue("true");
        }else{
          tempVar.setValue("false");
        }
        
        temp = (String) input.get("MYORACLESUPPORT_PASSWORD");
        tempVar = singlePageData.getPageDataVariableByName("m_myOracleSupportPassword");
        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }
        
        
        Boolean blnTemp= null;
        
        // These entries are read as Boolean objects; a String stored under either key would throw
        // ClassCastException here.
        blnTemp = (Boolean) input.get("DECLINE_SECURITY_UPDATES");
        tempVar = singlePageData.getPageDataVariableByName("m_declineSecurityUpdates");
        if(blnTemp!= null){
          tempVar.setValue(blnTemp.toString());
        }else{
          tempVar.setValue("");
        }
        
        blnTemp = (Boolean) input.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
        tempVar = singlePageData.getPageDataVariableByName("m_securityUpdatesViaMyOracleSupport");
        if(blnTemp!= null){
          tempVar.setValue(blnTemp.toString());
        }else{
          tempVar.setValue("");
        }


        temp = (String) input.get("PROXY_HOST");
        tempVar = singlePageData.getPageDataVariableByName("m_proxyHost");

        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }

        temp = (String) input.get("PROXY_PORT");
        tempVar = singlePageData.getPageDataVariableByName("m_proxyPort");

        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }

        temp = (String) input.get("PROXY_USER");
        tempVar = singlePageData.getPageDataVariableByName("m_proxyUser");
        
        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }
        
        temp = (String) input.get("PROXY_PWD");
        tempVar = singlePageData.getPageDataVariableByName("m_proxyPassword");
        
        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }
           
        temp = (String) input.get("COLLECTOR_SUPPORTHUB_URL");
        tempVar = singlePageData.getPageDataVariableByName("m_collectorSupportHubURL");
        System.out.println("Setting collector hub url in screen:" + temp);
        if(temp!= null){
          tempVar.setValue(temp);
        }else{
          tempVar.setValue("");
        }
    }

    /**
     * Shows the OCM UI in the content panel and applies the response file values once.
     */
    public void updateData(ModifiedDWizard wizard) {
        //Set the Tree Struture for Main Panel
        mainPanel.setTreeStructure(getNavigationTree());
        // The content panel is cleared first so that coming back to this page does not add a
        // second copy of the OCM panel.
        mainPanel.getContentPanel().removeAll();
        
        JPanel comp = (JPanel)ocmIntfMgr.getOCMUI();
        // Made transparent so the decorated panel background shows through the OCM panel.
        comp.setOpaque(false);
        mainPanel.getContentPanel().add(comp,BorderLayout.CENTER);
        mainPanel.getContentPanel().repaint();
        
        // The flag is static, so response file values are pushed into the OCM model once per run,
        // not once per page instance; later visits keep whatever the user typed instead of
        // overwriting it with the response file again.
        if(!isResponseFileValuesPopulated){
          populateResponseFileValues();
          isResponseFileValuesPopulated = true;
        }
    }

    
    /**
     * Builds the dataset of OCM values to be validated.
     *
     * @return the HandlerDataset containing the page data.
     */
    public HandlerDataset validateData() {
      // Only the username, password and the two security update flags are validated; proxy and hub
      // URL values are copied by updateModel but never checked here.
      java.util.HashMap input = ocmIntfMgr.getVariableMap();
      HandlerDataset dataset = new HandlerDataset(getPageName());
      Validatable validatable = null;


      String temp = "";
      temp = (String) input.get("MYORACLESUPPORT_USERNAME");
      if(temp!= null){
        validatable = new ValidatableImpl("m_myOracleSupportUserName", temp);
      }else{
        validatable = new ValidatableImpl("m_myOracleSupportUserName", "");
      }

      dataset.addValidatableItem(validatable);
      
      temp = (String) input.get("MYORACLESUPPORT_PASSWORD");
      
      if(temp!= null){
        validatable = new ValidatableImpl("m_myOracleSupportPassword", temp);
      }else{
        validatable = new ValidatableImpl("m_myOracleSupportPassword", "");
      }
      dataset.addValidatableItem(validatable);

      Boolean blnTemp= null;
      
      blnTemp = (Boolean) input.get("DECLINE_SECURITY_UPDATES");
      
      if(blnTemp!= null){
        validatable = new ValidatableImpl("m_declineSecurityUpdates", blnTemp.toString());
      }else{
        validatable = new ValidatableImpl("m_declineSecurityUpdates", "");
      }
      dataset.addValidatableItem(validatable);
      
      blnTemp = (Boolean) input.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
      
      if(blnTemp!= null){
        validatable = new ValidatableImpl("m_securityUpdatesViaMyOracleSupport", blnTemp.toString());
      }else{
        validatable = new ValidatableImpl("m_securityUpdatesViaMyOracleSupport", "");
      }

      dataset.addValidatableItem(validatable);

      // Always reported as a GUI install, since this page only runs inside the wizard.
      validatable = new ValidatableImpl("m_isGUIInstall",String.valueOf(true));
      dataset.addValidatableItem(validatable);
      
      return dataset;
    }
    

    /**
     * Handles presentation events; nothing is done on this page.
     */
    public void executeEvent(PresentationModuleEvent event) {
        if (event.getID() == 2301) {
        }
    }

    /**
     *  Restores the OCM values from the checkpointed page data.
     */
    public void updateDataFromCheckpoint() {
        // Unlike populateResponseFileValues, null values are put into the map as they are, so a
        // missing checkpoint username clears the OCM username.
        java.util.HashMap input = ocmIntfMgr.getVariableMap();

        String temp = "";
        
        temp = (String) getOverriddenValue("m_myOracleSupportUserName");

        input.put("MYORACLESUPPORT_USERNAME", temp);

        temp = (String) getOverriddenValue("m_securityUpdatesViaMyOracleSupport");
        // A null or non-"true" checkpoint value becomes false.
        input.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(temp));

        ocmIntfMgr.setVariableMap(input);
    }

    /**
* {@inheritDoc}
*/
    public void updateModelOnBackWard() {
      try{
        // Resetting the count lets the OCM panel be built again when the user comes forward to
        // this page; failures are ignored so going back is never blocked.
        ocmIntfMgr.resetCount();//reset the OCM count      
      }catch(Exception e){
      }
    }

    
    /**
* {@inheritDoc}
*/
    public void updateDataOnBackward(ModifiedDWizard wizard) {
        //Set the Tree Struture for Main Panel
        mainPanel.setTreeStructure(getNavigationTree());
    }

    /**
    * inherited method
    */
    public void itemStateChanged(ItemEvent e) {
    }
    
 }
