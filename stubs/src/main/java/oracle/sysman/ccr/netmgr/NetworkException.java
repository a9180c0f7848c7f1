// Stand-in for the configuration collector's network error.
package oracle.sysman.ccr.netmgr;

import oracle.sysman.ccr.common.exception.CCRException;

public class NetworkException extends CCRException
{
  private static final long serialVersionUID = 1L;

  public NetworkException(String message)
  {
    super(message);
  }

  public NetworkException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
