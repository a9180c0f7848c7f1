// Stand-in for the HTTP client library's URI, handed on to java.net.URI.
package HTTPClient;

import java.net.URISyntaxException;

/** An absolute URI such as http://host:port/path. */
public class URI
{
  private final java.net.URI m_uri;

  public URI(String uri) throws ParseException
  {
    try
    {
      m_uri = new java.net.URI(uri.trim());
    }
    catch (URISyntaxException e)
    {
      throw new ParseException(e.getMessage());
    }
    if (!m_uri.isAbsolute() || m_uri.getHost() == null)
      throw new ParseException("Not an absolute URI with a host: " + uri);
  }

  public String getScheme()
  {
    return m_uri.getScheme();
  }

  public String getHost()
  {
    return m_uri.getHost();
  }

  /** The port, or -1 when the URI names none. */
  public int getPort()
  {
    return m_uri.getPort();
  }

  public String toString()
  {
    return m_uri.toString();
  }
}
