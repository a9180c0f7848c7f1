/*
 * Unpacks every entry of a jar or zip archive into a target directory. extract first asks the file
 * loader for a local copy of the archive. copyJarContents then walks the entries with a
 * ZipInputStream and passes each one to extractEntry. extractEntry works out the destination,
 * refuses any path outside the target, creates directories, and for configured library files
 * replaces them and sets their permissions. The bytes themselves go through copyFileFromJar, which
 * can also fix line endings. setFileLoader must be called before extract, and setBufferInfo
 * supplies the copy buffer, which every copy shares.
 */
package oracle.sysman.oii.oiij;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.crlf.CRLFException;
import com.oracle.cie.common.util.crlf.FixCRLF;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiijFastJarExtracter
{
    /**
     * Length handed to OiixFileOps.copyStream together with _buffer; both are set at once by
     * setBufferInfo.
     */
    protected int m_nBuffSize;
    /**
     * Stays null until setBufferInfo is called. The same array is reused for every entry this
     * extractor copies.
     */
    protected byte[] _buffer = null;

    protected String m_sJarLocation;
    protected String m_sTargetLocation;
    private   OiiofFileLoader m_oFileLoader;
    protected OiixProgressListener m_progressListener;
    private boolean m_bCreateDirs;

    /**
     * Read once when the class loads, so a later change of log level does not turn per-entry trace
     * lines on or off.
     */
    private static boolean m_bTraceMode = 
                  (OiiolTextLogger.getLogLevel() == OiiolTextLogger.LOG_TRACE);

    /**
     * bCreateDirs decides whether the parent directory of each file entry is created before
     * writing. Without it, the parent must already exist or opening the output file fails.
     */
    public OiijFastJarExtracter(String sJarLocation, String sTargetLocation,
                        boolean bCreateDirs)
    {
        m_sJarLocation = sJarLocation;
        m_sTargetLocation = sTargetLocation;
        m_bCreateDirs = bCreateDirs;
    }


    public void setBufferInfo(byte[] buffer, int nBuffSize)
    {
        _buffer = buffer;
        m_nBuffSize = nBuffSize;
    }
    
    public void setProgressListener(OiixProgressListener progressListener)
    {
        m_progressListener = progressListener;
    }

    /**
     * If the loader returned a different path, that path is a local copy and is deleted once its
     * contents are extracted. If it returned the same path, the original archive is left in place.
     * The result of delete is not checked.
     */
    void extract() throws IOException
    {
        String sJarLocation = m_oFileLoader.fetchDefaultJarToLocal(m_sJarLocation);
        copyJarContents(sJarLocation);
        if(!sJarLocation.equals(m_sJarLocation))
        {
            File f = new File(sJarLocation);
			f.delete();
        }
    }

    /**
     * Entries are handled strictly in stream order, one at a time, on the single ZipInputStream.
     */
    protected void copyJarContents(String sJarLocation) throws IOException
    {
        ZipEntry ze = null;

        int nSize = 0;
        ZipInputStream zin = null;
        try
        {
            zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(sJarLocation), 8192));
            while (( ze = zin.getNextEntry()) != null)
            {
                extractEntry(zin, ze, null);
                // The size is read after extractEntry has consumed the entry. By then
                // ZipInputStream has filled in sizes that are stored after the entry data.
                nSize += (int) ze.getSize();
            }
        }
        catch (IOException ioe)
        {
            throw ioe;
        }
        catch (Exception e)
        {
            // Non-IO exceptions end the loop and are rethrown wrapped in an IOException.
            throw new IOException(e);
        }
        finally
        {
            if (zin != null)
            {
                try
                {
                    // A failure while closing is swallowed so that it cannot replace an exception
                    // already thrown from the loop.
                    zin.close();
                }
                catch (IOException ioe)
                {
                    // just eat it.
                }
            }
        }

        
        // Progress is reported once per archive, as the summed entry sizes, and only when the loop
        // finished without an exception. The update is made while holding the listener's lock.
        if (m_progressListener != null)
        {
            synchronized (m_progressListener)
            {
                m_progressListener.addBytes(nSize);
            }
        }
    }



    /**
     * Same as the four-argument form with line-ending conversion turned off.
     */
    protected void extractEntry(ZipInputStream zin, ZipEntry ze, String destFile) throws IOException
    {
        extractEntry(zin, ze, destFile, false);
    }

    /**
     * A null destFile means the path is derived from the entry name under the target and checked
     * for containment. A caller that passes an explicit destFile skips that check.
     */
    protected void extractEntry(ZipInputStream zin, ZipEntry ze,
                                String destFile, boolean crlf)
                                throws IOException
    {
        String sourceFile = ze.getName();
        
        if (destFile == null)
        {
            destFile = OiixPathOps.concatPath(m_sTargetLocation, sourceFile);
            destFile = OiixPathOps.getNativeForm(destFile);
            // Example: with target /u01/home, the entry name ../x gives /u01/home/../x. That
            // normalizes to /u01/x, so an IOException is thrown before anything is written.
            checkInsideTarget(sourceFile, destFile);
        }

        if (!ze.isDirectory())
        {

            // Parent directories are only created here for file entries. Directory entries are
            // created in the else branch regardless of this flag.
            if (m_bCreateDirs)
            {

                createDirForDest(destFile);
            }
            /*--------------------------------------------------------------*/
            // On some platforms the system property
            // "oracle.installer.explicitLibPerms" is always turned on.
            // When it is "true" and explicit permissions and library
            // extensions are configured, matching files are deleted before
            // extraction and get the configured permissions afterwards.
            /*--------------------------------------------------------------*/
            int iCurrentPlatform = OiixPlatform.getCurrentPlatform();

            // On these platforms the property is forced to true for the whole process, so it also
            // affects every later read of it.
            if( iCurrentPlatform == OiixPlatform.HP_UX || 
            	iCurrentPlatform == OiixPlatform.HP_IA64 || 
            	iCurrentPlatform == OiixPlatform.HP_IA32 )
            {
                System.setProperty("oracle.installer.explicitLibPerms","true");
            }
            String perms = OiixFileOps.getExplicitLibPerms();
            String []extns = OiixFileOps.getExplicitLibExtns();

            //delete the file dest before copying from the jar
            if( Boolean.getBoolean("oracle.installer.explicitLibPerms") && 
                 (extns != null) && (extns.length > 0) && 
                 (!StringUtil.isNullOrEmpty(perms)) )
            {
                for( String extn : extns )
                {
                    if( destFile.indexOf(extn) != -1 )
                    {
                         File f = new File(destFile);
                         if ( f.exists() )
                         {
                             // Removing the old file means the copy creates a new file rather than
                             // truncating and rewriting the existing one.
                             f.delete();
                         }
                         break;
                    }
                }
            }

            copyFileFromJar(zin, destFile, crlf);
            //if the flag is set for explicitly setting file permissions, then
            //call changePermissions.
            if( Boolean.getBoolean("oracle.installer.explicitLibPerms") && 
                    (extns != null) && (extns.length > 0) && 
                    (!StringUtil.isNullOrEmpty(perms)) )
            {
                for( String extn : extns )
                {
                    if( destFile.indexOf(extn) != -1 )
                    {
                        OiixFileOps.changePermissions(destFile,perms);
                        break;
                    }
                }
            }
            if (m_bTraceMode)
            {
                OiiolTextLogger.appendText("Extracting "+ sourceFile + " to "
                                   + destFile, OiiolTextLogger.LOG_TRACE);
            }
            // Set after the content is written, since writing would otherwise leave the time of
            // extraction in place of the entry's time.
            OiixFileOps.setFileModifiedTime(destFile, ze.getTime());
            zin.closeEntry();
        }
        else
        {
            File fDir = new File(destFile);
            OiixFileOps.mkdirs(fDir);
        }
    }

    /**
     * Passes no listener, so copyStream reports no per-file progress. Totals come only from
     * copyJarContents.
     */
    protected void copyFileFromJar(ZipInputStream zin, String destFile, boolean crlf) throws IOException
    {
        copyFileFromJar(zin, destFile, crlf, null);
    }


    /**
     * A CRLFException or any other exception is wrapped so callers see only IOException.
     */
    protected void copyFileFromJar(ZipInputStream zin, String destFile,
                                 boolean crlf,
                                 OiixProgressListener progressListener)
                                 throws IOException
    {
        BufferedOutputStream fos = null;

        try
        {
            fos = new BufferedOutputStream(new FileOutputStream(destFile));
            // zin is already positioned on the current entry, so only that entry's bytes are read.
            // The stream is left open so the caller can move on to the next entry.
            OiixFileOps.copyStream(zin, fos, destFile, false, progressListener, 
                                   true, _buffer, m_nBuffSize);
            if(crlf)
            {
                //fix the line endings of the extracted file.
                new FixCRLF().processFile(destFile);
            }
        }
        catch (CRLFException crlfe)
        {
            throw new IOException(crlfe);
        }
        catch (java.io.IOException ioe)
        {
            throw ioe;
        }
        catch (Exception ex)
        {
            throw new IOException(ex);
        }
        finally
        {
            if (fos != null)
            {
                try
                {
                    // Close failures are ignored, so an earlier exception from the copy or the
                    // CRLF fix is the one the caller sees.
                    fos.close();
                }
                catch (IOException ioe)
                {
                    //just eat it. or log that you couldn't close.
                }
            }
        }
    }

    /**
     * A null target is treated as the empty path, which resolves to the working directory.
     * Path.startsWith compares whole name elements, so /u01/home2/x is rejected for base
     * /u01/home.
     */
    private void checkInsideTarget(String sEntryName, String sDestFile)
        throws IOException
    {
        String sBase = (m_sTargetLocation == null) ? "" : m_sTargetLocation;
        Path base = new File(sBase).getAbsoluteFile().toPath().normalize();
        Path dest = new File(sDestFile).getAbsoluteFile().toPath().normalize();
        if (!dest.startsWith(base))
        {
            throw new IOException("Jar entry " + sEntryName
                                  + " resolves outside of " + sBase);
        }
    }

    /**
     * Creates the parent directory of the given file path, and not the path itself.
     */
    private void createDirForDest(String filename)
    {
        File f = new File(filename);
        File ff = new File(f.getParent());

        OiixFileOps.mkdirs(ff);
    }

    /**
     * Must be set before extract, which calls fetchDefaultJarToLocal on it.
     */
    public void setFileLoader(OiiofFileLoader oFileLoader)
    {
        m_oFileLoader = oFileLoader;
    }
    
}
