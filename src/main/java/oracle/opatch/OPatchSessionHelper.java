package oracle.opatch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.opatch.opatchlogger.OLogger;

/**
 * File work of a session: the command history of a home, the patch storage
 * (&lt;home&gt;/.patch_storage/&lt;id&gt;) that keeps what a patch replaced so it can be rolled
 * back, and the area where zipped patches are unpacked.
 */
public class OPatchSessionHelper
{
    private static final String FILE_LIST = "files.lst";
    private static final String BACKUP_DIR = "backup";
    static final String STORED_AUTOMATION = "automation.xml";

    private static File s_unzipArea = null;

    /**
     * Appends the date and the command line to &lt;home&gt;/cfgtoollogs/opatch/opatch_history.txt;
     * a home that cannot be written keeps no history.
     */
    public static void updateHistoryFile(String oracleHomePath, String[] args)
    {
        // History lives under <home>/cfgtoollogs/opatch, which is created below if it is missing.
        File dir = new File(new File(new File(oracleHomePath), "cfgtoollogs"), "opatch");
        StringBuffer line = new StringBuffer("Date & Time : ").append(new Date()).append("\nCommand Line : ");
        // A null args array still writes an entry, with only the date and an empty command line.
        for (int i = 0; args != null && i < args.length; i++)
            line.append(args[i]).append(' ');
        try
        {
            dir.mkdirs();
            // The writer opens in append mode, so each run adds an entry and earlier ones are
            // kept.
            PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "opatch_history.txt"), true));
            // The trim drops the space left after the last argument: {"apply", "-silent"} gives
            // "Command Line : apply -silent".
            out.println(line.toString().trim());
            out.println("--------------------------------------------------------------------------------");
            out.close();
        }
        catch (IOException e)
        {
            // A failure is only logged and never reaches the caller, so patching goes on without a
            // history entry.
            OLogger.debug("OPatchSessionHelper: cannot update the history file: " + e.getMessage());
        }
    }

    /**
     * Unpacks a zipped patch into the unzip area and returns the folder that holds its
     * etc/config metadata.
     */
    static String unzipPatch(String zipLocation) throws IOException
    {
        // One temp folder serves every zip unpacked in this run, until cleanupPatchUnzipArea
        // removes it.
        if (s_unzipArea == null)
            s_unzipArea = Files.createTempDirectory("opatch_unzip").toFile();
        // The folder is named after the zip without a trailing ".zip": "p123.zip" unpacks into
        // "p123". A second zip with the same name unpacks into the same folder.
        File target = new File(s_unzipArea, new File(zipLocation).getName().replaceAll("\\.zip$", ""));
        ZipFile zip = new ZipFile(zipLocation);
        try
        {
            for (Enumeration en = zip.entries(); en.hasMoreElements(); )
            {
                ZipEntry ze = (ZipEntry) en.nextElement();
                File out = new File(target, ze.getName());
                // Every entry must resolve below the target folder, so "../x" or an absolute name
                // throws. Entries already written stay on disk. The added separator keeps a
                // sibling such as "p123x" from passing the prefix test.
                if (!out.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator))
                    throw new IOException("Zip entry " + ze.getName() + " points outside the unzip area");
                if (ze.isDirectory())
                {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here because a zip may list files without separate
                // folder entries.
                out.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(ze);
                try
                {
                    // Replacing existing files lets the same zip be unpacked again in one run.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                finally
                {
                    in.close();
                }
            }
        }
        finally
        {
            zip.close();
        }
        // a patch zip usually holds one folder named after the patch
        File[] top = target.listFiles();
        // Exactly one top folder, with no metadata file directly in the target, means that folder
        // is the patch root. Otherwise the target itself is returned.
        if (top != null && top.length == 1 && top[0].isDirectory() && !new File(target, OneOffEntry.METADATA).isFile())
            return top[0].getPath();
        return target.getPath();
    }

    /**
     * Removes the area where zipped patches were unpacked during this run.
     */
    public static void cleanupPatchUnzipArea()
    {
        // Clearing the field lets a later unzipPatch create a fresh area.
        if (s_unzipArea != null)
        {
            delete(s_unzipArea);
            s_unzipArea = null;
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty folder. listFiles gives null for
     * a plain file. A failure is only logged, and a file that vanished meanwhile is not reported.
     */
    private static void delete(File f)
    {
        File[] list = f.listFiles();
        for (int i = 0; list != null && i < list.length; i++)
            delete(list[i]);
        if (!f.delete() && f.exists())
            OLogger.debug("OPatchSessionHelper: cannot delete " + f);
    }

    /**
     * Removes the file, or the folder with all it holds.
     */
    public static void deleteRecurse(String path)
    {
        File f = new File(path);
        // A missing path is left alone.
        if (f.exists())
            delete(f);
    }

    /**
     * Puts the jars of the folder on the context class loader of this thread, so that classes
     * the home ships are found; a missing folder changes nothing.
     */
    public static void loadHomeLibraries(String jlibDir)
    {
        // This is null when the folder is missing or is not a folder.
        File[] jars = new File(jlibDir).listFiles();
        if (jars == null)
        {
            OLogger.debug("OPatchSessionHelper: no libraries in " + jlibDir);
            return;
        }
        Vector urls = new Vector();
        for (int i = 0; i < jars.length; i++)
        {
            // Only names ending in ".jar" count, and the test is case-sensitive.
            if (!jars[i].getName().endsWith(".jar"))
                continue;
            try
            {
                urls.add(jars[i].toURI().toURL());
                OLogger.debug("OPatchSessionHelper: loading " + jars[i]);
            }
            catch (java.net.MalformedURLException e)
            {
                OLogger.debug("OPatchSessionHelper: " + e.getMessage());
            }
        }
        // With no jars, the context class loader stays as it was.
        if (urls.isEmpty())
            return;
        // The new loader has the previous context loader as parent, so each call stacks one more
        // loader on top.
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(
            new java.net.URLClassLoader((java.net.URL[]) urls.toArray(new java.net.URL[urls.size()]), parent));
    }

    /**
     * Loads the cluster libraries of the home (its jlib folder).
     */
    public static void loadCRSRelatedLibFiles(String oracleHome)
    {
        loadHomeLibraries(oracleHome + File.separator + "jlib");
    }

    /**
     * The storage of one patch is the folder named after its id inside the home's patch storage.
     */
    static File getStorage(String oracleHome, String patchId)
    {
        return new File(new File(oracleHome, HomeInventory.PATCH_STORAGE), patchId);
    }

    /**
     * The home paths an applied patch laid down, as its storage recorded them.
     */
    static Vector readStoredFileList(String oracleHome, String patchId)
    {
        // A missing list gives an empty vector. A read error returns whatever was read so far.
        Vector files = new Vector();
        File list = new File(getStorage(oracleHome, patchId), FILE_LIST);
        if (!list.isFile())
            return files;
        try
        {
            BufferedReader br = new BufferedReader(new FileReader(list));
            String line;
            while ((line = br.readLine()) != null)
                if (line.length() > 2)
                    files.add(line.substring(2));
            br.close();
        }
        catch (IOException e)
        {
            OLogger.debug("OPatchSessionHelper: cannot read " + list + ": " + e.getMessage());
        }
        return files;
    }

    /**
     * Lays the patch's files over the home. Each file it replaces is first copied to the patch
     * storage, and the storage lists every path as replaced (R) or new (N).
     */
    static void applyFiles(String oracleHome, OneOffEntry patch) throws IOException
    {
        File storage = getStorage(oracleHome, patch.getID());
        // Storage left from an earlier apply of this id is removed, so the list and backups
        // describe this apply only.
        delete(storage);
        File backup = new File(storage, BACKUP_DIR);
        backup.mkdirs();
        // The list is opened without append and starts empty.
        PrintWriter list = new PrintWriter(new FileWriter(new File(storage, FILE_LIST)));
        try
        {
            Vector files = patch.getFiles();
            for (int i = 0; i < files.size(); i++)
            {
                String rel = (String) files.get(i);
                File src = new File(new File(patch.getRelativePatchLocation(), OneOffEntry.FILES_DIR), rel);
                File dest = new File(oracleHome, rel);
                // The order per file is: back up, record, flush, then overwrite. If the overwrite
                // fails, the list already names the path and restoreFiles can undo it.
                if (dest.exists())
                {
                    File saved = new File(backup, rel);
                    saved.getParentFile().mkdirs();
                    // Copying attributes keeps timestamps and permissions where the file system
                    // supports them.
                    Files.copy(dest.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING,
                               StandardCopyOption.COPY_ATTRIBUTES);
                    list.println("R " + rel);
                }
                else
                    list.println("N " + rel);
                // Flushing each line keeps the list on disk in step with what was touched if the
                // run stops partway.
                list.flush();
                dest.getParentFile().mkdirs();
                Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING,
                           StandardCopyOption.COPY_ATTRIBUTES);
                OLogger.debug("Patching file " + dest);
            }
        }
        finally
        {
            list.close();
        }
    }

    /**
     * Puts back what the patch replaced, removes what it added, and drops its storage.
     */
    static void restoreFiles(String oracleHome, String patchId) throws IOException
    {
        File storage = getStorage(oracleHome, patchId);
        File list = new File(storage, FILE_LIST);
        // With no list, nothing in the home is changed.
        if (!list.isFile())
            throw new IOException("The patch storage " + storage + " of patch " + patchId + " is missing");
        BufferedReader br = new BufferedReader(new FileReader(list));
        try
        {
            String line;
            while ((line = br.readLine()) != null)
            {
                // This matches readStoredFileList, which skips lines of two characters or fewer.
                if (line.length() < 3)
                    continue;
                String rel = line.substring(2);
                File dest = new File(oracleHome, rel);
                // 'R' puts the backup copy back. Any other flag treats the path as added and
                // removes it, and a file already gone is not an error.
                if (line.charAt(0) == 'R')
                    Files.copy(new File(new File(storage, BACKUP_DIR), rel).toPath(), dest.toPath(),
                               StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                else if (!dest.delete() && dest.exists())
                    throw new IOException("Cannot remove " + dest);
                OLogger.debug("Restoring file " + dest);
            }
        }
        finally
        {
            br.close();
        }
        // Storage is dropped only after every line succeeded, so a failed restore can be run
        // again.
        delete(storage);
    }
}
