package oracle.sysman.oii.oiii;

import java.util.Properties;

/**
 * Holds the credentials and proxy settings for the update server while a session runs, for the
 * code that connects to it.
 */
public class OiiiPlaceHolderAuthenticate
{
    /**
     * Created on the first request and never reset, so it lasts as long as the class.
     */
    private static OiiiPlaceHolderAuthenticate s_auth = null;

    private String m_sUserName;
    private String m_sPassword;
    private String m_sURL;
    private Properties m_proxyProps;

    private OiiiPlaceHolderAuthenticate()
    {
    }

    /**
     * The one shared object of the session; the key is not used.
     */
    public static synchronized OiiiPlaceHolderAuthenticate getAuthObject(Object key)
    {
        // Checked and created under the class lock, so concurrent first calls get the same object.
        if (s_auth == null)
            s_auth = new OiiiPlaceHolderAuthenticate();
        return s_auth;
    }

    /**
     * Proxy properties: proxy.host, proxy.port, proxy.user, proxy.pwd (null for no proxy).
     */
    public void setAuthenticateInfo(String sUserName, String sPassword, String sURL, Properties proxyProps)
    {
        // Each call replaces all four values. Passing null clears that one.
        m_sUserName = sUserName;
        m_sPassword = sPassword;
        m_sURL = sURL;
        // Kept as passed, so later changes made by the caller show up here.
        m_proxyProps = proxyProps;
    }

    public String getUserName()
    {
        return m_sUserName;
    }

    public String getPassword()
    {
        return m_sPassword;
    }

    public String getURL()
    {
        return m_sURL;
    }

    public Properties getProxyProperties()
    {
        return m_proxyProps;
    }
}
