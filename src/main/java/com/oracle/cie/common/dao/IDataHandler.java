package com.oracle.cie.common.dao;

import java.io.File;
import java.io.OutputStream;

/**
 * One element of an XML document: its attributes, its simple (text) children and its complex
 * (element) children, each addressed by local name.
 */
public interface IDataHandler
{
  String getNamespace();

  /**
   * The local name, without any prefix.
   */
  String getName();

  /**
   * Null when the attribute is not set.
   */
  Object getAttributeValue(String name);

  /**
   * A null value removes the attribute.
   */
  void setAttributeValue(String name, Object value);

  /**
   * The text of every child of that name as a String[], or null when there is none.
   */
  Object getSimpleValue(String name);

  /**
   * Replaces every child of that name by one text child per value (a String[] or a single value).
   */
  void setSimpleValue(String name, Object value);

  /**
   * The children of that name in document order, or null when there is none.
   */
  IDataHandler[] getComplexValue(String name);

  /**
   * Replaces every child of that name; null removes them.
   */
  void setComplexValue(String name, IDataHandler[] values);

  /**
   * Appends a new empty child of that name and returns it.
   */
  IDataHandler addComplexValue(String name);

  /**
   * Appends the given element, renamed to the given name, and returns its handler here.
   */
  IDataHandler addComplexValue(String name, IDataHandler value);

  /**
   * Only a direct child is removed.
   */
  void removeComplexValue(IDataHandler value);

  /**
   * Null for a root element.
   */
  IDataHandler getParent();

  /**
   * An object kept with the element (not saved), such as its typed view.
   */
  Object getUserData(String key);

  /**
   * The value is kept only in memory and is not written by save.
   */
  void setUserData(String key, Object value);

  /**
   * A deep copy that belongs to no document tree.
   */
  IDataHandler copy();

  /**
   * The object the element stands for, when an object type is registered for its namespace, else
   * the handler itself.
   */
  Object getObject();

  /**
   * Missing parent directories are created first.
   */
  void save(File file) throws DataHandlerException;

  void save(OutputStream out) throws DataHandlerException;
}
