// Stand-in for the configuration collector's error for a bad setting.
package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.common.exception.CCRException;

public class InvalidValueException extends CCRException
{
  private static final long serialVersionUID = 1L;

  public InvalidValueException(String message)
  {
    super(message);
  }
}
