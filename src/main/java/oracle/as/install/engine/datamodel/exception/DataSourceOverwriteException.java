/*
 * Checked exception with an optional message and cause; each constructor passes its arguments
 * straight to the matching Exception constructor.
 */
package oracle.as.install.engine.datamodel.exception;

public class DataSourceOverwriteException
  extends java.lang.Exception
{
  public DataSourceOverwriteException() {}

  public DataSourceOverwriteException(String message)
  {
    super(message);
  }

  public DataSourceOverwriteException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public DataSourceOverwriteException(Throwable cause)
  {
    super(cause);
  }
}
