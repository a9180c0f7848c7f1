/*
 * Shows installation progress as a wizard page: a 0–100 progress bar above a fixed 12-row,
 * two-column table of status icons and task names (copy, link, setup, post-install scripts), plus
 * message-pane text. The constructor registers this page for presentation module events and loads
 * the status icons. initGUI loads the translated strings and builds the layout and the label
 * arrays. updateData disables going back, starts the billboard refresh and publishes the message
 * pane and progress bar through DataManager. executeEvent then changes labels, icons, the bar and
 * message text in place, and each change that affects the table calls paintTable, which rebuilds
 * the table rows from the shared label arrays.
 */
package oracle.as.install.template.screens12gc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.event.InstallErrorEvent;
import oracle.as.install.engine.modules.install.event.InstallLogEvent;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallProgressEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.table.NegativeColumnNumberException;
import oracle.as.install.engine.modules.presentation.ui.common.table.NullColumnDataException;
import oracle.as.install.engine.modules.presentation.ui.common.util.UIUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.template.screens12gc.dialogs.LogWindow;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * One instance receives three kinds of callbacks: install and presentation events from the
 * presentation module, clicks on the two buttons, and state changes of the success-filter
 * checkbox.
 */
public class InstallProgressPage extends BaseWizardPage implements PresentationModuleEventListener, ActionListener,
                                                                   ItemListener {
    /**
     * Uses a BorderLayout in initGUI so the progress bar sits along its top edge inside the
     * 20-pixel strip it is given.
     */
    private JPanel prgressHolderPanel = new JPanel();
    private String strHeader = null;
    /**
     * Fetched from DataManager under "PRESENTATION_MODULE" in the constructor and used there only
     * to register this page as an event listener.
     */
    private PresentationModule presentationModule;
    /**
     * Default value = null; 0-100 values expected.
     */
    private ModifiedProgressBar progressBar = null;

    /**
     * Set only by updateData; actionPerformed calls methods on it for the message button, so
     * updateData must have run before that button is clicked.
     */
    private ModifiedDWizard tempWizard = null;

    /**
     * Pick from Resources xml.
     */
    private String strCopyTask = null;
    private String strLinkTask = null;
    private String strSetupTask = null;
    private String strPostInstallScriptsTask = null;

    private String strStartExecutingPostScriptsMsg = null;
    private String strFinishedExecutingPostScriptsMsg = null;
    private String strCompletedMsg = null;

    /**
     * Pick message that is to be displayed after copy is complete.
     */
    private String strInstallSuccessGenericMessage = null;

    /**
     * Pick message that is to be displayed when install fails.
     */
    private String strInstallFailureGenericMessage = null;
    
    /**
     * Pick message that is to be displayed when install success and configuration has been done.
     */
    private String strInstallSuccessForConfigurationMessage = null;

    // m_PostInstallScriptExecutionStartMessage
    private String strPostInstallScriptExecutionStartMessage = null;
    /**
     * Appended to the message pane when the post-install script end event arrives; its start
     * counterpart is appended when script execution begins.
     */
    private String strPostInstallScriptExecutionEndMessage = null;

    /**
     * Holds the status table with vertical scrolling only; initGUI gives it the full 590-pixel
     * content width.
     */
    private TransparentScrollPane scrlTablePane = null;
    private ModifiedJTable tblInstallStatus = null;
    /**
     * Parallel to arrLblTasks: index i holds the status icon label for the task label at the same
     * index. Events mutate these label objects in place, and paintTable re-adds the same instances
     * as table rows.
     */
    private CustomJLabel[] arrLblStatus = null;
    /**
     * Only indices 0 to 3 receive text (copy, link, setup, post-install scripts); the remaining
     * indices stay as blank labels.
     */
    private CustomJLabel[] arrLblTasks = null;
    /**
     * Fixed table height and size of both label arrays; paintTable pads the model with blank rows
     * up to this count.
     */
    private int rowCnt = 12;

    /**
     * paintTable compares status icons against this exact object by reference to decide which rows
     * count as succeeded tasks.
     */
    private ImageIcon successIcon = null;
    private ImageIcon errorIcon = null;
    private ImageIcon warningIcon = null;
    private ImageIcon abortIcon = null;
    /**
     * Marks the task that is currently running; it is replaced by successIcon when a later phase
     * or end event arrives.
     */
    private ImageIcon processIcon = null;


    private JButton btnViewLog = new JButton();
    private JButton btnViewMsg = new JButton();
    private JCheckBox chkViewSucessTask = new JCheckBox();
    private String strViewLogButton = null;
    private String strViewMsgButton = null;
    private String strViewBillBoardButton = null;
    private String strViewSucessTaskCheckBox = null;
    /**
     * Tracks the message-button toggle: true while the validation pane shows messages, false while
     * it shows the billboard.
     */
    private boolean isMgsPaneVisible = false;

    /**
     * Runs before initGUI, so events can reach executeEvent while the label arrays are still null;
     * the null checks there cover that window.
     */
    public InstallProgressPage() {
        //Get the presentation module
        presentationModule =
                (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
        // Register for the presentation module event.
        presentationModule.addPresentationModuleEventListener(this);

        // All five icons load in one try block, so a failure on one leaves it and every icon after
        // it null; the error is only logged at TRACE level.
        try {
            successIcon =
                    new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/12gc_okind_status.png"));
            errorIcon =
                    new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));
            warningIcon =
                    new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/12gc_title_warning.png"));
            abortIcon =
                    new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));
            processIcon =
                    new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/12gc_title_process.png"));
        } catch (Exception e) {
            logger.log(ODLLevel.TRACE, "", e);
        }
    }

    /**
     * Loads every translated string first, then builds the layout. The task-name strings must be
     * loaded here before START_INSTALL_OPERATION copies them into arrLblTasks.
     */
    public void initGUI() {

        strHeader =
                (String)this.getTranslatedResourceVal("m_lblMainHeader");
        strInstallSuccessGenericMessage =
                (String)this.getTranslatedResourceVal("m_installGenericSuccessMessage");
        strInstallFailureGenericMessage =
                (String)this.getTranslatedResourceVal("m_installGenericFailureMessage");
        strInstallSuccessForConfigurationMessage =
                (String)this.getTranslatedResourceVal("m_installSuccessForConfigurationMessage");
        strPostInstallScriptExecutionStartMessage =
                (String)this.getTranslatedResourceVal("m_PostInstallScriptExecutionStartMessage");
        strPostInstallScriptExecutionEndMessage =
                (String)this.getTranslatedResourceVal("m_PostInstallScriptExecutionEndMessage");
        strStartExecutingPostScriptsMsg =
                (String)this.getTranslatedResourceVal("m_lblStartExecutingPostScriptsMsg");
        strFinishedExecutingPostScriptsMsg =
                (String)this.getTranslatedResourceVal("m_lblFinishedExecutingPostScriptsMsg");
        strCompletedMsg = (String)this.getTranslatedResourceVal("m_lblCompletedMsg");
        strViewLogButton = (String)getTranslatedResourceVal("m_btnViewLog");
        strViewMsgButton = (String)getTranslatedResourceVal("m_btnViewMsg");
        strViewBillBoardButton =
                (String)getTranslatedResourceVal("m_btnViewBillBoard");
        strViewSucessTaskCheckBox =
                (String)getTranslatedResourceVal("m_chkViewSucessTask");

        // The range 0 to 100 matches the percentages passed in by progress events and the value
        // 100 forced at the end of post-install scripts.
        progressBar = new ModifiedProgressBar(0, 100);

        /*
         * Page Layout
         */
        this.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590,
                                                                                    400)));
        // Vertical stack inside the 590x400 layout: the progress strip at y 15, the table from y
        // 50 to 355, and the button row at y 366.
        this.getContentPanel().add(this.prgressHolderPanel,
                                   new Rectangle(10, 15, 570, 20));
        // Horizontal scrolling is turned off because the two column widths set below add up to
        // exactly the 590-pixel pane width.
        this.scrlTablePane =
                new TransparentScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                          JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.getContentPanel().add(this.scrlTablePane,
                                   new Rectangle(0, 50, 590, 305));

        this.prgressHolderPanel.setOpaque(false);
        this.prgressHolderPanel.setLayout(new BorderLayout());
        progressBar.setFont(new Font("Dialog", Font.BOLD, 11));
        progressBar.setStringPainted(true);
        // Requests anti-aliased text for the percentage string painted on the bar.
        progressBar.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                      new Boolean("true"));
        progressBar.setPreferredSize(new Dimension(400, 19));
        this.prgressHolderPanel.add(progressBar, BorderLayout.NORTH);


        this.strCopyTask =
                    (String)this.getTranslatedResourceVal("m_lblCopyTask");
        this.strLinkTask =
                    (String)this.getTranslatedResourceVal("m_lblLinkTask");
        this.strSetupTask =
                    (String)this.getTranslatedResourceVal("m_lblSetupTask");
        strPostInstallScriptsTask =
                    (String)this.getTranslatedResourceVal("m_lblPostInstallScriptsTask");


        // The label objects are created once here. Later code never replaces them; it only changes
        // their text and icons.
        arrLblTasks = new CustomJLabel[rowCnt];
        arrLblStatus = new CustomJLabel[rowCnt];

        for (int i = 0; i < rowCnt; i++) {
            arrLblTasks[i] = new CustomJLabel();
            arrLblStatus[i] = new CustomJLabel();
        }
        // Column 0 holds the status labels and column 1 the task labels, matching the widths of 50
        // and 540 set below.
        tblInstallStatus = new ModifiedJTable(rowCnt, 2);
        // A failure to set the column data is only printed, and construction of the table
        // continues.
        try {
            tblInstallStatus.setColumnData(0, this.arrLblStatus);
            tblInstallStatus.setColumnData(1, this.arrLblTasks);
        } catch (NegativeColumnNumberException ncne) {
            ncne.printStackTrace();
        } catch (NullColumnDataException ncde) {
            ncde.printStackTrace();
        }

        tblInstallStatus.prepareTable();

        tblInstallStatus.setColumnType(ModifiedJTable.TYPE_COMPONENT, 0); //Column 0 must be CustomJLabel.
        tblInstallStatus.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1); //Column 1 must be CustomJLabel.

        tblInstallStatus.setRowSelectionAllowed(true);

        tblInstallStatus.setGridColor(Color.LIGHT_GRAY);
        // 50 + 540 = 590, the scroll pane width. With auto-resize off, these widths stay fixed and
        // fill the view.
        tblInstallStatus.getColumnModel().getColumn(0).setPreferredWidth(50);
        tblInstallStatus.getColumnModel().getColumn(1).setPreferredWidth(540);
        tblInstallStatus.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tblInstallStatus.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // No header is wanted, so both the table header and the scroll pane's column header view
        // are cleared.
        tblInstallStatus.setTableHeader(null);

        scrlTablePane.getViewport().add(tblInstallStatus);
        scrlTablePane.setColumnHeaderView(null);
        
             

        // The resource string carries a mnemonic marker: the visible text has it stripped, and the
        // key code comes from the same string.
        this.btnViewLog.setText(StringUtils.stripMnemonic(strViewLogButton));
        this.btnViewLog.setFont(defaultFont);
        this.btnViewLog.setMnemonic(StringUtils.getMnemonicKeyCode(strViewLogButton));
        this.btnViewLog.addActionListener(this);

        this.btnViewMsg.setText(StringUtils.stripMnemonic(strViewMsgButton));
        this.btnViewMsg.setFont(defaultFont);
        this.btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewMsgButton));
        this.btnViewMsg.addActionListener(this);

        this.chkViewSucessTask.setText(StringUtils.stripMnemonic(strViewSucessTaskCheckBox));
        this.chkViewSucessTask.setFont(defaultFont);
        this.chkViewSucessTask.setMnemonic(StringUtils.getMnemonicKeyCode(strViewSucessTaskCheckBox));
        this.chkViewSucessTask.setOpaque(false);
        this.chkViewSucessTask.addItemListener(this);
        // Selecting the box after the listener is attached fires itemStateChanged. That runs
        // paintTable(true) once and fills the table with all 12 blank rows before any event
        // arrives.
        this.chkViewSucessTask.setSelected(true);

        // Buttons share one row at y 366: the message button at x 12, the checkbox at x 222 (12 +
        // 210) and the log button at x 512 (222 + 290).
        int yPos = 366;
        int xPos = 12;

        this.getContentPanel().add(this.btnViewMsg, new Rectangle(xPos, yPos, 100, 23));

        xPos = xPos + 210;
        this.getContentPanel().add(this.chkViewSucessTask,
                                   new Rectangle(xPos, yPos, 140, 23));

        xPos = xPos + 290;
        this.getContentPanel().add(this.btnViewLog,
                                   new Rectangle(xPos, yPos, 65, 23));                           

        this.setSize(new Dimension(646, 450));
    }

    /**
     * Stops the billboard refresh, then shows the root.sh confirmation dialog unless the
     * configuration turns it off.
     */
    public void updateModel() {
        UIUtilities.setBillBoardRefreshStatus(UIUtilities.PROGESSBAR_BILLBOARD_REFRESH_STOP);

        // The root.sh execution pane can be switched off through configuration
        boolean isRootShExecutionRequired = true;

        ConfigurationStore configStore =
             ConfigurationStore.getInstance();       
        String rootShRequired = 
            configStore.getProperty("oracle.install.engine.rootsh.execution.required");
        
        // The dialog is skipped only for the exact text "false" after trimming. "FALSE", any other
        // value or a missing property all keep the dialog.
        if(rootShRequired!=null && rootShRequired.trim().equals("false")) {
            isRootShExecutionRequired = false;           
        }        
       
        if(isRootShExecutionRequired) {
        
            this.showRootSHConfirmationDialog();            
        }
         
  
    }
    
    /**
     * Called as the page is entered. Going back is disabled because installation is under way, and
     * the wizard is kept for the message-button toggle.
     */
    @Override
    public void updateData(ModifiedDWizard wizard) {
        wizard.setCanGoBack(false);
        tempWizard = wizard;

        tempWizard.setBillboardImageInValidationPane(UIUtilities.prepareBillBoardForProgressPage());
        
        // start a thread for refreshing image in panel
        UIUtilities.startRefreshImagePanel();        

        // Publishes the message pane and the progress bar under fixed DataManager keys. Separate
        // try blocks let the bar still be published if the first call throws.
        try {
            DataManager.getInstance().setProperty("PROGRESS_SCREEN_MESSAGE_PANE",
                                                  ValidationUtils.getMsgPane());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DataManager.getInstance().setProperty("PROGRESS_SCREEN_PROGRESS_BAR",
                                                  progressBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the event ID. Every case that changes the table checks that the label arrays
     * exist, because events may arrive before initGUI has created them.
     */
    public void executeEvent(PresentationModuleEvent event) {

        switch (event.getID()) {
        case InstallModuleEvent.START_INSTALL_OPERATION:

            // Rows 0 to 3 are written by fixed index, so at least four labels are required; after
            // initGUI there are rowCnt (12).
            if (null != arrLblTasks && arrLblTasks.length >= 4) {
                arrLblTasks[0].setText(this.strCopyTask);
                arrLblTasks[0].setToolTipText(this.strCopyTask);
                arrLblTasks[0].setTextLeftAligned(true);

                arrLblTasks[1].setText(this.strLinkTask);
                arrLblTasks[1].setToolTipText(this.strLinkTask);
                arrLblTasks[1].setTextLeftAligned(true);

                arrLblTasks[2].setText(this.strSetupTask);
                arrLblTasks[2].setToolTipText(this.strSetupTask);
                arrLblTasks[2].setTextLeftAligned(true);

                arrLblTasks[3].setText(this.strPostInstallScriptsTask);
                arrLblTasks[3].setToolTipText(this.strPostInstallScriptsTask);
                arrLblTasks[3].setTextLeftAligned(true);
                // Rebuilds the rows so the new task names appear, keeping the current
                // success-filter setting.
                paintTable(this.chkViewSucessTask.isSelected());
            }
           
            this.repaint();
            break;
        // The success text depends on the global install-and-configure flag. Only the setup row
        // (index 2) is marked as succeeded here; the post-install row is marked by its own end
        // event.
        case InstallModuleEvent.PROGRESS_UPDATE_SUCCESS:
           
            if (isConfigurationEnabled()) {
                ValidationUtils.setTextInMessagePane(strInstallSuccessForConfigurationMessage);
            } else {
                ValidationUtils.setTextInMessagePane(strInstallSuccessGenericMessage);
            }
            
            if (null != arrLblStatus && arrLblStatus.length >= 4) {

                arrLblStatus[2].setText("");
                arrLblStatus[2].setIcon(successIcon);
                paintTable(this.chkViewSucessTask.isSelected());
            }
                      
            break;
        // Shows the generic failure text, then appends the event's message and, if present, the
        // exception's message. Status icons are left as they were.
        case InstallModuleEvent.PROGRESS_UPDATE_FAILED:
            // Set the error message in the prompt pane.
            ValidationUtils.setErrorInMessagePane(this.strInstallFailureGenericMessage);

            if (null != event.getData() &&
                event.getData() instanceof InstallErrorEvent) {

                InstallErrorEvent installErrorEvent =
                    (InstallErrorEvent)event.getData();
                ValidationUtils.appendErrorInMessagePane(installErrorEvent.getMessage());
                
                if (installErrorEvent.getException() != null) {
                    installErrorEvent.getException().printStackTrace();                    
                       ValidationUtils.appendErrorInMessagePane(installErrorEvent.getException().getMessage());                
                }
            }     
            
            break;
        // Copies the reported percentage straight into the bar; values outside 0 to 100 are left
        // to the bar's model.
        case InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE:
            if (null != progressBar && null != event.getData() &&
                event.getData() instanceof InstallProgressEvent) {
                InstallProgressEvent installProgressEvent =
                    (InstallProgressEvent)event.getData();

                progressBar.setValue(installProgressEvent.getProgress());
                progressBar.repaint();
            }

            break;
        // Appends each log message to the message pane; null messages are skipped.
        case InstallModuleEvent.PROGRESS_UPDATE_LOG:
            if (null != event.getData() &&
                event.getData() instanceof InstallLogEvent) {
                InstallLogEvent installLogEvent =
                    (InstallLogEvent)event.getData();

                if (null != installLogEvent &&
                    null != installLogEvent.getMessage()) {                 
                    ValidationUtils.appendTextInMessagePane(installLogEvent.getMessage());
                }
            }

            break;
        // Moves the status icons forward by phase. COPY sets row 0 to running only while row 0 has
        // no icon yet, so a repeated COPY event does not undo a later state. LINK marks row 0 done
        // and row 1 running. SETUP marks rows 0 and 1 done and row 2 running.
        case InstallModuleEvent.PROGRESS_PHASE_CHANGE:
            if (null != event.getData() &&
                event.getData() instanceof InstallPhaseChangeEvent) {
                InstallPhaseChangeEvent installPhaseChangeEvent =
                    (InstallPhaseChangeEvent)event.getData();

                if (installPhaseChangeEvent.getInstallPhase() ==
                    InstallPhase.COPY) {

                    if (null != arrLblStatus && arrLblStatus.length > 4 &&
                        null == arrLblStatus[0].getIcon()) {

                        arrLblStatus[0].setText("");
                        arrLblStatus[0].setIcon(processIcon);
                    }
                } else if (installPhaseChangeEvent.getInstallPhase() ==
                           InstallPhase.LINK) {
                    
                    if (null != arrLblStatus && arrLblStatus.length >= 4) {

                        arrLblStatus[0].setText("");
                        arrLblStatus[0].setIcon(successIcon);

                        arrLblStatus[1].setText("");
                        arrLblStatus[1].setIcon(processIcon);
                    }
                } else if (installPhaseChangeEvent.getInstallPhase() ==
                           InstallPhase.SETUP) {
                    
                    if (null != arrLblStatus && arrLblStatus.length >= 4) {

                        arrLblStatus[0].setText("");
                        arrLblStatus[0].setIcon(successIcon);

                        arrLblStatus[1].setText("");
                        arrLblStatus[1].setIcon(successIcon);


                        arrLblStatus[2].setText("");
                        arrLblStatus[2].setIcon(processIcon);
                    }
                }
                // Runs for every phase-change event that carries data, including phases other than
                // COPY, LINK and SETUP, which change no icon.
                paintTable(this.chkViewSucessTask.isSelected());
            }
                                
            break;

        // Announces post-install script execution and marks the fourth row (index 3) as running.
        case PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT:
            
            ValidationUtils.appendTextInMessagePane(this.strPostInstallScriptExecutionStartMessage);
            
            if (null != arrLblStatus && arrLblStatus.length >= 4) {
                arrLblStatus[3].setText("");
                arrLblStatus[3].setIcon(processIcon);
                paintTable(this.chkViewSucessTask.isSelected());
            }
            break;
    
        // Marks the post-install row as done and forces the bar to 100 whatever percentage was
        // last reported, then appends the end message.
        case PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT:
            if (null != arrLblStatus && arrLblStatus.length >= 4) {
                arrLblStatus[3].setText("");
                arrLblStatus[3].setIcon(successIcon);
                paintTable(this.chkViewSucessTask.isSelected());
            }
            
            if (null != this.progressBar) {
                this.progressBar.setValue(100);
                this.progressBar.repaint();
            }
            ValidationUtils.appendTextInMessagePane(this.strPostInstallScriptExecutionEndMessage);            
            break;

        default:
            break;
        }
    }


    /**
     * This method is used to validate the data submitted.
     * 
     * @return always null
     */
    public HandlerDataset validateData() {
        return null;
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.modules.presentation.pages.BasePage#updateDataFromCheckpoint()
     */
    public void updateDataFromCheckpoint() {
    }

     /* (non-Javadoc)
         * @see oracle.as.install.engine.modules.presentation.pages.BasePage#updateModelOnBackWard()
         */
        public void updateModelOnBackWard() {
            //NA.
        }
        /* (non-Javadoc)
         * @see oracle.as.install.engine.modules.presentation.pages.BasePage#updateDataOnBackward(oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard)
         */
        public void updateDataOnBackward(ModifiedDWizard wizard) {
        }
            
    /**
     * Reads the global "INSTALL AND CONFIGURE TYPE" variable and ignores case, so "TRUE" or "true"
     * yields true; null or any other text yields false.
     */
    private boolean isConfigurationEnabled() {
        String value = GetScreenVariableValue.getGlobalVariableValue("INSTALL AND CONFIGURE TYPE");
        if (value != null && value.equalsIgnoreCase("true")) {
            return true;
        }
        
        return false;
        
    }  

    /**
     * Handles the two buttons. The log button opens a window on the engine log file; the message
     * button switches the validation pane between messages and billboard.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == this.btnViewLog) {
            
            // Builds the path as the log directory property, the platform separator, then the log
            // file property name.
            String strLogFile =
                System.getProperty("oracle.install.engine.log.dir") +
                File.separator +
                System.getProperty("oracle.install.engine.log.file");
            if (null != strLogFile &&
                !"".equalsIgnoreCase(strLogFile.trim())) {
                LogWindow.showLogFileWindow(strLogFile);
            }
        } else if (event.getSource() == this.btnViewMsg) {
            
            // The button's label always names the mode the next click switches to. While messages
            // are shown it reads as the billboard label, and it reads as the message label
            // otherwise.
            if (this.isMgsPaneVisible) {
                tempWizard.setBillboardModeInValidationPane();
                this.btnViewMsg.setText(StringUtils.stripMnemonic(strViewMsgButton));
                this.btnViewMsg.setFont(defaultFont);
                this.btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewMsgButton));
                this.isMgsPaneVisible = false;
            } else {                
                tempWizard.setMessageModeInValidationPane();
                this.btnViewMsg.setText(StringUtils.stripMnemonic(strViewBillBoardButton));
                this.btnViewMsg.setFont(defaultFont);
                this.btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewBillBoardButton));
                this.isMgsPaneVisible = true;
            }
        }
    }

    /**
     * Both checking and unchecking rebuild the table with the checkbox's current state. Any
     * exception is printed and swallowed.
     */
    public void itemStateChanged(ItemEvent e) {
        try {
            if (e.getSource() == this.chkViewSucessTask) {                
                     paintTable(this.chkViewSucessTask.isSelected());               
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Clears every model row, then adds one row for each task index whose status label is non-null
     * and that is not hidden as a success. Blank rows are added after those until the table
     * reaches rowCnt rows.
     */
    public void paintTable(boolean blnShowSucessfulTasks) {
        int i, size, rows;

        if (null != this.tblInstallStatus && null != this.arrLblStatus && null != this.arrLblTasks) {

            rows = this.tblInstallStatus.getRowCount();

            // Removal goes from the last row to the first, so the remaining indices stay valid
            // while rows are deleted.
            for (i = rows - 1; i >= 0; i--) {
                ((DefaultTableModel)this.tblInstallStatus.getModel()).removeRow(i);
            }

            ((DefaultTableModel)this.tblInstallStatus.getModel()).fireTableRowsDeleted(0,
                                                                                       rows -
                                                                                       1);


            i = 0;
            size = this.arrLblTasks.length;
            rows = 0;
            for (i = 0; i < size; i++) {

                // With the filter off, a row is hidden only if its icon is the successIcon object.
                // Example after the SETUP phase with the box cleared: rows 0 and 1 are hidden, row
                // 2 (running) and rows 3 to 11 (no icon) are kept, giving 10 rows; padding then
                // adds 2 blank rows.
                if (null != this.arrLblStatus[i] &&
                    (blnShowSucessfulTasks || null == this.arrLblStatus[i] ||
                     this.arrLblStatus[i].getIcon() != this.successIcon)) {
                    ((DefaultTableModel)this.tblInstallStatus.getModel()).addRow(new Object[] {
                                                                                 this.arrLblStatus[i],
                                                                                 this.arrLblTasks[i] });

                    // Counts the kept rows so the padding loop below starts right after them.
                    rows++;
                }
            }

            // fill the remaining rows with empty labels
            for (i = rows; i < this.rowCnt; i++) {
                ((DefaultTableModel)this.tblInstallStatus.getModel()).addRow(new Object[] {
                                                                             new CustomJLabel(),
                                                                             new CustomJLabel() });
            }

            ((DefaultTableModel)this.tblInstallStatus.getModel()).fireTableRowsInserted(0,
                                                                                        size <
                                                                                        this.rowCnt
                                                                                        ?
                                                                                        this.rowCnt -
                                                                                        1 :
                                                                                        size -
                                                                                        1);

            // Because both arrays have rowCnt entries, the model ends with exactly 12 rows, and
            // the insert notice covers rows 0 to 11.
            this.tblInstallStatus.repaint();
            this.repaint();
        }
    }

    
}
