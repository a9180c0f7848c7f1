// Stand-in for the HTTP client library's error for a protocol other than http and https.
package HTTPClient;

import java.io.IOException;

public class ProtocolNotSuppException extends IOException
{
  private static final long serialVersionUID = 1L;

  public ProtocolNotSuppException(String message)
  {
    super(message);
  }
}
