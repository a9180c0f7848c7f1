package oracle.opatch.gi;

import oracle.opatch.Crs;

/**
 * Checks that a Grid patching session can see its cluster.
 */
public class GISessionValidator
{
    /**
     * Passes when the session's home belongs to a cluster stack that runs here; otherwise the
     * reason is appended to message.
     */
    public static boolean checkClusterware(GIPatchingSessionInfo sessionInfo, StringBuilder message)
    {
        Crs crs = Crs.getInstance(sessionInfo.GRID_HOME);
        // The stack is checked only for a Grid environment, so at most one reason is appended. It
        // is appended after whatever message already holds.
        if (!crs.isGridEnv())
        {
            message.append("No cluster stack home found for ").append(sessionInfo.GRID_HOME).append(".");
            return false;
        }
        if (!crs.isStackRunning())
        {
            message.append("The clusterware stack of ").append(crs.getGridHome()).append(" is down.");
            return false;
        }
        return true;
    }
}
