/*
 * Throwable with an optional message and cause that extends Throwable directly, so handlers for
 * Exception or Error do not intercept it.
 */
package oracle.as.install.engine.exception;

public class PartnerModuleLaunchException
  extends java.lang.Throwable
{
  public PartnerModuleLaunchException() {}
  
  public PartnerModuleLaunchException(String message)
  {
    super(message);
  }

  public PartnerModuleLaunchException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public PartnerModuleLaunchException(Throwable cause)
  {
    super(cause);
  }
}
