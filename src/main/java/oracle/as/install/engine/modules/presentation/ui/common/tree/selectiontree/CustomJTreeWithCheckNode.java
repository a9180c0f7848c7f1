package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.Component;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentGroup;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;

/**
 * A class that provides a check box in front of a string. This JTree can
 * produce a tree on given ComponentMapping object.
 */
public class CustomJTreeWithCheckNode
    extends JTree
{
  /**
   * Constructor.
   * 
   * @param singlePageData
   */
  public CustomJTreeWithCheckNode(SinglePageData singlePageData)
  {
	  // Must be set before buildTree, which looks up every variable through this page data and
	  // resolves labels against this page name.
	  this.singlePageData = singlePageData;
	  pageName = singlePageData.getName();
	  setOpaque(false);
	
	  setShowsRootHandles(true);
	  // This constructor installs the model, renderer and selection mode only through buildTree,
	  // which adds no listeners, so rebuilding the tree does not handle a click or key twice.
	  buildTree(singlePageData.getDisplayProperties().getComponentMapping());
	  addMouseListener(new TreeNodeSelectionListener(this));
	  addKeyListener(new TreeNodeKeyListener(this));
	  // A row height of 0 lets each row take the height its renderer asks for, so rows of
	  // different sizes fit.
	  setRowHeight(0);
	  putClientProperty("JTree.lineStyle", "None");
	    
  }
  
  /**
   * Constructor
   * 
   */
  public CustomJTreeWithCheckNode()
  {
	setOpaque(false);
			
	setShowsRootHandles(true);
	setRowHeight(0);
	// Without a model or renderer set here, the caller has to supply them later, for example
	// through loadDefaultCellRenderer.
	getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	putClientProperty("JTree.lineStyle", "None");

	addMouseListener(new TreeNodeSelectionListener(this));
	addKeyListener(new TreeNodeKeyListener(this));
  }

	/**
	 * Constructor
	 * @param root
	 */
	public CustomJTreeWithCheckNode(CustomCheckBoxNode root)
	{
		setOpaque(false);

		setShowsRootHandles(true);
		setRowHeight(0);

		// The root node is held only by the model; the root field stays unset in this constructor.
		treeModel = new DefaultTreeModel(root);
		setModel(treeModel);

		setCellRenderer(new CustomCheckBoxTreeRenderer());
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		putClientProperty("JTree.lineStyle", "None");
		putClientProperty("JTree.background", null);

		addMouseListener(new TreeNodeSelectionListener(this));
		addKeyListener(new TreeNodeKeyListener(this));
	}
	
  /**
   * Builds the tree model from the given component mapping: the mapping
   * becomes the root node, each component group a sub node and each
   * component (recursively) a child of its group.
   * 
   * @param componentMapping
   *            mapping describing the tree
   */
  public void buildTree(ComponentMapping componentMapping)
  {
	  
	  // Each node's label, check state and variable name come from the page data variable named in
	  // the mapping; a name with no variable in the page fails on the next line.
	  PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(componentMapping.getVariableName());
	  CustomCheckBoxNode root = new CustomCheckBoxNode(ScreenResourceUtil.getResourceValue(pageDataVariable.getExternalName(),
              pageName));
	  setRootVisible(componentMapping.isVisible());
	  // A node starts checked only when the stored value is exactly "true"; any other value,
	  // including "TRUE", leaves it unchecked.
	  root.setSelected(pageDataVariable.getValue().equals("true"));
	  root.setExpanded(componentMapping.isExpanded());
	  root.setDisabled(componentMapping.isDisabled());
	  root.setVariableName(pageDataVariable.getInternalName());
	  root.setShowCheckBox(componentMapping.isShowCheckbox());
	  root.setShowIcon(componentMapping.isShowIcon());
	  
	  Iterator<ComponentGroup> iterator = componentMapping.getComponentGroupList().iterator();
	  while (iterator.hasNext()) 
	  {
		  ComponentGroup cmpGrp = iterator.next();
		  
		  PageDataVariable temp = singlePageData.getPageDataVariableByName(cmpGrp.getVariableName());
		  CustomCheckBoxNode subNode = new CustomCheckBoxNode(ScreenResourceUtil.getResourceValue(temp.getExternalName(),
	              pageName));
		  subNode.setSelected(temp.getValue().equals("true"));
		  subNode.setExpanded(cmpGrp.isExpanded());
		  subNode.setDisabled(cmpGrp.isDisabled());
		  subNode.setVariableName(temp.getInternalName());
          // Groups and components carry a dependency list and a size, but the root does not.
          subNode.setDependencyList(cmpGrp.getDependencyList());
          subNode.setShowCheckBox(cmpGrp.isShowCheckbox());
          
          subNode.setShowIcon(cmpGrp.isShowIcon());
          subNode.setSize(cmpGrp.getSize());
		  
		  Iterator<Component> iteratorComp = cmpGrp.getComponentList().iterator();
		  while(iteratorComp.hasNext())
		  {
			  Component cmp = iteratorComp.next();
			  addComponentNodeRecursively(cmp, subNode);
		  }
		  
		  // The group is attached after its subtree is complete, so the model sees the finished
		  // group.
		  root.add(subNode);
	  }
	  
	  // A new model replaces any earlier one, so calling buildTree again rebuilds the whole tree.
	  treeModel = new DefaultTreeModel(root);
	  setModel(treeModel);
	  
	  setCellRenderer(new CustomCheckBoxTreeRenderer());
	  getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	  // This tree uses angled lines, whereas the constructors set "None".
	  putClientProperty("JTree.lineStyle", "Angled");
	  putClientProperty("JTree.background", null);
  }
  
  /**
   * Recursively adds a node for the component and its sub components
   * under the given parent node.
   * 
   * @param cmp
   * @param parentNode
   */
  private void addComponentNodeRecursively(Component cmp, CustomCheckBoxNode parentNode)
  {
	  PageDataVariable tempCmp = singlePageData.getPageDataVariableByName(cmp.getVariableName());
	  CustomCheckBoxNode leafNode = new CustomCheckBoxNode(ScreenResourceUtil.getResourceValue(tempCmp.getExternalName(),
              pageName));
	  // The node is attached before its flags are set, and its own children are added after them,
	  // depth first, so sibling order follows the component list.
	  parentNode.add(leafNode);
	  leafNode.setSelected(tempCmp.getValue().equals("true"));
	  // Component nodes take no expanded flag, so expandTree never opens them by their own
	  // setting.
	  leafNode.setDisabled(cmp.isDisabled());
	  leafNode.setVariableName(tempCmp.getInternalName());
      leafNode.setDependencyList(cmp.getDependencyList());
      leafNode.setShowCheckBox(cmp.isShowCheckbox());
      leafNode.setShowIcon(cmp.isShowIcon());
      leafNode.setSize(cmp.getSize());
	  
	  if(cmp.getComponentList().size() > 0)
	  {
		  for(int i=0; i<cmp.getComponentList().size(); i++)
		  {
			  addComponentNodeRecursively(cmp.getComponentList().get(i), leafNode);
		  }
	  }
  }
  
  /**
   * Walks all nodes of the tree and expands the path of every node flagged as expanded.
   */
  public void expandTree(){
		// Every node must be a CustomCheckBoxNode or the cast fails. Depth first visits children
		// before parents, yet expandPath also opens all ancestors of each path.
		Enumeration enm = ((DefaultMutableTreeNode)this.getModel().getRoot()).depthFirstEnumeration();
		while (enm.hasMoreElements()) 
		{
			CustomCheckBoxNode node = (CustomCheckBoxNode)enm.nextElement();
		    if(node.isExpanded()){
		    	TreePath treePath = new TreePath(node.getPath());
		    	expandPath(treePath);
		    }
		}
  }
  
  
  
  /**
   * @param singlePageData
   *            The pageData to set.
   */
  public void setPageData(SinglePageData singlePageData)
  {
    // Only the page data and page name are replaced; the tree is not rebuilt until buildTree is
    // called.
    this.singlePageData = singlePageData;
    this.pageName = singlePageData.getName();
  }

  /**
   * Loads the default cell renderer.
   */
  public void loadDefaultCellRenderer(){
	  setCellRenderer(new CustomCheckBoxTreeRenderer());
  }
  
  CustomCheckBoxNode root;
  DefaultTreeModel treeModel;
  private SinglePageData singlePageData;
  private String pageName;
}
