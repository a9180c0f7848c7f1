/*
 * Drives the installer's prerequisite-check wizard page: it shows one table row per check with a
 * checkbox, the check title, a progress bar and a status cell, and a result tree in the message
 * pane holding each check's message. initGUI builds the layout with a single placeholder row, and
 * updateData resets counters and per-row vectors each time the page is entered. executeEvent then
 * reacts to presentation-module events: it first builds rows from the check list, then updates a
 * row as each check starts and ends, and at session end decides whether the wizard may advance.
 * Rows are found by check name through preReqCheckNames, whose indexes match the table rows and
 * the v_ vectors. Abort and Retry call back into the presentation module, and Continue moves the
 * wizard forward.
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
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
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
 * Acts as the ActionListener of the Abort, Retry and Continue buttons, and executeEvent is its
 * entry point for presentation-module events.
 */
public class PrereqScreen extends BaseWizardPage implements FocusListener, ActionListener, ListSelectionListener, PresentationModuleEventListener {

    /**
     * The main panel where the rest of the GUI components would be added.
     */
    private DecoratedPanel mainPanel;

    /**
     * String which holds the main header.
     */
    private String strHeader = null;

    /**
     * Table header for the table displayed.
     */
    private ModifiedJLabel lblTableHeader = null;

    /**
     * Scrollpane to the table
     */
    private TransparentScrollPane scrlTablePane = null;

    /**
     * JTable which holds all the prerequisite checks
     */
    private ModifiedJTable tblPreReq = null;

    /**
     * The stop button
     */
    private CustomJButton btnStop = null;

    /**
     * String that holds the header for the jlabel on table header
     */
    private String tableHeaderLabelText;

    /**
     * String that holds the label for the stop button
     */
    private String stopButtonText;

    /**
     * String that holds the header for the first column of th table
     */
    private String tableHeaderSelectionText;

    /**
     * String that holds the header for the Second column of the table
     */
    private String tableHeaderCheckNameText;

    /**
     * String that holds the header for the third column of the table
     */
    private String tableHedaerRequiredText;

    /**
     * String that holds the header for the fourth column of the table
     */
    private String tableHeaderStatusText;

    /**
     * String that holds a generic message which will be inserted in the
     * JTextPane at the bottom.
     */
    private String genericMessage;

    /**
     * String that holds the message to be displayed on the JTextPane when the
     * retry button is in focus
     */
    private String retryButtonInFocusText;

    /**
     * String that holds the message to be displayed on the JTextPane when the
     * stop button is in focus
     */
    private String stopButtonInFocusText;

    /**
     * Check box used to select a check.
     */
    private ModifiedCheckBox chkBox = null;

    /**
     * Label to hold the names of the check as plain text
     */
    private CustomJLabel lblCheck = null;

    /**
     * Label to hold the status of the prerequisite check.
     */
    private CustomJLabel lblStatus = null;

    /**
     * Progree bar for each checks
     */
    private ProgressBarJPanel pnlProgress = null;

    /**
     * Vectors that holds all the GUI components versions of checkboxes,labels
     * etc
     */
    private Vector v_checkBox = null;
    /**
     * v_checkBox, v_labelCheck, v_labelStatus, v_panelProgress and v_preReqCheckNodes are filled
     * together in buildPreReqCheckTable, so index i in each is table row i and the i-th entry of
     * preReqCheckNames.
     */
    private Vector v_labelCheck = null;
    private Vector v_labelStatus = null;

    private Vector v_panelProgress = null;

    /**
     * Current processing row
     */
    private int currentRow = 0;

    /**
     * Reference to the dialog/wizard this page is in.
     */
    private ModifiedDWizard dWizard = null;

    /**
     * Reference to the Presentation module.
     */
    private PresentationModule presentationModule = null;

    /**
     * Abort button
     */
    private CustomJButton btnAbort = null;

    /**
     * Retry button
     */
    private CustomJButton btnRetry = null;

    /**
     * Continue button
     */
    private CustomJButton btnContinue = null;

    private String abortButtonText;

    private String retryButtonText;

    private String continueButtonText;

    /**
     * Status icons placed on a row's status label when a check ends; each stays null if loading it
     * in the constructor throws.
     */
    private ImageIcon successIcon = null;

    private ImageIcon errorIcon = null;

    private ImageIcon warningIcon = null;

    private ImageIcon abortIcon = null;

    /**
     * Selection model of tblPreReq, captured in initGUI after the table is put into
     * single-selection mode.
     */
    ListSelectionModel selectionModel;

    /**
     * Prerequisite checks keyed by their title
     */
    private HashMap preReqChecks = null;

    /**
     * Internal names of the loaded checks in arrival order; event payloads carry these names, and
     * indexOf on this vector gives the table row to update.
     */
    private Vector preReqCheckNames = null;

    /**
     * Titles of the same checks, index-aligned with preReqCheckNames; these are the texts shown in
     * the table rows and tree nodes, and expandPreReqNode searches the tree by them.
     */
    private Vector preReqCheckNamesForDisplay = null;

    /**
     * Check descriptions, index-aligned with the name and title vectors, used as row tooltips.
     */
    private Vector preReqCheckDesc = null;

    /**
     * Filled by getPreReqInfo: key "Name" maps to preReqCheckNamesForDisplay (titles, not internal
     * names) and key "Description" maps to preReqCheckDesc.
     */
    HashMap preReqInfo = null;

    String preReqInitialText = "Determining List of Prerequisites ..";

    /**
     * Set once buildPreReqCheckTable has added real rows and cleared in updateData;
     * NO_PREREQ_EXECUTED relabels the table only while it is still false.
     */
    boolean isAtleastOnePreReqCheckAvailable = false;

    private boolean isAtleastOneCheckFailed = false;

    /**
     * Counts failed, skipped and aborted checks; resetFailedChecksCount lowers it before a retry.
     */
    int failedChecks = 0;

    int warningChecks = 0;

    /**
     * Failed-type plus warning results; SESSION_END_SUCCESS treats the run as valid when this is
     * zero or equals warningChecks.
     */
    int totalFailedChecks = 0;

    String prereqTableDataStatusText = null;

    String prereqTableDataSelectionText = null;

    String prereqTableDataCheckText = null;

    String prereqTableDataProgressText = null;

    /**
     * Names of checks whose result message did not contain "Not executed"; PREREQ_ABORT marks only
     * checks missing from this list, and retried names are taken out before the retry starts.
     */
    private Vector executedPreReqChecks = null;

    /**
     * Names marked aborted by the latest PREREQ_ABORT; each abort replaces the vector, and names
     * leave it once chosen for retry.
     */
    private Vector abortedChecks = null;

    /**
     * Column objects kept so the progress column can be removed when there are no checks and
     * reinserted at index 2, with its width, when checks arrive.
     */
    private TableColumn progressColumn = null;

    private TableColumn statusColumn = null;

    /**
     * True while the progress column is out of the table, so SESSION_GET_DATA knows to put it
     * back.
     */
    private boolean isColumsRemovedFromTable = false;

    /**
     * Result tree shown in the message pane; a new one is built over root after each result, so
     * model has to be refreshed along with it.
     */
    CustomPreReqTree prereqTree;

    DefaultTreeModel model;

    /**
     * Scratch reference to the tree node of the row currently being updated.
     */
    CustomPrereqTreeNode preReqCheckNodes = null;

    /**
     * One tree node per row; its size tells buildPreReqCheckTable how many rows already exist.
     */
    Vector v_preReqCheckNodes = null;

    /**
     * Shared root of every rebuilt result tree; its children are the per-check nodes, and a
     * check's result message is added as a child of its node.
     */
    CustomPrereqTreeNode root = new CustomPrereqTreeNode("Root");

    CustomPrereqTreeNode messageNode;

    PreReqTreeLabel label;

    /**
     * Translated texts read in initGUI and used for row labels, status cells and message-pane
     * lines.
     */
    private String determiningPrereqCheckText = null;

    private String noPrerequisiteFound = null;

    private String resultNotAvailableText = null;

    private String startingEngineText = null;

    private String selectChecksForRetryText = null;

    private String inProgressText = null;

    private String abortText = null;

    private String entryPointNotFoundText = null;

    /**
     * Constructs the prerequisite screen.
     */
    public PrereqScreen() {
        // --------------------------------------------------------------------------
        // Get the success and error icons to be placed in the table as
        // appropriate.
        // --------------------------------------------------------------------------
        try {
            // Status icons

            successIcon = new ImageIcon(
                    ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/okind_status.gif"));

            errorIcon = new ImageIcon(
                    ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/title_error.png"));

            warningIcon = new ImageIcon(
                    ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/title_warning.png"));

            // The abort icon uses the same image as the error icon; it is shown for skipped
            // checks.
            abortIcon = new ImageIcon(
                    ImageResourceUtil.getInstance().getImageURLfromEngineJar("/oracle/image/title_error.png"));
        } catch (Exception e) {
            // A load failure is only traced; icons after the failing one in this block stay null,
            // leaving those status cells without an icon.
            logger.log(ODLLevel.TRACE, "", e);
        }
    }

    /**
     * Reads the translated strings, then builds a content panel with the table scroll pane in the
     * top 220 pixels and the buttons in one row at y=225. The table starts with a single
     * placeholder row showing the determining-prerequisites text, which buildPreReqCheckTable
     * removes when the real checks arrive.
     */
    public void initGUI() {
        // Retrieve the text to be displayed in the screen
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

        prereqTableDataSelectionText = (String) getTranslatedResourceVal("m_prereqTableDataSelectionText");
        prereqTableDataCheckText = (String) getTranslatedResourceVal("m_prereqTableDataCheckText");
        prereqTableDataProgressText = (String) getTranslatedResourceVal("m_prereqTableDataProgressText");
        prereqTableDataStatusText = (String) getTranslatedResourceVal("m_prereqTableDataStatusText");

        determiningPrereqCheckText = (String) getTranslatedResourceVal("m_determiningPrereqCheckText");
        noPrerequisiteFound = (String) getTranslatedResourceVal("m_noPrerequisiteFound");
        resultNotAvailableText = (String) getTranslatedResourceVal("m_resultNotAvailableText");
        startingEngineText = (String) getTranslatedResourceVal("m_startingEngineText");
        selectChecksForRetryText = (String) getTranslatedResourceVal("m_selectChecksForRetryText");
        inProgressText = (String) getTranslatedResourceVal("m_inProgressText");
        abortText = (String) getTranslatedResourceVal("m_abortText");
        entryPointNotFoundText = (String) getTranslatedResourceVal("m_entryPointNotFoundText");

        // Center panel which will hold all the other interactive components
        mainPanel = new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
        mainPanel.addImageToBillBoard(billBoardImageURL);
        // Rectangles added to the content panel below are positions in this 442 by 250 graph-paper
        // grid.
        mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));

        // Create all the buttons & add them to the GUI
        lblTableHeader = new ModifiedJLabel(tableHeaderLabelText, tblPreReq);

        btnAbort = new CustomJButton(abortButtonText);
        btnRetry = new CustomJButton(retryButtonText);
        btnContinue = new CustomJButton(continueButtonText);
        // All three action buttons start disabled; executeEvent enables them as the run
        // progresses.
        btnAbort.setEnabled(false);
        btnRetry.setEnabled(false);
        btnContinue.setEnabled(false);

        btnStop = new CustomJButton(stopButtonText);

        // -----------align the buttons at the bottom on the screen
        // -------------------

        int width = btnAbort.getPreferredSize().width;
        // The three buttons share one width: the widest preferred width plus 10.
        if (width < btnRetry.getPreferredSize().width)
            width = btnRetry.getPreferredSize().width;
        if (width < btnContinue.getPreferredSize().width)
            width = btnContinue.getPreferredSize().width;
        width += 10;
        // Buttons are right-aligned to x=438 with 10-pixel gaps. With a shared width of 90, Abort
        // sits at 148 to 238, Retry at 248 to 338 and Continue at 348 to 438.
        mainPanel.getContentPanel().add(btnAbort, new Rectangle(438 - (20 + width + width + width), 225, width, 22));
        mainPanel.getContentPanel().add(btnRetry, new Rectangle(438 - (10 + width + width), 225, width, 22));
        mainPanel.getContentPanel().add(btnContinue, new Rectangle(438 - (width), 225, width, 22));

        scrlTablePane = new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // The scroll pane takes the full width above the button row, which starts at y=225.
        mainPanel.getContentPanel().add(scrlTablePane, new Rectangle(0, 0, 442, 220));

        // Runs once to make the placeholder row's components: a ticked checkbox and a label
        // showing the determining text. The chkBox, lblCheck, pnlProgress and lblStatus fields
        // point at these until rows are built.
        for (int i = 0; i < 1; i++) {
            chkBox = new ModifiedCheckBox("");
            chkBox.setBackground(Color.WHITE);
            chkBox.setSelected(true);

            lblCheck = new CustomJLabel();
            lblCheck.setText(determiningPrereqCheckText);
            lblCheck.setTextLeftAligned(true);

            pnlProgress = new ProgressBarJPanel(ProgressBarJPanel.STATUS_NOT_STARTED, false);

            lblStatus = new CustomJLabel();
        }

        // ------------------------------Table Creation ------------------------------

        // Create the table which will hold the checks
        tblPreReq = new ModifiedJTable(1, 4) {
            // Selecting a row expands that check's node in the result tree; super.valueChanged
            // keeps JTable's own selection handling.
            @Override
            public void valueChanged(ListSelectionEvent e) {
                super.valueChanged(e);
                expandPreReqNode();
            }
        };

        // Create the header of the table
        tblPreReq.setHeader(new Object[] { prereqTableDataSelectionText, prereqTableDataCheckText,
                prereqTableDataProgressText, prereqTableDataStatusText });

        try {
            // Each column gets a one-element array, matching the single row the table was created
            // with; a failure here is only printed and the table is still prepared.
            tblPreReq.setColumnData(0, new ModifiedCheckBox[] { chkBox });

            tblPreReq.setColumnData(1, new CustomJLabel[] { lblCheck });

            tblPreReq.setColumnData(2, new ProgressBarJPanel[] { pnlProgress });

            tblPreReq.setColumnData(3, new CustomJLabel[] { lblStatus });
        } catch (NegativeColumnNumberException ncne) {
            ncne.printStackTrace();
        } catch (NullColumnDataException ncde) {
            ncde.printStackTrace();
        }

        // Prepare you table
        tblPreReq.prepareTable();

        // Column 0 holds the checkbox, columns 1 and 3 hold labels and column 2 holds the progress
        // panel; the types set here match those component kinds.
        tblPreReq.setColumnType(ModifiedJTable.TYPE_BUTTON, 0);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_PANEL, 2);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT, 3);

        // Init table with row selection and single selection mode
        tblPreReq.setRowSelectionAllowed(true);
        tblPreReq.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblPreReq.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        tblPreReq.setGridColor(Color.LIGHT_GRAY);
        // Preferred widths add up to 438 pixels, just inside the 442-pixel scroll pane.
        tblPreReq.getColumnModel().getColumn(0).setPreferredWidth(50);
        tblPreReq.getColumnModel().getColumn(1).setPreferredWidth(200);
        tblPreReq.getColumnModel().getColumn(2).setPreferredWidth(98);
        tblPreReq.getColumnModel().getColumn(3).setPreferredWidth(90);

        selectionModel = tblPreReq.getSelectionModel();

        // Prevent reordering of the columns within the table.
        tblPreReq.getTableHeader().setReorderingAllowed(false);

        // Replaces the AUTO_RESIZE_ALL_COLUMNS set above, so columns keep their preferred widths
        // and the pane scrolls sideways when needed.
        tblPreReq.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // The progress and status column objects are kept here so executeEvent can remove the
        // progress column and add it back.
        progressColumn = tblPreReq.getColumnModel().getColumn(2);

        statusColumn = tblPreReq.getColumnModel().getColumn(3);

        // Add the table to the viewport of the scrollpane
        scrlTablePane.getViewport().add(tblPreReq);

        // Add actionListener to the buttons
        btnAbort.addActionListener(this);
        btnRetry.addActionListener(this);
        btnContinue.addActionListener(this);

        // --------------Set up the main panel inside the page--------------------
        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.CENTER);
    }

    /**
     * The selected row indexes preReqCheckNamesForDisplay, and getNextMatch searches the tree's
     * visible rows from row 0 for the first text that starts with that title, ignoring case. On a
     * match every check node is collapsed first, so only the chosen check shows its message, then
     * the path is expanded and scrolled into view. Nothing happens before the tree exists or while
     * no checks are loaded.
     */
    private void expandPreReqNode() {
        int rowIndex = tblPreReq.getSelectedRow();
        if (rowIndex >= 0) {
            if (prereqTree != null && preReqCheckNames != null && preReqCheckNames.size() > 0) {
                String preReq = (String) preReqCheckNamesForDisplay.get(rowIndex);
                TreePath path = prereqTree.getNextMatch(preReq, 0, Position.Bias.Forward);
                if (path != null) {
                    collapseAllNodes();
                    prereqTree.expandPath(path);
                    prereqTree.scrollPathToVisible(path);
                }
            }
        }

    }

    /**
     * Collapses each direct child of the model's root, that is every check node, which hides their
     * message children. Any exception, such as model still being null, is only traced.
     */
    private void collapseAllNodes() {
        try {
            CustomPrereqTreeNode root = (CustomPrereqTreeNode) model.getRoot();
            int children = root.getChildCount();
            for (int i = 0; i < children; i++) {
                CustomPrereqTreeNode tempNode = (CustomPrereqTreeNode) root.getChildAt(i);
                TreePath tempPath = getPath(tempNode);
                prereqTree.collapsePath(tempPath);
            }
        } catch (Exception e) {
            logger.log(ODLLevel.TRACE, "", e);
        }
    }

    /**
     * Builds the root-to-node path by following parent links upward and reversing the list. A
     * check node directly under root gives [Root, check]; a node with no parent gives a
     * one-element path.
     */
    public TreePath getPath(TreeNode node) {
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
     * Empties the pane and installs a fresh StyledEditorKit before the result tree is inserted as
     * a component; callers do this each time they insert prereqTree again.
     */
    private static void prepareMessagePane(ModifiedTextPane txtPane) {
        txtPane.setText("");
        txtPane.setEditorKit(new StyledEditorKit());
    }

    /**
     * Called as the page is entered: looks up the presentation module and wizard in DataManager,
     * shows the starting-engine text and resets counters, name vectors, the check map and the
     * per-row vectors, so a session starts with no rows. The table is not cleared here;
     * buildPreReqCheckTable clears it on the first batch because v_preReqCheckNodes is now empty.
     */
    public void updateData(ModifiedDWizard o) {
        presentationModule = (PresentationModule) DataManager.getInstance().getProperty("PRESENTATION_MODULE");
        dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        mainPanel.getMessagePane().setStyledText(startingEngineText, defaultFont, null, null, false);
        mainPanel.setTreeStructure(getNavigationTree());

        failedChecks = 0;
        warningChecks = 0;
        totalFailedChecks = 0;
        preReqCheckNames = null;
        preReqCheckNamesForDisplay = null;
        executedPreReqChecks = new Vector();
        preReqChecks = new HashMap();
        abortedChecks = new Vector();

        btnRetry.setEnabled(false);
        btnAbort.setEnabled(false);
        btnContinue.setEnabled(false);

        preReqCheckNames = new Vector(1);
        preReqCheckNamesForDisplay = new Vector(1);
        preReqCheckDesc = new Vector(1);
        preReqInfo = new HashMap();

        // Reset all Vectors
        v_checkBox = new Vector(1);
        v_labelCheck = new Vector(1);
        v_labelStatus = new Vector(1);
        v_panelProgress = new Vector(1);
        v_preReqCheckNodes = new Vector(1);

        isAtleastOnePreReqCheckAvailable = false;
        // On the last page of the sequence the three buttons are removed and only Abort and Retry
        // are added back, each 55 pixels wide and ending at x=438; Continue is not re-added.
        if (dWizard != null) {
            if (dWizard.isLastPageInSequence()) {
                mainPanel.getContentPanel().remove(btnAbort);
                mainPanel.getContentPanel().remove(btnRetry);
                mainPanel.getContentPanel().remove(btnContinue);

                // ---align the buttons on the bottom of the screen
                mainPanel.getContentPanel().add(btnAbort, new Rectangle(324, 225, 55, 22));
                mainPanel.getContentPanel().add(btnRetry, new Rectangle(383, 225, 55, 22));
            }
        }
    }

    /**
     * Abort asks the presentation module to stop the run, Retry starts a rerun of the chosen
     * checks, and Continue lets the page advance and moves the wizard forward.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnAbort) {
            presentationModule.preReqAbortEvent();
        } else if (e.getSource() == btnRetry) {
            // Create an error message in case no checks have been selected
            // Get the prerequisite checks selected by the user.
            Vector checksForRetry = getPreReqChecksForRetry();
            if (checksForRetry == null || checksForRetry.size() == 0) {
                mainPanel.getMessagePane().appendStyledText("\n " + selectChecksForRetryText, defaultFont, null, null,
                        false);
                // Moving the caret to the end of the document brings the appended hint into view.
                mainPanel.getMessagePane().setCaretPosition(mainPanel.getMessagePane().getDocument().getLength());
            } else {
                // Rectify the failed checks count
                resetFailedChecksCount(checksForRetry);
                // Retried names leave executedPreReqChecks so that an abort during the retry marks
                // them aborted again; Retry is then disabled and Abort enabled while the retry
                // runs.
                for (int i = 0; i < checksForRetry.size(); i++)
                    executedPreReqChecks.remove(((OipcpPrerequisiteCheck) checksForRetry.get(i)).getName());
                btnRetry.setEnabled(false);
                btnAbort.setEnabled(true);
                presentationModule.preReqRetryEvent(checksForRetry);
            }
        } else if (e.getSource() == btnContinue) {
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.goForward();
        }
    } // end of actionPerformed

    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource() == tblPreReq) {
        }
    } // valueChanged

    /**
     * Returns no dataset; the outcome of the run is recorded in the m_prereqSuccessState page
     * variable by executeEvent.
     */
    public HandlerDataset validateData() {
        return null;
    }

    /**
     * Each check to retry is subtracted from the failed and total counters. Only failed or aborted
     * checks can be retried, because a warning disables its checkbox, so warningChecks is kept.
     */
    private void resetFailedChecksCount(Vector checksForRetry) {
        if (checksForRetry == null)
            return;

        // Example: after 2 failures, 1 skip and 1 warning, failedChecks is 3 and totalFailedChecks
        // 4; retrying 2 checks leaves 1 and 2.
        int size = checksForRetry.size();
        totalFailedChecks -= size;
        failedChecks -= size;

    }

    /**
     * Re-enables and unticks the checkbox of each name still in abortedChecks, so aborted rows can
     * be retried but are not picked by default. An unticked row is still retried when nothing is
     * ticked, because getPreReqChecksForRetry then falls back to every enabled row. Names with no
     * row are skipped.
     */
    private void resetAllAbortedChecks() {
        if (abortedChecks == null || abortedChecks.size() == 0)
            return;

        int size = abortedChecks.size();

        for (int i = 0; i < size; i++) {
            String preReq = (String) abortedChecks.elementAt(i);
            int row = preReqCheckNames.indexOf(preReq);
            if (row != -1) {
                chkBox = (ModifiedCheckBox) v_checkBox.get(row);
                chkBox.setEnabled(true);
                chkBox.setSelected(false);
            }
        }
    }

    /**
     * Walks every row: an enabled checkbox marks a row that failed, was skipped or was aborted,
     * since success and warning disable it. The label's title is mapped to the check object
     * through preReqChecks. Ticked enabled rows are returned; if none is ticked, all enabled rows
     * are returned. Example: A failed and ticked, B aborted and unticked, C succeeded gives [A];
     * with A unticked it gives [A, B]. An empty vector means no row is enabled; null means
     * v_checkBox was never created.
     */
    public Vector getPreReqChecksForRetry() {
        if (v_checkBox == null)
            return null;
        Vector preReqChecksForRetry = new Vector(1);

        Vector allFailedPreReqChecks = new Vector(1);

        int size = v_checkBox.size();

        for (int i = 0; i < size; i++) {
            chkBox = (ModifiedCheckBox) v_checkBox.get(i);
            lblCheck = (CustomJLabel) v_labelCheck.get(i);

            if (chkBox.isEnabled()) {
                OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck) preReqChecks.get(lblCheck.getText());
                allFailedPreReqChecks.add(preReqChecks.get(lblCheck.getText()));

                // A chosen check leaves abortedChecks, so it is no longer treated as aborted once
                // the retry starts.
                if (chkBox.isSelected()) {
                    preReqChecksForRetry.add(preReqChecks.get(lblCheck.getText()));
                    // if all the aborted checks are selected for retry, remove
                    // them from aborted checks list
                    abortedChecks.remove(check.getName());
                }
            }
        }

        if (preReqChecksForRetry.size() > 0)
            return preReqChecksForRetry;
        else {
            clearAbortedChecks(allFailedPreReqChecks);
            return allFailedPreReqChecks;
        }

    }

    // removes the all failed prereq checks from aborted checks
    public void clearAbortedChecks(Vector allFailedPreReqChecks) {
        // Null or empty input leaves abortedChecks unchanged; otherwise each given check's name is
        // removed from it.
        if (allFailedPreReqChecks == null || allFailedPreReqChecks.size() == 0)
            return;

        int size = allFailedPreReqChecks.size();

        for (int i = 0; i < size; i++) {
            OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck) allFailedPreReqChecks.get(i);
            abortedChecks.remove(check.getName());

        }

    }

    /**
     * Appends table rows and tree nodes for checks not yet shown; the parameter and local vector
     * hide the fields of the same names. The "Name" entry holds titles and is copied into a new
     * vector. Example: a first batch of 3 titles adds rows 0 to 2; if a later batch brings the
     * accumulated list to 5, only rows 3 and 4 are added.
     */
    public void buildPreReqCheckTable(HashMap preReqInfo) {
        if (preReqInfo == null)
            return;

        Vector preReqCheckNames = new Vector((Vector) preReqInfo.get("Name"));
        Vector preReqCheckDesc = (Vector) preReqInfo.get("Description");

        if (preReqCheckNames == null)
            return;

        int size = preReqCheckNames.size();

        int existingCheckSize = v_preReqCheckNodes.size();

        // With no rows built yet in this session, the placeholder row and any tree nodes left from
        // an earlier session are removed first.
        if (v_checkBox != null && existingCheckSize == 0 && tblPreReq != null) {
            int rows = tblPreReq.getRowCount();
            for (int i = rows - 1; i >= 0; i--) {
                ((DefaultTableModel) tblPreReq.getModel()).removeRow(i);
            }
            ((DefaultTableModel) tblPreReq.getModel()).fireTableRowsDeleted(0, rows - 1);
            root.removeAllChildren();
        }

        // New checkboxes are ticked but disabled; they become clickable only when the check fails,
        // is skipped or is aborted.
        for (int i = existingCheckSize; i < size; i++) {
            chkBox = new ModifiedCheckBox("");
            chkBox.setBackground(Color.WHITE);
            chkBox.setEnabled(false);
            chkBox.setSelected(true);
            v_checkBox.add(chkBox);

            lblCheck = new CustomJLabel();
            lblCheck.setText((String) preReqCheckNames.get(i));
            lblCheck.setToolTipText((String) preReqCheckDesc.get(i));
            lblCheck.setTextLeftAligned(true);
            v_labelCheck.add(lblCheck);

            pnlProgress = new ProgressBarJPanel(ProgressBarJPanel.STATUS_NOT_STARTED, false);
            v_panelProgress.add(pnlProgress);

            lblStatus = new CustomJLabel();
            v_labelStatus.add(lblStatus);

            preReqCheckNodes = new CustomPrereqTreeNode((String) preReqCheckNames.get(i));
            preReqCheckNodes.setIsMessage(true);
            v_preReqCheckNodes.add(preReqCheckNodes);
            // Each node joins root as it is stored, so after the clearing above root's child i
            // matches row i.
            root.add(((CustomPrereqTreeNode) v_preReqCheckNodes.get(i)));
        }

        for (int i = existingCheckSize; i < size; i++) {
            ((DefaultTableModel) tblPreReq.getModel()).addRow(new Object[] { (ModifiedCheckBox) v_checkBox.get(i),
                    (CustomJLabel) v_labelCheck.get(i), (ProgressBarJPanel) v_panelProgress.get(i),
                    (CustomJLabel) v_labelStatus.get(i) });
        }

        ((DefaultTableModel) tblPreReq.getModel()).fireTableRowsInserted(existingCheckSize, size - 1);
        tblPreReq.repaint();
        repaint();
        // A new tree is built over root so it shows the new nodes, and its model is cached for
        // node removal and collapsing.
        isAtleastOnePreReqCheckAvailable = true;
        prereqTree = new CustomPreReqTree(root);
        model = (DefaultTreeModel) prereqTree.getModel();
    }

    /**
     * Appends each OipcpPrerequisiteCheck in the list to the three index-aligned vectors and maps
     * its title to the check, so a repeated title replaces the earlier map entry; other element
     * types are skipped. Returns the shared preReqInfo field, whose entries are the accumulated
     * vectors, so each call extends the earlier checks. With a null list the map is returned
     * unchanged.
     */
    public HashMap getPreReqInfo(Vector preReqCheckInfo) {

        if (preReqCheckInfo != null) {
            int size = preReqCheckInfo.size();

            for (int i = 0; i < size; i++) {
                if (preReqCheckInfo.get(i) instanceof OipcpPrerequisiteCheck) {
                    OipcpPrerequisiteCheck check = (OipcpPrerequisiteCheck) preReqCheckInfo.get(i);
                    preReqCheckNames.add(check.getName());
                    preReqCheckNamesForDisplay.add(check.getTitle());
                    preReqCheckDesc.add(check.getDescription());
                    preReqChecks.put(check.getTitle(), check);
                }
            }

            preReqInfo.put("Name", preReqCheckNamesForDisplay);
            preReqInfo.put("Description", preReqCheckDesc);
        }
        return preReqInfo;
    }

    /**
     * Dispatches on the event ID. Each per-check branch acts only when the wizard's selected page
     * is this page and finds the row with preReqCheckNames.indexOf; an unknown name leaves every
     * row untouched. Result events carry a vector of name and message, while PREREQ_START carries
     * the bare name.
     */
    public void executeEvent(PresentationModuleEvent event) {
        // --------------------------------------------------------------------------
        // Clears the table and displays the new checks to be performed
        // --------------------------------------------------------------------------
        if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_GET_DATA) {

            if (dWizard != null) {
                // Only the page being shown builds the table; the freeze below applies on the last
                // page regardless of which page is shown.
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    Vector preReqCheck = (Vector) event.getData();
                    HashMap preReqInfo = getPreReqInfo(preReqCheck);

                    // addColumn appends the saved progress column at the end, and moveColumn puts
                    // it back at index 2, between the check name and the status.
                    if (isColumsRemovedFromTable && (tblPreReq.getColumnCount() < 4)) {
                        TableColumnModel columns = tblPreReq.getColumnModel();
                        columns.addColumn(progressColumn);
                        columns.moveColumn(columns.getColumnCount() - 1, 2);
                        isColumsRemovedFromTable = false;
                    }

                    buildPreReqCheckTable(preReqInfo);

                    // The pane is reset before the tree is inserted; navigation is locked both
                    // ways and only Abort is enabled while checks run.
                    prepareMessagePane(mainPanel.getMessagePane());

                    mainPanel.getMessagePane().insertComponent(prereqTree);
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(false);
                    btnAbort.setEnabled(true);
                    try {
                        dWizard.buildAndSetNavigationTreeOnDemand();
                        mainPanel.setTreeStructure(getNavigationTree());
                    } catch (Exception ex) {
                        logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                    }

                }

                if (dWizard.isLastPageInSequence()) {
                    dWizard.freezeAllButtons();
                }
            }
        } else if (event.getID() == PreReqModuleEvent.PREREQ_ENTRYPOINT_NOT_FOUND) {
            // Entry point for the checks is missing
            try {
                // Removes every row except the last: with 4 rows, rows is 3 and indexes 2, 1 and 0
                // go, so the old last row becomes row 0. With one row nothing is removed, and
                // errors are ignored.
                if (tblPreReq != null && tblPreReq.getRowCount() > 1) {
                    int rows = tblPreReq.getRowCount() - 1;
                    for (int i = rows - 1; i >= 0; i--) {
                        ((DefaultTableModel) tblPreReq.getModel()).removeRow(i);
                    }
                    ((DefaultTableModel) tblPreReq.getModel()).fireTableRowsDeleted(0, rows - 1);
                }
            } catch (Exception e) {
            }

            // lblCheck is whichever label was last stored in that field; after initGUI or
            // buildPreReqCheckTable that is the last row's label, the row kept above. It gets the
            // no-prerequisite text and the progress column is taken out.
            if (lblCheck != null) {
                lblCheck.setText(noPrerequisiteFound);
                lblCheck.repaint();
                TableColumnModel columns = tblPreReq.getColumnModel();
                columns.removeColumn(progressColumn);
                isColumsRemovedFromTable = true;
                tblPreReq.repaint();
                repaint();
            }
            mainPanel.getMessagePane().setStyledText(entryPointNotFoundText, defaultFont, Color.RED, null, false);

            // The page may go back but not forward, and all three action buttons are disabled.
            dWizard.getSelectedPage().setCanAdvance(false);
            dWizard.getSelectedPage().setCanGoBack(true);
            if (dWizard.isLastPageInSequence()) {
                dWizard.unfreezeAllButtons();
            }
            btnAbort.setEnabled(false);
            btnRetry.setEnabled(false);
            btnContinue.setEnabled(false);

            try {
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(getNavigationTree());
            } catch (Exception ex) {
                logger.info("Exception occured while re-setting the tree" + ex.getMessage());
            }
        }
        // --------------------------------------------------------------------------
        // Clears the table when no checks are present
        // --------------------------------------------------------------------------
        else if (event.getID() == PreReqModuleEvent.NO_PREREQ_EXECUTED) {

            // Removing all checks and add only one default check
            try {

                // Same trimming as for a missing entry point: only the last row is kept.
                if (tblPreReq != null && tblPreReq.getRowCount() > 1) {
                    int rows = tblPreReq.getRowCount() - 1;
                    for (int i = rows - 1; i >= 0; i--) {
                        ((DefaultTableModel) tblPreReq.getModel()).removeRow(i);
                    }

                    ((DefaultTableModel) tblPreReq.getModel()).fireTableRowsDeleted(0, rows - 1);
                }
            } catch (Exception e) {
            }

            try {
                // The kept row is relabelled and the progress column removed only when no check
                // list was built in this session.
                if (!isAtleastOnePreReqCheckAvailable && lblCheck != null) {
                    lblCheck.setText(noPrerequisiteFound);
                    mainPanel.getMessagePane().setStyledText(noPrerequisiteFound, defaultFont, null, null, false);
                    lblCheck.repaint();
                    TableColumnModel columns = tblPreReq.getColumnModel();
                    columns.removeColumn(progressColumn);
                    isColumsRemovedFromTable = true;
                    tblPreReq.repaint();
                    repaint();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Unlike the missing-entry-point case, the page may advance here.
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.getSelectedPage().setCanGoBack(true);
            if (dWizard.isLastPageInSequence()) {
                dWizard.unfreezeAllButtons();
            }
            btnAbort.setEnabled(false);
            btnRetry.setEnabled(false);
            btnContinue.setEnabled(false);

            try {
                dWizard.buildAndSetNavigationTreeOnDemand();
                mainPanel.setTreeStructure(getNavigationTree());
            } catch (Exception ex) {
                logger.info("Exception occured while re-setting the tree" + ex.getMessage());
            }
        } else if (event.getID() == PreReqModuleEvent.PREREQ_START) {
            // A check is in progress
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    String preReq = (String) event.getData();

                    if (preReqCheckNames != null) {
                        int row = (preReqCheckNames).indexOf(preReq);

                        // Marks the row running: the status label gets the in-progress text and is
                        // set back into column 3 with a cell-updated event so the table repaints
                        // that cell, and the progress panel switches to running.
                        if (row != -1) {
                            currentRow = row;
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            pnlProgress = (ProgressBarJPanel) v_panelProgress.get(row);
                            lblStatus.setText(inProgressText);
                            ((DefaultTableModel) tblPreReq.getModel()).setValueAt(lblStatus, row, 3);
                            ((DefaultTableModel) tblPreReq.getModel()).fireTableCellUpdated(row, 3);

                            pnlProgress.setStatus(ProgressBarJPanel.STATUS_RUNNING);
                            pnlProgress.repaint();
                            repaint();
                        }
                    }
                }
            }
        } else if (event.getID() == PreReqModuleEvent.PREREQ_END_FAIL) {
            // A check failed
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {

                    // The failure counts in failedChecks and totalFailedChecks before the row
                    // lookup, so it is counted even when its name has no row.
                    isAtleastOneCheckFailed = true;
                    Vector result = (Vector) event.getData();
                    String preReq = (String) result.get(0);

                    failedChecks++;
                    totalFailedChecks++;

                    if (preReqCheckNames != null) {
                        int row = (preReqCheckNames).indexOf(preReq);

                        if (row != -1) {
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            pnlProgress = (ProgressBarJPanel) v_panelProgress.get(row);
                            chkBox = (ModifiedCheckBox) v_checkBox.get(row);
                            preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

                            lblStatus.setText("");
                            lblStatus.setIcon(errorIcon);
                            // The checkbox becomes clickable and keeps its tick, which is on
                            // unless the user changed it, so a failed check is chosen for retry by
                            // default.
                            chkBox.setEnabled(true);

                            ((DefaultTableModel) tblPreReq.getModel()).setValueAt(lblStatus, row, 3);
                            ((DefaultTableModel) tblPreReq.getModel()).fireTableCellUpdated(row, 3);

                            pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            pnlProgress.repaint();
                            repaint();

                            // Any earlier message child is removed through the model, which
                            // notifies the tree, before the node is reset for the new result.
                            if (preReqCheckNodes.getChildCount() > 0)
                                model.removeNodeFromParent((MutableTreeNode) preReqCheckNodes.getChildAt(0));
                            preReqCheckNodes.resetNode();
                            preReqCheckNodes.setIsError(true);
                            // A missing message becomes the not-available text; a message
                            // containing "Not executed" is not recorded as executed, so a later
                            // abort still marks this check aborted.
                            String messageText = (String) result.get(1);

                            if (messageText != null)
                                messageText = messageText.trim();
                            else
                                messageText = resultNotAvailableText;

                            if (messageText.indexOf("Not executed") == -1) {
                                executedPreReqChecks.add(preReq);

                            }

                            messageNode = new CustomPrereqTreeNode(messageText);
                            preReqCheckNodes.add(messageNode);
                            // The tree is rebuilt over the shared root to show the new message
                            // node, and model is switched to the new tree's model for later
                            // removals and collapsing.
                            prereqTree = new CustomPreReqTree(root);
                            model = (DefaultTreeModel) prereqTree.getModel();

                            // Components already in the message pane, such as the previous tree,
                            // are removed before the new tree is inserted.
                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);

                        }
                    }

                }
            }
        } else if (event.getID() == PreReqModuleEvent.PREREQ_END_WARNING) {
            // A check ended with a warning
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    // A warning counts in warningChecks and totalFailedChecks but not in
                    // failedChecks, so it still lets the session end as valid.
                    isAtleastOneCheckFailed = true;
                    Vector result = (Vector) event.getData();
                    String preReq = (String) result.get(0);

                    warningChecks++;
                    totalFailedChecks++;

                    if (preReqCheckNames != null) {
                        int row = (preReqCheckNames).indexOf(preReq);

                        if (row != -1) {
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            pnlProgress = (ProgressBarJPanel) v_panelProgress.get(row);
                            chkBox = (ModifiedCheckBox) v_checkBox.get(row);
                            preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

                            lblStatus.setText("");
                            lblStatus.setIcon(warningIcon);
                            // The disabled checkbox keeps a warned check out of any retry.
                            chkBox.setEnabled(false);

                            ((DefaultTableModel) tblPreReq.getModel()).setValueAt(lblStatus, row, 3);
                            ((DefaultTableModel) tblPreReq.getModel()).fireTableCellUpdated(row, 3);

                            pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            pnlProgress.repaint();
                            repaint();

                            preReqCheckNodes.resetNode();
                            preReqCheckNodes.setIsWarning(true);
                            String messageText = (String) result.get(1);

                            if (messageText != null)
                                messageText = messageText.trim();
                            else
                                messageText = resultNotAvailableText;

                            if (messageText.indexOf("Not executed") == -1)
                                executedPreReqChecks.add(preReq);

                            messageNode = new CustomPrereqTreeNode(messageText);
                            preReqCheckNodes.add(messageNode);
                            prereqTree = new CustomPreReqTree(root);
                            model = (DefaultTreeModel) prereqTree.getModel();

                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }

                }
            }

        }

        else if (event.getID() == PreReqModuleEvent.PREREQ_SKIPPED) {
            // A check was aborted
            if (dWizard != null) {
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    Vector result = (Vector) event.getData();
                    String preReq = (String) result.get(0);

                    // A skipped check counts as failed, shows the abort icon and stays retryable;
                    // its name is not added to executedPreReqChecks.
                    failedChecks++;
                    totalFailedChecks++;

                    if (preReqCheckNames != null) {
                        int row = (preReqCheckNames).indexOf(preReq);

                        if (row != -1) {
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            pnlProgress = (ProgressBarJPanel) v_panelProgress.get(row);
                            chkBox = (ModifiedCheckBox) v_checkBox.get(row);
                            preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

                            lblStatus.setText("");
                            lblStatus.setIcon(abortIcon);
                            chkBox.setEnabled(true);

                            ((DefaultTableModel) tblPreReq.getModel()).setValueAt(lblStatus, row, 3);
                            ((DefaultTableModel) tblPreReq.getModel()).fireTableCellUpdated(row, 3);

                            pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            pnlProgress.repaint();
                            repaint();

                            preReqCheckNodes.resetNode();
                            preReqCheckNodes.setIsAborted(true);
                            String messageText = (String) result.get(1);

                            if (messageText != null)
                                messageText = messageText.trim();
                            else
                                messageText = resultNotAvailableText;

                            messageNode = new CustomPrereqTreeNode(messageText);
                            preReqCheckNodes.add(messageNode);
                            prereqTree = new CustomPreReqTree(root);
                            model = (DefaultTreeModel) prereqTree.getModel();

                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }

                }
            }

        }

        else if (event.getID() == PreReqModuleEvent.PREREQ_END_SUCCESS) {
            // A check succeeded
            if (dWizard != null) {
                // Success adds no count; the row gets the success icon, its checkbox is disabled,
                // and unless the message says "Not executed" the name is recorded as executed.
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    Vector result = (Vector) event.getData();
                    String preReq = (String) result.get(0);

                    if (preReqCheckNames != null) {
                        int row = preReqCheckNames.indexOf(preReq);

                        if (row != -1) {
                            lblStatus = (CustomJLabel) v_labelStatus.get(row);
                            pnlProgress = (ProgressBarJPanel) v_panelProgress.get(row);
                            chkBox = (ModifiedCheckBox) v_checkBox.get(row);
                            preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

                            lblStatus.setText("");

                            lblStatus.setIcon(successIcon);
                            chkBox.setEnabled(false);

                            ((DefaultTableModel) tblPreReq.getModel()).setValueAt(lblStatus, row, 3);
                            ((DefaultTableModel) tblPreReq.getModel()).fireTableCellUpdated(row, 3);

                            pnlProgress.setStatus(ProgressBarJPanel.STATUS_FINISHED);
                            pnlProgress.repaint();
                            repaint();

                            preReqCheckNodes.resetNode();
                            preReqCheckNodes.setIsSuccess(true);
                            String messageText = (String) result.get(1);

                            if (messageText != null)
                                messageText = messageText.trim();
                            else
                                messageText = resultNotAvailableText;

                            if (messageText.indexOf("Not executed") == -1)
                                executedPreReqChecks.add(preReq);

                            messageNode = new CustomPrereqTreeNode(messageText);
                            preReqCheckNodes.add(messageNode);
                            prereqTree = new CustomPreReqTree(root);
                            model = (DefaultTreeModel) prereqTree.getModel();

                            if (mainPanel.getMessagePane().getComponentCount() > 0) {
                                mainPanel.getMessagePane().remove(prereqTree);
                                mainPanel.getMessagePane().removeAll();
                                mainPanel.getMessagePane().repaint();
                                repaint();
                            }
                            prepareMessagePane(mainPanel.getMessagePane());
                            mainPanel.getMessagePane().insertComponent(prereqTree);
                        }
                    }

                }
            }
        }

        else if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_FAIL) {
            // Handler is ready
            if (dWizard != null) {
                // The run ended in failure: the shown page may go back but not forward, and the
                // navigation tree is rebuilt even when another page is shown.
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                }
                try {
                    dWizard.buildAndSetNavigationTreeOnDemand();
                    mainPanel.setTreeStructure(getNavigationTree());
                } catch (Exception ex) {
                    logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                }
            }
        }

        else if (event.getID() == PreReqModuleEvent.PREREQ_ABORT) {
            // Checks were aborted; mark the ones not yet executed
            if (dWizard != null) {
                // The event data lists the checks of the stopped run. Each one absent from
                // executedPreReqChecks counts as failed, goes into a fresh abortedChecks, shows
                // the abort text with no icon, has its checkbox enabled and loses any message
                // child. Retry and Continue are offered only if at least one check was marked.
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    try {
                        boolean isAtleastOneCheckAborted = false;
                        Vector vChecksForRety = (Vector) event.getData();
                        int size = vChecksForRety.size();
                        abortedChecks = new Vector();
                        for (int i = 0; i < size; i++) {

                            OipcpPrerequisiteCheck tempcheck = (OipcpPrerequisiteCheck) vChecksForRety.elementAt(i);
                            String preReq = tempcheck.getName();

                            if (executedPreReqChecks != null) {

                                if (!executedPreReqChecks.contains(preReq)) {
                                    isAtleastOneCheckAborted = true;

                                    failedChecks++;
                                    totalFailedChecks++;

                                    abortedChecks.add(preReq);
                                    int row = preReqCheckNames.indexOf(preReq);
                                    if (row != -1) {
                                        lblStatus = (CustomJLabel) v_labelStatus.get(row);
                                        pnlProgress = (ProgressBarJPanel) v_panelProgress.get(row);
                                        chkBox = (ModifiedCheckBox) v_checkBox.get(row);
                                        preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

                                        lblStatus.setText(abortText);

                                        lblStatus.setIcon(null);
                                        chkBox.setEnabled(true);

                                        ((DefaultTableModel) tblPreReq.getModel()).setValueAt(lblStatus, row, 3);
                                        ((DefaultTableModel) tblPreReq.getModel()).fireTableCellUpdated(row, 3);

                                        // An aborted row's progress goes back to not started
                                        // rather than finished.
                                        pnlProgress.setStatus(ProgressBarJPanel.STATUS_NOT_STARTED);
                                        pnlProgress.repaint();
                                        repaint();

                                        preReqCheckNodes.resetNode();
                                        preReqCheckNodes.setIsAborted(true);

                                        if (preReqCheckNodes.getChildCount() > 0)
                                            model.removeNodeFromParent(
                                                    (MutableTreeNode) preReqCheckNodes.getChildAt(0));
                                    }
                                }
                            }
                        }

                        if (isAtleastOneCheckAborted) {
                            btnRetry.setEnabled(true);
                            btnContinue.setEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Whatever was aborted, the page may go back but not forward.
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                    try {
                        dWizard.buildAndSetNavigationTreeOnDemand();
                        mainPanel.setTreeStructure(getNavigationTree());
                    } catch (Exception ex) {
                        logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                    }
                }
            }

        }

        else if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS) {
            // All checks have ended
            boolean isValidState = true;
            // Back navigation and, on the last page, all wizard buttons are released before the
            // result is judged.
            if (dWizard != null) {
                dWizard.getSelectedPage().setCanGoBack(true);
                if (dWizard.isLastPageInSequence())
                    dWizard.unfreezeAllButtons();
                if (dWizard.getSelectedPage().getLabel().equals(this.getPageName())) {
                    // Valid when nothing went wrong or everything that did was a warning. Example:
                    // 0 failed and 2 warnings gives a total of 2, equal to warningChecks, so
                    // valid; 1 failed and 2 warnings gives 3, so invalid. The result is stored in
                    // m_prereqSuccessState as "true" or "false".
                    if ((totalFailedChecks == warningChecks) || (totalFailedChecks == 0)) {
                        isValidState = true;
                        dWizard.getSelectedPage().setCanAdvance(true);
                        PageDataVariable tempVar = singlePageData
                                .getPageDataVariableByName("m_prereqSuccessState");
                        tempVar.setValue("true");
                    } else {
                        isValidState = false;
                        // On an invalid run the aborted rows are re-enabled and unticked, and
                        // Retry and Continue are offered; Continue forces the page forward even
                        // though it cannot advance on its own.
                        resetAllAbortedChecks();
                        btnRetry.setEnabled(true);
                        btnContinue.setEnabled(true);
                        PageDataVariable tempVar = singlePageData
                                .getPageDataVariableByName("m_prereqSuccessState");
                        tempVar.setValue("false");
                    }
                    btnAbort.setEnabled(false);
                }
                try {
                    dWizard.buildAndSetNavigationTreeOnDemand();
                    mainPanel.setTreeStructure(getNavigationTree());
                } catch (Exception ex) {
                    logger.info("Exception occured while re-setting the tree" + ex.getMessage());
                }
                // The invalid state is set after the navigation tree is rebuilt; isValidState
                // stays true when this page is not the one shown.
                if (!isValidState)
                    dWizard.setInvalidStateForTheCurrentPage();
                // Focus moves to the wizard's Next button when it has one.
                if (dWizard.getNextButton() != null)
                    dWizard.getNextButton().requestFocus();
            }

        }

    } // end of executeEvent

    /**
     * Disables every row checkbox so no check can be chosen for retry; the placeholder checkbox
     * from initGUI is not in v_checkBox and is left as it is.
     */
    public void disableAllCheckBoxes() {
        if (v_checkBox == null)
            return;

        int size = v_checkBox.size();

        for (int i = 0; i < size; i++) {
            chkBox = (ModifiedCheckBox) v_checkBox.get(i);
            chkBox.setEnabled(false);
        }
    }

    public void updateDataFromCheckpoint() {
    }

    public void updateModelOnBackWard() {
    }

    /**
     * On returning to this page only the navigation tree and focus are refreshed; the table and
     * counters keep their state, and dWizard is the one stored by the last updateData call.
     */
    public void updateDataOnBackward(ModifiedDWizard o) {
        mainPanel.setTreeStructure(getNavigationTree());
        if (dWizard.getNextButton() != null)
            dWizard.getNextButton().requestFocus();
    }

    /**
     * Exposes the Abort button; it and Retry are the two buttons kept on the panel on the last
     * page.
     */
    public CustomJButton getBtnAbort() {
        return btnAbort;
    }

    public CustomJButton getBtnRetry() {
        return btnRetry;
    }

} // End class PrereqScreen
