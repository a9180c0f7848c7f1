/*
 * Builds a wizard panel that collects an email address, a checkbox for receiving security updates
 * and a support account password, then checks them when validateInput is called. validateInput
 * first checks the email, then network reach, then the credentials against the server. Results are
 * written into session variables through setVarValues, and the wizard buttons are re-enabled
 * through restoreButtonState. Proxy and repeater settings come either from a map read from the
 * agent home or from a modal proxy dialog. Most entered values sit in static fields, so they
 * outlive one panel instance, and initWithDefValues copies them back into a new form.
 */
package oracle.sysman.oii.oiif.oiifp;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifj.OiifjAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifo.OiifoOCMProxy;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMLibraryUtils;
import oracle.sysman.oii.oiix.OiixOCMNetworkException;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/*
 * ocminfoPanel displays MetaLink password update panel
 *
 */

public class OiifpOCMInfoPanel extends OiifpWizPanel implements ActionListener,
                          ItemListener, HyperlinkListener {
   /**
    * True only when the system property is set to the text "true"; Boolean.getBoolean returns
    * false when the property is absent.
    */
   private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
   private static final int s_debugCategory = 0x100;

   // the vertical space between buttons
   private static final int BUTTON_VGAP = 10;

   /**
    * The instance font starts at 14 point, and getNewCSIPanel later replaces it with an 11-point
    * font for the email tip.
    */
   private String fontname = OiixResourceBundle.getFont();  
   private Font font = new Font(fontname,Font.PLAIN, 14);

   /**
    * Set only by createOptionsPanel, and only when the session is an install session that reports
    * an access path; actionPerformed passes it to onAccess.
    */
   private String m_sAccessFile = null; // accessibility file name, full path

   /**
    * Reset to false at the start of each validateConnection and set to true just before the proxy
    * dialog is shown.
    */
   private boolean bProxyDialogShown = false;

   private String sLicenseName = "";
   /**
    * Once validateConnection succeeds, this stays true and validateInput skips the connection
    * check for the rest of this instance's life.
    */
   private boolean bProxyConnAvbl = false;  
   private static final String DEFAULT_TITLE = "";
   private LWCheckbox cb_yes = null;
   /**
    * Static, so the decline choice made in the proxy dialog is kept across panel instances.
    */
   private static boolean isNoConnection = false;
   private LWCheckboxGroup cbg_Modes = null;
   private LWTextField tf_email = null;
   private LWTextField tf_metapwd = null;
   private GridBagLayout gridBag = new GridBagLayout();
   private GridBagConstraints gbc = new GridBagConstraints();
   private Properties proxyProperties = new Properties();
   private OiixOCMValidation ocmValidation = new OiixOCMValidation();
   /**
    * Set by keyTyped as soon as a key is typed in the email field; keyPressed reads it.
    */
   private boolean isEmailEdited = false;
   /**
    * Plain holder exposed only through setb_noConnClicked and getb_noConnClicked.
    */
   private Boolean b_clicked = Boolean.FALSE;
   
   /**
    * Static, so the opt-in choice outlives this instance; initWithDefValues reads it to restore
    * the checkbox and password field, and validateInput rewrites it from the checkbox.
    */
   private static boolean yesSelected = true; //default correspond to 'I wish to receive security updates'
   /**
    * True when updates were declined, either in the empty-email warning or in the proxy dialog;
    * initWithDefValues resets it to false after it has used it.
    */
   private static boolean noSelected = false;
   /**
    * Copied from the proxy dialog after it closes; when true, validateConnection returns false.
    */
   private boolean cancelProxy = false;
   
   /**
    * These statics receive a snapshot of the form in validateInput and of the dialog results in
    * showProxyDialog, so a later instance can show them again.
    */
   private static String sEmail = "";        //stores email address provided
   private static String sMetaPwd = "";      //stores metalink password provided
   private static String sProxyServer ="";   //stores proxy server name 
   private static String sProxyPort = "";    //stores proxy port 
   private static String sProxyUser = "";    //stores proxy user name
   private static String sProxyPwd = "";     //stores proxy password 
   private static String sRepeaterUrl = "";  //stores repeater URL
   
   private boolean noProxyConnection = false;
  
   /**
    * Repeater choices read back from the proxy dialog; they are handed to the next dialog only
    * when a repeater URL is set.
    */
   private static boolean bRepeaterUsed = false; //stores repeater validation value
   private static boolean bRepeaterUsedWithProxy = false;

   /**
    * Credential tries remaining. Each rejected password lowers it by one, and at zero the panel
    * stops asking and lets the user go on without updates. The connection check in validateInput
    * also runs only while this is above zero.
    */
   private int nAttempts = 3;
   /**
    * Constructor.
    *
    */
   public OiifpOCMInfoPanel() {
      // The debug trace is written only when the debug property is set.
      if (s_debug) {
         OiixDebug.debug("OiifpOCMInfoPanel", "constructor");
      }

      // BorderLayout lets the support panel be placed at NORTH further down.
      dlgPanel.setLayout(new BorderLayout());
      
      // These locals hide the instance fields of the same names and are used only for the body
      // label.
      String fontname = OiixResourceBundle.getFont();  
      Font font = new Font(fontname, Font.PLAIN, 14);    
      
      LWContainer optionsPanel = new LWContainer(new BorderLayout());
      optionsPanel.add(createOptionsPanel(), BorderLayout.EAST);

      TextWrapper twrap = WordWrapper.getTextWrapper();

      // add the body text
      LWContainer welcomeTextPanel = new LWContainer();
      welcomeTextPanel.setLayout(new BorderLayout());

      String str = null;
      // Language add-on sessions get their own introductory text; other sessions get the general
      // installer description.
      if (OiicPullSession.isLangAddonMode()) {
         str = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFP1002") + "\n\n" + OiixResourceBundle.getString("S_NAVIGATION_PROMPT") ;
      } else {
         str = OiixResourceBundle.getString("S_INSTALLER_DESC") + "\n\n" + OiixResourceBundle.getString("S_NAVIGATION_PROMPT") ;
      }

      MultiLineLabel bodyLabel = new MultiLineLabel(twrap, str);
      bodyLabel.setFont(font);
      bodyLabel.setPreferredAspectRatio(0.0f);

      //add a new OCM licensing panel
      dlgPanel.add(getNewCSIPanel(), BorderLayout.NORTH);

      // Lays the panel out again after the support panel has been added.
      validate();
      doLayout();
   }
   
   /**
    * Stores the flag as given, null included.
    */
   public void setb_noConnClicked(Boolean state) {
   	b_clicked = state;
   }

   public Boolean getb_noConnClicked() {
   	return b_clicked;
   }
   
   /**
    * Builds the panel with the email address, the security updates checkbox
    * and the My Oracle Support password field.
    */
    private LWContainer getNewCSIPanel(){
       //always enable OCM
       System.setProperty("oracle.installer.showOCM", "true");

       // Uses the shared gridBag field, and the gbc field is replaced before most placements, so
       // constraints from one component do not carry over to the next.
       LWContainer mainPanel = new LWContainer(gridBag);
       mainPanel.setLayout(gridBag);
       // The description text is shown through JHyperlinkLabel; a link activation is handled by
       // hyperlinkUpdate when this panel is registered as its listener.
       String sDesc = OiixResourceBundle.getString("S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK_OUI");
       JHyperlinkLabel cs_desc = new JHyperlinkLabel(sDesc);
        
      //text field email address
       String sEmail = OiixResourceBundle.getString("S_OCM_EMAIL_ADDRESS");
       // This local holds the label text and hides the static sEmail, which holds the address
       // itself.
       LWLabel lbl_email = new LWLabel(sEmail);
       tf_email = new LWTextField();
       lbl_email.setLabelFor(tf_email);
       tf_email.setSize(30, 10);
       // Key events from the email field reach keyTyped and keyPressed on this panel.
       tf_email.addKeyListener(this);
       
       String sYes = OiixResourceBundle.getString("S_OCM_RECEIVE_SECURITY_UPDATES");
       //checkbox I wish to receive security updates via my oracle
       cb_yes = new LWCheckbox(sYes, !yesSelected);
       // Changes to the checkbox go to itemStateChanged, which enables or clears the password
       // field.
       cb_yes.addItemListener(this);
       
       String sMetalinkPwd = OiixResourceBundle.getString("S_OCM_PASSWORD");
       LWLabel lbl_metapwd = new LWLabel(sMetalinkPwd);
       tf_metapwd = new LWPasswordField();
       lbl_metapwd.setLabelFor(tf_metapwd);
       tf_metapwd.setEnabled(false);//until user check yes, should not edited it.
       tf_metapwd.setSize(50, 10);
       // The shared helper places the description in mainPanel with the given fill, anchor, grid
       // values, weights and insets.
       OiixOCMLibraryUtils.addComponent(cs_desc, mainPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST, 0, 0, 0, 1, 1.0, 1.0,new Insets(0, 10, 5, 5));

        // The email label goes on grid row 2 and spans columns 0 and 1.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 10, 0, 0);
        gridBag.setConstraints(lbl_email, gbc);
        mainPanel.add(lbl_email);
        
        // The email field starts at column 2 and spans six columns; ipadx 80 makes it 80 pixels
        // wider than its preferred width.
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 2;
        gbc.gridwidth = 6;
        gbc.gridheight = 1;
        gbc.ipadx = 80;
        gbc.fill = GridBagConstraints.RELATIVE; 
        gbc.anchor = GridBagConstraints.EAST; 
        gbc.insets = new Insets(0,10, 0, 0);
        gridBag.setConstraints(tf_email, gbc);
        mainPanel.add(tf_email);
        
        // An empty label at column 10 fills the right side of the email row.
        gbc = new GridBagConstraints();
        gbc.gridx = 10;
        gbc.gridy = 2;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        JLabel lbl = new JLabel("");
        gridBag.setConstraints(lbl, gbc);
        mainPanel.add(lbl);
        
        String sEmailNote = OiixResourceBundle.getString("S_OCM_EMAIL_TIP");
        LWLabel lbl_emailNote = new LWLabel(sEmailNote);
	    
        // Reassigns the font field, so from here on it is the smaller 11-point font used for the
        // tip.
        font = new Font(fontname,Font.PLAIN,11);
        lbl_emailNote.setFont(font);
	    
	// The tip goes below the email row.
	OiixOCMLibraryUtils.addComponent(lbl_emailNote, mainPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST, 0, 3, 0, 1, 1.0, 1.0,new Insets(0,10,0,0)); 

        //update gridbag layout
        OiixOCMLibraryUtils.addComponent(new JLabel(""), mainPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST, 0, 4, 0, 1, 1.0, 1.0,new Insets(0, 10, 5, 5));
     
        // The checkbox gets its own row below the tip.
        OiixOCMLibraryUtils.addComponent(cb_yes, mainPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST, 0, 5, 0, 1, 1.0, 1.0,new Insets(0, 10, 5, 5));

        
        // The password row (row 6) starts one column to the right of the email row, at label
        // column 1 and field column 4.
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 6;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0,10, 0, 0);
        gridBag.setConstraints(lbl_metapwd, gbc);
        mainPanel.add(lbl_metapwd);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 4;
        gbc.gridy = 6;
        gbc.gridwidth = 6;
        gbc.gridheight = 1;
        gbc.ipadx = 80;
        gbc.fill = GridBagConstraints.RELATIVE; 
        gbc.anchor = GridBagConstraints.EAST; 
        gbc.insets = new Insets(0,10, 0, 0);
        gridBag.setConstraints(tf_metapwd, gbc);
        mainPanel.add(tf_metapwd);
        
        // An empty label at column 10 fills the right side of the password row.
        gbc = new GridBagConstraints();
        gbc.gridx = 10;
        gbc.gridy = 6;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        lbl = new JLabel("");
        gridBag.setConstraints(lbl, gbc);
        mainPanel.add(lbl);
        
        // Empty labels in rows 7 and 8 add vertical space under the password field.
        OiixOCMLibraryUtils.addComponent(new JLabel(""), mainPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST, 0, 7, 0, 1, 1.0, 1.0,new Insets(0, 10, 5, 5));
        OiixOCMLibraryUtils.addComponent(new JLabel(""), mainPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.EAST, 0, 8, 0, 1, 1.0, 1.0,new Insets(0, 10, 5, 5));
        
        // initWithDefValues reads cb_yes, tf_email and tf_metapwd, so it can only run after all
        // three have been created above.
        restoreButtonState(true);
        initWithDefValues();
        return mainPanel;
   
    }
    
   
   /**
    * Creates the options panel.
    */
   private LWContainer createOptionsPanel() {
      String str = null;

      // Builds the side column of buttons; every button shares the constraint object c, whose
      // fields are changed before each placement.
      LWContainer bPanel = new LWContainer();
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();

      // A 10-pixel gap under each button, full-width fill, and REMAINDER put every button on its
      // own row.
      c.insets.bottom = BUTTON_VGAP;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth = GridBagConstraints.REMAINDER;
      bPanel.setLayout(gridbag);

      // The access button exists only for an install session that has an access file path; in any
      // other case m_accessButton is not created here.
      if (OiicSessionInterfaceManager.getInterfaceManager().getSession() instanceof OiicInstallSession) {
	 OiicInstallSession oInstSession = (OiicInstallSession)OiicSessionInterfaceManager.getInterfaceManager().getSession();
	 if (oInstSession != null) {
	    m_sAccessFile = oInstSession.getAccessFullPath();
	    if (null != m_sAccessFile) {
	       // the button text
	       str = OiixResourceBundle.getString("S_ACCESSIBILITY");
	       m_accessButton = new PushButton(str);
	       m_accessButton.setEnabled(true);
	       m_accessButton.setFocusable(true);
	       m_accessButton.setLeftmost(true);
	       m_accessButton.setRightmost(true);

	       // Extra height is shared out by weighty. The access and deinstall rows take 0.9 each
	       // and the about row takes 0.1.
	       c.weighty = 0.9;
	       c.anchor = GridBagConstraints.CENTER;

	       gridbag.setConstraints(m_accessButton, c);
	       m_accessButton.addActionListener(this);
	       bPanel.add(m_accessButton);
	    }
	 }
      }

      str = OiixResourceBundle.getString("S_DEINSTALL_BUTTON");
      m_deinstallButton = new PushButton(str);
      m_deinstallButton.setEnabled(true);
      m_deinstallButton.setFocusable(true);
      m_deinstallButton.setLeftmost(true);
      m_deinstallButton.setRightmost(true);

      // Deinstall sits at the bottom of its tall cell and About at the top of its short cell, so
      // those two buttons end up next to each other.
      c.weighty = 0.9;
      c.anchor = GridBagConstraints.SOUTHWEST;

      gridbag.setConstraints(m_deinstallButton, c);
      m_deinstallButton.addActionListener(this);
      bPanel.add(m_deinstallButton);

      str = OiixResourceBundle.getString("S_ABOUT_BUTTON");
      m_aboutButton = new PushButton(str);
      m_aboutButton.setEnabled(true);
      m_aboutButton.setFocusable(true);
      m_aboutButton.setLeftmost(true);
      m_aboutButton.setRightmost(true);

      c.weighty = 0.1;
      c.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(m_aboutButton, c);
      m_aboutButton.addActionListener(this);
      bPanel.add(m_aboutButton);

      return bPanel;
   }


   /**
    * Handles clicks on the three option buttons and actions on the email field, showing the wait
    * cursor while it works.
    */
   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      WindowUtils.parentFrame(this);
      OiifwWizDialog d = getWizDialog();
      OiifmCursorUtil.setCursor(waitCursor, this);
      // The button actions are passed on only when a wizard dialog is present.
      if (null != d) {
	 if (source == m_aboutButton) {
	    d.onAbout(false);
	 } else if (source == m_deinstallButton) {
	    d.onView();
	 } else if (source == m_accessButton) {
	    d.onAccess(m_sAccessFile);
	 }
      }
      // An action on a non-empty email field calls restoreButtonState.
      if (source == tf_email) {
        if(tf_email.getText()!=null)
        {
     		if(tf_email.getTextLength()>0)
            	restoreButtonState(true);
        }
     }
   
      // The default cursor comes back on every path, including when there is no wizard dialog.
      OiifmCursorUtil.setCursor(defCursor, this);
      // give the focus back to the source of the action
      if(source instanceof Component)
         ((Component) source).requestFocus();
   }
     
   /**
    * The password field is enabled only while the checkbox is checked; unchecking it also erases
    * any typed password.
    */
   public void itemStateChanged(ItemEvent e) {
      if (e.getSource() == cb_yes) {
         tf_metapwd.setEnabled(cb_yes.getState());
         if(!cb_yes.getState())
         {
           tf_metapwd.setText("");
         }	
         // Set to true on any change to cb_yes; validateInput later reads the real state from the
         // checkbox.
         yesSelected = true;
       }
      
      // record whether the checkbox is checked
     System.setProperty("oracle.installer.ocm.selected", Boolean.toString(cb_yes.getState()));      
    }


/**
 * Generates a warning dialog
 */
   private int showWarningMessage(String sTitle, String sMsg, int choices, 
      	 int defaultChoice, int defSelectedbutton) {

         // Casts the session to OiicInstallSession, so it needs an install session to show the
         // alert on its main frame.
         OiicSessionInterfaceManager m_osim = OiicSessionInterfaceManager.getInterfaceManager();
         OiicInstallSession instSession = (OiicInstallSession)m_osim.getSession();

      	int nResult = new OiifjAlertHandler(instSession.getMainFrame()).displayAlert(
	 								sTitle, sMsg,
                                                     30,
                                                     choices,
                                                     defaultChoice,
                                                     defSelectedbutton);
         // Returns the alert's selection so validateEmail can act on the user's choice.
         return nResult;
   }

   /**
    * Unlike showWarningMessage, the choice arguments are fixed, and the result comes straight from
    * displayAlert.
    */
   private int showErrorMessage(String sTitle, String sMsg) {
      OiicSessionInterfaceManager m_osim = OiicSessionInterfaceManager.getInterfaceManager();
      OiicInstallSession instSession = (OiicInstallSession)m_osim.getSession();

      int nResult = new OiifjAlertHandler(instSession.getMainFrame()).displayAlert(
                              sTitle, sMsg,
                               50,
                               1,
                               1,
                               1);
      return nResult;
   }
   
   /**
    * Uses the error title from the runtime resource bundle.
    */
   private void showErrorMessage(String message){
      showErrorMessage(
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR"),
                    message);      
   }

   /**
    * Shows a warning with fixed choice arguments and discards the alert result.
    */
   private void showWarningMessage (String message){
      OiicSessionInterfaceManager m_osim = OiicSessionInterfaceManager.getInterfaceManager();
      OiicInstallSession instSession = (OiicInstallSession)m_osim.getSession();

      new OiifjAlertHandler(instSession.getMainFrame()).displayAlert(
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_WARNING"),
                    message,
                    30,
                    1,
                    1,
                    1);
   }
   
   /**
    * Validate email after pressing next button
    */
   
      private boolean validateEmail() {
      // Clears the decline state at the start of every call, so a decline from an earlier call
      // does not carry over.
      boolean result=false;
      int selection;
      noSelected=false;
      setDeclineUpdates(Boolean.FALSE);
      // With an empty email the user is asked whether to go on without security updates; only a
      // selection of 1 counts as declining and returns true.
      if (StringUtil.isNullOrEmpty(tf_email.getText(),true)) {
             selection=showWarningMessage(OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED"),
             					OiixResourceBundle.getString("S_OCM_EMAIL_NOT_PROVIDED_FOR_SEC_ISSUES")+"\n\n"+OiixResourceBundle.getString("S_OCM_SEC_UPDATES_QUESTION"),
             					3,
                               		  	2,
                               		  	2);
	     if (selection == 1){
		noSelected = true;
		setDeclineUpdates(Boolean.TRUE);
		result = true;
             }
       }
      else {
      // With an email present, the address check is left to ocmValidation; if it throws, the
      // message is shown and result stays false.
      try{
       result=ocmValidation.isEmailValid(tf_email.getText());
      } catch(OiixOCMException e) {
         showErrorMessage(e.getMessage());
      }
      }
      return result;
   }
   
   /**
    * Returns true when there is a direct connection, when the agent home supplies repeater
    * settings, or when the proxy dialog closes without being cancelled. It returns false only when
    * the dialog is cancelled.
    */
   private boolean validateConnection() {
      boolean connValidation;
      bProxyDialogShown = false;
      connValidation=ocmValidation.isDirectConnectionAvailable();
      if(!connValidation) {
	   // Each key is copied only when present. For example, a map with PROXY_HOST but no
	   // PROXY_PORT sets the server and keeps the earlier port.
	   Map rptrVarMap = ocmValidation.setRepeaterFromAgentHome();

    	   if (rptrVarMap != null)
    	   {
    	   	if (null != (rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"))) {
		  setRepeaterURL((String)rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"));    
	   	}
	   
	   	if (null != (rptrVarMap.get("PROXY_HOST"))) {
		  setProxyServer((String)rptrVarMap.get("PROXY_HOST"));
	   	}
	   
	   	if (null != (rptrVarMap.get("PROXY_PORT"))) {
	   	  setProxyPort((String)rptrVarMap.get("PROXY_PORT"));
	   	}    
    	   }
    	   else{
    	 	// The dialog is shown only when neither a direct connection nor agent-home settings
    	 	// are found.
    	 	showProxyDialog();
    	 	if (cancelProxy)
		return false;
	   }
      }
      
      return true;
   }
   
	private void showProxyDialog() {
      	// Shows the proxy dialog seeded with the stored values, waits for it to close, and copies
      	// the results back into the static fields.
      	OiifmCursorUtil.setCursor(waitCursor, this);
      	OiicSessionInterfaceManager m_osim = OiicSessionInterfaceManager.getInterfaceManager();
      	OiicInstallSession instSession = (OiicInstallSession)m_osim.getSession();
      	LWContainer holderpanel = null;
      	if(OiicSessionInterfaceManager.getInterfaceManager() instanceof OiifmGraphicInterfaceManager  && null!=((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog() )
      		holderpanel = ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().getWizardPanel();
      		
      	OiifoOCMProxy pnl=new OiifoOCMProxy(instSession.getMainFrame(), ocmValidation);
      	pnl.setRepeaterURL(getRepeaterURL());
    	//use repeater url value here  with options set 
    	if(!(getRepeaterURL() == null || getRepeaterURL().length() == 0 )){
         	pnl.setRepeaterOption(bRepeaterUsed);
         	pnl.setRepeaterProxyOption(bRepeaterUsedWithProxy);
      	}
      	pnl.setProxyServer(getProxyServer());
      	pnl.setProxyPort(getProxyPort());
      	pnl.setProxyUsername(getProxyUsername());
      	pnl.setProxyPassword(getProxyPassword());

      	//show the proxy panel this panel store the repeater & sl options & values
      	bProxyDialogShown = true;
      	// doModal blocks until the dialog closes; every value below is read afterwards.
      	pnl.doModal();
      	OiifmCursorUtil.setCursor(defCursor, this);

      	// The setters ignore null, so a null from the dialog keeps the earlier stored value.
      	setProxyServer(pnl.getProxyServer());
      	setProxyPort(String.valueOf(pnl.getProxyPort()));
      	setProxyUsername(pnl.getProxyUsername());
      	setProxyPassword(pnl.getProxyPassword());
      
      	setRepeaterURL(pnl.getRepeaterURL());
      
      	// validateConnection reads this straight after the call.
      	cancelProxy = pnl.isProxyCancelled(); 
 
      	// A decline in the dialog sets noSelected, which validateInput checks after the connection
      	// step.
      	isNoConnection = pnl.declineSecurityUpdatesInProxy();
      	noSelected = pnl.declineSecurityUpdatesInProxy();
      
      	// capture the repeater option and store it
      	bRepeaterUsed = pnl.getRepeaterOption();
      	bRepeaterUsedWithProxy = pnl.getRepeaterProxyOption();
   	}
   
   /**
    * KeyListener methods. These track edits made to the email field.
    */
   public void keyTyped(KeyEvent e) {
    
      // Marks the email field as edited as soon as a key is typed in it.
      Object source = e.getSource();
      if ((source == tf_email)) {
      	isEmailEdited=true;
      }

   }

   public void keyPressed(KeyEvent e) {
      Object source = e.getSource();
 
      if ((source == tf_email)) {
                if((isEmailEdited) && tf_email.getText()!=null) {
                    if(tf_email.getTextLength()>0) {
                    }
                }
      }
   }
    
   /**
    * Convenience method for setting a variable to a value.
    */
   private void setVarValues(String sVarname, Object value) {
      // Looks the variable up through the var owner. An unknown name is ignored, and a setting or
      // cancel failure is logged, not thrown, so callers go on either way.
      OiisVariable v = m_wcde.getVarOwner().getVariable(sVarname);
      if (null != v) {
	 try {
	    v.setValue(value);
	 } catch (OiisVarSettingException e) {
	    OiiolTextLogger.appendText(e.getMessage());
	 } catch (OiifbCancelException e) {
	    OiiolTextLogger.appendText(e.getMessage());
	 }
      }
   }
   
   /**
    * Runs the checks in this order: snapshot the form into statics, check the email, record the
    * decline choice, require a password when opted in, check the connection, then test the
    * credentials against the server.
    */
   public boolean validateInput() {
   	// The snapshot goes into statics so that a later panel instance can refill its form from them.
   	sEmail = getMyOracleSupportUsername();
   	sMetaPwd = getMyOracleSupportPassword();
   	sProxyServer = getProxyServer();
   	sProxyPort = getProxyPort();
   	yesSelected = cb_yes.getState();
   	boolean emailValidation = false, metaLinkConnection=false;
   	// A false result means the email was rejected or the user did not choose to decline.
   	emailValidation = validateEmail();
   	//verify for email and connection
	if(emailValidation==false)
	{
		restoreButtonState(true);
		return false;
	}
	// Records the decline choice just made in validateEmail.
	setVarValues("DECLINE_SECURITY_UPDATES",new Boolean(noSelected));
   	//no email given and security updates declined
     	if(StringUtil.isNullOrEmpty(sEmail,true) && (noSelected))
     	{
     	    // Declined with no email: collector setup is skipped, updates are turned off, and the
     	    // password and opt-in are cleared. The method accepts without any connection or
     	    // credential check.
     	    setVarValues("COLLECTOR_IGNORE_CONFIGURATION",new Boolean(noSelected));
     	    setVarValues("SECURITY_UPDATES_VIA_METALINK",Boolean.FALSE);
     	    tf_metapwd.setText("");
     	    cb_yes.setState(false);
     	    setEnableMyOracleSupportPassword(Boolean.FALSE);
     	    tf_metapwd.setEnabled(false);
     	    return true;
   	}	 
	// From here on the collector setup is not skipped.
	setVarValues("COLLECTOR_IGNORE_CONFIGURATION",Boolean.FALSE);
	// Opted in but no password typed: shows an error and stays on the panel.
	if((cb_yes.getState()) && ((tf_metapwd.getText()==null)||(tf_metapwd.getText()!=null && tf_metapwd.getTextLength()==0)))
	{
		// Password is empty, specify credentials.
		showErrorMessage(OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"));
		restoreButtonState(true);
		return false;
	}
   	// After the attempts run out, the connection is no longer checked.
   	if((nAttempts > 0) && (!bProxyConnAvbl))
   	{
   		//the connection is validated until it succeeds once; later calls skip it
		if(!(bProxyConnAvbl = validateConnection()))
		{
			//if connection fails, return false.
			bProxyConnAvbl=false;
			restoreButtonState(true);
			return false;
		}
		else
			bProxyConnAvbl = true;
   	}
	// Updates were declined in the proxy dialog, so the credential test is skipped and the method
	// accepts.
	if(noSelected)
	{
		//security updates declined, nothing to check on the server
		setVarValues("DECLINE_SECURITY_UPDATES",Boolean.toString(noSelected));
		return true;
	}
	
	// Starts as true so that an unchecked checkbox reaches the end and returns true. For example,
	// a valid email with cb_yes off gives true && true.
	metaLinkConnection = true;
	// Credentials are tested only when the user opted in and a connection was confirmed.
	if(cb_yes.getState() && bProxyConnAvbl)
   	{
   		yesSelected = true;
			String pwd = tf_metapwd.getText();
			// An empty password here sets metaLinkConnection to false, so the method ends by
			// returning false.
			if(StringUtil.isNullOrEmpty(pwd,true))
			{
				// Password is empty, specify credentials.
				showErrorMessage(OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"));
				metaLinkConnection = false;
				restoreButtonState(true);
			}
			else 
			{	
				//if any error string is passed from validatePassword, pop-up it. otherwise pop up the connection failure notification.
				String errMsg=OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS");
				String metaLinkConnectionMsg="";
				try
				{
					// Returns whether the server accepted the email and password.
					metaLinkConnection = ocmValidation.testMetaLinkconnection(tf_email.getText(),tf_metapwd.getText());
				}	
				catch (OiixOCMNetworkException e) {
					metaLinkConnectionMsg = e.getMessage();
					metaLinkConnection = true;
					
					errMsg = OiixResourceBundle.getString("S_OCM_SERVER_CONNECTION_FAILED");
					setMyOracleSupportPassword("");
			     	setVarValues("METALINK_PASSWORD","");
					setVarValues("SECURITY_UPDATES_VIA_METALINK",Boolean.FALSE);
					setVarValues("SECURITY_UPDATES_VIA_MYORACLESUPPORT",Boolean.FALSE);
					setVarValues("METALINK_PASSWORD","");
					setVarValues("MYORACLESUPPORT_PASSWORD","");
			        setVarValues("COLLECTOR_IGNORE_CONFIGURATION",new Boolean("true"));
					setEnableMyOracleSupportPassword(Boolean.FALSE);
					tf_metapwd.setText("");
					cb_yes.setState(false);
					setVarValues("DECLINE_SECURITY_UPDATES",Boolean.TRUE);
					tf_email.setText("");
					setVarValues("MYORACLESUPPORT_USERNAME","");
					setVarValues("METALINK_USERNAME","");
					setMyOracleSupportUsername("");
					showWarningMessage(errMsg);
					restoreButtonState(true);
					return true;
				} 
				catch (OiixOCMException e) {
					// Any other failure counts as a rejected password.
					metaLinkConnectionMsg = e.getMessage();
					metaLinkConnection=false;
				}
			if(!StringUtil.isNullOrEmpty(metaLinkConnectionMsg,true))
				errMsg=metaLinkConnectionMsg;
			
			if(!metaLinkConnection)
			{
				//metalink password is invalid
				if(nAttempts > 0)
				{	
					// Starting from 3, the first two rejections report 2 and then 1 tries left and
					// return false. The third drops the count to 0, shows the final warning, turns
					// off the opt-in, clears the password and returns true.
					nAttempts--;
					errMsg = OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS")+"\n"+
					OiixResourceBundle.getString("S_OCM_CONNECTION_ATTEMPTS",new Object[]{Integer.toString(nAttempts)});
				}
				if(nAttempts == 0)
				{
					//after no of attempts allowed we need to end the session
					errMsg = OiixResourceBundle.getString("S_OCM_FAILED_CONNECTION_ATTEMPT");
					yesSelected = false;
					setMyOracleSupportPassword("");
					setVarValues("METALINK_PASSWORD", "");
					metaLinkConnection = true;
				}
				
				if(nAttempts > 0)
				{
					showErrorMessage(errMsg);
					restoreButtonState(true);
					return false;
				}
				else
				{
					showWarningMessage(errMsg);
					restoreButtonState(true);	
					return true;
				}
			}
				
			}	
   	}
   	else
   		yesSelected = false;
    	// Reached when the credentials were accepted, the password was empty, or the checkbox was
    	// off; the result is true only when the email passed and metaLinkConnection is still true.
    	return emailValidation && metaLinkConnection;
	
   }
   
   /**
    * Refills the form from the static fields. It is called while the panel is built, so a new
    * instance shows what was entered before.
    */
   public void initWithDefValues(){
		boolean nextButtonEnabled = false;
		cb_yes.setState(yesSelected);
		// The password field follows the stored yesSelected value, as the checkbox state set just
		// above does.
		tf_metapwd.setEnabled(yesSelected);
		// Without a stored decline, the stored email is shown again, and the stored password is
		// shown too when opted in.
		if(!noSelected)
		{	
			tf_email.setText(sEmail);
			if(yesSelected)
			{
				cb_yes.setState(yesSelected);
				cb_yes.requestFocus();
				tf_metapwd.setText(sMetaPwd);
				nextButtonEnabled = true;
			}
			// Whether Next is enabled depends only on the email. For example, a stored opt-in with
			// an empty email still gives false.
			if(tf_email.getText()!=null && tf_email.getTextLength()>0)
				nextButtonEnabled = true;
			else
				nextButtonEnabled = false;
		}
		else
		{
			// After a stored decline the fields are enabled again and the flag is reset, so the
			// user has to decline again on the next validation.
			tf_email.setEnabled(true);
			cb_yes.setEnabled(true);
			nextButtonEnabled = false;
			noSelected = false;
		}      
   		restoreButtonState(nextButtonEnabled);  
   	}
    
	/**
	 * Works only through the graphical interface manager's wizard dialog, setting a fixed group of
	 * wizard buttons by numeric id; with any other interface manager it does nothing.
	 */
	private void restoreButtonState(boolean bNextButtonState) {  
		   if(OiicSessionInterfaceManager.getInterfaceManager() instanceof OiifmGraphicInterfaceManager)
			{
			// The calls below run only when a wizard dialog exists.
			if(null!=((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog() )
			{
				((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setEnabledButton(4,true);	
			((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setNavButtonState(4,true);
			((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setEnabledButton(16,false);
			((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setEnabledButton(2,true);
			((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setEnabledButton(0,true);
			((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setEnabledButton(8,true);
			((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog().setEnabledButton(1,true);
			}
			}
    } 


    /**
     * Getter and Setter methods to capture the OCM details
     *
     */
     
     public String getMyOracleSupportUsername(){
     	// Reads the live text field, not the static snapshot made in validateInput.
     	return tf_email.getText();
     }
     public String getMyOracleSupportPassword(){
        return tf_metapwd.getText();
     }
     public String getProxyUsername(){
     	return sProxyUser;
     }
     public String getProxyPassword(){
        return sProxyPwd;
     }
     public String getProxyServer(){
        return sProxyServer;
     }
     public String getProxyPort(){
     	return sProxyPort;
     }
     public Boolean getDeclineUpdates(){
     	// Returns a new Boolean holding the current decline flag.
     	return new Boolean(noSelected);
     }
               
     public void setMyOracleSupportUsername(String sUserName){
	   tf_email.setText(sUserName);
      }
     
      /**
       * Setting the password also sets the checkbox back to the stored yesSelected value.
       */
      public void setMyOracleSupportPassword(String sPassword) {
      	  tf_metapwd.setText(sPassword);
          cb_yes.setState(yesSelected);
      }
      
      public void setProxyUsername(String sPUser) {
      	  // Null is ignored, here and in the three setters below, so a null result from the proxy
      	  // dialog keeps the old value.
      	  if(sPUser!=null) {
      	      sProxyUser = sPUser;
          }
      }
      
      public void setProxyPassword(String sPPwd) {
      	  if(sPPwd!=null) {
      	      sProxyPwd = sPPwd;
      	      }           
      }
      
      public void setProxyServer(String sPServer) {
      	  if(sPServer!=null) {
      	      sProxyServer = sPServer;
      	 }
      }
      
      public void setProxyPort(String sPPort) {
      	  if(sPPort!=null) {
      	      sProxyPort = sPPort;
      	  }
      }
      
      public void setDeclineUpdates(Boolean sUseProxy) {
      	  // Stores the given value as the decline flag that validateInput and initWithDefValues
      	  // read.
      	  noSelected = sUseProxy;
      }

      public void setEnableMyOracleSupportPassword(Boolean enablePassword) {
         // Changes only the static flag; the checkbox and password field pick it up the next time
         // initWithDefValues or setMyOracleSupportPassword runs.
         yesSelected = enablePassword;
      }    
      
      public Boolean getEnableMyOracleSupportPassword(){
      	return new Boolean(yesSelected);
      }
      
      public String getRepeaterURL() {
      	return sRepeaterUrl;
      }
      
      public void setRepeaterURL(String repeaterUrl) {
      	// A non-null URL is logged and stored; null leaves the earlier URL in place.
      	if(repeaterUrl!=null)
      	{		
    		OiiolTextLogger.appendText("setting repeater url to: " + repeaterUrl);
    		sRepeaterUrl = repeaterUrl; 
	     }
      }
	
	
	public void hyperlinkUpdate(HyperlinkEvent e) {		
		// Only link activations are acted on; hover events are ignored.
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
	    OiifmCursorUtil.setCursor(waitCursor, this);
		try {
	         // The policy location is read from the oraparam profile key SUPPORT_POLICY_LOCATION,
	         // with a built-in default when the key is absent.
	         String sFileName = DefaultOraparamIni.getOraparamProfileString("SUPPORT_POLICY_LOCATION", "http://www.oracle.com/support/policies.html");
	        ocmValidation.openURL(sFileName); 	
	      } catch (Exception ex) {
	         showErrorMessage(OiixResourceBundle.getString("S_OCM_BROWSER_ERROR_TITLE"), 
	         					OiixResourceBundle.getString("S_OCM_POLICY_LAUNCH_ERROR",new Object[] {OiixResourceBundle.getString("S_OCM_POLICY_LOCATION")}));
		}
		// The cursor is restored whether or not the browser opened.
		OiifmCursorUtil.setCursor(defCursor, this);
	    }
   }

}
