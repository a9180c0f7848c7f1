/*
 * A wizard page that shows a checkbox tree of feature sets, or of installed distributions when the
 * deinstall system property is "true". updateData loads the data for the current ORACLE_HOME,
 * builds the tree and applies the default selection. Mouse clicks, key presses and focus gain all
 * go through showMessages, which shows a node description and decides whether the wizard may
 * advance. validateData calls updateModel, which writes the checked items into page-data
 * variables.
 */
package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree.CustomCheckBoxNode;
import oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree.CustomJTreeWithCheckNode;
import oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree.NextGenSelectionTreeUtil;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;

public class ComponentSelectionPage extends BaseWizardPage implements
    KeyListener,FocusListener,TreeSelectionListener
{
  private TransparentScrollPane scrlTree = null;
  private CustomJTreeWithCheckNode tree = null;
  private String m_headerLabel = null;
  private String stringErr = null;
  private String stringErr1 = null;

  private HashMap<String, String> variableComponentMap = new HashMap<String, String>();
  private HashMap<String, String> variableCommonHomeComponentMap = new HashMap<String, String>();
  /**
   * Filled by loadTreeData and read again when building the tree, applying default selection and
   * producing the selected list.
   */
  private Map mapDefaultFSData = null;
  /**
   * Filled only in install mode and left null in deinstall mode.
   */
  private List lsInstalledFS = null;
  private boolean isDeinstall = false;
  /**
   * The ORACLE_HOME the tree was last built for. It starts as "", so the first visit with a
   * non-empty home forces a build.
   */
  private String oracleHome = "";


  public ComponentSelectionPage()
  {
    super();
  }

  /**
   * Creates the tree but leaves the scroll pane empty. The tree is put into the viewport only when
   * updateData first builds it.
   */
  public void initGUI()
  {
      String strIsDeinstall = System.getProperty("oracle.install.engine.deinstall");
      // A missing property gives null, which fails this test, so the page stays in install mode.
      if ("true".equalsIgnoreCase(strIsDeinstall)){
          isDeinstall = true;
      }

      m_headerLabel = (String)getTranslatedResourceVal("m_headerLabel");
      stringErr = (String)getTranslatedResourceVal("m_errorMsg");
      stringErr1 = (String)getTranslatedResourceVal("m_errorMsg1");


      getContentPanel().setLayout(new BorderLayout());
      scrlTree = new TransparentScrollPane();
      tree = new CustomJTreeWithCheckNode();
      tree.setPageData(singlePageData);
      tree.addMouseListener(new MouseAdapter(){
           public void mouseClicked(MouseEvent e) {
              Tree_mouseClicked(e);
           }
       });

      tree.addKeyListener(this);
      tree.addTreeSelectionListener(this);
      tree.addFocusListener(this);

      getContentPanel().add(scrlTree, BorderLayout.CENTER);



  }

  private void Tree_mouseClicked(MouseEvent e) {
      CustomCheckBoxNode node = getNode(e);
      showMessages(node);
  }

  /**
   * The description appears only for a checked node. The advance state is chosen in order: if
   * installed-distribution info exists but nothing in the tree is selectable, show stringErr; else
   * if the selected list is null, show stringErr1; otherwise allow advancing. Any exception is
   * printed and leaves the advance state as it was.
   */
  private void showMessages(CustomCheckBoxNode node){
      try
      {
          if(node.isSelected){
              ValidationUtils.setTextInMessagePane(NextGenSelectionTreeUtil.getDescription(node));
          }
          // The wizard instance is looked up from the shared DataManager under the
          // "DYNAMIC_WIZARD" key.
          ModifiedDWizard dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");

          Map mapInstalledDist = null;
          String fromLocation="";
          fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
          String strMiddlewareHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
          // The installed-distribution info is recomputed from the stage directory and home on
          // every call rather than cached.
          mapInstalledDist = NextGenOUIUtill.getInstalledDistributionInfo(fromLocation, strMiddlewareHome);
          if(null != mapInstalledDist && !NextGenSelectionTreeUtil.selectableFS(tree)){
              dWizard.setCanAdvance(false);
              ValidationUtils.setErrorInMessagePane(stringErr);
              System.out.println("Hellohello"+stringErr);
          }else if(null == NextGenSelectionTreeUtil.generateSelectedFSList(tree, lsInstalledFS)){
              dWizard.setCanAdvance(false);
              ValidationUtils.setErrorInMessagePane(stringErr1);
              System.out.println("Hellohello"+stringErr1);
          }else{
              dWizard.setCanAdvance(true);
          }
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

  /**
   * JTree.getRowForLocation returns -1 when the point is outside every row, and getPathForRow(-1)
   * yields null, so clicks on empty space return null.
   */
  private CustomCheckBoxNode getNode(MouseEvent e){
      int x = e.getX();
      int y = e.getY();
      int row = tree.getRowForLocation(x, y);
      TreePath path=tree.getPathForRow(row);
      if(path != null)
      {
          return (CustomCheckBoxNode)path.getLastPathComponent();
      }
      else
          return null;
  }


  public void updateDataFromCheckpoint(){

  }

  /**
   * In deinstall mode two variables are written, with a null list stored as "". In install mode
   * only the feature-set variable is written, and the util's result is passed through as is.
   */
  public void updateModel()
  {
      PageDataVariable pageDataVariable = null;
      if(isDeinstall){
          String strValue = NextGenSelectionTreeUtil.generateSelectedDistributionList(tree);
          if(null == strValue){
              strValue="";
          }
          pageDataVariable =
                  singlePageData.getPageDataVariableByName("m_SelectedDistribution"); //$NON-NLS-1$
          pageDataVariable.setValue(strValue);

          strValue = NextGenSelectionTreeUtil.generateSelectedFSList(tree, mapDefaultFSData, lsInstalledFS, true, false, false);
             if(null == strValue){
                 strValue="";
             }
             pageDataVariable =
                 singlePageData.getPageDataVariableByName("m_SelectedFearureSet"); //$NON-NLS-1$
             pageDataVariable.setValue(strValue);

      }else{
          pageDataVariable =
                  singlePageData.getPageDataVariableByName("m_SelectedFearureSet"); //$NON-NLS-1$
          pageDataVariable.setValue(NextGenSelectionTreeUtil.generateSelectedFSList(tree, mapDefaultFSData, lsInstalledFS));
      }

  }



  /**
   * The tree is rebuilt only if the root is not a CustomCheckBoxNode or ORACLE_HOME has changed
   * since the last build. Returning with the same home keeps the user's checks.
   */
  public void updateData(ModifiedDWizard modifiedDWizard)
  {
      Object root = tree.getModel().getRoot();
      // This local shadows the field, and the comparison below uses this.oracleHome for the
      // previous value.
      String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");

      if(null == root || !(root instanceof CustomCheckBoxNode) || !this.oracleHome.equals(oracleHome)){
          this.oracleHome = oracleHome;
          // loadTreeData must run first, because generateTree and loadDefaultSelection read
          // mapDefaultFSData and lsInstalledFS. Selection is applied only after the tree is built,
          // rendered and expanded.
          loadTreeData();
          NextGenSelectionTreeUtil.generateTree(tree, mapDefaultFSData);
          tree.loadDefaultCellRenderer();
          tree.expandTree();
          tree.setRootVisible(false);

          scrlTree.getViewport().add(tree);
          loadDefaultSelection();
      }
      tree.requestFocus();
  }

  public void updateModelOnBackWard()
  {

  }

  public void updateDataOnBackward(ModifiedDWizard modifiedDWizard)
  {
      tree.requestFocus();
  }


  /**
   * updateModel runs first so the page variables match the tree before the dataset is returned.
   * The dataset carries a single item, m_isSilentInstall="false".
   */
  public HandlerDataset validateData()
  {
      HandlerDataset dataset = new HandlerDataset(getPageName());

      updateModel();

      Validatable validatable =
         new ValidatableImpl("m_isSilentInstall", "false"); //$NON-NLS-1$ //$NON-NLS-2$
     dataset.addValidatableItem(validatable);

     return dataset;
  }

  public void executeEvent(PresentationModuleEvent event)
  {
    if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
    {
    }
  }



  public void keyTyped(KeyEvent e)
  {

  }

  /**
   * Any key press re-evaluates messages and the advance state for the node at the current
   * selection path.
   */
  public void keyPressed(KeyEvent e)
  {
      CustomCheckBoxNode node = (CustomCheckBoxNode)tree.getSelectionPath().getLastPathComponent();
      showMessages(node);

  }

  public void keyReleased(KeyEvent e)
  {

  }

  /**
   * Only focus on the tree itself counts. Row 0 is selected and its node reported changed, so the
   * model repaints it, then its messages are evaluated. An exception, such as a root with no
   * children making getChildAt fail, is only logged.
   */
  public void focusGained(FocusEvent e)
  {
      if(e.getSource() == tree){
          try{
              tree.setSelectionRow(0);
              tree.repaint();
              DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
              model.nodeChanged( ((TreeNode)model.getRoot()).getChildAt(0));
              showMessages((CustomCheckBoxNode)((TreeNode)model.getRoot()).getChildAt(0));
          }catch(Exception ex){
              System.out.println("Exception while trying to select the first row on tree focus gained");
          }
      }
  }

  public void focusLost(FocusEvent e)
  {

  }

  private void loadTreeData(){
      try
      {
          // Both are cleared first so data from an earlier home cannot survive if a load below
          // throws.
          mapDefaultFSData = null;
          lsInstalledFS = null;

          if(isDeinstall){
              String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
              mapDefaultFSData = NextGenOUIUtill.getSelectableInstalledDistributionInfo(oracleHome);
          }else{
              String fromLocation, middlewareHome;
              fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
              middlewareHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
              mapDefaultFSData =
                      NextGenOUIUtill.getDefaultInstallTypeDistInfo(fromLocation, middlewareHome);
              lsInstalledFS = NextGenOUIUtill.getInstalledFeatureSetsList(fromLocation, middlewareHome);
          }
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }
 
  /**
   * Deinstall mode just checks the root. Install mode applies defaults from mapDefaultFSData and
   * then marks installed feature sets when that list is non-empty.
   */
  private void loadDefaultSelection(){
      if(isDeinstall){
          ((CustomCheckBoxNode)tree.getModel().getRoot()).setSelected(true);
      }else{
          NextGenSelectionTreeUtil.loadSelection(tree, mapDefaultFSData);
          if(null != lsInstalledFS && lsInstalledFS.size() > 0){
              NextGenSelectionTreeUtil.loadInstalledSelection(tree, lsInstalledFS);
          }
      }
  }
  /**
   * Selection changes alone do nothing here. Messages are refreshed only by mouse, key and focus
   * events.
   */
  public void valueChanged(TreeSelectionEvent event)
  {

  }

}
