/*
 * Keeps one store per namespace for the whole process, created on first request and never removed.
 * Each store maps keys to values and, once linked to a parent store, falls back to it for keys it
 * lacks. substitute replaces delimited keys in text by their string values, and can repeat the
 * pass until the text stops changing. Manager methods lock the class; store reads and writes lock
 * the store.
 */
package com.oracle.cie.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The object stores of the process, one per namespace.
 */
public class ObjectStoreManager
{
  /**
   * HashMap also accepts a null namespace as a key of its own.
   */
  private static final Map<String, ObjectStore> _stores = new HashMap<String, ObjectStore>();

  private ObjectStoreManager()
  {
  }

  public static synchronized IObjectStore getObjectStore(String namespace)
  {
    return getStore(namespace);
  }

  /**
   * The namespace's store, looking up keys it lacks in the parent namespace's store.
   */
  public static synchronized IObjectStore getObjectStore(String namespace, String parentNamespace)
  {
    ObjectStore store = getStore(namespace);
    if (parentNamespace != null && !parentNamespace.equals(namespace))
    {
      // Linking replaces any earlier parent and affects every holder of the store, as the same
      // instance is handed out per namespace; a parent equal to the namespace is ignored so no
      // store becomes its own parent.
      store._parent = getStore(parentNamespace);
    }
    return store;
  }

  private static ObjectStore getStore(String namespace)
  {
    ObjectStore store = _stores.get(namespace);
    if (store == null)
    {
      store = new ObjectStore();
      _stores.put(namespace, store);
    }
    return store;
  }

  private static class ObjectStore implements IObjectStore
  {
    private final Map<String, Object> _values = new HashMap<String, Object>();
    private ObjectStore _parent;

    public synchronized void storeObject(String key, Object value)
    {
      _values.put(key, value);
    }

    public synchronized Object retrieveObject(String key)
    {
      Object value = _values.get(key);
      // A key stored with a null value counts as missing and is looked up in the parent, whose own
      // parent is tried in turn.
      if (value == null && _parent != null)
      {
        value = _parent.retrieveObject(key);
      }
      return value;
    }

    public synchronized void removeObject(String key)
    {
      // Removes only from this store, so a parent's value for the key then shows through.
      _values.remove(key);
    }

    public String getString(String key)
    {
      Object value = retrieveObject(key);
      return value == null ? null : value.toString();
    }

    public String substitute(String text, String startDelim, String endDelim)
    {
      return substitute(text, startDelim, endDelim, false);
    }

    public String substitute(String text, String startDelim, String endDelim, boolean recursive)
    {
      if (text == null)
      {
        return null;
      }
      String result = text;
      // At most 32 passes; with recursive, a=${b} and b=x, "${a}" becomes "${b}", then "x", and
      // the third pass returns once nothing changes.
      for (int pass = 0; pass < 32; pass++)
      {
        String next = substituteOnce(result, startDelim, endDelim);
        if (!recursive || next.equals(result))
        {
          return next;
        }
        result = next;
      }
      return result;
    }

    private String substituteOnce(String text, String startDelim, String endDelim)
    {
      StringBuilder sb = new StringBuilder();
      int pos = 0;
      while (true)
      {
        int start = text.indexOf(startDelim, pos);
        if (start < 0)
        {
          break;
        }
        // The end is searched only after the start delimiter, so both may be the same string, as
        // in @a@.
        int end = text.indexOf(endDelim, start + startDelim.length());
        if (end < 0)
        {
          break;
        }
        String key = text.substring(start + startDelim.length(), end);
        // An empty key, as in ${}, is never looked up and stays in the text.
        String value = key.length() == 0 ? null : getString(key);
        if (value != null)
        {
          sb.append(text, pos, start).append(value);
          // A substituted value is not rescanned in this pass; only the recursive mode expands it
          // further.
          pos = end + endDelim.length();
        }
        else
        {
          // Unknown key: keep the start delimiter and look again after it.
          sb.append(text, pos, start + startDelim.length());
          // Resuming just after the start delimiter lets a later key inside the unknown span
          // match: with a=1, "${x${a}}" becomes "${x1}".
          pos = start + startDelim.length();
        }
      }
      sb.append(text.substring(pos));
      return sb.toString();
    }
  }
}
