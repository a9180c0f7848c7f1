package oracle.sysman.oii.oiil;

/**
 * Thrown by the operating system helpers (registry, services, permissions, links) when the
 * underlying call fails. The string is either a message or a resource key of the failure.
 */
public class OiilNativeException extends Exception
{
    private String m_sExceptionString;

    public OiilNativeException(String exceptionString)
    {
        super(exceptionString);
        // The same string is the Throwable message.
        m_sExceptionString = exceptionString;
    }

    public String getExceptionString()
    {
        return m_sExceptionString;
    }
}
