/*
 * Builds the installer's summary wizard page: a tree of the values entered on earlier pages, a
 * message pane, and a button that saves those values as a response file. The wizard calls initGUI
 * once to load localized strings and lay out the panels. It calls updateData each time the page is
 * shown, which fetches the presentation module and wizard from DataManager, fills page data
 * variables and builds the tree. actionPerformed checks the chosen save path, stores it in a
 * system property and starts response file generation. executeEvent later reports the outcome, and
 * fills the feature-set and disk-space variables when the input handlers finish.
 */
package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.NextGenSummaryPageTreeUtil;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.SummaryPageTree;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.response.action.ResponseEvent;
import oracle.as.install.engine.modules.response.action.ResponseFileWriteErrorEvent;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.fileutils.GenericFileUtils;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

/**
 *
 * Summary page - prints a summary of all the inputs provided by the user in
 * the previous pages.
 */
public class InstallationSummaryPage extends BaseWizardPage implements
    ActionListener, PresentationModuleEventListener, FocusListener {
    //The application view layout.
    private JPanel northPanel = new JPanel();
    private JPanel southPanel = new JPanel();
    /**
     * Holds the summary tree in its viewport; the view is set by updateData, not by initGUI.
     */
    private TransparentScrollPane scrlSummary = new TransparentScrollPane();
    /**
     * Null until updateData builds it; focusGained and the tree rebuild in updateData work on this
     * instance.
     */
    private SummaryPageTree treeSummary = null;

    //Dummy Panel to add border
    private CustomDummyPanel dummyPanel1 = new CustomDummyPanel(10, 10);
    private CustomDummyPanel dummyPanel2 = new CustomDummyPanel(10, 10);
    private CustomDummyPanel dummyPanel3 = new CustomDummyPanel(15, 10);
    private JPanel dummyPanel4 = new JPanel();
    private JLabel headerLabel = new JLabel();
    private JLabel footerLabel = new JLabel();

    //South panel
    private JPanel southCenterPanel = new JPanel();
    private JPanel buttonPanel = new JPanel();
    /**
     * The only source that actionPerformed acts on; its text and mnemonic come from the m_btnSave
     * resource string.
     */
    private JButton btnSave = new JButton();

    //dummy panels to add vertical gap between the controls.
    private CustomDummyPanel dummyNorthPanel = new CustomDummyPanel(10, 3);
    private CustomDummyPanel dummySouthPanel = new CustomDummyPanel(10, 3);
    /**
     * A single chooser is kept for the page's lifetime, so a reopened save dialog starts in the
     * directory last visited.
     */
    private JFileChooser fileChooser = new JFileChooser();

    //Global Strings.
    private String strHeader = null;
    private String strMessage = null;
    private String strConfigureOnlyMessage = null;
    private String strHeaderLabel = null;
    private String strFooterLabel = null;
    private String strBtnSave = null;

    //Central Instance of PresentationModule.
    private transient PresentationModule presentationModule = null;
    /**
     * Fetched from DataManager in updateData; the response events look it up again if it is still
     * null.
     */
    private ModifiedDWizard dWizard = null;

    //Temp var to set the value of page data variable
    private transient PageDataVariable tempVar = null;

    //Response File Messages.
    private String m_validFileNameErrorMessage = null;
    /**
     * Title shared by every error dialog raised while choosing the save path.
     */
    private String m_ErrorHeader = null;
    private String m_validDirectoryNameErrorMessage = null;
    private String m_configurationFileExistsWarning = null;
    private String m_configurationFileWarningHeader = null;
    private String m_fileNotWritableError = null;
    private String m_fileWriteFailureMessage = null;
    private String m_configurationFileMessageHeader = null;
    private String m_fileWriteSuccessMessage = null;
    private String m_directoryDoesNotHavePermissionMessage = null;

    /**
     * Title of the result dialogs that executeEvent shows after response file generation.
     */
    private String m_ResponseFileMessage = null;
    private String m_ResponseFileSaveFailureMessage = null;
    private String m_ResponseFileSaveSuccessMessage = null;

    /**
     * Gates the rebuild of the selected-products branch at the end of updateData.
     */
    private boolean isDependencyFromExternalFile = false;

    /**
     * Set once in initGUI; it changes the distribution name lookup, the feature-set list and
     * whether disk space is computed.
     */
    private boolean isDeinstall = false;

    public InstallationSummaryPage() {
        super();
    }

    //Initialize the GUI related parts of the page
    public void initGUI() {

        // Only a case-insensitive "true" turns the deinstall flag on; a missing property or any
        // other value leaves it false.
        String strIsDeinstall =
            System.getProperty("oracle.install.engine.deinstall");
        if ("true".equalsIgnoreCase(strIsDeinstall)) {
            isDeinstall = true;
        }
        //Resource strings loading.
        strHeader =
            (String)getTranslatedResourceVal("m_lblMainHeader");
        strMessage =
            (String)getTranslatedResourceVal("m_message");
        strConfigureOnlyMessage =
            (String)getTranslatedResourceVal
                ("m_configureOnlyMessage");
        strHeaderLabel =
            (String)getTranslatedResourceVal("m_headerLabel");
        strFooterLabel =
            (String)getTranslatedResourceVal("m_footerLabel");
        strBtnSave = (String)getTranslatedResourceVal("m_btnSave");
        // The strings from here on are the texts for the save-path checks in actionPerformed.
        m_validFileNameErrorMessage =
            (String)getTranslatedResourceVal
                ("m_validFileNameErrorMessage");
        m_ErrorHeader =
            (String)getTranslatedResourceVal("m_ErrorHeader");
        m_validDirectoryNameErrorMessage =
            (String)getTranslatedResourceVal
                ("m_validDirectoryNameErrorMessage");

        m_configurationFileExistsWarning =
            (String)getTranslatedResourceVal
                ("m_configurationFileExistsWarning");
        m_configurationFileWarningHeader =
            (String)getTranslatedResourceVal
                ("m_configurationFileWarningHeader");
        m_fileNotWritableError =
            (String)getTranslatedResourceVal("m_fileNotWritableError");
        m_fileWriteFailureMessage =
            (String)getTranslatedResourceVal("m_fileWriteFailureMessage");
        m_configurationFileMessageHeader =
            (String)getTranslatedResourceVal
                ("m_configurationFileMessageHeader");
        m_fileWriteSuccessMessage =
            (String)getTranslatedResourceVal("m_fileWriteSuccessMessage");
        m_directoryDoesNotHavePermissionMessage =
            (String)getTranslatedResourceVal("m_directoryDoesNotHavePermissionMessage");

        // These three strings are used only by executeEvent when reporting the response file
        // result.
        m_ResponseFileMessage =
            (String)getTranslatedResourceVal("m_ResponseFileMessage");
        m_ResponseFileSaveFailureMessage =
            (String)getTranslatedResourceVal
                ("m_ResponseFileSaveFailureMessage");
        m_ResponseFileSaveSuccessMessage =
            (String)getTranslatedResourceVal
                ("m_ResponseFileSaveSuccessMessage");

        // The content panel uses a BorderLayout: the summary scroll pane in the center and the
        // save controls in the south.
        getContentPanel().setLayout(new BorderLayout());

        //Add dummy panel and header label to the view
        northPanel.setLayout(new BorderLayout());
        northPanel.setOpaque(false);
        northPanel.add(dummyPanel1, BorderLayout.WEST);
        dummyPanel1.setOpaque(false);

        // Padding on the west and a header label in the center, its text taken from m_headerLabel.
        northPanel.add(headerLabel, BorderLayout.CENTER);
        headerLabel.setOpaque(false);
        headerLabel.setText(strHeaderLabel);
        headerLabel.setDisplayedMnemonic('C');
        headerLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                      new Boolean("true"));

        //Add the southPanel to the view
        getContentPanel().add(southPanel, BorderLayout.SOUTH);
        southPanel.setOpaque(false);
        southPanel.setLayout(new BorderLayout());
        // Fixed-size dummy panels on three sides give the save button a margin from the page
        // edges.
        southPanel.add(dummyPanel2, BorderLayout.WEST);
        dummyPanel2.setOpaque(false);
        southPanel.add(southCenterPanel, BorderLayout.CENTER);
        southCenterPanel.setOpaque(false);
        southPanel.add(dummyNorthPanel, BorderLayout.NORTH);
        dummyNorthPanel.setOpaque(false);
        southPanel.add(dummySouthPanel, BorderLayout.SOUTH);
        dummySouthPanel.setOpaque(false);

        //Add the save button and footer label to south panel.
        southCenterPanel.setLayout(new BorderLayout());
        // Save button on the west; the remaining width is padded by dummyPanel3 inside
        // dummyPanel4.
        southCenterPanel.add(btnSave, BorderLayout.WEST);
        southCenterPanel.add(dummyPanel4, BorderLayout.CENTER);
        dummyPanel4.setLayout(new BorderLayout());
        dummyPanel4.setOpaque(false);
        dummyPanel4.add(dummyPanel3, BorderLayout.WEST);
        dummyPanel3.setOpaque(false);
        dummyPanel4.add(buttonPanel, BorderLayout.CENTER);
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new BorderLayout());
        // The resource string carries a mnemonic marker; it is stripped for the visible text and
        // separately turned into the key code.
        btnSave.setText(StringUtils.stripMnemonic(strBtnSave));
        btnSave.setMnemonic(StringUtils.getMnemonicKeyCode(strBtnSave));
        btnSave.setBounds(15, 15, 20, 15);
        btnSave.addActionListener(this);
        btnSave.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                  new Boolean("true"));

        footerLabel.setText(strFooterLabel);
        footerLabel.setOpaque(false);
        footerLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                      new Boolean("true"));

        //Add the scroll panel to the center of the view
        getContentPanel().add(scrlSummary, BorderLayout.CENTER);
        scrlSummary.setBorder(null);
        // The chooser accepts files only, so a directory can never be returned as the response
        // file.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                      new Boolean("true"));
        // The default message is set here; updateData switches it to the configure-only text when
        // that global variable is true.
        ValidationUtils.setTextInMessagePane(strMessage);
        setSize(new Dimension(646, 450));
    }

    //Handle the button click.
    public void actionPerformed(ActionEvent e) {
        try {
            if (e.getSource() == btnSave) {
                boolean bFlag = false;
                // Each continue below reopens the chooser. The loop ends when the user cancels,
                // when generation has been started, or when an exception escapes to the catch
                // blocks.
                while (!bFlag) {
                    // Wizard buttons stay frozen only while the modal save dialog is open, so they
                    // cannot be used behind it.
                    dWizard.freezeAllButtons();
                    int returnVal = fileChooser.showSaveDialog(this);
                    dWizard.unfreezeAllButtons();
                    if (returnVal == JFileChooser.APPROVE_OPTION) {
                        File file = fileChooser.getSelectedFile();
                        // The canonical path resolves relative segments such as .. and symbolic
                        // links, so the name checks below see the real directory chain.
                        file = new File(file.getCanonicalPath());
                        // The file name must pass the stricter file rules (no spaces); a failure
                        // shows an error and reopens the chooser.
                        if (!checkValidFileName(file.getName(), false)) {
                            JOptionPane.showMessageDialog(this,
                                                          m_validFileNameErrorMessage,
                                                          m_ErrorHeader,
                                                          JOptionPane.ERROR_MESSAGE);
                            // invalid file name.
                            continue;
                        }

                        //check the dir hierarchy
                        File tempParent = file.getParentFile();
                        // bDir becomes true only when the walk reaches a parent whose name is
                        // empty, as File reports for a root such as / ; any invalid directory name
                        // leaves it false.
                        boolean bDir = false;
                        while (tempParent != null) {
                            if (tempParent.getName().equals("")) { // a directory with name "" is the root, so the whole hierarchy is valid -> exit loop
                                bDir = true;
                                break;
                            } else if (!checkValidFileName(tempParent.getName(),
                                                           true)) {
                                JOptionPane.showMessageDialog(this,
                                                              m_validDirectoryNameErrorMessage,
                                                              m_ErrorHeader,
                                                              JOptionPane.ERROR_MESSAGE);
                                break;
                            }
                            tempParent = tempParent.getParentFile();
                        }
                        // An invalid directory name, or a walk that ends without reaching an
                        // empty-named root, reopens the chooser.
                        if (!bDir)
                            continue;
                        
                        // Check that the parent directory can be written to.
                        tempParent = file.getParentFile();
                        // A file with no parent skips the permission check. Otherwise the message
                        // shows the parent's canonical path.
                        if (tempParent != null && !GenericFileUtils.canWrite(tempParent))
                        {
                            JOptionPane.showMessageDialog(this,
                                                          StringUtilities.msgFormat(m_directoryDoesNotHavePermissionMessage,
                                                                                    new Object[] {
                                                                                                    tempParent.getCanonicalPath()
                                                                                    }),
                                                          m_ErrorHeader,
                                                          JOptionPane.ERROR_MESSAGE);
                            continue;
                        }
                        int retVal = JOptionPane.OK_OPTION;
                        boolean bForceWrite = false;
                        // An existing file needs an explicit Yes to continue; No or closing the
                        // dialog reopens the chooser.
                        if (file.exists()) {
                            retVal =
                                    JOptionPane.showConfirmDialog(this, StringUtilities.msgFormat(m_configurationFileExistsWarning,
                                                                                                  new Object[] {
                                                                                                      file.getCanonicalPath()
                                                                                                  }),
                                                                  m_configurationFileWarningHeader,
                                                                  JOptionPane.YES_NO_OPTION,
                                                                  JOptionPane.WARNING_MESSAGE);
                            if (retVal != JOptionPane.YES_OPTION)
                                continue;

                            // bForceWrite marks a confirmed overwrite; it enables the writability
                            // test below and is passed on to the writer.
                            bForceWrite = true;
                        }
                        //file not writable.
                        if (bForceWrite && !file.canWrite()) {
                            // The file itself is tested only when overwriting; a new file relies
                            // on the parent-directory check above.
                            JOptionPane.showMessageDialog(this,
                                                          StringUtilities.msgFormat(m_fileNotWritableError,
                                                                                    new Object[] {
                                                                                                  file.getCanonicalPath()
                                                                                    }),
                                                          m_ErrorHeader,
                                                          JOptionPane.ERROR_MESSAGE);
                            continue;
                        }
                        //store the chosen response file path, then start the response file generation.
                        System.setProperty("oracle.install.engine.response.writefile",
                                           file.getCanonicalPath());
                        // executeEvent reads the path back from that system property for its
                        // result dialogs. Buttons are frozen only around the start call, and both
                        // result events unfreeze them again.
                        dWizard.freezeAllButtons();
                        presentationModule.startResponseFileGeneration(bForceWrite);
                        // Setting bFlag ends the loop after a single generation request.
                        bFlag = true;
                        dWizard.unfreezeAllButtons();
                    } else
                        bFlag = true;
                }
            }
        } catch (SecurityException se) {
            // Any exception ends the save loop with only a printed stack trace; no dialog is shown
            // to the user.
            se.printStackTrace();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * checks whether the file/directory name is valid
     * @param fileName
     * @param isDir
     * @return
     */
    private boolean checkValidFileName(String fileName, boolean isDir) {
        // Example: "resp_1.rsp" passes; "_resp.rsp" passes the character loop but fails the start
        // check; "my resp.rsp" fails as a file name, while "my dir" passes as a directory name.
        String validCharList =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-.";
        String validStartCharList =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // the only difference is that a directory name may also contain a space.
        if (isDir)
            validCharList = validCharList + ' ';
        int i;
        // The first character outside the allowed set rejects the name; the start-character check
        // runs only after the whole name has passed.
        for (i = 0; i < fileName.length(); i++) {
            if (validCharList.indexOf(fileName.charAt(i)) == -1)
                return false;
        }
        //the name must start with a letter or a digit
        if ((validStartCharList.indexOf(fileName.charAt(0)) == -1))
            return false;
        // An empty name would reach charAt(0) and throw StringIndexOutOfBoundsException; the
        // directory walk in actionPerformed stops at the empty-named root before calling here.
        return true;
    }

    //update the data of the page.
    public void updateData(ModifiedDWizard wizard) {
        //Get the references of presentation module and dWizard.
        presentationModule =
                (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
        // actionPerformed and executeEvent rely on these two references, which are fetched again
        // each time the page is shown.
        dWizard =
                (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        // Append a trailing separator to the log file directory.
        tempVar =
                singlePageData.getPageDataVariableByName("m_logfiledir");
        String strLogFileDir =
            tempVar.getValue();
        if (null != strLogFileDir) {
            // A forward slash anywhere in the path selects / as the separator; otherwise a
            // backslash is added. Example: "/u01/logs" becomes "/u01/logs/", and "C:\logs" becomes
            // "C:\logs\".
            if (strLogFileDir.indexOf("/") > -1)
                strLogFileDir += "/";
            else
                strLogFileDir += "\\";
            tempVar.setValue(strLogFileDir);
        }
        
        // m_soaSuiteTxt is a translated template; its placeholder is filled with the distribution
        // name found below. That name stays null if every lookup fails.
        PageDataVariable tempItem =
                singlePageData.getPageDataVariableByName("m_soaSuiteTxt");
        String tempString =
                (String)getTranslatedResourceVal("m_soaSuiteTxt");
        String tempDistName = null;
        // When launched from an existing home, the name comes from that home. Otherwise it comes
        // from the distribution being installed, using the short name first and the full name if
        // no short name exists.
        if(InstallUtils.isLaunchedFromOH()){
            // retrieve the distribution external name of the oracle home using the oracle home directory 
             String oracleHome = null;
             try {
                 // In the deinstall case below, the installed distribution names are joined with
                 // ", "; two distributions A and B give "A, B".
                 oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
                 tempDistName = NextGenOUIUtill.getSelectedDistributionLocalizedExternalName(oracleHome);
                 // A deinstall that names no distribution removes the whole home, with every
                 // distribution in it.
                 if (null == tempDistName && isDeinstall)
                     for (Distribution dist : InventoryFactory.getOracleHomeInventory(new File(oracleHome)).getInstalledDistributions())
                         tempDistName = (null == tempDistName) ? dist.getExternalName() : tempDistName + ", " + dist.getExternalName();
              } catch (Exception e) {
                  // A failure is logged and leaves tempDistName as found so far, so the page still
                  // opens.
                  logger.log(ODLLevel.ERROR, e.getMessage(), e);
              }
        }else{
            try{
                tempDistName = NextGenOUIUtill.getDistributionLocalizedExternalShortName(null);
                if(tempDistName == null){
                    tempDistName = NextGenOUIUtill.getDistributionLocalizedExternalName(null);
                }
            }catch(Exception e){
                // Same handling as above: the error is logged and the text is filled with whatever
                // name was found.
                logger.log(ODLLevel.ERROR, e.getMessage(), e);
            }
        }
        tempString =
                GenericResourceUtil.replaceString(tempString, new String[] {
                                                  tempDistName });
        tempItem.setValue(tempString);
        // The deinstall summary runs no input handlers, so no 2303 event brings the feature sets
        // of a next-generation home.
        String strFS = (isDeinstall && InstallUtils.isLaunchedFromOH()) ? getSelectedFSList() : null;
        // Outside a deinstall from a home, strFS is null and m_featuresetSummary is left for
        // executeEvent to fill when the input handlers finish.
        if (null != strFS)
            singlePageData.getPageDataVariableByName("m_featuresetSummary").setValue(strFS);
        
        //Prepare the summary screen tree
        boolean isIconNeeded = false;
        // A new tree is built from the page's data on every call. Adding it to the viewport
        // replaces any tree from an earlier visit.
        treeSummary = NextGenSummaryPageTreeUtil.prepareSummaryPageTree(pageName, isIconNeeded);
        treeSummary.expandTree();
        treeSummary.updateUI();
        // Add the scroll panel to the center of the view
        scrlSummary.getViewport().add(treeSummary);
        //We update the message if it is the configure only case
        String configureOnlyType =
            GetScreenVariableValue.getGlobalVariableValue("CONFIGURE ONLY TYPE");
        // The global variable is a string; only a case-insensitive "true" selects the
        // configure-only message.
        if (Boolean.parseBoolean(configureOnlyType))
            ValidationUtils.setTextInMessagePane(strConfigureOnlyMessage);
        else
            ValidationUtils.setTextInMessagePane(strMessage);
        // The focus listener is added before focus is requested, so focusGained can select the
        // root row. Focus then moves on to the Finish button when the wizard has one.
        treeSummary.addFocusListener(this);
        treeSummary.requestFocus();
        if (dWizard.getFinishButton() != null)
        {
            dWizard.getFinishButton().requestFocus();
        }

        /** 
         * Rebuild the selected products part of the tree from the global property
         * SELECTED_NODES_FOR_DISPLAY, which holds the tree structure of all selected items.
         */
        if(isDependencyFromExternalFile)
        {
            try{
                // SELECTED_NODES_FOR_DISPLAY holds a prepared tree whose children are copied into
                // the summary; if it is null or has no children, the summary keeps its own branch.
                DefaultMutableTreeNode node =  (DefaultMutableTreeNode)DataManager.getInstance().getProperty("SELECTED_NODES_FOR_DISPLAY");
                if(node != null){
                    int count = node.getChildCount();
                    if(count > 0){
                        // Copy the tree structure from the already constructed node, cloning each child
                        DefaultMutableTreeNode applicationsNode = (DefaultMutableTreeNode)((DefaultMutableTreeNode)treeSummary.getModel().getRoot()).getChildAt(2);
                        DefaultTreeModel model =  (DefaultTreeModel)treeSummary.getModel();
                        try{
                            //First clear the existing selections.
                            int childCount = applicationsNode.getChildCount();
                            if(childCount > 0){
                                for(int i=0;i<childCount;i++){
                                    // Removing index 0 childCount times empties the branch,
                                    // because each removal shifts the remaining children down.
                                    // Going through the model notifies the tree of each removal.
                                    model.removeNodeFromParent((DefaultMutableTreeNode)applicationsNode.getChildAt(0));
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        
                        
                        for(int i = 0;i<count;i++){
                            DefaultMutableTreeNode treeChildNode = (DefaultMutableTreeNode)node.getChildAt(i);
                            // Inserting the source node itself would move it out of the shared
                            // tree. DefaultMutableTreeNode.clone copies a node without its parent
                            // or children, so addChildNodes rebuilds the subtree under the copy.
                            DefaultMutableTreeNode treeChildNodeClone = (DefaultMutableTreeNode)treeChildNode.clone();
                            addChildNodes(treeChildNodeClone, treeChildNode);
                            // Appending at the current child count keeps the children in the same
                            // order as the source tree.
                            model.insertNodeInto(treeChildNodeClone, applicationsNode, applicationsNode.getChildCount());
                        }
                        model.nodeChanged(applicationsNode);
                    }
                }
                // Expanding again shows the newly inserted nodes, which the earlier expandTree
                // call did not cover.
                treeSummary.expandTree();
                treeSummary.repaint();
               
            }catch(Exception e){
               e.printStackTrace();
            }catch(Throwable e){
               e.printStackTrace();
            }
          
        }
            
    }

    /**
     * Function to add child nodes recursively
     * @param treeNodeClone
     * @param treeNode
     */
    private void addChildNodes(DefaultMutableTreeNode treeNodeClone, DefaultMutableTreeNode treeNode){
        // Depth-first copy: each child of treeNode is cloned, appended to treeNodeClone in the
        // same order, and then filled from its own children. A leaf ends the recursion, so the
        // depth equals the height of the subtree.
        if(treeNode.getChildCount()==0){
            return;
        }
        int childCount = treeNode.getChildCount();
        for(int i=0;i<childCount;i++){
            DefaultMutableTreeNode treeChildNode = (DefaultMutableTreeNode)treeNode.getChildAt(i);
            DefaultMutableTreeNode treeChildNodeClone = (DefaultMutableTreeNode)treeChildNode.clone();
            treeNodeClone.add(treeChildNodeClone);
            if(treeChildNode.getChildCount()>0){
                addChildNodes(treeChildNodeClone, treeChildNode);
            }
        }
    }


    @Override
    public void wizardValidatePage(WizardEvent event) {
        super.wizardValidatePage(event);
    }

    public void executeEvent(PresentationModuleEvent event) {
        // Three event IDs are handled and any other ID is ignored: the end of the input handlers,
        // and the failure or success of response file writing.
        switch (event.getID()) {
        case HandlerLaunchEvent.FINISHED_INPUT_HANDLERS:{
            //Final computation finished: collect disk space related
            //information based on the final computation results.
            HandlerResultset resultset =
                (HandlerResultset)event.getData();
            ArrayList<HandlerOutput> handlerOutputs =
                resultset.getOutput();

            Iterator<HandlerOutput> iterator =
                handlerOutputs.iterator();
            HandlerOutput output = null;

            // The feature-set summary is filled for both install and deinstall before the
            // deinstall exit; a deinstall therefore gets no disk-space figures.
            String strFS = getSelectedFSList();

            if (null != strFS) {
                tempVar =
                        singlePageData.getPageDataVariableByName("m_featuresetSummary");
                tempVar.setValue(strFS);
            }

            if (isDeinstall)
                break;
            while (iterator.hasNext()) {
                output =
                        iterator.next();
                // Only computation outputs carry computed values. Each one with an m_freeSpace
                // value rewrites all three disk variables, so the last such output wins.
                if (output instanceof ComputationHandlerOutput) {
                    ComputationHandlerOutput c =
                        (ComputationHandlerOutput)output;


                    HashMap myValues =
                        c.getAllComputedValues();

                    String freeSpace =
                        "0";
                    long l_freeSpace = 0;
                    long l_spaceRequired = 0;
                    long l_freeSpaceAfterInstall = 0;

                    freeSpace =
                            (String)myValues.get("m_freeSpace");
                    if (freeSpace != null) {
                        // The required space is recomputed for each matching output and is 0 when
                        // calculateDiskSpaceRequired fails.
                        l_spaceRequired =
                                calculateDiskSpaceRequired();
                        tempVar =
                                singlePageData.getPageDataVariableByName("m_diskSpaceRequired");
                        tempVar.setValue(l_spaceRequired + "");
                        try {
                            // An unparseable free-space value leaves l_freeSpace at 0 and
                            // m_freeSpace unset, so the difference below is negative unless
                            // nothing is required.
                            l_freeSpace =
                                    Long.parseLong(freeSpace);
                            tempVar =
                                    singlePageData.getPageDataVariableByName("m_freeSpace");
                            tempVar.setValue(freeSpace);
                        } catch (NumberFormatException ne) {
                            ne.printStackTrace();
                        }
                        l_freeSpaceAfterInstall =
                                (l_freeSpace - l_spaceRequired);
                        // Example: 5000 free and 3200 required give "1800 MB"; 1000 free and 1200
                        // required give -200, which selects the insufficient-space text.
                        if (l_freeSpaceAfterInstall >= 0) {
                            tempVar =
                                    singlePageData.getPageDataVariableByName("m_freeAfterInstall");
                            tempVar.setValue(l_freeSpaceAfterInstall +
                                             " MB");
                        } else {
                            tempVar =
                                    singlePageData.getPageDataVariableByName("m_freeAfterInstall");
                            tempVar.setValue("Insufficient space to install the selected products");
                        }
                    }
                }
            }
            break;
        }
        case ResponseEvent.RESPONSE_FILE_WRITE_ERROR: // response file generation failed
            // dWizard may still be null if this event arrives before updateData has run. The
            // dialog appears only when this page is the wizard's selected page, matched by label
            // against the page name.
            if (dWizard == null)
                dWizard =
                        (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");

            //Show the error if current wizard is this.
            if (dWizard != null &&
                dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                // A ResponseFileWriteErrorEvent payload supplies its own message. Any other
                // payload gets the generic failure text, filled with the path that actionPerformed
                // stored in the system property.
                if (event.getData() instanceof ResponseFileWriteErrorEvent){
                    ResponseFileWriteErrorEvent responseFileWriteErrorEvent
                            = (ResponseFileWriteErrorEvent)event.getData();
                        
                    JOptionPane.showMessageDialog(this,
                                              responseFileWriteErrorEvent.getMessage(),
                                              m_ResponseFileMessage,
                                              JOptionPane.ERROR_MESSAGE);
                }else{
                  JOptionPane.showMessageDialog(this,
                                              StringUtilities.msgFormat(m_ResponseFileSaveFailureMessage,
                                                                        new Object[] {
                                                                                      System.getProperty("oracle.install.engine.response.writefile")
                                                                        }),
                                              m_ResponseFileMessage,
                                              JOptionPane.ERROR_MESSAGE);
                }
                // Unfreezing pairs with the freezes in actionPerformed; it happens only when this
                // page is the selected one.
                dWizard.unfreezeAllButtons();
            }
            break;
        case ResponseEvent.RESPONSE_FILE_WRITE_COMPLETE: // response file generation succeeded
            if (dWizard == null)
                dWizard =
                        (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");

            //Show the message if current wizard is this.
            if (dWizard != null &&
                dWizard.getSelectedPage().getLabel().equals(getPageName())) {
                // The success text is filled with the saved path, read back from the system
                // property set in actionPerformed.
                JOptionPane.showMessageDialog(this,
                                              StringUtilities.msgFormat(m_ResponseFileSaveSuccessMessage,
                                                                        new Object[] {
                                                                                      System.getProperty("oracle.install.engine.response.writefile")
                                                                        }),
                                              m_ResponseFileMessage,
                                              JOptionPane.INFORMATION_MESSAGE);
                dWizard.unfreezeAllButtons();
            }
            break;
        }
    }

    //page is validated after the data has been stored in the model,
    //only validation of the inputs needs to be performed
    public HandlerDataset validateData() {
        // This page gathers no input of its own, so no dataset is returned.
        return null;
    }
    
    public void updateDataFromCheckpoint() {
    }
    
    public void updateModel() {
    
    }
    
    
    public void updateModelOnBackWard() {
    
        //need to set this flag false,
        //so the input handlers run again when the user revisits this page.
        setInputHandlersExecuted(false);
    
    }

    public void updateDataOnBackward(ModifiedDWizard wizard) {
    }


    public void focusGained(FocusEvent e) {
        // Row 0 is the root. Calling nodeChanged on the root makes the tree redraw that row.
        // Exceptions are reduced to a console line, so focus handling never throws.
        if (e.getSource() == treeSummary) {
            try {
                // select the top most node (Root) for display
                treeSummary.setSelectionRow(0);
                treeSummary.repaint();
                DefaultTreeModel model = (DefaultTreeModel)treeSummary.getModel();
                model.nodeChanged((TreeNode)model.getRoot());
            }
            catch (Exception ex) {
                System.out.println("Exception while trying to select the first row on tree focus gained");
            }
        }
    }

    public void focusLost(FocusEvent e) {
        if (e.getSource() == treeSummary) {
        }
    }

    /**
     * Returns 0 when every lookup fails or throws; executeEvent stores the result in
     * m_diskSpaceRequired and subtracts it from the free space.
     */
    private long calculateDiskSpaceRequired() {
        long lDiskRequired = 0l;
        try {
            String selectedFS =
                GetScreenVariableValue.getGlobalVariableValue("SELECTED_FEATURESET");
            // If SELECTED_FEATURESET is not set, take the default install type
            // (calculated from the shiphome staging directory).
            if (null != selectedFS && !selectedFS.trim().equals("")) {
                // A non-blank SELECTED_FEATURESET is turned into a reference and sized directly.
                lDiskRequired =
                        NextGenOUIUtill.getDiskSpaceRequired(NextGenOUIUtill.createReference(selectedFS));
            } else {
                String strInstallType =
                    GetScreenVariableValue.getGlobalVariableValue("INSTALL_TYPE");
                String fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
                String middlewareHome =
                    GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
                // A blank INSTALL_TYPE falls back to the default install type. getInstallTypes is
                // called first, with its result unused, before the default is requested.
                if (strInstallType == null ||
                    strInstallType.trim().equals("")) {
                    NextGenOUIUtill.getInstallTypes(fromLocation,
                                                    middlewareHome);
                    strInstallType =
                            NextGenOUIUtill.getDefaultInstallTypeNew().getName();
                }
                // The size comes from the staging directory, the Oracle home and the install type;
                // SHIPHOME_STAGE_DIR is read from system properties, not from page data.
                lDiskRequired =
                        NextGenOUIUtill.getDiskSpaceRequiredNew(fromLocation,
                                                                middlewareHome,
                                                                strInstallType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lDiskRequired;
    }

    //Gets the SELECTED_FEATURESET and returns the fsList accordingly.
    private String getSelectedFSList() {
        // Both callers treat a null result as "leave m_featuresetSummary unchanged".
        String strFS = null;
        try {
            strFS =
                    GetScreenVariableValue.getGlobalVariableValue("SELECTED_FEATURESET");
            // In the deinstall flow each selected distribution, with its installed feature sets, is
            // prefixed to the feature set; with none selected the whole home goes. The home's
            // sessions are read apart from the shared one, which would make the run next-generation.
            if(isDeinstall){
                // Each distribution in the home adds "name~version#featuresets||" when
                // SELECTED_DISTRIBUTION is blank or contains its name~version. Example: with none
                // selected, A 1.0 and B 2.0 give "A~1.0#fsA||B~2.0#fsB||", in the map's key order.
                String strDist = GetScreenVariableValue.getGlobalVariableValue("SELECTED_DISTRIBUTION");
                String strDistFS = "";
                Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapDist =
                    NextGenOUIUtill.getSelectableInstalledDistributionInfo(GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME"));
                for (Reference refDist : mapDist.keySet())
                    if (null == strDist || strDist.trim().equals("") || strDist.indexOf(refDist.getName() + "~" + refDist.getVersion()) > -1)
                        strDistFS += refDist.getName() + "~" + refDist.getVersion() + "#" + NextGenOUIUtill.generateSelectedFSList(mapDist.get(refDist)) + "||";
                // A null SELECTED_FEATURESET yields the distribution list alone; otherwise the
                // feature-set value is appended after it.
                strFS = (null == strFS) ? strDistFS : strDistFS + strFS;
            }else if (null == strFS || strFS.trim().equals("")) {
                // Outside a deinstall, a blank SELECTED_FEATURESET is replaced by the feature sets
                // of the install type, which is defaulted as in calculateDiskSpaceRequired.
                String strInstallType =
                    GetScreenVariableValue.getGlobalVariableValue("INSTALL_TYPE");
                String fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
                String middlewareHome =
                    GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
                if (strInstallType == null ||
                    strInstallType.trim().equals("")) {
                    NextGenOUIUtill.getInstallTypes(fromLocation,
                                                    middlewareHome);
                    strInstallType =
                            NextGenOUIUtill.getDefaultInstallTypeNew().getName();
                }
                strFS =
                        NextGenOUIUtill.generateSelectedFSList(NextGenOUIUtill.getInstallTypeFeatureSetInfoNew(fromLocation,
                                                                                                               middlewareHome,
                                                                                                               strInstallType));
            }

        } catch (Exception e) {
            // An error prints a trace and returns whatever strFS held at that point, possibly
            // null.
            e.printStackTrace();
        }
        return strFS;
    }


}
