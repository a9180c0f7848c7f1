package oracle.opatch.gi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.opatch.Crs;
import oracle.opatch.InstalledComponent;
import oracle.opatch.NotFoundException;
import oracle.opatch.OneOffEntry;
import oracle.opatch.oplan.patch.PatchPackagesBag;

/**
 * A system patch: a folder whose sub-folders are patches. A patch that requires the cluster
 * stack component is for the Grid home, any other for the database (RAC) homes.
 */
public class BundlePatchObject
{
    private final String m_location;
    private final List<File> m_crsPatches = new ArrayList<File>();
    private final List<File> m_racPatches = new ArrayList<File>();
    private final PatchPackagesBag m_bag = new PatchPackagesBag();

    public BundlePatchObject(String location) throws NotFoundException
    {
        this(location, true);
    }

    /**
     * Strict, every sub-folder must be a readable patch; otherwise sub-folders without patch
     * metadata are passed over. A folder with no patch at all is refused either way.
     */
    public BundlePatchObject(String location, boolean strict) throws NotFoundException
    {
        m_location = location;
        // listFiles gives null when the path is not a folder or cannot be read.
        File[] subs = new File(location).listFiles();
        if (subs == null)
            throw new NotFoundException("System patch location " + location + " is not a folder");
        // listFiles gives no order, so sorting fixes the order of both patch lists and of the bag.
        Arrays.sort(subs);
        for (int i = 0; i < subs.length; i++)
        {
            // Plain files in the folder are passed over in either mode.
            if (!subs[i].isDirectory())
                continue;
            // Only a sub-folder lacking the metadata file is skipped. One that has it still goes
            // to OneOffEntry.read.
            if (!strict && !new File(subs[i], OneOffEntry.METADATA).isFile())
                continue;
            OneOffEntry patch = OneOffEntry.read(subs[i].getPath());
            // Each patch goes to exactly one list, so the lists and the bag stay in step.
            if (isForGrid(patch))
            {
                m_crsPatches.add(subs[i]);
                m_bag.addGridPatch(patch);
            }
            else
            {
                m_racPatches.add(subs[i]);
                m_bag.addDatabasePatch(patch);
            }
        }
        // Checked after the loop, so a folder with only plain files is refused. In non-strict
        // mode, so is one whose sub-folders all lack metadata.
        if (m_crsPatches.isEmpty() && m_racPatches.isEmpty())
            throw new NotFoundException("System patch location " + location + " holds no patch");
    }

    private static boolean isForGrid(OneOffEntry patch)
    {
        // Component names are compared case-sensitively, unlike node names.
        List comps = patch.getRequiredComponents();
        for (int i = 0; i < comps.size(); i++)
            if (((InstalledComponent) comps.get(i)).getName().equals(Crs.CRS_COMPONENT))
                return true;
        return false;
    }

    public String getLocation()
    {
        return m_location;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<File> getCRSPatchList()
    {
        return m_crsPatches;
    }

    public List<File> getRACPatchList()
    {
        return m_racPatches;
    }

    public PatchPackagesBag getPatchPackagesBag()
    {
        return m_bag;
    }
}
