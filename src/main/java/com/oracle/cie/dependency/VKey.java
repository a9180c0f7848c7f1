package com.oracle.cie.dependency;

import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;

import java.util.List;

/**
 * Key of a vertex of the dependency graph: an item (TINFO), a reference no item matches
 * (UNRESOLVED), or an and or an or condition. Condition and unresolved keys are told apart by a
 * number unique in their graph.
 */
public class VKey<T>
{
  public enum VType
  {
    TINFO,
    UNRESOLVED,
    AND_COND,
    OR_COND
  }

  private final VType _type;
  private final T _item;
  private final DependencyRef _unresolvedDep;
  private final int _id;

  VKey(VType type, T item, DependencyRef unresolvedDep, int id)
  {
    _type = type;
    _item = item;
    _unresolvedDep = unresolvedDep;
    _id = id;
  }

  public VType getType()
  {
    return _type;
  }

  /**
   * @return the item of a TINFO key, null for the others.
   */
  public T getItem()
  {
    return _item;
  }

  /**
   * @return the reference of an UNRESOLVED key, null for the others.
   */
  public DependencyRef getUnresolvedDep()
  {
    return _unresolvedDep;
  }

  /**
   * @return the version part of a reference for messages: ":1.0" for an exact version, " in
   * [1.0,2.0)" for ranges.
   */
  public String getVersionDetails(DependencyRef dep)
  {
    if (dep == null)
    {
      return "";
    }
    if (dep.isSetVersion())
    {
      return ":" + dep.getVersion();
    }
    List<VersionRange> ranges = dep.getVersionRanges();
    StringBuilder sb = new StringBuilder();
    for (VersionRange range : ranges)
    {
      // The first range is led by " in " and the rest by " or ", e.g. " in [1.0,2.0) or [3.0,)".
      sb.append(sb.length() == 0 ? " in " : " or ").append(range);
    }
    return sb.toString();
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof VKey))
    {
      return false;
    }
    VKey<?> key = (VKey<?>)o;
    // The unresolved reference takes no part in equality. Two keys of the same type and id match
    // on their item alone, and two UNRESOLVED keys differ only by id.
    return _type == key._type && _id == key._id && (_item == null ? key._item == null : _item.equals(key._item));
  }

  @Override
  public int hashCode()
  {
    // Built from the same three fields as equals, so equal keys hash alike.
    return 31 * (31 * _type.hashCode() + _id) + (_item == null ? 0 : _item.hashCode());
  }

  @Override
  public String toString()
  {
    switch (_type)
    {
      case TINFO:
        return String.valueOf(_item);
      case UNRESOLVED:
        // The reference is read without a null check, so an UNRESOLVED key must always carry one.
        return "unresolved " + _unresolvedDep.getName() + getVersionDetails(_unresolvedDep);
      default:
        return _type + "#" + _id;
    }
  }
}
