package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

/**
 * A variable a component defines, global or in the component's own namespace. As text it is its
 * value, which is what substitution puts in place of its name.
 */
public class Variable extends AbstractDataHandlerWrapper
{
  public Variable(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Variable()
  {
    this(ComponentHelper.getInstance().create("variable"));
  }

  /**
   * The no-argument constructor creates the element first, so the setters have a data handler to
   * write to.
   */
  public Variable(String name, String value)
  {
    this();
    setName(name);
    setValue(value);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public String getValue()
  {
    return getStringAttribute("value");
  }

  public void setValue(String value)
  {
    setAttribute("value", value);
  }

  public boolean isGlobal()
  {
    return getBooleanAttribute("global");
  }

  /**
   * True when both define the same name, value and scope.
   */
  public boolean isVariableEqual(Variable other)
  {
    // A null other gives false. Two unset names or two unset values count as the same.
    return other != null && same(getName(), other.getName()) && same(getValue(), other.getValue())
        && isGlobal() == other.isGlobal();
  }

  @Override
  public String toString()
  {
    // Substitution uses this text in place of the variable's name, so changing this method changes
    // the substituted output.
    return getValue();
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
