/*
 * Shows the progress of the configuration phase as a wizard page, with two views: a tree table of
 * aggregates, actions and steps with status icons and progress bars, and a message tree of
 * per-action log and error nodes placed inside the message pane. When executeEvent receives the
 * start acknowledgement while this page is selected, the page registers itself with the tracker,
 * filters the running aggregate by its conditions and builds both views. The tracker then drives
 * the page through its listener callbacks. Actions are found by their index in configActionNames,
 * which lines up with configActionNodes, and steps by their index in the action's vector in
 * actionSubSteps. onQuestion blocks the tracker's thread on this object's monitor until a button
 * click in actionPerformed records an answer and notifies.
 */
package oracle.as.install.template.screensnextgen;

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
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedEditorPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedWizardPage;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * One instance receives button clicks, presentation module events and tracker callbacks. The
 * instance itself is the monitor that onQuestion waits on and actionPerformed notifies.
 */
public class ConfigurationPage extends BaseWizardPage
  implements FocusListener, ActionListener,
             ListSelectionListener, PresentationModuleEventListener, IConfigurationTracker.EventListener {

  private String strHeader = null;
  private ModifiedJLabel lblTableHeader = null;
  private ModifiedTextPane messagePane;
  private TransparentScrollPane scrlTablePane = null;
  private ModifiedJTable tblConfig = null;
  private CustomJButton btnAbort = null;
  private CustomJButton btnRetry = null;
  private CustomJButton btnContinue = null;

  /**
   * Localized texts, all read from resource keys in initGUI; they are null until initGUI has run.
   */
  private String tableHeaderLabelText;
  private String abortButtonText;
  private String retryButtonText;
  private String continueButtonText;

  private String tableHeaderSelectionText;
  private String tableHeaderCheckNameText;
  private String tableHedaerRequiredText;
  private String tableHeaderStatusText;
  private String failureText;
  private String inProgressText;
  private String errorText;
  
  /**
   * Message pattern whose single argument is the log file path; initGUI formats it with the engine
   * log path, and updateData formats it again with the custom log file when one is set.
   */
  private String  configLogLocationText;

  private String genericMessage;

  private String abortButtonInFocusText;
  private String retryButtonInFocusText;
  private String continueButtonInFocusText;

  private String successText;
  private String warningText;
  private String recommendedText;
  private String logText;
  /**
   * Patterns passed to StringUtilities.msgFormat with the step or action description as their only
   * argument.
   */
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
   * Instance of the PresentationModule
   */
  private PresentationModule presentationModule = null;

  /*
   * The handle to the wizard
   *
   */
  private ModifiedDWizard dWizard = null;
  
  //--"true" when abort, retry or continue is pressed
  private volatile boolean abortRetryPressed = false;
   
  /**
   * One-element holder for the running progress panel of the placeholder root that initGUI shows
   * before the module starts.
   */
  private ConfigProgressPanel pnlProgress[] = new ConfigProgressPanel[1];
  private ConfigTreeTable treeTable = null;
  int completed = 0;
  /**
   * Starts true and never returns to true: a failed action sets it false, and a successful action
   * ANDs in whether all its steps succeeded; updateModel stores it as a string.
   */
  boolean allSuccess = true;
  /**
   * Maps a parent node id to the Vector of ConfigTreeNodeData rows shown under it, and is handed
   * to each ConfigSystemModel; the start event replaces it with a new table before the tree table
   * is rebuilt.
   */
  private Hashtable hshParent = null;
  /**
   * Maps node ids (root, aggregates, actions and steps) to their ConfigProgressPanel; passed with
   * hshParent to each ConfigSystemModel.
   */
  private Hashtable hshProgress = null;
  /**
   * Top-level rows under the running aggregate: the kept child aggregates first, then its kept
   * direct actions.
   */
  private Vector<ConfigTreeNodeData>  level1 = null;
  private JPanel overAllProgressHolderPanel = null;
  private JPanel overAllProgressPanel = null;
  private ModifiedJLabel overAllProgressLabel = null;
  private ModifiedProgressBar overAllProgressBar = null;
  private CustomDummyPanel overAllProgressNorthPanel = null;
  private CustomDummyPanel overAllProgressSouthPanel = null;
 
  private ImageIcon successIcon = null;
  private ImageIcon inprogressIcon = null;
  private ImageIcon errorIcon = null;
  private ImageIcon warningIcon = null;
  
  /**
   * Set from the ConfigurationModuleStartEvent; the page adds itself as a listener there, and from
   * then on the tracker calls the on* methods.
   */
  private IConfigurationTracker tracker = null;
  /**
   * Response of the question onQuestion is waiting on; actionPerformed writes the chosen option
   * into it. Null until the first question arrives.
   */
  private UserResponse currentUserResponse = null;
  /**
   * Tree shown inside messagePane: the root has one child per config action, each with a log
   * child, and later step children and an error child.
   */
  private CustomConfigTree configTree;
  /**
   * Model of configTree; nodes are added through insertNodeInto so the tree hears of each change.
   * Replaced whenever createConfigActionTree runs.
   */
  private DefaultTreeModel model;
  /**
   * Same indexing as configActionNames: node i belongs to the action id at index i. Rebuilt to the
   * list's size in createConfigActionTree.
   */
  private CustomConfigTreeNode[] configActionNodes = new CustomConfigTreeNode[1];
  /**
   * Scratch array of step nodes; addActionSubSteps makes a new one per call and hands it to the
   * action node, which keeps its own reference.
   */
  private CustomConfigTreeNode[] configActionStepNodes = new CustomConfigTreeNode [1];
  /**
   * Root of the message tree, with empty text. It is reused across rebuilds, so its children are
   * cleared before each rebuild.
   */
  private CustomConfigTreeNode root = new CustomConfigTreeNode("");
  /**
   * Last message node built; every callback reuses this one field as scratch space before
   * inserting the node.
   */
  private CustomConfigTreeNode messageNode;
  /**
   * Action id to the step ids in the order the tracker listed them; a step's index here is also
   * its index in that action's step node array.
   */
  private HashMap <String, Vector> actionSubSteps  = new HashMap <String, Vector> ();
  /**
   * Action id to the sum of its step weights, kept as a decimal string that
   * calculateActionProgress parses back.
   */
  private HashMap <String, String> actionSubStepsWeight  = new HashMap <String, String> ();
  private Vector <String> actionSubStepNames = null;
  private Vector <String> actionSubStepDescription = null;
  /**
   * Action ids in the order the build methods meet them: for each kept top-level aggregate, its
   * actions and then those of its nested aggregates, depth first, followed by the top-level
   * actions.
   */
  private Vector<String> configActionNames = null;
  /**
   * Read-only pane below the buttons that shows where the configuration log is written.
   */
  private ModifiedEditorPane editorPane  = null;
  private String overAllProgressMessage = null;
  private String loadingConfigActionsMessage = null;
  private String startingEngineMessage = null;
  private String noConfigActionDefineMessage = null;
  
  /**
   * Passed to setMaxWidth each time createConfigActionTree builds a new CustomConfigTree.
   */
  private int configTreeMaxWidth = 380;
  
  /**
   * Loads the four status icons from the engine jar. An exception is logged at TRACE and leaves
   * the icon being loaded, and any later ones, null.
   */
  public ConfigurationPage(){
	try{
	  ImageResourceUtil.getInstance();
	  this.successIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/status_check.png"));
	  ImageResourceUtil.getInstance();
	  this.inprogressIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/status_inprogress.gif"));
	  ImageResourceUtil.getInstance();
	  this.errorIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/erroricon_active.gif"));
	  ImageResourceUtil.getInstance();
	  this.warningIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/title_warning.png"));
	}catch(Exception e){
	  logger.log(ODLLevel.TRACE, "", e);
	}
  }

  /**
   * Reads every localized text, then lays the page out on a 590 by 485 grid: header label at the
   * top, tree table at y 25, the three buttons at y 280, log location at y 310 and the message
   * pane at y 350. The tree table begins with a single root labelled with the loading message; the
   * start event replaces it.
   */
  public void initGUI() {
		 
    strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");

    // Initializing the strings
    tableHeaderLabelText = (String) getTranslatedResourceVal("m_lblTableHeader");

    abortButtonText = (String) getTranslatedResourceVal("m_btnAbortText");
    retryButtonText = (String) getTranslatedResourceVal("m_btnRetryText");
    continueButtonText = (String) getTranslatedResourceVal("m_btnContinueText");

    tableHeaderSelectionText = (String) getTranslatedResourceVal("m_tableHeaderSelectionText");
    tableHeaderCheckNameText = (String) getTranslatedResourceVal("m_tableHeaderCheckNameText");
    tableHedaerRequiredText =  (String) getTranslatedResourceVal("m_tableHedaerRequiredText");
    tableHeaderStatusText =  (String) getTranslatedResourceVal("m_tableHeaderStatusText");

    genericMessage = (String) getTranslatedResourceVal("m_genericMessage");
     
    abortButtonInFocusText = (String) getTranslatedResourceVal("m_abortButtonInFocusText");
    retryButtonInFocusText = (String) getTranslatedResourceVal("m_retryButtonInFocusText");
    continueButtonInFocusText = (String) getTranslatedResourceVal("m_continueButtonInFocusText");
     
    successText =  (String) getTranslatedResourceVal("m_successText");
    warningText =  (String) getTranslatedResourceVal("m_warningText");
    inProgressText =  (String) getTranslatedResourceVal("m_inProgressText");    
    failureText =  (String) getTranslatedResourceVal("m_failedText");   
    recommendedText =  (String) getTranslatedResourceVal("m_recommendedText");
    logText =  (String) getTranslatedResourceVal("m_logText");
    errorText =  (String) getTranslatedResourceVal("m_errorText");
    stepStartedText =  (String) getTranslatedResourceVal("m_stepStartMessage");
    stepFailedText =  (String) getTranslatedResourceVal("m_stepFailMessage");
    stepWarningText =  (String) getTranslatedResourceVal("m_stepWarningMessage");
    stepSuccessText =  (String) getTranslatedResourceVal("m_stepSucessMessage");
    actionStartedText =  (String) getTranslatedResourceVal("m_actionStartMessage");
    actionFailedText =  (String) getTranslatedResourceVal("m_actionFailMessage");
    actionWarningText =  (String) getTranslatedResourceVal("m_actionWarningMessage");
    actionSuccessText =  (String) getTranslatedResourceVal("m_actionSucessMessage");
    actionCompletedWithFailuresText =  (String) getTranslatedResourceVal("m_actionCompletedWithFailuresMessage");
    overAllProgressMessage =  (String) getTranslatedResourceVal("m_overAllProgressMessage");
    loadingConfigActionsMessage = (String) getTranslatedResourceVal("m_loadingConfigActionsMessage");
    startingEngineMessage = (String) getTranslatedResourceVal("m_startingEngineMessage");
    noConfigActionDefineMessage = (String) getTranslatedResourceVal("m_noConfigActionDefineMessage");
    configLogLocationText =  (String) getTranslatedResourceVal("m_configurationLogLocationText"); 

    //
    // Setting main layout
    //

    getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 485)));

    lblTableHeader = new ModifiedJLabel(tableHeaderLabelText, tblConfig);
    getContentPanel().add(lblTableHeader, new Rectangle(15, 0, 570, 25));

    btnAbort = new CustomJButton(abortButtonText);
    btnRetry = new CustomJButton(retryButtonText);
    btnContinue = new CustomJButton(continueButtonText);
    
    editorPane = new ModifiedEditorPane();
    messagePane = new ModifiedTextPane();
    
    // Both properties default to empty strings; the path shown is the log directory, a file
    // separator and the log file name.
    String logDir = System.getProperty("oracle.install.engine.log.dir", "");
    String engineLogFileName = System.getProperty(
                               "oracle.install.engine.log.file", "");
    
    editorPane.setStyledText(StringUtilities.msgFormat(configLogLocationText, 
                        new Object[]{logDir + File.separator + engineLogFileName}),
                        defaultFont, null, null, false);
    
    //-- Setting the editor pane border
    editorPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));  
    
    //-- setting the editors editable property to false
    editorPane.setEditable(false); 
    TransparentScrollPane editorScrollPane = new TransparentScrollPane(editorPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);  
    //-- Disabling the abort, retry and continue buttons
    btnAbort.setEnabled(false);
    btnRetry.setEnabled(false);
    btnContinue.setEnabled(false);
     
    overAllProgressHolderPanel = new JPanel();
    overAllProgressHolderPanel.setOpaque(false);
    overAllProgressHolderPanel.setLayout(new BorderLayout());

    overAllProgressPanel = new JPanel();
    overAllProgressPanel.setOpaque(false);
    overAllProgressPanel.setLayout(new BorderLayout());
   
    overAllProgressLabel = new ModifiedJLabel(overAllProgressMessage, 0);
    overAllProgressNorthPanel = new CustomDummyPanel(1, 5);
    overAllProgressSouthPanel = new CustomDummyPanel(1, 3);
    overAllProgressBar = new ModifiedProgressBar(0, 100);  

    overAllProgressHolderPanel.add(overAllProgressLabel, BorderLayout.WEST);
    overAllProgressHolderPanel.add(overAllProgressPanel);
    overAllProgressPanel.add(overAllProgressNorthPanel, BorderLayout.NORTH);
    overAllProgressPanel.add(overAllProgressSouthPanel, BorderLayout.SOUTH);
    overAllProgressPanel.add(overAllProgressBar);
      
    overAllProgressLabel.setLabelFor(overAllProgressBar); 
        
    getContentPanel().add(btnAbort, new Rectangle(280, 280, 80, 22));
    getContentPanel().add(btnRetry, new Rectangle(380, 280, 80, 22));
    getContentPanel().add(btnContinue, new Rectangle(480, 280, 90, 22));
         
  getContentPanel().add(editorScrollPane, new Rectangle(0, 310, 590, 30));
      
  // Empty for now; the viewport receives the placeholder tree table below and is refilled by
  // buildUIConfigTree.
  scrlTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  getContentPanel().add(scrlTablePane, new Rectangle(0, 25, 590, 250));
  
  TransparentScrollPane msgScrollPane = new TransparentScrollPane(messagePane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  msgScrollPane.setBorder(BorderFactory.createLineBorder(Color.decode("#BEBFC0"), 1));
  getContentPanel().add(msgScrollPane, new Rectangle(0, 350, 590, 135));
    
  // The loading message is used as the id of the placeholder root, so its progress panel is stored
  // under that text.
  String rootName = loadingConfigActionsMessage; 

  hshParent = new Hashtable();
  hshProgress = new Hashtable();

  // A running panel under the root id lets the placeholder table show activity before any
  // configuration data arrives.
  pnlProgress[0] = new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING,false);
  hshProgress.put(rootName, pnlProgress[0]);
 
  // Create the tree table with a custom tree table model.
  treeTable = new ConfigTreeTable(new ConfigSystemModel(rootName, hshParent,
                                                        hshProgress));
  // Column 1 width; addActionSubSteps and buildUIConfigTree later set it to 238 or 222.
  treeTable.getColumnModel().getColumn(1).setPreferredWidth(230);
  scrlTablePane.getViewport().add(treeTable);
  btnAbort.addActionListener(this); 
  btnRetry.addActionListener(this); 
  btnContinue.addActionListener(this); 
  }

  public void focusGained(FocusEvent e) {
  } 

  public void focusLost(FocusEvent e) {
  }

  /**
   * Writes allSuccess as the text true or false into the m_ConfigurationSucessful page data
   * variable. Called at the end of the CONFIG_MODULE_FINISH branch of executeEvent.
   */
  public void updateModel() {

	PageDataVariable tempVar = null;
    tempVar = singlePageData.getPageDataVariableByName("m_ConfigurationSucessful");
    
    tempVar.setValue(""+allSuccess);    
  }

  /**
   * Runs when the page is entered: fetches the presentation module and wizard from DataManager,
   * shows the engine start message, forbids going back and rebuilds the navigation tree. In
   * config-only mode it may show the confirmation dialog, and it points the log location text at a
   * custom log when one is set.
   */
  public void updateData(ModifiedDWizard wizard) {
	   presentationModule =
	        (PresentationModule)DataManager.getInstance().
	           getProperty("PRESENTATION_MODULE");
	   dWizard =
	      (ModifiedDWizard)DataManager.getInstance().
	         getProperty("DYNAMIC_WIZARD"); 
	   //-- Showing the engine start message
	   ValidationUtils.setTextInMessagePane(startingEngineMessage);	   
	   //-- Going back is not allowed on this page
	   dWizard.getSelectedPage().setCanGoBack(false);
	   // A failure to rebuild the navigation tree is logged and does not stop the page from
	   // loading.
	   try{
	     dWizard.buildAndSetNavigationTreeOnDemand();
	   }catch(Exception ex){
	     logger.info("Exception occured while re-setting the tree" + ex.getMessage());
	   }   
     // Compares the engine operation system property with the config-only value, ignoring case;
     // the property has to be set, because equalsIgnoreCase is called on what getProperty returns.
     boolean isConfigOnly = System.getProperty("oracle.install.engine.operation").
                                equalsIgnoreCase("WeblogicConfigOnly");
		  // Boolean.getBoolean is true only when the disable property holds the text true,
		  // ignoring case, so the dialog appears unless that property is set.
		  if (isConfigOnly && !Boolean.getBoolean("oracle.install.engine.disable.rootsh.dialog"))
			{
			  logger.info("[Common Screen]In Config Only RootSH Event...");		    
			  showRootSHConfirmationDialog();
			}
		//-- Updating the config log location text for custom Config
    String customConfigLogFileName = System.getProperty("oracle.install.engine.custom.config.log");
    // A missing or blank custom log property keeps the engine log location set in initGUI.
    if(null != customConfigLogFileName && !customConfigLogFileName.trim().equals(""))
     {      
      editorPane.setStyledText(StringUtilities.msgFormat(configLogLocationText, new Object[]{customConfigLogFileName}),
                     defaultFont, null, null, false);
    
      //-- Setting the editor pane border
      editorPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));  

      //-- setting the editors editable property to false
      editorPane.setEditable(false); 
      editorPane.repaint();
     }
  }

  /**
   * Runs on the event thread. The chosen option and abortRetryPressed are written inside the same
   * lock that onQuestion waits on, so the woken thread sees both. currentUserResponse is set in
   * onQuestion before any button is enabled, so it is non-null whenever a click can happen.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnAbort) { 
    	// notifying the thread waiting in onQuestion, then disabling the buttons
    	synchronized (this) {
    		currentUserResponse.setSelectedResponse(UserOption.ABORT);
    		abortRetryPressed = true;
    		this.notify();
        }
      // All three are disabled after any answer, whichever options were offered; the next question
      // enables only the options it asks for.
      btnRetry.setEnabled(false);
      btnAbort.setEnabled(false);
      btnContinue.setEnabled(false);
    } else if (e.getSource() == btnRetry) {
    	// notifying the thread waiting in onQuestion, then disabling the buttons
    	synchronized (this) {
    		currentUserResponse.setSelectedResponse(UserOption.RETRY);
    		abortRetryPressed =true;
    		this.notify();
        }
      btnRetry.setEnabled(false);
      btnAbort.setEnabled(false);
      btnContinue.setEnabled(false);
    } else if (e.getSource() == btnContinue) {
    	// notifying the thread waiting in onQuestion, then disabling the buttons
    	synchronized (this) {
    		currentUserResponse.setSelectedResponse(UserOption.CONTINUE);
    		abortRetryPressed = true;
    		this.notify();
        }
      btnRetry.setEnabled(false);
      btnAbort.setEnabled(false);
      btnContinue.setEnabled(false);
    }
  }

  public void valueChanged(ListSelectionEvent e) {
   if (e.getSource() == tblConfig) {
   }
  }
  
  
  /**
   * Always returns null.
   */
  public HandlerDataset validateData() {
    return null;
  }
  
  /**
   * Registers one action's steps. It records their ids, descriptions and total weight, gives each
   * step a progress panel under its id, and hangs a step node with its own log child under the
   * action's node in the message tree. It then lists the steps under the action in hshParent and
   * expands the action's row. Null or empty input changes nothing. Example: weights 2, 3 and 5
   * store "10" for the action.
   */
  private void addActionSubSteps (String configActionId, List<ActionStep> actionStepList){
	  if ((configActionId == null) || (actionStepList == null))
   	  return;
	    
    if (actionStepList.size() == 0)
      return;
    
    int size = 0;
    size = actionStepList.size();    
    // New array per call; setConfigActionStepNodes below hands it to the action node, so a later
    // call for another action does not replace this action's array.
    configActionStepNodes = new CustomConfigTreeNode [size];
    actionSubStepNames  = new Vector <String> (1);
    actionSubStepDescription = new Vector <String> (1);
    
    String subStep = null;
    String subStepDescription = null;
    int totalWeight = 0;
    try{
        Vector<ConfigTreeNodeData>  vActionSteps = new Vector<ConfigTreeNodeData> (1);
        Iterator<ActionStep> i = actionStepList.iterator();
        while (i.hasNext()) {
           ActionStep actionStep = i.next();
           subStep = actionStep.getID();
           subStepDescription = actionStep.getDescription();
           actionSubStepNames.add(subStep);
           actionSubStepDescription.add(subStepDescription);
           vActionSteps.add(new ConfigTreeNodeData(subStep, subStepDescription));
           // Each step starts with a running panel that also carries recommendedText.
           hshProgress.put(subStep, new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING, false, false, recommendedText));
           totalWeight = totalWeight + actionStep.getWeight() ;
        }
        // A second call for the same action replaces its step list and total weight; step nodes
        // already added to the message tree stay in place.
        actionSubSteps.put(configActionId, actionSubStepNames);
        actionSubStepsWeight.put(configActionId, ""+totalWeight);
        size = actionSubStepNames.size();    
        for (int j=0;j<size;j++)  {
           try {
              configActionStepNodes[j] = new CustomConfigTreeNode(actionSubStepDescription.get(j));
              configActionStepNodes[j].setIsMessage(true);
              CustomConfigTreeNode tempLogNode = new CustomConfigTreeNode(logText);
              tempLogNode.setIsMessage(true);
              configActionStepNodes[j].setLogNode(tempLogNode);
              configActionStepNodes[j].add(tempLogNode);
              
              // The action's index in configActionNames selects its node. An id not in that list
              // gives -1, and the resulting exception is caught by the inner catch, so that step's
              // node is not added.
              int row = configActionNames.indexOf(configActionId);
              CustomConfigTreeNode configActionNode = configActionNodes[row];
              if (configActionNode != null)
                 model.insertNodeInto(configActionStepNodes[j], configActionNode, configActionNode.getChildCount());           
                     
              configActionNode.setConfigActionStepNodes(configActionStepNodes);						    
           } catch(Exception e) {
          } 
        }
        // Step rows go under the action's id in hshParent, the table the current tree table model
        // was built with, so they appear once the table repaints.
        hshParent.put(configActionId, vActionSteps);
        
        treeTable.repaint();

        // Expanding the rows in a ConfigTreeTable
        int row = getRowForConfigAction(configActionId);
        // Uses the action's current row in the tree table so that its new step rows become
        // visible.
        TreePath path = treeTable.getTree().getPathForRow(row);
        treeTable.getTree().expandPath(path);
        
        // With up to seven rows, column 1 gets 238 pixels; with more it gets 222.
        if(treeTable.getRowCount() <= 7) 
          treeTable.getColumnModel().getColumn(1).setPreferredWidth(238);   
        else
          treeTable.getColumnModel().getColumn(1).setPreferredWidth(222);   
    }catch (Exception e){
    	e.printStackTrace();
    	logger.log(ODLLevel.TRACE, "", e);
    }
    return;
  }
  
   /**
    * Synchronized on this page, the same monitor used by onQuestion and actionPerformed. Drops the
    * child aggregates and actions whose conditions fail, and the failing children of each kept
    * child aggregate; levels below that are not filtered. Then it builds level1 and the hshParent
    * entries, swaps in a new tree table, and rebuilds the message tree from configActionNames.
    */
   private synchronized void buildUIConfigTree(Aggregate aggregateAction) 
   {
   	if (aggregateAction == null)
  			return;

      // The running aggregate's id becomes the root of the new tree table and gets its own running
      // panel.
      String rootName = aggregateAction.getID();
      hshProgress.put(rootName, new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING, false));
   	  
   		// The remove methods delete entries through the iterators of the lists these getters
   		// return.
   		List<AggregateRef> aggregateList = aggregateAction.getAggregateRef();    
      //-- Removing the unwanted aggregates from the list
      removeNonSatisfiedAggregate(aggregateList);

      Iterator <AggregateRef>aggregateListIterator = aggregateList.iterator();
    
     //-- Removing the unwanted children of the remaining aggregates
      while (aggregateListIterator.hasNext()) {
           AggregateRef aggregateRef = aggregateListIterator.next();
           //-- child aggregates
           removeNonSatisfiedAggregate(aggregateRef.getID().getAggregateRef());
           //-- child actions
           removeNonSatisfiedAction(aggregateRef.getID().getActionRef());
      }

      // Aggregates are built before the top-level actions, so their actions come first in
      // configActionNames and in configActionNodes.
      Vector<ConfigTreeNodeData> tempAggList = buildNodesFromAggregate(aggregateList);
      if(tempAggList != null)
    	level1.addAll(tempAggList);
         	
      List<ActionRef> actionList = aggregateAction.getActionRef();
      removeNonSatisfiedAction(actionList);
      
      //Now to level1 we have to add action nodes
      Vector<ConfigTreeNodeData> tempActionList = buildNodesFromAction(actionList);
      if(tempActionList != null)
    	level1.addAll(tempActionList);
      
      hshParent.remove(rootName);
      hshParent.put(rootName, level1);
      
      // A new table built from a new ConfigSystemModel replaces the placeholder; the viewport is
      // emptied before the add, so only the new table shows.
      treeTable = null;
      treeTable = new ConfigTreeTable(new ConfigSystemModel(rootName, hshParent, hshProgress));  
      
      //This will expand all the nodes of a ConfigTreeTable
      treeTable.expandTreeTable();
      treeTable.getColumnModel().getColumn(0).setPreferredWidth(350);   
      scrlTablePane.getViewport().removeAll();
      scrlTablePane.getViewport().add(treeTable);
      scrlTablePane.repaint();
      scrlTablePane.getViewport().repaint();
      treeTable.getColumnModel().getColumn(1).setPreferredWidth(238);   
      treeTable.setAutoscrolls(true);
      treeTable.setEnabled(true);      
      // Auto-resize is off, so the preferred widths set above are kept and the scroll pane scrolls
      // sideways when they exceed its width.
      treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

      //--Build the UI config action tree. 
      createConfigActionTree();	  
   }
   
   //-- Removing the unwanted actions from the list
   private void removeNonSatisfiedAction(List<ActionRef> actionList) {
	   // Evaluates each action's condition with ExpressionEvaluator and removes false ones through
	   // the iterator, the one way to drop list elements during iteration without a
	   // ConcurrentModificationException.
	   Iterator <ActionRef>actionListIterator = actionList.iterator();
      
	   while (actionListIterator.hasNext()) {
          ActionRef actionRef = actionListIterator.next();
          //-- Getting the action conditions for selecting conditionality
          String actionCondition = actionRef.getID().getCondition();
          if (!ExpressionEvaluator.evaluateExpression(actionCondition)) {
             actionListIterator.remove();
           }
      }
   }
   
  //-- Removing the unwanted aggregates from the list
  private void removeNonSatisfiedAggregate(List<AggregateRef> aggregateList) {
       // Same filter as removeNonSatisfiedAction, applied to aggregate references.
       Iterator <AggregateRef>aggregateListIterator = aggregateList.iterator();
      
       while (aggregateListIterator.hasNext()) {
           AggregateRef aggregateRef = aggregateListIterator.next();
           //-- Getting the aggregate conditions for selecting conditionality
           String aggregateCondition = aggregateRef.getID().getCondition();
           if (!ExpressionEvaluator.evaluateExpression(aggregateCondition)) {
              aggregateListIterator.remove();
            }
       }
   }
  
  //-- Creates config tree
  private void createConfigActionTree() {
     	// Rebuilds the message tree with one node per entry of configActionNames, at the same
     	// index and labelled with the action id, each with a log child. configActionNames has to
     	// be complete before this runs. configTree and model are replaced on each call.
     	int size = configActionNames.size();
     	  configActionNodes = new CustomConfigTreeNode[size];  
     	//-- Removing the child nodes(config actions) of the config tree
     	root.removeAllChildren();
     	for (int i=0;i<size;i++)
     	{	
         configActionNodes[i] =  new CustomConfigTreeNode(configActionNames.get(i));            
         configActionNodes[i].setIsMessage(true);
         CustomConfigTreeNode tempLogNode = new CustomConfigTreeNode(logText);
         tempLogNode.setIsMessage(true);
         configActionNodes[i].setLogNode(tempLogNode);
         configActionNodes[i].add(tempLogNode);          
    	   root.add(configActionNodes[i]);    	    	
     	}   	
   	 configTree = new CustomConfigTree(root);
       configTree.setMaxWidth(configTreeMaxWidth);
     	 model  = (DefaultTreeModel)configTree.getModel();
  }

  
  //decomposing actionList into Nodes..
  private Vector<ConfigTreeNodeData> buildNodesFromAction(List<ActionRef> actionList) {		
    	  // Makes one row per action, with the action id as both constructor arguments, gives each
    	  // action a running progress panel and appends its id to configActionNames. Returns null
    	  // for null or empty input, and callers check for null before addAll.
    	  if ((actionList == null) || (actionList.size() == 0))
    	 	return null;
    	 
    	 Vector tempActionList = new Vector(1);
    	 try{
    	  Iterator <ActionRef> i = actionList.iterator();
    	  while (i.hasNext()) {
    		  Action action = i.next().getID();
    		  tempActionList.add(new ConfigTreeNodeData(action.getID(), action.getID()));
    		  hshProgress.put(action.getID(), new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING, false));
    		  configActionNames.add(action.getID());
    	  }
    	 }catch (Exception e){
         e.printStackTrace();
    	   logger.log(ODLLevel.TRACE, "", e);
    	 }
    	return tempActionList;	  
   }
   
  
   /**
    * Recursive. For each aggregate it returns a row and gives the aggregate a panel, and stores in
    * hshParent its actions followed by its nested aggregates. Example: A holding actions a1, a2
    * and aggregate B with action b1 returns [A], stores A to [a1, a2, B] and B to [b1], and
    * appends a1, a2, b1 to configActionNames in that order.
    */
   private Vector<ConfigTreeNodeData> buildNodesFromAggregate(List<AggregateRef> aggregateList) {
      if ((aggregateList == null) || (aggregateList.size() == 0))
         return null;
  
      Vector<ConfigTreeNodeData> tempAggNode = new Vector<ConfigTreeNodeData>(1) ;
      boolean atleastOneChildPresent = false;
  
      try {
        Iterator <AggregateRef> i = aggregateList.iterator();
        while (i.hasNext()) {
           Aggregate myaggregate = i.next().getID();
           tempAggNode.add(new ConfigTreeNodeData(myaggregate.getID(), myaggregate.getID()));
    	     
           hshProgress.put(myaggregate.getID(), new ConfigProgressPanel(ConfigProgressPanel.STATUS_RUNNING, false, false));
    	     List<ActionRef> actionList = myaggregate.getActionRef();
    	     
    	     Vector<ConfigTreeNodeData> tempNodeList = new Vector(1);
    	     Vector<ConfigTreeNodeData> tempActionList = buildNodesFromAction(actionList);
    	     if (tempActionList != null) {
    	    	 if(tempActionList != null) {
    	    		 tempNodeList.addAll(tempActionList);
    	    		 atleastOneChildPresent = true;
    	    	 }
    	    }
    	     
    	    List<AggregateRef> aggregateActionList = myaggregate.getAggregateRef();
    	    // The nested call adds its own hshParent entries and action names before the parent's
    	    // entry is stored.
    	    Vector<ConfigTreeNodeData> tempAggChildNode = buildNodesFromAggregate(aggregateActionList);
    	    if ( tempAggChildNode != null) {
                tempNodeList.addAll(tempAggChildNode);
                atleastOneChildPresent = true;
    	    }
            // adding to hstable
            if (atleastOneChildPresent) {
    	      hshParent.put(myaggregate.getID(), tempNodeList);
    	    }
       }
      } catch (Exception e) {    	 
        e.printStackTrace();
        logger.log(ODLLevel.TRACE, "", e);
      }    
    return tempAggNode;
   }
     
   /**
    * Prints each row's config action name to standard output.
    */
   private void printConfigTreeNodeData(Vector<ConfigTreeNodeData> treeNodeList) {
   	 if (treeNodeList == null)
   	 	return;
   	
   	 int size = treeNodeList.size();
   	 for (int i=0;i<size;i++) {
   	 	System.out.println(treeNodeList.get(i).getConfigActionName());
   	 }
   }
   
   /**
    * Empties the pane and gives it a new StyledEditorKit, so the message tree inserted next starts
    * on a fresh document.
    */
   private static void prepareMessagePane(ModifiedTextPane txtPane) {
      txtPane.setText("");
      txtPane.setEditorKit(new StyledEditorKit());
    }   
   
   /**
    * Turns one step's weight into a percentage of its action's total weight. The product is
    * divided as int before rounding, so weight 3 of total 8 gives 300 / 8 = 37. An unknown action,
    * a total that does not parse or a total of 0 throws inside the try, and the result is 0.
    */
   private int calculateActionProgress(String configAction, int weight) {
    	int progress = 0;
    	
    	try {
    		String totalWeight = actionSubStepsWeight.get(configAction);
    		totalWeight = totalWeight.trim();
    		int total = Integer.parseInt(totalWeight);
    		double percentage = ((weight) * 100)/total;
    		progress = (int)Math.round(percentage);
    		System.out.println("progress in calculate progress"+progress);
    	} catch (Exception e){          
          }
    	
    	return progress;
   }

    
  /**
   * Handles the configuration module's lifecycle events. The start and finish branches act only
   * when the wizard's selected page is this page, and each branch catches and discards its own
   * exceptions.
   */
  public void executeEvent(PresentationModuleEvent event) {

    switch (event.getID()) {
      // configuration module started
      case ConfigModuleEvent.CONFIG_MODULE_INIT_ACK:
        try {

          // The wizard and presentation module are fetched here too, in case the event arrives
          // before updateData has run.
          if (dWizard == null) {
            //
            // Get the wizard handle
            //
            dWizard =
                (ModifiedDWizard)DataManager.getInstance().
                    getProperty("DYNAMIC_WIZARD");
          }
          if (presentationModule == null) {
            //
            // Get the presentation module
            //
            presentationModule =
                (PresentationModule)DataManager.getInstance().
                    getProperty("PRESENTATION_MODULE");
          }
          if (dWizard != null) {
            // Compares the selected page's label with this page's name, so a start event that
            // arrives while another page is shown is ignored.
            if (((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().
                    equals(this.getPageName())) {
              ConfigurationModuleStartEvent evt =
                (ConfigurationModuleStartEvent)event.getData();
              // Registering as a listener before the trees exist is safe only as far as the
              // tracker waits; the trees are built immediately below within the same event.
              tracker = evt.getTracker();
              tracker.addListener(this);
              Aggregate aggregateAction = tracker.getRunningAggregate();
              //-- intialising  
              hshParent = new Hashtable();
              hshProgress = new Hashtable();
              configActionNames = new Vector<String>();
              level1 = new Vector<ConfigTreeNodeData> (1);
              buildUIConfigTree(aggregateAction);
              prepareMessagePane(messagePane);
              // The message tree is embedded as a component in the text pane, which
              // prepareMessagePane has just cleared.
              messagePane.insertComponent(configTree);

              // Setting Can Advance as False for this page
              dWizard.getSelectedPage().setCanAdvance(false);
              // Setting Can go back as False for this page
              dWizard.getSelectedPage().setCanGoBack(false);
              try{
                dWizard.buildAndSetNavigationTreeOnDemand();
             
              }catch(Exception ex){
                logger.info("Exception occured while re-setting the tree" + ex.getMessage());
              }
            }
          }
        } catch (Exception e) {  }
       
        break;
     
     // event carrying a config action
     case ConfigModuleEvent.CONFIG_MODULE_ACTION_START:
       // Marks the started action's row in progress; a null action or an id with no row in the
       // model changes nothing.
       try {   
         ConfigModuleEvent configModuleEvent = (ConfigModuleEvent)event.getData();
         ConfigAction configAction  = (ConfigAction) configModuleEvent.getData();
         if(configAction != null) {
            ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
            ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(configAction.getID());
            if(configCheckBoxTreeNode != null) { 
               configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
               configSystemModel.nodeChanged(configCheckBoxTreeNode); 
            }//end if
         } //end if
       }catch (Exception e) {  }

        break;
     
      // configuration module finished
      case ConfigModuleEvent.CONFIG_MODULE_FINISH:
        // Both outcomes let the user advance and forbid going back; only the success path also
        // rebuilds the navigation tree.
        try {
          if (dWizard != null) {
            if (((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().
                    equals(this.getPageName())) {
              System.out.println("In Config Module Finish Event...");
              // Setting Can Advance as True and Can go back as False for
              // this page
              if (allSuccess) {
                dWizard.getSelectedPage().setCanAdvance(true);
                dWizard.getSelectedPage().setCanGoBack(false);
                try{
                  dWizard.buildAndSetNavigationTreeOnDemand();
                
                }catch(Exception ex){
                  logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                }
              } else {
                dWizard.getSelectedPage().setCanAdvance(true);
                dWizard.getSelectedPage().setCanGoBack(false);
              }
              // Runs after the navigation settings so the page data gets the final allSuccess
              // value.
              updateModel();
            }
          }
        } catch (Exception e) {  }
        break;
      // configuration module initialization failed
      case ConfigModuleEvent.CONFIG_MODULE_INIT_ERR:
    	  // Writes the error into this page's message pane and also through
    	  // ValidationUtils.appendTextInMessagePane, then blocks both advancing and going back. A
    	  // null event or message changes nothing.
    	  try {
           ConfigModuleInitializationFailedEvent configModuleEvent = (ConfigModuleInitializationFailedEvent)event.getData();
           System.out.println(" in init error");
           if (configModuleEvent != null) {
           	  String errorMsg = configModuleEvent.getErrorMessage();
           	  if (errorMsg != null){
           		  messagePane.appendStyledText("\n", defaultFont, null, null, false);
           		  messagePane.appendStyledText(errorMsg, defaultFont, null, null, false);
           		  messagePane.appendStyledText("\n", defaultFont, null, null, false);
           		  ValidationUtils.appendTextInMessagePane("\n");
           		  ValidationUtils.appendTextInMessagePane(errorMsg);
           		  ValidationUtils.appendTextInMessagePane("\n");
           		  dWizard.getSelectedPage().setCanAdvance(false);
	                  dWizard.getSelectedPage().setCanGoBack(false);               
	                   try{
	                      dWizard.buildAndSetNavigationTreeOnDemand();
	                  }catch(Exception ex){
	                      logger.info("Exception occured while re-setting the tree" + ex.getMessage());
	                  }    		  
           	  }          	  
           }
    		  
    	  }catch (Exception e){}
    	  break;
      // no configuration defined
      case ConfigModuleEvent.CONFIG_MODULE_NO_ACTION_DEFINED:
          // Appends the no-configuration message and lets the user advance at once, while still
          // forbidding going back.
          try {            	  
           NoConfigurationDefinedEvent noConfigDefinedEvent = (NoConfigurationDefinedEvent)event.getData();
           System.out.println("no config actions defined..");
           if (noConfigDefinedEvent != null) {              
                   messagePane.appendStyledText("\n", defaultFont, null, null, false);
                   messagePane.appendStyledText(noConfigActionDefineMessage, defaultFont, null, null, false);
                   messagePane.appendStyledText("\n", defaultFont, null, null, false);                             
                   // Setting the can advance property to true
                   dWizard.getSelectedPage().setCanAdvance(true);
                   dWizard.getSelectedPage().setCanGoBack(false);               
                   try{
                          dWizard.buildAndSetNavigationTreeOnDemand();
                   }catch(Exception ex){
                          logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                   }
           }
                      
           }catch (Exception e){}
          break;
      default: break;
    }
  }

  public void updateDataFromCheckpoint() {
  }
   
   //-- Get row for config action
   private int getRowForConfigAction (String Nodename)
   {
   	// Scans the table rows in order, comparing each row's config action id, and returns the first
   	// matching row index; returns -1 for a null name or when no row matches.
   	if(Nodename == null)
   		return -1;
   	for (int i=0; i < treeTable.getRowCount(); i++)
   	{
   		ConfigCheckBoxTreeNode node = (ConfigCheckBoxTreeNode)treeTable.getValueAt(i,0);
   		String nodeVal = node.getConfigActionId();
   		if (Nodename.equals(nodeVal)) return i;
   	}
   	return -1;
   }

   // Config action started: marks the action as in progress in the tree table
   // and adds a start message to its log node
   public void onConfigActionStart(IAction iAction)
   {
     if (iAction != null)
     {
        // Setting icon to in progress for this config Action Name
        ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
            
        // The tree table and the message tree are updated separately: a missing tree-table node or
        // panel is skipped, and a failure in the message-tree part is caught.
        ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());
        if (configCheckBoxTreeNode != null)
        {            
            // Setting status icon to in progress icon
        	configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
        	configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
        }
            
        //Set this config action's progress panel status to in progress
        ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(iAction.getID());
        if (configProgressPanel != null) {        	
           configProgressPanel.setStatus(ConfigProgressPanel.STATUS_RUNNING);
           configProgressPanel.repaint();
        }
        
        try {  
        	//-- Config action name and the note corresponding to it
            int row = configActionNames.indexOf(iAction.getID());
            // resetNode comes before each state setter, the same order every callback follows when
            // it changes a node's state.
            configActionNodes[row].resetNode();
            configActionNodes[row].setInProgress(true);
            CustomConfigTreeNode logNode = configActionNodes[row].getLogNode();
            if (logNode != null) {
            	logNode.resetNode();
            	logNode.setIsMessage(true);
            	String message =  StringUtilities.msgFormat(actionStartedText, new String[]{iAction.getDescription()});            	
            	messageNode = new CustomConfigTreeNode(message);            	
            	// The start message is appended as the last child of the action's log node.
            	model.insertNodeInto(messageNode, logNode, logNode.getChildCount());
            }//-- end if         
        } catch (Exception e) { 
          }
     } //-- end if
   }

   // Config action completed: on success marks the action as successful and
   // logs whether all its steps succeeded; on failure marks it as failed and
   // adds the failure details to its error and log nodes
   public void onConfigActionComplete(IAction iAction, boolean isSuccess)
   {		
      if (isSuccess)
      {          
    	  if (iAction != null)
    	  {
    		 boolean isActionSuccess = true;
    		 // Step results are read only from ConfigAction instances; any other IAction counts as
    		 // having all its steps succeed.
    		 if (iAction instanceof ConfigAction)
    		 {
    		    ConfigAction configAction = (ConfigAction)iAction;
    			List<ActionStep> actionStepList = configAction.getActionStepList();
    	        if (actionStepList != null)
    	        {
    	           Iterator<ActionStep> actionStepListIterator = actionStepList.iterator();
    		        while (actionStepListIterator.hasNext()) {
    		        	ActionStep actionStep = actionStepListIterator.next();
                     if (!actionStep.isSuccess())
                     {
                       isActionSuccess = false;                                         
                     }
    		        }
    	         }
    		 }
    		 // This combines the overall flag with this action's result, so a later successful
    		 // action does not set it back to true after an earlier action had steps that failed.
    		 this.allSuccess = this.allSuccess && isActionSuccess;
    		 // Setting icon to success for this config Action Name
             ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
             ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());
             if (configCheckBoxTreeNode != null)
             {            
                // Setting status icon to success icon
            	configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_SUCCESS);
            	configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
             }       

             // Setting progress panel completed
             System.out.println("Setting the config progress panel percent to completed..");
             ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(iAction.getID());
             if (configProgressPanel != null)
             {   
               configProgressPanel.setStatus(ConfigProgressPanel.STATUS_FINISHED);
               // The finished panel is also told that no progress bar is needed.
               configProgressPanel.setIsProgressBarNeeded(false);
               configProgressPanel.repaint();
             }
             treeTable.repaint();             
                
         	  //-- Config action name and the note corresponding to it
                 try {  
                     int row = configActionNames.indexOf(iAction.getID());
                     configActionNodes[row].resetNode();
                     // The action node is marked successful even when some steps failed; the two
                     // cases differ only in which log message is added below.
                     configActionNodes[row].setIsSuccess(true);
                     CustomConfigTreeNode logNode = configActionNodes[row].getLogNode();
                     if (logNode != null) {
                     	logNode.resetNode();
                     	logNode.setIsMessage(true);
                     	if (!isActionSuccess)
                     	 {
                          String message =  StringUtilities.msgFormat(actionCompletedWithFailuresText, new String[]{iAction.getDescription()});            	
                          messageNode = new CustomConfigTreeNode(message);
                     	 }else {
                          String message =  StringUtilities.msgFormat(actionSuccessText, new String[]{iAction.getDescription()});            	
                          messageNode = new CustomConfigTreeNode(message);                         
                     	 }
                      model.insertNodeInto(messageNode, logNode, logNode.getChildCount());                        	
                     } //-- end if                         
            } catch (Exception e) { 
             }
             	  }         
      }else {    	  
             if (iAction != null)
             {
            	// Any failed action clears the overall flag for the rest of the run.
            	this.allSuccess = false;
            	// Setting icon to error for this config Action Name
                ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
                ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());
                if (configCheckBoxTreeNode != null)
                {            
                   // Setting status icon to error icon
                    configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_ERROR);
                    configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
                }
                        
                //-- Config action name and the note corresponding to it
                try {  
                       int row = configActionNames.indexOf(iAction.getID());
                       configActionNodes[row].resetNode();
                       configActionNodes[row].setIsError(true);
                       // The same failure text is added to the error node and to the log node.
                       String message =  StringUtilities.msgFormat(actionFailedText, new String[]{iAction.getDescription()});
                       //-- checking if the error node already present 
                       CustomConfigTreeNode errorNode = configActionNodes[row].getErrorNode();
                       // On the action's first failure an error node is created and inserted as
                       // the action's first child, above the log node; a later failure, after a
                       // retry, reuses it and appends another message.
                       if (errorNode != null) {
                       	errorNode.resetNode();
                       	errorNode.setIsErrorNode(true);
                       	messageNode = new CustomConfigTreeNode(message); 
                       	messageNode.setIsErrorMsg(true);
                       	model.insertNodeInto(messageNode, errorNode, errorNode.getChildCount());
                       } else {//-- adding the error node
                       	errorNode = new CustomConfigTreeNode(this.errorText);
                       	errorNode.resetNode();
                       	errorNode.setIsErrorNode(true);
                       	configActionNodes[row].setErrorNode(errorNode);
                       	model.insertNodeInto(errorNode, configActionNodes[row], 0); 
                        messageNode = new CustomConfigTreeNode(message);
                        messageNode.setIsErrorMsg(true);
                        model.insertNodeInto(messageNode, errorNode, errorNode.getChildCount());                        	
                       }
                       CustomConfigTreeNode logNode = configActionNodes[row].getLogNode();
                       if (logNode != null)
                       {                        
                    	  logNode.resetNode();
                          logNode.setIsMessage(true);
                          messageNode = new CustomConfigTreeNode(message);
                          model.insertNodeInto(messageNode, logNode, logNode.getChildCount());                        	
                       }     
                       //-- Adding the failed command message from the action to errorNode
                       if (iAction instanceof ConfigAction)
                       {
                          // The failed command's message, when present, follows the failure text
                          // in the error node.
                          String strActionMsg = ((ConfigAction) iAction).getFailCommandMsg();
                          if (null != strActionMsg)
                        {
                          messageNode = new CustomConfigTreeNode(strActionMsg);                        
                          messageNode.setIsErrorMsg(true);
                          model.insertNodeInto(messageNode, errorNode, errorNode.getChildCount());                                                    
                         }
                       }//--                  
                } catch (Exception e) { 
                }                                              
            }//-- end if
        }         
   }

   /**
    * Appends displayMessage as the last child of the action's log node. A null message or action
    * is ignored.
    */
   public void onLog(IAction iAction, String displayMessage)
   {
 	if ((displayMessage == null) || (iAction == null))
 		return;
            
	int row = configActionNames.indexOf(iAction.getID());   
	CustomConfigTreeNode logNode = configActionNodes[row].getLogNode();
      if (logNode != null) {
     	messageNode = new CustomConfigTreeNode(displayMessage);                                    	
      } //-- end if         	
      model.insertNodeInto(messageNode, logNode, logNode.getChildCount());
   }
   
   /**
    * Sets the action's bar to its absolute progress as a percentage of its weight: absolute
    * progress 30 with weight 120 gives 30 * 100 / 120 = 25. Results of 0 or less are not written,
    * and a weight of 0 throws ArithmeticException, which the catch absorbs.
    */
   public void onProgress(IAction iAction)
   {
    try {	
       ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
       if (iAction != null)
       {
    	   ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(iAction.getID());
           if (configCheckBoxTreeNode != null)
           {            
              // Setting status icon to in progress icon
        	  configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
        	  configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
            }    
           
           //set the value
           ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(iAction.getID());
           int progress = iAction.getAbsoluteProgress() * 100 /iAction.getWeight();
           if(configProgressPanel != null && progress > 0) {
              configProgressPanel.setValue(progress);
              configProgressPanel.repaint();
           }
           treeTable.repaint();
          }
       }catch (Exception e) {
       }
   }

  // Enables the requested abort/retry/continue buttons and blocks until
  // the user presses one of them
 public void onQuestion(IAction iAction, String question, UserResponse userResponse)
 {
	try {
      // Returns at once, without waiting, when the response or action is null or when no options
      // are requested.
      if ((userResponse == null) || (iAction == null))
    		return;
  		  
  	  String configActionName = iAction.getID();
  	  ConfigSystemModel configSystemModel = null;
  	  ConfigCheckBoxTreeNode configCheckBoxTreeNode = null;
  	  UserOption[] requestedOptions = userResponse.getRequestedOptions();
	  if (requestedOptions != null && requestedOptions.length > 0)
		{
		  // Stored before any button is enabled, so a click always finds a response to write into.
		  currentUserResponse = userResponse;
		
		  // Cleared before waiting so a press left over from an earlier question cannot release
		  // this wait at once. It is cleared before the buttons are enabled, so a quick click on a
		  // newly enabled button is kept.
		  abortRetryPressed = false;
		  // evaluating all the buttons
  		  int size = requestedOptions.length;
		  // Only the requested options are enabled; an option other than retry, abort or continue
		  // enables nothing.
		  for (int i=0; i<size; i++)
		  {
		     UserOption option = requestedOptions[i];
		  
			if (option == UserOption.RETRY)
			{	
			   btnRetry.setEnabled(true);
	        }
			else if (option == UserOption.ABORT)
			{			     
			   btnAbort.setEnabled(true);	        
            }
			else if (option == UserOption.CONTINUE)
			{
			  btnContinue.setEnabled(true);
			}
		  }
		
		  treeTable.repaint();
	    repaint();
	    
	    // wait releases the monitor, letting actionPerformed enter its synchronized block; the
	    // loop re-checks the flag, so a spurious wakeup or an interrupt goes back to waiting.
	    synchronized (this){//-- Once the abort or retry or continue is pressed we notify here and continue
	    	while(!abortRetryPressed){//-- wait unless abort or continue or retry buttons are pressed
  	          try{
  	        	this.wait();	      	       
  		      }catch (InterruptedException e){			  
  			    e.printStackTrace();
  		      }           
	    	}         
	   }
	    	    
	    if (configCheckBoxTreeNode != null && configSystemModel != null)
		{
		  // Setting Config Action Name to the original for this config action name
		  configCheckBoxTreeNode.setConfigActionName(configActionName);
		  configSystemModel.nodeChanged(configCheckBoxTreeNode);
		
		  // refresh the treetable
		  treeTable.repaint();
         }
		
		  
		// After an answer the page again forbids advancing and going back, and the navigation tree
		// is rebuilt.
		if (userResponse.getSelectedOption()!=null)
		{
			// Setting can Advance to False for this page
            dWizard.getSelectedPage().setCanAdvance(false);
            // Setting can go back to False for this page
            dWizard.getSelectedPage().setCanGoBack(false);               
             try{
                dWizard.buildAndSetNavigationTreeOnDemand();
             }catch(Exception ex){
             logger.info("Exception occured while re-setting the tree" + ex.getMessage());
             }
		}

     } // end if
   }catch (Exception e){
     }
 }

   /**
    * Method updates the display in the UI as a step in
    * a config action starts.
    *
    * @param actionStep action step being started
    */
   public void onStepStart(ActionStep actionStep, ConfigAction configAction) {
	  // Marks the step's row and panel in progress, then marks the step's node in the message tree
	  // and logs a start message under its log node. The step node is found by its index in
	  // actionSubSteps, so onStepsUpdate must have registered the action's steps first.
	  ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
      ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
      if (configCheckBoxTreeNode != null)
      {            
         // Setting status icon to in progress icon
      	 configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_IN_PROGRESS);
      	 configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
      }
      ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
      configProgressPanel.setProgressBarVisible(false);
      configProgressPanel.setText(this.inProgressText);
      configProgressPanel.setIcon(this.inprogressIcon);
      // updateUI refreshes the panel after its text and icon change, before the table repaints.
      configProgressPanel.updateUI();
      treeTable.repaint();
    
      //-- start on the config action tree
      try {
    	 //-- Config action name and the note corresponding to it
    	 String action =  configAction.getID();    	   	 
         int row = configActionNames.indexOf(action);
         CustomConfigTreeNode configActionNode =  configActionNodes[row];
         if (configActionNode != null ) {         
        	//-- Getting the index of action step
        	 CustomConfigTreeNode[] configActionStepNodes = configActionNode.getConfigActionStepNodes();
        	 //-- Getting the corresponding
        	 String subStep = actionStep.getID();
        	 Vector <String> actionStepNames =  actionSubSteps.get(action);
        	 row = actionStepNames.indexOf(subStep);
             // The step's index in the action's name list is its index in the node array stored by
             // addActionSubSteps, as both come from the same list order.
             CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
             if(actionStepNode != null) {
                 actionStepNode.resetNode();
                 actionStepNode.setInProgress(true);                
                 configTree.repaint();
                 CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                 if (logNode != null) {
                    String subStepDesc = actionStep.getDescription();	            		   
                    String message = StringUtilities.msgFormat(stepStartedText, new String[]{subStepDesc});            	
                    messageNode = new CustomConfigTreeNode(message);                                                      
                 }
                 model.insertNodeInto(messageNode, logNode, logNode.getChildCount());
             } //-- end if
         } //-- end if
      }catch (Exception e) {         
      }

   }

  
   /**
    * Callback to add new steps to the engine.
    * @param list added steps
    * @param iAction the iAction to which we want to add the step
    */
   public void onStepsUpdate(List<ActionStep> list,
                      IAction iAction){
	      // Passes the action id and the new steps to addActionSubSteps.
	      addActionSubSteps(iAction.getID(), list);	   
   }
  
  
   //-- Method expands the log node of the config action
   private void expandConfigActionLogNode (CustomConfigTreeNode logNode) {
	  TreePath path  = this.getPath(logNode);
	  if (path != null) {
	      collapseAllNodes();
		  configTree.expandPath(path);
		  configTree.scrollPathToVisible(path);		    
	  }//-- end if 
   }
  
   //-- Method expands the node corresponding to the config action
   private void expandConfigActionNode (String configAction) {
	   TreePath path = configTree.getNextMatch(configAction, 0, Position.Bias.Forward);
	    if(path != null) {
	       collapseAllNodes();	    	
	       configTree.expandPath(path);
	       configTree.scrollPathToVisible(path);
	    }
   }
   
   //-- Method collapses all the nodes 
   private void collapseAllNodes() {
	    try {
      	   CustomConfigTreeNode root= (CustomConfigTreeNode)model.getRoot();
           int children = root.getChildCount();
           for (int i = 0; i< children; i++) {
        	   CustomConfigTreeNode tempNode = (CustomConfigTreeNode) root.getChildAt(i);
        	   TreePath tempPath = getPath(tempNode);
        	   configTree.collapsePath(tempPath);	      	  
    	   }
      }catch (Exception e) {logger.log(ODLLevel.TRACE, "", e);}	   
   }
   
   /*-- Getting the tree path corresponding to the tree node*/
   public TreePath getPath(TreeNode node) {
       // Walks from the node up through its parents, then reverses the list, because TreePath
       // expects the root first.
       List list = new ArrayList(); 
       // Add all nodes to list 
       while (node != null) { 
          list.add(node); 
          node = node.getParent();
       }     
       Collections.reverse(list);
       // Convert array of nodes to TreePath   
       return new TreePath(list.toArray());
   }
  
  public void updateModelOnBackWard() {
	 
  }

  public void updateDataOnBackward(ModifiedDWizard wizard) {}
  
  //-- Config action step log
  public void onStepLog (IAction iAction, ActionStep actionStep, 
                         String displayMessage) {

      // Appends displayMessage under the step's log node. The action is found by its index in
      // configActionNames and the step by its index in that action's list in actionSubSteps; null
      // arguments are ignored, and a failed lookup is caught.
      try {
            if ((iAction == null) || (actionStep == null) || 
               (displayMessage == null))
       	       return;
       
            String action =  iAction.getID();    	   	 
            int row = configActionNames.indexOf(action);
            CustomConfigTreeNode configActionNode =  configActionNodes[row];
            if (configActionNode != null ) {         
        	  //-- Getting the index of action step
        	  CustomConfigTreeNode[] configActionStepNodes = 
                                         configActionNode.getConfigActionStepNodes();
        	  //-- Getting the corresponding
        	  String subStep = actionStep.getID();
        	  Vector <String> actionStepNames =  actionSubSteps.get(action);
        	  row = actionStepNames.indexOf(subStep);
        	  CustomConfigTreeNode actionStepNode = configActionStepNodes[row];
              if (actionStepNode != null) {        
                 CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                 if (logNode != null) {
                       messageNode = new CustomConfigTreeNode(displayMessage);                                         
                 }//-- end
                
                 model.insertNodeInto(messageNode, logNode, logNode.getChildCount());   
              }//-- end if
           } //-- end if	  	
      }catch (Exception ex) {
    	  
      }
  }  
  

   //Config - Step Success
   // Setting icon to success in the treetable
  //Hiding the step's progress bar and advancing the action's progress
  public void onStepSuccess(ActionStep actionStep, ConfigAction configAction) 
  {
     ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
     ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
     if (configCheckBoxTreeNode != null)
     {            
        // Setting status icon to success icon
     	configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_SUCCESS);
     	configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
     }
     ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
     configProgressPanel.setProgressBarVisible(false);
     configProgressPanel.setText(this.successText);
     configProgressPanel.setIcon(this.successIcon);
          
     ConfigProgressPanel parentNodePanel = configSystemModel.getProgressBar(configAction.getID());
     parentNodePanel.setProgressBarVisible(true);
     // Uses the action's absolute progress when it is positive; otherwise it adds the step's share
     // from calculateActionProgress to the bar's current value. Example: bar at 20 and a step
     // weight of 3 out of a total of 10 gives 20 + 30 = 50.
     int progress  = configAction.getAbsoluteProgress();
     if (progress > 0) {
       parentNodePanel.setValue(progress);
     }else {
    	 parentNodePanel.setValue(parentNodePanel.getValue() + calculateActionProgress(configAction.getID(), actionStep.getWeight()));
     }
     parentNodePanel.repaint();
     treeTable.repaint();
     
     //-- Getting the corresponding config action step tree node
      try {
      	  //-- Config action name and the note corresponding to it
    	  String action =  configAction.getID();    	   	 
          int row = configActionNames.indexOf(action);
          CustomConfigTreeNode configActionNode =  configActionNodes[row];
          if (configActionNode != null ) {         
         	//-- Getting the index of action step
         	 CustomConfigTreeNode[] configActionStepNodes = 
                                          configActionNode.getConfigActionStepNodes();
         	//-- Getting the corresponding
         	 String subStep = actionStep.getID();
         	 Vector <String> actionStepNames =  actionSubSteps.get(action);
         	 row = actionStepNames.indexOf(subStep);
         	 CustomConfigTreeNode actionStepNode = configActionStepNodes[row];         
              if(actionStepNode != null) {
                  actionStepNode.resetNode();
                  // The step node is marked complete after resetNode, following the same order as
                  // the other state changes.
                  actionStepNode.setIsComplete(true);                
                  configTree.repaint();
                  CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                  if (logNode != null) {
                     String subStepDesc = actionStep.getDescription();	            		   
                     String message = StringUtilities.msgFormat(stepSuccessText, new String[]{subStepDesc});            	
                     messageNode = new CustomConfigTreeNode(message);                                   
                  }                
                 model.insertNodeInto(messageNode, logNode, logNode.getChildCount());	      	
              } //-- end if	
         	} //-- end if
      }catch (Exception e) {}//-- end try-catch

   }

  
   //Config - Step Success with warning
   // Setting icon to warning in the treetable
  //Hiding the step's progress bar and advancing the action's progress
  public void onStepSuccessWithWarning(ActionStep actionStep, 
                                       ConfigAction configAction, String warningMessage) {
     // The step's row gets the success status, while its panel shows the warning text and icon.
     // The action's bar moves the same way as in onStepSuccess.
     ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
     ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
     if (configCheckBoxTreeNode != null)
     {            
        // Setting status icon to success icon
      	configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_SUCCESS);
     	configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
     } 
     ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
     configProgressPanel.setProgressBarVisible(false);
     configProgressPanel.setText(this.warningText);
     configProgressPanel.setIcon(this.warningIcon);
          
     ConfigProgressPanel parentNodePanel = configSystemModel.getProgressBar(configAction.getID());
     parentNodePanel.setProgressBarVisible(true);
     int progress  = configAction.getAbsoluteProgress();
     if (progress > 0) {
       parentNodePanel.setValue(progress);
     }else {
    	 parentNodePanel.setValue(parentNodePanel.getValue() + calculateActionProgress(configAction.getID(), actionStep.getWeight()));
     }
     parentNodePanel.repaint();
     treeTable.repaint();
    
     //-- Getting the corresponding config action step tree node
      try {    	  
        //-- Config action name and the note corresponding to it
    	String action =  configAction.getID();    	   	 
        int row = configActionNames.indexOf(action);
        CustomConfigTreeNode configActionNode =  configActionNodes[row];
        if (configActionNode != null ) {         
           //-- Getting the index of action step
           CustomConfigTreeNode[] configActionStepNodes = 
                                    configActionNode.getConfigActionStepNodes();
           //-- Getting the corresponding
           String subStep = actionStep.getID();
           Vector <String> actionStepNames =  actionSubSteps.get(action);
           row = actionStepNames.indexOf(subStep);
           CustomConfigTreeNode actionStepNode = configActionStepNodes[row];         
              if(actionStepNode != null) {
                  actionStepNode.resetNode();
                  actionStepNode.setIsWarning(true);                
                  configTree.repaint();
                  CustomConfigTreeNode logNode = actionStepNode.getLogNode();
                  if (logNode != null) {
                     //-- Adding the warning message as message node 
                     messageNode = new CustomConfigTreeNode(warningText + ": " + warningMessage);
                     model.insertNodeInto(messageNode, logNode, logNode.getChildCount());
                     
                     String subStepDesc = actionStep.getDescription();	            		   
                     String message = StringUtilities.msgFormat(stepWarningText, new String[]{subStepDesc});            	
                     messageNode = new CustomConfigTreeNode(message);                     
                     model.insertNodeInto(messageNode, logNode, logNode.getChildCount());                       
                  }                
                
                 	      	
              } //-- end if	
          } //-- end if
     }catch (Exception e) {}//-- end try-catch
   }

  
   //Config - Step Fail
  // Setting icon to error in the treetable
  //Hiding the step's progress bar and adding the failure details
   public void onStepFail(ActionStep actionStep, ConfigAction configAction,
                          String failMessage) 
   {
     ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
     ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(actionStep.getID());
     if (configCheckBoxTreeNode != null)
     {            
        // Setting status icon to error icon
      	configCheckBoxTreeNode.setStatus(ConfigCheckBoxTreeNode.STATUS_ERROR);
     	configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
     }
     ConfigProgressPanel configProgressPanel = configSystemModel.getProgressBar(actionStep.getID());
     configProgressPanel.setProgressBarVisible(false);
     configProgressPanel.setText(this.failureText);
     configProgressPanel.setIcon(this.errorIcon);
     //--Updating the action's progress bar
     ConfigProgressPanel parentNodePanel = configSystemModel.getProgressBar(configAction.getID());
     parentNodePanel.setProgressBarVisible(true);
     // Only a positive absolute progress moves the action's bar; unlike the success callbacks, no
     // weight share is added.
     int progress  = configAction.getAbsoluteProgress();
     if (progress > 0) {
        parentNodePanel.setValue(progress);
     }
     parentNodePanel.repaint();
     treeTable.repaint();     
     
     //-- Getting the corresponding config action step tree node
     try {
          //-- Config action name and the note corresponding to it
    	  String action =  configAction.getID();    	   	 
          int row = configActionNames.indexOf(action);
          CustomConfigTreeNode configActionNode =  configActionNodes[row];
          if (configActionNode != null ) {         
         	 //-- Getting the index of action step
        	 CustomConfigTreeNode[] configActionStepNodes = 
                               configActionNode.getConfigActionStepNodes();
         	 //-- Getting the corresponding
         	 String subStep = actionStep.getID();
         	 Vector <String> actionStepNames =  actionSubSteps.get(action);
         	 row = actionStepNames.indexOf(subStep);
         	 CustomConfigTreeNode actionStepNode = configActionStepNodes[row];                    
        	 if(actionStepNode != null) {
                actionStepNode.resetNode();
                actionStepNode.setIsError(true);                
                configTree.repaint();
                CustomConfigTreeNode logNode = actionStepNode.getLogNode();
               //-- appending failed details to log node
                String subStepDesc = actionStep.getDescription();	            		   
                String message = StringUtilities.msgFormat(stepFailedText, new String[]{subStepDesc});            	
                if (logNode != null) {
                   messageNode = new CustomConfigTreeNode(message);
                }
               model.insertNodeInto(messageNode, logNode, logNode.getChildCount());     	
                //-- Adding the details to the error node
              CustomConfigTreeNode errorNode = actionStepNode.getErrorNode();
              // As for actions, the step's error node is created on its first failure and inserted
              // as the step's first child. Each failure then appends failMessage and the formatted
              // step failure text, in that order.
              if (errorNode != null) {//-- error node present
                 errorNode.resetNode();
                 errorNode.setIsErrorNode(true);          	            		                       	
                 messageNode = new CustomConfigTreeNode(failMessage);
                 messageNode.setIsErrorMsg(true);
                 model.insertNodeInto(messageNode, errorNode, 
                                      errorNode.getChildCount());
                 //----
                 messageNode = new CustomConfigTreeNode(message);
                 messageNode.setIsErrorMsg(true);
                 model.insertNodeInto(messageNode, errorNode, 
                                      errorNode.getChildCount());                        	       
               } else {
            	 errorNode = new CustomConfigTreeNode(this.errorText);
                 errorNode.resetNode();
                 errorNode.setIsErrorNode(true);
                 actionStepNode.setErrorNode(errorNode);
                 model.insertNodeInto(errorNode, actionStepNode, 0);
                 //----
                 messageNode = new CustomConfigTreeNode(failMessage);
                 messageNode.setIsErrorMsg(true);
                 model.insertNodeInto(messageNode, errorNode, 
                                      errorNode.getChildCount());
                 //----
                 messageNode = new CustomConfigTreeNode(message);
                 messageNode.setIsErrorMsg(true);
                 model.insertNodeInto(messageNode, errorNode, 
                                      errorNode.getChildCount());
               }//--	      	
             } //-- end if	
           } //-- end if
     }catch (Exception e) {}//-- end try-catch
   }
   
   /**
    * Does nothing; step state is set by the success, warning and failure callbacks.
    */
   public void onStepComplete(ActionStep actionStep, ConfigAction action, 
		                    boolean success)
   {
	   
	   
   }

   // Setting the config action name based on the new description
  public void onDescriptionChange(String oldDescription, String newDescription, 
                        IAction action) {
    // Renames the action's row in the tree table, expands that row, and renames the first
    // message-tree child whose text equals oldDescription.
    logger.log(ODLLevel.FINE, "[CONFIG PAGE] New Description: " + newDescription);
    logger.log(ODLLevel.FINE, "[CONFIG PAGE] Old Description: " + oldDescription);
   //read the Description Change event and update the treeTable
    ConfigSystemModel configSystemModel = (ConfigSystemModel) ((ConfigTreeTableModelAdapter)treeTable.getModel()).getTreeTableModel();
    ConfigCheckBoxTreeNode configCheckBoxTreeNode = configSystemModel.getTreeNode(action.getID());
    if (configCheckBoxTreeNode != null)
    {            
            // Setting the new name of the config action
            configCheckBoxTreeNode.setConfigActionName(newDescription);
            configSystemModel.nodeChanged(configCheckBoxTreeNode);                           
    }
    int rowNum = getRowForConfigAction(action.getID());
    TreePath path = treeTable.getTree().getPathForRow(rowNum);
    treeTable.getTree().expandPath(path);
    treeTable.repaint();
    //-- Renaming the matching node of the config action tree
    CustomConfigTreeNode rootNode = (CustomConfigTreeNode)configTree.getModel().getRoot();
    for(int i = 0; i < rootNode.getChildCount(); i++) {
       CustomConfigTreeNode childNode = (CustomConfigTreeNode)rootNode.getChildAt(i);
       // Matching is by text, not by id; if no child's text equals oldDescription, the message
       // tree stays unchanged.
       if(childNode.getText().equals(oldDescription)) {
          childNode.setUserObject(newDescription);
          ((DefaultTreeModel)configTree.getModel()).nodeChanged(childNode);
          configTree.repaint();
          break;
       }
    }
   }
  

}
