/*
 * Shows configuration progress on a wizard page in two views: a tree table of aggregates, actions
 * and steps, each with a status node and a progress panel, and a message tree of per-action and
 * per-step log, error and status messages. initGUI lays out a placeholder table and the buttons,
 * and updateData prepares the page when it is shown. On the start acknowledgement, executeEvent
 * registers the page with the tracker and rebuilds both views from the running aggregate. Tracker
 * callbacks then update statuses, progress values and messages, and accumulate allSuccess, which
 * updateModel writes to page data at finish. onQuestion blocks the configuration thread on this
 * object's monitor until actionPerformed records Abort, Retry or Continue and notifies it. An
 * action's position in configActionNames selects its node in configActionNodes, and actionSubSteps
 * gives the same index for its steps.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Position;
import javax.swing.text.StyledEditorKit;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.UserOption;
import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.UserResponse;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleInitializationFailedEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigurationModuleStartEvent;
import oracle.as.install.engine.modules.configuration.event.NoConfigurationDefinedEvent;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.ActionRef;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;
import oracle.as.install.engine.modules.configuration.xml.AggregateRef;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigCheckBoxTreeNode;
import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigProgressPanel;
import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigSystemModel;
import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigTreeNodeData;
import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigTreeTable;
import oracle.as.install.engine.modules.presentation.ui.common.configtable.ConfigTreeTableModelAdapter;
import oracle.as.install.engine.modules.presentation.ui.common.configtree.CustomConfigTree;
import oracle.as.install.engine.modules.presentation.ui.common.configtree.CustomConfigTreeNode;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedEditorPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This page is used to display the configuration details during the
 * Configuration phase
 * @see BaseWizardPage
 */
public class ConfigurationPage extends BaseWizardPage implements FocusListener,
        ActionListener, ListSelectionListener, PresentationModuleEventListener,
        IConfigurationTracker.EventListener {
    /**
     * Holds the content panel with its graph-paper layout, the message pane that later receives
     * the config tree, and the navigation tree that is reset after each wizard state change.
     */
    private DecoratedPanel mainPanel;
    private String strHeader = null;
    private ModifiedJLabel lblTableHeader = null;
    private TransparentScrollPane scrlTablePane = null;
    private ModifiedJTable tblConfig = null;
    private CustomJButton btnAbort = null;
    private CustomJButton btnRetry = null;
    private CustomJButton btnContinue = null;

    // Text variable definitions
    private String tableHeaderLabelText;
    private String abortButtonText;
    private String retryButtonText;
    private String continueButtonText;
    private String tableHeaderSelectionText;
    private String tableHeaderCheckNameText;
    private String tableHedaerRequiredText;
    private String tableHeaderStatusText;
    private String genericMessage;
    private String abortButtonInFocusText;
    private String retryButtonInFocusText;
    private String continueButtonInFocusText;
    private String successText;
    private String warningText;
    private String failureText;
    private String inProgressText;
    private String recommendedText;
    private String logText;
    private String errorText;
    private String stepStartedText;
    private String stepFailedText;
    private String stepWarningText;
    private String stepSuccessText;
    private String actionStartedText;
    private String actionFailedText;
    private String actionWarningText;
    private String actionSuccessText;
    private String actionCompletedWithFailuresText;
    /**
     * Looked up from DataManager under a fixed key, either in updateData or lazily in
     * executeEvent, so neither call order leaves it unset.
     */
    private PresentationModule presentationModule = null;
    private ModifiedDWizard dWizard = null;
    /**
     * Handshake flag between onQuestion and actionPerformed. onQuestion sets it to false for each
     * new question, and any button sets it to true. It is read in the wait loop while the monitor
     * is held, and volatile keeps reads outside the lock current as well.
     */
    private volatile boolean abortRetryPressed = false;
    /**
     * One-slot array holding the running panel for the placeholder root, so the placeholder model
     * finds a panel under the loading-message key.
     */
    private ConfigProgressPanel[] pnlProgress = new ConfigProgressPanel[1];
    private ConfigTreeTable treeTable = null;
    int completed = 0;
    /**
     * Starts true. It is cleared when an action fails, or when it succeeds but one of its steps
     * reports failure. Nothing in this page sets it back to true.
     */
    boolean allSuccess = true;
    /**
     * Maps a parent node ID to the Vector of ConfigTreeNodeData shown under it. It is handed to
     * ConfigSystemModel with hshProgress and a root ID, and filled by the node builders and by
     * addActionSubSteps.
     */
    private Hashtable hshParent = null;
    /**
     * Maps each node ID (root, aggregate, action or step) to its ConfigProgressPanel. Later
     * callbacks reach these panels through the model's getProgressBar by the same ID.
     */
    private Hashtable hshProgress = null;
    /**
     * Children of the root row: top-level aggregates first, then top-level actions, in the order
     * buildUIConfigTree adds them.
     */
    private Vector<ConfigTreeNodeData> level1 = null;
    private JPanel overAllProgressHolderPanel = null;
    private JPanel overAllProgressPanel = null;
    private ModifiedJLabel overAllProgressLabel = null;
    private ModifiedProgressBar overAllProgressBar = null;
    private CustomDummyPanel overAllProgressNorthPanel = null;
    private CustomDummyPanel overAllProgressSouthPanel = null;
    
    //Image File Names
    private ImageIcon successIcon = null;
    private ImageIcon inprogressIcon = null;
    private ImageIcon errorIcon = null;
    private ImageIcon warningIcon = null;
    /**
     * Supplied by the start event; this page adds itself as its listener, so the callbacks below
     * run on whatever thread the tracker uses.
     */
    private IConfigurationTracker tracker = null;
    /**
     * The response object of the question now being waited on; the buttons write the chosen option
     * into it before waking onQuestion.
     */
    private UserResponse currentUserResponse = null;
    
    //Config Tree Panel Elements
    private CustomConfigTree configTree;
    /**
     * The model of configTree, taken in createConfigActionTree. Every message insert goes through
     * insertNodeInto so the tree is told of the change; it must be set before any callback adds
     * messages.
     */
    private DefaultTreeModel model;
    /**
     * One node per entry in configActionNames, at the same index; rebuilt by
     * createConfigActionTree.
     */
    private CustomConfigTreeNode[] configActionNodes = new CustomConfigTreeNode[1];
    /**
     * Replaced with a new array on each addActionSubSteps call. Each action node keeps its own
     * array through setConfigActionStepNodes, so a later action's steps do not overwrite an
     * earlier one's.
     */
    private CustomConfigTreeNode[] configActionStepNodes = new CustomConfigTreeNode[1];
    /**
     * Root of the message tree. createConfigActionTree empties and refills it, so rebuilding does
     * not duplicate action nodes.
     */
    private CustomConfigTreeNode root = new CustomConfigTreeNode("");
    /**
     * Scratch reference to the message node most recently created; each callback overwrites it
     * just before inserting.
     */
    private CustomConfigTreeNode messageNode;
    /**
     * Action ID mapped to its step IDs in the order the tracker listed them. The index of a step
     * here matches its node in that action's step-node array, because addActionSubSteps builds
     * both from the same list.
     */
    private HashMap<String, Vector> actionSubSteps = new HashMap<String, Vector>();
    /**
     * Action ID mapped to the sum of its step weights, stored as a decimal string and parsed back
     * by calculateActionProgress.
     */
    private HashMap<String, String> actionSubStepsWeight = new HashMap<String, String>();
    private Vector<String> actionSubStepNames = null;
    private Vector<String> actionSubStepDescription = null;
    /**
     * Action IDs in the order buildNodesFromAction met them, across all nesting depths. Index
     * lookups into configActionNodes depend on this order.
     */
    private Vector<String> configActionNames = null;
    private ModifiedEditorPane editorPane = null;
    private String configLogLocationText = null;
    private String overAllProgressMessage = null;
    private String loadingConfigActionsMessage = null;
    private String startingEngineMessage = null;
    private String noConfigActionDefineMessage = null;
    /**
     * Passed to CustomConfigTree.setMaxWidth each time the message tree is rebuilt.
     */
    private int configTreeMaxWidth = 380;
    
    /**
     * Constructor for creating the Configuration Page. Loads the status icons
     * shown for the configuration steps.
     */
    public ConfigurationPage() {

        // If an image load throws, the remaining loads are skipped and those icon fields stay
        // null; the exception is only logged at TRACE.
        try {
            successIcon = new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/status_check.png"));
            inprogressIcon = new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/status_inprogress.gif"));
            errorIcon = new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/erroricon_active.gif"));
            warningIcon = new ImageIcon(ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/title_warning.png"));
            
        } catch (Exception e) {
            logger.log(ODLLevel.TRACE, "", e);
        }
    }

    /**
     * This method is used for setting the styles,colors and
     * other properties for the fields and labels in the page. This method also
     * adds all the fields to the container.
     */
    public void initGUI() {
        // Every label and message format is read once here. The step, action and log-location
        // texts are used later as patterns for StringUtilities.msgFormat with one argument.
        // initGUI must run before updateData or executeEvent, since both use mainPanel, editorPane
        // and these texts.
        strHeader = (String) this.getTranslatedResourceVal("m_lblMainHeader");
        tableHeaderLabelText = (String) this.getTranslatedResourceVal("m_lblTableHeader");
        abortButtonText = (String) this.getTranslatedResourceVal("m_btnAbortText");
        retryButtonText = (String) this.getTranslatedResourceVal("m_btnRetryText");
        continueButtonText = (String) this.getTranslatedResourceVal("m_btnContinueText");
        tableHeaderSelectionText = (String) this.getTranslatedResourceVal("m_tableHeaderSelectionText");
        tableHeaderCheckNameText = (String) this.getTranslatedResourceVal("m_tableHeaderCheckNameText");
        tableHedaerRequiredText = (String) this.getTranslatedResourceVal("m_tableHedaerRequiredText");
        tableHeaderStatusText = (String) this.getTranslatedResourceVal("m_tableHeaderStatusText");
        genericMessage = (String) this.getTranslatedResourceVal("m_genericMessage");
        abortButtonInFocusText = (String) this.getTranslatedResourceVal("m_abortButtonInFocusText");
        retryButtonInFocusText = (String) this.getTranslatedResourceVal("m_retryButtonInFocusText");
        continueButtonInFocusText = (String) this.getTranslatedResourceVal("m_continueButtonInFocusText");
        successText = (String) this.getTranslatedResourceVal("m_successText");
        warningText = (String) this.getTranslatedResourceVal("m_warningText");
        inProgressText = (String) this.getTranslatedResourceVal("m_inProgressText");
        failureText = (String) this.getTranslatedResourceVal("m_failedText");
        recommendedText = (String) this.getTranslatedResourceVal("m_recommendedText");
        logText = (String) this.getTranslatedResourceVal("m_logText");
        errorText = (String) this.getTranslatedResourceVal("m_errorText");
        stepStartedText = (String) this.getTranslatedResourceVal("m_stepStartMessage");
        stepFailedText = (String) this.getTranslatedResourceVal("m_stepFailMessage");
        stepWarningText = (String) this.getTranslatedResourceVal("m_stepWarningMessage");
        stepSuccessText = (String) this.getTranslatedResourceVal("m_stepSucessMessage");
        actionStartedText = (String) this.getTranslatedResourceVal("m_actionStartMessage");
        actionFailedText = (String) this.getTranslatedResourceVal("m_actionFailMessage");
        actionWarningText = (String) this.getTranslatedResourceVal("m_actionWarningMessage");
        actionSuccessText = (String) this.getTranslatedResourceVal("m_actionSucessMessage");
        actionCompletedWithFailuresText = (String) this.getTranslatedResourceVal("m_actionCompletedWithFailuresMessage");
        overAllProgressMessage = (String) this.getTranslatedResourceVal("m_overAllProgressMessage");
        loadingConfigActionsMessage = (String) this.getTranslatedResourceVal("m_loadingConfigActionsMessage");
        startingEngineMessage = (String) this.getTranslatedResourceVal("m_startingEngineMessage");
        noConfigActionDefineMessage = (String) this.getTranslatedResourceVal("m_noConfigActionDefineMessage");
        configLogLocationText = (String) this.getTranslatedResourceVal("m_configurationLogLocationText");
            // This panel variant has no scroll bar on its content panel; the table and log pane
            // below carry their own scroll panes.
            this.mainPanel =
                    new DecoratedPanel(this.imgURL, this.strHeader,
                        DecoratedPanel.DEFAULT_STYLE,
                        DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
            this.mainPanel.addImageToBillBoard(this.billBoardImageURL);

            // Setup the layout for main panel to get a graphpaper layout.  
            this.mainPanel.getContentPanel()
                    .setLayout(new ModifiedGraphPaperLayout(new Dimension(442,
                    								250)));
            this.lblTableHeader =
                    new ModifiedJLabel(this.tableHeaderLabelText,
                        this.tblConfig);
            this.mainPanel.getContentPanel()
                    .add(this.lblTableHeader,
                        new Rectangle(15,
                                      0,
                        			  425,
                                      25));
            
            // All three buttons start disabled. Only onQuestion enables them, and only for the
            // options a question requests.
            this.btnAbort = new CustomJButton(this.abortButtonText);
            this.btnRetry = new CustomJButton(this.retryButtonText);
            this.btnContinue = new CustomJButton(this.continueButtonText);
            this.editorPane = new ModifiedEditorPane();
            
            // Both properties default to empty strings. The formatted argument is the directory,
            // then File.separator, then the file name; for example, directory /tmp/logs and file
            // engine.log give /tmp/logs/engine.log on a system whose separator is a slash.
            String logDir = System.getProperty("oracle.install.engine.log.dir", "");
            String engineLogFileName = System.getProperty("oracle.install.engine.log.file","");
               this.editorPane.setStyledText(StringUtilities.msgFormat(configLogLocationText, 
                       new Object[]{logDir + File.separator + engineLogFileName}), defaultFont, null, null, false);
            // A grey top rule of one pixel separates the log-location line from the buttons above
            // it.
            this.editorPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
            this.editorPane.setEditable(false);
            TransparentScrollPane editorScrollPane = new TransparentScrollPane(this.editorPane,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.btnAbort.setEnabled(false);
            this.btnRetry.setEnabled(false);
            this.btnContinue.setEnabled(false);
            // Builds the overall progress group: the label on the west, and on the centre a panel
            // with the bar padded by dummy panels north and south. The label is bound to the bar
            // through setLabelFor.
            this.overAllProgressHolderPanel = new JPanel();
            this.overAllProgressHolderPanel.setOpaque(false);
            this.overAllProgressHolderPanel.setLayout(new BorderLayout());
            this.overAllProgressPanel = new JPanel();
            this.overAllProgressPanel.setOpaque(false);
            this.overAllProgressPanel.setLayout(new BorderLayout());
            this.overAllProgressLabel = new ModifiedJLabel(this.overAllProgressMessage, SwingConstants.CENTER);
            this.overAllProgressNorthPanel = new CustomDummyPanel(1, 5);
            this.overAllProgressSouthPanel = new CustomDummyPanel(1, 3);
            // The overall bar runs from 0 to 100, the same scale used for percentages elsewhere on
            // this page.
            this.overAllProgressBar = new ModifiedProgressBar(0, 100);
            this.overAllProgressHolderPanel.add(this.overAllProgressLabel, BorderLayout.WEST);
            this.overAllProgressHolderPanel.add(this.overAllProgressPanel);
            this.overAllProgressPanel.add(this.overAllProgressNorthPanel, BorderLayout.NORTH);
            this.overAllProgressPanel.add(this.overAllProgressSouthPanel, BorderLayout.SOUTH);
            this.overAllProgressPanel.add(this.overAllProgressBar);
            this.overAllProgressLabel.setLabelFor(this.overAllProgressBar);
            
            // Abort, Retry and Continue sit in one row at y 190, placed left to right at x 170,
            // 260 and 348.
            this.mainPanel.getContentPanel()
            .add(this.btnAbort,
                new Rectangle(170,
                		190,
                		80,
                		22));
            
         this.mainPanel.getContentPanel()
                               .add(this.btnRetry,
                                new Rectangle(260,
                                		190,
                                              80,
                                              22));
         this.mainPanel.getContentPanel()
         .add(this.btnContinue,
              new Rectangle(348,
            		  190,
            		  90,
            		  22));
            
         
            this.mainPanel.getContentPanel()
            .add(editorScrollPane,
                    new Rectangle(0,
                            214,
                                                     442,
                                                     33));
            // The tree table gets both scroll bars as needed; horizontal scrolling matters once
            // buildUIConfigTree turns auto-resize off.
            this.scrlTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.mainPanel.getContentPanel()
                    .add(this.scrlTablePane,
                        new Rectangle(0,
                        		25, 442,
                                      162));
            //Building config tree but giving it an initial name
            String rootName = loadingConfigActionsMessage;
             hshParent = new Hashtable();
             hshProgress = new Hashtable();
             // The placeholder root needs an entry in hshProgress under the same key as its name,
             // so the model can show a running panel for it.
             pnlProgress[0] = new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING, false);
             hshProgress.put(rootName, pnlProgress[0]);
             
             
             // Placeholder table only; buildUIConfigTree discards it and puts a new
             // ConfigTreeTable into the viewport.
             this.treeTable = new ConfigTreeTable(new ConfigSystemModel(rootName, hshParent, hshProgress));
             scrlTablePane.getViewport().add(treeTable);
            // One listener serves all three buttons; actionPerformed tells them apart by event
            // source.
            this.btnAbort.addActionListener(this);
            this.btnRetry.addActionListener(this);
            this.btnContinue.addActionListener(this);
            this.setLayout(new BorderLayout());
            this.add(this.mainPanel, BorderLayout.CENTER);
            
        
    }

    /**
     * This method is used to capture the event when
     * a focus is given to a particular field
     *
     * @param e
     */
    public void focusGained(FocusEvent e) {
    }

    /**
     * This method is used to capture the event when
     * a focus is taken away from a particular field
     *
     * @param e
     */
    public void focusLost(FocusEvent e) {}

    /**
     * This method is used to update the model with the
     * result of the configuration
     */
    public void updateModel() {

        // Called on the finish event. It writes allSuccess as the string true or false into the
        // page-data variable, which must already exist in singlePageData.
        PageDataVariable tempVar = null;

        // Retrieving the variables to be updated in Page Data
        tempVar =
                this.singlePageData.getPageDataVariableByName("m_ConfigurationSucessful");

        // Updating the Page Data values
        tempVar.setValue("" + this.allSuccess);

    }

    /**
     * This method is used to update the model on Wizard Backward
     */
    public void updateModelOnBackWard() {}

    /**
     * This method is used to update the GUI when the page is shown:
     * it shows the engine start message, disables going back and
     * shows the configuration log location
     * @param wizard
     */
    public void updateData(final ModifiedDWizard wizard) {
        // Both objects come from DataManager under fixed keys; executeEvent repeats the lookup if
        // it runs before this method.
        this.presentationModule =
                (PresentationModule) DataManager.getInstance().getProperty("PRESENTATION_MODULE");
        
        this.dWizard =
                (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        
        // The starting-engine text stays in the message pane until the start acknowledgement
        // replaces the pane's content with the config tree.
        this.mainPanel.getMessagePane().setStyledText(this.startingEngineMessage, defaultFont, null, null, false);	
        this.mainPanel.setTreeStructure(this.getNavigationTree());
        // Back is disabled on entering the page. The navigation tree is then rebuilt and set
        // again; if the rebuild throws, the tree set just before stays and the error is logged at
        // info.
        this.dWizard.getSelectedPage().setCanGoBack(false);
        
        try{
            this.dWizard.buildAndSetNavigationTreeOnDemand();
            this.mainPanel.setTreeStructure(this.getNavigationTree());
        }catch(Exception ex){
                logger.info("Exception occured while re-setting the tree" + ex.getMessage());
        }

        // Compares the operation system property, without regard to case, against a fixed value
        // naming the config-only operation.
        boolean isConfigOnly = System.getProperty("oracle.install.engine.operation")
                                         .equalsIgnoreCase("WeblogicConfigOnly");
         
        // Boolean.getBoolean is true only when the property equals true, ignoring case, so the
        // dialog shows in config-only runs unless it is disabled that way.
        if(isConfigOnly && !Boolean.getBoolean("oracle.install.engine.disable.rootsh.dialog"))
        {
          logger.info("[Common Screen]In Config Only RootSH Event...");
          showRootSHConfirmationDialog();
        }
        
        // A non-blank custom log path replaces the default location text set in initGUI; a null or
        // all-blank value keeps the default.
        String customConfigLogFileName = System.getProperty("oracle.install.engine.custom.config.log");
        if(customConfigLogFileName != null && !customConfigLogFileName.trim().equals("")){
           this.editorPane.setStyledText(StringUtilities.msgFormat(this.configLogLocationText, 
                                           new Object [] {customConfigLogFileName}), this.defaultFont, null, null, false);
           this.editorPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
           this.editorPane.setEditable(false);
           this.editorPane.repaint();
        }
        
    }

    /**
     * This method is used to capture any event performed by the
     * user and it performs the respective action
     *
     * @param e
     */
    public void actionPerformed(final ActionEvent e) {
        if (e.getSource() == btnAbort) {
            // The flag is set and notify() is called while holding the monitor that onQuestion
            // waits on. Each button does the same, so whichever is pressed first releases the
            // waiting configuration thread. The response is recorded under the lock before the
            // flag is set, so the woken thread reads the selected option.
            synchronized(this) {
                this.currentUserResponse.setSelectedResponse(UserOption.ABORT);
                this.abortRetryPressed = true;
                notify();
            }
            // All three buttons are disabled after any choice, outside the lock, so no second
            // response can be given until onQuestion enables the options of the next question.
            this.btnRetry.setEnabled(false);
            this.btnAbort.setEnabled(false);
            this.btnContinue.setEnabled(false);
        } else if (e.getSource() == btnRetry) {
            synchronized(this) {
                this.currentUserResponse.setSelectedResponse(UserOption.RETRY);
                this.abortRetryPressed = true;
                notify();
            }
            this.btnRetry.setEnabled(false);
            this.btnAbort.setEnabled(false);
            this.btnContinue.setEnabled(false);
        } else if (e.getSource() == this.btnContinue) {
            synchronized(this) {
                this.currentUserResponse.setSelectedResponse(UserOption.CONTINUE);
                this.abortRetryPressed = true;
                notify();
            }
            this.btnRetry.setEnabled(false);
            this.btnAbort.setEnabled(false);
            this.btnContinue.setEnabled(false);
        }
    }

    /**
     * This method is used to capture the event when
     * a List selection is made in the table
     *
     * @param e
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource() == tblConfig) {
        }
    }

    /**
     * This method is used to validate the data on the
     * page.
     *
     * @return HandlerDataset contains the status of validation
     */
    public HandlerDataset validateData() {

        // Returns null; this page produces no validation result of its own.
        return null;
    }
	
    /**
     * This method is used to build the tree subbranches with config action steps
     * @param configActionId
     * @param actionStepList
     */
    private void addActionSubSteps(String configActionId,List<ActionStep> actionStepList){
    	// Returns without touching any state when the action ID is null or the list is null or
    	// empty, so that action gets no step names, weights or step nodes.
    	if(configActionId == null || actionStepList == null || actionStepList.size() == 0)
    		return;		
   	
    	int size = 0;
    	size = actionStepList.size();
    	// Sized to the step count, for example three steps give slots 0 to 2, matching the step
    	// indexes in actionSubStepNames.
    	this.configActionStepNodes = new CustomConfigTreeNode[size];
    	Iterator i;
    	ActionStep actionStep;
    	String subStep = null;
    	String subStepDescription = null;
    	// New vectors on every call, because the names vector is stored per action in
    	// actionSubSteps; reusing one would mix steps of different actions.
    	this.actionSubStepNames = new Vector <String>(1);
    	this.actionSubStepDescription = new Vector <String>(1);
    	int totalWeight = 0;
        try {
            Vector <ConfigTreeNodeData> vActionSteps = new Vector<ConfigTreeNodeData>(1);
            i = actionStepList.iterator();
            // For each step this records ID and description, adds a tree-table child under the
            // action, registers a running panel under the step ID with the recommended text, and
            // adds the step weight. Weights 10, 30 and 20 give a total of 60.
            while (i.hasNext()) {
                actionStep = (ActionStep) i.next();
                subStep = actionStep.getID();
                subStepDescription = actionStep.getDescription();
                this.actionSubStepNames.add(subStep);
                this.actionSubStepDescription.add(subStepDescription);
                vActionSteps.add(new ConfigTreeNodeData(subStep,subStepDescription));
                this.hshProgress.put(subStep, new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING,false, false, this.recommendedText));                
                totalWeight = totalWeight+ actionStep.getWeight();
            }
            this.actionSubSteps.put(configActionId, this.actionSubStepNames);
            // Stored as the string 60 for the example above; calculateActionProgress trims and
            // parses it.
            this.actionSubStepsWeight.put(configActionId, ""+ totalWeight);
            size = this.actionSubStepNames.size();
            // Each step gets a message-tree node labelled with its description and holding its own
            // log child. The node is appended as the last child of its action node through the
            // model, so the tree view updates.
            for (int j = 0; j < size; j++) {
            	try{
            		this.configActionStepNodes[j] = new CustomConfigTreeNode(this.actionSubStepDescription.get(j));
            		this.configActionStepNodes[j].setIsMessage(true);
                    CustomConfigTreeNode tempLogNode = new CustomConfigTreeNode(this.logText);
                    tempLogNode.setIsMessage(true);
                    this.configActionStepNodes[j].setLogNode(tempLogNode);
                    this.configActionStepNodes[j].add(tempLogNode);
                    // The action's index in configActionNames picks its message-tree node. An
                    // unknown ID gives -1, the array access throws, and the inner catch skips that
                    // step.
                    int row = this.configActionNames.indexOf(configActionId);
                    CustomConfigTreeNode configActionNode = this.configActionNodes[row];
                    if(configActionNode != null){
                    	this.model.insertNodeInto(this.configActionStepNodes[j],configActionNode,configActionNode.getChildCount());                            
                    }
                    // The whole array is handed to the action node on each pass; after the loop
                    // the node holds the array with every step node filled.
                    configActionNode.setConfigActionStepNodes(this.configActionStepNodes);
            	}catch(Exception e){
            		
            	}
            	
            }
            // Registering the step data under the action ID is what makes the steps appear as
            // children of the action row in the tree table.
            this.hshParent.put(configActionId, vActionSteps);
            this.treeTable.repaint();
            // Finds the action's current row by scanning the table and expands it, so its new step
            // rows are shown.
            int row = getRowForConfigAction(configActionId);
            TreePath path = this.treeTable.getTree().getPathForRow(row);
            this.treeTable.getTree().expandPath(path);
            // Column 1 widths depend on the row count: up to seven rows give 138, and eight or
            // more give 122.
            if(treeTable.getRowCount() <= 7){
                treeTable.getColumnModel().getColumn(1)
                .setPreferredWidth(138);
            }
            else{
                treeTable.getColumnModel().getColumn(1)
                .setPreferredWidth(122);
            }
            } catch (Exception e) {
            e.printStackTrace();
            logger.log(ODLLevel.TRACE,"",e);
            }
       
    }
		
    /**
     *This method builds the user interface (configuration table) from the Aggregate object
     *@param aggregateAction  Aggregate object
     */
    private synchronized void buildUIConfigTree(Aggregate aggregateAction){
    	// Synchronized on this page, the same monitor onQuestion waits on. It relies on
    	// executeEvent having just created hshParent, hshProgress, configActionNames and level1,
    	// since it fills all four.
    	if(aggregateAction == null)
    		return;

        String rootName = aggregateAction.getID();
        // Registers a running panel under the aggregate's ID, the key the new table's root row
        // uses to find its panel.
        this.hshProgress.put(rootName, new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING,false));
        List<AggregateRef> aggregateList =  aggregateAction.getAggregateRef();
        // Drops top-level aggregates whose condition is false, removing them through the iterator
        // of the list getAggregateRef returns.
        removeNonSatisfiedAggregate(aggregateList);

        // Filters the child aggregates and actions of each kept top-level aggregate. Deeper levels
        // are not filtered here, and buildNodesFromAggregate does no filtering of its own.
        Iterator<AggregateRef> aggregateListIterator = aggregateList.iterator();
        while(aggregateListIterator.hasNext()){
                    AggregateRef aggregateRef = aggregateListIterator.next();
                    removeNonSatisfiedAggregate(aggregateRef.getID().getAggregateRef());
                    removeNonSatisfiedAction(aggregateRef.getID().getActionRef());
        }
        // Aggregates go into level1 before actions, so aggregate rows come first under the root.
        Vector <ConfigTreeNodeData> tempAggList = buildNodesFromAggregate(aggregateList);
        if(tempAggList != null)
          this.level1.addAll(tempAggList);
        // Top-level actions are filtered and built after the aggregates, so their IDs follow all
        // aggregate actions in configActionNames.
        List<ActionRef> actionList =  aggregateAction.getActionRef();
        removeNonSatisfiedAction(actionList);
        Vector<ConfigTreeNodeData> tempActionList =  buildNodesFromAction(actionList);

        if(tempActionList != null)
          this.level1.addAll(tempActionList);
        // Replaces any earlier child list under the root ID with level1.
        this.hshParent.remove(rootName);
        this.hshParent.put(rootName, this.level1);
        // A new table is built over the filled tables. The viewport is cleared first so only the
        // new table is shown, then repainted.
        this.treeTable = null;
        this.treeTable = new ConfigTreeTable(new ConfigSystemModel(rootName, this.hshParent, this.hshProgress));
        this.treeTable.expandTreeTable();
        // Column 0 gets 300 and column 1 gets 138. Auto-resize is then turned off, so these widths
        // hold and the horizontal scroll bar takes any overflow.
        this.treeTable.getColumnModel().getColumn(0).setPreferredWidth(300);
        this.scrlTablePane.getViewport().removeAll();
        this.scrlTablePane.getViewport().add(treeTable);
        this.scrlTablePane.repaint();
        this.scrlTablePane.getViewport().repaint();
        treeTable.getColumnModel().getColumn(1)
		.setPreferredWidth(138);
        treeTable.setAutoscrolls(true);
        treeTable.setEnabled(true);        
        treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);          
        // Must follow the node builders, because it creates one message-tree node for each name
        // they added to configActionNames.
        createConfigActionTree();
   }

    /**
     * Evaluates each action's condition with ExpressionEvaluator and removes, through the
     * iterator, every action whose condition is false. The list's iterator must support remove.
     */
    private void removeNonSatisfiedAction(List<ActionRef>  actionList){
        Iterator<ActionRef> actionListIterator = actionList.iterator();
        while(actionListIterator.hasNext()){
            ActionRef actionRef = actionListIterator.next();
            String actionCondition = actionRef.getID().getCondition();
            if(! ExpressionEvaluator.evaluateExpression(actionCondition)){
                 actionListIterator.remove();
            }
        }
    }
    
    /**
     * Same filtering as removeNonSatisfiedAction, applied to aggregate references and their
     * conditions.
     */
    private void removeNonSatisfiedAggregate(List<AggregateRef>  aggregateList){
        Iterator<AggregateRef> aggregateListIterator = aggregateList.iterator();
        while(aggregateListIterator.hasNext()){
            AggregateRef aggregateRef = aggregateListIterator.next();
            String aggregateCondition = aggregateRef.getID().getCondition();
            if(! ExpressionEvaluator.evaluateExpression(aggregateCondition)){
                 aggregateListIterator.remove();
            }
        }
    }

    
    /**
     * This method creates the config action nodes in config tree
     */
    private void createConfigActionTree(){
        // Builds one message-tree node per entry in configActionNames, in the same order, so index
        // i of both refers to the same action. Each node gets a log child at position 0, before
        // any step or error nodes.
        int size = this.configActionNames.size();
        this.configActionNodes = new CustomConfigTreeNode[size];
        this.root.removeAllChildren();
        for(int i=0;i<size;i++){
                    this.configActionNodes[i] = new CustomConfigTreeNode (this.configActionNames.get(i));
                    this.configActionNodes[i].setIsMessage(true);
                    CustomConfigTreeNode tempLogNode = new CustomConfigTreeNode(this.logText);
                    tempLogNode.setIsMessage(true);
                    this.configActionNodes[i].setLogNode(tempLogNode);
                    this.configActionNodes[i].add(tempLogNode);
                    this.root.add(this.configActionNodes[i]);
        }
        // A new CustomConfigTree is created on every call, and the tree model is taken from it, so
        // earlier model references no longer refer to the shown tree.
        this.configTree = new CustomConfigTree(root);
		this.configTree.setMaxWidth(configTreeMaxWidth);
                
        this.model = (DefaultTreeModel) this.configTree.getModel();       

    }
    /**
     *This method creates the list of user interface component list
     * for the aggregate ConfigAction
     *@param actionList the nested aggregate objects
     *@return nodeList vector of componnet that would be come the branches of the aggregate Config action
     */
    private Vector<ConfigTreeNodeData> buildNodesFromAction(List<ActionRef> actionList) {
    	// Returns null for a null or empty list; callers check for null before adding. Otherwise
    	// each action contributes a data node with its ID as both fields, a running panel under
    	// its ID, and its ID appended to configActionNames.
    	if(actionList == null || actionList.size() == 0)
    		return null;
        
        Vector <ConfigTreeNodeData>  tempActionList = new Vector <ConfigTreeNodeData>(1);
         Iterator i;
         Action action;

         try {
             i = actionList.iterator();
             while (i.hasNext()) {
                     action = ((ActionRef) i.next()).getID();
                     // Order example: an aggregate A with actions a1 and a2, followed by a
                     // top-level action b, leaves configActionNames as a1, a2, b, because
                     // aggregates are built first.
                     tempActionList.add(new ConfigTreeNodeData(action.getID(),action.getID()));
                     this.hshProgress.put(action.getID(), new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING,false));
                     this.configActionNames.add(action.getID());
             }
         } catch (Exception e) {
             e.printStackTrace();
             logger.log(ODLLevel.TRACE, "", e);
         }
         return tempActionList;
    }
    
    /**
     * This method is used to build the list of nodes in aggregate config actions
     * @param aggregateList
     * @return nodeList the list object
     */
    private Vector<ConfigTreeNodeData> buildNodesFromAggregate(List<AggregateRef> aggregateList) {
    	// Builds one data node per aggregate and a running panel under its ID. The aggregate's
    	// child list is its actions followed by its nested aggregates, built recursively, and
    	// stored in hshParent under its ID.
    	Iterator i;
    	if(aggregateList == null || aggregateList.size() == 0)
    		return null;
    	Vector <ConfigTreeNodeData> tempAggNode = new Vector <ConfigTreeNodeData>(1);
        Aggregate myaggregate;
        boolean atleastOneChildPresent = false;
        try {
            i = aggregateList.iterator();
            while (i.hasNext()) {
                
                myaggregate = ((AggregateRef) i.next()).getID();
                tempAggNode.add(new ConfigTreeNodeData(myaggregate.getID(),myaggregate.getID()));
                // Aggregates use the three-argument panel constructor, while actions and the root
                // use the two-argument one.
                this.hshProgress.put(myaggregate.getID(), new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING,false,false));
                List<ActionRef> actionList = myaggregate.getActionRef();
                Vector <ConfigTreeNodeData> tempNodeList = new Vector <ConfigTreeNodeData>(1);
                Vector<ConfigTreeNodeData> tempActionList =  buildNodesFromAction(actionList);
                if(tempActionList != null && tempActionList != null){
                    tempNodeList.addAll(tempActionList);
                    atleastOneChildPresent = true;
                }

                // The recursion walks nested aggregates depth first, so their actions also land in
                // configActionNames in that order.
                Vector <ConfigTreeNodeData> tempAggChildNode = buildNodesFromAggregate(myaggregate.getAggregateRef());
                if(tempAggChildNode != null){
                    tempNodeList.addAll(tempAggChildNode);
                  atleastOneChildPresent = true;
                }
                if(atleastOneChildPresent){
                    this.hshParent.put(myaggregate.getID(), tempNodeList);
            }
            }
        } catch (Exception e) {
             e.printStackTrace();
             logger.log(ODLLevel.TRACE, "", e);
        }
        return tempAggNode;
    }
    
    /**
     * Prints each node's config action name to standard output, one per line; a null vector prints
     * nothing.
     */
    private void printConfigTreeNodeData(Vector<ConfigTreeNodeData>  treeNodeList){
        if(treeNodeList == null)
            return;
        int size = treeNodeList.size();
        for(int i=0;i<size ;i++)
        	System.out.println(treeNodeList.get(i).getConfigActionName());
    }
    
    /**
     * Clears the pane and installs a new StyledEditorKit. Setting a kit also gives the pane a new
     * empty document from that kit, which is what the config tree is then inserted into.
     */
    private static void prepareMessagePane(ModifiedTextPane txtPane) {
        txtPane.setText("");
        txtPane.setEditorKit(new StyledEditorKit());
    }
    
    /**
     * This method is used to calculate the progress of an action
     * @param configAction
     * @param weight
     * @return progress
     */
    private int calculateActionProgress(String configAction,int weight){
    	// Returns the share of the action's total weight that one step represents, as a whole
    	// percent. Weight 25 out of 60 gives 2500 / 60 = 41 in integer arithmetic, and rounding
    	// keeps 41.
    	int progress=0;
        try {
            String totalWeight = this.actionSubStepsWeight.get(configAction);
            totalWeight = totalWeight.trim();
            // A missing total throws on trim and a total of zero throws on the division; both are
            // caught, and 0 is returned.
            int total = Integer.parseInt(totalWeight);
            double percentage = (weight*100)/total;
            progress = (int) Math.round(percentage);
            System.out.println("progress in calculate progress" + progress);            
        } catch (Exception e) {
            
        }
        
    	return progress;
    }    
    
/**
 * This method is used to capture the presentation module events; when the configuration module
 * starts, it builds the UI of the config action table
 * @param event
 */
public void executeEvent(final PresentationModuleEvent event) {
        // Switches on the event ID. Every case catches and ignores its own exceptions, so a
        // failure in one event leaves the page as it was and does not stop later events.
        switch (event.getID()) {
            // configuration module started
            case ConfigModuleEvent.CONFIG_MODULE_INIT_ACK:

                try {
                    // Fills the wizard and presentation module lazily in case updateData has not
                    // run yet.
                    if (this.dWizard == null) {
                        this.dWizard =
                                (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
                    }
                    if (this.presentationModule == null) {
                        this.presentationModule =
                                (PresentationModule) DataManager.getInstance().getProperty("PRESENTATION_MODULE");
                    }
                    // Acts only while this page is the selected wizard page, compared by label
                    // against the page name.
                    if (this.dWizard != null &&
                        this.dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                        
                            ConfigurationModuleStartEvent evt =
                                (ConfigurationModuleStartEvent) event.getData();
                            // Registers for tracker callbacks before building the views; a
                            // callback that arrives before buildUIConfigTree ends uses whatever
                            // tables exist at that moment.
                            this.tracker = evt.getTracker();
                            this.tracker.addListener(this);
                            Aggregate aggregateAction = tracker.getRunningAggregate();
                            // New tables and lists replace everything from the placeholder or an
                            // earlier run, so IDs and indexes start fresh.
                            this.hshParent = new Hashtable();
                            this.hshProgress = new Hashtable();
                            this.configActionNames = new Vector<String>();
                            this.level1 = new Vector<ConfigTreeNodeData> (1);
                            buildUIConfigTree(aggregateAction);
                            
                            // The message pane's text is cleared and the config tree is inserted
                            // as a component in its place.
                            prepareMessagePane(this.mainPanel.getMessagePane());
                            this.mainPanel.getMessagePane().insertComponent(this.configTree);
                            // Advance and back are both disabled while configuration runs; the
                            // finish, no-action and init-error events later decide whether to
                            // allow advance.
                            this.dWizard.getSelectedPage().setCanAdvance(false);
                            this.dWizard.getSelectedPage().setCanGoBack(false);
                            try{
                				this.dWizard.buildAndSetNavigationTreeOnDemand();
                				this.mainPanel.setTreeStructure(this.getNavigationTree());
                			}catch(Exception ex){
                					logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                			}
                    	
                }
                } catch (Exception e) {

                }
                break;
            // config action started
            case ConfigModuleEvent.CONFIG_MODULE_ACTION_START:
                // The event data is a ConfigModuleEvent whose own data is the ConfigAction. Its
                // table node is marked in progress, the same as the first part of
                // onConfigActionStart.
                try{
                        ConfigModuleEvent configModuleEvent = (ConfigModuleEvent) event.getData();
                        ConfigAction configAction  = (ConfigAction) configModuleEvent.getData();
                        if(configAction != null){
                            ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                                ((ConfigTreeTableModelAdapter) this.treeTable.getModel()).getTreeTableModel();         
                            ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(configAction.getID());        
                            if(configCheckBoxTreeNode != null){
                                configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
                                configSystemModel.nodeChanged(configCheckBoxTreeNode);
                            }
                        
                        }
                }catch (Exception e) {

                }
                break;
            // configuration module finished
            case ConfigModuleEvent.CONFIG_MODULE_FINISH:
                // Both branches allow advance and block back, whatever the outcome. The success
                // branch also scrolls the message pane to its end and rebuilds the navigation
                // tree. updateModel then records the result.
                try {
                        if (this.dWizard != null &&
                                    this.dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                                    System.out.println("In Config Module Finish Event...");
                                    if(this.allSuccess){
                                    	this.dWizard.getSelectedPage().setCanAdvance(true);
                                    	this.dWizard.getSelectedPage().setCanGoBack(false);
                                    	this.mainPanel.getMessagePane().setCaretPosition(mainPanel.getMessagePane().getDocument().getLength());
                                    	try{
                        					this.dWizard.buildAndSetNavigationTreeOnDemand();
                        					this.mainPanel.setTreeStructure(this.getNavigationTree());
                        				}catch(Exception ex){
                        						logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                        				}
                                    }
                                    else{
                                    	this.dWizard.getSelectedPage().setCanAdvance(true);
                                    	this.dWizard.getSelectedPage().setCanGoBack(false);                                    	
                                    }
                                    updateModel();
                        }
                } catch(Exception ex) {
                            ;
                }
                break;
                // configuration module initialization failed
                case ConfigModuleEvent.CONFIG_MODULE_INIT_ERR:
                    // Appends the error text between newlines, scrolls to the end, and blocks both
                    // advance and back, so the wizard stays on this page. A null event or null
                    // message changes nothing.
                    try{
                        ConfigModuleInitializationFailedEvent configModuleEvent = 
                            (ConfigModuleInitializationFailedEvent)event.getData();
                        System.out.println(" in init error");
                        if(configModuleEvent != null){
                            String errorMsg = configModuleEvent.getErrorMessage();
                            if(errorMsg != null){
                            	this.mainPanel.getMessagePane().appendStyledText("\n", this.defaultFont, null, null, false);
                				this.mainPanel.getMessagePane().appendStyledText(errorMsg, this.defaultFont, null, null, false);
                				this.mainPanel.getMessagePane().appendStyledText("\n", this.defaultFont, null, null, false);
                				this.mainPanel.getMessagePane().setCaretPosition(mainPanel.getMessagePane().getDocument().getLength());
                				this.dWizard.getSelectedPage().setCanAdvance(false);
                                this.dWizard.getSelectedPage().setCanGoBack(false);
                                try{
                                	this.dWizard.buildAndSetNavigationTreeOnDemand();
                                	this.mainPanel.setTreeStructure(this.getNavigationTree());
                                	}catch(Exception ex){
                                		logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                                	}
                            }
                        }
                    }catch (Exception e) {

                    }
                    break;
                // no configuration defined
                case ConfigModuleEvent.CONFIG_MODULE_NO_ACTION_DEFINED:
                    // Appends the no-configuration message and allows advance. Back stays blocked.
                    try{
                        NoConfigurationDefinedEvent noConfigDefinedEvent = 
                            (NoConfigurationDefinedEvent)event.getData();
                        System.out.println("no config actions defined..");
                        if(noConfigDefinedEvent != null){
                        	this.mainPanel.getMessagePane().appendStyledText("\n", this.defaultFont, null, null, false);
        					this.mainPanel.getMessagePane().appendStyledText(this.noConfigActionDefineMessage, this.defaultFont, null, null, false);
        					this.mainPanel.getMessagePane().setCaretPosition(mainPanel.getMessagePane().getDocument().getLength());
        					this.dWizard.getSelectedPage().setCanAdvance(true);
                            this.dWizard.getSelectedPage().setCanGoBack(false);
                            try{
                				this.dWizard.buildAndSetNavigationTreeOnDemand();
                				this.mainPanel.setTreeStructure(this.getNavigationTree());
                			}catch(Exception ex){
                					logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                			}
                        }
                    }catch (Exception e) {

                    }
                   break;                
            default:
                break;
        } // END of Switch Case
}

    public void updateDataFromCheckpoint() {
    }
    
    /**
     * Get the row where the config action lies
     */
    private int getRowForConfigAction(String Nodename){
    	// Scans the rows the table shows now, comparing each row's action ID from column 0, and
    	// returns the first match. A null name or no match returns -1; rows under collapsed
    	// parents are not searched.
    	if(Nodename == null)
    		return -1;
      	for(int i=0; i< this.treeTable.getRowCount(); i++){
            ConfigCheckBoxTreeNode node = (ConfigCheckBoxTreeNode) this.treeTable.getValueAt(i, 0);
            String nodeVal = node.getConfigActionId();          
    		  
    			  if(Nodename.equals(nodeVal)){
    					  return i;
    				  }
            }
    	return -1;
    }

    /**
     * Marks the action's table node in progress and its panel running. In the message tree it
     * resets the action node, marks it in progress, and appends the formatted start message to its
     * log child. An action missing from configActionNames is ignored by the catch.
     */
    public void onConfigActionStart(IAction iAction) {
        if(iAction != null){
            ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                            ((ConfigTreeTableModelAdapter) this.treeTable.getModel()).getTreeTableModel(); 
            ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());
            if(configCheckBoxTreeNode != null){
                configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
                configSystemModel.nodeChanged(configCheckBoxTreeNode);
            }   
            ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(iAction.getID());
            if(configProgressPanel != null){
                configProgressPanel.setStatus(ConfigProgressPanel.STATUS_RUNNING);
                configProgressPanel.repaint();
            }
            try{
            	int row = this.configActionNames.indexOf(iAction.getID());
            	this.configActionNodes[row].resetNode();
            	this.configActionNodes[row].setInProgress(true);
                CustomConfigTreeNode logNode = this.configActionNodes[row].getLogNode();
                if(logNode != null){
                    logNode.resetNode();
                    logNode.setIsMessage(true);
                    String msg = StringUtilities.msgFormat(this.actionStartedText, new String[] { iAction.getDescription() });
                    this.messageNode = new CustomConfigTreeNode(msg);
                    this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount());

                }
            }catch (Exception e) {

            }
        }
    }

    /**
     * On success, the action counts as fully successful only if every step reports success; a null
     * step list counts as success.
     */
    public void onConfigActionComplete(IAction iAction, boolean isSuccess) {
        if(isSuccess){
            if(iAction != null){
            	boolean isActionSuccess = true;
            	if(iAction instanceof ConfigAction)
            	{
            		ConfigAction configAction = (ConfigAction)iAction;
            		List <ActionStep> actionStepList = configAction.getActionStepList();            
            		if(actionStepList != null){
            				Iterator <ActionStep> actionStepListIterator = actionStepList.iterator();
            				while(actionStepListIterator.hasNext()){
            					ActionStep actionStep = actionStepListIterator.next();
            					if(!actionStep.isSuccess())
            						isActionSuccess = false;
            				}

            		}
            	}
                // This assignment accumulates, so a later successful action does not set
                // allSuccess back to true after an earlier action had failures.
                this.allSuccess = this.allSuccess && isActionSuccess;
                ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                                ((ConfigTreeTableModelAdapter) this.treeTable.getModel()).getTreeTableModel();                                    
                ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());
                if(configCheckBoxTreeNode != null){
                    // The table node shows success even when a step failed; that case shows up
                    // only in the log message and in allSuccess.
                    configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_SUCCESS);
                    configSystemModel.nodeChanged(configCheckBoxTreeNode);
                } 
                System.out.println("Setting the config progress panel percent to completed..");
                ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(iAction.getID());
                if(configProgressPanel != null){
                    // The finished panel hides its bar, so the row shows the finished state
                    // instead of a partial value.
                    configProgressPanel.setStatus(ConfigProgressPanel.STATUS_FINISHED);
                    configProgressPanel.setIsProgressBarNeeded(false);
                    configProgressPanel.repaint();
                }
                this.treeTable.repaint();
                try{
            	int row = this.configActionNames.indexOf(iAction.getID());
                this.configActionNodes[row].resetNode();
                this.configActionNodes[row].setIsSuccess(true);
                CustomConfigTreeNode logNode = this.configActionNodes[row].getLogNode();
                if(logNode != null){
                    logNode.resetNode();
                    logNode.setIsMessage(true);
                    // Chooses the completed-with-failures text when any step failed, and the
                    // success text otherwise; both take the action's description as their
                    // argument.
                    if(!isActionSuccess){
                        String msg = StringUtilities.msgFormat(this.actionCompletedWithFailuresText, new String[] { iAction.getDescription() });
                        this.messageNode = new CustomConfigTreeNode(msg);
                    }
                    else{
                        String msg = StringUtilities.msgFormat(this.actionSuccessText, new String[] { iAction.getDescription() });
                        this.messageNode = new CustomConfigTreeNode(msg);                        
                    }    
                    this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount());

                }
                }catch (Exception e) {

            }
                
            }
        }
        else{
            if(iAction != null){
                // On failure the table node shows an error, and the message-tree node is reset and
                // flagged as an error.
                this.allSuccess = false;
                ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                        ((ConfigTreeTableModelAdapter) treeTable.getModel()).getTreeTableModel(); 
                                                        
                ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());                 
                if(configCheckBoxTreeNode != null){
                    configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_ERROR);
                    configSystemModel.nodeChanged(configCheckBoxTreeNode);
                }  
                try{
            	int row = this.configActionNames.indexOf(iAction.getID());
            	this.configActionNodes[row].resetNode();
                this.configActionNodes[row].setIsError(true);
                String msg = StringUtilities.msgFormat(this.actionFailedText, 
                                                                        new String[] { iAction.getDescription() });
                    //Printing Error
                CustomConfigTreeNode errorNode = this.configActionNodes[row].getErrorNode();
                if(errorNode != null){
                	errorNode.resetNode();    
                	errorNode.setIsErrorNode(true);
                	this.messageNode = new CustomConfigTreeNode(msg);
                	this.messageNode.setIsErrorMsg(true);
                	this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());
                }
                else{
                	errorNode = new CustomConfigTreeNode(this.errorText);
                	errorNode.resetNode();
                	errorNode.setIsErrorNode(true);
                	this.configActionNodes[row].setErrorNode(errorNode);
                	this.model.insertNodeInto(errorNode, this.configActionNodes[row], 0);
                	this.messageNode = new CustomConfigTreeNode(msg);
                    this.messageNode.setIsErrorMsg(true);
                    this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());
                }
                    // The same failure text also goes to the action's log child, so the log keeps
                    // the full sequence of messages.
                    CustomConfigTreeNode logNode = this.configActionNodes[row].getLogNode();
                    if(logNode != null){
						logNode.resetNode();
						logNode.setIsMessage(true);
						this.messageNode  = new CustomConfigTreeNode(msg);
						this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount());
                    }

                // For ConfigAction instances, a non-null failing-command message is appended to
                // the error node as an error message.
                if(iAction instanceof ConfigAction)
                {
                    String strActionMsg = 
                    ((ConfigAction)iAction).getFailCommandMsg();
                    
                    if(null != strActionMsg)
                    {
                    this.messageNode = new CustomConfigTreeNode(strActionMsg);
                    this.messageNode.setIsErrorMsg(true);
                    this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());
                    }
                }
            		
                
                }catch (Exception e) {
                        
                }
            }
        }


    }

    /**
     * Appends the message to the action's log child in the message tree. It does nothing when the
     * message or the action is null.
     */
    public void onLog(IAction iAction, String displayMessage) {
        if(displayMessage != null && iAction != null){
            int row = this.configActionNames.indexOf(iAction.getID());
            CustomConfigTreeNode logNode = this.configActionNodes[row].getLogNode();
            if(logNode != null){
                this.messageNode =  new CustomConfigTreeNode(displayMessage);
            }
            model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount());            
        }
    }

    public void onProgress(IAction iAction) {
        try{
        ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                    ((ConfigTreeTableModelAdapter) this.treeTable.getModel()).getTreeTableModel();                                                            
        if(iAction != null){
            ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID()); 
            if(configCheckBoxTreeNode != null){
                configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
                configSystemModel.nodeChanged(configCheckBoxTreeNode);
            }                                                 
            ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(iAction.getID());
            // Whole-percent progress from the action's absolute progress and weight: 3 of 8 gives
            // 300 / 8 = 37. Only values above zero are applied. A weight of zero throws, and the
            // catch ignores it.
            int progress = (iAction.getAbsoluteProgress()*100)/iAction.getWeight();
            if(configProgressPanel != null && progress > 0){
                configProgressPanel.setValue(progress);
                configProgressPanel.repaint();
            }
            treeTable.repaint();
        }        
        }catch (Exception e) {

        }
    }

    public void onQuestion(IAction iAction, final String question,
                                final UserResponse userResponse) {
       try{   
        // Nothing happens unless both arguments are non-null and at least one option is requested;
        // in that case the caller returns without a selected option.
        if(userResponse != null && iAction != null){
            String configActionName = iAction.getID();
            ConfigSystemModel configSystemModel = null;
            ConfigCheckBoxTreeNode configCheckBoxTreeNode = null;
            UserOption[] requestedOptions = userResponse.getRequestedOptions();        
            if(requestedOptions != null && requestedOptions.length >  0){
                    this.currentUserResponse = userResponse;
                    // This resets the handshake flag for this question only. It is reset before
                    // the buttons are enabled, so a click right after enabling is kept.
                    this.abortRetryPressed = false;
                    int size = requestedOptions.length;
                    // Only the buttons for requested options are enabled; for example, a question
                    // offering only RETRY and ABORT leaves Continue disabled.
                    for (int i = 0; i < size; i++) {
                            UserOption option = requestedOptions[i];
                            if (option == UserOption.RETRY) {
                                            this.btnRetry.setEnabled(true);
                            } else if (option == UserOption.ABORT) {
                                            this.btnAbort.setEnabled(true);
                            } else if (option == UserOption.CONTINUE) {
                                            this.btnContinue.setEnabled(true);
                            }
                    }

                    this.treeTable.repaint();
                    this.repaint();
                    // Wait until one of the abort, retry or continue buttons is pressed
                    synchronized(this) {
                        // Loops until a button sets the flag, so a spurious wakeup or an interrupt
                        // only leads to another wait. If this ran on the Swing event thread, no
                        // button event could be delivered to end the wait.
                        while(!this.abortRetryPressed) {
                          try {
                          	this.wait();
                          } catch(InterruptedException e) {
                          	e.printStackTrace();
                          }
                        }
                    }

                if(configCheckBoxTreeNode != null && configSystemModel != null){
                    configCheckBoxTreeNode.setConfigActionName(configActionName);
                    configSystemModel.nodeChanged(configCheckBoxTreeNode);
                    this.treeTable.repaint();
                }
                // After a choice, advance and back are both disabled and the navigation tree is
                // rebuilt, while configuration continues according to the chosen option.
                if(userResponse.getSelectedOption() != null){
                	this.dWizard.getSelectedPage().setCanAdvance(false);
                	this.dWizard.getSelectedPage().setCanGoBack(false);
                	try{
    					this.dWizard.buildAndSetNavigationTreeOnDemand();
    					this.mainPanel.setTreeStructure(this.getNavigationTree());
    				}catch(Exception ex){
    					logger.info("Exception occured while re-setting the tree" + ex.getMessage());
    				}
                }
                                    
            }  
            
                                    
        }
       }catch (Exception e) {

        }
    }

    /**
     * This event updates the progress bar as the step goes into progress
     * @param actionStep
     * @param configAction
     */
    public void onStepStart(ActionStep actionStep, ConfigAction configAction) {
        // The step's panel is used without a null check, so addActionSubSteps must have registered
        // it through onStepsUpdate before this step starts.
        ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                                ((ConfigTreeTableModelAdapter) treeTable.getModel()).getTreeTableModel(); 
        ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
        if(configCheckBoxTreeNode != null){
            configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
            configSystemModel.nodeChanged(configCheckBoxTreeNode);
        }
                                                                
        // The running step shows the in-progress text and icon instead of a bar; updateUI
        // refreshes the panel's look before the table repaints.
        ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
        configProgressPanel.setProgressBarVisible(false);
        configProgressPanel.setText(this.inProgressText);
        configProgressPanel.setIcon(this.inprogressIcon);
        configProgressPanel.updateUI();        
        treeTable.repaint();
        try{
        	// Finds the step's message node in two parts: the action's index in configActionNames
        	// picks the action node, then the step's index in actionSubSteps picks the entry in
        	// that node's step array.
        	String action = configAction.getID();
        	int row = this.configActionNames.indexOf(action);
        	CustomConfigTreeNode configActionNode = this.configActionNodes[row];
        	if(configActionNode != null){
        		CustomConfigTreeNode[] configActionStepNodes = configActionNode.getConfigActionStepNodes();
        		String subStep = actionStep.getID();
        		Vector <String> actionStepNames = this.actionSubSteps.get(action);
        		row = actionStepNames.indexOf(subStep);
        		CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
        		if(actionStepNode != null){
        			actionStepNode.resetNode();        			
                    actionStepNode.setInProgress(true);
                    this.configTree.repaint();
                    CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                    if(logNode != null){
                        String subStepDesc = actionStep.getDescription();
                        String msg = StringUtilities.msgFormat(this.stepStartedText, new String[] { subStepDesc });
                        this.messageNode = new CustomConfigTreeNode(msg);
                    }
                    this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount()); 
        		}
        	}
        	
        }catch (Exception e) {

        }
        

    }

    /**
     * This method is triggered when received when there is
     * an update provided for the steps in the
     * config action
     * @param list
     * @param iAction
     */
    public void onStepsUpdate(List<ActionStep> list, IAction iAction) {
    	// Steps are registered only through this callback; the step callbacks look up the panels,
    	// names and nodes that addActionSubSteps creates here.
    	addActionSubSteps(iAction.getID(), list);
    }
    
    /**
     * Collapses all the config action nodes and expands the given log node
     * @param logNode
     */
    private void  expandConfigActionLogNode(CustomConfigTreeNode logNode){
            // Collapses every action node, then expands the path to the given log node and scrolls
            // it into view. A null path changes nothing.
            TreePath path = getPath(logNode);			
                if(path != null){
                    collapseAllNodes();
                configTree.expandPath(path);
                    configTree.scrollPathToVisible(path);
                 }
    }
    /**
     * Collapses all the config action nodes and expands the node of the given config action
     * @param configAction
     */
    private void expandConfigActionNode(String configAction){
        // JTree.getNextMatch returns the first row from row 0 whose text starts with the given
        // string, ignoring case, so a shorter name can match a longer node.
        TreePath path = this.configTree.getNextMatch(configAction,0, Position.Bias.Forward);
        if(path != null){
            collapseAllNodes();
            this.configTree.expandPath(path);
            this.configTree.scrollPathToVisible(path);
        }
    }
    

    /**
     * This method collapses all the branches of the tree
     */
    private void collapseAllNodes(){
        // Collapses only the direct children of the root; deeper nodes keep their own expansion
        // state inside a collapsed parent.
        try{
            CustomConfigTreeNode root = (CustomConfigTreeNode) this.model.getRoot();
            int children = root.getChildCount();
            for(int i=0;i<children;i++){
                CustomConfigTreeNode tempNode =(CustomConfigTreeNode) root.getChildAt(i);
                TreePath tempPath = getPath(tempNode);
                this.configTree.collapsePath(tempPath);
            }
        }catch (Exception e) {
            logger.log(ODLLevel.TRACE,"",e);
        }
    }
    
    /**
     * Walks parent links up to the root and reverses the list. A message under a log node under an
     * action gives the path root, action, log, message.
     */
    public TreePath getPath(TreeNode treeNode) {
        List list=new ArrayList();

        // Add all nodes to list.
        while (treeNode!=null) {
            list.add(treeNode);
            treeNode=treeNode.getParent();
        }
        Collections.reverse(list);

        // Convert array of nodes to TreePath.
        return new TreePath(list.toArray());
     }

     /**
      * This method is used to refresh the navigation tree
      * when the wizard moves backward
      */
     public void updateDataOnBackward(final ModifiedDWizard wizard){
     	// Going back only refreshes the navigation tree; the views and tracker registration are
     	// left as they are.
     	this.mainPanel.setTreeStructure(this.getNavigationTree());
     }
     
     /**
      * Event fired when the step generates a log 
      * @param iAction
      * @param actionStep 
      * @param displayMessage
      */
     public void onStepLog(IAction iAction, ActionStep actionStep, String displayMessage){
         // Same two-part lookup as onStepStart, but the given message is appended as is to the
         // step's own log child, not the action's.
         try{
             if(iAction != null && actionStep != null && displayMessage != null){
                    String action = iAction.getID();
                     int row = this.configActionNames.indexOf(action);
                     CustomConfigTreeNode configActionNode = this.configActionNodes[row];
                     if(configActionNode != null){
                             CustomConfigTreeNode[] configActionStepNodes = configActionNode.getConfigActionStepNodes();
                             String subStep = actionStep.getID();
                             Vector <String> actionStepNames = this.actionSubSteps.get(action);
                             row = actionStepNames.indexOf(subStep);
                             CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
                             if(actionStepNode != null){
                                 CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                                 if(logNode != null){
                                         this.messageNode = new CustomConfigTreeNode(displayMessage);
                                 }
                                 this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount()); 
                     }

                     }
         }
         }catch (Exception e) {
                 
         }
         
     }   

    /**
     * This method is triggered when a particular step is completed correctly
     * @param actionStep
     * @param configAction
     */
    public void onStepSuccess(ActionStep actionStep, ConfigAction configAction) {
        ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                         ((ConfigTreeTableModelAdapter) treeTable.getModel()).getTreeTableModel(); 
        ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
        if(configCheckBoxTreeNode != null){
            configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_SUCCESS);
            configSystemModel.nodeChanged(configCheckBoxTreeNode);
        }
                                                         
        // The step panel switches to the success text and icon, and the parent action's bar is
        // made visible.
        ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
        configProgressPanel.setProgressBarVisible(false);
        configProgressPanel.setText(this.successText);
        configProgressPanel.setIcon(this.successIcon);
               
        ConfigProgressPanel parentNodePanel = configSystemModel.getProgressBar(configAction.getID());
        parentNodePanel.setProgressBarVisible(true); 
        // A positive absolute progress is used directly. Otherwise the step's weight share is
        // added to the current value; with weights 10, 30 and 20 (total 60) the bar goes 16, then
        // 16 + 50 = 66, then 66 + 33 = 99.
        int progress = configAction.getAbsoluteProgress();
        if(progress > 0)
            parentNodePanel.setValue(progress);
        else
             parentNodePanel.setValue(parentNodePanel.getValue() +calculateActionProgress(configAction.getID(),actionStep.getWeight()));                
        parentNodePanel.repaint();
        treeTable.repaint();
        try{
        	String action = configAction.getID();
        	int row = this.configActionNames.indexOf(action);
        	CustomConfigTreeNode configActionNode = this.configActionNodes[row];
        	if(configActionNode != null){
        		CustomConfigTreeNode[] configActionStepNodes = configActionNode.getConfigActionStepNodes();
        		String subStep = actionStep.getID();
        		Vector <String> actionStepNames = this.actionSubSteps.get(action);
        		row = actionStepNames.indexOf(subStep);
        		CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
        		if(actionStepNode != null){
        			actionStepNode.resetNode();
                    actionStepNode.setIsComplete(true);
                    this.configTree.repaint();
                    CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                    if(logNode != null){
                        String subStepDesc = actionStep.getDescription();
                        String msg = StringUtilities.msgFormat(this.stepSuccessText, new String[] { subStepDesc });
                        this.messageNode = new CustomConfigTreeNode(msg);
                    }
                    this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount()); 
        		}
        	}
        	
        }catch (Exception e) {

        }
    }
    /**
     * This method is triggered when a step is completed but with some warning
     * @param actionStep
     * @param configAction
     * @param warningMessage
     */
    public void onStepSuccessWithWarning(ActionStep actionStep, ConfigAction configAction, String warningMessage){
    	ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                ((ConfigTreeTableModelAdapter) treeTable.getModel()).getTreeTableModel();        
    	// Same status and progress handling as onStepSuccess: the table node still shows success,
    	// while the panel shows the warning text and icon.
    	ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
    	if(configCheckBoxTreeNode != null){
    		configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_SUCCESS);
    		configSystemModel.nodeChanged(configCheckBoxTreeNode);
    	}

    	ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
    	configProgressPanel.setProgressBarVisible(false);
    	configProgressPanel.setText(this.warningText);
    	configProgressPanel.setIcon(this.warningIcon);
        
    	ConfigProgressPanel parentNodePanel = configSystemModel.getProgressBar(configAction.getID());
    	parentNodePanel.setProgressBarVisible(true);
    	int progress = configAction.getAbsoluteProgress();
    	if(progress > 0)
    		parentNodePanel.setValue(progress);
    	else
    		parentNodePanel.setValue(parentNodePanel.getValue() +calculateActionProgress(configAction.getID(),actionStep.getWeight()));   
    	parentNodePanel.repaint();

    	treeTable.repaint();
    	try{
    		String action = configAction.getID();
    		int row = this.configActionNames.indexOf(action);
    		CustomConfigTreeNode configActionNode = this.configActionNodes[row];
    		if(configActionNode != null){
    			CustomConfigTreeNode[] configActionStepNodes = configActionNode.getConfigActionStepNodes();
    			String subStep = actionStep.getID();
    			Vector <String> actionStepNames = this.actionSubSteps.get(action);
    			row = actionStepNames.indexOf(subStep);
    			CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
    			if(actionStepNode != null){
    				actionStepNode.resetNode();
    				actionStepNode.setIsWarning(true);
    				this.configTree.repaint();
    				CustomConfigTreeNode logNode = actionStepNode.getLogNode();
    				if(logNode != null){
    				    // Two log lines are added in order: the warning label joined to the
    				    // message, then the formatted step-warning text.
    				    this.messageNode = new CustomConfigTreeNode(this.warningText +": "+ warningMessage);
    					this.model.insertNodeInto(this.messageNode, logNode, logNode.getChildCount());

    					String subStepDesc = actionStep.getDescription();
    					String msg = StringUtilities.msgFormat(this.stepWarningText, new String[] { subStepDesc });
    					this.messageNode = new CustomConfigTreeNode(msg);
    					this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount()); 
    				}
    			}
    		}

    	}catch (Exception e) {

    	}

    } 

    /**
     * This method is triggered when a particular step errors out
     * @param actionStep
     * @param configAction
     * @param errorMessage
     */
    public void onStepFail(ActionStep actionStep, ConfigAction configAction, String errorMessage) {
        // Unlike the success paths, failure applies only a positive absolute progress; no weight
        // share is added, so the bar stays where it was.
        ConfigSystemModel configSystemModel = (ConfigSystemModel) 
                                                        ((ConfigTreeTableModelAdapter) treeTable.getModel()).getTreeTableModel(); 
        ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
        if(configCheckBoxTreeNode != null){
            configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_ERROR);
            configSystemModel.nodeChanged(configCheckBoxTreeNode);
        }
                                                        
        ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());

        configProgressPanel.setProgressBarVisible(false);
        configProgressPanel.setText(this.failureText);
        configProgressPanel.setIcon(this.errorIcon);
        
        ConfigProgressPanel parentNodePanel = configSystemModel.getProgressBar(configAction.getID());
        parentNodePanel.setProgressBarVisible(true);
        int progress = configAction.getAbsoluteProgress();
        if(progress > 0)
            parentNodePanel.setValue(progress);
        parentNodePanel.repaint();

        treeTable.repaint();
        try{
        	String action = configAction.getID();
        	int row = this.configActionNames.indexOf(action);
        	CustomConfigTreeNode configActionNode = this.configActionNodes[row];
        	if(configActionNode != null){
        		CustomConfigTreeNode[] configActionStepNodes = configActionNode.getConfigActionStepNodes();
        		String subStep = actionStep.getID();
        		Vector <String> actionStepNames = this.actionSubSteps.get(action);
        		row = actionStepNames.indexOf(subStep);
        		CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
        		if(actionStepNode != null){
        			actionStepNode.resetNode();
        			actionStepNode.setIsError(true);
        			this.configTree.repaint();
        			CustomConfigTreeNode logNode = actionStepNode.getLogNode();
        			String subStepDesc = actionStep.getDescription();
        			String msg = StringUtilities.msgFormat(this.stepFailedText, new String[] { subStepDesc });
                    if(logNode != null){                        
                        this.messageNode = new CustomConfigTreeNode(msg);
                    }
                    this.model.insertNodeInto(this.messageNode,logNode,logNode.getChildCount());

        			//Printing Error
        			CustomConfigTreeNode errorNode = actionStepNode.getErrorNode();
        			if(errorNode != null){
        				errorNode.resetNode();
        				errorNode.setIsErrorNode(true);
        				this.messageNode = new CustomConfigTreeNode(errorMessage);
        				this.messageNode.setIsErrorMsg(true);
        				this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());
                        this.messageNode = new CustomConfigTreeNode(msg);
                        this.messageNode.setIsErrorMsg(true);
                        this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());        				        				
        			}
        			else{
        				errorNode = new CustomConfigTreeNode(this.errorText);
        				errorNode.resetNode();
        				errorNode.setIsErrorNode(true);
        				actionStepNode.setErrorNode(errorNode);
        				this.model.insertNodeInto(errorNode, actionStepNode, 0);
        				this.messageNode = new CustomConfigTreeNode(errorMessage);
        				this.messageNode.setIsErrorMsg(true);
        				this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());
                        this.messageNode = new CustomConfigTreeNode(msg);
                        this.messageNode.setIsErrorMsg(true);
                        this.model.insertNodeInto(this.messageNode, errorNode, errorNode.getChildCount());
        			}
        		}
        	}
        }catch (Exception e) {

        }
    }

    public void onStepComplete(ActionStep actionStep, ConfigAction action, boolean success) {
    	
    }

    /**
     * Renames the action's table node to the new description and expands its row. It then renames
     * the first root child of the message tree whose text equals the old description; if none
     * matches, the message tree is left unchanged.
     */
    public void onDescriptionChange(String oldDescription, String newDescription, IAction action) {
        logger.log(ODLLevel.FINE,"[CONFIG PAGE] New Description: "+ newDescription);
        logger.log(ODLLevel.FINE,"[CONFIG PAGE] Old Description: " + oldDescription);
        ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter) 
            treeTable.getModel()).getTreeTableModel();               
        ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(action.getID());
        if(configCheckBoxTreeNode != null){
            configCheckBoxTreeNode.setConfigActionName(newDescription);
            configSystemModel.nodeChanged(configCheckBoxTreeNode);
        }
        int rowNum = this.getRowForConfigAction(action.getID());
        TreePath path = this.treeTable.getTree().getPathForRow(rowNum);
        this.treeTable.getTree().expandPath(path);
        //Update the label
        this.treeTable.repaint();
        CustomConfigTreeNode rootNode = (CustomConfigTreeNode)this.configTree.getModel().getRoot();
        for(int i=0; i< rootNode.getChildCount(); i++){
	    CustomConfigTreeNode childNode = (CustomConfigTreeNode) rootNode.getChildAt(i);
		    // createConfigActionTree labels action nodes with action IDs, so a match needs the old
		    // description to equal that text.
		    if(childNode.getText().equals(oldDescription)){
                        childNode.setUserObject(newDescription);
                        ((DefaultTreeModel)this.configTree.getModel()).nodeChanged(childNode);
                        this.configTree.repaint();
		        break;
		    }
		}
    }
}
