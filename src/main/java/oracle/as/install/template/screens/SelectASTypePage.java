/*
 * Presents an installer wizard page where the user picks an application server type (WebLogic,
 * WebSphere or JBoss) and, for the latter two, its directory, then writes that choice into this
 * page's data variables. initGUI builds the controls once. updateData runs on entry and probes the
 * Middleware home named by the MIDDLEWARE_HOME global: if its Oracle home inventories list both
 * the WLS and JRF top components, only WLS stays selectable. Otherwise
 * oracle_common/.product.properties decides whether WebSphere or JBoss is fixed, or the user must
 * choose a location. Radio changes re-run updateModel and rebuild the dynamic wizard's navigation
 * tree; validateData packages the same values for the engine's validation handler, and
 * executeEvent shows what it returns.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.installutils.messages.MessageUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * One instance listens to its own controls: item, action and focus events from the radio buttons,
 * the location field and the browse button all arrive here.
 */
public class SelectASTypePage extends BaseWizardPage 
	implements ItemListener, ActionListener, FocusListener  
	{
    private GridBagLayout    gridBagLayout1             = new GridBagLayout();
    private DecoratedPanel   mainPanel;
    /**
     * Set up in initGUI to choose directories only; opened by the browse button to fill the
     * location field.
     */
    private JFileChooser     fileChooser                = new JFileChooser();
    private JRadioButton     radioWLS         = new JRadioButton();    
    
    private JRadioButton     radioWebSphere         = new JRadioButton();
    private JRadioButton     radioJBoss         = new JRadioButton();    
    /**
     * initGUI adds only the WLS and WebSphere buttons to this group, so selecting one of those two
     * clears the other.
     */
    private ButtonGroup      group                      = new ButtonGroup();
    private ModifiedJLabel   appServerLocLabel;
    private ModifiedTextField     appServerLoc;
    private String           strHeader                  = null; 
    private String           strMessage                 = null; 
    /**
     * Translated radio labels; updateModel copies one of them into appServerName for the
     * m_appServerName variable.
     */
    String 			 strWLS			    		= null;
    String 			 strWebSphere			    		= null;
    String 			 strJBoss			    		= null;
    
    String      	 appServerLocLabelText        =null;
    
    /**
     * Text put in the message pane when the matching radio button fires an item event; updateData
     * may reload or replace these.
     */
    String 			 strWLSMessage			    		= null;
    String 			 strWebSphereMessage			    		= null;
    String 			 strJBossMessage			    		= null;
    String      	 appServerLocMessage        =null;


    /**
     * Copies taken in initGUI before the WebSphere message gets its OS-specific script extension.
     */
    String 			 strWebSphereMessage_org			    		= null;
    String 			 strJBossMessage_org			    		= null;
    
   private CustomJButton appServerLocButtonBrowse = null;
    private String            appServerLocButtonLabel        =null;
    /**
     * Holds the code "WLS", "WAS" or "JBoss" chosen by updateModel; validateData calls trim on it,
     * so updateModel must have run at least once before validation.
     */
    String appServerType=null;
    String appServerName=null;
    /**
     * Fetched from the DataManager property DYNAMIC_WIZARD by itemStateChanged and updateData;
     * updateDataOnBackward uses it only if one of those has stored it.
     */
    private ModifiedDWizard  dWizard          = null;
    private static boolean isFromResponseFile  = false;

    
    public  void initGUI()
      {     
     
      // The header goes through translation, while m_message is read with getValue and appended to
      // the message pane as given.
      strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
      strMessage = (String)getValue("m_message");
      
      mainPanel = new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);
    
   
      // Components below are placed with Rectangles measured against this 442 by 250 graph-paper
      // grid.
      mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));
      mainPanel.addImageToBillBoard(billBoardImageURL);
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      FileChooserUtil.prepareForDirOnly(fileChooser);
       
        
      
      strWLS = (String)getTranslatedResourceVal("m_radiobtnWLS");
      strWebSphere = (String)getTranslatedResourceVal("m_radiobtnWebSphere");
      strJBoss = (String)getTranslatedResourceVal("m_radiobtnJBoss");
      
      appServerLocLabelText = (String)getTranslatedResourceVal("m_appServerLocLabel");
      
      strWLSMessage = (String)getTranslatedResourceVal("m_messageRadiobtnWLS");  
      strWebSphereMessage = (String)getTranslatedResourceVal("m_messageRadiobtnWebSphere");  
      strJBossMessage = (String)getTranslatedResourceVal("m_messageRadiobtnJBoss");  
      appServerLocMessage = (String)getTranslatedResourceVal("m_appServerLocMessage");  

      
      // Kept before the msgFormat call at the end of this method changes strWebSphereMessage.
      strWebSphereMessage_org=strWebSphereMessage;
      strJBossMessage_org=strJBossMessage;
      
          
      // Only the WLS label passes through stripMnemonic; the mnemonics for both buttons are set
      // explicitly as 'I' and 'W'.
      radioWLS.setText(StringUtils.stripMnemonic(strWLS));
      radioWLS.setFont(defaultFont);
      radioWLS.setVerticalTextPosition(SwingConstants.TOP);
      radioWLS.setMnemonic('I');
      radioWLS.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      radioWLS.setOpaque(false);
      
      radioWebSphere.setText(strWebSphere);
      radioWebSphere.setFont(defaultFont);
      radioWebSphere.setVerticalTextPosition(SwingConstants.TOP);
      radioWebSphere.setMnemonic('W');
      radioWebSphere.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      radioWebSphere.setOpaque(false);
      
      group.add(radioWLS);
      group.add(radioWebSphere);
      
      // Item events choose the message text and update the model; action events (below) control
      // the location field and browse button.
      radioWLS.addItemListener(this);
      radioWebSphere.addItemListener(this);
      
      radioWLS.addActionListener(this);
      radioWebSphere.addActionListener(this);
      
      radioWLS.addFocusListener(this);
      radioWebSphere.addFocusListener(this);
      appServerLoc = new ModifiedTextField();
      appServerLoc.setEditable(true);
      appServerLocLabel = new ModifiedJLabel(appServerLocLabelText,appServerLoc);
      appServerLocButtonLabel = (String)getTranslatedResourceVal("m_mdlwr_btnBrowse");
      appServerLocButtonBrowse = new CustomJButton(appServerLocButtonLabel);
      appServerLocButtonBrowse.addActionListener(this);
      appServerLoc.addFocusListener(this);
      
      
      // Location controls start disabled because WLS is the default selection; updateData enables
      // them when no existing app server is detected.
      appServerLocLabel.setEnabled(false);
      appServerLoc.setEnabled(false);
      appServerLocButtonBrowse.setEnabled(false);
     
      // The label rectangle takes the label's preferred width plus 10 pixels of slack.
      int preferredWidth = appServerLocLabel.getPreferredSize().width;
      
      
      mainPanel.getContentPanel().add(radioWLS, new Rectangle(20,40,400,20));
      
    
      mainPanel.getContentPanel().add(radioWebSphere, new Rectangle(20,70,400,20));
       
      
       
        mainPanel.getContentPanel().add(appServerLocLabel, new Rectangle(25,145,preferredWidth+10,20));
      
    
      mainPanel.getContentPanel().add(appServerLoc, new Rectangle(25,175,300,20));
      
       preferredWidth = preferredWidth+appServerLocLabel.getPreferredSize().width;
       mainPanel.getContentPanel().add(appServerLocButtonBrowse, new Rectangle(350,175,87,20));
       mainPanel.getMessagePane().appendStyledText(strMessage, new Font("Dialog", Font.PLAIN, 11), null, null, false);
      
      mainPanel.addImageToBillBoard(billBoardImageURL);
      // Selecting WLS fires itemStateChanged, which puts strWLSMessage in the message pane and,
      // when a dynamic wizard is registered, runs updateModel.
      radioWLS.setSelected(true);
      
      setLayout(new BorderLayout());
      add(mainPanel, BorderLayout.CENTER);
      // The WebSphere message receives a script extension as its format argument: "bat" when
      // os.name starts with "Windows", "sh" otherwise.
      if(System.getProperty("os.name").startsWith("Windows")) {
    	  strWebSphereMessage = MessageUtil.msgFormat(strWebSphereMessage, new Object[]{"bat"});
      } else {
    	  strWebSphereMessage = MessageUtil.msgFormat(strWebSphereMessage, new Object[]{"sh"});
      }
    }
    
     /**
      * Runs for radio clicks and for the browse button. Any action while WLS is selected disables
      * the location controls; re-enabling them happens only in updateData.
      */
     public void actionPerformed(ActionEvent e) {
        try
          {
    	 if(radioWLS.isSelected())
    	 {
    		 appServerLocLabel.setEnabled(false);
    		 appServerLoc.setEnabled(false);
    		 appServerLocButtonBrowse.setEnabled(false);
    	 }
            
          }
        catch(Exception exp)
          {
          exp.printStackTrace();
          }
          try
          {
        	  if(e.getSource() ==appServerLocButtonBrowse)
        	  {
              // The chooser opens in the directory currently typed in the location field.
              fileChooser.setCurrentDirectory(new File(appServerLoc.getText()));
              int returnVal = fileChooser.showOpenDialog(this);
              if (returnVal == JFileChooser.APPROVE_OPTION)
              {
            	  File Directory = fileChooser.getSelectedFile();
            	  // getCanonicalPath can throw IOException; it is caught by the generic handler
            	  // below and only printed, leaving the field unchanged.
            	  appServerLoc.setText(Directory.getCanonicalPath());          	  
              }
                 
          }
          }
          catch(SecurityException se)
          {
          se.printStackTrace();
          
          }
          catch(Exception exp)
            {
            exp.printStackTrace();
            }
          
        
     }
    
   
    /**
     * The event's state change (selected or deselected) is not checked, so the message pane ends
     * up with the text of whichever button fired last.
     */
    public void itemStateChanged(ItemEvent e)  {
              try
              {
                  if(e.getSource() == radioWLS)
                  {
                    mainPanel.getMessagePane().setStyledText(strWLSMessage, defaultFont,null, null, false);
                  }else if(e.getSource() == radioWebSphere)
                  {
                      mainPanel.getMessagePane().setStyledText(strWebSphereMessage, defaultFont,null, null, false);
                  }
                  else if(e.getSource() == radioJBoss)
                  {
                    mainPanel.getMessagePane().setStyledText(strJBossMessage, defaultFont,null, null, false);
                  }
                  
              }
                catch(Exception exp)
                {
                    exp.printStackTrace();
                }
                
              try
              {              
            	  
                // Looked up again on every change; when no wizard is registered, updateModel and
                // the tree rebuild are skipped and only the tree structure is set.
                dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
                if(dWizard != null ){                
                	updateModel();
                	dWizard.buildAndSetNavigationTreeOnDemand(); 
                	 }
                mainPanel.setTreeStructure(getNavigationTree());
                mainPanel.setTreeStructure(getNavigationTree());
              }
                catch(Exception e1) {
                	 logger.info("Exception occurred while re-setting the tree " + e1.getMessage());
                }
    }
    /**
     * Maps the radio selection to the page data variables that later pages and validation read.
     */
    public void updateModel()
    {
    	PageDataVariable tempVar = null;
    	// Checks run in order WLS, WebSphere, JBoss, so a later selected button overrides an
    	// earlier one; with none selected, appServerType and appServerName keep their previous
    	// values.
    	if(radioWLS.isSelected())
    	{
    	appServerType="WLS";
    	appServerName=strWLS;
    	}
    	if(radioWebSphere.isSelected())
    	{
    	appServerType="WAS";
    	appServerName=strWebSphere;
    	}
    	if(radioJBoss.isSelected())
    	{
    	appServerType="JBoss";
    	appServerName=strJBoss;
    	}
    	
    	// The trimmed field text is stored even when WLS is chosen and the field is disabled.
    	tempVar = singlePageData.getPageDataVariableByName("m_appServerLoc");
    	tempVar.setValue(appServerLoc.getText().trim());
    	
    	tempVar = singlePageData.getPageDataVariableByName("m_appServerType");
    	tempVar.setValue(appServerType);
     	
    	tempVar = singlePageData.getPageDataVariableByName("m_appServerName");
    	tempVar.setValue(appServerName);
    	
    	// This page always records a non-silent installation.
    	tempVar = singlePageData.getPageDataVariableByName("m_isSilentInstallation");
    	tempVar.setValue("false");
    	
    	tempVar = singlePageData.getPageDataVariableByName("m_installAS");
    	if(radioWebSphere.isSelected() || radioJBoss.isSelected())
    	{
    	tempVar.setValue("true");
    	}
    	else
    		tempVar.setValue("false");
    	
    	// This second assignment replaces the one from the radio buttons above, so m_installAS
    	// ends as "false" only for WLS, matching the value validateData reports for the same
    	// variable.
    	if(appServerType.trim().equalsIgnoreCase("WLS"))
    		tempVar.setValue("false");
    	else
    		tempVar.setValue("true");
    	// m_mwHome receives the MIDDLEWARE_HOME global, but only when the install-location page
    	// defines m_middlewareHome; otherwise the variable keeps its earlier value.
    	tempVar = singlePageData.getPageDataVariableByName("m_mwHome");
    	
    	SinglePageData  installLocScreen = DataManager.getInstance().getPageData().getPageData("SpecifyInstallLocnWithMWSpecifactionPage");
    	PageDataVariable var = installLocScreen.getPageDataVariableByName("m_middlewareHome");
    	  
    	  String mwHome = GetScreenVariableValue.getGlobalVariableValue("MIDDLEWARE_HOME");
    	  String mwLoc = "";
    	  if (var != null){    	  
    	    tempVar.setValue(mwHome);
    	  }    	    	
    	 
    }
    /**
     * Re-evaluates the detected environment each time the page is entered, fixes the radio and
     * location state to match, then refreshes the model and navigation tree.
     */
    public void updateData(ModifiedDWizard  wizard)
    {
    	SinglePageData  installLocScreen = DataManager.getInstance().getPageData().getPageData("SpecifyInstallLocnWithMWSpecifactionPage");
    	PageDataVariable var = installLocScreen.getPageDataVariableByName("m_middlewareHome");
    	// The MIDDLEWARE_HOME global wins: the m_middlewareHome value read below is replaced by it
    	// at the assignment after the prints.
    	String mwHome = GetScreenVariableValue.getGlobalVariableValue("MIDDLEWARE_HOME");
    	System.out.println("JORDAN mwHome"+mwHome);
    	String mwLoc = "";
    	if (var != null){    	  
    	  mwLoc = var.getValue();    	    	  
    	}
    	System.out.println("JORDAN mwLoc"+mwLoc);
    	mwLoc = mwHome;
    	  // All three radios are enabled first; each branch below then disables the ones that must
    	  // not be chosen.
    	  radioWLS.setEnabled(true);
        	radioWebSphere.setEnabled(true);
        	radioJBoss.setEnabled(true);
        	// WLS together with JRF found: only WLS can be chosen
        	if(isWLSInstalled(mwLoc))
    	  {
                appServerLoc.setText(mwLoc);
                 appServerLocLabel.setEnabled(false);
                 appServerLoc.setEnabled(false);
                 appServerLocButtonBrowse.setEnabled(false);
                 radioWLS.setSelected(true);
                 radioWLS.setEnabled(true);
                 radioWebSphere.setEnabled(false);
                 radioJBoss.setEnabled(false);    		
    	  }else
        {
        		// Both helpers read the same oracle_common/.product.properties file and return
        		// "NONE" when it is missing or unreadable, which falls through to the last branch.
        		String appServer = getAppServer(mwLoc);
        		String appServerLocation = getAppServerLocation(mwLoc);
        		if (appServer.equalsIgnoreCase("WAS"))
        		{
        			// Reloading the resource texts undoes the location-prompt replacement that the
        			// fallback branch may have made on an earlier entry.
        			strWLSMessage = (String)getTranslatedResourceVal("m_messageRadiobtnWLS");
        			strWebSphereMessage = (String)getTranslatedResourceVal("m_messageRadiobtnWebSphere");
        			strJBossMessage = (String)getTranslatedResourceVal("m_messageRadiobtnJBoss");
        			appServerLoc.setText(appServerLocation);
        			appServerLocLabel.setEnabled(false);
        			appServerLoc.setEnabled(false);
        			appServerLocButtonBrowse.setEnabled(false);
        			radioWLS.setSelected(false);
        			radioWLS.setEnabled(false);
        			radioWebSphere.setSelected(true);
        			radioWebSphere.setEnabled(true);
        			radioJBoss.setEnabled(false);        			        			 			                 
        		}else if (appServer.equalsIgnoreCase("JBoss")){
        			strWLSMessage = (String)getTranslatedResourceVal("m_messageRadiobtnWLS");
        			strWebSphereMessage = (String)getTranslatedResourceVal("m_messageRadiobtnWebSphere");
        			strJBossMessage = (String)getTranslatedResourceVal("m_messageRadiobtnJBoss");
        			appServerLoc.setText(appServerLocation);
        			appServerLocLabel.setEnabled(false);
        			appServerLoc.setEnabled(false);
        			appServerLocButtonBrowse.setEnabled(false);
        			radioWLS.setSelected(false);
        			radioWLS.setEnabled(false);
        			radioWebSphere.setEnabled(false);
        			radioJBoss.setSelected(true);
        			radioJBoss.setEnabled(true);        			        			
        		}
        		else    	  
        		{
    	  // itemStateChanged() may not fire here, so the messages are set directly
    	  strWebSphereMessage = appServerLocMessage;
    	  strJBossMessage = appServerLocMessage;
    	    // No usable app server was detected, so the user must type or browse for a location;
    	    // WebSphere becomes the default choice.
    	    appServerLocLabel.setEnabled(true);
            appServerLoc.setEnabled(true);
            appServerLocButtonBrowse.setEnabled(true);
              radioWebSphere.setSelected(true);
              radioWLS.setSelected(false);
              radioWLS.setEnabled(false);
              radioWebSphere.setEnabled(true);
              radioJBoss.setEnabled(true);
        		}
    	  }
        // updateModel runs only after the radio state is final, so the model receives the detected
        // type; a null wizard or any failure is logged and not propagated.
        mainPanel.setTreeStructure(getNavigationTree());
    	dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        
    	try
    	{
            updateModel();
        	dWizard.buildAndSetNavigationTreeOnDemand(); 
        	mainPanel.setTreeStructure(getNavigationTree());
    		
    	}
    	catch(Exception ex)
    	{
    		logger.info("Exception occured while re-setting the tree"+ex.getMessage());
    	}
    	
   
	}
    
    /**
     * Builds the dataset the engine validates, using the same variable names that updateModel
     * writes.
     */
    public HandlerDataset validateData()
      {
    	// The page variable follows the radio buttons, while the m_installAS item sent for
    	// validation is derived from appServerType.
    	PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_installAS");
    	if(radioWebSphere.isSelected() || radioJBoss.isSelected())
    	{
    		tempVar.setValue("true");
    	}
    	else
    		tempVar.setValue("false");
      // Create a HandlerDataset for the current page.
      HandlerDataset dataset = new HandlerDataset(getPageName());

      // The location is trimmed exactly as in updateModel, so the validated value matches the
      // stored one.
      Validatable v1 = new ValidatableImpl("m_appServerLoc", appServerLoc.getText().trim());
      
      Validatable v2 = new ValidatableImpl("m_isSilentInstallation", "false");
      Validatable v3=null;
      // Example: appServerType "WAS" gives m_installAS "true"; only "WLS" (any case, trimmed)
      // gives "false".
      if(appServerType.trim().equalsIgnoreCase("WLS"))
    	  v3 = new ValidatableImpl("m_installAS", "false");
      else
    	  v3 = new ValidatableImpl("m_installAS", "true");
      SinglePageData  installLocScreen = DataManager.getInstance().getPageData().getPageData("SpecifyInstallLocnWithMWSpecifactionPage");
  	  PageDataVariable var = installLocScreen.getPageDataVariableByName("m_middlewareHome");
  	  
  	  String mwHome = GetScreenVariableValue.getGlobalVariableValue("MIDDLEWARE_HOME");
  	  String mwLoc = "";
  	  if (var != null){    	  
  	     mwLoc = var.getValue();    	    	  
  	  }
  	  // As in updateData, the MIDDLEWARE_HOME global overrides the value read from the
  	  // install-location page.
  	  mwLoc = mwHome;
  	  Validatable v5 = new ValidatableImpl("m_mwHome", mwLoc);
  	  Validatable v6 = new ValidatableImpl("m_appServerType", appServerType);
    
      
      // Items are added as location, silent flag, install flag, Middleware home, server type.
      dataset.addValidatableItem(v1);
      dataset.addValidatableItem(v2);
      dataset.addValidatableItem(v3);
      dataset.addValidatableItem(v5);
      dataset.addValidatableItem(v6);
      
      return dataset;
    }
    
    /**
     * Only the END_INPUT_VALIDATION event is handled; its data is the validation result set, which
     * is shown in this page's message pane.
     */
    public void executeEvent(PresentationModuleEvent event)
      {
      if(event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
        {
        ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                                (HandlerResultset)event.getData());
        }
      }
    
    /**
     * Restores the WLS and WebSphere selections from overridden values; only the exact string
     * "true" selects a button, and any other value asks for it to be deselected.
     */
    public void updateDataFromCheckpoint()
    {
    	if (((String)getOverriddenValue("m_radioWLS")).equals("true"))
    		radioWLS.setSelected(true);
    	else
    		radioWLS.setSelected(false);
    	
    	if (((String)getOverriddenValue("m_radioWebSphere")).equals("true"))
    		radioWebSphere.setSelected(true);
    	else
    		radioWebSphere.setSelected(false);
    }    
    /**
     * Going backward stores the current selection through the same path as a forward change.
     */
    public void updateModelOnBackWard()
    {
    	updateModel();
    }
    /**
     * Re-enables Next and Back on the wizard's selected page, but only when a wizard was stored
     * earlier by itemStateChanged or updateData.
     */
    public void updateDataOnBackward(ModifiedDWizard  wizard)
    {
    	mainPanel.setTreeStructure(getNavigationTree());
    	
    	if(dWizard != null )
    	{
    		dWizard.getSelectedPage().setCanAdvance(true);
    		dWizard.getSelectedPage().setCanGoBack(true);
    	}
    }
  
    /**
     *  Populate the screen elements with the response file values
     * 
     */
   private void populateResponseFileValues() 
     {
     // Fills the controls from response-file values; the location is copied as given whenever
     // present.
     String tempVal = null;
     tempVal = (String) getResponseFileValue("m_appServerLoc");
     if (tempVal != null) 
       {
       appServerLoc.setText(tempVal);       
       }
     // Boolean.parseBoolean accepts "true" in any case and treats every other non-empty value as
     // false.
     tempVal = (String) getResponseFileValue("m_radioWLS");
     if(tempVal != null && tempVal.length() > 0)
       {
       radioWLS.setSelected(Boolean.parseBoolean(tempVal));
       if(radioWLS.isSelected())
         {
         radioWebSphere.setSelected(false);
         radioJBoss.setSelected(false);
        
         }
       }
     // For the WebSphere and JBoss keys, only a non-empty value matters: it is not parsed, and the
     // other buttons are cleared only if that button is already selected.
     tempVal = (String) getResponseFileValue("m_radioWebSphere");
     if(tempVal != null && tempVal.length() > 0)
       {
       if (radioWebSphere.isSelected())
         {
         radioWLS.setSelected(false);
         radioWebSphere.setSelected(true);
         radioJBoss.setSelected(false);
         
         }
       }
     
     tempVal = (String) getResponseFileValue("m_radioJBoss");
     if(tempVal != null && tempVal.length() > 0)
       {
       if (radioJBoss.isSelected())
         {
         radioWLS.setSelected(false);
         radioWebSphere.setSelected(false);
         radioJBoss.setSelected(true);
         
         }
       }
     
    
     
     }
	/**
	 * Required by FocusListener; focus events from the radios and the location field cause no
	 * action.
	 */
	public void focusGained(FocusEvent e) {
		
	}
	public void focusLost(FocusEvent e) {
		
	}
/**
 * Example: if the scan finds "oracle.wls.top" in one Oracle home and "oracle.as.common.top" in
 * another, both lookups return non-empty names and the result is true; a missing one gives "" and
 * false.
 */
public boolean isWLSInstalled(String homeLocation)
{
	boolean wlsInstalled = true;
	boolean jrfInstalled = true;
	String wlsLocation = getNameOfOracleHomeContainingComponent(homeLocation, "oracle.wls.top");
	String jrfLocation = getNameOfOracleHomeContainingComponent(homeLocation, "oracle.as.common.top");
	if (wlsLocation != null && !wlsLocation.equals(""))
		wlsInstalled = true;
	else
		wlsInstalled = false;
	if (jrfLocation != null && !jrfLocation.equals(""))
		jrfInstalled = true;
	else
		jrfInstalled = false;
	return (wlsInstalled && jrfInstalled);
}

/**
 * Reads APPSERVER_TYPE from HOME/oracle_common/.product.properties; a missing file gives "NONE".
 */
public String getAppServer(String homeLocation)
{
	try
	{

		File f = new File(homeLocation+File.separator+"oracle_common"+File.separator+".product.properties");
		if (!f.exists())
			return "NONE";
		Properties pro = new Properties();
        FileInputStream in = new FileInputStream(f);
        pro.load(in);
        System.out.println("All key are given: " + pro.keySet());
        // A missing key makes trim throw a NullPointerException, which the catch below turns into
        // "NONE".
        return pro.getProperty("APPSERVER_TYPE").trim();
	}
	catch(Exception exp)
	{
		exp.printStackTrace();
		return "NONE";
	}	

}

/**
 * Same file and fallbacks as getAppServer, but returns APPSERVER_LOCATION.
 */
public String getAppServerLocation(String homeLocation)
{
	try
	{

		File f = new File(homeLocation+File.separator+"oracle_common"+File.separator+".product.properties");
		if (!f.exists())
			return "NONE";
		Properties pro = new Properties();
        FileInputStream in = new FileInputStream(f);
        pro.load(in);
        System.out.println("All key are given: " + pro.keySet());
        return pro.getProperty("APPSERVER_LOCATION").trim();
	}
	catch(Exception exp)
	{
		exp.printStackTrace();
		return "NONE";
	}	

}

/**
 * Scans each direct subdirectory of the Middleware home for an inventory/ContentsXML/comps.xml
 * that lists the component among its top-level components, and returns that subdirectory's name,
 * or "" if none does.
 */
private String getNameOfOracleHomeContainingComponent(String middlewareHome, String componentName){
	 
	System.out.println("JORDAN getNameOfOracleHomeContainingComponent" + middlewareHome);  
    File middleware = new File(middlewareHome);
    boolean componentFound = false;
    String fileLoc = middlewareHome;
    
    logger.log(ODLLevel.TRACE, "Calling getNameOfOracleHomeContainingComponent");        
    System.out.println("JORDAN getNameOfOracleHomeContainingComponent" + middleware + " " + componentName);
    // only search when the Middleware home exists
    if(middleware != null && middleware.exists())
      {
      // File.list returns null when the path is not a directory, and gives entries in no
      // guaranteed order, so with several matching homes the one found first is not fixed.
      String[] contents = middleware.list();
      if(null != contents && contents.length > 0)
        {
        // The loop condition stops the scan once a matching Oracle home is found, leaving fileLoc
        // pointing at its comps.xml.
        for (int i=0; i < contents.length && componentFound == false; i++){
              
    	fileLoc = middlewareHome + File.separator + contents[i] +File.separator + "inventory" +File.separator + "ContentsXML" + File.separator + "comps.xml";
    	logger.log(ODLLevel.TRACE, "Checking the file " + fileLoc);
        File file = new File(fileLoc);
        
    	System.out.println("JORDAN " + fileLoc);
   
        if(file != null && file.exists())
          {
          // A blank component name skips parsing, so the method returns "".
          if(componentName != null && componentName.trim().length() > 0)
            {
            try
              {
              parseCompsXML parseXML = null;
              parseXML = new parseCompsXML();
              parseXML.parse(fileLoc);
              Vector data = (Vector)parseXML.getData();
              if(data != null)
                {
                int size = data.size();
                for(int j=0; j<size; j++)
                  {
                  String componentInfo = (String)data.get(j);
                  System.out.println("JORDAN "+componentInfo);
                  if(componentInfo != null)
                    {
                    // Entries come from parseCompsXML in the form NAME:VER, so index 0 is the
                    // component name and index 1 its version.
                    String[] componentInfoArray = componentInfo.split(":");
                    // The version is parsed and the result discarded; if that throws, the generic
                    // catch logs it and the rest of this comps.xml is skipped.
                    new OiiiVersion(componentInfoArray[1]);
                    // Component names must match exactly, including case.
                    if(componentName.equals(componentInfoArray[0]))
                      {
                    	System.out.println("JORDAN " + componentInfoArray[0] + " TRUE");
                      componentFound = true;
                      logger.log(ODLLevel.TRACE, "Found the component " + componentName);
                      break;
                      }
                    }
                  }
                }
              else
                logger.log(ODLLevel.TRACE, "No components found from the xml");
              }
            catch(oracle.as.install.engine.parsers.exception.ParseException e)
              {
              // Parse failures are only logged; the scan moves on to the next subdirectory.
              logger.info("Parse error while parsing " + fileLoc);
              logger.info(e.getLocalizedMessage());
              }
            catch(Exception e)
              {
              logger.info("Parse error while parsing " + fileLoc);
              logger.info(e.getLocalizedMessage());
              }
            }
          }
        else
          {
          logger.info("Inventory not found in the Oracle Home");
          }
        }  
        }
      }
    if(componentFound)
      { System.out.println("JORDAN  TRUE");
      // Example: with home "MW" and entry "oracle_common", fileLoc is
      // MW/oracle_common/inventory/ContentsXML/comps.xml, this yields MW/oracle_common, and the
      // returned name is "oracle_common".
      String oracleHomePath = fileLoc.substring(0,fileLoc.indexOf(File.separator + "inventory"));
      logger.log(ODLLevel.TRACE, "Component was found in the directory " + oracleHomePath + " returning " + oracleHomePath.substring(middlewareHome.length()+1, oracleHomePath.length()));      
	  System.out.println("JORDAN " + oracleHomePath.substring(middlewareHome.length()+1, oracleHomePath.length()));
      return oracleHomePath.substring(middlewareHome.length()+1, oracleHomePath.length());
      }
    else
      { System.out.println("JORDAN  RETURN EMP");
      return "";
      }
  }

/**
 * SAX handler that collects NAME:VER strings for COMP elements met inside TL_LIST, and maps
 * component names to EXT_NAME text.
 */
private class parseCompsXML extends EngineSAXParserHelper {

    /**
     * Collects one NAME:VER string per top-level COMP in document order; getData returns this same
     * Vector.
     */
    private Vector Components = null;
    /**
     * True between the start and end of TL_LIST; components outside that list are ignored.
     */
    private boolean isTopComp = false;
    private boolean isExternalName = false;
    private String externalName ="";
    /**
     * Maps the most recent COMP name to the EXT_NAME text that follows it.
     */
    private HashMap<String, String> ComponentNameMap = null;
    private String compName ="";

  public parseCompsXML() throws Exception  {
    super();
    isTopComp = false;
    externalName ="";
    isExternalName = false;
    Components = new Vector(1);
    ComponentNameMap = new HashMap<String,String>();
    compName="";
  }

  /**
   * Wraps every failure, including a missing or unreadable file, in the engine's ParseException,
   * so callers handle only that type.
   */
  public void parse(String configFile) throws oracle.as.install.engine.parsers.exception.ParseException 
    {
    try
      {
      logger.log(ODLLevel.TRACE, "Begin parsing: "+configFile);
      reader.setContentHandler(this);
      InputStream inputStream = new FileInputStream(configFile);
      try
        {
        // Probes the stream before parsing; if available throws, the file is logged as INST-2003
        // and reported as FileNotFoundException.
        inputStream.available();
        } 
      catch (Exception e) 
        {
        logger.log(ODLLevel.SEVERE, "INST-2003", new Object[]{configFile});
        FileNotFoundException f = new FileNotFoundException(configFile);
        logger.throwing(getClass().getName(), "parse", f);
        throw f;
        }
      reader.parse(new InputSource(inputStream));
      logger.log(ODLLevel.TRACE, "Finished parsing: "+configFile);
      }
    catch(Exception x) 
      {
      throw new oracle.as.install.engine.parsers.exception.ParseException(x);
      }
    }

  /**
   * Element names are compared case-insensitively against the local name.
   */
  public void startElement(String uri, String localName, String qName, Attributes attrs) 
    {
    if ("TL_LIST".equalsIgnoreCase(localName))
      {
      isTopComp = true;
      }
    if (isTopComp && "COMP".equalsIgnoreCase(localName))
      {
      // Example: NAME="oracle.wls.top" with VER="V" adds "oracle.wls.top:V".
      Components.add (attrs.getValue("NAME")+":"+attrs.getValue("VER"));
      compName = attrs.getValue("NAME");
      }
    if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
      {
      isExternalName = true;
      }

   }


  /**
   * Text counts only inside an EXT_NAME within TL_LIST; each call replaces externalName and the
   * map entry for the current component.
   */
  public void characters (char ch[], int start, int length) throws SAXException 
    {
    if(isTopComp && isExternalName) 
      { 
      externalName =  new java.lang.String(ch, start, length);
      ComponentNameMap.put(compName, externalName);
      }   
  }

  /**
   * Leaving TL_LIST stops collection; leaving EXT_NAME stops text capture.
   */
  public void endElement(String uri, String localName, String qName)
    {
    if ("TL_LIST".equalsIgnoreCase(localName))
      {
      isTopComp = false;
      }
    if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
      {
      isExternalName = false;
      }
    }
  
  /**
   * Returned as Object; the caller casts it to Vector.
   */
  public Object getData()
    {
    return Components;
    }

  public String getExternalName()
    {
    return externalName;
  }
  public HashMap<String, String> getComponentNameMap()
    {
    return ComponentNameMap;
  }

  }    
  
  }
