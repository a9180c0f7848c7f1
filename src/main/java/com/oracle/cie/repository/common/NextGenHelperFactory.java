package com.oracle.cie.repository.common;

import com.oracle.cie.rest.RestHandler;

/**
 * Gives the repository helper for a REST handler.
 */
public class NextGenHelperFactory
{
  private NextGenHelperFactory()
  {
  }

  /**
   * Each call makes a new helper around the given handler, and nothing is cached.
   */
  public static NextGenHelper getNextGenHelper(RestHandler restHandler)
  {
    return new NextGenHelper(restHandler);
  }
}
