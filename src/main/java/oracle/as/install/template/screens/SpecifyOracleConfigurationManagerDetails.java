/*
 * Builds and drives an installer wizard page that collects a customer identification number, a
 * support account user name, a country and optional HTTP proxy settings, and can test a
 * registration with them. initGUI creates and lays out the widgets and must run first, because the
 * other methods use them; updateDataFromCheckpoint restores saved values, updateData runs when the
 * page is shown, and validateData and updateModel hand the values on. Proxy settings live in
 * static fields shared by all instances, and the page copies the proxy widgets into them before it
 * builds validation items or page data. A successful test, or a Yes to the
 * continue-without-registration prompt from a handler or executeEvent, sets m_isOCMEnabled and
 * moves the wizard forward.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.ModifiedComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.password.ModifiedPasswordField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.others.ValidateOCM;
import oracle.as.install.template.screens.dialogs.OCMLicenseDialog;
import oracle.as.install.template.screens.dialogs.OCMProxyDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.i18n.util.OraDisplayLocaleInfo;

/**
 * Acts as its own item, focus, action and presentation-event listener, so each handler below tells
 * its sources apart by comparing the event source with the widget fields.
 */
public class SpecifyOracleConfigurationManagerDetails extends BaseWizardPage implements ItemListener, FocusListener, ActionListener, PresentationModuleEventListener
{
    /**
     * Page frame built in initGUI; its content panel holds the details panel, and its message pane
     * shows the help, success and error texts set by the handlers.
     */
    private DecoratedPanel mainPanel;
    private ModifiedJLabel csiLabel;
    private ModifiedJLabel myOracleSupportUserNameLabel;
    private ModifiedJLabel countryCodeLabel;
    private JButton connectionSettings;
    private JButton testRegistration;
    private ModifiedTextPane helpTextLabel1;
    private ModifiedTextPane helpTextLabel2;
    private ModifiedTextPane helpTextLabel3;
    private ModifiedTextField customerIdentificationNo;
    private ModifiedComboBox countryCode;
    private ModifiedTextField myOracleSupportUserName;
    private Font boldFont;
    private String headerText;
    private String enableOCMText;
    private String csiLabelTxt;
    private String myOracleSupportUserNameLabelTxt;
    private String countryCodeLabelTxt;
    private String connectSettingsTxt;
    private String connectSettingsInFocusTxt;
    private String testRegistrationTxt;
    private String testRegistrationInFocusTxt;
    private String infoTxt1;
    private String infoTxt2;
    private String infoTxt3;
    /**
     * Details panel holding the labels, fields, proxy check box and test button; the enableOCM
     * handler switches all of its children on or off at once.
     */
    private JPanel pnlSpecifyOCMDetais;
    /**
     * Wizard fetched in updateData; goForward is called on it after a successful test or a Yes to
     * the continue prompt, so it is null until the page has been shown.
     */
    private ModifiedDWizard dWizard;
    private TitledBorder specifyOCMDetailsBorder;
    private ModifiedCheckBox enableOCM;
    private Color backgroundColor;
    /**
     * Maps each displayed country name, which may be localized and cut to 36 characters, to its
     * code from the countries file.
     */
    private Properties codes;
    /**
     * Maps each country code to the number part of its entry; getCountryCode looks up codes first
     * and then this map.
     */
    private Properties codeNumbers;
    /**
     * Cleared just before the license dialog opens and read right after it returns, to decide
     * whether the details panel is enabled.
     */
    public static boolean isLicenseAgreementAccepted;
    public static HashMap<String, String> ocmLicenseDialogResource;
    /**
     * The proxy settings are static, so every instance of this page and the static getters see the
     * same values; they change only through the setters, which updateDataFromCheckpoint,
     * updateModel and validateData call.
     */
    private static boolean isEnableProxy;
    private static String proxyServer;
    private static String proxyPort;
    private static String proxyUserName;
    private static String proxyPassword;
    private ModifiedTextPane description;
    private ModifiedTextPane additionalHelp;
    private String proxyDialogHeader;
    private String proxyDialogEnableProxyTxt;
    private String proxyDialogServerPrompt;
    private String proxyDialogPortPrompt;
    private String proxyDialogUserPrompt;
    private String proxyDialogPassPrompt;
    private String proxyDialogTestConnBtnTxt;
    private String proxyDialogOkBtnTxt;
    private String proxyDialogCancelBtnTxt;
    private String proxyDialogDesc;
    private String proxyDialogAdditionalHelp;
    private String proxyDialogSucessMsg;
    private String proxyDialogEmptyErrorMsg;
    private String proxyDialogFailureMsg;
    private String continueWithoutRegistration;
    private ModifiedJLabel proxyServerLabel;
    private ModifiedJLabel proxyPortLabel;
    private ModifiedJLabel proxyUserLabel;
    private ModifiedJLabel proxyPasswordLabel;
    private ModifiedTextPane errorString;
    private ModifiedTextField proxyServerTxtField;
    private ModifiedTextField proxyPortTxtField;
    private ModifiedTextField proxyUserTxtField;
    private ModifiedPasswordField proxyPasswordTxtField;
    private ModifiedCheckBox enableProxy;
    
    /**
     * Creates the widgets that initGUI lays out, along with the two empty country maps; labels,
     * check boxes and the frame stay null until initGUI runs, so no other method can be used
     * before it.
     */
    public SpecifyOracleConfigurationManagerDetails() {
        this.connectionSettings = new JButton();
        this.testRegistration = new JButton();
        this.customerIdentificationNo = new ModifiedTextField();
        this.countryCode = new ModifiedComboBox();
        this.myOracleSupportUserName = new ModifiedTextField();
        this.boldFont = null;
        this.headerText = null;
        this.enableOCMText = null;
        this.csiLabelTxt = null;
        this.myOracleSupportUserNameLabelTxt = null;
        this.countryCodeLabelTxt = null;
        this.connectSettingsTxt = null;
        this.connectSettingsInFocusTxt = null;
        this.testRegistrationTxt = null;
        this.testRegistrationInFocusTxt = null;
        this.infoTxt1 = null;
        this.infoTxt2 = null;
        this.infoTxt3 = null;
        this.pnlSpecifyOCMDetais = new JPanel();
        this.dWizard = null;
        this.specifyOCMDetailsBorder = null;
        this.enableOCM = null;
        this.backgroundColor = new Color(252, 251, 242);
        this.codes = new Properties();
        this.codeNumbers = new Properties();
        this.description = null;
        this.additionalHelp = null;
        this.proxyDialogHeader = null;
        this.proxyDialogEnableProxyTxt = null;
        this.proxyDialogServerPrompt = null;
        this.proxyDialogPortPrompt = null;
        this.proxyDialogUserPrompt = null;
        this.proxyDialogPassPrompt = null;
        this.proxyDialogTestConnBtnTxt = null;
        this.proxyDialogOkBtnTxt = null;
        this.proxyDialogCancelBtnTxt = null;
        this.proxyDialogDesc = null;
        this.proxyDialogAdditionalHelp = null;
        this.proxyDialogSucessMsg = null;
        this.proxyDialogEmptyErrorMsg = null;
        this.proxyDialogFailureMsg = null;
        this.continueWithoutRegistration = null;
        this.proxyServerLabel = null;
        this.proxyPortLabel = null;
        this.proxyUserLabel = null;
        this.proxyPasswordLabel = null;
        this.errorString = new ModifiedTextPane();
        this.proxyServerTxtField = new ModifiedTextField();
        this.proxyPortTxtField = new ModifiedTextField();
        this.proxyUserTxtField = new ModifiedTextField();
        this.proxyPasswordTxtField = new ModifiedPasswordField();
        this.enableProxy = null;
    }
    
    /**
     * Builds the whole page once: loads the texts, creates the labels and check boxes, fills the
     * country list, places every component and registers the listeners.
     */
    public void initGUI() {
        // Every translated text is fetched first, because the widgets created below take their
        // captions and mnemonics from these strings.
        this.headerText = (String)this.getTranslatedResourceVal("m_lblMainHeader");
        this.enableOCMText = (String)this.getTranslatedResourceVal("m_EnableOCMLabel");
        this.csiLabelTxt = (String)this.getTranslatedResourceVal("m_CSILabel");
        this.myOracleSupportUserNameLabelTxt = (String)this.getTranslatedResourceVal("m_myOracleSupportUserNameLabel");
        this.countryCodeLabelTxt = (String)this.getTranslatedResourceVal("m_CountryCodeLabel");
        this.connectSettingsTxt = (String)this.getTranslatedResourceVal("m_ConnectionSettingsLabel");
        this.connectSettingsInFocusTxt = (String)this.getTranslatedResourceVal("m_ConnectionSettingsLabelInFocusText");
        this.testRegistrationTxt = (String)this.getTranslatedResourceVal("m_TestRegistrationLabel");
        this.testRegistrationInFocusTxt = (String)this.getTranslatedResourceVal("m_TestRegistrationLabelInFocusText");
        this.infoTxt1 = (String)this.getTranslatedResourceVal("m_infoText1");
        this.infoTxt2 = (String)this.getTranslatedResourceVal("m_infoText2");
        this.infoTxt3 = (String)this.getTranslatedResourceVal("m_infoText3");
        this.proxyDialogHeader = (String)this.getTranslatedResourceVal("m_proxyDialogHeader");
        this.proxyDialogEnableProxyTxt = (String)this.getTranslatedResourceVal("m_proxyDialogEnableProxyTxt");
        this.proxyDialogServerPrompt = (String)this.getTranslatedResourceVal("m_proxyDialogServerPrompt");
        this.proxyDialogPortPrompt = (String)this.getTranslatedResourceVal("m_proxyDialogPortPromt");
        this.proxyDialogUserPrompt = (String)this.getTranslatedResourceVal("m_proxyDialogUserPromt");
        this.proxyDialogPassPrompt = (String)this.getTranslatedResourceVal("m_proxyDialogPasswordPromt");
        this.proxyDialogTestConnBtnTxt = (String)this.getTranslatedResourceVal("m_proxyDialogTestConnectionBtnTxt");
        this.proxyDialogOkBtnTxt = (String)this.getTranslatedResourceVal("m_proxyDialogOkBtnTxt");
        this.proxyDialogCancelBtnTxt = (String)this.getTranslatedResourceVal("m_proxyDialogCancelButtonTxt");
        this.proxyDialogDesc = (String)this.getTranslatedResourceVal("m_proxyDialogDescription");
        this.proxyDialogAdditionalHelp = (String)this.getTranslatedResourceVal("m_proxyDialogAdditionalHelp");
        this.proxyDialogSucessMsg = (String)this.getTranslatedResourceVal("m_proxyDialogSucessMessage");
        this.proxyDialogEmptyErrorMsg = (String)this.getTranslatedResourceVal("m_proxyEmptyErrorTxt");
        this.proxyDialogFailureMsg = (String)this.getTranslatedResourceVal("m_proxyDialogFailureMsg");
        this.continueWithoutRegistration = (String)this.getTranslatedResourceVal("m_ContinueWithoutRegistrationText");
        // The frame is built from the page image URL and the header text; its content panel then
        // gets a graph-paper layout, so the Rectangle constraints below place the components.
        this.mainPanel = new DecoratedPanel(this.imgURL, this.headerText, 0, 100);
        // Style 1 is Font.BOLD, using the default font's family and size.
        this.boldFont = new Font(this.defaultFont.getFamily(), 1, this.defaultFont.getSize());
        this.mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));
        (this.specifyOCMDetailsBorder = BorderFactory.createTitledBorder("")).setTitleFont(this.defaultFont);
        this.specifyOCMDetailsBorder.setTitleColor(Color.BLACK);
        this.pnlSpecifyOCMDetais.setOpaque(false);
        this.pnlSpecifyOCMDetais.setLayout(new ModifiedGraphPaperLayout(new Dimension(430, 215)));
        // The caption and the mnemonic key both come from the same resource string, so changing
        // that string changes both.
        this.enableOCM = new ModifiedCheckBox(StringUtils.stripMnemonic(this.enableOCMText));
        this.enableOCM.setMnemonic(StringUtils.getMnemonicKeyCode(this.enableOCMText));
        this.enableOCM.setOpaque(false);
        this.enableOCM.addActionListener(this);
        this.connectionSettings.setText(StringUtils.stripMnemonic(this.connectSettingsTxt));
        this.connectionSettings.setMnemonic(StringUtils.getMnemonicKeyCode(this.connectSettingsTxt));
        this.connectionSettings.setFont(this.defaultFont);
        this.testRegistration.setText(StringUtils.stripMnemonic(this.testRegistrationTxt));
        this.testRegistration.setMnemonic(StringUtils.getMnemonicKeyCode(this.testRegistrationTxt));
        this.testRegistration.setFont(this.defaultFont);
        // Each label is built together with the component it describes, pairing the caption with
        // its field.
        this.csiLabel = new ModifiedJLabel(this.csiLabelTxt, this.customerIdentificationNo);
        this.myOracleSupportUserNameLabel = new ModifiedJLabel(this.myOracleSupportUserNameLabelTxt, this.myOracleSupportUserName);
        this.countryCodeLabel = new ModifiedJLabel(this.countryCodeLabelTxt, this.countryCode);
        this.helpTextLabel1 = new ModifiedTextPane();
        this.helpTextLabel1.setStyledText(this.infoTxt1, this.defaultFont, null, null, false);
        this.helpTextLabel2 = new ModifiedTextPane();
        this.helpTextLabel2.setStyledText(this.infoTxt2, this.defaultFont, null, null, false);
        this.helpTextLabel3 = new ModifiedTextPane();
        this.helpTextLabel3.setStyledText(this.infoTxt3, this.defaultFont, null, null, false);
        // Fills the combo box and both country maps; this must happen before any call to
        // getCountryCode, which looks up the selected name in them.
        this.loadCountries(this.countryCode);
        this.enableProxy = new ModifiedCheckBox(StringUtils.stripMnemonic(this.proxyDialogEnableProxyTxt));
        this.enableProxy.setMnemonic(StringUtils.getMnemonicKeyCode(this.proxyDialogEnableProxyTxt));
        this.enableProxy.addActionListener(this);
        this.enableProxy.setOpaque(false);
        this.proxyServerLabel = new ModifiedJLabel(this.proxyDialogServerPrompt, this.proxyServerTxtField);
        this.proxyPortLabel = new ModifiedJLabel(this.proxyDialogPortPrompt, this.proxyPortTxtField);
        this.proxyUserLabel = new ModifiedJLabel(this.proxyDialogUserPrompt, this.proxyUserTxtField);
        this.proxyPasswordLabel = new ModifiedJLabel(this.proxyDialogPassPrompt, this.proxyPasswordTxtField);
        // Components sit on a fixed grid: labels at x 10 with width 185, fields at x 215 with
        // width 215, and rows 22 apart (5, 27 and 49 for the account data, 100 to 166 for the
        // proxy data), with the test button below at y 192.
        this.pnlSpecifyOCMDetais.add(this.csiLabel, new Rectangle(10, 5, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.customerIdentificationNo, new Rectangle(215, 5, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.myOracleSupportUserNameLabel, new Rectangle(10, 27, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.myOracleSupportUserName, new Rectangle(215, 27, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.countryCodeLabel, new Rectangle(10, 49, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.countryCode, new Rectangle(215, 49, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.enableProxy, new Rectangle(5, 80, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyServerLabel, new Rectangle(10, 100, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyServerTxtField, new Rectangle(215, 100, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyPortLabel, new Rectangle(10, 122, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyPortTxtField, new Rectangle(215, 122, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyUserLabel, new Rectangle(10, 144, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyUserTxtField, new Rectangle(215, 144, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyPasswordLabel, new Rectangle(10, 166, 185, 19));
        this.pnlSpecifyOCMDetais.add(this.proxyPasswordTxtField, new Rectangle(215, 166, 215, 19));
        this.pnlSpecifyOCMDetais.add(this.testRegistration, new Rectangle(150, 192, 160, 20));
        // Each text-bearing widget gets the JDK15Constants.AA_TEXT_PROPERTY_KEY client property
        // set to true; a widget added later needs the same call to match.
        this.csiLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.customerIdentificationNo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.myOracleSupportUserNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.myOracleSupportUserName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.countryCodeLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.countryCode.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.enableOCM.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.enableProxy.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyServerTxtField.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyServerTxtField.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyPortLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyPortTxtField.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyUserLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyUserTxtField.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyPasswordLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyPasswordTxtField.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.testRegistration.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.connectionSettings.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.mainPanel.getContentPanel().add(this.pnlSpecifyOCMDetais, new Rectangle(10, 5, 405, 240));
        this.mainPanel.getMessagePane().setStyledText(this.infoTxt1, this.defaultFont, Color.BLACK, null, false);
        // These focus listeners let focusGained swap the message pane text as the user moves
        // between widgets.
        this.connectionSettings.addFocusListener(this);
        this.testRegistration.addFocusListener(this);
        this.enableOCM.addFocusListener(this);
        this.enableProxy.addFocusListener(this);
        this.proxyServerTxtField.addFocusListener(this);
        this.proxyPortTxtField.addFocusListener(this);
        this.proxyUserTxtField.addFocusListener(this);
        this.proxyPasswordTxtField.addFocusListener(this);
        // Both buttons go to actionPerformed, which tells them apart by their source.
        this.testRegistration.addActionListener(this);
        this.connectionSettings.addActionListener(this);
        this.mainPanel.addImageToBillBoard(this.billBoardImageURL);
        this.setLayout(new BorderLayout());
        this.add(this.mainPanel, "Center");
        // The item listener drives itemStateChanged, which enables the proxy widgets only while
        // the box is checked.
        this.enableProxy.addItemListener(this);
        // The proxy widgets start disabled to match the unchecked box; itemStateChanged fires only
        // when the state changes, so without these calls they would stay enabled until the box was
        // checked and then cleared once.
        this.proxyServerLabel.setEnabled(false);
        this.proxyServerTxtField.setEnabled(false);
        this.proxyPortLabel.setEnabled(false);
        this.proxyPortTxtField.setEnabled(false);
        this.proxyUserLabel.setEnabled(false);
        this.proxyUserTxtField.setEnabled(false);
        this.proxyPasswordLabel.setEnabled(false);
        this.proxyPasswordTxtField.setEnabled(false);
    }
    
    /**
     * Restores saved values into the widgets and the shared proxy statics. The first three values
     * are applied only when non-null, but each proxy value is copied as is, so a missing one
     * becomes null in both the static field and the text field.
     */
    public void updateDataFromCheckpoint() {
        String cusId = (String)this.getOverriddenValue("m_CustomerIdentificationNumber");
        if (cusId != null) {
            this.customerIdentificationNo.setText(cusId);
        }
        String myOracleSupport = (String)this.getOverriddenValue("m_myOracleSupportAccountUserName");
        if (myOracleSupport != null) {
            this.myOracleSupportUserName.setText(myOracleSupport);
        }
        String country = (String)this.getOverriddenValue("m_OCMcountryCode");
        if (country != null) {
            this.countryCode.setSelectedItem(country);
        }
        String temp = (String)this.getOverriddenValue("m_OCMProxyServer");
        setProxyServer(temp);
        this.proxyServerTxtField.setText(temp);
        temp = (String)this.getOverriddenValue("m_OCMProxyPort");
        setProxyPort(temp);
        this.proxyPortTxtField.setText(temp);
        temp = (String)this.getOverriddenValue("m_OCMProxyUser");
        setProxyUserName(temp);
        this.proxyUserTxtField.setText(temp);
        temp = (String)this.getOverriddenValue("m_OCMProxyPassword");
        setProxyPassword(temp);
        this.proxyPasswordTxtField.setText(temp);
        // Boolean.parseBoolean returns false for null or for any text other than true in any case,
        // so a missing entry leaves the proxy off; setSelected then fires itemStateChanged when
        // the state changes, which enables or disables the proxy widgets.
        temp = (String)this.getOverriddenValue("m_isProxyEnabled");
        setIsEnableProxy(Boolean.parseBoolean(temp));
        this.enableProxy.setSelected(isEnableProxy());
    }
    
    /**
     * Writes the widget values into the page data variables. The proxy widgets are copied into the
     * shared statics first, so the page data and generateProperties see the same proxy values
     * afterwards.
     */
    public void updateModel() {
        PageDataVariable tempVar = null;
        tempVar = this.singlePageData.getPageDataVariableByName("m_CustomerIdentificationNumber");
        tempVar.setValue(this.customerIdentificationNo.getText());
        tempVar = this.singlePageData.getPageDataVariableByName("m_myOracleSupportAccountUserName");
        tempVar.setValue(this.myOracleSupportUserName.getText());
        tempVar = this.singlePageData.getPageDataVariableByName("m_OCMcountryCode");
        // Stores the number looked up for the selected country, not its displayed name.
        tempVar.setValue(this.getCountryCode());
        setProxyServer(this.proxyServerTxtField.getText());
        setProxyPort(this.proxyPortTxtField.getText());
        setProxyUserName(this.proxyUserTxtField.getText());
        setProxyPassword(this.proxyPasswordTxtField.getPasswordText());
        setIsEnableProxy(this.enableProxy.isSelected());
        tempVar = this.singlePageData.getPageDataVariableByName("m_OCMProxyServer");
        tempVar.setValue(getProxyServer());
        tempVar = this.singlePageData.getPageDataVariableByName("m_OCMProxyPort");
        tempVar.setValue(getProxyPort());
        tempVar = this.singlePageData.getPageDataVariableByName("m_OCMProxyUser");
        tempVar.setValue(getProxyUserName());
        tempVar = this.singlePageData.getPageDataVariableByName("m_OCMProxyPassword");
        tempVar.setValue(getProxyPassword());
        tempVar = this.singlePageData.getPageDataVariableByName("m_isProxyEnabled");
        // The flag is stored as the text true or false.
        tempVar.setValue("" + isEnableProxy());
    }
    
    /**
     * Turns the selected display name into a code through codes, then into its number through
     * codeNumbers. For a hypothetical entry AB=123/Some Name, selecting Some Name gives AB and
     * then 123.
     */
    public String getCountryCode() {
        return this.codeNumbers.getProperty(this.codes.getProperty("" + this.countryCode.getSelectedItem()));
    }
    
    /**
     * Runs when the page is shown going forward: refreshes the navigation tree, fetches the wizard
     * stored under DYNAMIC_WIZARD for later goForward calls and puts the focus in the
     * identification field.
     */
    public void updateData(final ModifiedDWizard o) {
        this.mainPanel.setTreeStructure(this.getNavigationTree());
        this.mainPanel.getMessagePane().setStyledText(this.infoTxt1, this.defaultFont, Color.BLACK, null, false);
        this.dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        this.customerIdentificationNo.requestFocus();
        // This text replaces the infoTxt1 text set a few lines above, so the pane ends up showing
        // the test-registration hint.
        this.mainPanel.getMessagePane().setStyledText(this.testRegistrationInFocusTxt, this.defaultFont, null, null, false);
    }
    
    public void updateModelOnBackWard() {
    }
    
    /**
     * Reads the bundled countries file next to this class, fills the combo box and both maps, and
     * makes the US entry the default selection.
     */
    private void loadCountries(final JComboBox box) {
        BufferedInputStream is = null;
        String all = null;
        final StringBuffer sb = new StringBuffer();
        try {
            // The path is relative to this class's package, because Class.getResource resolves a
            // name without a leading slash against it.
            final String codes = "ocmResource/country_codes.properties";
            final URL url = this.getClass().getResource(codes);
            if (url == null) {
                sb.append("No codes info is available on this platform.");
            }
            else {
                is = new BufferedInputStream(url.openStream());
                // The whole stream is read in one call sized by available(), and the bytes are
                // decoded with the platform default charset.
                final byte[] bytes = new byte[is.available()];
                is.read(bytes, 0, is.available());
                all = new String(bytes, 0, bytes.length);
            }
        }
        catch (IOException ex) {}
        finally {
            // Closing is attempted even after a read failure, and any error from close is ignored.
            try {
                if (is != null) {
                    is.close();
                }
            }
            catch (IOException ex2) {}
        }
        // each entry has the form ISO_CODE=number/name
        final String[] lines = all.split("\\n");
        // Holds the display name of the US entry once it has been read; it stays empty until then.
        String selCountry = "";
        boolean dValue = false;
        String countryName = "";
        for (int i = 0; i < lines.length; ++i) {
            final String[] props = lines[i].split("=");
            // Lines whose key contains # are treated as comments and skipped.
            if (props[0].indexOf("#") < 0) {
                if (props[0].equals("US")) {
                    dValue = true;
                }
                else {
                    dValue = false;
                }
                // Element 0 is the number and element 1 is the name from the file.
                final String[] regions = props[1].split("\\/");
                // When the locale data knows the code, the country name for the default locale
                // replaces the name from the file; if the lookup just returns the code, the file
                // name is kept.
                final OraDisplayLocaleInfo oraInfo = OraDisplayLocaleInfo.getInstance(Locale.getDefault());
                countryName = oraInfo.getDisplayCountry(props[0]);
                if (!countryName.equals(props[0])) {
                    regions[1] = countryName;
                }
                // Names longer than 36 characters are cut to 36, and the cut name is the key
                // stored in codes, so getCountryCode works on the truncated text.
                if (regions[1].length() > 36) {
                    regions[1] = regions[1].substring(0, 36);
                }
                if (dValue) {
                    selCountry = regions[1];
                }
                // Adding to box also fills countryCode, because initGUI passes that same combo
                // box.
                box.addItem(regions[1]);
                this.codes.setProperty(regions[1], props[0]);
                this.codeNumbers.setProperty(props[0], regions[0]);
                // This runs for every entry, so once US has been read, the selection is applied
                // again after each later item is added.
                this.countryCode.setSelectedItem(selCountry);
            }
        }
    }
    
    /**
     * Going back to this page only refreshes the navigation tree; the widget values are left as
     * they are.
     */
    public void updateDataOnBackward(final ModifiedDWizard o) {
        this.mainPanel.setTreeStructure(this.getNavigationTree());
    }
    
    /**
     * Collects the page values as validation items under the same names updateModel uses. The
     * proxy widgets are copied into the shared statics first, so both paths report the same proxy
     * values.
     */
    public HandlerDataset validateData() {
        final HandlerDataset dataset = new HandlerDataset(this.getPageName());
        setProxyServer(this.proxyServerTxtField.getText());
        setProxyPort(this.proxyPortTxtField.getText());
        setProxyUserName(this.proxyUserTxtField.getText());
        setProxyPassword(this.proxyPasswordTxtField.getPasswordText());
        setIsEnableProxy(this.enableProxy.isSelected());
        final Validatable v1 = new ValidatableImpl("m_CustomerIdentificationNumber", this.customerIdentificationNo.getText());
        final Validatable v2 = new ValidatableImpl("m_myOracleSupportAccountUserName", this.myOracleSupportUserName.getText());
        final Validatable v3 = new ValidatableImpl("m_OCMcountryCode", this.getCountryCode());
        final Validatable v4 = new ValidatableImpl("m_OCMProxyServer", getProxyServer());
        final Validatable v5 = new ValidatableImpl("m_OCMProxyPort", getProxyPort());
        final Validatable v6 = new ValidatableImpl("m_OCMProxyUser", getProxyUserName());
        final Validatable v7 = new ValidatableImpl("m_OCMProxyPassword", getProxyPassword());
        // The proxy flag is passed as the text true or false.
        final Validatable v9 = new ValidatableImpl("m_isProxyEnabled", "" + isEnableProxy());
        dataset.addValidatableItem(v1);
        dataset.addValidatableItem(v2);
        dataset.addValidatableItem(v3);
        dataset.addValidatableItem(v4);
        dataset.addValidatableItem(v5);
        dataset.addValidatableItem(v6);
        dataset.addValidatableItem(v7);
        dataset.addValidatableItem(v9);
        System.out.println("dataset: " + dataset);
        return dataset;
    }
    
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Only the proxy check box is registered for item events; the eight proxy labels and
        // fields follow its state.
        if (e.getSource() == this.enableProxy) {
            if (this.enableProxy.isSelected()) {
                this.proxyServerLabel.setEnabled(true);
                this.proxyServerTxtField.setEnabled(true);
                this.proxyPortLabel.setEnabled(true);
                this.proxyPortTxtField.setEnabled(true);
                this.proxyUserLabel.setEnabled(true);
                this.proxyUserTxtField.setEnabled(true);
                this.proxyPasswordLabel.setEnabled(true);
                this.proxyPasswordTxtField.setEnabled(true);
            }
            else {
                this.proxyServerLabel.setEnabled(false);
                this.proxyServerTxtField.setEnabled(false);
                this.proxyPortLabel.setEnabled(false);
                this.proxyPortTxtField.setEnabled(false);
                this.proxyUserLabel.setEnabled(false);
                this.proxyUserTxtField.setEnabled(false);
                this.proxyPasswordLabel.setEnabled(false);
                this.proxyPasswordTxtField.setEnabled(false);
            }
        }
    }
    
    @Override
    public void focusGained(final FocusEvent e) {
        if (e.getSource() == this.connectionSettings) {
            this.mainPanel.getMessagePane().setStyledText(this.connectSettingsInFocusTxt, this.defaultFont, null, null, false);
        }
        else if (e.getSource() == this.enableProxy) {
            // For the proxy box, the description and the additional help appear on separate lines.
            this.mainPanel.getMessagePane().setStyledText(this.proxyDialogDesc + "\n" + this.proxyDialogAdditionalHelp, this.defaultFont, null, null, false);
        }
        else if (e.getSource() == this.customerIdentificationNo) {
            this.mainPanel.getMessagePane().setStyledText(this.testRegistrationInFocusTxt, this.defaultFont, null, null, false);
        }
        else if (e.getSource() == this.proxyUserLabel) {
            this.mainPanel.getMessagePane().setStyledText(this.proxyDialogAdditionalHelp, this.defaultFont, null, null, false);
        }
        else if (e.getSource() == this.testRegistration) {
            this.mainPanel.getMessagePane().setStyledText(this.testRegistrationInFocusTxt, this.defaultFont, null, null, false);
        }
    }
    
    @Override
    public void focusLost(final FocusEvent e) {
    }
    
    /**
     * Only event ID 2301 is acted on, and its data is cast to HandlerResultset.
     */
    public void executeEvent(final PresentationModuleEvent event) {
        if (event.getID() == 2301) {
            // The validation messages are shown first, so the user sees them before any prompt.
            ValidationUtils.setMessageInMessagePane(this.mainPanel.getMessagePane(), (HandlerResultset)event.getData());
            final boolean isValidationSuccessFul = ValidationUtils.isValidationSuccessFul((HandlerResultset)event.getData());
            if (!isValidationSuccessFul) {
                // Option type 0 is YES_NO_OPTION and message type 3 is QUESTION_MESSAGE; a return
                // value of 0 is YES_OPTION.
                final int retVal = JOptionPane.showConfirmDialog(this, this.continueWithoutRegistration, "", 0, 3);
                // On Yes, the page is marked validated, OCM is recorded as off and the wizard
                // moves on; on No, the page stays.
                if (retVal == 0) {
                    this.setValidationDone(true);
                    final PageDataVariable tempVar = this.singlePageData.getPageDataVariableByName("m_isOCMEnabled");
                    tempVar.setValue("false");
                    this.dWizard.goForward();
                }
            }
            else {
                // A successful validation records OCM as on without moving the wizard.
                final PageDataVariable tempVar = this.singlePageData.getPageDataVariableByName("m_isOCMEnabled");
                tempVar.setValue("true");
            }
        }
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        // Handles three sources: the connection settings button opens the proxy dialog, the test
        // button tries a registration, and the enable box makes the details panel depend on the
        // license dialog.
        if (e.getSource() == this.connectionSettings) {
            OCMProxyDialog.showDialog();
        }
        else if (e.getSource() == this.testRegistration) {
            boolean isValidationSuccessFul = false;
            try {
                // Both required fields are checked before any registration attempt; when both are
                // blank, the CSI message is set last, so it is the one left showing.
                boolean isValuesValid = true;
                final String myOracleSupport = this.myOracleSupportUserName.getText();
                if (myOracleSupport == null || myOracleSupport.trim().length() == 0) {
                    isValuesValid = false;
                    this.mainPanel.getMessagePane().setStyledText((String)this.getTranslatedResourceVal("m_RegistrationmyOracleSupportNullMsg"), this.defaultFont, Color.RED, null, false);
                }
                final String cusId = this.customerIdentificationNo.getText();
                if (cusId == null || cusId.trim().length() == 0) {
                    isValuesValid = false;
                    this.mainPanel.getMessagePane().setStyledText((String)this.getTranslatedResourceVal("m_RegistrationCSINullMsg"), this.defaultFont, Color.RED, null, false);
                }
                if (isValuesValid) {
                    // The proxy entries in these properties come from the shared statics, which
                    // hold the values last copied by updateModel, validateData or
                    // updateDataFromCheckpoint, not what the proxy fields show at this moment.
                    final Properties proxyProperties = this.generateProperties();
                    // A failed test is reported by an exception, caught below; reaching the next
                    // line means the test passed.
                    ValidateOCM.testRegistration(proxyProperties);
                    this.mainPanel.getMessagePane().setStyledText((String)this.getTranslatedResourceVal("m_RegistrationSucessMsg"), this.defaultFont, Color.BLACK, null, false);
                    isValidationSuccessFul = true;
                    this.setValidationDone(true);
                    final PageDataVariable tempVar = this.singlePageData.getPageDataVariableByName("m_isOCMEnabled");
                    tempVar.setValue("true");
                    // updateModel runs before goForward, so the page data holds the tested values
                    // when the wizard leaves the page.
                    this.updateModel();
                    this.dWizard.goForward();
                }
            }
            catch (Exception ex) {
                // An exception thrown by the test leaves the flag false, so the continue prompt
                // below follows the failure message.
                this.mainPanel.getMessagePane().setStyledText((String)this.getTranslatedResourceVal("m_RegistrationFailureMsg"), this.defaultFont, Color.RED, null, false);
            }
            // This is also reached when a required field was blank, so the user is offered to
            // continue without registering in that case too.
            if (!isValidationSuccessFul) {
                final int retVal = JOptionPane.showConfirmDialog(this, this.continueWithoutRegistration, "", 0, 3);
                if (retVal == 0) {
                    this.setValidationDone(true);
                    final PageDataVariable tempVar = this.singlePageData.getPageDataVariableByName("m_isOCMEnabled");
                    tempVar.setValue("false");
                    this.dWizard.goForward();
                }
            }
        }
        else if (e.getSource() == this.enableOCM) {
            final boolean enable = this.enableOCM.isSelected();
            if (enable) {
                // The acceptance flag is cleared before the license dialog opens, so only a value
                // set after this point can enable the panel.
                SpecifyOracleConfigurationManagerDetails.isLicenseAgreementAccepted = false;
                OCMLicenseDialog.showDialog();
            }
            // the panel stays enabled only once the license dialog was accepted
            final boolean isValid = enable && SpecifyOracleConfigurationManagerDetails.isLicenseAgreementAccepted;
            // Every child of the details panel takes the same enabled state.
            final Component[] comp = this.pnlSpecifyOCMDetais.getComponents();
            for (int i = 0; i < comp.length; ++i) {
                comp[i].setEnabled(isValid);
            }
            // The box is reset to the outcome, so it ends unchecked unless the license flag was
            // set.
            this.enableOCM.setSelected(isValid);
        }
    }
    
    /**
     * These static accessors give code without an instance of this page access to the shared proxy
     * state.
     */
    public static void setIsEnableProxy(final boolean blnEnableProxy) {
        SpecifyOracleConfigurationManagerDetails.isEnableProxy = blnEnableProxy;
    }
    
    public static boolean isEnableProxy() {
        return SpecifyOracleConfigurationManagerDetails.isEnableProxy;
    }
    
    public static void setProxyServer(final String strProxyServer) {
        SpecifyOracleConfigurationManagerDetails.proxyServer = strProxyServer;
    }
    
    public static String getProxyServer() {
        return SpecifyOracleConfigurationManagerDetails.proxyServer;
    }
    
    public static void setProxyPort(final String strProxyPort) {
        SpecifyOracleConfigurationManagerDetails.proxyPort = strProxyPort;
    }
    
    public static String getProxyPort() {
        return SpecifyOracleConfigurationManagerDetails.proxyPort;
    }
    
    public static void setProxyUserName(final String strProxyUserName) {
        SpecifyOracleConfigurationManagerDetails.proxyUserName = strProxyUserName;
    }
    
    public static String getProxyUserName() {
        return SpecifyOracleConfigurationManagerDetails.proxyUserName;
    }
    
    public static void setProxyPassword(final String strProxyPassword) {
        SpecifyOracleConfigurationManagerDetails.proxyPassword = strProxyPassword;
    }
    
    public static String getProxyPassword() {
        return SpecifyOracleConfigurationManagerDetails.proxyPassword;
    }
    
    /**
     * Builds the Properties passed to ValidateOCM.testRegistration from the account widgets, the
     * selected country number and the shared proxy statics.
     */
    public Properties generateProperties() {
        final Properties ocmProperties = new Properties();
        ocmProperties.setProperty("csiNumber", this.customerIdentificationNo.getText());
        ocmProperties.setProperty("myOracleSupportAcc", this.myOracleSupportUserName.getText());
        ocmProperties.setProperty("countryCD", this.getCountryCode());
        // b_useProxy is always written as true or false; the host and port are added only when the
        // proxy is on.
        ocmProperties.setProperty("b_useProxy", "" + isEnableProxy());
        if (isEnableProxy()) {
            ocmProperties.setProperty("http.proxyHost", getProxyServer());
            ocmProperties.setProperty("http.proxyPort", getProxyPort());
            // Authentication is on only for a non-blank proxy user. For example, a user name of
            // three spaces trims to length 0, so b_useAuthentication is false and neither the user
            // nor the password key is set.
            if (getProxyUserName() == null || getProxyUserName().trim().length() <= 0) {
                ocmProperties.setProperty("b_useAuthentication", "false");
            }
            else {
                ocmProperties.setProperty("b_useAuthentication", "true");
                ocmProperties.setProperty("http.proxyUser", getProxyUserName());
                ocmProperties.setProperty("http.proxyPassword", getProxyPassword());
            }
        }
        return ocmProperties;
    }
    
    static {
        // Defaults for the shared state, set once when the class loads: license not accepted,
        // proxy off and empty proxy strings, which the setters replace later.
        SpecifyOracleConfigurationManagerDetails.isLicenseAgreementAccepted = false;
        SpecifyOracleConfigurationManagerDetails.ocmLicenseDialogResource = new HashMap<String, String>();
        SpecifyOracleConfigurationManagerDetails.isEnableProxy = false;
        SpecifyOracleConfigurationManagerDetails.proxyServer = "";
        SpecifyOracleConfigurationManagerDetails.proxyPort = "";
        SpecifyOracleConfigurationManagerDetails.proxyUserName = "";
        SpecifyOracleConfigurationManagerDetails.proxyPassword = "";
    }
}
