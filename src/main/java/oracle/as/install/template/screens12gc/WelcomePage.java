package oracle.as.install.template.screens12gc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.bali.share.nls.StringUtils;

public class WelcomePage extends BaseWizardPage implements ItemListener{

    private CustomDummyPanel pnlNorth = new CustomDummyPanel(25,15);
    private ModifiedJLabel lblCopyright  = new ModifiedJLabel ();
    private JPanel pnlSouth = new JPanel();
    private CustomDummyPanel dummyPanel1 = new CustomDummyPanel(20,20);
    private CustomDummyPanel pnlWest = new CustomDummyPanel(20,20);
    private CustomDummyPanel pnlEast = new CustomDummyPanel(20,20);
    private JPanel pnlCenter = new JPanel();
	private JPanel pnlCheckBoxHolder = new JPanel();
	private JPanel pnlTextHolder = new JPanel();
	private ModifiedCheckBox chkSkip;
	private CustomDummyPanel pnlDummy = new CustomDummyPanel(20,20);
	private ModifiedTextPane txtPane = new ModifiedTextPane();
	private TransparentScrollPane scrlPane = new TransparentScrollPane();
    private String strHeader = null;
    private String strCheckBoxString = null;
    private String wizardTitle = null;
    /**
     * Stays null until updateData runs, which is why updateDataOnBackward checks it before use.
     */
    private ModifiedDWizard dWizard = null;
      
    public void initGUI() {
    	wizardTitle = (String)getTranslatedResourceVal("m_wizardTitleText");
    	strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
    	strCheckBoxString = (String)getTranslatedResourceVal("m_lblname");
       	getContentPanel().setLayout(new BorderLayout());

		pnlNorth.setOpaque(false);
		getContentPanel().add(pnlNorth,BorderLayout.NORTH);
		pnlSouth.setOpaque(false);
		pnlSouth.setPreferredSize(new Dimension(30,35));
		pnlSouth.setLayout(new BorderLayout());
		pnlSouth.add(dummyPanel1,BorderLayout.WEST);		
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
		
		getMainPanel().putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
		                                         new Boolean("true"));
		
		pnlCenter.setLayout(new BorderLayout());
		// The translated label may carry a mnemonic marker. stripMnemonic removes it for display,
		// and getMnemonicIndex finds where the underline goes, while the key itself is fixed to S.
		chkSkip = new ModifiedCheckBox(StringUtils.stripMnemonic(strCheckBoxString));
		chkSkip.setOpaque(false);
		
		chkSkip.setMnemonic(KeyEvent.VK_S);
	    chkSkip.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strCheckBoxString));
		chkSkip.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                new Boolean("true"));
		// Registering this page as listener means each toggle reaches setSkipWelcomePage
		// immediately, not only when updateModel runs.
		chkSkip.addItemListener(this);
		pnlCheckBoxHolder.setOpaque(false);
		pnlCheckBoxHolder.setLayout(new BorderLayout());
		pnlCheckBoxHolder.add(chkSkip);
		pnlCenter.add(pnlCheckBoxHolder,BorderLayout.SOUTH);
		pnlCenter.add(pnlTextHolder,BorderLayout.CENTER);
		pnlTextHolder.setOpaque(false);
		pnlTextHolder.setLayout(new BorderLayout());
		pnlDummy.setOpaque(false);
		pnlTextHolder.add(scrlPane,BorderLayout.CENTER);
		String strText = (String)getTranslatedResourceVal("m_displayText");
		
		txtPane.setStyledText(strText, defaultFont, null, null, false);	
		
		// Horizontal scrolling is turned off, and the vertical bar appears only when the text is
		// taller than the viewport.
		scrlPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrlPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrlPane.getViewport().add(txtPane);
	}
	
	public void updateModel()
	{
		PageDataVariable tempVar = null;	    
		//m_chkSkip - chkSkip
		tempVar = singlePageData.getPageDataVariableByName("m_chkSkip");
	    if(chkSkip.isSelected()){
	    	tempVar.setValue("true");
	    }else{
	    	tempVar.setValue("false");
	    }       
	}
	
	public void updateData(ModifiedDWizard wizard)
	{
		// The title is applied only when the resource is non-empty and is not the placeholder
		// "WIZARD_TITLE_TEXT", compared ignoring case.
		if((!wizardTitle.equalsIgnoreCase("")) && (!wizardTitle.equalsIgnoreCase("WIZARD_TITLE_TEXT")))
			this.setWizardTitle(wizardTitle);
		// The wizard is fetched from the DataManager property "DYNAMIC_WIZARD" and kept so that
		// backward navigation can move focus to its Next button.
		dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
		chkSkip.requestFocus();
		// setSelected fires itemStateChanged only when the state actually changes. The listener
		// then calls setSkipWelcomePage with the value that was just read, so restoring the state
		// does not alter it.
		chkSkip.setSelected(isSkipWelcomePage());
	}
	
	public HandlerDataset validateData()
	{
		// This page produces no validation dataset.
		return null;
	}
	
	public void executeEvent(PresentationModuleEvent event)
	{
		if(event.getID()==HandlerLaunchEvent.END_INPUT_VALIDATION)
		{
		}
	}
	
    public void updateDataFromCheckpoint(){
	 	// Only an override of exactly "true" checks the box, and nothing here unchecks it. A
	 	// missing override leaves the box as it is.
	 	if("true".equals((String)getOverriddenValue("m_chkSkip")))
			chkSkip.setSelected(true);
	  }

	public void itemStateChanged(ItemEvent e) {
		// Checked against the source, so an event from any other component registered with this
		// listener is ignored.
		if(e.getSource()==chkSkip){
			setSkipWelcomePage(chkSkip.isSelected());
		}
	}
	
	public void updateModelOnBackWard(){
		 
	 }
	
	public void updateDataOnBackward(ModifiedDWizard wizard)
	 {
		// Both the stored wizard and its Next button may be null, for example if updateData has
		// not yet run, so focus moves only when both exist.
		if((dWizard!=null)&&(dWizard.getNextButton() != null)){
			dWizard.getNextButton().requestFocus();
		}
	 }



}
