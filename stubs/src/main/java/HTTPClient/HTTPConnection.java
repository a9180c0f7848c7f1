// Stand-in for the HTTP client library's connection, handed on to java.net.HttpURLConnection.
package HTTPClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests to one server. The proxy is the one set on this connection, else the default proxy of
 * setProxyServer, except for hosts named by dontProxyFor. Basic credentials are given to the
 * server or proxy that asks for them under their realm.
 */
public class HTTPConnection
{
  private static String s_defaultProxyHost;
  private static int s_defaultProxyPort;
  private static final List<String> s_noProxyHosts = new ArrayList<String>();

  private final String m_protocol;
  private final String m_host;
  private final int m_port;
  private String m_proxyHost;
  private int m_proxyPort;
  private int m_timeout;
  private boolean m_bAllowUserInteraction = true;
  private final List<String[]> m_credentials = new ArrayList<String[]>();

  public HTTPConnection(URL url) throws ProtocolNotSuppException
  {
    m_protocol = url.getProtocol().toLowerCase();
    if (!m_protocol.equals("http") && !m_protocol.equals("https"))
      throw new ProtocolNotSuppException("Protocol not supported: " + m_protocol);
    m_host = url.getHost();
    m_port = url.getPort();
  }

  /** Sets the proxy of all connections; a blank host means none. */
  public static synchronized void setProxyServer(String host, int port)
  {
    if (host == null || host.trim().length() == 0)
    {
      s_defaultProxyHost = null;
      s_defaultProxyPort = 0;
    }
    else
    {
      s_defaultProxyHost = host.trim();
      s_defaultProxyPort = port;
    }
  }

  /**
   * Connections of all instances to this host go without proxy. A pattern starting with a dot
   * matches every host of that domain.
   */
  public static synchronized void dontProxyFor(String host) throws ParseException
  {
    String sHost = (host == null) ? "" : host.trim().toLowerCase();
    if (sHost.length() == 0 || sHost.indexOf(' ') >= 0)
      throw new ParseException("Bad host: '" + host + "'");
    if (!s_noProxyHosts.contains(sHost))
      s_noProxyHosts.add(sHost);
  }

  private static synchronized boolean isProxied(String host)
  {
    String sHost = host.toLowerCase();
    for (String pattern : s_noProxyHosts)
    {
      if (sHost.equals(pattern) || (pattern.startsWith(".") && sHost.endsWith(pattern)))
        return false;
    }
    return true;
  }

  public void setCurrentProxy(String host, int port)
  {
    m_proxyHost = host;
    m_proxyPort = port;
  }

  public void addBasicAuthorization(String realm, String user, String password)
  {
    m_credentials.add(new String[] { realm, user, password });
  }

  /** Connect and read timeout in milliseconds; 0 waits without limit. */
  public void setTimeout(int time)
  {
    m_timeout = time;
  }

  public void setAllowUserInteraction(boolean bAllow)
  {
    m_bAllowUserInteraction = bAllow;
  }

  /** Sends a GET for the given path and reads the response. */
  public HTTPResponse Get(String file) throws IOException
  {
    String sFile = (file == null || file.length() == 0) ? "/" : file;
    URL url = new URL(m_protocol, m_host, m_port, sFile);

    Proxy proxy = Proxy.NO_PROXY;
    String sProxyHost = m_proxyHost;
    int iProxyPort = m_proxyPort;
    synchronized (HTTPConnection.class)
    {
      if (sProxyHost == null)
      {
        sProxyHost = s_defaultProxyHost;
        iProxyPort = s_defaultProxyPort;
      }
    }
    if (sProxyHost != null && sProxyHost.trim().length() > 0 && isProxied(m_host))
      proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(sProxyHost.trim(), iProxyPort));

    HttpURLConnection conn = (HttpURLConnection) url.openConnection(proxy);
    try
    {
      conn.setConnectTimeout(m_timeout);
      conn.setReadTimeout(m_timeout);
      conn.setAllowUserInteraction(m_bAllowUserInteraction);
      if (!m_credentials.isEmpty())
      {
        conn.setAuthenticator(new Authenticator()
        {
          protected PasswordAuthentication getPasswordAuthentication()
          {
            for (String[] cred : m_credentials)
            {
              if (cred[0].equals(getRequestingPrompt()))
                return new PasswordAuthentication(cred[1], cred[2].toCharArray());
            }
            return null;
          }
        });
      }
      int iStatus = conn.getResponseCode();
      String sReason = conn.getResponseMessage();
      // The body is read to its end and dropped, since this stub's response holds no body, unlike
      // the library's, whose response also gives the data.
      InputStream in = (iStatus >= 400) ? conn.getErrorStream() : conn.getInputStream();
      if (in != null)
      {
        byte[] buf = new byte[4096];
        while (in.read(buf) >= 0)
          ;
        in.close();
      }
      return new HTTPResponse(iStatus, sReason);
    }
    finally
    {
      conn.disconnect();
    }
  }
}
