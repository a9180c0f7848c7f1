package com.oracle.cie.common.comdev;

/**
 * Facts about the platform this process runs on.
 */
public class ComdevHelper
{
  /**
   * True on Windows.
   */
  public static final boolean cIsWin32 = System.getProperty("os.name", "").startsWith("Windows");

  /**
   * The class only holds constants and is never instantiated.
   */
  private ComdevHelper()
  {
  }
}
