package oracle.sysman.oii.oiil;

/**
 * Thrown by an action when committing its install or deinstall step fails. It carries the same name, text and severity as OiilActionException.
 */
public class OiilCommitException extends Exception
{
    private String m_sExceptionName;
    private String m_sExceptionString;
    private int m_nSeverity;

    public OiilCommitException(String exceptionName, String exceptionString, int severity)
    {
        super(exceptionString);
        m_sExceptionName = exceptionName;
        m_sExceptionString = exceptionString;
        m_nSeverity = severity;
    }

    public OiilCommitException(String exceptionName, String exceptionString)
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
