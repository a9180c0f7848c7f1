package oracle.sysman.oii.oiii;

/**
 * Finds where a disk of a multi-disk stage is mounted, asking for it when needed.
 */
public interface OiiiIDiskValidator
{
    /**
     * The location of disk nDisk, whose label is sLabel, for the stage at sRoot; null when it
     * cannot be found.
     */
    public String getDiskLocation(String sRoot, String sLabel, int nDisk);
}
