package oracle.opatch;

/**
 * Hands out the one state manager of the run.
 */
public class OPatchStateManagerFactory
{
    private static OPatchStateManager s_instance = null;

    /**
     * Synchronized, so concurrent first calls still create a single manager.
     */
    public static synchronized OPatchStateManager getInstance()
    {
        if (s_instance == null)
            s_instance = new OPatchStateManager();
        return s_instance;
    }
}
