package com.oracle.cie.dependency;

/**
 * An edge of the dependency graph, from the vertex that requires or conflicts to the other one.
 */
public class TEdge
{
  private final TVertex _source;
  private final TVertex _dest;
  private final EKey _key;

  /**
   * The ends and the key are stored as given; none is checked, so a null end stays null and prints
   * as "null".
   */
  public TEdge(TVertex source, TVertex dest, EKey key)
  {
    _source = source;
    _dest = dest;
    _key = key;
  }

  public TVertex getSource()
  {
    return _source;
  }

  public TVertex getDest()
  {
    return _dest;
  }

  public EKey getKey()
  {
    return _key;
  }

  @Override
  public String toString()
  {
    return _source + " " + _key + " " + _dest;
  }
}
