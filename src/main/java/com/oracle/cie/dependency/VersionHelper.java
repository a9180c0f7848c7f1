package com.oracle.cie.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.dao.VersionRange;

import java.util.List;

/**
 * Version checks against the version ranges of dependency references.
 */
public class VersionHelper
{
  /**
   * @return true when the version lies in at least one of the ranges; a missing bound does not
   * limit. No ranges contain nothing.
   */
  public static boolean isVersionWithinRanges(Version version, List<VersionRange> ranges)
  {
    if (version == null || ranges == null)
    {
      return false;
    }
    for (VersionRange range : ranges)
    {
      if (isVersionWithinRange(version, range))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * version must not be null here; only isVersionWithinRanges checks it.
   */
  public static boolean isVersionWithinRange(Version version, VersionRange range)
  {
    // A null bound leaves that side open, so a range with neither bound holds every version.
    if (range.getMin() != null)
    {
      int c = version.compareTo(new Version(range.getMin()));
      // With the default flags, [1.0,2.0) holds 1.0 and 1.9 but not 2.0.
      if (c < 0 || (c == 0 && !range.isMinInclusive()))
      {
        return false;
      }
    }
    if (range.getMax() != null)
    {
      int c = version.compareTo(new Version(range.getMax()));
      if (c > 0 || (c == 0 && !range.isMaxInclusive()))
      {
        return false;
      }
    }
    return true;
  }
}
