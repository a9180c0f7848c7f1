package com.oracle.cie.dependency;

/**
 * Key of an edge of the dependency graph: the source requires or conflicts with the destination.
 */
public class EKey
{
  public enum EType
  {
    REQUIRES,
    CONFLICTS
  }

  /**
   * EKey doesn't override equals, so two keys of the same type are still distinct.
   */
  private final EType _type;

  public EKey(EType type)
  {
    _type = type;
  }

  public EType getType()
  {
    return _type;
  }

  @Override
  public String toString()
  {
    return _type.toString();
  }
}
