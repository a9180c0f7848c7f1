package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.FeatureConsumptionLoader;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.fsc.DistributionGroup;
import com.oracle.cie.gdr.dao.fsc.FeatureSetConsumption;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helps with determining which features (or distributions) may use which
 * other features.
 */
public class FeatureSetConsumer {

  /**
   * Loads the consumption information from the Data models within the given GDR
   * Meta data home.
   */
  private FeatureConsumptionLoader _featureConsumptionLoader;

  /**
   * The listing of features that have previously been restricted.
   */
  private Set<FeatureSetReference> _featuresRefs;

  /**
   * The GDR meta data home from which the consumption information is loaded.
   */
  private File _gdrMetaDataHome;

  /**
   * The loader is built once here, so consumption data reflects the metadata home and restricted
   * features at construction time; later changes to the given set are not re-read.
   */
  public FeatureSetConsumer(File gdrMetaDataHome,
      Set<FeatureSetReference> featuresRefs) throws GdrException, IOException,
      DataHandlerException {
    super();
    _gdrMetaDataHome = gdrMetaDataHome;
    _featuresRefs = featuresRefs;
    init();
  }

  private void init() throws GdrException, IOException, DataHandlerException {
    _featureConsumptionLoader = new FeatureConsumptionLoader(new MetaDataHome(
        _gdrMetaDataHome), _featuresRefs);
  }

  /**
   * Returns the set of features which may use the consumableFeature, taken
   * from the feature set groups of its consumption entry.
   */
  public Set<FeatureSetReference> getConsumerFeatures(
      FeatureSetReference consumableFeature) throws IOException,
      DataHandlerException, GdrException {
    Set<FeatureSetReference> restrictedFeaturesRefs = new LinkedHashSet<FeatureSetReference>();
    for (FeatureSetConsumption featureConsumption : _featureConsumptionLoader
        .getFeaturesConsumptions()) {

      // Matching is by name and version, not reference equality, so a reference with the same name
      // and version but other attributes still finds its entry.
      if (consumableFeature.getName().equals(featureConsumption.getName())
          && consumableFeature.getVersion().equals(
              featureConsumption.getVersion())) {
        for (FeatureSetGroup featureSetGroup : featureConsumption
            .getFeatureSetGroups()) {
          restrictedFeaturesRefs.addAll(featureSetGroup.getFeatures());
        }
        // Only the first consumption entry with a matching name and version is used; later
        // duplicates are ignored.
        break;
      }
    }
    // Empty when no consumption entry matches, so a feature with no entry has no consumers.
    return restrictedFeaturesRefs;
  }

  /**
   * Returns the set of distributions which may use the consumableFeature,
   * taken from the distribution groups of its consumption entry.
   */
  public Set<Reference> getConsumerDistributions(
      FeatureSetReference consumableFeature) {
    Set<Reference> restrictedDistRefs = new LinkedHashSet<Reference>();
    for (FeatureSetConsumption featureConsumption : _featureConsumptionLoader
        .getFeaturesConsumptions()) {

      // Same name and version match as getConsumerFeatures; only the first matching entry counts.
      if (consumableFeature.getName().equals(featureConsumption.getName())
          && consumableFeature.getVersion().equals(
              featureConsumption.getVersion())) {
        for (DistributionGroup distributionGroup : featureConsumption
            .getDistributionGroups()) {
          restrictedDistRefs.addAll(distributionGroup.getDistributions());
        }
        break;
      }
    }
    return restrictedDistRefs;
  }

  /**
   * Returns true if consumerDistribution may use the restrictedFeature.
   */
  public boolean isConsumer(Reference consumerDistribution,
      FeatureSetReference restrictedFeature) {

    // Uses contains on the set, so this depends on Reference equality, unlike the name and version
    // matching used against the consumption entries.
    return getConsumerDistributions(restrictedFeature).contains(
        consumerDistribution);

  }

  /**
   * Returns true if consumerFeature may use the restrictedFeature.
   */
  public boolean isConsumer(FeatureSetReference consumerFeature,
      FeatureSetReference restrictedFeature) throws IOException,
      DataHandlerException, GdrException {
    return getConsumerFeatures(restrictedFeature).contains(consumerFeature);

  }

  /**
   * Returns the subset of distributions that may use the consumableFeature.
   */
  public Set<Distribution> getConsumerDistributions(
      Set<Distribution> distributions, FeatureSetReference consumableFeature) {
    Set<Distribution> allowedDistributions = new LinkedHashSet<Distribution>();
    for (Reference allowedDistRef : getConsumerDistributions(consumableFeature)) {
      for (Distribution distribution : distributions) {
        // Distributions are matched by name and version, so a Distribution is kept even if it is a
        // different object from the referenced one.
        if (allowedDistRef.getName().equals(distribution.getName())
            && allowedDistRef.getVersion().equals(distribution.getVersion())) {
          allowedDistributions.add(distribution);
          // Stops at the first match per allowed reference; a second distribution with the same
          // name and version is not added.
          break;
        }
      }
    }
    return allowedDistributions;
  }

  /**
   * Returns the subset of features that may use the consumableFeature.
   */
  public Set<FeatureSet> getConsumerFeatures(Set<FeatureSet> features,
      FeatureSetReference consumableFeature) throws IOException,
      DataHandlerException, GdrException {
    Set<FeatureSet> allowedFeatures = new LinkedHashSet<FeatureSet>();
    // Result order follows the consumer references, not the order of the given features.
    for (FeatureSetReference allowedFtrRef : getConsumerFeatures(consumableFeature)) {
      for (FeatureSet feature : features) {
        if (allowedFtrRef.getName().equals(feature.getName())
            && allowedFtrRef.getVersion().equals(feature.getVersion())) {
          allowedFeatures.add(feature);
          break;
        }
      }
    }
    return allowedFeatures;
  }

  /**
   * Returns true if a feature can be consumed.
   * 
   * @return true if feature is not one of the loader's non-consumable features
   */
  public boolean isConsumable(FeatureSetReference consumableFeature) {
    boolean consumable = true;
    for (FeatureSetReference featureReference : _featureConsumptionLoader
        .getNonConsumableFeatures()) {
      // Uses equals, not name and version matching, so the outcome depends on FeatureSetReference
      // equality.
      if (consumableFeature.equals(featureReference)) {
        consumable = false;
        break;
      }
    }
    return consumable;
  }

}
