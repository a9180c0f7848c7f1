// Stand-in for the configuration collector's response file: the collector keeps its settings in a local properties file.
package oracle.sysman.ccr.collector.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Writes and reads the collector's response file, a properties file with the license answer, the
 * repeater (support hub) URL, the proxy (without password) and the registration.
 */
public class ConfigResponse
{
  static final String LICENSE_ACCEPTED = "LICENSE_ACCEPTED";
  static final String REPEATER_URL = "REPEATER_URL";
  static final String PROXY_HOST = "PROXY_HOST";
  static final String PROXY_PORT = "PROXY_PORT";
  static final String PROXY_USER = "PROXY_USER";
  static final String REGISTRATION = "REGISTRATION";
  static final String EMAIL = "EMAIL";

  static String s_defaultProxyHost;
  static int s_defaultProxyPort = -1;

  private ConfigResponse()
  {
  }

  /**
   * Takes the JVM's proxy settings (http.proxyHost, http.proxyPort) as the proxy of network
   * configurations made from now on.
   */
  public static synchronized void init()
  {
    String sHost = System.getProperty("http.proxyHost");
    s_defaultProxyHost = (sHost == null || sHost.trim().length() == 0) ? null : sHost.trim();
    s_defaultProxyPort = -1;
    if (s_defaultProxyHost != null)
    {
      try
      {
        s_defaultProxyPort = Integer.parseInt(System.getProperty("http.proxyPort", "80").trim());
      }
      catch (NumberFormatException e)
      {
        s_defaultProxyHost = null;
      }
    }
  }

  /** Writes the response file; config and principal may be null (license declined). */
  public static void createResponseFile(String fileName, LicenseAgreement license,
                                        NetworkConfiguration config,
                                        OCMRegistrationPrincipal principal)
    throws IOException
  {
    Properties props = new Properties();
    props.setProperty(LICENSE_ACCEPTED, String.valueOf(license.isAccepted()));
    if (config != null)
    {
      if (config.getRepeaterURL() != null)
        props.setProperty(REPEATER_URL, config.getRepeaterURL());
      if (config.getProxyHost() != null)
      {
        props.setProperty(PROXY_HOST, config.getProxyHost());
        props.setProperty(PROXY_PORT, String.valueOf(config.getProxyPort()));
        if (config.getProxyUser() != null)
          props.setProperty(PROXY_USER, config.getProxyUser());
      }
    }
    if (principal != null)
    {
      props.setProperty(REGISTRATION, principal.getKind());
      if (principal.getEmail() != null)
        props.setProperty(EMAIL, principal.getEmail());
    }
    File file = new File(fileName);
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(file);
    try
    {
      props.store(out, "configuration collector response");
    }
    finally
    {
      out.close();
    }
  }

  /** The response file's settings; an empty set when the file is missing or unreadable. */
  static Properties read(File file)
  {
    Properties props = new Properties();
    if (file.isFile())
    {
      try
      {
        InputStream in = new FileInputStream(file);
        try
        {
          props.load(in);
        }
        finally
        {
          in.close();
        }
      }
      catch (IOException e)
      {
        props.clear();
      }
    }
    return props;
  }
}
