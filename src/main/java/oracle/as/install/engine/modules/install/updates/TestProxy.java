/*
 * Sends one GET request through an optionally configured proxy and reports the outcome as a
 * string. The constructor copies settings from a Properties object into fields. testConnection
 * then runs the private request method, which sets up an HTTPConnection with the proxy,
 * credentials, timeout and host exclusions, and returns the status code and reason line.
 * testConnection reduces that pair to the OK marker or a combined message.
 */
package oracle.as.install.engine.modules.install.updates;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class TestProxy {

    private String urlToConnect = null;

    private String proxyHost = null;

    private int proxyPort = -1;

    private String user = null;

    private String password = null;

    private String donotProxy = null;

    private String realm = null;

    private int timeout = -1;

    /**
     * Success marker compared with the decimal status code. setHTTP_OK can change it, so callers
     * such as UpdateUtils compare against getHTTP_OK rather than a literal.
     */
    String HTTP_OK = "200";

    public TestProxy(Properties props) {

        try {

            urlToConnect = (props.getProperty("URL"));
            proxyHost = (props.getProperty("ProxyHost"));

            String strPort = props.getProperty("ProxyPort");
            // A missing or blank port leaves proxyPort at -1. A non-numeric port or timeout throws
            // inside the try, so every field read after that point keeps its default, and the
            // stack trace is printed rather than rethrown.
            if (strPort != null && strPort.trim().length() > 0) {
                proxyPort = Integer.parseInt(strPort);
            }

            user = (props.getProperty("User"));
            password = (props.getProperty("Password"));
            realm = (props.getProperty("Realm"));
            donotProxy = (props.getProperty("DonotProxy"));

            String strTimeout = props.getProperty("Timeout");
            // An absent Timeout becomes 0, so -1 remains only when a parse in this block fails.
            if (strTimeout == null) {
                timeout = 0;
            } else {
                timeout = Integer.parseInt(strTimeout);
            }
        }

        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String testConnection() throws Exception {
        String ret[] = new String[2];
        ret = testProxyConnection();
        String returned = HTTP_OK;
        // Any other status gives the code plus the reason line; for example, status 407 with
        // reason R gives "407 Message is:R".
        if (!ret[0].equals(HTTP_OK))
            returned = ret[0] + " Message is:" + ret[1];
        return returned;
    }

    private String[] testProxyConnection() throws MalformedURLException, ProtocolNotSuppException, IOException,
            ModuleException, ParseException {
        URL url = new URL(urlToConnect);

        HTTPConnection conn = new HTTPConnection(url);

        // Proxy Null check
        if (proxyHost != null && proxyHost.trim().length() > 0) {

            conn.setCurrentProxy(proxyHost, proxyPort);

            // User Name,Password and Realm Null check
            if (user != null && user.trim().length() > 0 && password != null && password.trim().length() > 0
                    && realm != null && realm.trim().length() > 0) {

                conn.addBasicAuthorization(realm, user, password);
            }
        }

        // Time out value
        conn.setTimeout(timeout);

        // Disallow user interaction
        conn.setAllowUserInteraction(false);

        // Optionally exclude hosts from going through the proxy
        if (donotProxy != null && donotProxy.length() > 0) {
            // dontProxyFor is called on the class, not on conn, so the exclusion is not tied to
            // this connection alone. It must run before Get to affect this request.
            HTTPConnection.dontProxyFor(donotProxy);
        }

        // Make the connection.
        HTTPResponse response = conn.Get(url.getFile());

        // Return response code
        int statusCode = response.getStatusCode();

        // Return response message
        String statusMessage = response.getReasonLine();

        String retArray[] = new String[2];

        retArray[0] = Integer.toString(statusCode);
        retArray[1] = statusMessage;

        return retArray;
    }

    public void setHTTP_OK(String HTTP_OK) {
        this.HTTP_OK = HTTP_OK;
    }

    public String getHTTP_OK() {
        return HTTP_OK;
    }

}
