/*
 * Builds a Swing panel that collects a support-account email, a password and a checkbox for
 * receiving security updates, and validates those values either from the panel or from a map alone
 * in silent mode. All state flows through ocmVarMap: getOCMUIVarMap copies panel values into it,
 * setOCMUIVarMap pushes map values into the panel, and every getter reads the panel when isUIMode
 * is true and the map otherwise. validateInputs runs the checks in order: the email, then the
 * password and checkbox, then network reachability (direct, repeater from the agent home, or the
 * proxy handler), then a credential test with a limited number of interactive attempts. Alerts go
 * through alertHandler, which createUI points at this object, so silent-mode questions are printed
 * and answered automatically. getUIComponent must run before the panel accessors, because they
 * find components by their child index.
 */
package oracle.sysman.oii.oiif.oiifo;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifj.OiifjAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMNetworkException;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class defines the UI for OCM.
 */

public class OiifoOCMUI implements OiifoIOCMUI, ActionListener, ItemListener, OiifoIOCMAlert, KeyListener, MouseMotionListener {
    /**
     * Font used
     */
    private String fontname = OiixResourceBundle.getFont();
    private Font font = new Font(fontname, Font.PLAIN, 14);

    /**
     * True if the proxy dialog has been dispayed,
     * false otherwise.
     */
    private boolean bProxyDialogShown = false;

    /**
     * True if proxy configuration has been set,
     * false otherwise;
     */
    private boolean bProxyConnAvbl = false;

    /**
     * Set from the proxy dialog after it closes; when true, validateConnection returns false and
     * validateInputs reports failure.
     */
    private boolean cancelProxy = false;
    /**
     * Checkbox to receive security updates via My Oracle Support
     */
    private JCheckBox cb_useMetalinkPwd = null;
    /**
     * True when the proxy handler reports that security updates were declined; in silent mode it
     * skips the repeater and proxy checks and lets validateConnection pass with neither a proxy
     * server nor a repeater URL.
     */
    private boolean isNoConnection = false;

    /**
     * The metalink username text field
     */
    private JTextField tf_email = null;

    /**
     * The metalink Password field
     */
    private JTextField tf_metapwd = null;

    /**
     * layout manager used to display the container.
     */
    private GridBagLayout gridBag;
    /**
     * Replaced with a fresh constraints object for each component that createUI adds, so no
     * setting carries over from one component to the next.
     */
    private GridBagConstraints gbc;

    /**
     * Validation class
     */
    private OiixOCMValidation ocmValidation = new OiixOCMValidation();

    /**
     * TRUE if Yes option is selected
     * FALSE otherwise
     */
    private boolean yesSelected = true;
    /**
     * Mirrors the proxy handler's decline flag and is written as DECLINE_SECURITY_UPDATES when
     * validateInputs returns early on a proxy decline.
     */
    private boolean noSelected = false;

    /**
     * Number of attempts for validating a Connection
     */
    private int nAttempts = 3;

    /**
     * createUI sets this to the panel itself; in silent mode without getUIComponent, a handler
     * must be set before validateInputs, because getAlertHandler() is dereferenced directly.
     */
    private OiifoIOCMAlert alertHandler;

    /**
     * Progess listener
     */
    private OiifoIOCMProgressListener listener;

    /**
     * Main panel object
     */
    private JPanel ocmUIPanel;

    /**
     * Description label that works as a link: a click, Enter, or Alt+V opens the support policy
     * page, and the cursor turns to a hand over the text area computed by getTextRectangle.
     */
    private AccessFocusLabel cs_desc;

    /**
     * HashMap object to contain all the values.
     */
    private HashMap ocmVarMap;

    /**
     * Selects where the accessors read from: the Swing components when true, ocmVarMap when false;
     * the panel setters do nothing while it is false.
     */
    private boolean isUIMode = false;
    /**
     * Set by validateEmail when the user agrees to continue without an email, or read from the
     * map; it is copied into DECLINE_SECURITY_UPDATES.
     */
    private boolean declineSecurityUpdates = false;

    /**
     * Shared title for every error alert shown by validateInputs, validateEmail and launchBrowser.
     */
    private String sErrorTitle = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR");
    /**
     * Either injected through setProxyHandler or created lazily by validateConnection; its map is
     * merged over the caller's values at the start of each validateInputs call.
     */
    private OiifoIOCMProxy oProxy = null;

    /**
     * Set by each validateInputs call; showAlert uses it to choose between printing and a modal
     * dialog.
     */
    private boolean bSilentMode = false;
    /**
     * Child indexes of ocmUIPanel, which depend on the order of add calls in createUI: 0
     * description container, 1 email label, 2 email field, 3 tip, 4 checkbox, 5 password label, 6
     * password field, 7 glue; createUI overwrites the starting values with 6 for the password
     * field and 4 for the checkbox.
     */
    private int EMAIL_FIELD = 2;
    private int PWD_FIELD = 7;
    private int CHECK_FIELD = 6;
    /**
     * Has no initializer and stays 0 until createUI sets it to 5; itemStateChanged casts the
     * component at this index to JLabel.
     */
    private int PWD_LBL_FIELD;
    /**
     * Wraps cs_desc so the focus listener can draw a border around the link label.
     */
    private JPanel lblContainer;

    /**
     * Main method to test the files from command line.
     *
     * @param args
     */
    public static void main(String[] args) {
        System.setProperty("ORACLE_HOME", "/scratch/orabase");
        // Test harness: places the panel in a frame with a button that runs interactive validation
        // and prints every resulting map entry.
        final OiifoOCMUI oiifoOCMUI = new OiifoOCMUI();
        JFrame testFrame = new JFrame();
        testFrame.setSize(450, 250);
        testFrame.setLayout(new FlowLayout());
        testFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        testFrame.add(oiifoOCMUI.getUIComponent());
        JButton btn = new JButton("validate");
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // getOCMUIVarMap first copies the panel values into the map, and validateInputs
                // then copies that map into a fresh one, so the printout at 168 reflects the
                // post-validation map.
                oiifoOCMUI.validateInputs(oiifoOCMUI.getOCMUIVarMap(), false);
                HashMap updatedMap = oiifoOCMUI.getOCMUIVarMap();
                if (updatedMap != null) {
                    for (Object key : updatedMap.keySet()) {
                        System.out.println("KEY =  " + key + " VALUE = " + updatedMap.get(key));
                    }
                }
            }
        });
        testFrame.add(btn);
        testFrame.show();
    }

    /**
     * Default constructor
     */
    public OiifoOCMUI() {
    }

    /**
     * Parameterized Constructor to set the validation object
     *
     * @param oOCMValidation
     */
    public OiifoOCMUI(OiixOCMValidation oOCMValidation) {
        // The replacement is used for the email check, the direct-connection and repeater lookups,
        // and the credential test; launchBrowser still creates its own instance.
        ocmValidation = oOCMValidation;
    }

    /**
     * Returns an UI component
     *
     * @return UI Component
     */
    public JPanel getUIComponent() {
        // Components are built before isUIMode is switched on, so the index-based accessors only
        // read the panel once it has children.
        createUI();
        isUIMode = true;
        return ocmUIPanel;
    }

    /**
     * Set the metalink Username.
     *
     * @param sName
     */
    public void setMetalinkUsername(String sName) {
        // Outside UI mode this does nothing, so map-driven values are never altered through it.
        if (isUIMode) {
            ((JTextField) ocmUIPanel.getComponent(EMAIL_FIELD)).setText(sName);
        }
    }

    /**
     * Sets the metalink password.
     *
     * @param sPwd
     */
    public void setMetalinkPassword(String sPwd) {
        if (isUIMode) {
            ((JTextField) ocmUIPanel.getComponent(PWD_FIELD)).setText(sPwd);
        }
    }

    /**
     * Gets the metalink Username.
     *
     * @return Metalink Username
     */
    public String getMetalinkUsername() {
        if (isUIMode) {
            // Reads the component at EMAIL_FIELD, which must still be the email text field for the
            // cast to hold.
            return ((JTextField) ocmUIPanel.getComponent(EMAIL_FIELD)).getText();
        } else {
            // Silent path: returns null when the map is absent or empty, and also when the key is
            // missing.
            if (null != ocmVarMap && !ocmVarMap.isEmpty()) {
                return (String) ocmVarMap.get("MYORACLESUPPORT_USERNAME");
            }
            return null;
        }
    }

    /**
     * Gets the metalink password
     *
     * @return Metalin password
     */
    public String getMetalinkPassword() {
        if (isUIMode) {
            return ((JTextField) ocmUIPanel.getComponent(PWD_FIELD)).getText();
        } else {
            if (null != ocmVarMap && !ocmVarMap.isEmpty()) {
                return (String) ocmVarMap.get("MYORACLESUPPORT_PASSWORD");
            }
            return null;
        }
    }

    /**
     * Get the reference of the metalink password field.
     *
     * @return Metalink password reference
     */
    public JTextField getMetalinkPasswordReference() {
        // Returns null outside UI mode, so callers must check before wiring listeners to the
        // field.
        if (isUIMode) {
            return ((JTextField) ocmUIPanel.getComponent(PWD_FIELD));
        } else {
            return null;
        }
    }

    /**
     * Get the reference of the metalink username field.
     *
     * @return Metalink username reference
     */
    public JTextField getMetalinkUsernameReference() {
        // Same rule as the password reference: null unless the panel has been built through
        // getUIComponent.
        if (isUIMode) {
            return ((JTextField) ocmUIPanel.getComponent(EMAIL_FIELD));
        } else {
            return null;
        }
    }

    /**
     * Sets whether the security updates are received via metalink.
     *
     * @param bSecUpdates
     */
    public void setSecurityUpdatesViaMetalink(boolean bSecUpdates) {
        if (isUIMode) {
            ((JCheckBox) ocmUIPanel.getComponent(CHECK_FIELD)).setSelected(bSecUpdates);
        }
    }

    /**
     * Determines if the security updates are enable from metalink or not.
     *
     * @return boolean value to determine if the security updates are enable from metalink or not.
     */
    public boolean isSecurityUpdatesViaMetalink() {
        // In UI mode the checkbox state is the only source; the map value is ignored.
        if (isUIMode) {
            return ((JCheckBox) ocmUIPanel.getComponent(CHECK_FIELD)).isSelected();
        } else {
            // Silent path: a missing or null SECURITY_UPDATES_VIA_MYORACLESUPPORT entry gives
            // false through the return at 309.
            if (null != ocmVarMap && !ocmVarMap.isEmpty() && null != ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT"))
                return (Boolean) ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
        }
        return false;
    }

    /**
     * Returns a MAP with all the OCM values.
     *
     * @return HashMap containing the metalink Username,Password and
     *         security updates via metalink value
     */
    public HashMap getOCMUIVarMap() {
        // Because the copy runs first, the returned map always carries the four keys written by
        // copyUIValuesToMap, even on a new object with no map yet.
        copyUIValuesToMap();
        return ocmVarMap;
    }

    /**
     * Set the HashMap
     *
     * @param varMap
     */
    public void setOCMUIVarMap(HashMap varMap) {
        // Keeps the caller's map object itself, so later puts by this class appear in the caller's
        // map until resetMap replaces it.
        ocmVarMap = varMap;
        copyMapValuesToUI();
    }

    /**
     * Returns true either when the email is blank and security updates are declined, or when a
     * non-blank email passes isEmailValid; any other outcome returns false.
     */
    private boolean validateEmail() {
        /**
         * Validate email address
         */
        boolean result = false;
        // Cleared on every call so a decline from an earlier validation does not carry into this
        // one.
        setDeclineSecurityUpdates(false);
        if (StringUtil.isNullOrEmpty(getMetalinkUsername(), true)) {
            String sMsg = OiixResourceBundle.getString("S_OCM_EMAIL_NOT_PROVIDED_FOR_SEC_ISSUES") + "\n\n" +
                    OiixResourceBundle.getString("S_OCM_SEC_UPDATES_QUESTION");
            // Silent mode lets the map decide: DECLINE_SECURITY_UPDATES set to true accepts the
            // blank email without any alert.
            if (!isUIMode && null != ocmVarMap && !ocmVarMap.isEmpty()) {
                if (null != ocmVarMap.get("DECLINE_SECURITY_UPDATES")) {
                    setDeclineSecurityUpdates((Boolean) ocmVarMap.get("DECLINE_SECURITY_UPDATES"));
                }
                if (isDeclineSecurityUpdates()) {
                    setSecurityUpdatesViaMetalink(false);
                    setMetalinkPassword("");
                    setMetalinkUsername("");
                    result = true;
                    return result;
                } else {
                    // Silent mode without a decline shows only the not-specified text, dropping
                    // the question that the interactive message asks.
                    sMsg = OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED");
                }
            }

            // In silent mode showAlert prints the message and answers automatically instead of
            // opening a dialog.
            int selectedButton = getAlertHandler().showAlert(OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED"),
                    sMsg,
                    OiifmAlert.ERROR, 3, OiifmAlert.YES, OiifmAlert.SEVERITY_NORMAL);

            // Only a YES answer accepts the blank email; it turns off the checkbox and clears the
            // password, while the username field stays as entered.
            if (selectedButton == OiifmAlert.YES) {
                setDeclineSecurityUpdates(true);
                setSecurityUpdatesViaMetalink(false);
                this.setMetalinkPassword("");
                result = true;
            }
        } else {
            try {
                // The email is trimmed before validation; if isEmailValid throws, an alert is
                // shown and result stays false.
                result = ocmValidation.isEmailValid(getMetalinkUsername().trim());
            } catch (OiixOCMException e) {
                getAlertHandler().showAlert(sErrorTitle, e.getMessage(), OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
            }

        }
        return result;
    }

    private void showProxyDialog() {
        // Hands the proxy handler the current merged values and the same alert handler, so its
        // prompts follow the interactive or silent behaviour.
        oProxy.setProxyVarMap(getOCMUIVarMap());
        oProxy.setAlertHandler(getAlertHandler());
        // Recorded so validateInputs starts each pass with the flag cleared.
        bProxyDialogShown = true;
        if (!bSilentMode) {
            // Interactive path: blocks on the modal proxy dialog and records whether the user
            // cancelled it.
            oProxy.doModal();
            cancelProxy = oProxy.isProxyCancelled();
        } else {
            isNoConnection = oProxy.declineSecurityUpdatesInProxy();
            noSelected = oProxy.declineSecurityUpdatesInProxy();
            boolean validate = false;
            // Silent path picks one check: repeater URL plus proxy server uses
            // validateRepeaterWithProxy, a repeater alone uses validateRepeater, a proxy alone
            // uses validateProxy, and neither falls back to the agent-home repeater settings.
            if (!isNoConnection) {
                // Repeater URL is provided
                if (!StringUtil.isNullOrEmpty(oProxy.getRepeaterURL(), true)) {
                    if (!StringUtil.isNullOrEmpty(oProxy.getProxyServer(), true)) {
                        validate = oProxy.validateRepeaterWithProxy();
                    } else {
                        validate = oProxy.validateRepeater();
                    }
                } else {
                    if (!StringUtil.isNullOrEmpty(oProxy.getProxyServer(), true)) {
                        validate = oProxy.validateProxy();
                    } else {
                        // A null result means no repeater settings were found, which counts as a
                        // failed check.
                        Map rptrVarMap = ocmValidation.setRepeaterFromAgentHome();
                        if (null == rptrVarMap) {
                            validate = false;
                        } else {
                            oProxy.setProxyVarMap((HashMap) rptrVarMap);
                            validate = true;
                        }
                    }
                }
            }
            // On failure the proxy map is replaced by null entries so that putAll at 425
            // overwrites any stale repeater or proxy values in ocmVarMap.
            if (!validate) {
                HashMap proxyMap = new HashMap();
                proxyMap.put("COLLECTOR_SUPPORTHUB_URL", null);
                proxyMap.put("PROXY_HOST", null);
                proxyMap.put("PROXY_PORT", null);
                proxyMap.put("PROXY_USER", null);
                proxyMap.put("PROXY_PWD", null);
                // The decline choice is kept even when the connection entries are blanked.
                proxyMap.put("DECLINE_SECURITY_UPDATES", new Boolean(oProxy.declineSecurityUpdatesInProxy()));
                oProxy.setProxyVarMap(proxyMap);
            }
        }

        // Read again after the dialog or silent checks, since the decline choice can change during
        // them.
        isNoConnection = oProxy.declineSecurityUpdatesInProxy();
        noSelected = oProxy.declineSecurityUpdatesInProxy();
        // Proxy values win over existing entries with the same keys.
        ocmVarMap.putAll(oProxy.getProxyVarMap());
    }

    public OiifoIOCMProgressListener getListener() {
        return listener;
    }

    public void setProgressListener(OiifoIOCMProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true on a direct connection or on success through a repeater or proxy; false when
     * the dialog is cancelled or silent mode ends with no route and no decline.
     */
    private boolean validateConnection() {
        bProxyDialogShown = false;
        boolean directConnection = ocmValidation.isDirectConnectionAvailable();
        if (!directConnection) {
            Map rptrVarMap;
            // Interactive mode tries the agent-home repeater first and skips the proxy dialog when
            // one is found; silent mode goes straight to showProxyDialog, which does that lookup
            // itself.
            if (!bSilentMode && (rptrVarMap = ocmValidation.setRepeaterFromAgentHome()) != null) {
                ocmVarMap.putAll(rptrVarMap);
            } else {
                if (null == oProxy) {
                    if (!bSilentMode) {
                        // The dialog is parented to the frame holding the panel; silent mode
                        // creates it with no parent.
                        oProxy = new OiifoOCMProxy((JFrame) WindowUtils.parentFrame(ocmUIPanel), ocmValidation);
                    } else {
                        oProxy = new OiifoOCMProxy(null, ocmValidation);
                    }
                }
                showProxyDialog();
                if (cancelProxy) {
                    return false;
                } else if (bSilentMode) {
                    // In silent mode, having neither a proxy server nor a repeater URL counts as
                    // failure unless the updates were declined.
                    if (null == oProxy.getProxyServer() && null == oProxy.getRepeaterURL() && !isNoConnection) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void resetMap() {
        // Replaces rather than clears the map, so a map previously handed to or by the caller
        // keeps its contents.
        ocmVarMap = new HashMap();
    }

    /**
     * Validates the UI inputs.
     *
     * @param varMap        map containing OCM values
     * @param isSilentMode  if this flag is TRUE then the UI must be validated
     *                      by reading only the values from Map
     * @return TRUE if the OCM inputs are valid based on the specified flag,
     *         FALSE otherwise.
     */
    public boolean validateInputs(HashMap varMap, boolean isSilentMode) {
        // The mode flags are set first because every getter, setter and showAlert call below
        // branches on them.
        bSilentMode = isSilentMode;
        isUIMode = !bSilentMode;
        bProxyDialogShown = false;
        // Works on a fresh copy of varMap, which must not be null because putAll is called on it.
        resetMap();
        ocmVarMap.putAll(varMap);
        // Proxy values from an earlier pass are merged over the caller's values, so a retry keeps
        // the proxy choices.
        if (null != oProxy) {
            if (null != oProxy.getProxyVarMap()) {
                if (!oProxy.getProxyVarMap().isEmpty()) {
                    ocmVarMap.putAll(oProxy.getProxyVarMap());
                }
            }
        }
        // A non-blank COLLECTOR_RESPONSE_FILE, or any COLLECTOR_UPGRADE value, skips all
        // validation and succeeds.
        Object sResponseFile = ocmVarMap.get("COLLECTOR_RESPONSE_FILE");
        if (!StringUtil.isNullOrEmpty((String) sResponseFile, true)) {
            return true;
        }
        Object sUpgrade = ocmVarMap.get("COLLECTOR_UPGRADE");
        if (null != sUpgrade) {
            return true;
        }
        boolean emailValidation = validateEmail();
        if (!emailValidation) {
            // On email failure the map is emptied; when the user declined, it holds only the two
            // decline flags.
            resetMap();
            if (isDeclineSecurityUpdates()) {
                ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(true));
                ocmVarMap.put("COLLECTOR_IGNORE_CONFIGURATION", "true");
            }
            return false;
        }

        // In silent mode an explicit DECLINE_SECURITY_UPDATES entry overrides the flag set by
        // validateEmail; otherwise the current flag is written to the map.
        if (isSilentMode && null != ocmVarMap && !ocmVarMap.isEmpty()
                && ocmVarMap.containsKey("DECLINE_SECURITY_UPDATES")) {
            setDeclineSecurityUpdates((Boolean) ocmVarMap.get("DECLINE_SECURITY_UPDATES"));
        } else {
            ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(isDeclineSecurityUpdates()));
        }
        if (isUIMode) {
            // Refreshes the map from the panel after the email step may have cleared the checkbox
            // or password.
            copyUIValuesToMap();
        }

        // A blank email with a decline needs no connection or credential test.
        if (StringUtil.isNullOrEmpty(getMetalinkUsername(), true) && isDeclineSecurityUpdates()) {
            return true;
        }

        // A password entered with the checkbox off turns the checkbox on; the map entry makes this
        // hold in silent mode, where the setter does nothing.
        if (!isSecurityUpdatesViaMetalink() && !StringUtil.isNullOrEmpty(getMetalinkPassword(), true)) {
            setSecurityUpdatesViaMetalink(true);
            ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(true));
        }

        // Checkbox on but no password is a hard failure and wipes the map.
        if (isSecurityUpdatesViaMetalink() && StringUtil.isNullOrEmpty(getMetalinkPassword(), true)) {
            getAlertHandler().showAlert(sErrorTitle,
                    OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"), OiifmAlert.ERROR,
                    OiifmAlert.YES,
                    OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
            resetMap();
            return false;
        }

        // The connection check runs only until it first succeeds: bProxyConnAvbl stays true for
        // later calls, and it is skipped once nAttempts reaches 0.
        if (nAttempts > 0 && !bProxyConnAvbl) {
            boolean connValidation = validateConnection();
            if (!connValidation) {
                bProxyConnAvbl = false;
                return false;
            } else {
                bProxyConnAvbl = true;
            }
        }
        // A decline made in the proxy step ends validation with success and skips the credential
        // test.
        if (null != oProxy && oProxy.declineSecurityUpdatesInProxy()) {
            ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(noSelected));
            return true;
        }
        boolean metaLinkConnection = true;
        // Credentials are tested only when updates are requested and a connection route was
        // confirmed.
        if (isSecurityUpdatesViaMetalink() && bProxyConnAvbl) {
            yesSelected = true;
            String pwd = getMetalinkPassword();
            if (StringUtil.isNullOrEmpty(pwd, true)) {
                getAlertHandler().showAlert(sErrorTitle,
                        OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"), OiifmAlert.ERROR,
                        OiifmAlert.YES,
                        OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
                metaLinkConnection = false;
            } else {
                String errMsg = OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS");
                String metaLinkConnectionMsg = "";
                try {
                    // Returns false for rejected credentials; the exceptions below separate
                    // network failure from other errors.
                    metaLinkConnection = ocmValidation.testMetaLinkconnection(getMetalinkUsername(), getMetalinkPassword());
                } catch (OiixOCMNetworkException e) {
                    metaLinkConnectionMsg = e.getMessage();
                    //proceed with installation
                    metaLinkConnection = true;
                    errMsg = OiixResourceBundle.getString("S_OCM_SERVER_CONNECTION_FAILED");
                    getAlertHandler().showAlert(sErrorTitle, errMsg, OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
                    ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(true));
                    ocmVarMap.put("MYORACLESUPPORT_USERNAME", "");
                    ocmVarMap.put("MYORACLESUPPORT_PASSWORD", "");
                    ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(false));
                    setDeclineSecurityUpdates(true);
                    setSecurityUpdatesViaMetalink(false);
                    setMetalinkPassword("");
                    setMetalinkUsername("");
                    return true;
                } catch (OiixOCMException e) {
                    // Any other validation error counts as rejected credentials, and its message
                    // replaces the default text at 585.
                    metaLinkConnectionMsg = e.getMessage();
                    metaLinkConnection = false;
                }

                if (!StringUtil.isNullOrEmpty(metaLinkConnectionMsg, true)) {
                    errMsg = metaLinkConnectionMsg;
                }

                if (!metaLinkConnection) {
                    // Silent mode fails at once on bad credentials without using the attempt
                    // counter.
                    if (isSilentMode) {
                        getAlertHandler().showAlert(sErrorTitle, errMsg, OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
                        return false;
                    } else {
                        // Each interactive failure uses one attempt: from 3, the first failure
                        // leaves 2 and returns false with a message reporting 2 remaining, and the
                        // third leaves 0.
                        if (nAttempts > 0) {
                            nAttempts = nAttempts - 1;
                            errMsg = OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS") + "\n"
                                    + OiixResourceBundle.getString("S_OCM_CONNECTION_ATTEMPTS", new Object[]{Integer.toString(nAttempts)});
                        }

                        // At zero attempts the password is cleared, updates via the account are
                        // turned off, and the result becomes success, so the install goes on
                        // without that feature.
                        if (nAttempts == 0) {
                            errMsg = OiixResourceBundle.getString("S_OCM_FAILED_CONNECTION_ATTEMPT");
                            yesSelected = false;
                            this.setMetalinkPassword("");
                            // The map is changed only if it already has a password key.
                            if (null != ocmVarMap && !ocmVarMap.isEmpty()) {
                                if (ocmVarMap.containsKey("MYORACLESUPPORT_PASSWORD")) {
                                    ocmVarMap.put("MYORACLESUPPORT_PASSWORD", "");
                                    ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(false));
                                }
                            }
                            metaLinkConnection = true;
                        }


                        // Attempts left means the user can correct the credentials and retry; none
                        // left shows the final message and accepts.
                        if (nAttempts > 0) {
                            getAlertHandler().showAlert(sErrorTitle, errMsg, OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
                            return false;
                        } else {
                            getAlertHandler().showAlert(sErrorTitle, errMsg, OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
                            return true;
                        }

                    }
                }
            }
        } else {
            // No credential test was run, so the yes state is cleared.
            yesSelected = false;
        }
        // emailValidation is always true here because the false case returned earlier, so the
        // result follows metaLinkConnection.
        return emailValidation && metaLinkConnection;
    }

    public void resetCount() {
        // Restores the three credential attempts; bProxyConnAvbl is left unchanged, so the
        // connection check is not run again.
        nAttempts = 3;
    }

    /**
     * Pushes map values into the panel; only the decline flag is set outside UI mode, because the
     * other setters do nothing there.
     */
    private void copyMapValuesToUI() {
        if (null != ocmVarMap && !ocmVarMap.isEmpty()) {
            setMetalinkUsername((String) ocmVarMap.get("MYORACLESUPPORT_USERNAME"));
            setMetalinkPassword((String) ocmVarMap.get("MYORACLESUPPORT_PASSWORD"));
            if (null != ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT")) {
                setSecurityUpdatesViaMetalink((Boolean) ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT"));
            } else {
                // With no explicit security flag, a non-null password entry turns the checkbox on.
                if (null != ocmVarMap.get("MYORACLESUPPORT_PASSWORD")) {
                    setSecurityUpdatesViaMetalink(true);
                }
            }
            if (null != ocmVarMap.get("DECLINE_SECURITY_UPDATES")) {
                setDeclineSecurityUpdates((Boolean) ocmVarMap.get("DECLINE_SECURITY_UPDATES"));
            }
        }
    }

    /**
     * Writes all four keys, using defaults from the getters when nothing is set; a decline in the
     * proxy handler overrides the local flag.
     */
    private void copyUIValuesToMap() {
        // Copy UI values to the map
        if (null == ocmVarMap) {
            ocmVarMap = new HashMap();
        }
        ocmVarMap.put("MYORACLESUPPORT_USERNAME", getMetalinkUsername());
        ocmVarMap.put("MYORACLESUPPORT_PASSWORD", getMetalinkPassword());
        ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(this.isSecurityUpdatesViaMetalink()));
        ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(this.isDeclineSecurityUpdates()));
        if (null != oProxy && oProxy.declineSecurityUpdatesInProxy()) {
            ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(oProxy.declineSecurityUpdatesInProxy()));
        }
    }

    private void createUI() {
        // The panel and label container are reused when they already exist, so components already
        // handed to a caller stay valid.
        if (null == ocmUIPanel) {
            ocmUIPanel = new JPanel();
        }
        if(null == lblContainer){
            lblContainer = new JPanel();        
        }
        gridBag = new GridBagLayout();
        gbc = new GridBagConstraints();
        ocmUIPanel.setLayout(gridBag);
        ocmUIPanel.setOpaque(false);

        String sDesc = OiixResourceBundle.getString("S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK");
        // Wrapping the text in html lets the label wrap across lines.
        cs_desc = new AccessFocusLabel("<html>" + sDesc + "</html>");
        cs_desc.setLabelAccessAndFocus(true, "<html>" + sDesc + "</html>", sDesc);
        cs_desc.addKeyListener(this);
        cs_desc.addMouseMotionListener(this);
        // A click anywhere on the label opens the page; only the cursor change is limited to the
        // text area.
        cs_desc.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                launchBrowser();
            }
        });
        // A single-row grid makes the label fill the container, so the focus border surrounds it
        // exactly.
        lblContainer.setLayout(new GridLayout(1,0));
        lblContainer.add(cs_desc);               
        cs_desc.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                // The border colour comes from the look-and-feel key Button.focus and is removed
                // again on focus loss.
                lblContainer.setBorder(BorderFactory.createLineBorder(UIManager.getColor("Button.focus")));               
                e.getComponent().repaint();
            }

            public void focusLost(FocusEvent e) {
                lblContainer.setBorder(BorderFactory.createEmptyBorder());
                e.getComponent().repaint();
            }
        });

        OiifmMnemonicOps.processMnemonic(cs_desc);
        // The panel becomes its own alert handler, replacing any handler set before
        // getUIComponent.
        setAlertHandler(this);


        /**
         * Email address
         */
        String sEmail = OiixResourceBundle.getString("S_OCM_EMAIL_ADDRESS");

        JLabel lbl_email = new JLabel(sEmail);
        OiifmMnemonicOps.processMnemonic(lbl_email);
        tf_email = new JTextField();
        lbl_email.setLabelFor(tf_email);
        tf_email.setSize(30, 10);

        /**
         * Yes/No option
         */
        String sYes = OiixResourceBundle.getString("S_OCM_RECEIVE_SECURITY_UPDATES");
        // Starts selected, so the password field is enabled from the first display.
        cb_useMetalinkPwd = new JCheckBox(sYes, true);
        cb_useMetalinkPwd.setOpaque(false);
        cb_useMetalinkPwd.setBackground(lbl_email.getBackground());
        cb_useMetalinkPwd.addItemListener(this);
        /**
         * Metalink password label and textfield
         */
        String sMetalinkPwd = OiixResourceBundle.getString("S_OCM_PASSWORD");

        JLabel lbl_metapwd = new JLabel(sMetalinkPwd);
        OiifmMnemonicOps.processMnemonic(lbl_metapwd);
        // A JPasswordField is a JTextField, so the JTextField casts in the accessors still hold.
        tf_metapwd = new JPasswordField();
        lbl_metapwd.setLabelFor(tf_metapwd);
        tf_metapwd.setEnabled(true);
        tf_metapwd.setSize(50, 10);

        /**
         * Email tip label
         */
        String sEmailNote = OiixResourceBundle.getString("S_OCM_EMAIL_TIP");
        TextWrapper twrap = WordWrapper.getTextWrapper();
        MultiLineLabel lbl_emailNote = new MultiLineLabel(twrap, sEmailNote);
        // remodify the size of font
        font = new Font(fontname, Font.PLAIN, 11);
        OiifmMnemonicOps.processMnemonic(lbl_emailNote);

        /**
         * Field numbers for each component
         */
        CHECK_FIELD = 6;
        OiifmMnemonicOps.processMnemonic(cb_useMetalinkPwd);

        // First add the description
        gbc = new GridBagConstraints(0, 0, 0, 1, 0.0,
                0, GridBagConstraints.FIRST_LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0);
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the description spans the whole
        // first row.
        gridBag.setConstraints(lblContainer, gbc);
        ocmUIPanel.add(lblContainer);

        // Email label in column 0 spanning two columns, indented 15 pixels.
        gbc = new GridBagConstraints(0, 1, 2, 1, 0.0,
                0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE,
                new Insets(10, 15, 0, 0), 0, 0);
        gridBag.setConstraints(lbl_email, gbc);
        ocmUIPanel.add(lbl_email);
        // The field sits in column 3 and takes the extra width (weightx 1.0); the 185-pixel right
        // inset keeps it short of the panel edge.
        gbc = new GridBagConstraints(3, 1, 0, 1, 1.0,
                0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 185), 0, 0);
        gridBag.setConstraints(tf_email, gbc);
        ocmUIPanel.add(tf_email);
        // The email field is the third child added, so index 2.
        EMAIL_FIELD = 2;

        // The tip is placed under the email field in the same column.
        gbc = new GridBagConstraints(3, 2, 0, 1, 0.0,
                0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 20), 0, 0);
        gridBag.setConstraints(lbl_emailNote, gbc);
        ocmUIPanel.add(lbl_emailNote);

        // The checkbox spans row 3 and is the fifth child, hence CHECK_FIELD 4 below.
        gbc = new GridBagConstraints(0, 3, 0, 1, 0.0,
                0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL,
                new Insets(20, 0, 0, 0), 0, 0);
        gridBag.setConstraints(cb_useMetalinkPwd, gbc);
        ocmUIPanel.add(cb_useMetalinkPwd);
        CHECK_FIELD = 4;
        gbc = new GridBagConstraints(0, 4, 2, 1, 0.0,
                0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE,
                new Insets(10, 15, 0, 0), 0, 0);
        gridBag.setConstraints(lbl_metapwd, gbc);
        ocmUIPanel.add(lbl_metapwd);
        // The password label is the sixth child, index 5, which itemStateChanged enables and
        // disables.
        PWD_LBL_FIELD = 5;
        gbc = new GridBagConstraints(3, 4, 0, 1, 1.0,
                0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 185), 0, 0);
        gridBag.setConstraints(tf_metapwd, gbc);
        ocmUIPanel.add(tf_metapwd);
        // The password field is the seventh child, index 6; adding any component earlier would
        // shift these indexes.
        PWD_FIELD = 6;

        /**
         * Create a glue to balance the panel
         */
        Component glue = Box.createGlue();
        // Glue with both weights at 1.0 and remaining width and height absorbs spare space,
        // keeping the rows at the top left.
        gbc = new GridBagConstraints(0, 5, 0, 0, 1.0,
                1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0);
        gridBag.setConstraints(glue, gbc);
        ocmUIPanel.add(glue);

    }

    /**
     * Define the checkbox event and if the checkbox is not selected then
     * disable the password textfield to enter anything.
     *
     * @param e
     */
    public void itemStateChanged(ItemEvent e) {
        // Unchecking disables the password label and field and clears the password; checking
        // re-enables them; yesSelected becomes true either way.
        if (e.getSource() == (JCheckBox) ocmUIPanel.getComponent(CHECK_FIELD)) {
            ((JTextField) ocmUIPanel.getComponent(PWD_FIELD)).setEnabled(((JCheckBox) ocmUIPanel.getComponent(CHECK_FIELD)).isSelected());
            ((JLabel) ocmUIPanel.getComponent(PWD_LBL_FIELD)).setEnabled(((JCheckBox) ocmUIPanel.getComponent(CHECK_FIELD)).isSelected());
            if (!((JCheckBox) ocmUIPanel.getComponent(CHECK_FIELD)).isSelected()) {
                this.setMetalinkPassword("");
            }
            yesSelected = true;
        }
    }

    /**
     * Implement the ActionListener and move the focus to the event source
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == tf_email) {
            if (!StringUtil.isNullOrEmpty(tf_email.getText(), true)) {
            }
        }

        // Any component source gets the focus.
        if (source instanceof Component) {
            ((Component) source).requestFocus();
        }
    }

    public void setAlertHandler(OiifoIOCMAlert aHandler) {
        alertHandler = aHandler;
    }

    public OiifoIOCMAlert getAlertHandler() {
        return alertHandler;
    }

    public int showAlert(String title, String message, int alertType, int userChoices, int defaultChoice, int severity) {
        // Silent mode prints only the message and answers by itself: NO when the choices include
        // both YES and NO, otherwise YES, so silent questions are never accepted.
        if (bSilentMode) {
            System.out.println(message);
            if ((userChoices & OiifmAlert.NO) == OiifmAlert.NO && (userChoices & OiifmAlert.YES) == OiifmAlert.YES) {
                return OiifmAlert.NO;
            } else {
                return OiifmAlert.YES;
            }
        } else {
            // Interactive mode shows a modal alert parented to the panel's frame and returns the
            // user's choice.
            return (new OiifjAlertHandler(WindowUtils.parentFrame(ocmUIPanel), true)).displayAlert(title, message, alertType, userChoices, defaultChoice, severity);
        }
    }

    public void setDeclineSecurityUpdates(boolean declineSecurityUpdates) {
        this.declineSecurityUpdates = declineSecurityUpdates;
    }

    public boolean isDeclineSecurityUpdates() {
        return declineSecurityUpdates;
    }

    public void setProxyHandler(OiifoIOCMProxy iProxy) {
        oProxy = iProxy;
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    /**
     * Only cs_desc registers this listener, so these keys act only while the description label has
     * focus.
     */
    public void keyReleased(KeyEvent e) {
        // Enter or Alt+V opens the support policy page
        if (e.getKeyCode() == KeyEvent.VK_ENTER || ((e.getModifiers() & ActionEvent.ALT_MASK) != 0 && e.getKeyCode() == KeyEvent.VK_V)) {
            launchBrowser();
        }
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
        // Switches to a hand cursor only inside the link text's rectangle.
        if (getTextRectangle().contains(e.getPoint())) {
            cs_desc.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        } else {
            cs_desc.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Lays out the view-details string with the label's insets, alignment and font metrics, and
     * returns its bounds in label coordinates.
     */
    private Rectangle getTextRectangle() {

        String text = OiixResourceBundle.getString("S_OCM_VIEW_DETAILS_TEXT");
        // Returns null when the string is missing or, at 924, when the label has no graphics
        // context yet.
        if (text == null)
            return null;

        Rectangle paintIconR = new Rectangle();
        Rectangle paintTextR = new Rectangle();
        Rectangle paintViewR = new Rectangle();
        Insets paintViewInsets = new Insets(0, 0, 0, 0);
        paintViewInsets = cs_desc.getInsets(paintViewInsets);
        paintViewR.x = paintViewInsets.left;
        paintViewR.y = paintViewInsets.top;
        paintViewR.width = cs_desc.getWidth() - (paintViewInsets.left + paintViewInsets.right);
        paintViewR.height = cs_desc.getHeight() - (paintViewInsets.top + paintViewInsets.bottom);

        Graphics g = cs_desc.getGraphics();
        if (g == null)
            return null;

        SwingUtilities.layoutCompoundLabel(
                           cs_desc,
                            g.getFontMetrics(),
                            text,
                            null,
                            cs_desc.getVerticalAlignment(),
                            cs_desc.getHorizontalAlignment(),
                            cs_desc.getVerticalTextPosition(),
                            cs_desc.getHorizontalTextPosition(),
                            paintViewR,
                            paintIconR,
                            paintTextR,
                            cs_desc.getIconTextGap());

        return paintTextR;
    }

    private void launchBrowser() {
        try {

            // Reads the policy location from the installer profile and falls back to a fixed
            // default address when the setting is absent.
            String sFileName = DefaultOraparamIni.getOraparamProfileString("SUPPORT_POLICY_LOCATION", "http://www.oracle.com/support/policies.html");

            // A local instance is used here, not the one injected through the constructor.
            OiixOCMValidation ocmValidation = new OiixOCMValidation();

            ocmValidation.openURL(sFileName);
        } catch (Exception ex) {
            // Any failure while opening the address is reported as an alert naming the policy
            // location; it is never rethrown.
            getAlertHandler().showAlert(OiixResourceBundle.getString("S_OCM_BROWSER_ERROR_TITLE"), OiixResourceBundle.getString("S_OCM_POLICY_LAUNCH_ERROR", new Object[]{OiixResourceBundle.getString("S_OCM_POLICY_LOCATION")}), OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);

        }

    }
}
