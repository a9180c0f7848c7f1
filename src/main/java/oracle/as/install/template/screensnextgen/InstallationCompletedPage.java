/*
 * Shows the final wizard page, which displays a summary tree of the user's choices and lets the
 * user save that tree as indented text. initGUI reads the translated strings and checks the
 * deinstall system property and the quick-start setting. It lays out the scroll pane and, only for
 * a normal run with quick start on, a bordered south panel. updateData must run before saving,
 * because it sets dWizard and rebuilds treeSummary, and both are used by actionPerformed and
 * saveInstallationConfiguration. updateData and executeEvent both write values into this page's
 * data through the shared tempVar field.
 */
package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.config.quickstart.xml.QuickStart;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.NextGenSummaryPageTreeUtil;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.SummaryPageTree;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.SummaryPageTreeUtilNew;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.QuickStartXMLUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.statistics.element.OracleHomeSizeElement;
import oracle.as.install.engine.modules.util.fileutils.GenericFileUtils;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.core.ojdl.logging.ODLLevel;

/** 
 * This is the last wizard page and displays the configuration summary.
 * The tree is expandable/collapsable.
 * It uses NextGenSummaryPageTreeUtil to build the summary tree.
 */
public class InstallationCompletedPage extends BaseWizardPage
        implements ActionListener, PresentationModuleEventListener, FocusListener
{
    /**
     * Layout panels; southPanel and its children are attached to the content panel only when quick
     * start is enabled and the run is not a deinstall.
     */
    private JPanel northPanel = new JPanel();
    private JPanel southPanel = new JPanel();
    private TransparentScrollPane scrlSummary = new TransparentScrollPane();
    /**
     * Replaced by a freshly built tree on every updateData call, so the save handler and focus
     * listener act on whichever instance is current.
     */
    private SummaryPageTree treeSummary = new SummaryPageTree();
    private CustomDummyPanel dummyPanel1 = new CustomDummyPanel(10, 10);
    private CustomDummyPanel dummyPanel2 = new CustomDummyPanel(10, 10);
    private CustomDummyPanel dummyPanel3 = new CustomDummyPanel(15, 10);
    private JPanel dummyPanel4 = new JPanel();
    private JLabel headerLabel = new JLabel();
    private JLabel footerLabel = new JLabel();
    private JPanel southCenterPanel = new JPanel();
    private JPanel buttonPanel = new JPanel();
    private JButton btnSave = new JButton();
    private CustomDummyPanel dummyNorthPanel = new CustomDummyPanel(10, 3);
    private CustomDummyPanel dummySouthPanel = new CustomDummyPanel(10, 6);
    /**
     * initGUI restricts it to plain files, so the save dialog never returns a directory.
     */
    private JFileChooser fileChooser = new JFileChooser();
    /**
     * Translated texts, each loaded once in initGUI, except strMessage, which updateData reloads
     * on every visit.
     */
    private String strHeader = null;
    private String strMessage = null;
    private String strHeaderLabel = null;
    private String strFooterLabel = null;
    private String strBtnSave = null;
    private PresentationModule presentationModule = null;
    /**
     * Set only in updateData from DataManager; the save handler uses it to freeze and unfreeze the
     * wizard buttons, so saving depends on updateData having run.
     */
    private ModifiedDWizard dWizard = null;
    private JPanel quickStartPane = new JPanel();
    /**
     * Message templates for the save dialogs; the path-related ones go through
     * StringUtilities.msgFormat with one canonical path as their only argument.
     */
    private String m_validFileNameErrorMessage = null;
    private String m_ErrorHeader = null;
    private String m_validDirectoryNameErrorMessage = null;
    private String m_configurationFileExistsWarning = null;
    private String m_configurationFileWarningHeader = null;
    private String m_fileNotWritableError = null;
    private String m_fileWriteFailureMessage = null;
    private String m_configurationFileMessageHeader = null;
    private String m_fileWriteSuccessMessage = null;
    private String m_directoryDoesNotHavePermissionMessage = null;
    private String m_oracleHomeSizeText = null;
    /**
     * Shared holder for page-data variables, reassigned before each setValue in updateData and
     * executeEvent; it carries nothing meaningful from one call to the next.
     */
    private PageDataVariable tempVar = null;
    /**
     * Gates the block in updateData that swaps in the nodes stored under
     * SELECTED_NODES_FOR_DISPLAY.
     */
    private boolean isDependencyFromExternalFile = false;
    private boolean isQuickStartEnabled = false;
    /**
     * Set in initGUI when the deinstall system property equals true in any case; it hides the
     * quick-start panel and skips the back-navigation and size logic in updateData.
     */
    private boolean isDeinstall = false;

    public InstallationCompletedPage()
    {
    }

    /**
     * Utility method used by the Next-Gen summary page. It builds the message
     * from key strings, replacing them with the values selected by the user
     * on previous screens.
     * 
     * @return the calculated message, or an empty string on failure
     */
    public String formMessage()
    {
    	
    	// input for strings calculated in Page One
    	// The two cases are install together and install and configure later
    	String keyString = "@@SelectInstallTypePageLatest.m_radioInstallandConfigure "
    		+ "+@@SelectInstallTypePageLatest.m_radioConfigureOnly  + "
    		
    		+ "( "
    		+"+@@FarmSelectionOptionsPage.m_radiobtnCreateNewDomain "
    		+"+@@FarmSelectionOptionsPage.m_radiobtnJoinExistingDomain + "
    		+ ")";
    	
    	// Used instead of keyString when the stored choice says to install now and configure
    	// later.
    	String sofwareOnlyInstallKeyString = "@@SelectInstallTypePageLatest.m_radioInstallandConfigureLater";
    	String message = "";
    	
    	
    	// Any failure here, including a missing page or variable, lands in the catch and leaves
    	// message as the empty string it started with.
    	try {
    		// getting the Page Data
        	SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData("SelectInstallTypePageLatest"); 
        	// This local tempVar shadows the field of the same name, so formMessage never changes
        	// the shared field.
        	PageDataVariable tempVar = pagedata.getPageDataVariableByName("m_radioInstallandConfigureLater");
        	
        	String installAndConfigureLater = tempVar.getValue();
        	// Only the exact lowercase text true selects the software-only key; any other value,
        	// such as TRUE or false, uses the combined keyString, and a null value throws into the
        	// catch.
        	if(installAndConfigureLater.equals("true"))
        	{
        		message = SummaryPageTreeUtilNew.calculateStringValue(sofwareOnlyInstallKeyString,"");
        	}else
        	{
        		message = SummaryPageTreeUtilNew.calculateStringValue(keyString, "");	
        	}
    		
		} catch (Exception e) {
			// Logged only at TRACE level, so the caller just receives an empty string.
			logger.log(ODLLevel.TRACE, "", e);		
		}
		
		return message;
    }

    /**
     * This method is invoked by Base Panel Framework. All the UI components
     * initialization is done in this method
     */
    @Override
    public void initGUI()
    {
        // A missing property gives null, which equalsIgnoreCase rejects without throwing, leaving
        // isDeinstall false.
        String strIsDeinstall = System.getProperty("oracle.install.engine.deinstall");
        if( "true".equalsIgnoreCase( strIsDeinstall ) )
        {
            isDeinstall = true;
        }
        // All labels and dialog texts are read up front so the later handlers can use them without
        // further lookups.
        this.strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
        this.strMessage = (String) getTranslatedResourceVal("m_message");
        this.strHeaderLabel =
                (String) getTranslatedResourceVal("m_headerLabel");
        this.strFooterLabel =
                (String) getTranslatedResourceVal("m_footerLabel");
        this.strBtnSave = (String) getTranslatedResourceVal("m_btnSave");

        this.m_validFileNameErrorMessage =
                (String) getTranslatedResourceVal("m_validFileNameErrorMessage");
        this.m_ErrorHeader =
                (String) getTranslatedResourceVal("m_ErrorHeader");
        this.m_validDirectoryNameErrorMessage =
                (String) getTranslatedResourceVal("m_validDirectoryNameErrorMessage");
        this.m_configurationFileExistsWarning =
                (String) getTranslatedResourceVal("m_configurationFileExistsWarning");
        this.m_configurationFileWarningHeader =
                (String) getTranslatedResourceVal("m_configurationFileWarningHeader");
        this.m_fileNotWritableError =
                (String) getTranslatedResourceVal("m_fileNotWritableError");
        this.m_fileWriteFailureMessage =
                (String) getTranslatedResourceVal("m_fileWriteFailureMessage");
        this.m_configurationFileMessageHeader =
                (String) getTranslatedResourceVal("m_configurationFileMessageHeader");
        this.m_fileWriteSuccessMessage =
                (String) getTranslatedResourceVal("m_fileWriteSuccessMessage");
        this.m_directoryDoesNotHavePermissionMessage =
                (String) getTranslatedResourceVal("m_directoryDoesNotHavePermissionMessage");
        this.m_oracleHomeSizeText =
                (String) getTranslatedResourceVal("m_OracleHomeSizeText");
        //-------------------------- North Panel -------------------

        getContentPanel().setLayout(new BorderLayout());
        headerLabel.setOpaque(false);
        headerLabel.setText(strHeaderLabel);
        headerLabel.setDisplayedMnemonic(KeyEvent.VK_C);
        /*
		 * render the label text anti-aliased
		 * */
		headerLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
        //-------------------------SouthPanel
        isQuickStartEnabled = QuickStartXMLUtil.getInstance().isQuickStartEnabled();
        // The footer label and quick-start options pane are built only for a normal install with
        // quick start enabled; otherwise the content panel holds just the scroll pane in its
        // centre.
        if (isQuickStartEnabled&&!isDeinstall){
        	 getContentPanel().add(southPanel, BorderLayout.SOUTH);
             southPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
             southPanel.setOpaque(false);
             
        southPanel.setLayout(new BorderLayout());
        southPanel.add(dummyPanel2, BorderLayout.WEST);
        southPanel.add(southCenterPanel, BorderLayout.CENTER);
        southCenterPanel.setOpaque(false);
        southPanel.add(dummySouthPanel, BorderLayout.SOUTH);
        southCenterPanel.setLayout(new BorderLayout());
        southCenterPanel.add(footerLabel, BorderLayout.NORTH);
        southCenterPanel.add(quickStartPane, BorderLayout.CENTER);
        footerLabel.setText(strFooterLabel);
        footerLabel.setOpaque(false);
        /*
         * render the label text anti-aliased
         * */
        footerLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
        
       }
        // The scroll pane starts empty; updateData later puts the summary tree into its viewport.
        getContentPanel().add(scrlSummary, BorderLayout.CENTER);
        scrlSummary.setBorder(null);

        //----------------- File Chooser ---------------------------
        this.fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Alt+S triggers the approve button of the save dialog.
        this.fileChooser.setApproveButtonMnemonic('S');
		fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));

        // updateData sets the message pane text again each time the page is shown.
        ValidationUtils.setTextInMessagePane( strMessage );

        setSize(new Dimension(646, 450));
    }

    /**
     * Handles the save button: asks for a file, validates its name, path and
     * permissions, and writes the summary tree into it.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Any exception, including IO errors from getCanonicalPath, is only printed and ends this
        // save attempt without a dialog.
        try 
        {
            //***************Save Button**************
            if (e.getSource() == btnSave)
            {
                boolean bFlag = false;
                // Loops until the user cancels or one write attempt completes; each failed check
                // shows an error and reopens the chooser.
                while (!bFlag)
                {
                    // Wizard buttons stay frozen while the modal chooser is open and are released
                    // as soon as it closes.
                    dWizard.freezeAllButtons();
                    int returnVal = fileChooser.showSaveDialog(this);
                    dWizard.unfreezeAllButtons();
                    if (returnVal == JFileChooser.APPROVE_OPTION)
                    {
                        /*
                         * Validating the file name
                         */
                        File file = fileChooser.getSelectedFile();
                        // The canonical form resolves relative parts and links, so the name checks
                        // and the messages use the real path.
                        file = new File(file.getCanonicalPath());
                        // Applies the file rules, which reject spaces: my file.txt fails but
                        // my_file.txt passes.
                        if (!checkValidFileName(file.getName(), false))
                        {
                            /*
                             * Improper file name
                             */
                            JOptionPane.showMessageDialog(this, m_validFileNameErrorMessage,
                                    m_ErrorHeader,
                                    JOptionPane.ERROR_MESSAGE);
                            continue;
                        }
                        /*
                         * Validating the file path
                         */
                        File tempParent = file.getParentFile();
                        boolean bDir = false;
                        // Walks up the ancestors of the file; each directory name must pass the
                        // looser rules, which also allow spaces.
                        while (tempParent != null)
                        {
                            // The filesystem root has an empty name, so reaching it means every
                            // directory above the file passed.
                            if (tempParent.getName().equals(""))
                            {
                                bDir = true;
                                break;
                            }
                            if (!checkValidFileName(tempParent.getName(), true))
                            {
                                /*
                                 * Invalid Directory name
                                 */
                                JOptionPane.showMessageDialog(this,
                                        m_validDirectoryNameErrorMessage, m_ErrorHeader,
                                        JOptionPane.ERROR_MESSAGE);
                                // Leaves bDir false, so the check below reopens the chooser.
                                break;
                            }
                            tempParent = tempParent.getParentFile();

                        }
                        // bDir is true only when the walk reached an empty-named ancestor; in
                        // every other case the chooser opens again.
                        if (!bDir)
                        {
                            continue;
                        }
                        /*
                         * check if you can write in the directory
                         */
                        File tempParent1 = file.getParentFile();
                        // A file with no parent skips the directory write check.
                        if (tempParent1 != null && !GenericFileUtils.canWrite(tempParent1))
                        {
                            JOptionPane.showMessageDialog(this, StringUtilities.msgFormat(
                                    m_directoryDoesNotHavePermissionMessage,
                                    new Object[]{tempParent1.getCanonicalPath()}),
                                    m_ErrorHeader,
                                    JOptionPane.ERROR_MESSAGE);
                            continue;
                        }

                        /*
                         * Check if you can write into the file
                         */
                        int retVal = 0;
                        boolean bForceWrite = false;
                        // An existing file needs confirmation before it is overwritten; a new file
                        // goes straight on to writing.
                        if (file.exists())
                        {
                            retVal = JOptionPane.showConfirmDialog(this,
                                                                   StringUtilities.msgFormat(
                                                                           m_configurationFileExistsWarning,
                                                                           new Object[]{file.getCanonicalPath()}),
                                                                   m_configurationFileWarningHeader,
                                                                   JOptionPane.YES_NO_OPTION,
                                                                   JOptionPane.WARNING_MESSAGE);
                            // Anything but Yes, closing the dialog included, goes back to the
                            // file chooser without writing.
                            if (retVal != JOptionPane.YES_OPTION)
                            {
                                continue;
                            }
                            else
                            {
                                bForceWrite = true;
                            }
                        }
                        // The file's own write access is checked only when overwriting; a new file
                        // relies on the directory check above.
                        if (bForceWrite && !file.canWrite())
                        {
                            /*
                             * Do not have permission to override the file.
                             */
                            JOptionPane.showMessageDialog(this, StringUtilities.msgFormat(
                                    m_fileNotWritableError,
                                    new Object[]{file.getCanonicalPath()}),
                                    m_ErrorHeader,
                                    JOptionPane.ERROR_MESSAGE);
                            continue;
                        }

                        /*
                         * Write the file.
                         */
                    	dWizard.freezeAllButtons();
                        // The buttons were frozen just before this line for the write and its
                        // result dialog. bFlag is set before writing, so the continue below leaves
                        // the loop whether the write succeeded or not, and a failed write is not
                        // retried.
                        bFlag = true;
                        boolean isSuccess = saveInstallationConfiguration(file);
                        if (isSuccess)
                        {
                            JOptionPane.showMessageDialog(this, StringUtilities.msgFormat(
                                    this.m_fileWriteSuccessMessage,
                                    new Object[]{file.getCanonicalPath()}),
                                    this.m_configurationFileMessageHeader,
                                    JOptionPane.INFORMATION_MESSAGE);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, StringUtilities.msgFormat(
                                    this.m_fileWriteFailureMessage,
                                    new Object[]{file.getCanonicalPath()}),
                                    this.m_configurationFileMessageHeader,
                                    JOptionPane.ERROR_MESSAGE);
                        }
                        dWizard.unfreezeAllButtons();
                        continue;

                    }
                    // Reached when the chooser is cancelled or closed, which ends the loop without
                    // saving.
                    bFlag = true;
                }
            }
        }catch (SecurityException se)
        {
            se.printStackTrace();
        } catch (Exception exp)
        {
            exp.printStackTrace();
        }
    }

    /**
     * Writes the whole summary tree as text and returns true; any Throwable, including failure to
     * open the file, is swallowed and yields false, so the caller shows the failure message.
     * FileWriter truncates a file that already exists.
     */
    private boolean saveInstallationConfiguration(File fileLocation)
    {
        try
        {
            PrintWriter out = new PrintWriter(new FileWriter(fileLocation));
            StringBuffer stBuff = new StringBuffer();
            // Reads the current treeSummary, so the file reflects the tree last built by
            // updateData, including any nodes swapped in there.
            getTreeData((DefaultMutableTreeNode) treeSummary.getModel().getRoot(), stBuff);
            // println adds one line separator after the last node.
            out.println(stBuff.toString());
            out.flush();
            out.close(); out = null;
            return true;

        }
        catch (Throwable err)
        {
        }
        return false;
    }

    /**
     * Returns true when every character is an ASCII letter, digit, underscore, hyphen or dot (plus
     * space when isDir is true) and the first character is a letter or digit. For example,
     * report-1.txt passes, .hidden and _x fail on their first character, and My Files passes only
     * as a directory.
     */
    private boolean checkValidFileName(String fileName, boolean isDir)
    {
        String validCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-.";
        String validStartCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        if (isDir)
        {
            validCharList += " ";
        }

        for (int i = 0; i < fileName.length(); i++)
        {
            if (validCharList.indexOf(fileName.charAt(i)) == -1)
            {
                return false;
            }
        }
        if (validStartCharList.indexOf(fileName.charAt(0)) == -1)
        {
            return false;
        }
        return true;
    }

    /**
     * Appends the subtree depth first, one node per line, indented by one tab per tree level. A
     * root Summary with child A, whose child is B, yields Summary, then a line with one tab and A,
     * then a line with two tabs and B.
     */
    private void getTreeData(DefaultMutableTreeNode rootNode, StringBuffer stBuff)
    {
        // The root writes no leading separator, so the text starts with its label instead of a
        // blank line.
        if (rootNode.getLevel() != 0)
        {
            stBuff.append(System.getProperty("line.separator"));
        }
        for (int i = 0; i < rootNode.getLevel(); i++)
        {
            stBuff.append("\t");
        }

        // Uses the user object's toString, so every node in the tree needs a non-null user object.
        stBuff.append(rootNode.getUserObject().toString());
        if (rootNode.getChildCount() != 0)
        {
            for (int i = 0; i < rootNode.getChildCount(); i++)
            {
                getTreeData((DefaultMutableTreeNode) (rootNode.getChildAt(i)), stBuff);
            }
        }
    }

    /**
     * Expands the whole tree by visiting the root's subtree depth first and expanding the path to
     * each node; children come before their parents in this order, and expandPath also makes each
     * path's ancestors viewable.
     */
    private void expandTree(JTree tree)
    {
       Enumeration enm = ((DefaultMutableTreeNode)tree.getModel().getRoot()).depthFirstEnumeration();
        while (enm.hasMoreElements())
         {
             TreePath treePath = new TreePath(((DefaultMutableTreeNode) enm.nextElement()).getPath());
              tree.expandPath(treePath);
         }
    }


    /**
     * The call back method which is called by the Base Panel Object
     * Do all the updating of UI in this method.
     * For proper working of the Tree, please read the documentation
     * of the SummaryPageTree class.
     */
    @Override
    public void updateData(ModifiedDWizard wizard)
    {
    	// show the quickstart options
    	if (isQuickStartEnabled&&!isDeinstall)
		{
			// Quick-start options are parsed from XML and rendered into quickStartPane on every
			// visit, but only when initGUI built the south panel.
			QuickStart quickStartOptions = QuickStartXMLUtil.getInstance().loadAndParseQuickStartXML();
			QuickStartXMLUtil.getInstance().showQuickStartOptions(quickStartOptions,quickStartPane);
		}
    	
    	// get the instance of presentation module
    	presentationModule = (PresentationModule) DataManager.getInstance().getProperty("PRESENTATION_MODULE");
    	// get the instance of wizard
    	dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
    	// going back is not allowed after a successful installation
    	dWizard.getSelectedPage().setCanGoBack(false);
    	// For a deinstall, back stays disabled and no home size is stored.
    	if (!isDeinstall) {
    		// Get the previous page to decide whether going back is allowed
        	BaseWizardPage previousPage = (BaseWizardPage) dWizard.getPreviousPage(dWizard.getSelectedPage()).getContent();
        	if (previousPage != null && previousPage.getPageName().equals("ConfigurationPage"))
        	{
        		//enable back if previous page is ConfigurationPage
        		dWizard.getSelectedPage().setCanGoBack(true);
        	}
        	
        	
        	// Takes the number before the first space of the display text and multiplies it by
        	// 1024. For example, 1.5 followed by a unit becomes 1536.0, which the pattern formats
        	// as 1536.000, with three decimals and at least one integer digit.
        	String size = new OracleHomeSizeElement().getDisplayValue();
        	double sizeInMB = Double.parseDouble(size.split(" ")[0]) * 1024;
        	DecimalFormat sizeFormat = new DecimalFormat("#0.000");
        	String oracleHomesize = sizeFormat.format(sizeInMB);
        	// The formatted size is stored as text in this page's m_oracleHomeSize variable before
        	// the summary tree is built.
        	tempVar = this.singlePageData.getPageDataVariableByName("m_oracleHomeSize");
            tempVar.setValue(oracleHomesize);
    	}
		try
		{
			// A failure here is only logged at info level and does not stop the summary tree from
			// being built.
			dWizard.buildAndSetNavigationTreeOnDemand();
		}
		catch(Exception ex)
		{
			logger.info("Exception occured while re-setting the tree"+ ex.getMessage());
		}
    	
        /*
         * Build the summary tree for this page.
         */
    	boolean isIconNeeded = false;
    	// A new tree replaces the previous instance on each visit; it is built for this page's
    	// name without icons.
    	treeSummary = NextGenSummaryPageTreeUtil.prepareSummaryPageTree(pageName,isIconNeeded);
        treeSummary.expandTree();
        treeSummary.updateUI();
        // Adding the tree to the viewport makes it the scroll pane's view.
        scrlSummary.getViewport().add(treeSummary);
        
        //set the message pane text
        strMessage = (String) getTranslatedResourceVal("m_message");
        
        
         ValidationUtils.setTextInMessagePane(strMessage);
        // The new tree gets this page as its focus listener, so focusGained selects its first row
        // when it receives focus.
        treeSummary.addFocusListener(this);
        treeSummary.requestFocus();
        
        // Replaces the children of the tree's third root child with deep copies of the nodes
        // stored under SELECTED_NODES_FOR_DISPLAY, but only when that stored node has at least one
        // child.
        if (isDependencyFromExternalFile) 
        {
            try {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) DataManager.getInstance().getProperty("SELECTED_NODES_FOR_DISPLAY");
                if (node != null) {
                    int count = node.getChildCount();
                    if (count > 0) {
                        // Index 2 is taken as the applications section; a root with fewer than
                        // three children throws here, and the outer catch prints the error.
                        DefaultMutableTreeNode applicationsNode = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) treeSummary.getModel().getRoot()).getChildAt(2);
                        DefaultTreeModel model = (DefaultTreeModel) treeSummary.getModel();
                        try {
                            int childCount = applicationsNode.getChildCount();
                            if (childCount > 0) {
                                for (int i = 0; i < childCount; i++) {
                                    // Always removes index 0, because each removal shifts the
                                    // remaining children down; removing index i would skip every
                                    // other child.
                                    model.removeNodeFromParent((DefaultMutableTreeNode) applicationsNode.getChildAt(0));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        for (int i = 0; i < count; i++) {
                            DefaultMutableTreeNode treeChildNode = (DefaultMutableTreeNode) node.getChildAt(i);
                            // DefaultMutableTreeNode.clone copies a node without its parent or
                            // children and shares its user object, so addChildNodes rebuilds the
                            // subtree under the copy, and the stored nodes stay in their own tree.
                            DefaultMutableTreeNode treeChildNodeClone = (DefaultMutableTreeNode)treeChildNode.clone();
                            addChildNodes(treeChildNodeClone, treeChildNode);
                            // Inserting through the model appends the copy at the end and fires
                            // the events the JTree needs to display it.
                            model.insertNodeInto(treeChildNodeClone, applicationsNode, applicationsNode.getChildCount());
                        }
                        model.nodeChanged(applicationsNode);
                    }
                }
                treeSummary.expandTree();
                treeSummary.repaint();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recursively copies every descendant of treeNode under treeNodeClone, keeping the same order,
     * using shallow clones that share user objects with the source; a leaf source adds nothing.
     */
    private void addChildNodes(DefaultMutableTreeNode treeNodeClone,
                               DefaultMutableTreeNode treeNode) {
        if (treeNode.getChildCount() == 0) {
            return;
        }
        int childCount = treeNode.getChildCount();
        for (int i = 0; i < childCount; i++) {
            DefaultMutableTreeNode treeChildNode = (DefaultMutableTreeNode) treeNode.getChildAt(i);
            DefaultMutableTreeNode treeChildNodeClone = (DefaultMutableTreeNode) treeChildNode.clone();
            treeNodeClone.add(treeChildNodeClone);
            if (treeChildNode.getChildCount() > 0) {
                addChildNodes(treeChildNodeClone, treeChildNode);
            }
        }
    }

    /**
     * Validate the page before moving next or before finishing.
     */
    @Override 
    public void wizardValidatePage(WizardEvent event) {
        // Defers entirely to the base class; this page adds no checks of its own.
        super.wizardValidatePage(event);
    }

    // returning null as validation is not required on this screen
    public HandlerDataset validateData() {

        // Returning null reports no validation data for this page.
        return null;
    }


    /**
     *  Do update model from ui but not mandatory
     *  Implement this for the book keeping
     */
    @Override
    public void updateModel()
    {

    }

    //Not Used
    @Override
    public void updateDataFromCheckpoint()
    {

    }


    /**
     * Handles on back setting
     * not mandatory
     */
    public void updateModelOnBackWard()
    {

    }

    /**
     * This method is not mandatory.
     * Implement this incase you have managed graph and
     * want to do something in the module level.
     */
    @Override
    public void updateDataOnBackward(ModifiedDWizard wizard)
    {
    }


    /**
     * Reacts only to the finished-input-handlers event. It reads the computed free space from each
     * computation output and stores the free space, the required space and the space left after
     * install in this page's data.
     */
    public void executeEvent(PresentationModuleEvent event) 
    {                
        switch (event.getID()) 
        {
        // computation handlers have finished
        case HandlerLaunchEvent.FINISHED_INPUT_HANDLERS:
                    HandlerResultset resultset =
                (HandlerResultset) event.getData();
                    ArrayList<HandlerOutput> handlerOutputs =
                        resultset.getOutput();
                    Iterator<HandlerOutput> iterator =
                        handlerOutputs.iterator();
                    HandlerOutput output = null;
                    // Each computation output in the result set overwrites the same variables, so
                    // the last one wins.
                    while (iterator.hasNext()) 
                    {
                        output = iterator.next();
                        if (output instanceof ComputationHandlerOutput) 
                        {
                            ComputationHandlerOutput computation =
                                (ComputationHandlerOutput) output;
                            HashMap myValues = computation.getAllComputedValues();
                           
                            // l_freeSpace stays 0 when m_freeSpace is missing or not a whole
                            // number, and the remaining-space check below then reports too little
                            // space.
                            String freeSpace="0";
                            long l_freeSpace=0;
                            long l_freeSpaceAfterInstall=0;
                            // Fixed required size in MB; it is written to m_OHSpaceRequired and
                            // subtracted from the free space.
                            int size=1400;
                            freeSpace = (String)
                                    myValues.get("m_freeSpace"); 
                            if (freeSpace != null)
                            {
                            	try
                            	{
                            		l_freeSpace=Long.parseLong(freeSpace);
                            		tempVar = this.singlePageData.getPageDataVariableByName("m_freeSpace");
                                    // Stored only after parsing succeeds, so for unparsable text
                                    // m_freeSpace keeps whatever value it had before.
                                    tempVar.setValue(freeSpace);
                            	}catch(NumberFormatException ne)
                            	{
                            		
                            	}
                                if(size >=1400)
                                {
                                	tempVar =
                                	this.singlePageData.getPageDataVariableByName("m_OHSpaceRequired");
                                	tempVar.setValue(""+size);
                                }else
                                {
                                	tempVar =
                                    		this.singlePageData.getPageDataVariableByName("m_OHSpaceRequired");
                                        tempVar.setValue("Error in Calculation of Size of Oracle Home");
                                }
                                
                            }                              
                            
                            
                            // With free space 5000, 5000 minus 1400 is 3600, so m_freeAfterInstall
                            // becomes 3600 MB; with 1000 the result is -400 and the
                            // insufficient-space text is stored instead. Exactly zero remaining
                            // counts as enough.
                            l_freeSpaceAfterInstall = l_freeSpace -  size;
                            if(l_freeSpaceAfterInstall>=0)
                            {
                            	 tempVar =this.singlePageData.getPageDataVariableByName("m_freeAfterInstall");
                     	        tempVar.setValue(""+l_freeSpaceAfterInstall+" MB");                 	        
                            }else
                            {
                            	tempVar =this.singlePageData.getPageDataVariableByName("m_freeAfterInstall");
                            	tempVar.setValue("Insufficient space to install the selected applications");
                            }
                        }
                    }     
        }
    }


    /**
     * When the summary tree gains focus, selects its first row, the root, and reports a change on
     * the root node so that it redraws; any failure only prints a line to standard output.
     */
    public void focusGained(FocusEvent e)
    {
    	if (e.getSource() == treeSummary)
    	{
    		try
    		{
    			treeSummary.setSelectionRow(0);
    			treeSummary.repaint();
    			DefaultTreeModel model = (DefaultTreeModel)treeSummary.getModel();
    			model.nodeChanged((TreeNode)model.getRoot());
    		}
    		catch(Exception ex)
    		{
    			System.out.println("Exception while trying to select the first row on tree focus gained");
			}
    	}
    }

    /**
     * Focus loss needs no handling; the selection made in focusGained is kept.
     */
    public void focusLost(FocusEvent e)
    {
    	if (e.getSource() == treeSummary)
    	{
    	}
    }
}
