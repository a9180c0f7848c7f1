// Stand-in for the configuration collector's error for a failed connection test.
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.common.exception.CCRException;

public class ConnectionException extends CCRException
{
  private static final long serialVersionUID = 1L;

  public ConnectionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
