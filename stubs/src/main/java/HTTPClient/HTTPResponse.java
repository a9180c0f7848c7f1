// Stand-in for the HTTP client library's response.
package HTTPClient;

/** The status of a finished request. */
public class HTTPResponse
{
  private final int m_statusCode;
  private final String m_reasonLine;

  HTTPResponse(int statusCode, String reasonLine)
  {
    m_statusCode = statusCode;
    m_reasonLine = reasonLine;
  }

  public int getStatusCode()
  {
    return m_statusCode;
  }

  /** The reason phrase of the status line, e.g. "OK". */
  public String getReasonLine()
  {
    return m_reasonLine;
  }
}
