/*
 * Wraps the root "inventory-compare" element of a comparison document. This class defines no
 * accessors of its own.
 */
package com.oracle.cie.gdr.dao.icm;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryCompareHelper;

/**
 * The result of comparing two inventories.
 */
public class InventoryCompare extends AbstractDataHandlerWrapper
{
  public InventoryCompare(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public InventoryCompare()
  {
    // InventoryCompareHelper creates the new, empty root element.
    this(InventoryCompareHelper.getInstance().create("inventory-compare"));
  }
}
