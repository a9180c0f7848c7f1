/*
 * A modal Swing dialog that collects a proxy host, port, user name and password, and checks them
 * by sending an HTTP GET through the proxy with the HTTPClient library. jbInit loads every label
 * and message from the SpecifySoftwareUpdates resource bundle, fills the fields from that screen's
 * static getters and lays out the components. Both Test Connection and OK run testProxyDetails.
 * That method validates the fields, packs them into a Properties object for the inner TestProxy
 * class, and writes a success or failure message into a shared status pane. When a test succeeds,
 * the values are written back through the static setters, and OK also closes the dialog. The
 * static showDialog methods set the look and feel, then build and show the dialog, blocking until
 * it is closed because it is modal.
 */
package oracle.as.install.template.screensnextgen.dialogs;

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
 * Each dialog instance reads its starting values from SpecifySoftwareUpdates and writes them back
 * only after a successful connection test.
 */
public class OCMProxyDialog extends JDialog {
  private JPanel centerPanel = null;
  /**
   * The width and height feed both setSize and the layout constraints below. With a height of 320,
   * the centre panel is 250 units tall (320 - 70) and the button panel starts at unit 260 (320 -
   * 60).
   */
  private static final int DIALOG_WIDTH  = 466;
  private static final int DIALOG_HEIGHT = 320;
  private URL imageURL = null;
  private ImageCanvas imageCanvas  = null;
  private CustomJButton btnTestConn = null;
  private CustomJButton btnOK = null;
  private CustomJButton btnCancel = null;
      
  private JPanel buttonPanel = null; 
  private JPanel contentPanel = null;
  private ModifiedTextPane description = null;
  private ModifiedTextPane additionalHelp = null;
  
  // Attributes for storing resource bundle values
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
  private ModifiedJLabel proxyPortLabel   = null;
  private ModifiedJLabel proxyUserLabel   = null;
  private ModifiedJLabel proxyPasswordLabel = null;
  /**
   * Shared status area for the empty-field, bad-port, failure and success messages;
   * testProxyDetails overwrites it on each run.
   */
  private ModifiedTextPane errorString    = new ModifiedTextPane();
  
  /**
   * The input fields are created when the object is initialised so that jbInit can bind its labels
   * to them.
   */
  private ModifiedTextField  proxyServer   = new ModifiedTextField();
  private ModifiedTextField  proxyPort     = new ModifiedTextField();
  private ModifiedTextField  proxyUser     = new ModifiedTextField();
  private ModifiedPasswordField proxyPassword = new ModifiedPasswordField();
  private String proxyDialogNumberFormatErrorMsg;
  protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
  
  /**
   * Used by the parentless showDialog(); any exception from jbInit is printed and swallowed, so a
   * failed resource lookup still returns a partly built dialog.
   */
  private OCMProxyDialog() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
  
  /**
   * Same as the no-argument constructor, but the dialog is owned by the given frame.
   */
  private OCMProxyDialog(JFrame parentFrame) {
    super(parentFrame);
    try {
        jbInit();
    } catch(Exception e) {
        e.printStackTrace();
    }
}
  /**
   * Builds the whole dialog in a fixed order: all message strings are resolved first, because the
   * labels, text panes and buttons built later take those strings as their text.
   */
  private void jbInit() throws Exception {
      
      // Retrieve resource bundle values
      SinglePageData pagedata =
        DataManager.getInstance().getPageData().getPageData("SpecifySoftwareUpdates");
  
      // Each string is resolved in two steps: the named page data item supplies an external name,
      // which is then looked up in the SpecifySoftwareUpdates resource bundle.
      PageDataItem pageDataItem =
          pagedata.getPageDataItemByName("m_proxyDialogHeader");
      proxyDialogHeader = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                              "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogEnableProxyTxt");
      proxyDialogEnableProxyTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                      "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogServerPrompt");
      proxyDialogServerPrompt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                    "SpecifySoftwareUpdates");
      
      pageDataItem =
          pagedata.getPageDataItemByName("m_proxyDialogPortPromt");
      proxyDialogPortPrompt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                  "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogUserPromt");
      proxyDialogUserPrompt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                  "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogPasswordPromt");
      proxyDialogPassPrompt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                  "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogTestConnectionBtnTxt");
      proxyDialogTestConnBtnTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                      "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogOkBtnTxt");
      proxyDialogOkBtnTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogCancelButtonTxt");
      proxyDialogCancelBtnTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                    "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogDescription");
      proxyDialogDesc = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                            "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogAdditionalHelp");
      proxyDialogAdditionalHelp = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                      "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogSucessMessage");
      proxyDialogSucessMsg = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                 "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyEmptyErrorTxt");
      proxyDialogEmptyErrorMsg = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                     "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyDialogFailureMsg");
      proxyDialogFailureMsg = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                  "SpecifySoftwareUpdates");
      
      pageDataItem =
        pagedata.getPageDataItemByName("m_proxyNumberFormatErrorTxt");
      proxyDialogNumberFormatErrorMsg = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                                            "SpecifySoftwareUpdates");
                                                                            
      // The dialog uses a one-column grid of DIALOG_HEIGHT rows, so the Rectangle constraints
      // below are in those grid units rather than raw pixels.
      setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
      setSize(new Dimension(DIALOG_WIDTH,DIALOG_HEIGHT));
      setModal(true);
      setTitle(proxyDialogHeader);
      // Closing through the title bar disposes the dialog exactly as Cancel does, so nothing is
      // written back.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      setResizable(false);
      
      // Absolute resource path resolved through InstallEngine's class loader; the result is passed
      // to addImageToComponent for the canvas.
      imageURL = InstallEngine.class.getResource("/oracle/image/warningicons_active.gif");
      
      imageCanvas = new ImageCanvas();
      imageCanvas.setLayout(new BorderLayout());
      
      centerPanel = new JPanel();
      centerPanel.setLayout(new BorderLayout());
      
      // Add the center panel to the frame at Row number 0
      add(centerPanel, new Rectangle(0, 0, 1, DIALOG_HEIGHT - 70));
      
      
      proxyServerLabel     = new ModifiedJLabel(proxyDialogServerPrompt,proxyServer);
      proxyPortLabel       = new ModifiedJLabel(proxyDialogPortPrompt,proxyPort);
      proxyUserLabel       = new ModifiedJLabel(proxyDialogUserPrompt,proxyUser);
      proxyPasswordLabel   = new ModifiedJLabel(proxyDialogPassPrompt,proxyPassword);
      
      //Create Content panel
      contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(150, 85)));
      contentPanel.setOpaque(false);
      // A field is prefilled only when the stored value is non-blank; otherwise it keeps its
      // initial text.
      String temp = SpecifySoftwareUpdates.getProxyServer();
      if(temp != null && temp.trim().length() > 0)
          proxyServer.setText(temp);
      temp = SpecifySoftwareUpdates.getProxyPort();
      if(temp != null && temp.trim().length() > 0)
          proxyPort.setText(temp);
      temp = SpecifySoftwareUpdates.getProxyUserName();
      if(temp != null && temp.trim().length() > 0)
          proxyUser.setText(temp);
      temp = SpecifySoftwareUpdates.getProxyPassword();
      if(temp != null &&  temp.trim().length() > 0)
          proxyPassword.setText(temp);
      
      additionalHelp = new ModifiedTextPane();
      additionalHelp.setStyledText(proxyDialogAdditionalHelp,null,null,null,false);
      
      description = new ModifiedTextPane();
      description.setStyledText(proxyDialogDesc,null,null,null,false);

      contentPanel.add(description,new Rectangle(8,5,140,18));

      contentPanel.add(proxyServerLabel, new Rectangle(10,25,45,8));
      contentPanel.add(proxyServer,      new Rectangle(55,25,80,8));
      contentPanel.add(proxyPortLabel,   new Rectangle(10,35,45,8));
      contentPanel.add(proxyPort,        new Rectangle(55,35,80,8));
      contentPanel.add(proxyUserLabel,   new Rectangle(10,45,45,8));
      contentPanel.add(proxyUser,        new Rectangle(55,45,80,8));
      contentPanel.add(proxyPasswordLabel, new Rectangle(10,55,45,8));
      contentPanel.add(proxyPassword,    new Rectangle(55,55,80,8));

      contentPanel.add(additionalHelp,   new Rectangle(8,63,150,25));

      contentPanel.add(errorString, new Rectangle(8,75,140,10));
      
      // Add the content panel in center position
      imageCanvas.add(contentPanel,"Center");
      
      centerPanel.add(imageCanvas, "Center");
      GenericUtilities.addImageToComponent(imageCanvas, imageURL,centerPanel);
      
      buttonPanel = new JPanel();
      buttonPanel.setOpaque(false);
      // The button panel has a grid DIALOG_WIDTH wide, so the buttons occupy columns 80 to 229,
      // 240 to 304 and 315 to 394.
      buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH, 34)));
      // Add the button panel to the frame below the center panel
      add(buttonPanel, new Rectangle(0, DIALOG_HEIGHT - 60, 1, 35));
      
      btnTestConn = new CustomJButton();
      // A single resource string supplies both the visible text, with the mnemonic marker removed,
      // and the mnemonic key code; the OK and Cancel buttons below follow the same pattern.
      btnTestConn.setText(StringUtils.stripMnemonic(proxyDialogTestConnBtnTxt));
      btnTestConn.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogTestConnBtnTxt));
      buttonPanel.add(btnTestConn, new Rectangle(80, 9, 150,23));
      // Register action listener
      btnTestConn.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
              btnTestConn_actionPerformed(e);
          }
      });
      
      btnOK = new CustomJButton();
      btnOK.setText(StringUtils.stripMnemonic(proxyDialogOkBtnTxt));
      btnOK.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogOkBtnTxt));
      buttonPanel.add(btnOK, new Rectangle(240, 9, 65, 23));
      // Register action listener
      btnOK.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
              btnOK_actionPerformed(e);
          }
      });
      
      btnCancel = new CustomJButton();
      btnCancel.setText(StringUtils.stripMnemonic(proxyDialogCancelBtnTxt));
      btnCancel.setMnemonic(StringUtils.getMnemonicKeyCode(proxyDialogCancelBtnTxt));

      buttonPanel.add(btnCancel, new Rectangle(315, 9, 80, 23));
      // Register action listener
      btnCancel.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
              btnCancel_actionPerformed(e);
          }
      });
      
      this.addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent arg0) {
          }
          public void windowClosed(WindowEvent arg0) {
          }
      });
      // Centres the dialog after first clamping its size to the screen. For example, on a 1024x768
      // screen the location is ((1024-466)/2, (768-320)/2) = (279, 224).
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = getSize();
      if(frameSize.height > screenSize.height){
          frameSize.height = screenSize.height;
      }
      if(frameSize.width > screenSize.width){
          frameSize.width = screenSize.width;
      }
      setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2);
      // Keeps the dialog above other installer windows; setModal is repeated here after layout is
      // complete.
      setAlwaysOnTop(true);
      setModal(true);
  }

    /**
     * Shows the dialog without an owner; because it is modal, the call returns only after the
     * dialog is closed.
     */
    public static void main(String[] args) {
        showDialog();
    }
    
    /**
     * The method will return true if the supplied string contains only numbers else false.
     * If supplied string is null or length is zero, method will return false.
     */
    public boolean containsOnlyNumbers(String str) {

        //It can't contain only numbers if it's null or empty...
        if (str == null || str.length() == 0)
            return false;

        for (int i = 0; i < str.length(); i++) {

            //If we find a non-digit character we return false.
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }

        return true;
    }
    
    /**
     * Returns true only when the GET through the proxy returns status "200". Validation errors
     * return early with their own red message, and every other outcome, thrown exceptions
     * included, shows the failure message. The three buttons are disabled for the duration and
     * re-enabled on every return path.
     */
    private boolean testProxyDetails() {
      boolean stat = false;
      try
      {
        // Disable all buttons
        btnTestConn.setEnabled(false);
        btnOK.setEnabled(false);
        btnCancel.setEnabled(false);
        Properties proxyProperties = new Properties();
        // Runs before the digit check, so a blank server or a blank or whitespace-only port shows
        // the empty-field message, not the number-format one.
        if((proxyServer.getText()!= null && proxyServer.getText().trim().length() == 0)||(proxyPort.getText()!= null && proxyPort.getText().trim().length() == 0))
        {
          errorString.setStyledText(proxyDialogEmptyErrorMsg,null,Color.RED,null,false);
          errorString.repaint();
          btnTestConn.setEnabled(true);
          btnOK.setEnabled(true);
          btnCancel.setEnabled(true);
          return false;
        }

        // Reached only with a non-blank port, so this catches text such as "80a" or " 8080" with a
        // surrounding space.
        if(proxyPort.getText()!= null && !containsOnlyNumbers(proxyPort.getText()))
        {
            errorString.setStyledText(proxyDialogNumberFormatErrorMsg,null,Color.RED,null,false);
            errorString.repaint();
            btnTestConn.setEnabled(true);
            btnOK.setEnabled(true);
            btnCancel.setEnabled(true);
            return false;
        }
        // Target URL and timeout are fixed; TestProxy parses the timeout string as an int and
        // passes it to HTTPConnection.setTimeout unchanged.
        proxyProperties.setProperty("URL", "http://www.vendor.example");
        proxyProperties.setProperty("Timeout", "10000");
        proxyProperties.setProperty("ProxyHost",proxyServer.getText());
        proxyProperties.setProperty("ProxyPort",proxyPort.getText());
        // Security
        String userName = proxyUser.getText();
        // User and Password are added only when the user name is non-blank; a blank user name
        // leaves both keys unset in the properties passed to TestProxy.
        if(userName != null && userName.trim().length() >0)
        {
            proxyProperties.setProperty("b_useAuthentication", "true");
            proxyProperties.setProperty("User", userName);
            proxyProperties.setProperty("Password", proxyPassword.getPasswordText());
        }
        else
        {
            proxyProperties.setProperty("b_useAuthentication", "false");
        }
        String returned = "";
        // testConnection returns exactly the HTTP_OK string only on status 200, so the equals
        // check is the whole success test.
        TestProxy tp = new TestProxy(proxyProperties);
        returned = tp.testConnection();
        if(returned.equals(tp.getHTTP_OK()))
            stat = true;
      }
      catch(Exception e)
      {
        //Do nothing
      }
      // Exceptions reach this point with stat still false. For example, port "0" passes the digit
      // check, but testProxyConnection rejects it with IllegalArgumentException, so the failure
      // message is shown.
      if(stat)
      {
        // Success Case
        errorString.setStyledText(proxyDialogSucessMsg,null,null,null,false);
        errorString.repaint();
      }
      else
      {
        // Failure Case
        errorString.setStyledText(proxyDialogFailureMsg,null,Color.RED,null,false);
        errorString.repaint();
      }
      btnTestConn.setEnabled(true);
      btnOK.setEnabled(true);
      btnCancel.setEnabled(true);
      return stat;
    }
    /**
     * On success the values are stored back, but the dialog stays open so the user can still edit
     * or cancel.
     */
    private void btnTestConn_actionPerformed(ActionEvent e) {
        if(testProxyDetails())
        {
          SpecifySoftwareUpdates.setProxyServer(proxyServer.getText());
          SpecifySoftwareUpdates.setProxyPort(proxyPort.getText());
          SpecifySoftwareUpdates.setProxyUserName(proxyUser.getText());
          SpecifySoftwareUpdates.setProxyPassword(proxyPassword.getPasswordText());
        }
    }
    
    /**
     * OK closes the dialog only after a successful test; on failure the dialog stays open with the
     * red failure message, and nothing is saved.
     */
    private void btnOK_actionPerformed(ActionEvent e) {
        if(testProxyDetails())
        {
          SpecifySoftwareUpdates.setProxyServer(proxyServer.getText());
          SpecifySoftwareUpdates.setProxyPort(proxyPort.getText());
          SpecifySoftwareUpdates.setProxyUserName(proxyUser.getText());
          SpecifySoftwareUpdates.setProxyPassword(proxyPassword.getPasswordText());
          dispose();
        }
    }
    
    /**
     * Disposes without saving; the values stored in SpecifySoftwareUpdates are left as they were.
     */
    private void btnCancel_actionPerformed(ActionEvent e) {
        dispose();
    }
    
    /**
     * The look and feel is set globally through UIManager before the dialog is built, so its
     * components pick it up. If it is unsupported, the error is printed and the dialog is shown
     * with the current look and feel.
     */
    public static synchronized void showDialog(){
        try {
            // Apply LaF
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            UIManager.setLookAndFeel(oLookAndFeel);
        } catch(UnsupportedLookAndFeelException e) {
            // Ignore
            e.printStackTrace();
        }
         OCMProxyDialog ocmProxyDialog = new OCMProxyDialog();
         ocmProxyDialog.setVisible(true);
    }

    /**
     * Same as showDialog(), but the new dialog is owned by parentFrame.
     */
    public static synchronized void showDialog(JFrame parentFrame){
         try {
             // Apply LaF
             OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
             UIManager.setLookAndFeel(oLookAndFeel);
         } catch(UnsupportedLookAndFeelException e) {
             // Ignore
             e.printStackTrace();
         }
          OCMProxyDialog ocmProxyDialog = new OCMProxyDialog(parentFrame);
          ocmProxyDialog.setVisible(true);
     }

    
    
    /**
     * Non-static inner class that turns the Properties built by testProxyDetails into typed fields
     * and runs one HTTP GET through the proxy.
     */
    class TestProxy
    {
      private String urlToConnect = null; 
      private String proxyHost = null;
      /**
       * Stays -1 unless a non-blank port string parses; testProxyConnection rejects any value of
       * zero or below.
       */
      private int    proxyPort = -1;
      private String user = null;
      private String password = null;
      private String donotProxy = null;
      private String realm      = null;
      /**
       * Stays -1 if parsing stops before the timeout line is reached; it becomes 0 when the
       * Timeout key is absent.
       */
      private int timeout = -1;
      /**
       * Status codes are compared as strings, so success means the text "200" exactly.
       */
      String HTTP_OK = "200";
      
      /**
       * Fields are read in order inside a single try, so a parse failure stops the remaining
       * reads. For example, port "99999999999" overflows int: proxyPort stays -1, user, password
       * and timeout are never set, and the later test throws IllegalArgumentException.
       */
      public TestProxy(Properties props)
      {
        try
        {
          urlToConnect =props.getProperty("URL");
          proxyHost = props.getProperty("ProxyHost");
          String strPort   = props.getProperty("ProxyPort");
          if(strPort !=null && strPort.trim().length() >0)
            proxyPort =  Integer.parseInt(strPort);
          
          user = props.getProperty("User");
          password = props.getProperty("Password");
          realm = props.getProperty("Realm");
          donotProxy = props.getProperty("DonotProxy");
          String strTimeout = props.getProperty("Timeout");
          
          if(strTimeout == null)
            timeout = 0;
          else
            timeout = Integer.parseInt(strTimeout);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
      }
      
      /**
       * Returns HTTP_OK on status 200. Any other status, redirects included, produces a string
       * such as "407 Message is:" followed by the reason line, which the caller treats as failure.
       */
      public String testConnection() throws Exception {
        String[] ret = new String[2];
        ret = testProxyConnection();
        String returned = HTTP_OK;
        if (!ret[0].equals(HTTP_OK))
          returned = ret[0] + " Message is:"+ret[1];
        return returned;
      }
      
      private String[] testProxyConnection() throws MalformedURLException, ProtocolNotSuppException, IOException,ModuleException, ParseException
      {
          // Rejects zero as well as negative ports, before any connection is opened.
          if (proxyPort <= 0)
            throw new IllegalArgumentException("Proxy port cannot be negative");
          
          URL url = new URL(urlToConnect);
          HTTPConnection conn = new HTTPConnection(url);
          // The proxy is applied only for a non-blank host. Basic authorization is added only when
          // user, password and realm are all non-blank.
          if (proxyHost != null && proxyHost.trim().length() > 0)
          {
            conn.setCurrentProxy(proxyHost, proxyPort);
            if (user != null && user.trim().length() > 0 && password != null && password.trim().length() > 0 && realm != null && realm.trim().length() > 0)
                conn.addBasicAuthorization(realm, user, password);
          }
          // set timeouts
          conn.setTimeout(timeout);
          conn.setAllowUserInteraction(false);
          // dontProxyFor is a static HTTPClient call, so an exclusion set here applies to every
          // HTTPConnection, not only this one.
          if (donotProxy != null && donotProxy.length() > 0)
            HTTPConnection.dontProxyFor(donotProxy);
          
          // Issues the GET for the file part of the fixed URL; any network, timeout or protocol
          // error propagates to testProxyDetails as an exception.
          HTTPResponse response = conn.Get(url.getFile());
          int statusCode = response.getStatusCode();
          String statusMessage = response.getReasonLine();
          // The result is packed as [status code as a decimal string, reason line] for
          // testConnection to compare.
          String[] retArray = new String[2];
          retArray[0] = Integer.toString(statusCode);
          retArray[1] = statusMessage;
          return retArray;
      }

      /**
       * Changes which status string testConnection treats as success for this instance.
       */
      public void setHTTP_OK(String HTTP_OK) {
        this.HTTP_OK = HTTP_OK;
      }

      public String getHTTP_OK() {
        return HTTP_OK;
      }
    }
}
