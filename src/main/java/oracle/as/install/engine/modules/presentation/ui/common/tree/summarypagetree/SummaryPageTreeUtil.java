/*
 * Builds the installer's summary as a Swing tree of DefaultMutableTreeNode objects from
 * declarative summary page data, and can also render that tree as tab-indented text or save the
 * text to a file. The public builders fetch a page's SummaryPageTreeData, attach its fixed
 * sections under a root in a set order, and then recurse through child entries. Each section or
 * entry with a condition is kept or dropped by comparing the condition's result with its display
 * flag. Node labels come from calculateStringValue and getValue, which resolve '+'-joined tokens
 * against page constants, variables and screen resources through the shared static
 * pageDataDispenser. That dispenser is set lazily by the builders, so label resolution before any
 * builder has run falls back to returning each token unchanged.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.Component;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentGroup;
import oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.SummaryPageData;
import oracle.as.install.engine.modules.input.config.pagedata.SummaryPageDataNode;
import oracle.as.install.engine.modules.input.config.pagedata.SummaryPageTreeData;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.bali.share.nls.StringUtils;

/**
 * SummaryPageTreeUtil <br>
 * This class provides various utility methods to construct tree from SummaryPageData
 */
public class SummaryPageTreeUtil {

  /**
   * Shared page data source, fetched from DataManager on the first builder call and reused
   * afterwards; getValue and constructSubTree read it without initializing it, and
   * getTranslatedResourceVal bypasses it.
   */
  private static PageDataDispenser pageDataDispenser = null;
  /**
   * This method creates a tree <code>SummaryPageTree</code> from <code>SummaryPageTreeData</code> from resource file of page
   * @param pageName to be passed
   * @return a Tree
   */
  public static SummaryPageTree prepareSummaryPageTree(String pageName) {
    if (pageDataDispenser == null) {
      pageDataDispenser = DataManager.getInstance().getPageData();
    }
    // Returns null both when the page is unknown and when the page defines no summary tree, so
    // callers cannot tell the two cases apart.
    SinglePageData singlePagedata = pageDataDispenser.getPageData(pageName);
    if (singlePagedata != null) {
      SummaryPageTreeData summaryPageTreeData = singlePagedata.getDisplayProperties().getSummaryPageTreeData();

      if (summaryPageTreeData != null) {
        return prepareSummaryPageTree(summaryPageTreeData, pageName);
      }


    }
    return null;
  }
  /**
   * Creates a tree <code>SummaryPageTree</code> from <code>SummaryPageTreeData</code>
   * @param summaryPageTreeData
   * @param pageName to be passed
   * @return a tree
   */
  public static SummaryPageTree prepareSummaryPageTree(SummaryPageTreeData summaryPageTreeData, String pageName) {
    if (pageDataDispenser == null) {
      pageDataDispenser = DataManager.getInstance().getPageData();
    }
    if (summaryPageTreeData == null) {
      return null;
    }
    // The root label goes through the same '+'-token resolution as every other node; a null root
    // value throws here, because only the per-node builders catch exceptions.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(), pageName));

    // Sections become root children in exactly this call order; a getter that returns null adds
    // nothing, so only the variants present in the page data appear.
    SummaryPageDataNode installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
    installTypeNode=summaryPageTreeData.getInstallTypeSummaryPageDataNodeInstallandConfigure();
    prepareTreeFromSummaryPageDataNode(installTypeNode,root,pageName);
    installTypeNode=summaryPageTreeData.getInstallTypeSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
    
    SummaryPageDataNode diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
    diskSpaceNode=summaryPageTreeData.getDiskSpaceSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
    diskSpaceNode=summaryPageTreeData.getDiskSpaceSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);

    SummaryPageDataNode applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
    applicationNode=summaryPageTreeData.getApplicationSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
    applicationNode=summaryPageTreeData.getApplicationSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    SummaryPageDataNode sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    sysCompNode=summaryPageTreeData.getSysCompSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    // The farm details section reuses sysCompNode and is placed between the install-and-configure
    // and configure-only system component sections.
    sysCompNode=summaryPageTreeData.getSummaryPageDataNodeFarmDetails();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    sysCompNode=summaryPageTreeData.getSysCompSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    SummaryPageDataNode requirementsNode = summaryPageTreeData.getRequirementsSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(requirementsNode, root, pageName);

    // The tree is built completely before it is wrapped, so the SummaryPageTree sees the final
    // node structure.
    return new SummaryPageTree(root);
  }

  /**
   * Creates a tree as Text <code>SummaryPageTree</code> from <code>SummaryPageTreeData</code>
   * @param summaryPageTreeData
   * @param pageName to be passed
   * @return a tree
   */
  public static String prepareSummaryPageTreeAsText(SummaryPageTreeData summaryPageTreeData, String pageName) {
    if (pageDataDispenser == null) {
      pageDataDispenser = DataManager.getInstance().getPageData();
    }
    if (summaryPageTreeData == null) {
      return null;
    }
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(), pageName));

    // Uses the same section order as prepareSummaryPageTree, except that no disk space sections
    // are added, so the text form never contains them.
    SummaryPageDataNode installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
    installTypeNode=summaryPageTreeData.getInstallTypeSummaryPageDataNodeInstallandConfigure();
    prepareTreeFromSummaryPageDataNode(installTypeNode,root,pageName);
    installTypeNode=summaryPageTreeData.getInstallTypeSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
    
    SummaryPageDataNode applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
    applicationNode=summaryPageTreeData.getApplicationSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
    applicationNode=summaryPageTreeData.getApplicationSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);


    SummaryPageDataNode sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    sysCompNode=summaryPageTreeData.getSysCompSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    sysCompNode=summaryPageTreeData.getSummaryPageDataNodeFarmDetails();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    sysCompNode=summaryPageTreeData.getSysCompSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    SummaryPageDataNode requirementsNode = summaryPageTreeData.getRequirementsSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(requirementsNode, root, pageName);

    // The text has one line per node, indented by depth, with no trailing line separator;
    // saveInstallationConfiguration uses the same rendering.
    StringBuffer stBuff = new StringBuffer();
    getTreeData(root,stBuff);
    
    return stBuff.toString();
  }

 /**
  * Appends the tree data as indented text to the buffer
  * @param rootNode 
  * @param stBuff 
  */
 private static void getTreeData(DefaultMutableTreeNode rootNode, StringBuffer stBuff){     
    // The separator is written before each non-root node rather than after, so the text neither
    // starts nor ends with a blank line; a root "Summary" with one child "Type" gives "Summary", a
    // separator, then a tab and "Type".
    if(rootNode.getLevel()!=0){
      stBuff.append(System.getProperty("line.separator"));   
    }
    
    // getLevel measures depth from the top of the whole tree, so passing an inner node here keeps
    // its absolute indentation and its leading separator.
    for(int i=0;i<rootNode.getLevel();i++){
      stBuff.append("\t");
    }
    // A node whose user object is null throws NullPointerException here, for example a component
    // label for which the resource lookup gave null.
    stBuff.append(rootNode.getUserObject().toString());
    if(rootNode.getChildCount()!=0){
      for(int i=0;i<rootNode.getChildCount();i++){
        // The walk is depth-first pre-order, so each node is printed before its children, and
        // children are printed in the order they were added.
        getTreeData((DefaultMutableTreeNode)rootNode.getChildAt(i),stBuff);
      }
      
    }
  }  
  
    /**
    * This method creates a tree <code>SummaryPageTree</code> from <code>SummaryPageTreeData</code> from resource file of page
    * @param pageName to be passed
    * @param isIconNeeded boolean true false
    * @return a Tree
    */
   public static SummaryPageTree prepareSummaryPageTree(String pageName, boolean isIconNeeded) {
     // Behaves like the one-argument variant, but passes the icon flag through to the built tree.
     if (pageDataDispenser == null) {
       pageDataDispenser = DataManager.getInstance().getPageData();
     }
     SinglePageData singlePagedata = pageDataDispenser.getPageData(pageName);
     if (singlePagedata != null) {
       SummaryPageTreeData summaryPageTreeData = singlePagedata.getDisplayProperties().getSummaryPageTreeData();
       if (summaryPageTreeData != null) {
         return prepareSummaryPageTree(summaryPageTreeData, pageName, isIconNeeded);
       }
     }
     return null;
   }
    /**
    * Creates a tree <code>SummaryPageTree</code> from <code>SummaryPageTreeData</code>
    * @param summaryPageTreeData
    * @param pageName to be passed
    * @param isIconNeeded boolean true false
    * @return a tree
    */
   public static SummaryPageTree prepareSummaryPageTree(SummaryPageTreeData summaryPageTreeData, String pageName, boolean isIconNeeded) {
     if (pageDataDispenser == null) {
       pageDataDispenser = DataManager.getInstance().getPageData();
     }
     if (summaryPageTreeData == null) {
       return null;
     }
     DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(), pageName));

     SummaryPageDataNode installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNode();
     prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
     
     installTypeNode=summaryPageTreeData.getInstallTypeSummaryPageDataNodeInstallandConfigure();
     prepareTreeFromSummaryPageDataNode(installTypeNode,root,pageName);
     installTypeNode=summaryPageTreeData.getInstallTypeSummaryPageDataNodeConfigureOnly();
     prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
     
     SummaryPageDataNode diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNode();
     prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
     diskSpaceNode=summaryPageTreeData.getDiskSpaceSummaryPageDataNodeInstallAndConfigure();
     prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
     diskSpaceNode=summaryPageTreeData.getDiskSpaceSummaryPageDataNodeConfigureOnly();
     prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);

     SummaryPageDataNode applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNode();
     prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
     applicationNode=summaryPageTreeData.getApplicationSummaryPageDataNodeInstallAndConfigure();
     prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
     applicationNode=summaryPageTreeData.getApplicationSummaryPageDataNodeConfigureOnly();
     prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
     
     SummaryPageDataNode sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNode();
     prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
     sysCompNode=summaryPageTreeData.getSysCompSummaryPageDataNodeInstallAndConfigure();
     prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
     sysCompNode=summaryPageTreeData.getSummaryPageDataNodeFarmDetails();
     prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
     
     sysCompNode=summaryPageTreeData.getSysCompSummaryPageDataNodeConfigureOnly();
     prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
     
     SummaryPageDataNode requirementsNode = summaryPageTreeData.getRequirementsSummaryPageDataNode();
     prepareTreeFromSummaryPageDataNode(requirementsNode, root, pageName);

     //Setting the Icon flag
     SummaryPageTree summaryPageTree = new SummaryPageTree(root);
     // The flag is stored on the tree wrapper, not on the nodes; the sections and their order are
     // the same as in the two-argument builder.
     summaryPageTree.setIsIconNeeded(isIconNeeded);
     return summaryPageTree;
   }


  /**
   * Evaluates a condition through getValue: every operand is a name resolved to text and then
   * parsed, so only a resolved value of "true" (in any case) counts as true.
   */
  private static boolean parseCondition(String condition, String pageName) {
    if (condition == null || condition.trim().length() == 0) {
      // An empty or blank condition always passes.
      return true;
    }
    if (condition.indexOf("&&") == -1 && condition.indexOf("||") == -1) {
      // An unresolved name comes back as itself, so it parses as false unless the name itself is
      // "true".
      String cond_value = getValue(condition.trim(), pageName);
      return Boolean.parseBoolean(cond_value);
    } else if (condition.indexOf("&&") != -1) {
      String[] fractionValues = condition.split("\\&&");
      boolean andCond = true;
      for (int i = 0; i < fractionValues.length; i++) {
        // Stops at the first false operand: for "A && B" where A resolves to "true" and B to
        // "false", the result is false once B is read.
        andCond = andCond && Boolean.parseBoolean(getValue(fractionValues[i].trim(), pageName));
        if (!andCond) {
          return false;
        }
      }
      return andCond;
    } else if (condition.indexOf("||") != -1) {
      // The regex matches two literal pipes; the loop returns true at the first operand that
      // resolves to "true".
      String[] fractionValues = condition.split("[|]{2}");
      boolean orCond = false;
      for (int i = 0; i < fractionValues.length; i++) {
        orCond = orCond || Boolean.parseBoolean(getValue(fractionValues[i].trim(), pageName));
        if (orCond) {
          return true;
        }
      }
      return orCond;
    }
    return true;
  }



  /**
   * Adds one top-level section under root, then builds its entries recursively through
   * constructSubTree.
   */
  private static void prepareTreeFromSummaryPageDataNode(SummaryPageDataNode summaryPageDataNode, DefaultMutableTreeNode root, String pageName) {
    try {
      if (summaryPageDataNode == null) {
        return;
      }
      String condition = summaryPageDataNode.getCondition();
      // With no condition, the section is always shown and its display attribute is ignored.
      if(condition!=null){
        String display=summaryPageDataNode.getDisplay();
        boolean isDisplayOn=true;
        // A missing display attribute means true; any text other than "true" (ignoring case)
        // parses as false.
        if(display!=null){
          isDisplayOn=Boolean.parseBoolean(display);
        } 
        // Sections use ExpressionEvaluator for their conditions, not parseCondition.
        boolean isCondSatisfied=ExpressionEvaluator.evaluateExpression(condition,pageName);
        // The section is kept only when the condition result equals the display flag: a true
        // condition with display "false" hides it, while a false condition with display "false"
        // shows it.
        if( (isCondSatisfied && !isDisplayOn)||
            (!isCondSatisfied && isDisplayOn)){
          return;
        }
      }
      // A failure while resolving the label, such as a null value, is caught below and drops the
      // whole section before anything is added.
      DefaultMutableTreeNode node = new DefaultMutableTreeNode(calculateStringValue(summaryPageDataNode.getValue(), pageName));
      // The section node is attached before its children are built; each child call catches its
      // own exceptions, so a failing entry loses only itself and its descendants while its
      // siblings are still added.
      root.add(node);
      ArrayList<SummaryPageData> summaryPageDataList = summaryPageDataNode.getSummaryPageDataList();
      if (summaryPageDataList != null && summaryPageDataList.size() != 0) {
        Iterator<SummaryPageData> iterator = summaryPageDataList.iterator();
        while (iterator.hasNext()) {
          constructSubTree(node, iterator.next(), pageName);
        }
      }
    } catch (Exception e) {
      //problems with individual nodes are ignored
    }
  }

  /**
   * Builds one entry and its descendants under node; exceptions are swallowed per entry so that
   * the rest of the tree still builds.
   */
  private static void constructSubTree(DefaultMutableTreeNode node, SummaryPageData summaryPageData, String pageName) {
    try {
      if (summaryPageData == null) {
        return;
      }

      // A non-empty reference takes precedence: this entry's condition, display, value and own
      // children are ignored, and the referenced page's selected components are added directly
      // under node, without a node of their own.
      if (summaryPageData.getReference() != null && !summaryPageData.getReference().equals("")) {
        String referencePage = summaryPageData.getReference();
        // An unknown referenced page adds nothing; the return below still skips the normal
        // handling of this entry.
        SinglePageData pageData = pageDataDispenser.getPageData(referencePage);
        if (pageData != null) {
          ComponentMapping componentMapping = pageData.getDisplayProperties().getComponentMapping();
          // Exceptions during the listing, such as a missing component mapping, end up in this
          // method's catch, so only the nodes added before the failure remain.
          constructTreeFromSummaryPage(node, pageData, componentMapping);
        }
        return;
      }
      String condition = summaryPageData.getCondition();
      if(condition!=null){
        String display=summaryPageData.getDisplay();
        boolean isDisplayOn=true;
        if(display!=null){
          isDisplayOn=Boolean.parseBoolean(display);
        } 
        boolean isCondSatisfied=ExpressionEvaluator.evaluateExpression(condition,pageName);
        
        // Uses the same rule as for sections: the entry is shown only when the condition result
        // equals the display flag.
        if( (isCondSatisfied && !isDisplayOn)||
            (!isCondSatisfied && isDisplayOn)){
          return;
        }
        
      }
      // The node is attached before its children are built, so it stays even if none of its
      // children are shown.
      DefaultMutableTreeNode dataNode = new DefaultMutableTreeNode(calculateStringValue(summaryPageData.getValue(), pageName));
      node.add(dataNode);
      ArrayList<SummaryPageData> summaryPageChildList = summaryPageData.getSummaryPageDataList();
      if (summaryPageChildList != null && summaryPageChildList.size() != 0) {
        Iterator<SummaryPageData> iterator = summaryPageChildList.iterator();
        while (iterator.hasNext()) {
          constructSubTree(dataNode, iterator.next(), pageName);
        }
      }
    } catch (Exception e) {
      //problems with individual nodes are ignored
    }
  }
  /**
   * Adds a node for every selected component or component group of the referenced page
   * @param node
   * @param referencePageData
   * @param componentMapping
   */
  private static void constructTreeFromSummaryPage(DefaultMutableTreeNode node, SinglePageData referencePageData, ComponentMapping componentMapping) {
    // Labels come from screen resources of the referenced page, not of the summary page; a null
    // group list adds nothing.
    ArrayList<ComponentGroup> componentGroupList = componentMapping.getComponentGroupList();
    PageDataVariable variable;
    if (componentGroupList != null) {
      Iterator<ComponentGroup> iterator = componentGroupList.iterator();
      while (iterator.hasNext()) {
        ComponentGroup componentGroup = iterator.next();
        ArrayList<Component> componentList = componentGroup.getComponentList();
        Iterator<Component> componentIterator = componentList.iterator();
        while (componentIterator.hasNext()) {
          Component component = componentIterator.next();
          variable = referencePageData.getPageDataVariableByName(component.getVariableName());
          // A component counts as selected only when its variable's value equals "true" ignoring
          // case; a missing variable is skipped, but a variable with a null value throws, and that
          // stops the remaining listing in constructSubTree.
          if (variable != null && variable.getValue().equalsIgnoreCase("true")) {
            String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(), referencePageData.getName());
            DefaultMutableTreeNode dataNode = new DefaultMutableTreeNode(displayVal);
            node.add(dataNode);
          }
        }

        // A group's own variable is checked only when the group lists no components, so a group
        // with components is shown only through its selected components.
        if (componentGroup.getComponentList().size() == 0) {

          variable = referencePageData.getPageDataVariableByName(componentGroup.getVariableName());

          if (variable != null && variable.getValue().equalsIgnoreCase("true")) {
            String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(), referencePageData.getName());
            DefaultMutableTreeNode dataNode = new DefaultMutableTreeNode(displayVal);
            node.add(dataNode);

          }
        }

      }
    }

  }
  
  /**
   *  Transforms summary data by resolving each '+'-separated part
   *  using the pagedata value 
   * @param nodeValue
   * @param currentPageName
   * @return the concatenated resolved values
   */
  public static String calculateStringValue(String nodeValue, String currentPageName) {

    // Splits on each literal '+' without trimming, so spaces around '+' stay part of the tokens;
    // there is no escape for a literal '+', trailing empty pieces are dropped by split, and a null
    // nodeValue throws NullPointerException.
    String[] fractionValues = nodeValue.split("\\+");
    StringBuilder sBuilder = new StringBuilder();
    for (int i = 0; i < fractionValues.length; i++) {
      // Each token is resolved on its own and the results are concatenated; for "@@PageA.X+Y" the
      // result is getValue("@@PageA.X") followed by getValue("Y"), and unresolved tokens add their
      // own text.
      sBuilder.append(getValue(fractionValues[i], currentPageName));
    }
    return sBuilder.toString();
  }
  
  /**
   *  main method which will convert the base page variables and 
   *  references to its values
   * @param keyString value to be transformes 
   * @param currentPageName Name of page 
   * @return the resolved value, or the key if it cannot be resolved
   */
  public static String getValue(String keyString, String currentPageName) {

    SinglePageData singlePageData = null;
    String varName = null;
    String value = null;
    boolean isExternalName = false;

    // "@@" marks the external-name form: one '@' is removed and the rest is then handled as the
    // "@page.var" form below, with the flag set.
    if (keyString != null && keyString.trim().startsWith("@@")) {

      isExternalName = true;
      keyString = keyString.substring(1, keyString.length());

    }

    String key = keyString;
    String pageName = null;
    //Value in form of @pageName.Value
    if (key.trim().startsWith("@")) {
      try {
        pageName = key.trim().substring(1, key.indexOf("."));
        varName = key.trim().substring(key.indexOf(".") + 1);
        singlePageData = pageDataDispenser.getPageData(pageName);
      } catch (Exception e) {
        return key;
      }

    } else { 
      //Not of the  form @pageName.Value
      try {
        // A bare name is looked up on the current page; if pageDataDispenser has not been set yet,
        // the NullPointerException is caught and the key is returned unchanged.
        singlePageData = pageDataDispenser.getPageData(currentPageName);
        varName = key;
        pageName = currentPageName;
      } catch (Exception e) {
        return key;
      }

    }

    // An unknown page leaves the token as it is.
    if (singlePageData == null) {
      return key;
    }
    try {
      // Constants are looked up before variables, so a constant hides a variable of the same name.
      PageDataItem pageDataItem = singlePageData.getPageDataConstantByName(varName);
      if (pageDataItem == null) {
        // In the external-name form, a missing variable or one whose value is not "true" yields an
        // empty string rather than the key, so an unselected option adds nothing to a concatenated
        // label.
        if (isExternalName) {
          String temp = "";
          pageDataItem = singlePageData.getPageDataVariableByName(varName);
          if (pageDataItem != null) {
            temp = pageDataItem.getValue();
          }
          boolean blnTemp = false;
          blnTemp = Boolean.parseBoolean(temp);
          if (blnTemp) {

            PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(varName);
            // For a selected variable, the result is the screen resource for its external name on
            // the page named in the key.
            value = ScreenResourceUtil.getResourceValue(pageDataVariable.getExternalName(), pageName);
          } else {
            value = "";
          }

        } else {
          // A plain variable gives its raw value without mnemonic or HTML stripping; a missing
          // variable leaves value null, and the key is returned.
          PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(varName);
          if(pageDataVariable!=null){
            value = pageDataVariable.getValue();
          }
          
        }
      } else {

        String constantExternalName = pageDataItem.getExternalName();
        // A null resource result makes the equals call below throw, and the catch then makes the
        // method return the key.
        value = ScreenResourceUtil.getResourceValue(constantExternalName, pageName);
        if (value.equals("") || value == null) {
          // If the external name has no resource, a resource keyed by the variable name itself is
          // tried next.
          value = ScreenResourceUtil.getResourceValue(varName, pageName);
        }

        // A result equal to the external name itself is replaced by the constant's own value.
        if (value.equals(pageDataItem.getExternalName())) {
          value = pageDataItem.getValue();
        }
        if (value.equals("") || value == null) {
          // If the result is still empty, the raw external name is used as the label.
          value = pageDataItem.getExternalName();
        }
        if (value != null) {
          // Only constant-derived labels have their mnemonic marker and HTML fragments removed.
          value = StringUtils.stripMnemonic(value);
          value = stripHTML(value);  
        }
        

      }
    } catch (Exception e) {
      // Any failure during the lookup ends with the key being returned.
      value = null;
    }

    // The key here has already lost one '@' in the external-name form, so an unresolved
    // "@@PageA.X" comes back as "@PageA.X".
    if (value == null) {
      return key;
    }

    return value;
  }
  /**
   * Removes every '&' and the exact lowercase tags <html>, </html>, <u> and </u>; other tags and
   * uppercase variants are kept, so "<html><u>N</u>ext</html>" becomes "Next".
   */
  private static String stripHTML(String input ){  
    if(input!=null){
      input=input.replaceAll ("&", ""); 
      input=input.replaceAll ("<html>", "");
      input=input.replaceAll ("</html>", "");
      input=input.replaceAll ("<u>", "");
      input=input.replaceAll ("</u>", "");
      
    }
    return input;
    
  }  
  /**
   * Writes the text rendering of the tree model's current root to absolutePath and returns true;
   * any Throwable is printed and turned into false.
   */
  public static boolean saveInstallationConfiguration(SummaryPageTree treeSummary, String   absolutePath ) {
    try{
    File fileLocation = new File(absolutePath);
    if(fileLocation.exists()){
      // An existing file is deleted first, and the FileWriter then creates the file again using
      // the platform default charset.
      fileLocation.delete();      
    }
    PrintWriter out = new PrintWriter(new FileWriter(fileLocation));
    StringBuffer stBuff = new StringBuffer();
    getTreeData((DefaultMutableTreeNode)treeSummary.getModel().getRoot(),stBuff);
    // println ends the file with one line separator after the last node line.
    out.println(stBuff.toString());                        
    out.flush();
    out.close();
    out=null;
    return true;
    }
    catch( Throwable e ){
      e.printStackTrace();

    }
    return false;

  }
  /**
   * Writes to inventory/logs/installSummary<launch time>.txt: an inventory "/inv" with launch time
   * "T" gives "/inv/logs/installSummaryT.txt", and if the property is missing, string
   * concatenation puts "null" in the name.
   */
  public static boolean saveInstallationConfiguration(SummaryPageTree treeSummary  ) {
    try{
      String timeStamp = System.getProperty("oracle.install.engine.launch.time" );
      String absolutePath=InventoryManager.getInstance().getInventoryLocation()+File.separator+"logs"+ File.separator+ "installSummary"+ timeStamp+ ".txt";
      // The inner result is ignored, so this returns true even when writing fails; false comes
      // only from an exception while building the path.
      saveInstallationConfiguration(treeSummary,absolutePath);
      return true;
    }
    catch( Throwable e ){
      e.printStackTrace();

    }
    return false;

  }
  
  /**
   * Returns the translated resource value of the page data item
   * with the given name on the given page.
   * @param pageName 
   * @param key name of the page data item
   * @return the resource value, or null on failure
   * 
   */
  public static Object getTranslatedResourceVal(String pageName,String key){
    Object obj =null;
    SinglePageData pagedata;
    try {
      // Goes straight to DataManager instead of pageDataDispenser, so it works before any tree has
      // been built.
      pagedata =
          DataManager.getInstance().getPageData().getPageData(pageName);
      PageDataItem pageDataItem = pagedata.getPageDataItemByName(key);
      // Unlike getValue, there is no fallback and no mnemonic or HTML stripping; an unknown page
      // or item throws inside the try, and the method returns null.
      obj = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),pageName);
      return obj;
    } catch (Exception e) {
      return null;
    }
  }

  
}
