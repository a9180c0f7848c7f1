/*
 * Records, from an area inventory, which component locations, jar file names and library
 * directories are still referred to, then deletes what on disk those records do not match.
 * buildInternal must run first: every remove method except removeExtraCompDirsForHome returns
 * without deleting until it has set m_bBuilt. A directory counts as used when a recorded path
 * equals its relative path, ends with it or lies beneath it. Results of File.delete are not
 * checked, so anything that cannot be deleted stays in place without notice.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.HashSet;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Finds and removes what an area holds that its inventory no longer refers to: component,
 * patch and patch set directories (&lt;collection&gt;/&lt;name&gt;/&lt;version&gt;), library
 * directories, install definition jars and scripts directories.
 */
public class OiiiTargetAreaMap
{
    /**
     * Root of the Scripts directory that removeExtraInstallDefnJars scans; until setStageLoc is
     * called that method does nothing.
     */
    private String m_sStageLoc;
    private HashSet<String> m_usedLocs = new HashSet<String>();
    /**
     * Bare file names only, so a jar matches by name wherever it sits.
     */
    private HashSet<String> m_usedJars = new HashSet<String>();
    /**
     * Parent directories of library locations, so the directory holding a library counts as used
     * rather than the library itself.
     */
    private HashSet<String> m_usedLibs = new HashSet<String>();
    private boolean m_bBuilt = false;

    public void setStageLoc(String sStageLoc)
    {
        m_sStageLoc = sStageLoc;
    }

    /**
     * Strips trailing slashes after getStandardForm so "a/b/" and "a/b" compare equal in isUsed.
     */
    private static String norm(String sPath)
    {
        String s = OiixPathOps.getStandardForm(sPath);
        while (s.endsWith("/"))
            s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * Records the locations, jars and libraries the inventory refers to. With bCleanComps false
     * nothing is recorded, so nothing counts as extra.
     */
    public void buildInternal(OiiiAreaInventory inv, boolean bCleanComps)
    {
        // The sets are never cleared, so a second call adds to what earlier calls recorded.
        m_bBuilt = bCleanComps && inv != null;
        if (!m_bBuilt)
            return;
        Vector comps = inv.getAllCompsVect(0);
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            if (entry.getLocation() != null)
                m_usedLocs.add(norm(entry.getLocation()));
            if (entry.getJarName() != null)
                m_usedJars.add(new File(entry.getJarName()).getName());
        }
        OiiiLibrariesInfo libs = inv.getLibrariesInfo();
        // Missing library info is treated as no libraries.
        Vector[] all = (libs == null) ? new Vector[0] : libs.getLibs();
        for (int t = 0; t < all.length; t++)
        {
            for (int i = 0; i < all[t].size(); i++)
            {
                String sLoc = ((OiiiLibInvEntry) all[t].elementAt(i)).getLocation();
                if (sLoc != null)
                    m_usedLibs.add(norm(OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sLoc))));
            }
        }
    }

    private boolean isUsed(String sRelDir, HashSet<String> used)
    {
        for (String s : used)
        {
            // With sRelDir "comps/x/1.0", the recorded paths "comps/x/1.0", "/inv/comps/x/1.0" and
            // "comps/x/1.0/sub" all match; the added "/" keeps "comps/x/1.01" and "mycomps/x/1.0"
            // from matching.
            if (s.equals(sRelDir) || s.endsWith("/" + sRelDir) || s.startsWith(sRelDir + "/"))
                return true;
        }
        return false;
    }

    private void removeUnused(File root, String[] collections, HashSet<String> used)
    {
        for (int c = 0; c < collections.length; c++)
        {
            // listFiles gives null when the collection directory is missing or is not a directory,
            // and the loop then skips it.
            File[] names = new File(root, collections[c]).listFiles();
            for (int i = 0; names != null && i < names.length; i++)
            {
                File[] versions = names[i].listFiles();
                for (int j = 0; versions != null && j < versions.length; j++)
                {
                    // Plain files at the version level are never removed.
                    if (!versions[j].isDirectory())
                        continue;
                    // Built with "/" separators to match the standard form of the recorded paths.
                    String sRel = collections[c] + "/" + names[i].getName() + "/" + versions[j].getName();
                    if (!isUsed(sRel, used))
                    {
                        OiiolTextLogger.appendText("Removing unused " + versions[j].getPath(), OiiolTextLogger.LOG_TRACE);
                        delete(versions[j]);
                    }
                }
                // The name directory goes only once no version is left in it.
                String[] left = names[i].list();
                if (left != null && left.length == 0)
                    names[i].delete();
            }
        }
    }

    private static void delete(File f)
    {
        // Children go first because File.delete does not remove a non-empty directory; a plain
        // file has no listing and is deleted directly.
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
            delete(children[i]);
        f.delete();
    }

    /**
     * Removes the component, patch and patch set directories under sRoot that the inventory does
     * not refer to.
     */
    public void removeExtraCompDirs(String sRoot)
    {
        if (!m_bBuilt || sRoot == null)
            return;
        removeUnused(new File(OiixPathOps.getNativeForm(sRoot)),
                     new String[] { OiiiTargetAreaControl.COMPONENTS_LOC, OiiiTargetAreaControl.PATCHES_LOC,
                                    OiiiTargetAreaControl.PATCHSETS_LOC }, m_usedLocs);
    }

    /**
     * Removes the component directories of the home's inventory that none of its entries use.
     */
    public void removeExtraCompDirsForHome(int homeIndex)
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        if (iac == null || iac.getInstallInventory() == null)
            return;
        // Built fresh on each call from the home's entries, so this method works without
        // buildInternal.
        HashSet<String> used = new HashSet<String>();
        Vector comps = iac.getInstallInventory().getAllCompsVect(homeIndex);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) comps.elementAt(i);
            if (entry.getLocationInXMLInventory() != null)
                used.add(norm(entry.getLocationInXMLInventory()));
        }
        removeUnused(new File(OiixPathOps.getNativeForm(iac.getInventoryLocForHome(homeIndex))),
                     new String[] { OiiiTargetAreaControl.COMPONENTS_LOC, OiiiTargetAreaControl.PATCHES_LOC,
                                    OiiiTargetAreaControl.PATCHSETS_LOC }, used);
    }

    /**
     * Removes the library directories under sRoot that no library of the inventory is in.
     */
    public void removeExtraLibDirs(String sRoot)
    {
        if (!m_bBuilt || sRoot == null)
            return;
        // LIBS_LOC supplies the collection names, so library directories are matched as
        // collection/name/version triples just like components.
        removeUnused(new File(OiixPathOps.getNativeForm(sRoot)), OiiiTargetAreaControl.LIBS_LOC, m_usedLibs);
    }

    /**
     * Removes the install definition jars of the area's Scripts directories that no component
     * names.
     */
    public void removeExtraInstallDefnJars()
    {
        if (!m_bBuilt || m_sStageLoc == null)
            return;
        File[] runs = new File(OiixPathOps.getNativeForm(m_sStageLoc), OiiiTargetAreaControl.SCRIPTS_DIR).listFiles();
        for (int i = 0; runs != null && i < runs.length; i++)
        {
            // A plain file directly under Scripts is checked as a one-element list of its own.
            File[] jars = runs[i].isDirectory() ? runs[i].listFiles() : new File[] { runs[i] };
            for (int j = 0; jars != null && j < jars.length; j++)
            {
                // Matched by file name alone against the names buildInternal recorded.
                if (jars[j].getName().endsWith(".jar") && !m_usedJars.contains(jars[j].getName()))
                    jars[j].delete();
            }
        }
    }

    /**
     * Removes the scripts directory once it holds no install definition jar.
     */
    public void removeScriptsDirs(String sScriptsDir)
    {
        if (!m_bBuilt || sScriptsDir == null)
            return;
        File dir = new File(OiixPathOps.getNativeForm(sScriptsDir));
        // A jar at any depth keeps the whole directory; a missing directory has nothing to list,
        // so containsJar is false and delete does nothing.
        if (!containsJar(dir))
            delete(dir);
    }

    private static boolean containsJar(File f)
    {
        // A directory with no listable children gives false.
        if (f.isFile())
            return f.getName().endsWith(".jar");
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
        {
            if (containsJar(children[i]))
                return true;
        }
        return false;
    }
}
