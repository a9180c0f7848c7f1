/*
 * Runs one installer wizard page where the user chooses a middleware home, a home directory name
 * inside it, a server home, an instance directory and an instance name. initGUI builds the widgets
 * once. On each forward visit, updateData fills the fields: in config-only mode it derives them
 * from ORACLE_HOME, and otherwise executeEvent fills them when handler output lists the middleware
 * homes. Picking a combo entry makes itemStateChanged recompute the dependent fields, and on the
 * first visit response-file values override the defaults. updateModel copies the trimmed field
 * text into page data; validateData calls it before bundling values for the validation handlers,
 * and invokeStandaloneValidations adds a Windows FAT check. The static isConfigOnly flag decides,
 * in each step, whether the read-only text field or the editable combo box supplies the middleware
 * home.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.EditableComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.others.VolumeAPI;
import oracle.bali.share.nls.StringUtils;

/**
 * The page registers itself as the focus, action, item and presentation-event listener for its own
 * widgets, so each handler below tells its sources apart by comparing event sources by identity.
 */
public class SpecifyHomeInformationPage extends BaseWizardPage 
implements FocusListener, ActionListener, ItemListener, PresentationModuleEventListener {

    // main components
	private DecoratedPanel mainPanel;
	private JPanel oracleHomeDetailPanel = new JPanel();
	private JPanel urlGroupPanel = new JPanel();

	private JLabel middlewareHomeLocationLabel = new JLabel();
	/**
	 * Read-only and disabled, and placed on the page only in config-only mode, where it holds the
	 * canonical parent directory of ORACLE_HOME.
	 */
	private ModifiedTextField middlewareHomeLocation = new ModifiedTextField();
	/**
	 * Editable combo used outside config-only mode; its items come from the m_mwHomeList handler
	 * output, and its text is what updateModel, validateData and invokeStandaloneValidations read.
	 */
	private EditableComboBox cbmiddlewareHomeLocation = new EditableComboBox();
	private JButton middlewareHomeBrowseButton = new JButton();
	
	private JLabel oracleHomeLocationLabel = new JLabel();
	/**
	 * Holds only the last path segment; stored and validated values join it to the middleware home
	 * with File.separator, so middleware /opt/mw and name oh1 give /opt/mw/oh1.
	 */
	private ModifiedTextField oracleHomeLocation = new ModifiedTextField();
	private JButton oracleHomeBrowseButton = new JButton();

	private TitledBorder oracleHomeDetailTitledBorder;
	private TitledBorder urlGroupTitledBorder;

	private JLabel wlHomeLocationLabel = new JLabel();
	/**
	 * Filled by getWLSHome from the middleware home's registry.xml, or typed or browsed by the
	 * user.
	 */
	private ModifiedTextField wlHomeLocation = new ModifiedTextField();
	private JButton wlHomeBrowseButton = new JButton();
	
	private JLabel instanceLocationLabel = new JLabel();
	/**
	 * Holds a full path, while instanceName normally holds that path's last segment, as set by
	 * updateData, executeEvent and itemStateChanged.
	 */
	private ModifiedTextField instanceLocation = new ModifiedTextField();
	private JButton instanceLocationBrowseButton = new JButton();
	
	private ModifiedTextField instanceName = new ModifiedTextField();
	private JLabel instanceNameLabel = new JLabel();	

	/**
	 * One directories-only chooser shared by all four browse buttons; each use first points it at
	 * the current text of the matching field.
	 */
	private JFileChooser fileChooser ;	
	
	private String headerText = null;
	private String oracleHomeDetailPanelText = null;
	private String urlGroupPanelText = null;

	private String middlewareHomeLocationLabelText = null;
	private String middlewareHomeBrowseButtonText = null;
	
	private String oracleHomeLocationLabelText = null;
	private String oracleHomeBrowseButtonText = null;

	private String instanceLocationLabelText = null;	

	private String instanceLocationBrowseButtonText = null;

	private String instanceNameLabelText = null;

	private String frontEndUrlLabelTxt = null;

    private String middlewareHomeLocationLabelInFocusText = null;
    private String oracleHomeLocationInFocusText = null;
    private String instanceLocationInFocusText = null;
    
    private String instanceNameInFocusText = null;
	private String frontEndURLInFocusText = null;    
	private String oracleDirNameStrLabel = null;
	private String wlHomeLocationLabelText = null;
	private String wlHomeLocationLabelInFocusText = null;
	private String wlHomeBrowseButtonText = null;
	
	/**
	 * Scratch reference reused by updateModel and updateModelOnBackWard for each page data
	 * variable in turn.
	 */
	private PageDataVariable tempVar = null;
    private transient String strHomeName; 
    private transient String strInstDir; 
    private transient String strInstName; 
    /**
     * Base names read from page values; getHomeLocation appends the first free number to them, so
     * they are never used as they stand.
     */
    private String oracleHomeNamePattern;
    private String instanceHomeNamePattern;

    private int PREVIOUS_SELECTION = -1; 
    private int CURRENT_SELECTION  = -1; 
    
    private int CREATE_FARM=1;
    private int JOIN_FARM=2; 

	/**
	 * Its value is sent to validation as the text of m_oracleHomeObtained.
	 */
	private boolean isInputHandlersExecutedAtleastOnce = false;
	
	private String joinFarmServerInfo="";

	private boolean executed;
    /**
     * Makes config-only derivation of the instance directory, instance name and server home run
     * only on the first updateData that finds ORACLE_HOME, so later visits keep whatever the user
     * typed.
     */
    private boolean setInstanceHome = true; 

	/**
	 * Static, so it is shared by every instance of this page in the running installer; once set,
	 * response-file values are never applied again.
	 */
	private static boolean isFromResponseFile = false;

	
	
	// true when the installer runs in WebLogic config-only mode
	private static final boolean isConfigOnly = System.getProperty("oracle.install.engine.operation").equalsIgnoreCase("WeblogicConfigOnly");

	/**
	 * Builds every widget once, so it must run before updateData or the event handlers touch
	 * mainPanel. Translated text is fetched first because labels, buttons and mnemonics are all
	 * derived from it. Each Rectangle gives x, y, width and height on the 442 by 250 content grid.
	 * The rows from the top are middleware home (y 38), home name (75), server home (110),
	 * instance directory (150) and instance name (185).
	 */
	public void initGUI()
	{
   	      
		/*
		 * Retrieving the translated text for each GUI component. 
		 * The "m_" tokens are resolved to the values for the current locale.
		 */
		headerText=(String)getTranslatedResourceVal("m_lblMainHeader");
		oracleHomeDetailPanelText=(String)getTranslatedResourceVal("m_oracleHomeDetailsLabel");
		urlGroupPanelText=(String)getTranslatedResourceVal("m_urlGroupLabel");
		middlewareHomeLocationLabelText=(String)getTranslatedResourceVal("m_MiddlewareHomeDirectoryLabel");
		middlewareHomeBrowseButtonText=(String)getTranslatedResourceVal("m_middlewareHomeBrowseButtonText");
		
		oracleHomeLocationLabelText=(String)getTranslatedResourceVal("m_oracleHomeDirectoryLabel");
		oracleHomeBrowseButtonText=(String)getTranslatedResourceVal("m_oracleHomeBrowseButtonText");
		instanceLocationLabelText=(String)getTranslatedResourceVal("m_oracleInstanceDirectoryLabel");

		instanceLocationBrowseButtonText=(String)getTranslatedResourceVal("m_instanceLocationBrowseButtonText");
		instanceNameLabelText=(String)getTranslatedResourceVal("m_oracleInstanceNameLabel");
		
		middlewareHomeLocationLabelInFocusText = (String)getTranslatedResourceVal("m_middlewareHomeDirectoryInfocusMessage"); 
		oracleHomeLocationInFocusText = (String)getTranslatedResourceVal("m_oracleHomeDirectoryInfocusMessage"); 
		instanceLocationInFocusText = (String)getTranslatedResourceVal("m_oracleInstanceDirectoryInfocusMessage");
		instanceNameInFocusText = (String)getTranslatedResourceVal("m_oracleInstanceNameInfocusMessage");
		
		// These come from getValue rather than the translated resources, since they are directory
		// name bases and not display text.
		oracleHomeNamePattern = (String)getValue("defaultOracleHomeName"); 
		instanceHomeNamePattern = (String)getValue("defaultHomeName");
		oracleDirNameStrLabel =(String)getTranslatedResourceVal("m_oracleDirectorylblName");
		wlHomeLocationLabelText=(String)getTranslatedResourceVal("m_wlHomeDirectoryLabel");
		wlHomeLocationLabelInFocusText = (String)getTranslatedResourceVal("m_wlHomeDirectoryInfocusMessage");
		wlHomeBrowseButtonText=(String)getTranslatedResourceVal("m_wlHomeBrowseButtonText");
		
 		// Create the main panel.
 		mainPanel = new DecoratedPanel(imgURL,headerText,DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);
		mainPanel.addImageToBillBoard(billBoardImageURL);
		mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,250)));
		
		// Only directories can be picked, so every browse result is a directory path.
		fileChooser = new JFileChooser(); 
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		this.oracleHomeDetailTitledBorder = BorderFactory.createTitledBorder(this.oracleHomeDetailPanelText);
		this.oracleHomeDetailTitledBorder.setTitleColor(Color.BLACK);
		this.oracleHomeDetailTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 12));
		
		this.urlGroupTitledBorder = BorderFactory.createTitledBorder(this.urlGroupPanelText);
		this.urlGroupTitledBorder.setTitleColor(Color.BLACK);
		this.urlGroupTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 12));
		
		// stripMnemonic drops the mnemonic marker from the visible text, and the raw string is
		// later passed to getMnemonicKeyCode, so the resource text must keep its marker.
		instanceLocationLabel.setText(StringUtils.stripMnemonic(instanceLocationLabelText));
		instanceLocationLabel.setFont(defaultFont); 
		instanceLocation.setFont(defaultFont); 
		
		instanceLocationBrowseButton.setText(StringUtils.stripMnemonic(instanceLocationBrowseButtonText));
		instanceLocationBrowseButton.setFont(defaultFont); 
		instanceName.setFont(defaultFont); 
		instanceNameLabel.setText(StringUtils.stripMnemonic(instanceNameLabelText));
		instanceNameLabel.setFont(defaultFont); 

		oracleHomeDetailPanel.setFont(new Font("Dialog", Font.BOLD, 12));
		oracleHomeDetailPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(430,85)));
		middlewareHomeLocationLabel.setText(StringUtils.stripMnemonic(middlewareHomeLocationLabelText));
		middlewareHomeLocationLabel.setFont(defaultFont);
		middlewareHomeLocation.setFont(defaultFont);
		// The config-only middleware field cannot be edited; its value comes solely from the
		// parent of ORACLE_HOME in updateData.
		middlewareHomeLocation.setEditable(false);
		middlewareHomeLocation.setEnabled(false);
		wlHomeLocationLabel.setText(StringUtils.stripMnemonic(wlHomeLocationLabelText));
		wlHomeLocationLabel.setFont(defaultFont);
		wlHomeLocation.setFont(defaultFont);
		// The server home field stays editable in both modes, so the registry lookup only proposes
		// a value.
		wlHomeLocation.setEditable(true);
		wlHomeLocation.setEnabled(true);
		wlHomeBrowseButton.setText(StringUtils.stripMnemonic(wlHomeBrowseButtonText));
		
		cbmiddlewareHomeLocation.setFont(defaultFont);
		
		middlewareHomeBrowseButton.setText(StringUtils.stripMnemonic(middlewareHomeBrowseButtonText));
		middlewareHomeBrowseButton.setFont(defaultFont);		
		oracleHomeLocationLabel.setText(StringUtils.stripMnemonic(oracleDirNameStrLabel));
		oracleHomeLocationLabel.setFont(defaultFont);		
		oracleHomeLocation.setFont(defaultFont);
		// in config-only mode the Oracle home name can't be modified
		if(isConfigOnly)
		{
			oracleHomeLocation.setEditable(false);
			oracleHomeLocation.setEnabled(false);
		}
		
		oracleHomeBrowseButton.setText(StringUtils.stripMnemonic(oracleHomeBrowseButtonText));
		oracleHomeBrowseButton.setFont(defaultFont);
		
		// Add the components to the main panel.
		mainPanel.getContentPanel().add(instanceName, new Rectangle(170, 185, 180, 22));
		mainPanel.getContentPanel().add(instanceNameLabel, new Rectangle(0, 185, 155, 33));
		mainPanel.getContentPanel().add(instanceLocationBrowseButton, new Rectangle(352, 150, 84, 22));
		mainPanel.getContentPanel().add(instanceLocation, new Rectangle(170, 150, 180, 22));
		mainPanel.getContentPanel().add(instanceLocationLabel, new Rectangle(0, 150, 155, 33));
		mainPanel.getContentPanel().add(wlHomeBrowseButton, new Rectangle(352, 110, 84, 22));
		mainPanel.getContentPanel().add(wlHomeLocation, new Rectangle(170, 110, 180, 22));
		mainPanel.getContentPanel().add(wlHomeLocationLabel, new Rectangle(0, 110,155, 33));
		if(!isConfigOnly)
		{
		}
		mainPanel.getContentPanel().add(oracleHomeLocation, new Rectangle(170, 75,  180, 22));
		mainPanel.getContentPanel().add(oracleHomeLocationLabel, new Rectangle(0, 75,155, 33));
		
		// The two modes share the same middleware row position: config-only shows the read-only
		// field without a browse button, and the other mode shows the combo plus its browse button
		// at x 352.
		if(isConfigOnly)
			mainPanel.getContentPanel().add(middlewareHomeLocation, new Rectangle(170, 38, 180, 22));
		else
		{
			mainPanel.getContentPanel().add(middlewareHomeBrowseButton, new Rectangle(352, 38, 84, 22));
			mainPanel.getContentPanel().add(cbmiddlewareHomeLocation, new Rectangle(170, 38, 180, 22));
		}
		// This label is wider and taller than the others (170 by 44) so its longer text fits
		// beside the middleware row.
		mainPanel.getContentPanel().add(middlewareHomeLocationLabel, new Rectangle(0, 36, 170, 44));
		
		// Set other properties.
		oracleHomeDetailPanel.setOpaque(false);
		urlGroupPanel.setOpaque(false);
		
		middlewareHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		
		middlewareHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		cbmiddlewareHomeLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		middlewareHomeBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));		
		oracleHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));		
		oracleHomeLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		oracleHomeBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		wlHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		wlHomeBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		instanceLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		instanceLocationBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));		
		instanceLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));		
		instanceNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));		
		instanceName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		
		// Add events for the required components.
		
		middlewareHomeBrowseButton.addActionListener(this);
		oracleHomeBrowseButton.addActionListener(this);
		wlHomeBrowseButton.addActionListener(this);
		instanceLocationBrowseButton.addActionListener(this);
		
		/*
		 * Set mnemonics after adding components to the panel
		 */
		middlewareHomeBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(middlewareHomeBrowseButtonText));	
		// The label's mnemonic must point at whichever middleware widget was actually placed
		// above, otherwise the key would target a component that is not on the page.
		if(isConfigOnly)
			middlewareHomeLocationLabel.setLabelFor(middlewareHomeLocation);
		else
			middlewareHomeLocationLabel.setLabelFor(cbmiddlewareHomeLocation);
		middlewareHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(middlewareHomeLocationLabelText));
		
		oracleHomeBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeBrowseButtonText));
		oracleHomeLocationLabel.setLabelFor(oracleHomeLocation);
		oracleHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeLocationLabelText));
		wlHomeLocationLabel.setLabelFor(wlHomeLocation);
		wlHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(wlHomeLocationLabelText));
		wlHomeBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(wlHomeBrowseButtonText));

		instanceLocationBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(instanceLocationBrowseButtonText));				
		instanceLocationLabel.setLabelFor(instanceLocation);		
		instanceLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(instanceLocationLabelText));
		instanceNameLabel.setLabelFor(instanceName);		
		instanceNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(instanceNameLabelText));

		/*
		 * Adding focusListener to textfields
		 */
		middlewareHomeLocation.addFocusListener(this);
		// Focus listeners drive the help text in focusGained, and the item listener on the combo
		// drives the recomputation in itemStateChanged.
		cbmiddlewareHomeLocation.addFocusListener(this);
		oracleHomeLocation.addFocusListener(this);
		wlHomeLocation.addFocusListener(this);
		instanceLocation.addFocusListener(this);
		instanceName.addFocusListener(this);
		cbmiddlewareHomeLocation.addItemListener(this);
		
   		/*
   		 * To be displayed initially for the default focused field
   		 */
		mainPanel.getMessagePane().setStyledText(middlewareHomeLocationLabelInFocusText, defaultFont, null, null, false); 
		// The decorated panel fills the centre of the page's BorderLayout.
		this.setLayout(new BorderLayout());
		this.add(mainPanel, BorderLayout.CENTER);
	}
	
	/*
     * Method: focusGained
     * @param FocusEvent
     * @return  none
     * Description: Method implementation to override the default FocusGained property
     * Sets the info-pane when the focus is gained to a textbox
     */
	public void focusGained(FocusEvent e)
	{    	
		// Shows the help text for the focused field; the two middleware widgets share one message,
		// and other sources such as browse buttons leave the current text unchanged.
		if (e.getSource() == oracleHomeLocation)
		{
			mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText, defaultFont, null, null, false); 
		}
		else if (e.getSource() == middlewareHomeLocation)
		{
			mainPanel.getMessagePane().setStyledText(middlewareHomeLocationLabelInFocusText, defaultFont, null, null, false);
		}	
		else if (e.getSource() == cbmiddlewareHomeLocation)
		{
			mainPanel.getMessagePane().setStyledText(middlewareHomeLocationLabelInFocusText, defaultFont, null, null, false);
		}else if (e.getSource() == wlHomeLocation )
		{
			mainPanel.getMessagePane().setStyledText(wlHomeLocationLabelInFocusText, defaultFont, null, null, false);
		}else if (e.getSource() == instanceLocation)
		{
			mainPanel.getMessagePane().setStyledText(instanceLocationInFocusText, defaultFont, null, null, false);
		}
		else if (e.getSource() == instanceName)
		{
			mainPanel.getMessagePane().setStyledText(instanceNameInFocusText, defaultFont, null, null, false);
		}
	}
	/*
     * Method: focusLost
     * @param FocusEvent
     * @return  none
     * Description: Override the default FocusLost property and dont do anything.
     */
	public void focusLost(FocusEvent e)
	{
		
	}	

	/**
	 * In the event of a forward navigation in the wizard the navigation
	 * panel will be updated for the new page.
	 * <p>
	 * In config-only mode the home fields are derived from ORACLE_HOME; response
	 * file values are applied the first time the page is shown.
	 */
	public void updateData(final ModifiedDWizard wizard)
	{ 
		// The navigation tree is refreshed on every forward visit, before any field is touched.
		mainPanel.setTreeStructure(getNavigationTree());
		
		if(isConfigOnly)
		{			
			// When ORACLE_HOME is null, every field is left as it is, but focus is still moved to
			// the server home field.
			String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
			System.out.println("Orcale Home = "+oracleHome); 
			
			if(oracleHome != null)
			{
				// ORACLE_HOME /opt/mw/oh1 gives the name oh1 here and the middleware home /opt/mw
				// below.
				File f= new File(oracleHome);				
				this.oracleHomeLocation.setText(f.getName());
				
				File file  = new File(oracleHome).getParentFile();
				try
				{
					// getCanonicalPath can throw, and a root ORACLE_HOME makes getParentFile
					// return null; either failure is caught and printed, leaving the middleware
					// field unchanged.
					this.middlewareHomeLocation.setText(file.getCanonicalPath());
				}catch(Exception e){e.printStackTrace();}
				
				if(this.setInstanceHome)
				{
					// With middleware /opt/mw, a pattern of inst, and /opt/mw/inst1 already on
					// disk, this sets /opt/mw/inst2, and the next line sets the instance name to
					// inst2.
					this.instanceLocation.setText(getHomeLocation(this.middlewareHomeLocation.getText() + File.separator + this.instanceHomeNamePattern));
		        	file = new File(this.instanceLocation.getText());
		        	this.instanceName.setText(file.getName());
					// The server home is looked up under the middleware home just derived, so this
					// must run after the middleware field is set.
					wlHomeLocation.setText(getWLSHome(this.middlewareHomeLocation.getText().trim()));
					this.setInstanceHome = false; 
				}
			}

			wlHomeLocation.requestFocus();
		}
		else
			cbmiddlewareHomeLocation.requestFocus();
		
		// Response-file values are applied after the derived defaults, so they override them, but
		// only on the first visit of any instance of this page.
		if (!isFromResponseFile)
		{
			populateResponseFileValues();
			isFromResponseFile = true;
		}
	}


	/**
	 * Invoked when the user presses one of the browse buttons.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Each branch follows the same steps: start the chooser at the field's current text, open
		// it modally, and on approval replace the field text with the absolute path; cancelling
		// leaves the field unchanged.
		try
		{
			if (e.getSource() == oracleHomeBrowseButton )
			{
				// Failing to set the starting directory only prints a note; the dialog still
				// opens.
				try
   				{
					
   					fileChooser.setCurrentDirectory(new File(oracleHomeLocation.getText()));
   				}
   				catch (Exception e1)
   				{
   					System.out.println("Not Setting Current Dir in File Chooser");
   				}
   				int returnVal =  fileChooser.showOpenDialog(this);
				if(returnVal == JFileChooser.APPROVE_OPTION) 
				{
				    File Directory = fileChooser.getSelectedFile();
				    oracleHomeLocation.setText(Directory.getAbsolutePath());
				}
			}
			else if (e.getSource() == wlHomeBrowseButton )
			{
				try
   				{
					
   					fileChooser.setCurrentDirectory(new File(wlHomeLocation.getText()));
   				}
   				catch (Exception e1)
   				{
   					System.out.println("Not Setting Current Dir in File Chooser");
   				}
   				int returnVal =  fileChooser.showOpenDialog(this);
				if(returnVal == JFileChooser.APPROVE_OPTION) 
				{
				    File Directory = fileChooser.getSelectedFile();
				    wlHomeLocation.setText(Directory.getAbsolutePath());
				}
			}			
			else if (e.getSource() == middlewareHomeBrowseButton)
			{
				try
   				{
   					// The middleware browse writes into the combo's editable text, which is what
   					// updateModel reads outside config-only mode.
   					fileChooser.setCurrentDirectory(new File(cbmiddlewareHomeLocation.getText()));
   				}
   				catch (Exception e1)
   				{
   					System.out.println("Not Setting Current Dir in File Chooser");
   				}
   				int returnVal =  fileChooser.showOpenDialog(this);
				if(returnVal == JFileChooser.APPROVE_OPTION) 
				{
				    File Directory = fileChooser.getSelectedFile();
				    cbmiddlewareHomeLocation.setText(Directory.getAbsolutePath());
				}
			}
			else if (e.getSource() == 	instanceLocationBrowseButton)
			{
				try
   				{
					
   					fileChooser.setCurrentDirectory(new File(instanceLocation.getText()));
   				}
   				catch (Exception e1)
   				{
   					System.out.println("Not Setting Current Dir in File Chooser");
   				}
   				int returnVal =  fileChooser.showOpenDialog(this);
				if(returnVal == JFileChooser.APPROVE_OPTION) 
				{
				    File Directory = fileChooser.getSelectedFile();
				    instanceLocation.setText(Directory.getAbsolutePath());
				}
			}
			
		}
		catch (SecurityException se)
		{
			se.printStackTrace();
		}
		catch (Exception exp)
		{
			exp.printStackTrace();
		}
		
	}
	    
	/**
	 * Calls updateModel first so page data matches the fields before the dataset is built. It then
	 * wraps each value, keyed by the name the validation handlers expect, into one HandlerDataset.
	 * The middleware source follows isConfigOnly, and the home directory is the middleware home
	 * plus File.separator plus the name field.
	 */
	public HandlerDataset validateData(){

		updateModel();
		HandlerDataset dataset = new HandlerDataset(this.getPageName());

		Validatable oracleHomeDirValidatable = null;

		if(isConfigOnly)
			oracleHomeDirValidatable = new ValidatableImpl("m_oracleHomeDirectory",(this.middlewareHomeLocation.getText().trim() + File.separator + 
					this.oracleHomeLocation.getText().trim()));
		else
			oracleHomeDirValidatable = new ValidatableImpl("m_oracleHomeDirectory",(this.cbmiddlewareHomeLocation.getText().trim() + File.separator + 
				this.oracleHomeLocation.getText().trim()));

		Validatable instanceDirValidatable = new ValidatableImpl("m_oracleInstanceDirectory",this.instanceLocation.getText().trim());
		Validatable instanceNameValidatable = new ValidatableImpl("m_oracleInstanceName",this.instanceName.getText().trim());
		Validatable middlewareHomeValidatable;
		Validatable wlHomeValidatable;
		
		if(isConfigOnly)
		{
	        middlewareHomeValidatable = new ValidatableImpl("m_middlewareHomeDirectory",this.middlewareHomeLocation.getText().trim());
	        wlHomeValidatable = new ValidatableImpl("m_WLSHome", this.wlHomeLocation.getText().trim());
		}
		else
		{
	        middlewareHomeValidatable = new ValidatableImpl("m_middlewareHomeDirectory",this.cbmiddlewareHomeLocation.getText().trim());
	        wlHomeValidatable = new ValidatableImpl("m_WLSHome", this.wlHomeLocation.getText().trim());
		}

		Validatable invalidCharMsgValidatable = null;
		// The invalid-character message is added only when its translation exists, so validators
		// must tolerate its absence.
		String invalidCharMgs = (String)getTranslatedResourceVal("m_invalidCharMsgString");	
		if(invalidCharMgs != null)
			invalidCharMsgValidatable = new ValidatableImpl("m_invalidCharMsgString", invalidCharMgs);

		Validatable checkpointValidatable = null;
		try
		{
			// m_isCheckPointEnabled is true only when checkpointing is enabled and the checkpoint
			// data has a module of type install; any exception on the way reports false.
			if(PresentationModule.isCheckpointDataEnabled())
			{
				checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
				// Get the module by the type and see if it is not null.
				module = checkpointData.getModuleByType("install");
				if(module != null)
					checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "true");
				else
					checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "false");
			}
			else
				checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "false");

		}catch(Exception e)
		{
			checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "false");
		}

		// Sent as the text true or false.
		Validatable homeObtainedValidatable = new ValidatableImpl("m_oracleHomeObtained",""+isInputHandlersExecutedAtleastOnce);

		Validatable oracleHomeNameValidatable = new ValidatableImpl("m_oracleHomeDirectoryName",this.oracleHomeLocation.getText().trim());
		
		// Strips the mnemonic marker, colons and html and u tags, matched in any case, from the
		// label, so that <html>&Name:</html> becomes Name.
		String temp = oracleDirNameStrLabel;
		temp = temp.replaceAll("&","");
		temp = temp.replaceAll(":", "");
		temp = temp.replaceAll("<[hH][tT][mM][lL]>","");
		temp = temp.replaceAll("</[hH][tT][mM][lL]>","");
		temp = temp.replaceAll("<[uU]>","");
		temp = temp.replaceAll("</[uU]>","");
		Validatable oraDirNameValidatable = new ValidatableImpl("m_OraDirNameFieldValue", temp);
		
		// Always reports a GUI install, since this page only runs in the graphical wizard.
		Validatable guiInstallValidatable = new ValidatableImpl("m_isGUIInstall","true");

		// Items are added in this fixed order; the invalid-character item sits between the
		// middleware home and the checkpoint flag only when it was built.
		dataset.addValidatableItem(oracleHomeDirValidatable);
		dataset.addValidatableItem(instanceDirValidatable);
		dataset.addValidatableItem(instanceNameValidatable);
		dataset.addValidatableItem(middlewareHomeValidatable);

		if(invalidCharMsgValidatable != null)
			dataset.addValidatableItem(invalidCharMsgValidatable);

		dataset.addValidatableItem(checkpointValidatable);
		dataset.addValidatableItem(homeObtainedValidatable);
		dataset.addValidatableItem(wlHomeValidatable);
		dataset.addValidatableItem(oracleHomeNameValidatable);
		dataset.addValidatableItem(oraDirNameValidatable);
		dataset.addValidatableItem(guiInstallValidatable);

		return dataset;        
	}


	/**
	 * Handles two events. END_INPUT_VALIDATION shows the validation results in the message pane.
	 * FINISHED_INPUT_HANDLERS scans the handler outputs for computed values, and outside
	 * config-only mode a non-empty m_mwHomeList replaces the combo items, selects the first one
	 * and derives the dependent fields from it. A missing or empty list leaves the combo
	 * untouched, and a later computation output in the same result set overwrites earlier ones.
	 */
	public void executeEvent(PresentationModuleEvent event)
	{
		if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
		{
			ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),(HandlerResultset) event.getData()); 
		}
		else if(event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
		{
			HandlerResultset resultset = (HandlerResultset) event.getData();

			ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
			Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
			HandlerOutput output = null;

			while (iterator.hasNext()) 
			{
				output = iterator.next();

				if(output instanceof ComputationHandlerOutput)
				{
					ComputationHandlerOutput c =  (ComputationHandlerOutput)output;
					HashMap myValues = c.getAllComputedValues();

					if(!isConfigOnly)
					{
						String [] mdlwrStrHomeNameList = (String [])myValues.get("m_mwHomeList"); 
						if(mdlwrStrHomeNameList != null && mdlwrStrHomeNameList.length > 0)
						{
							System.out.println("middleware homes :"+mdlwrStrHomeNameList.length);
							cbmiddlewareHomeLocation.removeAllItems();
							for(int i = 0; i<mdlwrStrHomeNameList.length ;i++)
							{				   
								cbmiddlewareHomeLocation.addItem(mdlwrStrHomeNameList[i]);
							}
							cbmiddlewareHomeLocation.setSelectedIndex(0);
							// With selected /opt/mw, a pattern of oh, and /opt/mw/oh1 on disk,
							// getHomeLocation gives /opt/mw/oh2, and only oh2 is kept in the name
							// field.
							File f = new File(this.getHomeLocation(cbmiddlewareHomeLocation.getSelectedItem() + File.separator +
									this.oracleHomeNamePattern));   
							oracleHomeLocation.setText(f.getName());
		
							this.instanceLocation.setText(this.getHomeLocation(cbmiddlewareHomeLocation.getSelectedItem() +
									File.separator + this.instanceHomeNamePattern));

        				    File file = new File(this.instanceLocation.getText());
							this.instanceName.setText(file.getName());
        					// This derivation matches itemStateChanged, so the first home in the
        					// list gets the same defaults as a user selection would.
        					wlHomeLocation.setText(getWLSHome(cbmiddlewareHomeLocation.getSelectedItem().toString().trim()));
						}					
					}				

				}
			}
		}
	}


	/**
	 * Restores the fields from overridden checkpoint values: the middleware selection only outside
	 * config-only mode, plus the instance directory and name. The home name and server home fields
	 * are not restored here.
	 */
	public void updateDataFromCheckpoint()
	{
		if(!isConfigOnly)
			this.cbmiddlewareHomeLocation.setSelectedItem((String) this.getOverriddenValue("m_middlewareHomeDirectory"));
		// The stored instance directory is already the full path written by updateModel.
		this.instanceLocation.setText((String) this.getOverriddenValue("m_oracleInstanceDirectory"));
		this.instanceName.setText((String) this.getOverriddenValue("m_oracleInstanceName"));		
	}


	/**
	 * Writes the trimmed field text into five page data variables, looking each one up by name on
	 * every call. The middleware source follows isConfigOnly, and m_oracleHomeDirectory is joined,
	 * so /opt/mw plus oh1 is stored as /opt/mw/oh1.
	 */
	public void updateModel() {
		tempVar = singlePageData.getPageDataVariableByName("m_middlewareHomeDirectory");
		if(isConfigOnly)
			tempVar.setValue(this.middlewareHomeLocation.getText().trim());
		else
			tempVar.setValue(this.cbmiddlewareHomeLocation.getText().trim());

		tempVar = singlePageData.getPageDataVariableByName("m_WLSHome");
		tempVar.setValue(this.wlHomeLocation.getText().trim());
		System.out.println("XXX: setting m_WLSHome to: " + this.wlHomeLocation.getText().trim());
		
		tempVar = singlePageData.getPageDataVariableByName("m_oracleHomeDirectory");
		if(isConfigOnly)
			tempVar.setValue(this.middlewareHomeLocation.getText().trim() + File.separator + this.oracleHomeLocation.getText().trim());
		else
			tempVar.setValue(this.cbmiddlewareHomeLocation.getText().trim() + File.separator + this.oracleHomeLocation.getText().trim());

		tempVar = singlePageData.getPageDataVariableByName("m_oracleInstanceDirectory");
		tempVar.setValue(this.instanceLocation.getText().trim());

		tempVar = singlePageData.getPageDataVariableByName("m_oracleInstanceName");
		tempVar.setValue(this.instanceName.getText().trim());
	}

	/**
     * Invoked during the backward navigation in the wizard. Stores the values
     * shown on the page into the page data.
     */
	public void updateModelOnBackWard()
	{
		// Writes the home directory from the middleware text field and the middleware home from
		// the mode's widget, then updateModel rewrites both from its own sources, so the values
		// that end up stored are those updateModel derives.
		tempVar = singlePageData.getPageDataVariableByName("m_oracleHomeDirectory");
		tempVar.setValue(this.middlewareHomeLocation.getText().trim() + File.separator + this.oracleHomeLocation.getText().trim());

		tempVar = singlePageData.getPageDataVariableByName("m_middlewareHomeDirectory");

		if(isConfigOnly)
			tempVar.setValue(this.middlewareHomeLocation.getText().trim());
		else
			tempVar.setValue(((String)this.cbmiddlewareHomeLocation.getSelectedItem()).trim());
		
		updateModel();

	}

	/**
	 * Moves focus by mode, then refreshes the navigation tree, just as updateData does for forward
	 * navigation.
	 */
	public void updateDataOnBackward(ModifiedDWizard modifiedDWizard)
	{
		if(isConfigOnly)
			wlHomeLocationLabel.requestFocus();
		else
			cbmiddlewareHomeLocation.requestFocus();
		mainPanel.setTreeStructure(getNavigationTree());

	}

	
	/**
	 * Runs for each item event from the combo that leaves a non-null selection, recomputing the
	 * home name, instance directory, instance name and server home from the selected entry.
	 * Selecting /opt/mw with a pattern of inst and no /opt/mw/inst1 on disk sets the instance
	 * directory /opt/mw/inst1 and the name inst1.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if (ie.getSource() == cbmiddlewareHomeLocation && cbmiddlewareHomeLocation.getSelectedItem() != null)
        {	   
        	File f = new File(this.getHomeLocation(cbmiddlewareHomeLocation.getSelectedItem() + File.separator + this.oracleHomeNamePattern));   
        	oracleHomeLocation.setText(f.getName());
        	        	
        	this.instanceLocation.setText(this.getHomeLocation(cbmiddlewareHomeLocation.getSelectedItem() + File.separator + this.instanceHomeNamePattern));
        	File file = new File(this.instanceLocation.getText());
        	this.instanceName.setText(file.getName());        	
        	wlHomeLocation.setText(getWLSHome(cbmiddlewareHomeLocation.getSelectedItem().toString().trim()));

        }
	}


	// appends the first numeric suffix (starting at 1) that gives a path not yet on disk
	private String getHomeLocation(String oracleHomeLocation)
	{
		// The number is appended with no separator, and exists() also counts plain files, so
		// /opt/mw/oh with /opt/mw/oh1 and oh2 present returns /opt/mw/oh3; the bare base path is
		// never returned.
		int index = 1;

		while((new File(oracleHomeLocation+index)).exists()) {index++;}

		return oracleHomeLocation+index;
	}


	/**
	 * Config-only mode and non-Windows systems pass at once. On Windows, the home path is built
	 * from the combo text, and because it always includes File.separator it is never empty, so the
	 * FAT check always runs. A FAT volume prompts the user: Yes passes, No fails, and closing the
	 * dialog falls through to the final return true.
	 */
	public boolean invokeStandaloneValidations()
	{
		if(isConfigOnly)
			return true;
		
		String osName = System.getProperty("os.name");

		if (osName.indexOf("Windows") != -1)
		{
			String oracleHome = this.cbmiddlewareHomeLocation.getText().trim() +File.separator+ this.oracleHomeLocation.getText().trim();

			boolean isOracleHomeValid = true;

			if(oracleHome != null && oracleHome.length() > 0)
				isOracleHomeValid = checkIfFileSystemIsFAT32(oracleHome);

			String oracleHomeInFATMsg = (String) getTranslatedResourceVal("m_oracleHomeInFATMsg");   
			String FATFileSystemErrorMsg = (String) getTranslatedResourceVal("m_FATFileSystemErrorMsg");   
			String doYouWantToContinueMsg = (String) getTranslatedResourceVal("m_doYouWantToContinueMsg");   
			String DialogHeader = (String) getTranslatedResourceVal("m_DialogHeader");

			String errorMessage = "";

			if(!isOracleHomeValid)
				errorMessage += oracleHomeInFATMsg;

			if(isOracleHomeValid)
				return true;
			else
			{
				errorMessage += "\n\n";
				errorMessage += FATFileSystemErrorMsg;
				errorMessage += "\n\n";
				errorMessage += doYouWantToContinueMsg;

				int answer = JOptionPane.showConfirmDialog(this,errorMessage, DialogHeader,JOptionPane.YES_NO_OPTION);

				if(answer == JOptionPane.YES_OPTION)
					return true;
				else if(answer == JOptionPane.NO_OPTION)
					return false;
			}
		}
		return true;
	}


	/**
	 * Reduces the path to its drive root and asks VolumeAPI for the file system type. For
	 * C:\mw\oh, the colon index is 1, leaving C, and appending :\ gives C:\. A type containing
	 * FAT, matched in any case, marks the location invalid. A missing native library or any other
	 * error is treated as valid.
	 */
	private boolean checkIfFileSystemIsFAT32(String homeLocation)
	{
		boolean isHomeLocationValid = true;

		if(homeLocation != null)
		{
			homeLocation = homeLocation.trim();

			int index = homeLocation.indexOf(":");

			if(index != -1)
			{
				homeLocation = homeLocation.substring(0,index);
			}

			if(!homeLocation.endsWith(":\\"))
			{
				if(homeLocation.endsWith(":"))
					homeLocation = homeLocation +"\\";
				else
					homeLocation = homeLocation +":\\";
			}
			try
			{
				String fileSystem = VolumeAPI.GetDriveType(homeLocation); 
				if(fileSystem != null && fileSystem.toUpperCase().indexOf("FAT") != -1)
				{
					isHomeLocationValid = false;
				} 	 
			}catch(UnsatisfiedLinkError iule)
			{
				isHomeLocationValid = true;
			}
			catch (Exception e)
			{
				isHomeLocationValid = true;
			}
		}

		return isHomeLocationValid;
	}


	/**
	 * Applies each response-file value only when it is non-empty, in the order instance name,
	 * instance directory, server home, then, outside config-only mode, middleware home and home
	 * name. Any exception silently stops the rest.
	 */
	private void populateResponseFileValues()
	{
		try {
			String temp = (String) this.getResponseFileValue("m_oracleInstanceName");
			if(temp != null && temp.length() > 0)
				this.instanceName.setText(temp);

			temp = (String) this.getResponseFileValue("m_oracleInstanceDirectory");
			if(temp != null && temp.length() > 0)
				this.instanceLocation.setText(temp);

			temp = (String) this.getResponseFileValue("m_WLSHome");
			if(temp != null && temp.length() > 0)
				this.wlHomeLocation.setText(temp);
			
			if(!isConfigOnly)
			{
				temp = (String) this.getResponseFileValue("m_middlewareHomeDirectory");
				if(temp != null && temp.length() > 0)
					this.cbmiddlewareHomeLocation.setText(temp);

				temp = (String) this.getResponseFileValue("m_oracleHomeDirectory");
				if(temp != null && temp.length() > 0)
				{
					// A full home path such as /opt/mw/oh1 from the response file is cut to its
					// last segment oh1, since the name field holds only the name.
					File f = new File(temp);
					oracleHomeLocation.setText(f.getName());
				}
							
			}
		} catch (Exception e) {
			//do nothing
		}

	}

	// Look at all the nodes for a name with "WebLogic Server", then pull the installdir following that
	private String getWLSHome(String middlewareHome) {
		// Reads registry.xml line by line and splits each line on double quotes, so quoted
		// attribute values become separate entries. After an entry equal to the product name, it
		// returns the entry following the first later entry whose trimmed text starts with
		// InstallDir, searching only that same line. For example, name=, the product name,
		// InstallDir=, /opt/mw/srv and > yields /opt/mw/srv.
		File registryFile = new File(middlewareHome + File.separator + "registry.xml");
		
		if (registryFile == null) {
			return(middlewareHome + File.separator + "wlserver_10.3"); 
		} 
		
		try {
			// A missing or unreadable file throws here, and the catch below falls back to the
			// default path.
			BufferedReader br = new BufferedReader(new FileReader(registryFile)); 
			for (String thisLine = br.readLine(); thisLine != null; thisLine = br.readLine()) {
				// split on ", this probably isn't ideal but it works for now
				String [] words = thisLine.split("\\\"");
				for (int i = 0; i < words.length; i++) {
					if (words[i].equals("WebLogic Server")) {
						for (i++ ; i < words.length; i++) {
							if (words[i].trim().startsWith("InstallDir")) {
								System.out.println("WLS HOME FOUND: "+words[i+1]);
								// If InstallDir is the last entry on its line, this index throws,
								// and the catch likewise falls back to the default.
								return(words[i+1]);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Middleware registry file not readable");
			e.printStackTrace();
		}
		// default to the normal place
		return(middlewareHome + File.separator + "wlserver_10.3"); 
	}

}
