package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;

/**
 * The owner of a set of variables within a session: the session context or a component's
 * context. It also gives the session, the constants, the command line arguments and the response
 * file that variable values may come from.
 */
public interface OiisVariableOwner extends OiisLWVariableOwner
{
    /**
     * The session these variables belong to.
     */
    public OiicPullSession getSession();

    public OiisCompConstants getCompConstants();

    /**
     * Returned untyped; this interface does not fix the element type.
     */
    public Enumeration getConstants();

    public Hashtable getCommandLineArgsTable();

    public OiiozResponseFileManager getResponseFileManager();

    /**
     * Replaces the response file manager that values may be read from.
     */
    public void setResponseFileManager(OiiozResponseFileManager rf);
}
