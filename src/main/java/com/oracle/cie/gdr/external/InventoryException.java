package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * Raised when the inventory of a home cannot be read or used.
 */
public class InventoryException extends GdrException
{
  private static final long serialVersionUID = 1L;

  /**
   * These mirror the constructors of GdrException, so a message, a cause or both can be carried.
   */
  public InventoryException()
  {
    super();
  }

  public InventoryException(String message)
  {
    super(message);
  }

  public InventoryException(Throwable cause)
  {
    super(cause);
  }

  public InventoryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
