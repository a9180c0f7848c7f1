package com.oracle.cie.common.util;

/**
 * String checks.
 */
public class StringUtil
{
  private StringUtil()
  {
  }

  public static boolean isNullOrEmpty(String value)
  {
    return isNullOrEmpty(value, false);
  }

  /**
   * With trim, a value of only whitespace counts as empty.
   */
  public static boolean isNullOrEmpty(String value, boolean trim)
  {
    // With trim, a string of only spaces or control characters counts as empty; without trim, only
    // length zero does.
    return value == null || (trim ? value.trim().length() == 0 : value.length() == 0);
  }

  public static boolean isNotEmpty(String value)
  {
    return !isNullOrEmpty(value);
  }
}
