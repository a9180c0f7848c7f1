/*
 * Shows the installer wizard page that lists every install type available for the staged shiphome
 * and Oracle home, plus an optional Custom choice, and records the pick in the page data. initGUI
 * sets up fixed widgets and messages. The first updateData call builds one radio button per
 * install type and places the feature-set scroll pane below them. Every button shares
 * itemStateChanged, which validates the chosen type through an installer session and shows its
 * feature tree or an error. updateModel writes the selection to page data, and validateData,
 * invokeStandaloneValidations and the backward/checkpoint methods reuse the installType field.
 */
package oracle.as.install.template.screensnextgen;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.InstallationValidationException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.border.EnhancedMatteBorder;
import oracle.as.install.engine.modules.presentation.ui.common.border.EnhancedMatteBorderColor;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.NextGenSummaryPageTreeUtil;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.as.install.template.util.NextGenOracleHomeUtilities;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * The class displays the screen for choosing the
 * install type to be installed.
 *
 */
public class InstallTypeSelectionPage extends BaseWizardPage implements ItemListener{
    
    //Radio buttons to select whether to install in a 
    //default installation mode or a custom mode
    protected JRadioButton radioCustom = new JRadioButton();
    /**
     * Stays null until the first updateData pass sizes it to the install-type set and fills one
     * button per type; updateDataFromCheckpoint iterates it, so that pass must have run.
     */
    protected JRadioButton[] radioInstallTypes = null;

    /**
     * Holds the custom button and all install-type buttons, so selecting one deselects the rest.
     */
    protected ButtonGroup group = new ButtonGroup();

    // UI Components header label 
    private String strHeader = null;
    
    // UI Component's display/bundled string
    private String strTypical = null;
    private String strCustom = null;

    //reference to the wizard
    protected ModifiedDWizard dWizard         = null;
    
    // flag set once the response file values have been applied
    protected static boolean isFromResponseFile   = false;
    /**
     * Shows either the feature-set tree of the chosen type or a single-node message for Custom;
     * its bounds are set again once the buttons are laid out.
     */
    protected TransparentScrollPane scrlFeatureSet = new TransparentScrollPane();
    // message shown for the custom install type
    private String msgCustom = null;
    
    /**
     * Shiphome stage directory, read from a system property on the first updateData pass; with
     * oracleHome it keys the installer session and the install-type lookups.
     */
    private String fromLocation = null;
    private String oracleHome = null;

    /**
     * Internal install-type name of the selected button, or "Custom"; null until a selection
     * handler sets it.
     */
    protected String installType = null;
    
    /**
     * Two-way lookup: internal name to display text and display text back to internal name, both
     * filled in updateData; handlers resolve a button's text to the name stored in page data.
     */
    protected HashMap<String,String> mapRadioDisplayText = new HashMap<String,String>();

    /**
     * True unless the configuration property read in initGUI is "false".
     */
    protected boolean showCustomInstallType = true;
    
    private String incompatibleInstallTypeMessage = null;
    private String incompatibleInstallTypeRecommendationMessage = null;
    private String missingDependentFSMessage = null;
    private String missingDependentFSReccomendationMessage = null;
    /**
     * Bundle names for page-specific messages and for generic messages shared with other pages.
     */
    private final String RESOURCE_BUNDLE = "oracle.as.install.template.resources.InstallTypeSelectionPage.ScreenRes";
    private final String RESOURCE_BUNDLE_GENERIC = "oracle.as.install.template.resources.GenericResources.ScreenRes";
    private String allProductsInstalledMessage = null;
    private String warningHeaderMessage = null;
    public InstallTypeSelectionPage() {
        super();
    }
    
    /** 
     * This interface is implemented to initialize the GUI. 
     * Overide this method to initialize the wizard GUI
     */
    public void initGUI() {

    	try
    	{
    		// These messages feed the warning dialog in invokeStandaloneValidations; if the bundle
    		// URL is malformed, the error is logged and the fields stay null.
    		allProductsInstalledMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE_GENERIC, "ALL_PRODUCTS_INSTALLED_INSTALL_TYPE_PAGE_MESSAGE", ShiphomeJarLoader.getInstance());
    		warningHeaderMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE_GENERIC, "WARNING_HEADER", ShiphomeJarLoader.getInstance());
    	}
        catch(MalformedURLException e)
        {
            logger.log(ODLLevel.ERROR, e.getMessage(), e.getCause());
        }
    	
        // Display strings come from the page's translated resources; strCustom keeps its mnemonic
        // marker, which is stripped for the text and decoded for the mnemonic below.
        strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
        strTypical = (String)getTranslatedResourceVal("m_radiobtnTypical");
        strCustom = (String)getTranslatedResourceVal("m_radiobtnCustom");
        msgCustom = (String)getTranslatedResourceVal("m_msgCustom");
        
        try
        {
            // Message templates with placeholders that replaceString fills with the install-type
            // name or its incompatibility reason when a selection fails.
            incompatibleInstallTypeMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE, "INCOMPATIBLE_INSTALL_TYPE_MESSAGE", ShiphomeJarLoader.getInstance());
            
            incompatibleInstallTypeRecommendationMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE, "INCOMPATIBLE_INSTALL_TYPE_RECOOMEDATION_MESSAGE", ShiphomeJarLoader.getInstance());
            
            missingDependentFSMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE, "MISSING_DEPENDENT_FS_MESSAGE", ShiphomeJarLoader.getInstance());
            
            missingDependentFSReccomendationMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE, "MISSING_DEPENDENT_FS_RECOOMEDATION_MESSAGE", ShiphomeJarLoader.getInstance());
        }
        catch(MalformedURLException e)
        {
            logger.log(ODLLevel.ERROR, e.getMessage(), e.getCause());
        }
        
        
        // The 590x490 layout size matches the scroll pane bounds computed in updateData, whose
        // height is 490 minus the space used by the buttons.
        getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 490)));
        

        radioCustom.setText(StringUtils.stripMnemonic(strCustom));
        radioCustom.setFont(defaultFont);
        radioCustom.setVerticalTextPosition(SwingConstants.TOP);
        radioCustom.setMnemonic(StringUtils.getMnemonicKeyCode( strCustom));
        radioCustom.setOpaque(false);

        group.add(radioCustom);
        // Registering here lets a later setSelected call, including the one from response-file
        // values, run itemStateChanged.
        radioCustom.addItemListener(this);
        EnhancedMatteBorder m = new EnhancedMatteBorder(1,0,0,0,new EnhancedMatteBorderColor(Color.LIGHT_GRAY,null,null,null));
        scrlFeatureSet.setBorder(m);
        
        // Provisional placement; updateData adds the pane again with bounds just below the last
        // button.
        getContentPanel().add(scrlFeatureSet, new Rectangle(0, 155, 590, 350));

        ConfigurationStore configStore = ConfigurationStore.getInstance();

        String propVal = configStore.getProperty("oracle.as.install.engine.ui.show.custom.install.type.option");
        // Null or any value other than a case-insensitive "false" keeps the Custom button; "FALSE"
        // hides it.
        showCustomInstallType  = (propVal == null || !propVal.equalsIgnoreCase("false"));

        // no padding b/w the main component to the edges of the layout.
        getContentPanel().setBorder(null);
    }

    /**
     * ItemListener call back method.
     * Used to listen to the selcting for Install Type
     */
    public void itemStateChanged(ItemEvent e) {
        // The wizard reference is fetched lazily because this handler can fire while updateData is
        // still building buttons, before updateData assigns dWizard.
        try {
            if(dWizard==null){
                    dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
            }
        }
        catch (Exception e1) {
            logger.info(e1.getMessage());
        } 
         try {
            // Swing also sends this event when a button is deselected, and the state is not
            // checked, so the branches below run for both buttons involved in a change.
            if (e.getSource() instanceof JRadioButton) {
                JRadioButton radiobutton = (JRadioButton)e.getSource();

                if (radiobutton == radioCustom) {
                    try {
                        updateModel();
                        
                        // A viewport holds a single view, so adding the tree replaces whatever was
                        // shown before.
                        scrlFeatureSet.getViewport().add(NextGenSummaryPageTreeUtil.getSingleNodeTree(msgCustom));
                        
                        // Set after updateModel, so the m_installType value written just above is
                        // still the earlier selection.
                        installType = "Custom";
                        dWizard.setCanAdvance(true);
                    }catch (Exception ex){
                        logger.info("Exception occurred while re-setting the tree : "+ ex.getMessage());                    
                    }
                }
                else {
                	try
                	{
                        JRadioButton source = (JRadioButton)e.getSource();
                        // The button text is display text; the map turns it back into the internal
                        // name used by the installer APIs.
                        installType = mapRadioDisplayText.get(source.getText());
                        // Yields null when no install type has that internal name.
                        InstallType installTypeObj = getInstallTypeGivenName(installType);
                                                
                        if(!installTypeObj.isIncompatible())
                        {
                            // The session is keyed by the stage directory and Oracle home captured
                            // in updateData.
                            InstallerSession installerSession = (InstallerSession)NextGenOUIUtill.getSession(fromLocation, oracleHome);
                            installerSession.setInstallType(installTypeObj);
                            
                            boolean bValid = false;
                            
                            try
                            {
                                // Only a throw of InstallationValidationException still counts as
                                // valid; any other exception leaves bValid false and shows the
                                // missing-dependency error.
                                installerSession.validateInstallation();
                                
                                bValid = true;
                            }
                            catch(Exception ex)
                            {
                                if(ex instanceof InstallationValidationException)
                                {
                                    bValid = true;
                                }
                            }
                            
                            if(bValid)
                            {
                                  ValidationUtils.clearMessagePane();              	
                          		  // The model is updated before the tree is rebuilt, so page data
                          		  // reflects the last stored installType even if tree loading
                          		  // throws.
                          		  updateModel();
                          		  
                          		  scrlFeatureSet.getViewport().add(NextGenSummaryPageTreeUtil.getFeatureSetTree(fromLocation, oracleHome, installType));
                          		  
                          		  dWizard.setCanAdvance(true);                            
                            }
                            else
                            {
                            	// Fills the install-type name into the message and blocks Next
                            	// until a valid type is picked.
                            	ValidationUtils.setErrorInMessagePaneInTreeMode(GenericResourceUtil.replaceString(missingDependentFSMessage, new String[]{installType}), missingDependentFSReccomendationMessage);
                            	
                            	dWizard.setCanAdvance(false);
                            }
                        }
                        else
                        {
                        	// The recommendation text is filled with the type's incompatibility
                        	// reason rather than its name.
                        	ValidationUtils.setErrorInMessagePaneInTreeMode(GenericResourceUtil.replaceString(incompatibleInstallTypeMessage, new String[] {installType}), GenericResourceUtil.replaceString(incompatibleInstallTypeRecommendationMessage, new String[]{installTypeObj.getIncompatibility()}));
                        	dWizard.setCanAdvance(false);
                        }
                	}
                	catch(Exception ex)
                	{
                          // Any failure here, including an unknown install type, is logged and
                          // leaves the message pane and Next state as they were.
                          logger.info("Exception occurred while re-setting the tree : "+ ex.getMessage());
                        logger.log(ODLLevel.ERROR, ex.getMessage(), ex.getCause());
                	}
                }
            }

        }

        catch (Exception exp) {
                 exp.printStackTrace();
        }        


        
    }
    
    
    /**
     * Linear search by internal name over a freshly fetched install-type set; the first match wins
     * and null is returned when none matches.
     */
    private InstallType getInstallTypeGivenName(String strInstallType) throws GdrException, DependencyException, IOException, DataHandlerException
    {
    	InstallType installType = null;
    	
    	Set<InstallType> allInstallTypes = NextGenOUIUtill.getInstallTypesNew(fromLocation, oracleHome);
        for(InstallType tempInstallType:allInstallTypes)
        {
            if(tempInstallType.getName().equals(strInstallType))
            {
            	installType = tempInstallType;
            	break;
            }           
        }
    	       
        return installType;
    }

    //BaseWizardPage Interface Methods
    public void updateModel() {
        //update the page data variables
        //based on the values of the UI Components on this page
        PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_radioTypical");
        // m_radioCustom receives "true" or "false" from the custom button's state; the navigation
        // tree label and the system property change only when Custom is selected.
        tempVar = singlePageData.getPageDataVariableByName("m_radioCustom");
        if(radioCustom.isSelected()){
            // Exposes the custom choice process-wide as the value "advanced" for code that reads
            // this property.
            System.setProperty("oracle.as.install.engine.installType","advanced");
            tempVar.setValue(new Boolean(radioCustom.isSelected()).toString());
            String displayValue = (String)getTranslatedResourceVal("m_CustomTreeDisplayValue");
            setNavigationTreeDisplayValue(displayValue);
        }
        else 
        {   
        	tempVar.setValue(new Boolean(radioCustom.isSelected()).toString());
        }

        // Stores the internal type name or "Custom", the same value validateData sends for
        // validation.
        tempVar = singlePageData.getPageDataVariableByName("m_installType");
        tempVar.setValue(installType);
        
    }

    /**
     * Initialize / Update the UI Components
     */
    public void updateData(ModifiedDWizard wizard) {

        //If the value of the variables are not set from response file, 
        //take it from Page Data object
        //and set it to the UI components
        
        String allInstallTypes = "";
        
        // The flag is static, so response-file values are applied only on the first updateData
        // call in the process, across all instances of this page.
        if (!isFromResponseFile) {
            populateResponseFileValues();
            isFromResponseFile = true;
        }
        
        
        //If updateData() is called for the first time,
        //Initialize the UI
        if (installType == null)
        {
        	// installType is still null here on the first pass, because no selection handler has
        	// yet run, so this block builds the buttons once.
        	fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
        	oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
        	
        	try
        	{
        		// Each install type gets a button, so an empty set yields an empty array and only
        		// the Custom button, if shown.
        		Set<InstallType> setInstallType = NextGenOUIUtill.getInstallTypesNew(fromLocation, oracleHome);
        		InstallType defaultInstallType = NextGenOUIUtill.getDefaultInstallTypeNew();
        		
        		radioInstallTypes = new JRadioButton[setInstallType.size()];
        		
        		Iterator<InstallType> iterInstallType = setInstallType.iterator();
        		int i=0;
        		
        		//The starting posY value
        		int posY = 10;
        		
        		while(iterInstallType.hasNext())
        		{
        			// This local shadows the installType field; the field changes only through the
        			// selection handler.
        			InstallType installType = iterInstallType.next();
        			
        			radioInstallTypes[i] = new JRadioButton();
        			
        			//Fall back to the internal name when the localized
        			//external display text is not available.
        			String localizedExternalDisplayText=null;
                    String installTypeName = null;
                    
        			try {
        				// If the localized name throws, the internal name serves as display text
        				// and installTypeName stays null.
        				localizedExternalDisplayText = installType.getLocalizedExternalName();
        				installTypeName = installType.getName();
        			} catch(Exception e) {
        				logger.log(ODLLevel.WARNING, e.getMessage(),e);
        				localizedExternalDisplayText = installType.getName();
        			}
        			
        			String displayText = StringUtils.stripMnemonic(localizedExternalDisplayText);
        			

        			// Both directions go into one map; itemStateChanged and
        			// updateDataFromCheckpoint read the display-to-name entries.
        			mapRadioDisplayText.put(installType.getName(), displayText);
        			mapRadioDisplayText.put(displayText, installType.getName());
        			
        			radioInstallTypes[i].setText(displayText);
        			radioInstallTypes[i].setFont(defaultFont);
        			radioInstallTypes[i].setVerticalTextPosition(SwingConstants.TOP);
        			radioInstallTypes[i].setMnemonic(StringUtils.getMnemonicKeyCode( localizedExternalDisplayText));
        			radioInstallTypes[i].setOpaque(false);
        	
        			radioInstallTypes[i].addItemListener(this);        
        			group.add(radioInstallTypes[i]);
        			
        			// Buttons stack 40 pixels apart from y=10: with three types they sit at 10, 50
        			// and 90, leaving posY at 130.
        			getContentPanel().add(radioInstallTypes[i], new Rectangle(20, posY, 400, 20));
        			posY += 40;
        			
        			if(defaultInstallType!=null && defaultInstallType.getName().equals(installType.getName()))
        			{
        				// Selecting the default fires itemStateChanged through the listener added
        				// above, so the default type is validated and its tree shown during this
        				// first pass, which also sets the installType field.
        				radioInstallTypes[i].setSelected(true);
        			}
        			
        			if(i==0)
        			{
        				// Builds a list for the variable description: names A and B give " A, B",
        				// with a leading space before the first name.
        				allInstallTypes = allInstallTypes + " " + installTypeName; 
        			}
        			else
        			{
        				allInstallTypes = allInstallTypes + ", " + installTypeName;
        			}
        			
        			i++;
        		}
        		
        		if (showCustomInstallType)
           		{
          		  // Custom takes the next slot; continuing the three-type example, it sits at
          		  // y=130 and posY becomes 170.
          		  getContentPanel().add(radioCustom, new Rectangle(20, posY, 400, 20));
          		  posY += 40;
           		}
                // The pane fills the rest of the 490-pixel layout: with posY 170 it starts at
                // y=170 and is 320 high.
                getContentPanel().add(scrlFeatureSet, new Rectangle(0, posY, 590, 490-posY));
        		
        	
        	}
        	catch(Exception e)
        	{
        		// Errors during construction are logged and the page stays partly built.
        		logger.log(ODLLevel.ERROR, e.getMessage(), e);
        	}
        }

        // Refreshed on every call, unlike the lazy lookup in itemStateChanged.
        dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
    
        try{
       
            PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_installType");
            
            String desc = tempVar.getVariableDescription();
                        
            // The description's placeholder is filled with the install-type list built above; on
            // later calls that list is empty because the building block is skipped.
            String replaceString = GenericResourceUtil.replaceString(desc, new String[]{allInstallTypes});
                        
            tempVar.setVariableDescription(replaceString);
            
            // Runs on every updateData call, so page data reflects the current selection even when
            // no button changed.
            updateModel(); 
        }
        catch (Exception ex) {logger.info("Exception occured while re-setting the tree : " + ex.getMessage());}
    }

    /**
     * Validate the data in the screen
     */
    public HandlerDataset validateData() {
        //The selected install type is returned to the model layer for validation.

        HandlerDataset dataset = new HandlerDataset(getPageName());
        // Passes the internal name or "Custom" to the handler layer, keyed by the page variable
        // name.
        Validatable v1 = new ValidatableImpl("m_installType", installType);
        dataset.addValidatableItem(v1);
        return dataset;
    }



    public void executeEvent(PresentationModuleEvent event) {
        // Show the handler results in the message pane for event 2301.
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
            // The handler's results replace whatever the message pane showed.
            ValidationUtils.setMessageInMessagePane((HandlerResultset)event.getData());
        }
    }

    //updating fornt end on moving back
    public void updateDataFromCheckpoint(){
    
    //select the install type radio button matching the
    //overridden value on moving back to this page
        
        for(int i = 0; i<radioInstallTypes.length; i++)
        {
        	// The overridden value is compared with the displayed text, and installType receives
        	// the internal name mapped from it, as set by itemStateChanged.
        	if(((String)getOverriddenValue("m_radioTypical")).equals(radioInstallTypes[i].getText()))
        	{
        		// The matched button's text is resolved back to the internal name through the map
        		// before the button is selected; selecting it also fires itemStateChanged.
        		this.installType = mapRadioDisplayText.get(radioInstallTypes[i].getText());
        		radioInstallTypes[i].setSelected(true);
        	}
        }
    }
    public void updateModelOnBackWard(){
       updateModel(); 
    }

    public void updateDataOnBackward(ModifiedDWizard wizard){
        if(dWizard != null){
            // Does nothing while dWizard is still null, which is the case until updateData or a
            // selection handler has run.
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.getSelectedPage().setCanGoBack(true);
        }
    }

    /**
     * Sets the values from response File for the components
     */
    protected void populateResponseFileValues() {
        // Fetch the values form response file and set it to the component.
        try {
               // Only the exact value "true" matters; null, empty or any other value leaves every
               // button unchanged.
               String temp = (String)getResponseFileValue("m_radioTypical");

            if (temp != null && temp.length() > 0) {
                if (temp.equals("true")) {

                    // Selecting the button fires itemStateChanged through the listener set in
                    // initGUI, which updates the model and sets installType to "Custom".
                    radioCustom.setSelected(true);
                    radioCustom.requestFocus();

                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        } 

    }
    
    public boolean invokeStandaloneValidations()
    {
    	// Reads ORACLE_HOME again instead of using the field captured in updateData.
    	String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
    	
    	// Checks whether the home already holds everything the selected install type would add.
    	boolean isEverythingInstalled = NextGenOracleHomeUtilities.isEverythingAlreadyInstalled(oracleHome, installType);
    	
    	if(isEverythingInstalled)
    	{
    		JLabel label = new JLabel (allProductsInstalledMessage);
            // The warning dialog is modal; after it closes, the method reports failure so the
            // caller can keep the user on this page.
            JOptionPane.showMessageDialog(this, label, warningHeaderMessage, JOptionPane.WARNING_MESSAGE);
            return false;
    	}
    	
    	return true;
    }
}
