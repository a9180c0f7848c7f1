/*
 * Builds the Swing trees (SummaryPageTree) shown on installer summary pages from two kinds of
 * input. Distribution data, a map from each distribution reference to its feature set groups and
 * their feature sets, becomes a three-level tree through generateTree. Summary page tree data from
 * the page configuration becomes a tree through prepareTreeFromSummaryPageDataNode and
 * constructSubTree: each configured node is kept or dropped by its condition and display flag,
 * then labelled by calculateStringValue. Labels are resolved against page constants, variables and
 * resource strings through the static pageDataDispenser, which prepareSummaryPageTree fills on
 * first use.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTree;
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
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.bali.share.nls.StringUtils;

/**
 * This class is used to build the JTrees shown on summary pages.
 */
public class NextGenSummaryPageTreeUtil {
  
  /**
   * Shared by every static method here and set lazily from DataManager by either
   * prepareSummaryPageTree overload. If getValue runs before that, the lookup throws inside its
   * try block and the unresolved key comes back as the label.
   */
  private static PageDataDispenser pageDataDispenser = null;

  /**
   * This method creates a SummaryPageTree holding a single node with the given text.
   * @return The tree created by method
   */  
  public static JTree getSingleNodeTree(String text) {
    SummaryPageTree treeFS = null;    
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(text);
    treeFS = new SummaryPageTree(root);
    treeFS.setIsIconNeeded(false);
    // The single node is the root and stays visible, unlike the distribution trees below, which
    // hide their root.
    treeFS.expandTree();
    return treeFS;
  }  
  
  /**
   * Builds a tree of the feature sets that the given install type would lay down from
   * fromLocation. A null installType becomes the empty string and labels the root, which is hidden
   * anyway. Any exception is printed and the tree is still returned with whatever nodes were added
   * before the failure.
   */
  public static JTree getFeatureSetTree(String fromLocation,String middlewareHome, String installType) {
    if (null == installType)
      installType = "";
    SummaryPageTree treeFS = null;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(installType);
    try{
      // Only a unique path under the JVM temp directory is formed here, suffixed with the current
      // time in milliseconds; no directory is created in this method.
      StringBuilder sBuilder = new StringBuilder(System.getProperty("java.io.tmpdir"));
      sBuilder.append(File.separator)
              .append("tempOH")
              .append(System.currentTimeMillis());
      
      File tempOH = new File(sBuilder.toString());
      Map<Reference,Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapInstalledDist = NextGenOUIUtill.getInstallTypeDistributionInfo(fromLocation, tempOH.getAbsolutePath(), installType);

      // A null or empty distribution map gives one placeholder child, so the hidden root never
      // leaves the tree blank.
      if (null != mapInstalledDist && mapInstalledDist.size() > 0){
        root = generateTree(root, mapInstalledDist);        
      }
      else{
        DefaultMutableTreeNode distNode = new DefaultMutableTreeNode("<Distribution details not found.>");
        root.add(distNode);
      }
      // The returned session is not kept here. This call comes after the tree is filled, so if it
      // throws, the nodes already built are still shown.
      NextGenOUIUtill.getSession(fromLocation, middlewareHome);
    }catch (Exception e) {
      e.printStackTrace();
    }
    treeFS = new SummaryPageTree(root);
    treeFS.setRootVisible(false);
    treeFS.setIsIconNeeded(false);
    treeFS.expandTree();
    return treeFS;
  }
  
  /**
   * A null middlewareHome is replaced by the empty string before the lookup. If the lookup throws,
   * the map stays null and the overload below shows its "No Installation Found" placeholder.
   */
  public static JTree getInstalledDistributionTree(String fromLocation,String middlewareHome) {
    if (null == middlewareHome)
      middlewareHome = "";
    Map<Reference,Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapInstalledDist = null;
    try {
      mapInstalledDist = NextGenOUIUtill.getInstalledDistributionInfo(fromLocation, middlewareHome);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return getInstalledDistributionTree(mapInstalledDist);
  }

  /**
   * Takes a raw Map and passes it unchecked to generateTree. Entries must therefore map Reference
   * keys to group-to-feature-set maps, or a ClassCastException is thrown, printed, and a partly
   * filled tree is returned.
   */
  public static JTree getInstalledDistributionTree(Map mapInstalledDist) {   
    SummaryPageTree treeFS = null;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    try {      
      if (null != mapInstalledDist && mapInstalledDist.size() > 0){
        root = generateTree(root, mapInstalledDist);        
      }
      else{
        DefaultMutableTreeNode distNode = new DefaultMutableTreeNode("<No Installation Found.>");
        root.add(distNode);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }    
    treeFS = new SummaryPageTree(root);
    treeFS.setIsIconNeeded(false);
    // Expanding before hiding the root leaves every distribution, group and feature set row open
    // once the root row is gone.
    treeFS.expandTree();
    //SWiNG: hide the JTree root but not child nodes
    treeFS.setRootVisible(false);
    return treeFS;
  }
  
  
 
 /**
  * Adds one child of root per distribution and returns the same root object it was given. Each
  * label is the display name followed by a space and the version when the version is non-null. For
  * example, name "Core" with version "1.0" gives "Core 1.0", and a null version gives just "Core".
  * A distribution node is added even when it has no groups. A group node is added only if at least
  * one of its feature sets made it in.
  */
 private static DefaultMutableTreeNode generateTree(DefaultMutableTreeNode root, Map<Reference,Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> mapDist ){
   Iterator<Reference> keys = mapDist.keySet().iterator();
   while (keys.hasNext()) {
      Reference key = keys.next();
      Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> mapFSG = mapDist.get(key);
      DefaultMutableTreeNode distNode = new DefaultMutableTreeNode( key.getVersion()!=null?key.getName()+" "+key.getVersion():key.getName());
      if (null != mapFSG && mapFSG.size() > 0){
       Iterator<SelectableFeatureSetGroup> fsgKeys = mapFSG.keySet().iterator();
        while (fsgKeys.hasNext()) {
          SelectableFeatureSetGroup fsg = fsgKeys.next();
          DefaultMutableTreeNode fsgNode = new DefaultMutableTreeNode(fsg.getVersion()!=null?fsg.getDisplayName()+" "+fsg.getVersion():fsg.getDisplayName());
          List<SelectableFeatureSet> lsFS = mapFSG.get(fsg);
          // A null feature set list throws a NullPointerException here, which ends the loop and
          // goes to the caller's catch with root partly filled.
          for (int i =0;i<lsFS.size();i++){
            SelectableFeatureSet fs = lsFS.get(i);
            // The non-short-circuit & evaluates both flags. A feature set is listed only if it is
            // both selected and visible.
            if(fs.isSelected() & fs.isVisible())
            {
              DefaultMutableTreeNode fsNode = new DefaultMutableTreeNode( fs.getVersion()!=null?fs.getDisplayName()+" "+fs.getVersion():fs.getDisplayName());
              fsgNode.add(fsNode);
            }
          }
          if(fsgNode.getChildCount()> 0)
            distNode.add(fsgNode);
        }
      }
      root.add(distNode);
    }
    return root;
 }

  /**
   * The node icon follows isIconNeeded, while the root and leaf icons are always off.
   */
  public static SummaryPageTree prepareSummaryPageTree(String pageName, boolean isIconNeeded) {
    return prepareSummaryPageTree(pageName, false, isIconNeeded, false);
  }

  /**
   * Returns null when the page has no page data or no summary tree data. In every other case the
   * tree is built without icons, and the three icon flags are then set individually on it.
   */
  private static SummaryPageTree prepareSummaryPageTree(String pageName, boolean showRootIcon, boolean showNodeIcon, boolean showLeafIcon) {
    if(pageDataDispenser == null){
      pageDataDispenser = DataManager.getInstance().getPageData();
    }
    SummaryPageTree summaryPageTree = null;
    SinglePageData singlePagedata = pageDataDispenser.getPageData(pageName);
    if(singlePagedata != null ){
      SummaryPageTreeData summaryPageTreeData = singlePagedata.getDisplayProperties().getSummaryPageTreeData();
      if(summaryPageTreeData != null ){
        summaryPageTree = prepareSummaryPageTree(summaryPageTreeData, pageName, false);
        summaryPageTree.setShowRootIcon(showRootIcon);
        summaryPageTree.setShowNodeIcon(showNodeIcon);
        summaryPageTree.setShowLeafIcon(showLeafIcon);
        return summaryPageTree;
      }
    }
    return null;
  }

  /**
   * Returns null for null tree data. A null root value throws from calculateStringValue. The
   * sections are appended to the root in a fixed order: the three install type variants, the three
   * disk space variants, distribution, the application variants, then the system component
   * variants with farm details placed before the configure-only one, and finally requirements. A
   * section that is null, or whose condition rejects it, adds nothing, so the order of these calls
   * is the order of the rows.
   */
  public static SummaryPageTree prepareSummaryPageTree(SummaryPageTreeData summaryPageTreeData, String pageName, boolean isIconNeeded) {
    if(pageDataDispenser == null){
      pageDataDispenser = DataManager.getInstance().getPageData();
    }
    if(summaryPageTreeData == null) return null;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(calculateStringValue(summaryPageTreeData.getValue(), pageName));
        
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

    SummaryPageDataNode distNode = summaryPageTreeData.getDistributionSummaryPageDataNode();
    prepareTreeFromSummaryPageDataNode(distNode, root, pageName);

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
   * Adds one top-level section under root together with its children. When a condition is present,
   * the node is kept only if the evaluated condition equals the display flag. The flag defaults to
   * true, and any text other than "true" (case-insensitive) parses as false. For example,
   * condition true with display "false" is dropped, while condition false with display "false" is
   * kept.
   */
  private static void prepareTreeFromSummaryPageDataNode(SummaryPageDataNode summaryPageDataNode, 
    DefaultMutableTreeNode root, String pageName){
    String condition = null;
    try{
      if (summaryPageDataNode == null) return;
      condition = summaryPageDataNode.getCondition();
      if (condition != null) {
        boolean isDisplayOn = true;
        {
          String display = summaryPageDataNode.getDisplay();
          if (display != null) {
            isDisplayOn = Boolean.parseBoolean(display);
          }
        }
        boolean isCondSatisfied;
        isCondSatisfied = ExpressionEvaluator.evaluateExpression(condition, pageName);
        if ((isCondSatisfied && (!isDisplayOn)) || ((!isCondSatisfied) && isDisplayOn)) {
          return;
        }
      }
      // The section node is attached before its children are built, so an exception thrown while
      // building children leaves the node in place with only the children added so far.
      DefaultMutableTreeNode node =  new DefaultMutableTreeNode(calculateStringValue(summaryPageDataNode.getValue(), pageName));
      root.add(node);

      ArrayList<SummaryPageData>summaryPageDataList = summaryPageDataNode.getSummaryPageDataList();
      if(summaryPageDataList == null || summaryPageDataList.size() == 0) return;

      Iterator<SummaryPageData> iterator = summaryPageDataList.iterator();
      while(iterator.hasNext()){
        // A node of type "distributionDetail" turns each entry's value into feature set
        // references. Every other type builds nested configured nodes. A null type throws here and
        // stops the remaining entries.
        if (summaryPageDataNode.getType().equals("distributionDetail")) {
          constructFeatureSetNodes(node, iterator.next(), pageName);
        } else {
          constructSubTree(node, iterator.next(), pageName);
        }
      }
    }
    catch(Exception e){
      // ignored: the node is left out of the tree
    }
  }

  /**
   * Adds one configured entry under node and recurses into its children, with the new node as
   * their parent. The depth is limited only by the nesting of the page data. The condition and
   * display rule is the same as for top-level sections.
   */
  private static void constructSubTree(DefaultMutableTreeNode node,SummaryPageData summaryPageData, String pageName){
    String referencePage = null;
    String condition = null;
    try{
      if(summaryPageData == null) return;
      if(summaryPageData.getReference() != null && !summaryPageData.getReference().equals("")){
        referencePage = summaryPageData.getReference();
        // the reference page is loaded but no nodes are added for it
        pageDataDispenser.getPageData(referencePage);
        return;
      }

      condition = summaryPageData.getCondition();
      if (condition != null) {
        boolean isDisplayOn = true;
        {
          String display = summaryPageData.getDisplay();
          if (display != null) {
            isDisplayOn = Boolean.parseBoolean(display);
          }
        }
        boolean isCondSatisfied;
        isCondSatisfied = ExpressionEvaluator.evaluateExpression(condition, pageName);
        if ((isCondSatisfied && (!isDisplayOn)) || ((!isCondSatisfied) && isDisplayOn)) {
          return;
        }
      }

      DefaultMutableTreeNode dataNode =  new DefaultMutableTreeNode(calculateStringValue(summaryPageData.getValue(), pageName));
      node.add(dataNode);
      

      ArrayList<SummaryPageData>summaryPageChildList = summaryPageData.getSummaryPageDataList();
      if(summaryPageChildList == null || summaryPageChildList.size() == 0) return;

      Iterator<SummaryPageData> iterator = summaryPageChildList.iterator();
      while(iterator.hasNext()){
        constructSubTree(dataNode, iterator.next(), pageName);
      }
    }
    catch(Exception e){
      // ignored: the node is left out of the tree
    }
  }

  /**
   * Lists the selected components of a reference page. A group that has components gets its own
   * labelled child when its group variable exists; otherwise its components are added directly
   * under node. A component is listed only if it is enabled and its variable's value is "true",
   * ignoring case. A group node is attached only when it gained at least one child. A group
   * without components becomes a single leaf when it is enabled and its variable is "true".
   */
  private static void constructTreeFromSummaryPage(DefaultMutableTreeNode node, SinglePageData referencePageData, ComponentMapping componentMapping){

    ArrayList<ComponentGroup>componentGroupList = componentMapping.getComponentGroupList();
    if(componentGroupList == null) return;

    Iterator<ComponentGroup> iterator = componentGroupList.iterator();
    while(iterator.hasNext()){
      ComponentGroup componentGroup = iterator.next();
      if(componentGroup.getComponentList().size() > 0){
        DefaultMutableTreeNode subNode = null;
        PageDataVariable variable = referencePageData.getPageDataVariableByName(componentGroup.getVariableName());
        if(variable != null){
          // The label is the resource text for the variable's external name, looked up in the
          // reference page's resources.
          String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(),referencePageData.getName());
          subNode = new DefaultMutableTreeNode(displayVal);
        }
        if(subNode == null){
          subNode = node;
        }

        ArrayList<Component> componentList = componentGroup.getComponentList();
        Iterator<Component> componentIterator = componentList.iterator();
        while(componentIterator.hasNext()){
          Component component = componentIterator.next();
          if(component.isDisabled()) continue;
          variable = referencePageData.getPageDataVariableByName(component.getVariableName());
          if(variable != null &&
            variable.getValue().equalsIgnoreCase("true")){
            String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(),referencePageData.getName());
            DefaultMutableTreeNode dataNode =  new DefaultMutableTreeNode(displayVal);
            subNode.add(dataNode);
          }
        }
        
        if(subNode != node && subNode.getChildCount() > 0){
          node.add(subNode);
        }
      }
      else{
        if(componentGroup.isDisabled()) continue;
        PageDataVariable variable = referencePageData.getPageDataVariableByName(componentGroup.getVariableName());
        if(variable != null &&
          variable.getValue().equalsIgnoreCase("true")){
          String displayVal = ScreenResourceUtil.getResourceValue(variable.getExternalName(),referencePageData.getName());
          DefaultMutableTreeNode dataNode =  new DefaultMutableTreeNode(displayVal);
          node.add(dataNode);
        }
      }
    }
  }

  /**
   * Splits nodeValue on every '+', resolves each piece through getValue and joins the results with
   * no separator. For example, "a+b" gives getValue("a") followed by getValue("b"). Trailing empty
   * pieces are discarded by split, and a null nodeValue throws.
   */
  public static String calculateStringValue(String nodeValue, String currentPageName){
    String[] fractionValues = nodeValue.split("\\+");
    StringBuilder sBuilder = new StringBuilder();
    for(int i = 0; i < fractionValues.length; i++){
      sBuilder.append(getValue(fractionValues[i],currentPageName));
    }
    return sBuilder.toString();
  }

  public static String getValue(String keyString, String currentPageName){
    SinglePageData singlePageData = null;
    String varName = null;
    String value = null;
    boolean isExternalName = false;

    if(keyString != null && keyString.trim().startsWith("@@")){
      isExternalName = true;
      // Only the first '@' is removed. A failed lookup therefore returns the key with a single
      // leading '@', not the original token.
      keyString = keyString.substring(1,keyString.length());
    }

    String key = keyString;

    String pageName = null;
    if (key.trim().startsWith("@")){
      try{
        // A "@" token with no '.' makes indexOf return -1, so substring throws and the key is
        // returned unchanged.
        pageName = key.trim().substring(1, key.indexOf("."));
        varName = key.trim().substring(key.indexOf(".")+1);
        singlePageData = pageDataDispenser.getPageData(pageName);
      }catch(Exception e){
        return key;
      }
    }
    else{
      try{
        singlePageData = pageDataDispenser.getPageData(currentPageName);
        varName = key;
        pageName = currentPageName;
      }catch(Exception e){
        return key;
      }
    }
    if(singlePageData == null) return key;
    try{
      // Constants take precedence over variables of the same name.
      PageDataItem  pageDataItem = singlePageData.getPageDataConstantByName(varName);
      if(pageDataItem == null){
        // In external-name mode, the variable's value is read as a boolean. When it is true, the
        // label is the resource text for the variable's external name; otherwise the label is the
        // empty string, so a false or missing flag contributes nothing to the joined text.
        if(isExternalName){
          String temp = "";
          pageDataItem = singlePageData.getPageDataVariableByName(varName);
          if (pageDataItem != null) {
            temp = pageDataItem.getValue();
          }

          boolean blnTemp = false;
          blnTemp = Boolean.parseBoolean(temp);

          if (blnTemp) {
            PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(varName);
            value = ScreenResourceUtil.getResourceValue(pageDataVariable.getExternalName(),pageName);
          }
          else {
            value = "";
          }
        }
        else{
          // Without '@@', the label is the variable's raw value. If the variable is missing, value
          // stays null and the key is returned instead.
          PageDataVariable pageDataVariable = singlePageData.getPageDataVariableByName(varName);
          if (pageDataVariable != null) {
           value = pageDataVariable.getValue();
          }
        }
      }
      else{
        // The label is looked up first by the constant's external name and then by the variable
        // name. If the resource text equals the external name itself, the constant's own value is
        // used, and if the result is still empty, the external name is used. A null resource value
        // throws at the equals call and lands in the catch below, so the key is returned.
        String constantExternalName = pageDataItem.getExternalName();
        value = ScreenResourceUtil.getResourceValue(constantExternalName,pageName);
        if(value.equals("") || value == null){
          value = ScreenResourceUtil.getResourceValue(varName, pageName);
        }
        if(value.equals(pageDataItem.getExternalName())){
          value = pageDataItem.getValue();
        }
        if(value.equals("") || value == null){
          value = pageDataItem.getExternalName();
        }
        
        if(value != null){
          // Mnemonic markers and the simple HTML tags are removed only from constant labels;
          // variable values are returned as they are.
          value = StringUtils.stripMnemonic(value);
          value = stripHTML(value);
        }
      }
    }catch(Exception e){
      value = null;
    }
    if(value == null){
      return key;
    }
    return value;
  }

  /**
   * Removes every '&' and the exact lowercase tags <html>, </html>, <u> and </u>; other tags and
   * uppercase forms are left alone. For example, "<html><u>N</u>ame</html>" becomes "Name". None
   * of these patterns contain regex metacharacters, so replaceAll matches them literally.
   */
  private static String stripHTML(String input){
    if(input != null){
        input = input.replaceAll("&", "");
        input = input.replaceAll("<html>", "");
        input = input.replaceAll("</html>", "");
        input = input.replaceAll("<u>", "");
        input = input.replaceAll("</u>", "");
    }
    return input;
  }

  /**
   * Resolves the entry's value to feature set text and adds nodes labelled with each Reference's
   * toString. When the system property oracle.install.engine.deinstall is "true"
   * (case-insensitive), the result is two levels, each installed distribution with its feature
   * sets beneath it. Otherwise it is a flat list of feature set references directly under node.
   */
  private static void constructFeatureSetNodes(DefaultMutableTreeNode node, SummaryPageData summaryPageData, String pageName){
    String strFS;
    strFS = calculateStringValue(summaryPageData.getValue(), pageName);
    if (null != strFS){
      String strIsDeinstall = System.getProperty("oracle.install.engine.deinstall");
      if("true".equalsIgnoreCase(strIsDeinstall)){
      Map<Reference,Set<Reference>> distRefMap = NextGenOUIUtill.createInstalledDistDisplayNameReferenceMap(strFS, true);
      Iterator<Reference> keysDistRef = distRefMap.keySet().iterator();
      while(keysDistRef.hasNext()){
        Reference distRef = keysDistRef.next();
        DefaultMutableTreeNode dataDistNode = new DefaultMutableTreeNode(distRef.toString());
        Iterator<Reference> iteratorRefFS = distRefMap.get(distRef).iterator();
        while(iteratorRefFS.hasNext()){
          Reference refFS = iteratorRefFS.next();
          DefaultMutableTreeNode dataFSNode =  new DefaultMutableTreeNode(refFS.toString());
          dataDistNode.add(dataFSNode);
        }
        node.add(dataDistNode);
      }
      }else{
      Iterator<Reference> iteratorFSRef  = NextGenOUIUtill.createDisplayNameReference(strFS, true).iterator();
      while (iteratorFSRef.hasNext()) {
        Reference ref = iteratorFSRef.next();
        DefaultMutableTreeNode dataNode =  new DefaultMutableTreeNode(ref.toString());
        node.add(dataNode);
      }
    }
  }
  }
    
}
