/*
 * Splits a version string into parts, then orders and hashes versions by those parts while
 * toString gives back the trimmed text.
 */
package com.oracle.cie.common;

/**
 * A dotted version such as 12.2.1.0.0. Versions compare part by part, numerically where both
 * parts are numbers, and missing trailing parts count as zero, so 1.2 equals 1.2.0.
 */
public class Version implements Comparable<Version>
{
  private final String _version;
  private final String[] _parts;

  public Version(String version)
  {
    if (version == null || version.trim().length() == 0)
    {
      throw new IllegalArgumentException("A version is required");
    }
    _version = version.trim();
    // Dots, hyphens and underscores all separate parts, so 1.2-3 and 1.2.3 compare equal.
    _parts = _version.split("[.\\-_]");
  }

  public int compareTo(Version o)
  {
    int n = Math.max(_parts.length, o._parts.length);
    for (int i = 0; i < n; i++)
    {
      String a = i < _parts.length ? _parts[i] : "0";
      String b = i < o._parts.length ? o._parts[i] : "0";
      int c;
      if (isNumber(a) && isNumber(b))
      {
        // BigInteger lets digit runs of any length compare without overflow; in numeric order 1.10
        // comes after 1.9, where string order would not put it, and 007 equals 7.
        c = new java.math.BigInteger(a).compareTo(new java.math.BigInteger(b));
      }
      else
      {
        // A part with a non-digit compares as text, even against a missing part's 0, so 1.0.a is
        // greater than 1.0.
        c = a.compareTo(b);
      }
      if (c != 0)
      {
        return c;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof Version) && compareTo((Version)o) == 0;
  }

  @Override
  public int hashCode()
  {
    // Trailing zero parts are left out so equal versions hash alike.
    int end = _parts.length;
    while (end > 0 && isNumber(_parts[end - 1]) && new java.math.BigInteger(_parts[end - 1]).signum() == 0)
    {
      end--;
    }
    int h = 0;
    for (int i = 0; i < end; i++)
    {
      // Numeric parts hash through BigInteger so 07 and 7 hash alike, which matches compareTo.
      h = 31 * h + (isNumber(_parts[i]) ? new java.math.BigInteger(_parts[i]).hashCode() : _parts[i].hashCode());
    }
    return h;
  }

  @Override
  public String toString()
  {
    return _version;
  }

  private static boolean isNumber(String s)
  {
    if (s.length() == 0)
    {
      return false;
    }
    for (int i = 0; i < s.length(); i++)
    {
      if (!Character.isDigit(s.charAt(i)))
      {
        return false;
      }
    }
    return true;
  }
}
