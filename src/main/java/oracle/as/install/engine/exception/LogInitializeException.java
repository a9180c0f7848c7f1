/*
 * Thrown by EngineLogHelper when the log directory lacks free space; it extends Throwable
 * directly, so catch (Exception) does not catch it.
 */
package oracle.as.install.engine.exception;

public class LogInitializeException
  extends java.lang.Throwable
{
  public LogInitializeException() {}
  
  public LogInitializeException(String message)
  {
    super(message);
  }

  public LogInitializeException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public LogInitializeException(Throwable cause)
  {
    super(cause);
  }
}
