/*
 * Shows a modal dialog where the user enters a proxy host, port, user name and password, checks
 * them by fetching a fixed web page through that proxy, and stores them in the
 * SpecifySoftwareUpdates screen. Construction loads every label and message from that screen's
 * page data, fills the fields with the values SpecifySoftwareUpdates currently holds, and builds
 * the form and the button row. Test Connection and OK both run testProxyDetails, which packs the
 * fields into Properties for the inner TestProxy class. Only a 200 status counts as success, and
 * only then are the values written back; OK also closes the dialog, while Cancel closes it without
 * saving.
 */
package oracle.as.install.template.screens.dialogs;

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
 * Dialog that lets the user test and enter proxy related properties.
 *
 */
public class OCMProxyDialog extends JDialog 
{
    private JPanel centerPanel = null;
    /**
     * Pixel size passed to setSize; DIALOG_HEIGHT also sets the second dimension of the outer
     * layout, and DIALOG_WIDTH the first dimension of the button panel layout.
     */
    private final static int DIALOG_WIDTH = 466;
    private final static int DIALOG_HEIGHT = 320;
    /**
     * Location of the image resource drawn on imageCanvas behind the form; Class.getResource
     * yields null when the resource is not on the classpath.
     */
    private URL imageURL = null;
    private ImageCanvas imageCanvas = null;    
    private CustomJButton btnTestConn = null;
    private CustomJButton btnOK = null;
    private CustomJButton btnCancel = null;
    private JPanel buttonPanel = null;
    private JPanel contentPanel = null;
    private ModifiedTextPane description = null;
    private ModifiedTextPane additionalHelp = null;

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
    /**
     * Texts shown in errorString: the success message after a 200 reply, the empty-field error
     * when server or port is blank, and the failure message for any other outcome.
     */
    private String proxyDialogSucessMsg = null;
    private String proxyDialogEmptyErrorMsg = null;
    private String proxyDialogFailureMsg = null;
    private ModifiedJLabel proxyServerLabel = null;
    private ModifiedJLabel proxyPortLabel = null;
    private ModifiedJLabel proxyUserLabel = null;
    private ModifiedJLabel proxyPasswordLabel = null;
    
    /**
     * Single status area reused by every test; each run overwrites the previous message and its
     * colour.
     */
    private ModifiedTextPane errorString = new ModifiedTextPane();

    /**
     * The input fields are created at declaration because jbInit binds the prompt labels to them
     * and pre-fills them before laying them out.
     */
    private ModifiedTextField proxyServer = new ModifiedTextField();
    private ModifiedTextField proxyPort = new ModifiedTextField();
    private ModifiedTextField proxyUser = new ModifiedTextField();
    private ModifiedPasswordField proxyPassword = new ModifiedPasswordField();

    protected DisplayConfigData displayConfigData = 
        DisplayConfigData.getInstance();

    /**
     * Parentless constructor used by showDialog() and main. Any exception from jbInit is only
     * printed, so a failure partway through leaves the dialog holding whatever components were
     * added before it.
     */
    private OCMProxyDialog() 
    {
        try 
        {
            jbInit();
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Same as the parentless constructor, but the dialog is owned by parentFrame.
     */
    private OCMProxyDialog(JFrame parentFrame) 
    {
        super(parentFrame);
        try 
        {
            jbInit();
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dialog in a fixed order: the resource strings come first because the title,
     * labels and button texts are set from them, then the outer panels, the form, the button row
     * and finally the screen position. Each string is found by its page-data item name and its
     * external name is resolved through ScreenResourceUtil for the same page.
     */
    private void jbInit() throws Exception 
    {
        // Every lookup below reads items from this one page.
        SinglePageData pagedata = 
            DataManager.getInstance().getPageData().
            getPageData("SpecifySoftwareUpdates");

        PageDataItem pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogHeader");
        proxyDialogHeader = ScreenResourceUtil.
                              getResourceValue(pageDataItem.getExternalName(),
                                               "SpecifySoftwareUpdates");
        
        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogEnableProxyTxt");
        proxyDialogEnableProxyTxt = ScreenResourceUtil.
                                      getResourceValue(pageDataItem.getExternalName(),
                                                       "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogServerPrompt");
        proxyDialogServerPrompt = ScreenResourceUtil.
                                    getResourceValue(pageDataItem.getExternalName(),
                                                     "SpecifySoftwareUpdates");
        
        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogPortPromt");
        proxyDialogPortPrompt = ScreenResourceUtil.
                                    getResourceValue(pageDataItem.getExternalName(),
                                                     "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogUserPromt");
        proxyDialogUserPrompt = ScreenResourceUtil.
                                  getResourceValue(pageDataItem.getExternalName(),
                                                   "SpecifySoftwareUpdates");
        
        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogPasswordPromt");
        proxyDialogPassPrompt = ScreenResourceUtil.
                                  getResourceValue(pageDataItem.getExternalName(),
                                                   "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogTestConnectionBtnTxt");
        proxyDialogTestConnBtnTxt = ScreenResourceUtil.
                                  getResourceValue(pageDataItem.getExternalName(),
                                                   "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogOkBtnTxt");
        proxyDialogOkBtnTxt = ScreenResourceUtil.
                                  getResourceValue(pageDataItem.getExternalName(),
                                                   "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogCancelButtonTxt");
        proxyDialogCancelBtnTxt = ScreenResourceUtil.
                                  getResourceValue(pageDataItem.getExternalName(),
                                                   "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogDescription");
        proxyDialogDesc = ScreenResourceUtil.
                              getResourceValue(pageDataItem.getExternalName(),
                                               "SpecifySoftwareUpdates");
        
        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogAdditionalHelp");
        proxyDialogAdditionalHelp = ScreenResourceUtil.
                                      getResourceValue(pageDataItem.getExternalName(),
                                                       "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogSucessMessage");
        proxyDialogSucessMsg = ScreenResourceUtil.
                                   getResourceValue(pageDataItem.getExternalName(),
                                                    "SpecifySoftwareUpdates");
        
        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyEmptyErrorTxt");
        proxyDialogEmptyErrorMsg = ScreenResourceUtil.
                                       getResourceValue(pageDataItem.getExternalName(),
                                                        "SpecifySoftwareUpdates");

        pageDataItem = 
            pagedata.getPageDataItemByName("m_proxyDialogFailureMsg");
        proxyDialogFailureMsg = ScreenResourceUtil.
                                  getResourceValue(pageDataItem.getExternalName(),
                                                   "SpecifySoftwareUpdates");
        
        // The Rectangle constraints used with this layout are in the units of the Dimension given
        // here: the centre panel spans 0 to 249 and the button panel 260 to 294 of the 320 height,
        // each across the single full-width column.
        this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
        this.setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        // Modal, so setVisible(true) in showDialog blocks the caller until OK, Cancel or the close
        // box disposes the dialog.
        this.setModal(true);
        this.setTitle(proxyDialogHeader);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setResizable(false);        
        // Resolved through InstallEngine's class loader from an absolute classpath path;
        // addImageToComponent later draws it on imageCanvas.
        imageURL = 
                InstallEngine.class.getResource("/oracle/image/warningicons_active.gif");
        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());
        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        this.add(centerPanel, new Rectangle(0, 0, 1, 250));
        
        /* Labels for the proxy server, port, user and password */
        proxyServerLabel =
                new ModifiedJLabel(proxyDialogServerPrompt, proxyServer);
        proxyPortLabel =
                new ModifiedJLabel(proxyDialogPortPrompt, proxyPort);
        proxyUserLabel =
                new ModifiedJLabel(proxyDialogUserPrompt, proxyUser);
        proxyPasswordLabel =
                new ModifiedJLabel(proxyDialogPassPrompt, proxyPassword);
        
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(150, 85)));
        contentPanel.setOpaque(false);
        // Each field is pre-filled only when SpecifySoftwareUpdates holds a non-blank value, so
        // reopening the dialog shows the last values saved by Test Connection or OK; a null or
        // whitespace-only value leaves the field empty.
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
        additionalHelp.setStyledText(proxyDialogAdditionalHelp, null, null,
                                     null, false);
        description = new ModifiedTextPane();
        description.setStyledText(proxyDialogDesc, null, null, null, false);

        // Form in the 150 by 85 grid of contentPanel: labels in columns 10 to 54 and fields in 55
        // to 134, one row every 10 units from 25 to 55, with the description above, the help text
        // below and the status pane in rows 75 to 84.
        contentPanel.add(description,   new Rectangle(8, 5, 140, 18));
        contentPanel.add(proxyServerLabel,   new Rectangle(10, 25, 45, 8));
        contentPanel.add(proxyServer,   new Rectangle(55, 25, 80, 8));
        contentPanel.add(proxyPortLabel,   new Rectangle(10, 35, 45, 8));
        contentPanel.add(proxyPort,   new Rectangle(55, 35, 80, 8));
        contentPanel.add(proxyUserLabel,   new Rectangle(10, 45, 45, 8));
        contentPanel.add(proxyUser,   new Rectangle(55, 45, 80, 8));
        contentPanel.add(proxyPasswordLabel,   new Rectangle(10, 55, 45, 8));
        contentPanel.add(proxyPassword,   new Rectangle(55, 55, 80, 8));

        contentPanel.add(additionalHelp,   new Rectangle(8, 63, 150, 12));
        contentPanel.add(errorString,   new Rectangle(8, 75, 140, 10));
        
        // contentPanel was made non-opaque above so the image canvas behind it shows through.
        imageCanvas.add(contentPanel, BorderLayout.CENTER);
        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, 
                                             centerPanel);

        // Button row in its own grid DIALOG_WIDTH units wide; x positions 80, 240 and 295 with
        // widths 150, 45 and 65 leave a 10-unit gap between buttons, the last ending at 360.
        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH, 34)));
        this.add(buttonPanel, new Rectangle(0, 260, 1, 35));
        
        btnTestConn = new CustomJButton();
        // One resource string supplies both the visible text, with its mnemonic marker stripped,
        // and the mnemonic key; the OK and Cancel buttons below follow the same pattern.
        btnTestConn.setText(StringUtils.stripMnemonic(proxyDialogTestConnBtnTxt));
        btnTestConn.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogTestConnBtnTxt));
        buttonPanel.add(btnTestConn, new Rectangle(80, 9, 150, 23));
        // Each anonymous listener only forwards to a private handler, so the button logic lives in
        // ordinary methods.
        btnTestConn.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    btnTestConn_actionPerformed(e);
                }
            }
        );
        
        btnOK = new CustomJButton();
        btnOK.setText(StringUtils.stripMnemonic(proxyDialogOkBtnTxt));
        btnOK.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogOkBtnTxt));
        buttonPanel.add(btnOK, new Rectangle(240, 9, 45, 23));
        btnOK.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    btnOK_actionPerformed(e);
                }
            }
        );
        
        btnCancel = new CustomJButton();
        btnCancel.setText(StringUtils.stripMnemonic(proxyDialogCancelBtnTxt));
        btnCancel.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogCancelBtnTxt));
        buttonPanel.add(btnCancel, new Rectangle(295, 9, 65, 23));
        btnCancel.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    btnCancel_actionPerformed(e);
                }
            }
        );
                
        addWindowListener(new WindowAdapter() 
            {                
                public void windowClosing(WindowEvent e) 
                {
                                                              
                }                
                
                public void windowClosed(WindowEvent e) 
                {
                   
                }
            }
        );
        // Centres the dialog, first clamping the copy of its size used for the arithmetic to the
        // screen so the offsets cannot go negative; on a 1920 by 1080 screen the 466 by 320 dialog
        // lands at (727, 380).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        // Keeps the modal dialog in front of other windows while it blocks input to them.
        this.setAlwaysOnTop(true);
        
        this.setModal(true);
    }

    /**
     * Opens the dialog on its own without a parent frame, applying the same look and feel as
     * showDialog().
     */
    public static void main(String[] args) 
    {
        showDialog();
    }

    /**
     * Validates the fields, sends one live request through the proxy and reports the outcome in
     * errorString, returning true only for status 200. All three buttons are disabled while it
     * runs and re-enabled on every return path, including the early blank-field exit.
     */
    private  boolean testProxyDetails() 
    {
        boolean stat = false;
        try 
        {            
            btnTestConn.setEnabled(false);
            btnOK.setEnabled(false);
            btnCancel.setEnabled(false);

            Properties proxyProperties = new Properties();
            // A blank server or a blank port, empty or whitespace only, ends the test before any
            // network call; a non-numeric port passes this check and fails later inside TestProxy.
            if (proxyServer.getText() !=null && proxyServer.getText().trim().length() == 0 || 
                    proxyPort.getText() !=null && proxyPort.getText().trim().length() == 0) {
                errorString.setStyledText(proxyDialogEmptyErrorMsg, null, Color.RED, null, false);
                errorString.repaint();
                btnTestConn.setEnabled(true);
                btnOK.setEnabled(true);
                btnCancel.setEnabled(true);
                return false;
            }
            // Keys read by the TestProxy constructor: URL, Timeout, ProxyHost, ProxyPort and, when
            // a user name is given, User and Password. The Timeout string 10000 is parsed to an
            // int there and handed to the connection.
            proxyProperties.setProperty("URL", "http://www.oracle.com");
            proxyProperties.setProperty("Timeout", "10000");
            proxyProperties.setProperty("ProxyHost", proxyServer.getText());
            proxyProperties.setProperty("ProxyPort", proxyPort.getText());
            String userName = proxyUser.getText();
            // Credentials go into the properties only for a non-blank user name; a password typed
            // with an empty user name is left out of the test.
            if (userName != null && userName.trim().length() > 0) {
                proxyProperties.setProperty("b_useAuthentication", "true");
                proxyProperties.setProperty("User", userName);
                proxyProperties.setProperty("Password", proxyPassword.getPasswordText());
            } else {
                proxyProperties.setProperty("b_useAuthentication", "false");
            }

            String returned = "";
            // Any exception from building or running the test, such as IllegalArgumentException
            // for a port left at -1 or an I/O error reaching the proxy, lands in the catch below
            // and counts as failure.
            TestProxy tp = new TestProxy(proxyProperties);
            returned = tp.testConnection();
            // testConnection returns exactly the HTTP_OK string on a 200 reply and a longer
            // composed string otherwise, so this equality is the success check.
            if (returned.equals(tp.getHTTP_OK()))
                stat = true;
            else
                stat = false;
        } 
        catch (Exception e)
        {
            stat = false;
        }        
        // Success text uses the pane's default colour; the failure text, like the empty-field
        // error, is shown in red.
        if (stat)
        {
            errorString.
                setStyledText(proxyDialogSucessMsg,
                              null, null, null, false);
            
            errorString.repaint();
        }
        else
        {
            errorString.
                setStyledText(proxyDialogFailureMsg,
                              null, Color.RED, null, false);
            
            errorString.repaint();
        }
        
        btnTestConn.setEnabled(true);
        btnOK.setEnabled(true);
        btnCancel.setEnabled(true);

        return stat;
    }

    /**
     * Test Connection button actionListener
     *
     * @param e
     */
    private void btnTestConn_actionPerformed(ActionEvent e) 
    {
        // Saves the four values to SpecifySoftwareUpdates only after a passing test and keeps the
        // dialog open; a failed test leaves the stored values unchanged.
        if (testProxyDetails())
        {
            SpecifySoftwareUpdates.setProxyServer(proxyServer.getText());
            SpecifySoftwareUpdates.setProxyPort(proxyPort.getText());
            SpecifySoftwareUpdates.setProxyUserName(proxyUser.getText());
            SpecifySoftwareUpdates.setProxyPassword(proxyPassword.getPasswordText());
        }
    }
    
    /**
     * OK button actionListener
     *
     * @param e
     */
    private void btnOK_actionPerformed(ActionEvent e) 
    {
        // OK requires a passing test: on success the values are saved and the dialog closes; on
        // failure it stays open showing the failure message, so the user must correct the values
        // or cancel.
        if (testProxyDetails())
        {
            SpecifySoftwareUpdates.setProxyServer(proxyServer.getText());
            SpecifySoftwareUpdates.setProxyPort(proxyPort.getText());
            SpecifySoftwareUpdates.setProxyUserName(proxyUser.getText());
            SpecifySoftwareUpdates.setProxyPassword(proxyPassword.getPasswordText());
            
            this.dispose();
        }
    }
    
    /**
     * Cancel button actionListener
     *
     * @param e
     */
    private void btnCancel_actionPerformed(ActionEvent e) 
    {
        // Closes without writing anything back, so edits since the last passing test are dropped,
        // while values already saved by Test Connection remain.
        this.dispose();
    }
    
    /**
     * This method calls the private constructor of the class so the dialog is 
     * constructed and then gets it to visible
     */
    public synchronized static void showDialog() 
    {
        // The method is synchronized on the class and setVisible blocks while the modal dialog is
        // open, so a caller on another thread waits until the first dialog is closed.
        try 
        {
            // Installs the look and feel globally through UIManager before the dialog is built, so
            // the components created in jbInit use it; an unsupported look and feel is printed and
            // the current one stays in effect.
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            UIManager.setLookAndFeel(oLookAndFeel);
        } 
        catch (UnsupportedLookAndFeelException e) 
        {
            e.printStackTrace();
        }
        OCMProxyDialog ocmProxyDialog = new OCMProxyDialog();
        // Returns only after the dialog is disposed, because the dialog is modal.
        ocmProxyDialog.setVisible(true);
    }

    /**
     * Overloaded method that takes parent Frame as the parameter
     *
     * @param parentFrame
     */
    public synchronized static void showDialog(JFrame parentFrame) 
    {
        // Same sequence as showDialog(), but the dialog is owned by parentFrame.
        try 
        {
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            UIManager.setLookAndFeel(oLookAndFeel);
        } 
        catch (UnsupportedLookAndFeelException e) 
        {
            e.printStackTrace();
        }
        OCMProxyDialog ocmProxyDialog = new OCMProxyDialog(parentFrame);
        ocmProxyDialog.setVisible(true);
    }
    

    /**
     * Reads its settings from Properties once at construction and performs a single GET of the
     * configured URL, through the proxy when a host is set, reporting the status code and reason
     * line.
     */
    class TestProxy 
    {
        private String urlToConnect = null;
        private String proxyHost = null;
        /**
         * The -1 defaults mark values that were never parsed; a port still at -1 or 0 is rejected
         * by testProxyConnection.
         */
        private int proxyPort = -1;
        private String user = null;
        private String password = null;
        /**
         * Optional settings, each used only when present and non-empty.
         */
        private String donotProxy = null;
        private String realm = null;
        private int timeout = -1;
        /**
         * Status string that means success; testConnection returns it unchanged on success and
         * getHTTP_OK exposes it for the caller's comparison.
         */
        String HTTP_OK = "200";

        /**
         * A parse failure is printed and stops the assignments at that point: for ProxyPort abc,
         * user, password, realm, donotProxy and timeout all keep their defaults, and the port
         * stays -1.
         */
        public TestProxy(Properties props) 
        {
            try 
            {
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
                // A missing Timeout becomes 0; a present one must be a decimal integer or parsing
                // throws into the catch below.
                if (strTimeout == null) {
                    timeout = 0;
                } else {
                    timeout = Integer.parseInt(strTimeout);
                }
            } 
            catch (Exception ex) 
            {
                ex.printStackTrace();
            }
        }

        public String testConnection() throws Exception 
        {
            // Composes the caller-facing result: HTTP_OK for status 200, otherwise code and reason
            // joined, so 407 with reason Proxy Authentication Required gives 407 Message is:Proxy
            // Authentication Required. Exceptions from the request propagate to the caller.
            String[] ret = new String[2];
            ret = testProxyConnection();
            String returned = HTTP_OK;
            if (!ret[0].equals(HTTP_OK))
            {
                returned = ret[0] + " Message is:" + ret[1];
            }

            return returned;
            }

        /**
         * Tests a proxy connection
         *
         * @return
         */
        private String[] testProxyConnection() throws MalformedURLException,
                                                      ProtocolNotSuppException,
                                                      IOException,
                                                      ModuleException,
                                                      ParseException 
        {
            // Port 0 or below, including the -1 left when ProxyPort was blank or unparsable, ends
            // the test with an IllegalArgumentException before any connection is made.
            if (proxyPort <= 0) 
            {
                throw new IllegalArgumentException("Proxy port cannot be negative");
            }
            URL url = new URL(urlToConnect);
            HTTPConnection conn = new HTTPConnection(url);

            // Without a proxy host the request goes straight to the URL, though the port check
            // above still applies.
            if (proxyHost != null && proxyHost.trim().length() > 0) 
            {
                conn.setCurrentProxy(proxyHost, proxyPort);
                // if all authentication details are present add them
                if (user != null && user.trim().length() > 0 && 
                        password != null && password.trim().length() > 0 && 
                        realm != null && realm.trim().length() > 0) 
                {
                    conn.addBasicAuthorization(realm, user, password);
                }
            }

            // Uses the timeout parsed in the constructor, 10000 when called from testProxyDetails,
            // and tells the connection not to interact with the user.
            conn.setTimeout(timeout);
            conn.setAllowUserInteraction(false);
            if (donotProxy != null && donotProxy.length() > 0) 
            {
                // dontProxyFor is a static method, so the exclusion is registered on the
                // HTTPConnection class rather than only on this connection.
                HTTPConnection.dontProxyFor(donotProxy);
            }

            // Requests the URL's file part, its path plus query, on the connection built from the
            // same URL; only the status code and reason line are kept.
            HTTPResponse response = conn.Get(url.getFile());
            int statusCode = response.getStatusCode();
            String statusMessage = response.getReasonLine();
            String[] retArray = new String[2];
            retArray[0] = Integer.toString(statusCode);
            retArray[1] = statusMessage;
            return retArray;
            }

        /**
         * Changes which status string counts as success; testConnection and the comparison in
         * testProxyDetails both read the current value.
         */
        public void setHTTP_OK(String HTTP_OK) 
            {
            this.HTTP_OK = HTTP_OK;
            }

        public String getHTTP_OK() 
            {
                    return HTTP_OK;
            }
            }
    }
