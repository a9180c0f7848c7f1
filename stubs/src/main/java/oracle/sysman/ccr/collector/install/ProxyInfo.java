// Stand-in for the configuration collector's proxy settings of an end point.
package oracle.sysman.ccr.collector.install;

public class ProxyInfo
{
  private final String m_host;
  private final String m_port;

  ProxyInfo(String host, String port)
  {
    m_host = host;
    m_port = port;
  }

  public String getProxyHost()
  {
    return m_host;
  }

  public String getProxyPort()
  {
    return m_port;
  }
}
