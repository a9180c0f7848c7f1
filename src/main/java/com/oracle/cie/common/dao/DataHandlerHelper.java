/*
 * Turns child elements into lists of typed views and back, builds or reuses the view of one
 * element, and converts attribute text to numbers and calendars. All calendar work shares one
 * DatatypeFactory, made lazily.
 */
package com.oracle.cie.common.dao;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * Conversions between handlers, typed wrappers and attribute values.
 */
public class DataHandlerHelper
{
  /**
   * Made on first use by getDatatypeFactory and shared afterwards under the class lock.
   */
  private static DatatypeFactory _datatypeFactory;

  /**
   * The children of that name wrapped in the given type; empty when the parent is null.
   */
  public static <T extends IDataHandlerWrapper> List<T> getWrapperList(IDataHandler parent, String name, Class<T> type)
  {
    // A new list each call, so callers may change it without touching the element.
    List<T> list = new ArrayList<T>();
    if (parent != null)
    {
      IDataHandler[] values = parent.getComplexValue(name);
      if (values != null)
      {
        for (IDataHandler value : values)
        {
          list.add(wrap(value, type));
        }
      }
    }
    return list;
  }

  /**
   * Replaces the children of that name with the wrapped elements, in list order.
   */
  public static void setWrapperList(IDataHandler parent, String name, List<? extends IDataHandlerWrapper> values)
  {
    IDataHandler[] handlers = null;
    if (values != null && !values.isEmpty())
    {
      // An empty list leaves handlers null, which removes every child of that name; parent must
      // not be null.
      handlers = new IDataHandler[values.size()];
      int i = 0;
      for (IDataHandlerWrapper value : values)
      {
        handlers[i++] = value.getDataHandler();
      }
    }
    parent.setComplexValue(name, handlers);
  }

  /**
   * The view of that type over the handler's element: the one made before, else a new one.
   */
  public static <T extends IDataHandlerWrapper> T wrap(IDataHandler handler, Class<T> type)
  {
    // Views are cached in the element's user data under the class name, and
    // AbstractDataHandlerWrapper's constructor stores the first one, so wrapping the same element
    // twice returns the same view.
    Object existing = handler.getUserData(type.getName());
    if (type.isInstance(existing))
    {
      return type.cast(existing);
    }
    try
    {
      // The constructor taking one IDataHandler may be private; any lookup or construction failure
      // becomes IllegalArgumentException.
      Constructor<T> c = type.getDeclaredConstructor(IDataHandler.class);
      c.setAccessible(true);
      return c.newInstance(handler);
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Unable to wrap " + handler.getName() + " as " + type.getName(), e);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Number> T toNumber(String value, Class<T> type)
  {
    if (type == Integer.class)
    {
      return (T)Integer.valueOf(value);
    }
    if (type == Long.class)
    {
      return (T)Long.valueOf(value);
    }
    if (type == Short.class)
    {
      return (T)Short.valueOf(value);
    }
    if (type == Float.class)
    {
      return (T)Float.valueOf(value);
    }
    // Every type other than the four above is parsed as a Double; "42" with Long.class gives 42L,
    // and bad text throws NumberFormatException.
    return (T)Double.valueOf(value);
  }

  /**
   * A calendar as an xsd:dateTime string.
   */
  public static String toString(Calendar calendar)
  {
    GregorianCalendar gc;
    if (calendar instanceof GregorianCalendar)
    {
      gc = (GregorianCalendar)calendar;
    }
    else
    {
      // A calendar of another kind is copied into a GregorianCalendar with the same time zone and
      // instant before formatting.
      gc = new GregorianCalendar(calendar.getTimeZone());
      gc.setTimeInMillis(calendar.getTimeInMillis());
    }
    return getDatatypeFactory().newXMLGregorianCalendar(gc).toXMLFormat();
  }

  public static Calendar toCalendar(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      return null;
    }
    // Blank text gives null; any other text must be a lexical xsd date or time, or the factory
    // throws IllegalArgumentException.
    return getDatatypeFactory().newXMLGregorianCalendar(value.trim()).toGregorianCalendar();
  }

  private static synchronized DatatypeFactory getDatatypeFactory()
  {
    if (_datatypeFactory == null)
    {
      try
      {
        _datatypeFactory = DatatypeFactory.newInstance();
      }
      catch (DatatypeConfigurationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return _datatypeFactory;
  }
}
