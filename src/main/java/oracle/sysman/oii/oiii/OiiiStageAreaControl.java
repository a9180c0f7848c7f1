package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Opens a stage for reading: takes a reader lock on its directory, then reads its inventory
 * (products.xml or the serialized form) through the reader the factory picks.
 */
public class OiiiStageAreaControl extends OiiiTargetAreaControl
{
    private OiiiStageInventory m_stageInv;
    private String m_sStageLoc;

    public OiiiStageAreaControl(String sStageLoc, OiixProgressListener listener)
        throws IOException, OiitTargetLockNotAvailableException
    {
        // The base class gets the parent of the stage path, taken after converting to standard
        // form. For example, "a/b/stage" gives "a/b".
        super(OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sStageLoc)));
        m_sStageLoc = sStageLoc;
        // Existence is checked before locking, so a missing stage throws without ever taking the
        // lock.
        if (!new File(OiixPathOps.getNativeForm(sStageLoc)).exists())
            throw new IOException("The stage " + sStageLoc + " does not exist");
        grabReaderLock();
        try
        {
            OiiiStageInventoryReader reader = OiiiReaderFactory.getStageInvReader(sStageLoc, null);
            m_stageInv = reader.readInventory(sStageLoc, listener, this);
            setAreaInventory(m_stageInv);
        }
        catch (IOException e)
        {
            // Releases the lock so a failed read leaves none behind. On success the lock stays
            // held until dispose.
            releaseReaderLock();
            throw e;
        }
    }

    public OiiiStageInventory getStageInventory()
    {
        return m_stageInv;
    }

    /**
     * Writes the stage inventory back to the stage's inventory file.
     */
    public void updateInventory() throws IOException, OiifbCancelException, OiixJarModifyException
    {
        if (m_stageInv == null)
            throw new IOException("The stage " + m_sStageLoc + " has no inventory to write");
        new OiiiStageXMLWriter(m_stageInv, OiixPathOps.getNativeForm(m_sStageLoc)).writeAll();
    }

    /**
     * Releases the stage: its reader lock and its inventory.
     */
    public void dispose()
    {
        // After this, m_stageInv is null and updateInventory throws IOException.
        releaseReaderLock();
        m_stageInv = null;
    }
}
