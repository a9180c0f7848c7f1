package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Creates the file loaders of sources and answers questions about source locations. A source is
 * a network source when it is an http, https or ftp URL.
 */
public class OiiofFileLoaderFactory
{
    /**
     * No instances are made; every member is static.
     */
    private OiiofFileLoaderFactory()
    {
    }

    /**
     * Same as passing true, so loaded files keep their permissions.
     */
    public static OiiofFileLoader createFileLoader(String sSourceRoot, String sTempLoc)
    {
        return createFileLoader(sSourceRoot, sTempLoc, true);
    }

    public static OiiofFileLoader createFileLoader(String sSourceRoot, String sTempLoc, boolean bRetainPermission)
    {
        return new OiiofFileLoader(sSourceRoot, sTempLoc, bRetainPermission);
    }

    /**
     * True for an http, https or ftp URL. An empty location is the installer's own source, which
     * is a network source when oracle.installer.sourceLoc names one.
     */
    public static boolean isNetworkSource(String sLoc)
    {
        if (sLoc == null)
            return false;
        if (sLoc.length() == 0)
        {
            String sSource = System.getProperty("oracle.installer.sourceLoc");
            // The property is read only for an empty location. When it is unset or empty the
            // answer is false, and the recursion always ends because the property is non-empty
            // there.
            return sSource != null && sSource.length() > 0 && isNetworkSource(sSource);
        }
        String s = sLoc.trim().toLowerCase();
        return s.startsWith("http://") || s.startsWith("https://") || s.startsWith("ftp://");
    }

    /**
     * True when the location is a local directory this process may write in.
     */
    public static boolean isWriteableSource(String sLoc)
    {
        // Network sources are never writeable.
        if (sLoc == null || isNetworkSource(sLoc))
            return false;
        File f = new File(sLoc);
        return f.isDirectory() && f.canWrite();
    }

    /**
     * True when the file exists; for a URL, when the server has it.
     */
    public static boolean pathExists(String sLoc)
    {
        if (sLoc == null)
            return false;
        if (!isNetworkSource(sLoc))
            return new File(sLoc).exists();
        try
        {
            URLConnection conn = new URL(sLoc).openConnection();
            if (conn instanceof HttpURLConnection)
            {
                HttpURLConnection http = (HttpURLConnection) conn;
                // HEAD asks for headers only, so nothing is downloaded. Only a 2xx reply counts;
                // any other final code, such as 404, gives false.
                http.setRequestMethod("HEAD");
                int code = http.getResponseCode();
                http.disconnect();
                return code >= 200 && code < 300;
            }
            // For other protocols, such as ftp, the file exists when its stream can be opened.
            conn.getInputStream().close();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
