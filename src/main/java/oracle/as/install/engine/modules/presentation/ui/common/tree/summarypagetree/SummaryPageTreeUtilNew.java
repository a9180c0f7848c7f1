/*
 * Builds a Swing tree of install summary entries from page-data configuration and can also render
 * that tree as tab-indented text or write it to a file. Each public prepare method fills the
 * shared static PageDataDispenser if needed, makes a root node, and adds the configured sections
 * in a fixed order through prepareTreeFromSummaryPageDataNode. That method recurses through
 * constructSubTree, which can pull labels from another page's component mapping. Node labels come
 * from calculateStringValue and getValue, which resolve page constants and variables into
 * translated text. Conditions on nodes are checked against the page being summarized.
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

public class SummaryPageTreeUtilNew
{

  /**
   * Static cache shared by every method. Each prepare entry point fills it lazily from
   * DataManager, but getValue and constructSubTree only read it. If getValue runs before any
   * prepare call, the resulting NullPointerException is caught there and the key comes back
   * unchanged.
   */
  private static PageDataDispenser pageDataDispenser = null;

  /**
   * Resolves the tree configuration from the named page's display properties. Returns null when
   * the page or its tree data is absent, so callers must handle a missing summary.
   */
  public static SummaryPageTree prepareSummaryPageTree(String pageName)
  {
    if (pageDataDispenser == null)
      pageDataDispenser = DataManager.getInstance().getPageData();

    SinglePageData singlePagedata = pageDataDispenser.getPageData(pageName);

    if (singlePagedata != null)
    {
      SummaryPageTreeData summaryPageTreeData = singlePagedata.getDisplayProperties().getSummaryPageTreeData();
      if (summaryPageTreeData != null)
        return prepareSummaryPageTree(summaryPageTreeData, pageName);
    }
    return null;
  }

  /**
   * Sections are appended to the root in this fixed order: install type, disk space, application,
   * system components, farm details, system components configure-only, then requirements. Most
   * sections come in plain, install-and-configure and configure-only variants. A null section node
   * returns at once inside prepareTreeFromSummaryPageDataNode, so absent variants add nothing.
   */
  public static SummaryPageTree prepareSummaryPageTree(SummaryPageTreeData summaryPageTreeData, String pageName)
  {
    if (pageDataDispenser == null)
      pageDataDispenser = DataManager.getInstance().getPageData();

    if (summaryPageTreeData == null)
      return null;

    // The root label is resolved like any other node value, so it may mix literal text with
    // '+'-joined variable references.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(),
        pageName));
    SummaryPageDataNode installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNode();

    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNodeInstallandConfigure();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    SummaryPageDataNode diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
    diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
    diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);

    SummaryPageDataNode applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    SummaryPageDataNode sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    // Farm details
    sysCompNode = summaryPageTreeData.getSummaryPageDataNodeFarmDetails();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    // Placing farm details before this call makes them appear between the install-and-configure
    // and configure-only system component sections.
    sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    SummaryPageDataNode requirementsNode = summaryPageTreeData.getRequirementsSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(requirementsNode, root, pageName);

    // The icon flag is left at SummaryPageTree's default here; the three-argument overload sets it
    // explicitly.
    return new SummaryPageTree(root);
  }
  
  /**
   * Builds the same tree as the two-argument prepareSummaryPageTree, except the three disk space
   * sections are never added. The result is returned as tab-indented text rather than a component.
   * Returns null, not empty text, when no tree data is given.
   */
  public static String prepareSummaryPageTreeAsText(SummaryPageTreeData summaryPageTreeData, String pageName)
  {
    if (pageDataDispenser == null)
      pageDataDispenser = DataManager.getInstance().getPageData();

    if (summaryPageTreeData == null)
      return null;

    DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(),
        pageName));
    SummaryPageDataNode installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNode();

    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNodeInstallandConfigure();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    SummaryPageDataNode applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    SummaryPageDataNode sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    // Farm details
    sysCompNode = summaryPageTreeData.getSummaryPageDataNodeFarmDetails();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    SummaryPageDataNode requirementsNode = summaryPageTreeData.getRequirementsSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(requirementsNode, root, pageName);    
    
    StringBuffer stBuff = new StringBuffer();
    // The root has level 0, so the text starts with its label and no leading line break.
    getTreeData(root, stBuff);
    
    return stBuff.toString();
  }  


  /**
   * Walks the tree depth first, parent before children. Each node goes on its own line, indented
   * by one tab per level below the tree root. For example, a root "Summary" with child "Install
   * Type" and grandchild "Typical" yields "Summary", then a tab and "Install Type", then two tabs
   * and "Typical". Lines are separated with the platform line separator.
   */
  private static void getTreeData(DefaultMutableTreeNode rootNode, StringBuffer stBuff)
  {
    // Only non-root nodes start a new line, which keeps the first line free of a leading blank
    // line.
    if (rootNode.getLevel() != 0)
    {
      stBuff.append(System.getProperty("line.separator"));
    }
    for (int i = 0; i < rootNode.getLevel(); i++)
    {
      stBuff.append("\t");
    }
    // The label is the user object's toString, which in this class is always a resolved String.
    stBuff.append((rootNode.getUserObject()).toString());
    if (rootNode.getChildCount() != 0)
    {
      for (int i = 0; i < rootNode.getChildCount(); i++)
      {
        getTreeData((DefaultMutableTreeNode) rootNode.getChildAt(i), stBuff);
      }
    }
  }


  /**
   * Same lookup as the single-argument overload, passing the icon flag through to the tree
   * builder.
   */
  public static SummaryPageTree prepareSummaryPageTree(String pageName, boolean isIconNeeded)
  {
    if (pageDataDispenser == null)
      pageDataDispenser = DataManager.getInstance().getPageData();

    SinglePageData singlePagedata = pageDataDispenser.getPageData(pageName);

    if (singlePagedata != null)
    {
      SummaryPageTreeData summaryPageTreeData = singlePagedata.getDisplayProperties().getSummaryPageTreeData();
      if (summaryPageTreeData != null)
        return prepareSummaryPageTree(summaryPageTreeData, pageName, isIconNeeded);
    }
    return null;
  }

  /**
   * Produces the same sections in the same order as the two-argument overload, then records
   * whether the tree should show icons.
   */
  public static SummaryPageTree prepareSummaryPageTree(SummaryPageTreeData summaryPageTreeData, String pageName,
                                                       boolean isIconNeeded)
  {
    if (pageDataDispenser == null)
      pageDataDispenser = DataManager.getInstance().getPageData();

    if (summaryPageTreeData == null)
      return null;

    DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(),
        pageName));
    SummaryPageDataNode installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNode();

    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
    installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNodeInstallandConfigure();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);
    installTypeNode = summaryPageTreeData.getInstallTypeSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(installTypeNode, root, pageName);

    SummaryPageDataNode diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
    diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);
    diskSpaceNode = summaryPageTreeData.getDiskSpaceSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(diskSpaceNode, root, pageName);

    SummaryPageDataNode applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
    applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);
    applicationNode = summaryPageTreeData.getApplicationSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(applicationNode, root, pageName);

    SummaryPageDataNode sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNodeInstallAndConfigure();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    
   // Farm details
    sysCompNode = summaryPageTreeData.getSummaryPageDataNodeFarmDetails();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);
    
    sysCompNode = summaryPageTreeData.getSysCompSummaryPageDataNodeConfigureOnly();
    prepareTreeFromSummaryPageDataNode(sysCompNode, root, pageName);

    SummaryPageDataNode requirementsNode = summaryPageTreeData.getRequirementsSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(requirementsNode, root, pageName);

    SummaryPageTree summaryPageTree = new SummaryPageTree(root);
    summaryPageTree.setIsIconNeeded(isIconNeeded);

    return summaryPageTree;
  }

  /**
   * Evaluates a simple condition by resolving each operand through getValue and parsing it as a
   * boolean. Blank means true. An operand is true only if its resolved text is "true", ignoring
   * case. When a condition holds both operators, the && branch wins, so an || inside a piece is
   * not treated as an operator.
   */
  private static boolean parseCondition(String condition, String pageName)
  {
    if (condition == null || condition.trim().length() == 0)
    {
      return true;
    } else if (condition.indexOf("&&") == -1 && condition.indexOf("||") == -1)
    {
      // A single operand such as "@Other.enabled" is resolved from page Other. Anything that does
      // not resolve comes back as the raw key, which parses as false.
      String cond_value = getValue(condition.trim(), pageName);
      return Boolean.parseBoolean(cond_value);
    } else if (condition.indexOf("&&") != -1)
    {
      // The regex escapes the first '&', but splitting still happens on the literal two-character
      // "&&".
      String[] fractionValues = condition.split("\\&&");
      boolean andCond = true;
      for (int i = 0; i < fractionValues.length; i++)
      {
        // Stops at the first false operand, so later operands are never resolved.
        andCond = andCond && Boolean.parseBoolean(getValue(fractionValues[i].trim(), pageName));
        if (!andCond)
          return false;
      }
      return andCond;
    } else if (condition.indexOf("||") != -1)
    {
      // A character class matching exactly two '|' characters is used so the pipe is not read as
      // regex alternation.
      String[] fractionValues = condition.split("[|]{2}");
      boolean orCond = false;
      for (int i = 0; i < fractionValues.length; i++)
      {
        // Returns at the first true operand. If none is true, the loop ends with false.
        orCond = orCond || Boolean.parseBoolean(getValue(fractionValues[i].trim(), pageName));
        if (orCond)
        {
          return true;
        }
      }
      return orCond;
    } else
    {
      return true;
    }
  }


  /**
   * Adds one top-level section under root when its condition allows it, then builds its children
   * through constructSubTree. Any exception abandons only this section. Anything already attached
   * to root stays there, and the caller moves on to the next section.
   */
  private static void prepareTreeFromSummaryPageDataNode(SummaryPageDataNode summaryPageDataNode,
                                                         DefaultMutableTreeNode root, String pageName)
  {
    try
    {
      if (summaryPageDataNode == null)
      {
        return;
      }

      String condition = summaryPageDataNode.getCondition();
      // With no condition the node is always shown and the display flag is ignored.
      if (condition != null)
      {
        String display = summaryPageDataNode.getDisplay();
        boolean isDisplayOn = true;
        if (display != null)
        {
          // A display value other than "true" (ignoring case), such as "yes", parses as false and
          // so inverts the condition.
          isDisplayOn = Boolean.parseBoolean(display);
        }

        boolean isCondSatisfied = ExpressionEvaluator.evaluateExpression(condition, pageName);
        // The node is kept only when the condition result equals the display flag. With display
        // "false", a section shows only when its condition is false; with display absent or
        // "true", it shows only when the condition is true.
        if (isCondSatisfied && !isDisplayOn || !isCondSatisfied && isDisplayOn)
        {
          return;
        }
      }

      DefaultMutableTreeNode node = new DefaultMutableTreeNode(calculateStringValue(summaryPageDataNode.getValue(),
          pageName));
      // The node is attached before its children are built, so a section with no children still
      // shows as a bare label.
      root.add(node);

      ArrayList<SummaryPageData> summaryPageDataList = summaryPageDataNode.getSummaryPageDataList();

      if (summaryPageDataList == null || summaryPageDataList.size() == 0)
        return;

      for (Iterator<SummaryPageData> iterator = summaryPageDataList.iterator(); iterator.hasNext(); )
      {
        constructSubTree(node, iterator.next(), pageName);
      }
    }
    catch (Exception e)
    {
      // Any failure, including one inside ExpressionEvaluator or calculateStringValue, drops this
      // section quietly.
      return;
    }
  }


  /**
   * Recursively adds one summary entry and its descendants under node. It follows the same
   * condition and display rule as top-level sections, and an exception drops only this entry's
   * subtree.
   */
  private static void constructSubTree(DefaultMutableTreeNode node, SummaryPageData summaryPageData, String pageName)
  {
    try
    {
      if (summaryPageData == null)
      {
        return;
      }

      // A non-empty reference replaces this entry's own value, condition and children entirely
      // with items taken from the referenced page.
      if (summaryPageData.getReference() != null && (!summaryPageData.getReference().equals("")))
      {
        String referencePage = summaryPageData.getReference();
        // The referenced page is looked up by its own name. An unknown name adds nothing but still
        // ends this entry.
        SinglePageData pageData = pageDataDispenser.getPageData(referencePage);
        if (pageData != null)
        {
          ComponentMapping componentMapping = pageData.getDisplayProperties().getComponentMapping();
          constructTreeFromSummaryPage(node, pageData, componentMapping);
        }
        return;
      }

      String condition = summaryPageData.getCondition();
      if (condition != null)
      {
        String display = summaryPageData.getDisplay();
        boolean isDisplayOn = true;
        if (display != null)
        {
          isDisplayOn = Boolean.parseBoolean(display);
        }

        // Conditions are always evaluated against the summarized page, not against any referenced
        // page.
        boolean isCondSatisfied = ExpressionEvaluator.evaluateExpression(condition, pageName);
        if (isCondSatisfied && !isDisplayOn || !isCondSatisfied && isDisplayOn)
        {
          return;
        }
      }

      DefaultMutableTreeNode dataNode = new DefaultMutableTreeNode(calculateStringValue(summaryPageData.getValue(),
          pageName));
      // Children are built under the new node, so nesting in the configuration becomes nesting in
      // the tree.
      node.add(dataNode);
      ArrayList<SummaryPageData> summaryPageChildList = summaryPageData.getSummaryPageDataList();
      if (summaryPageChildList == null || summaryPageChildList.size() == 0)
        return;

      for (Iterator<SummaryPageData> iterator = summaryPageChildList.iterator(); iterator.hasNext(); )
      {
        constructSubTree(dataNode, iterator.next(), pageName);
      }
    }
    catch (Exception e)
    {
      // Swallowing the exception here also covers failures thrown from
      // constructTreeFromSummaryPage, which has no handler of its own.
      return;
    }

  }


  /**
   * This method constructs the tree node from the referenced page if
   * a reference is supplied. It uses the component mapping of the
   * referenced page to get the list of components, which it uses to
   * build up the given node.
   *
   * @param node
   * @param referencePageData
   * @param componentMapping
   */
  private static void constructTreeFromSummaryPage(DefaultMutableTreeNode node, SinglePageData referencePageData,
                                                   ComponentMapping componentMapping)
  {

    // Only a group or component whose page variable value is "true" (ignoring case) gets a node.
    // Every label is the translated external name of that variable on the referenced page.
    ArrayList<ComponentGroup> componentGroupList = componentMapping.getComponentGroupList();
    //if variable is not null then the group of components is part of that variable
    if (componentGroupList != null)
    {
      for (Iterator<ComponentGroup> iterator = componentGroupList.iterator(); iterator.hasNext(); )
      {
        ComponentGroup componentGroup = iterator.next();
        //have a new node and add the components
        if (componentGroup.getComponentList().size() > 0)
        {
          // Resolve the label for the variable, if there is one.
          DefaultMutableTreeNode subNode = null;

          // A group whose variable name matches a page variable gets its own labelled sub-node.
          // Otherwise its components are attached directly under node.
          PageDataVariable variable = referencePageData.getPageDataVariableByName(componentGroup.getVariableName());

          if (variable != null)
          {
            String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(),
                referencePageData.getName());
            subNode = new DefaultMutableTreeNode(displayVal);
          }

          // If haven't got a sub-node to add the items to, use the passed in node.
          if (subNode == null)
            subNode = node;

          // Disabled components are skipped, as are components whose variable is missing or not
          // set to "true".
          ArrayList<Component> componentList = componentGroup.getComponentList();
          for (Iterator<Component> componentIterator = componentList.iterator(); componentIterator.hasNext(); )
          {
            Component component = componentIterator.next();
            if (!component.isDisabled())
            {
              variable = referencePageData.getPageDataVariableByName(component.getVariableName());
              if (variable != null)
              {
                if (variable.getValue().equalsIgnoreCase("true"))
                {
                  String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(),
                      referencePageData.getName());
                  DefaultMutableTreeNode dataNode = new DefaultMutableTreeNode(displayVal);
                  subNode.add(dataNode);
                }
              }
            }
          }
          // A labelled group sub-node is attached only if at least one component was added, so a
          // group with nothing selected leaves no empty heading.
          if (subNode != node)
          {
            if (subNode.getChildCount() > 0)
            {
              node.add(subNode);
            }
          }
        } else
        {
          // No child components, it is a leaf itself.
          if (!componentGroup.isDisabled())
          {
            // A group with no components stands for a single choice and becomes a leaf when its
            // own variable is "true".
            PageDataVariable variable = referencePageData.getPageDataVariableByName(componentGroup.getVariableName());
            if (variable != null)
            {
              if (variable.getValue().equalsIgnoreCase("true"))
              {
                String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(),
                    referencePageData.getName());

                DefaultMutableTreeNode dataNode = new DefaultMutableTreeNode(displayVal);
                node.add(dataNode);
              }
            }
          }
        }
      }
    }
  }


  public static String calculateStringValue(String nodeValue, String currentPageName)
  {
	String[] fractionValues = nodeValue.split("\\+");
    StringBuilder sBuilder = new StringBuilder();
    for (int i = 0; i < fractionValues.length; i++)
    {
      sBuilder.append(getValue(fractionValues[i], currentPageName));
    }
    return sBuilder.toString();
  }


  public static String getValue(String keyString, String currentPageName)
  {
    SinglePageData singlePageData = null;
    String varName = null;
    String value = null;
    boolean isExternalName = false;

    if (keyString != null && keyString.trim().startsWith("@@"))
    {
      isExternalName = true;
      // Dropping a single character turns "@@Page.var" into "@Page.var", so the page/variable
      // split below handles both forms.
      keyString = keyString.substring(1, keyString.length());
    }

    String key = keyString;
    String pageName = null;

    if (key.trim().startsWith("@"))
    {
      try
      {
        // The page name runs from after '@' to the first '.', and the variable is everything after
        // it. A key with no '.' makes substring throw, so the key is returned as-is.
        pageName = key.trim().substring(1, key.indexOf("."));
        varName = key.trim().substring(key.indexOf(".") + 1);

        singlePageData = pageDataDispenser.getPageData(pageName);
      }
      catch (Exception e)
      {
        return key;
      }
    } else
    {
      try
      {
        // An unprefixed key is a variable or constant name on the page being summarized.
        singlePageData = pageDataDispenser.getPageData(currentPageName);
        varName = key;
        pageName = currentPageName;
      }
      catch (Exception e)
      {
        return key;
      }
    }

    // An unknown page yields the key itself rather than an empty string.
    if (singlePageData == null)
    {
      return key;
    }

    try
    {
      ////Check first in pageDataConstants
      PageDataItem pageDataItem = singlePageData.getPageDataConstantByName(varName);

      // No constant of this name was found, so the name is treated as a page variable.
      if (pageDataItem == null)
      {
        if (isExternalName)
        {
          String temp = "";
          pageDataItem = singlePageData.getPageDataVariableByName(varName);
          if (pageDataItem != null)
          {
            temp = pageDataItem.getValue();
          }

          boolean blnTemp = false;
          // Only a variable value of "true" (ignoring case) shows its translated external name. A
          // missing variable or any other value gives an empty string, not the key, so that piece
          // vanishes from a '+'-joined label.
          blnTemp = Boolean.parseBoolean(temp);

          if (blnTemp)
          {
            PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(varName);
            value = ScreenResourceUtil.getResourceValue(pageDataVariable.getExternalName(), pageName);
          } else
          {
            value = "";
          }
        } else
        {
          // The raw variable value is used untranslated. A missing variable leaves value null, so
          // the key is returned.
          PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(varName);
          if (pageDataVariable != null)
          {
            value = pageDataVariable.getValue();
          }
        }
      } else
      {
        // Constants resolve in steps: the translated external name first, then a resource named
        // after the constant itself if that was empty. If the result merely equals the external
        // name, the constant's own value is used; if it is still empty, the external name is used.
        String constantExternalName = pageDataItem.getExternalName();
        value = ScreenResourceUtil.getResourceValue(constantExternalName, pageName);
        if (value.equals("") || value == null)
        {
          value = ScreenResourceUtil.getResourceValue(varName, pageName);
        }
        if (value.equals(pageDataItem.getExternalName()))
          value = pageDataItem.getValue();
        if (value.equals("") || value == null)
          value = pageDataItem.getExternalName();
        if (value != null)
        {
          // Translated text may carry mnemonic markers and simple HTML, which are removed before
          // the text is shown as plain tree labels.
          value = StringUtils.stripMnemonic(value);
          value = stripHTML(value);
        }
      }
    }
    catch (Exception e)
    {
      // Any lookup failure falls back to the key through the null check below.
      value = null;
    }

    if (value == null)
    {
      return key;
    }
    return value;
  }

  /**
   * Removes every '&' and the literal tags <html>, </html>, <u> and </u>. Matching is
   * case-sensitive and no other markup is touched.
   */
  private static String stripHTML(String input)
  {
    if (input != null)
    {
      input = input.replaceAll("&", "");
      input = input.replaceAll("<html>", "");
      input = input.replaceAll("</html>", "");
      input = input.replaceAll("<u>", "");
      input = input.replaceAll("</u>", "");
    }
    return input;
  }

  /**
   * Overwrites the file at absolutePath with the tree rendered by getTreeData plus a trailing line
   * separator. FileWriter uses the platform default charset. Any Throwable, including I/O
   * failures, is printed and reported as false.
   */
  public static boolean saveInstallationConfiguration(SummaryPageTree treeSummary, String absolutePath)
  {
    try
    {
      File fileLocation = new File(absolutePath);
      if (fileLocation.exists())
      {
        // The existing file is deleted first, and its result is ignored. FileWriter would truncate
        // the file anyway.
        fileLocation.delete();
      }

      PrintWriter out = new PrintWriter(new FileWriter(fileLocation));

      StringBuffer stBuff = new StringBuffer();
      // The tree is rendered from its model root, so the indentation matches
      // prepareSummaryPageTreeAsText for the same tree.
      getTreeData((DefaultMutableTreeNode) treeSummary.getModel().getRoot(), stBuff);
      out.println(stBuff.toString());

      out.flush();
      out.close();
      out = null;
      return true;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Writes the summary under the inventory location's logs directory as installSummary followed by
   * the launch-time system property and .txt.
   */
  public static boolean saveInstallationConfiguration(SummaryPageTree treeSummary)
  {
    try
    {
      String timeStamp = System.getProperty("oracle.install.engine.launch.time");
      String absolutePath =
        InventoryManager.getInstance().getInventoryLocation() + File.separator + "logs" + File.separator +
        "installSummary" + timeStamp + ".txt";
      saveInstallationConfiguration(treeSummary, absolutePath);
      return true;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      return false;
    }
  }


  /**
   * Reads page data straight from DataManager instead of the cached dispenser, so it works before
   * any tree is built. It returns the translated external name of the named item. A missing page
   * or item causes an exception, which is turned into null.
   */
  public static Object getTranslatedResourceVal(String pageName, String key)
  {
    try
    {
      SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData(pageName);
      PageDataItem pageDataItem = pagedata.getPageDataItemByName(key);
      return ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), pageName);
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
