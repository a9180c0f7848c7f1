/*
 * Reads a stage inventory from a file of Java serialized objects. One object is read and, if it is
 * the version independent form, converted to its version dependent one. It must then be an
 * OiiiStageInventory, and each of its components is given the caller's area control before the
 * inventory is returned. All callers share one instance through getReader.
 */
package oracle.sysman.oii.oiii;

import java.io.FileInputStream;
import java.io.IOException;

import oracle.sysman.oii.oiiv.OiivVerIndConversionException;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Reads a serialized stage inventory: an OiiiStageInventory, or its version independent form.
 */
class OiiiStageSerReader implements OiiiStageInventoryReader
{
    private static OiiiStageSerReader s_reader = null;

    private OiiiStageSerReader()
    {
    }

    static OiiiStageInventoryReader getReader()
    {
        if (s_reader == null)
            s_reader = new OiiiStageSerReader();
        return s_reader;
    }

    public OiiiStageInventory readInventory(String sInvLoc, OiixProgressListener progressListener,
                                            OiiiTargetAreaControl areaCtrl) throws IOException
    {
        OiiiObjectInputStream ois = new OiiiObjectInputStream(new FileInputStream(OiixPathOps.getNativeForm(sInvLoc)));
        try
        {
            Object obj = ois.readObject();
            // A version independent wrapper is unwrapped first, so the type check below sees the
            // inventory inside it.
            if (obj instanceof OiivVerIndObjectRep)
                obj = ((OiivVerIndObjectRep) obj).getVerDepVersion();
            if (!(obj instanceof OiiiStageInventory))
                throw new IOException(sInvLoc + " does not hold a stage inventory");
            OiiiStageInventory inv = (OiiiStageInventory) obj;
            // Each component entry is given this read's area control, whatever the file held.
            java.util.Vector comps = inv.getAllCompsVect(0);
            for (int i = 0; i < comps.size(); i++)
                ((OiiiCompInvEntry) comps.elementAt(i)).setAreaControl(areaCtrl);
            return inv;
        }
        catch (ClassNotFoundException e)
        {
            // Both read failures become an IOException that names the file, so callers handle one
            // exception type.
            throw new IOException("Could not read " + sInvLoc + ": " + e.getMessage());
        }
        catch (OiivVerIndConversionException e)
        {
            throw new IOException("Could not read " + sInvLoc + ": " + e.getMessage());
        }
        finally
        {
            // The stream is closed on success and on every failure path, including the type
            // check's IOException.
            ois.close();
        }
    }
}
