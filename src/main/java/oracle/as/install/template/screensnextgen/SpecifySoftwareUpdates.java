/*
 * Builds and drives an installer wizard page where the user picks one of three software-update
 * sources: an online support account with optional proxy, a local directory, or skipping updates.
 * initGUI lays out the controls and registers the page as listener for its radio buttons, buttons
 * and text documents; itemStateChanged then switches which controls are usable, and updateModel
 * copies every choice into the page data variables. A search fills the updates table and lets the
 * wizard advance, while any edit to the inputs blocks advancing again, so a fresh search is needed
 * after each change. Before the page is left, invokeStandaloneValidations asks for confirmation
 * and runs the update flow, and proxy settings live in static fields reached through static
 * accessors.
 */
package oracle.as.install.template.screensnextgen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.updates.ExecuteSoftwareUpdateFlow;
import oracle.as.install.engine.modules.install.updates.UpdateDetailsEntity;
import oracle.as.install.engine.modules.install.updates.UpdateLoggingUtil;
import oracle.as.install.engine.modules.install.updates.UpdateUtils;
import oracle.as.install.engine.modules.install.updates.UpdatesGenericUtil;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.password.ModifiedPasswordField;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.table.NegativeColumnNumberException;
import oracle.as.install.engine.modules.presentation.ui.common.table.NullColumnDataException;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.template.screensnextgen.dialogs.OCMProxyDialog;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * The page is its own item, action and document listener, so each handler compares e.getSource()
 * against the fields below to find which control fired.
 */
public class SpecifySoftwareUpdates extends BaseWizardPage implements ItemListener,
                                                                      ActionListener,
                                                                      DocumentListener {

    // Oracle Support Configuration Details
    private JRadioButton radioMyOracleSupportDetails = new JRadioButton();
    private JRadioButton radioDownloadLocation       = new JRadioButton();
    private JRadioButton radioSkipSoftwareUpdates    = new JRadioButton();
    /**
     * Makes the three radio buttons mutually exclusive; selecting one deselects the previous one,
     * and each of the two changes fires its own item event.
     */
    private ButtonGroup  group                       = new ButtonGroup();
    private String       strHeader                   = null;

    // Internal radio texts
    private String strMyOracleSupportDetails  = null;
    private String strDownloadLocation        = null;
    private String strSkipSoftwareUpdates     = null;

    // Message Info for Every Selection
    private String strMyOracleSupportDetailsMessage = null;
    private String strDownloadLocationMessage       = null;
    private String strSkipSoftwareUpdatesMessage    = null;

    // Download Location Details
    private String        fileNameLabelText        = null;
    private String        fileNameBrowseButtonText = null;

    // Common Labels and Buttons
    private String proxySettingBtnText               = null;
    private String testConnectionBtnText            = null;
    private String searchForUpdatesBtnText          = null;
    private String locationLabelText                = null;
    private String descriptionLabelText             = null;

    /**
     * Wizard read from the DataManager property DYNAMIC_WIZARD; it stays null until updateData or
     * itemStateChanged fetches it, which is why most uses check for null first.
     */
    private ModifiedDWizard dWizard = null;

    /**
     * Static, so response-file values are loaded into the controls only on the first updateData of
     * any instance while the class is loaded; later visits keep whatever the user has typed.
     */
    private static boolean isFromResponseFile = false;

    // Labels
    private ModifiedTextPane      descriptionLabel;

    private ModifiedJLabel        myOracleSupportUserNameLabel;
    private ModifiedJLabel        myOracleSupportPwdLabel;
    private ModifiedJLabel        locationLabel;

    private ModifiedTextField      myOracleSupportUserName = new ModifiedTextField();
    private ModifiedPasswordField  myOracleSupportPwd      = new ModifiedPasswordField();
    private ModifiedTextField      location               = new ModifiedTextField();

    private JButton               locationBrowseButton   = new JButton();
    private JButton               proxySettingsButton    = new JButton();
    private JButton               testConnectionButton   = new JButton();
    private JButton               searchForUpdatesButton = new JButton();
    private JButton               installUpdatesButton   = new JButton();

    private JFileChooser fileChooser;

    // Previously entered credentials and proxy settings, used to detect changes
    private String previous_User = null;
    private String previous_password = null;
    /**
     * previous_host and previous_port record the proxy server and port from the first
     * checkIfChangeInInput call, next to the user name and password; the proxy user and password
     * are not recorded.
     */
    private String previous_host = null;
    private String previous_port = null;
    /**
     * These four are static with empty-string defaults, so they are shared by every instance and
     * by any caller of the static setters; updateModel copies them into page data and the
     * connection test and change check read them.
     */
    private static String proxyServer = "";
    private static String proxyPort   = "";
    private static String proxyUserName = "";
    private static String proxyPassword = "";

    //Internal Field for Proxy related setings
    private String proxyDialogHeader           = null;
    private String proxyDialogEnableProxyTxt   = null;
    private String proxyDialogServerPrompt     = null;
    private String proxyDialogPortPrompt       = null;
    private String proxyDialogUserPrompt       = null;
    private String proxyDialogPassPrompt       = null;
    private String proxyDialogTestConnBtnTxt   = null;
    private String proxyDialogOkBtnTxt         = null;
    private String proxyDialogCancelBtnTxt     = null;
    private String proxyDialogDesc             = null;
    private String proxyDialogAdditionalHelp   = null;
    private String proxyDialogSucessMsg        = null;
    private String proxyDialogEmptyErrorMsg    = null;
    private String proxyDialogFailureMsg       = null;
    private ModifiedJLabel proxyServerLabel    = null;
    private ModifiedJLabel proxyPortLabel      = null;
    private ModifiedJLabel proxyUserLabel      = null;
    private ModifiedJLabel proxyPasswordLabel  = null;
    private ModifiedTextField proxyServerTxtField = new ModifiedTextField();
    private ModifiedTextField proxyPortTxtField = new ModifiedTextField();
    private ModifiedTextField proxyUserTxtField = new ModifiedTextField();
    private ModifiedPasswordField proxyPasswordTxtField =
        new ModifiedPasswordField();
    private ModifiedCheckBox enableProxy = null ;

    // Error codes for a failed My Oracle Support connection
    public static final int INVALID_VAL        = -1;
    public static final int ACCESS_DENIED      = 0;
    public static final int INVALID_URL        = 1;
    public static final int NO_PROXY_SET       = 2;
    public static final int UNKNOWN_HOST       = 3;
    public static final int MALFORMED_URL      = 4;

    // Below fields are used for displaying messages while doing the connectivity test
    private String strConnectionSuccessMsg     = null;
    private String strConnectionFailureMsg     = null;
    private String strDownloadMetadataErrCauseOne  = null;
    private String strDownloadMetadataErrCauseTwo  = null;
    private String strDownloadMetadataErrCauseThree = null;
    private String strDownloadMetadataErrCauseFour  = null;
    private String strDownloadMetadataErrCauseFive  = null;

    private String strInfoText                     = null;
    private String strErrText                      = null;
    private String strConnectivityTestResultsText  = null;

    private String strProvideMyOracleSupportCredentials = null;
    private String strInvalidMyOracleSupportCredentials = null;
    private String strInvalidStageLocation = null;

    public static final int DOWNLOAD_AND_INSTALL_UPDATES       = 1;

    public static final int USE_STAGE_LOCATION                 = 2;

    public static final int SKIP_SOFTWARE_UPDATES              = 3;

    public static final int CURRENT_SELECTION = -1;
    public static final int PREVIOUS_SELECTION = -1;

    static boolean previousVisitWasSuccess = false;

    /**
     * Set from UpdatesGenericUtil.doesRequiresRestart() after each search and read by
     * invokeStandaloneValidations to choose between the restart and plain confirmation texts; it
     * stays false until a search has run.
     */
    private boolean isRestartRequired = false;

    /**
     * Hidden until the first search; its text then holds either the updates-found or the
     * no-updates message, and invokeStandaloneValidations compares it with the latter to decide
     * whether to ask before downloading.
     */
    private ModifiedJLabel updateStatusLabel = null;

    private ImageIcon infoIcon = null;

    /**
     * Width shared by the proxy and test buttons, set in initGUI to 115 pixels or the larger
     * preferred width of the two buttons.
     */
    private int preferredWidth = 0 ;

    private String strMyOracleSupportDownloadMessage = null;
    private String strLocalDirDownloadMessage        = null;
    private String strMyOracleSupportUpdatesFoundMessage    = null;
    private String strLocalDirUpdatesFoundMessage           = null;
    private String strUpdateNameHeader               = null;
    private String strUpdateTypeHeader               = null;
    private String strDownloadAndRestartMessage      = null;
    private String strDownloadMessage                = null;
    private String strInstallAndRestartMessage       = null;
    private String strInstallMessage                 = null;
    private String pwdLabelText                     = null;
    private String userNameLabelText                = null;
    private String installUpdateBtnText              = null;
    private String strUpdatesFoundMessage             = null;
    private String strNoUpdatesFoundMessage           = null;

    // Components for Updates Table
    private ModifiedJTable tblUpdates            = null;

    private TransparentScrollPane scrlUpdTablePane = null;

    /**
     * The three arrays hold one label per table row for the status, name and type columns; a
     * search replaces them together with the table, so their length always matches the current
     * table's row count.
     */
    private CustomJLabel[] arrLblStatus          = null;

    private CustomJLabel[] arrLblUpdName         = null;

    private CustomJLabel[] arrLblUpdType         = null;

    /**
     * Row count of the placeholder table built in initGUI and of the table shown when a search
     * finds no updates.
     */
    private int rowCnt                           = 11;

    /**
     * Reads every translated string, builds all controls, places them at fixed coordinates and
     * ends by selecting the account option. It must run before the other methods, since they
     * dereference the labels, table, scroll pane and file chooser created here.
     */
    public void initGUI() {

        // Obtaining the Translated Strings Values from the Resource Bundle
        strHeader =
                (String)this.getTranslatedResourceVal("m_lblMainHeader");

        // ModifiedGraphPaperLayout places each child by the Rectangle passed to add() within a 590
        // by 425 area, and the coordinates used below are laid out against that size.
        this.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590,
                                                                                    425)));

        // Every resource value is cast to String; these fields must be filled before the controls
        // below use them for their texts and mnemonics.
        strMyOracleSupportDetails =
                (String)this.getTranslatedResourceVal("m_radiobtnMyOracleSupportDetails");
        strDownloadLocation =
                (String)this.getTranslatedResourceVal("m_radiobtnDownloadLocation");
        strSkipSoftwareUpdates =
                (String)this.getTranslatedResourceVal("m_radiobtnSkipUpdates");

        // itemStateChanged puts one of these three texts into the message pane when the matching
        // radio button fires.
        strMyOracleSupportDetailsMessage =
                (String)this.getTranslatedResourceVal("m_messageRadiobtnMyOracleSupportDetails");
        strDownloadLocationMessage =
                (String)this.getTranslatedResourceVal("m_messageRadiobtnDownloadLocation");
        strSkipSoftwareUpdatesMessage =
                (String)this.getTranslatedResourceVal("m_messageRadiobtnSkipUpdates");

        fileNameLabelText =
                (String)this.getTranslatedResourceVal("m_btnLocationText");
        fileNameBrowseButtonText =
                (String)this.getTranslatedResourceVal("m_btnBrowseText");

        userNameLabelText =
                (String)this.getTranslatedResourceVal("m_lblMyOracleSupportAccUserNameText");
        pwdLabelText =
                (String)this.getTranslatedResourceVal("m_lblMyOracleSupportAccPwdText");

        proxySettingBtnText =
                (String)this.getTranslatedResourceVal("m_btnProxySettingsText");

        testConnectionBtnText =
                (String)this.getTranslatedResourceVal("m_btnTestConnectionText");

        searchForUpdatesBtnText =
                (String)this.getTranslatedResourceVal("m_btnSearchForUpdatesText");

        locationLabelText =
                (String)this.getTranslatedResourceVal("m_btnLocationText");

        descriptionLabelText =
                (String)this.getTranslatedResourceVal("m_descriptionHeaderMsg");

        proxyDialogHeader =
                (String)this.getTranslatedResourceVal("m_proxyDialogHeader");
        proxyDialogEnableProxyTxt =
                (String)this.getTranslatedResourceVal("m_proxyDialogEnableProxyTxt");
        proxyDialogServerPrompt =
                (String)this.getTranslatedResourceVal("m_proxyDialogServerPrompt");
        proxyDialogPortPrompt =
                (String)this.getTranslatedResourceVal("m_proxyDialogPortPromt");
        proxyDialogUserPrompt =
                (String)this.getTranslatedResourceVal("m_proxyDialogUserPromt");
        proxyDialogPassPrompt =
                (String)this.getTranslatedResourceVal("m_proxyDialogPasswordPromt");
        proxyDialogTestConnBtnTxt =
                (String)this.getTranslatedResourceVal("m_proxyDialogTestConnectionBtnTxt");
        proxyDialogOkBtnTxt =
                (String)this.getTranslatedResourceVal("m_proxyDialogOkBtnTxt");
        proxyDialogCancelBtnTxt =
                (String)this.getTranslatedResourceVal("m_proxyDialogCancelButtonTxt");
        proxyDialogDesc =
                (String)this.getTranslatedResourceVal("m_proxyDialogDescription");
        proxyDialogAdditionalHelp =
                (String)this.getTranslatedResourceVal("m_proxyDialogAdditionalHelp");
        proxyDialogSucessMsg =
                (String)this.getTranslatedResourceVal("m_proxyDialogSucessMessage");
        proxyDialogEmptyErrorMsg =
                (String)this.getTranslatedResourceVal("m_proxyEmptyErrorTxt");
        proxyDialogFailureMsg =
                (String)this.getTranslatedResourceVal("m_proxyDialogFailureMsg");

        strConnectionSuccessMsg =
                (String)this.getTranslatedResourceVal("m_connectionSuccessMsg");
        strConnectionFailureMsg =
                (String)this.getTranslatedResourceVal("m_connectionFailureMsg");

        // actionPerformed pairs the five cause texts with error codes: One for ACCESS_DENIED, Two
        // for MALFORMED_URL, Three for NO_PROXY_SET, Four for INVALID_URL and Five for
        // UNKNOWN_HOST.
        strDownloadMetadataErrCauseOne =
                (String)this.getTranslatedResourceVal("m_downloadMetadataErrCauseOne");
        strDownloadMetadataErrCauseTwo =
                (String)this.getTranslatedResourceVal("m_downloadMetadataErrCauseTwo");
        strDownloadMetadataErrCauseThree =
                (String)this.getTranslatedResourceVal("m_downloadMetadataErrCauseThree");
        strDownloadMetadataErrCauseFour =
                (String)this.getTranslatedResourceVal("m_downloadMetadataErrCauseFour");
        strDownloadMetadataErrCauseFive =
                (String)this.getTranslatedResourceVal("m_downloadMetadataErrCauseFive");

        strInfoText =
                (String)this.getTranslatedResourceVal("m_infoTxt");
        strErrText =
                (String)this.getTranslatedResourceVal("m_errorTxt");
        strConnectivityTestResultsText =
                (String)this.getTranslatedResourceVal("m_connectivityTestResultsTxt");
        // Warning shown by the test-connection branch when the user name or password is blank
        // after trimming.
        strProvideMyOracleSupportCredentials =
                (String)this.getTranslatedResourceVal("m_provideMyOracleSupportCredentialsTxt");
        strInvalidMyOracleSupportCredentials =
                (String)this.getTranslatedResourceVal("m_invalidMyOracleSupportCredentialsTxt");
        strInvalidStageLocation =
                (String)this.getTranslatedResourceVal("m_stageLocationIncorrectTxt");

        strMyOracleSupportDownloadMessage =
                (String)this.getTranslatedResourceVal("m_myOracleSupportDownloadMessage");
        strLocalDirDownloadMessage =
                (String)this.getTranslatedResourceVal("m_localDirDownloadMessage");
        strMyOracleSupportUpdatesFoundMessage =
                (String)this.getTranslatedResourceVal("m_myOracleSupportUpdateFoundMessage");
        strLocalDirUpdatesFoundMessage =
                (String)this.getTranslatedResourceVal("m_localDirUpdateFoundMessage");

        strUpdateNameHeader =
                (String)this.getTranslatedResourceVal("m_updateNameHeader");
        strUpdateTypeHeader =
                (String)this.getTranslatedResourceVal("m_updateTypeHeader");

        // invokeStandaloneValidations chooses among these four by option and by isRestartRequired:
        // the download texts for the account option and the install texts for the location option,
        // each with a restart variant.
        strDownloadAndRestartMessage =
                (String)this.getTranslatedResourceVal("m_downloadAndRestartMessage");
        strDownloadMessage =
                (String)this.getTranslatedResourceVal("m_downloadMessage");
        strInstallAndRestartMessage =
                (String)this.getTranslatedResourceVal("m_installAndRestartMessage");
        strInstallMessage =
                (String)this.getTranslatedResourceVal("m_installMessage");

        installUpdateBtnText =
                (String)this.getTranslatedResourceVal("m_btnInstallUpdatesText");

        // The found message takes the update count as its placeholder argument; the no-updates
        // message doubles as the value the status label is compared with before leaving the page.
        strUpdatesFoundMessage =
                (String)this.getTranslatedResourceVal("m_updateFoundMessage");

        strNoUpdatesFoundMessage =
                (String)this.getTranslatedResourceVal("m_noUpdateFoundMessage");

        // Each translated label carries its mnemonic inside the text, so the visible text is
        // stripped and the key code is registered separately; the same pattern is used for the
        // radio buttons and buttons below.
        enableProxy = new ModifiedCheckBox(StringUtils.stripMnemonic(proxyDialogEnableProxyTxt));
        enableProxy.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogEnableProxyTxt));
        enableProxy.addActionListener(this);
        enableProxy.setOpaque(false);

        proxyServerLabel = new ModifiedJLabel(proxyDialogServerPrompt, proxyServerTxtField);
        proxyPortLabel = new ModifiedJLabel(proxyDialogPortPrompt, proxyPortTxtField);
        proxyUserLabel = new ModifiedJLabel(proxyDialogUserPrompt, proxyUserTxtField);
        proxyPasswordLabel = new ModifiedJLabel(proxyDialogPassPrompt, proxyPasswordTxtField);

        // Changing Stripped strings as per font to radio buttons...
        radioMyOracleSupportDetails.setText(StringUtils.stripMnemonic(strMyOracleSupportDetails));
        radioMyOracleSupportDetails.setFont(this.defaultFont);
        radioMyOracleSupportDetails.setVerticalTextPosition(SwingConstants.TOP);
        radioMyOracleSupportDetails.setMnemonic(StringUtils.getMnemonicKeyCode(strMyOracleSupportDetails));
        // Sets the antialiased-text client property from JDK15Constants to true for this button;
        // the other two radio buttons get the same setting.
        radioMyOracleSupportDetails.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                      new Boolean("true"));
        radioMyOracleSupportDetails.setOpaque(false);

        radioDownloadLocation.setText(StringUtils.stripMnemonic(strDownloadLocation));
        radioDownloadLocation.setFont(this.defaultFont);
        radioDownloadLocation.setVerticalTextPosition(SwingConstants.TOP);
        radioDownloadLocation.setMnemonic(StringUtils.getMnemonicKeyCode(strDownloadLocation));
        radioDownloadLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                new Boolean("true"));
        radioDownloadLocation.setOpaque(false);

        radioSkipSoftwareUpdates.setText(StringUtils.stripMnemonic(strSkipSoftwareUpdates));
        radioSkipSoftwareUpdates.setFont(this.defaultFont);
        radioSkipSoftwareUpdates.setVerticalTextPosition(SwingConstants.TOP);
        radioSkipSoftwareUpdates.setMnemonic(StringUtils.getMnemonicKeyCode(strSkipSoftwareUpdates));
        radioSkipSoftwareUpdates.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                   new Boolean("true"));
        radioSkipSoftwareUpdates.setOpaque(false);

        // Grouping and attaching itemListener to radio buttons...
        group.add(radioMyOracleSupportDetails);
        group.add(radioDownloadLocation);
        group.add(radioSkipSoftwareUpdates);

        // Every later selection change, including the setSelected calls in updateData,
        // updateDataFromCheckpoint, populateResponseFileValues and invokeStandaloneValidations,
        // reaches itemStateChanged through these listeners.
        radioMyOracleSupportDetails.addItemListener(this);
        radioDownloadLocation.addItemListener(this);
        radioSkipSoftwareUpdates.addItemListener(this);

        descriptionLabel = new ModifiedTextPane();
        descriptionLabel.setStyledText(descriptionLabelText,null,null,null,false);
        descriptionLabel.setFont(defaultFont);

        // Label for Text Field
        myOracleSupportUserNameLabel = new ModifiedJLabel(userNameLabelText, myOracleSupportUserName);
        myOracleSupportPwdLabel = new ModifiedJLabel(pwdLabelText, myOracleSupportPwd);
        locationLabel   = new ModifiedJLabel(fileNameLabelText, location);


        // If the icon cannot be loaded the failure is logged only at TRACE level and infoIcon
        // stays null when updateStatusLabel is built from it.
        try {
            ImageResourceUtil.getInstance();
            infoIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/info_qualifier.png"));
        } catch(Exception e) {
            logger.log(ODLLevel.TRACE, "", e);
        }


        proxySettingsButton.setText(StringUtils.stripMnemonic(proxySettingBtnText));
        proxySettingsButton.setFont(this.defaultFont);
        proxySettingsButton.setMnemonic(StringUtils.getMnemonicKeyCode(proxySettingBtnText));

        testConnectionButton.setText(StringUtils.stripMnemonic(testConnectionBtnText));
        testConnectionButton.setFont(this.defaultFont);
        testConnectionButton.setMnemonic(StringUtils.getMnemonicKeyCode(testConnectionBtnText));

        searchForUpdatesButton.setText(StringUtils.stripMnemonic(searchForUpdatesBtnText));
        searchForUpdatesButton.setFont(this.defaultFont);
        searchForUpdatesButton.setMnemonic(StringUtils.getMnemonicKeyCode(searchForUpdatesBtnText));

        // All buttons send their events to actionPerformed; the install button also starts
        // disabled and only a search that finds updates enables it.
        searchForUpdatesButton.addActionListener(this);

        installUpdatesButton.setText(StringUtils.stripMnemonic(installUpdateBtnText));
        installUpdatesButton.setFont(this.defaultFont);
        installUpdatesButton.setMnemonic(StringUtils.getMnemonicKeyCode(installUpdateBtnText));

        installUpdatesButton.addActionListener(this);
        installUpdatesButton.setEnabled(false);

        // Restricted to directories, so an approved browse always puts a folder path into the
        // location field.
        fileChooser   = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        locationLabel.setFont(this.defaultFont);
        location.setFont(this.defaultFont);
        locationBrowseButton.setText(StringUtils.stripMnemonic(fileNameBrowseButtonText));
        locationBrowseButton.setFont(this.defaultFont);
        locationBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(fileNameBrowseButtonText));

        locationBrowseButton.addActionListener(this);
        proxySettingsButton.addActionListener(this);
        testConnectionButton.addActionListener(this);

        // Starts empty and hidden; the search branch of actionPerformed makes it visible and sets
        // its text and tooltip to the result message.
        updateStatusLabel = new ModifiedJLabel("", infoIcon, SwingConstants.LEFT);
        updateStatusLabel.setVisible(false);

        // Lay out the UI elements on the panel
        preferredWidth = 115;
        int heightIndex = 10;
        int labelHeight = 25;
        this.getContentPanel().add(radioMyOracleSupportDetails,
                                   new Rectangle(6, heightIndex, 325, 20));

        heightIndex += labelHeight;

        // Both buttons get the same width so they line up at x 453; for example preferred widths
        // 100 and 130 leave 115 after the first check and give 130 after the second.
        if (proxySettingsButton.getPreferredSize().width > preferredWidth) {
          preferredWidth = proxySettingsButton.getPreferredSize().width;
        }
        if (testConnectionButton.getPreferredSize().width > preferredWidth) {
          preferredWidth = testConnectionButton.getPreferredSize().width;
        }

        this.getContentPanel().add(myOracleSupportUserNameLabel,
                                   new Rectangle(23, heightIndex, 80, 20));
        this.getContentPanel().add(myOracleSupportUserName,
                                   new Rectangle(103, heightIndex, 330, 20));
        this.getContentPanel().add(proxySettingsButton,
                                   new Rectangle(453, heightIndex, preferredWidth, 20));

        heightIndex += 22;

        this.getContentPanel().add(myOracleSupportPwdLabel,
                                   new Rectangle(23, heightIndex, 80, 20));
        this.getContentPanel().add(myOracleSupportPwd,
                                   new Rectangle(103, heightIndex, 330, 20));
        this.getContentPanel().add(testConnectionButton,
                                   new Rectangle(453, heightIndex, preferredWidth, 20));

        heightIndex += labelHeight;

        this.getContentPanel().add(radioDownloadLocation,
                                   new Rectangle(6, heightIndex, 325, 20));

        heightIndex += 22;

        this.getContentPanel().add(locationLabel,
                                   new Rectangle(23, heightIndex, 90, 20));
        this.getContentPanel().add(location, new Rectangle(123, heightIndex, 370, 20));
        this.getContentPanel().add(locationBrowseButton,
                                   new Rectangle(510, heightIndex, 58, 20));


        heightIndex += labelHeight;

        this.getContentPanel().add(radioSkipSoftwareUpdates,
                                   new Rectangle(6, heightIndex, 430, 20));

        heightIndex += labelHeight;

        this.getContentPanel().add(searchForUpdatesButton, new Rectangle(10, heightIndex, 125, 20));
        this.getContentPanel().add(updateStatusLabel,
                                   new Rectangle(145, heightIndex, 120, 20));

        this.getContentPanel().add(installUpdatesButton,
                                   new Rectangle(285, heightIndex, 125, 20));

        // Placeholder table of eleven rows of empty labels in three columns, shown before any
        // search has run.
        arrLblStatus = new CustomJLabel[rowCnt];
        arrLblUpdName = new CustomJLabel[rowCnt];
        arrLblUpdType = new CustomJLabel[rowCnt];

        for (int i = 0; i < rowCnt; i++) {
          arrLblStatus[i]  = new CustomJLabel();
          arrLblUpdName[i] = new CustomJLabel();
          arrLblUpdType[i] = new CustomJLabel();
        }

        tblUpdates = new ModifiedJTable(rowCnt, 3);

        // ModifiedJTable's checked exceptions for a negative column index or null column data are
        // only printed, and setup then continues with prepareTable.
        try {
          tblUpdates.setColumnData(0, arrLblStatus);
          tblUpdates.setColumnData(1, arrLblUpdName);
          tblUpdates.setColumnData(2, arrLblUpdType);
        } catch (NegativeColumnNumberException ncne) {
          ncne.printStackTrace();
        } catch (NullColumnDataException ncde) {
          ncde.printStackTrace();
        }

        // prepareTable runs once all three columns have data; then each column is set to the
        // component type, which is how the CustomJLabel entries are rendered as cells.
        tblUpdates.prepareTable();
        tblUpdates.setColumnType(ModifiedJTable.TYPE_COMPONENT, 0);
        tblUpdates.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1);
        tblUpdates.setColumnType(ModifiedJTable.TYPE_COMPONENT, 2);
        // The table has no header and is disabled further down, so it works only as a display list
        // and does not take clicks or edits.
        tblUpdates.setTableHeader(null);
        tblUpdates.setRowSelectionAllowed(true);
        tblUpdates.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblUpdates.setGridColor(Color.WHITE);

        tblUpdates.getColumnModel().getColumn(0).setPreferredWidth(50);
        tblUpdates.getColumnModel().getColumn(1).setPreferredWidth(370);
        tblUpdates.getColumnModel().getColumn(2).setPreferredWidth(170);


        // With auto-resize off the preferred widths 50 + 370 + 170 = 590 fill the 590-pixel scroll
        // pane exactly, and the pane below never shows a horizontal scrollbar.
        tblUpdates.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tblUpdates.setEnabled(false);


        scrlUpdTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                          ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrlUpdTablePane.setColumnHeaderView(null);
        scrlUpdTablePane.getViewport().add(tblUpdates);

        tblUpdates.repaint();
        scrlUpdTablePane.repaint();

        // Adds a 4-pixel gap below the button row, so the 245-pixel-high table pane starts at y
        // 183.
        heightIndex += labelHeight + 4;

        this.getContentPanel().add(scrlUpdTablePane,
                                   new Rectangle(0, heightIndex, 590, 245));


        // Selecting the default option fires itemStateChanged, which enables the account fields,
        // disables the location fields and writes the page data.
        radioMyOracleSupportDetails.setSelected(true);

        // From here on every edit of the user name, password or location text blocks advancing
        // through insertUpdate or removeUpdate, including setText calls made by updateData and
        // populateResponseFileValues.
        myOracleSupportUserName.getDocument().addDocumentListener(this);
        myOracleSupportPwd.getDocument().addDocumentListener(this);
        location.getDocument().addDocumentListener(this);

        this.repaint();
    }

    /**
     * Runs for every item event of the three radio buttons, selected or deselected, since
     * getStateChange() is not checked. A ButtonGroup switch deselects the old button before
     * selecting the new one, so the new button's branch runs last and its enablement and
     * canAdvance value are what remain. The account and location options block advancing until a
     * search; skip allows it at once.
     */
    public void itemStateChanged(ItemEvent e) {
        try {

            // updateModel in each branch reads isSelected on all three buttons, so the page data
            // records the current selection whichever button's event is being handled.
            if (e.getSource() == radioMyOracleSupportDetails) {

                ValidationUtils.setTextInMessagePane(strMyOracleSupportDetailsMessage);

                try {
                    updateModel();
                } catch (Exception ex) {
                    logger.info("Exception occurred while re-setting the tree" + ex.getMessage());
                }

                // Account option: user name, password, proxy and test controls on, location
                // controls off, and searching allowed.
                myOracleSupportUserNameLabel.setEnabled(true);
                myOracleSupportUserName.setEnabled(true);
                myOracleSupportPwdLabel.setEnabled(true);
                myOracleSupportPwd.setEnabled(true);
                proxySettingsButton.setEnabled(true);
                testConnectionButton.setEnabled(true);

                locationLabel.setEnabled(false);
                location.setEnabled(false);
                locationBrowseButton.setEnabled(false);

                searchForUpdatesButton.setEnabled(true);

                // dWizard here is the instance cached by an earlier call, because this method
                // refreshes it only after the branches; on the first event, fired from initGUI, it
                // is still null.
                if ( dWizard != null ) {
                  dWizard.setCanAdvance(false);
                }

            } else if (e.getSource() == radioDownloadLocation) {

                ValidationUtils.setTextInMessagePane(strDownloadLocationMessage);

                try {
                    updateModel();
                } catch (Exception ex) {
                    logger.info("Exception occurred while re-setting the tree" + ex.getMessage());
                }

                // Location option: the reverse of the account option for the input controls, with
                // searching still allowed.
                myOracleSupportUserNameLabel.setEnabled(false);
                myOracleSupportUserName.setEnabled(false);
                myOracleSupportPwdLabel.setEnabled(false);
                myOracleSupportPwd.setEnabled(false);
                proxySettingsButton.setEnabled(false);
                testConnectionButton.setEnabled(false);
                locationLabel.setEnabled(true);
                location.setEnabled(true);
                locationBrowseButton.setEnabled(true);
                searchForUpdatesButton.setEnabled(true);


                if ( dWizard != null ) {
                  dWizard.setCanAdvance(false);
                }

            } else if (e.getSource() == radioSkipSoftwareUpdates) {
                ValidationUtils.setTextInMessagePane(strSkipSoftwareUpdatesMessage);
                try {
                    updateModel();
                } catch (Exception ex) {
                    logger.info("Exception occurred while re-setting the tree" + ex.getMessage());
                }

                // Skip option: every input and the search button are disabled, and advancing is
                // allowed without a search.
                myOracleSupportUserNameLabel.setEnabled(false);
                myOracleSupportUserName.setEnabled(false);
                myOracleSupportPwdLabel.setEnabled(false);
                myOracleSupportPwd.setEnabled(false);
                proxySettingsButton.setEnabled(false);
                testConnectionButton.setEnabled(false);
                locationLabel.setEnabled(false);
                location.setEnabled(false);
                locationBrowseButton.setEnabled(false);
                searchForUpdatesButton.setEnabled(false);

                if ( dWizard != null ) {
                  dWizard.setCanAdvance(true);
                }

            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }

        // Re-reads the wizard on each event, so later handlers and the next event work with the
        // current DYNAMIC_WIZARD property.
        try {
            dWizard =
                    (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");

            // While initGUI selects the first option the wizard has no page shown yet, and there
            // is no tree to rebuild.
            if ( dWizard != null && dWizard.getSelectedPage() != null ) {
              dWizard.buildAndSetNavigationTreeOnDemand();
            }
        } catch (Exception e1) {
            logger.info("Exception occurred while re-setting the tree " + e1.getMessage());
        }

    }

    /**
     * Copies the page state into named page data variables as strings: each option as "true" or
     * "false", the trimmed user name and location, the password as typed and the four static proxy
     * values. It runs before every navigation decision and every search so the page data matches
     * the screen.
     */
    public void updateModel() {
        PageDataVariable tempVar = null;

        /* m_radioMyOracleSupportDetails */
        tempVar =
                singlePageData.getPageDataVariableByName("m_radioMyOracleSupportDetails");

        if (radioMyOracleSupportDetails.isSelected())
            tempVar.setValue("true");
        else
            tempVar.setValue("false");

        /* m_radioDownloadLocation */
        tempVar =
                singlePageData.getPageDataVariableByName("m_radioDownloadLocation");

        if (radioDownloadLocation.isSelected())
            tempVar.setValue("true");
        else
            tempVar.setValue("false");

        /* m_radioSkipSoftwareUpdates */
        tempVar =
                singlePageData.getPageDataVariableByName("m_radioSkipSoftwareUpdates");

        if (radioSkipSoftwareUpdates.isSelected())
            tempVar.setValue("true");
        else
            tempVar.setValue("false");


        /* m_myOracleSupportUserName */
        tempVar =
                singlePageData.getPageDataVariableByName("m_myOracleSupportUserName");

        // User name and location are trimmed before being stored, while the password at the next
        // step is stored exactly as getPasswordText returns it.
        tempVar.setValue(myOracleSupportUserName.getText().trim());

        /* m_myOracleSupportPassword */
        tempVar =
                singlePageData.getPageDataVariableByName("m_myOracleSupportPassword");

        tempVar.setValue(myOracleSupportPwd.getPasswordText());


        /* m_downloadLocation */
        tempVar =
                singlePageData.getPageDataVariableByName("m_downloadLocation");

        tempVar.setValue(location.getText().trim());


        /* m_SoftwareUpdateProxyServer */
        tempVar =
                singlePageData.getPageDataVariableByName("m_SoftwareUpdateProxyServer");

        tempVar.setValue(getProxyServer());

        /* m_SoftwareUpdateProxyPort */
        tempVar =
                singlePageData.getPageDataVariableByName("m_SoftwareUpdateProxyPort");

        tempVar.setValue(getProxyPort());

        /* m_SoftwareUpdateProxyUser */
        tempVar =
                singlePageData.getPageDataVariableByName("m_SoftwareUpdateProxyUser");

        tempVar.setValue(getProxyUserName());

        /* m_SoftwareUpdateProxyPassword */
        tempVar =
                singlePageData.getPageDataVariableByName("m_SoftwareUpdateProxyPassword");

        tempVar.setValue(getProxyPassword());
    }

    /**
     * Runs when the page is shown going forward. It clears the password, loads the response file
     * once, and lets a non-blank oracle.install.software.updates.dir property override any
     * selection with the location option and that directory. It then saves the state, rebuilds the
     * navigation tree and blocks advancing unless the skip option is selected.
     */
    @Override public void updateData(ModifiedDWizard wizard) {

        radioMyOracleSupportDetails.requestFocus();
        // Clearing the password fires removeUpdate, which blocks advancing when a wizard is
        // already cached; the check at the end blocks it anyway for the two non-skip options.
        myOracleSupportPwd.setText("");

        if ( !isFromResponseFile ) {
          populateResponseFileValues();
          isFromResponseFile = true;
        }

        DataManager dataManager = DataManager.getInstance();
        String updatesDir = (String) dataManager.getProperty("oracle.install.software.updates.dir");

        // A whitespace-only value is ignored: "  " has trimmed length 0 and leaves the current
        // choice and location untouched.
        if ( ( updatesDir != null ) && ( updatesDir.trim().length() > 0 ) ) {
          radioMyOracleSupportDetails.setSelected(false);
          radioSkipSoftwareUpdates.setSelected(false);

          radioDownloadLocation.setSelected(true);
          radioDownloadLocation.requestFocus();
          location.setText(updatesDir);
        }

        // Fetched before updateModel so the tree rebuild and the canAdvance call below use the
        // current wizard.
        dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");

        try {
          updateModel();
          dWizard.buildAndSetNavigationTreeOnDemand();
        } catch (Exception ex) {
          logger.info("Exception occured while re-setting the tree : " + ex.getMessage());
        }

        // Only the skip option may advance on arrival; the other two need a search first, since
        // the search branch is what enables advancing.
        if ( radioDownloadLocation.isSelected() ||
             radioMyOracleSupportDetails.isSelected() ) {
          dWizard.setCanAdvance(false);
        }

    }

    @Override public HandlerDataset validateData() {
        return null;
    }

    public void executeEvent(PresentationModuleEvent event) {
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
        {

        }
    }

    /**
     * Restores only the radio selection from checkpoint values, where a value must equal "true"
     * exactly to select its option; the text fields keep their current contents.
     */
    @Override public void updateDataFromCheckpoint() {
        // update radio buttons from the checkpoint values
        if (((String)getOverriddenValue("m_radioMyOracleSupportDetails")).equals("true"))
            radioMyOracleSupportDetails.setSelected(true);
        else
            radioMyOracleSupportDetails.setSelected(false);

        if (((String)getOverriddenValue("m_radioDownloadLocation")).equals("true"))
            radioDownloadLocation.setSelected(true);
        else
            radioDownloadLocation.setSelected(false);

        if (((String)getOverriddenValue("m_radioSkipSoftwareUpdates")).equals("true"))
            radioSkipSoftwareUpdates.setSelected(true);
        else
            radioSkipSoftwareUpdates.setSelected(false);
    }

    /**
     * Saves the page state when the user leaves backward, so page data keeps the choices even
     * though invokeStandaloneValidations does not run on that path.
     */
    @Override public void updateModelOnBackWard() {
        updateModel();
    }

    /**
     * Runs when the user returns to this page from a later one. The password is cleared so it must
     * be typed again, and the cached wizard's current page may both advance and go back, unlike
     * updateData, which blocks advancing for the non-skip options.
     */
    @Override public void updateDataOnBackward(ModifiedDWizard wizard) {
        // set the password field as blank
        myOracleSupportPwd.setText("");

        if ( dWizard != null ) {
          dWizard.getSelectedPage().setCanAdvance(true);
          dWizard.getSelectedPage().setCanGoBack(true);
        }
    }

    /**
     * Options are checked in the order account, location, skip, so if several are "true" the last
     * one checked wins. The three text fields are then set from the response file; an exception is
     * logged at ERROR and leaves the fields after the failing step unset.
     */
    private void populateResponseFileValues() {
        try {
            String temp =
                (String )this.getResponseFileValue("m_radioMyOracleSupportDetails");

            // Only the exact string "true" selects the option; "TRUE", "yes" or an absent value
            // leave the current selection as it is.
            if (temp != null && temp.length() > 0 && temp.equals("true")) {
              radioDownloadLocation.setSelected(false);
              radioSkipSoftwareUpdates.setSelected(false);

              radioMyOracleSupportDetails.setSelected(true);
              radioMyOracleSupportDetails.requestFocus();
            }

            temp = (String )this.getResponseFileValue("m_radioDownloadLocation");

            if (temp != null && temp.length() > 0 && temp.equals("true")) {
              radioMyOracleSupportDetails.setSelected(false);
              radioSkipSoftwareUpdates.setSelected(false);

              radioDownloadLocation.setSelected(true);
              radioDownloadLocation.requestFocus();
            }

            temp = (String )this.getResponseFileValue("m_radioSkipSoftwareUpdates");

            if (temp != null && temp.length() > 0 && temp.equals("true")) {
              radioMyOracleSupportDetails.setSelected(false);
              radioSkipSoftwareUpdates.setSelected(false);

              radioSkipSoftwareUpdates.setSelected(true);
              radioSkipSoftwareUpdates.requestFocus();
            }

            temp = (String )this.getResponseFileValue("m_myOracleSupportUserName");
            myOracleSupportUserName.setText(temp);

            temp = (String )this.getResponseFileValue("m_myOracleSupportPassword");
            myOracleSupportPwd.setText(temp);

            temp = (String )this.getResponseFileValue("m_downloadLocation");
            location.setText(temp);

        } catch (Exception e) {
          logger.log(ODLLevel.ERROR, e.getMessage(), e);
        }
    }

    /**
     * Runs before leaving the page. For the Oracle Support or location options the user is asked
     * to confirm, and on yes the update flow runs. Declining switches the page to Skip and returns
     * false so the page does not advance. An exception is printed and the method returns false.
     */
    public boolean invokeStandaloneValidations() {

        boolean isSuccess    = true;

        try {

          // Saves the screen state to page data first, so it is stored even when a dialog is
          // declined and the method returns early.
          updateModel();

          // PREREQ_BOOTSTRAP_DIR mirrors BOOTSTRAP_DIR. If BOOTSTRAP_DIR is unset, setProperty
          // throws on the null value, and the catch below returns false with no dialogs shown.
          String scratchPath = System.getProperty("BOOTSTRAP_DIR");
          System.setProperty("PREREQ_BOOTSTRAP_DIR", scratchPath);

          // There is no branch for the skip option, which returns true without showing any dialog.
          if ( radioMyOracleSupportDetails.isSelected() ) {
            if (isRestartRequired) {
                  int retVal =
                      showDialog("Question", strDownloadAndRestartMessage);
                  if ( retVal == JOptionPane.YES_OPTION ) {
                    ExecuteSoftwareUpdateFlow.executeFlow(false);
                  } else {
                    // Selecting skip fires itemStateChanged, which disables the inputs, stores
                    // skip in page data and enables advancing, so the user's next attempt to leave
                    // passes without questions.
                    radioSkipSoftwareUpdates.setSelected(true);
                    return false;
                  }
            } else {
                // Asks before downloading unless a search has reported no updates; if no search
                // has run the label text is still empty, so the question is shown. When the text
                // matches, ignoring case, no dialog appears and the method returns true.
                if (!updateStatusLabel.getText().equalsIgnoreCase(strNoUpdatesFoundMessage)) {
                  int retVal =
                      showDialog("Question", strDownloadMessage);

                  if ( retVal == JOptionPane.YES_OPTION ) {
                    ExecuteSoftwareUpdateFlow.executeFlow(false);
                  } else {
                    radioSkipSoftwareUpdates.setSelected(true);
                    return false;
                  }
                }
            }
          } else if ( radioDownloadLocation.isSelected() ) {
            // The location option always asks, using the install-and-restart wording when the last
            // search reported that a restart is needed.
            if (isRestartRequired) {
                  int retVal =
                      showDialog("Question", strInstallAndRestartMessage);

                  if ( retVal == JOptionPane.YES_OPTION ) {
                    ExecuteSoftwareUpdateFlow.executeFlow(false);
                  } else {
                    radioSkipSoftwareUpdates.setSelected(true);
                    return false;
                  }
            } else {
                  int retVal =
                      showDialog("Question", strInstallMessage);

                  if ( retVal == JOptionPane.YES_OPTION ) {
                    ExecuteSoftwareUpdateFlow.executeFlow(false);
                  } else {
                    radioSkipSoftwareUpdates.setSelected(true);
                    return false;
                  }
            }
          }

        } catch ( Exception ex ) {
          ex.printStackTrace();
          isSuccess = false;
        }

        return isSuccess;
    }


    /**
     * Wraps the message in a ModifiedJLabel and shows a yes/no question dialog, returning the
     * JOptionPane option value; callers test only for YES_OPTION, so closing the dialog counts as
     * no.
     */
    private int showDialog(String strHeader, String strMesasge) {
      return ModifiedOptionPane.showConfirmDialog(this,
                                                  new ModifiedJLabel(strMesasge),
                                                  strHeader, JOptionPane.YES_NO_OPTION,
                                                  JOptionPane.QUESTION_MESSAGE);
    }

    /**
     * Reports whether the user name, password or proxy server or port differ from a baseline. The
     * first call records the baseline and returns true; later calls compare against that same
     * baseline, which is never refreshed, and return false only when all four match exactly.
     * Example: port "80" recorded and "8080" now gives true.
     */
    public boolean checkIfChangeInInput() {
        // The baseline exists once previous_User and previous_password are set; previous_host and
        // previous_port are recorded in the same first-call branch.
        if ( previous_User != null && previous_password != null ) {
            if ( previous_User.compareTo(myOracleSupportUserName.getText()) == 0 &&
                 previous_password.compareTo(myOracleSupportPwd.getPasswordText()) == 0 ) {

                UpdateLoggingUtil.debug("This page has already visited earlier and no change in metalink credentials.Hence setting m_metaDataAlreadyDownload to true");

                if (previous_host.compareTo(getProxyServer()) == 0 && previous_port.compareTo(getProxyPort()) == 0) {
                  UpdateLoggingUtil.debug("No change in the proxy settings.");
                  return false;
                } else {
                  UpdateLoggingUtil.debug("Change in the proxy settings hence trying to find out updates again.");
                  return true;
                }

            } else {
                UpdateLoggingUtil.debug("This page has already visited earlier but some change in metalink credentials.Hence setting m_metaDataAlreadyDownload to false");
                return true;
            }

        } else {
            previous_User     = myOracleSupportUserName.getText();
            previous_password = myOracleSupportPwd.getPasswordText();
            UpdateLoggingUtil.debug("This page has been visited for the first time.Hence setting m_metaDataAlreadyDownload to false");

            previous_host = getProxyServer();
            previous_port = getProxyPort();

            return true;
        }
    }

    /**
     * Handles the browse, proxy, test, search and install buttons and the enable-proxy checkbox;
     * any exception in a branch is logged at ERROR and the steps already done in that branch stay
     * in effect.
     */
    public void actionPerformed(ActionEvent e) {

        try {

            if (e.getSource() == locationBrowseButton) {
                // Only an approved choice changes the field; setting its text fires the document
                // listener, which blocks advancing until the next search.
                int returnVal = fileChooser.showOpenDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File Directory = fileChooser.getSelectedFile();
                    location.setText(Directory.getAbsolutePath());
                }
            } else if (e.getSource() == proxySettingsButton) {

                // After the proxy dialog closes, a detected change in credentials or proxy server
                // or port blocks advancing, so a new search is needed.
                OCMProxyDialog.showDialog((WizardFrame)DataManager.getInstance().getProperty("WIZARD_FRAME"));

                if ( checkIfChangeInInput() && dWizard != null )
                   dWizard.setCanAdvance(false);

            } else if (e.getSource() == testConnectionButton) {

                // Warns when either field is blank after trimming, for example a user name of "
                // "; only non-blank values are sent to UpdateUtils together with the proxy server
                // and port.
                if ( (myOracleSupportUserName.getText() != null && myOracleSupportUserName.getText()
                     .trim()
                     .length() == 0) ||
                     ( myOracleSupportPwd.getPasswordText() != null && myOracleSupportPwd.getPasswordText()
                     .trim()
                     .length() == 0 ) ) {
                    ModifiedOptionPane.showMessageDialog(this,
                                                         new ModifiedJLabel(strProvideMyOracleSupportCredentials),
                                                         strConnectivityTestResultsText,
                                                         JOptionPane.WARNING_MESSAGE);
                } else {
                  // The connection test only reports a result in a dialog; it changes neither
                  // canAdvance nor the page data.
                  boolean isSuccess =
                    UpdateUtils.validateMyOracleSupportCredentials(myOracleSupportUserName.getText(),
                                                                   myOracleSupportPwd.getPasswordText(),
                                                                   getProxyServer(),
                                                                   getProxyPort());

                  if ( isSuccess ) {
                              ModifiedOptionPane.showMessageDialog(this,
                                                         strConnectionSuccessMsg,
                                                         strConnectivityTestResultsText,
                                                         JOptionPane.INFORMATION_MESSAGE);


                  } else {
                    // Example: code 2 (NO_PROXY_SET) shows the third cause text, code 1
                    // (INVALID_URL) the fourth, and -1 or any unlisted code the generic failure
                    // text.
                    int errorCode = UpdateUtils.getErrorCode();
                    String errorMessage = null;

                    switch (errorCode) {
                    case SpecifySoftwareUpdates.ACCESS_DENIED:
                      errorMessage = strDownloadMetadataErrCauseOne;
                      break;
                    case SpecifySoftwareUpdates.INVALID_URL:
                      errorMessage = strDownloadMetadataErrCauseFour;
                      break;
                    case SpecifySoftwareUpdates.NO_PROXY_SET:
                      errorMessage = strDownloadMetadataErrCauseThree;
                      break;
                    case SpecifySoftwareUpdates.UNKNOWN_HOST:
                      errorMessage = strDownloadMetadataErrCauseFive;
                      break;
                    case SpecifySoftwareUpdates.MALFORMED_URL:
                      errorMessage = strDownloadMetadataErrCauseTwo;
                      break;
                    default:
                      errorMessage = strConnectionFailureMsg;
                    }
                    System.out.println("Test My Oracle Support Connection Failed." +
                                       errorMessage);
                    ModifiedOptionPane.showMessageDialog(this,
                                                         new ModifiedJLabel(errorMessage),
                                                         strConnectivityTestResultsText,
                                                         JOptionPane.WARNING_MESSAGE);
                  }
                }

            } else if ( e.getSource() == searchForUpdatesButton ) {

                ValidationUtils.setTextInMessagePane("");

                // Stores the current choices in page data before UpdatesGenericUtil is asked for
                // the update list.
                updateModel();

                int tableRowSize = 0;
                UpdatesGenericUtil updatesGenericUtil = new UpdatesGenericUtil();

                // A null list and an empty list are treated alike, as no updates found.
                List<UpdateDetailsEntity> updateDetailsEntityList = updatesGenericUtil.getUpdateDetails();

                String message = null;

                if ( (null != updateDetailsEntityList) &&
                     (updateDetailsEntityList.size() > 0) ) {

                  // The table has at least ten rows: 3 updates give 10 rows with 7 blank, 14
                  // updates give 14 rows; with no updates the table gets rowCnt, 11, rows.
                  tableRowSize =
                      (updateDetailsEntityList.size() >= 10) ?
                      updateDetailsEntityList.size() :
                      10;

                  // The update count is passed as a string into the translated message's
                  // placeholder, so 3 updates fill it with "3".
                  message =
                      StringUtilities.msgFormat(strUpdatesFoundMessage, new Object[] {
                                                "" + updateDetailsEntityList.size() });

                  installUpdatesButton.setEnabled(true);

                } else {
                  tableRowSize = rowCnt;
                  message = strNoUpdatesFoundMessage;
                }

                updateStatusLabel.setVisible(true);

                updateStatusLabel.setText(message);
                updateStatusLabel.setToolTipText(message);

                // A new table and new label arrays replace the old ones instead of updating them
                // in place; the viewport swap further down puts the new table on screen.
                tblUpdates = new ModifiedJTable(tableRowSize, 3);

                arrLblStatus = new CustomJLabel[tableRowSize];
                arrLblUpdName = new CustomJLabel[tableRowSize];
                arrLblUpdType = new CustomJLabel[tableRowSize];

                for (int i = 0; i < tableRowSize; i++) {
                  arrLblStatus[i]  = new CustomJLabel();
                  arrLblUpdName[i] = new CustomJLabel();
                  arrLblUpdType[i] = new CustomJLabel();

                  // Rows past the end of the list keep empty labels, and a null name or type
                  // leaves that cell empty; the status column labels are never given text.
                  if ((null != updateDetailsEntityList) &&
                      (updateDetailsEntityList.size() > i)) {
                    if ( null != updateDetailsEntityList.get(i).getUpdateName() ) {
                      arrLblUpdName[i].setTextLeftAligned(true);
                      arrLblUpdName[i].setText(updateDetailsEntityList.get(i).getUpdateName());
                    }

                    if ( null != updateDetailsEntityList.get(i).getUpdateType() ) {
                      arrLblUpdType[i].setTextLeftAligned(true);
                      arrLblUpdType[i].setText(updateDetailsEntityList.get(i).getUpdateType());
                    }
                  }
                }

                try {
                  tblUpdates.setColumnData(0, arrLblStatus);
                  tblUpdates.setColumnData(1, arrLblUpdName);
                  tblUpdates.setColumnData(2, arrLblUpdType);
                } catch (NegativeColumnNumberException ncne) {
                  ncne.printStackTrace();
                } catch (NullColumnDataException ncde) {
                  ncde.printStackTrace();
                }

                tblUpdates.prepareTable();

                tblUpdates.setColumnType(ModifiedJTable.TYPE_COMPONENT, 0);
                tblUpdates.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1);
                tblUpdates.setColumnType(ModifiedJTable.TYPE_COMPONENT, 2);
                tblUpdates.setRowSelectionAllowed(true);
                tblUpdates.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                // AUTO_RESIZE_ALL_COLUMNS is replaced by AUTO_RESIZE_OFF a few lines below, so the
                // fixed widths 50 + 355 + 180 = 585 are what remain in effect.
                tblUpdates.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                tblUpdates.setGridColor(Color.LIGHT_GRAY);

                tblUpdates.getColumnModel().getColumn(0).setPreferredWidth(50);
                tblUpdates.getColumnModel().getColumn(1).setPreferredWidth(355);
                tblUpdates.getColumnModel().getColumn(2).setPreferredWidth(180);

                tblUpdates.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                tblUpdates.setEnabled(false);
                tblUpdates.setTableHeader(null);

                // The old table is removed from the viewport before the new one is added, so the
                // viewport holds only the new table when the content panel is refreshed.
                scrlUpdTablePane.getViewport().removeAll();

                scrlUpdTablePane.getViewport().add(tblUpdates);
                scrlUpdTablePane.setColumnHeaderView(null);
                getContentPanel().updateUI();

                // A finished search, with or without results, is what allows advancing again, and
                // the navigation tree is rebuilt at the same time.
                if (dWizard != null) {
                  dWizard.setCanAdvance(true);
                  dWizard.buildAndSetNavigationTreeOnDemand();
                }

                // Read only after the table is rebuilt; invokeStandaloneValidations uses it to
                // choose the restart wording when the user leaves the page.
                this.isRestartRequired = updatesGenericUtil.doesRequiresRestart();


            } else if ( e.getSource() == installUpdatesButton ) {
            }

        } catch ( Exception ex ) {
          logger.log(ODLLevel.ERROR, ex.getMessage(), ex);
        }

    }

    /**
     * These static accessors are the only route to the shared proxy settings; values set here
     * reach page data on the next updateModel, and checkIfChangeInInput compares the server and
     * port.
     */
    public static void setProxyServer(String strProxyServer) {
        proxyServer = strProxyServer;
    }

    public static String getProxyServer() {
        return proxyServer;
    }

    public static void setProxyPort(String strProxyPort) {
        proxyPort = strProxyPort;
    }

    public static String getProxyPort() {
        return proxyPort;
    }

    public static void setProxyUserName(String strProxyUserName) {
        proxyUserName = strProxyUserName;
    }

    public static String getProxyUserName() {
        return proxyUserName;
    }

    public static void setProxyPassword(String strProxyPassword) {
        proxyPassword = strProxyPassword;
    }

    public static String getProxyPassword() {
      return proxyPassword;
    }

    /**
     * Any insertion into the user name, password or location field blocks advancing until the next
     * search; nothing happens while no wizard is cached.
     */
    public void insertUpdate(DocumentEvent e) {
          if ( dWizard != null )
            dWizard.setCanAdvance(false);
    }

    public void removeUpdate(DocumentEvent e) {
        if ( dWizard != null )
          dWizard.setCanAdvance(false);
    }

    /**
     * Attribute-only changes do not alter the text, so they leave navigation as it is.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    /**
     * Inner JOptionPane subclass whose getMaxCharactersPerLineCount returns 65; JOptionPane uses
     * that count to break long string messages into lines when an instance of this subclass lays
     * out the dialog.
     */
    class ModifiedOptionPane  extends JOptionPane {
      @Override
      public int getMaxCharactersPerLineCount() {
        return 65 ;
      }
    }
}
