/*
 * Builds, for one distribution, a map from each of its feature sets to the ordered list of feature
 * sets it needs, and answers dependency and dependant queries from that map. The constructor
 * resolves the meta data home, then loadFeatures creates the distribution loader and fills the
 * map, so every query method relies on that loading having finished. main is a command-line front
 * end: with three arguments it prints the chain of every feature set; with five it prints the
 * chain of one feature set, then the chain of each feature set depending on it, with that feature
 * set starred.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * utility class to parse feature-sets and identify dependencies between
 * feature-sets.
 */
public class FeatureSetDependencyAnalyzer {

  public static void main(String[] args) {
    // Three arguments select a distribution only and five add one feature set; any other count
    // prints usage and exits with -1.
    if (args.length != 3 && args.length != 5) {
      System.out
          .println("Usage: java "
              + FeatureSetDependencyAnalyzer.class.getName()
              + " <meta-data-home> <distribution-name> <distribution-version> <feature-set-name> <feature-set-version>");
      System.exit(-1);
    }

    File metaDataHome = new File(args[0]);
    String distributionName = args[1];
    String distributionVersion = args[2];
    String featureName = null;
    String featureVersion = null;

    if (args.length > 3) {
      featureName = args[3];
      featureVersion = args[4];
    }

    try {
      FeatureSetDependencyAnalyzer analyzer = new FeatureSetDependencyAnalyzer(
          metaDataHome, distributionName, distributionVersion);
      FeatureSet feature = null;
      // getFeatureSet throws GdrException when nothing matches, so a bad name or version ends in
      // the catch block instead of falling through to the all-features branch.
      if (featureName != null && featureVersion != null) {
        feature = analyzer.getFeatureSet(featureName, featureVersion);
      }

      if (feature != null) {
        System.out.println("Feature Dependencies:");
        System.out.println(getDependencyString(
            analyzer.getFeatureSetDependencies(feature), feature));
        System.out.println();

        System.out.println("Feature Dependants:");
        List<FeatureSet> dependants = analyzer.getFeatureSetDependants(feature);
        for (FeatureSet dependant : dependants) {
          // Each dependant's chain is printed with the queried feature starred, so its place
          // inside that chain stands out.
          System.out.println(getDependencyString(
              analyzer.getFeatureSetDependencies(dependant), feature));
          System.out.println();
        }
      } else {
        System.out.println("Feature Dependencies:");
        // getFeatures returns a HashSet, so the order in which the chains are printed is not
        // fixed.
        for (FeatureSet featureSet : analyzer.getFeatures()) {
          System.out.println(getDependencyString(
              analyzer.getFeatureSetDependencies(featureSet), null));
          System.out.println();
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      System.exit(-1);
    }
  }

  /**
   * Joins the chain with "->" as name_version entries and wraps an entry equal to highLightFeature
   * in asterisks; for example [A 1.0, B 2.0] with B highlighted gives "A_1.0->*B_2.0*".
   */
  private static String getDependencyString(List<FeatureSet> dependencies,
      FeatureSet highLightFeature) {
    StringBuilder depString = new StringBuilder();
    for (int x = 0; x < dependencies.size(); x++) {
      FeatureSet dependency = dependencies.get(x);
      boolean highlight = dependency.equals(highLightFeature);
      if (x != 0)
        depString.append("->");
      if (highlight)
        depString.append("*");
      depString.append(dependency.getName()).append("_")
          .append(dependency.getVersion());
      if (highlight)
        depString.append("*");
    }
    return depString.toString();
  }

  private MetaDataHome _metaDataHome;

  private DistributionLoader _distributionLoader;

  /**
   * Keys are only the distribution's own feature sets; each value starts with the key itself and
   * continues with its prerequisites, as built in loadFeatures.
   */
  private Map<FeatureSet, List<FeatureSet>> _featureDependencies;

  public FeatureSetDependencyAnalyzer(File metaDataHome,
      String distributionName, String distributionVersion) throws IOException,
      GdrException, DataHandlerException, DependencyException {
    // Resolves the given directory into a MetaDataHome through ComponentHelper before delegating
    // to the other constructor.
    this(ComponentHelper.getInstance().findMetaDataHome(metaDataHome, false),
        distributionName, distributionVersion);
  }

  public FeatureSetDependencyAnalyzer(MetaDataHome metaDataHome,
      String distributionName, String distributionVersion) throws IOException,
      DataHandlerException, GdrException, DependencyException {
    _metaDataHome = metaDataHome;
    // The query methods read the loader and map set here, so both exist once construction returns.
    loadFeatures(distributionName, distributionVersion);
  }

  /**
   * @return the metaDataHome
   */
  public MetaDataHome getMetaDataHome() {
    return _metaDataHome;
  }

  /**
   * @return the distributionLoader
   */
  public DistributionLoader getDistributionLoader() {
    return _distributionLoader;
  }

  /**
   * @return the featureDependencies
   */
  public Map<FeatureSet, List<FeatureSet>> getFeatureDependencies() {
    return _featureDependencies;
  }

  public Set<FeatureSet> getFeatures() {
    // A copy of the key set, so callers can change it without altering the map.
    return new HashSet<FeatureSet>(_featureDependencies.keySet());
  }

  /**
   * @return the specified featureSet from the configured distribution.
   * @throws GdrException
   *           if no featureSet matches the specified parameters.
   */
  public FeatureSet getFeatureSet(String featureName, String featureVersion)
      throws GdrException {
    FeatureSet feature = getDistributionLoader()
        .getFeatureLoader().getFeatureSet(featureName, featureVersion);
    if (feature == null)
      throw new GdrException(
          "The feature set specified did not exist " + featureName + " " + featureVersion);
    return feature;
  }

  /**
   * @return the featureDependencies for the specified feature from the
   *         configured distribution.
   * @throws GdrException
   *           if no featureSet matches the specified parameters.
   */
  public List<FeatureSet> getFeatureSetDependencies(String featureName,
      String featureVersion) throws GdrException {
    FeatureSet feature = getFeatureSet(featureName, featureVersion);
    return getFeatureSetDependencies(feature);
  }

  /**
   * @return the featureDependencies for the specified feature from the
   *         configured distribution.
   */
  public List<FeatureSet> getFeatureSetDependencies(FeatureSet feature) {
    // A null feature gives an empty list, but a feature that is not a key, such as one from
    // another distribution, gives null from the map.
    return (feature != null) ? _featureDependencies.get(feature)
        : new ArrayList<FeatureSet>();
  }

  /**
   * @return the featureDependants for the specified feature from the configured
   *         distribution.
   * @throws GdrException
   *           if no featureSet matches the specified parameters.
   */
  public List<FeatureSet> getFeatureSetDependants(String featureName,
      String featureVersion) throws GdrException {
    FeatureSet feature = getFeatureSet(featureName, featureVersion);
    return getFeatureSetDependants(feature);
  }

  /**
   * @return the featureDependants for the specified feature from the configured
   *         distribution.
   */
  public List<FeatureSet> getFeatureSetDependants(FeatureSet feature) {
    List<FeatureSet> dependants = new ArrayList<FeatureSet>();
    // A feature set is a dependant when feature occurs in its list; the feature's own entry is
    // skipped because its list starts with itself and would otherwise report it as its own
    // dependant.
    for (FeatureSet featureSet : _featureDependencies.keySet()) {
      if (featureSet.equals(feature))
        continue;
      List<FeatureSet> dependencies = _featureDependencies.get(featureSet);
      if (dependencies.contains(feature)) {
        dependants.add(featureSet);
      }
    }
    return dependants;
  }

  private void loadFeatures(String distributionName, String distributionVersion)
      throws IOException, DataHandlerException, GdrException,
      DependencyException {
    // The map is rebuilt from scratch on each load.
    _featureDependencies = new HashMap<FeatureSet, List<FeatureSet>>();
    _distributionLoader = DistributionLoaderFactory.getDistributionLoader(
        getMetaDataHome(), distributionName, distributionVersion);
    Set<FeatureSet> featureSets = new HashSet<FeatureSet>();
    featureSets.addAll(_distributionLoader.getFeatureSets());
    // Dummy external feature sets join the pool the selection target draws from, but the loop
    // below iterates only the distribution's own feature sets, so they may appear inside lists yet
    // never become keys.
    featureSets.addAll(getDistributionLoader().getDistributionTarget()
        .getDummyExternalFeatureSets());
    FeatureSelectionTarget selectionTarget = FeatureSelectionTargetFactory
        .getFeatureSelectionTarget(featureSets, null);
    for (FeatureSet feature : _distributionLoader.getFeatureSets()) {
      // Clearing before each selection keeps one feature's prerequisites from leaking into the
      // next feature's list.
      selectionTarget.unselectAll();
      selectionTarget.selectWithPrerequisites(feature, true);
      List<FeatureSet> selectedFeatures = selectionTarget
          .getOrderedSelection();

      // Reversing the list ensures that the feature itself is first in the
      // list.
      Collections.reverse(selectedFeatures);

      _featureDependencies.put(feature, selectedFeatures);
    }
  }
}
