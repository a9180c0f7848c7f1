package oracle.sysman.oii.oiif.oiifb;

/**
 * Thrown when the user (or a failure treated like one) cancels. A session cancel stops the whole
 * installation; otherwise only the current part is stopped.
 */
public class OiifbCancelException extends Exception
{
    /**
     * Fixed at construction; true means the whole installation stops rather than only the current
     * part.
     */
    private boolean m_bCancelSession;

    public OiifbCancelException(String msg, boolean bCancelSession)
    {
        super(msg);
        m_bCancelSession = bCancelSession;
    }

    /**
     * Without the flag, the cancel stops the whole session.
     */
    public OiifbCancelException(String msg)
    {
        this(msg, true);
    }

    public boolean isCancelSession()
    {
        return m_bCancelSession;
    }
}
