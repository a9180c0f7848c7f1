/*
 * Copies installer file groups from jar archives, expanded distribution areas and input streams
 * onto the local disk, and records each destination so it can be replicated to cluster nodes and
 * removed later. copyGroupFromJar and copyExpandedGroup walk a group's path entries and resolve
 * each destination through the component install's instantiate. They then call processEntry to
 * create parent directories and add a log entry, and pass the bytes to copyFile or copyFileAsText.
 * Subclasses supply setPermissions and performDllChecks. The append actions add a source's text to
 * a destination and keep an escaped copy of that text in the output log, so
 * deinstallAppendFileAction can cut it back out. deinstallCopyGroupAction reads the same log
 * objects back in reverse to delete files and deregister them.
 */
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisFileEntry;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisPathEntry;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class provides helper functions for copy actions.
 */
public abstract class copyActionHelper
{

    private static final int OPS_INSTALL_INDEX = 1;
    private static int copyTime = 0;
    /**
     * Placeholder that copyDefaultFiles puts in front of every jar entry name and then resolves
     * through instantiate. Instantiated on its own, it also gives the home root used by the
     * containment check. The field is static and not final, so any assignment changes every later
     * default-group copy.
     */
    private static String ORACLE_HOME = "%ORACLE_HOME%";
    /**
     * Compile-time false, so debug prints nothing. Setting it to true makes deleteFile print its
     * directory-removal messages to standard output with a timestamp.
     */
    private final static boolean s_debug = false;

    /**
     * Copies a group of files from a jar file
     * 
     */
    public void copyGroupFromJar(
            OiicPullSession instSession, // current oui instance
            OiisCompInstallation myCompInstall, // component install
                                                // information
            OiifrProgressActionListener list, // progress listener
            boolean bCluster, // whether the copy involves clustered remote
                              // nodes
            String jarFile, // name of the jar file
            Vector gpEntries, // location in the jar file
            String filePermissions, // file permissions
            String owner, // file owner
            String group, // file group
            boolean bCopyAsText, // whether this is a text file
            boolean isDllGroup,
            boolean bDefaultGroup,
            Vector outLogObjects)
    throws OiilActionException
    {
        // Copies each jar entry to the destination named by the group's matching file entry, or by
        // the zip entry's comment, and registers each result with the session. Default groups take
        // a separate path: copyDefaultFiles ignores per-entry destinations and places every entry
        // under the %ORACLE_HOME% placeholder. The rest of this method therefore only handles
        // groups whose entries name their own destinations.
        if (bDefaultGroup == true)
        {
            this.copyDefaultFiles(instSession,
                                  myCompInstall,
                                  list,
                                  bCluster,
                                  jarFile,
                                  gpEntries,
                                  filePermissions,
                                  owner,
                                  group,
                                  bCopyAsText,
                                  isDllGroup, 
                                  outLogObjects);
            // Returning here keeps the jar from being read a second time by the general loop
            // below.
            return;
        }
        // Declared outside the try so the finally block can close the stream, and so the catch
        // blocks can still see the jar name, whichever step failed.
        ZipInputStream zin = null;
        HashMap oFileEntriesTable = null;
        String sSourcePath = null;
        boolean isEmptyDirEntry = false;
        try
        {
            OiisFileEntry oFileEntry = null;
            // An empty group vector returns before the jar is checked, so an empty group with a
            // missing jar is not an error. A null vector goes on to the checks below.
            if (gpEntries != null)
            {
                int numEntries = gpEntries.size();
                if (numEntries < 1)
                    return;
            }
            // The check is made up front so that a missing jar is reported through the
            // FileNotFoundException handler, with the jar name substituted for %1%.
            if (!(new File(jarFile)).exists())
                throw new FileNotFoundException(jarFile);

            // Builds a lookup from each file entry's source path to the entry itself. Path entries
            // that are not file entries are skipped. When two entries share a source, the later
            // one replaces the earlier one.
            if (gpEntries != null)
            {
                oFileEntriesTable = new HashMap();
                OiisPathEntry oPathEntry = null;
                for (Enumeration en = gpEntries.elements(); en.hasMoreElements();)
                {
                    oPathEntry = (OiisPathEntry) en.nextElement();
                    String sFilePerm = "";
                    if (oPathEntry instanceof OiisFileEntry)
                    {
                        oFileEntry = (OiisFileEntry) oPathEntry;
                        oFileEntriesTable.put(oFileEntry.getSource(), oFileEntry);
                    }
                }
            }
            // The jar is read once, front to back, through an 8192-byte buffer. Entries are
            // handled in archive order, and each entry's bytes must be consumed before
            // getNextEntry moves on.
            zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(jarFile),
                                                             8192));
            ZipEntry ze = null;
            String sDestFile = null;
            while ((ze = zin.getNextEntry()) != null)
            {
                // Reset for every entry so a directory flag from the previous entry cannot carry
                // over.
                isEmptyDirEntry = false;
                // Entry names are put in standard form before lookup. A match is found only when
                // the stored source paths use that same form.
                sSourcePath = OiixPathOps.getStandardForm(ze.getName());
                oFileEntry = null;
                // An entry without a zip comment gets its destination from the group table. An
                // entry with a comment uses the comment text as its destination, and the comment
                // "EMPTY_DIR" marks a directory to create. Example: entry "lib/a.so" with comment
                // "%ORACLE_HOME%/lib/" becomes "%ORACLE_HOME%/lib/a.so" through appendFilename.
                if (ze.getComment() == null)
                {
                    oFileEntry = (OiisFileEntry) oFileEntriesTable.get(sSourcePath);
                    // An entry that the group does not name is reported on standard error and
                    // skipped. It does not fail the action, and it is not registered.
                    if (oFileEntry == null)
                    {
                        System.err.println("Error in copying file : " + sSourcePath);
                        continue;
                    }
                    sDestFile = oFileEntry.getDestination();
                    // A directory entry keeps its destination as it is. A file entry gets the
                    // source file name appended when its destination ends in '/'.
                    if (!oFileEntry.isDirectoryEntry())
                    {
                        sDestFile = appendFilename(sSourcePath, sDestFile);
                    }
                    else
                    {
                        isEmptyDirEntry = true;
                    }
                }
                else
                {
                    String sEntryComment = ze.getComment();
                    sDestFile = sEntryComment;
                    if (sEntryComment.equals("EMPTY_DIR"))
                    {
                        isEmptyDirEntry = true;
                    }
                    else
                    {
                        sDestFile = appendFilename(sSourcePath, sDestFile);
                    }
                }
                // With "source_perms", each entry's own permissions replace the group value
                // whenever they are non-empty. Any other group value passes through unchanged.
                // Entries described only by a comment have no file entry, so they always get the
                // group value.
                String sFilePerm = "";
                if (filePermissions != null && filePermissions.equals("source_perms")
                        && oFileEntry != null)
                {
                    // Copy source file permissions
                    sFilePerm = oFileEntry.getPermissions();
                }

                String sPermission = filePermissions;
                if (sFilePerm != null && !sFilePerm.equals(""))
                {
                    sPermission = sFilePerm;
                }
                // Placeholders are resolved through the component install first, and the result is
                // then converted to the platform's native separators for the file operations
                // below.
                sDestFile = myCompInstall.instantiate(sDestFile);
                sDestFile = OiixPathOps.getNativeForm(sDestFile);
                // Directories are created recursively. They get permissions only from their own
                // file entry, whatever the group-level setting is.
                if (isEmptyDirEntry)
                {
                    // create a directory and set permissions
                    createDirectory(sDestFile, true, bCluster, outLogObjects);
                    // entries described only by a comment have no file entry
                    sFilePerm = (oFileEntry != null) ? oFileEntry.getPermissions() : null;
                    if (sFilePerm != null && !sFilePerm.equals(""))
                        setPermissions(sDestFile, sFilePerm, owner, group);
                }
                else
                {
                    // For DLL groups, the subclass's performDllChecks decides whether to copy, and
                    // may rewrite the destination through the one-element array. A false result
                    // skips the copy, closeEntry and registration; the next getNextEntry closes
                    // the skipped entry.
                    boolean bCopyDll = true;
                    if (isDllGroup)
                    {
                        String[] destFileArray = new String [1];
                        destFileArray[0] = sDestFile;
                        bCopyDll = performDllChecks(null, null, jarFile, 
                                           sSourcePath, destFileArray, 
                                           bCluster, false, false);
                        sDestFile = destFileArray[0];
                    }
                    if (bCopyDll == false) continue;
                    // The final false makes the destination be overwritten rather than appended
                    // to. The ZipInputStream is passed so the copy reads only the current entry's
                    // bytes.
                    copyFileFromJar(zin,
                                    ze,
                                    bCluster,
                                    sSourcePath,
                                    outLogObjects,
                                    sDestFile,
                                    sPermission,
                                    owner,
                                    group,
                                    bCopyAsText,
                                    list,
                                    false);
                }
                // Both created directories and copied files are registered under the component's
                // install ID, so the deinstall can find them.
                zin.closeEntry();
                instSession.registerFile(sDestFile, myCompInstall.getCompInstallID());
            }
            // Closed here on success. The finally block closes the stream again when the loop is
            // left by an exception.
            zin.close();
        }
        catch (FileNotFoundException f)
        {
            // This handler must come before the IOException one, because FileNotFoundException is
            // a subclass and Java rejects a subclass catch placed after its superclass. The jar
            // path fills %1% of the resource text.
            f.printStackTrace();
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(jarFile);

            String exName = "FileNotFoundException_name";
            String errString = OiActionFileRes.getString("FileNotFoundException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
        catch (IOException exx)
        {
            // Any other I/O failure while reading the jar becomes an action exception naming the
            // jar. OiilActionException raised by the copy helpers is not caught here and
            // propagates as it is.
            exx.printStackTrace();
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(jarFile);
            String exName = "IOException3_name";
            String errString = OiActionFileRes.getString("IOException3_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
        finally
        {
            // A failure to close is printed and not thrown, so it cannot hide an exception already
            // on its way out.
            try
            {
                if (zin != null)
                    zin.close();
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /*
     * This method will copy the files from the JAR file to the harcoded
     * location ORACLE_HOME from default area Basically, the files in the JAR
     * file will be copied to ORACLE_HOME/<sourcepath of JAR file>
     */
    private void copyDefaultFiles(
            OiicPullSession instSession, // current oui instance
            OiisCompInstallation myCompInstall, // component install
                                                // information
            OiifrProgressActionListener list, // progress listener
            boolean bCluster, // whether the copy involves clustered remote
                              // nodes
            String jarFile, // name of the jar file
            Vector gpEntries, // location in the jar file
            String filePermissions, // file permissions
            String owner, // file owner
            String group, // file group
            boolean bCopyAsText, // whether this is a text file
            boolean isDllGroup,
            Vector outLogObjects)
    throws OiilActionException
    {
        // Places every jar entry at %ORACLE_HOME%/<entry name>. Group entries only supply
        // permissions, keyed by their unresolved destination string. Example: entry "bin/tool"
        // becomes "%ORACLE_HOME%/bin/tool"; instantiate then turns it into a path such as
        // "/opt/home/bin/tool", which is checked to lie inside the resolved home.
        ZipInputStream zin = null;
        HashMap oFileEntriesTable = null;
        String sSourcePath = null;
        boolean bDirEntry = false;
        try
        {
            OiisFileEntry oFileEntry = null;
            // The table maps the raw getDestination string to that entry's permissions. A lookup
            // below succeeds only when that string equals concatPath("%ORACLE_HOME%", entry name)
            // exactly.
            if (gpEntries != null)
            {
                oFileEntriesTable = new HashMap();
                OiisPathEntry oPathEntry = null;
                for (Enumeration en = gpEntries.elements(); en.hasMoreElements();)
                {
                    oPathEntry = (OiisPathEntry) en.nextElement();
                    String sFilePerm = "";
                    if (oPathEntry instanceof OiisFileEntry)
                    {
                        oFileEntry = (OiisFileEntry) oPathEntry;
                        sFilePerm = oFileEntry.getPermissions();
                        oFileEntriesTable.put(oFileEntry.getDestination(), sFilePerm);
                    }
                }
            }
            // The resolved home root is computed once and used as the base for every containment
            // check in the loop.
            String sHomeDir = OiixPathOps.getNativeForm(myCompInstall.instantiate(ORACLE_HOME));
            zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(jarFile),
                                                             8192));
            ZipEntry ze = null;
            String sDestFile = null;
            while ((ze = zin.getNextEntry()) != null)
            {
                sSourcePath = OiixPathOps.getStandardForm(ze.getName());
                sDestFile = OiixPathOps.concatPath(ORACLE_HOME, sSourcePath);
                String sPerm = filePermissions;
                // The table value replaces the group permissions only when "source_perms" is
                // requested or the entry is a directory. A destination missing from the table then
                // yields null, so directories skip setPermissions and files receive null
                // permissions.
                if (oFileEntriesTable != null )
                {
                    if (
                         (null != filePermissions && filePermissions.equals("source_perms")) 
                         ||
                         ze.isDirectory()
                       )
                    {
                        sPerm = (String) oFileEntriesTable.get(sDestFile);
                    }
                }

                sDestFile = myCompInstall.instantiate(sDestFile);
                sDestFile = OiixPathOps.getNativeForm(sDestFile);

                // An entry whose canonical path falls outside the resolved home is reported and
                // skipped. Example: home "/opt/home" and entry "../etc/x" resolve to "/opt/etc/x",
                // which does not start with "/opt/home/". If canonicalization itself fails, its
                // IOException ends in the IOException handler below.
                if (!isInsideDirectory(sHomeDir, sDestFile))
                {
                    System.err.println("Error in copying file : " + sSourcePath);
                    continue;
                }

                // Directory status comes from the zip entry itself, that is, from a name ending in
                // '/', and not from the group entries.
                if (ze.isDirectory())
                {
                    createDirectory(sDestFile, true, bCluster, outLogObjects);
                    if (sPerm != null && !sPerm.equals(""))
                    {
                        setPermissions(sDestFile, sPerm, owner, group);
                    }
                }
                else
                {
                    boolean bCopyDll = true;
                    if (isDllGroup)
                    {
                        String[] destFileArray = new String [1];
                        destFileArray[0] = sDestFile;
                        bCopyDll = performDllChecks(null, null, jarFile, 
                                           sSourcePath, destFileArray, 
                                           bCluster, false, false);
                        sDestFile = destFileArray[0];
                    }
                    if (bCopyDll == false) continue;

                    copyFileFromJar(zin,
                                    ze,
                                    bCluster,
                                    sSourcePath,
                                    outLogObjects,
                                    sDestFile,
                                    sPerm,
                                    owner,
                                    group,
                                    bCopyAsText,
                                    list,
                                    false);
                }
                zin.closeEntry();
                // Directories and files are both registered, as in copyGroupFromJar, so the
                // deinstall sees every path this copy created.
                instSession.registerFile(sDestFile, myCompInstall.getCompInstallID());
            }
            zin.close();
        }
        catch (FileNotFoundException f)
        {
            f.printStackTrace();
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(jarFile);

            String exName = "FileNotFoundException_name";
            String errString = OiActionFileRes.getString("FileNotFoundException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
        catch (IOException exx)
        {
            exx.printStackTrace();
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(jarFile);
            String exName = "IOException3_name";
            String errString = OiActionFileRes.getString("IOException3_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
        finally
        {
            try
            {
                if (zin != null)
                    zin.close();
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
    }

    /*
     * * Description - Copies a file from a zip file to the specified destination
     * on the local or remote file system.
     *  
     */
    public void copyFileFromJar(
            ZipInputStream zin, // zip input stream
            ZipEntry ze, // zip entry for the file
            boolean bCluster, // whether to replicate on clustered remote nodes
            String sourceFile, // source file to be copied
            Vector outLogObjects, // log objects
            String destFile, // destination relative to tmp location
            String filePermissions, // permissions
            String owner, // owner
            String group, // group
            boolean copyThisFileAsText, // copy as text flag
            OiifrProgressActionListener list, // progress listener
            boolean bAppend) // append flag
    throws OiilActionException
    {
        // The archive's modification time is carried over to the copy. ZipEntry.getTime returns -1
        // when the entry records no time, and that -1 is forwarded to the timestamp step as it is.
        long lModTime = ze.getTime();

        copyFileFromStream(zin,
                           bCluster,
                           sourceFile,
                           outLogObjects,
                           destFile,
                           filePermissions,
                           owner,
                           group,
                           lModTime,
                           copyThisFileAsText,
                           list,
                           bAppend);
    }

    /**
     * Creates the destination's parent directories and adds its log entry through processEntry,
     * then shows the source name on the progress listener when there is one. appendFileEx calls it
     * before writing.
     */
    private void copyFileSetup(
            boolean bCluster, // whether to replicate on clustered remote nodes

            String sourceFile, // source file to be copied
            Vector outLogObjects, // log objects
            String destFile, // destination relative to tmp location
            String filePermissions, // permissions
            String owner, // owner
            String group, // group

            OiifrProgressActionListener list) // progress listener
    throws OiilActionException
    {

        processEntry(bCluster, destFile, outLogObjects);

        if (list != null)
        {
            // The S_PROGRESS_MSG_runtime pattern receives the source file at argument {0} through
            // MessageFormat.
            String sMsg = OiActionFileRes.getString("S_PROGRESS_MSG_runtime");
            String[] obj = new String[1];
            obj[0] = sourceFile;
            sMsg = MessageFormat.format(sMsg, obj);
            list.setStatus(sMsg);
        }
    }

    /*
     * * Description - Copies a file from an input stream to the specified
     * destination on the local or remote file system.
     *  
     */
    public void copyFileFromStream(
            InputStream in, // input stream
            boolean bCluster, // whether to replicate on clustered remote nodes
            String sourceFile, // source file to be copied
            Vector outLogObjects, // log objects
            String destFile, // destination relative to tmp location
            String filePermissions, // permissions
            String owner, // owner
            String group, // group
            long modTime, // last modified time of the file
            boolean copyThisFileAsText, // copy as text flag
            OiifrProgressActionListener list, // progress listener
            boolean bAppend) // append flag
    throws OiilActionException
    {
        try
        {
            // processEntry runs first so the parent directory exists before FileOutputStream opens
            // the destination. Its log entry is added even if the copy then fails.
            processEntry(bCluster, destFile, outLogObjects);
            if (list != null)
            {
                String sMsg = OiActionFileRes.getString("S_PROGRESS_MSG_runtime");
                String[] obj = new String[1];
                obj[0] = sourceFile;
                sMsg = MessageFormat.format(sMsg, obj);
                list.setStatus(sMsg);
            }

            // The text path reads lines and rewrites their endings. The binary path copies the
            // bytes unchanged and may apply explicit library permissions.
            if (copyThisFileAsText)
            {
                copyFileAsText(in,
                               destFile,
                               filePermissions,
                               owner,
                               group,
                               modTime,
                               list,
                               bAppend);
            }
            else
            {
                copyFile(in,
                         destFile,
                         bAppend,
                         filePermissions,
                         owner,
                         group,
                         modTime,
                         list);
            }
        }
        catch (IOException ex)
        {
            // Any I/O failure is reported with both the destination path and the exception message
            // as resource arguments.
            ex.printStackTrace();
            int severity = 2;
            String[] args = { destFile, ex.getMessage() };
            String exName = OiActionFileRes.getString("IOException2_name");
            String errString = OiActionFileRes.getString("IOException2_desc", args);
            throw new OiilActionException(exName, errString, severity);
        }
    }

    /*
     * * Description - Appends the content of the specified UNIX source file into *
     * the specified destination file.
     *  
     */
    private void appendFileEx(
            InputStream in, // input stream
            boolean bCluster, // whether to replicate on clustered remote nodes
            String sourceFile, // source file to be appended
            Vector outLogObjects, // log objects
            String destFile, // location of the destination file
            OiifrProgressActionListener list) // progress listener
    throws OiilActionException
    {

        // The -1 modification time is forwarded to copyFileAsText, which passes it to setTimeStamp
        // after the append.
        FileOutputStream fos = null;
        StringBuffer sBuffer = new StringBuffer("");
        String sAppendedText = null;
        boolean bExists = false;
        long lModTime = -1;

        // Besides creating parent directories, this adds a nested Vector holding "destination" to
        // outLogObjects. The three flat elements added below follow it, and
        // deinstallAppendFileAction reads those three back by name.
        copyFileSetup(bCluster,
                      sourceFile,
                      outLogObjects,
                      destFile,
                      null,
                      null,
                      null,
                      list);

        try
        {
            File fdest = new File(destFile);
            // Whether the destination existed is recorded before anything is written. The
            // deinstall uses it to decide whether an emptied file should be deleted and
            // deregistered.
            bExists = fdest.exists();

            // An existing read-only destination fails at once with IOException4, before any text
            // is consumed from the input.
            if ((bExists == true) && (fdest.canWrite() == false))
            {
                throw (new IOException());
            }
            // In append mode, copyFileAsText opens the destination for appending and returns
            // exactly the lines it added, each ended with the platform line separator.
            sBuffer = new StringBuffer(copyFileAsText(in,
                                                      destFile,
                                                      null,
                                                      null,
                                                      null,
                                                      lModTime,
                                                      list,
                                                      true));
            // Escaping puts the appended text on one line for the log. Example: "a<tab>b<newline>"
            // is stored as a, backslash, t, b, backslash, n.
            sAppendedText = transformWhiteSpaceCharacters(sBuffer.toString());

            outLogObjects.addElement(new OiilActionInputElement("destination", destFile));
            outLogObjects.addElement(new OiilActionInputElement("contents",
                                                                sAppendedText));
            outLogObjects.addElement(new OiilActionInputElement("exists",
                                                                new Boolean(bExists)));
        }
        catch (FileNotFoundException fe)
        {
            // Opening the destination for appending can fail with FileNotFoundException, which is
            // reported separately from other I/O errors.
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(destFile);
            String exName = "FileNotFoundException";
            String errString = OiActionFileRes.getString("FileNotFoundException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
        catch (IOException ioe)
        {
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(destFile);
            String exName = "IOException4";
            String errString = OiActionFileRes.getString("IOException4_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
    }

    /*
     * * Description - Appends the content of the specified UNIX source file into *
     * the specified destination file. Note that this action requires * the
     * existence of the source file.
     *  
     */
    public void installAppendFileAction(Vector/*
                                                 * of OiilActionInputElements
                                                 */
    inputs, Vector/* of OiilActionInputElements */
    outLogObjects) throws OiilActionException
    {

        // Passing true makes a missing source file fail the action, even when the destination
        // already exists.
        commonAppendFileAction(inputs, outLogObjects, true);

    }

    /*
     * * Description - Appends the content of the specified UNIX source file into *
     * the specified destination file. Note that this action will not fail if
     * the * source file does not exist as long as the destination file exists
     * as * well. It will do nothing in that case.
     *  
     */
    public void cloneAppendFileAction(Vector/* of OiilActionInputElements */
    inputs, Vector/* of OiilActionInputElements */
    outLogObjects) throws OiilActionException
    {

        // Passing false lets a missing source pass with a logged warning, but only while the
        // destination already exists.
        commonAppendFileAction(inputs, outLogObjects, false);

    }

    /**
     * Reads its parameters by name from the inputs, normalizes both paths, and rejects appending a
     * file to itself. It fetches a remote source locally, appends it, and registers the
     * destination only when this append created it.
     */
    private void commonAppendFileAction(Vector/*
                                                 * of OiilActionInputElements
                                                 */
    inputs, Vector/* of OiilActionInputElements */
    outLogObjects, boolean requireSource) throws OiilActionException
    {

        String sourceFile = (String) retItem(inputs, "source");
        String destFile = (String) retItem(inputs, "destination");
        String filePermissions = (String) retItem(inputs, "permissions");
        String owner = (String) retItem(inputs, "owner");
        String group = (String) retItem(inputs, "group");
        OiifrProgressActionListener list = (OiifrProgressActionListener) retItem(inputs,
                                                                                 "ProgressListener");

        // Backslashes become '/' before appendFilename, whose trailing-separator test looks only
        // for '/'. Example: destination "C:\out\" becomes "C:/out/", then "C:/out/x.txt" with
        // source "x.txt", and finally native separators.
        sourceFile = sourceFile.replace('\\', '/');
        destFile = destFile.replace('\\', '/');

        /*
         * Handle the destination if it's a directory.
         */
        destFile = appendFilename(sourceFile, destFile);

        sourceFile = sourceFile.replace('/', File.separatorChar);
        destFile = destFile.replace('/', File.separatorChar);

        boolean bCluster = false; // whether the copy involves clustered remote
                                  // nodes
        String[] selectedNodes = (String[]) retItem(inputs, "remoteNodes");
        // Any non-empty remoteNodes array turns on cluster logging for the destination.
        if (selectedNodes != null && selectedNodes.length > 0)
            bCluster = true;

        /*
         * Can't append to itself
         */
        if (sourceFile.equals(destFile))
        {
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(sourceFile);
            String exName = "InvalidDestinationException";
            String errString = OiActionFileRes.getString("InvalidDestinationException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }

        try
        {

            String sLocalFile = sourceFile;
            // A source at an http location is first fetched to the scratch path, and the local
            // copy is what gets read.
            if (OiixPathOps.isHttpLocation(sLocalFile))
            {
                sLocalFile = copyActionHelper.getLocalCopy(sLocalFile);
            }

            // Checked before the append creates the file; this decides whether the destination is
            // registered afterwards.
            boolean bDestAlreadyExists = (new File(destFile)).exists();

            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream(sLocalFile);
            }
            catch (FileNotFoundException ex)
            {
                // In clone mode, a missing source with an existing destination logs a warning and
                // returns with no log objects added. With no destination, the plain IOException
                // reaches the handler below, which names both paths. In install mode the original
                // exception is rethrown.
                if (!requireSource)
                {
                    if (bDestAlreadyExists)
                    {

                        // Error meesage
                        String sDesc = OiixResourceBundle.getString("S_ACTION_SOURCE_MISSING");
                        String[] args = new String[1];
                        args[0] = sourceFile;
                        sDesc = MessageFormat.format(sDesc, args);

                        String sMsg = OiixResourceBundle.getString("S_LOG_ALERT_WARNING")
                                + " " + sDesc;
                        OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                        return;

                    }
                    else
                    {
                        // Need to be caught in subseqent catch block
                        throw new IOException();
                    }
                }
                else
                {
                    throw ex;
                }
            }

            appendFileEx(fis,
                         bCluster,
                         sLocalFile,
                         outLogObjects,
                         destFile,
                         list);

            // Only a destination created by this append is registered. An existing file stays with
            // whoever registered it first.
            if (!bDestAlreadyExists)
            {
                // register destfile
                OiicPullSession instSession = (OiicPullSession) retItem(inputs,
                                                                        "installSession");
                OiisCompInstallation compInstall = (OiisCompInstallation) retItem(inputs,
                                                                                  "compInstallation");
                instSession.registerFile(destFile, compInstall.getCompInstallID());
            }
        }
        catch (FileNotFoundException e)
        {
            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(sourceFile);
            String exName = "FileNotFoundException";
            String errString = OiActionFileRes.getString("FileNotFoundException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
        catch (IOException ex)
        {
            int severity = 2;
            String[] variables = new String[2];
            String[] values = new String[2];
            variables[0] = new String("%1%");
            values[0] = new String(sourceFile);
            variables[1] = new String("%2%");
            values[1] = new String(destFile);
            String exName = "IOException";
            String errString = OiActionFileRes.getString("IOException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName, exString, severity);
        }
    }

    /***********************************************************************
     * 
     * * Description - Copies a file from the distribution to the specified *
     * destination on the local file system.
     *  *
     ***********************************************************************/
    public void copyExpandedGroup(
            OiicPullSession instSession, // current oui instance
            OiisCompInstallation myCompInstall, // component install
                                                // information
            OiifrProgressActionListener list, // progress listener
            boolean bCluster, // whether the copy involves clustered remote
                              // nodes
            String groupRelLoc, // name of the relocatable group
            Vector gpEntries, // location in the group
            String filePermissions, // file permissions
            String owner, // file owner
            String group, // file group
            boolean bCopyAsText, // whether this is a text file
            OiiiCompInstallID myID, // component installID
            boolean isDllGroup, 
            Vector outLogObjects)
    throws OiilActionException
    {

        // Copies each file entry of an expanded group from the session's source access to its
        // instantiated destination. Copies are text or binary, with optional DLL checks and
        // explicit library permissions. Each entry is registered under myID, and progress advances
        // by each entry's declared size.
        String sMsg;

        OiiiSourceAccess sAccess = instSession.getSourceAccess();
        // The group vector is read without a null check, so callers pass a vector. An empty one
        // returns at once.
        int numEntries = gpEntries.size();
        if (numEntries < 1)
            return;
        for (int i = 0; i < numEntries; i++)
        {
            OiisPathEntry pe = (OiisPathEntry) gpEntries.elementAt(i);
            Vector outputs = new Vector();
            if (pe instanceof OiisFileEntry)
            {
                OiisFileEntry fe = (OiisFileEntry) pe;
                // The destination is instantiated before the directory test. The source is put in
                // standard form so it matches what the source access and the DLL fetch expect.
                String destFile = myCompInstall.instantiate(fe.getDestination());
                String sourceFile = OiixPathOps.getStandardForm(fe.getSource());

                // The entry's own permissions are used only when the group asks for
                // "source_perms". Otherwise sFilePerm stays empty and the group value applies.
                String sFilePerm = "";
                if (filePermissions != null && filePermissions.equals("source_perms"))
                    sFilePerm = fe.getPermissions();
                try
                {
                    // Directory entries are created recursively and get permissions only from the
                    // entry's own non-empty value, whatever the group's filePermissions says.
                    if (fe.isDirectoryEntry())
                    {
                        destFile = destFile.replace('/', File.separatorChar);
                        String perm = filePermissions;
                        if (sFilePerm != null && !sFilePerm.equals(""))
                            perm = sFilePerm;
                        createDirectory(destFile, true, bCluster, outLogObjects);
                        String sDirPerm = fe.getPermissions();
                        if (sDirPerm != null && !sDirPerm.equals(""))
                            setPermissions(destFile, sDirPerm, owner, group);
                    }
                    else
                    {
                        // The file name is appended while the path still uses '/', because
                        // appendFilename only recognizes that separator; native separators are
                        // applied afterwards.
                        destFile = appendFilename(sourceFile, destFile);
                        destFile = destFile.replace('/', File.separatorChar);
                        boolean bCopyDll = true;
                        boolean bCopyDllFromTemp = false;
                        // fetchCompDllFileForExpandedGroup may return a different path, such as a
                        // temporary copy. The source is then replaced, and the later copy reads
                        // that file directly instead of fetching from the group.
                        if (isDllGroup)
                        {
                            String[] destFileArray = new String [1];
                            destFileArray[0] = destFile;
                            String tempSource = sAccess.fetchCompDllFileForExpandedGroup(
                                                                       myID, 
                                                                       groupRelLoc, 
                                                                       sourceFile);
                            if (tempSource.equals(sourceFile) == false) {
                                bCopyDllFromTemp = true;
                                sourceFile = tempSource;
                            }
                            bCopyDll = performDllChecks(myID, sAccess, groupRelLoc, 
                                                        sourceFile, destFileArray, 
                                                        bCluster, true,
                                                        bCopyDllFromTemp);
                            destFile = destFileArray[0];
                        }
                        // A DLL that the checks reject is skipped entirely, including
                        // registration. Its size is not added to the progress listener either.
                        if (bCopyDll == false) continue;

                        // Creates parent directories and adds the log entry that the deinstall
                        // later reads, before any bytes are written.
                        processEntry(bCluster, destFile, outLogObjects);

                        if (list != null)
                        {
                            sMsg = OiActionFileRes.getString("S_PROGRESS_MSG_runtime");
                            String[] obj = new String[1];
                            // Only the file name is shown. Example: "a/b/c.txt" is displayed as
                            // "c.txt".
                            String sFile = OiixPathOps.getStandardForm(sourceFile);
                            sFile = OiixPathOps.getFileName(sFile);
                            obj[0] = sFile;
                            sMsg = MessageFormat.format(sMsg, obj);
                            list.setStatus(sMsg);
                        }

                        // On OiixPlatform.HP_UX and HP_IA64 the property is forced to true for the
                        // whole process, so copyFile and any later code see it as well.
                        if (OiixPlatform.getCurrentPlatform() == OiixPlatform.HP_UX
                            || OiixPlatform.getCurrentPlatform() == OiixPlatform.HP_IA64)
                        {
                            System.setProperty("oracle.installer.explicitLibPerms", "true");
                        }

                        // The destination counts as a library when any configured extension occurs
                        // anywhere in its path, because indexOf matches a substring. Example with
                        // extension ".so": "/h/lib/libx.so.1" matches. An existing library is
                        // deleted first, and the configured permissions replace the chosen ones;
                        // the first matching extension ends the search.
                        if (Boolean.getBoolean("oracle.installer.explicitLibPerms"))
                        {
                            // Same choice as in the plain branch: the entry's own permissions when
                            // present, otherwise the group value; a library match below overrides
                            // it.
                            String tperm = (sFilePerm != null && !sFilePerm.equals("")) ? sFilePerm : filePermissions;
                            String perms = OiixFileOps.getExplicitLibPerms();
                            String[] extns = OiixFileOps.getExplicitLibExtns();

                            if (extns != null && extns.length > 0 && perms != null
                                    && !perms.equals(""))
                            {
                                for (int j = 0; j < extns.length; j++)
                                {
                                    if (destFile.indexOf(extns[j]) != -1)
                                    {
                                        // destFile is a library ...check
                                        // if it exists
                                        // ...if it exists ..delete it
                                        File f = new File(destFile);
                                        if (f.exists())
                                        {
                                            f.delete();
                                        }
                                        f = null;
                                        // use the explicitly specified
                                        // library permissions
                                        tperm = perms;
                                        break;
                                    }
                                }
                            }
                            copyExpandedGroupFile(sAccess,
                                                  bCluster,
                                                  groupRelLoc,
                                                  myID,
                                                  sourceFile,
                                                  destFile,
                                                  tperm,
                                                  owner,
                                                  group,
                                                  bCopyAsText,
                                                  list,
                                                  bCopyDllFromTemp);
                        }
                        else
                        {
                            String perm = filePermissions;
                            if (sFilePerm != null && !sFilePerm.equals(""))
                                perm = sFilePerm;
                            copyExpandedGroupFile(sAccess,
                                                  bCluster,
                                                  groupRelLoc,
                                                  myID,
                                                  sourceFile,
                                                  destFile,
                                                  perm,
                                                  owner,
                                                  group,
                                                  bCopyAsText,
                                                  list,
                                                  bCopyDllFromTemp);
                        }
                        // Registered under the component install ID passed in, not one taken from
                        // myCompInstall.
                        instSession.registerFile(destFile, myID);
                    }
                }
                catch (IOException ex)
                {
                    // Fetch or copy failures become an action exception naming the destination and
                    // the underlying message.
                    ex.printStackTrace();
                    int severity = 2;
                    String[] values = { destFile, ex.getMessage() };
                    String exName = OiActionFileRes.getString("IOException2_name");
                    String errString = OiActionFileRes.getString("IOException2_desc",
                                                                 values);
                    throw new OiilActionException(exName, errString, severity);
                }
                // Progress advances by the entry's declared size after it is handled, for
                // directory entries as well as copied files.
                if (list != null)
                    list.addBytes(fe.getSize());
            }
        }
    }

    /*
     * * Copy the file from the distribution to the specified location *
     * depending on whether it is a text file or a binary file.
     */
    private void copyExpandedGroupFile(
            OiiiSourceAccess sAccess, // source access
            boolean bCluster, // whether the copy involves clustered remote
                              // nodes
            String groupRelLoc, // name of the relocatable group
            OiiiCompInstallID myID, // component installID
            String sourceFile, // source file
            String destFile, // destination file
            String filePermissions, // file permissions
            String owner, // file owner
            String group, // file group
            boolean bCopyAsText, // whether this is a text file
            OiifrProgressActionListener list, // progress listener object
            boolean bCopyDllFromTemp)

    throws OiilActionException
    {
        // Three routes. Text copies fetch the file to a temporary location and copy it line by
        // line with its timestamp. Plain binary copies let the source access write the destination
        // directly and then set permissions. DLLs already fetched to a temporary path are copied
        // from that path with its modification time.
        try
        {
            if (bCopyAsText)
            {
                // A null destination makes the fetch return a temporary location, which is then
                // read as text.
                String tempLoc = sAccess.fetchCompFileForExpandedGroup(myID,
                                                                       groupRelLoc,
                                                                       sourceFile,
                                                                       null);
                // File.lastModified returns 0 when the file cannot be read, and that value would
                // then become the copy's timestamp.
                File f = new File(tempLoc);
                long lModTime = f.lastModified();
                f = null;
                FileInputStream fis = new FileInputStream(tempLoc);
                // fall back to binary file copy if copy as text fails for large
                // files
                try
                {
                    // A FileInputStream is passed on purpose: it is the only stream that
                    // copyFileAsText can rewind for its binary fallback.
                    copyFileAsText(fis,
                                   destFile,
                                   filePermissions,
                                   owner,
                                   group,
                                   lModTime,
                                   list,
                                   false);
                }
                finally
                {
                    fis.close();
                }
            }
            else
            {
                if (bCopyDllFromTemp == false) {
                    // The source access writes the destination itself, so this method sets only
                    // permissions here and never sets a timestamp.
                    sAccess.fetchCompFileForExpandedGroup(myID,
                                                          groupRelLoc,
                                                          sourceFile,
                                                          destFile);
                    setPermissions(destFile, filePermissions, owner, group);
                }
                else
                {
                    // Here sourceFile is the temporary DLL path returned by the DLL fetch, so it
                    // is read straight from disk.
                    File f = new File(sourceFile);
                    long lModTime = f.lastModified();
                    f = null;
                    FileInputStream fis = new FileInputStream(sourceFile);
                    try
                    {
                        copyFile(fis,
                                 destFile,
                                 false,
                                 filePermissions,
                                 owner,
                                 group,
                                 lModTime,
                                 null);
                    }
                    finally
                    {
                        fis.close();
                    }
                }
            }
            // The destination is logged for cluster replication once the file is fully written.
            if (bCluster)
            {
                OiipgClusterLogger.logCopyFile(destFile);
            }
        }
        catch (IOException ie)
        {
            ie.printStackTrace();
            int severity = 2;
            String[] values = new String[2];
            values = new String[] {destFile, ie.getMessage()};
            String exName = OiActionFileRes.getString("IOException2_name");
            String errString = OiActionFileRes.getString("IOException2_desc", values);
            throw new OiilActionException(exName, errString, severity);
        }
    }

    /*
     * Description - This method performs some standard things that need to be
     * done for each destFile that is targetted for a copyFile action. These
     * things are constant between all variations on a copyFile activity so we
     * centralize them here.
     * 
     * @Returns the parent directory of the destination file, or null if it
     * has none
     */

    private String processEntry(
            boolean bCluster, // whether the copy involves clustered remote
                              // nodes
            String destFile, // desitnation file
            Vector outLogObjects) // outlog object
    throws OiilActionException
    {
        // The log entry is a nested Vector whose first element is the "destination" element.
        // deinstallCopyGroupAction and getDestFile recognize this form.
        Vector logObject = new Vector();
        String whatExisted = null;

        try
        {
            // A failure to create the parent directories is reported as IOException6 with the
            // destination path. It is raised with severity 1 instead of the 2 used by the other
            // handlers.
            whatExisted = createDirForDest(destFile, bCluster);
        }
        catch (IOException ioe)
        {

            int severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = new String(destFile);
            String exName = OiActionFileRes.getString("IOException6_name");
            String errString = OiActionFileRes.getString("IOException6_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilActionException(exName,
                                          exString,
                                          1);
        }

        if (bCluster)
            OiipgClusterLogger.logCopyFile(destFile);

        logObject.addElement(new OiilActionInputElement("destination", destFile));

        outLogObjects.addElement(logObject);
        // Returns the destination's parent path, or null for a bare file name.
        return whatExisted;
    }

    /*
     * * If the parent directory hierarchy of the destination file is missing,
     * this method creates it so the destination file may be written. It
     * returns the parent path of the file, or null if the file has no parent.
     */
    public String createDirForDest(String filename, boolean bCluster) throws IOException
    {
        // Example: "/h/lib/a.so" has parent "/h/lib", which OiixFileOps.mkdirs creates along with
        // any missing ancestors. A bare name like "a.so" has no parent, so nothing is created and
        // null is returned.
        File f = new File(filename);
        String parentPath = f.getParent();
        String parentDir = f.getParent();
        if (parentDir != null)
        {
            File ff = new File(f.getParent());
            OiixFileOps.mkdirs(ff);
        }
        return parentPath;
    }

    /*
     * * Create a directory in order to store the specified file. *
     */
    public static void createDirectory(
            String destFile, // destination file
            boolean bRecurse, // whether a directory should be created
                              // recursively
            boolean bCluster, // whether the directory should be replicated to
                              // the clustered remote nodes
            Vector outLogObjects)
    throws OiilActionException
    {
        // An existing path is left alone, even when it is a plain file rather than a directory,
        // and no error is raised. With bRecurse false, File.mkdir creates only the last level, so
        // a missing parent makes it fail.
        boolean bSuccess = false;
        File fileObj = new File(destFile);

        if (fileObj.exists() == false)
        {
            if (bRecurse)
                bSuccess = OiixFileOps.mkdirs(fileObj); // Create directory
                                                        // recursively
            else
                bSuccess = fileObj.mkdir(); // Create one directory.

            // Failure becomes IOException5 with the path. Cluster directory commands are logged
            // only for directories actually created here.
            if (!bSuccess) // if unable to create directory, exit
                           // with fatal error
            {
                int severity = 2;
                String[] variables = new String[1];
                String[] values = new String[1];
                variables[0] = new String("%1%");
                values[0] = new String(destFile);
                String exName = "IOException5";
                String errString = OiActionFileRes.getString("IOException5_desc");
                String exString = OiixInstantiateString.processString(errString,
                                                                      variables,
                                                                      values);
                throw new OiilActionException(exName, exString, severity);
            }
            if (bCluster)
            {
                OiipgClusterLogger.logDirCommands(destFile);
            }
        } // else doNothing
    }

    /*
     * * If the destination file name ends with a path separator character, then *
     * append the source file name to the destination file name and return. *
     * Otherwise, just return with the destination file name.
     *  
     */

    private String appendFilename(String sSourcePath // source file
    , String sDestFile // destination file
    )
    {
        // Example: source "lib/a.so" and destination "/h/lib/" give concatPath("/h/lib/", "a.so").
        // An empty destination also passes the test, since both sides are -1, and yields
        // concatPath("", file name). A source without '/' is used whole as the file name.
        if (sDestFile.lastIndexOf('/') == sDestFile.length() - 1)
        {
            String sSourceFileName = sSourcePath.substring(sSourcePath.lastIndexOf('/') + 1);
            sDestFile = OiixPathOps.concatPath(sDestFile, sSourceFileName);
        }

        return sDestFile;
    }

    /*
     * * Description - Copies the specified UNIX source file to the location *
     * specified by the destination file as text file. The test is done by *
     * reading the input file using a a buffered reader and writing to the * output
     * file using a print writer.
     *  
     */

    private String copyFileAsText(
            InputStream fis, // input stream
            String destFile, // destination file
            String filePermissions, // file permissions
            String sOwner, // This is basically a param to setPermissions
            String sGroup, // This is basically a param to setPermissions
            long lModTime, // time to set the file's modification time to after
                           // a copy.
            OiifrProgressActionListener list, // progress listener object
            boolean bAppend)
            // if this is true, read the file in as text and return just that
            // text to the caller, but still save the file to a local location.
            throws IOException, OiilActionException
    {
        // Reads in the platform default charset and writes with println, so every line ends with
        // the platform line separator, including a last line that had none. It returns the
        // appended text only in append mode; otherwise it returns an empty string.
        String lineConts;
        StringBuffer sBuffer = new StringBuffer();
        InputStreamReader isr = new InputStreamReader(fis);
        BufferedReader br = new BufferedReader(isr);
        FileOutputStream fos = null;
        PrintWriter pw = null;

        try
        {
            // In append mode the destination is extended; otherwise it is truncated and rewritten.
            fos = new FileOutputStream(destFile, bAppend);
            pw = new PrintWriter(fos);

            boolean copyThisFileAsText = true;
            try
            {
                // The S_UPDATE_PROG_MSG status appears only when appending and a listener is
                // present.
                if (bAppend && list != null)
                {
                    String[] values = { destFile };
                    String sProgMsg = MessageFormat.format(OiActionFileRes.getString("S_UPDATE_PROG_MSG"),
                                                           values);
                    list.setStatus(sProgMsg);
                }
                while ((lineConts = br.readLine()) != null)
                {
                    pw.println(lineConts);
                    // Only in append mode are lines collected and progress advanced, by each
                    // line's character count without its separator.
                    if (bAppend)
                    {
                        sBuffer.append(lineConts);
                        sBuffer.append(System.getProperty("line.separator"));
                        if (list != null)
                            list.addBytes(lineConts.length());
                    }
                }
            }
            catch (OutOfMemoryError oome)
            {
                // On running out of memory, the partial line is dropped, garbage collection is
                // requested, and the flag below sends the copy to the binary fallback.
                oome.printStackTrace();
                lineConts = null;
                System.err.println("Was unable to copy file (" + destFile
                        + ") as text. "
                        + "Trying to copy it in binary mode instead.");
                System.gc();
                copyThisFileAsText = false;
            }
            catch (EOFException ie)
            {
                // Hitting end of input early keeps whatever was written: both writers are flushed
                // and the copy counts as finished.
                pw.flush();
                fos.flush();
            }

            // Closed before the fallback so copyFile can reopen the destination in overwrite mode
            // and write it again from the start.
            pw.close();
            fos.close();
            // The binary fallback runs only for non-append copies. After a memory failure in
            // append mode, the partly appended text stays and permissions are still set.
            if (copyThisFileAsText == false && bAppend == false)
            {
                // the text copy has consumed part of the stream: only a file can be read again from its start
                if (!(fis instanceof FileInputStream))
                    throw new IOException("Was unable to copy file (" + destFile + ") as text.");
                ((FileInputStream) fis).getChannel().position(0);
                // The binary copy overwrites the partial text output and applies permissions and
                // timestamp through copyFile's own path.
                copyFile(fis,
                         destFile,
                         bAppend,
                         filePermissions,
                         sOwner,
                         sGroup,
                         lModTime,
                         list);
            }
            else
            {
                // we need to set the proper permissions to the file we
                // created.
                setPermissions(destFile, filePermissions, sOwner, sGroup);
                // Permissions and timestamp are set only after the writers are closed, so nothing
                // written later can change them.
                setTimeStamp(destFile, lModTime);
            }
        }
        finally
        {
            // These second closes run on every exit. Closing a closed stream has no effect, and
            // any exception is ignored so it cannot mask an earlier one.
            try
            {
                if (pw != null)
                    pw.close();
            }
            catch (Exception e)
            {
            }

            try
            {
                if (fos != null)
                    fos.close();
            }
            catch (Exception e)
            {
            }
        }

        return sBuffer.toString();
    }

    /*
     * * Description - Copies the specified UNIX source file to the location *
     * specified by the destination file. The file I/O is done by *
     * gets/puts(ZipInputStream/FileOutputStream.)
     *  
     */

    public void copyFile(
            InputStream in, // input stream
            String destFile, // destination file
            boolean bAppend, // whether to append or not
            String filePermissions, // file permissions
            String sOwner, // This is basically a param to setPermissions
            String sGroup, // This is basically a param to setPermissions
            long lModTime, // time to set the file's modification time to after
                           // a copy.
            OiifrProgressActionListener list) // progress listener
    throws IOException, OiilActionException
    {

        // Applies the explicit-library rule, then streams the input to the destination through
        // OiixFileOps.copyStreamFromJar, which receives the permissions, owner, group,
        // modification time and listener rather than having them set here.
        FileOutputStream fos = null;

        if (OiixPlatform.getCurrentPlatform() == OiixPlatform.HP_UX
            || OiixPlatform.getCurrentPlatform() == OiixPlatform.HP_IA64)
        {
            // Same process-wide property forcing as in copyExpandedGroup, so direct callers of
            // copyFile on these platforms get the library handling too.
            System.setProperty("oracle.installer.explicitLibPerms", "true");
        }

        if (Boolean.getBoolean("oracle.installer.explicitLibPerms"))
        {
            String perms = OiixFileOps.getExplicitLibPerms();
            String[] extns = OiixFileOps.getExplicitLibExtns();

            if (extns != null && extns.length > 0 && perms != null && !perms.equals(""))
            {
                for (int i = 0; i < extns.length; i++)
                {
                    // Substring match on the whole path, as in copyExpandedGroup. An existing
                    // library is deleted so that FileOutputStream creates a new file, and the
                    // configured permissions replace the caller's.
                    if (destFile.indexOf(extns[i]) != -1)
                    {
                        // destFile is a library ...check if it exists
                        // ...if it exists ..delete it
                        File f = new File(destFile);
                        if (f.exists())
                        {
                            f.delete();
                        }
                        f = null;
                        // use the explicitly specified library permissions
                        filePermissions = perms;
                        break;
                    }
                }
            }
        }

        try
        {
            // bAppend picks append or overwrite mode. The close on success is repeated by the
            // finally block, which has no effect on an already closed stream.
            fos = new FileOutputStream(destFile, bAppend);
            OiixFileOps.copyStreamFromJar(in,
                                          fos,
                                          destFile,
                                          false,
                                          true,
                                          filePermissions,
                                          sOwner,
                                          sGroup,
                                          lModTime,
                                          list);
            fos.close();
        }
        catch (EOFException ef)
        {
            // An early end of input is treated as a finished copy: the output is flushed and
            // nothing is rethrown.
            if (fos != null)
                fos.flush();
        }
        catch (IOException ie)
        {
            throw ie;
        }
        catch (OiifbCancelException e)
        {
            // A cancellation from the progress machinery is turned into an IOException, so callers
            // handle one failure type.
            throw new IOException(e.getMessage());
        }
        finally
        {
            if (fos != null)
                fos.close();
        }

    }

    /*
     * * Description - Removes from the destination file the contents that were *
     * appended to it during install. This is used as part of undo.
     */

    public void deinstallAppendFileAction(Vector/* OiilActionOutput */
    inputs, Vector/* OiilActionOutput */
    inLogObjects) throws OiilDeinstallException
    {
        // Reverses an install append. It reads the destination, the escaped appended text and the
        // earlier-existence flag from the install log, then rewrites the destination with the
        // first occurrence of that text removed.
        String destFile = null;
        String contents = null;
        boolean bExists = true;

        String line = "";

        destFile = (String) retItem(inLogObjects, "destination");
        contents = (String) retItem(inLogObjects, "contents");
        bExists = ((Boolean) retItem(inLogObjects, "exists")).booleanValue();
        // Unescaping turns each "\n" escape into the platform line separator. This matches the way
        // the file is rebuilt line by line below.
        String sContentsToCompare = restoreWhiteSpaceCharacters(contents);
        String sTempDestFile = destFile + ".tmp";

        File fDestFile = new File(destFile);
        File fTempDestFile = new File(sTempDestFile);
        try
        {

            // The original is moved to "<dest>.tmp", so the destination path can be written fresh
            // while reading from the saved copy.
            fDestFile.renameTo(fTempDestFile);

            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fTempDestFile)));
            // Opening this stream creates an empty file at the original path. Only one of the two
            // branches below fills it.
            PrintWriter pwriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(destFile))));
            StringBuffer buf = new StringBuffer();

            // Every line is re-ended with the platform separator, so the search text and the file
            // content use the same line endings.
            while ((line = br.readLine()) != null)
            {
                buf.append(line);
                buf.append(System.getProperty("line.separator"));
            }
            br.close();
            String sDestFileContents = buf.toString();
            // Only the first occurrence is removed. Example: content "a\nX\nb\n" with appended
            // text "X\n" becomes "a\nb\n".
            int index = sDestFileContents.indexOf(sContentsToCompare);

            if (index != -1)
            {
                // match found
                pwriter.print(sDestFileContents.substring(0, index));
                pwriter.print(sDestFileContents.substring(index
                        + sContentsToCompare.length(), sDestFileContents.length()));
                pwriter.close();
                // PrintWriter records write errors instead of throwing them, so checkError brings
                // them out as an IOException.
                if (pwriter.checkError())
                    throw new IOException(destFile);

                File newDestFile = new File(destFile);
                // If nothing is left and the file did not exist before the append, it is deleted
                // and deregistered. The home is the area root for components that are not tied to
                // a home, and otherwise the home at the pair's index.
                if (newDestFile.length() == 0 && bExists == false)
                {
                    newDestFile.delete();
                    OiiiCompIdOhPair deinstallIdOh = (OiiiCompIdOhPair) retItem(inputs,
                                                                                "compIdOhPair");
                    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
                    OiiiInstallInventory instInv = iac.getInstallInventory();
                    String sHomePath = null;
                    if (deinstallIdOh.getCompID().isNOHComp())
                    {
                        sHomePath = iac.getAreaRoot();
                    }
                    else
                    {
                        sHomePath = instInv.getHomeLocation(deinstallIdOh.getOHIndex());
                    }
                    iac.deregisterFile(sHomePath,
                                       destFile,
                                       deinstallIdOh.getCompID());
                }
                // After a successful rewrite the saved copy is no longer needed.
                fTempDestFile.delete();
            }
            else
            {
                // no match found
                pwriter.close();
                // With no match, the new empty file is removed and the saved copy is renamed back,
                // so the destination is unchanged.
                fDestFile.delete();
                fTempDestFile.renameTo(fDestFile);
            }
            String[] selectedNodes = (String[]) retItem(inputs,
                                                                   "remoteNodes");
            // Cluster replication of the rewritten file is logged only when remote nodes were
            // selected.
            if (selectedNodes != null && selectedNodes.length > 0)
            {
                OiipgClusterLogger.logCopyFile(destFile);
            }

        }
        catch (Exception e)
        {
            // Failures inside the try are printed and not rethrown, so the deinstall continues
            // past a destination that cannot be restored.
            e.printStackTrace();
        }
    }

    /*
     * * Description - Deletes files from a group and deregisters them from the
     * registry.
     */
    public void deinstallCopyGroupAction(Vector/* OiilActionOutput */
    inputs, Vector/* OiilActionOutput */
    inLogObjects) throws OiilDeinstallException
    {

        // An input of "true", in any case, makes this action do nothing.
        String noopForRemoveAll = (String) retItem(inputs, "noopForRemoveAll");
        if (noopForRemoveAll != null && noopForRemoveAll.equalsIgnoreCase("true"))
        {
            return;
        }
        String destFile = null;
        int size = inLogObjects.size();
        int severity;
        boolean bCluster = false; // whether the copy involves clustered remote
                                  // nodes
        StringBuffer exceptionFiles = new StringBuffer();
        Object logObject = null;
        // Without an install area control the inventory stays null. It is only read for components
        // that are tied to a home.
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = null;

        String[] selectedNodes = (String[]) retItem(inputs, "remoteNodes");
        if (selectedNodes != null && selectedNodes.length > 0)
            bCluster = true;
        if (iac != null)
            instInv = iac.getInstallInventory();
        OiiiCompIdOhPair deinstallIdOh = (OiiiCompIdOhPair) retItem(inputs,
                                                                    "compIdOhPair");
        // Log objects are handled from last to first, undoing the copies in the reverse order of
        // install. A log object may be a String path, a Vector starting with an
        // OiilActionInputElement (read by "destination"), or a Vector whose first element is the
        // path; anything else is skipped.
        for (int i = size - 1; i >= 0; --i)
        {

            logObject = inLogObjects.elementAt(i);
            Vector logObjectVect = null;
            if (logObject instanceof String)
                destFile = (String) logObject;
            else if (logObject instanceof Vector)
            {
                logObjectVect = (Vector) logObject;
                Object firstElem = logObjectVect.firstElement();
                if (firstElem instanceof OiilActionInputElement)
                {
                    logObjectVect = (Vector) logObject;
                    destFile = (String) retItem(logObjectVect, "destination");
                }
                else
                    destFile = (String) firstElem;
            }
            else
                continue;
            // Remote removal commands are logged only for Vector-form log entries.
            if (logObjectVect != null && bCluster)
                OiipgClusterLogger.logRmfileCommands(destFile);
            File fileObj = new File(destFile);
            if (fileObj.exists())
            {
                // A file that cannot be deleted is collected and reported at the end. The loop
                // goes on, and the path is still deregistered.
                if (!fileObj.delete())
                {
                    exceptionFiles.append(destFile);
                    exceptionFiles.append(System.getProperty("line.separator"));
                }
            }
            // deleteFile does not touch the file, which was removed above. It only prunes parent
            // directories left empty.
            deleteFile(destFile, bCluster);
            String sHomeLoc = null;
            if (deinstallIdOh.getCompID().isNOHComp())
            {
                sHomeLoc = iac.getAreaRoot();
            }
            else
            {
                sHomeLoc = instInv.getHomeLocation(deinstallIdOh.getOHIndex());
            }
            iac.deregisterFile(sHomeLoc, destFile, deinstallIdOh.getCompID());
        }
        // size is reused as the length of the failure list. If any path failed, one
        // FileDeleteException lists every one of them, one per line.
        size = exceptionFiles.length();
        if (size != 0)
        {
            severity = 2;
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = new String("%1%");
            values[0] = exceptionFiles.toString();

            String exName = "FileDeleteException";
            String errString = OiActionFileRes.getString("FileDeleteException_desc");
            String exString = OiixInstantiateString.processString(errString,
                                                                  variables,
                                                                  values);
            throw new OiilDeinstallException(exName, exString, severity);
        }
    }

    /***********************************************************************
     * 
     * * Get the location of a file in temporry location. *
     *  *
     ***********************************************************************/
    public static String getLocalCopy(
            String fileName) // file in the distribution
    throws IOException
    {
        // The path is split into its parent directory and file name. A loader reads from the
        // parent into the oracle.installer.scratchPath location and returns the local path.
        // Example: "dir/sub/f.txt" gives the parent "dir/sub" and the name "f.txt".
        String stdFn = OiixPathOps.getStandardForm(fileName);
        String srcLoc = OiixPathOps.getParentDir(stdFn);
        String srcOff = OiixPathOps.getFileName(stdFn);

        String sTempLoc = System.getProperty("oracle.installer.scratchPath");
        OiiofFileLoader fileLoader = OiiofFileLoaderFactory.createFileLoader(srcLoc,
                                                                             sTempLoc);
        try
        {
            fileName = fileLoader.getLocalCopy(srcOff);
        }
        catch (OiifbCancelException ie)
        {
            // Cancellation is turned into an IOException, the only checked exception this method
            // declares.
            throw new IOException(ie.getMessage());
        }

        return fileName;
    }

    /*
     * * Description - Removes the empty parent directories of a file, walking
     * * upward until a non-empty directory is found.
     *  
     */
    public static void deleteFile(
            String fileName, // file whose parent directories are cleaned up
            boolean bCluster) // whether deletion is done from clustered remote
                              // nodes
    {
        // Walks upward from the file's parent and stops at the first directory with entries.
        // Example: for "/h/a/b/f", if "/h/a/b" is empty it is removed, and then "/h/a" is checked.
        File f = new File(fileName);

        for (String parentPath = f.getParent(); parentPath != null;)
        {
            File parentdir = new File(parentPath);
            String[] listofFiles = parentdir.list();
            debug("Removing directory " + parentPath);
            // A null listing, meaning the path is not a directory or cannot be read, counts as
            // empty and a delete is attempted.
            if (listofFiles == null || listofFiles.length == 0)
            {
                if (parentdir.delete())
                {
                    if (bCluster)
                        OiipgClusterLogger.logRmdirCommands(parentdir.getPath());
                    debug("directory deleted" + parentPath);
                }
                // The walk moves up whether or not the delete succeeded. It ends only at the root
                // or at a non-empty directory.
                parentPath = parentdir.getParent();
            }
            else
            {
                break;
            }
        }
    }

    /*
     * * Description - Returns the objects registered with the given name from
     * the * vector of input or output elements.
     *  
     */

    public static Object retItem(Vector/* of OiilActionInputElements */
    inputs, // vector with all the input or output elements
    String param)
    // name of the object to be returned
    {
        // Looks up a named value in a Vector of action elements through OiilLibraryHelper.
        return OiilLibraryHelper.retItem(inputs, param);
    }

    /*
     * * Description - writes the message to the standard output along with it's *
     * timestamp.
     *  
     */

    public static void printTime(
            String hdr, // header to be added before timestamp
            String sMsg) // Message whose timestamp is to be printed
    {
        java.util.Date dateNow = new java.util.Date();
        // Uses a short date and a long time in the default locale. The output line is "hdr::msg
        // <date time>".
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                       DateFormat.LONG);
        String sdateRep = df.format(dateNow);
        System.out.println(hdr + "::" + sMsg + " " + sdateRep);
    }

    /***********************************************************************
     * 
     * * Escape backslash, newline and tab characters in the text. *
     *  *
     ***********************************************************************/
    public static String transformWhiteSpaceCharacters(String sText // source
                                                                    // text
    )
    {
        // Escapes backslash, line feed and tab as two-character sequences. A carriage return
        // followed by a line feed collapses to a single "\n" escape. Example: "C:\dir" becomes
        // "C:\\dir", and restoreWhiteSpaceCharacters reverses it.
        char cNextChar = 0;
        StringBuffer sOutputBuffer = new StringBuffer("");

        for (int index = 0; index < sText.length();)
        {
            char c = sText.charAt(index);
            switch (c)
            {
                case '\\':
                    sOutputBuffer.append("\\\\");
                    index++;
                    break;
                case '\n':
                    sOutputBuffer.append("\\n");
                    index++;
                    break;
                case '\r':
                    cNextChar = sText.charAt(index + 1);
                    if (cNextChar == '\n')
                    {
                        sOutputBuffer.append("\\n");
                        index += 2;
                    }
                    break;
                case '\t':
                    sOutputBuffer.append("\\t");
                    index++;
                    break;
                default:
                    sOutputBuffer.append(c);
                    index++;
                    break;
            }
        }

        return sOutputBuffer.toString();
    }

    /***********************************************************************
     * 
     * * Restore escaped backslash, newline and tab characters in the text. *
     *  *
     ***********************************************************************/
    public static String restoreWhiteSpaceCharacters(String sText // source text
    )
    {
        // Reverses the escaping, except that "\n" becomes the platform line separator rather than
        // a bare line feed. A backslash before any other character is kept, and scanning resumes
        // at that character; for example "\x" stays "\x".
        char cNextChar = 0;
        String sLineSeparator = System.getProperty("line.separator");
        StringBuffer sOutputBuffer = new StringBuffer("");

        for (int index = 0; index < sText.length();)
        {
            char c = sText.charAt(index);
            if (c == '\\')
            {
                cNextChar = sText.charAt(index + 1);
                switch (cNextChar)
                {
                    case '\\':
                        sOutputBuffer.append('\\');
                        index += 2;
                        break;
                    case 'n':
                        sOutputBuffer.append(sLineSeparator);
                        index += 2;
                        break;
                    case 't':
                        sOutputBuffer.append('\t');
                        index += 2;
                        break;
                    default:
                        sOutputBuffer.append(c);
                        index++;
                        break;
                }
            }
            else
            {
                sOutputBuffer.append(c);
                index++;
            }
        }

        return sOutputBuffer.toString();
    }

    /**
     * Performs the copy group action for the given inputs.
     */
    public abstract void installCopyGroupAction(Vector inputs,
                                                Vector outputs,
                                                boolean bCluster)
            throws OiilActionException;

    /**
     * Performs the Dll checks for a file to be copied and returns whether the
     * file should be copied. The destination may be changed through
     * destFileArray.
     */
    protected abstract boolean performDllChecks(OiiiCompInstallID myID,
                                                OiiiSourceAccess sAccess,
                                                String groupRelLoc,
                                                String sourceFile,
                                                String[] destFileArray,
                                                boolean bCluster,
                                                boolean bExpanded,
                                                boolean bCopyDllFromTemp)
    throws OiilActionException, IOException;

    /**
     * Description - Called by the class which extends this class to fetch the destination
     *               file location.
     */
    protected String getDestFile(Object logObject)
    {
        // Uses the same log-object decoding as deinstallCopyGroupAction, so subclasses read
        // destinations the same way. It returns null for other types. An empty Vector makes
        // firstElement throw NoSuchElementException.
        Vector logObjectVect = null;
        String destFile = null;

        if (logObject instanceof String)
            destFile = (String) logObject;
        else if (logObject instanceof Vector)
        {
            logObjectVect = (Vector) logObject;
            Object firstElem = logObjectVect.firstElement();
            if (firstElem instanceof OiilActionInputElement)
            {
                logObjectVect = (Vector) logObject;
                destFile = (String) retItem(logObjectVect, "destination");
            }
            else
                destFile = (String) firstElem;
        }
        else
        return null;

        return destFile;
    }
    
    
    /**
     * Description - Set the file permissions, owner and group.
     */
    protected abstract void setPermissions(String destFile,
                                           String filePermissions,
                                           String owner, String group)
    throws OiilActionException;

    /**
     * backup a template file to the templates area
     */
    public static boolean backupTemplate(String sourceFile, OiisCompInstallation compInstall,
                                 OiicPullSession instSession, boolean createIfSourceDoesNotExist)
    {
        // Clone sessions never back up templates. The backup path mirrors the source's place under
        // the home; getTemplatesLocation throws when the source lies outside the home, and that
        // ends in the catch below.
        try
        {

            if (instSession.isCloneMode())
            {
                return false;
            }

            String sFallBackSrc = getTemplatesLocation(sourceFile,
                                                       compInstall.getContext(),
                                                       instSession.getOHIndex());
            File fFallBackSrc = new File(sFallBackSrc);

            // The session map ties each backup file to the install ID that wrote it. It decides
            // which later installs may overwrite a backup.
            Map backedupTemplates = instSession.getBackedupTemplates();
            // if a template is already backed up by this install or patch session,
            // then don't backup it again
            if (fFallBackSrc.exists())
            {
                // A backup recorded by a patch is never overwritten. Since cid is non-null and of
                // its declared type, the second test depends only on whether the current install
                // is a patch. A backup on disk that is not in the map is overwritten.
                OiiiCompInstallID cid = (OiiiCompInstallID) backedupTemplates.get(fFallBackSrc);
                if (cid != null)
                {
                    if (cid instanceof OiiiPatchInstallID)
                    {
                        // make sure that we don't overwrite it. Otherwise, we lose
                        // the original template and fail to restore
                        return false;
                    }

                    if (cid instanceof OiiiCompInstallID && !(compInstall instanceof OiisPatchInstallation))
                    {
                        // don't overwrite the original template for regular install
                        return false;
                    }
                }
            }

            // copy the source file to the template area
            if (!new File(sourceFile).exists())
            {
                // A missing source is created empty, with its parent directories, only when the
                // flag asks for it. Otherwise the copy below runs against the missing path, and
                // any exception it throws ends in the catch.
                if (createIfSourceDoesNotExist)
                {
                    String sFile = OiixPathOps.getStandardForm(sourceFile);
                    String sParentDir = OiixPathOps.getParentDir(sFile);
                    OiixFileOps.createDirForDest(sParentDir);
                    // create a new empty file
                    new File(sourceFile).createNewFile();
                }
            }

            OiixFileOps.copyFile(sourceFile, sFallBackSrc, true, true);

            // Records this install as the owner of the backup, which the checks above consult for
            // later templates.
            backedupTemplates.put(fFallBackSrc, compInstall.getCompInstallID());

            return true;
        }
        catch (Exception e)
        {
            // Any failure is logged with the source path and reported as false rather than thrown.
            String[] args = { sourceFile };
            OiiolTextLogger.appendText(OiActionFileRes.getString("S_CANNOT_BACKUP_TEMPLATE",
                                                                 args));
            return false;
        }
    }

    private static String getTemplatesLocation(String srcFile,
                                               OiisCompContext oContext,
                                               int ohIndex) throws IOException
    {
        // Maps a file under the home to the same relative path under the home's templates root.
        // Example: home "/h" and source "/h/cfg/x.ora" give "/cfg/x.ora", joined onto the
        // templates root.
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        String sFallBackRoot = iac.getTemplatesLoc(ohIndex);

        String sOracleHome = (String)oContext.getVariable("ORACLE_HOME").getValue();
        String sFallBackLoc = null;
        if (sOracleHome != null)
        {
            // Both paths are canonicalized before the prefix test, so links and ".." segments
            // cannot hide a source that lies under the home.
            sOracleHome = OiixPathOps.getCanonicalPath(sOracleHome);
            srcFile = OiixPathOps.getCanonicalPath(srcFile);

            if (srcFile.startsWith(sOracleHome))
            {
                srcFile = srcFile.substring(sOracleHome.length());
                sFallBackLoc = OiixPathOps.concatPath(sFallBackRoot, srcFile);
                return sFallBackLoc;
            }
        }

        // Source is not present in Oracle Home. Throw an exception
        String[] sArgs = { srcFile };
        // A source outside the home, or a home with no value, raises an IOException naming the
        // source.
        throw new IOException(OiActionFileRes.getString("S_SOURCE_NOT_IN_ORACLE_HOME",
                                                        sArgs));
    }

    
    /**
     * Description - Sets the modification time on the new file. 
     *              
     */
    protected void setTimeStamp(String destFile, long modTime)
    {
        // Protected so subclasses can change how the copy's modification time is applied.
        OiixFileOps.setFileModifiedTime(destFile, modTime);
    }
    
    /**
     * True when the canonical target equals the canonical base or lies beneath it. Appending the
     * separator keeps a sibling such as "/opt/homeX" from matching "/opt/home". Canonicalization
     * can fail with IOException, which the caller's handler reports.
     */
    private static boolean isInsideDirectory(String sBaseDir, String sPath) throws IOException
    {
        String sBase = new File(sBaseDir).getCanonicalPath();
        String sTarget = new File(sPath).getCanonicalPath();
        String sPrefix = sBase.endsWith(File.separator) ? sBase : sBase + File.separator;
        return sTarget.equals(sBase) || sTarget.startsWith(sPrefix);
    }

    /**
     * Prints only when s_debug is true; each message is prefixed with the current date and time.
     */
    private static void debug(String msg)
    {
        if (s_debug)
            System.out.println("[" + new Date() + "] " + msg);
    }
}
