// Stand-in for the configuration collector's network settings and connection tests, handed on to java.net.
package oracle.sysman.ccr.collector.install;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import HTTPClient.URI;

import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;

/**
 * The repeater (support hub) URL and the proxy the collector reaches it through. A connection
 * test sends a GET to the repeater; any HTTP answer but a proxy's demand for credentials counts
 * as a connection. Without a repeater there is no server to reach and the tests fail.
 */
public class NetworkConfiguration
{
  private static final int TIMEOUT = 30000;

  private String m_proxyHost;
  private int m_proxyPort;
  private String m_proxyUser;
  private char[] m_proxyPassword;
  private String m_repeaterURL;
  private EndPoint m_endPoint;

  public NetworkConfiguration()
  {
    synchronized (ConfigResponse.class)
    {
      m_proxyHost = ConfigResponse.s_defaultProxyHost;
      m_proxyPort = ConfigResponse.s_defaultProxyPort;
    }
  }

  /** A blank host clears the proxy host; another must resolve. */
  public void setProxyHost(String host) throws UnknownHostException
  {
    if (host == null || host.trim().length() == 0)
    {
      m_proxyHost = null;
      return;
    }
    InetAddress.getByName(host.trim());
    m_proxyHost = host.trim();
  }

  public void setProxyPort(int port) throws InvalidValueException
  {
    if (port < 1 || port > 65535)
      throw new InvalidValueException("Invalid proxy port: " + port);
    m_proxyPort = port;
  }

  public void setProxyCreds(String user, byte[] password)
  {
    m_proxyUser = user;
    m_proxyPassword = new String(password).toCharArray();
  }

  public void setNoProxy()
  {
    m_proxyHost = null;
    m_proxyPort = -1;
    m_proxyUser = null;
    m_proxyPassword = null;
  }

  public void setRepeaterURI(URI uri) throws InvalidValueException
  {
    String scheme = uri.getScheme().toLowerCase();
    if (!scheme.equals("http") && !scheme.equals("https"))
      throw new InvalidValueException("Repeater URL must use http or https: " + uri);
    m_repeaterURL = uri.toString();
  }

  String getRepeaterURL()
  {
    return m_repeaterURL;
  }

  String getProxyHost()
  {
    return m_proxyHost;
  }

  int getProxyPort()
  {
    return m_proxyPort;
  }

  String getProxyUser()
  {
    return m_proxyUser;
  }

  /** The end point of the last successful test, or null. */
  public EndPoint getConnection()
  {
    return m_endPoint;
  }

  /** Tests the repeater through the proxy, if one is set. */
  public EndPoint testConnection() throws IOException, NetworkException
  {
    m_endPoint = null;
    if (m_repeaterURL == null)
      throw new NetworkException("No support hub (repeater) URL is set: there is no server to connect to");
    URL url = new URL(m_repeaterURL);
    Proxy proxy = Proxy.NO_PROXY;
    if (m_proxyHost != null && m_proxyPort > 0)
      proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(m_proxyHost, m_proxyPort));

    HttpURLConnection conn = (HttpURLConnection) url.openConnection(proxy);
    try
    {
      conn.setConnectTimeout(TIMEOUT);
      conn.setReadTimeout(TIMEOUT);
      if (m_proxyUser != null && proxy != Proxy.NO_PROXY)
      {
        final String user = m_proxyUser;
        final char[] password = m_proxyPassword;
        conn.setAuthenticator(new Authenticator()
        {
          protected PasswordAuthentication getPasswordAuthentication()
          {
            return (getRequestorType() == RequestorType.PROXY)
                   ? new PasswordAuthentication(user, password) : null;
          }
        });
      }
      int status = conn.getResponseCode();
      if (status == HttpURLConnection.HTTP_PROXY_AUTH)
        throw new NetworkException("The proxy " + m_proxyHost + ":" + m_proxyPort
                                   + " refused the credentials");
      InputStream in = (status >= 400) ? conn.getErrorStream() : conn.getInputStream();
      if (in != null)
        in.close();
      m_endPoint = new EndPoint(url, proxy == Proxy.NO_PROXY ? null : m_proxyHost,
                                proxy == Proxy.NO_PROXY ? -1 : m_proxyPort);
      return m_endPoint;
    }
    finally
    {
      conn.disconnect();
    }
  }

  /** Tests the repeater through the proxy; null when no proxy is set. */
  public EndPoint testProxyConnection() throws ConnectionException
  {
    if (m_proxyHost == null || m_proxyPort < 1)
      return null;
    try
    {
      return testConnection();
    }
    catch (IOException e)
    {
      throw new ConnectionException("Connection through proxy " + m_proxyHost + ":" + m_proxyPort
                                    + " failed: " + e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new ConnectionException(e.getMessage(), e);
    }
  }

  /**
   * The repeaters recorded in the response file (ocm.rsp) of each home, with the proxy recorded
   * beside them.
   */
  public RepeaterEndPoint[] getRepeaterEndPoints(String[] homes)
  {
    List<RepeaterEndPoint> endPoints = new ArrayList<RepeaterEndPoint>();
    for (String home : homes)
    {
      Properties props = ConfigResponse.read(new File(home, "ocm.rsp"));
      String sUrl = props.getProperty(ConfigResponse.REPEATER_URL);
      if (sUrl == null)
        continue;
      ProxyInfo proxy = null;
      if (props.getProperty(ConfigResponse.PROXY_HOST) != null)
        proxy = new ProxyInfo(props.getProperty(ConfigResponse.PROXY_HOST),
                              props.getProperty(ConfigResponse.PROXY_PORT, "80"));
      try
      {
        endPoints.add(new RepeaterEndPoint(new URL(sUrl), proxy));
      }
      catch (MalformedURLException | NumberFormatException e)
      {
        // a damaged entry names no usable repeater
      }
    }
    return endPoints.toArray(new RepeaterEndPoint[0]);
  }
}
