/*
 * Picks one FeatureSet from a candidate list in stages: it tries the installed candidates, then
 * the selected ones, then a comparison of versions. Any case it cannot settle returns null.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.OrResolver;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides a requirement of a feature set that several feature sets meet: the one installed, else
 * the one selected, else, when they are versions of one feature set, the latest. Otherwise it
 * stays undecided.
 */
public class FeatureDefaultOrResolver implements OrResolver<FeatureSet> {

  /**
   * The parent and the requirement are used only by toString.
   */
  private final FeatureSet _parent;
  private final DependencyRef _requirement;

  public FeatureDefaultOrResolver(FeatureSet parent, DependencyRef requirement) {
    _parent = parent;
    _requirement = requirement;
  }

  public FeatureSet resolve(List<FeatureSet> candidates) {
    // A null or empty list of candidates gives null.
    if (candidates == null || candidates.isEmpty()) {
      return null;
    }
    if (candidates.size() == 1) {
      return candidates.get(0);
    }
    List<FeatureSet> installed = new ArrayList<FeatureSet>();
    List<FeatureSet> selected = new ArrayList<FeatureSet>();
    // One candidate can land in both lists.
    for (FeatureSet candidate : candidates) {
      if (candidate.getStatus() != null && candidate.getStatus().isInstalled()) {
        installed.add(candidate);
      }
      if (candidate.isSelected()) {
        selected.add(candidate);
      }
    }
    // A single installed candidate wins even when other candidates are selected.
    if (installed.size() == 1) {
      return installed.get(0);
    }
    // The selected candidates count only when none is installed.
    if (installed.isEmpty() && selected.size() == 1) {
      return selected.get(0);
    }
    // This gives null when two or more are installed, or when none is installed and two or more
    // are selected.
    if (!installed.isEmpty() || !selected.isEmpty()) {
      return null;
    }
    FeatureSet latest = null;
    for (FeatureSet candidate : candidates) {
      // If any candidate's name differs from the first candidate's name, the result is null.
      if (latest != null && !latest.getName().equals(candidate.getName())) {
        return null;
      }
      // On a tie the earlier candidate stays; for example, versions 1.0, 1.2 and 1.1 of one name
      // give 1.2.
      if (latest == null || new Version(candidate.getVersion()).compareTo(new Version(latest.getVersion())) > 0) {
        latest = candidate;
      }
    }
    return latest;
  }

  @Override
  public String toString() {
    return "default resolver of " + _requirement + " for " + _parent;
  }
}
