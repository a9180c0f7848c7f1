/*
 * Checks that silent validation of collector registration values reaches the support hub through
 * the given proxy when there is no direct connection. A validation stub is injected: the direct
 * check reports false, the plain hub test throws, and the proxied test passes only for one host
 * and port. A true result therefore means that the proxy values from the input were used.
 */
package oracle.sysman.oii.oiif.oiifo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMValidation;

import org.junit.jupiter.api.Test;

/**
 * Silent validation of the collector registration values.
 */
class OiifoOCMUITest
{
   /** A host whose support hub is reached only through the proxy proxy.example.com:8080. */
   private static class HubBehindProxy extends OiixOCMValidation
   {
      public boolean isDirectConnectionAvailable()
      {
         return false;
      }

      /**
       * Throwing rather than returning false makes the plain hub test fail as an error, which the
       * UI must handle and then fall back to the proxy.
       */
      public boolean testRepeaterConnection(String sRepeaterURL) throws OiixOCMException
      {
         throw new OiixOCMException("Testing Repeater Connection Failed");
      }

      /**
       * Matching both host and port makes the test fail if the UI passes other proxy values, or
       * none.
       */
      public boolean testRepeaterConnectionWithProxy(String sRepeaterURL, String proxyHost, int proxyPort,
            String proxyUser, String proxyPwd)
      {
         return "proxy.example.com".equals(proxyHost) && proxyPort == 8080;
      }

      public boolean testMetaLinkconnection(String sUser, String sPassword)
      {
         return true;
      }
   }

   @Test
   void silentHubWithProxyIsTestedThroughTheProxy()
   {
      OiifoOCMUI ui = new OiifoOCMUI(new HubBehindProxy());
      ui.setAlertHandler(ui);
      HashMap varMap = new HashMap();
      varMap.put("MYORACLESUPPORT_USERNAME", "user@example.com");
      varMap.put("MYORACLESUPPORT_PASSWORD", "secret");
      varMap.put("COLLECTOR_SUPPORTHUB_URL", "http://hub.example.com:4889");
      varMap.put("PROXY_HOST", "proxy.example.com");
      varMap.put("PROXY_PORT", "8080");
      // The true flag selects the silent path this test is named for, with credentials, hub URL
      // and proxy all supplied as variables.
      assertTrue(ui.validateInputs(varMap, true));
      // After validation, the UI's own variable map must still hold the proxy host from the input.
      assertEquals("proxy.example.com", ui.getOCMUIVarMap().get("PROXY_HOST"));
   }
}
