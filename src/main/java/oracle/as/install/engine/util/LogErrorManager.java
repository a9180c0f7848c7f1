package oracle.as.install.engine.util;

import java.util.logging.ErrorManager;

/**
 * <p>
 * The <code>LogErrorManager</code> class provides the ability to send detailed
 * messages to the user regarding errors it encounters writing logs.
 * </p>
 * Upon receiving an error from the <code>LogErrorManager</code>, the client may
 * decide to tailor the error handling mechanism for the Logger being used. It
 * could choose either to abort or continue with the installation.
 * 
 */
public class LogErrorManager extends ErrorManager
{
    LogErrorReporter m_reporter;

    public LogErrorManager(final LogErrorReporter reporter)
    {
        m_reporter = reporter;
    }

    /*
     * Receives an error from the logger. All arguments might not have a value.
     * 
     * @param msg error message; may be null
     * 
     * @param ex exception related to the error; may be null
     * 
     * @param code error code; GENERIC_FAILURE, WRITE_FAILURE, FLUSH_FAILURE
     * and OPEN_FAILURE are reported as fatal
     */
    @Override
    public void error(String msg, Exception ex, int code)
    {
        // Only these four codes are sent on as fatal; CLOSE_FAILURE and FORMAT_FAILURE are
        // ignored, and onLoggingError is never called.
        switch (code)
        {
        case GENERIC_FAILURE:
        case WRITE_FAILURE:
        case FLUSH_FAILURE:
        case OPEN_FAILURE:
            // A null reporter passed to the constructor makes this throw NullPointerException.
            m_reporter.onFatalLoggingError(msg, ex);
            break;
        default:
            break;
        }
    }
}
