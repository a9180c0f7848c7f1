/*
 * Shows the Oracle Configuration Manager license text with an accept and a decline radio button,
 * and records the choice as "true" or "false" in the m_OCMAcceptLicenseAgreement page variable.
 * The two buttons share one ButtonGroup and start unselected, so updateData stops the wizard from
 * advancing until one is picked. After that, itemStateChanged lets it advance again, writes the
 * value through updateModel and rebuilds the navigation tree. The wizard used for both steps is
 * fetched by updateData from DataManager and kept in dWizard, so item events handled before that
 * call cannot change the advance state. Checkpoint restore selects a button from the stored value.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.radiobutton.ModifiedRadioButton;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.bali.share.nls.StringUtils;

/**
 * This screen shows the Oracle Configuration Manager license agreement and records
 * whether the user accepted or declined it.
 */

public class SpecifyOracleConfigurationManagerDetailsLicenseAgreement extends BaseWizardPage
    implements ItemListener, FocusListener, PresentationModuleEventListener
{
    /**
     * Private variable for holding the Main Panel
     */
    private DecoratedPanel mainPanel;

    private Font boldFont = null;
    
    private String headerText = null;

    public static boolean isLicenseAgreementAccepted = false;


    /**
     * Holds the license body, built in initGUI from the four license text resources in order and
     * shown inside scrlTablePane so it can scroll.
     */
    private ModifiedTextPane modifiedTextPane = null;
    
    private String licenseDialogHeader = null;
    
    private String licenseDialogAcceptButtonTxt = null;

    private String licenseDialogDeclineButtonTxt = null;
    
    private String licenseDialogDesc = null;

    private String licenseDialogTxt1 = null;
    
    private String licenseDialogTxt2 = null;

    private String licenseDialogTxt3 = null;

    private String licenseDialogTxt4 = null;

    private String infoTxt1 = null;
    
    private String infoTxt2 = null;
    
    private String infoTxt3 = null;
    
    private String infoTxt4 = null;
    
    private TransparentScrollPane scrlTablePane = null;
    
    private ModifiedRadioButton radioAccept = new ModifiedRadioButton();
    
    private ModifiedRadioButton radioDecline = new ModifiedRadioButton();
    
    /**
     * Makes the two radio buttons mutually exclusive; since neither is selected at first, "no
     * choice yet" is a state updateData can detect.
     */
    private ButtonGroup group = new ButtonGroup();
    
    private ModifiedTextPane headerPane = null;
    
    private JPanel pnlSpecifyOCMDetais = new JPanel();

    /**
     * Stays null until updateData runs; itemStateChanged only changes the advance state when it is
     * set.
     */
    private ModifiedDWizard dWizard = null;

    private JSeparator jSeparator = null;

    private JSeparator jSeparator1 = null;
    /**
     * This method initializes the GUI of this page.
     */
    public void initGUI() {
      
      //get the Header resources from TRS
      headerText = (String) getTranslatedResourceVal("m_lblMainHeader");
      
      licenseDialogHeader = (String)getTranslatedResourceVal("m_licenseDialogHeader");

      licenseDialogAcceptButtonTxt = (String)getTranslatedResourceVal("m_licenseDialogAcceptBtnTxt");

      licenseDialogDeclineButtonTxt = (String)getTranslatedResourceVal("m_licenseDialogADeclineBtnTxt");

      licenseDialogDesc = (String)getTranslatedResourceVal("m_licenseDialogDescription");

      licenseDialogTxt1 = (String)getTranslatedResourceVal("m_licenseDialogTxt1");

      licenseDialogTxt2 = (String)getTranslatedResourceVal("m_licenseDialogTxt2");

      licenseDialogTxt3 = (String)getTranslatedResourceVal("m_licenseDialogTxt3");

      licenseDialogTxt4 = (String)getTranslatedResourceVal("m_licenseDialogTxt4");

      infoTxt1 = (String)getTranslatedResourceVal("m_infoText1");

      infoTxt2 = (String)getTranslatedResourceVal("m_infoText2");

      infoTxt3 = (String)getTranslatedResourceVal("m_infoText3");

      infoTxt4 = (String)getTranslatedResourceVal("m_infoText4");


      //Display the Main Panel with the Header text
      mainPanel = new DecoratedPanel(imgURL, headerText, 0,
                                     100);
      scrlTablePane = new TransparentScrollPane(20, 30);
      boldFont = new Font(defaultFont.getFamily(), Font.BOLD, defaultFont.getSize()) ;
      // Each child of both panels is placed by the Rectangle constraint passed with its add call
      // below, not by its preferred size.
      mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 255)));
      pnlSpecifyOCMDetais.setOpaque(false);
      pnlSpecifyOCMDetais.setLayout(new ModifiedGraphPaperLayout(new Dimension(430, 220)));

      modifiedTextPane = new ModifiedTextPane();
      // setStyledText goes first so the pane starts from text 1, and each append adds the next
      // part after it.
      modifiedTextPane.setStyledText(licenseDialogTxt1, null, null, null, false);
      modifiedTextPane.appendStyledText(licenseDialogTxt2, null, null, null, false);
      modifiedTextPane.appendStyledText(licenseDialogTxt3, null, null, null, false);
      modifiedTextPane.appendStyledText(licenseDialogTxt4, null, null, null, false);
      
      scrlTablePane.getViewport().add(modifiedTextPane);
      
      headerPane = new ModifiedTextPane();
      headerPane.setStyledText(infoTxt4, null, null, null, false);
      
      // One resource string gives both the label and the shortcut: stripMnemonic removes the
      // mnemonic marker for display, and getMnemonicKeyCode takes the key from the same string.
      radioAccept.setText(StringUtils.stripMnemonic(licenseDialogAcceptButtonTxt));
      radioAccept.setMnemonic(StringUtils.getMnemonicKeyCode(licenseDialogAcceptButtonTxt));
      radioAccept.setOpaque(false);
      radioAccept.setFont(boldFont);
      
      
      radioDecline.setText(StringUtils.stripMnemonic(licenseDialogDeclineButtonTxt));
      radioDecline.setMnemonic(StringUtils.getMnemonicKeyCode(licenseDialogDeclineButtonTxt));
      radioDecline.setOpaque(false);
      radioDecline.setFont(boldFont);
      
      group.add(radioAccept);
      group.add(radioDecline);
      
      jSeparator = new JSeparator();
      jSeparator1 = new JSeparator();
      // The areas stack top to bottom: header from y 2 to 75, separator at 76, license text from
      // 76 to 189, separator at 189, then both radio buttons at 194 side by side, at x 5 and 233.
      pnlSpecifyOCMDetais.add(headerPane,new Rectangle(5, 2, 425, 73));
      pnlSpecifyOCMDetais.add(jSeparator,new Rectangle(0, 76, 435, 2));
      pnlSpecifyOCMDetais.add(scrlTablePane,new Rectangle(5, 76, 425, 113));
      pnlSpecifyOCMDetais.add(jSeparator1,new Rectangle(0, 189, 435, 2));

      pnlSpecifyOCMDetais.add(radioAccept,new Rectangle(5, 194, 185, 22));
      pnlSpecifyOCMDetais.add(radioDecline,new Rectangle(233, 194, 190, 22));

      mainPanel.getContentPanel().add(pnlSpecifyOCMDetais,new Rectangle(0, 1, 442, 255));
      
      // The message pane starts with info text 1; updateData sets it again each time the page is
      // shown, because executeEvent can replace it with validation messages.
      mainPanel.getMessagePane().setStyledText(infoTxt1, defaultFont, Color.BLACK , null,false);
      // Both buttons report to the same listener, which tells them apart by event source.
      radioAccept.addItemListener(this);
      radioDecline.addItemListener(this);

      //Introduce AA for this screen
      radioAccept.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                          new Boolean("true"));
      radioDecline.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                          new Boolean("true"));
      modifiedTextPane.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                            new Boolean("true"));
      
      headerPane.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                  new Boolean("true"));
    
      
      
      //Display the image in the future page to the Main Panel
      mainPanel.addImageToBillBoard(billBoardImageURL);
      setLayout(new BorderLayout());
      this.add(mainPanel, BorderLayout.CENTER);
    }

    public void updateDataFromCheckpoint() {
      
      // Only the exact string "true" selects accept; any other stored value selects decline, so a
      // restored page always has one button selected and updateData will not block advancing.
      if (getOverriddenValue("m_OCMAcceptLicenseAgreement").equals("true")) {
        radioAccept.setSelected(true);
        radioDecline.setSelected(false);
      } else {
        radioAccept.setSelected(false);
        radioDecline.setSelected(true);
      }
    }


    /**
     * Stores whether the license agreement was accepted in the page data.
     */

    public void updateModel() {
        // Method initialization.
        
        PageDataVariable tempVar = null;
        //Process method.
        tempVar = singlePageData.getPageDataVariableByName("m_OCMAcceptLicenseAgreement");
        
        // Decline and "nothing selected yet" both give "false", so the variable never stays empty
        // after this runs.
        if (radioAccept.isSelected()){
            tempVar.setValue("true");
        } else{
            tempVar.setValue("false");    
        }
      
      
    }

    /**
     * Refreshes the page and blocks advancing until accept or decline is chosen.
     */
    public void updateData(ModifiedDWizard wizard) {
        //Set the Tree Struture for Main Panel
        mainPanel.setTreeStructure(getNavigationTree());
        // Puts the default info text back, replacing any validation message left in the pane from
        // an earlier executeEvent.
        mainPanel.getMessagePane().setStyledText(infoTxt1, defaultFont, Color.BLACK , null,false);
        
        // The wizard is looked up again on every visit rather than kept from initGUI.
        dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        
        // This only blocks advancing; when a button is already selected, for example after a
        // checkpoint restore or a return visit, the advance state is left as it was.
        if ((!(radioAccept.isSelected() || radioDecline.isSelected())) && (dWizard != null)){
          dWizard.setCanAdvance(false);
        }
          
        try{
          // Writes the current choice ("false" before any choice) before the tree is rebuilt, so
          // the rebuilt tree sees the value in the page data; if anything in this block throws,
          // including a null wizard, the message is only logged and the page stays shown.
          updateModel();
          dWizard.buildAndSetNavigationTreeOnDemand();
          mainPanel.setTreeStructure(getNavigationTree());
        }catch(Exception ex){
          logger.info("Exception occured while re-setting the tree" + ex.getMessage());
        }
      
        
    }

    /**
     * Going back from this page leaves the recorded choice unchanged.
     */
    public void updateModelOnBackWard() {
      
    }
      
    /**
* {@inheritDoc}
*/
    public void updateDataOnBackward(ModifiedDWizard wizard) {
        //Set the Tree Struture for Main Panel
        mainPanel.setTreeStructure(getNavigationTree());
    }
    
    /**
     * This page has no data to validate.
     *
     * @return always null.
     */
    public HandlerDataset validateData() 
    {
      // Return.
      return null;
    }

    /**
     * Focus events are accepted for the interface but cause no action.
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     * Inherited method from itemListener
     */
    public void itemStateChanged(ItemEvent e) {
      // Both branches do the same work. An ItemEvent fires on deselection as well as selection, so
      // switching from accept to decline can run updateModel twice. Each run reads the current
      // button state, so the last event of the switch leaves the value matching the chosen button.
      if(e.getSource()== radioAccept){

        // A selection event means at least one button is now selected, so advancing is allowed
        // again once updateData has stored the wizard.
        if ((radioAccept.isSelected() || radioDecline.isSelected()) && (dWizard != null)){
          dWizard.setCanAdvance(true);
        }
        
        try{
          updateModel(); 
          // Rebuilding the tree after every change keeps navigation in step with the new accept or
          // decline value.
          dWizard.buildAndSetNavigationTreeOnDemand();
          mainPanel.setTreeStructure(getNavigationTree());
        } catch(Exception ex){
          logger.info("Exception occured while re-setting the tree" + ex.getMessage());
        }
      }
      else if(e.getSource()== radioDecline){

        if ((radioAccept.isSelected() || radioDecline.isSelected()) && (dWizard != null)){
          dWizard.setCanAdvance(true);
        }
        
        try{    
          updateModel();
          dWizard.buildAndSetNavigationTreeOnDemand();
          mainPanel.setTreeStructure(getNavigationTree());
        } catch(Exception ex){
          logger.info("Exception occured while re-setting the tree" + ex.getMessage());
        }
      }
      
    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * {@inheritDoc}
     */
    public void executeEvent(PresentationModuleEvent event) {
        // For events with this ID, the event data is cast to a HandlerResultset and its messages
        // are written to this page's message pane; other events are ignored.
        if (event.getID() == 2301) {
            ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                                    (HandlerResultset)event.getData());
        }
    }

}
