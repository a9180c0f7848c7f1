package oracle.sysman.oii.oiif.oiifb;

/**
 * Ends the iteration of a wizard or session, either with a message or because of another
 * exception, such as a cancel, that it carries.
 */
public class OiifbEndIterateException extends Exception
{
    private Exception m_oException;

    public OiifbEndIterateException(String msg)
    {
        super(msg);
    }

    public OiifbEndIterateException(Exception oException)
    {
        // A null exception gives a null message and no cause, and getException then returns null
        // too.
        super(oException == null ? null : oException.getMessage(), oException);
        m_oException = oException;
    }

    /**
     * The exception that ended the iteration, or null when it ended with a message only.
     */
    public Exception getException()
    {
        return m_oException;
    }
}
