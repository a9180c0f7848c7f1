// Stand-in for the configuration collector's installer tests of connection and registration; registration is a sign-in service and is refused.
package oracle.sysman.ccr.netmgr;

import java.io.IOException;
import java.util.Properties;

import HTTPClient.ParseException;
import HTTPClient.URI;

import oracle.sysman.ccr.collector.install.InvalidValueException;
import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.common.exception.CCRException;

public final class OuiTestComms
{
  private OuiTestComms()
  {
  }

  /**
   * Tests the connection to the support hub named by the property COLLECTOR_SUPPORTHUB_URL,
   * through http.proxyHost / http.proxyPort when b_useProxy is true.
   */
  public static void testConnect(Properties props) throws NetworkException
  {
    NetworkConfiguration config = new NetworkConfiguration();
    try
    {
      if (Boolean.parseBoolean(props.getProperty("b_useProxy")))
      {
        config.setProxyHost(props.getProperty("http.proxyHost"));
        config.setProxyPort(Integer.parseInt(props.getProperty("http.proxyPort", "").trim()));
      }
      else
      {
        config.setNoProxy();
      }
      String sHub = props.getProperty("COLLECTOR_SUPPORTHUB_URL");
      if (sHub != null && sHub.trim().length() > 0)
        config.setRepeaterURI(new URI(sHub));
      config.testConnection();
    }
    catch (IOException e)
    {
      throw new NetworkException("Connection test failed: " + e.getMessage(), e);
    }
    catch (NumberFormatException | InvalidValueException | ParseException e)
    {
      throw new NetworkException("Bad connection settings: " + e.getMessage(), e);
    }
  }

  /**
   * Checks the registration details; registering needs the support sign-in service, which is
   * not here, so a registration is always refused.
   */
  public static void testRegister(String csi, String email, int countryCode, String oracleHome,
                                  Properties props) throws CCRException
  {
    if (email == null || email.trim().length() == 0)
      throw new InvalidValueException("No e-mail address or user name given");
    if (csi != null && csi.trim().length() > 0 && !csi.trim().matches("[0-9]+"))
      throw new InvalidValueException("Support identifier must be a number: " + csi);
    throw new HTTPServerException("Registration of " + email.trim()
                                  + " refused: no registration service is available");
  }

  /** The messages of an exception and its causes, one per line. */
  public static StringBuffer formatExceptionChain(CCRException e)
  {
    StringBuffer sb = new StringBuffer();
    for (Throwable t = e; t != null; t = t.getCause())
    {
      if (sb.length() > 0)
        sb.append(System.lineSeparator()).append("Caused by: ");
      sb.append(t.getMessage() == null ? t.toString() : t.getMessage());
    }
    return sb;
  }
}
