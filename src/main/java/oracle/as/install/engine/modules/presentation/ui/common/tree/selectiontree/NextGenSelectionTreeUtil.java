package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.selection.CommonSelectable;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * Utility class used to handle Selection tree preparation
 * 
 */
public class NextGenSelectionTreeUtil
{

  /**
   * This method is used to create a selection tree (distribution / feature set group / feature set).
   * @param tree tree object requiring data objects
   * @param mapData data used to build tree.
   * @return tree tree with data
   */
  public static JTree generateTree(JTree tree, Map mapData)
  {
    // Any exception while building is printed and swallowed; the tree then keeps its previous
    // model and is returned unchanged.
    CustomCheckBoxNode root = null;
    try
    {
      //Root of Selection Tree
      root = new CustomCheckBoxNode("root");
      root.setExpanded(true);
      root.setVariableName("root");
      root.setShowIcon(false);

      Iterator<Reference> disyKeys = mapData.keySet().iterator();

      while (disyKeys.hasNext())
      {
        Reference distRef = disyKeys.next();

        // mapData is expected to map distribution Reference to a map of feature set group to a
        // list of feature sets.
        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFS = (Map) mapData.get(distRef);

        //Node for distribution
        CustomCheckBoxNode nodeDist = new CustomCheckBoxNode(distRef);
        nodeDist.setExpanded(true);
        nodeDist.setShowIcon(false);
        nodeDist.setShowCheckBox(true);

        Iterator<SelectableFeatureSetGroup> keys = mapFS.keySet().iterator();

        while (keys.hasNext())
        {
          SelectableFeatureSetGroup sfsg = keys.next();

          //Node for Features Set Group
          CustomCheckBoxNode nodeFSG = new CustomCheckBoxNode(sfsg);
          nodeFSG.setExpanded(true);
          nodeFSG.setShowIcon(false);
          nodeFSG.setShowCheckBox(true);

          List<SelectableFeatureSet> lsFS = mapFS.get(sfsg);
          for (int i = 0; i < lsFS.size(); i++)
          {
            SelectableFeatureSet sfs = lsFS.get(i);
            //Node for Feature Set (leaf node)
            if (sfs.isVisible())
            {
              CustomCheckBoxNode nodeFS = new CustomCheckBoxNode(sfs);
              nodeFS.setExpanded(true);
              nodeFS.setShowIcon(false);
              nodeFS.setShowCheckBox(true);

              nodeFSG.add(nodeFS);
            }
          }
          // Groups with no visible feature sets are dropped, and a distribution left with no
          // groups is dropped too, so every node at depth three is a feature set.
          if (nodeFSG.getChildCount() > 0)
            nodeDist.add(nodeFSG);
        }

        if (nodeDist.getChildCount() > 0)
          root.add(nodeDist);
      }

      tree.setModel(new DefaultTreeModel(root));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return tree;
  }

  /**
   * This method is used to load the tree with data (Selections).
   * @param tree tree
   * @param mapData data using which feature set selection and disabling is done
   */
  public static JTree loadSelection(JTree tree, Map mapData)
  {
    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();
    Iterator<Reference> disyKeys = mapData.keySet().iterator();

    CustomCheckBoxNode nodeDist;
    CustomCheckBoxNode nodeFSG;
    CustomCheckBoxNode nodeFS;

    while (disyKeys.hasNext())
    {
      Reference distRef = disyKeys.next();
      Map mapFSData = (Map) mapData.get(distRef);
      nodeDist = null;
      for (int i = 0; i < root.getChildCount(); i++)
      {
        nodeDist = (CustomCheckBoxNode) root.getChildAt(i);
        // Nodes are matched by the toString of their user objects, so two entries with the same
        // text cannot be told apart.
        if (nodeDist.getUserObject().toString().equals(distRef.toString()))
          break;
        // Resetting to null means that when no child matches, the distribution is skipped instead
        // of using the last child.
        nodeDist = null;
      }
      if (null != nodeDist)
      {
        //Node for Features Set Group
        Iterator<SelectableFeatureSetGroup> keys = mapFSData.keySet().iterator();
        while (keys.hasNext())
        {
          SelectableFeatureSetGroup sfsg = keys.next();

          nodeFSG = null;
          for (int i = 0; i < nodeDist.getChildCount(); i++)
          {
            nodeFSG = (CustomCheckBoxNode) nodeDist.getChildAt(i);

            if (nodeFSG.getUserObject().toString().equals(sfsg.toString()))
              break;

            nodeFSG = null;
          }

          if (null != nodeFSG)
          {
            List<SelectableFeatureSet> lsFS = (List<SelectableFeatureSet>) mapFSData.get(sfsg);
            int intDisabledChildCount = 0;

            for (int i = 0; i < lsFS.size(); i++)
            {
              SelectableFeatureSet sfs = lsFS.get(i);

              nodeFS = null;
              for (int j = 0; j < nodeFSG.getChildCount(); j++)
              {
                nodeFS = (CustomCheckBoxNode) nodeFSG.getChildAt(j);

                // A feature set whose node is not found, such as a hidden one, is skipped without
                // error.
                if (nodeFS.getUserObject().toString().equals(sfs.toString()))
                {
                  nodeFS.setSelected(sfs.isSelected());

                  // Required feature sets keep their selection but are locked so the user cannot
                  // change them.
                  if (sfs.isRequired())
                  {
                    nodeFS.setDisabled(true);
                    intDisabledChildCount++;
                  }

                  break;
                }
              }
            }
            // The group is locked only when every child is required. An empty group, with 0 == 0,
            // is also locked, though generateTree never builds one.
            if (intDisabledChildCount == nodeFSG.getChildCount())
              nodeFSG.setDisabled(true);
          }
        }
      }
    }

    return tree;
  }

  /**
   * This method is used to disable already selected feature sets (Installed feature sets).
   * @param tree
   * @param lsInstalledFS installed feature set list
   */
  public static JTree loadInstalledSelection(JTree tree, List lsInstalledFS)
  {
    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();

    CustomCheckBoxNode nodeDist;
    CustomCheckBoxNode nodeFSG;
    CustomCheckBoxNode nodeFS;

    int intDisabledDistChildCount;
    int intDisabledFSGChildCount;

    for (int i = 0; i < root.getChildCount(); i++)
    {
      nodeDist = (CustomCheckBoxNode) root.getChildAt(i);

      intDisabledDistChildCount = 0;
      for (int k = 0; k < nodeDist.getChildCount(); k++)
      {
        nodeFSG = (CustomCheckBoxNode) nodeDist.getChildAt(k);
        intDisabledFSGChildCount = 0;
        for (int j = 0; j < nodeFSG.getChildCount(); j++)
        {
          nodeFS = (CustomCheckBoxNode) nodeFSG.getChildAt(j);
          SelectableFeatureSet sfs = (SelectableFeatureSet) nodeFS.getUserObject();
          // The list holds reference strings, so the comparison uses getReference().toString().
          if (lsInstalledFS.contains(sfs.getReference().toString()))
          {
            // Enabling first lets the selection change go through, on the assumption that
            // setSelected ignores disabled nodes, before the node is locked again.
            nodeFS.setDisabled(false);
            nodeFS.setSelected(true);
            nodeFS.setDisabled(true);
          }
          // Nodes that were already disabled, for example required ones from loadSelection, also
          // count toward locking their parents.
          if (nodeFS.isDisabled())
            intDisabledFSGChildCount++;
        }

        if (intDisabledFSGChildCount == nodeFSG.getChildCount())
        {
          nodeFSG.setDisabled(true);
          intDisabledDistChildCount++;
        }
      }

      // A distribution is locked only when every group under it has been locked.
      if (intDisabledDistChildCount == nodeDist.getChildCount())
        nodeDist.setDisabled(true);
    }

    return tree;
  }

  /**
   * This method is used to pass the node's current selection flag on to its user object.
   * @param node treenode (FeatureSet or dist name)
   */
  public static boolean setSelected(CustomCheckBoxNode node)
  {
    // This reads the node's isSelected field directly instead of calling the isSelected() method.
    return setSelected(node, node.isSelected);
  }

  /**
   * This method is used to set flag (checked Vs non checked) for the passed treenode.  
   * @param node treenode (FeatureSet or dist name)
   * @param isSelected flag used to set node as selected or not selected
   */
  public static boolean setSelected(CustomCheckBoxNode node, boolean isSelected)
  {
    Object nodeObj = node.getUserObject();
    if (nodeObj instanceof CommonSelectable)
    {
      CommonSelectable nodeCSObj = (CommonSelectable) nodeObj;
      nodeCSObj.setSelected(isSelected);
    }
    // The returned value is the node's flag, not the isSelected argument, so the two can differ.
    return node.isSelected;
  }

  /**
   * This method is used to get description for the treenode (for FeatureSet only) 
   * @param node treenode object
   */
  public static String getDescription(CustomCheckBoxNode node)
  {
    if (node.getUserObject() instanceof SelectableFeatureSet)
      return ((SelectableFeatureSet) node.getUserObject()).getDisplayName();

    return node.getUserObject().toString();
  }

  /**
   * This method is used to generate a list of selected SelectableFeatureSets.
   * @param tree
   * @param lsInstalledFS installed feature set list
   * @return strFSList String list having ';' separated feature set entries (name~version).
   */
  public static String generateSelectedFSList(JTree tree, List lsInstalledFS)
  {
    String strFSList = null;

    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();

    CustomCheckBoxNode nodeDist;
    CustomCheckBoxNode nodeFSG;
    CustomCheckBoxNode nodeFS;

    for (int i = 0; i < root.getChildCount(); i++)
    {
      nodeDist = (CustomCheckBoxNode) root.getChildAt(i);

      for (int k = 0; k < nodeDist.getChildCount(); k++)
      {
        nodeFSG = (CustomCheckBoxNode) nodeDist.getChildAt(k);
        for (int j = 0; j < nodeFSG.getChildCount(); j++)
        {
          nodeFS = (CustomCheckBoxNode) nodeFSG.getChildAt(j);
          SelectableFeatureSet sfs = (SelectableFeatureSet) nodeFS.getUserObject();

          // A selected feature set is listed when no installed list is given, or when it is not
          // already installed. Each entry is name~version followed by ';', for example
          // "a~1.0;b~2.0;".
          if (nodeFS.isSelected() && (((null != lsInstalledFS) && (!lsInstalledFS.contains(sfs.getReference()
              .toString()))) || (null == lsInstalledFS)))
          {
            if (null == strFSList)
              strFSList = "";

            //Set String list value
            strFSList += (sfs.getName() + "~" + sfs.getVersion()) + ";";
          }
        }
      }
    }

    // Returns null, not an empty string, when nothing qualifies.
    return strFSList;
  }

  /**
   * This method is used to generate a ';' separated List (String) of selected FeatureSet names.
   * Uses composite data structure (Map:Map:List) in the form distribution (as key)--> FeatureSetGroup (key)--> List of feature sets  
   * @param tree
   * @param mapData
   * @param lsInstalledFS installed feature set list
   * @return strFSList String list having ';' separated feature set entries.
   */

  public static String generateSelectedFSList(JTree tree, Map mapData, List lsInstalledFS)
  {
    return generateSelectedFSList(tree, mapData, lsInstalledFS, false, true, true);
  }

  /**
   * This method is used to generate a ';' separated List (String) of selected FeatureSet names (with or without distribution name)
   * Uses composite data structure (Map:Map:List) in the form distribution (as key)--> FeatureSetGroup (key)--> List of feature sets  
   * @param tree
   * @param mapData
   * @param lsInstalledFS installed feature set list
   * @param includeDistName boolean flag to decide whether the string will have distribution name or not.
   * @param includeFullSelectedDist check used to decide whether selected distribution should be included or not? (mandatory feature sets are selected and disabled by default)  
   * @param includeDefaultFS check used to decide whether hidden required feature sets (not installed) should be included or not  
   * @return strFSList String list having ';' separated feature set entries; if includeDistName is true then each distribution is put in front of its feature sets using '#' delimiter and entries are separated by '||'.
   */

  public static String generateSelectedFSList(JTree tree, Map mapData, List lsInstalledFS, boolean includeDistName,
      boolean includeFullSelectedDist, boolean includeDefaultFS)
  {
    String strDistFSList = null;
    String strFSList = null;

    //Retrives distribution Alias related feature set (with selection flag)
    Iterator<Reference> distKeys = mapData.keySet().iterator();

    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();

    CustomCheckBoxNode nodeDist = null;
    CustomCheckBoxNode nodeFSG;
    CustomCheckBoxNode nodeFS;

    Map mapFSData = null;

    while (distKeys.hasNext())
    {
      Reference refDist = distKeys.next();

      // If no child matches, nodeDist is left null; such a distribution has only hidden feature
      // sets, which are taken from the data below.
      nodeDist = null;
      for (int i = 0; i < root.getChildCount(); i++)
      {
        nodeDist = (CustomCheckBoxNode) root.getChildAt(i);

        if (nodeDist.getUserObject().toString().equalsIgnoreCase(refDist.toString()))
          break;

        nodeDist = null;
      }

      // With includeFullSelectedDist false, a distribution whose node is checked is skipped
      // entirely.
      if ((includeFullSelectedDist) || (null == nodeDist) || (!nodeDist.isSelected()))
        mapFSData = (Map) mapData.get(refDist);
      else
        continue; //selected distribution has mandatory and no new feature was selected. 
      //so submit null string for this distribution

      if (null != mapFSData)
      {

        Iterator<SelectableFeatureSetGroup> keys = mapFSData.keySet().iterator();
        while (keys.hasNext())
        {
          SelectableFeatureSetGroup sfsg = keys.next();

          nodeFSG = null;
          for (int i = 0; (null != nodeDist) && (i < nodeDist.getChildCount()); i++)
          {
            nodeFSG = (CustomCheckBoxNode) nodeDist.getChildAt(i);

            // Unlike loadSelection, a failed lookup leaves nodeFSG at the last child instead of
            // null.
            if (nodeFSG.getUserObject().toString().equals(sfsg.toString()))
              break;
          }

          List<SelectableFeatureSet> lsFS = (List<SelectableFeatureSet>) mapFSData.get(sfsg);
          for (int i = 0; i < lsFS.size(); i++)
          {
            SelectableFeatureSet sfs = lsFS.get(i);
            // Visible feature sets come from the tree's state. Hidden ones are not in the tree, so
            // they are taken straight from the data when required and not installed.
            if (sfs.isVisible())
            {
              nodeFS = null;
              for (int j = 0; j < nodeFSG.getChildCount(); j++)
              {
                nodeFS = (CustomCheckBoxNode) nodeFSG.getChildAt(j);

                if (nodeFS.getUserObject().toString().equals(sfs.toString()))
                {
                  if (nodeFS.isSelected() && (((null != lsInstalledFS) && (!lsInstalledFS.contains(sfs.getReference()
                      .toString()))) || (null == lsInstalledFS)))
                  {
                    if (null == strFSList)
                      strFSList = "";

                    //Set String list value
                    strFSList += (sfs.getName() + "~" + sfs.getVersion()) + ";";
                  }

                  break;
                }
              }
            }
            else if ((includeDefaultFS) && (sfs.isRequired())
                && (((null != lsInstalledFS) && (!lsInstalledFS.contains(sfs.getReference().toString())))
                || (null == lsInstalledFS)))
            {
              if (null == strFSList)
                strFSList = "";

              //Set String list value
              strFSList += (sfs.getName() + "~" + sfs.getVersion()) + ";";
            }
          }
        }
        // When includeDistName is true, the format is dist~ver#fs~ver;...||, for example
        // "d~1#a~1.0;||". The buffer is reset here so each distribution collects only its own
        // entries.
        if ((null != strFSList) && (includeDistName))
        {
          if (null == strDistFSList)
            strDistFSList = "";

          String strDist = null;
          Object distObject = (null != nodeDist) ? nodeDist.getUserObject() : refDist;
          if (distObject instanceof Reference)
          {
            Reference nodeRefDist = (Reference) distObject;

            strDist = nodeRefDist.getName() + "~" + nodeRefDist.getVersion();
          }
          else
          {
            strDist = distObject.toString();
          }

          //Set String list value (distribution name in front of its feature sets using # delim)
          strDistFSList += strDist + "#" + strFSList + "||";

          strFSList = null;
        }
      }
    }

    // Without includeDistName, the feature sets of all distributions build up in one string.
    if (includeDistName)
      return strDistFSList;

    return strFSList;
  }

  /**
   * This method is used to retrieve selected distributions (as list object)  
   * @param tree
   * @return List user objects of the selected distributions, or null if none is selected
   */
  public static List getSelectedDistribution(JTree tree)
  {
    ArrayList lsSelectedDist = new ArrayList();

    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();

    CustomCheckBoxNode nodeDist;

    for (int i = 0; i < root.getChildCount(); i++)
    {
      nodeDist = (CustomCheckBoxNode) root.getChildAt(i);

      if (nodeDist.isSelected())
        lsSelectedDist.add(nodeDist.getUserObject());
    }

    // Returns null instead of an empty list when no distribution is checked.
    if (lsSelectedDist.size() == 0)
      lsSelectedDist = null;

    return lsSelectedDist;
  }

  /**
   * This method is used to retrieve selected distributions (as string values)  
   * @param tree
   * @return '||' separated selected distribution names, or null if none is selected
   */
  public static String generateSelectedDistributionList(JTree tree)
  {
    String strSelectedDistList = null;

    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();

    CustomCheckBoxNode nodeDist;

    for (int i = 0; i < root.getChildCount(); i++)
    {
      nodeDist = (CustomCheckBoxNode) root.getChildAt(i);

      if (nodeDist.isSelected())
      {
        if (null == strSelectedDistList)
          strSelectedDistList = "";

        if (nodeDist.getUserObject() instanceof Reference)
        {
          Reference refDist = (Reference) nodeDist.getUserObject();

          // Each entry ends with "||", so a single selection gives "name~version||".
          strSelectedDistList += (refDist.getName() + "~" + refDist.getVersion()) + "||";
        }
        else
          strSelectedDistList += (nodeDist.getUserObject().toString()) + "||";
      }
    }

    return strSelectedDistList;
  }

  public static void loadUserObjectBasedSelection(CustomCheckBoxNode node)
  {
    selectNodeBasedOnUserObject(node);
  }

  /**
   * This method is used to select node according to user object received  
   * @param node tree node object to validate (it also selects child node)
   */
  private static void selectNodeBasedOnUserObject(CustomCheckBoxNode node)
  {
    Object userObj = node.getUserObject();
    if (userObj instanceof SelectableFeatureSet)
    {
      // Only feature set nodes follow their user object; other nodes keep their state while the
      // walk goes on through their children.
      if (((SelectableFeatureSet) userObj).isSelected() != node.isSelected())
        node.setSelected(((SelectableFeatureSet) userObj).isSelected());
    }

    for (int i = 0; i < node.getChildCount(); i++)
    {
      selectNodeBasedOnUserObject((CustomCheckBoxNode) node.getChildAt(i));
    }
  }

  /**
   * This method returns true if treenode has selectable FeatureSets.
   * @param tree
   * @return selectable feature set exists or not?
   */

  public static Boolean selectableFS(JTree tree)
  {
    Boolean selectableFSFound = false;
    CustomCheckBoxNode root = (CustomCheckBoxNode) tree.getModel().getRoot();

    CustomCheckBoxNode nodeDist;
    CustomCheckBoxNode nodeFSG;
    CustomCheckBoxNode nodeFS;

    for (int i = 0; i < root.getChildCount(); i++)
    {
      nodeDist = (CustomCheckBoxNode) root.getChildAt(i);

      for (int k = 0; k < nodeDist.getChildCount(); k++)
      {
        nodeFSG = (CustomCheckBoxNode) nodeDist.getChildAt(k);
        for (int j = 0; j < nodeFSG.getChildCount(); j++)
        {
          nodeFS = (CustomCheckBoxNode) nodeFSG.getChildAt(j);
          SelectableFeatureSet sfs = (SelectableFeatureSet) nodeFS.getUserObject();
          // This checks the feature set object's disabled flag, not the node's, and stops at the
          // first enabled one.
          if (!sfs.isDisabled())
          {
            selectableFSFound = true;
            break;
          }
        }
        if (selectableFSFound)
          break;
      }
      if (selectableFSFound)
        break;
    }
    return selectableFSFound;
  }

}
