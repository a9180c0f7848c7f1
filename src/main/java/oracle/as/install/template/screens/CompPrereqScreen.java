/*
 * Shows a wizard page that lists prerequisite checks in a four-column table (selection box, name,
 * progress bar, status) and mirrors each check's result message in a tree placed in the panel's
 * message pane. updateData resets the per-run state and must run before events arrive.
 * executeEvent then receives engine events: first the check list, which builds rows and tree
 * nodes, then per-check start and result events, which update the row and node found by name. Row
 * components and tree nodes sit in parallel vectors indexed like preReqCheckNames. Failure and
 * warning counters decide at session end whether the wizard may advance or Retry and Continue are
 * offered, and the buttons send abort and retry requests back through the presentation module.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Position;
import javax.swing.text.StyledEditorKit;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.prereqtree.CustomPreReqTree;
import oracle.as.install.engine.modules.presentation.ui.common.prereqtree.CustomPrereqTreeNode;
import oracle.as.install.engine.modules.presentation.ui.common.prereqtree.PreReqTreeLabel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.table.NegativeColumnNumberException;
import oracle.as.install.engine.modules.presentation.ui.common.table.NullColumnDataException;
import oracle.as.install.engine.modules.presentation.ui.common.table.ProgressBarJPanel;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;

/**
 * Acts on its own Abort, Retry and Continue buttons and on presentation module events; the focus
 * callbacks and its own list selection callback have empty bodies.
 */
public class CompPrereqScreen extends BaseWizardPage implements FocusListener,
ActionListener,
ListSelectionListener, PresentationModuleEventListener {
    
    /**
     * Holds a content panel laid out on a 442 by 250 grid, plus the message pane where status text
     * or the result tree is shown.
     */
    private DecoratedPanel mainPanel;   
    private String strHeader = null;
    
    private ModifiedJLabel lblTableHeader = null;   
    private TransparentScrollPane scrlTablePane = null;
    /**
     * Created in initGUI as a one-row placeholder table; its model is cast to DefaultTableModel
     * wherever rows or cells change.
     */
    private ModifiedJTable tblPreReq = null;
    private CustomJButton btnStop = null;

    private String tableHeaderLabelText;
    private String stopButtonText;
    private String tableHeaderSelectionText;
    private String tableHeaderCheckNameText;
    private String tableHedaerRequiredText;
    private String tableHeaderStatusText;
    private String genericMessage;
    private String retryButtonInFocusText;
    private String stopButtonInFocusText;
    
    /**
     * Scratch references reassigned to whichever row a method is handling; after initGUI and
     * before any check list they point at the placeholder row's components.
     */
    private ModifiedCheckBox chkBox = null;
    private JLabel lblCheck = null;
    private JLabel lblStatus = null; 
    private ProgressBarJPanel pnlProgress = null;
    /**
     * Per-row components, one entry per check: index i matches preReqCheckNames index i, table row
     * i and v_preReqCheckNodes index i, because buildPreReqCheckTable appends to all of them in
     * index order.
     */
    private Vector v_checkBox = null;
    private Vector v_labelCheck = null;
    private Vector v_labelStatus = null;
    private Vector v_panelProgress = null;
    /**
     * Row of the check most recently reported as started.
     */
    private int currentRow = 0;
    
    /* DynamicWizard instance is used to get the selected pageName and set 
     * changes to it 
     */
    private ModifiedDWizard dWizard = null;
    /* PresentationModule instance is used to send abort and retry events */
    private PresentationModule presentationModule = null;

    private CustomJButton btnAbort = null;
    private CustomJButton btnRetry = null;
    private CustomJButton btnContinue = null;
    
    private String abortButtonText;
    private String retryButtonText;
    private String continueButtonText;
    
    private ImageIcon successIcon = null;
    private ImageIcon errorIcon = null;
    private ImageIcon warningIcon = null;
    private ImageIcon abortIcon = null;
    
    ListSelectionModel selectionModel;
    
    /**
     * Maps check name to check object; filled by getPreReqInfo and read by getPreReqChecksForRetry
     * through a row's label text.
     */
    private HashMap preReqChecks = null;
    /**
     * Accumulates names across check-list events; buildPreReqCheckTable replaces it with a copy,
     * and row lookups use indexOf, so the first row with a given name is the one updated.
     */
    private Vector preReqCheckNames = null;
    private Vector preReqCheckDesc = null;
    /**
     * Holds the keys "Name" and "Description" mapped to the name and description vectors that
     * buildPreReqCheckTable reads.
     */
    HashMap preReqInfo = null;
    String preReqInitialText = "Determining List of Prerequisites ..";
    /**
     * Set once the table is built with real checks; while still false, the no-checks event
     * replaces the placeholder text and hides the Progress column.
     */
    boolean isAtleastOnePreReqCheckAvailable = false;
    /*The variable <code> isAtleastOneCheckFailed </code>indicates whether
     * any prereqcheck is failed or not
     */
    private boolean isAtleastOneCheckFailed = false;
    /*The variable <code> failedChecks </code>indicates the number of failed
     * prereqchecks
     */
    int failedChecks = 0;
    /**
     * Warning results are counted here and in totalFailedChecks but not in failedChecks, which
     * lets the session-end test tell warning-only runs apart.
     */
    int warningChecks = 0;
    /*The variable <code> totalFailedChecks </code>indicates the total number of 
     * failed, aborted, warning prereqchecks
     */
    int totalFailedChecks = 0;
    
    /*The vector <code> executedPreReqChecks </code> is used to maintain list of executed
     * prereqchecks(successful/error/failed)
     */
    private Vector executedPreReqChecks = null;
    /*The vector <code> abortedChecks </code> is used to maintain list of aborted prereqchecks
     */
    private Vector abortedChecks = null;
  
    /**
     * Recreated over the same root on every result event; the newest instance is the one inserted
     * into the message pane.
     */
    CustomPreReqTree prereqTree;
    /**
     * Model of the current prereqTree; node removals go through it so the displayed tree is
     * notified.
     */
    DefaultTreeModel model;
    CustomPrereqTreeNode preReqCheckNodes = null;
    /**
     * Top-level tree nodes, one per check, in the same order as the table rows.
     */
    Vector v_preReqCheckNodes = null; 
    /**
     * Shared by every tree that is built; cleared only when the first check list of a run arrives.
     */
    CustomPrereqTreeNode root = new CustomPrereqTreeNode("Root");
    CustomPrereqTreeNode messageNode;
    PreReqTreeLabel label;
    
    /*The variable <code> progressColumn </code>Progress TableColumn,which is removd from the
     * model when no prereqchecks or invalid entry point event comes
     */
    private TableColumn progressColumn = null;
    /*The variable <code> statusColumn </code>Status TableColumn
     */
    private TableColumn statusColumn = null;
    /*The variable <code> isColumsRemovedFromTable </code>variable indicates 
     * removal of the progress column from the Table,
     * which happens when no prereqchecks or invalid entry point is available.
     */
    private boolean isColumsRemovedFromTable = false;
    
    /**
     * Loads the four status icons; any exception is logged at trace level and leaves the remaining
     * icons null, so a status label then shows no image. abortIcon loads the same image as
     * errorIcon.
     */
    public CompPrereqScreen() {
        try{
            ImageResourceUtil.getInstance();     
            successIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/okind_status.gif"));
            
            ImageResourceUtil.getInstance();
            errorIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/title_error.png"));
            
            ImageResourceUtil.getInstance();            
            warningIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/title_warning.png")); 
            
            ImageResourceUtil.getInstance();
            abortIcon = new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/title_error.png"));
        }catch(Exception e){
            logger.log(ODLLevel.TRACE,"",e);
        }
    }

    /**
     * Builds the layout and a single placeholder row showing preReqInitialText; real rows come
     * later from buildPreReqCheckTable. It must run before updateData, which works on the buttons
     * and mainPanel created here.
     */
    public void initGUI() {
        
        /* Initialization locale variables from the resource bundles */        

        strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
        tableHeaderLabelText = (String) getTranslatedResourceVal("m_lblTableHeader");
        abortButtonText = (String) getTranslatedResourceVal("m_btnAbortText");
        retryButtonText = (String) getTranslatedResourceVal("m_btnRetryText");
        continueButtonText = (String) getTranslatedResourceVal("m_btnContinueText");
        stopButtonText = (String) getTranslatedResourceVal("m_btnStopText");
        tableHeaderSelectionText = (String) getTranslatedResourceVal("m_tableHeaderSelectionText");
        tableHeaderCheckNameText = (String) getTranslatedResourceVal("m_tableHeaderCheckNameText");
        tableHedaerRequiredText = (String) getTranslatedResourceVal("m_tableHedaerRequiredText");
        tableHeaderStatusText = (String) getTranslatedResourceVal("m_tableHeaderStatusText");
        genericMessage = (String) getTranslatedResourceVal("m_genericMessage");
        retryButtonInFocusText = (String) getTranslatedResourceVal("m_retryButtonInFocusText");
        stopButtonInFocusText = (String) getTranslatedResourceVal("m_stopButtonInFocusText");
        
        /* Initialize the panels and other instances */
                
        mainPanel = new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
        mainPanel.addImageToBillBoard(billBoardImageURL);          
        mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,250)));
        
        lblTableHeader = new ModifiedJLabel(tableHeaderLabelText, tblPreReq);
        btnAbort = new CustomJButton(abortButtonText);
        btnRetry = new CustomJButton(retryButtonText);
        btnContinue = new CustomJButton(continueButtonText);
        btnAbort.setEnabled(false);
        btnRetry.setEnabled(false);
        btnContinue.setEnabled(false);
        btnStop = new CustomJButton(stopButtonText);
       
        
        /* Configuring the panels */        
        mainPanel.getContentPanel().add(btnAbort, new Rectangle(229, 225, 67, 22));
        mainPanel.getContentPanel().add(btnRetry, new Rectangle(300, 225, 67, 22));
        mainPanel.getContentPanel().add(btnContinue, new Rectangle(371, 225, 67, 22));
        scrlTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mainPanel.getContentPanel().add(scrlTablePane, new Rectangle(0, 0, 442, 220));
        // The loop runs once and produces the components of the placeholder row that stands until
        // the check list arrives.
        for (int i=0; i<1; i++)
        {
            chkBox = new ModifiedCheckBox("");
            chkBox.setBackground(Color.WHITE);
            chkBox.setSelected(true);
            lblCheck = new JLabel();
            lblCheck.setText(this.preReqInitialText);
            pnlProgress = new ProgressBarJPanel(ProgressBarJPanel.STATUS_NOT_STARTED,
                                                false);
            lblStatus = new JLabel();
        }
        
        // Row selection is hooked here: JTable's own valueChanged runs first, then the matching
        // tree node is expanded, so clicking a row reveals that check's result message.
        this.tblPreReq = new ModifiedJTable(1, 4) {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                super.valueChanged(e);
                expandPreReqNode();
            }
        };
        tblPreReq.setHeader(new Object[] {"Selection", "Check","Progress","Status"});
        try{
            // Each setColumnData call gets a one-element array, matching the 1 row and 4 columns
            // given to the constructor; the exceptions are only printed.
            tblPreReq.setColumnData(0, new ModifiedCheckBox[]{chkBox});
            tblPreReq.setColumnData(1, new JLabel[]{lblCheck});
            tblPreReq.setColumnData(2, new ProgressBarJPanel[]{pnlProgress});
            tblPreReq.setColumnData(3, new JLabel[]{lblStatus});
        }catch(NegativeColumnNumberException ncne){
            ncne.printStackTrace();
        }
        catch(NullColumnDataException ncde){
            ncde.printStackTrace();
        }
        // prepareTable is called after the column data is set and before the column types, widths
        // and the later lookups of columns 2 and 3.
        tblPreReq.prepareTable();
        tblPreReq.setColumnType(ModifiedJTable.TYPE_BUTTON,0);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT,1);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_PANEL,2);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT,3);
        
        
        
        tblPreReq.setRowSelectionAllowed(true);
        // Single selection matches expandPreReqNode, which acts on one getSelectedRow value.
        tblPreReq.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblPreReq.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        tblPreReq.setGridColor(java.awt.Color.LIGHT_GRAY);
     
        // Preferred widths 50+180+130+80 sum to 440, just under the 442-wide scroll pane;
        // AUTO_RESIZE_ALL_COLUMNS still stretches or shrinks them to fit.
        tblPreReq.getColumnModel().getColumn(0).setPreferredWidth(50);
        tblPreReq.getColumnModel().getColumn(1).setPreferredWidth(180);
        tblPreReq.getColumnModel().getColumn(2).setPreferredWidth(130);
        tblPreReq.getColumnModel().getColumn(3).setPreferredWidth(80);
        
        selectionModel = tblPreReq.getSelectionModel();
     
        // Column references are kept so Progress can be removed from the view when there are no
        // checks and added back later. Removing from the column model leaves model data untouched,
        // so model column 3 used in setValueAt stays valid either way.
        this.progressColumn = tblPreReq.getColumnModel().getColumn(2);
        this.statusColumn = tblPreReq.getColumnModel().getColumn(3);
      
        // Reordering is off so the view order stays as the restore step in executeEvent expects
        // when it moves Progress back to position 2.
        this.tblPreReq.getTableHeader().setReorderingAllowed(false);
        scrlTablePane.getViewport().add(tblPreReq);
        
        // Only Abort, Retry and Continue report to actionPerformed.
        btnAbort.addActionListener(this);
        btnRetry.addActionListener(this);
        btnContinue.addActionListener(this);
        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.CENTER);      
    }
    /**
     * Maps the selected table row to its check name through preReqCheckNames, which shares row
     * order, then finds the tree row whose text starts with that name, searching from row 0
     * without regard to case as JTree.getNextMatch does. All top-level nodes are collapsed before
     * the match is expanded and scrolled into view. Nothing happens before the tree exists or when
     * no row is selected, which gives index -1.
     */
    private void expandPreReqNode() {
        // expand the treenode
        int rowIndex = this.tblPreReq.getSelectedRow();
        // traverse through the preReqCheckNames/desc
        if(rowIndex >= 0 && this.prereqTree!= null && this.preReqCheckNames != null && this.preReqCheckNames.size() > 0) {
            String preReq = (String)this.preReqCheckNames.get(rowIndex);
            //now expand the PreReqCheckNode corresponding to the preReq
            TreePath path = this.prereqTree.getNextMatch(preReq, 0, Position.Bias.Forward);
            if(path != null) {
                this.collapseAllNodes();
                this.prereqTree.expandPath(path);
                prereqTree.scrollPathToVisible(path);
            }
        }
    }
    /**
     * Collapses each top-level check node under the current model's root; any exception is logged
     * at trace level and stops the remaining collapses.
     */
    private void collapseAllNodes(){
        
        try{
            CustomPrereqTreeNode root=
            (CustomPrereqTreeNode)this.model.getRoot();
            int children=root.getChildCount();
            for(int i=0;i<children;i++){
                CustomPrereqTreeNode tempNode=(CustomPrereqTreeNode)root.getChildAt(i);
                TreePath tempPath= this.getPath(tempNode);
                this.prereqTree.collapsePath(tempPath);
            }
        }catch(Exception e){
            logger.log(ODLLevel.TRACE,"",e);
        }
    }

    /**
     * Builds the path by walking parent links up to the root and reversing; for a check node
     * directly under the root, [node, root] becomes [root, node]. A node with no parent yields a
     * one-element path.
     */
    public TreePath getPath(TreeNode node){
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
    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
    }

    public void updateModel() {
       
    }
    
    /**
     * Clears the text and installs a new StyledEditorKit, so each tree is inserted into an
     * emptied, styled pane; callers run it right before insertComponent.
     */
    private static void prepareMessagePane(ModifiedTextPane txtPane) {
        txtPane.setText("");
        txtPane.setEditorKit(new StyledEditorKit());
    }
    
    /**
     * Resets all per-run state each time the page is entered: counters to zero, fresh vectors and
     * maps, v_preReqCheckNodes emptied so the next check list rebuilds the table from row 0, and
     * all three buttons disabled. The wizard and presentation module are fetched from DataManager
     * here, so executeEvent and actionPerformed depend on this having run.
     */
    public void updateData(ModifiedDWizard o) {
        
        /* Get the PresentationModule instance and DynamicWizard instance */
        this.presentationModule = (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
        dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");

        /* Update the message pane */
        mainPanel.getMessagePane().setStyledText("Starting the pre-requisite engine...",
                                                  defaultFont,
                                                  null,
                                                  null, false);
        mainPanel.setTreeStructure(this.getNavigationTree());
        this.failedChecks = 0;
        this.warningChecks = 0;
        this.totalFailedChecks = 0;
        this.preReqCheckNames = null;
        this.executedPreReqChecks = new Vector();
        this.preReqChecks = new HashMap();
        this.abortedChecks = new Vector();
        btnRetry.setEnabled(false);
        btnAbort.setEnabled(false);
        btnContinue.setEnabled(false);
        this.preReqCheckNames = new Vector(1);
        this.preReqCheckDesc = new Vector(1);
        this.preReqInfo = new HashMap();
        
        this.v_checkBox = new Vector(1);
        this.v_labelCheck = new Vector(1);
        this.v_labelStatus = new Vector(1);
        this.v_panelProgress = new Vector(1);
        
        this.v_preReqCheckNodes = new Vector(1);
        /*** set the Status of preRequisite check software to NO ***/
        this.isAtleastOnePreReqCheckAvailable = false;
        // On the last page Continue is taken off the panel, and Abort and Retry move right at
        // width 55: 324+55=379, a gap of 4 to 383, then 383+55=438, the same right edge as the
        // default layout.
        if (dWizard!=null && dWizard.isLastPageInSequence()) {
            mainPanel.getContentPanel().remove(btnAbort); 
            mainPanel.getContentPanel().remove(btnRetry); 
            mainPanel.getContentPanel().remove(btnContinue);            
            
            mainPanel.getContentPanel().add(btnAbort, new Rectangle(324, 225, 55, 22));  
            mainPanel.getContentPanel().add(btnRetry, new Rectangle(383, 225, 55, 22));
        }
      }

    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == btnAbort) {
            presentationModule.preReqAbortEvent();
        } else if (e.getSource() == btnRetry) {
            Vector checksForRetry = getPreReqChecksForRetry();
            // An empty list arises when no checkbox is enabled, for example before any check
            // failed. The hint is appended and the caret moved to the end so the newest text
            // scrolls into view.
            if (checksForRetry == null || checksForRetry.size() == 0) {
                mainPanel.getMessagePane().appendStyledText("\n Select checks for Retry.",
                                                            defaultFont,
                                                            null, null, false);
                mainPanel.getMessagePane().setCaretPosition(mainPanel.getMessagePane().getDocument().getLength());
            } else {
                // Counters are lowered before the retry starts, so the results of the retried
                // checks raise them again without counting twice.
                resetFailedChecksCount(checksForRetry);
                for (int i = 0; i < checksForRetry.size(); i++) {
                    // Dropping the names means a later abort event treats these checks as not run
                    // and marks them aborted again.
                    this.executedPreReqChecks.remove(((OipcpPrerequisiteCheck) checksForRetry.get(i)).getName());
                }
                btnRetry.setEnabled(false);
                btnAbort.setEnabled(true);
                presentationModule.preReqRetryEvent(checksForRetry);
            }
        } else if (e.getSource() == btnContinue) {
            // Continue opens the way forward even though failures remain, then moves to the next
            // page.
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.goForward();
        }

    }

    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource() == tblPreReq) {
        }
    }


    public HandlerDataset validateData() {
        return null;
    }
    
    /**
     * Example: with failedChecks 3, totalFailedChecks 4 (one warning) and two checks retried, both
     * drop by 2, giving failedChecks 1 and totalFailedChecks 2.
     */
    private void resetFailedChecksCount(Vector checksForRetry) {
        if (checksForRetry == null) {
            return;
        }
        int size = checksForRetry.size();
        // The total and failure counters are lowered by the number of retried checks. Only
        // failed or aborted checks can be picked for retry, so warningChecks is left as it is.
        this.totalFailedChecks -= size;
        this.failedChecks -= size;
    }
    
    /**
     * Re-enables and unticks the checkbox of each aborted check found in the table, so a Retry
     * picks those rows only if the user ticks them or no row is ticked at all; names missing from
     * preReqCheckNames are skipped.
     */
    private void resetAllAbortedChecks() {
        if (this.abortedChecks == null || this.abortedChecks.size() == 0) {
            return;
        }
        
        int size = this.abortedChecks.size();
        for (int i = 0; i < size; i++) {
            String preReq = (String) this.abortedChecks.elementAt(i);
            int row = this.preReqCheckNames.indexOf(preReq);
            if (row != -1) {
                this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(row);
                this.chkBox.setEnabled(true);
                this.chkBox.setSelected(false);
            }
        }
    }
    
    /**
     * Returns the selected prereqchecks if at least one is selected
     * else returns the total list of failed prereqchecks
     * @return the prereqchecks to retry
     */
    public Vector getPreReqChecksForRetry() {
        
        if (this.v_checkBox == null) {
            return null;
        }
        
        Vector preReqChecksForRetry = new Vector(1);
        Vector allFailedPreReqChecks = new Vector(1);
        
        // Enabled checkboxes mark retryable rows: result handlers enable them for failed and
        // skipped checks and the abort handler for aborted ones, while success and warning leave
        // them disabled. Each row's label text is the check name and serves as the key into
        // preReqChecks. Ticked checks are also dropped from abortedChecks.
        int size = this.v_checkBox.size();
        for (int i = 0; i < size; i++) {
            this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(i);
            this.lblCheck = (JLabel)this.v_labelCheck.get(i);
            if (this.chkBox.isEnabled()) {
                OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck) this.preReqChecks.get(this.lblCheck.getText());
                allFailedPreReqChecks.add(this.preReqChecks.get(this.lblCheck.getText()));
                if (this.chkBox.isSelected()) {
                    preReqChecksForRetry.add(this.preReqChecks.get(this.lblCheck.getText()));
                    this.abortedChecks.remove(check.getName());
                }
            }
        }
        
        if (preReqChecksForRetry.size() > 0) {
            return preReqChecksForRetry;
        }
        // If there is no selected check..
        this.clearAbortedChecks(allFailedPreReqChecks);
        return allFailedPreReqChecks;
    }
    
    /**
     * Removes each given check's name from abortedChecks, so resetAllAbortedChecks no longer
     * unticks those rows; null or empty input does nothing.
     */
    public void clearAbortedChecks(Vector allFailedPreReqChecks) {
        if (allFailedPreReqChecks == null || allFailedPreReqChecks.size() == 0) {
            return;
        }
        int size = allFailedPreReqChecks.size();
        
        for (int i = 0; i < size; i++) {
            OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck) allFailedPreReqChecks.get(i);
            this.abortedChecks.remove(check.getName());
        }
    }
    
    /**
     * Adds table rows and tree nodes only for names beyond those already built, so repeated
     * check-list events extend the table. When none exist yet, the placeholder rows are deleted
     * and the tree root emptied first. Example: a first list of 3 names removes the placeholder
     * (rows=1, fireTableRowsDeleted(0,0)), builds rows 0 to 2 and fires
     * fireTableRowsInserted(0,2); a later list that grows the names to 5 adds only rows 3 and 4.
     */
    public void buildPreReqCheckTable(HashMap preReqInfo) {

        if (preReqInfo == null) {
            return;
        }
        
        /* initialise the prereqcheckname, description vectors from the 
         * HashMap preReqInfo details
         */
        this.preReqCheckNames = new Vector((Vector)preReqInfo.get("Name"));
        this.preReqCheckDesc = (Vector)preReqInfo.get("Description");
        if (this.preReqCheckNames == null) {
            return;
        }
        
        int size = this.preReqCheckNames.size();
        
        /* starts building tree here */
        int existingCheckSize = this.v_preReqCheckNodes.size();
        
        // existingCheckSize is 0 on the first list after updateData, which empties
        // v_preReqCheckNodes, so that is when the old rows are cleared.
        if (this.v_checkBox != null && existingCheckSize == 0) {
            if (this.tblPreReq != null) {
                int rows = this.tblPreReq.getRowCount();
                // Rows are removed from the last index down so the remaining indexes do not shift
                // during the loop.
                for (int i = rows-1; i >= 0; i--) {
                    ((DefaultTableModel) this.tblPreReq.getModel()).removeRow(i);
                }
                (( DefaultTableModel)this.tblPreReq.getModel()).fireTableRowsDeleted(0,rows-1);
                root.removeAllChildren();
            }
        }
        
        
        for (int i = existingCheckSize; i < size; i++) {
            
            this.chkBox = new ModifiedCheckBox("");
            this.chkBox.setBackground(Color.WHITE);
            // New checkboxes start disabled but ticked; when a result handler enables one for a
            // failed or skipped check, it is already selected for Retry.
            this.chkBox.setEnabled(false);
            this.chkBox.setSelected(true);
            this.v_checkBox.add(this.chkBox);
            
            this.lblCheck = new JLabel();
            this.lblCheck.setText((String)this.preReqCheckNames.get(i));
            this.lblCheck.setToolTipText((String)this.preReqCheckDesc.get(i));
            this.v_labelCheck.add(this.lblCheck);
            
            this.pnlProgress = new ProgressBarJPanel(ProgressBarJPanel.STATUS_NOT_STARTED,
                                                     false);
            this.v_panelProgress.add(this.pnlProgress);
            
            this.lblStatus = new JLabel();
            this.v_labelStatus.add(this.lblStatus);
            
            this.preReqCheckNodes = new CustomPrereqTreeNode((String)this.preReqCheckNames.get(i));
            this.preReqCheckNodes.setIsMessage(true);
            this.v_preReqCheckNodes.add(this.preReqCheckNodes);
            // Reading v_preReqCheckNodes.get(i) relies on the vector holding exactly i+1 entries
            // here, which holds because it started with existingCheckSize entries and gains one
            // per pass.
            root.add((CustomPrereqTreeNode)this.v_preReqCheckNodes.get(i));
            
        }
       
        // Rows are added in a second pass in the same index order, so table row i shows the
        // components at index i of each vector.
        for (int i = existingCheckSize; i < size; i++) {
            (( DefaultTableModel)this.tblPreReq.getModel()).addRow(new Object[] {
                                                                this.v_checkBox.get(i), 
                                                                this.v_labelCheck.get(i),
                                                                this.v_panelProgress.get(i), 
                                                                this.v_labelStatus.get(i)});
        }
        
        (( DefaultTableModel)this.tblPreReq.getModel()).fireTableRowsInserted(existingCheckSize, size-1);
        this.tblPreReq.repaint();
        this.repaint();

        this.isAtleastOnePreReqCheckAvailable = true;
            // A new tree is built over the shared root and model follows it; the check-list branch
            // of executeEvent then inserts this tree into the message pane.
            this.prereqTree = new CustomPreReqTree(root);
            this.model = (DefaultTreeModel)this.prereqTree.getModel();
    }
    
    /**
     * Appends each OipcpPrerequisiteCheck in the input to the name and description vectors and the
     * name-to-check map, skipping other element types. The stored map is returned even for null
     * input, still holding what earlier calls put there. A duplicate name adds another row but
     * replaces the map entry.
     */
    public HashMap getPreReqInfo(Vector preReqCheckInfo) {        
       
            if (preReqCheckInfo != null) {
                int size = preReqCheckInfo.size();
                for (int i = 0; i < size; i++) {
                    if(preReqCheckInfo.get(i) instanceof OipcpPrerequisiteCheck) {
                        OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck)preReqCheckInfo.get(i);
                        this.preReqCheckNames.add(check.getName());
                        this.preReqCheckDesc.add(check.getDescription());                        
                        this.preReqChecks.put(check.getName(), check);
                    }
                }
                this.preReqInfo.put("Name", this.preReqCheckNames);
                this.preReqInfo.put("Description", this.preReqCheckDesc);
            }
            
            return this.preReqInfo;
      }
    
    
    /**
     * Each per-check branch acts only while this page is the wizard's selected page, compared by
     * label, and finds the row by check name; names missing from preReqCheckNames leave the table
     * unchanged.
     */
    public void executeEvent(PresentationModuleEvent event) {
        
        // Event IDs: 7508 delivers the check list, 7515 reports a
        // missing entry point, 7514 reports that the engine ended with no checks, 7504 marks a
        // check started, 7505/7506/7507/7516 deliver success/failure/warning/abort results, 7503
        // and 7512 follow an abort, and 7502 ends a run.
        if(event.getID() == PreReqModuleEvent.PREREQ_SESSION_GET_DATA) {
            
            // dWizard is null until updateData runs, and in that case the check list is dropped.
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    Vector preReqCheck = (Vector)event.getData();
                    HashMap preReqInfo = this.getPreReqInfo(preReqCheck);
                    
                    // Progress is restored only if an earlier no-checks event removed it. With it
                    // gone there are 3 view columns; addColumn appends it at index 3, and
                    // moveColumn(3, 2) puts it back between Check and Status.
                    if (this.isColumsRemovedFromTable && this.tblPreReq.getColumnCount() < 4) {
                        TableColumnModel columns = this.tblPreReq.getColumnModel();
                        columns.addColumn(this.progressColumn);
                        columns.moveColumn(columns.getColumnCount()-1,2);
                        this.isColumsRemovedFromTable = false;
                    }
                    
                    buildPreReqCheckTable(preReqInfo);
                    // The starting text is replaced by the tree. While checks run the page can
                    // neither advance nor go back, and Abort becomes available.
                    prepareMessagePane(mainPanel.getMessagePane());
                    mainPanel.getMessagePane().insertComponent(prereqTree);
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(false);
                    btnAbort.setEnabled(true);
                    try{
                        // Rebuilding the navigation tree reflects the changed advance and back
                        // flags; a failure here is only logged, so the rest of the event handling
                        // still completes.
                        dWizard.buildAndSetNavigationTreeOnDemand();
                        mainPanel.setTreeStructure(getNavigationTree());
                    }catch(Exception ex){
                        logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                    }
                }
                dWizard.repaint();
            }
         }else if(event.getID() == PreReqModuleEvent.PREREQ_ENTRYPOINT_NOT_FOUND) {
             // lblCheck is whichever label was assigned last; when no check list arrived, it is
             // the placeholder label from initGUI, which gets the no-prerequisites text.
             if (lblCheck != null) {
                 this.lblCheck.setText("No Prerequisites found");
                 this.lblCheck.repaint();
                 TableColumnModel columns = this.tblPreReq.getColumnModel();
                 columns.removeColumn(this.progressColumn);
                 this.isColumsRemovedFromTable = true;
                 this.tblPreReq.repaint();
                 this.repaint();
            }
            mainPanel.getMessagePane().setStyledText("Specified entry point is not found. Check the prerequisite configuration files",
                                                      defaultFont,
                                                      Color.RED,
                                                      null, false);
                    // Going back is allowed so the configuration can be changed, but the page
                    // cannot advance.
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                btnAbort.setEnabled(false);
                btnRetry.setEnabled(false);
                btnContinue.setEnabled(false);
            try{
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(getNavigationTree());
            }catch(Exception ex){
                logger.info("Exception occured while re-setting the tree"+ex.getMessage());
            }
        }else if(event.getID() == PreReqModuleEvent.NO_PREREQ_EXECUTED) {
            try {
                // The placeholder text and column removal apply only when no check list was built;
                // otherwise the existing rows stay as they are.
                if(!this.isAtleastOnePreReqCheckAvailable)
                {
                    if (this.lblCheck != null) {
                        this.lblCheck.setText("No Prerequisites found");
                        mainPanel.getMessagePane().setStyledText("No Prerequisites found",
                                                                 defaultFont,
                                                                 null,
                                                                 null, false);
                        this.lblCheck.repaint();
                        
                        TableColumnModel columns = this.tblPreReq.getColumnModel();
                        columns.removeColumn(this.progressColumn);
                        this.isColumsRemovedFromTable = true;
                        
                        this.tblPreReq.repaint();
                        this.repaint();
                    }
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
            
            // With nothing executed the page may advance or go back, and all three buttons stay
            // off.
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.getSelectedPage().setCanGoBack(true);
            btnAbort.setEnabled(false);
            btnRetry.setEnabled(false);
            btnContinue.setEnabled(false);
        
            try{
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(getNavigationTree());
            }catch(Exception ex){
                logger.info("Exception occured while re-setting the tree"+ex.getMessage());
            }
        }
        else if(event.getID() == PreReqModuleEvent.PREREQ_START) {
            
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName()) ) {
                    String preReq = (String)event.getData();
                    if (this.preReqCheckNames != null) {
                        int row = this.preReqCheckNames.indexOf(preReq);
                        if (row != -1) {
                            this.currentRow = row;
                            // currentRow is recorded here, but every other handler looks rows up
                            // by name.
                            this.lblStatus = (JLabel) this.v_labelStatus.get(row);
                            this.pnlProgress = (ProgressBarJPanel)this.v_panelProgress.get(row);
                            // The Status cell is written back with setValueAt on model column 3,
                            // which stays valid even while Progress is hidden from the view.
                            this.lblStatus.setText("In Progress");
                            ((DefaultTableModel)this.tblPreReq.getModel()).setValueAt(this.lblStatus, row, 3);
                            ((DefaultTableModel)this.tblPreReq.getModel()).fireTableCellUpdated(row, 3);
                            this.pnlProgress.setStatus(ProgressBarJPanel.STATUS_RUNNING);
                            this.pnlProgress.repaint();
                            this.repaint();
                        }
                    }
                }
                dWizard.repaint();
            }
            
        }else if(event.getID() == PreReqModuleEvent.PREREQ_END_FAIL) {
            
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    // The failure is counted in failedChecks and totalFailedChecks before the row
                    // lookup, so an unknown name still counts. The checkbox is enabled to make the
                    // row retryable, and the node's previous message child is removed through
                    // model before the new message node is added.
                    this.isAtleastOneCheckFailed = true;
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);
                    this.failedChecks++;
                    this.totalFailedChecks++;
                    if (this.preReqCheckNames != null) {
                        int row = this.preReqCheckNames.indexOf(preReq);
                        if (row != -1) {
                            this.lblStatus = (JLabel) this.v_labelStatus.get(row);
                            this.pnlProgress = (ProgressBarJPanel)this.v_panelProgress.get(row);
                            this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(row);
                              
                            this.preReqCheckNodes = (CustomPrereqTreeNode)this.v_preReqCheckNodes.get(row);
                            this.lblStatus.setText("");
                            this.lblStatus.setIcon(this.errorIcon);
                            this.chkBox.setEnabled(true);
                            ((DefaultTableModel)this.tblPreReq.getModel()).setValueAt(this.lblStatus, row, 3);
                            ((DefaultTableModel)this.tblPreReq.getModel()).fireTableCellUpdated(row, 3);
                            this.pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            this.pnlProgress.repaint();
                            this.repaint();
                            
                            if (this.preReqCheckNodes.getChildCount() > 0) {
                                this.model.removeNodeFromParent((MutableTreeNode)this.preReqCheckNodes.getChildAt(0));
                            }
                            
                            this.preReqCheckNodes.resetNode();
                            this.preReqCheckNodes.setIsError(true);
                            
                            String messageText = (String)result.get(1);
                            if (messageText != null) {
                                messageText = messageText.trim();
                            } else {
                                messageText = "Result Not Available";
                            }
                            // A message containing "Not executed" keeps the check out of
                            // executedPreReqChecks, so a following abort event marks it aborted;
                            // the other result branches apply the same test.
                            if (messageText.indexOf("Not executed") == -1) {
                                this.executedPreReqChecks.add(preReq);
                            }
                            this.messageNode = new CustomPrereqTreeNode(messageText);
                            this.preReqCheckNodes.add(messageNode);
                            // The tree is rebuilt over the shared root so the new message node
                            // shows, and any component already in the pane is removed before the
                            // new tree is inserted.
                            this.prereqTree = new CustomPreReqTree(root);
                            this.model = (DefaultTreeModel)this.prereqTree.getModel();
                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                this.repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }
                    
                }
                dWizard.repaint();
            }
        }else if(event.getID() == PreReqModuleEvent.PREREQ_END_WARNING) {
            
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    // A warning counts only in warningChecks and totalFailedChecks, and its
                    // checkbox stays disabled, so warnings are not retried and do not block
                    // advancing at session end.
                    this.isAtleastOneCheckFailed = true;
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);
                    this.warningChecks++;
                    this.totalFailedChecks++;
                    if (this.preReqCheckNames != null) {
                        int row = this.preReqCheckNames.indexOf(preReq);
                        if (row != -1) {
                            this.lblStatus = (JLabel) this.v_labelStatus.get(row);
                            this.pnlProgress = (ProgressBarJPanel)this.v_panelProgress.get(row);
                            this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(row);
                               
                            this.preReqCheckNodes = (CustomPrereqTreeNode)this.v_preReqCheckNodes.get(row);
                            this.lblStatus.setText("");
                            this.lblStatus.setIcon(this.warningIcon);
                            this.chkBox.setEnabled(false);
                            ((DefaultTableModel)this.tblPreReq.getModel()).setValueAt(this.lblStatus, row, 3);
                            ((DefaultTableModel)this.tblPreReq.getModel()).fireTableCellUpdated(row, 3);
                            this.pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            this.pnlProgress.repaint();
                            this.repaint();
                            
                            this.preReqCheckNodes.resetNode();
                            this.preReqCheckNodes.setIsWarning(true);
                            
                            String messageText = (String)result.get(1);
                            if (messageText != null) {
                                messageText = messageText.trim();
                            } else {
                                messageText = "Result Not Available";
                            }
                            
                            if (messageText.indexOf("Not executed") == -1) {
                                this.executedPreReqChecks.add(preReq);
                            }
                            this.messageNode = new CustomPrereqTreeNode(messageText);
                            this.preReqCheckNodes.add(messageNode);
                            this.prereqTree = new CustomPreReqTree(root);
                            this.model = (DefaultTreeModel)this.prereqTree.getModel();
                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                this.repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }
                }
                dWizard.repaint();
            }
        }else if(event.getID() == PreReqModuleEvent.PREREQ_SKIPPED) {
            
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);
                    // A skipped check counts as failed, is shown with abortIcon, and has its
                    // checkbox enabled so it can be retried.
                    this.failedChecks++;
                    this.totalFailedChecks++;
                    if (this.preReqCheckNames != null) {
                        int row = this.preReqCheckNames.indexOf(preReq);
                        if (row != -1) {
                            this.lblStatus = (JLabel) this.v_labelStatus.get(row);
                            this.pnlProgress = (ProgressBarJPanel)this.v_panelProgress.get(row);
                            this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(row);
                             
                            this.preReqCheckNodes = (CustomPrereqTreeNode)this.v_preReqCheckNodes.get(row);
                            this.lblStatus.setText("");
                            this.lblStatus.setIcon(this.abortIcon);
                            this.chkBox.setEnabled(true);
                            ((DefaultTableModel)this.tblPreReq.getModel()).setValueAt(this.lblStatus, row, 3);
                            ((DefaultTableModel)this.tblPreReq.getModel()).fireTableCellUpdated(row, 3);
                            this.pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            this.pnlProgress.repaint();
                            this.repaint();
                            
                            this.preReqCheckNodes.resetNode();
                            this.preReqCheckNodes.setIsAborted(true);
                            
                            String messageText = (String)result.get(1);
                            if (messageText != null) {
                                messageText = messageText.trim();
                            } else {
                                messageText = "Result Not Available";
                            }
                            
                            if (messageText.indexOf("Not executed") == -1) {
                                this.executedPreReqChecks.add(preReq);
                            }
                            this.messageNode = new CustomPrereqTreeNode(messageText);
                            this.preReqCheckNodes.add(messageNode);
                            this.prereqTree = new CustomPreReqTree(root);
                            this.model = (DefaultTreeModel)this.prereqTree.getModel();
                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                this.repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }
                }
                dWizard.repaint();
            }
        }else if(event.getID() == PreReqModuleEvent.PREREQ_END_SUCCESS) {
            
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    // Success leaves the counters unchanged and disables the checkbox, so the row
                    // is never offered for Retry.
                    Vector result = (Vector)event.getData();
                    String preReq = (String)result.get(0);
                    if (this.preReqCheckNames != null) {
                        int row = this.preReqCheckNames.indexOf(preReq);
                        if (row != -1) {
                            this.lblStatus = (JLabel) this.v_labelStatus.get(row);
                            this.pnlProgress = (ProgressBarJPanel)this.v_panelProgress.get(row);
                            this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(row);
                              
                            this.preReqCheckNodes = (CustomPrereqTreeNode)this.v_preReqCheckNodes.get(row);
                            this.lblStatus.setText("");
                            this.lblStatus.setIcon(this.successIcon);
                            this.chkBox.setEnabled(false);
                            ((DefaultTableModel)this.tblPreReq.getModel()).setValueAt(this.lblStatus, row, 3);
                            ((DefaultTableModel)this.tblPreReq.getModel()).fireTableCellUpdated(row, 3);
                            this.pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            this.pnlProgress.repaint();
                            this.repaint();
                            
                            this.preReqCheckNodes.resetNode();
                            this.preReqCheckNodes.setIsSuccess(true);
                            
                            String messageText = (String)result.get(1);
                            if (messageText != null) {
                                messageText = messageText.trim();
                            } else {
                                messageText = "Result Not Available";
                            }
                            
                            if (messageText.indexOf("Not executed") == -1) {
                                this.executedPreReqChecks.add(preReq);
                            }
                            this.messageNode = new CustomPrereqTreeNode((String)result.get(1));
                            this.preReqCheckNodes.add(messageNode);
                            this.prereqTree = new CustomPreReqTree(root);
                            this.model = (DefaultTreeModel)this.prereqTree.getModel();
                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().remove(prereqTree);
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                this.repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }
                }
                dWizard.repaint();
            }
           
        }else if(event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_FAIL) {
            // A failed session end blocks advancing on this page but allows going back; the
            // navigation tree is rebuilt whichever page is selected.
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                }
                try{
                    dWizard.buildAndSetNavigationTreeOnDemand();
                    mainPanel.setTreeStructure(getNavigationTree());
                }catch(Exception ex){
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                }
                dWizard.repaint();
            }
        }else if(event.getID() == PreReqModuleEvent.PREREQ_ABORT) {

            if (dWizard!=null) {
                if (dWizard.getSelectedPage().getLabel().equals(getPageName()) ) {
                    /* Handling aborted checks */
                    try {
                        // The event data lists the checks of the aborted run. Each one missing
                        // from executedPreReqChecks is counted as failed and recorded in a fresh
                        // abortedChecks vector; its row shows Aborted with progress reset, its
                        // checkbox is enabled, and its message child is removed. Example: with
                        // checks A, B and C and only A reported, B and C are aborted, failedChecks
                        // and totalFailedChecks each rise by 2, and Retry and Continue turn on.
                        boolean isAtleastOneCheckAborted = false;
                        Vector vChecksForRety =  (Vector)event.getData();
                        int size = vChecksForRety.size();
                        this.abortedChecks = new Vector();

                        for (int i = 0; i < size; i++) {
                            OipcpPrerequisiteCheck tempcheck = (OipcpPrerequisiteCheck) (vChecksForRety.elementAt(i));
                            String preReq = tempcheck.getName();

                            // executedPreReqChecks collects names from success, failure, warning
                            // and abort results unless the message contains "Not executed".
                            if (this.executedPreReqChecks != null && (! this.executedPreReqChecks.contains(preReq))) { /* Aborted checks */
                                isAtleastOneCheckAborted = true;
                                this.failedChecks++;
                                this.totalFailedChecks++;
                                this.abortedChecks.add(preReq);

                                // A name not in the table is still counted and recorded as
                                // aborted; only the row update is skipped.
                                int row = this.preReqCheckNames.indexOf(preReq);
                                if (row != -1) {
                                    this.lblStatus = (JLabel) this.v_labelStatus.get(row);
                                    this.pnlProgress = (ProgressBarJPanel)this.v_panelProgress.get(row);
                                    this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(row);
                                        
                                    this.preReqCheckNodes = (CustomPrereqTreeNode)this.v_preReqCheckNodes.get(row);
                                    this.lblStatus.setText("Aborted");
                                    this.lblStatus.setIcon(null);
                                    this.chkBox.setEnabled(true);
                                    ((DefaultTableModel)this.tblPreReq.getModel()).setValueAt(this.lblStatus, row, 3);
                                    ((DefaultTableModel)this.tblPreReq.getModel()).fireTableCellUpdated(row, 3);
                                    this.pnlProgress.setStatus(ProgressBarJPanel.STATUS_NOT_STARTED);
                                    this.pnlProgress.repaint();
                                    this.repaint();
                                    
                                    this.preReqCheckNodes.resetNode();
                                    this.preReqCheckNodes.setIsAborted(true);
                                    
                                    /* see if there is any child node for current node.
                                    * If exists, remove it..
                                    */
                                    if (this.preReqCheckNodes.getChildCount() > 0) {
                                        this.model.removeNodeFromParent((MutableTreeNode)this.preReqCheckNodes.getChildAt(0));
                                    }
                                }
                            }
                        }
                        // Retry and Continue turn on only when at least one check was actually
                        // aborted; otherwise both keep their previous state.
                        if (isAtleastOneCheckAborted) {
                            btnRetry.setEnabled(true);
                            btnContinue.setEnabled(true);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    // Whatever happened in the loop, the page cannot advance after an abort, which
                    // leaves Continue as the way forward.
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                    try{
                        dWizard.buildAndSetNavigationTreeOnDemand();
                        mainPanel.setTreeStructure(getNavigationTree());
                    }catch(Exception ex){
                        logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                    }
                }
                dWizard.repaint();
            }
        }else if(event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS) {
            if (dWizard != null) {
                // Going back is allowed whichever page is selected, while the advance decision
                // below applies only to this page.
                dWizard.getSelectedPage().setCanGoBack(true);
                if (dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                    // Advancing is allowed when every counted problem was a warning or there were
                    // none. For example, 2 warnings give a total of 2, equal to warningChecks,
                    // while 1 failure plus 1 warning give a total of 2 against 1, which instead
                    // unticks aborted rows and offers Retry and Continue.
                    if (this.totalFailedChecks == warningChecks || this.totalFailedChecks== 0) {
                        dWizard.getSelectedPage().setCanAdvance(true);
                    } else {
                        // resetAllAbortedChecks runs only on this path, before Retry is offered.
                        this.resetAllAbortedChecks();
                        btnRetry.setEnabled(true);
                        btnContinue.setEnabled(true);
                    }
                    btnAbort.setEnabled(false);
                }
                try{
                    dWizard.buildAndSetNavigationTreeOnDemand();
                    mainPanel.setTreeStructure(getNavigationTree());
                }catch(Exception ex){
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                }
                dWizard.repaint();
            }
        }
    }
    
    /**
     * Disables every row checkbox, so getPreReqChecksForRetry then finds no retryable row; nothing
     * happens before updateData has created the vector.
     */
    public void disableAllCheckBoxes() {
        if (this.v_checkBox == null) {
            return;
        }
        int size = this.v_checkBox.size();
        for (int i = 0; i < size; i++) {
            this.chkBox = (ModifiedCheckBox)this.v_checkBox.get(i);
            this.chkBox.setEnabled(false);
        }
    }    

    

    public void updateDataFromCheckpoint() {
    }

    public void updateModelOnBackWard() {

        
    }


    /**
     * On a backward visit only the navigation tree is refreshed; the table, tree and counters are
     * left untouched here.
     */
    public void updateDataOnBackward (ModifiedDWizard dWizard) {
        mainPanel.setTreeStructure(getNavigationTree());
    }

    /**
     * Exposes the Abort button, whose clicks are handled by this page's actionPerformed.
     */
    public CustomJButton getBtnAbort() {
        return btnAbort;
    }


    public CustomJButton getBtnRetry() {
        return btnRetry;
    }
    
}
