/*
 * Builds and runs the installer wizard page that collects the Oracle Home directory, the instance
 * directory and the instance name. It also builds a separate bordered panel for a front end URL.
 * initGUI must run first: it loads the translated texts, creates the components, and registers
 * this object as focus listener on the text fields and as action listener on the two browse
 * buttons, which share one directory-only file chooser. Presentation events fill the fields from
 * input handler output and from the ORACLE_HOME or ORACLE_BASE environment variables; later events
 * skip the refill unless the farm choice or the joined server changed. validateData packages the
 * field values, updateModel writes them to page variables, and the checkpoint path restores them
 * and renames an existing Oracle Home.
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
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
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
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.others.VolumeAPI;
import oracle.bali.share.nls.StringUtils;

/**
 * 
 * <p>
 * This is the page where the user can specify the installation location, the instance home
 * and the instance name.
 * </p>
 * 
 **/

public class SpecifyInstallationAndInstanceLocationPageAdvancedLatest extends BaseWizardPage
        implements FocusListener, ActionListener, PresentationModuleEventListener
{
	/**
	 * The <code>DecoratedPanel</code> used in the page
	 */
    private DecoratedPanel mainPanel;
    /**
	 * The panel used for all Labels and Text Fields
	 * referring to namely:
	 * Oracle Home Location, Instance Location and Instance Name
	 */
    private JPanel oracleHomeAndInstanceDetailPanel = new JPanel();
    /**
	 * The border of oracleHomeAndInstanceDetailPanel
	 */
    private TitledBorder oracleHomeAndInstanceDetailPanelBorder = null;
    
    /**
     * Holds the new front end URL label, text field and hint label on a 430 by 80 graph-paper
     * layout, with its own bold black titled border; it is filled in initGUI.
     */
    private JPanel virtualServerDetailPanel = new JPanel();
	/**
	 * The border of virtualServerDetailPanel
	 */
    private TitledBorder virtualServerDetailPanelBorder = null;
    
    /**
	 * Label to display the Oracle Home Location
	 */
    private ModifiedJLabel oracleHomeLocationLabel = new ModifiedJLabel();
    /**
	 * Text field to contain the Oracle Home Location
	 */
    private ModifiedTextField oracleHomeLocation = new ModifiedTextField();
    /**
	 * Button to open a file browser dialog to select an 
	 * installation location.
	 */
    private JButton oracleHomeBrowseButton = new JButton();
    /**
	 * Label to display instance Location
	 */
    private ModifiedJLabel instanceLocationLabel = new ModifiedJLabel();
    /**
	 * Text field to contain instance home location
	 */
    private ModifiedTextField instanceLocation = new ModifiedTextField();
    /**
	 * Button to open a file browser dialog to select an 
	 * instance home location.
	 */
    private JButton instanceLocationBrowseButton = new JButton();
    /**
	 * Label to display instance name
	 */
    private ModifiedJLabel instanceNameLabel = new ModifiedJLabel();
    /**
	 * Text field to contain instance name
	 */
    private ModifiedTextField instanceName = new ModifiedTextField();
        
    /**
     * Label to display the New front end URL
     */
    private ModifiedJLabel newFrontEndURLLabel = new ModifiedJLabel();
    /**
     * Text field to contain the New front end URL.
	 */
    private ModifiedTextField newFrontEndURL = new ModifiedTextField();
    /**
     * Label to display the hint for the New front end URL
	 */
    private ModifiedJLabel newFrontEndURLHintLabel = new ModifiedJLabel();
    
    /**
	 * The file chooser to open the file browser dialog
	 */
    private JFileChooser fileChooser;

    /**
	 * The text to display as header for the page
	 */
    private String headerText = null;
    /**
	 * The text to display as border name for oracleHomeAndInstanceDetailPanel
	 */
    private String oracleHomeAndInstanceDetailPanelText = null;
    /**
	 * The text for the instance details
	 */
    private String instanceDetailPanelText = null;
    /**
	 * The text to display as the label of Oracle Home Location
	 */
    private String oracleHomeLocationLabelText = null;
    /**
	 * The text to display as the Oracle Home browse button
	 */
    private String oracleHomeBrowseButtonText = null;
    /**
	 * The text to display as the Instance location label
	 */
    private String instanceLocationLabelText = null;
    /**
	 * The text to display as the Instance location browse button
	 */
    private String instanceLocationBrowseButtonText = null;
    /**
	 * The text to display as the Instance name label
	 */
    private String instanceNameLabelText = null;
    /**
	 * The message to display when Oracle Home Location text box gets the focus
	 */
    private String oracleHomeLocationInFocusText = null;
    /**
	 * The message to display when Instance location text box gets the focus
	 */
    private String instanceLocationInFocusText = null;
    /**
	 * The message to display when instance name text box gets the focus
	 */
    private String instanceNameInFocusText = null;
    /**
	 * The header text to display for the virtual server panel
	 */
    private String virtualServerPanelHeaderText = null;
    /**
	 * The label text for the New front end URL
	 */
    private String newFrontEndURLLabelText = null;
    /**
	 * The hint label text for the New front end URL
	 */
    private String newFrontEndURLHintLabelText = null;
    /**
	 * The message to display when New front end URL text box gets the focus
	 */
    private String newFrontEndURLInFocusText = null;
    
    /**
     * Temporary variable to be used in updateModel()
     */
    private PageDataVariable tempVar = null;
    
    /**
     * Farm choice seen at the previous FINISHED_INPUT_HANDLERS event, either CREATE_FARM or
     * JOIN_FARM; stays -1 until an event reports either choice as true.
     */
    private int PREVIOUS_SELECTION = -1;
    
    /**
     * Farm choice computed at the current FINISHED_INPUT_HANDLERS event; if neither flag is true
     * it keeps its old value, so an unset choice never counts as a change.
     */
    private int CURRENT_SELECTION = -1;
    
    /**
     * Code stored in the selection fields when the global variable for creating a new farm parses
     * as true.
     */
    private int CREATE_FARM = 1;
    
    /**
     * Code stored in the selection fields when the global variable for joining an existing farm
     * parses as true; it is checked after CREATE_FARM, so it wins when both flags are true.
     */
    private int JOIN_FARM = 2;
    
    /**
     * False until the first FINISHED_INPUT_HANDLERS event has been processed; while false, handler
     * output is always applied to the fields.
     */
    private boolean isInputHandlersExecutedAtleastOnce = false;
    
    /**
     * The "host:port" text of the joined farm from the previous FINISHED_INPUT_HANDLERS event,
     * compared with the current one to decide whether a join-farm page must be refilled; starts
     * empty.
     */
    private String joinFarmServerInfo = "";
    
    /**
     * Initializes all the UI components (labels, buttons and textboxes), 
     * by setting the font, listener, etc.
     */
    public void initGUI()
    {
        // All translated strings are loaded before any component is built because the borders,
        // labels, buttons and mnemonics below read these fields.
        headerText = (String) getTranslatedResourceVal("m_lblMainHeader");
        oracleHomeAndInstanceDetailPanelText = (String) getTranslatedResourceVal("m_oracleHomeDetailsLabel");
        instanceDetailPanelText = (String) getTranslatedResourceVal("m_instanceDetailsLabel");
        oracleHomeLocationLabelText = (String) getTranslatedResourceVal("m_oracleHomeDirectoryLabel");
        oracleHomeBrowseButtonText = (String) getTranslatedResourceVal("m_oracleHomeBrowseButtonText");
        instanceLocationLabelText = (String) getTranslatedResourceVal("m_oracleInstanceDirectoryLabel");
        instanceLocationBrowseButtonText = (String) getTranslatedResourceVal("m_instanceLocationBrowseButtonText");
        instanceNameLabelText = (String) getTranslatedResourceVal("m_oracleInstanceNameLabel");
        oracleHomeLocationInFocusText = (String) getTranslatedResourceVal("m_oracleHomeDirectoryInfocusMessage");
        instanceLocationInFocusText = (String) getTranslatedResourceVal("m_oracleInstanceDirectoryInfocusMessage");
        instanceNameInFocusText = (String) getTranslatedResourceVal("m_oracleInstanceNameInfocusMessage");
        virtualServerPanelHeaderText = (String) getTranslatedResourceVal("m_virtualServerPanelHeader");
        newFrontEndURLLabelText = (String) getTranslatedResourceVal("m_newFrontEndURLLabel");
        newFrontEndURLInFocusText = (String) getTranslatedResourceVal("m_newFrontEndURLInFocusText");
        newFrontEndURLHintLabelText = (String) getTranslatedResourceVal("m_newFrontEndURLHintLabelText");

        // The decorated panel supplies the header, billboard image, content panel, navigation tree
        // and the message pane used for the focus hints.
        mainPanel = new DecoratedPanel(imgURL, headerText, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);
        
        mainPanel.addImageToBillBoard(billBoardImageURL);
        // Every component added to the content panel is placed by an explicit Rectangle inside
        // this 442 by 250 grid rather than by flow.
        mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));

        // One chooser serves both browse buttons; actionPerformed resets its starting directory
        // before each use, so one button's choice does not carry over as the other's start.
        fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        FileChooserUtil.prepareForDirOnly(fileChooser);
        oracleHomeAndInstanceDetailPanelBorder = BorderFactory.createTitledBorder(oracleHomeAndInstanceDetailPanelText);
        oracleHomeAndInstanceDetailPanelBorder.setTitleColor(Color.BLACK);
        oracleHomeAndInstanceDetailPanelBorder.setTitleFont(new Font(defaultFont.getFamily(), Font.BOLD, defaultFont
                .getSize()));
        
        virtualServerDetailPanelBorder = BorderFactory.createTitledBorder(virtualServerPanelHeaderText);
        virtualServerDetailPanelBorder.setTitleColor(Color.BLACK);
        virtualServerDetailPanelBorder.setTitleFont(new Font(defaultFont.getFamily(), Font.BOLD, defaultFont
                .getSize()));
        
        oracleHomeAndInstanceDetailPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(430, 135)));
        oracleHomeAndInstanceDetailPanel.setBorder(oracleHomeAndInstanceDetailPanelBorder);
        oracleHomeAndInstanceDetailPanel.setOpaque(false);
        virtualServerDetailPanel.setOpaque(false);
        virtualServerDetailPanel.setBorder(virtualServerDetailPanelBorder);
        virtualServerDetailPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(430, 80)));
        // The hint label sits directly below the URL field (y 47 versus y 15) with the same x and
        // width, so it reads as a caption for the field.
        virtualServerDetailPanel.add(newFrontEndURLHintLabel, new Rectangle(150, 47, 195, 32));
        virtualServerDetailPanel.add(newFrontEndURL, new Rectangle(150, 15, 195, 32));
        virtualServerDetailPanel.add(newFrontEndURLLabel, new Rectangle(10, 15, 140, 32));

        // Each label and button shows its resource text with the mnemonic marker stripped; the
        // same raw string is passed to getMnemonicKeyCode further down, so text and shortcut key
        // always come from one resource entry.
        instanceLocationLabel.setText(StringUtils.stripMnemonic(instanceLocationLabelText));
        instanceLocationLabel.setFont(defaultFont);
        instanceLocation.setFont(defaultFont);
        instanceLocationBrowseButton.setText(StringUtils.stripMnemonic(instanceLocationBrowseButtonText));
        instanceLocationBrowseButton.setFont(defaultFont);
        instanceName.setFont(defaultFont);
        instanceNameLabel.setText(StringUtils.stripMnemonic(instanceNameLabelText));
        instanceNameLabel.setFont(defaultFont);
        oracleHomeLocationLabel.setText(StringUtils.stripMnemonic(oracleHomeLocationLabelText));
        oracleHomeLocationLabel.setFont(defaultFont);
        oracleHomeLocation.setFont(defaultFont);
        oracleHomeBrowseButton.setText(StringUtils.stripMnemonic(oracleHomeBrowseButtonText));
        oracleHomeBrowseButton.setFont(defaultFont);
        newFrontEndURLLabel.setText(StringUtils.stripMnemonic(newFrontEndURLLabelText));
        newFrontEndURLLabel.setFont(defaultFont);
        newFrontEndURL.setFont(defaultFont);
        newFrontEndURLHintLabel.setText(StringUtils.stripMnemonic(newFrontEndURLHintLabelText));
        newFrontEndURLHintLabel.setFont(defaultFont);
        // The URL field gets the same focus listener as the other fields so focusGained can show
        // its hint in the message pane.
        newFrontEndURL.addFocusListener(this);
        newFrontEndURLLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(newFrontEndURLLabelText));
        // setLabelFor ties the label's mnemonic to the field, so the shortcut moves focus into the
        // text field instead of onto the label.
        newFrontEndURLLabel.setLabelFor(newFrontEndURL);
        newFrontEndURLLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        newFrontEndURL.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
     
        // Rows are laid out top to bottom at y 75 (Oracle Home), 107 (instance location) and 139
        // (instance name); labels take x 10 to 165, fields x 165 to 360, and browse buttons x 365
        // to 430.
        mainPanel.getContentPanel().add(instanceName, new Rectangle(165, 139, 195, 22));
        mainPanel.getContentPanel().add(instanceNameLabel, new Rectangle(10, 139, 155, 22));
        mainPanel.getContentPanel().add(instanceLocationBrowseButton, new Rectangle(365, 107, 65, 22));
        mainPanel.getContentPanel().add(instanceLocation, new Rectangle(165, 107, 195, 22));
        mainPanel.getContentPanel().add(instanceLocationLabel, new Rectangle(10, 107, 155, 22));
        mainPanel.getContentPanel().add(oracleHomeBrowseButton, new Rectangle(365, 75, 65, 22));
        mainPanel.getContentPanel().add(oracleHomeLocation, new Rectangle(165, 75, 195, 22));
        mainPanel.getContentPanel().add(oracleHomeLocationLabel, new Rectangle(10, 75, 155, 22));
        oracleHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        oracleHomeLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        oracleHomeBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        instanceLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        instanceLocationBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        instanceLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        instanceNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        instanceName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        // Both browse buttons share this listener; actionPerformed tells them apart by event
        // source.
        oracleHomeBrowseButton.addActionListener(this);
        instanceLocationBrowseButton.addActionListener(this);
        oracleHomeBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeBrowseButtonText));
        oracleHomeLocationLabel.setLabelFor(oracleHomeLocation);
        oracleHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeLocationLabelText));
        instanceLocationBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(instanceLocationBrowseButtonText));
        instanceLocationLabel.setLabelFor(instanceLocation);
        instanceLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(instanceLocationLabelText));
        instanceNameLabel.setLabelFor(instanceName);
        instanceNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(instanceNameLabelText));
        // Only these fields and the URL field are registered; focus moving to a button or
        // elsewhere leaves the current hint text in place.
        oracleHomeLocation.addFocusListener(this);
        instanceLocation.addFocusListener(this);
        instanceName.addFocusListener(this);

        // The pane starts with the Oracle Home hint because updateData puts focus in that field
        // first.
        mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText, defaultFont, null, null, false);

        // The decorated panel fills the whole page through the center slot of a BorderLayout.
        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.CENTER);
    }
    /**
     * Helps in receiving the focus on textfields
     * @param e focus event
     */
    public void focusGained(FocusEvent e)
    {
        // Chooses the hint by comparing the event source by identity with each of the four
        // registered fields; a source matching none of them leaves the message pane unchanged.
        if (e.getSource() == oracleHomeLocation)
        {
            mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText, defaultFont, null, null, false);
        }
        else
            if (e.getSource() == instanceLocation)
            {
                mainPanel.getMessagePane().setStyledText(instanceLocationInFocusText, defaultFont, null, null, false);
            }
            else
                if (e.getSource() == instanceName)
                {
                    mainPanel.getMessagePane().setStyledText(instanceNameInFocusText, defaultFont, null, null, false);
                }
                else if (e.getSource() == newFrontEndURL)
                {
                    mainPanel.getMessagePane().setStyledText(newFrontEndURLInFocusText, defaultFont, null, null, false);
                }
                
    }

    /**
     * FocusListener implementation to help implement focus management techniques.
     * @param e focus event
     */
    public void focusLost(FocusEvent e)
    {
    }

    /**
     * Executes when the page is loaded.The tree structure shows the selected page in tree.
     * @param wizard wizard dialog
     */
    public void updateData(ModifiedDWizard wizard)
    {
        // Rebuilds the navigation tree each time the page is shown so the current page is the one
        // highlighted.
        mainPanel.setTreeStructure(getNavigationTree());
        
        // Focus goes to the Oracle Home field, which fires focusGained and shows its hint.
        oracleHomeLocation.requestFocus();
    }

    /**
     * Rename the OracleHome.
     * @param oracleHome oracle home.
     */
    public void renameOracleHome(String oracleHome) 
    {
        //get time stamp
        if (oracleHome == null || oracleHome.trim().length() == 0)
        {
            // A null or blank path returns without touching the file system.
            return;
        }
        // A launch time set as a system property is used as the suffix; otherwise one is built
        // from the current clock below.
        String timeStamp = System.getProperty("oracle.install.engine.launch.time");
        if (timeStamp == null || timeStamp.equals(""))
        {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added to get the usual month number from
            // 1 to 12.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            int sec = calendar.get(Calendar.SECOND);
            // Parts are joined as year-month-day_hour-minute-second with no zero padding, so
            // single-digit values appear as one digit.
            timeStamp = "" + year + '-' + month + '-' + day + '_' + hour + '-' + min + '-' + sec;
        }
        File file = new File(oracleHome);
        // The new name is the home path followed by a dot and the stamp, in the same parent
        // directory; for "/u01/oh" it becomes "/u01/oh.<stamp>".
        File file2 = new File(oracleHome + '.' + timeStamp);
        file.renameTo(file2);
    }
    /**
     * helps in browsing to the folder for Oracle Home and Instance Home,
     * when browse button is clicked.
     * @param e Action Event
     */
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // Both branches use the same steps: start the chooser at the typed path when it
            // exists, otherwise at the chooser's default directory, then copy the chosen
            // directory's absolute path into the matching field.
            if (e.getSource() == oracleHomeBrowseButton)
            {
                try
                {
                    // A blank field or a path that does not exist resets the start directory with
                    // null, which makes JFileChooser fall back to the user's default directory.
                    if (oracleHomeLocation.getText().trim().length() != 0)
                    {
                        File userSpecifiedDir = new File(oracleHomeLocation.getText().trim());
                        if (userSpecifiedDir.exists())
                        {
                            fileChooser.setCurrentDirectory(userSpecifiedDir);
                        }
                        else
                        {
                            fileChooser.setCurrentDirectory(null);
                        }
                    }
                    else
                    {
                        fileChooser.setCurrentDirectory(null);
                    }
                }
                catch (Exception ex)
                {
                    // Any failure while reading or checking the typed path also falls back to the
                    // default directory, so the dialog still opens.
                    fileChooser.setCurrentDirectory(null);
                }
                // The dialog is modal; cancelling or closing it leaves the field text unchanged.
                int returnVal = fileChooser.showOpenDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    File Directory = fileChooser.getSelectedFile();
                    oracleHomeLocation.setText(Directory.getAbsolutePath());
                }
            }
            else
                if (e.getSource() == instanceLocationBrowseButton)
                {
                    try
                    {
                        if (instanceLocation.getText().trim().length() != 0)
                        {
                            File userSpecifiedDir = new File(instanceLocation.getText().trim());
                            if (userSpecifiedDir.exists())
                            {
                                fileChooser.setCurrentDirectory(userSpecifiedDir);
                            }
                            else
                            {
                                fileChooser.setCurrentDirectory(null);
                            }
                        }
                        else
                        {
                            fileChooser.setCurrentDirectory(null);
                        }
                    }
                    catch (Exception ex)
                    {
                        fileChooser.setCurrentDirectory(null);
                    }
                    int returnVal = fileChooser.showOpenDialog(this);
                    if (returnVal == JFileChooser.APPROVE_OPTION)
                    {
                        File Directory = fileChooser.getSelectedFile();
                        instanceLocation.setText(Directory.getAbsolutePath());
                    }
                }
                
        }
        catch (SecurityException se)
        {
            // Security and other exceptions are only printed, so a failed browse leaves the page
            // as it was.
            se.printStackTrace();
        }
        catch (Exception exp)
        {
            exp.printStackTrace();
        }

    }
    
    /**
	 * invokes error message while validating on windows platform.
	 * @return isContinueInstall - false if the user does not want to continue on selecting "No" for dialog
	 */
    public boolean invokeStandaloneValidations()
    {
        String osName = System.getProperty("os.name");
        // The FAT check runs only when the OS name contains "Windows"; on other systems the method
        // returns true at once.
        if (osName.indexOf("Windows") != -1)
        {
            String oracleHome = oracleHomeLocation.getText().trim();
            String instanceHome = instanceLocation.getText().trim();  
            
            boolean isOracleHomeValid = true;
            // An empty field counts as valid here, so only non-empty paths are checked against the
            // file system.
            if (oracleHome != null && oracleHome.length() > 0)
            {
                isOracleHomeValid = checkIfFileSystemIsFAT32(oracleHome);
            }
            
            boolean isInstanceHomeValid = true;
            if (instanceHome != null && instanceHome.length() > 0)
            {
                isInstanceHomeValid = checkIfFileSystemIsFAT32(instanceHome);
            }
            
            String oracleHomeInFATMsg = (String) getTranslatedResourceVal("m_oracleHomeInFATMsg");
            String instanceHomeInFATMsg = (String) getTranslatedResourceVal("m_instanceHomeInFATMsg");
            String FATFileSystemErrorMsg = (String) getTranslatedResourceVal("m_FATFileSystemErrorMsg");
            String doYouWantToContinueMsg = (String) getTranslatedResourceVal("m_doYouWantToContinueMsg");
            String DialogHeader = (String) getTranslatedResourceVal("m_DialogHeader");
            
            String errorMessage = "";
            // Builds the message from one or both FAT notices, separated by a newline when both
            // apply, then adds the general FAT error and the continue question after blank lines.
            if (!isOracleHomeValid)
            {
                errorMessage = errorMessage + oracleHomeInFATMsg;
            }
            if (!isInstanceHomeValid)
            {
                if (errorMessage.length() > 0)
                {
                    errorMessage = errorMessage + "\n";
                }
                errorMessage = errorMessage + instanceHomeInFATMsg;
            }
            // With both locations valid, no dialog is shown and installation continues.
            if (isOracleHomeValid && isInstanceHomeValid)
            {
                return true;
            }
            else
            {
                errorMessage = errorMessage + "\n\n";
                errorMessage = errorMessage + FATFileSystemErrorMsg;
                errorMessage = errorMessage + "\n\n";
                errorMessage = errorMessage + doYouWantToContinueMsg;
                // YES returns true and NO returns false; closing the dialog yields CLOSED_OPTION,
                // which matches neither branch and reaches the final return true.
                int answer = JOptionPane.showConfirmDialog(this, errorMessage, DialogHeader, JOptionPane.YES_NO_OPTION);
                if (answer == JOptionPane.YES_OPTION)
                {
                    return true;
                }
                else if (answer == JOptionPane.NO_OPTION)
                {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * Checks whether the drive of the given location uses a FAT file system.
     * @param homeLocation the location to check
     * @return false if the drive is FAT, true otherwise
     */
    private boolean checkIfFileSystemIsFAT32(String homeLocation)
    {
        boolean isHomeLocationValid = true;
        if (homeLocation != null)
        {
            homeLocation = homeLocation.trim();
            // Keeps only the text before the first colon, so "C:\app\oracle" becomes "C" and then
            // "C:\" below; a path with no colon gets ":\" appended to the whole string.
            int index = homeLocation.indexOf(":");
            if (index != -1)
            {
                homeLocation = homeLocation.substring(0, index);
            }
            if (!homeLocation.endsWith(":\\"))
            {
                if (homeLocation.endsWith(":"))
                {
                    homeLocation = homeLocation + "\\";
                }
                else
                {
                    homeLocation = homeLocation + ":\\";
                }
            }
            try
            {
                // The drive description is matched case-insensitively on "FAT", so both FAT and
                // FAT32 volumes make the location invalid; a null result counts as valid.
                String fileSystem = VolumeAPI.GetDriveType(homeLocation);
                if (fileSystem != null)
                {
                    if (fileSystem.toUpperCase().indexOf("FAT") != -1)
                    {
                        isHomeLocationValid = false;
                    }
                }
            }
            catch (UnsatisfiedLinkError iule)
            {
                // A link error or any exception while querying the drive counts as valid, so a
                // failed check never blocks installation.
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
     * Validates the data entered in the text fields
     */
    public HandlerDataset validateData()
    {
        HandlerDataset dataset = new HandlerDataset(getPageName());

        String oracleHome = oracleHomeLocation.getText();
        if (oracleHome != null)
        {
            oracleHome = oracleHome.trim();
        }
        String instanceHome = instanceLocation.getText();
        if (instanceHome != null)
        {
            instanceHome = instanceHome.trim();
        }
        // Each Validatable pairs a page variable name with the trimmed field text; the validation
        // handlers receive only these name and value pairs.
        Validatable v1 = new ValidatableImpl("m_oracleHomeDirectory", oracleHomeLocation.getText().trim());
        Validatable v2 = new ValidatableImpl("m_oracleInstanceDirectory", instanceLocation.getText().trim());
        Validatable v3 = new ValidatableImpl("m_oracleInstanceName", instanceName.getText().trim());
        Validatable v4 = null;
		
        String invalidCharMgs = (String) getTranslatedResourceVal("m_invalidCharMsgString");
        // The invalid-character message is sent only when its resource exists; v4 stays null
        // otherwise and is not added.
        if (invalidCharMgs != null)
        {
            v4 = new ValidatableImpl("m_invalidCharMsgString", invalidCharMgs);
        }

        //Checkpointing.
        Validatable v5 = null;
        try
        {
            // m_isCheckPointEnabled is "true" only when checkpoint data is enabled and the
            // checkpoint source has an install module; every other case, including an exception,
            // sends "false".
            if(PresentationModule.isCheckpointDataEnabled())
            {
                                checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
                                module = checkpointData.getModuleByType("install");
                if (module != null) 
                {
                    v5 = new ValidatableImpl("m_isCheckPointEnabled",
						 "true");
                }
                else 
                {
                    v5 = new ValidatableImpl("m_isCheckPointEnabled",
						 "false");
                }
            }
            else
            {
                v5 = new ValidatableImpl("m_isCheckPointEnabled",
                                "false");
            }
        }
        catch(Exception e)
        {
            v5 = new ValidatableImpl("m_isCheckPointEnabled",
						 "false");
        }
        
        // Items are added in a fixed order: the three fields, the optional message, then the
        // checkpoint flag, which is always present.
        dataset.addValidatableItem(v1);
        dataset.addValidatableItem(v2);
        dataset.addValidatableItem(v3);

        if (v4 != null)
        {
            dataset.addValidatableItem(v4);
        }
        
        dataset.addValidatableItem(v5);

        return dataset;
    }
    /**
     * Implementation of event handling code when an event is generated
	 * @param event Presentation module event
     */
    public void executeEvent(PresentationModuleEvent event)
    {
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
        {
            // When input validation ends, its result set is shown in the message pane.
            ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
				    (HandlerResultset) event.getData());
        }
        else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
        {
    	   // The farm choice and the joined farm's host and port come from global variables set
    	   // elsewhere; Boolean.parseBoolean treats null or any text other than "true" (ignoring
    	   // case) as false.
    	   String createFarm = GetScreenVariableValue
						.getGlobalVariableValue("CREATE NEW FARM");
	       String joinFarm = GetScreenVariableValue
					.getGlobalVariableValue("JOIN EXISTING FARM");
	       String joinFarmHost = GetScreenVariableValue
					.getGlobalVariableValue("FARM HOST NAME");
	       String joinFarmPort = GetScreenVariableValue
					.getGlobalVariableValue("FARM PORT NO");

     		   boolean isCreateFarm = Boolean.parseBoolean(createFarm);
    		   boolean isJoinFarm	= Boolean.parseBoolean(joinFarm);
     		
	       boolean canInputHandlerInputRun = false;
	       
    		   // After the first run, fields are refilled only on a real change: a different farm
    		   // choice, or still joining but to another host:port. Example: create farm first,
    		   // then join "h1:7001" (different choice, refill), then join "h1:7001" again (same
    		   // choice and server, no refill, so user edits stay).
    		   if (isInputHandlersExecutedAtleastOnce)
		   {
		   	   if (isCreateFarm)
		   	   {
					CURRENT_SELECTION = CREATE_FARM;
   		   	   }
		   	   if (isJoinFarm)
		   	   {
					CURRENT_SELECTION = JOIN_FARM;		
		   	   }
					// The host and port are joined into "host:port"; a missing value appears as
					// "null" in the text, which still compares consistently with the remembered
					// value.
					String currentJoinFarmServerInfo = joinFarmHost + ':'+ joinFarmPort;
					
					// Apply the handler output again only if the farm choice or the joined farm server changed
					if (PREVIOUS_SELECTION != CURRENT_SELECTION || 
						(PREVIOUS_SELECTION == CURRENT_SELECTION &&
					 	CURRENT_SELECTION == JOIN_FARM 		&&
						!currentJoinFarmServerInfo.equals(joinFarmServerInfo)))
					{
					
							canInputHandlerInputRun = true;
					}
    		   }

				// The first event always applies handler output and the environment defaults;
				// later events do so only when the check above allowed it.
				if (!isInputHandlersExecutedAtleastOnce || canInputHandlerInputRun) 
				{
	            	String outputStr = null;
	                HandlerResultset resultset = (HandlerResultset) event.getData();
	
	                ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
	                Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
	                HandlerOutput output = null;
	                while (iterator.hasNext())
	                {
	                    output = iterator.next();
	                    // Only computation outputs carry values; any other output type is skipped,
	                    // and a later output overwrites fields set by an earlier one.
	                    if (output instanceof ComputationHandlerOutput)
	                    {
	                        ComputationHandlerOutput computationOutput = (ComputationHandlerOutput) output;
	                        HashMap myValues = computationOutput.getAllComputedValues();
							outputStr = (String) myValues.get("m_oracleHomeDirectory");
	   	                    if (outputStr != null)
	   	                    {
	                            	oracleHomeLocation.setText(outputStr);
	                        }
							outputStr = (String) myValues.get("m_oracleInstanceDirectory");
	   	                    if (outputStr != null)
	   	                    {
	                            	instanceLocation.setText(outputStr);
						  		// The instance name defaults to the last path element of the
						  		// instance directory, e.g. "/u01/inst_1" gives "inst_1", and is
						  		// replaced below if an explicit instance name was computed.
						  		File file = new File(outputStr);
	                           instanceName.setText(file.getName());
	                        }
	                        outputStr = (String) myValues.get("m_oracleInstanceName");
	                        if (outputStr != null)
	                        {
	                            instanceName.setText(outputStr);
	                        }
							
	                    }
	                }
			   try
			   
			   {
				   // A non-empty ORACLE_HOME overrides the computed home, and its parent directory
				   // becomes the base for the instance directory.
				   String oracleHome = System.getenv("ORACLE_HOME");
				   System.out.println("oracleHome: "+ oracleHome);
				   
				   if(oracleHome != null && oracleHome.trim().length() > 0 )
				   {
					   oracleHomeLocation.setText(oracleHome);
					   
					   String oracleBase = new File(oracleHome).getParent();
					   if(oracleBase != null && oracleBase.trim().length() > 0)
					   {
						   String currentInstanceName = instanceName.getText();
						   // The number after the first underscore of the instance name, e.g. 2
						   // for "inst_2", is passed on as the index for the new instance
						   // directory name.
						   String[] instanceInfo = currentInstanceName.split("_");
						   int index = Integer.parseInt(instanceInfo[1]);
						   String defaultInstHomeName =  (String)getValue("defaultInstanceName");
						   instanceLocation.setText(GenericUtilities.determineOracleHome(defaultInstHomeName+ "_", oracleBase,index));
					   }
				   }
				   else
				   {
					   // Without ORACLE_HOME, a non-empty ORACLE_BASE is used as the parent for
					   // both the default home name and the instance directory.
					   String oracleBase = System.getenv("ORACLE_BASE");
					   System.out.println("oracleBase: "+ oracleBase);
					   if(oracleBase != null && oracleBase.trim().length() > 0)
					   {
						   String defaultHomeName =  (String)getValue("defaultOracleHomeName");
						   oracleHomeLocation.setText(GenericUtilities.determineOracleHome(defaultHomeName+ "_", oracleBase));
						   
						   String currentInstanceName = instanceName.getText();
						   String[] instanceInfo = currentInstanceName.split("_");
						   // A name without an underscore or with a non-numeric second part throws
						   // here; the empty catch below ends this step, keeping whatever the
						   // fields already hold.
						   int index = Integer.parseInt(instanceInfo[1]);
						   String defaultInstHomeName =  (String)getValue("defaultInstanceName");
						   
						   instanceLocation.setText(GenericUtilities.determineOracleHome(defaultInstHomeName+ "_", oracleBase,index));
					   }
				   }
			   }catch(Exception e)
			   {
				   
			   }
			   }
				
				// The flag and the remembered choice and server are updated on every
				// FINISHED_INPUT_HANDLERS event, even when nothing was refilled, so the next
				// comparison is against the latest event.
				isInputHandlersExecutedAtleastOnce = true;
				
				if (isCreateFarm)
	   			{
					PREVIOUS_SELECTION = CREATE_FARM;
   		   		}
				if (isJoinFarm)
		   		{
					PREVIOUS_SELECTION = JOIN_FARM;		
		   		}

 				joinFarmServerInfo = joinFarmHost + ':'+ joinFarmPort;
       }
    }

   /**
    * Restores the field values from the overridden values and, when install
    * checkpointing is enabled, renames the existing Oracle Home directory.
    */
    public void updateDataFromCheckpoint()
    {
        // Fields are restored from the overridden values before the checkpoint check, so a rename
        // uses the restored Oracle Home path.
        oracleHomeLocation.setText((String) getOverriddenValue("m_oracleHomeDirectory"));
        instanceName.setText((String) getOverriddenValue("m_oracleInstanceName"));
        instanceLocation.setText((String) getOverriddenValue("m_oracleInstanceDirectory"));
        boolean isCheckPointEnabled = false;
        try
        {
            // Checkpointing counts as on only when checkpoint data is enabled and an install
            // module exists; any exception leaves it off.
            if(PresentationModule.isCheckpointDataEnabled())
            {
                checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
                module = checkpointData.getModuleByType("install");
                if(module != null)
                {
                    isCheckPointEnabled = true;
                }
            }
        }
        catch(Exception e){};
        System.out.println("in update data..."+isCheckPointEnabled);
        // With checkpointing on, the directory named in the Oracle Home field is renamed to a
        // timestamp-suffixed name, so the path is free for a new install.
        if (isCheckPointEnabled)
        {
            // Need to rename the oraclehome directory
            renameOracleHome(oracleHomeLocation.getText());
        }

    }

    /**
     * Helps in updating the model with the variables when the user clicks Next button
     */
    public void updateModel()
    {
        // tempVar is reused for each of the three page variables; each gets the trimmed text of
        // its field, the same values validateData sent.
        tempVar = singlePageData.getPageDataVariableByName("m_oracleHomeDirectory");
        tempVar.setValue(oracleHomeLocation.getText().trim());

        tempVar = singlePageData.getPageDataVariableByName("m_oracleInstanceDirectory");
        tempVar.setValue(instanceLocation.getText().trim());

        tempVar = singlePageData.getPageDataVariableByName("m_oracleInstanceName");
        tempVar.setValue(instanceName.getText().trim());
    }
    
    /**
     * Helps in updating data when we move back
     */
    public void updateModelOnBackWard()
    {
        // Resets the input-handler flag through setInputHandlersExecuted;
        // isInputHandlersExecutedAtleastOnce and the remembered farm choice are not reset here.
        setInputHandlersExecuted(false);    
    }
    
    
    /**
     * On return from a later page, only the navigation tree is refreshed; unlike updateData, focus
     * is not moved, so the current hint text stays.
     */
    public void updateDataOnBackward(ModifiedDWizard wizard)
    {
        mainPanel.setTreeStructure(getNavigationTree());
    }
   
}
