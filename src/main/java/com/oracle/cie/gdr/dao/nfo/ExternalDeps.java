/*
 * Wraps an installer-info "external-deps" element, exposing its "feature" children as a list of
 * ExternalFeatureReference wrappers.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

/**
 * The feature sets an installer takes from other distributions.
 */
public class ExternalDeps extends AbstractDataHandlerWrapper
{
  public ExternalDeps(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public ExternalDeps()
  {
    // InstallerInfoHelper creates a new, empty "external-deps" element.
    this(InstallerInfoHelper.getInstance().create("external-deps"));
  }

  public List<ExternalFeatureReference> getFeatures()
  {
    // Wraps each "feature" child in an ExternalFeatureReference.
    return getComplexValueWrappedList("feature", ExternalFeatureReference.class);
  }

  public void setFeatures(List<ExternalFeatureReference> features)
  {
    setComplexValueWrappedList("feature", features);
  }
}
