package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This is the Welcome page.
 * It provides the option of not displaying the Welcome Page, if the user selects the check box provided 
 */
public class WelcomePage extends BaseWizardPage implements ItemListener {

	/** The North Panel */
	private CustomDummyPanel pnlNorth = new CustomDummyPanel(25, 15);
	
	/** The Copyright label */
	private ModifiedJLabel lblCopyright = new ModifiedJLabel();
	
	/** The South Panel */
	private JPanel pnlSouth = new JPanel();
	
	/** The dummy panel */
	private CustomDummyPanel dummyPanel1 = new CustomDummyPanel(20,20);
	
	/** The West Panel */
	private CustomDummyPanel pnlWest = new CustomDummyPanel(20,20);
	
	/** The East Panel */
	private CustomDummyPanel pnlEast = new CustomDummyPanel(20,20);
	
	/** The Center Panel */
	private JPanel pnlCenter = new JPanel();

	/** CheckBox Holder panel */
	private JPanel pnlCheckBoxHolder = new JPanel();
	
	/** Text Holder Panel */
	private JPanel pnlTextHolder = new JPanel();
	
	/** The skip check box */
	private ModifiedCheckBox chkSkip;

	/** The dummy panel */
	private CustomDummyPanel pnlDummy = new CustomDummyPanel(20,20);
	
	/** Message pane */
	private ModifiedTextPane txtPane = new ModifiedTextPane();
	
	/** Custom Scroll Pane which hold the message pane */
	private TransparentScrollPane scrlPane = new TransparentScrollPane();
	
	/** Header string */
	private String strHeader = null;

	/** Checkbox label */
	private String strCheckBoxString = null;
	
	/**
	 * Title from this page's own resources. updateData overwrites it with the filled generic title
	 * once either distribution name is known.
	 */
	private String wizardCustomizedTitle = null;	
	/**
	 * Wizard looked up under DYNAMIC_WIZARD in updateData. It stays null until that first call,
	 * which is why updateDataOnBackward checks it.
	 */
	private ModifiedDWizard dWizard = null;
	/**
	 * Generic title template whose first placeholder updateData fills with a distribution name.
	 */
	private String wizardGenericTitle = null;
	
	/** The generic screen resource bundle */
	private final String GENERIC_RESOURCE_SCREEN_RES = "oracle.as.install.template.resources.GenericResources.ScreenRes";
	/**
	 * Short and long localized distribution names. Each stays null if its lookup throws, and
	 * updateData prefers the short one when both are set.
	 */
	private String localizedDistributionShortExternalName = null;
	private String localizedDistributionExternalName = null;
	
	/**
	 *
	 * The method that is used for initializing and configuring the GUI 
	 * 
	 */
	public void initGUI(){		
		
		wizardCustomizedTitle = (String) getTranslatedResourceVal("m_wizardTitleText");
		strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
		strCheckBoxString = (String) getTranslatedResourceVal("m_lblname");
		// Loaded through this class's own class loader from the shared generic bundle, not from
		// the page's resources.
		wizardGenericTitle = GenericResourceUtil.getMessage(GENERIC_RESOURCE_SCREEN_RES, "GENERIC_WIZARD_TITLE_TEXT", this.getClass().getClassLoader());
	    getContentPanel().setLayout(new BorderLayout());

	    pnlNorth.setOpaque(false);
	    
	    getContentPanel().add(pnlNorth,BorderLayout.NORTH);
		
	    pnlSouth.setOpaque(false);
	    pnlSouth.setPreferredSize(new Dimension(30, 35));
	    pnlSouth.setLayout(new BorderLayout());
	    pnlSouth.add(dummyPanel1, BorderLayout.WEST);
	    lblCopyright.setFont(defaultFont);
	    lblCopyright.setText(CommonUtilities.getCopyRightText());	    	  
	    pnlSouth.add(lblCopyright,BorderLayout.CENTER);
	    getContentPanel().add(pnlSouth,BorderLayout.SOUTH);

	    pnlWest.setOpaque(false);
	    getContentPanel().add(pnlWest,BorderLayout.WEST);
	    pnlEast.setOpaque(false);
	    getContentPanel().add(pnlEast,BorderLayout.EAST);
	    pnlCenter.setOpaque(false);
	    getContentPanel().add(pnlCenter,BorderLayout.CENTER);
	    
	    // Asks for anti-aliased text on the whole main panel. The check box gets the same property
	    // below.
	    getMainPanel().putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
	    pnlCenter.setLayout(new BorderLayout());
	    
	    // The label shows with its mnemonic marker removed, and the marker's index decides which
	    // letter is underlined. The key itself is fixed to S whatever the label text is.
	    chkSkip = new ModifiedCheckBox(StringUtils.stripMnemonic(strCheckBoxString));
	    chkSkip.setOpaque(false);
	    chkSkip.setMnemonic(KeyEvent.VK_S);
	    chkSkip.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strCheckBoxString));

	    chkSkip.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
	    chkSkip.addItemListener(this);	    
	    
	    pnlCheckBoxHolder.setOpaque(false);
	    pnlCheckBoxHolder.setLayout(new BorderLayout());
	    pnlCheckBoxHolder.add(chkSkip);
	    pnlCenter.add(pnlCheckBoxHolder, BorderLayout.SOUTH);
	    
	    pnlCenter.add(pnlTextHolder, BorderLayout.CENTER);
	    pnlTextHolder.setOpaque(false);
	    pnlTextHolder.setLayout(new BorderLayout());
	    pnlDummy.setOpaque(false);
	    pnlTextHolder.add(scrlPane,BorderLayout.CENTER);
	    
        // The release version from the configuration store fills the first placeholder of the
        // m_displayText resource shown in the scroll pane.
        ConfigurationStore configStore = ConfigurationStore.getInstance();
        String version =configStore.getProperty("oracle.install.engine.release.version");
        
        txtPane.setStyledText(GenericResourceUtil.replaceString((String) getTranslatedResourceVal("m_displayText"), new String[] { version }), defaultFont, null, null, false);
        
        scrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrlPane.getViewport().add(txtPane);        
        
        
        try
		{
			// A failure here is only logged. The name stays null, and updateData then falls back
			// to the long name or to the page's own title.
			localizedDistributionShortExternalName = NextGenOUIUtill.getDistributionLocalizedExternalShortName(null);
		}
        catch (Exception e) {
			logger.log(ODLLevel.ERROR, e.getMessage(), e);
		}
        
        
        try
		{
			localizedDistributionExternalName = NextGenOUIUtill.getDistributionLocalizedExternalName(null);
		}
        catch (Exception e) {
			logger.log(ODLLevel.ERROR, e.getMessage(), e);
		}
	}
	
	public void updateModel() {
		PageDataVariable tempVar = null;
		// The box state is stored as the string "true" or "false", matching what
		// updateDataFromCheckpoint reads back.
		tempVar = this.singlePageData.getPageDataVariableByName("m_chkSkip");
		if(this.chkSkip.isSelected()) {
			tempVar.setValue("true");
		} else {
			tempVar.setValue("false");
		}
	}
	
	public void updateData(ModifiedDWizard wizard) {
		
		if(localizedDistributionShortExternalName != null)
		{
			// The filled result replaces the template itself, so on a later call replaceString
			// works on the already filled title instead of the original placeholder text.
			wizardGenericTitle = GenericResourceUtil.replaceString(wizardGenericTitle, new String[] {localizedDistributionShortExternalName});
			wizardCustomizedTitle = wizardGenericTitle;
		}
		
		else if(localizedDistributionExternalName != null)
		{
			wizardGenericTitle = GenericResourceUtil.replaceString(wizardGenericTitle, new String[] {localizedDistributionExternalName});
			wizardCustomizedTitle = wizardGenericTitle;
		}
		
		// The title is set only when it is neither empty nor the literal WIZARD_TITLE_TEXT.
		// Otherwise the wizard keeps its current title.
		if(!wizardCustomizedTitle.equalsIgnoreCase("") && !wizardCustomizedTitle.equalsIgnoreCase("WIZARD_TITLE_TEXT"))
		{
			setWizardTitle(wizardCustomizedTitle);
		}
		
		// Kept so that returning to this page can move focus to the wizard's Next button.
		dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
		this.chkSkip.requestFocus();
		// setSelected fires itemStateChanged only when the state actually changes, and that
		// handler writes the same value back through setSkipWelcomePage.
		this.chkSkip.setSelected(isSkipWelcomePage());
	}

	public HandlerDataset validateData() {
		return null;
	}

	public void executeEvent(PresentationModuleEvent event) {
		if(event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION){
			
		}
	}

	public void updateDataFromCheckpoint() {
		// A missing checkpoint value leaves the box as it is. A checkpoint can only turn skipping
		// on, never off.
		if("true".equals((String)getOverriddenValue("m_chkSkip"))) {
			this.chkSkip.setSelected(true);
		}
	}

	public void itemStateChanged(ItemEvent e) {
		if(e.getSource() == this.chkSkip) {
			// The skip flag follows the box as soon as it changes, before updateModel copies the
			// state into the page data.
			setSkipWelcomePage(this.chkSkip.isSelected());
		}

	}
	
	public void updateModelOnBackWard() {
		
	}
	
	public void updateDataOnBackward(ModifiedDWizard wizard) {
		// Both checks are needed because the wizard is fetched only in updateData and may not have
		// a Next button.
		if(dWizard != null && dWizard.getNextButton() != null) {
			dWizard.getNextButton().requestFocus();
		}
	}
	
}
