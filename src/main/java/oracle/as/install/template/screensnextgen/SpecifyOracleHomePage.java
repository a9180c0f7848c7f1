package oracle.as.install.template.screensnextgen;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.ModifiedComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.NextGenSummaryPageTreeUtil;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.as.install.template.util.NextGenOracleHomeUtilities;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This is the Middleware home page.
 */
public class SpecifyOracleHomePage extends BaseWizardPage implements ActionListener, ItemListener, FocusListener  {
    /** The string that is displayed as the header label */
    private String headerLabel = null;

    /** The string that is displayed as the Middleware home directory label */
    private String middlewareHomeDirectoryLabel = null;

    /** The middleware home directory label */
    private ModifiedJLabel middlewareHomeComboBoxLabel = null;
    
    /** The middleware home combo box used to enter/ select the middleware home location */
    private ModifiedComboBox middlewareHomeComboBox = null;

    /** The string that is displayed as the Browse button label */
    private String browseButtonLabel = null;

    /** The Browse button which is used to browse for a custom location for middleware home folder */
    private CustomJButton browseButton = null;

    /** The JFileChooser to browse for a directory to enter the Middleware home location */
    private JFileChooser fileChooser = new JFileChooser();

    /** The default Middleware home location */
    private String defaultMWHome = null;

    /** The string that is displayed in the Message panel */
    private String hintText = null;

    /** The generic message that is displayed in the Message panel */
    private String genericMessage1 = null;
    
    /** The generic message that is displayed in the Message panel */
    private String genericMessage2 = null;
    
    /** The label that is displayed as the Feature Set label */
    private String strFeatureSetLabel = null;
    
    /** The Feature set strFeatureSetLabel */
    private ModifiedJLabel labelFeatureSet = null;

	/** The button that is displayed in the panel to view the installed features */
	private CustomJButton viewButton = null;

	/** The label that is displayed on the viewButton */
	private String viewButtonLabel = null;

	/** The scroll pane in which the tree of the installed features is displayed */
	private TransparentScrollPane scrlFeatureSet = new TransparentScrollPane();

	/** The panel to hold the scrlFeatureSet */
	private JPanel panelFeatureSet = null;
	
	/** The label that is displayed as No Feature Set label */
    private String strNoFeatureSetLabel = null;
    
    /** The label shown when no feature set is installed */
    private ModifiedJLabel labelNoFeatureSetInstalled = null;
    
    /** Whether the installer is invoked as a deinstaller or not. */
    private boolean isDeinstall = false;
    
    /** The JPanel to hold the static contents like label, buttons, etc */
    private JPanel contentHolderPanel1 = null;
    
    /** The generic screen resource bundle */
    private final String RESOURCE_BUNDLE_GENERIC = "oracle.as.install.template.resources.GenericResources.ScreenRes";
    
    /** The message that is displayed as a pop up, when all the products are installed **/
    private String allProductsInstalledMessage = null;
    
    /** The warning message that is displayed in the dialog's header when all the products are installed **/
    private String warningHeaderMessage = null;
    
    /** The relative WebLogic home name as first read from the model */
    private Object wlsHomeName = null;
    
    /** The relative product home name as first read from the model */
    private Object prdHomeName = null;
    
    @Override
    public void initGUI() {
    	try {
    		// If the shiphome loader cannot build its URL, both messages stay null and the page
    		// carries on without them.
    		this.allProductsInstalledMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE_GENERIC, 
    				"ALL_PRODUCTS_INSTALLED_ORACLE_HOME_PAGE_MESSAGE", ShiphomeJarLoader.getInstance());
    		this.warningHeaderMessage = GenericResourceUtil.getMessage(RESOURCE_BUNDLE_GENERIC, 
    				"WARNING_HEADER", ShiphomeJarLoader.getInstance());
		} catch (MalformedURLException e) {
			logger.log(ODLLevel.ERROR, e.getMessage(), e.getCause());
		}
    	
    	String strIsDeinstall = System.getProperty("oracle.install.engine.deinstall");
        // Deinstall mode depends only on this system property, and its value is matched without
        // regard to case.
        if("true".equalsIgnoreCase(strIsDeinstall))
        {
              this.isDeinstall = true;
        }
            
        this.headerLabel = (String) getTranslatedResourceVal("m_headerLabel");
        this.middlewareHomeDirectoryLabel = (String) getTranslatedResourceVal("m_middlewareHomeDirectoryLabel");
        this.browseButtonLabel = (String) getTranslatedResourceVal("m_browseBtnText");
        this.hintText = (String) getTranslatedResourceVal("m_msgpaneText");
        this.genericMessage1 = (String) getTranslatedResourceVal("m_msgpaneGenericText1");
        this.genericMessage2 = (String) getTranslatedResourceVal("m_msgpaneGenericText2");
        this.strFeatureSetLabel = (String) getTranslatedResourceVal("m_featureSetLabel");
        this.viewButtonLabel = (String) getTranslatedResourceVal("m_viewBtnText");
        this.strNoFeatureSetLabel = (String) getTranslatedResourceVal("m_noFeatureSetLabel");

        // The layout is built on a 590x400 grid, and every Rectangle below is placed in those
        // units.
        getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 400)));        

        this.browseButton = new CustomJButton(this.browseButtonLabel);
        this.browseButton.addActionListener(this);
        this.browseButton.setEnabled(true);
        
        this.viewButton = new CustomJButton(this.viewButtonLabel);
        this.viewButton.addActionListener(this);
        this.viewButton.setEnabled(true);

        scrlFeatureSet.setVisible(false);
        
        this.middlewareHomeComboBox = new ModifiedComboBox();
        this.middlewareHomeComboBox.setEditable(true);
        this.middlewareHomeComboBox.addItemListener(this);
        this.middlewareHomeComboBox.addFocusListener(this);
        // The listener is added to the editor component as well, because typing focuses the editor
        // and not the combo box itself.
        this.middlewareHomeComboBox.getEditor().getEditorComponent().addFocusListener(this);
        this.middlewareHomeComboBoxLabel = new ModifiedJLabel(this.middlewareHomeDirectoryLabel, this.middlewareHomeComboBox);
        
        labelFeatureSet = new ModifiedJLabel(strFeatureSetLabel);
        labelNoFeatureSetInstalled = new ModifiedJLabel(strNoFeatureSetLabel);
        labelNoFeatureSetInstalled.setVisible(false);
        
        this.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        FileChooserUtil.prepareForDirOnly(fileChooser);
        
        panelFeatureSet = new JPanel();
        panelFeatureSet.setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 320)));

        panelFeatureSet.add(scrlFeatureSet, new Rectangle(10, 0, 580, 320));
        panelFeatureSet.add(labelNoFeatureSetInstalled, new Rectangle(25, 0, 500, 20));
        
        // The default is worked out once here and reused by the 2303 event and by Browse when
        // nothing is selected.
        this.defaultMWHome = computeDefaultMWHome();
        
        contentHolderPanel1 = new JPanel();
		contentHolderPanel1.setOpaque(false);
		contentHolderPanel1.setLayout( new FlowLayout( FlowLayout.LEFT, 7, 5 ) );
		contentHolderPanel1.setBorder(null);
		
		int posY = 0;		
		getContentPanel().add(this.middlewareHomeComboBoxLabel, new Rectangle(0, posY, 180, 20));
		posY = posY + 25;		
		getContentPanel().add(this.middlewareHomeComboBox, new Rectangle(0, posY, 490, 20));
		// In deinstall mode the home can only be picked from the list, so the Browse button is
		// never added.
		if (isDeinstall)
		{
			middlewareHomeComboBox.setEditable(false);
		}
		else
		{
			getContentPanel().add(this.browseButton, new Rectangle(500, posY, 60, 20));
		}
				
		posY = posY + 20;
		getContentPanel().add(contentHolderPanel1, new Rectangle(0, posY, 590, 30));
        
		contentHolderPanel1.add(labelFeatureSet);
		contentHolderPanel1.add(this.viewButton);
        posY = posY + 25;
        
        // The feature panel fills whatever height is left: 400 - 70 = 330.
        getContentPanel().add(panelFeatureSet, new Rectangle(0, posY, 590, 400-posY));                

    }

    @Override
    public void updateDataFromCheckpoint() {
    }

    /**
     * This method stores the user entered values into the model.
     */
    @Override
    public void updateModel() {
    	PageDataVariable tempVar = null;
    	// The combo box is editable, so the selection may be a String, a File or typed text;
    	// toString() and trim() turn each into one path.
    	String selectedMWHome = this.middlewareHomeComboBox.getSelectedItem().toString().trim();
        tempVar = this.singlePageData.getPageDataVariableByName("m_oracleHome");
        tempVar.setValue(selectedMWHome);
        
        
        tempVar = this.singlePageData.getPageDataVariableByName("m_wlsHome");
        // The stored value of m_wlsHome is taken as a relative name and joined under the chosen
        // home. The relative name is kept from the first call, so later calls do not nest it.
        if (wlsHomeName == null) {
            wlsHomeName = tempVar.getValue();
        }
        tempVar.setValue(selectedMWHome + File.separator + wlsHomeName);
        
        tempVar = this.singlePageData.getPageDataVariableByName("m_prdHome");
        if (prdHomeName == null) {
            prdHomeName = tempVar.getValue();
        }
        tempVar.setValue(selectedMWHome + File.separator + prdHomeName);
        
        if (isDeinstall)
        {
        	// In deinstall mode the chosen home is also published as the ORACLE_HOME system
        	// property for later steps.
        	System.setProperty("ORACLE_HOME", selectedMWHome);
        }
    }

    @Override
    public void updateData(ModifiedDWizard modifiedDWizard) {
        ValidationUtils.clearMessagePane();
        ValidationUtils.setTextInMessagePane(this.hintText);
        this.middlewareHomeComboBox.requestFocus();
    }

    @Override
    public void updateModelOnBackWard() {
    }

    @Override
    public void updateDataOnBackward(ModifiedDWizard modifiedDWizard) {
        ValidationUtils.clearMessagePane();
        ValidationUtils.setTextInMessagePane(this.hintText);
    }

    @Override
    public HandlerDataset validateData() {
        HandlerDataset dataset = new HandlerDataset(getPageName());

        String mwHome = this.middlewareHomeComboBox.getSelectedItem().toString().trim();                
        Validatable validatable = new ValidatableImpl("m_oracleHome", mwHome);
        dataset.addValidatableItem(validatable);        
        
        return dataset;
    }

    @Override
    public void executeEvent(PresentationModuleEvent event) {
        // Event 2301 carries a validation result set, which is shown as-is in the message pane.
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {            
        	ValidationUtils.setMessageInMessagePane((HandlerResultset) event.getData());
        }
        else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS) {   
        	HandlerResultset resultset = (HandlerResultset) event.getData();
            
            ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
            Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
            HandlerOutput output = null;
            
            ComputationHandlerOutput c;
            String oracleHome = null;
            if (isDeinstall)
            {            	
            	// the Oracle home is the part of the startup location before its inventory directory
            	String fromLocation = System.getProperty("oracle.installer.startup_location");
				if(null != fromLocation)
				{
						// The home is the text before "inventory" minus one separator, so
						// "/u01/oh/inventory" gives "/u01/oh". An index of 0 would leave nothing
						// before it, so the whole location is kept.
						int index = fromLocation.indexOf("inventory");
						if(index > 0 )
						{
							oracleHome = fromLocation.substring(0 , index-1);
						}
						else
						{
							oracleHome = fromLocation;
						}
						
				}
				
            }
            // The default home is selected first so the field still holds a value when no handler
            // supplies a non-empty list.
            middlewareHomeComboBox.setSelectedItem(defaultMWHome);
            
            while(iterator.hasNext()){
                output = iterator.next();
                if(output instanceof ComputationHandlerOutput){
                    c = (ComputationHandlerOutput)output;
                    HashMap myValues = c.getAllComputedValues();                    
                    String[] mdlwrStrHomeNameList = (String[])myValues.get("m_mwHomeList");
                    if(mdlwrStrHomeNameList != null && mdlwrStrHomeNameList.length > 0){
                    	// A non-empty list replaces every entry, including the default selected
                    	// above.
                    	middlewareHomeComboBox.removeAllItems();
                    	// The blank first entry shifts each home to position i+1, and index 0
                    	// stays selected when no home matches.
                    	middlewareHomeComboBox.addItem("");
                    	String mdlwrStrHomeName;
                    	int seletedIndex = 0;
                        for(int i=0; i < mdlwrStrHomeNameList.length;i++){
                            mdlwrStrHomeName = mdlwrStrHomeNameList[i];
                            // Homes are added as File objects, so any reader of the selection must
                            // call toString() on it.
                            middlewareHomeComboBox.addItem(new File(mdlwrStrHomeName));
                            // The match ignores case, and the last matching home in the list wins.
                            if(null !=oracleHome && mdlwrStrHomeName.equalsIgnoreCase(oracleHome)) {
                            	seletedIndex = i+1;
                            }
                        }
                        // This registers the listener again on every list that arrives, so each
                        // selection change can reach itemStateChanged more than once.
                        middlewareHomeComboBox.addItemListener(this);
                        middlewareHomeComboBox.setSelectedIndex(seletedIndex);
                    }
                }
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	if (e.getSource() == this.browseButton) {
            try {
            	if(null != this.middlewareHomeComboBox.getSelectedItem()) {
            		// Browsing starts from the current entry, which may be typed text and not an
            		// existing directory.
            		this.fileChooser.setCurrentDirectory(new File(this.middlewareHomeComboBox.getSelectedItem().toString().trim()));
            	}
            	else {
            		this.fileChooser
                        .setCurrentDirectory(new File(this.defaultMWHome));
            	}

            	int returnVal = this.fileChooser.showOpenDialog(this);

                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File directory = this.fileChooser.getSelectedFile();
                    // The canonical path settles "..", links and case differences before the path
                    // reaches the model.
                    this.middlewareHomeComboBox.setSelectedItem(directory.getCanonicalPath());

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    	else if(e.getSource() == this.viewButton)
        {
        	if(null != this.middlewareHomeComboBox.getSelectedItem()) {
        	try {
        		
        		Map mapInstalledDist = null;
				String strMiddlewareHome = this.middlewareHomeComboBox.getSelectedItem().toString().trim();
				// The location is always null here, so only the home decides which distributions
				// are found.
				String fromLocation = null;
				// A failed lookup is only traced, and it then shows the "no feature set" label.
				try {
					mapInstalledDist = NextGenOUIUtill.getInstalledDistributionInfo(fromLocation, strMiddlewareHome);
				}
				catch (Exception exp) {
					logger.log(ODLLevel.TRACE, exp.getMessage() , exp);
				}
				
				if(null != mapInstalledDist && mapInstalledDist.size() > 0)
				{
					labelNoFeatureSetInstalled.setVisible(false);
					scrlFeatureSet.setVisible(true);
					logger.log(ODLLevel.TRACE, "Fetching installed feature sets");
					logger.log(ODLLevel.NOTIFICATION, "Fetching installed feature sets");
					// Each click adds a new tree to the viewport.
					scrlFeatureSet.getViewport().add(NextGenSummaryPageTreeUtil.getInstalledDistributionTree(mapInstalledDist));
				}
				else
				{
					scrlFeatureSet.setVisible(false);
					labelNoFeatureSetInstalled.setVisible(true);
					logger.log(ODLLevel.NOTIFICATION, "No feature sets are installed in the selected Oracle Home");
				}
			}
        	catch (Exception exp) {
				exp.printStackTrace();
			}
        	}
        	
        }
    }

    /**
     * This method creates and returns the default Middleware home location.
     * 
     * @return defaultMWHome the default Middleware home location
     */
    private String computeDefaultMWHome() {
        String defaultMWHome = "";
        // The Windows check tests the os.name prefix, and the environment variable becomes part of
        // the path unchanged.
        if (System.getProperty("os.name").startsWith("Windows")) {
            defaultMWHome = System.getenv("SYSTEMDRIVE")
                    + "\\Oracle\\Middleware\\Oracle_Home";
        } else {
            defaultMWHome = System.getenv("HOME") + "/Oracle/Middleware/Oracle_Home";
        }
        return defaultMWHome;
    }

    /**
     * if the middleware home combo box value is not empty then enable the view button
     */
    @Override
	public void itemStateChanged(ItemEvent e) {
		if(e.getSource() == this.middlewareHomeComboBox){
			// With an empty selection there is nothing to view, so the button is disabled and any
			// shown tree is hidden.
			if (this.middlewareHomeComboBox.getSelectedItem().toString().equals("")) {
				viewButton.setEnabled(false);
				scrlFeatureSet.setVisible(false);
			}
			else {
				viewButton.setEnabled(true);
			}
		}
	}
    
	public void focusGained(FocusEvent e) {
		if(e.getSource() == this.middlewareHomeComboBox.getEditor().getEditorComponent())
		{
			ValidationUtils.setTextInMessagePane(this.hintText);
		}
	}

	public void focusLost(FocusEvent e) {
		if(e.getSource() == this.middlewareHomeComboBox.getEditor().getEditorComponent())
		{
			ValidationUtils.setTextInMessagePane(
					GenericResourceUtil.replaceString(
							this.genericMessage1,
							new  String[] {this.middlewareHomeComboBox
									.getSelectedItem().toString().trim() }));
			ValidationUtils.appendTextInMessagePane(this.genericMessage2);
		}
	}

	/**
	 * This method specifies additional validations to be done in standalone invocation
	 * e.g. Validation to be done on Oracle Home after it is set
	 */
	@Override
	public boolean invokeStandaloneValidations()
	{
		String oracleHome = middlewareHomeComboBox.getSelectedItem().toString().trim();
		// An empty home is left to the page's own rule, which names what is missing.
		if (oracleHome.length() == 0)
		{
			return true;
		}
		
		// This returns false to keep the wizard on this page when the chosen home already holds
		// every product.
		boolean isEverythingInstalled = NextGenOracleHomeUtilities.isEverythingAlreadyInstalled(oracleHome, null);
		
		if (isEverythingInstalled)
		{
			JOptionPane.showMessageDialog(this, allProductsInstalledMessage, warningHeaderMessage, JOptionPane.WARNING_MESSAGE);
			
			return false;
		}
		else
		{
			// success in this case means, it is okay to proceed
			return true;
		}
	}
}
