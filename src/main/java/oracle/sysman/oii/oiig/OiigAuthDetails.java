/*
 * Holds the log on details of one server as plain mutable state. Anonymous login is the default
 * until setAnonLogin(false) is called, and user name, password and category stay null until set.
 * OiigSourceConfigs saves the flag, user name and category, but not the password.
 */
package oracle.sysman.oii.oiig;

/**
 * How the user logs on to a software update server.
 */
public class OiigAuthDetails
{
    /**
     * Starts true, so details that were never given a flag count as anonymous.
     */
    private boolean m_bAnonLogin = true;
    private String m_sUsername;
    private String m_sPassword;
    private String m_sCategory;

    public boolean isAnonLogin()
    {
        return m_bAnonLogin;
    }

    public void setAnonLogin(boolean bAnon)
    {
        m_bAnonLogin = bAnon;
    }

    public String getUsername()
    {
        return m_sUsername;
    }

    public void setUsername(String sUsername)
    {
        m_sUsername = sUsername;
    }

    public String getPassword()
    {
        return m_sPassword;
    }

    public void setPassword(String sPassword)
    {
        m_sPassword = sPassword;
    }

    public String getCategory()
    {
        return m_sCategory;
    }

    public void setCategory(String sCategory)
    {
        m_sCategory = sCategory;
    }
}
