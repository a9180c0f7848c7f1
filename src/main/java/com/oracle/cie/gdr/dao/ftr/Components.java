/*
 * Wraps a "components" element of a feature-set document. It holds a string "constraint" attribute
 * and a list of "component-ref" children, and all of them are read and written through the data
 * handler passed in or created by FeatureSetHelper.
 */
package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.util.List;

/**
 * A set of component references of a feature set, with an optional constraint such as "choice"
 * (one of them).
 */
public class Components extends AbstractDataHandlerWrapper
{
  public Components(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Components()
  {
    // The new element is created empty, with no constraint and no references.
    this(FeatureSetHelper.getInstance().create("components"));
  }

  public Components(List<ComponentReference> componentReferences)
  {
    this();
    // Runs after this() so the references go into the new element.
    setComponentReferences(componentReferences);
  }

  public String getConstraint()
  {
    return getStringAttribute("constraint");
  }

  public void setConstraint(String constraint)
  {
    setAttribute("constraint", constraint);
  }

  public List<ComponentReference> getComponentReferences()
  {
    // Each "component-ref" child is wrapped as a ComponentReference.
    return getComplexValueWrappedList("component-ref", ComponentReference.class);
  }

  public void setComponentReferences(List<ComponentReference> componentReferences)
  {
    setComplexValueWrappedList("component-ref", componentReferences);
  }
}
