// Stand-in for the configuration collector's repeater end point, as recorded in a home's response file.
package oracle.sysman.ccr.collector.install;

import java.net.URL;

import oracle.sysman.ccr.netmgr.EndPoint;

/** A repeater URL recorded in a home, with the proxy recorded with it (null when none). */
public class RepeaterEndPoint extends EndPoint
{
  private final ProxyInfo m_proxyInfo;

  RepeaterEndPoint(URL url, ProxyInfo proxyInfo)
  {
    super(url, proxyInfo == null ? null : proxyInfo.getProxyHost(),
          proxyInfo == null ? -1 : Integer.parseInt(proxyInfo.getProxyPort()));
    m_proxyInfo = proxyInfo;
  }

  public ProxyInfo getProxyInfo()
  {
    return m_proxyInfo;
  }
}
