package oracle.sysman.oii.oiim;

/**
 * Thrown when the update server refuses the credentials. The error code is the status the
 * server answered with.
 */
public class OiimARUAuthException extends Exception
{
    /**
     * Stays 0 when only a message is given, the same value as ACCESS_DENIED.
     */
    private int m_nErrorCode = 0;

    public OiimARUAuthException(String sMessage)
    {
        super(sMessage);
    }

    public OiimARUAuthException(String sMessage, int nErrorCode)
    {
        super(sMessage);
        m_nErrorCode = nErrorCode;
    }

    public int getErrorCode()
    {
        return m_nErrorCode;
    }
}
