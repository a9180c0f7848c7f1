/*
 * Keeps the connection settings in fields and rebuilds a map from them through copyToMap after
 * each load and after each test that passes. doModal builds a modal dialog from the current
 * fields. actionPerformed reads the dialog when OK is pressed, picks which connection test to run
 * from which values are filled in, and either keeps the new values or puts the old ones back. Each
 * validate method sets the repeater flags only after its test passes. A failed test goes through
 * failed, which shows an error alert when a handler is set and returns false.
 */
package oracle.sysman.oii.oiif.oiifo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The connection settings of the collector registration: a proxy, a support hub (repeater) with
 * or without a proxy, or declining security updates. doModal asks the user; the validate methods
 * test the settings through OiixOCMValidation and report a failure through the alert handler.
 */
public class OiifoOCMProxy implements OiifoIOCMProxy, ActionListener {

    /**
     * port() returns this for a null, blank or non-numeric port, and validateProxy then fails
     * before any connection is tried. validateRepeaterWithProxy hands the value to its test as it
     * is.
     */
    private static final int INVALID_PORT = -1;

    private JFrame parentFrame;
    private OiixOCMValidation ocmValidation;
    private OiifoIOCMAlert alertHandler;
    /**
     * copyToMap replaces this map rather than updating it, so a map a caller got earlier from
     * getProxyVarMap does not see later changes.
     */
    private HashMap proxyVarMap = new HashMap();

    /**
     * Null means the value is not set; blankToNull turns blank dialog entries into null.
     */
    private String sRepeaterURL = null;
    private String sProxyServer = null;
    private String sProxyPort = null;
    private String sProxyUsername = null;
    private String sProxyPassword = null;
    /**
     * These two flags record which route last passed its test: a direct repeater, a repeater
     * through the proxy, or the proxy alone (both false).
     */
    private boolean bRepeaterOption = false;
    private boolean bRepeaterProxyOption = false;
    private boolean bDecline = false;
    /**
     * Set by Cancel and cleared at the start of each doModal.
     */
    private boolean bCancelled = false;

    /**
     * The dialog and its widgets are created again on each doModal, and actionPerformed reads
     * them, so actionPerformed needs doModal to have run first.
     */
    private JDialog dialog;
    private JTextField tf_repeater;
    private JTextField tf_server;
    private JTextField tf_port;
    private JTextField tf_user;
    private JPasswordField tf_pwd;
    private JCheckBox cb_decline;
    private JButton b_ok;
    private JButton b_cancel;

    public OiifoOCMProxy(JFrame parentFrame, OiixOCMValidation ocmValidation) {
        this.parentFrame = parentFrame;
        // validateProxy, validateRepeater and validateRepeaterWithProxy all call through this
        // object, so it must not be null when they run.
        this.ocmValidation = ocmValidation;
    }

    /**
     * Takes the settings from the map; keys that are missing keep their value.
     */
    public void setProxyVarMap(HashMap varMap) {
        // A null map changes nothing and does not rebuild proxyVarMap.
        if (varMap == null) {
            return;
        }
        // A key that is present with a null value clears the field, while a missing key keeps it.
        // A value that is not a String throws ClassCastException.
        if (varMap.containsKey("COLLECTOR_SUPPORTHUB_URL")) {
            sRepeaterURL = (String) varMap.get("COLLECTOR_SUPPORTHUB_URL");
        }
        if (varMap.containsKey("PROXY_HOST")) {
            sProxyServer = (String) varMap.get("PROXY_HOST");
        }
        if (varMap.containsKey("PROXY_PORT")) {
            // Any object is accepted and turned into text, so an Integer 8080 is kept as "8080".
            Object port = varMap.get("PROXY_PORT");
            sProxyPort = (port == null) ? null : port.toString();
        }
        if (varMap.containsKey("PROXY_USER")) {
            sProxyUsername = (String) varMap.get("PROXY_USER");
        }
        if (varMap.containsKey("PROXY_PWD")) {
            sProxyPassword = (String) varMap.get("PROXY_PWD");
        }
        // Unlike the other keys, a null value here keeps the old flag. A non-null value must be a
        // Boolean.
        if (varMap.get("DECLINE_SECURITY_UPDATES") != null) {
            bDecline = ((Boolean) varMap.get("DECLINE_SECURITY_UPDATES")).booleanValue();
        }
        // Rebuilds the map so that it holds the merged values, including the ones this call left
        // untouched.
        copyToMap();
    }

    public HashMap getProxyVarMap() {
        return proxyVarMap;
    }

    /**
     * Every key is always put, even when its value is null. The port goes in as a String and the
     * decline choice as a Boolean.
     */
    private void copyToMap() {
        proxyVarMap = new HashMap();
        proxyVarMap.put("COLLECTOR_SUPPORTHUB_URL", sRepeaterURL);
        proxyVarMap.put("PROXY_HOST", sProxyServer);
        proxyVarMap.put("PROXY_PORT", sProxyPort);
        proxyVarMap.put("PROXY_USER", sProxyUsername);
        proxyVarMap.put("PROXY_PWD", sProxyPassword);
        proxyVarMap.put("DECLINE_SECURITY_UPDATES", Boolean.valueOf(bDecline));
    }

    public void setAlertHandler(OiifoIOCMAlert alertHandler) {
        this.alertHandler = alertHandler;
    }

    public boolean isProxyCancelled() {
        return bCancelled;
    }

    public boolean declineSecurityUpdatesInProxy() {
        return bDecline;
    }

    public String getRepeaterURL() {
        return sRepeaterURL;
    }

    /**
     * These setters change only the fields. proxyVarMap keeps its old values until the next
     * copyToMap.
     */
    public void setRepeaterURL(String sURL) {
        sRepeaterURL = sURL;
    }

    public String getProxyServer() {
        return sProxyServer;
    }

    public void setProxyServer(String sServer) {
        sProxyServer = sServer;
    }

    public String getProxyPort() {
        return sProxyPort;
    }

    public void setProxyPort(String sPort) {
        sProxyPort = sPort;
    }

    public String getProxyUsername() {
        return sProxyUsername;
    }

    public void setProxyUsername(String sUser) {
        sProxyUsername = sUser;
    }

    public String getProxyPassword() {
        return sProxyPassword;
    }

    public void setProxyPassword(String sPwd) {
        sProxyPassword = sPwd;
    }

    /**
     * True after validateRepeater or validateRepeaterWithProxy passes, and false after
     * validateProxy passes.
     */
    public boolean getRepeaterOption() {
        return bRepeaterOption;
    }

    public void setRepeaterOption(boolean bOption) {
        bRepeaterOption = bOption;
    }

    public boolean getRepeaterProxyOption() {
        return bRepeaterProxyOption;
    }

    public void setRepeaterProxyOption(boolean bOption) {
        bRepeaterProxyOption = bOption;
    }

    /**
     * The text is trimmed before parsing, so " 8080 " gives 8080, while "" or "80a" gives
     * INVALID_PORT. There is no range check, so "0" or "70000" come back unchanged.
     */
    private int port() {
        try {
            return (sProxyPort == null || sProxyPort.trim().length() == 0) ? INVALID_PORT : Integer.parseInt(sProxyPort.trim());
        } catch (NumberFormatException e) {
            return INVALID_PORT;
        }
    }

    /**
     * The alert has a single YES button and fatal severity. When no handler is set nothing is
     * shown. The method always returns false so that callers can write return failed(...).
     */
    private boolean failed(String sMessage) {
        if (alertHandler != null) {
            alertHandler.showAlert(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR"),
                                   sMessage, OiifmAlert.ERROR, OiifmAlert.YES, OiifmAlert.YES, OiifmAlert.SEVERITY_FATAL);
        }
        return false;
    }

    /**
     * Tests the connection through the proxy.
     */
    public boolean validateProxy() {
        try {
            // The || short-circuits, so an invalid port fails without calling the test. With
            // server "h" and port "80a", the message names "h:80a".
            if (port() == INVALID_PORT || !ocmValidation.testInstallProxyConnection(sProxyServer, port(), sProxyUsername, sProxyPassword)) {
                return failed(OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_FAILED", new Object[] { sProxyServer + ":" + sProxyPort }));
            }
        } catch (OiixOCMException e) {
            // The text of the exception is shown as the alert message.
            return failed(e.getMessage());
        }
        // A proxy on its own clears both repeater flags.
        bRepeaterOption = false;
        bRepeaterProxyOption = false;
        copyToMap();
        return true;
    }

    /**
     * Tests the direct connection to the support hub.
     */
    public boolean validateRepeater() {
        try {
            // Only an exception from this test counts as a failure here.
            ocmValidation.testRepeaterConnection(sRepeaterURL);
        } catch (OiixOCMException e) {
            return failed(e.getMessage());
        }
        bRepeaterOption = true;
        bRepeaterProxyOption = false;
        copyToMap();
        return true;
    }

    /**
     * Tests the connection to the support hub through the proxy.
     */
    public boolean validateRepeaterWithProxy() {
        try {
            // Both a false result and an exception count as a failure.
            if (!ocmValidation.testRepeaterConnectionWithProxy(sRepeaterURL, sProxyServer, port(), sProxyUsername, sProxyPassword)) {
                return failed(OiixResourceBundle.getString("S_OCM_SERVER_CONNECTION_FAILED"));
            }
        } catch (OiixOCMException e) {
            return failed(e.getMessage());
        }
        bRepeaterOption = true;
        bRepeaterProxyOption = true;
        copyToMap();
        return true;
    }

    /**
     * Shows the settings in a modal dialog; OK keeps them once they pass validation, Cancel
     * leaves them as they were.
     */
    public void doModal() {
        // The dialog is modal, so setVisible(true) below blocks until it is hidden or disposed.
        // Closing it from the title bar hides it, which leaves bCancelled false and the values
        // unchanged.
        bCancelled = false;
        dialog = new JDialog(parentFrame, true);
        JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
        // Null values are shown as empty fields.
        tf_repeater = addField(fields, "Support hub URL:", new JTextField(valueOf(sRepeaterURL), 25));
        tf_server = addField(fields, "Proxy server:", new JTextField(valueOf(sProxyServer), 25));
        tf_port = addField(fields, "Proxy port:", new JTextField(valueOf(sProxyPort), 6));
        tf_user = addField(fields, "Proxy user name:", new JTextField(valueOf(sProxyUsername), 25));
        // The cast holds because addField returns the very field it was given.
        tf_pwd = (JPasswordField) addField(fields, "Proxy password:", new JPasswordField(valueOf(sProxyPassword), 25));
        cb_decline = new JCheckBox("Decline security updates", bDecline);
        fields.add(cb_decline);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        b_ok = new JButton("OK");
        b_cancel = new JButton("Cancel");
        b_ok.addActionListener(this);
        b_cancel.addActionListener(this);
        buttons.add(b_ok);
        buttons.add(b_cancel);
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(fields, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(parentFrame);
        dialog.setVisible(true);
    }

    /**
     * Turns null into "" so the text fields never receive null.
     */
    private static String valueOf(String s) {
        return (s == null) ? "" : s;
    }

    /**
     * Adds the label and then the field, filling one row of the two-column grid. setLabelFor ties
     * the label to the field for accessibility tools.
     */
    private static JTextField addField(JPanel panel, String sLabel, JTextField field) {
        JLabel label = new JLabel(sLabel);
        label.setLabelFor(field);
        panel.add(label);
        panel.add(field);
        return field;
    }

    /**
     * "  x " gives "x" and "   " gives null. The password is trimmed as well.
     */
    private static String blankToNull(String s) {
        return (s == null || s.trim().length() == 0) ? null : s.trim();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == b_cancel) {
            bCancelled = true;
            dialog.dispose();
            return;
        }
        // Snapshot of the values before this OK, used to restore them if the test fails.
        String[] old = { sRepeaterURL, sProxyServer, sProxyPort, sProxyUsername, sProxyPassword };
        boolean bOldDecline = bDecline;
        sRepeaterURL = blankToNull(tf_repeater.getText());
        sProxyServer = blankToNull(tf_server.getText());
        sProxyPort = blankToNull(tf_port.getText());
        sProxyUsername = blankToNull(tf_user.getText());
        // getPassword returns a char array, which is turned into a String so it can be stored.
        sProxyPassword = blankToNull(new String(tf_pwd.getPassword()));
        bDecline = cb_decline.isSelected();
        boolean bValid = true;
        // Declining skips every test. A URL and a server run validateRepeaterWithProxy, a URL
        // alone runs validateRepeater, and a server alone runs validateProxy. With neither, the
        // values pass with no test, and the repeater flags stay as they were.
        if (!bDecline) {
            if (sRepeaterURL != null) {
                bValid = (sProxyServer == null) ? validateRepeater() : validateRepeaterWithProxy();
            } else if (sProxyServer != null) {
                bValid = validateProxy();
            }
        }
        // The map is rebuilt here too, which covers the decline and no-test cases where no
        // validate method rebuilt it.
        if (bValid) {
            copyToMap();
            dialog.dispose();
        } else {
            // A failed test has left the flags and the map alone, so restoring the fields returns
            // to the previous state. The dialog stays open with the user's text so it can be
            // corrected.
            sRepeaterURL = old[0];
            sProxyServer = old[1];
            sProxyPort = old[2];
            sProxyUsername = old[3];
            sProxyPassword = old[4];
            bDecline = bOldDecline;
        }
    }
}
