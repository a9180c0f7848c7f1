/*
 * Shows a modal dialog in which the user enters an HTTP proxy host, port, user name and password,
 * checks them by fetching a fixed external page through that proxy, and saves them into
 * SpecifySoftwareUpdates' static proxy settings only when that fetch returns status 200. jbInit
 * loads every label from the SpecifySoftwareUpdates page resources and prefills the fields from
 * the saved settings. The Test Connection and OK handlers both call testProxyDetails, which packs
 * the fields into a Properties object for the inner TestProxy class; TestProxy turns those
 * properties into an HTTPClient request. The outcome of each check is written to the errorString
 * pane under the fields.
 */
package oracle.as.install.template.screens12gc.dialogs;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.password.ModifiedPasswordField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.template.screens.SpecifySoftwareUpdates;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

/**
 * Both constructors are private, so the dialog is only created through the static showDialog
 * methods; each instance is built once by jbInit and disposed by OK (after a passing test), Cancel
 * or the window close button.
 */
public class OCMProxyDialog extends JDialog {

    private JPanel centerPanel = null;
    /**
     * Pixel size of the whole dialog; jbInit also uses DIALOG_HEIGHT as the row count of the outer
     * grid layout and DIALOG_WIDTH for the button panel grid.
     */
    private static final int DIALOG_WIDTH = 466;
    private static final int DIALOG_HEIGHT = 320;

    private URL imageURL = null;
    private ImageCanvas imageCanvas = null;

    private CustomJButton btnTestConn = null;
    private CustomJButton btnOK = null;
    private CustomJButton btnCancel = null;

    private JPanel buttonPanel = null;
    private JPanel contentPanel = null;

    private ModifiedTextPane description = null;
    private ModifiedTextPane additionalHelp = null;

    /**
     * Localized texts filled once in jbInit from the SpecifySoftwareUpdates page resources; they
     * stay null if jbInit stops early.
     */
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

    private ModifiedJLabel proxyServerLabel = null;
    private ModifiedJLabel proxyPortLabel = null;
    private ModifiedJLabel proxyUserLabel = null;
    private ModifiedJLabel proxyPasswordLabel = null;
    /**
     * Status line under the fields; testProxyDetails overwrites it with the empty-field, success
     * or failure message on every check.
     */
    private ModifiedTextPane errorString = new ModifiedTextPane();

    /**
     * Created at field initialization, before jbInit runs, so jbInit can pass them to their labels
     * and prefill them before they are laid out.
     */
    private ModifiedTextField proxyServer = new ModifiedTextField();
    private ModifiedTextField proxyPort = new ModifiedTextField();
    private ModifiedTextField proxyUser = new ModifiedTextField();
    private ModifiedPasswordField proxyPassword = new ModifiedPasswordField();

    protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();

    /**
     * Any exception from jbInit is only printed, so a dialog that failed partway is still returned
     * and shown by showDialog.
     */
    private OCMProxyDialog() {

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OCMProxyDialog(JFrame parentFrame) {

        super(parentFrame);

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the whole dialog in three stages: it reads the fourteen resource texts, prefills the
     * input fields from the values saved in SpecifySoftwareUpdates, and lays out the content and
     * button panels before centering the window.
     */
    private void jbInit() throws Exception {

        // Every text is found by its item name on the SpecifySoftwareUpdates page and then
        // resolved through that page's resource bundle by the item's external name.
        SinglePageData pagedata =
            DataManager.getInstance().getPageData().getPageData("SpecifySoftwareUpdates");
        PageDataItem pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogHeader");
        proxyDialogHeader =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogEnableProxyTxt");
        proxyDialogEnableProxyTxt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogServerPrompt");
        proxyDialogServerPrompt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogPortPromt");
        proxyDialogPortPrompt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogUserPromt");
        proxyDialogUserPrompt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogPasswordPromt");
        proxyDialogPassPrompt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogTestConnectionBtnTxt");
        proxyDialogTestConnBtnTxt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogOkBtnTxt");
        proxyDialogOkBtnTxt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogCancelButtonTxt");
        proxyDialogCancelBtnTxt =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogDescription");
        proxyDialogDesc =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogAdditionalHelp");
        proxyDialogAdditionalHelp =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogSucessMessage");
        proxyDialogSucessMsg =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyEmptyErrorTxt");
        proxyDialogEmptyErrorMsg =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");

        pageDataItem = pagedata.getPageDataItemByName("m_proxyDialogFailureMsg");
        proxyDialogFailureMsg =
            ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                "SpecifySoftwareUpdates");


        // The outer grid is 1 unit wide and DIALOG_HEIGHT units tall; the center panel takes rows
        // 0 to 250 and the button panel rows 260 to 295.
        this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));

        this.setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        this.setModal(true);
        this.setTitle(proxyDialogHeader);
        // Closing the window disposes it without saving anything, the same as Cancel.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);

        // The warning icon is looked up on the class path next to InstallEngine and painted behind
        // the form by addImageToComponent further down.
        imageURL = InstallEngine.class.getResource("/oracle/image/warningicons_active.gif");
        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        this.add(centerPanel, new Rectangle(0, 0, 1, 250));

        // Each label is bound to its input component, so the two can be linked for focus and
        // accessibility.
        proxyServerLabel = new ModifiedJLabel(proxyDialogServerPrompt, proxyServer);
        proxyPortLabel = new ModifiedJLabel(proxyDialogPortPrompt, proxyPort);
        proxyUserLabel = new ModifiedJLabel(proxyDialogUserPrompt, proxyUser);
        proxyPasswordLabel = new ModifiedJLabel(proxyDialogPassPrompt, proxyPassword);

        // The content panel uses a 150 by 85 unit grid; the Rectangles below place each component
        // in those units, with labels at column 10 and fields at column 55, rows 10 units apart.
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(150, 85)));
        // Transparent so that the image painted on the canvas behind it shows through.
        contentPanel.setOpaque(false);
        // Each field is prefilled only when its saved value is non-blank; otherwise it keeps its
        // empty text, so earlier accepted settings reappear when the dialog is opened again.
        String temp = SpecifySoftwareUpdates.getProxyServer();
        if (temp != null && temp.trim().length() > 0) {
            proxyServer.setText(temp);
        }

        temp = SpecifySoftwareUpdates.getProxyPort();
        if (temp != null && temp.trim().length() > 0) {
            proxyPort.setText(temp);
        }

        temp = SpecifySoftwareUpdates.getProxyUserName();
        if (temp != null && temp.trim().length() > 0) {
            proxyUser.setText(temp);
        }

        temp = SpecifySoftwareUpdates.getProxyPassword();
        if (temp != null && temp.trim().length() > 0) {
            proxyPassword.setText(temp);
        }

        additionalHelp = new ModifiedTextPane();
        additionalHelp.setStyledText(proxyDialogAdditionalHelp, null, null, null, false);

        description = new ModifiedTextPane();
        description.setStyledText(proxyDialogDesc, null, null, null, false);


        contentPanel.add(description, new Rectangle(8, 5, 140, 18));

        contentPanel.add(proxyServerLabel, new Rectangle(10, 25, 45, 8));
        contentPanel.add(proxyServer, new Rectangle(55, 25, 80, 8));

        contentPanel.add(proxyPortLabel, new Rectangle(10, 35, 45, 8));
        contentPanel.add(proxyPort, new Rectangle(55, 35, 80, 8));

        contentPanel.add(proxyUserLabel, new Rectangle(10, 45, 45, 8));
        contentPanel.add(proxyUser, new Rectangle(55, 45, 80, 8));

        contentPanel.add(proxyPasswordLabel, new Rectangle(10, 55, 45, 8));
        contentPanel.add(proxyPassword, new Rectangle(55, 55, 80, 8));

        contentPanel.add(additionalHelp, new Rectangle(8, 63, 150, 12));
        contentPanel.add(errorString, new Rectangle(8, 75, 140, 10));

        // The content panel sits inside the image canvas, which fills the center panel; the icon
        // is therefore drawn behind the form.
        imageCanvas.add(contentPanel, BorderLayout.CENTER);
        centerPanel.add(imageCanvas, BorderLayout.CENTER);

        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);
        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH,
                                                                         34)));
        // Button panel placed below the center panel, leaving a 10-unit gap from row 250 to 260.
        this.add(buttonPanel, new Rectangle(0, 260, 1, 35));

        btnTestConn = new CustomJButton();
        // The same resource string gives both the visible text, with its mnemonic marker removed,
        // and the mnemonic key.
        btnTestConn.setText(StringUtils.stripMnemonic(proxyDialogTestConnBtnTxt));
        btnTestConn.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogTestConnBtnTxt));

        buttonPanel.add(btnTestConn, new Rectangle(80, 9, 150, 23));
        btnTestConn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnTestConn_actionPerformed(e);
                }
            });

        btnOK = new CustomJButton();
        btnOK.setText(StringUtils.stripMnemonic(proxyDialogOkBtnTxt));
        btnOK.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogOkBtnTxt));

        buttonPanel.add(btnOK, new Rectangle(240, 9, 45, 23));
        btnOK.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnOK_actionPerformed(e);
                }
            });

        btnCancel = new CustomJButton();
        btnCancel.setText(StringUtils.stripMnemonic(proxyDialogCancelBtnTxt));
        btnCancel.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogCancelBtnTxt));

        buttonPanel.add(btnCancel, new Rectangle(295, 9, 65, 23));
        btnCancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnCancel_actionPerformed(e);
                }
            });

        this.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {

                }

                @Override
                public void windowClosing(WindowEvent e) {

                }


            });

        /* Centering the dialog on the screen */

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Size is clamped to the screen before centering; on a 1920 by 1080 screen the 466 by 320
        // dialog is placed at (727, 380).
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);


        // To Put dialog always to be on top of other Applications Window
        this.setAlwaysOnTop(true);
        // setAlwaysOnTop keeps the dialog above other application windows while it waits for
        // input.
        this.setModal(true);
    }

    /**
     * Opens the dialog with no parent frame, the same as calling showDialog().
     */
    public static void main(String[] args) {
        showDialog();
    }

    /**
     * Validates the fields and runs one test request, returning true only when the response status
     * is exactly "200". Blank server or port returns false with the empty-field message; any
     * exception, including a bad port number or a network error, is swallowed and reported as the
     * failure message.
     */
    private boolean testProxyDetails() {
        boolean stat = false;

        try {
            // All three buttons are disabled while the check runs and are re-enabled on each exit
            // path, including the early return below.
            btnTestConn.setEnabled(false);
            btnOK.setEnabled(false);
            btnCancel.setEnabled(false);
            Properties proxyProperties = new Properties();

            // A null text is not treated as blank here; only a field whose trimmed text is empty
            // triggers the empty-field message.
            if ((proxyServer.getText() != null && proxyServer.getText().trim().length() ==
                 0) || (proxyPort.getText() != null &&
                        proxyPort.getText().trim().length() == 0)) {
                errorString.setStyledText(proxyDialogEmptyErrorMsg, null, Color.RED, null,
                                          false);
                errorString.repaint();
                // The early return skips the re-enable block at the end of the method, so the
                // buttons must be restored here.
                btnTestConn.setEnabled(true);
                btnOK.setEnabled(true);
                btnCancel.setEnabled(true);
                return false;
            }
            // The test always targets this fixed URL; Timeout is passed as text and parsed to an
            // int inside TestProxy, then handed to the connection unchanged.
            proxyProperties.setProperty("URL", "http://www.oracle.com");
            proxyProperties.setProperty("Timeout", "10000");
            // The port is sent as typed; a non-numeric value such as "80a" fails to parse in
            // TestProxy, leaves its port at -1 and ends as the failure message.
            proxyProperties.setProperty("ProxyHost", proxyServer.getText());
            proxyProperties.setProperty("ProxyPort", proxyPort.getText());


            // Credentials are added only when the user name is non-blank; the password is sent
            // even when empty, and b_useAuthentication is set only as a flag in the properties.
            String userName = proxyUser.getText();
            if (userName != null && userName.trim().length() > 0) {
                proxyProperties.setProperty("b_useAuthentication", "true");
                proxyProperties.setProperty("User", userName);
                proxyProperties.setProperty("Password", proxyPassword.getPasswordText());
            } else {
                proxyProperties.setProperty("b_useAuthentication", "false");
            }

            String returned = "";
            TestProxy tp = new OCMProxyDialog.TestProxy(proxyProperties);
            returned = tp.testConnection();
            // testConnection returns "200" on success or a longer string such as "407 Message
            // is:Proxy Authentication Required", so only an exact match counts as a pass.
            if (returned.equals(tp.getHTTP_OK())) {
                stat = true;
            }

        } catch (Exception e) {

        }
        if (stat) {
            errorString.setStyledText(proxyDialogSucessMsg, null, null, null, false);
            errorString.repaint();
        } else {
            errorString.setStyledText(proxyDialogFailureMsg, null, Color.RED, null, false);
            errorString.repaint();
        }
        btnTestConn.setEnabled(true);
        btnOK.setEnabled(true);
        btnCancel.setEnabled(true);
        return stat;
    }

    /**
     * Saves the four values only when the test passes, but keeps the dialog open so the user can
     * still edit them or cancel.
     */
    private void btnTestConn_actionPerformed(ActionEvent e) {

        if (testProxyDetails()) {
            SpecifySoftwareUpdates.setProxyServer(proxyServer.getText());
            SpecifySoftwareUpdates.setProxyPort(proxyPort.getText());
            SpecifySoftwareUpdates.setProxyUserName(proxyUser.getText());
            SpecifySoftwareUpdates.setProxyPassword(proxyPassword.getPasswordText());
        }
    }

    /**
     * Saves the values and closes the dialog only after a passing test; on failure the dialog
     * stays open and shows the failure message.
     */
    private void btnOK_actionPerformed(ActionEvent e) {

        if (testProxyDetails()) {
            SpecifySoftwareUpdates.setProxyServer(proxyServer.getText());
            SpecifySoftwareUpdates.setProxyPort(proxyPort.getText());
            SpecifySoftwareUpdates.setProxyUserName(proxyUser.getText());
            SpecifySoftwareUpdates.setProxyPassword(proxyPassword.getPasswordText());

            this.dispose();
        }
    }

    /**
     * Closes the dialog without saving, so the values in SpecifySoftwareUpdates keep whatever they
     * held before.
     */
    private void btnCancel_actionPerformed(ActionEvent e) {

        this.dispose();
    }

    /**
     * Sets the look and feel for the whole application before building the dialog; because the
     * dialog is modal, setVisible blocks until it is disposed. The method is synchronized, so two
     * threads cannot both be in it at the same moment.
     */
    public static synchronized void showDialog() {
        try {
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            UIManager.setLookAndFeel(oLookAndFeel);
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        OCMProxyDialog ocmProxyDialog = new OCMProxyDialog();
        ocmProxyDialog.setVisible(true);
    }

    /**
     * Same as showDialog() but with parentFrame as the owner of the dialog.
     */
    public static synchronized void showDialog(JFrame parentFrame) {
        try {
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            UIManager.setLookAndFeel(oLookAndFeel);
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        OCMProxyDialog ocmProxyDialog = new OCMProxyDialog(parentFrame);
        ocmProxyDialog.setVisible(true);
    }


    /**
     * Inner helper that reads proxy settings from Properties and performs one GET through
     * HTTPClient, reporting the HTTP status code and reason line.
     */
    class TestProxy {

        private String urlToConnect = null;
        private String proxyHost = null;
        /**
         * Stays -1 when ProxyPort is missing, blank or fails to parse, and testProxyConnection
         * then rejects it before any network call.
         */
        private int proxyPort = -1;
        private String user = null;
        private String password = null;
        private String donotProxy = null;
        private String realm = null;
        private int timeout = -1;

        /**
         * Status code text that counts as success; testConnection compares the response code
         * against it.
         */
        String HTTP_OK = "200";

        /**
         * Reads every key in turn; if parsing the port throws, the later reads are skipped, so
         * user, password, realm, donotProxy and timeout keep their initial values and the
         * exception is only printed.
         */
        public TestProxy(Properties props) {
            try {
                //Get properties
                urlToConnect = props.getProperty("URL");
                proxyHost = props.getProperty("ProxyHost");
                String strPort = props.getProperty("ProxyPort");
                if (strPort != null && strPort.trim().length() > 0) {
                    proxyPort = Integer.parseInt(strPort);
                }
                user = props.getProperty("User");
                password = props.getProperty("Password");
                realm = props.getProperty("Realm");
                donotProxy = props.getProperty("DonotProxy");
                String strTimeout = props.getProperty("Timeout");
                // A missing Timeout key gives 0; a value that is not a number throws and is caught
                // below.
                if (strTimeout == null) {
                    timeout = 0;
                } else {
                    timeout = Integer.parseInt(strTimeout);
                }
            }


            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Invoke the proxy test connection process
         *
         * */

        public String testConnection() throws Exception {
            String[] ret = new String[2];
            //Test proxy connection
            ret = testProxyConnection();

            // Returns HTTP_OK unchanged on success; otherwise joins the status code and reason
            // line, for example "500 Message is:Internal Server Error".
            String returned = HTTP_OK;
            if (!ret[0].equals(HTTP_OK)) {
                returned = ret[0] + " Message is:" + ret[1];
            }
            return returned;
        }

        /**
         * Tests a proxy connection using the HTTPClient
         * library.
         * @return Array of string with test result
         */
        private String[] testProxyConnection() throws MalformedURLException,
                                                      ProtocolNotSuppException, IOException,
                                                      ModuleException, ParseException {
            //Perform most basic verification
            if (proxyPort <= 0) {
                // Raised for a port of 0 or less; testProxyDetails catches it and shows the
                // failure message.
                throw new IllegalArgumentException("Proxy port cannot be negative");
            }
            //Create the url
            URL url = new URL(urlToConnect);
            //Create a connection to the url addr
            HTTPConnection conn = new HTTPConnection(url);

            //Set proxy information
            if (proxyHost != null && proxyHost.trim().length() > 0 ) {
                // The proxy is applied only when a non-blank host is set; with a blank host the
                // request goes directly to the URL.
                conn.setCurrentProxy(proxyHost, proxyPort);

                //If the user name, password, and realm are provided then
                //set the authorization
                if ((user != null && user.trim().length() > 0) &&
                    (password != null && password.trim().length() > 0) &&
                    (realm != null && realm.trim().length() > 0)) {
                    // Basic authorization is added only when user, password and realm are all
                    // non-blank; otherwise the request carries no credentials.
                    conn.addBasicAuthorization(realm, user, password);
                }
            }

            //Set the timeout
            conn.setTimeout(timeout);

            //User interaction is not allowed
            conn.setAllowUserInteraction(false);

            // dontProxyFor is a static HTTPClient call, so the exclusion applies to HTTPClient
            // connections in general, not just this one.
            if (donotProxy != null && donotProxy.length() > 0) {
                HTTPConnection.dontProxyFor(donotProxy);
            }

            HTTPResponse response = null;
            // Requests only the path part of the URL on the connection that already holds the
            // host, port, proxy and timeout settings.
            response = conn.Get(url.getFile());
            int statusCode = response.getStatusCode();
            String statusMessage = response.getReasonLine();

            //Return the http status code and the status message
            String[] retArray = new String[2];
            // Index 0 holds the numeric status code as text and index 1 the server's reason line;
            // testConnection reads both.
            retArray[0] = Integer.toString(statusCode);
            retArray[1] = statusMessage;
            return retArray;
        }

        /**
         * Changing this value changes which status code testConnection treats as success.
         */
        public void setHTTP_OK(String HTTP_OK) {
            this.HTTP_OK = HTTP_OK;
        }

        public String getHTTP_OK() {
            return HTTP_OK;
        }
    }
}
