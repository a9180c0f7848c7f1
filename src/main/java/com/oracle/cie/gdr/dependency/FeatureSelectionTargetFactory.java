/*
 * Public entry point for building FeatureSelectionTarget instances, whose constructors are
 * package-private.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.Collection;

public class FeatureSelectionTargetFactory {
  
  
  public static FeatureSelectionTarget getFeatureSelectionTarget(
      Collection<FeatureSet> features, Collection<FeatureSet> installedFeatures) {
    // Defaults to Mode.INSTALL.
    return getFeatureSelectionTarget(features, installedFeatures, Mode.INSTALL);
  }
  
  public static FeatureSelectionTarget getFeatureSelectionTarget(
      Collection<FeatureSet> features, Collection<FeatureSet> installedFeatures,
      Mode mode) {
    // A null mode is accepted; the target itself falls back to INSTALL.
    return new FeatureSelectionTarget(features, installedFeatures, mode);
  }
  

}
