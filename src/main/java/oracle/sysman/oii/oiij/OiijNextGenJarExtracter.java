/*
 * Installs one component's files from a jar into the target folder, driven by the component's file
 * targets rather than by everything the jar holds. The constructor groups the non-symlink targets
 * by source path and keeps symlinks in a separate list. copyJarContents then runs in a fixed
 * order: it creates the directory targets (the group stored under source "/"), extracts each
 * matching jar entry once and copies it to any further destinations, makes the symlinks or copies
 * in their place, and on UNIX finally sets the directory modes. Each destination that already
 * exists is counted in a map that getOverWrittenMap hands back to the caller.
 */
package oracle.sysman.oii.oiij;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiijNextGenJarExtracter extends OiijFastJarExtracter
{
    private static final Logger _log = Logger.getLogger(OiijNextGenJarExtracter.class.getName());
    /**
     * Supplies the file targets read by processTarget and the component name used in log messages.
     */
    private ComponentTarget _target = null;
    /**
     * Source path mapped to every non-symlink target that uses it, so one jar entry can feed
     * several destinations; the key "/" holds the directory targets and is removed at the start of
     * copyJarContents.
     */
    private Map<String, Collection<FileTarget>> _fileVsTarget = new HashMap<String, Collection<FileTarget>>();
    /**
     * Symlink targets in the order the component lists them; they are handled after all files are
     * written, because on non-UNIX platforms they are copied from already installed files.
     */
    private Collection<FileTarget> _symlinks = new ArrayList<FileTarget>();

    /**
     * Native destination path mapped to a count that is filled in whenever a destination already
     * exists. The first hit stores 2 (the existing copy plus this write), and each later hit adds
     * 1, so a path written by three targets over an existing file ends at 4.
     */
    private Map<String, Integer> _fileVsCount = new HashMap<String, Integer>();

    /**
     * Computed once per class load; it chooses between real symlinks and copies, and decides
     * whether file and directory modes are set at all.
     */
    private static boolean isUNIX =
        OiixPlatform.isPlatInGroup(OiixPlatform.UNIX,
                                   OiixPlatform.getCurrentPlatform());

    /**
     * Creates a new OiijNextGenJarExtracter object with ComponentTarget.
     *
     * @param  sJarLocation   the jar location
     * @param  sTargetLocation  the target folder
     * @param  bCreateDirs if true then creates directories
     * @param  target the ComponentTarget object
     * @throws  GdrException   if any validation error occurs
     */
    public OiijNextGenJarExtracter(String sJarLocation, String sTargetLocation, boolean bCreateDirs, ComponentTarget target) throws GdrException
    {
        super(sJarLocation, sTargetLocation, bCreateDirs);
        _target = target;
        // Must run after super has set up the base fields and after _target is assigned, since it
        // reads the component's file targets.
        processTarget();
    }

    /**
     * Sorts the targets in one pass; a null or empty list leaves both collections empty, and
     * copyJarContents then opens no jar and creates nothing.
     */
    private void processTarget() throws GdrException
    {
        List<FileTarget> files = _target.getFileTargets();
        if (files != null && !files.isEmpty())
        {
            for (FileTarget f: files)
            {
                if (!f.isSymlink())
                {
                    // Targets with the same source accumulate in one list in the order they are
                    // listed, and the first of them is the one extracted from the jar.
                    Collection<FileTarget> targets = _fileVsTarget.get(f.getSource());
                    if (targets == null)
                    {
                        targets = new ArrayList<FileTarget>();
                        _fileVsTarget.put(f.getSource(), targets);
                    }
                    targets.add(f);
                }
                else
                    _symlinks.add(f);
            }
        }
    }

    /**
     * copyJarContents
     * Overriding parent implementation.
     *
     * Installs the file targets of the component from the specified zip/jar file,
     * creates the directory targets and the symbolic links.
     * All path delimters assumed to be '/'
     *
     * @param   sJarLocation      source .jar file name.
     *
     * @throws  IOException       thrown when any file specified is not found
     */
    @Override
    protected void copyJarContents(String sJarLocation) throws IOException
    {
        if (_log.isLoggable(Level.FINEST))
            _log.finest("Installing files for component " + _target.getComponent() + " from " + sJarLocation);
        FileInputStream zfis = null;
        ZipInputStream zin = null;
        try {
            Collection<FileTarget> dirTargets = null;
            if (_fileVsTarget != null && !_fileVsTarget.isEmpty())
            {
                // Taking the "/" group out keeps directory targets from being looked up as jar
                // entries in the scan below, and keeps the list for the mode pass at the end.
                dirTargets = _fileVsTarget.remove("/");
                if (dirTargets != null && !dirTargets.isEmpty())
                {
                    Iterator<FileTarget> dirIt = dirTargets.iterator();
                    while (dirIt.hasNext())
                    {
                        FileTarget ft = dirIt.next();
                        // Only real directory targets are kept; any other target under source "/"
                        // is dropped from the list here, so it is neither installed nor given a
                        // mode later.
                        if (ft.isDirectory())
                        {
                            String destFile = OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sTargetLocation, ft.getDest()));
                            File f = new File(destFile);
                            // An existing directory is left as it is and only counted as
                            // overwritten; a missing one is created with all of its parents.
                            if(f.exists())
                            {
                                Integer count = _fileVsCount.get(destFile);
                                if (count == null)
                                {
                                    _fileVsCount.put(destFile, 2);
                                }
                                else
                                {
                                    _fileVsCount.put(destFile, count + 1);
                                }
                            }
                            else
                            {
                                OiixFileOps.mkdirs(f);
                            }
                        }
                        else
                        {
                            dirIt.remove();
                        }
                    }
                }
            }

            // Checked again after the "/" removal, so a component with only directory targets and
            // symlinks never opens the jar.
            if (_fileVsTarget != null && !_fileVsTarget.isEmpty())
            {
                // open an inputstream connection to the .jar and feed it to
                // a BufferedInputStream connected to a ZipInputStream
                zfis =
                    new FileInputStream(sJarLocation) ;
                zin =
                    new ZipInputStream(new BufferedInputStream(zfis, 8192) ) ;

                ZipEntry ze ;
                Collection<FileTarget> targets = null;
                String destFile = null;
                while(( ze = zin.getNextEntry()) != null )
                {
                    // Jar entries that no target names are skipped, and a source with no matching
                    // entry in the jar is never installed and raises no error.
                    if (!ze.isDirectory() && _fileVsTarget.containsKey(ze.getName()))
                    {
                        targets = _fileVsTarget.get(ze.getName());
                        if (targets != null && !targets.isEmpty())
                        {
                            Iterator<FileTarget> it = targets.iterator();
                            // The first target gets the bytes straight from the zip stream, which
                            // can only be read once per entry; every later target with the same
                            // source is copied from this first file on disk.
                            FileTarget ft = it.next();

                            //first process the first file
                            destFile =
                                OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sTargetLocation, ft.getDest()));
                            File f = new File(destFile);
                            // The overwrite count is taken before extraction, while the file still
                            // shows whether an earlier copy was there.
                            if(f.exists())
                            {
                                Integer count = _fileVsCount.get(destFile);
                                if (count == null)
                                {
                                    _fileVsCount.put(destFile, 2);
                                }
                                else
                                {
                                    _fileVsCount.put(destFile, count + 1);
                                }
                            }
                            // Get the parent dir
                            File parent = f.getParentFile();
                            // Parent folders are created on demand, so entries can be installed
                            // even when no directory target names their folder.
                            if (parent != null)
                                parent.mkdirs();
                            if (_log.isLoggable(Level.FINEST))
                                _log.finest("Installing file " + destFile);
                            // The target's copy-as-text flag is passed through, so line-ending
                            // handling is chosen per target and not per jar entry.
                            extractEntry(zin, ze, destFile, ft.isCopyAsText());
                            if (isUNIX)
                            {
                                if (_log.isLoggable(Level.FINEST))
                                    _log.finest("Changing permissions of file " + destFile + " to "
                                                + ft.getMode());
                                int nativeResult =
                                    OiixFileOps.changePermissions(destFile, ft.getMode());
                                // A result of -1 marks a failed mode change; it is only logged,
                                // and the installation goes on with the next file.
                                if (nativeResult != -1)
                                {
                                    if (_log.isLoggable(Level.FINEST))
                                        _log.finest("Success changing file permissions for file: " +
                                                    destFile);
                                }
                                else
                                {
                                    if (_log.isLoggable(Level.FINEST))
                                        _log.finest("Failure changing file permissions for file: " +
                                                    destFile);
                                }
                            }

                            if (it.hasNext())
                            {
                                // srcFile stays fixed on the extracted first file, while f and ft
                                // move on to each duplicate target.
                                File srcFile = f;
                                //Now we have duplicated files, copy them from source file.
                                while(it.hasNext())
                                {
                                    ft = it.next();
                                    destFile = OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sTargetLocation, ft.getDest()));
                                    f = new File(destFile);
                                    if(f.exists())
                                    {
                                        Integer count = _fileVsCount.get(destFile);
                                        if (count == null)
                                        {
                                            _fileVsCount.put(destFile, 2);
                                        }
                                        else
                                        {
                                            _fileVsCount.put(destFile, count + 1);
                                        }
                                    }

                                    // When a duplicate resolves to the same file as the source, no
                                    // copy is made, but its count and mode are still applied.
                                    if (!f.equals(srcFile))
                                    {
                                        if (_log.isLoggable(Level.FINEST))
                                            _log.finest("Copying duplicate file " + destFile + " from " + srcFile);
                                        OiixFileOps.copyFile(srcFile.getPath(), destFile, true, true, false,
                                                             null, null, null, m_progressListener);
                                    }
                                    if (isUNIX)
                                    {
                                        if (_log.isLoggable(Level.FINEST))
                                            _log.finest("Changing permissions of file " + destFile + " to "
                                                        + ft.getMode());
                                        int nativeResult =
                                            OiixFileOps.changePermissions(destFile, ft.getMode());
                                        if (nativeResult != -1)
                                        {
                                            if (_log.isLoggable(Level.FINEST))
                                                _log.finest("Success changing file permissions for file: " +
                                                            destFile);
                                        }
                                        else
                                        {
                                            if (_log.isLoggable(Level.FINEST))
                                                _log.finest("Failure changing file permissions for file: " +
                                                            destFile);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Symlinks come after every file is in place, so on other platforms the copy below can
            // find the linked file or folder.
            if (_symlinks != null && !_symlinks.isEmpty())
            {
                for (FileTarget target: _symlinks)
                {
                    //If unix then create the link else just copy the directory or file.
                    String source = target.getSource();
                    String dest = OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sTargetLocation, target.getDest()));
                    // On UNIX the link is created with the source text as given, after making sure
                    // the link's parent folder exists.
                    if (isUNIX)
                    {
                        File destParent = new File(dest).getParentFile();
                        if (!destParent.exists())
                            destParent.mkdirs();
                        if (_log.isLoggable(Level.FINEST))
                            _log.finest("Creating symbolic link "+ dest + " from " + source);
                       OiixFileOps.createLink(source, dest);
                    }
                    else
                    {
                        File srcFile = new File(source);
                        // A relative link source is resolved against the folder that holds the
                        // link, in the same way a relative symlink would be; for example, source
                        // "../lib" with dest "/home/bin/x" gives "/home/bin/../lib".
                        if (!srcFile.isAbsolute())
                        {
                            srcFile = new File (new File (dest).getParentFile(), source);
                        }
                        if (_log.isLoggable(Level.FINEST))
                            _log.finest("Copying linked file/directory " + dest + " from " + srcFile);
                        // A linked folder is copied as a whole; a linked file is copied only when
                        // it exists, and a missing source is passed over without a message.
                        if (srcFile.isDirectory())
                            OiixFileOps.copyDir(srcFile, new File(dest), false, false, true);
                        else
                        {
                            if (srcFile.exists())
                                OiixFileOps.copyFile(srcFile.getPath(), dest, true, true, false,
                                                     null, null, null, null);
                        }
                    }

                }
            }

            // Directory modes are set last, so a restrictive mode cannot block the files and links
            // that were written into those folders earlier.
            if (isUNIX && dirTargets !=null && !dirTargets.isEmpty())
            {
                int nativeResult = 0;
                for(FileTarget ft: dirTargets)
                {
                    String destFile =
                        OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sTargetLocation, ft.getDest()));
                    nativeResult =
                        OiixFileOps.changePermissions(destFile, ft.getMode());
                    if (nativeResult != -1)
                    {
                        if (_log.isLoggable(Level.FINEST))
                            _log.finest("Success changing file permissions for Directory: " + destFile);
                    }
                    else
                    {
                        if (_log.isLoggable(Level.FINEST))
                            _log.finest("Failure changing file permissions for Directory: " + destFile);
                    }
                }
            }
        }
        catch(FileNotFoundException fnfe)
        {
            // A missing jar is printed and then passed on unchanged, before the general handler
            // can wrap it.
            fnfe.printStackTrace();
            throw fnfe;
        }
        catch(InterruptedIOException e1)
        {
            // Interrupted and zip errors are passed on as they are, skipping the stack trace that
            // the general handler prints.
            throw e1;
        }
        catch(ZipException e2)
        {
            throw e2;
        }
        catch(Exception e)
        {
            // Every other exception is printed and passed to the caller as an IOException, so an
            // installation that ends partway is reported.
            e.printStackTrace();
            // An IOException keeps its own type; any other exception is wrapped with the original
            // as its cause.
            if (e instanceof IOException)
                throw (IOException) e;
            throw new IOException(e.getMessage(), e);
        }
        finally
        {
            // Both streams are closed on every path, and close errors are ignored so they cannot
            // hide the exception already being thrown.
            if (zin !=null)
            {
                try
                {
                    zin.close();
                }
                catch (IOException ioe)
                {
                }
            }
            if(zfis!=null)
            {
                try
                {
                    zfis.close();
                }
                catch (IOException ioe)
                {
                }
            }
        }

    }

    /**
     *  extract
     *
     * Invokes copyJarContents
     *
     * @throws IOException  If  copyJarContents do so
     */
    @Override
    void extract() throws IOException
    {
        // Always reads from the jar location given to the constructor.
        copyJarContents(m_sJarLocation);
    }

    @Override
    protected void copyFileFromJar(ZipInputStream zin, String destFile, boolean crlf) throws IOException
    {
        // Forwards to the four-argument form with this extracter's progress listener, so bytes
        // written by extraction are reported to the same listener used for duplicate copies.
        copyFileFromJar(zin, destFile, crlf, m_progressListener);
    }

    /**
     * getOverWrittenMap method will returen the files which will get overwritten. which file is getting
     * overwritten how many times.
     * @return the map of files which will get overwritten.
     */
    public Map<String, Integer> getOverWrittenMap()
    {
        // Returns the live map rather than a copy; it is empty until copyJarContents runs and
        // keeps growing with each later call.
        return _fileVsCount;
    }

}
