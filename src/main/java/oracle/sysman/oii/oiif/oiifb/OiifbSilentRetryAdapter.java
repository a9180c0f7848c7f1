package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Answers a retry question in silent mode, where no user can answer: the message goes to the
 * console and log, and the answer is to ignore the failure when that is offered, else to stop the
 * installation, else to stop the current part.
 */
public class OiifbSilentRetryAdapter implements OiifbIRetry
{
    public static final int RETRY = 2;
    public static final int IGNORE = 4;
    public static final int STOP_INSTALL = 16;
    public static final int STOP_PART = 32;

    private String m_sMsg;
    private int m_nFlags;
    /** 1 for an error, which also goes to the error stream. */
    private int m_nType;

    public OiifbSilentRetryAdapter(String sMsg, int nFlags, int nType)
    {
        m_sMsg = sMsg;
        m_nFlags = nFlags;
        m_nType = nType;
    }

    public int doModal()
    {
        // A null or empty message is not written, but an answer is still chosen.
        if (m_sMsg != null && m_sMsg.length() > 0)
        {
            if (m_nType == 1)
            {
                OiiolTextLogger.writeMessageToStdErr(m_sMsg);
                OiiolTextLogger.appendText(m_sMsg);
            }
            else
            {
                OiiolTextLogger.writeToLogAndConsole(m_sMsg);
            }
        }
        // The order of the checks sets the priority: ignore, then stop install, then stop part.
        // For example, flags 20 (4 and 16) give 4.
        if ((m_nFlags & IGNORE) != 0)
        {
            return IGNORE;
        }
        if ((m_nFlags & STOP_INSTALL) != 0)
        {
            return STOP_INSTALL;
        }
        if ((m_nFlags & STOP_PART) != 0)
        {
            return STOP_PART;
        }
        // Retry is chosen only when nothing else is offered; flags without the 2 bit give 0, which
        // is none of the answers.
        return m_nFlags & RETRY;
    }
}
