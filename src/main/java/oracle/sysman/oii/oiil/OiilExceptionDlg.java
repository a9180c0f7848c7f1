package oracle.sysman.oii.oiil;

/**
 * Handler that asks the user on the named exception, offering retry and/or continue, with its own
 * message when it has one.
 */
public class OiilExceptionDlg extends OiilExceptionHandler
{
    private String m_sErrMsg;
    /**
     * Retry and continue are set independently of each other by the constructor.
     */
    private boolean m_bRetry;
    private boolean m_bContinue;

    public OiilExceptionDlg(String handlerIntlName, String errMsg, boolean bRetry, boolean bContinue)
    {
        super(handlerIntlName);
        m_sErrMsg = errMsg;
        m_bRetry = bRetry;
        m_bContinue = bContinue;
    }

    public String getErrMsg()
    {
        return m_sErrMsg;
    }

    public boolean getRetry()
    {
        return m_bRetry;
    }

    public boolean getContinue()
    {
        return m_bContinue;
    }
}
