package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

import java.util.List;

/**
 * What installations laid down in a home beyond their components' own files: extra files per
 * component and feature set, and the files that several installations share.
 */
public class DeInstallInfo extends AbstractDataHandlerWrapper
{
  public DeInstallInfo(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public DeInstallInfo()
  {
    // The root element is created under the helper's DEINSTALL_INFO name.
    this(DeInstallInfoHelper.getInstance().create(DeInstallInfoHelper.DEINSTALL_INFO));
  }

  /**
   * Each "component" child is wrapped as a DeInstallComponent.
   */
  public List<DeInstallComponent> getComponents()
  {
    return getComplexValueWrappedList("component", DeInstallComponent.class);
  }

  public void setComponents(List<DeInstallComponent> components)
  {
    setComplexValueWrappedList("component", components);
  }

  public List<DeInstallFeature> getFeatures()
  {
    return getComplexValueWrappedList("feature", DeInstallFeature.class);
  }

  public void setFeatures(List<DeInstallFeature> features)
  {
    setComplexValueWrappedList("feature", features);
  }

  public List<DeInstallRefCount> getRefCounts()
  {
    return getComplexValueWrappedList("ref-count", DeInstallRefCount.class);
  }

  public void setRefCounts(List<DeInstallRefCount> refCounts)
  {
    setComplexValueWrappedList("ref-count", refCounts);
  }

  /**
   * True when it records no component, feature set or shared file.
   */
  public boolean isEmpty()
  {
    // Each getter builds a fresh wrapped list, so this reads all three lists. An info holding only
    // ref counts is still not empty.
    return getComponents().isEmpty() && getFeatures().isEmpty() && getRefCounts().isEmpty();
  }
}
