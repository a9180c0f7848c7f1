package oracle.sysman.oii.oiif.oiifm;

import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;

/**
 * Asks for the location of the next disk of a stage that spans several disks.
 */
public interface OiifmDiskChangeHandler
{
    /**
     * Returns the location; when none can be had, it throws rather than returning.
     */
    public String getDiskLocation(String defaultDiskLocation, String diskLabel, int diskNumber)
        throws OiiiDiskNotFoundException;
}
