/*
 * Builds a wizard page on which the user picks automatic port configuration or a static port file,
 * and can view, edit and save that file in place. initGUI builds every widget and the layout, and
 * it must run first because the other methods use the panels it creates. updateData applies
 * response-file values on its first call only. After that, the radio choice and file path reach
 * the wizard through validateData and updateModel, and updateDataFromCheckpoint can restore them.
 * actionPerformed swaps the panel between a compact layout and an editor layout. It locks wizard
 * navigation while the editor is open and unlocks it on save, on discard, or when the file cannot
 * be read. executeEvent copies a handler-computed port file location back into the file name
 * field.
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
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.ModifiedComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.radiobutton.ModifiedRadioButton;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.bali.share.nls.StringUtils;

/**
 * One instance listens to its own radio buttons (item events), buttons (action events) and text
 * fields (focus events). Each handler method picks its branch by comparing the event source with
 * the fields below.
 */
public class PortConfigurationPage extends BaseWizardPage implements FocusListener, ItemListener, ActionListener
{
	
	/**
	 * Decorated page frame. Its message pane shows focus hints, save results and red error text,
	 * and its content panel holds portConfigPanel.
	 */
	private DecoratedPanel mainPanel;
	
	/**
	 * Laid out with absolute rectangles. Its children are removed and re-added with new bounds
	 * whenever the file editor opens or closes.
	 */
	private JPanel portConfigPanel = new JPanel();
	private ModifiedRadioButton radioAutoPortConfig = new ModifiedRadioButton();
	private ModifiedRadioButton radioStaticPortFile = new ModifiedRadioButton();
	private ModifiedRadioButton radioCustomPorts = new ModifiedRadioButton();
	private JLabel fileNameLabel = new JLabel();
	private ModifiedTextField fileName = new ModifiedTextField();
	private JButton fileNameBrowseButton = new JButton();
	private JLabel webcachePortLabel = new JLabel();
	private JLabel ohsPortLabel = new JLabel();
	private ModifiedTextField webcachePort = new ModifiedTextField();
	private ModifiedTextField ohsPort = new ModifiedTextField();
	private JComboBox webcachePortCombo = new JComboBox();
	private ModifiedComboBox ohsPortCombo = new ModifiedComboBox();
	private TitledBorder portConfigBorder;
	private ButtonGroup btnGrp;
	private JFileChooser fileChooser;
	private TitledBorder staticPortBorder = null;
	private CustomJButton viewEditButton = null;
	private CustomJButton saveButton = null;
	private CustomJButton discardButton = null;
	/**
	 * Holds the static port file text while the editor is open; Save writes its whole content back
	 * to the path in fileName.
	 */
	private JTextArea staticPortContent = null; 
	private TransparentScrollPane staticPortScroll = null;
 
	
	private String headerText = null;
	private String portConfigPanelHeaderText = null;
	private String radioAutoPortConfigText = null;
	private String radioStaticPortFileText = null;
	private String radioCustomPortsText = null;
	private String fileNameLabelText = null;
	private String fileNameBrowseButtonText = null;
	private String webcachePortLabelText = null;
	private String ohsPortLabelText = null;
	private String radioAutoPortConfigInFocusText = null;
	private String radioStaticPortFileInFocusText = null;
	private String radioCustomPortsInFocusText = null;
	private String fileNameInFocusText = null;
	private String webcachePortInFocusText = null;
	private String ohsPortInFocusText = null;
	private String viewEditButtonText = null;
	private String saveButtonText = null;
	private String cancelButtonText = null;
	private String errorReadingFileText = null;
	private String fileSavedSuccessText = null;
	private String errorWritingFileText = null;
	
	/**
	 * Cached wizard used to lock and unlock Next and Back. When it is null, each use first tries
	 * the DataManager property "DYNAMIC_WIZARD".
	 */
	private ModifiedDWizard dWizard = null;
	
	/**
	 * Static, so it is shared by every instance in the JVM: response-file values are applied at
	 * most once per class load, not once per page instance.
	 */
	private static boolean isFromResponseFile = false;
	
	public void initGUI()
	{

		//Getting translated resource values
		headerText = (String)getTranslatedResourceVal("m_lblMainHeader");
		portConfigPanelHeaderText = (String)getTranslatedResourceVal("m_portConfigPanelHeader");
		radioAutoPortConfigText = (String)getTranslatedResourceVal("m_radioAutoPortConfigText");
		radioStaticPortFileText = (String)getTranslatedResourceVal("m_radioStaticPortFileText");
		radioCustomPortsText = (String)getTranslatedResourceVal("m_radioCustomPortsText");
		fileNameLabelText = (String)getTranslatedResourceVal("m_fileNameLabel");
		fileNameBrowseButtonText = (String)getTranslatedResourceVal("m_fileNameBrowseButtonText");
		webcachePortLabelText = (String)getTranslatedResourceVal("m_webcachePortLabel");
		ohsPortLabelText = (String)getTranslatedResourceVal("m_ohsPortLabel");
		radioAutoPortConfigInFocusText = (String)getTranslatedResourceVal("m_radioAutoPortConfigInFocusText");
		radioStaticPortFileInFocusText = (String)getTranslatedResourceVal("m_radioStaticPortFileInFocusText");
		radioCustomPortsInFocusText = (String)getTranslatedResourceVal("m_radioCustomPortsInFocusText");
		fileNameInFocusText = (String)getTranslatedResourceVal("m_fileNameInFocusText");
		webcachePortInFocusText = (String)getTranslatedResourceVal("m_webcachePortInFocusText");
		ohsPortInFocusText = (String)getTranslatedResourceVal("m_ohsPortInFocusText");
		viewEditButtonText = (String)getTranslatedResourceVal("m_ViewEditButtonText");
		saveButtonText = (String)getTranslatedResourceVal("m_SaveButtonText");
		cancelButtonText = (String)getTranslatedResourceVal("m_CancelButtonText");
		errorReadingFileText = (String)getTranslatedResourceVal("m_ErrorReadingFileText");
		fileSavedSuccessText = (String)getTranslatedResourceVal("m_FileSavedText");
		errorWritingFileText = (String)getTranslatedResourceVal("m_ErrorWritingFileText");
		//Getting translated resource values ends
		viewEditButton = new CustomJButton(viewEditButtonText);
		discardButton = new CustomJButton(cancelButtonText);
		saveButton = new CustomJButton(saveButtonText);
		staticPortContent = new JTextArea();
		staticPortContent.setEditable(true);
		staticPortContent.setFont(defaultFont);
		
		// Clears the message pane when the editor text area gets focus, so the hint of the last
		// focused radio button or field does not stay on screen while the user edits.
		staticPortContent.addFocusListener(new FocusListener()
		{

			public void focusGained(FocusEvent e)
			{
				if (e.getSource() == staticPortContent)
				{
					mainPanel.getMessagePane().setStyledText("" , defaultFont , null , null , false );	
				}
			}

			public void focusLost(FocusEvent e)
			{

			}

		});
		
	 	staticPortScroll = new TransparentScrollPane(staticPortContent);

		staticPortScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		staticPortScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	 
		staticPortScroll.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		staticPortBorder = new TitledBorder("") // $NON-NLS-1$
		;
		
		staticPortBorder.setTitleColor(Color.BLACK);
		staticPortBorder.setTitleFont(defaultFont);
		
		// setBorder keeps only the last border given, so this empty titled border replaces the
		// grey line border set just above.
		staticPortScroll.setBorder(staticPortBorder);
		mainPanel = new DecoratedPanel(imgURL, headerText , DecoratedPanel.DEFAULT_STYLE , DecoratedPanel.CONTENTPANEL_DEFAULT );
		mainPanel.addImageToBillBoard(billBoardImageURL);
		mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));
		
		fileChooser = new JFileChooser();
		
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		btnGrp = new ButtonGroup();
		portConfigBorder = BorderFactory.createTitledBorder(portConfigPanelHeaderText);
		portConfigBorder.setTitleColor(Color.black);
		portConfigBorder.setTitleFont(new Font("Dialog", Font.BOLD, 12)); // $NON-NLS-1$

		portConfigPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(420, 230)));

		portConfigPanel.setOpaque(false);
		
		// stripMnemonic removes the mnemonic marker from the displayed text. The same raw strings
		// are passed to getMnemonicKeyCode further down to set the mnemonic keys.
		radioAutoPortConfig.setText(StringUtils.stripMnemonic(radioAutoPortConfigText));
		radioAutoPortConfig.setOpaque(false);
		radioAutoPortConfig.setFont(defaultFont);
		
		radioStaticPortFile.setText(StringUtils.stripMnemonic(radioStaticPortFileText));
		radioStaticPortFile.setOpaque(false);
		radioStaticPortFile.setFont(defaultFont);
		
		radioCustomPorts.setText(StringUtils.stripMnemonic(radioCustomPortsText));
		radioCustomPorts.setOpaque(false);
		radioCustomPorts.setFont(defaultFont);
		
		fileNameLabel.setText(StringUtils.stripMnemonic(fileNameLabelText));
		fileNameLabel.setFont(defaultFont);
		
		fileName.setFont(defaultFont);
		
		fileNameBrowseButton.setText(StringUtils.stripMnemonic(fileNameBrowseButtonText));
		fileNameBrowseButton.setFont(defaultFont);
		
		webcachePortLabel.setText(StringUtils.stripMnemonic(webcachePortLabelText));
		webcachePortLabel.setFont(defaultFont);
		
		ohsPortLabel.setText(StringUtils.stripMnemonic(ohsPortLabelText));
		ohsPortLabel.setFont(defaultFont);
		
		webcachePort.setFont(defaultFont);
		
		ohsPort.setFont(defaultFont);
		
		webcachePortCombo.setFont(defaultFont);
		
		ohsPortCombo.setFont(defaultFont);
		
		viewEditButton.setText(StringUtils.stripMnemonic(viewEditButtonText));
		
		// The label width sets where the file field starts. For a label 85 pixels wide,
		// preferredWidth is 100, the field starts at x=125 and is 315-100-10=205 wide, so it ends
		// at 330, just left of the browse button at 335. Because x is p+25 and the width is 305-p,
		// the field always ends at 330, whatever the label width.
		int preferredWidth = fileNameLabel.getPreferredSize().width + 15;
		portConfigPanel.add(fileNameBrowseButton, new Rectangle(335, 134, 85, 22));

		portConfigPanel.add(fileName, new Rectangle(preferredWidth+25, 134, (315-(preferredWidth))-10, 22));

		portConfigPanel.add(fileNameLabel, new Rectangle(10, 134, preferredWidth, 22));

		// The View/Edit button sits under the file field, starting at the same x, one row lower.
		portConfigPanel.add(viewEditButton, new Rectangle(preferredWidth+25, 165, viewEditButton.getPreferredSize().width + 20, 22));

		portConfigPanel.add(radioStaticPortFile, new Rectangle(10, 97, 400, 22));

		portConfigPanel.add(radioAutoPortConfig, new Rectangle(10, 44, 400, 22));

		// JComboBox selects the first item added to an empty model, so HTTPS is the initial
		// choice.
		webcachePortCombo.addItem("HTTPS"); // $NON-NLS-1$

		webcachePortCombo.addItem("HTTP"); // $NON-NLS-1$

		ohsPortCombo.addItem("HTTPS"); // $NON-NLS-1$

		ohsPortCombo.addItem("HTTP"); // $NON-NLS-1$

		// The group makes the three radio buttons mutually exclusive. Selecting one fires a
		// deselect event for the old button before the select event for the new one.
		btnGrp.add(radioAutoPortConfig);
		btnGrp.add(radioStaticPortFile);
		btnGrp.add(radioCustomPorts);

		// The item listeners are registered before setSelected(true) below. That call therefore
		// runs itemStateChanged for the auto button and starts the page with the file controls
		// disabled.
		radioAutoPortConfig.addItemListener(this);

		radioStaticPortFile.addItemListener(this);
		radioCustomPorts.addItemListener(this);
		
		fileNameBrowseButton.addActionListener(this);
		viewEditButton.addActionListener(this);
		saveButton.addActionListener(this);
		discardButton.addActionListener(this);
		
		radioAutoPortConfig.addFocusListener(this);
		radioStaticPortFile.addFocusListener(this);
		radioCustomPorts.addFocusListener(this);
		fileName.addFocusListener(this);
		webcachePort.addFocusListener(this);
		ohsPort.addFocusListener(this);
		radioAutoPortConfig.setSelected(true);
		
		
		//Mnemonics
		radioAutoPortConfig.setMnemonic(StringUtils.getMnemonicKeyCode(radioAutoPortConfigText));
		radioStaticPortFile.setMnemonic(StringUtils.getMnemonicKeyCode(radioStaticPortFileText));
		radioCustomPorts.setMnemonic(StringUtils.getMnemonicKeyCode(radioCustomPortsText));
		fileNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(fileNameLabelText));
		fileNameLabel.setLabelFor(fileName);
		ohsPortLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ohsPortLabelText));
		ohsPortLabel.setLabelFor(ohsPort);
		webcachePortLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(webcachePortLabelText));
		webcachePortLabel.setLabelFor(webcachePort);
		fileNameBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(fileNameBrowseButtonText));
		
		viewEditButton.setMnemonic(StringUtils.getMnemonicKeyCode(viewEditButtonText));
		// The first hint matches the radio button selected by default.
		mainPanel.getMessagePane().setStyledText(radioAutoPortConfigInFocusText , defaultFont , null , null , false);
		mainPanel.getContentPanel().add(portConfigPanel, new Rectangle(13, 8, 420, 230));
		radioAutoPortConfig.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		radioStaticPortFile.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		radioCustomPorts.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		fileNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		fileName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		ohsPortLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		ohsPort.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		webcachePortLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		webcachePort.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		fileNameBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		ohsPortCombo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		webcachePortCombo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true")) ; // $NON-NLS-1$
		
		// Default static port file path: the user's home directory plus staticports.ini. For
		// example, a home of /opt/home gives /opt/home/staticports.ini. Response-file, checkpoint
		// or handler values may replace it later.
		String name = System.getProperty("user.home")+System.getProperty("file.separator")+"staticports.ini"; // $NON-NLS-1$
		
		fileName.setText(name);
		radioAutoPortConfig.requestFocus();
		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.CENTER);
	}

	/**
	 * Stores the wizard passed in, or falls back to the DataManager property, so the View/Edit
	 * handler can lock navigation later. It applies response-file values only once (see
	 * isFromResponseFile), which keeps later visits from overwriting what the user chose. It
	 * refreshes the navigation tree on every call.
	 */
	public void updateData(ModifiedDWizard wizard)
	{	
		dWizard = wizard;
		
		if(dWizard == null)
			dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
		
		if(!isFromResponseFile)
		{
			// The flag is set after populating. Because that method catches its own exceptions, a
			// bad response file still marks the values as applied.
			populateResponseFileValues();
			isFromResponseFile=true;
		}
	
		mainPanel.setTreeStructure(getNavigationTree());
	}

	
	/**
	 * Puts the hint for the focused component into the message pane. The file name field clears
	 * the pane, and sources not listed here, such as the buttons, leave the current message in
	 * place.
	 */
	public void focusGained(FocusEvent e)
	{
		if (e.getSource() == radioAutoPortConfig)
		{
			mainPanel.getMessagePane().setStyledText(radioAutoPortConfigInFocusText , defaultFont , null , null , false);
		}
		else if (e.getSource() == radioStaticPortFile)
		{
			mainPanel.getMessagePane().setStyledText(radioStaticPortFileInFocusText , defaultFont , null , null , false);
		}
		else if (e.getSource() == radioCustomPorts)
		{
			mainPanel.getMessagePane().setStyledText(radioCustomPortsInFocusText , defaultFont , null , null , false);
		}
		else if (e.getSource() == fileName)
		{
			mainPanel.getMessagePane().setStyledText("" , defaultFont , null , null , false );	
		}
		else if (e.getSource() == ohsPort)
		{
			mainPanel.getMessagePane().setStyledText(ohsPortInFocusText , defaultFont , null , null , false );	
		}
		else if (e.getSource() == webcachePort)
		{
			mainPanel.getMessagePane().setStyledText(webcachePortInFocusText , defaultFont , null , null , false );	
		}	
	}

	public void focusLost(FocusEvent e)
	{
		

	}

	/**
	 * Does not check whether the event is a select or a deselect. The result is still correct
	 * because the group fires the old button's deselect before the new button's select, so the
	 * branch for the newly selected button runs last. For example, going from auto to static first
	 * disables the file controls, then enables them.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == radioAutoPortConfig)
		{
			// Automatic mode needs no file, so the path, Browse and View/Edit are all disabled.
			fileNameLabel.setEnabled(false);
			fileName.setEnabled(false);
			fileName.setEditable(false);
			fileNameBrowseButton.setEnabled(false);
			viewEditButton.setEnabled(false);			
		}
		else if (e.getSource() == radioStaticPortFile)
		{
			fileNameLabel.setEnabled(true);
			fileName.setEnabled(true);
			fileName.setEditable(true);
			fileNameBrowseButton.setEnabled(true);
			viewEditButton.setEnabled(true);			
		}
		else if (e.getSource() == radioCustomPorts)
		{
			
			// Disables the file row and enables the OHS port controls. View/Edit keeps whatever
			// enabled state it had.
			fileNameLabel.setEnabled(false);
			fileName.setEnabled(false);
			fileName.setEditable(false);
			fileNameBrowseButton.setEnabled(false);
			ohsPortLabel.setEnabled(true);
			ohsPort.setEnabled(true);
			ohsPort.setEditable(true);
			ohsPortCombo.setEnabled(true);	
		}	
	}

	
	/**
	 * Handles Browse, View/Edit, Discard and Save. View/Edit switches to the editor layout.
	 * Discard and Save both rebuild the compact layout from initGUI and unlock navigation; only
	 * Save writes the text area to the file.
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			if (e.getSource() == fileNameBrowseButton)
			{
				// Only an approved choice changes the path. Cancelling the dialog leaves fileName
				// unchanged.
				int returnVal = fileChooser.showOpenDialog(this);
				if (returnVal == JFileChooser.APPROVE_OPTION)
				{
					File Directory = fileChooser.getSelectedFile();
					fileName.setText(Directory.getAbsolutePath());
				}
				return;
			}
			else if (e.getSource() == viewEditButton)
			{
				// Navigation is locked before the file is read, so the user cannot leave the page
				// while the editor is open. Every exit from the editor unlocks it: a read failure,
				// Discard or Save.
				if(dWizard == null)
					dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
				
				if(dWizard!=null)
				{
					dWizard.setCanAdvance(false);
					dWizard.setCanGoBack(false);
				}	
					
				try
				{
					
					File file = new File(fileName.getText());
					
					// Creates an empty file if none exists, so viewing a new path opens an empty
					// editor instead of failing. If the parent directory is missing, the call
					// throws and the read-error branch runs.
					file.createNewFile();
					
					BufferedReader in = new BufferedReader(new FileReader(fileName.getText()));

					StringBuilder sBuilder = new StringBuilder();
					
					String sTemp = null;
					
					// readLine drops line terminators, and each line gets "\n" appended. So
					// "a\r\nb" in the file shows as "a\nb\n" in the text area.
					while((sTemp = in.readLine()) != null)
					{
						sBuilder.append(sTemp);
						sBuilder.append("\n"); // $NON-NLS-1$
					}
					
					in.close();
					in = null;
					
					staticPortContent.setText(sBuilder.toString());
				}
				catch(Exception ex)
				{
					// On a read failure, the error is shown in red, navigation is unlocked, and
					// the method returns before the layout changes, so the compact layout stays.
					mainPanel.getMessagePane().setStyledText(errorReadingFileText , defaultFont , Color.RED , null , false );	
					if(dWizard!=null)
					{
						dWizard.setCanAdvance(true);
						dWizard.setCanGoBack(true);
					}
					return;
				}	
					
				// Editor layout: the radio buttons move to the top, the file row to y=65, the text
				// area fills y=95 to 205, and Save and Discard go at y=207 below it.
				portConfigPanel.removeAll();
				
				portConfigPanel.add(radioStaticPortFile, new Rectangle(10, 30, 400, 22));
				portConfigPanel.add(radioAutoPortConfig, new Rectangle(10, 0, 400, 22));
				portConfigPanel.add(fileNameBrowseButton, new Rectangle(305, 65, 85, 22));
				portConfigPanel.add(fileName, new Rectangle(120, 65, 180, 22));
				portConfigPanel.add(fileNameLabel,new Rectangle(30, 65, 105, 22));
				portConfigPanel.add(staticPortScroll,new Rectangle(10, 95, 400, 110));
				
				// Both buttons get the wider preferred width plus 10. With widths 60 and 70, each
				// becomes 80: Save spans x=10 to 90, and Discard starts at 410-80=330, so its
				// right edge lines up with the text area's right edge at 10+400.
				int width = saveButton.getPreferredSize().width;
				
				if(width < discardButton.getPreferredSize().width)
				{
					width = discardButton.getPreferredSize().width;
				}
				
				width = width + 10; 
					
				portConfigPanel.add(saveButton,new Rectangle(10, 207, width, 22));
				portConfigPanel.add(discardButton,new Rectangle(410-width, 207, width, 22));
				
				// Freezes the path and the mode while editing, so Save writes to the same file
				// that was loaded.
				fileNameBrowseButton.setEnabled(false);
				fileName.setEnabled(false);
				fileNameLabel.setEnabled(false);
				radioAutoPortConfig.setEnabled(false);
				radioStaticPortFile.setEnabled(false);
				
				portConfigPanel.updateUI();
				
			}	
			else if (e.getSource() == discardButton)
			{
				// Restores the compact layout without writing anything. The text area keeps its
				// edits until the next View/Edit, which replaces them with the file content.
				portConfigPanel.removeAll();
				
				
				// Unlike initGUI, this width has no +15 margin. The field still ends at x=330,
				// because its start and width both depend on the same value.
				int preferredWidth = fileNameLabel.getPreferredSize().width;
				
				portConfigPanel.add(fileNameBrowseButton, new Rectangle(335, 134, 85, 22));
				
				portConfigPanel.add(fileName, new Rectangle(preferredWidth+25, 134, (315-(preferredWidth))-10, 22));
				
				portConfigPanel.add(fileNameLabel, new Rectangle(10, 134, preferredWidth, 22));
				
				portConfigPanel.add(viewEditButton, new Rectangle(preferredWidth+25, 165, viewEditButton.getPreferredSize().width , 22));
				
				portConfigPanel.add(radioStaticPortFile, new Rectangle(10, 97, 400, 22));
				
				portConfigPanel.add(radioAutoPortConfig, new Rectangle(10, 44, 400, 22));
				
				fileNameBrowseButton.setEnabled(true);
				fileName.setEnabled(true);
				fileNameLabel.setEnabled(true);
				radioAutoPortConfig.setEnabled(true);
				radioStaticPortFile.setEnabled(true);
				
				portConfigPanel.updateUI();
				
				if(dWizard == null)
					dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
				
				if(dWizard!=null)
				{
					dWizard.setCanAdvance(true);
					dWizard.setCanGoBack(true);
				}	
			}	
			else if (e.getSource() == saveButton)
			{
				// The compact layout is restored before the write, so it comes back whether the
				// write succeeds or fails.
				portConfigPanel.removeAll();
				
				int preferredWidth = fileNameLabel.getPreferredSize().width;
				
				portConfigPanel.add(fileNameBrowseButton, new Rectangle(335, 134, 85, 22));
				
				portConfigPanel.add(fileName, new Rectangle(preferredWidth+25, 134, (315-(preferredWidth))-10, 22));
				
				portConfigPanel.add(fileNameLabel,new Rectangle(10, 134, preferredWidth, 22));
				
				portConfigPanel.add(viewEditButton, new Rectangle(preferredWidth+25, 165, viewEditButton.getPreferredSize().width , 22));
				
				portConfigPanel.add(radioStaticPortFile,new Rectangle(10, 97, 400, 22));
				
				portConfigPanel.add(radioAutoPortConfig,new Rectangle(10, 44, 400, 22));
				
				fileNameBrowseButton.setEnabled(true);
				fileName.setEnabled(true);
				fileNameLabel.setEnabled(true);
				radioAutoPortConfig.setEnabled(true);
				radioStaticPortFile.setEnabled(true);
				
				try
				{

					// FileWriter truncates an existing file. println adds a line separator after
					// the text, so content that already ends in "\n" is written with one more line
					// end.
					PrintWriter out = new PrintWriter(new FileWriter(new File(fileName.getText())));
					
					out.println(staticPortContent.getText());
					
					out.flush();
					
					out.close();
					
					out = null;
					
					mainPanel.getMessagePane().setStyledText(fileSavedSuccessText , defaultFont , null , null , false );
				}
				catch(Exception ex)
				{
					
					mainPanel.getMessagePane().setStyledText(errorWritingFileText , defaultFont , Color.RED , null , false );
					
				}
				
				portConfigPanel.updateUI();
				
				// Navigation is unlocked even when the write failed; the red message is the only
				// sign of the error.
				if(dWizard == null)
					dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
				
				if(dWizard!=null)
				{
					dWizard.setCanAdvance(true);
					dWizard.setCanGoBack(true);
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
	 * Always sends the file location, even when automatic mode is selected, together with
	 * m_autoPortDetect set to the string "true" or "false".
	 */
	public HandlerDataset validateData()
	{
		
		HandlerDataset dataset = new HandlerDataset(getPageName());

		Validatable v1 = new ValidatableImpl ("m_staticPortFileLocation",fileName.getText()); 

		dataset.addValidatableItem(v1);

		Validatable v2 = null; 
			
		// Anything other than the auto button counts as false here, including the custom ports
		// button.
		if (radioAutoPortConfig.isSelected())
		{
			v2 = new ValidatableImpl ("m_autoPortDetect","true"); // $NON-NLS-1$
		}
		else
		{
			v2 = new ValidatableImpl ("m_autoPortDetect","false"); // $NON-NLS-1$
		}
		dataset.addValidatableItem(v2);
		return dataset;

	}

	/**
	 * Acts on two event IDs and ignores all others. At the end of input validation, the handler
	 * messages go to the message pane. When the input handlers finish, their computed port
	 * location replaces the file name.
	 */
	public void executeEvent(PresentationModuleEvent event)
	{
		 if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
         {
             // handle the page specific messages and set them into the message pane
             ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(), (HandlerResultset)event.getData());
         }
         else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
         {
             HandlerResultset resultset = (HandlerResultset)event.getData();


             ArrayList<HandlerOutput>  handlerOutputs = resultset.getOutput();
             Iterator<HandlerOutput>  iterator = handlerOutputs.iterator();

            
             		// Checks every handler output. If more than one computation output carries
             		// m_portLocation, the last one in the list sets the field.
             		while (iterator.hasNext())
                 {
                     HandlerOutput output = iterator.next();

                     if(output instanceof ComputationHandlerOutput)
                     {
                         ComputationHandlerOutput computationOutput = (ComputationHandlerOutput)output;

                         /**
                          * get the values computed by the handler
                          */
                         HashMap myValues = computationOutput.getAllComputedValues();

                         String strPortFileLocation = (String)myValues.get("m_portLocation");

                         // A missing m_portLocation leaves the current path unchanged.
                         if(strPortFileLocation != null)
                         {
                             fileName.setText(strPortFileLocation);
                         }
                     }
                 }
             }
	}
	 /**
     * This method restores the selection from the checkpoint values.
     */
    public void updateDataFromCheckpoint()
    {
    	// Compares with "true" case-sensitively, unlike populateResponseFileValues, which ignores
    	// case. Any other value selects the static file mode and loads the saved location.
    	if(getOverriddenValue("m_autoPortDetect").equals("true"))	 
    	{
    		radioAutoPortConfig.setSelected(true);
    		radioStaticPortFile.setSelected(false);
    	}
    	else
    	{
    		radioAutoPortConfig.setSelected(false);
    		radioStaticPortFile.setSelected(true);
    		fileName.setText((String)getOverriddenValue("m_staticPortFileLocation"));
    	}	
    }

    
    /**
	 * This method updates the pagedata variable with the value provided in the
	 * fields.
	 */
	public void updateModel()
	{
		 // The location variable is written only in static file mode. When auto is selected,
		 // m_staticPortFileLocation keeps whatever value it had before.
		 PageDataVariable tempVar = this.singlePageData.getPageDataVariableByName("m_autoPortDetect"); 

	     if (radioAutoPortConfig.isSelected())
	     {
	          tempVar.setValue("true");
	     }
	     else
	     {
	    	 tempVar.setValue("false");
	    	 tempVar = this.singlePageData.getPageDataVariableByName("m_staticPortFileLocation"); 
	    	 tempVar.setValue(fileName.getText());
	     }    
	}
	
	/**
	 * Leaves the page data untouched.
	 */
	public void updateModelOnBackWard()
	{
		
	}

	/**
	 * Only refreshes the navigation tree; the selection and file path stay as the user left them.
	 */
	public void updateDataOnBackward(ModifiedDWizard wizard)
	{
		mainPanel.setTreeStructure(getNavigationTree());
		
	}
	
	/**
	 * Reads m_autoPortDetect from the response file. If it is missing or empty, the defaults stay:
	 * auto selected and the home-directory path. "true" in any case selects auto. Any other value
	 * selects the static file and sets the path, but only when m_staticPortFileLocation is
	 * non-empty. Exceptions are caught and ignored, so a failure leaves whatever was set before
	 * it.
	 */
	private void populateResponseFileValues()
	{
		try
		{
			String temp = (String)getResponseFileValue("m_autoPortDetect");

			if(temp != null && temp.length() > 0)
			{
				if(temp.equalsIgnoreCase("true"))
				{
					radioAutoPortConfig.setSelected(true);
					radioStaticPortFile.setSelected(false);
				}
				else
				{
					temp = (String)getResponseFileValue("m_staticPortFileLocation");
					radioAutoPortConfig.setSelected(false);
					radioStaticPortFile.setSelected(true);
					if(temp != null && temp.length() > 0)
					{
						fileName.setText(temp);
					}
				}				
			}			
		}
		catch(Exception e)
		{
			
		}	
		
	}

	
}
