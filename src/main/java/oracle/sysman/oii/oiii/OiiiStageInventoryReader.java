package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Reads a stage inventory (the component list of an installable source) from its location.
 */
public interface OiiiStageInventoryReader
{
    /**
     * Reads the stage inventory at sInvLoc and ties its component entries to areaCtrl.
     */
    public OiiiStageInventory readInventory(String sInvLoc, OiixProgressListener progressListener,
                                            OiiiTargetAreaControl areaCtrl) throws IOException;
}
