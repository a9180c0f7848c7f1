/*
 * Wraps an installer-info "feature" element as a RegexReference, so it has a name, a version and
 * regex flags. It adds a list of "distribution" children that are wrapped as plain Reference
 * objects.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

/**
 * A feature set an installer takes from other distributions, with those distributions.
 */
public class ExternalFeatureReference extends RegexReference
{
  public ExternalFeatureReference(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public ExternalFeatureReference()
  {
    this(InstallerInfoHelper.getInstance().create("feature"));
  }

  public ExternalFeatureReference(String name, String version)
  {
    // Runs first so the name and version go into the new element.
    this();
    setName(name);
    setVersion(version);
  }

  public List<Reference> getDistributions()
  {
    // These children are wrapped as plain Reference objects, not as RegexReference, so no regex
    // flags are read from them.
    return getComplexValueWrappedList("distribution", Reference.class);
  }

  public void setDistributions(List<Reference> distributions)
  {
    setComplexValueWrappedList("distribution", distributions);
  }
}
