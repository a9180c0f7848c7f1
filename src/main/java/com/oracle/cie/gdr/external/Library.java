package com.oracle.cie.gdr.external;

import java.util.List;

/**
 * An object that represents a GDR library entry.  This interface is considered public.
 * 
 */
public interface Library
{
  /**
   * Get the type this library, one of "shared" or "static".
   * @return The type this library, one of "shared" or "static".
   */
  public String getType();
  
  /**
   * Get the visibility of this library, one of "private" or "public".
   * @return The visibility of this library, one of "private" or "public".
   */
  public String getVisibility();
  
  /**
   * Get the list of entries for this library.
   * @return The list of entries for this library.
   */
  public List<LibraryEntry> getEntries();
}
