package com.oracle.cie.gdr.session;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.Set;

/**
 * A session on one distribution: its feature sets and which of them are selected.
 */
public interface DistributionSession
{
  public DistributionLoader getDistributionLoader();

  public FeatureSelectionTarget getFeatureSelectionTarget();

  public Set<FeatureSet> getSelectedFeatures();

  /**
   * Takes references to feature sets but getSelectedFeatures returns feature sets, and the change
   * may fail with either a GdrException or a DependencyException.
   */
  public void setSelectedFeatures(Set<Reference> featureRefs) throws GdrException, DependencyException;
}
