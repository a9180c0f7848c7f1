package oracle.opatch;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.opatch.opatchlogger.OLogger;

/**
 * Hands out holds on home inventories, one per caller name and version, and takes them back.
 */
public class OUISessionManager
{
    /**
     * Keys are "callerName callerVersion". Every access goes through a synchronized static method,
     * which keeps the map consistent.
     */
    private static final Map s_sessions = new HashMap();

    private static String key(String callerName, String callerVersion)
    {
        // The parts are joined with one space, so name "a b" with version "c" and name "a" with
        // version "b c" both give the key "a b c".
        return callerName + " " + callerVersion;
    }

    /**
     * A caller holding a session gets it again; a read-only one is given up when the caller now
     * asks to write. An unreadable inventory gives ROSessionException, a locked one
     * RWSessionException.
     */
    public static synchronized OUIInventorySession getOUIInventorySession(String oracleHomePath, boolean readOnly,
                                                                         String callerName, String callerVersion)
        throws ROSessionException, RWSessionException
    {
        String k = key(callerName, callerVersion);
        OUIInventorySession held = (OUIInventorySession) s_sessions.get(k);
        if (held != null)
        {
            // Paths are compared as exact strings. Another spelling of the same folder, such as
            // one with a trailing separator, counts as a different home.
            boolean sameHome = held.getHomeInventory().getOracleHome().equals(new File(oracleHomePath).getAbsolutePath());
            // A read-write hold also serves a read-only request. Only a read-only hold asked to
            // write, or a hold on another home, is replaced.
            if (sameHome && (readOnly || !held.isReadOnly()))
                return held;
            // The old hold is given up before the new load. If loading or locking then fails, the
            // caller holds no session at all.
            held.release();
            s_sessions.remove(k);
        }
        HomeInventory inv;
        try
        {
            inv = HomeInventory.load(oracleHomePath, OPatchEnv.getInvPtrLoc());
        }
        catch (NotFoundException e)
        {
            throw new ROSessionException(e.getMessage());
        }
        // If locking throws here, nothing is stored and the key stays free.
        OUIInventorySession session = new OUIInventorySession(inv, readOnly, k);
        s_sessions.put(k, session);
        OLogger.debug("OUISessionManager: " + (readOnly ? "read-only" : "read-write") + " session on " + oracleHomePath
                      + " for " + k);
        return session;
    }

    public static synchronized void releaseInventorySession(String callerName, String callerVersion)
    {
        OUIInventorySession held = (OUIInventorySession) s_sessions.remove(key(callerName, callerVersion));
        if (held != null)
            held.release();
    }

    /**
     * Gives up every hold.
     */
    public static synchronized void endSession()
    {
        for (Iterator it = s_sessions.values().iterator(); it.hasNext(); )
            ((OUIInventorySession) it.next()).release();
        s_sessions.clear();
    }

    /**
     * Points the run at another home.
     */
    public static void updateOPatchEnvironment(String oracleHomePath)
    {
        String oh = new File(oracleHomePath).getAbsolutePath();
        OPatchEnv.setOracleHome(oh);
        System.setProperty("OPatch.ORACLE_HOME", oh);
    }
}
