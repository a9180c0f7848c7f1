package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Finds where a disk of a multi-disk stage is. The disks sit side by side, named like the first
 * one with their number (Disk1, Disk2, ...), and each holds a label file naming the set and its
 * number.
 */
public class OiisDiskLocator
{
    private OiicSessionContext m_sessionContext;

    public OiisDiskLocator(OiicSessionContext sessionContext)
    {
        m_sessionContext = sessionContext;
    }

    /**
     * The directory of disk nDisk of the set sLabel, found from sRoot (the location of the disk
     * in use): the same place with the disk number in the path replaced, else any directory beside
     * the disk with the same relative path whose label matches.
     */
    public String getDiskLocation(String sRoot, String sLabel, int nDisk) throws OiiiDiskNotFoundException, IOException
    {
        String root = OiixPathOps.getStandardForm(sRoot);
        // The given location is tried first, before any other directory is searched.
        if (matches(root, sLabel, nDisk))
            return root;
        File f = new File(root);
        String rel = "";
        while (f != null)
        {
            String name = f.getName();
            // Keeps the trailing digits of the name, e.g. "Disk12" gives "12". A name with no
            // digits, or made only of digits, comes back unchanged and is skipped.
            String digits = name.replaceAll("^.*?(\\d+)$", "$1");
            if (!digits.equals(name))
            {
                // Swaps the trailing number for the wanted disk: "Disk1" with nDisk 3 gives
                // "Disk3". The path below this level is then appended again.
                String cand = new File(f.getParentFile(), name.substring(0, name.length() - digits.length()) + nDisk)
                    .getPath();
                cand = (rel.length() == 0) ? cand : OiixPathOps.concatPath(cand, rel);
                if (matches(cand, sLabel, nDisk))
                    return cand;
            }
            File parent = f.getParentFile();
            // listFiles gives null at the filesystem root or for an unreadable directory; the loop
            // checks for it.
            File[] siblings = (parent != null) ? parent.listFiles() : null;
            for (int i = 0; siblings != null && i < siblings.length; i++)
            {
                String cand = (rel.length() == 0) ? siblings[i].getPath() : OiixPathOps.concatPath(siblings[i].getPath(), rel);
                if (siblings[i].isDirectory() && matches(cand, sLabel, nDisk))
                    return cand;
            }
            // rel grows toward the root. From /a/Disk1/stage it is "stage", then "Disk1/stage", so
            // the candidates keep the same place inside each disk.
            rel = (rel.length() == 0) ? name : OiixPathOps.concatPath(name, rel);
            f = parent;
        }
        // Reached only after every level up to the filesystem root has been tried.
        throw new OiiiDiskNotFoundException(sLabel + " " + nDisk);
    }

    private boolean matches(String sLoc, String sLabel, int nDisk) throws IOException
    {
        // Without a label file the place is not a disk, and readLabelFile is called only where the
        // file exists.
        if (!new File(sLoc, OiiiCdLabel.LABEL_FILENAME).isFile())
            return false;
        OiiiCdLabel label = new OiiiCdLabel();
        label.readLabelFile(sLoc);
        // A null label accepts any set, as long as the disk number matches.
        return label.getNumber() == nDisk && (sLabel == null || sLabel.equals(label.getLabel()));
    }
}
