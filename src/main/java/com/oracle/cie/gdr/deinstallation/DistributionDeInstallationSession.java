/*
 * Deinstallation session bound to one distribution, built by its constructor over the home and
 * metadata home in DEINSTALL mode. Loader access and feature selection are delegated to that inner
 * session. validateDeInstallation first drops selected feature sets whose reference count in the
 * home directory is above one. It then passes the remaining set, the distribution loader and the
 * home to DeInstallationValidator.validate.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.installation.ReferenceCounter;
import com.oracle.cie.gdr.session.DistributionSession;
import com.oracle.cie.gdr.session.DistributionSessionImpl;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public class DistributionDeInstallationSession extends DeInstallationSession
  implements DeInstallerSession, DistributionSession
{
  protected DistributionSession _distributionSession;

  public DistributionDeInstallationSession(File homeDir, Reference distributionReference)
    throws GdrException, IOException, DataHandlerException
  {
    super(homeDir);
    // Created after super(homeDir) because getHome and getMetaDataHome come from the parent
    // session.
    this._distributionSession = new DistributionSessionImpl(getHome(), getMetaDataHome(), distributionReference, Mode.DEINSTALL);
  }

  public DistributionLoader getDistributionLoader()
  {
    return this._distributionSession.getDistributionLoader();
  }

  public FeatureSelectionTarget getFeatureSelectionTarget()
  {
    return this._distributionSession.getFeatureSelectionTarget();
  }

  public Set<FeatureSet> getSelectedFeatures()
  {
    return this._distributionSession.getSelectedFeatures();
  }

  public void setSelectedFeatures(Set<Reference> featureRefs)
    throws GdrException, DependencyException
  {
    this._distributionSession.setSelectedFeatures(featureRefs);
  }

  /**
   * Removes entries through the iterator of the set returned by getSelectedFeatures. For example,
   * a feature set counted 2 is dropped and one counted 1 is kept and validated.
   */
  public void validateDeInstallation() throws DependencyException {
    Set<FeatureSet> selectedFeatures = getSelectedFeatures();
    Iterator<FeatureSet> it = selectedFeatures.iterator();
    while (it.hasNext()) {
      FeatureSet featureSet = it.next();

      if (ReferenceCounter.getReferenceCount(getHomeDir(), ReferenceCounter.RefType.featuresets, featureSet.getName(), featureSet.getVersion()) > 1)
      {
        it.remove();
      }
    }
    DeInstallationValidator.validate(getDistributionLoader(), selectedFeatures, getHome());
  }
}
