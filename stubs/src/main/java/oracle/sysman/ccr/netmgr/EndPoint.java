// Stand-in for the configuration collector's reachable server end point.
package oracle.sysman.ccr.netmgr;

import java.net.URL;

/** A server URL that answered, and the proxy it was reached through (null host for none). */
public class EndPoint
{
  private final URL m_url;
  private final String m_proxyHost;
  private final int m_proxyPort;

  public EndPoint(URL url, String proxyHost, int proxyPort)
  {
    m_url = url;
    m_proxyHost = proxyHost;
    m_proxyPort = proxyPort;
  }

  public URL getConnectionURL()
  {
    return m_url;
  }

  public String getProxyHost()
  {
    return m_proxyHost;
  }

  public int getProxyPort()
  {
    return m_proxyPort;
  }

  public String toString()
  {
    return m_url + (m_proxyHost == null ? "" : " via " + m_proxyHost + ":" + m_proxyPort);
  }
}
