/*
 * Adapts the generic SelectionTarget dependency engine to feature sets. The constructor merges
 * requested and installed features into one item list, and the overrides tell the engine how to
 * find features matching a dependency reference, which other versions implicitly conflict, how to
 * order feature sets and which exceptions to throw. setInstallType clears the selection and
 * rebuilds it from feature flags or an install type, and getSelectedDirectDependencies reads the
 * dependency graph held by the base class. The mode is INSTALL unless given, and in deinstall mode
 * it switches getOrderedUnSelection to a reverse-order removal list.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.EKey;
import com.oracle.cie.dependency.OrResolver;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeatureSelectionTarget
  extends SelectionTarget<FeatureSet> {
  
  /**
   * The requested features as passed in, possibly null; only these can become selectable or be
   * picked by setInstallType.
   */
  protected Collection<FeatureSet> _features;
  /**
   * The union of requested and installed features without duplicates, in HashSet iteration order;
   * getItems searches this pool.
   */
  protected List<FeatureSet> _items;
  protected List<FeatureSet> _existingItems;
  protected Mode _mode;
  
  /**
   * Package-private, like the three-argument form, so callers outside the package go through
   * FeatureSelectionTargetFactory.
   */
  FeatureSelectionTarget(
      Collection<FeatureSet> features,
      Collection<FeatureSet> installedFeatures) {
    this(features, installedFeatures, Mode.INSTALL);
  }
  
  FeatureSelectionTarget(
      Collection<FeatureSet> features,
      Collection<FeatureSet> installedFeatures, Mode mode) {
    
    _features = features;
    // A null mode falls back to INSTALL, so _mode is never null and getOrderedUnSelection can call
    // it without a check.
    _mode = mode != null ? mode : Mode.INSTALL;
    // The HashSet relies on FeatureSet equality, so a feature that is both requested and installed
    // appears once in _items.
    Set<FeatureSet> allFeatures = new HashSet<FeatureSet>();
    if (features != null) {
      allFeatures.addAll(features);  
    }
    if (installedFeatures != null) {
      allFeatures.addAll(installedFeatures);  
    }
    _items = new ArrayList<FeatureSet>(allFeatures);
    _existingItems = (installedFeatures != null) ? 
      new ArrayList<FeatureSet>(installedFeatures) : new ArrayList<FeatureSet>();
    // Both item lists are assigned before init() because getItems and getExistingItems return
    // these fields; if init() read them earlier, it would see null.
    init();
    // Only the visible features among the requested ones are offered for selection; installed
    // features are never added here.
    Set<FeatureSet> visible = new HashSet<FeatureSet>();
    if (_features != null) {
      for (FeatureSet feature : _features) {
        if (feature.isVisible()) {
          visible.add(feature);
        }
      }
    }
    setSelectableItems(visible);
  }

  public Mode getMode() {
    return _mode;
  }

  /**
   * In deinstall mode the items are the installed feature sets themselves and no installed set is
   * given, so every unselected item is one to remove, each before the items it requires.
   */
  @Override
  public List<FeatureSet> getOrderedUnSelection() {
    if (!_mode.isDeInstallMode()) {
      return super.getOrderedUnSelection();
    }
    List<FeatureSet> unselected = new ArrayList<FeatureSet>();
    List<FeatureSet> ordered = getOrderedItems();
    // Walking getOrderedItems from last to first yields the reverse of that order, keeping only
    // the items that are not selected.
    for (int i = ordered.size() - 1; i >= 0; i--) {
      if (!isSelected(ordered.get(i))) {
        unselected.add(ordered.get(i));
      }
    }
    return unselected;
  }
  
  public void setInstallType(InstallType installType)
      throws DependencyException {
    // Turn off all selections
    unselectAll();
    
    // if the install type is empty or where install type is not
    // specified, select all items marked selected or required
    // to begin with. The logic below is pretty much similar
    // otherwise except that we will only select items contained
    // in an install type and honor selected/required flag on that. 
    if (_features != null) {
      // A null install type and one that lists no features both fall back to each feature's own
      // selected or required flag.
      if (installType == null || installType.getFeatures().isEmpty()) {
        for(FeatureSet feature : _features) {
          if(feature.isSelected() || feature.isRequired()) {
            // Features that are already selected, for instance as a prerequisite of an earlier
            // one, or already installed are skipped so they are not selected again.
            if (!isSelected(feature) && !isInstalled(feature)) {
              // Select the feature also with all prerequisites and
              // honor required flag also on prerequisites
              selectWithPrerequisites(feature, true);
            } 
          }     
        }
      }
      else {
        List<FeatureSetReference> refs = installType.getFeatures();
        for(FeatureSet feature : _features) {
          FeatureSetReference installTypeRef = null;
          for(FeatureSetReference ref : refs) {
            // Matching uses plain equals on name and version, unlike getItems(parent, dep), which
            // compares parsed Version objects.
            if(feature.getName().equals(ref.getName()) && 
               feature.getVersion().equals(ref.getVersion())) {
              installTypeRef = ref;
              break;
            }
          }
          // A feature listed in the install type follows only the reference's selected flag, even
          // if the feature itself is marked required. An unlisted feature falls back to its own
          // flags.
          if((installTypeRef != null && installTypeRef.isSelected()) || 
             (installTypeRef == null && (feature.isSelected() || feature.isRequired()))) {
            if (!isSelected(feature) && !isInstalled(feature)) {
              // Select the feature also with all prerequisites and
              // honor required flag also on prerequisites
              selectWithPrerequisites(feature, true);
            } 
          }   
        }
      }
    }
  }

  /**
   * Returns the selected features that are the destination of any outgoing edge from the given
   * feature's vertex, in getOrderedSelection order. The result is empty when nothing is selected
   * or when the feature has no vertex.
   */
  public List<FeatureSet> getSelectedDirectDependencies(FeatureSet feature) {
    List<FeatureSet> features = new ArrayList<FeatureSet>();
    List<FeatureSet> ordered = this.getOrderedSelection();
    if (ordered != null && !ordered.isEmpty()) {
      TVertex vertex = _vertexMap.get(feature);
      if (vertex != null) {
        List<TEdge> outgoing = _depGraph.getOutgoingEdges(vertex);
        for(FeatureSet item : ordered) {
          // Every matching edge adds the item, whatever the edge type.
          for(TEdge edge : outgoing) {
            if (item.equals(edge.getDest().getKey(FeatureSet.class).getItem())) {
              features.add(item);
            }
          }
        }
      }
    }
    return features;
  }
  
  protected List<FeatureSet> getItems() {
    return _items;
  }
  
  /**
   * Looks for candidates among all items with the dependency's name, keyed by parsed Version. With
   * foo 1.0 and foo 2.0 present, a dependency on foo at exact version 2.0 returns [foo 2.0], and
   * one at 3.0 returns an empty list. Without an exact version, every version inside the
   * dependency's ranges is returned, in HashMap order. The parent argument is not used.
   */
  @Override
  protected List<FeatureSet> getItems(FeatureSet parent, DependencyRef dep) {
    List<FeatureSet> features = new ArrayList<FeatureSet>();
    String name = dep.getName();
    
    // Get map of versions to features for the provided name.
    
    Map<Version, FeatureSet> versionMap = new HashMap<Version, FeatureSet>();
    
    for(FeatureSet feature : getItems()) {
      if(name.equals(feature.getName())) {
        // Two features whose versions parse to the same Version collide here, and the later one in
        // getItems order replaces the earlier.
        versionMap.put(new Version(feature.getVersion()), feature); 
      } 
    }
    
    if(!versionMap.isEmpty()) {
      if(dep.isSetVersion()) {
        FeatureSet match = versionMap.get(new Version(dep.getVersion()));
        if(match != null) {
          features.add(match);
        }
      }
      else {
        List<VersionRange> ranges = dep.getVersionRanges();
        for(Version version : versionMap.keySet()) {
          if(VersionHelper.isVersionWithinRanges(version, ranges)) {
            features.add(versionMap.get(version));
          }
        }
      }
    }
    
    return features;
  }
  
  @Override
  protected List<FeatureSet> getImplicitConflicts(FeatureSet parent) {
    List<FeatureSet> features = new ArrayList<FeatureSet>();
    String name = parent.getName();
    
    // Get a list of all other versions of the parent feature, which
    // implicitly conflict with the parent feature.
    
    for(FeatureSet feature : getItems()) {
      // With items foo 1.0, foo 2.0 and bar 1.0 and parent foo 1.0, the result is [foo 2.0].
      if(name.equals(feature.getName()) &&
         !feature.equals(parent)) {
        features.add(feature);
      } 
    }
    
    return features;
  }
  
  protected List<FeatureSet> getExistingItems() {
    return _existingItems;
  }
  
  protected Comparator<FeatureSet> getItemComparator() {
    return new FeatureSetComparator();
  }
  
  @Override
  protected OrResolver getDefaultOrResolver(
    FeatureSet parent, DependencyRef req) {
    
    return new FeatureDefaultOrResolver(parent, req);
  }
  
  protected void throwSelectionConflictException(
    Collection<TVertex> unresolvedPrereqs,
    Collection<TVertex> selfConflicts,
    Collection<TVertex> prereqsConflictingWithInstalled,
    Collection<TVertex> installedConflicts) 
    throws DependencyException {
    throw new FeatureSelectionConflictException(
      unresolvedPrereqs, selfConflicts, 
      prereqsConflictingWithInstalled, installedConflicts);
  }

  protected void throwUndeterministicSelectionException(
    Collection<TVertex> unresolvedORs,
    DirectedGraph<VKey, TVertex, EKey, TEdge> graph)
    throws DependencyException {
    
    throw new FeatureUndeterministicSelectionException(
      unresolvedORs, graph);
  }
  
  protected void throwDependencyException(
    SelectionTarget.ErrorType errorType, Throwable cause)
    throws DependencyException {
    // Without a cause, the message is "Error -- " followed by the error type; with a cause, the
    // cause is wrapped and carries the same error type.
    if(cause == null) {
      throw new DependencyException(
        "Error -- " + errorType.toString(),
        errorType);
    }
    else {
      throw new DependencyException(cause, errorType);
    }
  }

  /**
   * Orders feature sets by name first, then by parsed Version, so foo 1.0 sorts before foo 2.0 and
   * both sort after bar 9.0.
   */
  private static class FeatureSetComparator
      implements Comparator<FeatureSet> {
    @Override
    public int compare(FeatureSet feature1, FeatureSet feature2) {
      String name1 = feature1.getName();
      String name2 = feature2.getName();
      if(!name1.equals(name2)) {
        return name1.compareTo(name2);
      }
      Version v1 = new Version(feature1.getVersion());
      Version v2 = new Version(feature2.getVersion());
      if(!v1.equals(v2)) {
        return v1.compareTo(v2);
      }
      return 1;
    }
  }

}
