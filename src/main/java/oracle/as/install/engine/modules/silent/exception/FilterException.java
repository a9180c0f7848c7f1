/*
 * Checked exception for filter failures; the wrapping constructor keeps only the wrapped
 * exception's message.
 */
package oracle.as.install.engine.modules.silent.exception;

public class FilterException extends Exception 
{
  public FilterException()
  {
  }

  public FilterException(String msg)
  {
      super(msg);
  }

  public FilterException(java.lang.Exception e)
  {
      super(e.getMessage());
  }

}
