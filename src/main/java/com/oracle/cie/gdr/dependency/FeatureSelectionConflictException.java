/*
 * Carries the four groups of graph vertices that made a feature selection impossible and turns
 * them into a readable detail message once, in the constructor, through setDetails. Any group may
 * be null or empty and is then left out of the message. getType always reports CONFLICTS, and the
 * getters return the stored collections as they were passed in.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.Collection;

public class FeatureSelectionConflictException extends DependencyException {
  
  /**
   * Each of these four collections is stored by reference and may be null; constructDetails treats
   * null the same as empty.
   */
  private Collection<TVertex> _unresolvedPrereqs;
  private Collection<TVertex> _selfConflicts;
  private Collection<TVertex> _prereqsConflictingWithInstalled;
  private Collection<TVertex> _installedConflicts;
  
  public FeatureSelectionConflictException(
    Collection<TVertex> unresolvedPrereqs,
    Collection<TVertex> selfConflicts,
    Collection<TVertex> prereqsConflictingWithInstalled,
    Collection<TVertex> installedConflicts) {
    
    // The fields are assigned before constructDetails runs because it reads them through the
    // getters; in the other order the message would come out empty.
    _unresolvedPrereqs = unresolvedPrereqs;
    _selfConflicts = selfConflicts;
    _prereqsConflictingWithInstalled = prereqsConflictingWithInstalled;
    _installedConflicts = installedConflicts;
    setDetails(constructDetails());
  }
  
  public FeatureSelectionConflictException(
    Collection<TVertex> unresolvedPrereqs,
    Collection<TVertex> selfConflicts) {
    
    // Only missing prerequisites and self-conflicts are known here, so both installed-conflict
    // groups are null and are skipped in the message.
    this(unresolvedPrereqs,selfConflicts,null,null);
  }

  public FeatureSelectionConflictException(
    Collection<TVertex> selfConflicts) {
    
    this(null,selfConflicts,null,null);
  }
  
  public SelectionTarget.ErrorType getType() {
    return SelectionTarget.ErrorType.CONFLICTS;
  }
  
  public Collection<TVertex> getUnresolvedPrereqs() {
    return _unresolvedPrereqs;
  }
  
  public Collection<TVertex> getSelfConflicts() {
    return _selfConflicts;
  }
  
  public Collection<TVertex> getPrereqsConflictingWithInstalled() {
    return _prereqsConflictingWithInstalled;
  }
  
  public Collection<TVertex> getInstalledConflicts() {
    return _installedConflicts;
  }
  
  /**
   * Builds up to four sections in a fixed order, each a heading line followed by one entry per
   * vertex. A null or empty group adds nothing, so when all four are absent the result is an empty
   * string.
   */
  protected String constructDetails() {
    StringBuilder sb = new StringBuilder();
    if(getUnresolvedPrereqs()!=null && !getUnresolvedPrereqs().isEmpty()) {
      sb.append("The following prerequisites were found to be missing:").append('\n');
      for(TVertex v:getUnresolvedPrereqs()) {
        // These vertices stand for dependencies with no matching feature, so the name and version
        // text come from the unresolved dependency reference on the key rather than from a
        // FeatureSet.
        sb.append(v.getKey().getUnresolvedDep().getName());
        sb.append(v.getKey().getVersionDetails(v.getKey().getUnresolvedDep()));
      }
    }
    if(getSelfConflicts()!=null && !getSelfConflicts().isEmpty()) {
      sb.append(
        "The following features are both prerequisites and conflicts for the current selection:").
        append('\n');
      for(TVertex v:getSelfConflicts()) {
        // Resolved vertices carry a FeatureSet key; a feature foo at version 1.0 is written as
        // "foo:1.0" followed by a newline.
        sb.append(v.getKey(FeatureSet.class).getItem().getName()).
          append(':').append(v.getKey(FeatureSet.class).getItem().getVersion()).
          append('\n');
      }
    }
    if(getPrereqsConflictingWithInstalled()!=null && !getPrereqsConflictingWithInstalled().isEmpty()) {
      sb.append(
        "The selection conflicts with features already installed:"
      ).append('\n');
      for(TVertex v:getPrereqsConflictingWithInstalled()) {
        sb.append(v.getKey(FeatureSet.class).getItem().getName()).
          append(':').append(v.getKey(FeatureSet.class).getItem().getVersion()).append('\n');
      }
    }
    if(getInstalledConflicts()!=null && !getInstalledConflicts().isEmpty()) {
      sb.append(
        "The selection conflicts with features already installed:"
      ).append('\n');
      for(TVertex v:getInstalledConflicts()) {
        sb.append(v.getKey(FeatureSet.class).getItem().getName()).
          append(':').append(v.getKey(FeatureSet.class).getItem().getVersion()).append('\n');
      }
    }
    return sb.toString();
  }

}
