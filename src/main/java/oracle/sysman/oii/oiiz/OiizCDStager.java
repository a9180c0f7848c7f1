package oracle.sysman.oii.oiiz;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Lays the components of a stage out over disks of a given size: orders them (bootstrap
 * components first), fills the disks in that order, and moves the component directories that
 * land on another disk than the one they are on.
 */
public class OiizCDStager
{
    private OiizCallback m_callBack;
    private OiiiStageInventory m_stageInv;
    private String m_sStageLoc;

    public OiizCDStager(OiizStageVerifier verifier, OiizCallback callBack)
    {
        // The stage location is read once here; every directory path below is built from it.
        m_callBack = callBack;
        m_stageInv = verifier.getStageInv();
        m_sStageLoc = verifier.getLocationDir();
    }

    private void message(String sMsg)
    {
        // Messages are dropped when no callback was given.
        if (m_callBack != null)
            m_callBack.appendToMessage(sMsg);
    }

    /**
     * The directory of the component on the given disk.
     */
    private File getCompDir(OiiiStageCompInvEntry invEntry, int nDisk)
    {
        // The disk location depends on the disk number, so the same component has a different
        // directory on each disk.
        String sDiskLoc = OiiiTargetAreaControl.getDefaultDiskLocation(m_sStageLoc, nDisk);
        return new File(OiixPathOps.getNativeForm(OiixPathOps.concatPath(sDiskLoc, invEntry.getLocation())));
    }

    private static int getDisk(OiiiStageCompInvEntry invEntry)
    {
        // A recorded disk number of 0 or below counts as disk 1.
        return Math.max(1, invEntry.getDiskNumber());
    }

    /**
     * Reports each staged component whose directory is missing from the disk it is recorded on,
     * and returns whether all were found.
     */
    public boolean verifyExistingDisks()
    {
        boolean bAllFound = true;
        // The search goes on after a miss, so every missing directory is reported, not only the
        // first.
        Enumeration e = m_stageInv.getAllComps(0);
        while (e.hasMoreElements())
        {
            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) e.nextElement();
            File dir = getCompDir(invEntry, getDisk(invEntry));
            if (!dir.isDirectory())
            {
                message("Component " + invEntry.getName() + " not found on disk " + getDisk(invEntry) + ": " + dir);
                bAllFound = false;
            }
        }
        return bAllFound;
    }

    /**
     * The component ids in disk order: the named bootstrap components first, then the others, each
     * group in stage inventory order.
     */
    public Vector calculateOrdering(String[] asBootStrapComps)
    {
        // Bootstrap components are matched by entry name, not by install ID.
        Set<String> bootNames = new HashSet<String>();
        if (asBootStrapComps != null)
        {
            for (String s : asBootStrapComps)
                bootNames.add(s);
        }
        Vector vBoot = new Vector();
        Vector vRest = new Vector();
        Enumeration e = m_stageInv.getAllComps(0);
        while (e.hasMoreElements())
        {
            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) e.nextElement();
            OiiiCompInstallID cid = invEntry.getCompInstallID();
            // The group is picked by name, so every entry of a bootstrap-named component goes
            // first.
            Vector v = bootNames.contains(invEntry.getName()) ? vBoot : vRest;
            // An ID already placed in either group is not added again. An ID with several entries
            // keeps the group of its first entry.
            if (!vBoot.contains(cid) && !vRest.contains(cid))
                v.addElement(cid);
        }
        // The rest are appended to the bootstrap group, so the returned vector is that group's own
        // object.
        vBoot.addAll(vRest);
        return vBoot;
    }

    private static long getSize(File f)
    {
        // A plain file counts its length.
        if (f.isFile())
            return f.length();
        long lSize = 0;
        // listFiles returns null for a path that is not a directory, so a missing path adds 0.
        File[] children = f.listFiles();
        if (children != null)
        {
            for (File child : children)
                lSize += getSize(child);
        }
        return lSize;
    }

    /**
     * Fills the disks in the given order: the first disk holds nStartSize bytes and each further
     * disk nRestSize; a component that does not fit in what is left of a disk that already holds
     * something starts the next one. Records the disk of each component id in oTable and adds an
     * OiizCDCompInfo to vChangeComps for each component that has to move.
     *
     * @return the number of disks used
     */
    public int allotSpace(long nStartSize, long nRestSize, Vector vOrder, Hashtable oTable, Vector vChangeComps)
    {
        int nDisk = 1;
        long lCapacity = nStartSize;
        long lUsed = 0;
        for (int i = 0; i < vOrder.size(); i++)
        {
            OiiiCompInstallID cid = (OiiiCompInstallID) vOrder.elementAt(i);
            Vector vEntries = m_stageInv.getCompInvEntries(cid);
            if (vEntries == null)
                continue;
            for (int j = 0; j < vEntries.size(); j++)
            {
                OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) vEntries.elementAt(j);
                long lSize = getSize(getCompDir(invEntry, getDisk(invEntry)));
                // A component that does not fit starts a new disk only when the current one
                // already holds something. With capacity 100 and 60 used, a 50-byte component goes
                // to the next disk; a 150-byte component on an empty disk stays there.
                if (lUsed > 0 && lUsed + lSize > lCapacity)
                {
                    nDisk++;
                    // Only the first disk is short by the reserve; every later disk has the full
                    // rest size.
                    lCapacity = nRestSize;
                    lUsed = 0;
                }
                // An oversize component is reported but still placed, so the layout goes on.
                if (lSize > lCapacity)
                    message("Component " + invEntry.getName() + " (" + lSize + " bytes) is larger than a disk");
                lUsed += lSize;
                // The table is keyed by component ID. Several entries of one ID leave the disk of
                // the last one.
                oTable.put(cid, Integer.valueOf(nDisk));
                // Only entries whose recorded disk differs from the new one are queued for moving.
                if (getDisk(invEntry) != nDisk)
                    vChangeComps.addElement(new OiizCDCompInfo(invEntry, getDisk(invEntry), nDisk, lSize));
            }
        }
        return nDisk;
    }

    /**
     * Moves the directory of each component in vChangeComps to its new disk and records the disk
     * in its entry.
     *
     * @return the stage directory of the first disk
     */
    public String rearrangeComps(Vector vChangeComps, int nDisk) throws IOException
    {
        for (int i = 0; i < vChangeComps.size(); i++)
        {
            OiizCDCompInfo info = (OiizCDCompInfo) vChangeComps.elementAt(i);
            // A target disk above the disk count stops the whole rearrangement, and the moves done
            // before it stay in place.
            if (info.getNewDiskNumber() > nDisk)
                throw new IOException("Disk " + info.getNewDiskNumber() + " is beyond the " + nDisk + " disks");
            OiiiStageCompInvEntry invEntry = info.getInvEntry();
            File from = getCompDir(invEntry, info.getOldDiskNumber());
            File to = getCompDir(invEntry, info.getNewDiskNumber());
            File parent = to.getParentFile();
            // renameTo does not create missing parents, so the target's parent directory is made
            // first.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs())
                throw new IOException("Unable to create directory " + parent);
            // A missing source directory is skipped, and the entry's disk number is still updated
            // below.
            if (from.exists() && !from.renameTo(to))
                throw new IOException("Unable to move " + from + " to " + to);
            // The disk number is recorded only after the move has succeeded or been skipped.
            invEntry.setDiskNumber(info.getNewDiskNumber());
        }
        // The first disk's directory is returned whatever disks were used, so the caller can place
        // products.xml there.
        return new File(OiixPathOps.getNativeForm(OiiiTargetAreaControl.getDefaultDiskLocation(m_sStageLoc, 1))).getPath();
    }
}
