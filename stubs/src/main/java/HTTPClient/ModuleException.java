// Stand-in for the HTTP client library's request-handling error.
package HTTPClient;

public class ModuleException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ModuleException(String message)
  {
    super(message);
  }
}
