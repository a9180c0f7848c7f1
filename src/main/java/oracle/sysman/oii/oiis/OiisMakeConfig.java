package oracle.sysman.oii.oiis;

/**
 * Settings of the relink (make) phase: the home whose make commands are run.
 */
public class OiisMakeConfig
{
    /** The home location of the relink in progress. */
    public static String sOHLoc = null;
}
