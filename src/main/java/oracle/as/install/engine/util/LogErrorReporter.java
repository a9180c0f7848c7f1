package oracle.as.install.engine.util;

/**
 * The <code>LogErrorReporter</code> interface is an abstraction for an error
 * reporting entity.
 * <p/>
 * Upon receiving a notification from a the <code>LogErrorManager</code> class,
 * the <code>LogErrorReporter</code> may perform any or all of the following
 * routines:
 * <p/>
 * <li>Log messages to an alternate resource.
 * <li>Notify UI classes.
 * <li>Take corrective action by performing alternate routines.
 * <li>Abort the JVM.
 * <p/>
 */
public interface LogErrorReporter
{
    /**
     * Receives a non-fatal error from the <code>LogErrorManager</code>. Some
     * exceptions do not have an error message associated with them; the log
     * reporter may decide to supply its own message.
     * 
     * @param msg the error message; may be null
     * @param ex the nested exception or error thrown; may be null
     * 
     */
    public void onLoggingError(String msg, Throwable ex);

    /**
     * Receives a fatal error from the <code>LogErrorManager</code>. Some
     * exceptions do not have an error message associated with them; the log
     * reporter may decide to supply its own message.
     * 
     * @param msg the error message; may be null
     * @param ex the nested exception or error thrown; may be null
     * 
     */
    public void onFatalLoggingError(String msg, Throwable ex);
}
