package com.oracle.cie.gdr;

/**
 * What the repository code is run for: laying down a home, removing from it, or packaging.
 */
public enum Mode
{
  INSTALL,
  QUERY_INSTALL,
  DEINSTALL,
  PACKAGE_SHIPHOME,
  PACKAGE_COMPONENT;

  public boolean isInstallMode()
  {
    return this == INSTALL || this == QUERY_INSTALL;
  }

  /**
   * An install that only reads what would be laid down.
   */
  public boolean isQueryInstallMode()
  {
    return this == QUERY_INSTALL;
  }

  public boolean isDeInstallMode()
  {
    return this == DEINSTALL;
  }

  public boolean isPackagingMode()
  {
    return this == PACKAGE_SHIPHOME || this == PACKAGE_COMPONENT;
  }

  public boolean isShiphomePackagingMode()
  {
    return this == PACKAGE_SHIPHOME;
  }

  public boolean isComponentPackagingMode()
  {
    return this == PACKAGE_COMPONENT;
  }
}
