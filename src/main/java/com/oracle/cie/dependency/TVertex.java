package com.oracle.cie.dependency;

/**
 * A vertex of the dependency graph.
 */
public class TVertex
{
  private final VKey<?> _key;

  public TVertex(VKey<?> key)
  {
    _key = key;
  }

  public VKey<?> getKey()
  {
    return _key;
  }

  /**
   * @return the key typed with the class of the items the graph holds.
   */
  @SuppressWarnings("unchecked")
  public <T> VKey<T> getKey(Class<T> type)
  {
    // The cast is unchecked, so a wrong type fails only later, where the item is used as T.
    return (VKey<T>)_key;
  }

  @Override
  public String toString()
  {
    return _key.toString();
  }
}
