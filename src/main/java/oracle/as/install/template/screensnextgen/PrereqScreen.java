/*
 * Shows a wizard page that runs prerequisite checks and reports each one's status in a two-column
 * table of status icon and check title, along with a progress bar, Stop, Rerun and Skip buttons, a
 * log viewer button and a checkbox that hides successful rows. The order of calls matters: initGUI
 * builds the widgets, updateData resets the per-run state on the first visit, and executeEvent
 * then receives the prerequisite module's events in order. The data-request event builds the check
 * list through getPreReqInfo and buildPreReqCheckTable, and later events update labels, tree
 * nodes, counters and the message log. All per-check state is held in parallel vectors indexed by
 * each check's position in preReqCheckNames, and the run's end event reads the failure counters to
 * decide whether the page may advance.
 */
package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Position;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.messagepane.ModifiedValidationMessagePane;
import oracle.as.install.engine.modules.presentation.ui.common.prereqtree.CustomPreReqTree;
import oracle.as.install.engine.modules.presentation.ui.common.prereqtree.CustomPrereqTreeNode;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.table.NegativeColumnNumberException;
import oracle.as.install.engine.modules.presentation.ui.common.table.NullColumnDataException;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedWizardPage;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.template.screensnextgen.dialogs.LogWindow;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;

/**
 * This is presentation screen for showing prerequisite and global prerequisite
 * being executed
 */
public class PrereqScreen extends BaseWizardPage implements ItemListener,FocusListener, ActionListener, ListSelectionListener,PresentationModuleEventListener {

    /**
     * Set in initGUI from the localized main header; no other code here reads it.
     */
    private String strHeader = null;
    
    private ModifiedJLabel lblTableHeader = null;
    private TransparentScrollPane scrlTablePane = null;
    private ModifiedJTable tblPreReq = null;
    
    private String tableHeaderLabelText, stopButtonText;
    
    private String tableHeaderSelectionText, tableHeaderCheckNameText, tableHedaerRequiredText, tableHeaderStatusText;
    private String genericMessage, retryButtonInFocusText, stopButtonInFocusText;
    
    private CustomJLabel lblCheck = null;
    private CustomJLabel lblStatus = null;
    /**
     * Check-title labels, one per check, in the same order as preReqCheckNames; paintTable places
     * these same objects in column 1, so table rows are matched to checks by reference.
     */
    private Vector v_labelCheck = null;
    /**
     * Status labels, one per check and parallel to v_labelCheck; a check's result is recorded only
     * by which icon object its label holds.
     */
    private Vector v_labelStatus = null;
    /**
     * Index of the check that most recently reported PREREQ_START.
     */
    private int currentRow = 0;
    private ModifiedDWizard dWizard = null;
    private PresentationModule presentationModule = null;
    private CustomJButton btnStop = null;
    private CustomJButton btnRerun = null;
    private CustomJButton btnSkip = null;
    private String abortButtonText, retryButtonText,continueButtonText,rerunButtonText,skipButtonText;
    
    /**
     * The five status icons are compared by reference throughout, never by image; errorIcon and
     * abortIcon load the same image but are separate objects, so aborted rows are not treated as
     * failed.
     */
    private ImageIcon successIcon = null;
    private ImageIcon errorIcon = null;
    private ImageIcon warningIcon = null;
    private ImageIcon abortIcon = null;
    private ImageIcon processIcon = null;
    
    /**
     * Selection model of the check table, kept after the table is built in initGUI.
     */
    private ListSelectionModel selectionModel;
    
    /**
     * Maps a check's display title to its check object; lookups use label text, which holds the
     * title and not the internal name.
     */
    private HashMap preReqChecks = null;
    /**
     * Internal check names in run order; events name checks this way, and a name's index is the
     * row used in every parallel vector.
     */
    private Vector preReqCheckNames = null;
    /**
     * Display titles parallel to preReqCheckNames; used as label text, tree node text and message
     * pane headings.
     */
    private Vector preReqCheckNamesForDisplay = null;
    private Vector preReqCheckDesc = null;
    /**
     * Result message per check index, padded with null for checks that have no message yet; null
     * here also marks that updateData has not yet reset the page state.
     */
    private Vector preReqCheckLog = null;
    /**
     * Map with "Name" holding the display titles and "Description" holding the descriptions; it is
     * built once, and while it is null the data-request event builds it from the event data.
     */
    private HashMap preReqInfo = null;
    /**
     * Set once the table is built; the no-prerequisite event shows its "none found" text only
     * while this is false.
     */
    boolean isAtleastOnePreReqCheckAvailable = false;
    private boolean isAtleastOneCheckFailed = false;
    /**
     * failedChecks counts failed, skipped and aborted checks, warningChecks counts warnings, and
     * totalFailedChecks is their sum; when the run ends, a zero total or a total equal to
     * warningChecks lets the page advance.
     */
    int failedChecks = 0;
    int warningChecks = 0;
    int totalFailedChecks = 0;
    
    private String prereqTableDataStatusText = null;
    private String prereqTableDataSelectionText = null;
    private String prereqTableDataCheckText = null;
    private String prereqTableDataProgressText = null;
    
    /**
     * Names of checks whose result arrived and whose message lacks "Not executed"; the abort event
     * treats every check of the run missing from here as aborted.
     */
    private Vector executedPreReqChecks = null;
    /**
     * Names of checks marked aborted by the last abort event; rebuilt on each abort and trimmed
     * when checks are chosen for retry.
     */
    private Vector abortedChecks=null;
    private TableColumn progressColumn = null;
    /**
     * True after a no-prerequisite event took progressColumn out of the table; the next
     * data-request event puts it back and clears the flag.
     */
    private boolean isColumsRemovedFromTable = false;
    
    /**
     * Rebuilt around the shared root each time the table is built; its model is used by the event
     * handlers to remove message nodes.
     */
    private CustomPreReqTree prereqTree;
    
    private DefaultTreeModel model;
    /**
     * Scratch reference to the tree node of the check being updated; the handlers reassign it
     * before each use.
     */
    private CustomPrereqTreeNode preReqCheckNodes = null;
    /**
     * One tree node per check, parallel to preReqCheckNames; each node's first child, when
     * present, holds that check's message.
     */
    private Vector v_preReqCheckNodes = null;
    /**
     * Top of the check tree; it is cleared only when no check nodes exist yet, so later builds
     * append to it.
     */
    private CustomPrereqTreeNode root = new CustomPrereqTreeNode("Root");
    private CustomPrereqTreeNode messageNode;

    private String determiningPrereqCheckText = null;
    private String noPrerequisiteFound = null;
    private String resultNotAvailableText = null;
    private String startingEngineText = null;
    private String selectChecksForRetryText = null;
    private String inProgressText = null;
    private String abortText = null;
    private String entryPointNotFoundText = null;
    /**
     * Shows the share of reported results from 0 to 100, set by the result events as reported
     * count times 100 divided by prereqExecCount.
     */
    private ModifiedProgressBar progressBar = null;
    /**
     * Placeholder labels for the first table rows before any check is known; row 0 shows the
     * "determining" text with the in-progress icon.
     */
    private CustomJLabel [] arrLblStatus = null;
    private CustomJLabel [] arrLblChecks = null;
    /**
     * Minimum number of table rows; paintTable pads with blank labels up to this count so the grid
     * always fills the view.
     */
    private int rowCnt = 11;
    /**
     * Number of known checks, set by buildPreReqCheckTable; the retry helpers loop over this many
     * entries.
     */
    private int prereqCount = 0;
    /**
     * Divisor for the progress value: the number of checks expected in the current run, either all
     * known checks or the rerun list's size.
     */
    private int prereqExecCount = 0;
    /**
     * Results reported so far in the current run; for example, with 4 expected checks, the third
     * result gives 3*100/4 = 75 percent.
     */
    private int prereqExecCntr = 0;
    /**
     * Opens the installer log window when clicked.
     */
    private JButton btnViewLog = new JButton();
    /**
     * When cleared, paintTable leaves out rows whose status label holds successIcon.
     */
    private JCheckBox chkViewSucessTask = new JCheckBox();
    private String strViewLogButton = null;
    private String strViewSucessTaskCheckBox = null;
    /**
     * The wizard's validation message pane, taken in updateData; it may hold a JTree of per-check
     * messages that expandPreReqNode navigates.
     */
    private ModifiedValidationMessagePane msgPane = null;
    private JPanel bottomPanel = null;
    private JPanel buttonBarPanel = null;

/*------------------------------------------------------------
 * Constructor
 *------------------------------------------------------------*/
    public PrereqScreen() {
        // Only loads the status icons from the engine jar; widgets are built later in initGUI.
        super();

        try {
            ImageResourceUtil.getInstance();
            successIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/12gc_okind_status.png"));  
            ImageResourceUtil.getInstance();
            errorIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));   
            ImageResourceUtil.getInstance();
            warningIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/12gc_title_warning.png"));  
            ImageResourceUtil.getInstance();
            abortIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));
            ImageResourceUtil.getInstance();
            processIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/12gc_title_process.png"));   
        } catch(Exception e) 
        {
            // A failed load is logged at trace level, and any icon not yet assigned stays null.
            logger.log(ODLLevel.TRACE, "", e);
        }
        
    }

/*------------------------------------------------------------
 * Method that builds screen at runtime when screen is invoked
 *------------------------------------------------------------*/
    public void initGUI() {

        // All localized texts are read before any widget is made, since the widgets below take
        // their captions from these fields.
        strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
        tableHeaderLabelText = (String)getTranslatedResourceVal("m_lblTableHeader");
        abortButtonText = (String)getTranslatedResourceVal("m_btnAbortText");
        retryButtonText = (String)getTranslatedResourceVal("m_btnRetryText");
        continueButtonText = (String)getTranslatedResourceVal("m_btnContinueText");
        stopButtonText = (String)getTranslatedResourceVal("m_btnStopText");
        rerunButtonText = (String)getTranslatedResourceVal("m_btnRerunText");
        skipButtonText = (String)getTranslatedResourceVal("m_btnSkipText");
        
        tableHeaderSelectionText   = (String)getTranslatedResourceVal("m_tableHeaderSelectionText");
        tableHeaderCheckNameText   = (String)getTranslatedResourceVal("m_tableHeaderCheckNameText");
        tableHedaerRequiredText   = (String)getTranslatedResourceVal("m_tableHedaerRequiredText");
        tableHeaderStatusText   = (String)getTranslatedResourceVal("m_tableHeaderStatusText");
        
        genericMessage = (String)getTranslatedResourceVal("m_genericMessage");
        retryButtonInFocusText = (String)getTranslatedResourceVal("m_retryButtonInFocusText");
        stopButtonInFocusText = (String)getTranslatedResourceVal("m_stopButtonInFocusText");
        
        prereqTableDataSelectionText = (String)getTranslatedResourceVal("m_prereqTableDataSelectionText");
        prereqTableDataCheckText = (String)getTranslatedResourceVal("m_prereqTableDataCheckText");
        prereqTableDataProgressText = (String)getTranslatedResourceVal("m_prereqTableDataProgressText");
        prereqTableDataStatusText = (String)getTranslatedResourceVal("m_prereqTableDataStatusText");
        
        determiningPrereqCheckText =(String)getTranslatedResourceVal("m_determiningPrereqCheckText");
        noPrerequisiteFound =(String)getTranslatedResourceVal("m_noPrerequisiteFound");
        resultNotAvailableText =(String)getTranslatedResourceVal("m_resultNotAvailableText");
        startingEngineText =(String)getTranslatedResourceVal("m_startingEngineText");
        selectChecksForRetryText =(String)getTranslatedResourceVal("m_selectChecksForRetryText");
        inProgressText =(String)getTranslatedResourceVal("m_inProgressText");
        abortText =(String)getTranslatedResourceVal("m_abortText");
        entryPointNotFoundText =(String)getTranslatedResourceVal("m_entryPointNotFoundText");  
        
        strViewLogButton = (String)getTranslatedResourceVal("m_btnViewLog");
        strViewSucessTaskCheckBox = (String)getTranslatedResourceVal("m_chkViewSucessTask");

        // Children are placed with Rectangle constraints on a 590 by 400 design area, so the
        // positions below are in those units.
        getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 400)));

        progressBar = new ModifiedProgressBar(0, 100);
        progressBar.setFont(new Font("Dialog", Font.BOLD, 11));
        progressBar.setStringPainted(true);
        // Turns on anti-aliased text for the progress bar's percentage string.
        progressBar.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        progressBar.setPreferredSize(new Dimension(400, 19));
 
        
        lblTableHeader = new ModifiedJLabel(tableHeaderLabelText, tblPreReq);
        btnStop = new CustomJButton(stopButtonText);
        btnRerun = new CustomJButton(rerunButtonText);
        btnSkip = new CustomJButton(skipButtonText);
        
        // The three action buttons stay disabled until the prerequisite events enable them.
        btnStop.setEnabled(false);        
        btnRerun.setEnabled(false);
        btnSkip.setEnabled(false);

        // The resource text carries a mnemonic marker; the marker is stripped for display and its
        // key becomes the mnemonic.
        chkViewSucessTask.setText(StringUtils.stripMnemonic(strViewSucessTaskCheckBox));
        chkViewSucessTask.setFont(defaultFont);
        chkViewSucessTask.setMnemonic(StringUtils.getMnemonicKeyCode(strViewSucessTaskCheckBox));
        chkViewSucessTask.setOpaque(false); 
        chkViewSucessTask.addItemListener(this);
        // The listener is already registered, so this fires itemStateChanged; that calls
        // paintTable, which returns at once because the table does not exist yet, and showing
        // successful checks becomes the default.
        chkViewSucessTask.setSelected(true);
        
        btnViewLog.setText(StringUtils.stripMnemonic(strViewLogButton));
        btnViewLog.setFont(defaultFont);
        btnViewLog.setMnemonic(StringUtils.getMnemonicKeyCode(strViewLogButton));
        btnViewLog.setToolTipText(StringUtils.stripMnemonic(strViewLogButton));

        // Vertical layout: the progress bar at y 15, the table at y 50 with height 300, and the
        // bottom bar at y 365.
        int width = 65, yPos = 15;
        
        getContentPanel().add(progressBar, new Rectangle(10, yPos, 570, 20));
        yPos += 35;
        scrlTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);        
        getContentPanel().add(scrlTablePane, new Rectangle(0, yPos, 590, 300));

        yPos += 315;
        
        // xPos sums to 10 + 75 + 75 + 115 + 225 = 500, which makes the bottom panel 500 + 65 + 25
        // - 10 = 580 wide.
        int xPos = 10;
        
        xPos += width + 10;
        xPos += width + 10;
        
        xPos += width + 50;
        xPos = xPos + 225;

        // The action buttons sit left-aligned in the west of the bottom panel, with the checkbox
        // in the center and the log button in the east.
        buttonBarPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        
        buttonBarPanel.setBorder(null);
        buttonBarPanel.add(btnStop);
        buttonBarPanel.add(btnRerun);
        buttonBarPanel.add(btnSkip);
        
        bottomPanel = new JPanel(new BorderLayout(20, 5));
        bottomPanel.setBorder(null);
        bottomPanel.add(buttonBarPanel, BorderLayout.WEST);
        bottomPanel.add(chkViewSucessTask, BorderLayout.CENTER);
        bottomPanel.add(btnViewLog, BorderLayout.EAST);
        
        getContentPanel().add(bottomPanel, new Rectangle(10, yPos, xPos + width + 25 - 10, 20));        

        // One placeholder status and check label per minimum row; column 0 holds status labels and
        // column 1 holds check labels.
        arrLblChecks = new CustomJLabel[rowCnt];
        arrLblStatus = new CustomJLabel[rowCnt];
        for (int i = 0; i < rowCnt; i++) {
        	arrLblChecks[i] = new CustomJLabel();
            arrLblStatus[i] = new CustomJLabel();
        } 
        lblCheck = arrLblChecks[0];
        lblCheck.setText(determiningPrereqCheckText);
        lblCheck.setTextLeftAligned(true);
        
        lblStatus = arrLblStatus[0];
        lblStatus.setIcon(processIcon);
        
        // The table's own selection callback is overridden so that each selection change, after
        // normal handling, also opens the matching check in the message pane tree.
        tblPreReq = new ModifiedJTable (rowCnt, 2)
        {
            public void valueChanged(ListSelectionEvent e) 
            {
                // Keeps JTable's default selection and repaint handling before the tree is moved.
                super.valueChanged(e); 
                expandPreReqNode();
            }
        };  
        try
        {
            // Column data errors are printed and building continues with whatever the table
            // accepted.
            tblPreReq.setColumnData(0, arrLblStatus);
            tblPreReq.setColumnData(1, arrLblChecks);
        }catch(NegativeColumnNumberException ncne)
        {
            ncne.printStackTrace();
        }
        catch(NullColumnDataException ncde)
        {
            ncde.printStackTrace();
        }
        
        // The table is prepared first and the columns are then marked as component columns, so
        // cells show the label objects themselves, icon and text.
        tblPreReq.prepareTable();
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT, 0);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1);

 
        tblPreReq.setRowSelectionAllowed(true);
        tblPreReq.setGridColor(Color.LIGHT_GRAY);
        tblPreReq.getColumnModel().getColumn(0).setPreferredWidth(50);
        tblPreReq.getColumnModel().getColumn(1).setPreferredWidth(540);
        // Several rows may be selected; getPreReqChecksForRetry reads the selection with
        // isRowSelected to choose which failed checks to retry.
        tblPreReq.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        selectionModel = tblPreReq.getSelectionModel();
            // disabling auto resize so that the columns maintain their widths.
        tblPreReq.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With no header, rows start at the top of the scroll pane.
        tblPreReq.setTableHeader(null);

        // The table is placed in the viewport, and the scroll pane shows no column header either.
        scrlTablePane.getViewport().add(tblPreReq);
        scrlTablePane.setColumnHeaderView(null);        

        // The page handles all four buttons in actionPerformed, telling them apart by event
        // source.
        btnStop.addActionListener(this);
        btnRerun.addActionListener(this);
        btnSkip.addActionListener(this);
        btnViewLog.addActionListener(this);
   }

    /*------------------------------------------------------------
     * Method that expands the message node within the JTree
     *------------------------------------------------------------*/
    private void expandPreReqNode()
    {
        // The selected row is turned into the index of its check in the display-title list, found
        // by the row's label, since successful rows may be hidden. A blank row gives -1.
        int rowIndex = tblPreReq.getSelectedRow ();
        if (rowIndex >= 0 && v_labelCheck != null)
            rowIndex = v_labelCheck.indexOf (tblPreReq.getModel ().getValueAt (rowIndex, 1));
        // The pane holds a JTree only when messages are shown in tree form; otherwise the
        // selection has no effect on it.
        if (msgPane != null)
        {
            Component component = msgPane.getMessageComponentObj();
            if (component instanceof JTree)
            {
                JTree prereqTree = (JTree) component;
                // A row index of -1 comes from a blank padding row or an empty selection; the size
                // checks keep the lookup inside the title list.
                if (rowIndex >=0 && prereqTree != null && preReqCheckNamesForDisplay != null 
                    && preReqCheckNamesForDisplay.size() > 0 && preReqCheckNamesForDisplay.size() > rowIndex)
                {
                    String preReq = (String) preReqCheckNamesForDisplay.get (rowIndex);
                    // JTree.getNextMatch searches forward from tree row 0 for the first row whose
                    // text begins with the check's title.
                    TreePath path = prereqTree.getNextMatch (preReq, 0, Position.Bias.Forward);
                    if (path != null)
                    {
                        // Everything is collapsed first, so only the selected check's node stays
                        // open.
                        collapseAllNodes ();
                        prereqTree.expandPath (path);
                        prereqTree.scrollPathToVisible (path);
                        // Selecting the path highlights the check node in the pane as well as
                        // scrolling it into view.
                        prereqTree.setSelectionPath (path);
                    } 
                }
            }
        }
    }

    /*------------------------------------------------------------
     * Method that collapses the Tree when user 
     * makes another selection 
     *------------------------------------------------------------*/
    private void collapseAllNodes() 
    {
        // Collapses each direct child of the pane tree's root; any error is only logged at trace
        // level, since collapsing is cosmetic.
        try
        {
            if (msgPane != null)
            {
                Component component = msgPane.getMessageComponentObj();
                if (component instanceof JTree)
                {
                    JTree prereqTree = (JTree) component;
                    // This local root is the pane tree's model root and hides the root field of
                    // the same name.
                    DefaultMutableTreeNode root = (DefaultMutableTreeNode) prereqTree.getModel ().getRoot ();
                    int children = root.getChildCount ();
                    for (int i = 0; i < children; i++)
                    {
                        DefaultMutableTreeNode tempNode = (DefaultMutableTreeNode) root.getChildAt (i);
                        TreePath tempPath = getPath (tempNode);
                        prereqTree.collapsePath (tempPath);
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.log(ODLLevel.TRACE, e.getMessage(), e);
        }
    }

    /*------------------------------------------------------------
     * Method which returns the TreePath of node
     *------------------------------------------------------------*/    
    public TreePath getPath (TreeNode node) 
    {
        // Builds a TreePath by walking parent links up to the top; for node C under B under A, the
        // list [C, B, A] reversed gives [A, B, C].
        List list = new ArrayList ();

        // Add all nodes to list
        while (node != null) 
        {
            list.add (node);
            node = node.getParent();
        }
        Collections.reverse (list);

        // Convert array of nodes to TreePath
        return new TreePath (list.toArray ());
    }    
    
    /**
     * No action on focus changes; the empty bodies satisfy FocusListener.
     */
    public void focusGained(FocusEvent e)
    {   
    }
    
    public void focusLost(FocusEvent e)
    {   
    }
    
/*------------------------------------------------------------
 * Method that updates the model behind the screen
 *------------------------------------------------------------*/
    public void updateModel() {
        
    }

   
    /*------------------------------------------------------------
     * Method that initialises the screen data when it is invoked
     *------------------------------------------------------------*/
     public void updateData(ModifiedDWizard wizard){
         // The presentation module and wizard are shared objects looked up by key; actionPerformed
         // and executeEvent need both, so this must run before any event arrives.
         presentationModule = (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
         dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
         ValidationUtils.setTextInMessagePane(startingEngineText);      
         
         // Stored so that expandPreReqNode and collapseAllNodes can reach the pane's message tree.
         msgPane = (ModifiedValidationMessagePane) wizard.getValidationMessagePane();
         
         // A null log marks the first visit, so counters, name lists, labels and tree nodes are
         // reset only then; later visits keep the results of earlier runs.
         if (null == preReqCheckLog)
         {
        	 preReqCheckLog = new Vector();
        	 failedChecks = 0;
        	 warningChecks = 0;
        	 totalFailedChecks = 0;
        	 preReqCheckNames = null; 
        	 preReqCheckNamesForDisplay = null;
        	 executedPreReqChecks = new Vector();
             preReqChecks = new HashMap();
             abortedChecks = new Vector();
                 
             btnRerun.setEnabled(false);
             btnStop.setEnabled(false);
             btnSkip.setEnabled(false);
                 
             // Fresh, empty parallel vectors; getPreReqInfo and buildPreReqCheckTable append to
             // them in step.
             preReqCheckNames = new Vector(1);
             preReqCheckNamesForDisplay = new Vector(1);
             
             preReqCheckDesc = new Vector(1);
             v_labelCheck = new Vector(1);
             v_labelStatus = new Vector(1);   
             v_preReqCheckNodes = new Vector(1);
             isAtleastOnePreReqCheckAvailable = false; 
         }
    
        // On the last page of the sequence, Stop and Rerun are added directly to the content panel
        // at fixed positions; adding a component to a new container takes it out of its previous
        // one.
        if(dWizard!= null && dWizard.isLastPageInSequence())
        {
            getContentPanel().remove(btnStop);        
            getContentPanel().remove(btnRerun);
            getContentPanel().remove(btnSkip);
                                     
            getContentPanel().add(btnStop, new Rectangle(324, 225, 55, 22));
            getContentPanel().add(btnRerun, new Rectangle(383, 225, 55, 22));
        }
        
     }
    
/*------------------------------------------------------------
 * ActionListener Method
 *------------------------------------------------------------*/
    public void actionPerformed (ActionEvent e) {
    	// Only the Rerun branch fills this with the checks to run again.
    	Vector checksForRetry = null;
    	if(e.getSource() == btnStop)
        {
            // The abort request goes to the presentation module, which reports back through the
            // PREREQ_ABORT event.
            presentationModule.preReqAbortEvent();
        }
        else if(e.getSource() == btnRerun)
        {
            // Rerun takes every known check rather than only failed or selected ones, and
            // prereqExecCount follows that list so progress reaches 100 percent.
            checksForRetry = getAllPreReqChecksForRerun();
            prereqExecCount = checksForRetry.size();
            prereqExecCntr = 0;
            // The counters are cleared before any result arrives, since every check is rerun. Each
            // result event then counts the final run afresh.
            resetFailedChecksCount(checksForRetry);
            // Clearing the executed list lets a later abort event tell which checks of this rerun
            // never reported a result.
            executedPreReqChecks.clear();
            // While the rerun runs, only Stop is enabled; the session end or abort event enables
            // Rerun again.
            btnRerun.setEnabled(false);
            btnStop.setEnabled(true);
            presentationModule.preReqRetryEvent(checksForRetry);
        }
        else if(e.getSource() == btnSkip)
        {
        	// Skip overrides the failure lock on this page and moves forward.
        	dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.goForward();
        }
        else if(e.getSource() == btnViewLog)
        {
            // The log path is joined from the engine log directory and file name system
            // properties; string concatenation always produces text, even when a property is
            // unset.
            String strLogFile = System.getProperty("oracle.install.engine.log.dir")
                     + File.separator
                     + System.getProperty("oracle.install.engine.log.file");
            if(null != strLogFile && !"".equalsIgnoreCase(strLogFile.trim()))
            {
                LogWindow.showLogFileWindow(strLogFile); 
            }
        }
    }

    /**
     * Empty; selection changes are handled by the table subclass built in initGUI, which calls
     * expandPreReqNode.
     */
    public void valueChanged(ListSelectionEvent e) 
    {
       if (e.getSource() == tblPreReq) 
       {
       }     
    }

/*------------------------------------------------------------
 * Validate method which validates screen before proceeding
 *------------------------------------------------------------*/    
    public HandlerDataset validateData(){
        // No dataset is returned; whether the page may advance is set through setCanAdvance by the
        // event handlers instead.
        return null;
    }

    /**
     * The counters are cleared before the rerun's results arrive, and each result adds one.
     */
    private void resetFailedChecksCount(Vector checksForRetry)
    {
        // With no list, the counters keep their values.
        if(checksForRetry == null)
            return;
        
        // Every check is rerun, so all three counters start again from zero.
        totalFailedChecks  = 0;
        warningChecks = 0;
        failedChecks = 0;
    }

    /**
     * Finds the first table row whose status cell holds this exact label object and fires an
     * update for that cell alone; if the row is hidden by the success filter, no event fires.
     */
    private void updateStatusCell(CustomJLabel label)
    {
        DefaultTableModel tableModel = (DefaultTableModel)tblPreReq.getModel();
        for(int r = 0; r < tableModel.getRowCount(); r++)
        {
            // Reference comparison, since the model cells hold the same label objects as
            // v_labelStatus.
            if(tableModel.getValueAt(r, 0) == label)
            {
                tableModel.fireTableCellUpdated(r, 0);
                return;
            }
        }
    }

    private void resetAllAbortedChecks()
    {
        // Returns at once when no checks are marked aborted.
        if(abortedChecks == null || abortedChecks.size() == 0)
            return;
        
        int size = abortedChecks.size();
        
        for(int i=0;i< size;i++)
        {
             String check = (String)abortedChecks.elementAt(i);
             int index = preReqCheckNames.indexOf(check);
        }
    }

    /**
     * Picks failed checks to retry: the error and warning checks whose rows are selected, or all
     * of them when none is selected; for example, an error check A that is selected and a warning
     * check B that is not gives [A], and with neither selected gives [A, B].
     */
    public Vector getPreReqChecksForRetry()
    {
        Vector preReqChecksForRetry = new Vector(1);
        Vector allFailedPreReqChecks = new Vector(1);
        
        // lblCheck and lblStatus are shared fields, so after this loop they point at the last
        // check's labels.
        for(int i=0;i < prereqCount; i++) 
        {  
             lblCheck = (CustomJLabel) v_labelCheck.get(i);
             lblStatus = (CustomJLabel)v_labelStatus.get(i);
             
             // Icons are compared by reference, so aborted checks, whose icon is abortIcon, never
             // count as failed here.
             if(lblStatus.getIcon() == errorIcon || lblStatus.getIcon() == warningIcon)
             {
                    // The lookup uses the label text, which holds the display title that
                    // preReqChecks is keyed by.
                    OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck)preReqChecks.get(lblCheck.getText());
                     allFailedPreReqChecks.add(preReqChecks.get(lblCheck.getText()));
                                    
                        // The check's table row is found by its label, since successful rows
                        // may be hidden.
                        int row = 0;
                        while(row < tblPreReq.getRowCount() && tblPreReq.getModel().getValueAt(row, 1) != lblCheck)
                            row++;
                        // When the label is not in any row, row ends at the row count, which
                        // JTable never reports as selected.
                        if(tblPreReq.isRowSelected(row)) 
                        {
                            preReqChecksForRetry.add(preReqChecks.get(lblCheck.getText()));
                            abortedChecks.remove(check.getName());
                        }        
             }
        } 
        
        // When no failed row is selected, every failed check is retried and all of them are taken
        // off the aborted list.
        if(preReqChecksForRetry.size() > 0)
            return preReqChecksForRetry;
        else
        {
            clearAbortedChecks(allFailedPreReqChecks);
            return allFailedPreReqChecks;
        }
    }
   
    /**
     * Returns every known check object in run order, looked up by title; like
     * getPreReqChecksForRetry, it leaves lblCheck and lblStatus on the last check.
     */
    public Vector getAllPreReqChecksForRerun()
    {
        System.out.println("Getting all prereq for retry");
        Vector preReqChecksForRetry = new Vector(1);
        
        for(int i=0;i < prereqCount; i++) 
        {  
             lblCheck = (CustomJLabel) v_labelCheck.get(i);
             lblStatus = (CustomJLabel)v_labelStatus.get(i);
             preReqChecksForRetry.add(preReqChecks.get(lblCheck.getText()));
        } 
        System.out.println("Prereq for retry "+preReqChecksForRetry);
        return preReqChecksForRetry;
    }

    /**
     * Removes each given check's name from abortedChecks; Vector.remove(Object) drops only the
     * first equal entry.
     */
    public void clearAbortedChecks(Vector allFailedPreReqChecks)
    {
        if(allFailedPreReqChecks == null || allFailedPreReqChecks.size() == 0)
            return;
        
        int size = allFailedPreReqChecks.size();
        
        for(int i=0;i< size;i++)
        {
             OipcpPrerequisiteCheck pchk = (OipcpPrerequisiteCheck)allFailedPreReqChecks.get(i);
             abortedChecks.remove(pchk.getName());
        }
    }
    
    /**
     * Adds labels and tree nodes for checks not seen before, then repaints the table; it relies on
     * v_preReqCheckNodes and the label vectors having been created by updateData.
     */
    public void buildPreReqCheckTable(HashMap preReqInfo)
    {         
        if(preReqInfo == null)
            return;
    
        // The "Name" entry holds display titles, so the labels and tree nodes made here carry
        // titles, not internal names.
        Vector preReqCheckNames = new Vector((Vector)preReqInfo.get("Name"));
        Vector preReqCheckDesc = (Vector)preReqInfo.get("Description");
        int preReqCount = 0;
        if (preReqCheckNames == null)
        return;
        preReqCount = preReqCheckNames.size();
        this.prereqCount = preReqCount;
        
        // Only checks past those that already have nodes get new labels; with 3 existing nodes and
        // 5 checks, indices 3 and 4 are added, and a second call with the same info adds nothing.
        int existingCheckSize = v_preReqCheckNodes.size();

        // The root is emptied only on the first build, so later builds keep the nodes already
        // attached.
        if(existingCheckSize == 0)
        {
            root.removeAllChildren ();
        }

        for(int i = existingCheckSize; i < preReqCount;i++)
        {
            lblCheck = new CustomJLabel();
            lblCheck.setText((String)preReqCheckNames.get(i));
            lblCheck.setToolTipText((String)preReqCheckDesc.get(i));
            lblCheck.setTextLeftAligned(true);
            v_labelCheck.add(lblCheck);
            
    
            lblStatus = new CustomJLabel();
            v_labelStatus.add(lblStatus);

            preReqCheckNodes = new CustomPrereqTreeNode ((String)preReqCheckNames.get (i));
            preReqCheckNodes.setIsMessage (true);
            v_preReqCheckNodes.add (preReqCheckNodes);
            // Reading back index i works because the node was just appended at that position, with
            // the vector's size equal to i before the add.
            root.add ((CustomPrereqTreeNode) v_preReqCheckNodes.get (i));
        }
        // The table is repainted with the current filter, so successful rows stay hidden if the
        // checkbox is cleared.
        paintTable(chkViewSucessTask.isSelected());
        isAtleastOnePreReqCheckAvailable = true;
        
        // A new tree wraps the shared root each time; model is taken from it so that the event
        // handlers can remove message nodes with proper tree events.
        prereqTree = new CustomPreReqTree(root);
        model = (DefaultTreeModel) prereqTree.getModel();
    }
    
    /**
     * Rebuilds every row from the label vectors, skipping successful checks when
     * blnShowSucessfulTasks is false and padding to rowCnt; with 3 checks, one of them successful
     * and hidden, there are 2 check rows and 9 blank rows.
     */
    public void paintTable(boolean blnShowSucessfulTasks)
    {    
        // Returns before initGUI has built the table, or before updateData has created the label
        // vectors.
        if(null == tblPreReq || null == v_labelStatus || null == v_labelStatus)
        {
            return;
        }

        int rows=tblPreReq.getRowCount();
        // Rows are removed from the last one down, so the remaining indices stay valid during
        // removal.
        for(int i = rows - 1; i >=0; i--)
        {
            ((DefaultTableModel)tblPreReq.getModel()).removeRow(i);        
        }
        ((DefaultTableModel)tblPreReq.getModel()).fireTableRowsDeleted(0,rows-1);
        
        int i=0;
        int size = v_labelCheck.size();
        rows=0;
        for(i = 0; i < size; i++)
        {
            // Successful rows are detected by reference to successIcon; other statuses are always
            // listed.
            if(!blnShowSucessfulTasks && null != v_labelStatus.get(i) && ((CustomJLabel)v_labelStatus.get(i)).getIcon() == successIcon)
            {
                continue;
            }
            
            ((DefaultTableModel)tblPreReq.getModel()).addRow(
                    new Object[]{(CustomJLabel)v_labelStatus.get(i),
                            (CustomJLabel)v_labelCheck.get(i)});                      
            rows++;
        }
        // Blank rows use new labels each time, so they never match a check in updateStatusCell or
        // in the row searches.
        for(i = rows; i < rowCnt; i++)
        {
            ((DefaultTableModel)tblPreReq.getModel()).addRow(
                    new Object[]{new CustomJLabel(), new CustomJLabel()});
        }
        
        ((DefaultTableModel)tblPreReq.getModel()).fireTableRowsInserted(0,size<rowCnt?rowCnt-1:size-1);
        // Repaints both the table and the page so that changed row counts show at once.
        tblPreReq.repaint();
        repaint();
    }
    
    /**
     * Appends each check object in the input to the names, titles and descriptions and maps its
     * title to it, then wraps the titles and descriptions in a fresh preReqInfo; with null input
     * it returns the current field unchanged.
     */
    public HashMap getPreReqInfo(Vector preReqCheckInfo)
    {  
        if (preReqCheckInfo != null)
        {         
            OipcpPrerequisiteCheck check;
            preReqInfo = new HashMap();
            int size = preReqCheckInfo.size();
            
            for(int i=0;i< size;i++)
            {
                // Items that are not check objects are skipped, so every parallel vector gains
                // entries only for real checks and stays the same length.
                if (preReqCheckInfo.get(i) instanceof OipcpPrerequisiteCheck)
                {
                    check = (OipcpPrerequisiteCheck) preReqCheckInfo.get(i);
                    preReqCheckNames.add (check.getName ());
                    preReqCheckNamesForDisplay.add (check.getTitle ());
                    preReqCheckDesc.add(check.getDescription());
                    // Keyed by title, so two checks with the same title leave only the later one
                    // in the map.
                    preReqChecks.put(check.getTitle (),check);
                }
            } 
            // The map holds the live title and description vectors, not copies.
            preReqInfo.put("Name", preReqCheckNamesForDisplay);
            preReqInfo.put("Description", preReqCheckDesc);    
        }
        return preReqInfo;
    }
    
  
    /*------------------------------------------------------------
     * Method to handle Presentation Module Events
     *------------------------------------------------------------*/
    public void executeEvent(PresentationModuleEvent event){
      // prerequisite run is starting
      if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_GET_DATA)
        {
            // Each run starts the progress count from zero, while counters set elsewhere, such as
            // by Rerun, are kept.
            prereqExecCntr = 0;
            progressBar.setValue(0);
            progressBar.repaint();

            if (dWizard != null)
            {
                // Table and navigation changes apply only while this page is the selected one;
                // events arriving for another page leave the table alone.
                if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName()))
                {
                    // Puts back the progress column taken out by an earlier no-prerequisite event,
                    // moving it from the end to position 2.
                    if(isColumsRemovedFromTable && tblPreReq.getColumnCount() < 4)
                    {
                         TableColumnModel columns =  tblPreReq.getColumnModel();
                         if(progressColumn != null)
                         {
                             columns.addColumn(progressColumn);
                             columns.moveColumn(columns.getColumnCount() - 1, 2);
                         }
                         isColumsRemovedFromTable = false;
                    }

                    // The check list is read from the event only once; later runs reuse the same
                    // preReqInfo.
                    if (null == this.preReqInfo)
                    {
                        Vector preReqCheck = (Vector)event.getData();
                        getPreReqInfo(preReqCheck);
                    }
                    buildPreReqCheckTable(this.preReqInfo);
                    // On a full run every known check is expected; a rerun sets its own count in
                    // actionPerformed before the run begins.
                    prereqExecCount = prereqCount;

                    ValidationUtils.clearMessagePane();
                    // Navigation stays locked until a session end event decides whether the page
                    // may go back or forward.
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(false);

                    // Stop is the only action available while checks run.
                    btnStop.setEnabled(true);  

                    try
                    {
                        dWizard.buildAndSetNavigationTreeOnDemand();
                    }catch(Exception ex){
                        logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                    }

                } 
                // On the last page all wizard buttons are frozen for the run; the end events
                // unfreeze them.
                if(dWizard.isLastPageInSequence())
                {
                    dWizard.freezeAllButtons();
                }   
            }           
        }
        // prerequisite entry point could not be found
        else if(event.getID() == PreReqModuleEvent.PREREQ_ENTRYPOINT_NOT_FOUND)
        {
            try
            {
                    // Removes every row except the last; with 11 rows, indices 9 down to 0 go and
                    // one row is left.
                    if(tblPreReq  != null && tblPreReq.getRowCount() > 1)
                    {
                        int rows=tblPreReq.getRowCount()- 1;
                        for(int i = rows - 1; i >=0; i--)
                        {
                            ((DefaultTableModel)tblPreReq.getModel()).removeRow(i);        
                        }
                        ((DefaultTableModel)tblPreReq.getModel()).fireTableRowsDeleted(0,rows-1);
                    }
            }
            catch(Exception e)
            {
                logger.log(ODLLevel.WARNING, e.getMessage(), e);
            }            

            // lblCheck is whichever check label was assigned last; its text becomes the "none
            // found" message.
            if (lblCheck != null)
            {
                lblCheck.setText(noPrerequisiteFound);
                lblCheck.repaint(); 
                TableColumnModel columns =  tblPreReq.getColumnModel();
                // The progress column is taken out, and the flag lets the next data-request event
                // restore it.
                columns.removeColumn(progressColumn);
                isColumsRemovedFromTable = true;
                tblPreReq.repaint();
                repaint();
            }
            // With no entry point the page can go back but not forward, and all action buttons are
            // disabled.
            ValidationUtils.setErrorInMessagePane(entryPointNotFoundText);
                       
            dWizard.getSelectedPage().setCanAdvance(false);
            dWizard.getSelectedPage().setCanGoBack(true);
            if(dWizard.isLastPageInSequence())
            {
                dWizard.unfreezeAllButtons();
            }
            btnStop.setEnabled(false);     
            btnRerun.setEnabled(false);  
            btnSkip.setEnabled(false);
            try
            {
                dWizard.buildAndSetNavigationTreeOnDemand();
            }catch(Exception ex){
                logger.log(ODLLevel.WARNING, ex.getMessage(), ex);
            } 
        }
        // no prerequisite checks to run
        else if(event.getID() == PreReqModuleEvent.NO_PREREQ_EXECUTED)
        {
            {
                try
                {
                        // Same trimming as for the missing entry point: all rows but the last are
                        // removed.
                        if(tblPreReq  != null && tblPreReq.getRowCount() > 1)
                        {
                            int rows=tblPreReq.getRowCount()- 1;
                            for(int i = rows - 1; i >=0; i--)
                            {
                                ((DefaultTableModel)tblPreReq.getModel()).removeRow(i);        
                            }
                            ((DefaultTableModel)tblPreReq.getModel()).fireTableRowsDeleted(0,rows-1);
                        }
                }
                catch(Exception e)
                {
                    logger.log(ODLLevel.WARNING, e.getMessage(), e);
                }
            }

            try
            {
                // The "none found" text is shown only when no table of checks was ever built;
                // otherwise existing results stay visible.
                if(!isAtleastOnePreReqCheckAvailable && lblCheck != null)
                {
                    lblCheck.setText(noPrerequisiteFound);
                    ValidationUtils.setTextInMessagePane(noPrerequisiteFound);
                    lblCheck.repaint();
                    TableColumnModel columns =  tblPreReq.getColumnModel();
                    columns.removeColumn(progressColumn);
                    isColumsRemovedFromTable = true;
                    tblPreReq.repaint();
                    repaint();
                }
            }
            catch(Exception e)
            {
                logger.log(ODLLevel.WARNING, e.getMessage(), e);
            }
            // With nothing to run, the page may move both forward and back.
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.getSelectedPage().setCanGoBack(true);
            if(dWizard.isLastPageInSequence())
            {
                dWizard.unfreezeAllButtons();
            }
            btnStop.setEnabled(false);     
            btnRerun.setEnabled(false);  
            btnSkip.setEnabled(false); 
            try
            {
                dWizard.buildAndSetNavigationTreeOnDemand();
            }catch(Exception ex){
                logger.info("Exception occured while re-setting the tree"+ex.getMessage());
            }
        }
        // a single check has started
        else if(event.getID() == PreReqModuleEvent.PREREQ_START)
        {
            if (dWizard != null)
            {
                if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
                {                
                    // The data is the check's internal name; its index in preReqCheckNames is the
                    // row in every parallel vector.
                    String preReq = (String) event.getData ();
                    if (preReqCheckNames != null)
                    {
                        int row = preReqCheckNames.indexOf (preReq);
                        if (row != -1)
                        {
                            // An unknown name leaves the row and labels unchanged.
                            this.currentRow = row; 
                            lblStatus = (CustomJLabel) v_labelStatus.get (row);
                            lblStatus.setIcon (processIcon);    
                            // Only the changed cell is refreshed; a hidden row is not redrawn.
                            updateStatusCell(lblStatus);
                            repaint();
                        }
                    }  
                }
            }           
        }
        // a single check has failed
        else if(event.getID() == PreReqModuleEvent.PREREQ_END_FAIL)
        {
            if (dWizard != null)
            {
                if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
                {                    
                    // Result data is a vector holding the check name at index 0 and its message at
                    // index 1.
                    isAtleastOneCheckFailed = true;
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);          
                    // Counters rise before the name lookup, so a result for an unknown name still
                    // counts as a failure.
                    failedChecks = failedChecks + 1;
                    totalFailedChecks = totalFailedChecks + 1;
                    if (preReqCheckNames != null)
                    {
                        // The progress bar and status only move for known names; prereqExecCntr
                        // counts each reported result.
                        int row = preReqCheckNames.indexOf(preReq);
                        if (row != -1)
                        {
                                prereqExecCntr++;
                                // Integer percentage; with 8 expected checks, the third result
                                // gives 300/8 = 37.
                                int progressVal = (prereqExecCntr*100)/prereqExecCount;
                                progressBar.setValue(progressVal);
                                progressBar.repaint();
                                lblStatus = (CustomJLabel) v_labelStatus.get(row);
                                preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);
                                lblStatus.setText("");
                                lblStatus.setIcon(errorIcon); 
                                updateStatusCell(lblStatus);
                                repaint();
    
                                // Only the first child is removed: the message node left by an
                                // earlier run of this check.
                                if (preReqCheckNodes.getChildCount () > 0)
                                {
                                    model.removeNodeFromParent ((MutableTreeNode) preReqCheckNodes.getChildAt (0));
                                }
    
                                //Reset all the states - success, error, warning or aborted
                                preReqCheckNodes.resetNode ();

                                // The node's earlier state is cleared just above, so it now
                                // carries only the error flag.
                                preReqCheckNodes.setIsError (true);
                                // The message is trimmed, or replaced by the "result not
                                // available" text when the event carried none.
                                String messageText = (String)result.get(1);
                                if(messageText != null)
                                {
                                    messageText = messageText.trim();
                                }
                                else
                                {
                                    messageText = resultNotAvailableText;       //  we are here because the result for  
                                            // this check was not received from when the event was fired.
                                }
                                // A message containing "Not executed" leaves the check off the
                                // executed list, so a later abort event will mark it aborted.
                                if(messageText.indexOf("Not executed") == -1)
                                {
                                    executedPreReqChecks.add(preReq);
                                }
                                // The message becomes the node's child, which expandPreReqNode
                                // opens when the row is selected.
                                messageNode = new CustomPrereqTreeNode (messageText);                            
                                preReqCheckNodes.add(messageNode);
                                
                                // Stores the message in the log and writes it to the message pane
                                // with the error styling.
                                paintLog(preReq,messageText);
                        }
                    }
                }
            }            
        }
        // a single check has ended with a warning
        else if(event.getID() == PreReqModuleEvent.PREREQ_END_WARNING)
        {
            if (dWizard != null)
            {
                if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
                {
                    // Warnings increase warningChecks and the total but not failedChecks, which
                    // lets the run end allow advancing when only warnings occurred.
                    isAtleastOneCheckFailed = true;
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);          
                    warningChecks = warningChecks + 1;
                    totalFailedChecks = totalFailedChecks + 1;
                    if (preReqCheckNames != null)
                    {
                        int row = preReqCheckNames.indexOf(preReq);
                        if (row != -1)
                        {
                             prereqExecCntr++;
                                int progressVal = (prereqExecCntr*100)/prereqExecCount;
                                progressBar.setValue(progressVal);
                                progressBar.repaint();
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

                            // Unlike the failure branch, the label text is not cleared and no
                            // message child node is removed or added here.
                            lblStatus.setIcon(warningIcon);
                            updateStatusCell(lblStatus);
                            repaint();
                        
                            //Reset all the states - success, error, warning or aborted
                            preReqCheckNodes.resetNode ();
    
                            preReqCheckNodes.setIsWarning (true);
                                String messageText = (String)result.get(1);
                                if(messageText != null)
                                {
                                    messageText = messageText.trim();
                                }
                                else
                                {
                                    messageText = resultNotAvailableText;       //  we are here because the result for  
                                            // this check was not received from when the event was fired.
                                }
                                // The same "Not executed" rule decides whether this warning counts
                                // as executed.
                                if(messageText.indexOf("Not executed") == -1)
                                {
                                    executedPreReqChecks.add(preReq);
                                }
                                // The message goes to the log and pane with warning styling.
                                paintLog(preReq,messageText);
                        }
                    }
                }
            }  
        }
        // a single check has been aborted
        else if(event.getID() == PreReqModuleEvent.PREREQ_SKIPPED)
        {
            if (dWizard != null)
            {
                if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
                {
                
                    // A skipped check counts as failed but is never added to executed checks, so a
                    // later abort event may count it again.
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);          
                    failedChecks = failedChecks + 1;
                    totalFailedChecks = totalFailedChecks + 1;
                    if (preReqCheckNames != null)
                    {
                        int row = preReqCheckNames.indexOf(preReq);
                        if (row != -1)
                        {
                                prereqExecCntr++;
                                int progressVal = (prereqExecCntr*100)/prereqExecCount;
                                progressBar.setValue(progressVal);
                                progressBar.repaint();
                                lblStatus = (CustomJLabel) v_labelStatus.get(row);
                                preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);
                                lblStatus.setText("");
                                // abortIcon is a separate object from errorIcon, so skipped rows
                                // are excluded from retry picks and written nowhere in the message
                                // pane.
                                lblStatus.setIcon(abortIcon); 
                                updateStatusCell(lblStatus);
                                repaint();
                
                                preReqCheckNodes.resetNode ();
                                // The node is marked aborted, and no message child is added for
                                // it.
                                preReqCheckNodes.setIsAborted (true);
                                
                                String messageText = (String)result.get(1);
                                if(messageText != null)
                                {
                                    messageText = messageText.trim();
                                }
                                else
                                {
                                    messageText = resultNotAvailableText;       //  we are here because the result for  
                                            // this check was not received from when the event was fired.
                                }
                                // Stored in the log; since abortIcon is neither error, warning nor
                                // success, nothing is written to the pane.
                                paintLog(preReq,messageText);
                        }
                    }
                }
            }  
        }
        // a single check has succeeded
        else if(event.getID() == PreReqModuleEvent.PREREQ_END_SUCCESS)
        {
            if (dWizard != null)
            {
                if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
                {
                    // Successful results change no counters; they only move progress and set the
                    // success icon.
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);          
                    if (preReqCheckNames != null)
                    {
                        int row = preReqCheckNames.indexOf(preReq);
                        if (row != -1)
                        {
                            prereqExecCntr++;
                            int progressVal = (prereqExecCntr*100)/prereqExecCount;
                            progressBar.setValue(progressVal);
                            progressBar.repaint();
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);
                            lblStatus.setText("");
                            // With the success filter on, this row is hidden at the next
                            // paintTable call, and updateStatusCell finds it only while it is
                            // still listed.
                            lblStatus.setIcon(successIcon);
                            updateStatusCell(lblStatus);
                            repaint();
    
                            //Reset all the states - success, error, warning or aborted
                            preReqCheckNodes.resetNode ();
                            
                            preReqCheckNodes.setIsSuccess (true);
                                String messageText = (String)result.get(1);
                                if(messageText != null)
                                {
                                    messageText = messageText.trim();
                                }
                                else
                                {
                                    messageText = resultNotAvailableText;       //  we are here because the result for  
                                            // this check was not received from when the event was fired.
                                }
                                // The same "Not executed" rule applies to successful results.
                                if(messageText.indexOf("Not executed") == -1)
                                {
                                    executedPreReqChecks.add(preReq);
                                }
                                paintLog(preReq,messageText);
                        }
                    }
                }   
            }  
        }
      else if(event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_FAIL)
        {
          if (dWizard != null)
            {
                // A failed session blocks advancing on this page but allows going back; the
                // navigation tree is rebuilt whichever page is shown.
                if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
                {                
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                }
                try
                {
                    dWizard.buildAndSetNavigationTreeOnDemand();
                }catch(Exception ex){
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                }
            }  
        }
      // marks the checks of a retry that were not executed as aborted
      else if(event.getID() == PreReqModuleEvent.PREREQ_ABORT)
      {
          if (dWizard != null)
            {
              if((((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(getPageName())))
              {        
                  try
                  {
                      boolean isAtleastOneCheckAborted = false;
                      // The data is the vector of check objects that the aborted run was given.
                      Vector vChecksForRety = (Vector)event.getData();
                      
                      int size = vChecksForRety.size();
                      // The aborted list is replaced, not appended, on each abort.
                      abortedChecks = new Vector();
                      
                      for(int i=0;i < size;i++)
                      {
                           OipcpPrerequisiteCheck tempcheck = (OipcpPrerequisiteCheck) vChecksForRety.elementAt(i);
                           String preReq = tempcheck.getName();
                           
                           // A check of the run with no reported result counts as aborted; for a
                           // run of A, B and C where only A and B reported, C is marked aborted
                           // and failedChecks rises by one.
                           if(executedPreReqChecks != null && !executedPreReqChecks.contains(preReq))
                           {
                               isAtleastOneCheckAborted = true;
                               failedChecks = failedChecks + 1;
                               totalFailedChecks = totalFailedChecks + 1;                  
                               abortedChecks.add(preReq);
                               // Checks with an unknown name are counted and listed as aborted,
                               // but no label or node changes.
                               int row = preReqCheckNames.indexOf(preReq);
                               if (row != -1)
                                {
                                    lblStatus = (CustomJLabel) v_labelStatus.get(row);
                                    preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);
                                    lblStatus.setIcon(abortIcon);
                                    updateStatusCell(lblStatus);
                                    repaint();
        
                                   //Reset all the states - success, error, warning or aborted
                                   preReqCheckNodes.resetNode ();
                                   
                                   preReqCheckNodes.setIsAborted (true);
                                   // The stale message from an earlier run is removed, so the
                                   // aborted node shows no message.
                                   if (preReqCheckNodes.getChildCount () > 0)
                                   {
                                       model.removeNodeFromParent ((MutableTreeNode) preReqCheckNodes.getChildAt (0));
                                   }
        
                           }
    
                        }
                      }
    
                       // Rerun and Skip become available only if at least one check was aborted.
                       if(isAtleastOneCheckAborted == true)
                       {
                            btnRerun.setEnabled(true); 
                            btnSkip.setEnabled(true);
                       }
                 }catch(Exception e)
                 {e.printStackTrace();
 
                 }
                  
                 // After an abort the page cannot advance but may go back.
                 dWizard.getSelectedPage().setCanAdvance(false);
                 dWizard.getSelectedPage().setCanGoBack(true);
                 
                 try
                 {       
                     dWizard.buildAndSetNavigationTreeOnDemand();
                 }catch(Exception ex){
                     logger.log(ODLLevel.WARNING, ex.getMessage(), ex);
                 }
       
              }
                       
              
          }  
      }
      // prerequisite run has completed
      else if(event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS)
      {
            // Stays true unless this page is current and a real failure was counted, in which case
            // the current page is marked invalid below.
            boolean isValidState = true;

            if(dWizard != null)
            {
                // The run is over, so going back is allowed and frozen buttons are released on the
                // last page.
                dWizard.getSelectedPage().setCanGoBack(true);
                if(dWizard.isLastPageInSequence())
                {
                    dWizard.unfreezeAllButtons();
                }                
                ModifiedWizardPage currentPage = (ModifiedWizardPage)dWizard.getSelectedPage();
                if(currentPage.getLabelName().equals(getPageName()))
                {
                    // With no failure of any kind, the page may advance and the page variable
                    // records success as "true".
                    if(totalFailedChecks == 0)
                    {
                        isValidState = true;
                        dWizard.getSelectedPage().setCanAdvance(true);

                         // The named page data variable records the run's overall outcome as the
                         // text "true" or "false".
                         PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_prereqSuccessState");
                         tempVar.setValue("true");
                                      
                    }
                    else
                    {   
                        // When every counted problem is a warning, the page may still advance; for
                        // example, 2 warnings and no failures give 2 == 2, while 1 failure and 1
                        // warning give 2 != 1 and an invalid page.
                        if(totalFailedChecks == warningChecks)
                        {
                            dWizard.getSelectedPage().setCanAdvance(true);
                            isValidState = true;
                        }
                        else
                          isValidState = false;
                        
                        // Any problem enables Rerun and Skip and sets the outcome variable to
                        // "false", even when only warnings occurred.
                        resetAllAbortedChecks();

                        btnRerun.setEnabled(true);
                        btnSkip.setEnabled(true);
                        PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_prereqSuccessState");
                        tempVar.setValue("false");
                    }
                               btnStop.setEnabled(false);                        
                  
                    

                 }
                try
                     {       
                         dWizard.buildAndSetNavigationTreeOnDemand();
                     }catch(Exception ex){
                         logger.log(ODLLevel.WARNING, ex.getMessage(), ex);
                     }
                  // Marked invalid only after the navigation tree is rebuilt, and only for a run
                  // with real failures.
                  if(!isValidState)
                  {
                      dWizard.setInvalidStateForTheCurrentPage(); 
                  }
                // Focus moves to Next so that the user can proceed by keyboard.
                if(this.dWizard.getNextButton() != null)
                {
                    this.dWizard.getNextButton().requestFocus();
                }
            }
         }
    }
 
    
    /**
     * No state is restored from a checkpoint.
     */
    public void updateDataFromCheckpoint(){
    }
    
    public void updateModelOnBackWard(){
        // Leaving the page backward makes the wizard run every check again on the next visit, so
        // the counters and executed checks of this run start again from zero.
        failedChecks = 0;
        warningChecks = 0;
        totalFailedChecks = 0;
        executedPreReqChecks.clear();
    }
    
    
    /*------------------------------------------------------------
     * Method used to update the model when screen is invoked in 
     * backward direction
     *------------------------------------------------------------*/
    public void updateDataOnBackward(ModifiedDWizard wizard){   
    	
        // Rewrites every stored message to the pane; if any check ended in error, advancing is
        // blocked and Rerun and Skip are offered again.
        if (!paintLog()) 
        {
            // Only error rows make the replay return false; warning, aborted and successful rows
            // leave advancing as the wizard had it.
            dWizard.setCanAdvance(false);
            btnRerun.setEnabled(true);
            btnSkip.setEnabled(true);
            btnStop.setEnabled(false);
        }
    }

    /**
     * Records a check's message and shows it: a new message is appended to the pane alone, while a
     * changed message, or a call with null arguments, clears the pane and rewrites every stored
     * message.
     */
    private boolean paintLog(String preReq,String msg)
    {    
    	boolean isAllSucess = true;
    	int index = -1;
        // With either argument null, index stays -1 and the else branch replays the whole log.
        if(null != preReq && null != msg)
        {
    	      index = preReqCheckNames.indexOf(preReq);
        }
    	// A check's message is appended only when its row index is past the end of the log. Rows
    	// before it that have no message yet, such as aborted checks, are padded with null, so with
    	// log size 2, index 5 is stored at position 5 and the log stays in step with the names.
    	if(index != -1 && index >= preReqCheckLog.size())
    	{
    		preReqCheckLog.setSize(index);
    		preReqCheckLog.add(msg);
    	    CustomJLabel labelPointer = (CustomJLabel) v_labelStatus.get(index);
        	// Only this check's message is added, styled by its status icon; on this path the
        	// method returns true.
        	paintLog((String)preReqCheckNamesForDisplay.get(index),msg,labelPointer.getIcon());
    	}
    	else
    	{
            if(null != preReq && null != msg && index >= 0)
            {
        	    preReqCheckLog.set(index, msg);
            }
        	// The pane is cleared before the replay so that no message appears twice; on a rerun,
        	// a check already logged has its message replaced and everything is redrawn.
        	ValidationUtils.clearMessagePane();
            
        	// The loop runs over all check names but only touches rows that have a status label
        	// and a place in the log; rows past the end of the log have no message yet.
        	for(int i=0; i<preReqCheckNames.size(); i++)
    	    {
                // Rows past the end of the log have no message yet; padded null entries are passed
                // on with their label's icon.
                if(null != v_labelStatus && i < v_labelStatus.size() && i < preReqCheckLog.size())
                {
        	        CustomJLabel labelPointer = (CustomJLabel) v_labelStatus.get(i);
        	        String preReqName = (String)preReqCheckNamesForDisplay.get(i);
        	        String message = (String)preReqCheckLog.get(i);            
        	        // Any error row makes the overall result false, which updateDataOnBackward
        	        // uses to block advancing.
        	        if(!paintLog(preReqName,message,labelPointer.getIcon()))
        	        {
        		        isAllSucess = false;
        	        }
                }
    	    }
    	}
	    // The whole wizard is repainted so that the pane's new content shows.
	    dWizard.repaint();
        return isAllSucess;  
    }

    /**
     * Writes one message to the pane, styled by which status icon object the check's label holds,
     * and returns false only for errors.
     */
    private boolean paintLog(String preReqName, String message, Icon iconStatus)
    {
    	// Comparison is by reference; abort, in-progress and missing icons match no branch, so
    	// nothing is written for them and true is returned.
    	if(errorIcon == iconStatus)
    	{
            try
            {
                ValidationUtils.appendErrorInMessagePaneInTreeMode(preReqName, message);
            }
            catch (Throwable e)
            {
                logger.log(ODLLevel.WARNING, e.getMessage(), e); 
            }
            // Pane errors are logged as warnings, and the error result is still reported as false.
            return false;                    
    	}
    	else if(warningIcon == iconStatus)
        {
        	try
            {
                ValidationUtils.appendWarningInMessagePaneInTreeMode(preReqName, message);
            }
            catch (Throwable e)
            {
                logger.log(ODLLevel.WARNING, e.getMessage(), e); 
            }                    
    	}
        else if(successIcon == iconStatus)
        {
        	try
        	{
                 ValidationUtils.appendSucessInMessagePaneInTreeMode(preReqName, message);
            }
            catch (Throwable e)
            {
                logger.log(ODLLevel.WARNING, e.getMessage(), e); 
            }                      
        }
    	// Warning, success and unmatched icons all count as not failed.
    	return true;         
    }

    /**
     * Replays the whole stored log into the pane; returns false if any check's status is error.
     */
    private boolean paintLog()
    {
        return this.paintLog(null,null);
    } 
    
    /**
     * Returns the Stop button, whose click sends the abort request to the presentation module.
     */
    public CustomJButton getBtnAbort() {
        return btnStop;
    }
    
    /**
     * Returns the Rerun button, which reruns every known check.
     */
    public CustomJButton getBtnRetry() {
        return btnRerun;
    }

    /**
     * Toggling the checkbox rebuilds the table rows, with or without the successful checks.
     */
    public void itemStateChanged(ItemEvent e) {
        try
        {
            // The source check guards against other item sources; errors from the rebuild are
            // printed and ignored.
            if(e.getSource() == (Object)chkViewSucessTask)
            {
                paintTable(chkViewSucessTask.isSelected());
            }
        }
        catch(Exception exp)
        {
            exp.printStackTrace();
        }        
    }

}
