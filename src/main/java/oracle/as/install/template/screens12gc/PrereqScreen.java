/*
 * Runs the prerequisite-check page of an installer wizard. The page shows a progress bar, a table
 * that pairs each check's status icon with its title, stop, rerun and skip buttons, a filter for
 * successful checks and a log viewer, and it copies results into a tree in the wizard's message
 * pane. initGUI builds the widgets, updateData creates the shared vectors on the first visit, and
 * executeEvent then handles the session's events: the check list, per-check starts and outcomes,
 * aborts and the session end. Per-check state lives in parallel vectors that share one index:
 * check name, display title, status label, title label, tree node and logged message. Button
 * handlers send abort and retry requests to the presentation module, and failure counters kept
 * across events decide at session end whether the page may advance.
 */
package oracle.as.install.template.screens12gc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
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
import oracle.as.install.template.screens12gc.dialogs.LogWindow;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;

public class PrereqScreen
                        extends BaseWizardPage
                        implements ItemListener,FocusListener,
                             ActionListener, ListSelectionListener, PresentationModuleEventListener
{
    
    private String strHeader                              =null;
    private ModifiedJLabel lblTableHeader                 =null;
    private TransparentScrollPane scrlTablePane           =null;
    private ModifiedJTable tblPreReq                      =null;
    private String tableHeaderLabelText                   ;
    private String stopButtonText                         ;
    private String tableHeaderSelectionText               ;
    private String tableHeaderCheckNameText               ;
    private String tableHedaerRequiredText                ;
    private String tableHeaderStatusText                  ;
    private String genericMessage                         ;
    private String retryButtonInFocusText                 ;
    private String stopButtonInFocusText                  ;
    private CustomJLabel lblCheck                         =null;
    private CustomJLabel lblStatus                        =null;
    /**
     * Title labels, one per check, in the same order as preReqCheckNames. The table shows these
     * label objects, so a table cell is traced back to its check by finding the label instance
     * here.
     */
    private Vector v_labelCheck                           =null;
    /**
     * Status labels, parallel to v_labelCheck. A check's outcome is read back by comparing the
     * label's icon with the icon fields below by reference.
     */
    private Vector v_labelStatus                          =null;
    /**
     * Set to the row of the check that most recently reported a start.
     */
    private int currentRow                                =0;
    private ModifiedDWizard dWizard                           =null;
    private PresentationModule presentationModule         =null;
    private CustomJButton btnStop                         =null;
    private CustomJButton btnRerun                        =null;
    private CustomJButton btnSkip                         =null;
    private String abortButtonText;
    private String retryButtonText;
    private String continueButtonText;
    private String rerunButtonText;
    private String skipButtonText;

    /**
     * Icons are compared by reference across the class, so each must stay the one instance created
     * in the constructor. errorIcon and abortIcon load the same image but are separate objects, so
     * an == test still tells an error from an abort.
     */
    private ImageIcon successIcon = null ;
    private ImageIcon errorIcon = null;
    private ImageIcon warningIcon = null;
    private ImageIcon abortIcon = null;
    private ImageIcon processIcon=null;


    private ListSelectionModel selectionModel;

    /**
     * Check objects keyed by their title, which is also the text of the check's table label. Retry
     * uses this to turn a failed row back into its check.
     */
    private HashMap preReqChecks = null;
    /**
     * Check names as returned by getName. Events identify checks by this name, and its index is
     * the row index into every other per-check vector.
     */
    private Vector preReqCheckNames = null;
    /**
     * Display titles, parallel to preReqCheckNames. They are the label text and the text searched
     * for in the message tree.
     */
    private Vector preReqCheckNamesForDisplay = null;
    private Vector preReqCheckDesc = null;
    /**
     * Last result message per check index. It is null-padded where a later check reported first,
     * and it is created only on the first updateData call, which also marks first-visit
     * initialisation.
     */
    private Vector preReqCheckLog=null;
    private HashMap preReqInfo = null;
    /**
     * Set once a check list has been built. The no-checks event uses it to decide whether to show
     * the "no prerequisite" text.
     */
    boolean isAtleastOnePreReqCheckAvailable = false;
    private boolean isAtleastOneCheckFailed = false;
    /**
     * Count of failed and aborted outcomes in the current run. It is lowered by the size of a
     * retry set.
     */
    int failedChecks=0;
    /**
     * Count of warning outcomes. It is kept across a retry because only failed or aborted checks
     * are retried.
     */
    int warningChecks=0;
    /**
     * Sum of failures and warnings. At session end the page is valid only when this equals
     * warningChecks.
     */
    int totalFailedChecks=0;

    private String prereqTableDataStatusText = null;
    private String prereqTableDataSelectionText = null;
    private String prereqTableDataCheckText = null;
    private String prereqTableDataProgressText = null;

    private Vector executedPreReqChecks = null;//keep the list of executed checks so that the others can be marked as aborted
    /**
     * Names of checks reported as aborted in the latest abort event. The list is replaced on each
     * abort, and names are taken off it when their checks are picked for retry.
     */
    private Vector abortedChecks = null;
    private TableColumn progressColumn = null;
    private boolean isColumsRemovedFromTable = false;

    /**
     * Rebuilt on every buildPreReqCheckTable call, wrapping the shared root.
     */
    private CustomPreReqTree prereqTree;
    /**
     * Model of prereqTree. The fail and abort handlers remove a check's old message child through
     * it so the tree is told of the change.
     */
    private DefaultTreeModel model;


    /**
     * Scratch reference to the tree node of the check being handled. Event handlers reassign it.
     */
    private CustomPrereqTreeNode preReqCheckNodes = null;
    private Vector v_preReqCheckNodes = null;
    /**
     * Root of every check node. It is cleared only when no check node exists yet, so nodes survive
     * later rebuilds.
     */
    private CustomPrereqTreeNode root= new CustomPrereqTreeNode("Root");
	private CustomPrereqTreeNode messageNode;
    private String determiningPrereqCheckText = null;
    private String noPrerequisiteFound = null;
    private String resultNotAvailableText = null;
    
    
    private String startingEngineText;
    private String selectChecksForRetryText;
    private String inProgressText;
    private String abortText;
    private String entryPointNotFoundText;
    
    
    private ModifiedProgressBar progressBar = null;
    /**
     * Placeholder labels for the first table, one per minimum row. The first pair shows the
     * "determining checks" text until the real check list arrives.
     */
    private CustomJLabel[] arrLblStatus = null;
    private CustomJLabel[] arrLblChecks = null;

    /**
     * Minimum number of table rows. paintTable pads the table with blank rows up to this count.
     */
    private int rowCnt = 11;//table rows
    private int prereqCount = 0;//total prereqChecks
    private int prereqExecCount=0;//number of prereq checks that will execute in the current run, e.g. only the failed ones on retry
    /**
     * Number of checks that have reported an outcome in the current run. Together with
     * prereqExecCount it gives the progress percentage.
     */
    private int prereqExecCntr=0;

    /**
     * Opens the installer log file in a LogWindow.
     */
    private JButton btnViewLog=new JButton();
    /**
     * When cleared, rows whose status is successIcon are hidden from the table.
     */
    private JCheckBox chkViewSucessTask=new JCheckBox();

    private String strViewLogButton=null;
    private String strViewSucessTaskCheckBox=null;
    
    private ModifiedValidationMessagePane msgPane = null;

    /** Default no args constructor for this class. */
    public PrereqScreen()
    {
        // Each icon is loaded in turn. An exception is logged at TRACE level, and the icon being
        // loaded and any after it remain null.
        super();
        try{
        	ImageResourceUtil util = ImageResourceUtil.getInstance();
            successIcon = new ImageIcon(util.getImageURLfromEngineJar("/oracle/image/12gc_okind_status.png"));
            
            util = ImageResourceUtil.getInstance();
            errorIcon = new ImageIcon(util.getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));
            
            util = ImageResourceUtil.getInstance();
            warningIcon = new ImageIcon(util.getImageURLfromEngineJar("/oracle/image/12gc_title_warning.png"));
            
            util = ImageResourceUtil.getInstance();
            abortIcon = new ImageIcon(util.getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));
            
            util = ImageResourceUtil.getInstance();
            processIcon = new ImageIcon(util.getImageURLfromEngineJar("/oracle/image/12gc_title_process.png"));
            
        }catch(Exception e){
            logger.log(ODLLevel.TRACE,"",e);
        }
    }

    /**
     * Builds every widget and places it at a fixed rectangle on a 590 by 400 grid. It must run
     * before updateData and executeEvent, which enable these buttons and fill this table.
     */
    public void initGUI()
    {

        strHeader               = (String) getTranslatedResourceVal("m_lblMainHeader");
        tableHeaderLabelText    = (String) getTranslatedResourceVal("m_lblTableHeader");
        abortButtonText  = (String) getTranslatedResourceVal("m_btnAbortText");
        retryButtonText  = (String) getTranslatedResourceVal("m_btnRetryText");
        continueButtonText  = (String) getTranslatedResourceVal("m_btnContinueText");
        stopButtonText          = (String) getTranslatedResourceVal("m_btnStopText");
        rerunButtonText          = (String) getTranslatedResourceVal("m_btnRerunText");
        skipButtonText          = (String) getTranslatedResourceVal("m_btnSkipText");
        tableHeaderSelectionText = (String) getTranslatedResourceVal("m_tableHeaderSelectionText");
        tableHeaderCheckNameText = (String) getTranslatedResourceVal("m_tableHeaderCheckNameText");
        tableHedaerRequiredText  = (String) getTranslatedResourceVal("m_tableHedaerRequiredText");
        tableHeaderStatusText   = (String) getTranslatedResourceVal("m_tableHeaderStatusText");
        genericMessage          = (String) getTranslatedResourceVal("m_genericMessage");
        retryButtonInFocusText  = (String) getTranslatedResourceVal("m_retryButtonInFocusText");
        stopButtonInFocusText   = (String) getTranslatedResourceVal("m_stopButtonInFocusText");
        prereqTableDataSelectionText   = (String) getTranslatedResourceVal("m_prereqTableDataSelectionText");
        prereqTableDataCheckText   = (String) getTranslatedResourceVal("m_prereqTableDataCheckText");
        prereqTableDataProgressText   = (String) getTranslatedResourceVal("m_prereqTableDataProgressText");
        prereqTableDataStatusText = (String) getTranslatedResourceVal("m_prereqTableDataStatusText");
        determiningPrereqCheckText= (String) getTranslatedResourceVal("m_determiningPrereqCheckText");
        noPrerequisiteFound = (String) getTranslatedResourceVal("m_noPrerequisiteFound");
        resultNotAvailableText = (String) getTranslatedResourceVal("m_resultNotAvailableText");
        startingEngineText = (String) getTranslatedResourceVal("m_startingEngineText");
        selectChecksForRetryText = (String) getTranslatedResourceVal("m_selectChecksForRetryText");
        inProgressText = (String) getTranslatedResourceVal("m_inProgressText");
        abortText = (String) getTranslatedResourceVal("m_abortText");
        entryPointNotFoundText = (String) getTranslatedResourceVal("m_entryPointNotFoundText");
        
        
		strViewLogButton 	    = (String) getTranslatedResourceVal("m_btnViewLog");
		strViewSucessTaskCheckBox      = (String) getTranslatedResourceVal("m_chkViewSucessTask");
		
        // Absolute placement: progress bar at y 15, table at y 50 with a height of 300, and the
        // button row at y 365.
        getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 400)));


        progressBar = new ModifiedProgressBar(0, 100);
        progressBar.setFont(new Font("Dialog", Font.BOLD, 11));
        progressBar.setStringPainted(true);
        progressBar.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        progressBar.setPreferredSize(new Dimension(400,19));

        lblTableHeader          = new ModifiedJLabel(tableHeaderLabelText,tblPreReq);

        btnStop           = new CustomJButton(stopButtonText);
        btnRerun         = new CustomJButton(rerunButtonText);
        btnSkip			= new CustomJButton(skipButtonText);
        
        btnStop.setEnabled(false);
        btnRerun.setEnabled(false);
        btnSkip.setEnabled(false);        
       
		// Resource strings carry a mnemonic marker. The marker is stripped for the shown text and
		// turned into the key code.
		chkViewSucessTask.setText(StringUtils.stripMnemonic(strViewSucessTaskCheckBox));
		chkViewSucessTask.setFont(defaultFont);
		chkViewSucessTask.setMnemonic(StringUtils.getMnemonicKeyCode(strViewSucessTaskCheckBox));
		
		chkViewSucessTask.setOpaque(false);

		chkViewSucessTask.addItemListener(this);
	
		// The listener is registered first, so this selection fires itemStateChanged. That call
		// does nothing, because paintTable returns while tblPreReq is still null at this point.
		chkViewSucessTask.setSelected(true);
		
		
		btnViewLog.setText(StringUtils.stripMnemonic(strViewLogButton));
		btnViewLog.setFont(defaultFont);
		btnViewLog.setMnemonic(StringUtils.getMnemonicKeyCode(strViewLogButton));
		
        // The three action buttons share the width of the widest one plus 10 pixels, so they line
        // up as equal blocks.
        int width = btnStop.getPreferredSize().width;
        if (width < btnRerun.getPreferredSize().width)
            width = btnRerun.getPreferredSize().width;
        if (width < btnSkip.getPreferredSize().width)
            width = btnSkip.getPreferredSize().width;
        width += 10;

        int yPos = 15;

        getContentPanel().add(progressBar, new Rectangle(10, yPos, 570, 20));
        yPos += 35;
        scrlTablePane           = new TransparentScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,
                                                            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) ;

        getContentPanel().add(scrlTablePane, new Rectangle(0, yPos, 590, 300));

        yPos += 315;
        int xPos = 10;
       	
        getContentPanel().add(btnStop, new Rectangle(xPos, yPos, width, 22));
        xPos += width + 10;
        getContentPanel().add(btnRerun, new Rectangle(xPos, yPos, width , 22));
        xPos += width + 10;
        getContentPanel().add(btnSkip, new Rectangle(xPos, yPos, width , 22));
        // Example: with a common width of 80, stop sits at x 10, rerun at 100, skip at 190, the
        // checkbox at 350 and the log button at 570.
        xPos += width + 80;
        getContentPanel().add(chkViewSucessTask, new Rectangle(xPos, yPos, 140 , 23));
        xPos += 220;
        getContentPanel().add(btnViewLog, new Rectangle(xPos, yPos, 65 , 23));


        // Each cell is a component. The arrays fill the initial 11-row table until paintTable
        // replaces the rows with the real check labels.
        arrLblChecks      = new CustomJLabel[rowCnt];
        arrLblStatus      = new CustomJLabel[rowCnt];
        for(int i=0; i < rowCnt; i++)
        {
            arrLblChecks[i] = new CustomJLabel();
            arrLblStatus[i] = new CustomJLabel();
        }

        lblCheck        = arrLblChecks[0];

        lblCheck.setText( determiningPrereqCheckText);
        lblCheck.setTextLeftAligned(true);
        lblStatus       = arrLblStatus[0];
        lblStatus.setIcon(processIcon);

        // The anonymous subclass hooks every selection change. Selecting a row therefore expands
        // the matching check in the message-pane tree.
        tblPreReq = new ModifiedJTable(rowCnt,2)
        {
            public void valueChanged(ListSelectionEvent e)
            {
                super.valueChanged(e);
                expandPreReqNode();
            }
        };


        try
        {
            // Column 0 holds status labels and column 1 holds title labels.
            // getPreReqChecksForRetry, updateStatusCell and expandPreReqNode all depend on this
            // column order.
            tblPreReq.setColumnData(0,arrLblStatus);
            tblPreReq.setColumnData(1,arrLblChecks);

        }
        catch(NegativeColumnNumberException ncne)
        {
            ncne.printStackTrace();
        }
        catch(NullColumnDataException ncde)
        {
            ncde.printStackTrace();
        }

        tblPreReq.prepareTable();
        // TYPE_COMPONENT makes the cells draw the label components themselves, so an icon or text
        // change on a label appears after a repaint or cell-update event.
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT,0);
        tblPreReq.setColumnType(ModifiedJTable.TYPE_COMPONENT,1);
        tblPreReq.setRowSelectionAllowed(true);
        tblPreReq.setGridColor(Color.LIGHT_GRAY);
        // The widths 50 and 540 add up to 590, the scroll pane's width. Automatic resizing is
        // turned off below, so these widths hold.
        tblPreReq.getColumnModel().getColumn(0).setPreferredWidth(50);
        tblPreReq.getColumnModel().getColumn(1).setPreferredWidth(540);

        // Multiple selection lets the user pick several failed rows to retry together.
        tblPreReq.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        selectionModel = tblPreReq.getSelectionModel();


        tblPreReq.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // There is no header row, so the table starts at the top of the viewport.
        tblPreReq.setTableHeader(null);
        scrlTablePane.getViewport().add(tblPreReq);
        scrlTablePane.setColumnHeaderView(null);
        btnStop.addActionListener(this);
        btnRerun.addActionListener(this);
        btnSkip.addActionListener(this);
        
		btnViewLog.addActionListener(this);

    }


    private void expandPreReqNode()
    {
    	// The selected table row is turned into the index of its check, found by the row's label,
    	// since successful rows may be hidden. A blank row gives -1.
    	int rowIndex = tblPreReq.getSelectedRow();
    	if(rowIndex >= 0 && v_labelCheck != null)
    		rowIndex = v_labelCheck.indexOf(tblPreReq.getModel().getValueAt(rowIndex, 1));
    	// The tree is looked up on each call, because the message pane's component may not be a
    	// JTree. Any other component is ignored.
    	if(msgPane != null){
	    	Component component = msgPane.getMessageComponentObj();
	    	
	    	if(component instanceof JTree){
	    		JTree prereqTree = (JTree)component;
		    	if(rowIndex>=0 && prereqTree != null && preReqCheckNamesForDisplay != null && preReqCheckNamesForDisplay.size() > 0 && (preReqCheckNamesForDisplay.size() > rowIndex ))
		    	{
		    		String preReq=(String)preReqCheckNamesForDisplay.get(rowIndex);
		    		// getNextMatch finds the first row at or after row 0 whose text starts with
		    		// the title. Checks whose titles share a prefix therefore resolve to the first
		    		// such row.
		    		TreePath  path = prereqTree.getNextMatch(preReq, 0, Position.Bias.Forward);
		    		if(path != null){
		    			// Collapsing every check first leaves only the selected check expanded.
		    			collapseAllNodes();
		    			prereqTree.expandPath(path);
		    			prereqTree.scrollPathToVisible(path);
		    			prereqTree.setSelectionPath(path);
		    		}
		    	}
	    	}
    	}
    }
    

    /**
     * Collapses each direct child of the tree's root, one level deep. Exceptions are logged at
     * TRACE level and otherwise ignored.
     */
    private void collapseAllNodes(){
        try
        {
        	if(msgPane != null){
	    		Component component = msgPane.getMessageComponentObj();
	
	    		if(component instanceof JTree){
	    			JTree prereqTree = (JTree)component;
	    			DefaultMutableTreeNode root = 
	    	        (DefaultMutableTreeNode) prereqTree.getModel().getRoot();
	    			
	
	    			int children = root.getChildCount();
	    			for(int i=0;i<children;i++){
	    				DefaultMutableTreeNode tempNode = (DefaultMutableTreeNode)root.getChildAt(i);
	    				TreePath tempPath =  getPath(tempNode);
						prereqTree.collapsePath(tempPath);
						
	    			}
	    			
	    		}
	    		
        	}
        }
        catch (Exception e)
        {
            logger.log(ODLLevel.TRACE, e.getMessage(), e);
        }
	
    }
    
    /**
     * Walks from the node up to its root and reverses the list. Example: node C under B under the
     * root gives the path [root, B, C].
     */
    public TreePath getPath(TreeNode node) {
        List list = new ArrayList();
        while (node != null) {
            list.add(node);
            node = node.getParent();
        }
        Collections.reverse(list);
        return new TreePath(list.toArray());
    }
    
    //implemetation of interface methods

    public void focusGained(FocusEvent e)
    {

    }

    public void focusLost(FocusEvent e)
    {

    }





    public void updateModel()
    {

    }

    /**
     * Called when the page is shown. The wizard, presentation module and message pane are fetched
     * on every call, but the per-check vectors and counters are created only on the first call,
     * while preReqCheckLog is still null.
     */
    public void updateData(ModifiedDWizard o)
    {
        presentationModule = (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
        dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        ValidationUtils.setTextInMessagePane(startingEngineText);
        msgPane = (ModifiedValidationMessagePane)o.getValidationMessagePane();
        // On later visits this block is skipped, so the check list, labels and logged results from
        // the earlier run stay in place.
        if (null == preReqCheckLog) {
            	preReqCheckLog  = new Vector();
            	failedChecks=0;
            	warningChecks=0;
            	totalFailedChecks=0;
                preReqCheckNames = null;
                preReqCheckNamesForDisplay = null;
                executedPreReqChecks=new Vector();
                preReqChecks=new HashMap();
                abortedChecks=new Vector();

				btnRerun.setEnabled(false);
				btnStop.setEnabled(false);
				btnSkip.setEnabled(false);
              

                // Initial capacity is 1. getPreReqInfo and buildPreReqCheckTable grow these
                // vectors in step, which keeps them index-aligned.
                preReqCheckNames = new Vector(1);
                preReqCheckNamesForDisplay = new Vector(1);
                preReqCheckDesc = new Vector(1);
                v_labelCheck = new Vector(1);
                v_labelStatus = new Vector(1);
                v_preReqCheckNodes =new Vector(1);

                isAtleastOnePreReqCheckAvailable = false;
            }
            
             if(dWizard!=null){
				 // On the last page, stop and rerun are moved to fixed small rectangles and skip
				 // is removed without being added back.
				 if(dWizard.isLastPageInSequence()){
					 getContentPanel().remove(btnStop);
					getContentPanel().remove(btnRerun);
					getContentPanel().remove(btnSkip);
					 getContentPanel().add(btnStop,new Rectangle(324, 225, 55, 22));
					 getContentPanel().add(btnRerun,new Rectangle(383, 225, 55, 22));
				 }
            }
    }


    /**
     * Dispatches by event source. Stop and rerun go to the presentation module, skip moves the
     * wizard forward, and the log button opens a window on the engine log file.
     */
    public void actionPerformed(ActionEvent e)
    {
        
        if(e.getSource() == btnStop)
        {
            // Only a request is sent here. Button states change when the resulting abort event
            // comes back through executeEvent.
            presentationModule.preReqAbortEvent();

        }
        else if(e.getSource() == btnRerun)
        {
        	Vector checksForRetry = getPreReqChecksForRetry();
        	if(checksForRetry!=null && checksForRetry.size() != 0)
        	{
        		// A retry runs only the chosen checks, so the progress bar's denominator becomes
        		// the retry count. Example: retrying 2 of 10 checks shows 50% after the first
        		// result.
        		prereqExecCount=checksForRetry.size();
        		prereqExecCntr=0;
				// Must run before the retry starts, because outcome events for the retried checks
				// will count them again.
				resetFailedChecksCount(checksForRetry);
				// Removing the names from executedPreReqChecks lets a later abort event count
				// these checks as aborted.
				for(int i=0;i<checksForRetry.size();i++)
					executedPreReqChecks.remove(((OipcpPrerequisiteCheck)checksForRetry.get(i)).getName());
				btnRerun.setEnabled(false);
				btnStop.setEnabled(true);
				presentationModule.preReqRetryEvent(checksForRetry);
        	}
        	else
        	{
        		ValidationUtils.setTextInMessagePane(selectChecksForRetryText);
        	}
  
        }
        else if(e.getSource() == btnSkip)
        {
        	// Skip forces the page to allow advancing before moving on, even though the checks did
        	// not pass.
        	dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.goForward();
        }
        else if(e.getSource()==btnViewLog){
				// The path is built from two system properties joined with the platform file
				// separator.
				String strLogFile = System.getProperty("oracle.install.engine.log.dir") +File.separator+
									System.getProperty("oracle.install.engine.log.file");
				if(null != strLogFile &&  !"".equalsIgnoreCase(strLogFile.trim())){
					LogWindow.showLogFileWindow(strLogFile);
				}

		}            
        
    }

    /**
     * The body is empty. Row selection is handled by the table's own valueChanged override, which
     * calls expandPreReqNode.
     */
    public void valueChanged(ListSelectionEvent e)
    {       
    	if(e.getSource() == tblPreReq)
    	{
    	}
    }



   

    public HandlerDataset validateData()
    {

        return null;
    }


    private void resetFailedChecksCount(Vector checksForRetry)
    {
    	if(checksForRetry==null)
    	{
    		return;
    	}
    	// Example: 3 failures and 2 warnings give failedChecks 3 and totalFailedChecks 5. Retrying
    	// 2 checks leaves 1 and 3, and the outcome events then add the new results back.
    	int size = checksForRetry.size();

    	// The size of the retry set is subtracted from the failed and total counters. Only failed
    	// and aborted checks are retried, both counted as failed, so warningChecks is kept.
    	totalFailedChecks=totalFailedChecks - size;
    	failedChecks=failedChecks - size;

    }

    /**
     * Fires a cell update for the row whose status column holds this exact label instance, so that
     * the table draws its new icon. A check hidden by the success filter has no row, so nothing is
     * fired.
     */
    private void updateStatusCell(CustomJLabel label)
    {
    	DefaultTableModel tableModel = (DefaultTableModel)tblPreReq.getModel();
    	for(int r = 0; r < tableModel.getRowCount(); r++)
    	{
    		if(tableModel.getValueAt(r, 0) == label)
    		{
    			tableModel.fireTableCellUpdated(r, 0);
    			return;
    		}
    	}
    }

    private void resetAllAbortedChecks()
    {
    	if(abortedChecks==null || abortedChecks.size()==0)
    	{
    		return;
    	}

    	int size = abortedChecks.size();

    	for(int i=0;i<size;i++)
    	{
    		String preReq = (String)abortedChecks.elementAt(i);
    		int rowIndex=preReqCheckNames.indexOf(preReq);
    	}

    }



    /**
     * Returns the failed or aborted prereq checks whose rows are selected in the table.
     * If none of them is selected, all failed or aborted prereq checks are returned.
     * The check objects are looked up in the hashmap by the displayed name.
     * @return Vector
     */
    public Vector getPreReqChecksForRetry()
    {
        Vector preReqChecksForRetry = new Vector(1);
        Vector allFailedPreReqChecks = new Vector(1);
        OipcpPrerequisiteCheck check=null;

        // Rows are read through v_labelCheck and v_labelStatus in check order. The table row of
        // check i is found by its label, since paintTable may hide successful rows.
        for(int i = 0; i < prereqCount; i++)
        {
			// The shared lblCheck and lblStatus fields are used as loop variables here. After the
			// call they point at the last check's labels, which the "entry point not found"
			// handler later writes to.
			lblCheck = (CustomJLabel)v_labelCheck.get(i);
       		lblStatus = (CustomJLabel)v_labelStatus.get(i);

            // A failed or aborted check is recognised by its status label holding the errorIcon
            // or abortIcon instance. Warning rows are not collected for retry.
            if(lblStatus.getIcon() == errorIcon || lblStatus.getIcon() == abortIcon)
            {
            	// The label text is the check's title, and preReqChecks is keyed by title, so this
            	// gets the check object.
            	check = (OipcpPrerequisiteCheck) preReqChecks.get(lblCheck.getText());
            	allFailedPreReqChecks.add((OipcpPrerequisiteCheck) preReqChecks.get(lblCheck.getText()));
            	// Scans the rows for the one whose title cell is this label instance. If the check
            	// is not shown, the scan ends at the row count.
            	int row = 0;
            	while(row < tblPreReq.getRowCount() && tblPreReq.getModel().getValueAt(row, 1) != lblCheck)
            		row++;
            	if(tblPreReq.isRowSelected(row))
            	{
					preReqChecksForRetry.add((OipcpPrerequisiteCheck) preReqChecks.get(lblCheck.getText()));
					// abortedChecks holds names as given by getName, not titles.
					abortedChecks.remove(check.getName());
            	}
            }
        }
        


        // Selected failed checks win. If none of the selected rows failed or was aborted, every
        // such check is returned, and those are also cleared from abortedChecks.
        if(preReqChecksForRetry.size() > 0)
        {
        	return preReqChecksForRetry;
        }


        //No failed check is selected, so all failed checks are retried and
        //removed from the aborted checks
        clearAbortedChecks(allFailedPreReqChecks);

        // The returned checks are removed from abortedChecks first.
        return allFailedPreReqChecks;
    }


    /**
     * Takes each given check's name off abortedChecks. A null or empty vector changes nothing.
     */
    public void clearAbortedChecks(Vector allFailedPreReqChecks)
    {
		if(allFailedPreReqChecks==null || allFailedPreReqChecks.size()==0)
		{
			return;
		}

		int size = allFailedPreReqChecks.size();


		OipcpPrerequisiteCheck check=null;

		for(int i=0;i<size;i++)
		{
			check=(OipcpPrerequisiteCheck)allFailedPreReqChecks.get(i);
			abortedChecks.remove(check.getName());
		}
    }


    /**
     * Adds table labels and tree nodes for the checks that are not in the table yet.
     * @param preReqInfo HashMap
     */
    public void buildPreReqCheckTable(HashMap preReqInfo)
    {
         if(preReqInfo==null)
         {
             return;
         }



        // The "Name" entry holds display titles, not getName values. This local copy hides the
        // preReqCheckNames field for the rest of the method.
        Vector preReqCheckNames = new Vector((Vector ) preReqInfo.get("Name"));
        Vector preReqCheckDesc = (Vector ) preReqInfo.get("Description");
        if(preReqCheckNames == null)
        {
            return;
        }

		int size = preReqCheckNames.size();
        
        prereqCount = size;
        
		// Only checks beyond those already given a node get new labels and nodes. Example: with 5
		// nodes and 8 titles, indices 5 to 7 are added, and the first 5 keep their labels and
		// status icons.
		int existingCheckSize = v_preReqCheckNodes.size();
        
        // The root's children are cleared only on the first build, before any check node exists.
        if(existingCheckSize == 0)
        	root.removeAllChildren();
		
			
		// The description vector is read at the same indices, so it must be at least as long as
		// the title vector.
		for(int i = existingCheckSize; i < size; i++)
		{
			lblCheck = new CustomJLabel();
			lblCheck.setText((String) preReqCheckNames.get(i));
			lblCheck.setToolTipText((String) preReqCheckDesc.get(i));
			lblCheck.setTextLeftAligned(true);

			v_labelCheck.add(lblCheck);
			lblStatus = new CustomJLabel();

			v_labelStatus.add(lblStatus);

			preReqCheckNodes = new CustomPrereqTreeNode((String) preReqCheckNames.get(i) );
			preReqCheckNodes.setIsMessage(true);

            v_preReqCheckNodes.add(preReqCheckNodes);
            // The node at index i is the one just added, as long as v_preReqCheckNodes held
            // exactly existingCheckSize entries before the loop.
            root.add((CustomPrereqTreeNode)(v_preReqCheckNodes.get(i)) );

		}

        // The table is redrawn with the current success filter applied.
        paintTable(chkViewSucessTask.isSelected());

		isAtleastOnePreReqCheckAvailable = true;
		
		// A new tree is made over the same root each time, and model is refreshed to match it. The
		// fail and abort handlers edit nodes through this model.
		prereqTree = new CustomPreReqTree(root);
		
		model = (DefaultTreeModel) prereqTree.getModel();
			

    }
    //Fill the table with empty rows if there are fewer rows than rowCnt

    public void paintTable(boolean blnShowSucessfulTasks){
        // v_labelStatus and v_labelCheck are created together in updateData, so this guard also
        // covers v_labelCheck. Before that first call, and while the table does not yet exist,
        // nothing happens.
        if(null != tblPreReq && null != v_labelStatus && null != v_labelStatus)
        {
        	
//        	Remove all previous rows from the model
        	int rows = tblPreReq.getRowCount();
			// Every row is removed from the last one down, so the indices stay valid as the model
			// shrinks.
			for(int i= rows-1; i>=0; i--)
			{
				((DefaultTableModel)tblPreReq.getModel()).removeRow(i);
			}
			((DefaultTableModel)tblPreReq.getModel()).fireTableRowsDeleted(0, rows-1);
//        		  Add new rows to the model.
            int i=0;
            // A row is added for each check, unless the filter is off and the check's status is
            // successIcon.
            int size = v_labelCheck.size();
            rows = 0;
			for(i=0; i < size; i++)
			{
                  // A status of null or any icon other than successIcon keeps the row, so pending,
                  // failed, warning and aborted checks are always shown.
                  if(blnShowSucessfulTasks || null == v_labelStatus.get(i) || ((CustomJLabel)v_labelStatus.get(i)).getIcon() != successIcon)
                  {
					  ((DefaultTableModel)tblPreReq.getModel()).addRow(new Object[]{(CustomJLabel) v_labelStatus.get(i), (CustomJLabel) v_labelCheck.get(i)});
          			     rows++;
                  }

			}
            // Blank rows with fresh labels pad the table to rowCnt. Example: 4 checks with 2
            // successes hidden give 2 rows plus 9 blank ones, while 15 checks shown give 15 rows
            // and no padding.
            for(i = rows; i < rowCnt; i++)
			{
                ((DefaultTableModel)tblPreReq.getModel()).addRow(new Object[]{new CustomJLabel(), new CustomJLabel()});

			}
                  
        	((DefaultTableModel)tblPreReq.getModel()).fireTableRowsInserted(0, size<rowCnt ? rowCnt-1 : size-1);
			
			tblPreReq.repaint();
			this.repaint();

        }
    }


    /**
     * Appends each check's name, title and description to the field vectors, and maps each title
     * to its check object. Entries that are not OipcpPrerequisiteCheck are skipped. Because the
     * vectors are appended to, executeEvent calls this only while preReqInfo is null.
     */
    public HashMap getPreReqInfo(Vector preReqCheckInfo)
    {
        if (preReqCheckInfo != null) {

			preReqInfo = new HashMap();

			int size = preReqCheckInfo.size();
            for(int i=0; i<size; i++)
            {
                if(preReqCheckInfo.get(i) instanceof OipcpPrerequisiteCheck)
                {

					OipcpPrerequisiteCheck check =
                      (OipcpPrerequisiteCheck) preReqCheckInfo.get(i);

                    preReqCheckNames.add(check.getName());
                    preReqCheckNamesForDisplay.add(check.getTitle());
                    preReqCheckDesc.add(check.getDescription());
                    preReqChecks.put(check.getTitle(), check);//keyed by title, which is the name shown in the table

                }
            }
            // The returned map exposes titles under "Name". buildPreReqCheckTable uses them as
            // label text.
            preReqInfo.put("Name", preReqCheckNamesForDisplay);
            preReqInfo.put("Description", preReqCheckDesc);
        }

        return preReqInfo;//Hashmap of display names and descriptions
    }


    /**
     * Handles the prerequisite session's events for this page by event ID. Most branches act only
     * when the wizard's selected page is this page. The check name in an event is turned into the
     * shared row index through preReqCheckNames.
     */
    public void executeEvent(PresentationModuleEvent event)
    {
        if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_GET_DATA)
        {
        	// A new run starts with the progress bar and completion counter at zero.
        	prereqExecCntr=0;
        	progressBar.setValue(0);
			progressBar.repaint();
        	if(dWizard!=null){
		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {


				   // A progress column is put back at position 2 only if an earlier no-check event
				   // removed one and a column object is held.
				   if(isColumsRemovedFromTable && tblPreReq.getColumnCount()<4){
					    TableColumnModel columns =
							 tblPreReq.getColumnModel();
					    if(progressColumn != null){
					        columns.addColumn(progressColumn);
					        columns.moveColumn(columns.getColumnCount()-1,2);
					    }
                        isColumsRemovedFromTable = false;
				   }

                   // The check list is taken from the event only once. Later sessions reuse
                   // preReqInfo, and buildPreReqCheckTable adds only checks it has not seen.
                   if(null == preReqInfo)
                   {
                        Vector preReqCheck = (Vector)event.getData();
                        getPreReqInfo(preReqCheck);
                   }
                   
                   
                   buildPreReqCheckTable(preReqInfo);



				   // A full run expects an outcome from every check.
				   prereqExecCount=prereqCount;
                   ValidationUtils.clearMessagePane();    
                    //disable Next and Back navigation
                    dWizard.getSelectedPage().setCanAdvance(false);
					dWizard.getSelectedPage().setCanGoBack(false);

					// Back and Next are blocked while checks run, and stop is the only action
					// available.
					btnStop.setEnabled(true);



                    try
                    {
                        dWizard.buildAndSetNavigationTreeOnDemand();
                    }
                    catch (Exception ex)
                    {
                        logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                    }

                }


				// On the last page all wizard buttons are frozen. The end, not-found and no-check
				// events unfreeze them.
				if(dWizard.isLastPageInSequence()){
					dWizard.freezeAllButtons();
				}
			}
        }
		else if (event.getID() == PreReqModuleEvent.PREREQ_ENTRYPOINT_NOT_FOUND)
        {
			// The engine found no entry point. The rows are trimmed, the last label shows the "no
			// prerequisite" text, an error goes to the message pane, and the user may only go
			// back.
			try{
                if( tblPreReq!= null && tblPreReq.getRowCount() > 1)
				{
					// One row is kept. Example: with 11 rows, rows is 10, so indices 9 down to 0
					// are removed and the former last row stays.
					int rows = tblPreReq.getRowCount()-1;
					for(int i= rows-1; i>=0; i--)
					{
						((DefaultTableModel)tblPreReq.getModel()).removeRow(i);
					}
					((DefaultTableModel)tblPreReq.getModel()).fireTableRowsDeleted(0, rows-1);
				}
			}catch(Exception e){
				logger.log(ODLLevel.WARNING, e.getMessage(), e);
			}
							
			if(lblCheck!=null)
            {

				lblCheck.setText(noPrerequisiteFound);
				lblCheck.repaint();
				TableColumnModel columns = tblPreReq.getColumnModel();
				columns.removeColumn(progressColumn);
	            isColumsRemovedFromTable = true;
				tblPreReq.repaint();
				this.repaint();

			}
			// Next stays blocked and Back is allowed, so the user must leave the page.
			ValidationUtils.setErrorInMessagePane(entryPointNotFoundText);

			dWizard.getSelectedPage().setCanAdvance(false);
			dWizard.getSelectedPage().setCanGoBack(true);

			//chk if target page is the last page in wizard
				if(dWizard.isLastPageInSequence()){
					dWizard.unfreezeAllButtons();
				}
			btnStop.setEnabled(false);
            btnRerun.setEnabled(false);
			btnSkip.setEnabled(false);

            try
            {
                 dWizard.buildAndSetNavigationTreeOnDemand();
            }
            catch (Exception ex)
            {
                logger.log(ODLLevel.WARNING, ex.getMessage(), ex);
            }

        }
        else if (event.getID() == PreReqModuleEvent.NO_PREREQ_EXECUTED)
        {


		         
				 
				 // The same one-row trim as for a missing entry point.
				 try{
	               if( tblPreReq!= null && tblPreReq.getRowCount() > 1)
					{
						int rows = tblPreReq.getRowCount()-1;
						 for(int i= rows-1; i>=0; i--)
						 {
							 ((DefaultTableModel)tblPreReq.getModel()).removeRow(i);
						 }
						 ((DefaultTableModel)tblPreReq.getModel()).fireTableRowsDeleted(0, rows-1);
					}
				}catch(Exception e){
					logger.log(ODLLevel.WARNING, e.getMessage(), e);
				}
                
                 try{
					 // The "no prerequisite" text is shown only when no check list was ever built.
					 // Otherwise the existing labels are left as they are.
					 if(!isAtleastOnePreReqCheckAvailable)
                    {
                        if(lblCheck!=null)
                        {
        	                lblCheck.setText(noPrerequisiteFound);
    	                    ValidationUtils.setTextInMessagePane(noPrerequisiteFound);
	                        lblCheck.repaint();

                            TableColumnModel columns = tblPreReq.getColumnModel();                           
		                    columns.removeColumn(progressColumn);
        			        isColumsRemovedFromTable = true;							
		                    tblPreReq.repaint();
                            this.repaint();
                        }
				  }
                 }catch(Exception e){
                     logger.log(ODLLevel.WARNING, e.getMessage(), e);
                 }

				//enable Next and Back navigation
                    dWizard.getSelectedPage().setCanAdvance(true);
					// With nothing executed, the page may move both forward and back.
					dWizard.getSelectedPage().setCanGoBack(true);

					//chk if target page is the last page in wizard

					if(dWizard.isLastPageInSequence()){
						dWizard.unfreezeAllButtons();
					}

				btnStop.setEnabled(false);
	            btnRerun.setEnabled(false);
				btnSkip.setEnabled(false);

				try
                {
                    dWizard.buildAndSetNavigationTreeOnDemand();
                }
                catch (Exception ex)
                {
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                }
		}
        else if (event.getID() == PreReqModuleEvent.PREREQ_START)
        {
        	//check started
        	if(dWizard!=null){
		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
					// The event data here is the bare check name. Outcome events instead carry a
					// vector of name and message.
					String preReq = (String) event.getData();
					if(preReqCheckNames == null)
                    {
                        return;
                    }

					// The row index comes from the check name, and it indexes both v_labelStatus
					// and v_preReqCheckNodes.
					int row = preReqCheckNames.indexOf(preReq);
					if (row != -1) {

		    			// currentRow records the running check. The cell showing the status label
		    			// is repainted so that it renders the new icon.
		    			currentRow = row;
		    			//Helpful for repainting
						lblStatus = (CustomJLabel) v_labelStatus.get(row);
                        lblStatus.setIcon(processIcon);


						updateStatusCell(lblStatus);

						PrereqScreen.this.repaint();
					}
				}
			}
        }
        else if (event.getID() == PreReqModuleEvent.PREREQ_END_FAIL)
        {
        	//check failed
        	if(dWizard!=null){
		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
		    		// Both counters rise before the name is checked, so an unknown name still
		    		// counts as a failure at session end.
		    		isAtleastOneCheckFailed = true;
		    		Vector result = (Vector)event.getData();
					String preReq = (String) result.get(0);					
		    		failedChecks++;
					totalFailedChecks++;
					if(preReqCheckNames == null)
                    {
                        return;
                    }

					int row = preReqCheckNames.indexOf(preReq);
					if (row != -1) {
						prereqExecCntr=prereqExecCntr+1;
						// Integer percentage. Example: the 3rd outcome of 8 gives 300 / 8, which
						// is 37.
						int progressVal=(prereqExecCntr*100)/prereqExecCount;
						progressBar.setValue(progressVal);
						progressBar.repaint();

						lblStatus = (CustomJLabel) v_labelStatus.get(row);
						preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);		    		

		    			lblStatus.setText("");
                        lblStatus.setIcon(errorIcon);

						updateStatusCell(lblStatus);

						PrereqScreen.this.repaint();						
						
						// A previous run may have left a message child on this node. It is removed
						// through the model so the tree is notified before the new message node is
						// attached.
						if(preReqCheckNodes.getChildCount()>0){
							
							model.removeNodeFromParent((MutableTreeNode)preReqCheckNodes.getChildAt(0));
							
						}
						
						// The node's earlier state is reset before it is marked as an error, so
						// the last outcome decides how the node appears.
						preReqCheckNodes.resetNode();
		    			preReqCheckNodes.setIsError(true);

 						String messageText = (String) result.get(1);
                        
		    			
						if(messageText != null){
							messageText = messageText.trim();
						}else{
							messageText = resultNotAvailableText;
						}

						if(messageText.indexOf("Not executed")==-1)// checks that were not executed are not recorded
						{
							executedPreReqChecks.add(preReq);
						}
						
						// Failed checks get their message as a child node. The warning and success
						// handlers add no child.
						messageNode = new CustomPrereqTreeNode(messageText);                            
						preReqCheckNodes.add(messageNode);
						paintLog(preReq, messageText);
                                               
					}

				}
			}
        }
        else if (event.getID() == PreReqModuleEvent.PREREQ_END_WARNING)
        {
        	//check finished with a warning
        	if(dWizard!=null){
		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
		    		// A warning sets the failure flag too, but it counts toward warningChecks. At
		    		// session end, warnings alone still let the page advance.
		    		isAtleastOneCheckFailed = true;
		    		Vector result = (Vector)event.getData();
					String preReq = (String) result.get(0);
		    		// Like a failure, the warning is counted before the name is checked.
		    		warningChecks++;
					totalFailedChecks++;
                    if(preReqCheckNames == null)
                    {
                        return;
                    }

					int row = preReqCheckNames.indexOf(preReq);
					if (row != -1) {						
						prereqExecCntr=prereqExecCntr+1;
						int progressVal=(prereqExecCntr*100)/prereqExecCount;
						progressBar.setValue(progressVal);
						progressBar.repaint();

		    			lblStatus = (CustomJLabel) v_labelStatus.get(row);
		    			preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

		    			lblStatus.setIcon(warningIcon);
		    			
						updateStatusCell(lblStatus);

						PrereqScreen.this.repaint();
						
						// The status text is not cleared here, unlike in the fail, skip and
						// success handlers.
						preReqCheckNodes.resetNode();
		    			preReqCheckNodes.setIsWarning(true);


 						String messageText = (String) result.get(1);
                        
		    			if(messageText != null){
							messageText = messageText.trim();
						}else{
							messageText = resultNotAvailableText;
						}

						if(messageText.indexOf("Not executed")==-1)
						{
							executedPreReqChecks.add(preReq);
						}
						
						// The message is logged under the warning icon that was just set, so
						// paintLog reports it as a warning.
						paintLog(preReq, messageText);
					}

				}
			}
        }
        else if (event.getID() == PreReqModuleEvent.PREREQ_SKIPPED)
        {
        	//check aborted
        	if(dWizard!=null){
		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
		    		Vector result = (Vector)event.getData();
					String preReq = (String) result.get(0);
		    		// A skipped check counts as failed. It is not added to executedPreReqChecks,
		    		// so the abort handler checks its icon to avoid counting it twice.
		    		failedChecks++;
					totalFailedChecks++;
                    if(preReqCheckNames == null)
                    {
                        return;
                    }

					int row = preReqCheckNames.indexOf(preReq);
					if (row != -1)
					{
						prereqExecCntr=prereqExecCntr+1;
						int progressVal=(prereqExecCntr*100)/prereqExecCount;
						progressBar.setValue(progressVal);
						progressBar.repaint();

		    			lblStatus = (CustomJLabel) v_labelStatus.get(row);
						preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);		    		

		    			lblStatus.setText("");
                        // abortIcon marks the row as retryable in getPreReqChecksForRetry.
                        lblStatus.setIcon(abortIcon);

						updateStatusCell(lblStatus);

						PrereqScreen.this.repaint();

		    			preReqCheckNodes.resetNode();
		    			preReqCheckNodes.setIsAborted(true);
		    			
						// A null message is replaced by the "result not available" text in every
						// outcome handler.
						String messageText = (String) result.get(1);

						if(messageText != null){
							messageText = messageText.trim();
						}else{
							messageText = resultNotAvailableText;
						}

						paintLog(preReq, messageText);

					}

				}
			}
        }
        else if (event.getID() == PreReqModuleEvent.PREREQ_END_SUCCESS)
        {
        	//check succeeded
        	if(dWizard!=null){
		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
		    		Vector result = (Vector)event.getData();
					String preReq = (String) result.get(0);
                    if(preReqCheckNames == null)
                    {
                        return;
                    }

					int row = preReqCheckNames.indexOf(preReq);
					if (row != -1)
					{
						// Success advances the progress bar like any other outcome but changes no
						// failure counter.
						prereqExecCntr=prereqExecCntr+1;
						int progressVal=(prereqExecCntr*100)/prereqExecCount;
						progressBar.setValue(progressVal);
						progressBar.repaint();

		    			lblStatus = (CustomJLabel) v_labelStatus.get(row);
						preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);

		    			lblStatus.setText("");
                        // With the success filter off, this row stays visible until paintTable
                        // runs again. The status change does not redraw the table layout.
                        lblStatus.setIcon(successIcon);

						updateStatusCell(lblStatus);

						PrereqScreen.this.repaint();

		    			preReqCheckNodes.resetNode();
		    			preReqCheckNodes.setIsSuccess(true);

						String messageText = (String) result.get(1);

						if(messageText != null){
							messageText = messageText.trim();
						}else{
							messageText = resultNotAvailableText;
						}

						if(messageText.indexOf("Not executed")==-1)
						{
							executedPreReqChecks.add(preReq);
						}

						paintLog(preReq, messageText);

					}

				}
			}
        }
        else if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_FAIL)
        {
       		// The session failed as a whole. If this page is selected it must not advance and may
       		// go back, and the navigation tree is rebuilt in either case.
       		if(dWizard!=null){

		    	if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
                    dWizard.getSelectedPage().setCanAdvance(false);
                    dWizard.getSelectedPage().setCanGoBack(true);
                }

                try
                {
                    dWizard.buildAndSetNavigationTreeOnDemand();
                }
                catch (Exception ex)
                {
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());
                }
            }
        }
        else if (event.getID() == PreReqModuleEvent.PREREQ_ABORT)
        {
        	// The event data is the vector of checks in the aborted session. Any such check not
        	// yet in executedPreReqChecks is treated as aborted.
        	if(dWizard!=null && ((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
        	{
			
			try
			{
				boolean isAtleastOneCheckAborted=false;

				// An exception anywhere in this block is printed, and the navigation changes below
				// still run.
				Vector vChecksForRety = (Vector)event.getData();
				
				int size = vChecksForRety.size();
	
				// The aborted list is replaced, so it names only the checks of this abort.
				abortedChecks=new Vector();
	
				for(int i=0;i<size;i++)
				{
					OipcpPrerequisiteCheck tempcheck = (OipcpPrerequisiteCheck) vChecksForRety.elementAt(i);
					String preReq = tempcheck.getName();
					// Each such check raises both failedChecks and totalFailedChecks, so the 7502
					// handler treats the run as failed and offers rerun and skip. A check whose
					// skipped event already counted it and marked it aborted is not counted again.
					if(executedPreReqChecks!=null && !executedPreReqChecks.contains(preReq))
					{
						   isAtleastOneCheckAborted=true;
		                   int row=preReqCheckNames.indexOf(preReq);
		                   if(row == -1 || ((CustomJLabel) v_labelStatus.get(row)).getIcon() != abortIcon)
		                   {
		        		       failedChecks++;
				       	       totalFailedChecks++;
		                   }
					       // The name is recorded even when it has no row, so a retry can still
					       // clear it later.
					       abortedChecks.add(preReq);
	
		                   if(row != -1)
		                   {
							   lblStatus = (CustomJLabel) v_labelStatus.get(row);
							   preReqCheckNodes = (CustomPrereqTreeNode) v_preReqCheckNodes.get(row);
		
                               lblStatus.setIcon(abortIcon);	
	 						   updateStatusCell(lblStatus);

							   PrereqScreen.this.repaint();

							   preReqCheckNodes.resetNode();
  		                	   preReqCheckNodes.setIsAborted(true);
							   // Any old message child is removed through the model. No new
							   // message node is added for an aborted check.
							   if(preReqCheckNodes.getChildCount()>0){
								   model.removeNodeFromParent((MutableTreeNode)preReqCheckNodes.getChildAt(0));
							   }
		                   }
					}
	
				}
				
				// Rerun and skip are offered only when the abort actually left at least one check
				// unfinished.
				if(isAtleastOneCheckAborted==true)
				{
	                btnRerun.setEnabled(true);
	                btnSkip.setEnabled(true);				
				}
			}
            catch(Exception e)
            {
                e.printStackTrace();
            }
                    // After an abort, Next is blocked and Back is allowed, even if no check was
                    // marked.
                    dWizard.getSelectedPage().setCanAdvance(false);
					dWizard.getSelectedPage().setCanGoBack(true);
			try{
				//Update the Navigation Tree on demand
				dWizard.buildAndSetNavigationTreeOnDemand();
			}catch (Exception  te) {
				logger.log(ODLLevel.WARNING, te.getMessage(), te);
			}
        	}
		}
        else if (event.getID() == PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS)
        {
           
            // Back is allowed on every session success, even when this page is not the selected
            // one. The pass or fail decision below applies only to the selected page.
            if(dWizard!=null)
            {
                boolean isValidState=true;

                dWizard.getSelectedPage().setCanGoBack(true);
				if(dWizard.isLastPageInSequence()){
					dWizard.unfreezeAllButtons();
				}
                if(((ModifiedWizardPage)dWizard.getSelectedPage()).getLabelName().equals(this.getPageName()))
                {
					// The page passes when there were no failures or when every counted failure
					// was a warning. Example: 2 warnings give a total of 2, so it passes, while 2
					// warnings and 1 failure give a total of 3, so rerun and skip are offered.
					if(totalFailedChecks == warningChecks || totalFailedChecks == 0)
					{
						isValidState=true;
						dWizard.getSelectedPage().setCanAdvance(true);
						// The outcome is stored as the string "true" or "false" in the page
						// variable m_prereqSuccessState.
						PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_prereqSuccessState");
						tempVar.setValue("true");
					}
					else
					{
						isValidState=false;
						resetAllAbortedChecks();
						//enable Retry button
						btnRerun.setEnabled(true);
						btnSkip.setEnabled(true);
						PageDataVariable tempVar = singlePageData.getPageDataVariableByName("m_prereqSuccessState");
						tempVar.setValue("false");
					}
                    // The session is over, so stop is disabled whichever way the result went.
                    btnStop.setEnabled(false);
                   
                }

                try{
                   //Update the Navigation Tree on demand
                   dWizard.buildAndSetNavigationTreeOnDemand();
                }catch (Exception te)  {
                    logger.log(ODLLevel.WARNING, te.getMessage(), te);
                }
				// isValidState starts as true, so the invalid state is set only after the selected
				// page's checks failed.
				if(!isValidState)
				{
					dWizard.setInvalidStateForTheCurrentPage();
				}	
				//move the focus to the Next button
				if (dWizard.getNextButton() != null) {
					dWizard.getNextButton().requestFocus();
				}				
            }
        }
    }


    /**
     * This method does nothing in Pre Requisite page.
     */
    public void updateDataFromCheckpoint()
    {

    }

    /**
     * Called when the user leaves the page backward. executedPreReqChecks must already exist,
     * which updateData ensures on the first visit.
     */
    public void updateModelOnBackWard()
    {
    	// Leaving the page backward makes the wizard run every check again on the next visit, so
    	// the counters and executed checks of this run start again from zero.
    	failedChecks=0;
    	warningChecks=0;
    	totalFailedChecks=0;
    	executedPreReqChecks.clear();
    }

    /**
     * Repaints the check results while navigating back to the pre requisite page and
     * enables rerun and skip if a check did not succeed.
     */
    public void updateDataOnBackward(ModifiedDWizard o)
    {
    	// The parameterless paintLog rebuilds the message pane from the stored log and returns
    	// false if any row shows an error or warning icon. In that case advancing is blocked and
    	// rerun and skip are offered.
    	if(!paintLog())
    	{
    		dWizard.setCanAdvance(false);
	        btnRerun.setEnabled(true);
	        btnSkip.setEnabled(true);
	        btnStop.setEnabled(false);
    	}

    }
    
    
    /**
     * Keeps preReqCheckLog in row order and writes each result into the message pane. It returns
     * true unless a full repaint meets an error or warning.
     */
    private boolean paintLog(String preReq, String msg){
    	boolean isAllSucess = true;
    	
    	int index = -1;
    	// Null arguments leave index at -1, which forces the full repaint branch without storing
    	// anything.
    	if(null != preReq && null != msg){
    		index = preReqCheckNames.indexOf(preReq);
    	}
    	
        // A first result for a row whose index is at or beyond the log size is appended and
        // painted alone. Any other case rewrites the stored message and repaints every check from
        // the start. Rows before it that have no message yet, such as aborted checks or checks that
        // report later, are padded with null, so the log index stays the row index.
        if(index != -1 && index >= preReqCheckLog.size()){
        	// Example: with a log of size 2, a result for index 5 calls setSize(5), which leaves
        	// nulls at 2 to 4, and then appends at 5. This branch always returns true.
        	preReqCheckLog.setSize(index);
        	preReqCheckLog.add(msg);
    		CustomJLabel labelPointer = (CustomJLabel)v_labelStatus.get(index);
    		paintLog((String)preReqCheckNamesForDisplay.get(index), msg, labelPointer.getIcon());
        }else{
        	if(null != preReq && null != msg && index >=0){
        		preReqCheckLog.set(index,msg);	
        	}
    		// Rows with an abort or process icon append nothing and do not make the result false.
    		// A null message is passed on as it is.
    		ValidationUtils.clearMessagePane();
		    // The message pane is rebuilt from scratch here, so every status must be repainted.
		    // The return value is false as soon as any row shows the error or warning icon. Rows
		    // past the end of the log have no message yet and are left out.
		    for(int i=0; i<preReqCheckNames.size(); i++){
    			if(null != v_labelStatus){
    				if(i<v_labelStatus.size() && i<preReqCheckLog.size()){
			    		CustomJLabel labelPointer = (CustomJLabel)v_labelStatus.get(i);
				        String preReqName = (String)preReqCheckNamesForDisplay.get(i);
				        String message = (String)preReqCheckLog.get(i);
	                    if(!paintLog(preReqName,message,labelPointer.getIcon())){
	                    	isAllSucess = false;
	                    }
	                }
    			}
		    }
        }
	    dWizard.repaint();
	    
	    return isAllSucess;
    }
    
    /**
     * Chooses the error, warning or success append method by comparing the icon reference. The
     * return value is false only for error and warning, and any other icon appends nothing.
     */
    private boolean paintLog(String preReqName,String message,Icon iconStatus){
    	if(errorIcon == iconStatus){
    		ValidationUtils.appendErrorInMessagePaneInTreeMode(preReqName,message);
    		return false;
    	}else if(warningIcon == iconStatus){
    		ValidationUtils.appendWarningInMessagePaneInTreeMode(preReqName,message);
    		return false;
    	}else if(successIcon == iconStatus){
    		ValidationUtils.appendSucessInMessagePaneInTreeMode(preReqName,message);
    	}
    	return true;
    }

    /**
     * Repaints every stored result without recording a new one.
     */
    private boolean paintLog(){
    	return paintLog(null,null);
    }

    /**
     * Accessors for the stop and rerun buttons. They are the same objects this page enables and
     * disables.
     */
    public CustomJButton getBtnAbort(){
        return btnStop;
    }

    public CustomJButton getBtnRetry()
    {
        return btnRerun;
    }
	
	
	/**
	 * Redraws the table when the success filter changes. Any exception is printed and otherwise
	 * ignored.
	 */
	public void itemStateChanged(ItemEvent e)
    {
        try
        {
          if(e.getSource()==chkViewSucessTask)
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
