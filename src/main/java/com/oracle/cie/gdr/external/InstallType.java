package com.oracle.cie.gdr.external;

/**
 * An object that represents a GDR install type entry.  This interface is considered public.
 * 
 */
public interface InstallType
{
  /**
   * Get the name of this install type.
   * @return The name of this install type.
   */
  public String getName();
  
  /**
   * Get indicator of whether this install type is the default for this distribution.
   * @return true if this install type is the default.
   */
  public boolean isDefault();
  
  /**
   * Get indicator whether this install type is incompatible for use when installing to
   * a new Oracle Home.
   * @return true if this install type is incompatible when installing to a new Oracle Home.
   */
  public boolean isIncompatible();
  
  /**
   * Get the value indicating the incompatibility of use of this install type when
   * in new Oracle Home install.   One of "all", "none", or "sub".
   * @return The value indicating the incompatibility of use of this install type when in new Oracle Home install.
   */
  public String getIncompatibility();
  
  /**
   * Get the localized external name of this install type.
   * @return The localized external name of this install type.
   */
  public String getLocalizedExternalName();
}
