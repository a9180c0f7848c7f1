package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.oii.oiic.OiicPullSession;

/**
 * Holds the session whose wizard the user interface shows.
 */
public class OiifbUIManager
{
    /**
     * One session for the whole process; the synchronized accessors make a set by one thread
     * visible to the others.
     */
    private static OiicPullSession s_session = null;

    public static synchronized void setSession(OiicPullSession session)
    {
        s_session = session;
    }

    public static synchronized OiicPullSession getSession()
    {
        return s_session;
    }
}
