// Stand-in for the patch facility client's error.
package com.bea.cie.paf.client;

public class PafClientException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PafClientException(String message)
  {
    super(message);
  }
}
