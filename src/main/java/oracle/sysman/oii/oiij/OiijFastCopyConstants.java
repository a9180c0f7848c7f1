package oracle.sysman.oii.oiij;

/**
 * Names shared by the fast copy classes.
 */
public class OiijFastCopyConstants
{
    /** Log of the jars a fast copy extracted into the home, kept with the component. */
    public static final String FASTCOPY_LOG_NAME = "fastCopyLog.xml";

    /** Mode flag set when the disk being copied is the last one. */
    public static final int MODE_LAST_DISK = 0x20;

    /**
     * Holds constants only; no instances.
     */
    private OiijFastCopyConstants()
    {
    }
}
