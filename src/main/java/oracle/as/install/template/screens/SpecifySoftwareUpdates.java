/*
 * A wizard page for choosing how the installer handles software updates: skip them, search a
 * support account for them, or read them from a local directory. initGUI loads the localized
 * strings, builds the widgets and selects the account option. Each radio change runs
 * itemStateChanged, which saves the choice through updateModel, rebuilds the content panel and
 * rebuilds the navigation tree. actionPerformed handles the browse, proxy, test-connection and
 * search buttons. A search fills a table, sets isUpdatesFound and isRestartRequired, and enables
 * Next. invokeStandaloneValidations later reads those flags to confirm the download or install,
 * while any text edit disables Next again until a new search.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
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
import oracle.as.install.template.screens.dialogs.OCMProxyDialog;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * One instance is the listener for everything on the page: item events from the three radio
 * buttons, action events from the buttons and the proxy check box, and document events from the
 * user name, password and location fields.
 */
public class SpecifySoftwareUpdates extends BaseWizardPage implements
		ItemListener, ActionListener , DocumentListener {
	private DecoratedPanel mainPanel;
	private JRadioButton radioMyOracleSupportDetails = new JRadioButton();
	private JRadioButton radioDownloadLocation = new JRadioButton();
	private JRadioButton radioSkipSoftwareUpdates = new JRadioButton();
	/**
	 * Holds the three radio buttons so only one is selected. In Swing, switching the selection
	 * first clears the old button and then sets the new one. Both fire itemStateChanged, which
	 * does not check getStateChange, so the branch of the newly selected button runs last and its
	 * layout is the one kept.
	 */
	private ButtonGroup group = new ButtonGroup();

	private String strHeader = null;
	private String strMessage = null;
	private String strMyOracleSupportDetails = null;
	private String strDownloadLocation = null;
	private String strSkipSoftwareUpdates = null;

	private String strMyOracleSupportDetailsMessage = null;
	private String strDownloadLocationMessage = null;
	private String strSkipSoftwareUpdatesMessage = null;
	private String fileNameLabelText = null;
	private String fileNameBrowseButtonText = null;
	private String userNameLabelText = null;

	private String pwdLabelText = null;
	private String proxySettingBtnText = null;
	private String testConnectionBtnText = null;
	private String searchForUpdatesBtnText = null;
	private String locationLabelText = null;
	private String descriptionLabelText = null;
	/**
	 * Null until it is read from the DataManager property "DYNAMIC_WIZARD" in itemStateChanged or
	 * updateData; for that reason most calls on it first test for null.
	 */
	private ModifiedDWizard dWizard = null;
	/**
	 * Static, so response-file values are applied by at most one updateData call in the whole JVM,
	 * even if the page object is built again.
	 */
	private static boolean isFromResponseFile = false;

	private ModifiedTextPane descriptionLabel;

	// Oracle Support Data
	private ModifiedJLabel myOracleSupportUserNameLabel;
	private ModifiedJLabel myOracleSupportPwdLabel;
	private ModifiedJLabel locationLabel;

	/**
	 * These three fields are copied into page data by updateModel and carry document listeners, so
	 * any edit to them disables Next.
	 */
	private ModifiedTextField myOracleSupportUserName = new ModifiedTextField();
	private ModifiedPasswordField myOracleSupportPwd = new ModifiedPasswordField();
	private ModifiedTextField location = new ModifiedTextField();
	private JButton locationBrowseButton = new JButton();
	private JButton proxySettingsButton = new JButton();
	private JButton testConnectionButton = new JButton();
	private JButton searchForUpdatesButton = new JButton();

	/**
	 * Set up in initGUI to pick directories only, so the location field always gets a directory
	 * path from the browse button.
	 */
	private JFileChooser fileChooser;
	
	/**
	 * Snapshot of the account credentials and proxy host and port, taken on the first
	 * checkIfChangeInInput call; later calls compare against it.
	 */
	private String previous_User = null;
	private String previous_password = null;
	private String previous_host = null;
	private String previous_port = null;

	// Update Proxy dialog box code
	private static String proxyServer = "";
	private static String proxyPort = "";
	private static String proxyUserName = "";
	private static String proxyPassword = "";
	private String proxyDialogHeader = null;
	private String proxyDialogEnableProxyTxt = null;
	private String proxyDialogServerPrompt = null;
	private String proxyDialogPortPrompt = null;
	private String proxyDialogUserPrompt = null;
	private String proxyDialogPassPrompt = null;
	private String proxyDialogTestConnBtnTxt = null;
	private String proxyDialogOkBtnTxt = null;
	private String proxyDialogCancelBtnTxt = null;
	private String proxyDialogDesc = null;
	private String proxyDialogAdditionalHelp = null;
	private String proxyDialogSucessMsg = null;
	private String proxyDialogEmptyErrorMsg = null;
	private String proxyDialogFailureMsg = null;
	private String noUpdatesFoundMsg = null;

	private ModifiedJLabel proxyServerLabel = null;
	private ModifiedJLabel proxyPortLabel = null;
	private ModifiedJLabel proxyUserLabel = null;
	private ModifiedJLabel proxyPasswordLabel = null;

	private ModifiedTextField proxyServerTxtField = new ModifiedTextField();
	private ModifiedTextField proxyPortTxtField = new ModifiedTextField();
	private ModifiedTextField proxyUserTxtField = new ModifiedTextField();
	private ModifiedPasswordField proxyPasswordTxtField = new ModifiedPasswordField();
	private ModifiedCheckBox enableProxy = null;

	/**
	 * Codes compared with UpdateUtils.getErrorCode() after a failed connection test;
	 * actionPerformed maps each one to its own message, and any other code gets the generic
	 * failure text.
	 */
	public static final int INVALID_VAL            = -1;     
	public static final int ACCESS_DENIED          = 0;     
	public static final int INVALID_URL            = 1;     
	public static final int NO_PROXY_SET           = 2;    
	public static final int UNKNOWN_HOST           = 3;	
	public static final int MALFORMED_URL          = 4;
	private String strConnectionSuccessMsg = null;
	private String strConnectionFailureMsg = null;
	private String strDownloadMetadataErrCauseOne = null;
	private String strDownloadMetadataErrCauseTwo = null;
	private String strDownloadMetadataErrCauseThree = null;
	private String strDownloadMetadataErrCauseFour = null;
	private String strDownloadMetadataErrCauseFive = null;
	private String strInfoText = null;
	private String strErrText = null;
	private String strConnectivityTestResultsText = null;
	private String strProvideMyOracleSupportCredentials = null;
	private String strInvalidMyOracleSupportCredentials = null;
	private String strInvalidStageLocation = null;

	// Radio button selection cases

	public static final int DOWNLOAD_AND_INSTALL_UPDATES = 1;

	public static final int USE_STAGE_LOCATION = 2;

	public static final int SKIP_SOFTWARE_UPDATES = 3;

	public static final int CURRENT_SELECTION = -1;

	public static final int PREVIOUS_SELECTION = -1;

	static boolean previousVisitWasSuccess = false;

	/**
	 * Set from doesRequiresRestart at the end of a search that returned a list; picks between the
	 * plain and the restart wording of the confirmation question.
	 */
	private boolean isRestartRequired = false;
	/**
	 * True only after a search returned a non-empty list. It is cleared when the search returns an
	 * empty or null list, and only while it is true does invokeStandaloneValidations ask its
	 * question and run the update flow.
	 */
	private boolean isUpdatesFound = false;

	private ModifiedJLabel updateStatusLabel = null;
	private ImageIcon warningIcon = null;
	/**
	 * Rebuilt by every search. The scroll pane below is reused, and each new table goes into its
	 * viewport.
	 */
	private ModifiedJTable updatesTable = null;
	private TransparentScrollPane scrlTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	/**
	 * Width of the proxy button plus 15, set in initGUI. It sizes that button and places the
	 * test-connection button just to its right.
	 */
	private int preferredWidth = 0;
	private String strMyOracleSupportDownloadMessage = null;
	private String strLocalDirDownloadMessage = null;
	private String strMyOracleSupportUpdatesFoundMessage = null;
	private String strLocalDirUpdatesFoundMessage = null;
	private String strUpdateNameHeader = null;
	private String strUpdateTypeHeader = null;
	
	private String strDownloadAndRestartMessage = null;
	private String strDownloadMessage = null;
	private String strInstallAndRestartMessage = null;
	private String strInstallMessage = null;

	/**
	 * Loads all strings before building widgets, because the constructors and setText calls take
	 * them. The listeners are added before radioMyOracleSupportDetails.setSelected(true), so that
	 * selection already runs itemStateChanged while dWizard is still null.
	 */
	public void initGUI() {

		// Getting the Main panel label
		strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
		strMessage = (String) getValue("m_message");

		mainPanel = new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);
		mainPanel.addImageToBillBoard(billBoardImageURL);

		// Every component added to the content panel below carries a Rectangle constraint (x, y,
		// width, height) that this layout uses to place it.
		mainPanel.getContentPanel().setLayout(
				new ModifiedGraphPaperLayout(new Dimension(442, 250)));
		strMyOracleSupportDetails = (String) getTranslatedResourceVal("m_radiobtnMyOracleSupportDetails");
		strDownloadLocation = (String) getTranslatedResourceVal("m_radiobtnDownloadLocation");
		strSkipSoftwareUpdates = (String) getTranslatedResourceVal("m_radiobtnSkipUpdates");

		strMyOracleSupportDetailsMessage = (String) getTranslatedResourceVal("m_messageRadiobtnMyOracleSupportDetails");
		strDownloadLocationMessage = (String) getTranslatedResourceVal("m_messageRadiobtnDownloadLocation");
		strSkipSoftwareUpdatesMessage = (String) getTranslatedResourceVal("m_messageRadiobtnSkipUpdates");
		fileNameLabelText = (String) getTranslatedResourceVal("m_btnLocationText");
		fileNameBrowseButtonText = (String) getTranslatedResourceVal("m_btnBrowseText");
		userNameLabelText = (String) getTranslatedResourceVal("m_lblMyOracleSupportAccUserNameText");
		pwdLabelText = (String) getTranslatedResourceVal("m_lblMyOracleSupportAccPwdText");
		proxySettingBtnText = (String) getTranslatedResourceVal("m_btnProxySettingsText");
		testConnectionBtnText = (String) getTranslatedResourceVal("m_btnTestConnectionText");
		searchForUpdatesBtnText = (String) getTranslatedResourceVal("m_btnSearchForUpdatesText");
		locationLabelText = (String) getTranslatedResourceVal("m_btnLocationText");
		descriptionLabelText = (String) getTranslatedResourceVal("m_descriptionHeaderMsg");

		// Proxy Dialog String from resource bundles
		proxyDialogHeader = (String) getTranslatedResourceVal("m_proxyDialogHeader");
		proxyDialogEnableProxyTxt = (String) getTranslatedResourceVal("m_proxyDialogEnableProxyTxt");
		proxyDialogServerPrompt = (String) getTranslatedResourceVal("m_proxyDialogServerPrompt");
		proxyDialogPortPrompt = (String) getTranslatedResourceVal("m_proxyDialogPortPromt");
		proxyDialogUserPrompt = (String) getTranslatedResourceVal("m_proxyDialogUserPromt");
		proxyDialogPassPrompt = (String) getTranslatedResourceVal("m_proxyDialogPasswordPromt");
		proxyDialogTestConnBtnTxt = (String) getTranslatedResourceVal("m_proxyDialogTestConnectionBtnTxt");
		proxyDialogOkBtnTxt = (String) getTranslatedResourceVal("m_proxyDialogOkBtnTxt");
		proxyDialogCancelBtnTxt = (String) getTranslatedResourceVal("m_proxyDialogCancelButtonTxt");
		proxyDialogDesc = (String) getTranslatedResourceVal("m_proxyDialogDescription");
		proxyDialogAdditionalHelp = (String) getTranslatedResourceVal("m_proxyDialogAdditionalHelp");
		proxyDialogSucessMsg = (String) getTranslatedResourceVal("m_proxyDialogSucessMessage");
		proxyDialogEmptyErrorMsg = (String) getTranslatedResourceVal("m_proxyEmptyErrorTxt");
		proxyDialogFailureMsg = (String) getTranslatedResourceVal("m_proxyDialogFailureMsg");
		strConnectionSuccessMsg = (String) getTranslatedResourceVal("m_connectionSuccessMsg");
		strConnectionFailureMsg = (String) getTranslatedResourceVal("m_connectionFailureMsg");
        noUpdatesFoundMsg = (String)getTranslatedResourceVal("m_noUpdatesFoundTxt");
		strDownloadMetadataErrCauseOne = (String) getTranslatedResourceVal("m_downloadMetadataErrCauseOne");
		strDownloadMetadataErrCauseTwo = (String) getTranslatedResourceVal("m_downloadMetadataErrCauseTwo");
		strDownloadMetadataErrCauseThree = (String) getTranslatedResourceVal("m_downloadMetadataErrCauseThree");
		strDownloadMetadataErrCauseFour = (String) getTranslatedResourceVal("m_downloadMetadataErrCauseFour");
		strDownloadMetadataErrCauseFive = (String) getTranslatedResourceVal("m_downloadMetadataErrCauseFive");
		strInfoText	= (String) getTranslatedResourceVal("m_infoTxt");
		strErrText	= (String) getTranslatedResourceVal("m_errorTxt");		
		strConnectivityTestResultsText	= (String) getTranslatedResourceVal("m_connectivityTestResultsTxt");
		strProvideMyOracleSupportCredentials	= (String) getTranslatedResourceVal("m_provideMyOracleSupportCredentialsTxt");		
		strInvalidMyOracleSupportCredentials	= (String) getTranslatedResourceVal("m_invalidMyOracleSupportCredentialsTxt");
		strInvalidStageLocation	= (String) getTranslatedResourceVal("m_stageLocationIncorrectTxt");
		strMyOracleSupportDownloadMessage	= (String) getTranslatedResourceVal("m_myOracleSupportDownloadMessage");
		strLocalDirDownloadMessage	= (String) getTranslatedResourceVal("m_localDirDownloadMessage");
		strMyOracleSupportUpdatesFoundMessage	= (String) getTranslatedResourceVal("m_myOracleSupportUpdateFoundMessage");
		strLocalDirUpdatesFoundMessage	= (String) getTranslatedResourceVal("m_localDirUpdateFoundMessage");
		strUpdateNameHeader	= (String) getTranslatedResourceVal("m_updateNameHeader");
		strUpdateTypeHeader	= (String) getTranslatedResourceVal("m_updateTypeHeader");
		strDownloadAndRestartMessage	= (String) getTranslatedResourceVal("m_downloadAndRestartMessage");
		strDownloadMessage	= (String) getTranslatedResourceVal("m_downloadMessage");
		strInstallAndRestartMessage	= (String) getTranslatedResourceVal("m_installAndRestartMessage");
		strInstallMessage	= (String) getTranslatedResourceVal("m_installMessage");
		
		// Enable proxy check box
		enableProxy = new ModifiedCheckBox(StringUtils
				.stripMnemonic(proxyDialogEnableProxyTxt));
		enableProxy.setMnemonic(StringUtils
				.getMnemonicKeyCode(proxyDialogEnableProxyTxt));
		enableProxy.addActionListener(this);
		enableProxy.setOpaque(false);

		proxyServerLabel = new ModifiedJLabel(proxyDialogServerPrompt,
				proxyServerTxtField);
		proxyPortLabel = new ModifiedJLabel(proxyDialogPortPrompt,
				proxyPortTxtField);
		proxyUserLabel = new ModifiedJLabel(proxyDialogUserPrompt,
				proxyUserTxtField);
		proxyPasswordLabel = new ModifiedJLabel(proxyDialogPassPrompt,
				proxyPasswordTxtField);

		// Getting the radio Button

		radioMyOracleSupportDetails.setText(StringUtils
				.stripMnemonic(strMyOracleSupportDetails));
		radioMyOracleSupportDetails.setFont(defaultFont);
		radioMyOracleSupportDetails.setVerticalTextPosition(JRadioButton.TOP);
		radioMyOracleSupportDetails.setMnemonic(StringUtils
				.getMnemonicKeyCode(strMyOracleSupportDetails));
		// Client property that asks for anti-aliased text on the radio label; it is repeated for
		// the other two radios.
		radioMyOracleSupportDetails.putClientProperty(
				JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		radioMyOracleSupportDetails.setOpaque(false);

		radioDownloadLocation.setText(StringUtils
				.stripMnemonic(strDownloadLocation));
		radioDownloadLocation.setFont(defaultFont);
		radioDownloadLocation.setVerticalTextPosition(JRadioButton.TOP);
		radioDownloadLocation.setMnemonic(StringUtils
				.getMnemonicKeyCode(strDownloadLocation));
		radioDownloadLocation.putClientProperty(
				JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		radioDownloadLocation.setOpaque(false);

		radioSkipSoftwareUpdates.setText(StringUtils
				.stripMnemonic(strSkipSoftwareUpdates));
		radioSkipSoftwareUpdates.setFont(defaultFont);
		radioSkipSoftwareUpdates.setVerticalTextPosition(JRadioButton.TOP);
		radioSkipSoftwareUpdates.setMnemonic(StringUtils
				.getMnemonicKeyCode(strSkipSoftwareUpdates));
		radioSkipSoftwareUpdates.putClientProperty(
				JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		radioSkipSoftwareUpdates.setOpaque(false);

		// Adding the radios to one group is what makes the three options exclusive; without it,
		// the branches of itemStateChanged could each leave a different layout.
		group.add(radioMyOracleSupportDetails);
		group.add(radioDownloadLocation);
		group.add(radioSkipSoftwareUpdates);

		// Adding the listeners
		radioMyOracleSupportDetails.addItemListener(this);
		radioDownloadLocation.addItemListener(this);
		radioSkipSoftwareUpdates.addItemListener(this);

		descriptionLabel = new ModifiedTextPane();
		descriptionLabel.setStyledText(descriptionLabelText, null, null, null,
				false);
		descriptionLabel.setFont(defaultFont);

		// Labels
		myOracleSupportUserNameLabel = new ModifiedJLabel(userNameLabelText,
				myOracleSupportUserName);
		myOracleSupportPwdLabel = new ModifiedJLabel(pwdLabelText,
				myOracleSupportPwd);
		locationLabel = new ModifiedJLabel(fileNameLabelText, location);
		// Warning Image code
		try {
			ImageResourceUtil.getInstance();
			warningIcon = new ImageIcon(ImageResourceUtil
					.getImageURLfromEngineJar("/oracle/image/title_warning.png"));
		} catch (Exception e) {
			logger.log(ODLLevel.TRACE, "", e);
		}
		// Buttons
		proxySettingsButton.setText(StringUtils.stripMnemonic(proxySettingBtnText));
		proxySettingsButton.setFont(defaultFont);
		proxySettingsButton.setMnemonic(StringUtils
				.getMnemonicKeyCode(proxySettingBtnText));

		testConnectionButton
				.setText(StringUtils.stripMnemonic(testConnectionBtnText));
		testConnectionButton.setFont(defaultFont);
		testConnectionButton.setMnemonic(StringUtils
				.getMnemonicKeyCode(testConnectionBtnText));

		searchForUpdatesButton.setText(StringUtils
				.stripMnemonic(searchForUpdatesBtnText));
		searchForUpdatesButton.setFont(defaultFont);
		searchForUpdatesButton.setMnemonic(StringUtils
				.getMnemonicKeyCode(searchForUpdatesBtnText));

		searchForUpdatesButton.addActionListener(this);

		// To get the filePath
		fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		locationLabel.setFont(defaultFont);
		location.setFont(defaultFont);

		locationBrowseButton.setText(StringUtils
				.stripMnemonic(fileNameBrowseButtonText));
		locationBrowseButton.setFont(defaultFont);
		locationBrowseButton.setMnemonic(StringUtils
				.getMnemonicKeyCode(fileNameBrowseButtonText));
		// Adding the action Listeners
		locationBrowseButton.addActionListener(this);
		proxySettingsButton.addActionListener(this);
		testConnectionButton.addActionListener(this);
		// The text given here is only a placeholder. The label is added to the panel only by a
		// search, which sets its real text and tooltip first.
		updateStatusLabel = new ModifiedJLabel(
				"3 updates found (from My Oracle Support account: jane.doe@mail.example)",
				warningIcon, javax.swing.SwingConstants.LEFT);
		
		// Example: with a proxy button 110 wide, preferredWidth is 125, so the test-connection
		// button starts at x = 125 + 172 = 297 in this first layout.
		preferredWidth = proxySettingsButton.getPreferredSize().width + 15;
		
		// Adding the components to the content panel
		mainPanel.getContentPanel().add(radioSkipSoftwareUpdates,
				new Rectangle(6, 5, 430, 20));
		
		mainPanel.getContentPanel().add(radioMyOracleSupportDetails,
				new Rectangle(6, 27, 325, 20));
		mainPanel.getContentPanel().add(myOracleSupportUserNameLabel,
				new Rectangle(38, 49, 140, 20));
		mainPanel.getContentPanel().add(myOracleSupportUserName,
				new Rectangle(168, 49, 230, 20));

		mainPanel.getContentPanel().add(myOracleSupportPwdLabel,
				new Rectangle(38, 71, 140, 20));
		mainPanel.getContentPanel().add(myOracleSupportPwd,
				new Rectangle(168, 71, 230, 20));

		mainPanel.getContentPanel().add(proxySettingsButton,
				new Rectangle(170, 93, preferredWidth, 20));
		mainPanel.getContentPanel().add(testConnectionButton,
				new Rectangle(preferredWidth + 172, 93, testConnectionButton
						.getPreferredSize().width + 20, 20));
		mainPanel.getContentPanel().add(radioDownloadLocation,
				new Rectangle(6, 115, 325, 20));
		mainPanel.getContentPanel().add(searchForUpdatesButton,
				new Rectangle(6, 140,
						searchForUpdatesButton.getPreferredSize().width + 20, 20));
		
		// The page's intro message is appended in 11-point plain Dialog; every radio change later
		// replaces it with that option's own message.
		mainPanel.getMessagePane().appendStyledText(strMessage,
				new Font("Dialog", Font.PLAIN, 11), null, null, false);

		mainPanel.addImageToBillBoard(billBoardImageURL);

		// The item listener is already registered, so this call runs the account branch of
		// itemStateChanged, which stores the choice and leaves Next disabled once a wizard exists.
		radioMyOracleSupportDetails.setSelected(true);
		
		// From here on, typing in or clearing the user name, password or location calls
		// insertUpdate or removeUpdate, which disable Next until a new search.
		myOracleSupportUserName.getDocument().addDocumentListener(this);
        myOracleSupportPwd.getDocument().addDocumentListener(this);
        location.getDocument().addDocumentListener(this);

		setLayout(new BorderLayout());

		this.add(mainPanel, java.awt.BorderLayout.CENTER);

	}

	/**
	 * Each branch stores the new choice through updateModel, sets the option's message, clears the
	 * content panel and adds back the controls for that option. It then sets Next: disabled for
	 * the two search options and enabled for skip. After the branches, the wizard is read again
	 * and the navigation tree rebuilt, because updateModel may have changed the tree's display
	 * value.
	 */
	public void itemStateChanged(ItemEvent e) {
		try {

			if (e.getSource() == radioMyOracleSupportDetails) {

				mainPanel.getMessagePane().setStyledText(
						strMyOracleSupportDetailsMessage, defaultFont, null,
						null, false);

				// An updateModel failure is only logged, so the layout change still goes ahead.
				try {
					updateModel();
				} catch (Exception ex) {
					logger.info("Exception occurred while re-setting the tree"
							+ ex.getMessage());
				}

				// Clearing everything also drops the status label and results table left by an
				// earlier search, so after any change of option those results are gone until the
				// user searches again.
				mainPanel.getContentPanel().removeAll();

				mainPanel.getContentPanel().add(radioSkipSoftwareUpdates,
						new Rectangle(6, 5, 430, 20));
				mainPanel.getContentPanel().add(radioMyOracleSupportDetails,
						new Rectangle(6, 27, 325, 20));

				mainPanel.getContentPanel().add(myOracleSupportUserNameLabel,
						new Rectangle(38, 49, 140, 20));
				mainPanel.getContentPanel().add(myOracleSupportUserName,
						new Rectangle(168, 49, 230, 20));
				mainPanel.getContentPanel().add(myOracleSupportPwdLabel,
						new Rectangle(38, 71, 140, 20));
				mainPanel.getContentPanel().add(myOracleSupportPwd,
						new Rectangle(168, 71, 230, 20));

				mainPanel.getContentPanel().add(proxySettingsButton,
						new Rectangle(170, 93, preferredWidth, 20));
				mainPanel.getContentPanel().add(testConnectionButton,
						new Rectangle(preferredWidth + 170, 93, testConnectionButton
								.getPreferredSize().width + 20, 20));
				mainPanel.getContentPanel().add(radioDownloadLocation,
						new Rectangle(6, 115, 325, 20));
				mainPanel.getContentPanel().add(searchForUpdatesButton,
						new Rectangle(6, 140,
								searchForUpdatesButton.getPreferredSize().width + 20, 20));
			
			
				myOracleSupportUserNameLabel.setEnabled(true);
				myOracleSupportUserName.setEnabled(true);
				myOracleSupportPwdLabel.setEnabled(true);
				myOracleSupportPwd.setEnabled(true);
				proxySettingsButton.setEnabled(true);
				testConnectionButton.setEnabled(true);				
				searchForUpdatesButton.setEnabled(true);

				// updateUI forces the panel to re-lay out and repaint with the new set of
				// components.
				mainPanel.getContentPanel().updateUI();
				// Next stays off for this option until a search finishes and turns it on in
				// actionPerformed.
				if(dWizard != null)
					dWizard.setCanAdvance(false);							
				
				
			} else if (e.getSource() == radioDownloadLocation) {
				mainPanel.getMessagePane().setStyledText(strDownloadLocationMessage, defaultFont, null, null, false);

				try {
					updateModel();
				} catch (Exception ex) {
					logger.info("Exception occurred while re-setting the tree"
							+ ex.getMessage());
				}

				// The location layout leaves out the account fields and buttons entirely, and
				// moves the location row up to y = 81 with the search button at y = 118.
				mainPanel.getContentPanel().removeAll();

				mainPanel.getContentPanel().add(radioSkipSoftwareUpdates,
						new Rectangle(6, 5, 430, 20));
				mainPanel.getContentPanel().add(radioMyOracleSupportDetails,
						new Rectangle(6, 27, 325, 20));
				mainPanel.getContentPanel().add(radioDownloadLocation,
						new Rectangle(6, 49, 325, 20));
				mainPanel.getContentPanel().add(locationLabel,
						new Rectangle(38, 81, 140, 20));
				mainPanel.getContentPanel().add(location,
						new Rectangle(168, 81, 170, 20));
				mainPanel.getContentPanel().add(locationBrowseButton,
						new Rectangle(358, 81, 75, 20));								
				mainPanel.getContentPanel().add(searchForUpdatesButton,
								new Rectangle(6, 118, searchForUpdatesButton.getPreferredSize().width + 20, 20));
				
				locationLabel.setEnabled(true);
				location.setEnabled(true);
				locationBrowseButton.setEnabled(true);
				searchForUpdatesButton.setEnabled(true);

				mainPanel.getContentPanel().updateUI();
				if(dWizard != null)
					dWizard.setCanAdvance(false);
			} else if (e.getSource() == radioSkipSoftwareUpdates) {

				mainPanel.getMessagePane().setStyledText(
						strSkipSoftwareUpdatesMessage, defaultFont, null,
						null, false);

				try {
					updateModel();
				} catch (Exception ex) {
					logger.info("Exception occurred while re-setting the tree"
							+ ex.getMessage());
				}

				// The skip layout shows the controls of both other options but disabled, so the
				// user still sees what each choice would ask for.
				mainPanel.getContentPanel().removeAll();

				mainPanel.getContentPanel().add(radioSkipSoftwareUpdates,
						new Rectangle(6, 5, 430, 20));
				
				mainPanel.getContentPanel().add(radioMyOracleSupportDetails,
						new Rectangle(6, 27, 325, 20));

				mainPanel.getContentPanel().add(myOracleSupportUserNameLabel,
						new Rectangle(38, 49, 140, 20));
				mainPanel.getContentPanel().add(myOracleSupportUserName,
						new Rectangle(168, 49, 230, 20));
				mainPanel.getContentPanel().add(myOracleSupportPwdLabel,
						new Rectangle(38, 71, 140, 20));
				mainPanel.getContentPanel().add(myOracleSupportPwd,
						new Rectangle(168, 71, 230, 20));
				

				mainPanel.getContentPanel().add(proxySettingsButton,
						new Rectangle(170, 93, preferredWidth, 20));
				mainPanel.getContentPanel().add(testConnectionButton,
						new Rectangle(preferredWidth + 172, 93, testConnectionButton
								.getPreferredSize().width + 20, 20));
				
				// Only the account controls are disabled here; the location controls and the
				// search button are disabled after the location rows are added below.
				myOracleSupportUserNameLabel.setEnabled(false);
				myOracleSupportUserName.setEnabled(false);
				myOracleSupportPwdLabel.setEnabled(false);
				myOracleSupportPwd.setEnabled(false);
				proxySettingsButton.setEnabled(false);
				testConnectionButton.setEnabled(false);
				
				mainPanel.getContentPanel().add(radioDownloadLocation,
						new Rectangle(6, 115, 325, 20));
				mainPanel.getContentPanel().add(locationLabel,
						new Rectangle(38, 137, 140, 20));
				mainPanel.getContentPanel().add(location,
						new Rectangle(168, 137, 170, 20));
				mainPanel.getContentPanel().add(locationBrowseButton,
						new Rectangle(358, 137, 75, 20));
				mainPanel.getContentPanel().add(searchForUpdatesButton,
						new Rectangle(6, 167,
								searchForUpdatesButton.getPreferredSize().width + 20, 20));
				locationLabel.setEnabled(false);
				location.setEnabled(false);
				locationBrowseButton.setEnabled(false);
				searchForUpdatesButton.setEnabled(false);

				mainPanel.getContentPanel().updateUI();
				if(dWizard != null)
					dWizard.setCanAdvance(true);
			}

		} catch(Exception exp) {
			exp.printStackTrace();
		}
		try {
			// The wizard is read again on every change, because during initGUI it is not yet known
			// and dWizard may still be null.
			dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
			// While initGUI selects the first option the wizard has no page shown yet, and there
			// is no tree to rebuild.
			if(dWizard != null && dWizard.getSelectedPage() != null)
				dWizard.buildAndSetNavigationTreeOnDemand();
			mainPanel.setTreeStructure(getNavigationTree());
			mainPanel.setTreeStructure(getNavigationTree());
		} catch (Exception e1) {
			logger.info("Exception occurred while re-setting the tree "
					+ e1.getMessage());
		} 
	}

	private void disableAllFields() {

	}

	/**
	 * Copies the page state into the named page data variables. The three radio flags are stored
	 * as the strings "true" or "false", and the user name, password and location are copied from
	 * their fields. Each name must exist in singlePageData, or the setValue call that follows it
	 * throws. At most one radio is selected, so at most one tree display value is set per call.
	 */
	public void updateModel() {
		PageDataVariable tempVar = null;

		// Update the model
		tempVar = singlePageData
				.getPageDataVariableByName("m_radioMyOracleSupportDetails");

		if (radioMyOracleSupportDetails.isSelected()) {
			tempVar.setValue("true");
			String displayValue = (String)getTranslatedResourceVal(
					"m_myOracleSupportDetailsTreeDisplayValue");
			setNavigationTreeDisplayValue(displayValue);
		} else{
			tempVar.setValue("false");			
		}

		tempVar = singlePageData
				.getPageDataVariableByName("m_radioDownloadLocation");

		if (radioDownloadLocation.isSelected()) {
			tempVar.setValue("true");
			String displayValue = (String)getTranslatedResourceVal(
					"m_DownloadLocationTreeDisplayValue");
			setNavigationTreeDisplayValue(displayValue);
		} else{			
			tempVar.setValue("false");			
		}

		tempVar = singlePageData
				.getPageDataVariableByName("m_radioSkipSoftwareUpdates");

		if (radioSkipSoftwareUpdates.isSelected()) {
			tempVar.setValue("true");
			String displayValue = (String)getTranslatedResourceVal(
					"m_SkipUpdatesTreeDisplayValue");
			setNavigationTreeDisplayValue(displayValue);
		} else{
			tempVar.setValue("false");
		}

		tempVar = singlePageData
				.getPageDataVariableByName("m_myOracleSupportUserName");
		// The user name and the location are trimmed, but the password is stored exactly as typed.
		tempVar.setValue(myOracleSupportUserName.getText().trim());

		tempVar = singlePageData
				.getPageDataVariableByName("m_myOracleSupportPassword");
		tempVar.setValue(myOracleSupportPwd.getPasswordText());
		
		tempVar = singlePageData
				.getPageDataVariableByName("m_downloadLocation");
		tempVar.setValue(location.getText().trim());
		
		// Setting proxy properties
		tempVar = singlePageData
				.getPageDataVariableByName("m_SoftwareUpdateProxyServer");
		tempVar.setValue(getProxyServer());

		tempVar = singlePageData
				.getPageDataVariableByName("m_SoftwareUpdateProxyPort");
		tempVar.setValue(getProxyPort());

		tempVar = singlePageData
				.getPageDataVariableByName("m_SoftwareUpdateProxyUser");
		tempVar.setValue(getProxyUserName());

		tempVar = singlePageData
				.getPageDataVariableByName("m_SoftwareUpdateProxyPassword");
		tempVar.setValue(getProxyPassword());
	}

	/**
	 * Runs when the page is entered going forward. The password is cleared on every visit.
	 * Response-file values are applied only the first time, because the flag is static. A
	 * non-blank "oracle.install.software.updates.dir" property then overrides the choice: it
	 * selects the location option and fills the field with that directory. Finally the model and
	 * the navigation tree are refreshed, and Next is disabled unless skip is selected.
	 */
	public void updateData(ModifiedDWizard wizard) {
		mainPanel.setTreeStructure(getNavigationTree());
		radioMyOracleSupportDetails.requestFocus();
		myOracleSupportPwd.setText("");
		
		
		
		// The flag is set after populating, so a later instance or visit keeps whatever the user
		// has changed since.
		if (!isFromResponseFile) {			
			populateResponseFileValues();
			isFromResponseFile = true;
		}
		
		DataManager dataManager = DataManager.getInstance();
		String updatesDir = (String)dataManager.getProperty("oracle.install.software.updates.dir");
		// A value that is only blanks counts as unset because of the trim; any other value, such
		// as a directory path, wins over the response file because it is applied afterwards.
		if(updatesDir != null && updatesDir.trim().length() > 0) {
			radioMyOracleSupportDetails.setSelected(false);
			radioSkipSoftwareUpdates.setSelected(false);
			radioDownloadLocation.setSelected(true);
			radioDownloadLocation.requestFocus();
			location.setText(updatesDir);
		}
		
		dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");			
		try {					
			updateModel();
			dWizard.buildAndSetNavigationTreeOnDemand();
			mainPanel.setTreeStructure(getNavigationTree());						
		} catch (Exception ex) {
			logger.info("Exception occured while re-setting the tree" + ex.getMessage());			
		}
		
		// The two search options need a fresh search before advancing; the skip option keeps
		// whatever Next state itemStateChanged gave it.
		if(radioDownloadLocation.isSelected() || radioMyOracleSupportDetails.isSelected()) {
			dWizard.setCanAdvance(false);
		}			
				
	}

	public HandlerDataset validateData() {
		return null;
	}

	public void executeEvent(PresentationModuleEvent event) {
		if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
		}
	}

	/**
	 * Restores the radio states from overridden values by comparing each with "true", so every one
	 * of the three values must be non-null. Inside a ButtonGroup, setSelected(false) leaves a
	 * button's state unchanged, so the selection that ends up shown is the option whose value is
	 * "true".
	 */
	public void updateDataFromCheckpoint() {

		if (((String) getOverriddenValue("m_radioMyOracleSupportDetails"))
				.equals("true")) {
			radioMyOracleSupportDetails.setSelected(true);
		} else {
			radioMyOracleSupportDetails.setSelected(false);
		}

		if (((String) getOverriddenValue("m_radioDownloadLocation"))
				.equals("true")) {
			radioDownloadLocation.setSelected(true);
		} else {
			radioDownloadLocation.setSelected(false);
		}

		if (((String) getOverriddenValue("m_radioSkipSoftwareUpdates"))
				.equals("true")) {
			radioSkipSoftwareUpdates.setSelected(true);
		} else {
			radioSkipSoftwareUpdates.setSelected(false);
		}

	}

	/**
	 * Saves the current input when the user leaves the page backwards, so the choices are kept on
	 * return.
	 */
	public void updateModelOnBackWard() {
		updateModel();
	}

	/**
	 * On return from a later page the password is cleared again, and when the wizard is known the
	 * shown page may move both forward and back without a new search.
	 */
	public void updateDataOnBackward(ModifiedDWizard wizard) {
		mainPanel.setTreeStructure(getNavigationTree());
		myOracleSupportPwd.setText("");		
		if(dWizard != null) {
			dWizard.getSelectedPage().setCanAdvance(true);
			dWizard.getSelectedPage().setCanGoBack(true);
		}
	}

	/**
	 * Checks the three radio keys in order, so if several are "true", the last one wins: skip over
	 * location over account. The user name, password and location are then set straight from the
	 * response file. Setting those fields fires the document listeners. Any exception is logged at
	 * ERROR, and the values after the failing step are not applied.
	 */
	private void populateResponseFileValues() {

		try {
			String temp = (String) getResponseFileValue("m_radioMyOracleSupportDetails");
			if (temp != null && temp.length() > 0 && temp.equals("true")) {
				radioDownloadLocation.setSelected(false);
				radioSkipSoftwareUpdates.setSelected(false);
				radioMyOracleSupportDetails.setSelected(true);
				radioMyOracleSupportDetails.requestFocus();
			}

			temp = (String) getResponseFileValue("m_radioDownloadLocation");
			if (temp != null && temp.length() > 0 && temp.equals("true")) {
				radioMyOracleSupportDetails.setSelected(false);
				radioSkipSoftwareUpdates.setSelected(false);
				radioDownloadLocation.setSelected(true);
				radioDownloadLocation.requestFocus();
			}

			temp = (String) getResponseFileValue("m_radioSkipSoftwareUpdates");
			if (temp != null && temp.length() > 0 && temp.equals("true")) {
				radioMyOracleSupportDetails.setSelected(false);
				radioSkipSoftwareUpdates.setSelected(false);
				radioSkipSoftwareUpdates.setSelected(true);
				radioSkipSoftwareUpdates.requestFocus();
			}

			temp = (String) getResponseFileValue("m_myOracleSupportUserName");
			myOracleSupportUserName.setText(temp);

			temp = (String) getResponseFileValue("m_myOracleSupportPassword");
			myOracleSupportPwd.setText(temp);

			temp = (String) getResponseFileValue("m_downloadLocation");
			location.setText(temp);

		} catch (Exception e) {

			logger.log(ODLLevel.ERROR, e.getMessage(), e);

		}

	}

	/**
	 * Runs when the user tries to advance; it first saves the page with updateModel. A question
	 * appears only for the account or location option and only when the last search found updates.
	 * The message depends on the option and on isRestartRequired: account gives the download
	 * messages, location gives the install messages. Yes runs
	 * ExecuteSoftwareUpdateFlow.executeFlow(false) and the method returns true. No selects skip
	 * and returns false. Any exception also gives false.
	 */
	public boolean invokeStandaloneValidations() {
		boolean isSuccess = true;
		try {
			updateModel();
			String scratchPath = System.getProperty("BOOTSTRAP_DIR");
			// The bootstrap directory is copied under a second property name before any update
			// flow runs; if BOOTSTRAP_DIR is unset, setProperty throws NullPointerException and
			// the catch makes the result false.
			System.setProperty("PREREQ_BOOTSTRAP_DIR", scratchPath);
			if (radioMyOracleSupportDetails.isSelected()) {

				// With no updates from the last search, or after an empty result, no question is
				// asked and the method returns true.
				if (isUpdatesFound) {
					if (isRestartRequired) {
						int retVal = showDialog("Question",
								strDownloadAndRestartMessage);
						if (retVal == JOptionPane.YES_OPTION) {
							ExecuteSoftwareUpdateFlow.executeFlow(false);							
						} else {
							// Selecting skip fires itemStateChanged, which disables the search
							// controls and enables Next, so a second attempt to advance passes
							// without a question.
							radioSkipSoftwareUpdates.setSelected(true);														
							return false;
						}
					} else {
						int retVal = showDialog("Question",
								strDownloadMessage);
						if (retVal == JOptionPane.YES_OPTION) {
							ExecuteSoftwareUpdateFlow.executeFlow(false);							
						} else {
							radioSkipSoftwareUpdates.setSelected(true);
							return false;
						}
					}
				}
			} else if (radioDownloadLocation.isSelected()) {
				if (isUpdatesFound) {
					if (isRestartRequired) {
						int retVal = showDialog("Question",
								strInstallAndRestartMessage);
						if (retVal == JOptionPane.YES_OPTION) {
							ExecuteSoftwareUpdateFlow.executeFlow(false);							
						} else {
							radioSkipSoftwareUpdates.setSelected(true);
							return false;
						}
					} else {
						
						int retVal = showDialog("Question",
								strInstallMessage);
						if (retVal == JOptionPane.YES_OPTION) {
							ExecuteSoftwareUpdateFlow.executeFlow(false);							
						} else {
							radioSkipSoftwareUpdates.setSelected(true);
							return false;
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			isSuccess = false;
		}
		return isSuccess;
	}
	/**
	 * Shows a Yes/No question with the message in a label. Only JOptionPane.YES_OPTION counts as
	 * consent to the callers, so No and closing the dialog both lead to the skip path.
	 */
	private int showDialog(String strHeader, String strMesasge){

		return ModifiedOptionPane.showConfirmDialog(this,
				new ModifiedJLabel(strMesasge), strHeader,
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
	}
	
	/**
	 * Tells whether the credentials or proxy changed since the first call. The first call stores
	 * the current user name, password, proxy host and port, then returns true. Later calls compare
	 * against that first snapshot, which is never refreshed, and return false only when all four
	 * still match. Example: the snapshot has port "80" and the port is now "8080", so the result
	 * is true.
	 */
	public boolean checkIfChangeInInput()
	{
		if(previous_User != null && previous_password != null)
		{
			if(previous_User.compareTo(myOracleSupportUserName.getText()) == 0
					&& previous_password.compareTo(myOracleSupportPwd.getPasswordText()) == 0)
			{
				UpdateLoggingUtil.debug("This page has already visited earlier and no change in metalink credentials.Hence setting m_metaDataAlreadyDownload to true");
				if(previous_host.compareTo(getProxyServer()) == 0
						&& previous_port.compareTo(getProxyPort()) == 0)
				{
					UpdateLoggingUtil.debug("No change in the proxy settings.");
					return false;
				}
				UpdateLoggingUtil.debug("Change in the proxy settings hence trying to find out updates again.");
				return true;
			}
			else
			{
				UpdateLoggingUtil.debug("This page has already visited earlier but some change in metalink credentials.Hence setting m_metaDataAlreadyDownload to false");				
				return true;
			}
		}
		else
		{
			previous_User = myOracleSupportUserName.getText();
			previous_password = myOracleSupportPwd.getPasswordText();
			UpdateLoggingUtil
			.debug("This page has been visited for the first time.Hence setting m_metaDataAlreadyDownload to false");
			previous_host = getProxyServer();
			previous_port = getProxyPort();
			return true;
		}		
	}
		

	// Implementing Action Listener
	
	public void actionPerformed(ActionEvent e) {

		// Dispatches on the event source. Each button branch returns on its own. The search branch
		// runs last, and any exception from a branch is logged at ERROR.
		try {
			if (e.getSource() == locationBrowseButton) {
				// Choosing a directory replaces the location text, which fires the document
				// listener and disables Next until the next search.
				int returnVal = fileChooser.showOpenDialog(this);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File Directory = fileChooser.getSelectedFile();
					location.setText(Directory.getAbsolutePath());
				}
				return;
				
			} else if (e.getSource() == proxySettingsButton) {
				// After the proxy dialog closes, Next is disabled if checkIfChangeInInput reports
				// a change. The first click always counts as a change, because that call only
				// takes the snapshot.
				OCMProxyDialog
						.showDialog((WizardFrame) DataManager.getInstance()
								.getProperty("WIZARD_FRAME"));
				if(checkIfChangeInInput() && dWizard != null)

					dWizard.setCanAdvance(false);
				return;
			} else if (e.getSource() == testConnectionButton) {
								
				// A blank user name or password, even one made only of spaces, shows the
				// credentials warning without contacting the server.
				if((myOracleSupportUserName.getText() != null && myOracleSupportUserName.getText().trim().length() == 0) 
						||	(myOracleSupportPwd.getPasswordText() != null && myOracleSupportPwd.getPasswordText().trim().length() == 0))
				{					
					ModifiedOptionPane.showMessageDialog(this, new ModifiedJLabel(strProvideMyOracleSupportCredentials),
							strConnectivityTestResultsText, JOptionPane.WARNING_MESSAGE);
					return;
				}
				
				// The check uses the typed credentials together with the shared static proxy host
				// and port.
				boolean isSuccess = UpdateUtils
				.validateMyOracleSupportCredentials(myOracleSupportUserName.getText(),
						myOracleSupportPwd.getPasswordText(), getProxyServer(), getProxyPort());
		
				if (isSuccess) {
					ModifiedOptionPane.showMessageDialog(this,
							strConnectionSuccessMsg , 
							strConnectivityTestResultsText, JOptionPane.INFORMATION_MESSAGE);			
					return;
				}
				
				// Example: a code of UNKNOWN_HOST (3) shows the fifth cause message, while
				// INVALID_VAL (-1) or any unlisted code falls to the default and shows the generic
				// failure text.
				int errorCode = UpdateUtils.getErrorCode();

				String errorMessage = null;
				
				switch (errorCode) {

					case ACCESS_DENIED :
						errorMessage = strDownloadMetadataErrCauseOne;
						break;
					case INVALID_URL :
						errorMessage =	strDownloadMetadataErrCauseFour;
					    break;
					case NO_PROXY_SET :
						errorMessage =	strDownloadMetadataErrCauseThree;	
					    break;
					case UNKNOWN_HOST :
						errorMessage =	strDownloadMetadataErrCauseFive;
					    break;
					case MALFORMED_URL :
						errorMessage = strDownloadMetadataErrCauseTwo;
						break;
					default:
						errorMessage = strConnectionFailureMsg;											
				}
				
				System.out.println("Test My Oracle Support Connection Failed." + errorMessage);
			
				ModifiedOptionPane.showMessageDialog(this,
						new ModifiedJLabel(errorMessage),
						strConnectivityTestResultsText, JOptionPane.WARNING_MESSAGE);
				return;
			} else if (e.getSource() == searchForUpdatesButton) {
				// Saves the current input with updateModel before searching; getUpdateDetails
				// takes no arguments from this method.
				mainPanel.getMessagePane().setText("");
			
					updateModel();
				
					UpdatesGenericUtil updatesGenericUtil = new UpdatesGenericUtil();
				List<UpdateDetailsEntity> updateDetailsEntityList = null;
				
				updateDetailsEntityList = updatesGenericUtil.getUpdateDetails();
				// A null list means the search gave no result at all: any earlier status label and
				// table are removed, isUpdatesFound is cleared, and Next is left unchanged.
				if(updateDetailsEntityList != null) {
					// An empty list still shows a one-row table holding the no-updates text, and
					// Next is still enabled; with isUpdatesFound false, validation then passes
					// without a question.
					if(updateDetailsEntityList.size() == 0) {
						updatesTable = new ModifiedJTable(1, 2);
						try {
							CustomJLabel label1 = new CustomJLabel();							
								label1.setTextLeftAligned(true);
								label1.setText(noUpdatesFoundMsg);			
								
							CustomJLabel label4 = new CustomJLabel();							
								label4.setText("");
								
							updatesTable.setColumnData(0, new CustomJLabel[]{label1});
							updatesTable.setColumnData(1,  new CustomJLabel[] {label4});
						} catch(NegativeColumnNumberException ncne) {
							ncne.printStackTrace();
						} catch(NullColumnDataException ncde) {
							ncde.printStackTrace();
						}
						isUpdatesFound = false;						
					}
					else {
						// One row per update, with the update name in column 0 and its type in
						// column 1; the label arrays have the list's size, so every row is filled.
						updatesTable = new ModifiedJTable(updateDetailsEntityList.size(), 2);
						CustomJLabel[] updateNameArray = new CustomJLabel[updateDetailsEntityList.size()];
						CustomJLabel[] updateTypeArray = new CustomJLabel[updateDetailsEntityList.size()];
	
						for(int i=0; i < updateDetailsEntityList.size(); i++) {
							CustomJLabel updateNameLabel = new CustomJLabel();
								updateNameLabel.setTextLeftAligned(true);
							CustomJLabel updateTypeLabel = new CustomJLabel();
								updateTypeLabel.setTextLeftAligned(true);
								
							updateNameLabel.setText(updateDetailsEntityList.get(i).getUpdateName());							
								updateNameArray[i] = updateNameLabel;
								updateTypeLabel.setText(updateDetailsEntityList.get(i).getUpdateType());
								updateTypeArray[i] = updateTypeLabel;
						}
						try {
							updatesTable.setColumnData(0, updateNameArray);
							updatesTable.setColumnData(1, updateTypeArray);
						} catch(NegativeColumnNumberException ncne) {
							ncne.printStackTrace();
						} catch(NullColumnDataException ncde) {
							ncde.printStackTrace();
						}
						isUpdatesFound = true;										
					}
					updatesTable.setHeader(new Object[] { strUpdateNameHeader, strUpdateTypeHeader });
					
					// The status label goes just under the search button of the current layout: y
					// = 160 for the account option, whose button is at 140, and y = 140 for the
					// location option, whose button is at 118.
					if(radioMyOracleSupportDetails.isSelected()) {
						mainPanel.getContentPanel().add(updateStatusLabel, new Rectangle(6, 160, 420, 20) );
					} else {
						mainPanel.getContentPanel().add(updateStatusLabel, new Rectangle(6, 140, 420, 20) );
					}													
					
					if(radioMyOracleSupportDetails.isSelected()) {
						// The format gets the update count as a string first, then the account
						// user name or the directory as the second argument, depending on the
						// option.
						String message = StringUtilities.msgFormat(
								strMyOracleSupportUpdatesFoundMessage, new Object[] {""+updateDetailsEntityList.size(), myOracleSupportUserName.getText()});
						updateStatusLabel.setText(message );
						updateStatusLabel.setToolTipText(message);
					} else {
						String message = StringUtilities.msgFormat(
								strLocalDirUpdatesFoundMessage, new Object[] {""+updateDetailsEntityList.size(), location.getText()});
						updateStatusLabel.setText(message );
						updateStatusLabel.setToolTipText(message);
					}
					// The column types are set after prepareTable, so both columns draw the
					// CustomJLabel components placed in them.
					updatesTable.prepareTable();
					updatesTable.setColumnType(ModifiedJTable.TYPE_COMPONENT, 0);
					updatesTable.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1);
					updatesTable.setRowSelectionAllowed(true);
					updatesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					updatesTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
					updatesTable.setGridColor(Color.LIGHT_GRAY);
					// A viewport holds one view, so adding the new table replaces the table from
					// the previous search.
					scrlTablePane.getViewport().add(updatesTable);
					// 280 plus 140 gives 420, which fits the 430-wide pane. Auto-resize is turned
					// off afterwards, so these widths are kept.
					updatesTable.getColumnModel().getColumn(0).setPreferredWidth(280);
					updatesTable.getColumnModel().getColumn(1).setPreferredWidth(140);
					// Integer arithmetic shortens rows to two-thirds: a default height of 16
					// becomes 32 / 3 = 10.
					updatesTable.setRowHeight((updatesTable.getRowHeight()* 2) / 3);
					updatesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					
					if(radioMyOracleSupportDetails.isSelected()) {
						// The table fills the rest of the panel under the status label: 70 high
						// for the account layout and 88 for the shorter location layout.
						mainPanel.getContentPanel().add(scrlTablePane, new Rectangle(6, 180, 430, 70));
					} else {
						mainPanel.getContentPanel().add(scrlTablePane, new Rectangle(6, 160, 430, 88));
					}
					
					mainPanel.getContentPanel().updateUI();
						// Enable the next button once the search has completed
						dWizard.setCanAdvance(true);
						if(radioDownloadLocation.isSelected()) {								
							mainPanel.getMessagePane().setStyledText(strLocalDirDownloadMessage, 
									defaultFont,
									null, null, false);
						} else if(radioMyOracleSupportDetails.isSelected()) {
							mainPanel.getMessagePane().setStyledText(strMyOracleSupportDownloadMessage, 
									defaultFont,
									null, null, false);
							
						}
						// Read after the results are shown; invokeStandaloneValidations uses it to
						// choose the wording that mentions a restart.
						isRestartRequired = updatesGenericUtil.doesRequiresRestart();
				} else {
					if(updateStatusLabel != null)
						mainPanel.getContentPanel().remove(updateStatusLabel);
					if(scrlTablePane != null)
						mainPanel.getContentPanel().remove(scrlTablePane);
					isUpdatesFound = false;
				}
			}
			} catch (Exception ex) {
				// After a failure the flags and the panel keep whatever state they had reached, so
				// a partly built result may stay on screen.
				logger.log(ODLLevel.ERROR, ex.getMessage(), ex);
			}
		}
	

	
	/**
	 * Limits message lines to 65 characters for option panes that are instances of this class.
	 */
	class ModifiedOptionPane extends JOptionPane {
		@Override
		public int getMaxCharactersPerLineCount() {
			return 65;
		}
	}

	/**
	 * The static setters below change the proxy values for every instance; a later updateModel,
	 * connection test or checkIfChangeInInput picks up the new values.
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
	 * Typing into the user name, password or location field makes any earlier search result stale,
	 * so Next stays off until the next search turns it on.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		if(dWizard != null)
			dWizard.setCanAdvance(false);
		
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		if(dWizard != null)
			dWizard.setCanAdvance(false);
		
	}

	/**
	 * Plain text fields fire this only for attribute changes, which do not alter the input, so
	 * nothing is done.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
		
	}
	
}
