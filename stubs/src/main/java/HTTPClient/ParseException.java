// Stand-in for the HTTP client library's parse error (bad URI or host pattern).
package HTTPClient;

public class ParseException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ParseException(String message)
  {
    super(message);
  }
}
