/*
 * Wraps a "mapping" element of a label map. It holds product, series and label attributes and a
 * list of "component" children wrapped as LabelMapReference. Equality, hashing and toString use
 * only the three attributes, so two mappings with different components still match. Components are
 * added by appending a child and removed by rewriting the whole list.
 */
package com.oracle.cie.gdr.dao.lbm;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.LabelMapHelper;

import java.util.List;

/**
 * The components of one product, series or label. Two mappings are equal when their product,
 * series and label are.
 */
public class ComponentMapping extends AbstractDataHandlerWrapper
{
  public ComponentMapping(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public ComponentMapping()
  {
    // LabelMapHelper creates an empty "mapping" element.
    this(LabelMapHelper.getInstance().create("mapping"));
  }

  /**
   * A new mapping with the product, series and label of the given one and no components.
   */
  public ComponentMapping(ComponentMapping mapping)
  {
    // Only the three key attributes are copied into the new element, and its components stay
    // empty.
    this();
    setProduct(mapping.getProduct());
    setSeries(mapping.getSeries());
    setLabel(mapping.getLabel());
  }

  public String getProduct()
  {
    return getStringAttribute("product");
  }

  public void setProduct(String product)
  {
    setAttribute("product", product);
  }

  public String getSeries()
  {
    return getStringAttribute("series");
  }

  public void setSeries(String series)
  {
    setAttribute("series", series);
  }

  public String getLabel()
  {
    return getStringAttribute("label");
  }

  public void setLabel(String label)
  {
    setAttribute("label", label);
  }

  public List<LabelMapReference> getComponents()
  {
    return getComplexValueWrappedList("component", LabelMapReference.class);
  }

  public void setComponents(List<LabelMapReference> components)
  {
    setComplexValueWrappedList("component", components);
  }

  public void addComponent(LabelMapReference component)
  {
    // The component's own data handler is appended as a new "component" child, with the existing
    // children left in place.
    getDataHandler().addComplexValue("component", component.getDataHandler());
  }

  /**
   * Removes every component equal (by name and version) to the given one.
   */
  public void removeComponent(LabelMapReference component)
  {
    // A wrapped list of the current children is read, filtered, and then stored back.
    List<LabelMapReference> components = getComponents();
    // The list is written back with setComponents only when removeIf removed at least one entry;
    // when nothing matches, the stored children stay as they are.
    if (components.removeIf(c -> c.equals(component)))
    {
      setComponents(components);
    }
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof ComponentMapping))
    {
      return false;
    }
    ComponentMapping other = (ComponentMapping)o;
    // The component list is not compared.
    return same(getProduct(), other.getProduct()) && same(getSeries(), other.getSeries())
        && same(getLabel(), other.getLabel());
  }

  @Override
  public int hashCode()
  {
    // This uses the same three fields as equals, so equal mappings hash alike. A null field adds
    // 0; for example, when all three are null the hash is 0.
    int result = getProduct() != null ? getProduct().hashCode() : 0;
    result = 31 * result + (getSeries() != null ? getSeries().hashCode() : 0);
    return 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
  }

  @Override
  public String toString()
  {
    return "product=" + getProduct() + " series=" + getSeries() + " label=" + getLabel();
  }

  private static boolean same(String a, String b)
  {
    // This is a null-safe equality test in which two nulls count as equal.
    return a == null ? b == null : a.equals(b);
  }
}
