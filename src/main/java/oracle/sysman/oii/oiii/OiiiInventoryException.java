package oracle.sysman.oii.oiii;

/**
 * Thrown when the inventory cannot be set up, read or locked. The error code tells which step
 * failed.
 */
public class OiiiInventoryException extends Exception
{
    /**
     * Stays 0 when the one-argument constructor is used, so 0 means that no code was given.
     */
    private int m_nErrorCode = 0;

    public OiiiInventoryException(String sMessage)
    {
        super(sMessage);
    }

    public OiiiInventoryException(String sMessage, int nErrorCode)
    {
        super(sMessage);
        m_nErrorCode = nErrorCode;
    }

    public int getErrorCode()
    {
        return m_nErrorCode;
    }
}
