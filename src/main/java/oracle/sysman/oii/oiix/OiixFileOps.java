package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * File helpers of the installer core: copying files, directories and streams, deleting trees,
 * permissions, sizes and token substitution in files. Permissions are the nine rwx bits plus the
 * setuid, setgid and sticky bits, as in an octal mode string such as "0755"; on a file system
 * without POSIX attributes they are left alone.
 */
public class OiixFileOps
{
    private static final int BUFFER_SIZE = 8192;

    private static String s_explicitLibPerms = null;
    private static String s_explicitLibExtns = null;

    // ---------------------------------------------------------------- directories

    /**
     * Creates the directory and its missing parents. Returns true when the directory exists
     * afterwards.
     */
    public static boolean mkdirs(File dir)
    {
        if (dir == null)
            return false;
        if (dir.isDirectory())
            return true;
        dir.mkdirs();
        return dir.isDirectory();
    }

    /**
     * Creates the directory that will hold a destination, failing with an IOException when it
     * cannot be made.
     */
    public static void createDirForDest(String sDir) throws IOException
    {
        if (sDir == null || sDir.length() == 0)
            return;
        if (!mkdirs(new File(sDir)))
            throw new IOException(OiixResourceBundle.getString("S_ERROR_CREAT_TOLOC") + " " + sDir);
    }

    /**
     * The top-most directory of the path that does not exist yet, the one that mkdirs would
     * create first; the path itself when its parent exists, and null when the path exists.
     */
    public static String getFirstDirToBeCreated(String sPath)
    {
        File f = new File(sPath).getAbsoluteFile();
        if (f.exists())
            return null;
        File first = f;
        File parent = f.getParentFile();
        while (parent != null && !parent.exists())
        {
            first = parent;
            parent = parent.getParentFile();
        }
        return first.getPath();
    }

    // ---------------------------------------------------------------- deleting

    /**
     * Deletes a file, or a directory with all it holds. Symbolic links are removed, not followed.
     */
    public static void recdelete(File f)
    {
        recdeleteExcludeFiles(f, null);
    }

    /**
     * As recdelete, but the excluded files and directories and the directories that hold them
     * are kept.
     */
    public static void recdeleteExcludeFiles(File f, File[] excludes)
    {
        deleteTree(f, excludes);
    }

    private static boolean deleteTree(File f, File[] excludes)
    {
        if (f == null)
            return true;
        if (excludes != null)
        {
            for (int i = 0; i < excludes.length; i++)
            {
                if (excludes[i] != null && excludes[i].getAbsoluteFile().equals(f.getAbsoluteFile()))
                    return false;
            }
        }
        boolean bAllDeleted = true;
        if (f.isDirectory() && !Files.isSymbolicLink(f.toPath()))
        {
            File[] children = f.listFiles();
            if (children != null)
            {
                for (int i = 0; i < children.length; i++)
                    bAllDeleted &= deleteTree(children[i], excludes);
            }
        }
        if (bAllDeleted)
            bAllDeleted = f.delete() || !f.exists();
        return bAllDeleted;
    }

    /**
     * Deletes a tree during cleanup; files that cannot be deleted now are deleted when the
     * program exits.
     */
    public static void cleanupdelete(File f)
    {
        if (f == null || !f.exists())
            return;
        recdelete(f);
        if (f.exists())
            markForExitDelete(f);
    }

    private static void markForExitDelete(File f)
    {
        // Registered parent first: deleteOnExit runs in reverse order, so children go first.
        f.deleteOnExit();
        File[] children = f.listFiles();
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
                markForExitDelete(children[i]);
        }
    }

    /**
     * Deletes the empty parent directories of a removed file, walking up until a directory that
     * is not empty.
     */
    public static void deleteParentDirs(String sPath)
    {
        deleteParentDirs(sPath, Integer.MAX_VALUE);
    }

    /**
     * As deleteParentDirs(sPath), removing at most nLevels directories.
     */
    public static void deleteParentDirs(String sPath, int nLevels)
    {
        File parent = new File(sPath).getAbsoluteFile().getParentFile();
        int n = 0;
        while (parent != null && n < nLevels)
        {
            String[] children = parent.list();
            if (children == null || children.length > 0 || !parent.delete())
                break;
            parent = parent.getParentFile();
            n++;
        }
    }

    /**
     * As deleteParentDirs(sPath); on a cluster the same directories are removed on the other nodes
     * from the logged commands, so the local walk is the same.
     */
    public static void deleteParentDirs(String sPath, boolean bCluster)
    {
        deleteParentDirs(sPath);
    }

    public static boolean rename(String sSource, String sDest)
    {
        File dest = new File(sDest);
        if (dest.exists())
            dest.delete();
        return new File(sSource).renameTo(dest);
    }

    // ---------------------------------------------------------------- copying

    /**
     * Copies sSource to sDest unless the destination exists and bOverwrite is false.
     */
    public static void copyFile(String sSource, String sDest, boolean bOverwrite)
        throws IOException, OiifbCancelException
    {
        copyFile(sSource, sDest, bOverwrite, true);
    }

    /**
     * Copies sSource to sDest, creating the destination's directories when bMakeDirs is set. An
     * existing destination is kept unless bOverwrite is set. When the destination's volume lacks
     * the space, the copy is cancelled (OiifbCancelException).
     */
    public static void copyFile(String sSource, String sDest, boolean bOverwrite, boolean bMakeDirs)
        throws IOException, OiifbCancelException
    {
        File parent = new File(sDest).getAbsoluteFile().getParentFile();
        if (parent != null)
            validateDiskSpace(new File(sSource).length(), parent.getPath(), false, false);
        copyFile(sSource, sDest, bOverwrite, bMakeDirs, false, null, null, null, null);
    }

    /**
     * As copyFile(sSource, sDest, bOverwrite, bMakeDirs); with bApplyAttrs the destination gets
     * the permissions sPerms (octal, source's when null) and the owner and group when given.
     */
    public static void copyFile(String sSource, String sDest, boolean bOverwrite, boolean bMakeDirs,
        boolean bApplyAttrs, String sPerms, String sOwner, String sGroup) throws IOException
    {
        copyFile(sSource, sDest, bOverwrite, bMakeDirs, bApplyAttrs, sPerms, sOwner, sGroup, null);
    }

    /**
     * As the eight argument form, reporting the bytes copied to the listener.
     */
    public static void copyFile(String sSource, String sDest, boolean bOverwrite, boolean bMakeDirs,
        boolean bApplyAttrs, String sPerms, String sOwner, String sGroup, OiixProgressListener listener)
        throws IOException
    {
        copyFile(sSource, sDest, bOverwrite, bMakeDirs, false, bApplyAttrs, sPerms, sOwner, sGroup, listener,
            false);
    }

    /**
     * The full copy. An existing destination is kept unless bOverwrite is set, or, with
     * bOnlyIfNewer, when it is not older than the source. bPreserveTime gives the destination the
     * source's modification time.
     */
    public static void copyFile(String sSource, String sDest, boolean bOverwrite, boolean bMakeDirs,
        boolean bOnlyIfNewer, boolean bApplyAttrs, String sPerms, String sOwner, String sGroup,
        OiixProgressListener listener, boolean bPreserveTime) throws IOException
    {
        File src = new File(sSource);
        File dest = new File(sDest);
        if (!src.exists())
            throw new IOException(OiixResourceBundle.getString("S_FILE_NOT_FOUND") + " " + sSource);
        if (dest.exists())
        {
            if (src.getCanonicalFile().equals(dest.getCanonicalFile()))
                return;
            if (!bOverwrite && !(bOnlyIfNewer && dest.lastModified() < src.lastModified()))
                return;
        }
        File parent = dest.getAbsoluteFile().getParentFile();
        if (bMakeDirs && parent != null)
            createDirForDest(parent.getPath());

        InputStream in = new FileInputStream(src);
        try
        {
            OutputStream out = new FileOutputStream(dest);
            copyStream(in, out, sDest, true, listener, false, new byte[BUFFER_SIZE], BUFFER_SIZE);
        }
        finally
        {
            in.close();
        }
        if (bApplyAttrs)
        {
            if (sPerms != null)
                changePermissions(sDest, sPerms);
            else
                changePermission(sDest, getPermission(sSource));
            setOwnerAndGroup(sDest, sOwner, sGroup);
        }
        if (bPreserveTime)
            dest.setLastModified(src.lastModified());
    }

    /**
     * Copies a text file line by line, writing the platform's line separators.
     */
    public static void copyFileAsText(String sSource, String sDest) throws IOException
    {
        BufferedReader br = new BufferedReader(new FileReader(sSource));
        try
        {
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(sDest)));
            try
            {
                String line;
                while ((line = br.readLine()) != null)
                    pw.println(line);
            }
            finally
            {
                pw.close();
            }
        }
        finally
        {
            br.close();
        }
    }

    /**
     * Copies sSource to sBackup, replacing an older backup, and returns the backup's path.
     */
    public static String backUpFile(String sSource, String sBackup) throws IOException
    {
        copyFile(sSource, sBackup, true, true, true, null, null, null, null);
        return sBackup;
    }

    public static void copyDir(File src, File dest) throws IOException
    {
        copyDir(src, dest, true, false, false);
    }

    public static void copyDir(File src, File dest, boolean bOverwrite) throws IOException
    {
        copyDir(src, dest, bOverwrite, false, false);
    }

    public static void copyDir(File src, File dest, boolean bOverwrite, boolean bPreserveTime) throws IOException
    {
        copyDir(src, dest, bOverwrite, bPreserveTime, false);
    }

    /**
     * Copies the contents of the directory src into dest, creating it. With bApplyAttrs each file
     * keeps the permissions of its source.
     */
    public static void copyDir(File src, File dest, boolean bOverwrite, boolean bPreserveTime, boolean bApplyAttrs)
        throws IOException
    {
        if (!src.isDirectory())
        {
            copyFile(src.getPath(), dest.getPath(), bOverwrite, true, false, bApplyAttrs, null, null, null, null,
                bPreserveTime);
            return;
        }
        createDirForDest(dest.getPath());
        File[] children = src.listFiles();
        if (children == null)
            return;
        for (int i = 0; i < children.length; i++)
        {
            copyDir(children[i], new File(dest, children[i].getName()), bOverwrite, bPreserveTime, bApplyAttrs);
        }
    }

    /**
     * Copies a directory keeping the permissions of each file.
     */
    public static void copyDirWithPermissions(File src, File dest, boolean bOverwrite, boolean bPreserveTime)
        throws IOException
    {
        copyDir(src, dest, bOverwrite, bPreserveTime, true);
    }

    /**
     * Copies the stream to out and closes out; with bCloseIn the input is closed too.
     */
    public static void copyStream(InputStream in, OutputStream out, String sDest, boolean bCloseIn)
        throws IOException
    {
        copyStream(in, out, sDest, bCloseIn, null, false, new byte[BUFFER_SIZE], BUFFER_SIZE);
    }

    /**
     * Copies the stream to out through the given buffer and closes out; with bCloseIn the input
     * is closed too. The listener gets the bytes copied, and with bStatus a status line naming
     * the destination.
     */
    public static void copyStream(InputStream in, OutputStream out, String sDest, boolean bCloseIn,
        OiixProgressListener listener, boolean bStatus, byte[] buffer, int nBufSize) throws IOException
    {
        if (buffer == null || nBufSize <= 0 || nBufSize > buffer.length)
        {
            buffer = new byte[BUFFER_SIZE];
            nBufSize = BUFFER_SIZE;
        }
        if (listener != null && bStatus && sDest != null)
            listener.setStatus(sDest);
        try
        {
            int n;
            while ((n = in.read(buffer, 0, nBufSize)) != -1)
            {
                out.write(buffer, 0, n);
                if (listener != null)
                    listener.addBytes(n);
            }
            out.flush();
        }
        finally
        {
            out.close();
            if (bCloseIn)
                in.close();
        }
    }

    /**
     * Copies an entry of a jar to its destination, then applies the permissions, owner and group
     * and, when lModTime is positive, the modification time. The output stream is closed; the
     * jar stream stays open for its next entry unless bCloseIn is set.
     */
    public static void copyStreamFromJar(InputStream in, OutputStream out, String sDest, boolean bCloseIn,
        boolean bApplyAttrs, String sPerms, String sOwner, String sGroup, long lModTime,
        OiixProgressListener listener) throws IOException, OiifbCancelException
    {
        copyStream(in, out, sDest, bCloseIn, listener, true, new byte[BUFFER_SIZE], BUFFER_SIZE);
        if (bApplyAttrs)
        {
            if (sPerms != null && sPerms.length() > 0)
                changePermissions(sDest, sPerms);
            setOwnerAndGroup(sDest, sOwner, sGroup);
        }
        if (lModTime > 0)
            setFileModifiedTime(sDest, lModTime);
    }

    public static void setFileModifiedTime(String sFile, long lTime)
    {
        new File(sFile).setLastModified(Math.max(lTime, 0L));
    }

    // ---------------------------------------------------------------- creating

    /**
     * Creates an empty file, and its directories, with the octal permissions given.
     */
    public static void createFileWithPermissions(String sFile, String sPerms) throws IOException
    {
        File f = new File(sFile);
        File parent = f.getAbsoluteFile().getParentFile();
        if (parent != null)
            createDirForDest(parent.getPath());
        if (!f.exists())
            f.createNewFile();
        changePermissions(sFile, sPerms);
    }

    /**
     * Makes a symbolic link dest pointing to source. Returns 0 on success and -1 on failure.
     */
    public static int createLink(String sSource, String sDest)
    {
        try
        {
            Path link = Paths.get(sDest);
            if (Files.exists(link, java.nio.file.LinkOption.NOFOLLOW_LINKS))
                Files.delete(link);
            Files.createSymbolicLink(link, Paths.get(sSource));
            return 0;
        }
        catch (IOException e)
        {
            return -1;
        }
        catch (UnsupportedOperationException e)
        {
            return -1;
        }
    }

    // ---------------------------------------------------------------- permissions

    /**
     * The permission bits of the file, or -1 when they cannot be read.
     */
    public static int getPermission(String sFile)
    {
        PosixFileAttributeView view = posixView(sFile);
        if (view == null)
            return -1;
        try
        {
            Set<PosixFilePermission> perms = view.readAttributes().permissions();
            int mode = 0;
            PosixFilePermission[] all = PosixFilePermission.values();
            // values() runs from OWNER_READ to OTHERS_EXECUTE, the bits 0400 down to 0001.
            for (int i = 0; i < all.length; i++)
            {
                if (perms.contains(all[i]))
                    mode |= 1 << (all.length - 1 - i);
            }
            return mode | (((Integer) Files.getAttribute(Paths.get(sFile), "unix:mode")).intValue() & 07000);
        }
        catch (IOException e)
        {
            return -1;
        }
    }

    /**
     * Sets the permission bits of the file. Returns 0 on success and -1 on failure.
     */
    public static int changePermission(String sFile, int nPerms)
    {
        PosixFileAttributeView view = posixView(sFile);
        if (view == null || nPerms < 0)
            return -1;
        Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();
        PosixFilePermission[] all = PosixFilePermission.values();
        for (int i = 0; i < all.length; i++)
        {
            if ((nPerms & (1 << (all.length - 1 - i))) != 0)
                perms.add(all[i]);
        }
        try
        {
            view.setPermissions(perms);
            if ((nPerms & 07000) != 0)
                Files.setAttribute(Paths.get(sFile), "unix:mode", Integer.valueOf(nPerms & 07777));
            return 0;
        }
        catch (IOException e)
        {
            return -1;
        }
    }

    /**
     * Sets the permissions from an octal string such as "0644". Returns 0 on success and -1 when
     * the string is not octal or the file cannot be changed.
     */
    public static int changePermissions(String sFile, String sPerms)
    {
        if (sPerms == null)
            return -1;
        try
        {
            return changePermission(sFile, Integer.parseInt(sPerms.trim(), 8));
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * As changePermissions, failing with an IOException when the permissions cannot be set.
     */
    public static void setPermissions(String sFile, String sPerms) throws IOException
    {
        if (changePermissions(sFile, sPerms) != 0)
            throw new IOException(sFile + ": permissions " + sPerms + " cannot be set");
    }

    private static void setOwnerAndGroup(String sFile, String sOwner, String sGroup)
    {
        PosixFileAttributeView view = posixView(sFile);
        if (view == null)
            return;
        try
        {
            UserPrincipalLookupService lookup = Paths.get(sFile).getFileSystem().getUserPrincipalLookupService();
            if (sOwner != null && sOwner.length() > 0)
            {
                UserPrincipal owner = lookup.lookupPrincipalByName(sOwner);
                view.setOwner(owner);
            }
            if (sGroup != null && sGroup.length() > 0)
            {
                GroupPrincipal group = lookup.lookupPrincipalByGroupName(sGroup);
                view.setGroup(group);
            }
        }
        catch (IOException e)
        {
            OiixDebug.debug("OiixFileOps", "Cannot set owner or group of " + sFile + ": " + e.getMessage());
        }
    }

    private static PosixFileAttributeView posixView(String sFile)
    {
        if (sFile == null || !new File(sFile).exists())
            return null;
        return Files.getFileAttributeView(Paths.get(sFile), PosixFileAttributeView.class);
    }

    /**
     * The octal permissions that libraries get when oracle.installer.explicitLibPerms is set.
     */
    public static String getExplicitLibPerms()
    {
        return s_explicitLibPerms;
    }

    public static void setExplicitLibPerms(String sPerms)
    {
        s_explicitLibPerms = sPerms;
    }

    /**
     * The file name parts that mark a library, from a comma separated list such as ".so,.sl".
     */
    public static String[] getExplicitLibExtns()
    {
        if (s_explicitLibExtns == null)
            return null;
        StringTokenizer st = new StringTokenizer(s_explicitLibExtns, ",");
        String[] ret = new String[st.countTokens()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = st.nextToken().trim();
        return ret;
    }

    public static void setExplicitLibExtns(String sExtns)
    {
        s_explicitLibExtns = sExtns;
    }

    // ---------------------------------------------------------------- sizes and checks

    /**
     * The size in bytes of the file or of all files under the directory. Without bRecurse only
     * the files directly in the directory count.
     */
    public static long getTotalFileSize(File f, boolean bRecurse)
    {
        if (f == null || !f.exists())
            return 0L;
        if (!f.isDirectory())
            return f.length();
        long total = 0L;
        File[] children = f.listFiles();
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
                if (children[i].isDirectory())
                {
                    if (bRecurse)
                        total += getTotalFileSize(children[i], true);
                }
                else
                    total += children[i].length();
            }
        }
        return total;
    }

    /**
     * The number of files under the directory, counting its subdirectories' files.
     */
    public static int countFiles(String sDir)
    {
        if (sDir == null)
            return 0;
        File[] children = new File(sDir).listFiles();
        if (children == null)
            return 0;
        int n = 0;
        for (int i = 0; i < children.length; i++)
        {
            if (children[i].isDirectory())
                n += countFiles(children[i].getPath());
            else
                n++;
        }
        return n;
    }

    /**
     * Checks that the volume of sLocation has lRequired bytes free. When it has not, the check
     * fails with OiifbCancelException, which cancels the session with bCancelSession and only
     * the current part otherwise; with bWarnOnly the shortage is only logged.
     */
    public static void validateDiskSpace(long lRequired, String sLocation, boolean bWarnOnly, boolean bCancelSession)
        throws OiifbCancelException
    {
        File f = new File(sLocation).getAbsoluteFile();
        while (f != null && !f.exists())
            f = f.getParentFile();
        long usable = (f == null) ? 0L : f.getUsableSpace();
        if (usable >= lRequired)
            return;
        String msg = OiixResourceBundle.getString("S_NOT_ENOUGH_SPACE", new Object[] { sLocation,
            String.valueOf(lRequired), String.valueOf(usable) });
        if (bWarnOnly)
        {
            OiixDebug.debug("OiixFileOps", msg);
            return;
        }
        throw new OiifbCancelException(msg, bCancelSession);
    }

    /**
     * True when another process holds a lock on the file, so it cannot be replaced now. A file
     * whose state cannot be found out fails with OiilNativeException.
     */
    public static boolean isFileInUse(String sFile) throws OiilNativeException
    {
        File f = new File(sFile);
        if (!f.exists())
            return false;
        try
        {
            FileOutputStream fos = new FileOutputStream(f, true);
            try
            {
                FileChannel ch = fos.getChannel();
                FileLock lock = ch.tryLock();
                if (lock == null)
                    return true;
                lock.release();
                return false;
            }
            finally
            {
                fos.close();
            }
        }
        catch (IOException e)
        {
            throw new OiilNativeException(e.toString());
        }
        catch (java.nio.channels.OverlappingFileLockException e)
        {
            return true;
        }
    }

    // ---------------------------------------------------------------- instantiation

    /**
     * Replaces the tokens of the string, a name between two delimiters such as "%ORACLE_HOME%",
     * with their values from hmVars. Tokens are looked up in lower case with their delimiters.
     * An unknown token is kept as it is.
     */
    public static String processString(String sInput, HashMap hmVars, String sDelim)
    {
        if (sInput == null || hmVars == null || sDelim == null || sDelim.length() == 0)
            return sInput;
        StringBuffer sb = new StringBuffer();
        int pos = 0;
        int dl = sDelim.length();
        while (true)
        {
            int start = sInput.indexOf(sDelim, pos);
            if (start < 0)
                break;
            int end = sInput.indexOf(sDelim, start + dl);
            if (end < 0)
                break;
            String token = sInput.substring(start, end + dl);
            Object value = hmVars.get(token.toLowerCase());
            if (value != null)
            {
                sb.append(sInput, pos, start).append(value.toString());
                pos = end + dl;
            }
            else
            {
                // The closing delimiter may open the next token.
                sb.append(sInput, pos, end);
                pos = end;
            }
        }
        sb.append(sInput.substring(pos));
        return sb.toString();
    }

    /**
     * Writes sSource to sDest with the tokens of each line replaced as by processString.
     */
    public static void instantiateFile(String sSource, String sDest, HashMap hmVars, String sDelim)
        throws IOException
    {
        BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(sSource), "8859_1"));
        try
        {
            PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sDest),
                "8859_1")));
            try
            {
                String line;
                while ((line = br.readLine()) != null)
                    pw.println(processString(line, hmVars, sDelim));
            }
            finally
            {
                pw.close();
            }
        }
        finally
        {
            br.close();
        }
    }
}
