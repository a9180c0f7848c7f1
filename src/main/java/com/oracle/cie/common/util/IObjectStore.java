package com.oracle.cie.common.util;

/**
 * A namespace of named values, which may fall back to a parent namespace.
 */
public interface IObjectStore
{
  void storeObject(String key, Object value);

  /**
   * Null when neither this store nor any parent holds the key.
   */
  Object retrieveObject(String key);

  /**
   * Removes the key here only; a parent's value for it shows through afterwards.
   */
  void removeObject(String key);

  /**
   * The value as text, or null when there is none.
   */
  String getString(String key);

  /**
   * Replaces each startDelim + key + endDelim by the key's value; unknown keys stay as they are.
   */
  String substitute(String text, String startDelim, String endDelim);

  /**
   * With recursive, values are substituted again until nothing changes.
   */
  String substitute(String text, String startDelim, String endDelim, boolean recursive);
}
