/*
 * A two-choice wizard page for setting up a farm: create a new one (password, confirmation and
 * farm name under a fixed administrator user name) or join an existing one (host, port, user name
 * and password). initGUI builds both detail panels, and the radio buttons decide which panel
 * itemStateChanged puts in the content area. After each switch, and in updateData, updateModel
 * copies every field into the page data variables and sets an install-type system property, then
 * the wizard's navigation tree is rebuilt. validateData sends only the chosen branch's values to a
 * validation handler, and executeEvent reads the reply into isValidationSuccessful, gated by the
 * isUpdateDataInvoked flag that updateData arms. dWizard is assigned only in updateData, so the
 * tree rebuild in itemStateChanged relies on updateData having run; before that, the resulting
 * exception is caught and logged.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.password.ModifiedPasswordField;
import oracle.as.install.engine.modules.presentation.ui.common.radiobutton.ModifiedRadioButton;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.bali.share.nls.StringUtils;

/**
 * Acts as its own item listener for the two radio buttons, its own focus listener for the field
 * help texts, and the receiver of validation replies from the presentation module.
 */
public class FarmSelectionOptionsPage extends BaseWizardPage implements ItemListener,FocusListener,
                                  PresentationModuleEventListener {

  /**
   * Created in initGUI and used by nearly every other method, so initGUI must run before any of
   * them.
   */
  private DecoratedPanel mainPanel;

  /**
   * Both radio buttons go into the same ButtonGroup in initGUI, so selecting one deselects the
   * other.
   */
  private ModifiedRadioButton radioCreateNewFarm = new ModifiedRadioButton();
  private ModifiedRadioButton radioJoinExistingFarm = new ModifiedRadioButton();

//Components in create new farm
  private ModifiedJLabel administratorPasswordLabel,administratorPasswordConfirmLabel;
  private JLabel joinFarmDescLabel = new JLabel();
  //Components in joining to existing farm
  private ModifiedJLabel hostNameLabel,portLabel,administrationPasswordLabel;
  private ModifiedJLabel farmNameLabel = null;
                                 
  /**
   * Shown with the default text "MyFarm" until the user edits it; updateModel and validateData
   * store it trimmed.
   */
  private ModifiedTextField farmName = new ModifiedTextField();
  private String farmNameLabelText = null;
  private String farmNameInFocusText = null;
  /**
   * Set to true by updateData and then overwritten by each validation reply handled in
   * executeEvent.
   */
  public boolean isValidationSuccessful = false;
  /**
   * Armed by updateData and cleared by executeEvent only after a successful validation reply.
   */
  public boolean isUpdateDataInvoked = false;

  /**
   * Password fields are read through getPasswordText, and unlike the host, port and farm name
   * values they are passed on untrimmed.
   */
  private ModifiedPasswordField administratorPassword = new ModifiedPasswordField();
  private ModifiedPasswordField administratorPasswordConfirm = new ModifiedPasswordField();
  //Components in joining to existing farm
  private ModifiedTextField hostName = new ModifiedTextField();
  private ModifiedTextField port = new ModifiedTextField();
  private ModifiedPasswordField administrationPassword = new ModifiedPasswordField();
         
  private ModifiedJLabel administratorUserNameLabel, administrationUserNameLabel;
  /**
   * In the create branch the user name is a read-only label fixed to "fmwadmin", while the join
   * branch uses the editable text field below with the same default text.
   */
  private ModifiedJLabel administratorUserName = new ModifiedJLabel();
  private ModifiedTextField administrationUserName = new ModifiedTextField();         

  /**
   * Holds the two radio buttons so that at most one is selected at a time.
   */
  private ButtonGroup group = new ButtonGroup();

  /**
   * Detail panels for the two branches; itemStateChanged keeps only one of them in the content
   * panel at a time.
   */
  private JPanel pnlCreateNewfarmDetails = new JPanel();
  private JPanel joinExistingFarmDetailsPanel = new JPanel();

//Parameters for labels/descriptions
  //put parameters for carrying the labels related to the page

  private String headerText = null;
  /**
   * The label and help strings below are all filled in from translated resources at the start of
   * initGUI, before any component that displays them is built.
   */
  private String radioCreateNewFarmText = null;
  private String radioJoinExistingFarmText = null;
  private String administratorUserNameLabelText = null;
  private String administratorPasswordLabelText = null;
  private String administratorPasswordConfirmLabelText = null;
  private String hostNameLabelText = null;
  private String portLabelText = null;
  private String administrationUserNameLabelText = null;
  private String administrationPasswordLabelText = null;
  private String joinExistingFarmDescriptionText = null;
  private String radioCreateNewFarmInFocusText = null;
  private String radioJoinExistingFarmInFocusText = null;
  private String administratorUserNameInFocusText = null;
  private String administratorPasswordInFocusText = null;
  private String administratorPasswordConfirmInFocusText = null;
  private String hostNameInFocusText = null;
  private String portInFocusText = null;
  private String administrationUserNameInFocusText = null;
  private String administrationPasswordInFocusText = null;
  private TitledBorder createNewFarmDetailsPanelBorder = null;
  private TitledBorder joinFarmDetailsPanelBorder = null;
  private String createNewFarmDetailsPanelBorderText = null;
  private String joinFarmDetailsPanelBorderText = null;
  /**
   * Taken from the DataManager "DYNAMIC_WIZARD" property in updateData and used to rebuild the
   * navigation tree after each branch switch.
   */
  private ModifiedDWizard dWizard = null;

  /**
   * Builds nothing; the components are laid out later by initGUI.
   */
  public FarmSelectionOptionsPage() {
  }


  /**
   * Loads every display string, lays out both branches, wires the listeners and finally selects
   * the join branch, which also triggers the first relayout through itemStateChanged.
   */
  public void initGUI() {
    headerText = (String)getTranslatedResourceVal("m_lblMainHeader") ;
    radioCreateNewFarmText = (String)getTranslatedResourceVal("m_radiobtnCreateNewDomainLabel");
    radioJoinExistingFarmText = (String)getTranslatedResourceVal("m_radiobtnJoinExistingDomainLabel");
    farmNameLabelText = (String)getTranslatedResourceVal("m_farmNameLabel");
    administratorUserNameLabelText = (String)getTranslatedResourceVal("m_administratorUserNameLabel");
    administratorPasswordLabelText = (String)getTranslatedResourceVal("m_administratorPasswordLabel");
    administratorPasswordConfirmLabelText = (String)getTranslatedResourceVal("m_administratorPasswordConfirmLabel");
    hostNameLabelText = (String)getTranslatedResourceVal("m_hostnameLabel");
    portLabelText = (String)getTranslatedResourceVal("m_portLabel");
    administrationPasswordLabelText = (String)getTranslatedResourceVal("m_administrationPasswordLabel");
    administrationUserNameLabelText = (String)getTranslatedResourceVal("m_administratorUserNameLabel");
    joinExistingFarmDescriptionText = (String)getTranslatedResourceVal("m_joinExistingDomainDescriptionLabel");
    radioCreateNewFarmInFocusText = (String)getTranslatedResourceVal("m_radiobtnCreateNewDomainInFocusMessage");
    radioJoinExistingFarmInFocusText = (String)getTranslatedResourceVal("m_radiobtnJoinExistingDomainInFocusMessage");
    farmNameInFocusText = (String)getTranslatedResourceVal("m_farmNameInFocusMessage");
    administratorUserNameInFocusText = (String)getTranslatedResourceVal("m_administratorUserNameInFocusMessage");
    administratorPasswordInFocusText = (String)getTranslatedResourceVal("m_administratorPasswordInFocusMessage");
    administratorPasswordConfirmInFocusText = (String)getTranslatedResourceVal("m_administratorPasswordConfirmInFocusMessage");
    hostNameInFocusText = (String)getTranslatedResourceVal("m_hostnameInFocusMessage");
    portInFocusText = (String)getTranslatedResourceVal("m_portInFocusMessage");
    administrationUserNameInFocusText = (String)getTranslatedResourceVal("m_administrationUserNameInFocusMessage");
    administrationPasswordInFocusText = (String)getTranslatedResourceVal("m_administrationPasswordInFocusMessage");
    administratorUserNameInFocusText = (String)getTranslatedResourceVal("m_administratorUserNameInFocusMessage");
    administrationUserNameInFocusText = (String)getTranslatedResourceVal("m_administrationUserNameInFocusMessage");
    createNewFarmDetailsPanelBorderText = (String)getTranslatedResourceVal("m_createNewFarmDetailPanelBorderText");
    joinFarmDetailsPanelBorderText = (String)getTranslatedResourceVal("m_joinFarmDetailPanelBorderText");

    mainPanel = new DecoratedPanel(imgURL,headerText,
                                   DecoratedPanel.DEFAULT_STYLE,
                                   DecoratedPanel.CONTENTPANEL_DEFAULT);
    // Children of this layout are placed by the Rectangle constraints given to add, all inside the
    // 442 by 250 area given here.
    mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,250)));
    createNewFarmDetailsPanelBorder = BorderFactory.createTitledBorder(createNewFarmDetailsPanelBorderText);
    createNewFarmDetailsPanelBorder.setTitleFont(this.defaultFont);
    createNewFarmDetailsPanelBorder.setTitleColor(Color.BLACK);
    joinFarmDetailsPanelBorder = BorderFactory.createTitledBorder(joinFarmDetailsPanelBorderText);
    joinFarmDetailsPanelBorder.setTitleFont(this.defaultFont);
    joinFarmDetailsPanelBorder.setTitleColor(Color.BLACK);
    // One resource string supplies both the displayed text, with its mnemonic marker removed, and
    // the mnemonic key.
    radioCreateNewFarm.setText(StringUtils.stripMnemonic(radioCreateNewFarmText));
    radioCreateNewFarm.setMnemonic(StringUtils.getMnemonicKeyCode(radioCreateNewFarmText));
    radioCreateNewFarm.setOpaque(false);
    pnlCreateNewfarmDetails.setOpaque(false);
    pnlCreateNewfarmDetails.setLayout(new ModifiedGraphPaperLayout(new Dimension(405,150)));
    radioJoinExistingFarm.setText(StringUtils.stripMnemonic(radioJoinExistingFarmText));
    radioJoinExistingFarm.setMnemonic(StringUtils.getMnemonicKeyCode(radioJoinExistingFarmText));
    radioJoinExistingFarm.setOpaque(false);

    // Each label is built together with the field it describes.
    farmNameLabel = new ModifiedJLabel(farmNameLabelText,farmName);
    administratorPasswordLabel = new ModifiedJLabel(administratorPasswordLabelText,administratorPassword);
    administratorPasswordConfirmLabel = 
        new ModifiedJLabel(administratorPasswordConfirmLabelText,administratorPasswordConfirm);
    administratorUserNameLabel = new ModifiedJLabel(administratorUserNameLabelText, administratorUserName);
    administratorUserName.setText("fmwadmin");
    // The rows sit at y 7, 42, 80 and 115, with labels at x 10 (width 180) and fields at x 190
    // (width 215); 190 + 215 = 405 matches the panel width.
    pnlCreateNewfarmDetails.add(administratorUserNameLabel,new Rectangle(10,7,180,26));
    pnlCreateNewfarmDetails.add(administratorUserName,new Rectangle(190,7,215,26));
    pnlCreateNewfarmDetails.add(administratorPasswordLabel,new Rectangle(10,42,180,26));    
    pnlCreateNewfarmDetails.add(administratorPassword,new Rectangle(190,42,215,26));
    pnlCreateNewfarmDetails.add(administratorPasswordConfirmLabel,new Rectangle(10,80,180,26));
    pnlCreateNewfarmDetails.add(administratorPasswordConfirm,new Rectangle(190,80,215,26));
    pnlCreateNewfarmDetails.add(farmNameLabel,new Rectangle(10,115,180,26));
    pnlCreateNewfarmDetails.add(farmName,new Rectangle(190,115,215,26));
    // This first arrangement shows the create panel under its radio button, but the selection at
    // the end of initGUI replaces it with the join arrangement.
    mainPanel.getContentPanel().add(pnlCreateNewfarmDetails,new Rectangle(20,55,405,140));
    mainPanel.getContentPanel().add(radioCreateNewFarm,new Rectangle(20,20,405,25));    
    mainPanel.getContentPanel().add(radioJoinExistingFarm,new Rectangle(20,190,405,25));

    joinExistingFarmDetailsPanel.setOpaque(false);
    joinExistingFarmDetailsPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(405,160)));
    joinFarmDescLabel.setText(joinExistingFarmDescriptionText);
    hostNameLabel = new ModifiedJLabel(hostNameLabelText, hostName);
    portLabel = new ModifiedJLabel(portLabelText, port);
    administrationPasswordLabel = new ModifiedJLabel(administrationPasswordLabelText, administrationPassword);
    administrationUserNameLabel = new ModifiedJLabel(administrationUserNameLabelText, administrationUserName);
    administrationUserName.setText("fmwadmin");

    // Join rows sit at y 25, 55, 100 and 133, with fields starting at x 195 and 200 wide, ending
    // at 395 inside the 405-wide panel.
    joinExistingFarmDetailsPanel.add(hostNameLabel,new Rectangle(10,25,150,24));
    joinExistingFarmDetailsPanel.add(hostName,new Rectangle(195,25,200,24));
    joinExistingFarmDetailsPanel.add(portLabel,new Rectangle(10,55,150,24));
    joinExistingFarmDetailsPanel.add(port,new Rectangle(195,55,200,24));
    joinExistingFarmDetailsPanel.add(administrationUserNameLabel,new Rectangle(10,100,190,24));
    joinExistingFarmDetailsPanel.add(administrationUserName,new Rectangle(195,100,200,24));

    joinExistingFarmDetailsPanel.add(administrationPasswordLabel,new Rectangle(10,133,190,24));
    joinExistingFarmDetailsPanel.add(administrationPassword,new Rectangle(195,133,200,24));

    // Grouping before the listeners are attached means every later selection change reaches
    // itemStateChanged through both buttons.
    group.add(radioCreateNewFarm);
    group.add(radioJoinExistingFarm);
    radioCreateNewFarm.addItemListener(this);
    radioJoinExistingFarm.addItemListener(this);

    // Sets the anti-aliased text client property on the radio buttons, labels and input fields.
    radioCreateNewFarm.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    radioJoinExistingFarm.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    farmNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    administratorPasswordLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    administratorPasswordConfirmLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    joinFarmDescLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    hostNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    portLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    administrationPasswordLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    farmName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    administratorPassword.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    administratorPasswordConfirm.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    hostName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    port.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    administrationPassword.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

    // Every input component reports focus here so focusGained can show the matching help text in
    // the message pane.
    radioCreateNewFarm.addFocusListener(this);
    radioJoinExistingFarm.addFocusListener(this);
    farmName.addFocusListener(this);
    administratorUserName.addFocusListener(this);
    administratorPassword.addFocusListener(this);
    administratorPasswordConfirm.addFocusListener(this);
    hostName.addFocusListener(this);
    administrationUserName.addFocusListener(this);
    port.addFocusListener(this);
    administrationPassword.addFocusListener(this);
    administrationUserName.addFocusListener(this);
    administratorUserName.addFocusListener(this);

    // The item listeners are already attached, so this fires itemStateChanged for the join button
    // and lays out the join panel.
    radioJoinExistingFarm.setSelected(true);
    farmName.setText("MyFarm");
    mainPanel.addImageToBillBoard(billBoardImageURL);
    // The message pane starts with the create-branch help text, even though the join branch is
    // selected.
    mainPanel.getMessagePane().setStyledText(radioCreateNewFarmInFocusText,this.defaultFont,Color.BLACK,null,false);    
    this.setLayout(new BorderLayout());
    this.add(mainPanel,BorderLayout.CENTER);
  }

  /**
     * <b>Method Description:</b><br>
     *  Toggle between Create New Domain and Join Existing Domain
     *  based on the radio button state.
     *
     */
    public void itemStateChanged(ItemEvent e) {
        // The button losing selection also fires an event, and it fires first, so both branches
        // run on a switch and the newly selected button's branch runs last. Clicking create while
        // join is selected first rebuilds the join layout and then the create layout.
        if (e.getSource() == radioCreateNewFarm) {
            // Clearing the content panel before adding back one detail panel and both radio
            // buttons keeps only one branch's fields visible.
            mainPanel.getContentPanel().removeAll();
            // In this arrangement the create panel spans y 45 to 175, leaving the join button at y
            // 190 below it.
            mainPanel.getContentPanel().add(pnlCreateNewfarmDetails, 
                                            new Rectangle(20, 45, 405, 130));
            mainPanel.getContentPanel().add(radioCreateNewFarm, 
                                            new Rectangle(20, 20, 405, 25));
            mainPanel.getContentPanel().add(radioJoinExistingFarm, 
                                            new Rectangle(20, 190, 405, 25));
            radioJoinExistingFarm.setFont(this.defaultFont);
            // Moves focus to the first editable field of the create branch, since its user name is
            // a fixed label.
            administratorPassword.requestFocus();
            // Refreshes the content panel after its children were replaced.
            mainPanel.getContentPanel().updateUI();
            try {
                // updateModel runs before the tree rebuild, so the rebuilt tree picks up the new
                // selection and the display value set for it.
                updateModel();
                //Update Tree     
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(this.getNavigationTree());
                //Update Tree end
            } catch (Exception ex) {
                // A failure in updateModel or in the tree rebuild is only logged; the new layout
                // stays in place.
                logger.info("Exception occured while re-setting the tree" + 
                            ex.getMessage());
            }
        } else if (e.getSource() == radioJoinExistingFarm) {
            mainPanel.getContentPanel().removeAll();
            // In the join arrangement the join button moves up from y 190 to y 50 and the panel
            // starts at y 55.
            mainPanel.getContentPanel().add(joinExistingFarmDetailsPanel, 
                                            new Rectangle(20, 55, 405, 160));
            mainPanel.getContentPanel().add(radioJoinExistingFarm, 
                                            new Rectangle(20, 50, 405, 25));
            mainPanel.getContentPanel().add(radioCreateNewFarm, 
                                            new Rectangle(20, 20, 405, 25));
            radioCreateNewFarm.setFont(this.defaultFont);
            // Focus goes to the first join field, the host name.
            hostName.requestFocus();
            mainPanel.getContentPanel().updateUI();
            try {
                // Same order as the create branch: store the values, rebuild the tree, then show
                // it.
                updateModel();
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(getNavigationTree());

            } catch (Exception ex) {
                logger.info("Exception occured while re-setting the tree" + 
                            ex.getMessage());
            }

        }
    }

  //----------------------------------------------------------------------------
  /**
  * <b>Method Description:</b><br>
  * Refreshes the navigation tree and the page model when the page is shown.
  */
  public void updateData(ModifiedDWizard wizard) {
    System.out.println();
    //Update tree
    mainPanel.setTreeStructure(this.getNavigationTree());
    isValidationSuccessful = true;
    // Arms executeEvent so that the next validation reply is taken into account rather than forced
    // to success.
    isUpdateDataInvoked = true;
    // This is where dWizard gets its value; itemStateChanged uses it later for its own tree
    // rebuilds.
    dWizard =
            (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
    try {
      // Stores the current field values and refreshes the tree's display value, then rebuilds and
      // sets the tree again.
      updateModel();
      //Update the Tree    
      dWizard.buildAndSetNavigationTreeOnDemand();
      mainPanel.setTreeStructure(this.getNavigationTree());
    } catch (Exception ex) {
      logger.info("Exception occured while re-setting the tree" +
                  ex.getMessage());
    }
  }

   /**
    * Matches the focused component by identity against the fields in order and shows its
    * translated help text. A component not listed leaves the message unchanged. Only the create
    * button's text is drawn in explicit black; the others pass a null color.
    */
   public void focusGained(FocusEvent e) {
        if (e.getSource() == farmName) 
           mainPanel.getMessagePane().setStyledText(farmNameInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
          else if (e.getSource() == radioCreateNewFarm) 
              mainPanel.getMessagePane().setStyledText(radioCreateNewFarmInFocusText, this.defaultFont, Color.BLACK, null, 
                                                                                                 false);
         else if (e.getSource() == radioJoinExistingFarm)                                                                            
           mainPanel.getMessagePane().setStyledText(radioJoinExistingFarmInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
        else if (e.getSource() == administratorUserName)
              mainPanel.getMessagePane().setStyledText(administratorUserNameInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
        else if (e.getSource() == administratorPassword)
              mainPanel.getMessagePane().setStyledText(administratorPasswordInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
         else if (e.getSource() == administratorPasswordConfirm)
             mainPanel.getMessagePane().setStyledText(administratorPasswordConfirmInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
         else if (e.getSource() == administrationUserName) 
              mainPanel.getMessagePane().setStyledText(administrationUserNameInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
        else if (e.getSource() == hostName)
           mainPanel.getMessagePane().setStyledText(hostNameInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
        else if (e.getSource() == port)
             mainPanel.getMessagePane().setStyledText(portInFocusText, this.defaultFont, null, null, 
                                                                                                 false);
         else if (e.getSource() == administrationPassword)
            mainPanel.getMessagePane().setStyledText(administrationPasswordInFocusText, this.defaultFont, null, null, 
                                                                                                 false);   
         else if (e.getSource() == administratorUserName)
             mainPanel.getMessagePane().setStyledText(administratorUserNameInFocusText, this.defaultFont, null, null, 
                                                                                                 false);                                                                                                                                                                                                                                                                    
         else if (e.getSource() == administrationUserName)
             mainPanel.getMessagePane().setStyledText(administrationUserNameInFocusText, this.defaultFont, null, null, 
                                                                                                 false);                                                                                                                                                                      
         
    }

  /**
   * The help text stays until another listed component gains focus.
   */
  public void focusLost(FocusEvent e) {
  }

  //----------------------------------------------------------------------------
  /**
  * <b>Method Description:</b><br>
  * Copies the current field values into the page data variables
  */
  public void updateModel() {
    // Writes both radio flags as "true" or "false" on every call, along with the values of both
    // branches whatever the selection. The navigation tree display value is set only for a
    // selected button. If neither button is selected, no display value is set and the install type
    // falls to "advanced_joinfarm".
    PageDataVariable tempVar = null;

    // getPageDataVariableByName must find each of these names, because its result is used without
    // a null check.
    tempVar = singlePageData.getPageDataVariableByName("m_radiobtnCreateNewDomain");
    if (radioCreateNewFarm.isSelected()) {
      tempVar.setValue("true");      
      String displayValue = (String)getTranslatedResourceVal("m_CreateNewFarmDisplayVariable");
      setNavigationTreeDisplayValue(displayValue);
      
    } else {
      tempVar.setValue("false");    
    }
    
    tempVar =singlePageData.getPageDataVariableByName("m_radiobtnJoinExistingDomain");
    if (radioJoinExistingFarm.isSelected()) {
      tempVar.setValue("true");     
      String displayValue = (String)getTranslatedResourceVal("m_JoinFarmDisplayVariable");
      setNavigationTreeDisplayValue(displayValue);
    
    } else {
      tempVar.setValue("false");
    }
    
    tempVar = singlePageData.getPageDataVariableByName("m_farmName");
    // Text fields other than the user names are trimmed, so " host1 " is stored as "host1".
    tempVar.setValue(farmName.getText().trim());
    tempVar = singlePageData.getPageDataVariableByName("m_administratorUserName");
    tempVar.setValue(administratorUserName.getText());
    tempVar = singlePageData.getPageDataVariableByName("m_administratorPassword");
    tempVar.setType(administratorPassword.getPasswordText());
    
    tempVar.setValue(administratorPassword.getPasswordText());
    tempVar = singlePageData.getPageDataVariableByName("m_administratorPasswordConfirm");
    tempVar.setType(administratorPasswordConfirm.getPasswordText());
    tempVar.setValue(administratorPasswordConfirm.getPasswordText());
    tempVar = singlePageData.getPageDataVariableByName("m_hostname");
    tempVar.setValue(hostName.getText().trim());
    tempVar = singlePageData.getPageDataVariableByName("m_port");
    tempVar.setValue(port.getText().trim());
    tempVar = singlePageData.getPageDataVariableByName("m_administrationUserName");
    tempVar.setValue(administrationUserName.getText());
    tempVar = singlePageData.getPageDataVariableByName("m_administrationPassword");
    tempVar.setValue(administrationPassword.getPasswordText());
     // The install type goes into a JVM-wide system property: "advanced" for a new farm and
     // "advanced_joinfarm" otherwise.
     if (radioCreateNewFarm.isSelected())
        System.setProperty("oracle.as.install.engine.installType", "advanced");
     else
        System.setProperty("oracle.as.install.engine.installType", "advanced_joinfarm");   
  }
  //----------------------------------------------------------------------------

  //----------------------------------------------------------------------------
  /**
   * <b>Method Description:</b><br>
   * This method put the name of the properties,page name and value to be
   * validated in validatable object and pass it to data set.
   *
   */
  public HandlerDataset validateData() {
    // Builds a dataset named after the page that holds only the selected branch's values. The
    // radio flags are given as fixed strings that match the branch taken.
    HandlerDataset dataset = new HandlerDataset(getPageName());
    if (radioCreateNewFarm.isSelected()) {
      Validatable v1 = new ValidatableImpl("m_radiobtnCreateNewDomain", "true");
      Validatable v2 = new ValidatableImpl("m_radiobtnJoinExistingDomain", "false");
      Validatable v3 = new ValidatableImpl("m_farmName", farmName.getText().trim());
      Validatable v4 = new ValidatableImpl("m_administratorUserName", administratorUserName.getText());
      Validatable v5 = new ValidatableImpl("m_administratorPassword", administratorPassword.getPasswordText());
      Validatable v6 = new ValidatableImpl("m_administratorPasswordConfirm",
                                           administratorPasswordConfirm.getPasswordText());
      Validatable v7 = null;
      //invalid character validation message
      String invalidCharMgs =
          (String)getTranslatedResourceVal("m_invalidCharMsgString");
      if (invalidCharMgs != null)
          v7 = new ValidatableImpl("m_invalidCharMsgString", invalidCharMgs);
          //validation message for characters not allowed in text fields
          Validatable v8 = null;
          String invalidTextCharMgs =
              (String)getTranslatedResourceVal("m_invalidTextCharMsgString");
          if (invalidTextCharMgs != null)
              v8 = new ValidatableImpl("m_invalidTextCharMsgString", invalidTextCharMgs);
      dataset.addValidatableItem(v1);
      dataset.addValidatableItem(v2);
      dataset.addValidatableItem(v3);
      dataset.addValidatableItem(v4);
      dataset.addValidatableItem(v5);
      dataset.addValidatableItem(v6);
      if (v7 !=null )
          dataset.addValidatableItem(v7);
          // This check runs on its own, so v8 is added even when v7 is null.
          if (v8 != null)
              dataset.addValidatableItem(v8);
    } else {
      // The join branch sends host, port, user name and password, plus only the text-character
      // message.
      Validatable v1 = new ValidatableImpl("m_radiobtnCreateNewDomain", "false");
      Validatable v2 = new ValidatableImpl("m_radiobtnJoinExistingDomain", "true");
      Validatable v3 = new ValidatableImpl("m_hostname", hostName.getText().trim());
      Validatable v4 = new ValidatableImpl("m_port", port.getText().trim());
      Validatable v5 = new ValidatableImpl("m_administrationUserName", administrationUserName.getText());
      Validatable v6 = new ValidatableImpl("m_administrationPassword", administrationPassword.getPasswordText());
      Validatable v7 = null;
       //validation message for characters not allowed in text fields
       String invalidTextCharMgs =
           (String)getTranslatedResourceVal("m_invalidTextCharMsgString");
       if (invalidTextCharMgs != null)
           v7 = new ValidatableImpl("m_invalidTextCharMsgString", invalidTextCharMgs);
      dataset.addValidatableItem(v1);
      dataset.addValidatableItem(v2);
      dataset.addValidatableItem(v3);
      dataset.addValidatableItem(v4);
      dataset.addValidatableItem(v5);
      dataset.addValidatableItem(v6);
      if (v7 !=null)
          dataset.addValidatableItem(v7);
    }
    return dataset;
  }

  //----------------------------------------------------------------------------
  /**
   * <b>Method Description:</b><br>
   * This method received the data sent by Validation handler,does its verification
   * of data and operates on messeagePane
   *
   */
  public void executeEvent(PresentationModuleEvent event) {
    // validation request acknowledgement
    if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
      try {
        // An exception while reading the reply, such as data that is not a HandlerResultset, is
        // treated as success.
        isValidationSuccessful =
            ValidationUtils.isValidationSuccessFul((HandlerResultset)event.getData());
      } catch (Exception e) {
        isValidationSuccessful = true;
      }

      // The result of a validation round counts only if updateData armed it by setting
      // isUpdateDataInvoked; any other acknowledgement is forced to success. The flag is cleared
      // only after a successful reply, so a failed round keeps the following replies gated.
      if (!isUpdateDataInvoked)
        isValidationSuccessful = true;
      else if (isValidationSuccessful)
        isUpdateDataInvoked = false;

      // The reply's messages are shown in the message pane whether validation passed or not.
      ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                              (HandlerResultset)event.getData());


    }
  }
      /**
       * Restores the selection from the checkpoint's overridden values; both keys must have
       * values, because equals is called on them directly. Through the ButtonGroup, selecting one
       * button deselects the other, and a selection change fires itemStateChanged, which relays
       * out the page. Only host and port are restored, and only for the join branch; other fields
       * keep their current text.
       */
      public void updateDataFromCheckpoint() {
        if (getOverriddenValue("m_radiobtnCreateNewDomain").equals("true"))
            radioCreateNewFarm.setSelected(true);
        else
            radioCreateNewFarm.setSelected(false);
        if (getOverriddenValue("m_radiobtnJoinExistingDomain").equals("true"))
            radioJoinExistingFarm.setSelected(true);
        else
            radioJoinExistingFarm.setSelected(false);
        if (radioJoinExistingFarm.isSelected()) {
            hostName.setText((String)getOverriddenValue("m_hostname"));
            port.setText((String)getOverriddenValue("m_port"));
        }
        
    }
    /**
     * Saves the fields before leaving backward, then puts focus on the first editable field of the
     * visible branch: the password for create and the host name for join.
     */
    public void updateModelOnBackWard() {
        updateModel();
        if (radioCreateNewFarm.isSelected())
            administratorPassword.requestFocus();
        else if (radioJoinExistingFarm.isSelected())                 
            hostName.requestFocus();
    }
    /**
     * Only refreshes the tree. It leaves dWizard and the validation flags unchanged, so coming
     * back does not arm validation gating the way updateData does.
     */
    public void updateDataOnBackward(ModifiedDWizard wizard) {
        mainPanel.setTreeStructure(getNavigationTree());
    }             

}
