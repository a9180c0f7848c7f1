/*
 * Builds and drives a wizard page where the user picks one of four domain options with radio
 * buttons: create a new domain, join an existing one, extend a cluster, or none. initGUI builds
 * three details panels and the radio group. Each radio change swaps the matching panel into view,
 * copies the choice into page data through updateModel, and rebuilds the navigation tree through
 * the wizard that updateData fetches. validateData packs the current choice and field values for
 * the input handlers, and executeEvent reacts to their validation result and to a computed host
 * name. Response-file and checkpoint values are pushed back into the controls by
 * populateResponseFileValues and updateDataFromCheckpoint.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.password.ModifiedPasswordField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.bali.share.nls.StringUtils;

/**
 * One object handles radio changes, field focus, presentation events and the Browse button, so all
 * of those callbacks read and write the same component fields below.
 */
public class DomainSelectionOptionsWLSPage extends BaseWizardPage
implements ItemListener,
FocusListener,
PresentationModuleEventListener , ActionListener
{

    // JComponents for the Panel

    private DecoratedPanel mainPanel;
    /**
     * The four option buttons are joined in one ButtonGroup in initGUI, so at most one is selected
     * at a time; which one is selected decides which details panel is shown and which page-data
     * keys updateModel writes.
     */
    private JRadioButton radioCreateNewFarm = new JRadioButton();
    private JRadioButton radioJoinExistingFarm = new JRadioButton();
    private JRadioButton radioNoDomain = new JRadioButton();

    private JRadioButton radioExpandCluster = new JRadioButton();


    private ModifiedJLabel administratorPasswordLabel;
    private ModifiedJLabel administratorPasswordConfirmLabel;
    private JLabel         joinFarmDescLabel = new JLabel();

    private ModifiedJLabel hostNameLabel;
    private ModifiedJLabel createDomainHostNameLabel;
    private ModifiedJLabel expandClusterHostNameLabel;
    private ModifiedJLabel expandClusterPortLabel;
    private ModifiedJLabel expandClusterUserNameLabel;
    private ModifiedJLabel expandClusterPasswordLabel;


    private ModifiedJLabel portLabel;
    private ModifiedJLabel administrationPasswordLabel;

    private ModifiedJLabel farmNameLabel                           = null;
    /**
     * Holds the new domain's name. initGUI gives it a default, and for the create option
     * updateModel and validateData send its trimmed text as m_DomainName.
     */
    private ModifiedTextField farmName        = new ModifiedTextField();


    private String  farmNameLabelText                        = null;
    private String  farmNameInFocusText                      = null;


    /**
     * Both flags are raised by updateData on every call and are never lowered in this class.
     */
    public  boolean isValidationSuccessful = false;
    public  boolean isUpdateDataInvoked    = false;

    /**
     * Credentials for the create option. updateModel and validateData send the password pair as
     * m_administratorPassword and m_administratorPasswordConfirm.
     */
    private ModifiedPasswordField administratorPassword        = new ModifiedPasswordField();
    private ModifiedPasswordField administratorPasswordConfirm = new ModifiedPasswordField();
    /**
     * Fields for the join option. They share the page-data keys m_hostname, m_port,
     * m_administratorUserName and m_administratorPassword with the extend-cluster fields, and
     * updateModel writes only the set that belongs to the selected option.
     */
    private ModifiedTextField      hostName                    = new ModifiedTextField();
    private ModifiedTextField      port                        = new ModifiedTextField();
    private ModifiedPasswordField   administrationPassword     = new ModifiedPasswordField();

    /**
     * Filled from the computed host name in executeEvent; updateModel takes the create option's
     * host from getLocalHostName, not from this field.
     */
    private ModifiedTextField      createDomainHostName        = new ModifiedTextField();

    private ModifiedJLabel          administratorUserNameLabel;
    private ModifiedJLabel          administrationUserNameLabel;

    private ModifiedTextField      administratorUserName       = new ModifiedTextField();
    private ModifiedTextField      administrationUserName      = new ModifiedTextField();

    /**
     * Extend-cluster fields, laid out like the join fields and sent under the same page-data keys
     * when extend is selected.
     */
    private ModifiedTextField      expandClusterHostName       = new ModifiedTextField();
    private ModifiedTextField      expandClusterPort           = new ModifiedTextField();
    private ModifiedPasswordField  expandClusteradministrationPassword = new ModifiedPasswordField();
    private ModifiedTextField      expandClusterAdministratorUserName = new ModifiedTextField();

    /**
     * Makes the four option buttons mutually exclusive. Selecting one deselects the previous
     * button, and both buttons fire item events to itemStateChanged.
     */
    private ButtonGroup group = new ButtonGroup();
    /**
     * One details panel per option that has fields; itemStateChanged puts at most one of them in
     * the content panel at a time.
     */
    private JPanel      pnlCreateNewfarmDetails = new JPanel();
    private JPanel      joinExistingFarmDetailsPanel = new JPanel();

    private JPanel      expandClusterDetailsPanel     = new JPanel();

    /**
     * Resource texts loaded in initGUI; the in-focus texts are the help lines that focusGained
     * writes to the message pane.
     */
    private String      headerText;
    private String      radioCreateNewFarmText;
    private String      radioJoinExistingFarmText;
    private String      radioNoDomainText;

    private String      radioExpandClusterText;


    private String      administratorUserNameLabelText;
    private String      administratorPasswordLabelText;
    private String      administratorPasswordConfirmLabelText;
    private String      hostNameLabelText;
    private String      portLabelText;
    private String      administrationUserNameLabelText;
    private String      administrationPasswordLabelText;
    private String      joinExistingFarmDescriptionText;
    private String      radioCreateNewFarmInFocusText;
    private String      radioJoinExistingFarmInFocusText;



    private String administratorUserNameInFocusText;
    private String administratorPasswordInFocusText;
    private String administratorPasswordConfirmInFocusText;
    private String hostNameInFocusText;
    private String portInFocusText;
    private String administrationUserNameInFocusText;
    private String administrationPasswordInFocusText;

    private String expandClusterInFocusText;

    private JLabel           domainLocationLabel   = new JLabel();
    /**
     * Directory text for the Browse button. actionPerformed starts the chooser from this path and
     * writes back the canonical path that was picked.
     */
    private ModifiedTextField   domainLocation     = new ModifiedTextField();

     /**
      * A single chooser, configured once in initGUI for directories only, is reused by every
      * Browse click.
      */
     private  JFileChooser    fileChooser           = new JFileChooser();

     private TitledBorder createNewFarmDetailsPanelBorder           = null;
     private TitledBorder joinFarmDetailsPanelBorder                = null;
     private String       createNewFarmDetailsPanelBorderText       = null;
     private String       joinFarmDetailsPanelBorderText            = null;

    private JButton domainHomeBrowse = new JButton();

    private String noDomainInFocusText;

    /**
     * Wizard used to rebuild the navigation tree. It stays null until updateData fetches it, so a
     * tree rebuild tried earlier throws inside its try block and is only logged.
     */
    private ModifiedDWizard dWizard     = null;

    /**
     * Warning texts for the create and join options. These are the only two choices for which the
     * message pane shows a warning instead of plain help text.
     */
    private String      createDomainMsg;
    private String      joinDomainMsg;
    /**
     * Static, so every instance of this page in the JVM shares it: once any instance has loaded
     * response-file values in updateData, no instance loads them again.
     */
    private static boolean isFromResponseFile = false;

    // Initializes the components
    public void initGUI()
    {

        //Initialize string resources
        headerText                             = (String) getTranslatedResourceVal("m_lblMainHeader");
        // Each radio text is later passed through both stripMnemonic and getMnemonicKeyCode, so
        // one resource string supplies both the visible label and the mnemonic key.
        radioCreateNewFarmText                 = (String) getTranslatedResourceVal("m_radiobtnCreateNewDomainLabel");
        radioJoinExistingFarmText              = (String) getTranslatedResourceVal("m_radiobtnJoinExistingDomainLabel");
        radioNoDomainText                      = (String) getTranslatedResourceVal("m_radiobtnNoneLabel");

        radioExpandClusterText                 = (String) getTranslatedResourceVal("m_extendClusterLabelText");

        farmNameLabelText                      = (String)getTranslatedResourceVal("m_farmNameLabel");

        administratorUserNameLabelText         = (String) getTranslatedResourceVal("m_administratorUserNameLabel");
        administratorPasswordLabelText         = (String) getTranslatedResourceVal("m_administratorPasswordLabel");
        administratorPasswordConfirmLabelText  = (String) getTranslatedResourceVal("m_administratorPasswordConfirmLabel");
        hostNameLabelText                      = (String) getTranslatedResourceVal("m_hostnameLabel");
        portLabelText                          = (String) getTranslatedResourceVal("m_portLabel");
        administrationPasswordLabelText        = (String) getTranslatedResourceVal("m_administrationPasswordLabel");
        administrationUserNameLabelText        = (String) getTranslatedResourceVal("m_administratorUserNameLabel");
        joinExistingFarmDescriptionText        = (String) getTranslatedResourceVal("m_joinExistingDomainDescriptionLabel");
        radioCreateNewFarmInFocusText          = (String) getTranslatedResourceVal("m_radiobtnCreateNewDomainInFocusMessage");
        radioJoinExistingFarmInFocusText       = (String) getTranslatedResourceVal("m_radiobtnJoinExistingDomainInFocusMessage");
        farmNameInFocusText                    = (String) getTranslatedResourceVal("m_farmNameInFocusMessage");
        administratorUserNameInFocusText       = (String) getTranslatedResourceVal("m_administratorUserNameInFocusMessage");
        administratorPasswordInFocusText       = (String) getTranslatedResourceVal("m_administratorPasswordInFocusMessage");
        administratorPasswordConfirmInFocusText= (String) getTranslatedResourceVal("m_administratorPasswordConfirmInFocusMessage");
        hostNameInFocusText                    = (String) getTranslatedResourceVal("m_hostnameInFocusMessage");
        portInFocusText                        = (String) getTranslatedResourceVal("m_portInFocusMessage");
        administrationUserNameInFocusText      = (String) getTranslatedResourceVal("m_administrationUserNameInFocusMessage");
        administrationPasswordInFocusText      = (String) getTranslatedResourceVal("m_administrationPasswordInFocusMessage");

        administratorUserNameInFocusText = (String) getTranslatedResourceVal("m_administratorUserNameInFocusMessage");
        administrationUserNameInFocusText = (String) getTranslatedResourceVal("m_administrationUserNameInFocusMessage");


        expandClusterInFocusText               = (String)getTranslatedResourceVal("m_extendClusterInFocusText");

        // These two prerequisite warnings are placed in the message pane by itemStateChanged,
        // updateData and focusGained, always through ValidationUtils.setWarningInMessagePane.
        createDomainMsg                        = (String)getTranslatedResourceVal("m_weblogicPrereqMessage");

        joinDomainMsg                         = (String)getTranslatedResourceVal("m_weblogicPrereqMessageForJoinDomain");


        createNewFarmDetailsPanelBorderText    = (String)getTranslatedResourceVal("m_createNewFarmDetailPanelBorderText");
        joinFarmDetailsPanelBorderText         = (String)getTranslatedResourceVal("m_joinFarmDetailPanelBorderText");

        noDomainInFocusText                    = (String) getTranslatedResourceVal("m_radiobtnNoDomainInFocusMessage");

        // Creating the filechooser dialog and setting it to select directories
       fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
       fileChooser.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
       /*
        * Prepare the chooser for directory-only selection
        */
      FileChooserUtil.prepareForDirOnly(fileChooser);

          //Create the Main Panel
          mainPanel = new DecoratedPanel(imgURL,headerText,JLabel.CENTER ,DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);

          // The content panel uses the graph-paper layout, so every add below passes a Rectangle
          // that gives the child's position and size inside it.
          mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,250)));

          createNewFarmDetailsPanelBorder = BorderFactory.createTitledBorder(createNewFarmDetailsPanelBorderText);  //add border using resource variable
          createNewFarmDetailsPanelBorder.setTitleFont(defaultFont);
          createNewFarmDetailsPanelBorder.setTitleColor(Color.BLACK);

          joinFarmDetailsPanelBorder = BorderFactory.createTitledBorder(joinFarmDetailsPanelBorderText);  //add border using resource variable
          joinFarmDetailsPanelBorder.setTitleFont(defaultFont);
          joinFarmDetailsPanelBorder.setTitleColor(Color.BLACK);


          //Configure the main panel components

          radioCreateNewFarm.setText(StringUtils.stripMnemonic(radioCreateNewFarmText));
          radioCreateNewFarm.setMnemonic(StringUtils.getMnemonicKeyCode(radioCreateNewFarmText));

          radioCreateNewFarm.setOpaque(false);

          pnlCreateNewfarmDetails.setOpaque(false);
          pnlCreateNewfarmDetails.setLayout(new ModifiedGraphPaperLayout(new Dimension(415, 180)));

          radioJoinExistingFarm.setText(StringUtils.stripMnemonic(radioJoinExistingFarmText));
          radioJoinExistingFarm.setMnemonic(StringUtils.getMnemonicKeyCode(radioJoinExistingFarmText));

          radioJoinExistingFarm.setOpaque(false);

          radioNoDomain.setText(StringUtils.stripMnemonic(radioNoDomainText));
          radioNoDomain.setMnemonic(StringUtils.getMnemonicKeyCode(radioNoDomainText));
          radioNoDomain.setOpaque(false);


           radioExpandCluster.setText(StringUtils.stripMnemonic(radioExpandClusterText));
           radioExpandCluster.setMnemonic( StringUtils.getMnemonicKeyCode( radioExpandClusterText));

           radioExpandCluster.setOpaque(false);

          // This label text is fixed in code rather than looked up in the translated resources.
          String strLabel = "&Domain Home :";
          domainLocationLabel.setText(StringUtils.stripMnemonic(strLabel));

          domainLocationLabel.setDisplayedMnemonic('D');
          domainLocationLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strLabel));
          domainLocationLabel.setLabelFor(domainLocation);
          domainLocationLabel.setSize(20,30);
          domainLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                new Boolean("true"));

          domainLocation.setPreferredSize(new Dimension(40,25));
          domainLocation.setMinimumSize( new Dimension(40,25));

          domainLocation.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
          // The default domain directory is built from the user.home system property; for example,
          // a home of /home/u gives /home/u/bea/user_projects/domains/IDMDomain.
          domainLocation.setText(System.getProperty("user.home")+"/bea/user_projects/domains/IDMDomain");

          strLabel = "Browse";
          domainHomeBrowse.setText(StringUtils.stripMnemonic(strLabel));
          domainHomeBrowse.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strLabel));
          domainHomeBrowse.setSize(30,30);
          domainHomeBrowse.addActionListener(this);
          domainHomeBrowse.setMnemonic('O');
          domainHomeBrowse.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                              new Boolean("true"));


          farmNameLabel                      = new ModifiedJLabel(farmNameLabelText, farmName);
          administratorPasswordLabel        = new ModifiedJLabel(administratorPasswordLabelText, administratorPassword);
          administratorPasswordConfirmLabel = new ModifiedJLabel(administratorPasswordConfirmLabelText, administratorPasswordConfirm);

          administratorUserNameLabel                 = new ModifiedJLabel(administratorUserNameLabelText, administratorUserName);
          // Each of the three user-name fields starts with the same fixed default, which
          // populateResponseFileValues may later replace.
          administratorUserName.setText("weblogic");

          createDomainHostNameLabel               = new ModifiedJLabel(hostNameLabelText, createDomainHostName);
          // Rows in the create panel step by 35 (y = 10, 45, 80, 115), with labels at x 10 and
          // fields at x 170.
          pnlCreateNewfarmDetails.add(administratorUserNameLabel, new Rectangle(10, 10, 160, 22));
          pnlCreateNewfarmDetails.add(administratorUserName, new Rectangle(170, 10, 180, 22));
          pnlCreateNewfarmDetails.add(administratorPasswordLabel, new Rectangle(10, 45, 160, 22));
          pnlCreateNewfarmDetails.add(administratorPassword, new Rectangle(170, 45, 180, 22));
          pnlCreateNewfarmDetails.add(administratorPasswordConfirmLabel, new Rectangle(10, 80, 160, 22));
          pnlCreateNewfarmDetails.add(administratorPasswordConfirm, new Rectangle(170, 80, 180, 22));

          pnlCreateNewfarmDetails.add(farmNameLabel, new Rectangle(10, 115, 160, 22));
          pnlCreateNewfarmDetails.add(farmName, new Rectangle(170, 115, 180, 22));

          // This first arrangement shows the create panel, but it is replaced at the end of
          // initGUI: selecting the join button there fires itemStateChanged, which rebuilds the
          // content panel.
          mainPanel.getContentPanel().add(pnlCreateNewfarmDetails,new Rectangle(20,20,405,140));

          mainPanel.getContentPanel().add(radioCreateNewFarm,new Rectangle(20,2,405,25));


          // Starting radio rows: create at y 2, join at 150, extend at 185 and none at 220. The
          // itemStateChanged branches move join and extend when their own panels need room.
          mainPanel.getContentPanel().add(radioJoinExistingFarm,new Rectangle(20,150,405,25));

          mainPanel.getContentPanel().add(radioExpandCluster,new Rectangle(20,185,405,25));

          mainPanel.getContentPanel().add(radioNoDomain,new Rectangle(20,220,405,25));


          joinExistingFarmDetailsPanel.setOpaque(false);
          joinExistingFarmDetailsPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(415, 160)));

          joinFarmDescLabel.setText(joinExistingFarmDescriptionText);

          hostNameLabel               = new ModifiedJLabel(hostNameLabelText, hostName);
          portLabel                   = new ModifiedJLabel(portLabelText, port);
          administrationPasswordLabel = new ModifiedJLabel(administrationPasswordLabelText, administrationPassword);

          administrationUserNameLabel = new ModifiedJLabel(administrationUserNameLabelText, administrationUserName);
          administrationUserName.setText("weblogic");

          // In the join panel the host and port rows sit at y 25 and 55, and the credential rows
          // are spaced further down at y 100 and 133.
          joinExistingFarmDetailsPanel.add(hostNameLabel, new Rectangle(10, 25, 150, 22));
          joinExistingFarmDetailsPanel.add(hostName, new Rectangle(170, 25, 180, 22));
          joinExistingFarmDetailsPanel.add(portLabel, new Rectangle(10, 55, 150, 22));
          joinExistingFarmDetailsPanel.add(port, new Rectangle(170, 55, 180, 22));

          joinExistingFarmDetailsPanel.add(administrationUserNameLabel, new Rectangle(10, 100, 190, 22));
          joinExistingFarmDetailsPanel.add(administrationUserName, new Rectangle(170, 100, 180, 22));

          joinExistingFarmDetailsPanel.add(administrationPasswordLabel, new Rectangle(10, 133, 190, 22));
          joinExistingFarmDetailsPanel.add(administrationPassword, new Rectangle(170, 133, 180, 22));

          // The extend panel copies the join panel's geometry and label texts, so the two look the
          // same when either one is swapped in.
          expandClusterDetailsPanel.setOpaque(false);
          expandClusterDetailsPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(415, 160)));

          expandClusterHostNameLabel               = new ModifiedJLabel(hostNameLabelText, expandClusterHostName);
          expandClusterPortLabel                   = new ModifiedJLabel(portLabelText, expandClusterPort);
          expandClusterUserNameLabel = new ModifiedJLabel(administrationUserNameLabelText, expandClusterAdministratorUserName);
          expandClusterPasswordLabel = new ModifiedJLabel(administrationPasswordLabelText, expandClusteradministrationPassword);

          expandClusterDetailsPanel.add(expandClusterHostNameLabel, new Rectangle(10, 25, 150, 22));
          expandClusterDetailsPanel.add(expandClusterHostName, new Rectangle(170, 25, 180, 22));
          expandClusterDetailsPanel.add(expandClusterPortLabel, new Rectangle(10, 55, 150, 22));
          expandClusterDetailsPanel.add(expandClusterPort, new Rectangle(170, 55, 180, 22));

          expandClusterDetailsPanel.add(expandClusterUserNameLabel, new Rectangle(10, 100, 190, 22));
          expandClusterDetailsPanel.add(expandClusterAdministratorUserName, new Rectangle(170, 100, 180, 22));

          expandClusterDetailsPanel.add(expandClusterPasswordLabel, new Rectangle(10, 133, 190, 22));
          expandClusterDetailsPanel.add(expandClusteradministrationPassword, new Rectangle(170, 133, 180, 22));
          expandClusterAdministratorUserName.setText("weblogic");

          // Adding all four buttons to one group is what makes them exclusive; without this,
          // several could be selected at once and updateModel would write several flags as "true".
          group.add(radioCreateNewFarm);
          group.add(radioJoinExistingFarm);
          group.add(radioExpandCluster);
          group.add(radioNoDomain);


          // Item listeners are attached before the default selection below, so that selection
          // already runs itemStateChanged.
          radioCreateNewFarm.addItemListener(this);
          radioJoinExistingFarm.addItemListener(this);
          radioExpandCluster.addItemListener(this);
          radioNoDomain.addItemListener(this);

          radioCreateNewFarm.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
          radioJoinExistingFarm.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
          radioNoDomain.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
          radioExpandCluster.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

          farmNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          administratorPasswordLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));

          administratorPasswordConfirmLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));

          joinFarmDescLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          hostNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));

          createDomainHostNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));

          portLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          administrationPasswordLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          farmName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          administratorPassword.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));

          administratorPasswordConfirm.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          hostName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));

          createDomainHostName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          port.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


          administrationPassword.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));


         //Adding the listeners for focus
          radioCreateNewFarm.addFocusListener(this);
          // Focus on any of these components changes the help text through focusGained; focusLost
          // does nothing.
          radioJoinExistingFarm.addFocusListener(this);
          radioNoDomain.addFocusListener(this);
          radioExpandCluster.addFocusListener(this);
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

          expandClusterHostName.addFocusListener(this);
          expandClusterPort.addFocusListener(this);
          expandClusterAdministratorUserName.addFocusListener(this);
          expandClusteradministrationPassword.addFocusListener(this);



          // Join is the default choice. Because the listeners are already attached, this runs the
          // join branch of itemStateChanged: the join panel is laid out and updateModel writes
          // page data. The tree rebuild fails inside its try block unless updateData has already
          // set dWizard.
          radioJoinExistingFarm.setSelected(true);


          // This default domain name matches the last part of the default domain directory set
          // above.
          farmName.setText("IDMDomain");


          mainPanel.addImageToBillBoard(billBoardImageURL);

          // Replaces whatever message the item event above left in the pane, so the page opens
          // with the join help shown as plain black text.
          mainPanel.getMessagePane().setStyledText(radioJoinExistingFarmInFocusText, defaultFont, Color.BLACK, null, false);
          //Set the layout for the entire page
          setLayout(new BorderLayout());
          add(mainPanel,BorderLayout.CENTER);

    }

    // Listens to item state changes on the Radio buttons
    public void itemStateChanged(ItemEvent e)
    {

        // Every field is enabled first, so leaving the none option undoes its disabling; only the
        // none branch below turns the fields off again.
        hostName.setEnabled(true);
        port.setEnabled(true);
        administrationUserName.setEnabled(true);
        administrationPassword.setEnabled(true);

        expandClusterHostName.setEnabled(true);
        expandClusterPort.setEnabled(true);
        expandClusterAdministratorUserName.setEnabled(true);
        expandClusteradministrationPassword.setEnabled(true);

        createDomainHostName.setEnabled(true);
        administratorUserName.setEnabled(true);
        administratorPassword.setEnabled(true);
        administratorPasswordConfirm.setEnabled(true);

        farmName.setEnabled(true);

        // The handler ignores getStateChange. Because a group switch fires events on both the
        // button losing selection and the button gaining it, two branches can run for one switch;
        // the gaining button fires last, and its branch decides the final layout and page data.
        if (e.getSource() == radioCreateNewFarm)
        {
              // The content panel is rebuilt from scratch: removeAll, then the create panel and
              // all four radios. Create stays at y 2 with its panel from y 20, and join, extend
              // and none sit at y 150, 185 and 220.
              mainPanel.getContentPanel().removeAll();
              mainPanel.getContentPanel().add(pnlCreateNewfarmDetails,new Rectangle(20,20,415,150));
              mainPanel.getContentPanel().add(radioCreateNewFarm,new Rectangle(20,2,415,25));
              mainPanel.getContentPanel().add(radioJoinExistingFarm,new Rectangle(20,150,415,25));
              mainPanel.getContentPanel().add(radioExpandCluster,new Rectangle(20,185,415,25));
              mainPanel.getContentPanel().add(radioNoDomain,new Rectangle(20,220,415,25));
              radioJoinExistingFarm.setFont(defaultFont);
              mainPanel.getContentPanel().updateUI();
              radioCreateNewFarm.requestFocus();

              // Page data is written first, then the tree is rebuilt from it. Any exception,
              // including a null dWizard before updateData has run, is only logged, and the layout
              // change made above stays in place.
              try
              {
                  updateModel();
                  dWizard.buildAndSetNavigationTreeOnDemand();
                  mainPanel.setTreeStructure(getNavigationTree());
              }
              catch(Exception ex)
              {
                  logger.info("Exception occured while re-setting the tree" + ex.getMessage());
              }

        }
        else if (e.getSource() == radioJoinExistingFarm)
        {
          // Join layout: create stays at y 2, join moves up to y 30, and the join panel starts at
          // y 35. Extend and none keep y 185 and 220.
          mainPanel.getContentPanel().removeAll();
          mainPanel.getContentPanel().add(joinExistingFarmDetailsPanel,new Rectangle(20,35,415,160));
          mainPanel.getContentPanel().add(radioJoinExistingFarm,new Rectangle(20,30,415,25));
          mainPanel.getContentPanel().add(radioCreateNewFarm,new Rectangle(20,2,415,25));
          mainPanel.getContentPanel().add(radioExpandCluster,new Rectangle(20,185,415,25));
          mainPanel.getContentPanel().add(radioNoDomain,new Rectangle(20,220,415,25));

          radioCreateNewFarm.setFont(defaultFont);

          radioJoinExistingFarm.requestFocus();
          mainPanel.getContentPanel().updateUI();

          try
          {
              updateModel();
              dWizard.buildAndSetNavigationTreeOnDemand();
              mainPanel.setTreeStructure(getNavigationTree());
          }
          catch(Exception ex)
          {
              logger.info("Exception occured while re-setting the tree" + ex.getMessage());
          }
        }
         else if(e.getSource() == radioExpandCluster)
         {
           // Extend layout: join moves to y 20 and extend to y 40, so both sit above the extend
           // panel, which starts at y 60.
           mainPanel.getContentPanel().removeAll();
           mainPanel.getContentPanel().add(expandClusterDetailsPanel,new Rectangle(20,60,415,160));
           mainPanel.getContentPanel().add(radioJoinExistingFarm,new Rectangle(20,20,415,25));
           mainPanel.getContentPanel().add(radioCreateNewFarm,new Rectangle(20,2,415,25));
           mainPanel.getContentPanel().add(radioExpandCluster,new Rectangle(20,40,415,25));
           mainPanel.getContentPanel().add(radioNoDomain,new Rectangle(20,220,415,25));
           radioCreateNewFarm.setFont(defaultFont);

           radioExpandCluster.requestFocus();
           mainPanel.getContentPanel().updateUI();

           try
           {
               updateModel();
               dWizard.buildAndSetNavigationTreeOnDemand();
               mainPanel.setTreeStructure(getNavigationTree());
           }
           catch(Exception ex)
           {
               logger.info("Exception occured while re-setting the tree" + ex.getMessage());
           }

         }
        else if (e.getSource() == radioNoDomain)
        {
            // The none branch leaves the content panel as the previous branch arranged it and only
            // disables the fields. For example, switching from join to none keeps the join panel
            // visible but greyed out.
            hostName.setEnabled(false);
            port.setEnabled(false);
            administrationUserName.setEnabled(false);
            administrationPassword.setEnabled(false);

            expandClusterHostName.setEnabled(false);
            expandClusterPort.setEnabled(false);
            expandClusterAdministratorUserName.setEnabled(false);
            expandClusteradministrationPassword.setEnabled(false);

            createDomainHostName.setEnabled(false);
            administratorUserName.setEnabled(false);
            administratorPassword.setEnabled(false);
            administratorPasswordConfirm.setEnabled(false);

            farmName.setEnabled(false);

            radioNoDomain.requestFocus();

            try
            {
                updateModel();
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(getNavigationTree());
            }
            catch(Exception ex)
            {
                logger.info("Exception occured while re-setting the tree" + ex.getMessage());
            }
        }

         // Only the CreateNewFarm and JoinFarm  option require prereqs
        //to be checked so the warning is set on the main panel
        // in these cases. For other options this is reset
        if(singlePageData.getPageDataVariableByName("m_radiobtnCreateNewDomain").getValue().equalsIgnoreCase("true"))
        {
            // The choice is read back from page data written by updateModel, not from the buttons.
            // Create is tested first, so it wins if both create and join flags read "true".
            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), createDomainMsg);

        }
        else if(singlePageData.getPageDataVariableByName("m_radiobtnJoinExistingDomain").getValue().equalsIgnoreCase("true"))
        {
            // Join gets its own prerequisite warning.
            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), joinDomainMsg);

        }
        else
         {
            // Any other result, including the extend-cluster choice, shows the no-domain help text
            // instead of a warning.
            mainPanel.getMessagePane().setStyledText(noDomainInFocusText, defaultFont, null, null, false);
         }

    }

    /**
     * Fetches the dynamic wizard, loads response-file values once per JVM, writes page data,
     * rebuilds the navigation tree and sets the message pane. The wizard argument is not used;
     * dWizard comes from the DataManager property instead.
     */
    public void updateData(ModifiedDWizard wizard)
    {
        System.out.println();

         this.mainPanel.setTreeStructure(this.getNavigationTree());

        isValidationSuccessful = true;

        isUpdateDataInvoked    = true;

         // dWizard is refreshed from the shared DataManager property on every call;
         // itemStateChanged, updateData and executeEvent all use this reference.
         dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty(
                       "DYNAMIC_WIZARD");


        // populateResponseFileValues selects radios, which fires itemStateChanged. dWizard is
        // already set at this point, so those branches can rebuild the tree.
        if(!isFromResponseFile)
        {
            populateResponseFileValues();
            isFromResponseFile = true;
        }


        // Runs after the response-file load, so page data and the tree reflect any selection that
        // the load made.
        try {
            updateModel();
            dWizard.buildAndSetNavigationTreeOnDemand();
            mainPanel.setTreeStructure(getNavigationTree());
        }
        catch(Exception ex)
        {
            logger.info("Exception occured while re-setting the tree" + ex.getMessage());
        }

        // Only the CreateNewFarm and JoinFarm  option require prereqs
        //to be checked so the warning is set on the main panel
        // in these cases. For other options this is reset
        if(singlePageData.getPageDataVariableByName("m_radiobtnCreateNewDomain").getValue().equalsIgnoreCase("true"))
        {
            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), createDomainMsg);

        }
        else if(singlePageData.getPageDataVariableByName("m_radiobtnJoinExistingDomain").getValue().equalsIgnoreCase("true"))
        {
            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), joinDomainMsg);

        }
        else
         {
            mainPanel.getMessagePane().setStyledText(noDomainInFocusText, defaultFont, null, null, false);
         }

    }

    // Listens to focus events on the various components, and set the
    //messages accordingly
    public void focusGained(FocusEvent e)
    {


        // Each source has its own help text. The create and join radios show their prerequisite
        // warnings instead, and the first matching branch decides the message.
        if (e.getSource() == farmName ) {

            mainPanel.getMessagePane().setStyledText(farmNameInFocusText, defaultFont, null, null, false);

         }


        else if (e.getSource() == radioCreateNewFarm ) {


             // Only the CreateNewFarm and JoinFarm  option require prereqs
             //to be checked so the warning is set on the main panel
             // in these cases. For other options this is reset
            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), createDomainMsg);

        }
        else if (e.getSource() == radioJoinExistingFarm ) {


             // Only the CreateNewFarm and JoinFarm  option require prereqs
             //to be checked so the warning is set on the main panel
             // in these cases. For other options this is reset
            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), joinDomainMsg);
        }
        else if (e.getSource() == administratorUserName) {
            mainPanel.getMessagePane().setStyledText(administratorUserNameInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == administratorPassword) {
            mainPanel.getMessagePane().setStyledText(administratorPasswordInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == administratorPasswordConfirm) {
            mainPanel.getMessagePane().setStyledText(administratorPasswordConfirmInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == administrationUserName) {
            mainPanel.getMessagePane().setStyledText(administrationUserNameInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == hostName) {
            mainPanel.getMessagePane().setStyledText(hostNameInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == port) {
            mainPanel.getMessagePane().setStyledText(portInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == administrationPassword) {
            mainPanel.getMessagePane().setStyledText(administrationPasswordInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == administratorUserName) {
            mainPanel.getMessagePane().setStyledText(administratorUserNameInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == administrationUserName) {
            mainPanel.getMessagePane().setStyledText(administrationUserNameInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == radioNoDomain) {
            mainPanel.getMessagePane().setStyledText(noDomainInFocusText, defaultFont, null, null, false);
        }
        else if (e.getSource() == radioExpandCluster) {
            mainPanel.getMessagePane().setStyledText(expandClusterInFocusText, defaultFont, null, null, false);
        }

    }

    /**
     * Leaves the message pane as focusGained last set it.
     */
    public void focusLost(FocusEvent e)
    {

    }

    //Updates model that are whithin the page
    public void updateModel()
    {

        // Writes the four option flags, each "true" only for its selected button, then the
        // selected option's field values, then a system property. Each selected flag also sets the
        // navigation-tree display text from its own resource key. getPageDataVariableByName
        // results are used without null checks, so every key read here must exist in the page
        // data.
        PageDataVariable tempVar = null;

        tempVar = singlePageData.getPageDataVariableByName("m_radiobtnCreateNewDomain");
        if (radioCreateNewFarm.isSelected())
        {
           tempVar.setValue("true");

          String displayValue = (String) getTranslatedResourceVal("m_CreateNewFarmDisplayVariable");

          setNavigationTreeDisplayValue(displayValue); // This is needed for the Navigation Tree display.
        }
        else
        {
           tempVar.setValue("false");
         }

        tempVar = singlePageData.getPageDataVariableByName("m_radiobtnJoinExistingDomain");

        if (radioJoinExistingFarm.isSelected())
        {
           tempVar.setValue("true");

          String displayValue = (String) getTranslatedResourceVal("m_JoinFarmDisplayVariable");
          setNavigationTreeDisplayValue(displayValue); // This is needed for the Navigation Tree display.

        }
        else
        {
            tempVar.setValue("false");
         }

        tempVar = singlePageData.getPageDataVariableByName("m_radiobtnNoDomain");

        if (radioNoDomain.isSelected())
        {
           tempVar.setValue("true");

           String displayValue = (String) getTranslatedResourceVal("m_NoDomainDisplayVariable");
           setNavigationTreeDisplayValue(displayValue); // This is needed for the Navigation Tree display.

        }
        else
        {
           tempVar.setValue("false");
        }

        // The extend flag is written like the other three, so after this step exactly one flag is
        // "true" when a button is selected, and all four are "false" when none is.
        tempVar = singlePageData.getPageDataVariableByName("m_radiobtnExpandCluster");

           if (radioExpandCluster.isSelected())
           {
              tempVar.setValue("true");

              String displayValue = (String) getTranslatedResourceVal("m_expandClusterDisplayVariable");

              setNavigationTreeDisplayValue(displayValue); // This is needed for the Navigation Tree display.

           }
           else
           {
              tempVar.setValue("false");
           }


        // Create takes the host from getLocalHostName rather than from a field. The domain name is
        // trimmed, while the user name and passwords are stored as typed.
        if(radioCreateNewFarm.isSelected())
        {

            tempVar      = singlePageData.getPageDataVariableByName("m_DomainName");
            tempVar.setValue(farmName.getText().trim());


            tempVar = singlePageData.getPageDataVariableByName("m_hostname");
            tempVar.setValue(getLocalHostName());

            tempVar      = singlePageData.getPageDataVariableByName("m_administratorUserName");
            tempVar.setValue(administratorUserName.getText());

            tempVar      = singlePageData.getPageDataVariableByName("m_administratorPassword");
            tempVar.setType(administratorPassword.getPasswordText());
            tempVar.setValue(administratorPassword.getPasswordText());

            tempVar      = singlePageData.getPageDataVariableByName("m_administratorPasswordConfirm");
            tempVar.setType(administratorPasswordConfirm.getPasswordText());
            tempVar.setValue(administratorPasswordConfirm.getPasswordText());

        }


        // Keys of options that are not selected are not cleared, so values stored under an earlier
        // choice stay in page data until another option writes the same key. Join and extend trim
        // host and port but not the credentials.
        if(radioJoinExistingFarm.isSelected())
        {

            tempVar      = singlePageData.getPageDataVariableByName("m_hostname");
            tempVar.setValue(hostName.getText().trim());

            tempVar      = singlePageData.getPageDataVariableByName("m_port");
            tempVar.setValue(port.getText().trim());

            tempVar      = singlePageData.getPageDataVariableByName("m_administratorUserName");
            tempVar.setValue(administrationUserName.getText());


            tempVar      = singlePageData.getPageDataVariableByName("m_administratorPassword");
            tempVar.setValue(administrationPassword.getPasswordText());
        }

        if(radioExpandCluster.isSelected())
        {
          tempVar      = singlePageData.getPageDataVariableByName("m_hostname");
           tempVar.setValue(expandClusterHostName.getText().trim());

           tempVar      = singlePageData.getPageDataVariableByName("m_port");
           tempVar.setValue(expandClusterPort.getText().trim());

           tempVar      = singlePageData.getPageDataVariableByName("m_administratorUserName");
           tempVar.setValue(expandClusterAdministratorUserName.getText());

           tempVar      = singlePageData.getPageDataVariableByName("m_administratorPassword");
           tempVar.setValue(expandClusteradministrationPassword.getPasswordText());

        }

      // Only create sets installType to advanced; join, extend and none all set advanced_joinfarm.
      // This is a JVM-wide system property, so the most recent updateModel call decides its value.
      if(radioCreateNewFarm.isSelected())
      {
        System.setProperty("oracle.as.install.engine.installType","advanced");
      }
      else
      {
         System.setProperty("oracle.as.install.engine.installType","advanced_joinfarm");
      }



    }



    /**
     * Builds a dataset named after the page, with one Validatable per key for the input handlers:
     * the four option flags, the chosen option's field values, optional message strings, and
     * m_isSilentInstall. No check is done here; the values are only collected.
     */
    public HandlerDataset validateData()
    {

        HandlerDataset  dataset = new HandlerDataset(getPageName());

         if(radioCreateNewFarm.isSelected())
         {

              Validatable  v1 = new ValidatableImpl("m_radiobtnCreateNewDomain","true");
              Validatable  v2 = new ValidatableImpl("m_radiobtnJoinExistingDomain","false");

              Validatable  v4 = new ValidatableImpl("m_administratorUserName",
              administratorUserName.getText());
              Validatable  v5 = new ValidatableImpl("m_administratorPassword",
              administratorPassword.getPasswordText());

              Validatable  v6 = new ValidatableImpl("m_administratorPasswordConfirm",
              administratorPasswordConfirm.getPasswordText());

              Validatable  v7 = null;

              // A message-text item is added only when its resource lookup returns non-null, so a
              // missing resource key simply drops that item. The create branch sends both message
              // strings; join and extend send only the text one.
              String invalidCharMgs = (String) getTranslatedResourceVal("m_invalidCharMsgString");

              if(invalidCharMgs != null)
              {
                 v7 = new ValidatableImpl("m_invalidCharMsgString",invalidCharMgs);
              }

              Validatable  v8 = null;

              String invalidTextCharMgs = (String) getTranslatedResourceVal("m_invalidTextCharMsgString");

              if(invalidTextCharMgs != null)
              {
                 v8 = new ValidatableImpl("m_invalidTextCharMsgString",invalidTextCharMgs);
              }



              // The domain name is trimmed here, the same way updateModel trims it, so validation
              // sees the value that would be stored.
              Validatable  v9  = new ValidatableImpl("m_DomainName",
              farmName.getText().trim());


              dataset.addValidatableItem(v1);
              dataset.addValidatableItem(v2);


              dataset.addValidatableItem(v4);
              dataset.addValidatableItem(v5);
              dataset.addValidatableItem(v6);


              if(v7 != null)
              {
                 dataset.addValidatableItem(v7);
              }
              if(v8 != null)
              {
                 dataset.addValidatableItem(v8);
              }

              Validatable v10 = new ValidatableImpl("m_radiobtnNoDomain","false");
              Validatable v11 = new ValidatableImpl("m_radiobtnExpandCluster","false");

              dataset.addValidatableItem(v9);
              dataset.addValidatableItem(v10);
              dataset.addValidatableItem(v11);


         }
        else if(radioJoinExistingFarm.isSelected())
        {

              // Join sends host and port trimmed and the credentials as typed, under the same keys
              // that updateModel writes for join.
              Validatable  v1 = new ValidatableImpl("m_radiobtnCreateNewDomain","false");
              Validatable  v2 = new ValidatableImpl("m_radiobtnJoinExistingDomain","true");

              Validatable  v4 = new ValidatableImpl("m_hostname",
              hostName.getText().trim());

              Validatable  v5 = new ValidatableImpl("m_port",
              port.getText().trim());

              Validatable  v6 = new ValidatableImpl("m_administratorUserName",
              administrationUserName.getText());

              Validatable  v7 = new ValidatableImpl("m_administratorPassword",
              administrationPassword.getPasswordText());

              Validatable  v8 = null;

              String invalidTextCharMgs = (String) getTranslatedResourceVal("m_invalidTextCharMsgString");

              if(invalidTextCharMgs != null)
              {
                 v8 = new ValidatableImpl("m_invalidTextCharMsgString",invalidTextCharMgs);
              }

              Validatable v9  = new ValidatableImpl("m_radiobtnNoDomain","false");
              Validatable v10 = new ValidatableImpl("m_radiobtnExpandCluster","false");


              dataset.addValidatableItem(v1);
              dataset.addValidatableItem(v2);

              dataset.addValidatableItem(v4);
              dataset.addValidatableItem(v5);
              dataset.addValidatableItem(v6);
              dataset.addValidatableItem(v7);

              dataset.addValidatableItem(v9);
              dataset.addValidatableItem(v10);

              if(v8 != null)
              {
                dataset.addValidatableItem(v8);
              }

        }
        else if (radioNoDomain.isSelected())
        {
              // The none option sends only the four flags and no field values.
              Validatable  v1 = new ValidatableImpl("m_radiobtnCreateNewDomain","false");
              Validatable  v2 = new ValidatableImpl("m_radiobtnJoinExistingDomain","false");
              Validatable  v3 = new ValidatableImpl("m_radiobtnNoDomain","true");
              Validatable  v4 = new ValidatableImpl("m_radiobtnExpandCluster","false");

              dataset.addValidatableItem(v1);
              dataset.addValidatableItem(v2);
              dataset.addValidatableItem(v3);
              dataset.addValidatableItem(v4);

        }
         else if (radioExpandCluster.isSelected())
         {
              // Extend sends the same four field keys as join, taken from the extend panel's
              // fields.
              Validatable  v1 = new ValidatableImpl("m_radiobtnCreateNewDomain","false");
              Validatable  v2 = new ValidatableImpl("m_radiobtnJoinExistingDomain","false");


              Validatable v9  = new ValidatableImpl("m_radiobtnNoDomain","false");
              Validatable v10 = new ValidatableImpl("m_radiobtnExpandCluster","true");




               Validatable  v3 = new ValidatableImpl("m_hostname",
               expandClusterHostName.getText().trim());

               Validatable  v4 = new ValidatableImpl("m_port",
               expandClusterPort.getText().trim());

               Validatable  v5 = new ValidatableImpl("m_administratorUserName",
               expandClusterAdministratorUserName.getText());

               Validatable  v6 = new ValidatableImpl("m_administratorPassword",
               expandClusteradministrationPassword.getPasswordText());

               Validatable  v7 = null;


               String invalidTextCharMgs = (String) getTranslatedResourceVal("m_invalidTextCharMsgString");

               if(invalidTextCharMgs != null)
               {
                  v7 = new ValidatableImpl("m_invalidTextCharMsgString",invalidTextCharMgs);
               }


               dataset.addValidatableItem(v1);
               dataset.addValidatableItem(v2);

               dataset.addValidatableItem(v3);
               dataset.addValidatableItem(v4);
               dataset.addValidatableItem(v5);
               dataset.addValidatableItem(v6);

               dataset.addValidatableItem(v9);
               dataset.addValidatableItem(v10);

               if(v7 != null)
               {
                 dataset.addValidatableItem(v7);
               }


        }

        // Added in every case; if no radio is selected, this is the only item in the dataset.
        Validatable v12 = new ValidatableImpl("m_isSilentInstall","false");
        dataset.addValidatableItem(v12);


        return dataset;

    }

    /***
     *   This method will be invoked whenever the event is fired.
     *   We can handle different types of events here.
     *   If the IDs match, then cast the event data to the approprate handler output
     *   type. In this case we are interested in HandlerResultset and ComputationHandlerOutput.
     */
    public void executeEvent(PresentationModuleEvent event)
    {

       // validation result
       if(event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION )
       {
          //Cast the event data to a result object.
             HandlerResultset result = (HandlerResultset)event.getData();

             // Only a failed validation status is handled in this branch. Error codes from every
             // handler output are gathered into errorIds, skipping null errors and null codes.
             ArrayList list = null;
             ArrayList errorList = null;

             Vector errorIds = new Vector();
             // The confirmation text is loaded up front, although it is shown only when the one
             // specific error code below is present.
             String warningMsg = (String)getTranslatedResourceVal("m_notValidIDMDomainMsg");

             if (result.getStatus() == false)
             {
                 int answer;
                 list = result.getOutput();
                 if(list!=null)
                 {
                     for (int i = 0; i < list.size(); i++)
                     {
                         HandlerOutput handleOutput = (HandlerOutput) list.get(i);
                         if (handleOutput.getErrors() != null)
                         {
                             errorList = handleOutput.getErrors();
                             if (!errorList.isEmpty())
                             {
                                 for (int j = 0; j < errorList.size(); j++)
                                 {
                                     HandlerError error = (HandlerError) errorList.get(j);
                                     if (error != null && error.getErrorCode() != null)
                                     {
                                         errorIds.add(error.getErrorCode());
                                     }
                                 }
                             }

                         }
                     }
                 }

                 // If that one error code is present, the user may accept and go on: yes marks
                 // validation done and moves the wizard forward, and no marks it not done and
                 // shows the errors. Closing the dialog matches neither branch, so nothing
                 // changes. Any other set of codes only shows the messages.
                 if (errorIds != null && errorIds.size()!=0)
                 {
                     if (errorIds.contains("INST-5223"))
                     {
                         answer = JOptionPane.showConfirmDialog(this,
                                                                warningMsg, "",
                                                                JOptionPane.YES_NO_OPTION,
                                                                JOptionPane.WARNING_MESSAGE);
                         if (answer == JOptionPane.YES_OPTION) {
                             setValidationDone(true);

                             // dWizard is null until updateData has run; in that case the
                             // validation is marked done but the wizard does not move.
                             if (dWizard != null) {
                                 dWizard.goForward();
                             }
                         }
                         else if (answer == JOptionPane.NO_OPTION) {
                             setValidationDone(false);
                             ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                 (HandlerResultset) event.getData());

                         }
                     }
                     else
                     {
                         ValidationUtils.setMessageInMessagePane( mainPanel.getMessagePane(),
                                                                          (HandlerResultset)event.getData() );

                     }
                 }
             }
    } //First if block
    // computed values
    else if(event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS )
      {
          // Computed values: every ComputationHandlerOutput with a non-null m_hostname copies it
          // into all three host-name fields, so a later output overwrites an earlier one. Other
          // output types are ignored, and getOutput is iterated without a null check.
          HandlerResultset resultset = (HandlerResultset)event.getData();
              String outputStr = null;

              ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

              Iterator<HandlerOutput> iterator = handlerOutputs.iterator();

              HandlerOutput output = null;

              while(iterator.hasNext())
              {
               output = iterator.next();

               if(output instanceof ComputationHandlerOutput)
                   {
                         ComputationHandlerOutput c = (ComputationHandlerOutput) output;

                        // returns all the computed values of the handler

                        HashMap myvalues = c.getAllComputedValues();

                        if(myvalues != null)
                        {
                         if(myvalues.get("m_hostname")!=null)
                         {
                            outputStr = (String)myvalues.get("m_hostname");

                            if(outputStr != null)
                            {
                               createDomainHostName.setText(outputStr);
                               hostName.setText(outputStr);
                               expandClusterHostName.setText(outputStr);
                            }
                         }
                     }

                 }

              }



         }


     }

    /**
     * Restores the choice from overridden values. Each "true" selects its button, which fires
     * itemStateChanged. Inside the ButtonGroup, setSelected(false) on the selected button leaves
     * it selected, so only the "true" branches change the choice, and a later "true" overrides an
     * earlier one. equals is called on each value, so every key read here must give a non-null
     * value.
     */
    public void updateDataFromCheckpoint()
    {

        if(getOverriddenValue("m_radiobtnCreateNewDomain").equals("true"))
        {
           radioCreateNewFarm.setSelected(true);
        }
        else
        {
           radioCreateNewFarm.setSelected(false);
        }

        if(getOverriddenValue("m_radiobtnJoinExistingDomain").equals("true"))
        {
          radioJoinExistingFarm.setSelected(true);
        }
        else
        {
          radioJoinExistingFarm.setSelected(false);
        }

        // Host and port are restored only when the join button ends up selected after its flag has
        // been applied.
        if(radioJoinExistingFarm.isSelected())
        {
            hostName.setText((String) getOverriddenValue("m_hostname"));
            port.setText((String) getOverriddenValue("m_port"));
        }

        if(getOverriddenValue("m_radiobtnNoDomain").equals("true"))
        {
          radioNoDomain.setSelected(true);
        }
        else
        {
          radioNoDomain.setSelected(false);
        }

  }

    /**
     * Saves page data, then focuses the first editable field for create or join; the other choices
     * get no focus change.
     */
    public void updateModelOnBackWard()
    {

        updateModel();

        if(radioCreateNewFarm.isSelected())
        {
            administratorPassword.requestFocus();
        }
        else if(radioJoinExistingFarm.isSelected())
        {
            hostName.requestFocus();
        }

    }

    /**
     * Only refreshes the tree shown in the panel; page data is left as it is.
     */
    public void updateDataOnBackward(ModifiedDWizard wizard)
     {
           mainPanel.setTreeStructure(getNavigationTree());
     }


 /**
  * Handles only the Browse button. Failures, such as getCanonicalPath throwing an IOException, are
  * printed to the console and not shown to the user.
  */
 public void actionPerformed(ActionEvent  e)
 {
      try
      {

        if(e.getSource() == domainHomeBrowse)
        {


            // The chooser opens at the typed path; if that directory does not exist, JFileChooser
            // falls back to an existing parent.
            fileChooser.setCurrentDirectory( new File( domainLocation.getText()));

            int returnVal = fileChooser.showOpenDialog(this);


            if (returnVal == JFileChooser.APPROVE_OPTION)
            {

                File Directory = fileChooser.getSelectedFile();
                // getCanonicalPath resolves relative parts and links before the path is written
                // back into the text field.
                domainLocation.setText(Directory.getCanonicalPath());

             }
        }



      } catch (SecurityException se) {  se.printStackTrace(); }
        catch (Exception exp) {exp.printStackTrace(); }

 }

  /**
   * A fully qualified canonical name is returned unchanged. If the canonical name is
   * localhost.localdomain, the plain host name is used instead. If either lookup throws, the
   * result is localhost, so this never returns null.
   */
  private static String getLocalHostName()
  {

     String hostname = null;

     try
     {
        hostname = InetAddress.getLocalHost().getCanonicalHostName();

        if (hostname.equalsIgnoreCase("localhost.localdomain"))
        {
            hostname = InetAddress.getLocalHost().getHostName();
        }
     }
     catch (Exception e)
     {
       hostname = "localhost";
     }

    return hostname;

  }
  /**
   * Applies response-file keys in the order create, join, none, extend. Each block whose flag is
   * "true" selects its button and fills that option's fields from non-empty values, so when
   * several flags are true the last one checked wins. The setSelected(false) calls do not deselect
   * inside the ButtonGroup; the final setSelected(true) decides. Each selection fires
   * itemStateChanged, and any exception silently stops the remaining blocks.
   */
  private void populateResponseFileValues()
  {
      try{
      String temp = (String)getResponseFileValue("m_radiobtnCreateNewDomain");
      if(temp != null && temp.length() > 0 && temp.equalsIgnoreCase("true")){
          radioJoinExistingFarm.setSelected(false);
          radioNoDomain.setSelected(false);
          radioExpandCluster.setSelected(false);
          radioCreateNewFarm.setSelected(true);
          radioCreateNewFarm.requestFocus();
          // Create reads m_administratorUserName into its own user field; the join and extend
          // blocks read the same key into their fields.
          temp =  (String)getResponseFileValue("m_administratorUserName");
          if(temp != null && temp.length() > 0)
          {
              administratorUserName.setText(temp);
          }
          temp =  (String)getResponseFileValue("m_DomainName");
          if(temp != null && temp.length() > 0)
          {
              farmName.setText(temp);
          }
      }
      temp = (String)getResponseFileValue("m_radiobtnJoinExistingDomain");
      if(temp != null && temp.length() > 0 && temp.equalsIgnoreCase("true")){
          radioCreateNewFarm.setSelected(false);
          radioNoDomain.setSelected(false);
          radioExpandCluster.setSelected(false);
          radioJoinExistingFarm.setSelected(true);
          radioJoinExistingFarm.requestFocus();
          temp =  (String)getResponseFileValue("m_administratorUserName");
          if(temp != null && temp.length() > 0)
          {
              administrationUserName.setText(temp);
          }
          // Only non-empty values replace the join fields, so an empty key keeps the current port
          // or host text.
          temp =  (String)getResponseFileValue("m_port");
          if(temp != null && temp.length() > 0)
          {
              port.setText(temp);
          }
          temp =  (String)getResponseFileValue("m_hostname");
          if(temp != null && temp.length() > 0)
          {
              hostName.setText(temp);
          }

      }
      // This block reads the key "m_radiobtnNoDomain", falling back to "radioNoDomain".
      temp = (String)getResponseFileValue("m_radiobtnNoDomain");
      if(temp == null || temp.length() == 0)
      {
          temp = (String)getResponseFileValue("radioNoDomain");
      }
      // No fields are filled for none; selecting it runs the none branch of itemStateChanged,
      // which disables every field.
      if(temp != null && temp.length() > 0 && temp.equalsIgnoreCase("true")){
          radioCreateNewFarm.setSelected(false);
          radioExpandCluster.setSelected(false);
          radioJoinExistingFarm.setSelected(false);
          radioNoDomain.requestFocus();
          radioNoDomain.setSelected(true);
      }

      temp = (String)getResponseFileValue("m_radiobtnExpandCluster");
      // Checked last, so a "true" extend flag overrides any earlier flag that was also "true".
      if(temp != null && temp.length() > 0 && temp.equalsIgnoreCase("true")){
          radioCreateNewFarm.setSelected(false);
          radioNoDomain.setSelected(false);
          radioJoinExistingFarm.setSelected(false);
          radioExpandCluster.setSelected(true);
          radioExpandCluster.requestFocus(true);
          temp =  (String)getResponseFileValue("m_administratorUserName");
          if(temp != null && temp.length() > 0)
          {
              expandClusterAdministratorUserName.setText(temp);
          }
          temp =  (String)getResponseFileValue("m_port");
          if(temp != null && temp.length() > 0)
          {
              expandClusterPort.setText(temp);
          }
          temp =  (String)getResponseFileValue("m_hostname");
          if(temp != null && temp.length() > 0)
          {
              expandClusterHostName.setText(temp);
          }
      }
      }
      catch(Exception e){
      }

  }


}
