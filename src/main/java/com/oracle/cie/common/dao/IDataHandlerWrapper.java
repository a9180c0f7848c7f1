package com.oracle.cie.common.dao;

/**
 * A typed view over a data handler.
 */
public interface IDataHandlerWrapper
{
  /**
   * The handler holds all state of the view. AbstractDataHandlerWrapper never lets it be null.
   */
  IDataHandler getDataHandler();
}
