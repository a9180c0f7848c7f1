package oracle.sysman.oii.oiil;

/**
 * Thrown by a query when it cannot compute its result. The exception name is matched against the
 * query's exception handlers.
 */
public class OiilQueryException extends Exception
{
    /**
     * It has no severity, and it extends Exception rather than OiilBaseActionException.
     */
    private String m_sExceptionName;
    private String m_sExceptionString;

    public OiilQueryException(String exceptionName, String exceptionString)
    {
        super(exceptionString);
        m_sExceptionName = exceptionName;
        m_sExceptionString = exceptionString;
    }

    public String getExceptionName()
    {
        return m_sExceptionName;
    }

    public String getExceptionString()
    {
        return m_sExceptionString;
    }
}
