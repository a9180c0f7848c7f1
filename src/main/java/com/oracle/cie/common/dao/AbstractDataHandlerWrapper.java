package com.oracle.cie.common.dao;

import java.util.Calendar;
import java.util.List;

/**
 * Base of the typed views: reads and writes attributes and children of the wrapped handler, which
 * holds all state.
 */
public abstract class AbstractDataHandlerWrapper implements IDataHandlerWrapper
{
  private final IDataHandler _dataHandler;

  protected AbstractDataHandlerWrapper(IDataHandler dataHandler)
  {
    // Every accessor goes to the handler, so a wrapper without one could not work.
    if (dataHandler == null)
    {
      throw new IllegalArgumentException("A data handler is required");
    }
    _dataHandler = dataHandler;
    // The first view of a type made over an element is the one later lookups return, so state it
    // holds in memory is kept.
    if (dataHandler.getUserData(getClass().getName()) == null)
    {
      // The key is the name of the concrete subclass, the same key DataHandlerHelper.wrap looks
      // up. The view is registered before the subclass constructor has run.
      dataHandler.setUserData(getClass().getName(), this);
    }
  }

  public IDataHandler getDataHandler()
  {
    return _dataHandler;
  }

  protected String getStringAttribute(String name)
  {
    Object value = _dataHandler.getAttributeValue(name);
    // toString makes any stored value read as text, whatever type was set.
    return value == null ? null : value.toString();
  }

  protected void setAttribute(String name, Object value)
  {
    _dataHandler.setAttributeValue(name, value);
  }

  /**
   * A missing attribute reads as false.
   */
  protected boolean getBooleanAttribute(String name)
  {
    return getBooleanAttribute(name, false);
  }

  protected boolean getBooleanAttribute(String name, boolean defaultValue)
  {
    String value = getStringAttribute(name);
    // Only "true", in any case, reads as true. "yes" or "1" read as false.
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  /**
   * A missing attribute reads as zero.
   */
  protected <T extends Number> T getNumberAttribute(String name, Class<T> type)
  {
    // The default is zero in the requested type, for example Integer 0 or Double 0.0.
    return getNumberAttribute(name, type, DataHandlerHelper.toNumber("0", type));
  }

  protected <T extends Number> T getNumberAttribute(String name, Class<T> type, T defaultValue)
  {
    String value = getStringAttribute(name);
    if (value == null)
    {
      return defaultValue;
    }
    // A blank attribute trims to "" and throws NumberFormatException, as does any non-numeric
    // text. The default covers only a missing attribute.
    return DataHandlerHelper.toNumber(value.trim(), type);
  }

  protected Calendar getCalendarAttribute(String name)
  {
    // A missing or blank attribute gives null.
    return DataHandlerHelper.toCalendar(getStringAttribute(name));
  }

  protected IDataHandler getSingleOccuranceComplexValue(String name)
  {
    return getSingleOccuranceComplexValue(name, false);
  }

  /**
   * The first child of that name; with create, an empty one is added when there is none.
   */
  protected IDataHandler getSingleOccuranceComplexValue(String name, boolean create)
  {
    IDataHandler[] values = _dataHandler.getComplexValue(name);
    if (values != null && values.length > 0)
    {
      // Later children of the same name are ignored.
      return values[0];
    }
    // The new child is appended after all existing children.
    return create ? _dataHandler.addComplexValue(name) : null;
  }

  protected <T extends IDataHandlerWrapper> T getSingleOccuranceComplexValueWrapped(String name, Class<T> type)
  {
    IDataHandler value = getSingleOccuranceComplexValue(name);
    return value == null ? null : DataHandlerHelper.wrap(value, type);
  }

  /**
   * Replaces the child of that name; null removes it.
   */
  protected void setSingleOccuranceComplexValueWrapped(String name, IDataHandlerWrapper value)
  {
    // The value's element becomes the only child of that name.
    _dataHandler.setComplexValue(name, value == null ? null : new IDataHandler[] { value.getDataHandler() });
  }

  /**
   * A new modifiable list, empty when there is no child of that name.
   */
  protected <T extends IDataHandlerWrapper> List<T> getComplexValueWrappedList(String name, Class<T> type)
  {
    return DataHandlerHelper.getWrapperList(_dataHandler, name, type);
  }

  protected void setComplexValueWrappedList(String name, List<? extends IDataHandlerWrapper> values)
  {
    DataHandlerHelper.setWrapperList(_dataHandler, name, values);
  }

  /**
   * Wrappers of one element are equal; subclasses compare by content.
   */
  @Override
  public boolean equals(Object o)
  {
    // With tree handlers, this means wrappers over the same DOM element.
    return (o instanceof IDataHandlerWrapper) && ((IDataHandlerWrapper)o).getDataHandler().equals(_dataHandler);
  }

  @Override
  public int hashCode()
  {
    return _dataHandler.hashCode();
  }

  @Override
  public String toString()
  {
    return _dataHandler.toString();
  }
}
