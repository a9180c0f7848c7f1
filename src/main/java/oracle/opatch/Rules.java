package oracle.opatch;

/**
 * Whether a step may change something: under -report nothing is written to the inventory
 * (OUIWrite) or the file system (SystemWrite).
 */
public class Rules
{
    /**
     * Both checks read the same mode, so under -report each gives false.
     */
    public static boolean OUIWrite_continue()
    {
        return !OPatchEnv.isReportMode();
    }

    public static boolean SystemWrite_continue()
    {
        return !OPatchEnv.isReportMode();
    }

    /**
     * The cluster checks are for runs that patch the other nodes too, not for -local ones.
     */
    public static boolean shouldCheckRACPrereq()
    {
        return !OPatchEnv.isLocal();
    }
}
