package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

/**
 * Receives the errors and warnings the dependency engine finds while it resolves the components
 * to install.
 */
public interface OiiodIDepEngErrListener
{
    /**
     * An error; v holds the components concerned.
     */
    public void processError(String errmsg, Vector v);

    /**
     * A warning; v holds the components concerned. The return value is the listener's answer
     * (0 to go on).
     */
    public int processWarning(String warningmsg, Vector v);
}
