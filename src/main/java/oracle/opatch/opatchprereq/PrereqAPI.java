/*
 * Runs the prerequisite checks of a patching run. Each check starts a PrereqResult that passes and
 * fails it once for every problem found, so one result can report several problems; an inventory
 * that cannot be loaded fails the check instead of being thrown. Most checks read the home's
 * inventory through loadInventory, and version comparisons go through compareVersions.
 * checkConflictAgainstOH builds a ConflictOutput, keeping the patches accepted so far so that each
 * later patch is compared with them as well as with the applied ones.
 */
package oracle.opatch.opatchprereq;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.opatch.Crs;
import oracle.opatch.InstalledComponent;
import oracle.opatch.NotFoundException;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OUIReplacer;
import oracle.opatch.OneOffEntry;
import oracle.opatch.HomeInventory;
import oracle.opatch.PatchObject;
import oracle.opatch.opatchlogger.OLogger;

/**
 * The prerequisite checks of the patch tool, each giving a PrereqResult. The home's inventory is
 * read with the inventory pointer file of the run (OPatchEnv).
 */
public class PrereqAPI
{
    /**
     * Component names looked up in the home inventory: the installer's for the version check, the
     * cluster stack's for the Grid check.
     */
    private static final String OUI_COMPONENT = "oracle.swd.oui";
    private static final String CRS_COMPONENT = "oracle.crs";

    private static HomeInventory loadInventory(String oracleHome) throws NotFoundException
    {
        return HomeInventory.load(oracleHome, OPatchEnv.getInvPtrLoc());
    }

    /**
     * A home that keeps a registry.xml in its inventory folder is managed by the newer
     * installer.
     */
    public static boolean isNextGenOracleHome(String oracleHome)
    {
        boolean nextGen = new File(new File(oracleHome, "inventory"), "registry.xml").isFile();
        OLogger.debug("PrereqAPI::isNextGenOracleHome(" + oracleHome + ") = " + nextGen);
        return nextGen;
    }

    /**
     * Passes for a home whose inventory holds the cluster stack component.
     */
    public static PrereqResult checkApplicableForGIPatching(String oracleHome)
    {
        PrereqResult result = new PrereqResult("CheckApplicableForGIPatching");
        try
        {
            // getComponent gives null when the component is absent, which is the one case that
            // fails here.
            if (loadInventory(oracleHome).getComponent(CRS_COMPONENT) == null)
                result.fail("The home " + oracleHome + " has no " + CRS_COMPONENT + " component, so it is no Grid home.");
        }
        catch (NotFoundException e)
        {
            result.fail(e);
        }
        return result;
    }

    /**
     * The nodes given on the command line must be nodes of the home's cluster.
     */
    public static PrereqResult checkSuppliedNodesApplicable(String oracleHome)
    {
        PrereqResult result = new PrereqResult("CheckSuppliedNodesApplicable");
        // Without a cluster environment there is no node list to compare against, so the check
        // fails and returns at once.
        Crs crs = Crs.getInstance(oracleHome);
        if (!crs.isGridEnv())
        {
            result.fail("The home " + oracleHome + " belongs to no cluster, so no nodes can be given.");
            return result;
        }
        String[] cluster = crs.getNodes();
        String[] given = OPatchEnv.getUserSuppliedNodes();
        // Each given node adds its own failure when unknown, so the result lists every bad node;
        // when no nodes are given, the check passes.
        for (int i = 0; i < given.length; i++)
        {
            boolean found = false;
            // Node names are compared without regard to case, and the scan stops at the first
            // match.
            for (int j = 0; j < cluster.length && !found; j++)
                found = cluster[j].equalsIgnoreCase(given[i]);
            if (!found)
                result.fail("Node " + given[i] + " is not a node of the cluster.");
        }
        return result;
    }

    public static PrereqResult isOHPathOK(String oracleHome)
    {
        PrereqResult result = new PrereqResult("CheckOracleHomePath");
        File oh = new File(oracleHome);
        // Existence is tested first, so a missing path yields one message rather than three.
        if (!oh.exists())
            result.fail("The home " + oracleHome + " does not exist.");
        else if (!oh.isDirectory())
            result.fail("The home " + oracleHome + " is not a directory.");
        else if (!oh.canRead())
            result.fail("The home " + oracleHome + " cannot be read by this user.");
        return result;
    }

    /**
     * Fails when the home's installer component is older than min_oui_version of the tool's
     * properties; a home without that component, or no minimum, passes.
     */
    public static PrereqResult isOUIVersionApplicableForOPatch(String opatchVersion)
    {
        PrereqResult result = new PrereqResult("CheckOUIVersion");
        String min = OPatchEnv.getOPatchProperty("min_oui_version", "");
        // The home is read from the OPatch.ORACLE_HOME system property, not from a parameter; when
        // no minimum is set, or that property is unset, the check passes without reading any
        // inventory.
        String oh = System.getProperty("OPatch.ORACLE_HOME");
        if (min.length() == 0 || oh == null)
            return result;
        try
        {
            InstalledComponent oui = loadInventory(oh).getComponent(OUI_COMPONENT);
            if (oui != null && compareVersions(oui.getVersion(), min) < 0)
                result.fail("OPatch " + opatchVersion + " needs installer version " + min + " or later, the home has "
                            + oui.getVersion() + ".");
        }
        catch (NotFoundException e)
        {
            // An unreadable inventory is only logged, so the check still passes.
            OLogger.debug("PrereqAPI::isOUIVersionApplicableForOPatch: " + e.getMessage());
        }
        return result;
    }

    /**
     * Compares dotted versions number by number; a missing number counts as 0.
     */
    static int compareVersions(String a, String b)
    {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++)
        {
            long x = i < pa.length ? parse(pa[i]) : 0;
            long y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y)
                return x < y ? -1 : 1;
        }
        return 0;
    }

    private static long parse(String s)
    {
        try
        {
            return Long.parseLong(s.trim());
        }
        catch (NumberFormatException e)
        {
            // A part that is not a number, such as "0a", counts as 0, so it never throws.
            return 0;
        }
    }

    /**
     * Every component a patch requires must be installed in the home, at the version the patch
     * names when it names one.
     */
    public static PrereqResult checkApplicable(String oracleHome, PatchObject[] patches)
    {
        PrereqResult result = new PrereqResult("CheckApplicable");
        try
        {
            HomeInventory inv = loadInventory(oracleHome);
            for (int i = 0; i < patches.length; i++)
            {
                OneOffEntry patch = patches[i].getOneOffEntry();
                Vector comps = patch.getRequiredComponents();
                for (int j = 0; j < comps.size(); j++)
                {
                    InstalledComponent need = (InstalledComponent) comps.get(j);
                    InstalledComponent have = inv.getComponent(need.getName());
                    if (have == null)
                        result.fail("Patch " + patch.getID() + ": component " + need.getName() + " is not installed in "
                                    + oracleHome + ".");
                    else if (need.getVersion().length() > 0 && compareVersions(need.getVersion(), have.getVersion()) != 0)
                        result.fail("Patch " + patch.getID() + ": component " + need.getName() + " " + need.getVersion()
                                    + " is needed, the home has " + have.getVersion() + ".");
                }
            }
        }
        catch (NotFoundException e)
        {
            result.fail(e);
        }
        return result;
    }

    /**
     * The patches each patch needs first must be applied already, or be among the patches given.
     */
    public static PrereqResult checkPatchApplyDependents(String oracleHome, OneOffEntry[] patches)
    {
        PrereqResult result = new PrereqResult("CheckPatchApplyDependents");
        try
        {
            HomeInventory inv = loadInventory(oracleHome);
            for (int i = 0; i < patches.length; i++)
            {
                Vector prereqs = patches[i].getPrereqPatches();
                for (int j = 0; j < prereqs.size(); j++)
                {
                    String id = (String) prereqs.get(j);
                    // A prerequisite counts as met when the inventory holds it or its ID matches
                    // any of the given patches, wherever it stands in the array.
                    if (inv.getPatch(id) == null && !contains(patches, id))
                        result.fail("Patch " + patches[i].getID() + " needs patch " + id + ", which is not applied.");
                }
            }
        }
        catch (NotFoundException e)
        {
            result.fail(e);
        }
        return result;
    }

    private static boolean contains(OneOffEntry[] patches, String id)
    {
        for (int i = 0; i < patches.length; i++)
            if (patches[i].getID().equals(id))
                return true;
        return false;
    }

    /**
     * A patch naming no platform, or "generic", fits every platform.
     */
    public static PrereqResult checkPatchApplicableOnCurrentPlatform(String oracleHome, PatchObject[] patches)
    {
        PrereqResult result = new PrereqResult("CheckPatchApplicableOnCurrentPlatform");
        // The platform of this machine, as a directory name, is compared with each patch's list of
        // platforms.
        String current = OUIReplacer.Platform.getCurrentPlatformDirectoryName();
        for (int i = 0; i < patches.length; i++)
        {
            try
            {
                Vector plats = patches[i].getOneOffEntry().getPlatforms();
                // A patch listing only platforms other than this one fails, while one listing
                // "generic" passes; a patch whose entry cannot be read fails the check for that
                // patch alone, and the loop goes on.
                if (!plats.isEmpty() && !plats.contains("generic") && !plats.contains(current))
                    result.fail("Patch " + patches[i].getOneOffEntry().getID() + " is for " + plats + ", not for "
                                + current + ".");
            }
            catch (NotFoundException e)
            {
                result.fail(e);
            }
        }
        return result;
    }

    /**
     * Fails when a file the patch would replace is the program of a running process (read from
     * /proc, where there is one).
     */
    public static PrereqResult checkActiveFilesAndExecutables(String oracleHome, PatchObject patch)
    {
        PrereqResult result = new PrereqResult("CheckActiveFilesAndExecutables");
        // listFiles gives null where /proc does not exist, and the check then passes.
        File[] procs = new File("/proc").listFiles();
        if (procs == null)
            return result;
        try
        {
            Vector files = patch.getOneOffEntry().getFiles();
            Vector targets = new Vector();
            // Canonical paths are used so that they match the resolved target of each process's
            // exe link, even when the home path goes through symbolic links.
            for (int i = 0; i < files.size(); i++)
                targets.add(new File(oracleHome, (String) files.get(i)).getCanonicalPath());
            for (int i = 0; i < procs.length; i++)
            {
                // Only numeric entries under /proc are processes.
                if (!procs[i].getName().matches("\\d+"))
                    continue;
                try
                {
                    // Resolving a process's exe link fails for a process that has ended or cannot
                    // be inspected; such a process is skipped, while an IOException in resolving
                    // the patch's own files fails the check.
                    String exe = new File(procs[i], "exe").getCanonicalPath();
                    if (targets.contains(exe))
                        result.fail("File " + exe + " of patch " + patch.getOneOffEntry().getID()
                                    + " is in use by process " + procs[i].getName() + ".");
                }
                catch (IOException e)
                {
                    // a process that is gone or not ours tells nothing
                }
            }
        }
        catch (NotFoundException e)
        {
            result.fail(e);
        }
        catch (IOException e)
        {
            result.fail(e);
        }
        return result;
    }

    /**
     * Checks each patch, in order, against the applied patches and the patches before it. An
     * applied patch whose bugs the new one all fixes is superseded; a new patch whose bugs an
     * applied one already fixes is left out; otherwise patches touching a common file conflict.
     */
    public static ConflictOutput checkConflictAgainstOH(String oracleHome, OneOffEntry[] patches)
    {
        ConflictOutput result = new ConflictOutput();
        HomeInventory inv;
        try
        {
            // The inventory is loaded once; when it cannot be, the result fails with no patch able
            // to go.
            inv = loadInventory(oracleHome);
        }
        catch (NotFoundException e)
        {
            result.fail(e);
            return result;
        }
        Vector accepted = new Vector();
        for (int i = 0; i < patches.length; i++)
        {
            OneOffEntry patch = patches[i];
            boolean ok = true;
            // The applied patches are rescanned for each new patch, and accepted patches are not
            // added to this list, so they are compared only in the second loop.
            Vector applied = inv.getPatches();
            Vector superseded = new Vector();
            // The scan stops at the first applied patch that blocks the new one.
            for (int j = 0; j < applied.size() && ok; j++)
            {
                OneOffEntry old = (OneOffEntry) applied.get(j);
                // The superset test comes before the subset test. New bugs {1,2,3} against applied
                // {1,2}: the applied patch is superseded. Equal bug sets, or the same ID, also
                // supersede. New bugs {1} against applied {1,2}: the new patch is left out, with a
                // detail but no failure. Disjoint bugs and a shared file make a conflict.
                if (old.getID().equals(patch.getID()) || patch.getBugs().containsAll(old.getBugs()))
                    superseded.add(old);
                else if (old.getBugs().containsAll(patch.getBugs()))
                {
                    result.addDetail("Patch " + patch.getID() + " is a subset of applied patch " + old.getID()
                                     + " and is not needed.");
                    ok = false;
                }
                else if (sharesFile(patch, old))
                {
                    result.fail("Patch " + patch.getID() + " conflicts with applied patch " + old.getID() + ".");
                    ok = false;
                }
            }
            // Only earlier accepted patches are compared, so a rejected patch never blocks a later
            // one.
            for (int j = 0; j < accepted.size() && ok; j++)
            {
                OneOffEntry other = (OneOffEntry) accepted.get(j);
                if (sharesFile(patch, other))
                {
                    result.fail("Patch " + patch.getID() + " conflicts with patch " + other.getID() + ".");
                    ok = false;
                }
            }
            if (ok)
            {
                // Superseded patches are recorded only for an accepted patch; addSupersededPatch
                // drops an applied patch already recorded.
                for (int j = 0; j < superseded.size(); j++)
                    result.addSupersededPatch((OneOffEntry) superseded.get(j));
                accepted.add(patch);
                result.addPatchThatCanGoNow(patch);
            }
        }
        return result;
    }

    /**
     * Files are compared by the entries exactly as the two patches list them.
     */
    private static boolean sharesFile(OneOffEntry a, OneOffEntry b)
    {
        Vector fa = a.getFiles();
        for (int i = 0; i < fa.size(); i++)
            if (b.getFiles().contains(fa.get(i)))
                return true;
        return false;
    }
}
