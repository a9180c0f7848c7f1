// Stand-in for the configuration collector's base error.
package oracle.sysman.ccr.common.exception;

public class CCRException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CCRException(String message)
  {
    super(message);
  }

  public CCRException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
