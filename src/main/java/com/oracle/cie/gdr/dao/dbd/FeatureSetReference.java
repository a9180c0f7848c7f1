/*
 * Extends Reference for a feature-set-ref element, adding read-only boolean flags and a
 * consumption type, all read directly from the handler's attributes.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.DistributionHelper;

public class FeatureSetReference extends Reference
{

  public FeatureSetReference(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public FeatureSetReference(String name, String version)
  {
    // Obtains the handler through the no-argument constructor first, then sets the inherited name
    // and version.
    this();
    setName(name);
    setVersion(version);
  }

  public FeatureSetReference()
  {
    this(DistributionHelper.getInstance().create("feature-set-ref"));
  }

  public boolean isVisible()
  {
    return getBooleanAttribute("visible");
  }

  public boolean isRequired()
  {
    return getBooleanAttribute("required");
  }

  public boolean isExternal()
  {
    return getBooleanAttribute("external");
  }

  public boolean isSelected()
  {
    return getBooleanAttribute("selected");
  }

  public boolean isGeneric()
  {
    return getBooleanAttribute("generic");
  }

  public String getConsumptionType()
  {
    return getStringAttribute("consumption-type");
  }

}
