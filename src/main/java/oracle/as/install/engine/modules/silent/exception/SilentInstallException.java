/*
 * Checked exception raised during silent install processing; the wrapping constructor copies only
 * the message, not the cause.
 */
package oracle.as.install.engine.modules.silent.exception;

public class SilentInstallException extends Exception 
{
  public SilentInstallException()
  {
  }

  public SilentInstallException(String msg)
  {
      super(msg);
  }

  public SilentInstallException(java.lang.Exception e)
  {
      super(e.getMessage());
  }

}
