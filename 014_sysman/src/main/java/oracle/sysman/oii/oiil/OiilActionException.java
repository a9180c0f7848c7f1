package oracle.sysman.oii.oiil;

/**
 * Thrown by an action when its install or clone step fails. It carries the exception name that
 * the component's exception handlers are matched against, the text shown to the user, and a
 * severity; -1 marks a failure that may only be retried, not ignored.
 */
public class OiilActionException extends Exception
{
    private String m_sExceptionName;
    private String m_sExceptionString;
    private int m_nSeverity;

    public OiilActionException(String exceptionName, String exceptionString, int severity)
    {
        super(exceptionString);
        m_sExceptionName = exceptionName;
        m_sExceptionString = exceptionString;
        m_nSeverity = severity;
    }

    public OiilActionException(String exceptionName, String exceptionString)
    {
        this(exceptionName, exceptionString, 0);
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
