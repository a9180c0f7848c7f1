/*
 * Builds and drives an installer wizard page that lists available one-off patch updates for DB,
 * OMS and agent homes in a table, with a check box deciding whether they are applied. initGUI must
 * run first, since it creates the panel, description and check box that updateData later re-lays
 * out. Each updateData call refreshes the patch lists from the DownloadUpdates singleton, writes
 * per-home apply flags into the static UpdateStaticVariables.OUIInputMap, rebuilds the table, and
 * then pushes the check box state into the page variable and ExecuteSoftwareUpdateFlow through
 * updateModel. rowMapNames runs parallel to the table rows so the mouse listener can map a clicked
 * row back to its home type.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.install.updates.ComponentUtil;
import oracle.as.install.engine.modules.install.updates.DownloadUpdates;
import oracle.as.install.engine.modules.install.updates.ExecuteSoftwareUpdateFlow;
import oracle.as.install.engine.modules.install.updates.OpenBrowser;
import oracle.as.install.engine.modules.install.updates.UpdateLoggingUtil;
import oracle.as.install.engine.modules.install.updates.UpdateStaticVariables;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.share.nls.StringUtils;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;

/**
 * Wizard page for product updates; it registers as an ItemListener, but its itemStateChanged
 * handler does nothing, so all reactions come from the action and mouse listeners below.
 */
public class SpecifyProductUpdates extends BaseWizardPage 
                             implements ItemListener
{

  // GUI components
  private DecoratedPanel mainPanel;
  /**
   * Header comes from the translated resources in initGUI, while the message below is read with
   * getValue rather than as a translated resource.
   */
  private String         strHeader  = null;
  private String         strMessage = null;
  String                 descriptionLabelText    = null;
  String                 chkBoxApplyUpdatesTxt   = null;
  String                 chkBoxApplyUpdatesInFocusMsg   = null;

  private ModifiedTextPane   descriptionLabel;
  private ModifiedDWizard dWizard=null;
  /**
   * Static, so it is shared by every instance in the JVM: response-file values are applied on the
   * first updateData call only and never again.
   */
  private static boolean isFromResponseFile=false;
  // table model containing all the data
  ConfigTableModel installUpdatesTableModel;

  // table that displays all the Install update information
  JTable installUpdatesTable;

  // scrollpane containing installUpdatesTable
  TransparentScrollPane       installUpdatesToolsScrollPane;

  // check box which to represent select updates
  private JCheckBox           applyInstallUpdates;

  // label which specifies the Oracle Home
  JLabel                      valuehomeLabel;  
  
  /**
   * Length of the table's data array, the sum of the DB, OMS, agent and patch-set list sizes at
   * the last rebuild.
   */
  int                      m_totalRows;
  /**
   * These download flags are only ever set to true in this class, so once a home had updates the
   * flag stays set across rebuilds.
   */
  boolean                  downloadoms = false;
  boolean                  downloaddb = false;
  boolean                  downloadagent = false;
  boolean                  downloadpatchset = false;
  /**
   * Count of one-off rows only (DB + OMS + agent); unlike m_totalRows it leaves out the patch-set
   * list.
   */
  int                      m_rowCount =0;
  /**
   * Read once when the page is built; if the property is unset, the README click handler falls
   * back to BOOTSTRAP_DIR.
   */
  String                  scratchPath =System.getProperty("oracle.installer.scratchPath");
  
  /**
   * Holds "DB", "OMS" or "AGENT" for each table row in row order; TableMouseListener indexes it
   * with the clicked row, so it must be rebuilt whenever the rows are.
   */
  Vector<String> rowMapNames =new Vector<String>(); 
  
  
  // One off patch metadata storage
  private ArrayList        dbOneOffs = new ArrayList();
  /**
   * OMS and agent lists are replaced from DownloadUpdates on every table rebuild; dbOneOffs is not
   * reassigned anywhere in this class.
   */
  private ArrayList        omsOneOffs = new ArrayList();
  private ArrayList        agentOneOffs = new ArrayList();

  /**
   * CPU lists do not add rows to the table, but a non-empty list still turns on the matching apply
   * flag in OUIInputMap.
   */
  private ArrayList        m_dbcpus           = new ArrayList();
  private ArrayList        m_omscpus           = new ArrayList();
  private ArrayList        m_agentcpus           = new ArrayList();

  /**
   * Counts toward m_totalRows and sets downloadpatchset when non-empty.
   */
  private ArrayList        m_patchList = new ArrayList();
  
  private ArrayList        m_agentPatchSetList = new ArrayList();
  
  private ArrayList        m_omsPatchSetList = new ArrayList();
  
  private String           fileSeparator = File.separator;
  String DBOneOffsDownLoadLocation;
  String OMSOneOffsDownLoadLocation;
  String AgentOneOffsDownLoadLocation;
  
  String m_dbcpuDownloadLocation;
  String m_omscpuDownloadLocation;
  String m_agentcpuDownloadLocation;
  String m_patchsetDownloadLocation;

  JPanel checkBoxPanel = new JPanel(new GridBagLayout());

  private GridBagLayout gridBagLayout1 = new GridBagLayout();

  int patchBugNo=-1;

  /**
   * Creates the page's components and first layout; the table wrapped here is an empty placeholder
   * that updateData replaces with a populated one.
   */
  public void initGUI()
  {
    
    // retrieve all strings to be used
    strHeader  = (String) getTranslatedResourceVal("m_lblMainHeader");
    strMessage = (String)getValue("m_message");
    // mainPanel object
    mainPanel = new DecoratedPanel(imgURL,strHeader,
                                   DecoratedPanel.DEFAULT_STYLE,
                                   DecoratedPanel.CONTENTPANEL_DEFAULT);
    // Components are placed by absolute rectangles on a 442 by 250 grid, so every Rectangle used
    // below must fit inside that area.
    mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));
    
    descriptionLabelText = (String) getTranslatedResourceVal("m_descriptionTxt");
    chkBoxApplyUpdatesTxt  =  (String) getTranslatedResourceVal("m_checkBoxApplyUpdatesText");
    
    chkBoxApplyUpdatesInFocusMsg  =  (String) getTranslatedResourceVal("m_checkBoxApplyUpdatesInFocusText");

    descriptionLabel = new ModifiedTextPane();
    descriptionLabel.setStyledText(descriptionLabelText, null, null, null, false);
    descriptionLabel.setFont(defaultFont);

    // create the table for displaying all the Install Update information
    installUpdatesTable = new JTable();

    // scroll pane containing the table created above
    installUpdatesToolsScrollPane = new TransparentScrollPane(installUpdatesTable,
                                                          ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                          ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    // check box which to represent select updates
    applyInstallUpdates = ComponentUtil.createCheckBox(StringUtils.stripMnemonic(chkBoxApplyUpdatesTxt), true);
    applyInstallUpdates.setOpaque(false);
    // The mnemonic key comes from the same resource string whose mnemonic marker was stripped for
    // the visible label, keeping label and shortcut in step.
    applyInstallUpdates.setMnemonic(StringUtils.getMnemonicKeyCode(chkBoxApplyUpdatesTxt));

    applyInstallUpdates.addActionListener( new ActionListener()
    {
      public void actionPerformed (ActionEvent e)
      {
        // OUIInputMap is a static shared map, so these string flags are visible to any other
        // install code that reads it.
        HashMap  OUIInputMap = UpdateStaticVariables.OUIInputMap;
        if ( e.getSource().equals(applyInstallUpdates))
        {          
            // Unchecking clears all three apply flags in the shared OUIInputMap. Checking the box
            // again restores them from the current update lists, as the table rebuild in
            // updateData does.
            if(!applyInstallUpdates.isSelected())
            {
            OUIInputMap.put("b_applyOMSOneOff","false");
            OUIInputMap.put("b_applyDBOneOffs","false");
            OUIInputMap.put("b_applyAgentOneOff","false");
            }
            else
            {
            // Each flag is true when either list for that home is non-empty; for example zero OMS
            // one-offs and one OMS CPU still gives "true".
            OUIInputMap.put("b_applyOMSOneOff",String.valueOf(omsOneOffs.size()>0 || m_omscpus.size()>0));
            OUIInputMap.put("b_applyDBOneOffs",String.valueOf(dbOneOffs.size()>0 || m_dbcpus.size()>0));
            OUIInputMap.put("b_applyAgentOneOff",String.valueOf(agentOneOffs.size()>0 || m_agentcpus.size()>0));
            }
           
        }
        
       
      }
    });


    
   
    // Stacked layout: description occupies y 2 to 47, the table 50 to 212, and the check box 215
    // to 237, all within the 250-high grid.
    mainPanel.getContentPanel().add(descriptionLabel,          new Rectangle(5, 2, 435, 45));
    mainPanel.getContentPanel().add(installUpdatesToolsScrollPane, new Rectangle(0, 50, 442, 162));
    mainPanel.getContentPanel().add(applyInstallUpdates,   new Rectangle(10, 215, 442, 22));
    
    // Sets the same JDK15Constants text property to true on all four components so they render
    // text consistently.
    descriptionLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    installUpdatesToolsScrollPane.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    installUpdatesTable.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    applyInstallUpdates.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

    // The message pane uses a fixed 11-point plain Dialog font rather than defaultFont.
    mainPanel.getMessagePane().appendStyledText(strMessage,new Font("Dialog", Font.PLAIN, 11),null,null, false);
    // Adds the billboard image to the page; imgURL and billBoardImageURL are taken from the page's
    // inherited state.
    mainPanel.addImageToBillBoard(billBoardImageURL);

    setLayout(new BorderLayout());
    // The decorated panel fills the whole page under BorderLayout.
    add(mainPanel, BorderLayout.CENTER);
    
  }

/**
 * Rebuilds the update table from the current lists and returns a new scroll pane; as side effects
 * it reassigns the OMS and agent lists, rewrites the three apply flags, replaces rowMapNames, the
 * model and installUpdatesTable, so callers must attach listeners to the new table afterwards.
 */
private TransparentScrollPane m_createInstallUpdatesTblSCrollPane()
    {
      HashMap  OUIInputMap = UpdateStaticVariables.OUIInputMap;
      // DownloadUpdates is a singleton, so every rebuild reads the same shared download results.
      DownloadUpdates   du = DownloadUpdates.getInstance();
      omsOneOffs = du.getOMSOffsList();
       agentOneOffs = du.getAgentOneOffsList();
      
        // Apply flags are recomputed from scratch on each rebuild, overwriting whatever the check
        // box listener last wrote.
        if(omsOneOffs.size()>0 || m_omscpus.size()>0){
        downloadoms = true;
        OUIInputMap.put("b_applyOMSOneOff","true");
        System.out.println("OMS oneoffs found"+omsOneOffs.size());
        }else{
        OUIInputMap.put("b_applyOMSOneOff","false");
        System.out.println("OMS oneoffs not found");
        }   
        if(dbOneOffs.size()>0  || m_dbcpus.size()>0)
        {
            downloaddb = true;
            OUIInputMap.put("b_applyDBOneOffs","true");
            System.out.println("db oneoffs found");
        }
        else
        {
            OUIInputMap.put("b_applyDBOneOffs","false");
            System.out.println("db oneoffs not found");
        }

        if(agentOneOffs.size()>0 || m_agentcpus.size()>0){
        downloadagent = true;
         OUIInputMap.put("b_applyAgentOneOff","true");
        System.out.println("Agent oneoffs found");
        }else{
         OUIInputMap.put("b_applyAgentOneOff","false");
         System.out.println("Agent oneoffs not found");
        }
        if(m_patchList.size()>0){
        downloadpatchset=true;
        UpdateLoggingUtil.debug("PatchSet is found");
        }
    
      // Worked example: 0 DB, 2 OMS, 1 agent and 0 patch-set entries give 3 rows, with rows 0 to 1
      // from OMS and row 2 from the agent list.
      m_totalRows = dbOneOffs.size()+omsOneOffs.size()+agentOneOffs.size() + m_patchList.size();
      
     
        // column names displayed in the table
        String ColumnNames[] = {InstallModuleResourceUtil.getMessage("BUG_NO"),
                                InstallModuleResourceUtil.getMessage("METALINK_NOTE"),
                                InstallModuleResourceUtil.getMessage("DESCRIPTION_NOTE")
                               
                                };

        // data that is displayed in the table
        Object[][] installUpdatesInfo = null;

        // Three columns to match ColumnNames: bug number, note link and description.
        installUpdatesInfo = new Object[m_totalRows][3];
        
        // A fresh vector each rebuild keeps its indexes aligned with the new rows; the initial
        // capacity of 2 simply grows as rows are added.
        rowMapNames =new Vector(2); 
         
      if(dbOneOffs != null){
          UpdateLoggingUtil.debug("@@@@@@@@@@value of DB patch is not null@@@@@@@@@@@");
       
          OiiiPatchMetadata metadata;
            for(int i=0; i <dbOneOffs.size(); i++){
              metadata = (OiiiPatchMetadata)dbOneOffs.get(i);
             
              metadata.getreadMe();
              
            int bugno = metadata.getPatchBugNumber();
            // The bug-number cell format is parsed by TableMouseListener at a fixed 17-character
            // offset, so changing this prefix breaks the README click.
            installUpdatesInfo[i][0] = "<html><a href=''>"+bugno+"</a>"+" </html>";
            installUpdatesInfo[i][1] ="<html><a href='http://www.support-portal.example'>"+" Metalink Note</a>"+" </html>";
            rowMapNames.add("DB");
            // DB rows use a fixed description string rather than the metadata's description,
            // unlike the OMS and agent rows.
            installUpdatesInfo[i][2] = "Fix For rolling upgrade certified patches for 10203CPUS";
            
          }
      }
      // OMS rows are written starting right after the DB rows.
      int j = dbOneOffs.size();
        
        
        
        if(omsOneOffs != null){
          UpdateLoggingUtil.debug("@@@@@@@@@@value of OMS patch is not null@@@@@@@@@@@");
          
            OiiiPatchMetadata metadata;
            for(int i=0; i <omsOneOffs.size() ; i++){
              metadata = (OiiiPatchMetadata)omsOneOffs.get(i);
      
              int bugno = metadata.getPatchBugNumber();
              
            installUpdatesInfo[j][0] = "<html><a href=''>"+bugno+"</a>"+" </html>";
            installUpdatesInfo[j][1] ="<html><a href=''>"+"NA</a>"+" </html>";
            rowMapNames.add("OMS");
            // The OMS description comes from the patch metadata and is shown wrapped by
            // TextAreaRenderer in column 2.
            installUpdatesInfo[j][2] = metadata.getDesc();
            j = j+1;
             
             
          }
      }
       // Agent rows start after both the DB and OMS rows, so the three blocks never overlap.
       int k = dbOneOffs.size() +omsOneOffs.size();
        
        
        
        if(agentOneOffs != null){
          UpdateLoggingUtil.debug("@@@@@@@@@@value of Agent patch is not null@@@@@@@@@@@");
          
            OiiiPatchMetadata metadata;
            for(int i=0; i <agentOneOffs.size() ; i++){
              metadata = (OiiiPatchMetadata)agentOneOffs.get(i);
              int bugno = metadata.getPatchBugNumber();
            
                installUpdatesInfo[k][0] = "<html><a href=''>"+bugno+"</a>"+" </html>";
                installUpdatesInfo[k][1] ="<html><a href=''>"+"NA"+"</a>"+" </html>";
                rowMapNames.add("AGENT");
                installUpdatesInfo[k][2] = metadata.getDesc();
                k = k+1;
                
            }
      }
      
       // Recomputed here rather than reusing k so the value does not depend on whether the agent
       // loop ran.
       int l = dbOneOffs.size() +omsOneOffs.size()+agentOneOffs.size();
     m_rowCount = l;
     
      // The outer class sets the nested model's private fields directly, which Java allows for a
      // nested class.
      installUpdatesTableModel = new ConfigTableModel();
      installUpdatesTableModel.data = installUpdatesInfo;
      installUpdatesTableModel.columnNames = ColumnNames;

      installUpdatesTable = new JTable(installUpdatesTableModel);

      // The loop stops at length - 1, so only columns 0 and 1 are sized, to 80 pixels each, and
      // the description column takes the remaining width.
      for (int columnindex = 0; columnindex < installUpdatesTableModel.columnNames.length-1;
                                            columnindex++)
      {
        TableColumn column = installUpdatesTable.getColumnModel().getColumn(columnindex);
          if (columnindex ==3)
            {
              column.setPreferredWidth(200);
              column.setMaxWidth(200);
            }
          else
            {
            column.setPreferredWidth(80);
            column.setMaxWidth(80);
            }
      }

      // The first row is selected only when the table contains at least one row.
      if (installUpdatesTable.getRowCount() > 0)
        installUpdatesTable.setRowSelectionInterval(0, 0);
      // Selection is turned off after row 0 was selected, so users cannot change the selection by
      // clicking.
      installUpdatesTable.setColumnSelectionAllowed(false);
      installUpdatesTable.setRowSelectionAllowed(false);
      installUpdatesTable.setOpaque(false);
      // Column 2 uses a word-wrapping text area renderer, and the fixed 40-pixel row height gives
      // wrapped descriptions more than one line of room.
      installUpdatesTable.getColumnModel().getColumn(2).setCellRenderer(new TextAreaRenderer());
      installUpdatesTable.setRowHeight(40);

      // scroll pane
      installUpdatesToolsScrollPane = new TransparentScrollPane(installUpdatesTable,
                                                               ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      // The new scroll pane is also stored in the field so updateData and initGUI refer to the
      // same component.
      return installUpdatesToolsScrollPane;
    }

//  methods of Itemlistener interface being defined
  public void itemStateChanged(ItemEvent e)
  {
    
  }

  /**
   * Stores the check box state as "true" or "false" in the page variable m_applyProductUpdates and
   * passes the same boolean to ExecuteSoftwareUpdateFlow, so both always agree after a call.
   */
  public void updateModel()
  {
    PageDataVariable tempVar = null;
    tempVar = singlePageData.getPageDataVariableByName("m_applyProductUpdates");
  
    if ( applyInstallUpdates.isSelected())
    {
      tempVar.setValue("true");
      ExecuteSoftwareUpdateFlow.setProductUpdateParameters(true);
    }
    else
    {
      tempVar.setValue("false");
      ExecuteSoftwareUpdateFlow.setProductUpdateParameters(false);
    }
  }

  /**
   * Runs each time the page is shown: applies response-file values once, rebuilds the table,
   * re-lays out the content panel, then syncs the model and rebuilds the navigation tree.
   */
  public void updateData(ModifiedDWizard o)
  {
    mainPanel.setTreeStructure(getNavigationTree());
    // Response-file values are applied before the table rebuild, so the check box state they set
    // is what updateModel records below.
    if(!isFromResponseFile )
    {
      populateResponseFileValues();
      isFromResponseFile = true;  
    }
    // The rebuild creates a new JTable, so the old table and its listener are dropped along with
    // the old scroll pane.
    installUpdatesToolsScrollPane = m_createInstallUpdatesTblSCrollPane();

    // Clearing the panel first removes the old scroll pane; the three components are then re-added
    // at the same rectangles initGUI used.
    mainPanel.getContentPanel().removeAll();
        
    mainPanel.getContentPanel().add(descriptionLabel,            new Rectangle(5, 2, 435, 45));
    mainPanel.getContentPanel().add(installUpdatesToolsScrollPane,   new Rectangle(0, 50, 442, 162));
    mainPanel.getContentPanel().add(applyInstallUpdates,     new Rectangle(10, 215, 442, 22));

    // Attached to the freshly built table, so each table gets exactly one listener.
    installUpdatesTable.addMouseListener(new TableMouseListener());
    
    // The wizard comes from the shared DataManager under the "DYNAMIC_WIZARD" key and is kept for
    // updateDataOnBackward.
    dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
    try
        {
            // updateModel runs first so the update-flow parameters are set before the wizard
            // rebuilds its navigation tree on demand.
            updateModel();
            dWizard.buildAndSetNavigationTreeOnDemand();
            mainPanel.setTreeStructure(getNavigationTree());
        }
        catch (Exception ex)
        {
            // Any failure here is only logged, so the page is still shown even if the tree could
            // not be rebuilt.
            logger.info("Exception occured while re-setting the tree"+ex.getMessage());
        }

  
  }

  /**
   * Returning null means this page supplies no validation dataset.
   */
  public HandlerDataset validateData()
  {
    return null;
  }

 public void executeEvent(PresentationModuleEvent event) {
     if ((event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)) {
        }
 
}
   /**
    * Restores the check box from a checkpointed value; any value other than exactly "true" clears
    * it.
    */
   public void updateDataFromCheckpoint() {
        if(((String)getOverriddenValue("m_applyProductUpdates")).equals("true"))
            applyInstallUpdates.setSelected(true);
        else
            applyInstallUpdates.setSelected(false);
    }

    /**
     * Going back records the current check box state just as going forward does.
     */
    public void updateModelOnBackWard() {
        updateModel();
    }

    /**
     * On backward entry only the tree is refreshed and both navigation directions are enabled;
     * dWizard is null if updateData has not run yet, and then the enabling is skipped.
     */
    public void updateDataOnBackward(ModifiedDWizard o){
        mainPanel.setTreeStructure(getNavigationTree());
        if(dWizard!=null) {
            dWizard.getSelectedPage().setCanAdvance(true);
            dWizard.getSelectedPage().setCanGoBack(true);
        }
    }

   
     /**
      * Sets the check box from the response file: "true" selects it, any other non-empty value
      * clears it, and a null or empty value leaves it as is; any exception is swallowed, so a bad
      * entry keeps the default.
      */
     private void populateResponseFileValues()
     {
         try {
             
             String temp= (String)getResponseFileValue("m_applyProductUpdates");
             if(temp != null && temp.length() > 0)
                {
                   
                    if(temp.equals("true"))
                     {
                        applyInstallUpdates.setSelected(true);
                        applyInstallUpdates.requestFocus();
                     }
                    else
                     {
                        applyInstallUpdates.setSelected(false);
                        applyInstallUpdates.requestFocus();
                     }
                   
                }                              
         } catch (Exception ne)
         {
         }
         
     }
         


  // JTable model
  static class ConfigTableModel extends AbstractTableModel
  {

    /**
     * Both arrays are assigned directly by the outer class before the model is handed to a JTable.
     */
    private String[] columnNames;
    private Object[][] data;

     /**
      * Column count comes from the header names, so the data rows must have at least that many
      * cells.
      */
     public int getColumnCount() { return columnNames.length; }

      public int getRowCount() { return data.length;}

      public String getColumnName(int col) {return columnNames[col];}

      public Object getValueAt(int row, int col) {return data[row][col];}

      public boolean isCellEditable(int row, int col)
      {
       
          // Only the description column reports itself as editable; the other two columns are
          // read-only.
          if ( col == 2)
          { 
            return true;
          }
          
        return false; 
        
      }

      /**
       * The column class is taken from the row-0 cell, so every column here reports String; this
       * needs at least one row with non-null cells.
       */
      public Class getColumnClass(int c) { return getValueAt(0, c).getClass(); }

      /**
       * Stores the value and fires a cell update so the table repaints that cell.
       */
      public void setValueAt(Object value, int row, int col)
      {
        data[row][col] = value;
        fireTableCellUpdated(row, col);
      }
  }
  class ComboActionListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox)e.getSource();
        String itemName = (String)cb.getSelectedItem();
        
        
        // Compares the selected item with the translated AGENT_HOME text; each branch fills rows
        // from one home's list and then writes empty strings into the remaining rows up to
        // m_totalRows.
        if(itemName.compareTo(InstallModuleResourceUtil.getMessage("AGENT_HOME"))==0)
        {
            if(agentOneOffs != null){
          
                OiiiPatchMetadata metadata;
                for(int i=0; i <agentOneOffs.size() ; i++){
                  metadata = (OiiiPatchMetadata)agentOneOffs.get(i);
                  int bugno = metadata.getPatchBugNumber();
                  installUpdatesTable.setValueAt(bugno, i, 0);
                  installUpdatesTable.setValueAt("<html><a href=\'http://www.gmail.com\'> Read me</a> </html>", i, 1);
                  installUpdatesTable.setValueAt("<html><a href=\'http://www.htmlbook.ru\'> Metalink Note</a> </html>", i, 2);
                  installUpdatesTable.setValueAt(InstallModuleResourceUtil.getMessage("INTERIM_PATCH_UPDATES"), i, 3);
                  installUpdatesTable.setValueAt("/scratch/OracleHomes/agent11g", i, 4);
                }
              }
            for(int i=agentOneOffs.size();i < m_totalRows; i++)
            {
              installUpdatesTable.setValueAt("", i, 0);
              installUpdatesTable.setValueAt("", i, 1);
              installUpdatesTable.setValueAt("", i, 2);
              installUpdatesTable.setValueAt("", i, 3);
              installUpdatesTable.setValueAt("", i, 4);
            }
            // Repaints so the rewritten cells show at once.
            installUpdatesTable.repaint();
        }
        else if (itemName.compareTo(InstallModuleResourceUtil.getMessage("DB_HOME"))==0)
        {
            if(dbOneOffs != null){
              
            OiiiPatchMetadata metadata;
            for(int i=0; i <dbOneOffs.size(); i++){
            metadata = (OiiiPatchMetadata)dbOneOffs.get(i);
                     
    
              int bugno = metadata.getPatchBugNumber();
              installUpdatesTable.setValueAt(bugno, i, 0);
              installUpdatesTable.setValueAt("<html><a href=\'http://www.gmail.com\'> Read me</a> </html>", i, 1);
              installUpdatesTable.setValueAt("<html><a href=\'http://www.htmlbook.ru\'> Metalink Note</a> </html>", i, 2);
              installUpdatesTable.setValueAt(InstallModuleResourceUtil.getMessage("INTERIM_PATCH_UPDATES"), i, 3);
              installUpdatesTable.setValueAt("/scratch/OracleHomes/agent11g", i, 4);
            }
            
           }
            for(int i=dbOneOffs.size();i < m_totalRows; i++)
            {
              installUpdatesTable.setValueAt("", i, 0);
              installUpdatesTable.setValueAt("", i, 1);
              installUpdatesTable.setValueAt("", i, 2);
              installUpdatesTable.setValueAt("", i, 3);
              installUpdatesTable.setValueAt("", i, 4);
            }
            installUpdatesTable.repaint();
         
        }
        else if (itemName.compareTo(InstallModuleResourceUtil.getMessage("OMS_HOME"))==0)
        {
            if(dbOneOffs != null){
         
            OiiiPatchMetadata metadata;
            for(int i=0; i <omsOneOffs.size(); i++){
              metadata = (OiiiPatchMetadata)omsOneOffs.get(i);
                    
              int bugno = metadata.getPatchBugNumber();
              installUpdatesTable.setValueAt(bugno, i, 0);
              installUpdatesTable.setValueAt("<html><a href=\'http://www.gmail.com\'> Read me</a> </html>", i, 1);
              installUpdatesTable.setValueAt("<html><a href=\'http://www.htmlbook.ru\'> Metalink Note</a> </html>", i, 2);
              installUpdatesTable.setValueAt(InstallModuleResourceUtil.getMessage("INTERIM_PATCH_UPDATES"), i, 3);
              installUpdatesTable.setValueAt("/scratch/OracleHomes/agent11g", i, 4);
            } 
           
           }
            for(int i=omsOneOffs.size();i < m_totalRows; i++)
            {
              installUpdatesTable.setValueAt("", i, 0);
              installUpdatesTable.setValueAt("", i, 1);
              installUpdatesTable.setValueAt("", i, 2);
              installUpdatesTable.setValueAt("", i, 3);
              installUpdatesTable.setValueAt("", i, 4);
            }
            installUpdatesTable.repaint();
            
        }
        
        else if((itemName.compareTo(InstallModuleResourceUtil.getMessage("ALL_HOME_HOME")) == 0)||(itemName.compareTo(InstallModuleResourceUtil.getMessage("ALL_UPDATES")) == 0)||(itemName.compareTo(InstallModuleResourceUtil.getMessage("INTERIM_PATCH_UPDATES")) == 0)||(itemName.compareTo(InstallModuleResourceUtil.getMessage("CRITICAL_PATCH_UPDATES")) == 0)||(itemName.compareTo(InstallModuleResourceUtil.getMessage("FULL_PATCH_RELEASE")) == 0))
        {
            
        }
    }
}
   
  /**
   * One JTextArea instance serves as the renderer for every cell in its column, so each call
   * resets its text before the component is painted.
   */
  class TextAreaRenderer  extends JTextArea
              implements TableCellRenderer
  {
    public TextAreaRenderer()
    {
      // Line wrapping on word boundaries lets long descriptions break across lines inside the row
      // height.
      setLineWrap(true);
      setWrapStyleWord(true);
      setBorder(BorderFactory.createEmptyBorder());
    }

    public Component getTableCellRendererComponent(
                      JTable jTable,
                      Object obj,
                      boolean isSelected,
                      boolean hasFocus,
                      int row, int column)
    {
      // Cells in this column are expected to hold Strings, since the value is cast directly.
      setText((String)obj);
      return this;
    }
  }
 
  
   /**
    * Handles clicks on the table: column 0 writes the matching OMS patch README to a file and
    * opens it, and column 1 opens a fixed note page in a browser.
    */
   public class TableMouseListener implements MouseListener
  {
          public void mouseClicked(MouseEvent e)
          {
            final int row = installUpdatesTable.rowAtPoint(e.getPoint());
            final int col = installUpdatesTable.columnAtPoint(e.getPoint());
           
            // rowAtPoint and columnAtPoint return -1 for clicks outside any cell, which are
            // ignored.
            if (row == -1 || col == -1)
            {
              return;
            }
            
           
           if(col == 0)
           {
             String url ="https://support-portal.example/plsql/f?p=130:5:7518683911541103002::::P_SOURCE,P_SRCHTXT:8,6445341";
              Object retVal = installUpdatesTable.getValueAt(row, col);
              System.out.println("Bug No: "+ retVal.toString());
              String bugurl = retVal.toString();
              // the bug number follows the 17-character "<html><a href=''>" prefix
              int endIndex = bugurl.indexOf("<",17);
              // Worked example: for "<html><a href=''>12345</a> </html>" the next "<" after index
              // 17 is at 22, so substring(17, 22) yields "12345".
              String bugNo = bugurl.substring(17, endIndex);
              System.out.println ("The bug no:"+bugNo);
              installUpdatesTable.getValueAt(row, 2);
              // The clicked row indexes rowMapNames directly, so this relies on the table rows not
              // being sorted or filtered; only OMS rows lead to a README.
              String homeType  = rowMapNames.get(row);
              String readme = "";
              
              if(homeType != null && homeType.equals("OMS")){
                if(omsOneOffs != null){
                  OiiiPatchMetadata metadata;
                 Iterator itr = omsOneOffs.iterator();
                    while(itr.hasNext()){
                    metadata = (OiiiPatchMetadata)itr.next();
                    // The parsed bug number is matched against each OMS patch; each matching entry
                    // rewrites and reopens the README.
                    if(metadata.getPatchBugNumber() == Integer.parseInt(bugNo)){
                     System.out.println("Found the bug no is the List");
                     readme = metadata.getreadMe();  
                     System.out.println("readme: "+readme);
                     
                      // Falls back to BOOTSTRAP_DIR and stores it, so later clicks reuse the
                      // fallback.
                      if(scratchPath == null)
                      {
                          scratchPath = System.getProperty("BOOTSTRAP_DIR");
                          
                      }
                      // The same README.txt path is used for every click, so each click overwrites
                      // the previous contents.
                      File readmeContents = new File(scratchPath+File.separator+"README.txt");
                      try
                       {
                        copyStringToFile(readme,readmeContents);
                       }  
                      catch (IOException e1)
                       {
                           e1.printStackTrace();
                       } 
                     openURL(readmeContents);
                      
                    }
                  }
                 }
               }
           }
           // Column 1 opens the same fixed URL for every row, in a newly created JFrame parent.
           if(col == 1){
            String url ="https://support-portal.example/plsql/ml2_documents.showDocument?p_database_id=NOT&p_id=388090.1";
           
              OpenBrowser.showInBrowser(url, new JFrame());
              
           }
          }
  
                
                public void mousePressed(MouseEvent e)
                {
                }
  
                public void mouseReleased(MouseEvent e)
                {
                }
  
                public void mouseEntered(MouseEvent e)
                {
                }
  
                public void mouseExited(MouseEvent e)
                {
                }
      }
   /**
    * FileWriter truncates any existing file, println appends a line separator, and the finally
    * block closes the writer even if writing fails; an IOException from opening propagates to the
    * caller.
    */
   public static void copyStringToFile( String inStr, File outFile )
       throws IOException {
       PrintWriter out = null;
       try {
           out = new PrintWriter( new FileWriter( outFile ));
           out.println(inStr);
       }
       finally {
          if ( out != null ) {
              out.close();
          }
       }
   }   
   /**
    * Opens the file with the platform's associated application; if Desktop is unsupported or
    * opening fails, the problem is only printed to standard error and the method returns normally.
    */
   public static void openURL(File f)
   {
       // First check if desktop is supported by Platform or not            
       if(!Desktop.isDesktopSupported())
       {                
           System.err.println("Desktop is not supported (fatal)");
           return;
       }

       Desktop desktop = Desktop.getDesktop();
       // Launches the associated application to open the file.     
        try
        {         
            desktop.open(f);
        }catch(Exception e){
            System.err.println(e.getMessage());
        }    
       
   }
  
}
