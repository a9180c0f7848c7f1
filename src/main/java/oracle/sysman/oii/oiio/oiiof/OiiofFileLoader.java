package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Brings files of a source (a directory, or an http/https/ftp/file URL) to this machine. Files of
 * a local source are used in place when no copy is asked for; files of a network source are
 * downloaded into the temporary location. Temporary copies are removed by releaseTempFile and
 * dispose.
 */
public class OiiofFileLoader
{
    private static final int DEFAULT_BUFF_SIZE = 64 * 1024;

    private String m_sSourceRoot;
    private String m_sTempLoc;
    private boolean m_bRetainPermission;
    /**
     * Every copy by this loader goes through this one buffer, so two copies on the same loader
     * must not run at the same time.
     */
    private byte[] m_buffer = new byte[DEFAULT_BUFF_SIZE];
    private int m_nBuffSize = DEFAULT_BUFF_SIZE;
    private Vector<String> m_vTempFiles = new Vector<String>();

    OiiofFileLoader(String sSourceRoot, String sTempLoc, boolean bRetainPermission)
    {
        // A file: URL root is turned into a local path here, so later checks treat it as a local
        // source.
        m_sSourceRoot = toLocalPath(sSourceRoot);
        m_sTempLoc = sTempLoc;
        m_bRetainPermission = bRetainPermission;
    }

    private static String toLocalPath(String sLoc)
    {
        if (sLoc == null || !sLoc.regionMatches(true, 0, "file:", 0, 5))
            return sLoc;
        try
        {
            return new File(new URI(sLoc)).getPath();
        }
        catch (Exception e)
        {
            // When the URL is not a well-formed URI the scheme is stripped, e.g. "file:/a b" gives
            // "/a b".
            return sLoc.substring(5);
        }
    }

    private boolean isNetwork()
    {
        return OiiofFileLoaderFactory.isNetworkSource(m_sSourceRoot);
    }

    /**
     * The location of a file of the source: sOffset itself when it is absolute, else sOffset
     * under the source root.
     */
    private String resolve(String sOffset)
    {
        if (OiiofFileLoaderFactory.isNetworkSource(sOffset) || new File(sOffset).isAbsolute() || m_sSourceRoot == null)
            return sOffset;
        String sRoot = m_sSourceRoot.endsWith("/") || m_sSourceRoot.endsWith(File.separator) ? m_sSourceRoot
            : m_sSourceRoot + (isNetwork() ? "/" : File.separator);
        return sRoot + (isNetwork() ? sOffset.replace('\\', '/') : sOffset);
    }

    private InputStream open(String sLoc) throws IOException
    {
        if (OiiofFileLoaderFactory.isNetworkSource(sLoc))
            return new URL(sLoc).openStream();
        return new java.io.FileInputStream(sLoc);
    }

    private void copy(String sFrom, File dest) throws IOException, OiifbCancelException
    {
        // The absolute form gives a relative dest a parent, so missing directories are created
        // before writing.
        File dir = dest.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        InputStream in = open(sFrom);
        try
        {
            OutputStream out = new FileOutputStream(dest);
            try
            {
                int n;
                // The loop ends at end of stream (-1). read never returns 0 here, since
                // setBufferInfo keeps the size above 0. The interrupt check runs after each read,
                // and on cancel the partly written dest stays.
                while ((n = in.read(m_buffer, 0, m_nBuffSize)) > 0)
                {
                    if (Thread.currentThread().isInterrupted())
                        throw new OiifbCancelException("Copy of " + sFrom + " cancelled");
                    out.write(m_buffer, 0, n);
                }
            }
            finally
            {
                out.close();
            }
        }
        finally
        {
            in.close();
        }
        // Only a local source can pass on its executable bit. The copy is made executable for all
        // users.
        if (m_bRetainPermission && !OiiofFileLoaderFactory.isNetworkSource(sFrom) && new File(sFrom).canExecute())
            dest.setExecutable(true, false);
    }

    private File newTempFile(String sName) throws IOException
    {
        File dir = new File((m_sTempLoc != null) ? m_sTempLoc : System.getProperty("java.io.tmpdir"));
        if (!dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        // Backslashes are turned into '/' so the name is the last path segment on any platform.
        // createTempFile adds a unique part, e.g. "fl123_b.jar". The path is recorded so
        // releaseTempFile and dispose can delete it.
        String sBase = new File(sName.replace('\\', '/')).getName();
        File f = File.createTempFile("fl", "_" + sBase, dir);
        m_vTempFiles.addElement(f.getPath());
        return f;
    }

    /**
     * A local path of the file: the file itself for a local source, else a downloaded copy.
     */
    public String getLocalCopy(String sSrcOffset) throws IOException, OiifbCancelException
    {
        String sLoc = resolve(sSrcOffset);
        // A local file is returned in place, not copied, so releaseTempFile on it deletes nothing.
        if (!OiiofFileLoaderFactory.isNetworkSource(sLoc))
        {
            if (!new File(sLoc).exists())
                throw new java.io.FileNotFoundException("File not found: " + sLoc);
            return sLoc;
        }
        File f = newTempFile(sSrcOffset);
        copy(sLoc, f);
        return f.getPath();
    }

    /**
     * Copies the file to sDest and returns sDest; without sDest, a local path of the file as
     * getLocalCopy gives it.
     */
    public String getLocalCopyToDest(String sSrcOffset, String sDest) throws IOException, OiifbCancelException
    {
        if (sDest == null)
            return getLocalCopy(sSrcOffset);
        // With sDest, even a local source is copied. sDest is not recorded as temporary and is
        // never deleted by this loader.
        copy(resolve(sSrcOffset), new File(sDest));
        return sDest;
    }

    /**
     * Copies the file sFile of the group directory sGroupLoc to the temporary location.
     */
    public String fetchDllFile(String sGroupLoc, String sFile) throws IOException, OiifbCancelException
    {
        String sLoc = OiiofFileLoaderFactory.isNetworkSource(sGroupLoc) ? sGroupLoc + "/" + sFile.replace('\\', '/')
            : new File(sGroupLoc, sFile).getPath();
        File f = newTempFile(sFile);
        copy(resolve(sLoc), f);
        return f.getPath();
    }

    /**
     * A local path of the jar: the jar itself for a local source, else a downloaded copy.
     */
    public String fetchDefaultJarToLocal(String sJarLoc) throws IOException
    {
        try
        {
            return getLocalCopy(sJarLoc);
        }
        catch (OiifbCancelException e)
        {
            // A cancel becomes an IOException that keeps only the message.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Deletes the file when this loader made it as a temporary copy.
     */
    public void releaseTempFile(String sFile)
    {
        // Only paths recorded by newTempFile are deleted, matched by exact string.
        if (sFile != null && m_vTempFiles.removeElement(sFile))
            new File(sFile).delete();
    }

    /**
     * Copies go through the given buffer, nSize bytes at a time.
     */
    public void setBufferInfo(byte[] buffer, int nSize)
    {
        // A null buffer or an out-of-range size is ignored, and the previous buffer stays.
        if (buffer != null && nSize > 0 && nSize <= buffer.length)
        {
            m_buffer = buffer;
            m_nBuffSize = nSize;
        }
    }

    /**
     * With true, copies of executable files stay executable.
     */
    public void setRetainPermission(boolean bRetain)
    {
        m_bRetainPermission = bRetain;
    }

    /**
     * Deletes every temporary copy that is left.
     */
    public void dispose()
    {
        // Failed deletes are not reported, and the list is cleared regardless.
        for (int i = 0; i < m_vTempFiles.size(); i++)
            new File(m_vTempFiles.elementAt(i)).delete();
        m_vTempFiles.clear();
    }
}
