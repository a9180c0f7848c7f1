package com.oracle.cie.gdr.external;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.deinstallation.DistributionDeInstallationSession;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.installation.DistributionInstallationSession;
import com.oracle.cie.gdr.selection.Selectable;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;
import com.oracle.cie.gdr.session.BaseSession;
import com.oracle.cie.gdr.session.DistributionSession;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * This class provides a set of static methods, called the installer API, that 
 * provides a simplified facade to the installer.  Through this API,
 * users of the installer service may perform all actions supported by the 
 * installer.
 * <p />
 * This class is considered PUBLIC.
 * 
 */
public class InstallerConfig
{
  private static final Logger _log = Logger.getLogger(InstallerConfig.class.getName());

  /**
   * This method will create an InstallerSession using a ship home dir.
   * @param shipHomeDir The ship home dir.
   * @return The new InstallerSession.
   * @throws GdrException
   * @throws DependencyException
   * @throws IOException
   * @throws DataHandlerException
   */
  public static InstallerSession getInstallerSession(File shipHomeDir)
                                 throws GdrException,
                                        DependencyException,
                                        IOException,
                                        DataHandlerException
  {
    // A null home dir is passed on; how the session handles it is up to
    // DistributionInstallationSession.
    return getInstallerSession(shipHomeDir, null);
  }
  
  /**
   * This method will create an InstallerSession using a ship home dir, a set of platforms,
   * and a set of locales.
   * @param shipHomeDir The ship home dir.
   * @param platforms The set of platforms.
   * @param locales The set of locales.
   * @return The new InstallerSession.
   * @throws GdrException
   * @throws DependencyException
   * @throws IOException
   * @throws DataHandlerException
   */
  public static InstallerSession getInstallerSession(File shipHomeDir, Set<Integer> platforms, Set<String> locales)
                                 throws GdrException,
                                        DependencyException,
                                        IOException,
                                        DataHandlerException
  {
    // Passes a null home dir while keeping the caller's platform and locale sets.
    return getInstallerSession(shipHomeDir, null, platforms, locales);
  }
    
  /**
   * This method will create an InstallerSession using a ship home dir and a home dir.
   * @param shipHomeDir The ship home dir.
   * @param homeDir The home dir.
   * @return The new InstallerSession.
   * @throws GdrException
   * @throws DependencyException
   * @throws IOException
   * @throws DataHandlerException
   */
  public static InstallerSession getInstallerSession(File shipHomeDir, File homeDir)
                                 throws GdrException,
                                        DependencyException,
                                        IOException,
                                        DataHandlerException
  {
    // Null platforms and locales are passed through unchanged to the session constructor.
    return getInstallerSession(shipHomeDir, homeDir, null, null);
  }

  /**
   * This method will create an InstallerSession using a ship home dir, a home dir, a set of platforms,
   * and a set of locales.
   * @param shipHomeDir The ship home dir.
   * @param homeDir The home dir.
   * @param platforms The set of platforms.
   * @param locales The set of locales.
   * @return The new InstallerSession.
   * @throws GdrException
   * @throws DependencyException
   * @throws IOException
   * @throws DataHandlerException
   */
  public static InstallerSession getInstallerSession(File shipHomeDir, File homeDir, Set<Integer> platforms, Set<String> locales)
                                 throws GdrException,
                                        DependencyException,
                                        IOException,
                                        DataHandlerException
  {
    return new DistributionInstallationSession(shipHomeDir, homeDir, platforms, locales);
  }
  
  /**
   * This method will create a DeInstallerSession.
   * @param homeDir The installed home dir.
   * @param distributionReference The distribution reference defining the distribution
   * to be deinstalled.
   * @return The new DeInstallerSession.
   * @throws IOException
   * @throws DataHandlerException
   * @throws GdrException
   */
  public static DeInstallerSession getDeInstallerSession(File homeDir, Reference distributionReference)
                                   throws IOException,
                                          DataHandlerException,
                                          GdrException                           
  {
    return new DistributionDeInstallationSession(homeDir, distributionReference);
    
  }
  
  /**
   * This method will fetch the localized external name of the distribution associated with 
   * the specified session.
   * 
   * @param session
   *          The specified session.
   *          
   * @return The localized external name of the current distribution.
   */
  public static String getDistributionLocalizedExternalName(Session session)
  {
    // The session must be a DistributionSession; any other Session implementation fails here with
    // a ClassCastException.
    DistributionLoader distLoader = ((DistributionSession)session).getDistributionLoader();
    String name = distLoader.getDistribution().getLocalizedExternalName();
    // A null, empty or (with the true flag) whitespace-only localized name falls back to the
    // internal distribution name, so the result is never blank as long as the name is set.
    if(!StringUtil.isNullOrEmpty(name, true))
      return name;
    return distLoader.getDistribution().getName();
  }
  
  /**
   * This method will fetch the localized external short name of the distribution associated with 
   * the specified session.
   * 
   * @param session
   *          The specified session.
   *          
   * @return The localized external short name of the current distribution.
   */
  public static String getDistributionLocalizedExternalShortName(Session session)
  {
    DistributionLoader distLoader = ((DistributionSession)session).getDistributionLoader();
    // Same fallback rule as the long name: a blank short name yields the internal distribution
    // name, not the long localized name.
    String name = distLoader.getDistribution().getLocalizedExternalShortName();
    if(!StringUtil.isNullOrEmpty(name, true))
      return name;
    return distLoader.getDistribution().getName();
  }
  
  /**
   * This method will fetch the external version of the distribution associated with 
   * the specified session.
   * 
   * @param session
   *          The specified session.
   *          
   * @return The external version of the current distribution.
   */
  public static String getDistributionExternalVersion(Session session)
  {
    DistributionLoader distLoader = ((DistributionSession)session).getDistributionLoader();
    // A blank external version falls back to the internal version string.
    String version = distLoader.getDistribution().getExternalVersion();
    if(!StringUtil.isNullOrEmpty(version, true))
      return version;
    return distLoader.getDistribution().getVersion();
  }
  
  /**
   * This method will create a Map of SelectableFeatureSetGroup keys with an associated list of 
   * SelectableFeatureSet objects for each available feature in the specified installer or deinstaller
   * session.
   *
   * @param session
   *          The specified session to obtain the feature selection wrappers.
   *          
   * @return The feature selection wrappers map.
   */
  public static Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>> getFeatureSelectionWrappers(Session session)
  {
    DistributionSession distributionSession = (DistributionSession)session;
    DistributionLoader distLoader = distributionSession.getDistributionLoader();
    FeatureSelectionTarget selectionTarget = distributionSession.getFeatureSelectionTarget();
    // With no selection target the mode defaults to INSTALL, so every feature is listed, not only
    // installed ones.
    Mode mode = selectionTarget != null ? selectionTarget.getMode() : Mode.INSTALL;
    return getFeatureSelectionWrappers(distLoader.getDistributionTarget(), selectionTarget, mode.isDeInstallMode());
  }
  
  private static Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>> getFeatureSelectionWrappers(DistributionTarget distTarget, FeatureSelectionTarget selectionTarget, boolean installedOnly)
  {
    // LinkedHashMap keeps groups in the order the helper returns them, which becomes the order of
    // group nodes in the tree.
    Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>> wrappers = new LinkedHashMap<SelectableFeatureSetGroup,List<SelectableFeatureSet>>();
    
    Map<FeatureSetGroup,List<com.oracle.cie.gdr.dao.ftr.FeatureSet>> featureSetGroupMap = FeatureSetHelper.getInstance().getFeatureSetGroupMap(distTarget.getDistribution().getFeatureSetGroups(), distTarget.getFeatureSets());       
    // The mode is recomputed here because this overload is also reached without a session, with a
    // null selection target, where it defaults to INSTALL.
    Mode mode = selectionTarget != null ? selectionTarget.getMode() : Mode.INSTALL;
    
    for(FeatureSetGroup group : featureSetGroupMap.keySet())
    {
      List<SelectableFeatureSet> selFeatures = new ArrayList<SelectableFeatureSet>();
      
      List<com.oracle.cie.gdr.dao.ftr.FeatureSet> groupFeatures = featureSetGroupMap.get(group);
      for(com.oracle.cie.gdr.dao.ftr.FeatureSet feature : groupFeatures)
      {
        // If we are showing installed features only, check if the feature is installed.
        if(installedOnly && !feature.getStatus().isInstalled())
          continue;
        
        // The selection target may be null, as when called from getInstalledDistributionInfo; each
        // wrapper receives it as given.
        selFeatures.add(new SelectableFeatureSet(feature, selectionTarget));
      }
      
      // A group whose features were all filtered out is dropped, so no empty group keys appear in
      // the result.
      if(!selFeatures.isEmpty())
      {
        SelectableFeatureSetGroup selGroup = new SelectableFeatureSetGroup(group, mode);
        wrappers.put(selGroup, selFeatures);
      }
    }
    
    return wrappers;
  }
  
  
  /**
   * This method will create a Swing TreeModel containing the list of updatable wrapper objects
   * indicating the selection features set, the feature set groups, and the distribution.
   * 
   * @param session
   *          The specified session.
   *          
   * @return A JTree model that reflects the selectable features in their hierarchical grouping
   * relationships.
   */
  public static TreeModel getFeatureSelectionTreeModel(Session session)
  {
    // Fetch the feature selection wrappers. 
    Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>> wrappers = getFeatureSelectionWrappers(session);
    
    // Create the toplevel/root node for the tree, named after the distribution.
    String name = getDistributionLocalizedExternalName(session);    
    // The root user object is a plain String name, not a Selectable, unlike the group and leaf
    // nodes.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(name);
    
    // The keyset of the wrappers map contains SelectableFeatureSetGroup keys representing each group.
    for(SelectableFeatureSetGroup selGroup : wrappers.keySet())
    {
      // Create a new child (feature group) and add it to the root node
      DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(selGroup);
      root.add(groupNode);
      
      // Get the selectable features that belong to this group.
      List<SelectableFeatureSet> selFeatures = wrappers.get(selGroup);
      // Only visible features become selectable children; hidden features stay in the wrappers map
      // but are left out of the tree and of the group's child list.
      List<Selectable> children = new ArrayList<Selectable>();
      
      // Now add each feature as a leaf of this group.
      for(SelectableFeatureSet selFeature : selFeatures)
      {
        // If this selectable feature is visible, add it as a child of this group, else ignore it.
        if(selFeature.isVisible())
        {
          children.add(selFeature);
          
          // Create the leaf node for this selectable feature.
          DefaultMutableTreeNode featureNode = new DefaultMutableTreeNode(selFeature);
          groupNode.add(featureNode);
        }
      }
      
      // Set the selectable children for this group.
      selGroup.setSelectableChildren(children);
    }
    
    // DefaultTreeModel would replace the node's user object with newValue even if it is null; the
    // override keeps the wrapper object in that case so the node still refers to its Selectable.
    return new DefaultTreeModel(root)
    {
      @Override
      public void valueForPathChanged(TreePath path, Object newValue)
      {
        // When no new value is passed, keep the node's current user object.
        if(newValue == null)
          newValue = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
        super.valueForPathChanged(path, newValue);
      } 
    };
  }

  /**
   * This method will set the current selected features for the specified installer session.  This 
   * method is shared by the installer and deinstaller sessions.
   * 
   * @param session
   *          The specified installer or deinstaller session.
   * @param featureRefs
   *          The set of feature references to select for either installation or deinstallation.
   *          
   * @throws GdrException
   */
  public static void setSelectedFeatures(Session session, Set<Reference> featureRefs) throws GdrException, DependencyException
  {
    // An empty selection is rejected instead of clearing the selection; this is logged through
    // Logger.throwing before it is thrown.
    if((featureRefs == null) || (featureRefs.isEmpty()))
    {
      GdrException ex = new GdrException("The feature references provided were null or empty.");
      _log.throwing(InstallerConfig.class.getName(), "setSelectedFeatures", ex);
      throw ex;
    }

    ((DistributionSession)session).setSelectedFeatures(featureRefs);
  }
  
  /**
   * This method will fetch the install type names for the specified installer session.
   * 
   * @param session
   *          The specified installer session.
   * @return  The list of install type names for the session.
   */
  public static Set<String> getInstallTypes(InstallerSession session)
  {
    Set<String> installTypeNames = new LinkedHashSet<String>();
    
    // The result holds names in the session's iteration order, and is empty, never null, when the
    // session has no install types.
    Set<InstallType> installTypes = session.getInstallTypes();
    if((installTypes != null) && (!installTypes.isEmpty()))
    {
      for(InstallType installType : installTypes)
        installTypeNames.add(installType.getName());
    }
    
    return installTypeNames;
  }
  
  /**
   * This method will fetch the install type localized external name for the specified installer session and install type name.
   * 
   * @param session
   *          The specified installer session.
   * @param installTypeName
   *          The specified installer type name.
   * @return  The install type localized external name for the specified installer session and installer type name.
   */
  public static String getInstallTypeLocalizedExternalName(InstallerSession session, String installTypeName)
  {
    String localizedExternalName;
    Set<InstallType> installTypes = session.getInstallTypes();
    // Unlike getInstallTypes, a null install type set is not checked here and causes a
    // NullPointerException.
    for(InstallType installType : installTypes)
    {
      if(installType.getName().equals(installTypeName))
      {
        localizedExternalName = installType.getLocalizedExternalName();
        // The localized name is returned as is, even if null or blank; only an unmatched name
        // falls back to the input.
        return localizedExternalName;
      }
    }
    
    return installTypeName;
  }
  
  /**
   * This method will fetch the default install type for the specified installer session.
   * 
   * @param session
   *          The specified installer session.
   * @return  The default installer type.
   */
  public static String getDefaultInstallType(InstallerSession session)
  {
    InstallType installType = session.getDefaultInstallType();
    // Null when the session has no default install type.
    return installType != null ? installType.getName() : null;
  }
  
  /**
   * This method sets the install type for the specified install type name and installer session.
   * 
   * @param session
   *          The specified installer session.
   * @param name
   *          The specified installer type name.
   * @throws DependencyException
   * @throws GdrException
   */
  public static void setInstallType(InstallerSession session, String name) throws DependencyException, GdrException
  {
    InstallType installType = null;
    Set<InstallType> installTypes = session.getInstallTypes();
    // A null or empty set of install types, or no matching name, both end in the GdrException
    // below; matching is exact and case-sensitive.
    if((installTypes != null) && (!installTypes.isEmpty()))
    {
      for(InstallType it : installTypes)
      {
        if(it.getName().equals(name))
        {
          installType = it;
          break;
        }
      }
    }
    
    if(installType != null)
    {
      session.setInstallType(installType);
    }
    else
    {
      GdrException ex = new GdrException("The specified install type did not exist: " + name);
      _log.throwing(InstallerConfig.class.getName(), "setInstallType", ex);
      throw ex;
    }
  }
  
  /**
   * This method will fetch, for each distribution installed in the home of the specified
   * session, the map of selectable feature set groups to their installed selectable feature
   * sets as described in {@link #getFeatureSelectionWrappers(Session)}.
   * 
   * @param session
   *          The specified session.
   * 
   * @return A map of installed distributions to a map of selectable feature sets groups
   * and their installed feature sets.
   */
  public static Map<Reference,Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>>> getInstalledDistributionInfo(Session session)
  {
    Map<Reference,Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>>> info = new LinkedHashMap<Reference,Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>>>();
    
    // The session must be a BaseSession; the result map keeps the order of the home's installed
    // distributions.
    Collection<DistributionTarget> installedDists = ((BaseSession)session).getHome().getInstalledDistributions();
    if((installedDists != null) && (!installedDists.isEmpty()))
    {
      for(DistributionTarget distTarget : installedDists)
      {
        // A null selection target with installedOnly true lists only installed features, each
        // wrapped with no selection target.
        Map<SelectableFeatureSetGroup,List<SelectableFeatureSet>> selectionWrappers = getFeatureSelectionWrappers(distTarget, null, true);
        // Throws NullPointerException if the installed distribution has a blank name or version.
        Reference distRef = createReference(distTarget.getDistribution().getName(), distTarget.getDistribution().getVersion());
        info.put(distRef, selectionWrappers);
      }
    }
    
    return info;
  }
  
  /**
   * This method will fetch the size of the specified feature to be installed.
   * 
   * @param session
   *          The specified installer session.
   * @param featureRef
   *          The feature reference.
   * @return The size in bytes of the specified feature.
   */
  public static long getFeatureSize(InstallerSession session, Reference featureRef)
  {
    // Returns 0 when the session has no installer info, so a missing size counts as zero in
    // totals.
    long size = 0;
    
    DistributionInstallationSession isession = (DistributionInstallationSession)session;
    InstallerInfo installerInfo = isession.getInstallerInfo();
    if(installerInfo !=  null)
      return InstallerInfoHelper.getInstance().getInstallerFeatureSize(isession.getInstallerDistributionInfo(), featureRef.getName(), featureRef.getVersion());
    
    return size;
  }
  
  
  /**
   * This method will fetch the total installation size of all the features that are currently
   * selected for installation in the specified installer session.   
   * 
   * @param session
   *          The specified installer session.
   * @return The total installation size of the selected features.
   */
  public static long getTotalInstallationSize(InstallerSession session)
  {
    DistributionInstallationSession isession = (DistributionInstallationSession)session;
    // The total sums each selected feature's size as given by getFeatureSize; features with no
    // installer info count as 0.
    Collection<com.oracle.cie.gdr.dao.ftr.FeatureSet> features = isession.getSelectedFeatures();
    
    long totalSize = 0;
    for(com.oracle.cie.gdr.dao.ftr.FeatureSet feature : features)
    {
      long size = getFeatureSize(session, createReference(feature.getName(), feature.getVersion()));
      totalSize += size;
    }
    
    return totalSize;
  }
  
  /** 
   * This method will create a Reference object from a name and a version string.
   * 
   * @param name
   *          The name.
   * @param version
   *          The version.
   * @return The instantiated Reference object.
   */
  public static Reference createReference(String name, String version)
  {
    // Blank means null, empty or whitespace only; NullPointerException is used for both blank and
    // null inputs.
    if (StringUtil.isNullOrEmpty(name, true))
    {
      NullPointerException ex = new NullPointerException("The name specified was null or empty");
      _log.throwing(InstallerConfig.class.getName(), "createReference", ex);
      throw ex;
    }

    if (StringUtil.isNullOrEmpty(version, true))
    {
      NullPointerException ex = new NullPointerException("The version specified was null or empty");
      _log.throwing(InstallerConfig.class.getName(), "createReference", ex);
      throw ex;
    }
    
    return new QuickReference(name, version);
  }
}
