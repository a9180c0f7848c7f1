package oracle.sysman.oii.oiil;

/**
 * What the exceptions of the steps of an action share: the exception name that the component's
 * exception handlers are matched against, the text shown to the user, and a severity; -1 marks a
 * failure that may only be retried, not ignored. Each step throws its own subclass, and none of
 * them is a subclass of another.
 */
public abstract class OiilBaseActionException extends Exception
{
    private String m_sExceptionName;
    private String m_sExceptionString;
    private int m_nSeverity;

    protected OiilBaseActionException(String exceptionName, String exceptionString, int severity)
    {
        // The text is also the Throwable message, so getMessage and getExceptionString return the
        // same string.
        super(exceptionString);
        m_sExceptionName = exceptionName;
        m_sExceptionString = exceptionString;
        m_nSeverity = severity;
    }

    public String getExceptionName()
    {
        return m_sExceptionName;
    }

    public String getExceptionString()
    {
        return m_sExceptionString;
    }

    public int getExceptionSeverity()
    {
        return m_nSeverity;
    }
}
