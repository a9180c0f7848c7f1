package oracle.sysman.oii.oiil;

/**
 * Handler that stops the installation on the named exception, showing its own message when it
 * has one.
 */
public class OiilExceptionFailure extends OiilExceptionHandler
{
    private String m_sFailMsg;

    public OiilExceptionFailure(String handlerIntlName, String failMsg)
    {
        super(handlerIntlName);
        // Stored as passed in; no default text replaces a missing message.
        m_sFailMsg = failMsg;
    }

    public String getFailMsg()
    {
        return m_sFailMsg;
    }
}
